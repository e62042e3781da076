package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * One scheduled visit of a route: a point of sale under a contract on a day of the week.
 */
public class Visit extends RealmObject {
    /**
     * A DayOfWeek name, MON to SUN.
     */
    private String visitDay;
    private Long previousVisits;
    private POS pos;
    private Contract contract;
    private String label;
    private Long syncDate;

    public String getVisitDay() {
        return visitDay;
    }

    public Contract getContract() {
        return contract;
    }
}
