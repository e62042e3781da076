/*
 * Stores Routes objects as rows of a Realm table. Each realmGet$ and realmSet$ accessor reads or
 * writes one column of the row in proxyState, using the column keys held in RoutesColumnInfo. The
 * two relation lists are wrapped as RealmList views over native OsList handles. The static helpers
 * move Routes data in and out of the database in several ways: copy and copyOrUpdate return a
 * managed proxy, insert and insertOrUpdate write straight to the table and return only the object
 * key, the two JSON readers build objects from a JSONObject or a JsonReader, and
 * createDetachedCopy builds an unmanaged graph down to a depth limit. Each of these threads a
 * cache map through its recursive calls into the Employee, Project, Visit and PointOfSales
 * helpers, so that shared or cyclic references are handled once.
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

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.PointOfSales;
import talvanor.kanonier_v2.model.dbmodel.Project;
import talvanor.kanonier_v2.model.dbmodel.Routes;
import talvanor.kanonier_v2.model.dbmodel.Visit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Routes. Its accessors send every read and write to the database row held in
 * proxyState, and it exposes that ProxyState through RealmObjectProxy. Instances are made by
 * newProxyInstance, which puts the realm, the row and the column info in the thread's object
 * context so that realm$injectObjectContext can pick them up.
 */
public class talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy extends Routes
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven Routes properties. The accessors and the
     * insert paths pass these keys to Row and Table, so a key here must match the table that the
     * shared schema describes.
     */
    static final class RoutesColumnInfo extends ColumnInfo {
        long idColKey;
        long routeNoColKey;
        long syncDateColKey;
        long employeeColKey;
        long projectColKey;
        long scheduleColKey;
        long pointOfSalesColKey;

        /**
         * Looks up the "Routes" object schema and records the key of each column. The count of 7
         * passed to super must equal the number of addColumnDetails calls below. The Java field
         * name and the column name are the same for every property here.
         */
        RoutesColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Routes");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.routeNoColKey = addColumnDetails("routeNo", "routeNo", objectSchemaInfo);
            this.syncDateColKey = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.projectColKey = addColumnDetails("project", "project", objectSchemaInfo);
            this.scheduleColKey = addColumnDetails("schedule", "schedule", objectSchemaInfo);
            this.pointOfSalesColKey = addColumnDetails("pointOfSales", "pointOfSales", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability. It runs the
         * field-by-field copy below right after the base class has copied its own state, so both
         * sets of keys match the source.
         */
        RoutesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate of this column info with the chosen mutability, built through the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RoutesColumnInfo(this, mutable);
        }

        /**
         * Copies all seven column keys from one RoutesColumnInfo to another. Both arguments must
         * really be RoutesColumnInfo, otherwise the casts throw ClassCastException. A column added
         * to this class must also be added here, or copies will keep a stale or zero key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoutesColumnInfo src = (RoutesColumnInfo) rawSrc;
            final RoutesColumnInfo dst = (RoutesColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.routeNoColKey = src.routeNoColKey;
            dst.syncDateColKey = src.syncDateColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.projectColKey = src.projectColKey;
            dst.scheduleColKey = src.scheduleColKey;
            dst.pointOfSalesColKey = src.pointOfSalesColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column keys from here.
     */
    private RoutesColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * accept-default flag and the excluded field names that the setters consult.
     */
    private ProxyState<Routes> proxyState;
    /**
     * Lazily created RealmList wrapper for the schedule column, reused by later realmGet$schedule
     * calls on this proxy. The pointOfSales field below follows the same rule.
     */
    private RealmList<Visit> scheduleRealmList;
    private RealmList<PointOfSales> pointOfSalesRealmList;

    /**
     * By the time this body runs, proxyState must already have been filled from the thread's
     * object context by realm$injectObjectContext. Marking construction finished switches every
     * setter from its construction-time branch to its normal write path.
     */
    talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and construction flags stored in the
     * thread-local object context, which newProxyInstance sets just before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second injection cannot replace the bound row or reset
        // the construction state.
        if (this.proxyState != null) {
            return;
        }

        // The context is per-thread, so only a value set on the current thread, as in
        // newProxyInstance, is visible here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoutesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then maps a null cell to a null Long. Otherwise it
     * boxes the stored long. For example, a row whose id cell holds 42 returns Long 42, and an
     * empty cell returns null rather than 0.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the object is being built, a value is written only if the context accepts default
     * values. The write goes through the table with its trailing default flag set to true. After
     * construction, null clears the cell and any other value replaces it.
     */
    public void realmSet$id(Long value) {
        // Writes made during construction, which could come from the model's own initialisation,
        // are dropped when acceptDefaultValue is false. newProxyInstance always passes false, so
        // proxies built by copy keep whatever the object builder wrote.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The realm is checked only on the normal path, because during construction the row is
        // still being set up by the caller.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Same null-to-null rule as realmGet$id, applied to the routeNo column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$routeNo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.routeNoColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.routeNoColKey);
    }

    /**
     * Same two-phase rule as realmSet$id: a construction-time write happens only if default values
     * are accepted, and a later write either nulls the cell or stores the long.
     */
    public void realmSet$routeNo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.routeNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeNoColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.routeNoColKey, value);
        }
    }

    /**
     * Same null-to-null rule as realmGet$id, applied to the syncDate column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
    }

    /**
     * Same two-phase rule as realmSet$id, applied to the syncDate column.
     */
    public void realmSet$syncDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.syncDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncDateColKey, value);
        }
    }

    /**
     * Returns null when the employee link is empty. Otherwise it asks the realm for the Employee
     * at the linked object key, with no excluded fields, so the result is a managed object backed
     * by the same realm.
     */
    @SuppressWarnings("cast")
    public Employee realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Employee.class, proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to another row, so the value must be a managed object in this realm. During
     * construction an unmanaged Employee is first copied in with copyToRealm; after construction
     * checkValidObject must accept the value before its object key is linked.
     */
    public void realmSet$employee(Employee value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left alone during construction.
            // createOrUpdateUsingJsonObject fills this list with the relation keys it is about to
            // set from JSON, so those keys do not get an extra object made from a default value
            // first.
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged default is copied into the
            // realm and its new managed copy is linked instead. The cast to Realm assumes the
            // proxy lives in a Realm rather than another BaseRealm kind.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.employeeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.employeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Passing null clears the link and returns at once, without the validity check on the
        // value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$employee, applied to the project link and the Project class.
     */
    @SuppressWarnings("cast")
    public Project realmGet$project() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Project.class, proxyState.getRow$realm().getLink(columnInfo.projectColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$employee: unmanaged defaults are copied in during construction and
     * checked before linking, null clears the link, and excluded fields are skipped.
     */
    public void realmSet$project(Project value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.projectColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.projectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.projectColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.projectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Builds the RealmList wrapper over the native list on first use and caches it in
     * scheduleRealmList. Later calls on this proxy return the same wrapper, which stays a live
     * view of the stored list.
     */
    public RealmList<Visit> realmGet$schedule() {
        proxyState.getRealm$realm().checkIfValid();
        if (scheduleRealmList != null) {
            return scheduleRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleColKey);
            scheduleRealmList = new RealmList<Visit>(Visit.class, osList, proxyState.getRealm$realm());
            return scheduleRealmList;
        }
    }

    /**
     * Replaces the stored schedule list with the given Visit objects. Unlike the single-link
     * setters, the construction branch does not return after preparing the value; it falls through
     * into the same write steps as a normal call.
     */
    public void realmSet$schedule(RealmList<Visit> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("schedule")) {
                return;
            }
            // An unmanaged list is rebuilt so that every non-null unmanaged Visit is first copied
            // into the realm. For example, a list of two new visits becomes a list of their two
            // managed copies, in the same order; null items are carried over as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Visit> original = value;
                value = new RealmList<Visit>();
                for (Visit item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        // Every path through this method, including the construction path, reaches this point and
        // validates the realm before touching the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleColKey);
        // When the sizes match, each position is overwritten in place with setRow. Otherwise the
        // list is emptied and refilled with addRow. For example, giving three visits to a stored
        // list of three rewrites indexes 0 to 2, while giving two empties it and adds two. Every
        // item must pass checkValidObject.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the stored list empty, since it was cleared just before the null
            // check.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapper as realmGet$schedule, cached in pointOfSalesRealmList and backed by the
     * pointOfSales column.
     */
    public RealmList<PointOfSales> realmGet$pointOfSales() {
        proxyState.getRealm$realm().checkIfValid();
        if (pointOfSalesRealmList != null) {
            return pointOfSalesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointOfSalesColKey);
            pointOfSalesRealmList = new RealmList<PointOfSales>(PointOfSales.class, osList, proxyState.getRealm$realm());
            return pointOfSalesRealmList;
        }
    }

    /**
     * Same rules as realmSet$schedule for PointOfSales: unmanaged lists are rebuilt with managed
     * copies during construction, and then the stored list is either rewritten index by index when
     * the sizes match or cleared and refilled.
     */
    public void realmSet$pointOfSales(RealmList<PointOfSales> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pointOfSales")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PointOfSales> original = value;
                value = new RealmList<PointOfSales>();
                for (PointOfSales item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointOfSalesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table as seven persisted properties and no computed ones. There are three
     * INTEGER columns, two single links to Employee and Project, and two lists linking to Visit
     * and PointOfSales. The declared count must match the properties added here and the seven
     * columns in RoutesColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Routes", 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("routeNo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("employee", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "Project");
        builder.addPersistedLinkProperty("schedule", RealmFieldType.LIST, "Visit");
        builder.addPersistedLinkProperty("pointOfSales", RealmFieldType.LIST, "PointOfSales");
        return builder.build();
    }

    /**
     * Returns the schema built once when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys for this schema; it must be given schema info that contains a "Routes"
     * object schema.
     */
    public static RoutesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoutesColumnInfo(schemaInfo);
    }

    /**
     * Creates one new Routes row and fills it from the JSON keys that are present. Absent keys are
     * left as construction set them, and explicit JSON nulls are written as null. No key is used
     * to find an existing row, so every call adds a row. The update flag is only passed on to the
     * nested Employee, Project, Visit and PointOfSales readers.
     */
    public static Routes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Relation keys found in the JSON are excluded from construction-time defaults, because
        // they are about to be set from the JSON anyway.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("employee")) {
            excludeFields.add("employee");
        }
        if (json.has("project")) {
            excludeFields.add("project");
        }
        if (json.has("schedule")) {
            excludeFields.add("schedule");
        }
        if (json.has("pointOfSales")) {
            excludeFields.add("pointOfSales");
        }
        // The object is created managed. The accessors below therefore write to its row at once,
        // and the nested objects they link to must also be managed, which their own readers
        // return.
        Routes obj = realm.createObjectInternal(Routes.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) obj;
        // The value is read with getLong, so a JSON number such as 7 or a numeric string that
        // getLong accepts is stored as 7; anything else makes getLong throw JSONException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("routeNo")) {
            if (json.isNull("routeNo")) {
                objProxy.realmSet$routeNo(null);
            } else {
                objProxy.realmSet$routeNo((long) json.getLong("routeNo"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                objProxy.realmSet$syncDate(null);
            } else {
                objProxy.realmSet$syncDate((long) json.getLong("syncDate"));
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
        if (json.has("project")) {
            if (json.isNull("project")) {
                objProxy.realmSet$project(null);
            } else {
                Project projectObj = talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("project"), update);
                objProxy.realmSet$project(projectObj);
            }
        }
        // The list is cleared and then filled in array order, one nested Visit per element. An
        // empty array leaves the list empty, and a non-object element makes getJSONObject throw.
        if (json.has("schedule")) {
            if (json.isNull("schedule")) {
                objProxy.realmSet$schedule(null);
            } else {
                objProxy.realmGet$schedule().clear();
                JSONArray array = json.getJSONArray("schedule");
                for (int i = 0; i < array.length(); i++) {
                    Visit item = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$schedule().add(item);
                }
            }
        }
        if (json.has("pointOfSales")) {
            if (json.isNull("pointOfSales")) {
                objProxy.realmSet$pointOfSales(null);
            } else {
                objProxy.realmGet$pointOfSales().clear();
                JSONArray array = json.getJSONArray("pointOfSales");
                for (int i = 0; i < array.length(); i++) {
                    PointOfSales item = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pointOfSales().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into a plain unmanaged Routes and copies it into
     * the realm only after endObject succeeds. If reading fails partway, nothing of this Routes
     * has been written by this method yet, though nested readers may already have stored their own
     * objects.
     */
    @SuppressWarnings("cast")
    public static Routes createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Routes rather than this proxy, so the realmSet$ calls below go to the model's
        // own accessors and not to a database row.
        Routes obj = new Routes();
        final talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("routeNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$routeNo((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routeNo(null);
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$syncDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$syncDate(null);
                }
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("project")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$project(null);
                } else {
                    Project projectObj = talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$project(projectObj);
                }
            } else if (name.equals("schedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$schedule(null);
                } else {
                    // A fresh empty list is set before the array is read, and each Visit read from
                    // the stream is then added to it in order.
                    objProxy.realmSet$schedule(new RealmList<Visit>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Visit item = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$schedule().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pointOfSales")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pointOfSales(null);
                } else {
                    objProxy.realmSet$pointOfSales(new RealmList<PointOfSales>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PointOfSales item = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pointOfSales().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names that are not properties of Routes are skipped together with their whole
                // value, so extra JSON members do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the parsed object, together with the nested objects attached to it,
        // become stored. The managed copy is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row by setting the thread's object context, running the
     * constructor, which picks it up through realm$injectObjectContext, and then clearing it.
     */
    private static talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument is the accept-default-value flag, and the excluded field list is
        // empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Routes.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy();
        // Clearing straight away stops this realm and row from being picked up by some later proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already a live proxy in a realm at the same path.
     * Otherwise it returns the copy already in the cache, or makes a new managed copy. The update
     * flag is passed through unchanged to copy.
     */
    public static Routes copyOrUpdate(Realm realm, RoutesColumnInfo columnInfo, Routes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks, so even a frozen object from this same
        // realm is copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Objects can only be copied between Realm instances on the same thread, so a
                // managed object from another thread is rejected with IllegalArgumentException
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Two instances at the same path share the same data, so the object is already
                // stored and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a Routes reached twice in one copy operation
        // maps to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Routes) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new managed row from the source object's values. The scalar columns are written
     * first through OsObjectBuilder. Then the links and lists are filled, reusing cached managed
     * copies and calling the related classes' copyOrUpdate for anything not yet copied. A new row
     * is created on every call that misses the cache.
     */
    public static Routes copy(Realm realm, RoutesColumnInfo columnInfo, Routes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Routes) cachedRealmObject;
        }

        final talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface unmanagedSource = (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) newObject;

        // The Routes table is looked up by class, and the given columnInfo must describe this same
        // table, since its keys address the builder's columns.
        Table table = realm.getTable(Routes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null values from the source Long getters are passed straight to addInteger, so a null id
        // in the source becomes a null cell in the new row.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.routeNoColKey, unmanagedSource.realmGet$routeNo());
        builder.addInteger(columnInfo.syncDateColKey, unmanagedSource.realmGet$syncDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // This proxy is built with accept-default false, so the realmSet$ calls below take the
        // normal write path after construction.
        talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null employee leaves the link empty. A cached copy is linked directly, which is how a
        // cycle back to an object already being copied ends. Anything else is copied first and
        // then linked.
        Employee employeeObj = unmanagedSource.realmGet$employee();
        if (employeeObj == null) {
            managedCopy.realmSet$employee(null);
        } else {
            Employee cachemployee = (Employee) cache.get(employeeObj);
            if (cachemployee != null) {
                managedCopy.realmSet$employee(cachemployee);
            } else {
                managedCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), employeeObj, update, cache, flags));
            }
        }

        Project projectObj = unmanagedSource.realmGet$project();
        if (projectObj == null) {
            managedCopy.realmSet$project(null);
        } else {
            Project cacheproject = (Project) cache.get(projectObj);
            if (cacheproject != null) {
                managedCopy.realmSet$project(cacheproject);
            } else {
                managedCopy.realmSet$project(talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(Project.class), projectObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it is. Otherwise the managed list is
        // cleared and refilled in source order, with each Visit either taken from the cache or
        // copied through VisitRealmProxy.copyOrUpdate.
        RealmList<Visit> scheduleList = unmanagedSource.realmGet$schedule();
        if (scheduleList != null) {
            RealmList<Visit> scheduleManagedCopy = managedCopy.realmGet$schedule();
            scheduleManagedCopy.clear();
            for (int i = 0; i < scheduleList.size(); i++) {
                Visit scheduleItem = scheduleList.get(i);
                Visit cacheschedule = (Visit) cache.get(scheduleItem);
                if (cacheschedule != null) {
                    scheduleManagedCopy.add(cacheschedule);
                } else {
                    scheduleManagedCopy.add(talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class), scheduleItem, update, cache, flags));
                }
            }
        }

        // Same treatment as the schedule list, for PointOfSales items.
        RealmList<PointOfSales> pointOfSalesList = unmanagedSource.realmGet$pointOfSales();
        if (pointOfSalesList != null) {
            RealmList<PointOfSales> pointOfSalesManagedCopy = managedCopy.realmGet$pointOfSales();
            pointOfSalesManagedCopy.clear();
            for (int i = 0; i < pointOfSalesList.size(); i++) {
                PointOfSales pointOfSalesItem = pointOfSalesList.get(i);
                PointOfSales cachepointOfSales = (PointOfSales) cache.get(pointOfSalesItem);
                if (cachepointOfSales != null) {
                    pointOfSalesManagedCopy.add(cachepointOfSales);
                } else {
                    pointOfSalesManagedCopy.add(talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.PointOfSalesColumnInfo) realm.getSchema().getColumnInfo(PointOfSales.class), pointOfSalesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one Routes and its reachable relations straight into the table without building a
     * managed proxy, and returns the new object key. A live proxy from a realm at the same path is
     * not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, Routes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy unmanagedObject = (RealmObjectProxy) object;
            // The check compares realm paths only, so a proxy whose realm is at the same path is
            // treated as already stored, whichever instance it belongs to.
            if (unmanagedObject.realmGet$proxyState().getRealm$realm() != null && unmanagedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return unmanagedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Routes.class);
        long tableNativePtr = table.getNativePtr();
        RoutesColumnInfo columnInfo = (RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class);
        // A new row is always created; there is no key lookup, so inserting the same unmanaged
        // object in two separate calls makes two rows.
        long objKey = OsObject.createRow(table);
        // The key is cached before any relation is written, so if a related object leads back to
        // this Routes, the nested insert finds it in the cache instead of recursing forever.
        cache.put(object, objKey);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id();
        // Only non-null scalars are written. A null source value leaves the new row's cell at
        // whatever the freshly created row holds, and no explicit null is written as
        // insertOrUpdate does.
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id(), false);
        }
        Number realmGet$routeNo = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo();
        if (realmGet$routeNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeNoColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo(), false);
        }
        Number realmGet$syncDate = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate();
        if (realmGet$syncDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate(), false);
        }

        // Each related Employee is inserted at most once per call chain: a key already in the
        // cache is reused, and otherwise EmployeeRealmProxy.insert creates it and caches it.
        Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        }

        Project projectObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insert(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, objKey, cacheproject, false);
        }

        // Visit keys are appended to the new row's list in source order, inserting each Visit not
        // yet cached. A null source list leaves the stored list untouched.
        RealmList<Visit> scheduleList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) object).realmGet$schedule();
        if (scheduleList != null) {
            OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleColKey);
            for (Visit scheduleItem : scheduleList) {
                Long cacheItemIndex = cache.get(scheduleItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insert(realm, scheduleItem, cache);
                }
                scheduleOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<PointOfSales> pointOfSalesList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$pointOfSales();
        if (pointOfSalesList != null) {
            OsList pointOfSalesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointOfSalesColKey);
            for (PointOfSales pointOfSalesItem : pointOfSalesList) {
                Long cacheItemIndex = cache.get(pointOfSalesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insert(realm, pointOfSalesItem, cache);
                }
                pointOfSalesOsList.addRow(cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert. It reuses one table handle and one column info for all the objects and
     * does not return keys; callers read them from the cache. Every element must be a Routes, or
     * the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Routes.class);
        long tableNativePtr = table.getNativePtr();
        RoutesColumnInfo columnInfo = (RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class);
        Routes object = null;
        while (objects.hasNext()) {
            object = (Routes) objects.next();
            // An object already in the cache, from an earlier element or from a nested insert, is
            // skipped so it is not stored twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy from a realm at the same path gets its existing key recorded in the
            // cache instead of a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy unmanagedObject = (RealmObjectProxy) object;
                if (unmanagedObject.realmGet$proxyState().getRealm$realm() != null && unmanagedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, unmanagedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in the single-object insert, the key is cached before the relations are walked,
            // so cycles back to this object end at the cache.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id(), false);
            }
            Number realmGet$routeNo = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo();
            if (realmGet$routeNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.routeNoColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo(), false);
            }
            Number realmGet$syncDate = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate();
            if (realmGet$syncDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate(), false);
            }

            Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                }
                table.setLink(columnInfo.employeeColKey, objKey, cacheemployee, false);
            }

            Project projectObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$project();
            if (projectObj != null) {
                Long cacheproject = cache.get(projectObj);
                if (cacheproject == null) {
                    cacheproject = talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insert(realm, projectObj, cache);
                }
                table.setLink(columnInfo.projectColKey, objKey, cacheproject, false);
            }

            RealmList<Visit> scheduleList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) object).realmGet$schedule();
            if (scheduleList != null) {
                OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleColKey);
                for (Visit scheduleItem : scheduleList) {
                    Long cacheItemIndex = cache.get(scheduleItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insert(realm, scheduleItem, cache);
                    }
                    scheduleOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<PointOfSales> pointOfSalesList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$pointOfSales();
            if (pointOfSalesList != null) {
                OsList pointOfSalesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointOfSalesColKey);
                for (PointOfSales pointOfSalesItem : pointOfSalesList) {
                    Long cacheItemIndex = cache.get(pointOfSalesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insert(realm, pointOfSalesItem, cache);
                    }
                    pointOfSalesOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written even when the source value is null: null scalars
     * become null cells, null links are cleared, and each list is rewritten. Related objects go
     * through their classes' insertOrUpdate. A new row is still created on every call that does
     * not hit the managed-object shortcut.
     */
    public static long insertOrUpdate(Realm realm, Routes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy unmanagedObject = (RealmObjectProxy) object;
            if (unmanagedObject.realmGet$proxyState().getRealm$realm() != null && unmanagedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return unmanagedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Routes.class);
        long tableNativePtr = table.getNativePtr();
        RoutesColumnInfo columnInfo = (RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Number realmGet$routeNo = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo();
        if (realmGet$routeNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeNoColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeNoColKey, objKey, false);
        }
        Number realmGet$syncDate = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate();
        if (realmGet$syncDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncDateColKey, objKey, false);
        }

        Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
        }

        Project projectObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insertOrUpdate(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, objKey, cacheproject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectColKey, objKey);
        }

        // The native list is opened before the source is read, so its current size can decide
        // between rewriting in place and clearing and appending.
        OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleColKey);
        RealmList<Visit> scheduleList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) object).realmGet$schedule();
        // For equal sizes each index is overwritten with setRow; for unequal sizes or a null
        // source the list is cleared and, if the source is non-null, refilled. For example, a
        // source list of three visits against a stored list of two clears it and appends three
        // keys.
        if (scheduleList != null && scheduleList.size() == scheduleOsList.size()) {
            int objects = scheduleList.size();
            for (int i = 0; i < objects; i++) {
                Visit scheduleItem = scheduleList.get(i);
                Long cacheItemIndex = cache.get(scheduleItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                }
                scheduleOsList.setRow(i, cacheItemIndex);
            }
        } else {
            scheduleOsList.removeAll();
            if (scheduleList != null) {
                for (Visit scheduleItem : scheduleList) {
                    Long cacheItemIndex = cache.get(scheduleItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                    }
                    scheduleOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same size-based rewrite as the schedule list, for PointOfSales keys.
        OsList pointOfSalesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointOfSalesColKey);
        RealmList<PointOfSales> pointOfSalesList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) object).realmGet$pointOfSales();
        if (pointOfSalesList != null && pointOfSalesList.size() == pointOfSalesOsList.size()) {
            int objects = pointOfSalesList.size();
            for (int i = 0; i < objects; i++) {
                PointOfSales pointOfSalesItem = pointOfSalesList.get(i);
                Long cacheItemIndex = cache.get(pointOfSalesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, pointOfSalesItem, cache);
                }
                pointOfSalesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            pointOfSalesOsList.removeAll();
            if (pointOfSalesList != null) {
                for (PointOfSales pointOfSalesItem : pointOfSalesList) {
                    Long cacheItemIndex = cache.get(pointOfSalesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, pointOfSalesItem, cache);
                    }
                    pointOfSalesOsList.addRow(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same skip rules as the batch insert for cached
     * objects and for proxies from the same path, and writes nulls, cleared links and rewritten
     * lists as the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Routes.class);
        long tableNativePtr = table.getNativePtr();
        RoutesColumnInfo columnInfo = (RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class);
        Routes object = null;
        while (objects.hasNext()) {
            object = (Routes) objects.next();
            // Cached objects are skipped before anything is written, so an object listed twice in
            // the iterator is stored once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy unmanagedObject = (RealmObjectProxy) object;
                if (unmanagedObject.realmGet$proxyState().getRealm$realm() != null && unmanagedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, unmanagedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key is cached before the relations, so nested insertOrUpdate calls that lead
            // back here reuse this row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$id(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Number realmGet$routeNo = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo();
            if (realmGet$routeNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.routeNoColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$routeNo(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routeNoColKey, objKey, false);
            }
            Number realmGet$syncDate = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate();
            if (realmGet$syncDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$syncDate(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncDateColKey, objKey, false);
            }

            Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
            }

            Project projectObj = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface)object).realmGet$project();
            if (projectObj != null) {
                Long cacheproject = cache.get(projectObj);
                if (cacheproject == null) {
                    cacheproject = talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insertOrUpdate(realm, projectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, objKey, cacheproject, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectColKey, objKey);
            }

            // The counter is named objects1 because objects already names the iterator parameter
            // in this method.
            OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleColKey);
            RealmList<Visit> scheduleList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) object).realmGet$schedule();
            if (scheduleList != null && scheduleList.size() == scheduleOsList.size()) {
                int objects1 = scheduleList.size();
                for (int i = 0; i < objects1; i++) {
                    Visit scheduleItem = scheduleList.get(i);
                    Long cacheItemIndex = cache.get(scheduleItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                    }
                    scheduleOsList.setRow(i, cacheItemIndex);
                }
            } else {
                scheduleOsList.removeAll();
                if (scheduleList != null) {
                    for (Visit scheduleItem : scheduleList) {
                        Long cacheItemIndex = cache.get(scheduleItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                        }
                        scheduleOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList pointOfSalesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointOfSalesColKey);
            RealmList<PointOfSales> pointOfSalesList = ((talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) object).realmGet$pointOfSales();
            if (pointOfSalesList != null && pointOfSalesList.size() == pointOfSalesOsList.size()) {
                int objects1 = pointOfSalesList.size();
                for (int i = 0; i < objects1; i++) {
                    PointOfSales pointOfSalesItem = pointOfSalesList.get(i);
                    Long cacheItemIndex = cache.get(pointOfSalesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, pointOfSalesItem, cache);
                    }
                    pointOfSalesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                pointOfSalesOsList.removeAll();
                if (pointOfSalesList != null) {
                    for (PointOfSales pointOfSalesItem : pointOfSalesList) {
                        Long cacheItemIndex = cache.get(pointOfSalesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, pointOfSalesItem, cache);
                        }
                        pointOfSalesOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Routes and its relations down to maxDepth. Each level
     * below is one step deeper. It returns null when the start is already past maxDepth or the
     * input is null, so a too-deep employee or project link comes back as null.
     */
    public static Routes createDetachedCopy(Routes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1, a Routes copied at depth 0 gets its employee and list
        // items copied at depth 1, but their own relations, at depth 2, become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Routes unmanagedObject;
        // A first visit creates the unmanaged object and records the depth it was reached at, so
        // later visits to the same source return the same copy.
        if (cachedObject == null) {
            unmanagedObject = new Routes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a greater depth reuses the earlier copy as it is,
            // because that copy was already filled at least as deep as this visit could go.
            if (currentDepth >= cachedObject.minDepth) {
                return (Routes) cachedObject.object;
            }
            // A repeat visit at a shallower depth refills the same unmanaged object, so relations
            // that the deeper first visit had to cut off are copied now. Lowering minDepth records
            // that this object has now been filled from the shallower depth.
            unmanagedObject = (Routes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$routeNo(realmSource.realmGet$routeNo());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());

        // Deep copy of employee
        unmanagedCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$employee(), currentDepth + 1, maxDepth, cache));

        // Deep copy of project
        unmanagedCopy.realmSet$project(talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createDetachedCopy(realmSource.realmGet$project(), currentDepth + 1, maxDepth, cache));

        // Deep copy of schedule
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$schedule(null);
        } else {
            RealmList<Visit> managedscheduleList = realmSource.realmGet$schedule();
            RealmList<Visit> unmanagedscheduleList = new RealmList<Visit>();
            unmanagedCopy.realmSet$schedule(unmanagedscheduleList);
            int nextDepth = currentDepth + 1;
            int size = managedscheduleList.size();
            for (int i = 0; i < size; i++) {
                Visit item = talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createDetachedCopy(managedscheduleList.get(i), nextDepth, maxDepth, cache);
                unmanagedscheduleList.add(item);
            }
        }

        // Deep copy of pointOfSales
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pointOfSales(null);
        } else {
            RealmList<PointOfSales> managedpointOfSalesList = realmSource.realmGet$pointOfSales();
            RealmList<PointOfSales> unmanagedpointOfSalesList = new RealmList<PointOfSales>();
            unmanagedCopy.realmSet$pointOfSales(unmanagedpointOfSalesList);
            int nextDepth = currentDepth + 1;
            int size = managedpointOfSalesList.size();
            for (int i = 0; i < size; i++) {
                PointOfSales item = talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createDetachedCopy(managedpointOfSalesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpointOfSalesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary. Scalars are shown by value or as null, a link is shown only by
     * its type name or as null, and each list is shown by its size. For example: Routes =
     * proxy[{id:5},{routeNo:null},{syncDate:0},{employee:Employee},{project:null},{schedule:RealmList<Visit>[2]},{pointOfSales:RealmList<PointOfSales>[0]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed realm prints a fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Routes = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeNo:");
        stringBuilder.append(realmGet$routeNo() != null ? realmGet$routeNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate() != null ? realmGet$syncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "Project" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule:");
        stringBuilder.append("RealmList<Visit>[").append(realmGet$schedule().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointOfSales:");
        stringBuilder.append("RealmList<PointOfSales>[").append(realmGet$pointOfSales().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers such as copyOrUpdate, insert and the setters the realm and row that this proxy
     * is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the same "Routes" name that the schema description and the column info look up.
     */
    public static String getSimpleClassName() {
        return "Routes";
    }

    /**
     * Holds the internal class name as a compile-time constant, equal to the name used in the
     * schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Routes";
    }

}
