/*
 * Realm-stored single criterion of an audit, holding a score and its maximum, approval flags,
 * comments and attached media. clone makes an unmanaged copy of the scalar fields. The comment,
 * userComment and auditorValue getters turn null into "" or 0, so callers need no null check
 * there. cascadeDelete removes only the media, and Audit.cascadeDelete calls it before deleting
 * the criteria themselves.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AuditCriteria extends RealmObject {
    private Long id;

    private String title;
    private String comment;
    private Integer value;
    private int maxValue;
    private Boolean disregard;
    /**
     * Not copied by clone, so a cloned criterion has a null hash.
     */
    private Integer hash;
    /**
     * Not copied by clone either, so a clone starts with a null mediaList.
     */
    private RealmList<Media> mediaList;
    private int photoRequirement;
    private String userComment; // комментарий для автора аудита
    private Boolean auditor; // флаг на то, что правило утверждено аудитором
    private Boolean supervisor; // флаг на то, что правило утверждено суперв-м
    private boolean byProject;
    private boolean byContract;
    private Integer auditorValue; // value правила указанное аудитором

    public AuditCriteria() {
    }

    /**
     * Deletes the attached media objects from Realm but keeps this criterion; it needs a write
     * transaction and a non-null mediaList.
     */
    public void cascadeDelete() {
        this.mediaList.deleteAllFromRealm();
    }

    /**
     * Builds the copy with new rather than super.clone(), so the result is an unmanaged object
     * that can be changed outside a transaction without touching the stored one. Because it copies
     * through the getters, null values normalize: a source with a null comment and a null
     * auditorValue gives a copy with "" and 0.
     */
    @Override
    public AuditCriteria clone() {
        AuditCriteria auditCriteria = new AuditCriteria();
        auditCriteria.setId(getId());
        auditCriteria.setTitle(getTitle());
        auditCriteria.setComment(getComment());
        auditCriteria.setMaxValue(getMaxValue());
        auditCriteria.setValue(getValue());
        auditCriteria.setByContract(isByContract());
        auditCriteria.setByProject(isByProject());
        auditCriteria.setPhotoRequirement(getPhotoRequirement());
        auditCriteria.setUserComment(getUserComment());
        auditCriteria.setDisregard(getDisregard());
        auditCriteria.setAuditor(getAuditor());
        auditCriteria.setSupervisor(getSupervisor());
        auditCriteria.setAuditorValue(getAuditorValue());
        return auditCriteria;
    }

    public RealmList<Media> getMediaList() {
        return this.mediaList;
    }

    public void setMediaList(RealmList<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public int getPhotoRequirement() {
        return this.photoRequirement;
    }

    public void setPhotoRequirement(int photoRequirement) {
        this.photoRequirement = photoRequirement;
    }

    /**
     * A null userComment comes back as "", so callers can use the result directly.
     */
    public String getUserComment() {
        return userComment == null ? "" : this.userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public Boolean getAuditor() {
        return auditor;
    }

    public void setAuditor(Boolean auditor) {
        this.auditor = auditor;
    }

    public Boolean getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(Boolean supervisor) {
        this.supervisor = supervisor;
    }

    public boolean isByProject() {
        return byProject;
    }

    public void setByProject(boolean byProject) {
        this.byProject = byProject;
    }

    public boolean isByContract() {
        return byContract;
    }

    public void setByContract(boolean byContract) {
        this.byContract = byContract;
    }

    /**
     * Returns 0 for null, so unboxing the result never throws; a stored null and a stored 0 look
     * the same to callers.
     */
    public Integer getAuditorValue() {
        return auditorValue == null ? 0 : auditorValue;
    }

    public void setAuditorValue(Integer auditorValue) {
        this.auditorValue = auditorValue;
    }

    /**
     * Unlike getAuditorValue, this returns the raw field, so it can be null and must be checked
     * before unboxing.
     */
    public Integer getValue() {
        return this.value;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public String getComment() {
        return comment == null ? "" : this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Can return null, so using it directly in a boolean condition would throw on unboxing.
     */
    public Boolean getDisregard() {
        return this.disregard;
    }

    public void setDisregard(Boolean disregard) {
        this.disregard = disregard;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getHash() {
        return this.hash;
    }

    public void setHash(Integer hash) {
        this.hash = hash;
    }

}
