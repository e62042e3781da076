/*
 * Wraps a single String in a Realm object so a plain string can be stored where Realm expects an
 * object.
 */
package talvanor.kanonier_v2.model.dbmodel.realmHelpers;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    private String val;

    public RealmString() {
    }

    public RealmString(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * Returns the wrapped value itself, so it gives null when none is set.
     */
    @Override
    public String toString() {
        return val;
    }
}
