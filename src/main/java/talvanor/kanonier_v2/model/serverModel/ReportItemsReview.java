/*
 * Holds a report's id, read once at construction and fixed after that, beside fields for custom
 * values and report items.
 */
package talvanor.kanonier_v2.model.serverModel;

import io.realm.Realm;

import java.util.List;

import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;

public class ReportItemsReview {
    private final Long id;
    private List<CustomValues> customValues;
    private List<ReportItem> items;

    public ReportItemsReview(Realm realm, Report report) {
        id = report.getId();
    }
}
