/*
 * Binds the Audit model to a database table. Each getter and setter reads or writes one column of
 * the row held in proxyState, using column keys that AuditColumnInfo resolves from the schema.
 * Static methods move whole Audit graphs in and out: the JSON readers and copy/copyOrUpdate
 * produce managed objects, insert/insertOrUpdate write rows and return object keys, and
 * createDetachedCopy builds unmanaged copies. Every graph-walking method passes a caller-owned
 * identity map into the nested Report, Geolocation, Employee, Media and AuditCriteria calls, so
 * shared or cyclic references are handled once. Setters take a separate path while proxyState
 * reports the object as still under construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy extends Audit
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface {

    /**
     * Holds the native column key of each of the 13 persisted Audit properties. Every accessor and
     * bulk writer passes these keys to Row or Table calls instead of looking columns up by name.
     * Through the ColumnInfo base constructor, a copy can be made mutable or immutable.
     */
    static final class AuditColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once from the schema in the first constructor and copied field by
         * field in copy(ColumnInfo, ColumnInfo). Adding a property means adding a field in both
         * places and raising the count passed to super.
         */
        long reportColKey;
        long idColKey;
        long geolocationColKey;
        long attachedFilesColKey;
        long auditValuesColKey;
        long creationDateColKey;
        long employeeColKey;
        long typeColKey;
        long createdAuditColKey;
        long auditUploadedIdColKey;
        long reportIdColKey;
        long commentColKey;
        long customerIdColKey;

        /**
         * Resolves the keys from a live schema. The count 13 given to super must match the number
         * of addColumnDetails calls below, one for each property declared in
         * createExpectedObjectSchemaInfo.
         */
        AuditColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The lookup uses the internal class name, the same string that getSimpleClassName and
            // ClassNameHelper return, so the three must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Audit");
            this.reportColKey = addColumnDetails("report", "report", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.geolocationColKey = addColumnDetails("geolocation", "geolocation", objectSchemaInfo);
            this.attachedFilesColKey = addColumnDetails("attachedFiles", "attachedFiles", objectSchemaInfo);
            this.auditValuesColKey = addColumnDetails("auditValues", "auditValues", objectSchemaInfo);
            this.creationDateColKey = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.createdAuditColKey = addColumnDetails("createdAudit", "createdAudit", objectSchemaInfo);
            this.auditUploadedIdColKey = addColumnDetails("auditUploadedId", "auditUploadedId", objectSchemaInfo);
            this.reportIdColKey = addColumnDetails("reportId", "reportId", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
        }

        /**
         * Clones another column info. The base constructor carries the shared state and the
         * mutability flag, and copy then fills in the Audit-specific keys, which the base class
         * does not know about.
         */
        AuditColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuditColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to AuditColumnInfo, so passing another model's column info
         * throws ClassCastException. Every key in dst is overwritten with the matching key from
         * src.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuditColumnInfo src = (AuditColumnInfo) rawSrc;
            final AuditColumnInfo dst = (AuditColumnInfo) rawDst;
            dst.reportColKey = src.reportColKey;
            dst.idColKey = src.idColKey;
            dst.geolocationColKey = src.geolocationColKey;
            dst.attachedFilesColKey = src.attachedFilesColKey;
            dst.auditValuesColKey = src.auditValuesColKey;
            dst.creationDateColKey = src.creationDateColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.typeColKey = src.typeColKey;
            dst.createdAuditColKey = src.createdAuditColKey;
            dst.auditUploadedIdColKey = src.auditUploadedIdColKey;
            dst.reportIdColKey = src.reportIdColKey;
            dst.commentColKey = src.commentColKey;
            dst.customerIdColKey = src.customerIdColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by all instances. It describes the table
     * layout this proxy expects, and getExpectedObjectSchemaInfo hands it out unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local object context; every
     * accessor takes its column keys from here.
     */
    private AuditColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names for this
     * object. It is null until realm$injectObjectContext runs, and the guard in that method keeps
     * it from being replaced afterwards.
     */
    private ProxyState<Audit> proxyState;
    /**
     * Lazily built wrapper around the row's Media link list. Every later realmGet$attachedFiles
     * call on this proxy reuses it, so callers all see the same RealmList instance.
     */
    private RealmList<Media> attachedFilesRealmList;
    /**
     * Same lazy cache as attachedFilesRealmList, for the AuditCriteria link list.
     */
    private RealmList<AuditCriteria> auditValuesRealmList;

    /**
     * Reached through newProxyInstance. proxyState is assigned nowhere in this class except
     * realm$injectObjectContext, so that method must already have run when this statement
     * executes, or the call throws NullPointerException. Once construction is marked finished,
     * setters stop taking their under-construction branch.
     */
    talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context into a new ProxyState. The early return turns repeated calls into
     * no-ops, so a proxy stays bound to the row it was first given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. newProxyInstance fills it just before constructing the proxy
        // and clears it right after, so these values describe the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuditColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Audit>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for the Report with
     * the stored object key. Nothing is cached on this side, unlike the two list fields.
     */
    @SuppressWarnings("cast")
    @Override
    public Report realmGet$report() {
        // checkIfValid throws when the Realm is closed or used from a thread other than its own,
        // so the row is never read in that state.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reportColKey)) {
            return null;
        }
        // The cell holds only an object key, and Realm.get turns that key into a Report object for
        // the same Realm.
        return (Report) proxyState.getRealm$realm().get(Report.class, proxyState.getRow$realm().getLink(columnInfo.reportColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is written only when default values are accepted and "report"
     * is not excluded. Outside construction, the Realm validity check runs first. In both paths a
     * null value clears the link instead of storing a key.
     */
    @Override
    public void realmSet$report(Report value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag. Field initialisers that run while a
            // proxy is being built therefore never overwrite the row it wraps.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are about to be set explicitly; createOrUpdateUsingJsonObject
            // arranges this for every link field present in the JSON. A default written here would
            // only be replaced.
            if (proxyState.getExcludeFields$realm().contains("report")) {
                return;
            }
            // A link can only point at an object key, so an unmanaged Report is copied into this
            // Realm first. A managed value is used as it is and is then checked by
            // checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.reportColKey);
            } else {
                proxyState.checkValidObject(value);
                // This Table-level setter receives isDefault true, which marks the write as a
                // default value. The target's object key is read from the linked object's own
                // proxy state.
                row.getTable().setLink(columnInfo.reportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reportColKey);
        } else {
            // Here the value must already be managed. Its object key is read through its own proxy
            // state after checkValidObject has examined it, and nothing is copied on this path.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.reportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * isNull is tested first, so an empty cell becomes a Java null instead of being read as a
     * number.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // getLong already returns a primitive, and the result is boxed on return: a stored 42
        // comes back as Long 42.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Unlike the link setters, construction checks only the default-value flag, not excludeFields.
     * A constructor-supplied id is written with isDefault true when defaults are accepted and
     * ignored otherwise. After construction, null maps to setNull and any other value to setLong.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Same pattern as realmGet$report, for the geolocation link: null when the cell is empty,
     * otherwise a managed Geolocation for the stored object key.
     */
    @SuppressWarnings("cast")
    @Override
    public Geolocation realmGet$geolocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.geolocationColKey)) {
            return null;
        }
        return (Geolocation) proxyState.getRealm$realm().get(Geolocation.class, proxyState.getRow$realm().getLink(columnInfo.geolocationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$report for the geolocation column. That includes copying an unmanaged value
     * into the Realm during construction and honouring a "geolocation" entry in excludeFields.
     */
    @Override
    public void realmSet$geolocation(Geolocation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("geolocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.geolocationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.geolocationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.geolocationColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.geolocationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns a live RealmList over the row's link list, built on the first call and cached
     * afterwards. Because it wraps the stored list, changes made through it act on the database
     * list rather than on a copy.
     */
    @Override
    public RealmList<Media> realmGet$attachedFiles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachedFilesRealmList != null) {
            return attachedFilesRealmList;
        } else {
            // getModelList returns the native list for this row and column. The RealmList built
            // from it uses this proxy's Realm and creates Media objects for its elements.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachedFilesColKey);
            attachedFilesRealmList = new RealmList<Media>(Media.class, osList, proxyState.getRealm$realm());
            return attachedFilesRealmList;
        }
    }

    /**
     * Replaces the stored list with the contents of value. During construction it may first swap
     * an unmanaged list for a rebuilt one. Unlike the single-link setters, it then falls through
     * to the shared code below instead of returning.
     */
    @Override
    public void realmSet$attachedFiles(RealmList<Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachedFiles")) {
                return;
            }
            // An unmanaged list is rebuilt so every element can be stored by object key. For a
            // list of a managed m1 and an unmanaged m2, the rebuilt list holds m1 and
            // copyToRealm(m2).
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Media> original = value;
                value = new RealmList<Media>();
                for (Media item : original) {
                    // Null and already-managed items are kept as they are; only unmanaged items
                    // are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and a normal call reach this point, so the Realm validity
        // check applies to either.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachedFilesColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite rows in place by index. A stored list of 3 and a value of 3 give
        // three setRow calls and no removal. A value of 2 takes the else branch, which clears all
        // 3 and appends 2. A null value counts as 0 objects and also takes the else branch.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all objects in the RealmList.
            osList.removeAll();
            // The clear comes before the null check, so passing null empties the stored list
            // instead of leaving it alone.
            if (value == null) {
                return;
            }
            int valuesSize = value.size();
            // Convert RealmModel to RealmRow.
            for (int i = 0; i < valuesSize; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached live list as realmGet$attachedFiles, over the auditValues column with
     * AuditCriteria elements.
     */
    @Override
    public RealmList<AuditCriteria> realmGet$auditValues() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (auditValuesRealmList != null) {
            return auditValuesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auditValuesColKey);
            auditValuesRealmList = new RealmList<AuditCriteria>(AuditCriteria.class, osList, proxyState.getRealm$realm());
            return auditValuesRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$attachedFiles. Rows are set in place when the sizes
     * match; otherwise the list is cleared and refilled, and null leaves it empty. Unmanaged
     * elements are copied into the Realm only while the proxy is under construction.
     */
    @Override
    public void realmSet$auditValues(RealmList<AuditCriteria> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("auditValues")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AuditCriteria> original = value;
                value = new RealmList<AuditCriteria>();
                for (AuditCriteria item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auditValuesColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all objects in the RealmList.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int valuesSize = value.size();
            // Convert RealmModel to RealmRow.
            for (int i = 0; i < valuesSize; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A nullable integer column, read like id: isNull first, then getLong boxed to Long.
     */
    @Override
    public Long realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creationDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.creationDateColKey);
    }

    /**
     * Same rules as realmSet$id. During construction only the default-value flag matters, and a
     * null value writes an explicit null cell rather than skipping the write.
     */
    @Override
    public void realmSet$creationDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.creationDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.creationDateColKey, value);
        }
    }

    /**
     * The employee link is read the same way as report and geolocation.
     */
    @SuppressWarnings("cast")
    @Override
    public Employee realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return (Employee) proxyState.getRealm$realm().get(Employee.class, proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the employee link with the same construction, copy and validation rules as
     * realmSet$report, using the "employee" entry in excludeFields.
     */
    @Override
    public void realmSet$employee(Employee value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.employeeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.employeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * No isNull test is made here: the string read itself returns null for an empty cell, which
     * the optional "type" column allows.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * String counterpart of realmSet$id. Null becomes setNull and any other string setString, with
     * the isDefault variant used during construction.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * createdAudit is declared required, so it is read directly as a primitive and has no null
     * state to report.
     */
    @Override
    public boolean realmGet$createdAudit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.createdAuditColKey);
    }

    /**
     * The parameter is primitive, so there is no null branch. During construction the value is
     * stored as a default only when defaults are accepted.
     */
    @Override
    public void realmSet$createdAudit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createdAuditColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createdAuditColKey, value);
    }

    /**
     * auditUploadedId, reportId and customerId are nullable integer columns, handled exactly like
     * id and creationDate.
     */
    @Override
    public Long realmGet$auditUploadedId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.auditUploadedIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.auditUploadedIdColKey);
    }

    /**
     * Writes follow realmSet$id: an explicit null cell for null, setLong for any other value.
     */
    @Override
    public void realmSet$auditUploadedId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.auditUploadedIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.auditUploadedIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auditUploadedIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.auditUploadedIdColKey, value);
        }
    }

    /**
     * reportId is a plain number column, separate from the report link column, and nothing in this
     * class keeps the two in step.
     */
    @Override
    public Long realmGet$reportId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reportIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.reportIdColKey);
    }

    @Override
    public void realmSet$reportId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.reportIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.reportIdColKey, value);
        }
    }

    /**
     * Optional string, read the same way as realmGet$type.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
        }
    }

    /**
     * Nullable integer read, like the other Long columns.
     */
    @Override
    public Long realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customerIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.customerIdColKey);
    }

    @Override
    public void realmSet$customerId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customerIdColKey, value);
        }
    }

    /**
     * Declares the 13 persisted properties in the same order the column keys are resolved. Link
     * properties name their target class. For plain properties the three booleans mark primary
     * key, indexed and required, so id is indexed but not a primary key, and createdAudit is the
     * only required plain column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the internal class name, 13 persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Audit", 13, 0);
        builder.addPersistedLinkProperty("report", RealmFieldType.OBJECT, "Report");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedLinkProperty("geolocation", RealmFieldType.OBJECT, "Geolocation");
        builder.addPersistedLinkProperty("attachedFiles", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty("auditValues", RealmFieldType.LIST, "AuditCriteria");
        builder.addPersistedProperty("creationDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("employee", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAudit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("auditUploadedId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("reportId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customerId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation instead of rebuilding it on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the keys again, so the result matches the schema passed in.
     */
    public static AuditColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuditColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed Audit and fills it from json, so it must run inside a write
     * transaction. Absent keys leave the object's default values in place, while keys set to JSON
     * null clear the field. Nested link objects come from the matching proxies' JSON readers,
     * which receive the update flag.
     */
    public static Audit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Every link or list field present in the JSON is excluded from default values, so no
        // default linked object is built only to be replaced. For {"report": null, "id": 7} the
        // list is [report]; report is then cleared and id set to 7.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("report")) {
            excludeFields.add("report");
        }
        if (json.has("geolocation")) {
            excludeFields.add("geolocation");
        }
        if (json.has("attachedFiles")) {
            excludeFields.add("attachedFiles");
        }
        if (json.has("auditValues")) {
            excludeFields.add("auditValues");
        }
        if (json.has("employee")) {
            excludeFields.add("employee");
        }
        // The true argument accepts default values for fields that are not excluded. Plain
        // defaults therefore reach the row and are then overwritten by any JSON value below.
        Audit obj = realm.createObjectInternal(Audit.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) obj;
        if (json.has("report")) {
            if (json.isNull("report")) {
                objProxy.realmSet$report(null);
            } else {
                Report reportObj = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("report"), update);
                objProxy.realmSet$report(reportObj);
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException for a value it cannot convert, and the exception
                // propagates out of this method.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("geolocation")) {
            if (json.isNull("geolocation")) {
                objProxy.realmSet$geolocation(null);
            } else {
                Geolocation geolocationObj = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("geolocation"), update);
                objProxy.realmSet$geolocation(geolocationObj);
            }
        }
        if (json.has("attachedFiles")) {
            if (json.isNull("attachedFiles")) {
                objProxy.realmSet$attachedFiles(null);
            } else {
                // The existing list is cleared and rebuilt one element at a time, each element
                // created by the Media reader. An empty array leaves an empty list.
                objProxy.realmGet$attachedFiles().clear();
                JSONArray array = json.getJSONArray("attachedFiles");
                for (int i = 0; i < array.length(); i++) {
                    Media item = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attachedFiles().add(item);
                }
            }
        }
        if (json.has("auditValues")) {
            if (json.isNull("auditValues")) {
                objProxy.realmSet$auditValues(null);
            } else {
                objProxy.realmGet$auditValues().clear();
                JSONArray array = json.getJSONArray("auditValues");
                for (int i = 0; i < array.length(); i++) {
                    AuditCriteria item = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$auditValues().add(item);
                }
            }
        }
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                objProxy.realmSet$creationDate(null);
            } else {
                objProxy.realmSet$creationDate((long) json.getLong("creationDate"));
            }
        }
        if (json.has("employee")) {
            if (json.isNull("employee")) {
                objProxy.realmSet$employee(null);
            } else {
                Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("employee"), update);
                objProxy.realmSet$employee(employeeObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("createdAudit")) {
            if (json.isNull("createdAudit")) {
                // createdAudit is required, so an explicit JSON null is rejected; a missing key
                // simply keeps the default.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAudit' to null.");
            } else {
                objProxy.realmSet$createdAudit((boolean) json.getBoolean("createdAudit"));
            }
        }
        if (json.has("auditUploadedId")) {
            if (json.isNull("auditUploadedId")) {
                objProxy.realmSet$auditUploadedId(null);
            } else {
                objProxy.realmSet$auditUploadedId((long) json.getLong("auditUploadedId"));
            }
        }
        if (json.has("reportId")) {
            if (json.isNull("reportId")) {
                objProxy.realmSet$reportId(null);
            } else {
                objProxy.realmSet$reportId((long) json.getLong("reportId"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                objProxy.realmSet$comment(null);
            } else {
                objProxy.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((long) json.getLong("customerId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Audit, then copies the whole graph
     * into the Realm in one call at the end. Fields are applied in stream order, unknown names are
     * skipped, and missing names keep the values the plain Audit was constructed with.
     */
    public static Audit createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The plain Audit holds values in memory only; the database is first written by
        // copyToRealm at the end.
        final Audit obj = new Audit();
        final talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("report")) {
                // peek chooses the branch without consuming anything. A NULL token must still be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$report(null);
                } else {
                    Report reportObj = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$report(reportObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("geolocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$geolocation(null);
                } else {
                    Geolocation geolocationObj = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$geolocation(geolocationObj);
                }
            } else if (name.equals("attachedFiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachedFiles(null);
                } else {
                    // A new unmanaged list is installed first, so the getter below returns it and
                    // each parsed Media is appended to it. For [] the loop runs zero times, and
                    // the field ends up an empty list, not null.
                    objProxy.realmSet$attachedFiles(new RealmList<Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Media item = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attachedFiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("auditValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditValues(null);
                } else {
                    objProxy.realmSet$auditValues(new RealmList<AuditCriteria>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AuditCriteria item = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$auditValues().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creationDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creationDate(null);
                }
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("createdAudit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAudit((boolean) reader.nextBoolean());
                } else {
                    // createdAudit is required; a JSON null is consumed and then rejected with
                    // IllegalArgumentException.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAudit' to null.");
                }
            } else if (name.equals("auditUploadedId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$auditUploadedId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$auditUploadedId(null);
                }
            } else if (name.equals("reportId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reportId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reportId(null);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$comment(null);
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is what the caller receives; the unmanaged obj built above is not
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context must hold the row and column
     * info while the constructor runs, because realm$injectObjectContext reads them from there.
     */
    private static talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Audit.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy();
        // Clearing right after construction stops this row from leaking into a later proxy
        // creation on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live managed object of the same Realm file on the same
     * thread. Otherwise it returns the copy already recorded in cache, or makes one with copy.
     * Frozen objects skip the first check and always take the cache-or-copy route.
     */
    public static Audit copyOrUpdate(Realm realm, AuditColumnInfo columnInfo, Audit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids rejects objects whose Realm is open on another thread
                // before any of their fields are read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this database, so no copy
                // is needed. A managed object from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies for the whole operation. A hit means this
        // Audit was already copied earlier in the same graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Audit) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all plain fields at once and records the proxy in cache. It then
     * resolves each link and list: a cached target is reused, otherwise the target's own
     * copyOrUpdate runs with the same cache and flags. The returned object is the managed proxy,
     * not newObject.
     */
    public static Audit copy(Realm realm, AuditColumnInfo columnInfo, Audit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat visit to the same source object returns the earlier copy instead of inserting a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Audit) cachedRealmObject;
        }

        final talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) newObject;

        Table table = realm.getTable(Audit.class);
        // The builder gathers the plain column values and writes them together in createNewObject.
        // Null Long or String values become null cells, and createdAudit is always written because
        // it is primitive.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.creationDateColKey, realmObjectSource.realmGet$creationDate());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addBoolean(columnInfo.createdAuditColKey, realmObjectSource.realmGet$createdAudit());
        builder.addInteger(columnInfo.auditUploadedIdColKey, realmObjectSource.realmGet$auditUploadedId());
        builder.addInteger(columnInfo.reportIdColKey, realmObjectSource.realmGet$reportId());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addInteger(columnInfo.customerIdColKey, realmObjectSource.realmGet$customerId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed to allow "object graphs" that contain circular references.
        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // For example, if a linked Report's graph refers back to this same Audit, the nested copy
        // finds the Audit in cache and links to realmObjectCopy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Report reportObj = realmObjectSource.realmGet$report();
        if (reportObj == null) {
            realmObjectCopy.realmSet$report(null);
        } else {
            // The cache is keyed by source object, so a Report shared by several Audits in one
            // copy operation becomes a single row.
            Report cachereport = (Report) cache.get(reportObj);
            if (cachereport != null) {
                realmObjectCopy.realmSet$report(cachereport);
            } else {
                realmObjectCopy.realmSet$report(talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.ReportColumnInfo) realm.getSchema().getColumnInfo(Report.class), reportObj, update, cache, flags));
            }
        }
        Geolocation geolocationObj = realmObjectSource.realmGet$geolocation();
        if (geolocationObj == null) {
            realmObjectCopy.realmSet$geolocation(null);
        } else {
            Geolocation cachegeolocation = (Geolocation) cache.get(geolocationObj);
            if (cachegeolocation != null) {
                realmObjectCopy.realmSet$geolocation(cachegeolocation);
            } else {
                realmObjectCopy.realmSet$geolocation(talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.GeolocationColumnInfo) realm.getSchema().getColumnInfo(Geolocation.class), geolocationObj, update, cache, flags));
            }
        }

        RealmList<Media> attachedFilesList = realmObjectSource.realmGet$attachedFiles();
        // A null source list leaves the new row's list untouched. Otherwise it is cleared and
        // refilled, so it holds exactly the source elements in source order.
        if (attachedFilesList != null) {
            RealmList<Media> attachedFilesRealmList = realmObjectCopy.realmGet$attachedFiles();
            attachedFilesRealmList.clear();
            for (int i = 0; i < attachedFilesList.size(); i++) {
                Media item = attachedFilesList.get(i);
                Media cacheitem = (Media) cache.get(item);
                if (cacheitem != null) {
                    attachedFilesRealmList.add(cacheitem);
                } else {
                    attachedFilesRealmList.add(talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), item, update, cache, flags));
                }
            }
        }

        RealmList<AuditCriteria> auditValuesList = realmObjectSource.realmGet$auditValues();
        if (auditValuesList != null) {
            RealmList<AuditCriteria> auditValuesRealmList = realmObjectCopy.realmGet$auditValues();
            auditValuesRealmList.clear();
            for (int i = 0; i < auditValuesList.size(); i++) {
                AuditCriteria item = auditValuesList.get(i);
                AuditCriteria cacheitem = (AuditCriteria) cache.get(item);
                if (cacheitem != null) {
                    auditValuesRealmList.add(cacheitem);
                } else {
                    auditValuesRealmList.add(talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.AuditCriteriaColumnInfo) realm.getSchema().getColumnInfo(AuditCriteria.class), item, update, cache, flags));
                }
            }
        }

        Employee employeeObj = realmObjectSource.realmGet$employee();
        if (employeeObj == null) {
            realmObjectCopy.realmSet$employee(null);
        } else {
            Employee cacheemployee = (Employee) cache.get(employeeObj);
            if (cacheemployee != null) {
                realmObjectCopy.realmSet$employee(cacheemployee);
            } else {
                realmObjectCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), employeeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key, recursing into linked objects through
     * their insert methods; unlike copy, it creates no proxy. Null fields are skipped, so those
     * cells keep the value a newly created row starts with. An object already managed by the same
     * Realm file returns its existing key without writing anything.
     */
    public static long insert(Realm realm, Audit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Audit.class);
        long tableNativePtr = table.getNativePtr();
        AuditColumnInfo columnInfo = (AuditColumnInfo) realm.getSchema().getColumnInfo(Audit.class);
        // createRow adds a row without any key lookup, so each call here adds a new row.
        long objKey = OsObject.createRow(table);
        // The key is recorded before links are followed. A nested insert that reaches this same
        // object again then reuses objKey instead of inserting the object twice.
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) object;

        Report reportObj = objProxy.realmGet$report();
        if (reportObj != null) {
            Long cachereport = cache.get(reportObj);
            if (cachereport == null) {
                cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, reportObj, cache);
            }
            // The final false is the isDefault flag, so these are ordinary writes.
            Table.nativeSetLink(tableNativePtr, columnInfo.reportColKey, objKey, cachereport, false);
        }

        Number id = objProxy.realmGet$id();
        // A null id leaves the new row's cell as it was created, and the boxed Number is unboxed
        // only when present.
        if (id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, id.longValue(), false);
        }

        Geolocation geolocationObj = objProxy.realmGet$geolocation();
        if (geolocationObj != null) {
            Long cachegeolocation = cache.get(geolocationObj);
            if (cachegeolocation == null) {
                cachegeolocation = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, geolocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.geolocationColKey, objKey, cachegeolocation, false);
        }

        RealmList<Media> attachedFilesList = objProxy.realmGet$attachedFiles();
        if (attachedFilesList != null) {
            // The list is opened on the new row's list column and filled by appending keys in
            // source order. A null source list skips this block.
            OsList attachedFilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedFilesColKey);
            for (Media attachedFilesItem : attachedFilesList) {
                Long cacheItemIndexattachedFiles = cache.get(attachedFilesItem);
                if (cacheItemIndexattachedFiles == null) {
                    cacheItemIndexattachedFiles = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, attachedFilesItem, cache);
                }
                attachedFilesOsList.addRow(cacheItemIndexattachedFiles);
            }
        }

        RealmList<AuditCriteria> auditValuesList = objProxy.realmGet$auditValues();
        if (auditValuesList != null) {
            OsList auditValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditValuesColKey);
            for (AuditCriteria auditValuesItem : auditValuesList) {
                Long cacheItemIndexauditValues = cache.get(auditValuesItem);
                if (cacheItemIndexauditValues == null) {
                    cacheItemIndexauditValues = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, auditValuesItem, cache);
                }
                auditValuesOsList.addRow(cacheItemIndexauditValues);
            }
        }

        Number creationDate = objProxy.realmGet$creationDate();
        if (creationDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, creationDate.longValue(), false);
        }

        Employee employeeObj = objProxy.realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        }

        String type = objProxy.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
        }

        // createdAudit is primitive, so it is written unconditionally, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createdAuditColKey, objKey, objProxy.realmGet$createdAudit(), false);

        Number auditUploadedId = objProxy.realmGet$auditUploadedId();
        if (auditUploadedId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.auditUploadedIdColKey, objKey, auditUploadedId.longValue(), false);
        }

        Number reportId = objProxy.realmGet$reportId();
        if (reportId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reportIdColKey, objKey, reportId.longValue(), false);
        }

        String comment = objProxy.realmGet$comment();
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, comment, false);
        }

        Number customerId = objProxy.realmGet$customerId();
        if (customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId.longValue(), false);
        }
        return objKey;
    }

    /**
     * Bulk variant: it resolves the table, native pointer and column info once, then applies the
     * single-object insert logic to each element. Objects already in cache are skipped entirely,
     * so duplicates in the iterator produce one row. An element already managed in this Realm file
     * is recorded in cache with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Audit.class);
        long tableNativePtr = table.getNativePtr();
        AuditColumnInfo columnInfo = (AuditColumnInfo) realm.getSchema().getColumnInfo(Audit.class);
        Audit object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model that is not an
            // Audit.
            object = (Audit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) object;

                Report reportObj = objProxy.realmGet$report();
                if (reportObj != null) {
                    Long cachereport = cache.get(reportObj);
                    if (cachereport == null) {
                        cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, reportObj, cache);
                    }
                    // Links here go through table.setLink instead of the static native call, with
                    // the same arguments and the same false isDefault flag.
                    table.setLink(columnInfo.reportColKey, objKey, cachereport, false);
                }

                Number id = objProxy.realmGet$id();
                if (id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, id.longValue(), false);
                }

                Geolocation geolocationObj = objProxy.realmGet$geolocation();
                if (geolocationObj != null) {
                    Long cachegeolocation = cache.get(geolocationObj);
                    if (cachegeolocation == null) {
                        cachegeolocation = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, geolocationObj, cache);
                    }
                    table.setLink(columnInfo.geolocationColKey, objKey, cachegeolocation, false);
                }

                RealmList<Media> attachedFilesList = objProxy.realmGet$attachedFiles();
                if (attachedFilesList != null) {
                    OsList attachedFilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedFilesColKey);
                    for (Media attachedFilesItem : attachedFilesList) {
                        Long cacheItemIndexattachedFiles = cache.get(attachedFilesItem);
                        if (cacheItemIndexattachedFiles == null) {
                            cacheItemIndexattachedFiles = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, attachedFilesItem, cache);
                        }
                        attachedFilesOsList.addRow(cacheItemIndexattachedFiles);
                    }
                }

                RealmList<AuditCriteria> auditValuesList = objProxy.realmGet$auditValues();
                if (auditValuesList != null) {
                    OsList auditValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditValuesColKey);
                    for (AuditCriteria auditValuesItem : auditValuesList) {
                        Long cacheItemIndexauditValues = cache.get(auditValuesItem);
                        if (cacheItemIndexauditValues == null) {
                            cacheItemIndexauditValues = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, auditValuesItem, cache);
                        }
                        auditValuesOsList.addRow(cacheItemIndexauditValues);
                    }
                }

                Number creationDate = objProxy.realmGet$creationDate();
                if (creationDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, creationDate.longValue(), false);
                }

                Employee employeeObj = objProxy.realmGet$employee();
                if (employeeObj != null) {
                    Long cacheemployee = cache.get(employeeObj);
                    if (cacheemployee == null) {
                        cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                    }
                    table.setLink(columnInfo.employeeColKey, objKey, cacheemployee, false);
                }

                String type = objProxy.realmGet$type();
                if (type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.createdAuditColKey, objKey, objProxy.realmGet$createdAudit(), false);

                Number auditUploadedId = objProxy.realmGet$auditUploadedId();
                if (auditUploadedId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.auditUploadedIdColKey, objKey, auditUploadedId.longValue(), false);
                }

                Number reportId = objProxy.realmGet$reportId();
                if (reportId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reportIdColKey, objKey, reportId.longValue(), false);
                }

                String comment = objProxy.realmGet$comment();
                if (comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, comment, false);
                }

                Number customerId = objProxy.realmGet$customerId();
                if (customerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, writes object to a new row and returns its key, but every field is written,
     * nulls included. Null links are nullified and null plain values become explicit null cells.
     * Linked objects go through their own insertOrUpdate, and a managed object of the same file
     * returns its existing key.
     */
    public static long insertOrUpdate(Realm realm, Audit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Audit.class);
        long tableNativePtr = table.getNativePtr();
        AuditColumnInfo columnInfo = (AuditColumnInfo) realm.getSchema().getColumnInfo(Audit.class);
        // createRow adds a new row here as well; there is no lookup of an existing Audit row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) object;

        Report reportObj = objProxy.realmGet$report();
        if (reportObj != null) {
            Long cachereport = cache.get(reportObj);
            if (cachereport == null) {
                cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, reportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reportColKey, objKey, cachereport, false);
        } else {
            // A null report is written as an empty link, where insert would skip the write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reportColKey, objKey);
        }

        Number id = objProxy.realmGet$id();
        if (id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, id.longValue(), false);
        } else {
            // An explicit null write, where insert would leave the cell alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }

        Geolocation geolocationObj = objProxy.realmGet$geolocation();
        if (geolocationObj != null) {
            Long cachegeolocation = cache.get(geolocationObj);
            if (cachegeolocation == null) {
                cachegeolocation = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insertOrUpdate(realm, geolocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.geolocationColKey, objKey, cachegeolocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.geolocationColKey, objKey);
        }

        // The list is opened before the source is read so that the sizes can be compared. On the
        // row just created the stored list is empty: an empty source takes the in-place branch
        // with zero iterations, and a non-empty source takes the rebuild branch.
        OsList attachedFilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedFilesColKey);
        RealmList<Media> attachedFilesList = objProxy.realmGet$attachedFiles();
        if (attachedFilesList != null && attachedFilesList.size() == attachedFilesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = attachedFilesList.size();
            for (int i = 0; i < objects; i++) {
                Media attachedFilesItem = attachedFilesList.get(i);
                Long cacheItemIndexattachedFiles = cache.get(attachedFilesItem);
                if (cacheItemIndexattachedFiles == null) {
                    cacheItemIndexattachedFiles = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, attachedFilesItem, cache);
                }
                attachedFilesOsList.setRow(i, cacheItemIndexattachedFiles);
            }
        } else {
            // A null source list leaves the stored list empty after removeAll.
            attachedFilesOsList.removeAll();
            if (attachedFilesList != null) {
                for (Media attachedFilesItem : attachedFilesList) {
                    Long cacheItemIndexattachedFiles = cache.get(attachedFilesItem);
                    if (cacheItemIndexattachedFiles == null) {
                        cacheItemIndexattachedFiles = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, attachedFilesItem, cache);
                    }
                    attachedFilesOsList.addRow(cacheItemIndexattachedFiles);
                }
            }
        }

        OsList auditValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditValuesColKey);
        RealmList<AuditCriteria> auditValuesList = objProxy.realmGet$auditValues();
        if (auditValuesList != null && auditValuesList.size() == auditValuesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = auditValuesList.size();
            for (int i = 0; i < objects; i++) {
                AuditCriteria auditValuesItem = auditValuesList.get(i);
                Long cacheItemIndexauditValues = cache.get(auditValuesItem);
                if (cacheItemIndexauditValues == null) {
                    cacheItemIndexauditValues = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, auditValuesItem, cache);
                }
                auditValuesOsList.setRow(i, cacheItemIndexauditValues);
            }
        } else {
            auditValuesOsList.removeAll();
            if (auditValuesList != null) {
                for (AuditCriteria auditValuesItem : auditValuesList) {
                    Long cacheItemIndexauditValues = cache.get(auditValuesItem);
                    if (cacheItemIndexauditValues == null) {
                        cacheItemIndexauditValues = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, auditValuesItem, cache);
                    }
                    auditValuesOsList.addRow(cacheItemIndexauditValues);
                }
            }
        }

        Number creationDate = objProxy.realmGet$creationDate();
        if (creationDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, creationDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, objKey, false);
        }

        Employee employeeObj = objProxy.realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
        }

        String type = objProxy.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.createdAuditColKey, objKey, objProxy.realmGet$createdAudit(), false);

        Number auditUploadedId = objProxy.realmGet$auditUploadedId();
        if (auditUploadedId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.auditUploadedIdColKey, objKey, auditUploadedId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditUploadedIdColKey, objKey, false);
        }

        Number reportId = objProxy.realmGet$reportId();
        if (reportId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reportIdColKey, objKey, reportId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportIdColKey, objKey, false);
        }

        String comment = objProxy.realmGet$comment();
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
        }

        Number customerId = objProxy.realmGet$customerId();
        if (customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate: table data is looked up once, and each object is written exactly as in
     * the single-object version, with the same cache-based skip of repeated objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Audit.class);
        long tableNativePtr = table.getNativePtr();
        AuditColumnInfo columnInfo = (AuditColumnInfo) realm.getSchema().getColumnInfo(Audit.class);
        Audit object = null;
        while (objects.hasNext()) {
            object = (Audit) objects.next();
            // containsKey is used, so an object that already has any key recorded is not written
            // again. That includes a key stored by a nested call while an earlier element was
            // being handled.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) object;

                Report reportObj = objProxy.realmGet$report();
                if (reportObj != null) {
                    Long cachereport = cache.get(reportObj);
                    if (cachereport == null) {
                        cachereport = talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, reportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reportColKey, objKey, cachereport, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reportColKey, objKey);
                }

                Number id = objProxy.realmGet$id();
                if (id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }

                Geolocation geolocationObj = objProxy.realmGet$geolocation();
                if (geolocationObj != null) {
                    Long cachegeolocation = cache.get(geolocationObj);
                    if (cachegeolocation == null) {
                        cachegeolocation = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insertOrUpdate(realm, geolocationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.geolocationColKey, objKey, cachegeolocation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.geolocationColKey, objKey);
                }

                OsList attachedFilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedFilesColKey);
                RealmList<Media> attachedFilesList = objProxy.realmGet$attachedFiles();
                if (attachedFilesList != null && attachedFilesList.size() == attachedFilesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = attachedFilesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Media attachedFilesItem = attachedFilesList.get(i);
                        Long cacheItemIndexattachedFiles = cache.get(attachedFilesItem);
                        if (cacheItemIndexattachedFiles == null) {
                            cacheItemIndexattachedFiles = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, attachedFilesItem, cache);
                        }
                        attachedFilesOsList.setRow(i, cacheItemIndexattachedFiles);
                    }
                } else {
                    attachedFilesOsList.removeAll();
                    if (attachedFilesList != null) {
                        for (Media attachedFilesItem : attachedFilesList) {
                            Long cacheItemIndexattachedFiles = cache.get(attachedFilesItem);
                            if (cacheItemIndexattachedFiles == null) {
                                cacheItemIndexattachedFiles = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, attachedFilesItem, cache);
                            }
                            attachedFilesOsList.addRow(cacheItemIndexattachedFiles);
                        }
                    }
                }

                OsList auditValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.auditValuesColKey);
                RealmList<AuditCriteria> auditValuesList = objProxy.realmGet$auditValues();
                if (auditValuesList != null && auditValuesList.size() == auditValuesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = auditValuesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AuditCriteria auditValuesItem = auditValuesList.get(i);
                        Long cacheItemIndexauditValues = cache.get(auditValuesItem);
                        if (cacheItemIndexauditValues == null) {
                            cacheItemIndexauditValues = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, auditValuesItem, cache);
                        }
                        auditValuesOsList.setRow(i, cacheItemIndexauditValues);
                    }
                } else {
                    auditValuesOsList.removeAll();
                    if (auditValuesList != null) {
                        for (AuditCriteria auditValuesItem : auditValuesList) {
                            Long cacheItemIndexauditValues = cache.get(auditValuesItem);
                            if (cacheItemIndexauditValues == null) {
                                cacheItemIndexauditValues = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, auditValuesItem, cache);
                            }
                            auditValuesOsList.addRow(cacheItemIndexauditValues);
                        }
                    }
                }

                Number creationDate = objProxy.realmGet$creationDate();
                if (creationDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, objKey, creationDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationDateColKey, objKey, false);
                }

                Employee employeeObj = objProxy.realmGet$employee();
                if (employeeObj != null) {
                    Long cacheemployee = cache.get(employeeObj);
                    if (cacheemployee == null) {
                        cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
                }

                String type = objProxy.realmGet$type();
                if (type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.createdAuditColKey, objKey, objProxy.realmGet$createdAudit(), false);

                Number auditUploadedId = objProxy.realmGet$auditUploadedId();
                if (auditUploadedId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.auditUploadedIdColKey, objKey, auditUploadedId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditUploadedIdColKey, objKey, false);
                }

                Number reportId = objProxy.realmGet$reportId();
                if (reportId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.reportIdColKey, objKey, reportId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportIdColKey, objKey, false);
                }

                String comment = objProxy.realmGet$comment();
                if (comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
                }

                Number customerId = objProxy.realmGet$customerId();
                if (customerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Audit mirroring realmObject, following links and lists up to maxDepth
     * levels, and returns null when currentDepth exceeds maxDepth or realmObject is null. With
     * maxDepth 1, the Audit is copied at depth 0. report, geolocation, employee and the list
     * elements are copied at depth 1, where their own links are cut off.
     */
    public static Audit createDetachedCopy(Audit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // Under normal operations there should always be a cache hit and a `currentDepth == 0`.
        // However this might not be the case if somebody constructs the object graph manually.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Audit unmanagedObject;
        // cache is shared across the whole detach and keyed by managed object, so an object
        // reached along several paths maps to one unmanaged copy.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Audit) cachedObject.object;
            } else {
                // The copy exists but was made at a deeper level, where fields near maxDepth were
                // cut off. Recording the shallower depth and refilling the fields below lets the
                // same instance hold more of the graph. For example, with maxDepth 2 an object
                // first reached at depth 2 has null lists; reached again at depth 1, those lists
                // are filled.
                unmanagedObject = (Audit) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Audit();
            // The copy is cached before its fields are filled. A link cycle back to this object
            // then finds it at a depth no lower than minDepth and returns it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields, including RealmModel and RealmList
        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxyInterface) realmObject;
        Report managedreportObj = realmSource.realmGet$report();
        unmanagedCopy.realmSet$report(talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createDetachedCopy(managedreportObj, currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        Geolocation managedgeolocationObj = realmSource.realmGet$geolocation();
        unmanagedCopy.realmSet$geolocation(talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createDetachedCopy(managedgeolocationObj, currentDepth + 1, maxDepth, cache));

        // Deep copy of attachedFiles
        if (currentDepth == maxDepth) {
            // At the depth limit, lists are set to null rather than to an empty list, and the
            // links copied at currentDepth + 1 also come back null.
            unmanagedCopy.realmSet$attachedFiles(null);
        } else {
            RealmList<Media> managedattachedFilesList = realmSource.realmGet$attachedFiles();
            // The new list is attached to the copy before it is filled, and elements are added in
            // source order.
            RealmList<Media> unmanagedattachedFilesList = new RealmList<Media>();
            unmanagedCopy.realmSet$attachedFiles(unmanagedattachedFilesList);
            int nextDepth = currentDepth + 1;
            int size = managedattachedFilesList.size();
            for (int i = 0; i < size; i++) {
                Media item = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createDetachedCopy(managedattachedFilesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachedFilesList.add(item);
            }
        }

        // Deep copy of auditValues
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$auditValues(null);
        } else {
            RealmList<AuditCriteria> managedauditValuesList = realmSource.realmGet$auditValues();
            RealmList<AuditCriteria> unmanagedauditValuesList = new RealmList<AuditCriteria>();
            unmanagedCopy.realmSet$auditValues(unmanagedauditValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedauditValuesList.size();
            for (int i = 0; i < size; i++) {
                AuditCriteria item = talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createDetachedCopy(managedauditValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedauditValuesList.add(item);
            }
        }

        unmanagedCopy.realmSet$creationDate(realmSource.realmGet$creationDate());
        Employee managedemployeeObj = realmSource.realmGet$employee();
        unmanagedCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(managedemployeeObj, currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // Plain fields are copied by value at every depth, the depth limit included; only links
        // and lists are cut off.
        unmanagedCopy.realmSet$createdAudit(realmSource.realmGet$createdAudit());
        unmanagedCopy.realmSet$auditUploadedId(realmSource.realmGet$auditUploadedId());
        unmanagedCopy.realmSet$reportId(realmSource.realmGet$reportId());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());

        return unmanagedObject;
    }

    /**
     * Gives a one-line summary for debugging: links print only their type name or null, lists only
     * their size, and plain fields their value. An invalid object prints "Invalid object" without
     * reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Audit = proxy[");
        stringBuilder.append("{report:");
        stringBuilder.append(realmGet$report() != null ? "Report" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geolocation:");
        stringBuilder.append(realmGet$geolocation() != null ? "Geolocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachedFiles:");
        // Two attached Media show as {attachedFiles:RealmList<Media>[2]}. Linked objects
        // themselves are never printed, so a cyclic graph cannot make this recurse.
        stringBuilder.append("RealmList<Media>[").append(realmGet$attachedFiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditValues:");
        stringBuilder.append("RealmList<AuditCriteria>[").append(realmGet$auditValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAudit:");
        stringBuilder.append(realmGet$createdAudit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditUploadedId:");
        stringBuilder.append(realmGet$auditUploadedId() != null ? realmGet$auditUploadedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportId:");
        stringBuilder.append(realmGet$reportId() != null ? realmGet$reportId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so other code can reach this object's Realm and row, as copy, insert
     * and the link setters do with their targets.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored object, not its field values: the Realm file path, the
     * table name and the object key, combined with the usual 17/31 scheme. Two proxies for the
     * same row hash alike even when they were obtained separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 contributes 5. Key 2^32 + 3 gives (2^32 + 3) ^
        // 1 = 2^32 + 2, which the int cast cuts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and belong to Realms with the same
     * path, frozen state and version. They must also point at the same table and object key; field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy aAudit = (talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy)o;

        BaseRealm otherRealm = aAudit.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row are unequal, and the version check below
        // also separates frozen snapshots taken at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAudit.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test, after path, freeze state, version and table name have
        // all matched.
        if (proxyState.getRow$realm().getObjectKey() != aAudit.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name, the same string the schema and the column info use.
     */
    public static String getSimpleClassName() {
        return "Audit";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Audit";
    }
}
