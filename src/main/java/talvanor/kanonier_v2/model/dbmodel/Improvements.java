/*
 * Realm record grouping report items, previous faces, custom values, media and selected SKU
 * entries, plus a reviewer and a linked Improvement. cascadeDelete removes the owned children from
 * the Realm. The selected SKU list is read out as an id-to-value map rather than the raw list.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.HashMap;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import lombok.Getter;
import lombok.Setter;

import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;

@Getter
@Setter
public class Improvements extends RealmObject {
    private Long id;
    private String status;
    private Long reviewDate;
    private Long report;
    private Employee reviewer;
    private RealmList<ReportItem> prevFaces;
    private RealmList<ReportItem> items;
    private RealmList<CustomValues> taskCustomValues;
    private RealmList<Media> mediaContent;
    private RealmList<FakeValuesMap> selectedSkuForPlan;
    private Improvement improvement;

    public Improvements() {
    }

    public void cascadeDelete() {
        // Reads the field directly because the getter returns a copied map, not the RealmList.
        this.selectedSkuForPlan.deleteAllFromRealm();
        // Each item runs its own cascadeDelete before the list is cleared, since clear only
        // unlinks. This record and its Improvement stay.
        StreamSupport.stream(this.getPrevFaces()).forEach(ReportItem::cascadeDelete);
        this.getPrevFaces().clear();
        StreamSupport.stream(this.getItems()).forEach(ReportItem::cascadeDelete);
        this.getItems().clear();
        this.getTaskCustomValues().deleteAllFromRealm();
        this.getMediaContent().deleteAllFromRealm();
        Optional.ofNullable(this.getReviewer())
                .ifPresent(employee -> employee.deleteFromRealm());
    }

    // Maps each stored entry's id to its value
    public HashMap<Long, String> getSelectedSkuForPlan() {
        // A later entry overwrites an earlier one with the same id, and an empty list gives an
        // empty map.
        HashMap<Long, String> result = new HashMap<>();
        for (FakeValuesMap valuesMap : selectedSkuForPlan) {
            result.put(valuesMap.getId(), valuesMap.getValue());
        }
        return result;
    }
}
