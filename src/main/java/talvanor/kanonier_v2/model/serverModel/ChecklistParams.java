/*
 * Turns a Realm list of id/value entries into a plain map from id to string value, where a later
 * entry with the same id replaces an earlier one.
 */
package talvanor.kanonier_v2.model.serverModel;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.HashMap;

import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;

public class ChecklistParams implements Serializable {
    public ChecklistParams(RealmList<FakeValuesMap> params) {
        // The field initializer below runs before this body, so values is already a map here.
        for (FakeValuesMap it : params) {
            values.put(it.getId(), it.getValue());
        }
    }

    private HashMap<Long, String> values = new HashMap<>();
}
