package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * The task an improvement or a custom value belongs to; only its id is kept.
 */
public class Task extends RealmObject {
    private Long id;

    public Long getId() {
        return id;
    }
}
