/*
 * Declares getter/setter pairs for a media record persisted with Realm. The fields cover file
 * metadata, upload state, and to-one links to a report, audit, audit criteria or improvements
 * record. Every field type is an object or array type, so each accessor can carry null.
 */
package io.realm;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Improvements;
import talvanor.kanonier_v2.model.dbmodel.Report;

public interface talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    /**
     * mediaData keeps raw bytes as a byte array in the record itself, next to the filename, file
     * and location strings.
     */
    public byte[] realmGet$mediaData();
    public void realmSet$mediaData(byte[] value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public Long realmGet$creationDate();
    public void realmSet$creationDate(Long value);
    public Report realmGet$report();
    public void realmSet$report(Report value);
    public Audit realmGet$audit();
    public void realmSet$audit(Audit value);
    public AuditCriteria realmGet$auditCriteria();
    public void realmSet$auditCriteria(AuditCriteria value);
    /**
     * uploadUrl, etag, contentType and contentUploaded belong together. contentUploaded is a boxed
     * Boolean, so it can be true, false or null.
     */
    public String realmGet$uploadUrl();
    public void realmSet$uploadUrl(String value);
    public String realmGet$etag();
    public void realmSet$etag(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public Boolean realmGet$contentUploaded();
    public void realmSet$contentUploaded(Boolean value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
    public Improvements realmGet$improvements();
    public void realmSet$improvements(Improvements value);
    /**
     * deleted is also a nullable Boolean, so callers must check for null before unboxing it.
     */
    public Boolean realmGet$deleted();
    public void realmSet$deleted(Boolean value);
}
