package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * A reason a contract offers for rejecting a report, with its penalty as text.
 */
public class ReviewReason extends RealmObject {
    private String name;
    private String penalty;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public ReviewReason() {
    }

    public ReviewReason(String name, String penalty) {
        this.name = name;
        this.penalty = penalty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }
}
