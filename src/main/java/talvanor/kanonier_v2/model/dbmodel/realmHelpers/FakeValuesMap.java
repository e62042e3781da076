/*
 * Stores a Long id paired with a String value as a Realm object, and either field may be left
 * null.
 */
package talvanor.kanonier_v2.model.dbmodel.realmHelpers;

import io.realm.RealmObject;

public class FakeValuesMap extends RealmObject {
    private Long id;
    private String value;

    /**
     * Realm uses this no-argument constructor when it creates instances itself.
     */
    public FakeValuesMap() {
    }

    public FakeValuesMap(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
