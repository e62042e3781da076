package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * id is an Integer here, not a Long as in the other models. min, max and requiresPhoto are kept
 * as the server's strings.
 */
public class CustomValues extends RealmObject {
    private Integer id;
    private Task task;
    private String value;
    private String min;
    private String max;
    private String name;
    private String category;
    private String requiresPhoto;
    private String clientId;

    public Task getTask() {
        return task;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getRequiresPhoto() {
        return requiresPhoto;
    }
}
