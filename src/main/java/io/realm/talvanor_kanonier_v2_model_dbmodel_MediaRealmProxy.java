/*
 * Maps the Media model onto a Realm table of sixteen nullable columns. MediaColumnInfo resolves
 * one column key per field from the schema, and each realmGet$/realmSet$ accessor reads or writes
 * the current row through ProxyState, which realm$injectObjectContext fills from the thread-local
 * context that newProxyInstance sets. Static helpers describe the expected schema, import JSON,
 * copy unmanaged objects into a Realm, insert raw rows and build detached copies. The four link
 * fields go to the linked types' proxies, which share one cache per operation so an object reached
 * twice is written once and cycles end. Media has no primary key, so insertOrUpdate never looks up
 * an existing Media row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Improvements;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy implementation for the Media entity.
 */
@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy extends Media
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface{

    /**
     * Holds one column key per persisted Media field, each looked up by name in the schema's Media
     * object. Every accessor and bulk writer reads and writes the row only through these keys, so
     * adding a field means adding a key here, a line in the schema constructor, a line in copy,
     * and a property in createExpectedObjectSchemaInfo, with both counts of 16 raised to match.
     */
    static final class MediaColumnInfo extends ColumnInfo {
        long reportColKey;
        long improvementsColKey;
        long auditColKey;
        long idColKey;
        long contentTypeColKey;
        long locationColKey;
        long creationDateColKey;
        long filenameColKey;
        long contentUploadedColKey;
        long deletedColKey;
        long categoryColKey;
        long fileColKey;
        long uploadUrlColKey;
        long etagColKey;
        long auditCriteriaColKey;
        long mediaDataColKey;

        /**
         * super(16) sizes the base class for sixteen columns. Each addColumnDetails call maps the
         * Java field name to the internal column name (the same string for every field here) and
         * returns that column's key. If the live schema lacks one of these names, the key comes
         * from whatever the base class reports, so the names here must match those given to the
         * schema builder.
         */
        MediaColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Media");
            this.reportColKey = addColumnDetails("report", "report", objectSchemaInfo);
            this.improvementsColKey = addColumnDetails("improvements", "improvements", objectSchemaInfo);
            this.auditColKey = addColumnDetails("audit", "audit", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.creationDateColKey = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.filenameColKey = addColumnDetails("filename", "filename", objectSchemaInfo);
            this.contentUploadedColKey = addColumnDetails("contentUploaded", "contentUploaded", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.fileColKey = addColumnDetails("file", "file", objectSchemaInfo);
            this.uploadUrlColKey = addColumnDetails("uploadUrl", "uploadUrl", objectSchemaInfo);
            this.etagColKey = addColumnDetails("etag", "etag", objectSchemaInfo);
            this.auditCriteriaColKey = addColumnDetails("auditCriteria", "auditCriteria", objectSchemaInfo);
            this.mediaDataColKey = addColumnDetails("mediaData", "mediaData", objectSchemaInfo);
        }

        /**
         * The base constructor records the source and the mutability flag. copy(src, this) then
         * carries over every column key, so the new instance starts with the same mapping as the
         * one it was made from.
         */
        MediaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MediaColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MediaColumnInfo src = (MediaColumnInfo) rawSrc;
            final MediaColumnInfo dst = (MediaColumnInfo) rawDst;
            dst.reportColKey = src.reportColKey;
            dst.improvementsColKey = src.improvementsColKey;
            dst.auditColKey = src.auditColKey;
            dst.idColKey = src.idColKey;
            dst.contentTypeColKey = src.contentTypeColKey;
            dst.locationColKey = src.locationColKey;
            dst.creationDateColKey = src.creationDateColKey;
            dst.filenameColKey = src.filenameColKey;
            dst.contentUploadedColKey = src.contentUploadedColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.fileColKey = src.fileColKey;
            dst.uploadUrlColKey = src.uploadUrlColKey;
            dst.etagColKey = src.etagColKey;
            dst.auditCriteriaColKey = src.auditCriteriaColKey;
            dst.mediaDataColKey = src.mediaDataColKey;
        }
    }

    /**
     * INTERNAL_CLASS_NAME is the same "Media" string used to look up the schema object and to
     * build the expected schema, so renaming one without the others breaks schema matching.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Media";
    }

    /**
     * The name of the entity
     *
     * @return the name of the entity
     */
    public static String getSimpleClassName(){
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Neither field has an initializer, so a value stored in it while the superclass constructor
     * runs is not overwritten when this class's own construction continues. Both stay null until
     * realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private MediaColumnInfo columnInfo;
    private ProxyState<Media> proxyState;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so injection
     * must already have happened by the time this body runs or it fails with NullPointerException.
     * Until setConstructionFinished is called, the setters take their under-construction branch.
     */
    talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MediaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Media>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Report realmGet$report() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reportColKey)) {
            return null;
        }
        return (Report) proxyState.getRealm$realm().get(Report.class, proxyState.getRow$realm().getLink(columnInfo.reportColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$report(Report value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds "report" to the exclusion list when its JSON holds that key, so
            // a default Report from the model is not created here and then replaced by the JSON
            // value a moment later.
            if (proxyState.getExcludeFields$realm().contains("report")) {
                return;
            }
            if (value != null){
                // The cast assumes the proxy belongs to a typed Realm; copyToRealm is called on it
                // to persist an unmanaged Report before linking.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reportColKey);
            } else {
                proxyState.checkValidObject(value);
                // setLink goes through the table with the row's object key, and the trailing true
                // marks the write as a default value, unlike the plain row setLink used once
                // construction has finished.
                row.getTable().setLink(columnInfo.reportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.reportColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.reportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Improvements realmGet$improvements() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.improvementsColKey)) {
            return null;
        }
        return (Improvements) proxyState.getRealm$realm().get(Improvements.class, proxyState.getRow$realm().getLink(columnInfo.improvementsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$improvements(Improvements value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("improvements")) {
                return;
            }
            if (value != null){
                final Realm realm = (Realm) proxyState.getRealm$realm();
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.improvementsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.improvementsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.improvementsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.improvementsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Audit realmGet$audit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.auditColKey)) {
            return null;
        }
        return (Audit) proxyState.getRealm$realm().get(Audit.class, proxyState.getRow$realm().getLink(columnInfo.auditColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$audit(Audit value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("audit")) {
                return;
            }
            if (value != null){
                final Realm realm = (Realm) proxyState.getRealm$realm();
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.auditColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.auditColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.auditColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.auditColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), (long)value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.idColKey, (long)value);
        }
    }

    @Override
    public String realmGet$contentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeColKey);
    }

    @Override
    public void realmSet$contentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.contentTypeColKey, value);
        }
    }

    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
        }
    }

    @Override
    public Long realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creationDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationDateColKey);
    }

    @Override
    public void realmSet$creationDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.creationDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.creationDateColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.creationDateColKey, value);
        }
    }

    @Override
    public String realmGet$filename() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filenameColKey);
    }

    @Override
    public void realmSet$filename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filenameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filenameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.filenameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.filenameColKey, value);
        }
    }

    @Override
    public Boolean realmGet$contentUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contentUploadedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.contentUploadedColKey);
    }

    @Override
    public void realmSet$contentUploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentUploadedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.contentUploadedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentUploadedColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.contentUploadedColKey, value);
        }
    }

    @Override
    public Boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    @Override
    public void realmSet$deleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deletedColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
        }
    }

    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
        }
    }

    @Override
    public String realmGet$file() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileColKey);
    }

    @Override
    public void realmSet$file(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fileColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fileColKey, value);
        }
    }

    @Override
    public String realmGet$uploadUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uploadUrlColKey);
    }

    @Override
    public void realmSet$uploadUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uploadUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uploadUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.uploadUrlColKey, value);
        }
    }

    @Override
    public String realmGet$etag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etagColKey);
    }

    @Override
    public void realmSet$etag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.etagColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.etagColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.etagColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AuditCriteria realmGet$auditCriteria() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.auditCriteriaColKey)) {
            return null;
        }
        return (AuditCriteria) proxyState.getRealm$realm().get(AuditCriteria.class, proxyState.getRow$realm().getLink(columnInfo.auditCriteriaColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$auditCriteria(AuditCriteria value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("auditCriteria")) {
                return;
            }
            if (value != null){
                final Realm realm = (Realm) proxyState.getRealm$realm();
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.auditCriteriaColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.auditCriteriaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.auditCriteriaColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.auditCriteriaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public byte[] realmGet$mediaData() {
        // Returns the binary column as a byte array through getBinaryByteArray.
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.mediaDataColKey);
    }

    @Override
    public void realmSet$mediaData(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.mediaDataColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaDataColKey);
                return;
            }
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.mediaDataColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 16 persisted and 0 computed properties, matching the sixteen
        // columns of MediaColumnInfo. The four link properties point at the classes Report,
        // Improvements, Audit and AuditCriteria. Every other property passes false for primary
        // key, indexed and required, so Media has no primary key, no indexes, and every scalar
        // column accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Media", 16, 0);
        builder.addPersistedLinkProperty("report", RealmFieldType.OBJECT, "Report");
        builder.addPersistedLinkProperty("improvements", RealmFieldType.OBJECT, "Improvements");
        builder.addPersistedLinkProperty("audit", RealmFieldType.OBJECT, "Audit");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("contentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("creationDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("filename", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contentUploaded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("file", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uploadUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("etag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("auditCriteria", RealmFieldType.OBJECT, "AuditCriteria");
        builder.addPersistedProperty("mediaData", RealmFieldType.BINARY, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class initialisation; each call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh MediaColumnInfo against the given schema, resolving every column key by name.
     */
    public static MediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaColumnInfo(schemaInfo);
    }

    public static Media createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists only the link keys actually present in the JSON, with room for all four link
        // fields. Excluded links are left out of default-value handling during creation, because
        // the JSON value will set them next.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("report")) {
            excludeFields.add("report");
        }
        if (json.has("improvements")) {
            excludeFields.add("improvements");
        }
        if (json.has("audit")) {
            excludeFields.add("audit");
        }
        if (json.has("auditCriteria")) {
            excludeFields.add("auditCriteria");
        }
        // The true asks for default values to be applied while the object is built, except for the
        // excluded link names collected above.
        Media obj = realm.createObjectInternal(Media.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) obj;
        if (json.has("report")) {
            if (json.isNull("report")) {
                objProxy.realmSet$report(null);
            } else {
                // A non-null nested object is imported through the Report proxy, with the same
                // update flag, before being linked; a non-object value makes getJSONObject throw
                // JSONException.
                Report reportObj = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("report"), update);
                objProxy.realmSet$report(reportObj);
            }
        }
        if (json.has("improvements")) {
            if (json.isNull("improvements")) {
                objProxy.realmSet$improvements(null);
            } else {
                Improvements improvementsObj = talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("improvements"), update);
                objProxy.realmSet$improvements(improvementsObj);
            }
        }
        if (json.has("audit")) {
            if (json.isNull("audit")) {
                objProxy.realmSet$audit(null);
            } else {
                Audit auditObj = talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("audit"), update);
                objProxy.realmSet$audit(auditObj);
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number, which
                // aborts the import after the row has already been created.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("contentType")) {
            if (json.isNull("contentType")) {
                objProxy.realmSet$contentType(null);
            } else {
                objProxy.realmSet$contentType((String) json.getString("contentType"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                objProxy.realmSet$creationDate(null);
            } else {
                objProxy.realmSet$creationDate((long) json.getLong("creationDate"));
            }
        }
        if (json.has("filename")) {
            if (json.isNull("filename")) {
                objProxy.realmSet$filename(null);
            } else {
                objProxy.realmSet$filename((String) json.getString("filename"));
            }
        }
        if (json.has("contentUploaded")) {
            if (json.isNull("contentUploaded")) {
                objProxy.realmSet$contentUploaded(null);
            } else {
                objProxy.realmSet$contentUploaded((boolean) json.getBoolean("contentUploaded"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                objProxy.realmSet$deleted(null);
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("file")) {
            if (json.isNull("file")) {
                objProxy.realmSet$file(null);
            } else {
                objProxy.realmSet$file((String) json.getString("file"));
            }
        }
        if (json.has("uploadUrl")) {
            if (json.isNull("uploadUrl")) {
                objProxy.realmSet$uploadUrl(null);
            } else {
                objProxy.realmSet$uploadUrl((String) json.getString("uploadUrl"));
            }
        }
        if (json.has("etag")) {
            if (json.isNull("etag")) {
                objProxy.realmSet$etag(null);
            } else {
                objProxy.realmSet$etag((String) json.getString("etag"));
            }
        }
        if (json.has("auditCriteria")) {
            if (json.isNull("auditCriteria")) {
                objProxy.realmSet$auditCriteria(null);
            } else {
                AuditCriteria auditCriteriaObj = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("auditCriteria"), update);
                objProxy.realmSet$auditCriteria(auditCriteriaObj);
            }
        }
        if (json.has("mediaData")) {
            if (json.isNull("mediaData")) {
                objProxy.realmSet$mediaData(null);
            } else {
                // The JSON carries the binary field as a string, which JsonUtils.stringToBytes
                // turns into the stored byte array.
                objProxy.realmSet$mediaData(JsonUtils.stringToBytes(json.getString("mediaData")));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Media createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Media obj = new Media();
        final talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("report")) {
                // A null token has to be consumed with skipValue before moving on; otherwise the
                // reader would still sit on the null and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$report(null);
                } else {
                    // The nested object is parsed by the Report proxy from the same reader, which
                    // leaves the reader just past that object so this loop can read the next name.
                    Report reportObj = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$report(reportObj);
                }
            } else if (name.equals("improvements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$improvements(null);
                } else {
                    Improvements improvementsObj = talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$improvements(improvementsObj);
                }
            } else if (name.equals("audit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$audit(null);
                } else {
                    Audit auditObj = talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$audit(auditObj);
                }
            } else if (name.equals("id")) {
                // Numeric fields test for null first because nextLong cannot read a null token; a
                // non-numeric token makes nextLong throw and ends the import.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("contentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentType(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creationDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creationDate(null);
                }
            } else if (name.equals("filename")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$filename((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$filename(null);
                }
            } else if (name.equals("contentUploaded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentUploaded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentUploaded(null);
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleted(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("file")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file(null);
                }
            } else if (name.equals("uploadUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uploadUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uploadUrl(null);
                }
            } else if (name.equals("etag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$etag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$etag(null);
                }
            } else if (name.equals("auditCriteria")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditCriteria(null);
                } else {
                    AuditCriteria auditCriteriaObj = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$auditCriteria(auditCriteriaObj);
                }
            } else if (name.equals("mediaData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mediaData(JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mediaData(null);
                }
            } else {
                // Values of unknown keys, including whole nested objects or arrays, are skipped so
                // that parsing stays in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The finished unmanaged object is persisted in one step, and the managed copy returned by
        // copyToRealm is what callers get.
        return realm.copyToRealm(obj);
    }

    private static talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because the proxy takes its Realm,
        // row and column info from it during injection. Passing false for acceptDefaultValue makes
        // the new proxy's setters ignore field initializers while it is being built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Media.class), false, Collections.<String> emptyList());
        talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy();
        // Clearing afterwards keeps this row from leaking into the next proxy constructed on the
        // same thread.
        objectContext.clear();
        return obj;
    }

    public static Media copyOrUpdate(Realm realm, MediaColumnInfo columnInfo, Media object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that belongs to the same Realm path is returned unchanged, because it is
        // already stored there. A live proxy from a Realm on another thread throws
        // IllegalArgumentException. Frozen objects and proxies of other Realm files fall through
        // and are copied as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies made during this operation, so an object
        // reached a second time, for example through two links, gets the copy already made instead
        // of a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Media) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Media copy(Realm realm, MediaColumnInfo columnInfo, Media newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Media) cachedRealmObject;
        }

        talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) newObject;

        Table table = realm.getTable(Media.class);
        // The builder gathers every scalar value first so that createNewObject can write the whole
        // row in one call; the flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmSource.realmGet$id());
        builder.addString(columnInfo.contentTypeColKey, realmSource.realmGet$contentType());
        builder.addString(columnInfo.locationColKey, realmSource.realmGet$location());
        builder.addInteger(columnInfo.creationDateColKey, realmSource.realmGet$creationDate());
        builder.addString(columnInfo.filenameColKey, realmSource.realmGet$filename());
        builder.addBoolean(columnInfo.contentUploadedColKey, realmSource.realmGet$contentUploaded());
        builder.addBoolean(columnInfo.deletedColKey, realmSource.realmGet$deleted());
        builder.addString(columnInfo.categoryColKey, realmSource.realmGet$category());
        builder.addString(columnInfo.fileColKey, realmSource.realmGet$file());
        builder.addString(columnInfo.uploadUrlColKey, realmSource.realmGet$uploadUrl());
        builder.addString(columnInfo.etagColKey, realmSource.realmGet$etag());
        // Links are not added to the builder, because a linked object may still need to be copied,
        // which must wait until this row exists.
        builder.addByteArray(columnInfo.mediaDataColKey, realmSource.realmGet$mediaData());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built for the new row with defaults off, so constructing it cannot
        // overwrite the values just written.
        talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy realmCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmCopy);

        // Finally add any object fields that needs to be handled using the cache
        Report reportObj = realmSource.realmGet$report();
        // realmCopy has finished construction, so its setter takes the post-construction branch,
        // which needs a managed value. A cached copy is reused; otherwise the unmanaged Report is
        // first copied in through its own proxy with the same cache, which is how a cycle back to
        // this Media resolves to realmCopy.
        if (reportObj == null) {
            realmCopy.realmSet$report(null);
        } else {
            Report cachedreport = (Report) cache.get(reportObj);
            if (cachedreport != null) {
                realmCopy.realmSet$report(cachedreport);
            } else {
                realmCopy.realmSet$report(talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.ReportColumnInfo) realm.getSchema().getColumnInfo(Report.class), reportObj, update, cache, flags));
            }
        }

        // Same link handling as report: null clears the link, a cached copy is reused, otherwise
        // Improvements is copied through its proxy with the shared cache.
        Improvements improvementsObj = realmSource.realmGet$improvements();
        if (improvementsObj == null) {
            realmCopy.realmSet$improvements(null);
        } else {
            Improvements cachedimprovements = (Improvements) cache.get(improvementsObj);
            if (cachedimprovements != null) {
                realmCopy.realmSet$improvements(cachedimprovements);
            } else {
                realmCopy.realmSet$improvements(talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.ImprovementsColumnInfo) realm.getSchema().getColumnInfo(Improvements.class), improvementsObj, update, cache, flags));
            }
        }

        // Same link handling as report, applied to audit.
        Audit auditObj = realmSource.realmGet$audit();
        if (auditObj == null) {
            realmCopy.realmSet$audit(null);
        } else {
            Audit cachedaudit = (Audit) cache.get(auditObj);
            if (cachedaudit != null) {
                realmCopy.realmSet$audit(cachedaudit);
            } else {
                realmCopy.realmSet$audit(talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.AuditColumnInfo) realm.getSchema().getColumnInfo(Audit.class), auditObj, update, cache, flags));
            }
        }

        // Same link handling as report, applied to auditCriteria.
        AuditCriteria auditCriteriaObj = realmSource.realmGet$auditCriteria();
        if (auditCriteriaObj == null) {
            realmCopy.realmSet$auditCriteria(null);
        } else {
            AuditCriteria cachedauditCriteria = (AuditCriteria) cache.get(auditCriteriaObj);
            if (cachedauditCriteria != null) {
                realmCopy.realmSet$auditCriteria(cachedauditCriteria);
            } else {
                realmCopy.realmSet$auditCriteria(talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.AuditCriteriaColumnInfo) realm.getSchema().getColumnInfo(AuditCriteria.class), auditCriteriaObj, update, cache, flags));
            }
        }

        return realmCopy;
    }

    public static long insert(Realm realm, Media object, Map<RealmModel,Long> cache) {
        // Writes a Media straight into the table through native setters without making a proxy,
        // and returns the object key. A live proxy already in this Realm's file gives its existing
        // key. Null scalars and null links are skipped, so those cells keep whatever a new row
        // holds. The trailing false on each native setter marks the write as not being a default.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        // The key is cached before any link is followed, so a linked object that points back to
        // this Media finds the key instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        Report reportObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$report();
        if (reportObj != null) {
            // A linked Report already inserted in this operation is linked by its cached key;
            // otherwise it is inserted recursively with the same cache, and the key it returns is
            // used.
            Long cachereport = cache.get(reportObj);
            if (cachereport == null) {
                cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, reportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportColKey, objKey, cachereport, false);
        }

        Improvements improvementsObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$improvements();
        if (improvementsObj != null) {
            Long cacheimprovements = cache.get(improvementsObj);
            if (cacheimprovements == null) {
                cacheimprovements = talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insert(realm, improvementsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.improvementsColKey, objKey, cacheimprovements, false);
        }

        Audit auditObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$audit();
        if (auditObj != null) {
            Long cacheaudit = cache.get(auditObj);
            if (cacheaudit == null) {
                cacheaudit = talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insert(realm, auditObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.auditColKey, objKey, cacheaudit, false);
        }

        // The value is read once for the null test and again for the write, where it is unboxed to
        // long; only non-null values reach the native setter.
        Number idValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id(), false);
        }
        String realmGet$contentType = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        }
        String realmGet$location = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
        }
        Number creationDateValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate();
        if (creationDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate(), false);
        }
        String realmGet$filename = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, objKey, realmGet$filename, false);
        }
        Boolean contentUploadedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded();
        if (contentUploadedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contentUploadedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded(), false);
        }
        Boolean deletedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted();
        if (deletedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted(), false);
        }
        String realmGet$category = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
        }
        String realmGet$file = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$file();
        if (realmGet$file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileColKey, objKey, realmGet$file, false);
        }
        String realmGet$uploadUrl = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$uploadUrl();
        if (realmGet$uploadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUrlColKey, objKey, realmGet$uploadUrl, false);
        }
        String realmGet$etag = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$etag();
        if (realmGet$etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etagColKey, objKey, realmGet$etag, false);
        }

        AuditCriteria auditCriteriaObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$auditCriteria();
        if (auditCriteriaObj != null) {
            Long cacheauditCriteria = cache.get(auditCriteriaObj);
            if (cacheauditCriteria == null) {
                cacheauditCriteria = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, auditCriteriaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.auditCriteriaColKey, objKey, cacheauditCriteria, false);
        }

        byte[] realmGet$mediaData = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$mediaData();
        if (realmGet$mediaData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mediaDataColKey, objKey, realmGet$mediaData, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insert. The table, its native pointer and the column info are looked up
        // once for the whole iterator. An object already in the cache is skipped, so duplicates in
        // the iterator produce one row. A live proxy already in this Realm only has its key
        // recorded.
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                Report reportObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$report();
                if (reportObj != null) {
                    Long cachereport = cache.get(reportObj);
                    if (cachereport == null) {
                        cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, reportObj, cache);
                    }
                    // Links here use the Table instance method rather than the static native call
                    // used for scalars; both take the same column key, object key and target key.
                    table.setLink(columnInfo.reportColKey, objKey, cachereport, false);
                }

                Improvements improvementsObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$improvements();
                if (improvementsObj != null) {
                    Long cacheimprovements = cache.get(improvementsObj);
                    if (cacheimprovements == null) {
                        cacheimprovements = talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insert(realm, improvementsObj, cache);
                    }
                    table.setLink(columnInfo.improvementsColKey, objKey, cacheimprovements, false);
                }

                Audit auditObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$audit();
                if (auditObj != null) {
                    Long cacheaudit = cache.get(auditObj);
                    if (cacheaudit == null) {
                        cacheaudit = talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insert(realm, auditObj, cache);
                    }
                    table.setLink(columnInfo.auditColKey, objKey, cacheaudit, false);
                }

                Number idValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id();
                if (idValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id(), false);
                }
                String realmGet$contentType = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentType();
                if (realmGet$contentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
                }
                String realmGet$location = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
                }
                Number creationDateValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate();
                if (creationDateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate(), false);
                }
                String realmGet$filename = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, objKey, realmGet$filename, false);
                }
                Boolean contentUploadedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded();
                if (contentUploadedValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.contentUploadedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded(), false);
                }
                Boolean deletedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted();
                if (deletedValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted(), false);
                }
                String realmGet$category = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
                }
                String realmGet$file = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$file();
                if (realmGet$file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileColKey, objKey, realmGet$file, false);
                }
                String realmGet$uploadUrl = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$uploadUrl();
                if (realmGet$uploadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadUrlColKey, objKey, realmGet$uploadUrl, false);
                }
                String realmGet$etag = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$etag();
                if (realmGet$etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.etagColKey, objKey, realmGet$etag, false);
                }

                AuditCriteria auditCriteriaObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$auditCriteria();
                if (auditCriteriaObj != null) {
                    Long cacheauditCriteria = cache.get(auditCriteriaObj);
                    if (cacheauditCriteria == null) {
                        cacheauditCriteria = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, auditCriteriaObj, cache);
                    }
                    table.setLink(columnInfo.auditCriteriaColKey, objKey, cacheauditCriteria, false);
                }

                byte[] realmGet$mediaData = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$mediaData();
                if (realmGet$mediaData != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.mediaDataColKey, objKey, realmGet$mediaData, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Media object, Map<RealmModel,Long> cache) {
        // Like insert, except that every null field is written explicitly, with a null cell or a
        // cleared link, and linked objects go through their own insertOrUpdate. Media itself has
        // no primary key, so no existing Media row is looked up: an object not already stored in
        // this Realm always gets a new row, and the update behaviour only reaches the linked
        // types.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        Report reportObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$report();
        if (reportObj != null) {
            Long cachereport = cache.get(reportObj);
            if (cachereport == null) {
                cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, reportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportColKey, objKey, cachereport, false);
        } else {
            // A null link is cleared explicitly rather than skipped, so the row ends with no
            // report link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reportColKey, objKey);
        }

        Improvements improvementsObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$improvements();
        if (improvementsObj != null) {
            Long cacheimprovements = cache.get(improvementsObj);
            if (cacheimprovements == null) {
                cacheimprovements = talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insertOrUpdate(realm, improvementsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.improvementsColKey, objKey, cacheimprovements, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.improvementsColKey, objKey);
        }

        Audit auditObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$audit();
        if (auditObj != null) {
            Long cacheaudit = cache.get(auditObj);
            if (cacheaudit == null) {
                cacheaudit = talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insertOrUpdate(realm, auditObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.auditColKey, objKey, cacheaudit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.auditColKey, objKey);
        }

        Number idValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // Null scalars are written as null cells, in contrast to insert, which leaves them
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$contentType = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
        }
        String realmGet$location = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
        }
        Number creationDateValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate();
        if (creationDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, objKey, false);
        }
        String realmGet$filename = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, objKey, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameColKey, objKey, false);
        }
        Boolean contentUploadedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded();
        if (contentUploadedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contentUploadedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentUploadedColKey, objKey, false);
        }
        Boolean deletedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted();
        if (deletedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
        }
        String realmGet$category = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
        }
        String realmGet$file = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$file();
        if (realmGet$file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileColKey, objKey, realmGet$file, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileColKey, objKey, false);
        }
        String realmGet$uploadUrl = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$uploadUrl();
        if (realmGet$uploadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uploadUrlColKey, objKey, realmGet$uploadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadUrlColKey, objKey, false);
        }
        String realmGet$etag = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$etag();
        if (realmGet$etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etagColKey, objKey, realmGet$etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etagColKey, objKey, false);
        }

        AuditCriteria auditCriteriaObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$auditCriteria();
        if (auditCriteriaObj != null) {
            Long cacheauditCriteria = cache.get(auditCriteriaObj);
            if (cacheauditCriteria == null) {
                cacheauditCriteria = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, auditCriteriaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.auditCriteriaColKey, objKey, cacheauditCriteria, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.auditCriteriaColKey, objKey);
        }

        byte[] realmGet$mediaData = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$mediaData();
        if (realmGet$mediaData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mediaDataColKey, objKey, realmGet$mediaData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaDataColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate with the same cache-based skipping as the batch insert.
        // Every field, including nulls, is written for each new row, and links use static
        // nativeSetLink and nativeNullifyLink calls.
        Table table = realm.getTable(Media.class);
        long tableNativePtr = table.getNativePtr();
        MediaColumnInfo columnInfo = (MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                Report reportObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$report();
                if (reportObj != null) {
                    Long cachereport = cache.get(reportObj);
                    if (cachereport == null) {
                        cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, reportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportColKey, objKey, cachereport, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reportColKey, objKey);
                }

                Improvements improvementsObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$improvements();
                if (improvementsObj != null) {
                    Long cacheimprovements = cache.get(improvementsObj);
                    if (cacheimprovements == null) {
                        cacheimprovements = talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insertOrUpdate(realm, improvementsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.improvementsColKey, objKey, cacheimprovements, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.improvementsColKey, objKey);
                }

                Audit auditObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$audit();
                if (auditObj != null) {
                    Long cacheaudit = cache.get(auditObj);
                    if (cacheaudit == null) {
                        cacheaudit = talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insertOrUpdate(realm, auditObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.auditColKey, objKey, cacheaudit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr,columnInfo.auditColKey, objKey);
                }

                Number idValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id();
                if (idValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String realmGet$contentType = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentType();
                if (realmGet$contentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
                }
                String realmGet$location = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
                }
                Number creationDateValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate();
                if (creationDateValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$creationDate(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, objKey, false);
                }
                String realmGet$filename = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, objKey, realmGet$filename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filenameColKey, objKey, false);
                }
                Boolean contentUploadedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded();
                if (contentUploadedValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.contentUploadedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$contentUploaded(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentUploadedColKey, objKey, false);
                }
                Boolean deletedValue = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted();
                if (deletedValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$deleted(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedColKey, objKey, false);
                }
                String realmGet$category = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
                }
                String realmGet$file = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$file();
                if (realmGet$file != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileColKey, objKey, realmGet$file, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileColKey, objKey, false);
                }
                String realmGet$uploadUrl = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$uploadUrl();
                if (realmGet$uploadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uploadUrlColKey, objKey, realmGet$uploadUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadUrlColKey, objKey, false);
                }
                String realmGet$etag = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$etag();
                if (realmGet$etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.etagColKey, objKey, realmGet$etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.etagColKey, objKey, false);
                }

                AuditCriteria auditCriteriaObj = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$auditCriteria();
                if (auditCriteriaObj != null) {
                    Long cacheauditCriteria = cache.get(auditCriteriaObj);
                    if (cacheauditCriteria == null) {
                        cacheauditCriteria = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, auditCriteriaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.auditCriteriaColKey, objKey, cacheauditCriteria, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.auditCriteriaColKey, objKey);
                }

                byte[] realmGet$mediaData = ((talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) object).realmGet$mediaData();
                if (realmGet$mediaData != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.mediaDataColKey, objKey, realmGet$mediaData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mediaDataColKey, objKey, false);
                }
            }
        }
    }

    public static Media createDetachedCopy(Media realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy, following links only to maxDepth; at a deeper level, and for a
        // null input, the method gives null. Example with maxDepth 1: this Media at depth 0 is
        // copied, its Report at depth 1 is copied, and that Report's own links, at depth 2, come
        // back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source object's copy with the smallest depth at which it has been
        // copied, so shared and cyclic references map to one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Media unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Media();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links already go at
                // least as deep as they could now. Example: cached at minDepth 1 and reached again
                // at depth 2: 2 >= 1, so the cached copy is returned as is.
                return (Media) cachedObject.object;
            }
            // Reached closer to the root than before, so the same instance is filled again with a
            // smaller depth; for example, minDepth 3 reached at depth 1 lets links go two levels
            // deeper than before.
            unmanagedObject = (Media) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxyInterface) realmObject;

        // Deep copy of report
        unmanagedCopy.realmSet$report(talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createDetachedCopy(realmSource.realmGet$report(), currentDepth + 1, maxDepth, cache));

        // Deep copy of improvements
        unmanagedCopy.realmSet$improvements(talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createDetachedCopy(realmSource.realmGet$improvements(), currentDepth + 1, maxDepth, cache));

        // Deep copy of audit
        unmanagedCopy.realmSet$audit(talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createDetachedCopy(realmSource.realmGet$audit(), currentDepth + 1, maxDepth, cache));
        // Scalar fields are copied at every depth, because the depth limit only applies to
        // following links.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$creationDate(realmSource.realmGet$creationDate());
        unmanagedCopy.realmSet$filename(realmSource.realmGet$filename());
        unmanagedCopy.realmSet$contentUploaded(realmSource.realmGet$contentUploaded());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$file(realmSource.realmGet$file());
        unmanagedCopy.realmSet$uploadUrl(realmSource.realmGet$uploadUrl());
        unmanagedCopy.realmSet$etag(realmSource.realmGet$etag());

        // Deep copy of auditCriteria
        unmanagedCopy.realmSet$auditCriteria(talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createDetachedCopy(realmSource.realmGet$auditCriteria(), currentDepth + 1, maxDepth, cache));
        // The byte array is handed to the unmanaged copy exactly as realmGet$mediaData returned
        // it.
        unmanagedCopy.realmSet$mediaData(realmSource.realmGet$mediaData());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Media = proxy[");
        stringBuilder.append("{report:");
        stringBuilder.append(realmGet$report() != null ? "Report" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{improvements:");
        stringBuilder.append(realmGet$improvements() != null ? "Improvements" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audit:");
        stringBuilder.append(realmGet$audit() != null ? "Audit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentUploaded:");
        stringBuilder.append(realmGet$contentUploaded() != null ? realmGet$contentUploaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file:");
        stringBuilder.append(realmGet$file() != null ? realmGet$file() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadUrl:");
        stringBuilder.append(realmGet$uploadUrl() != null ? realmGet$uploadUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etag:");
        stringBuilder.append(realmGet$etag() != null ? realmGet$etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditCriteria:");
        stringBuilder.append(realmGet$auditCriteria() != null ? "AuditCriteria" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaData:");
        // The array is read twice, once for the null test and once for its length, and the bytes
        // themselves are never printed.
        stringBuilder.append(realmGet$mediaData() != null ? "binary(" + realmGet$mediaData().length + ")" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
