package talvanor.kanonier_v2.model.dbmodel;

/**
 * The reason of a report's rate as the server sends it ({"value": ...}). Not stored in Realm:
 * Report keeps only its text, in rateReasonStr.
 */
public class RateReason {
    private String value;

    public String getValue() {
        return value;
    }
}
