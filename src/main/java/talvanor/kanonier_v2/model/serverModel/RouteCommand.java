/*
 * A Realm-stored object holding a value string and a comment string. create sets both in one call,
 * and the setters change them one at a time.
 */
package talvanor.kanonier_v2.model.serverModel;

import io.realm.RealmObject;

public class RouteCommand extends RealmObject {

    private String value;
    private String comment;

    /**
     * A plain method, not a constructor: it must be called on an existing instance to fill both
     * fields together.
     */
    public void create(String value, String comment){
        this.value = value;
        this.comment = comment;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
