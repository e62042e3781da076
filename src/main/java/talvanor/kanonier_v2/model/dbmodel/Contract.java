package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

import java9.util.stream.StreamSupport;

public class Contract extends RealmObject {
    private Long id;
    private String title;
    private String titleLowCase;
    private RealmList<AuditCriteria> auditCriterias;
    private RealmList<ReviewReason> reasons;

    /**
     * Deletes the reasons, the criteria with their media, and this contract. Either list may be
     * null (ContractDeSerializer stores null for a missing array).
     */
    public void cascadeDelete() {
        if (reasons != null) reasons.deleteAllFromRealm();
        if (auditCriterias != null) {
            StreamSupport.stream(auditCriterias).forEach(AuditCriteria::cascadeDelete);
            auditCriterias.deleteAllFromRealm();
        }
        this.deleteFromRealm();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLowCase(String titleLowCase) {
        this.titleLowCase = titleLowCase;
    }

    public RealmList<AuditCriteria> getAuditCriterias() {
        return auditCriterias;
    }

    public void setAuditCriterias(RealmList<AuditCriteria> auditCriterias) {
        this.auditCriterias = auditCriterias;
    }

    public RealmList<ReviewReason> getReasons() {
        return reasons;
    }

    public void setReasons(RealmList<ReviewReason> reasons) {
        this.reasons = reasons;
    }

    /**
     * Equality and hash use the id alone, so the copies of one contract held by different visits
     * count as one (RouteFragment groups a route's visits by contract with distinct()).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Contract contract = (Contract) o;

        return id != null ? id.equals(contract.id) : contract.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
