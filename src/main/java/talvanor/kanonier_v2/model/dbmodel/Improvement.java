/*
 * Realm record pairing an id with one linked Task.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Improvement extends RealmObject {
    private Long id;
    private Task task;

    public Improvement() {
    }
}
