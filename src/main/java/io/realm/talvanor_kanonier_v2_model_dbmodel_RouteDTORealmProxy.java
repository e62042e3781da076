/*
 * Maps the RouteDTO model onto a Realm table keyed by employeeId, with nullable integer columns
 * id, plan, workload, fact and left, and single links to Employee and Routes. Each proxy is bound
 * to one row through ProxyState and the column keys in RouteDTOColumnInfo, and its
 * realmGet$/realmSet$ accessors read and write that row directly. Static helpers bring data in
 * from JSON objects and streams, from objects (copyOrUpdate, copy, update) and in bulk as row keys
 * (insert, insertOrUpdate). createDetachedCopy turns rows back into unmanaged objects down to a
 * chosen depth. Every path that creates a proxy first fills the thread-local
 * BaseRealm.objectContext, calls the constructor, then clears it. The import paths pass one cache
 * map through nested Employee and Routes calls so that an object reached twice, or through a
 * cycle, maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import talvanor.kanonier_v2.model.dbmodel.Routes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose overridden accessors go to the bound row, not to the model's own
 * fields. Instances are only made by the static helpers here, after the thread-local object
 * context has been set.
 */
public class talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy extends talvanor.kanonier_v2.model.dbmodel.RouteDTO
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted properties, resolved by name against the
     * schema of the open Realm. The accessors and static helpers use only these keys, so a renamed
     * property must change both this lookup and createExpectedObjectSchemaInfo.
     */
    static final class RouteDTOColumnInfo extends ColumnInfo {
        long idColKey;
        long employeeIdColKey;
        long employeeColKey;
        long routeColKey;
        long planColKey;
        long workloadColKey;
        long factColKey;
        long leftColKey;

        /**
         * Resolves every key from the "RouteDTO" object schema; the internal name and each column
         * name must match those in createExpectedObjectSchemaInfo.
         */
        RouteDTOColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 8 is the column count and has to equal the number of addColumnDetails
            // calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RouteDTO");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.employeeIdColKey = addColumnDetails("employeeId", "employeeId", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.routeColKey = addColumnDetails("route", "route", objectSchemaInfo);
            this.planColKey = addColumnDetails("plan", "plan", objectSchemaInfo);
            this.workloadColKey = addColumnDetails("workload", "workload", objectSchemaInfo);
            this.factColKey = addColumnDetails("fact", "fact", objectSchemaInfo);
            this.leftColKey = addColumnDetails("left", "left", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the parent takes over its own bookkeeping, then
         * copy(src, this) moves the eight keys, so both instances address the same columns.
         */
        RouteDTOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the parent a RouteDTOColumnInfo with the same keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RouteDTOColumnInfo(this, mutable);
        }

        /**
         * Transfers each key field from src to dst. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subtype. A new column field has to be added here too, or
         * copies would lose it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RouteDTOColumnInfo src = (RouteDTOColumnInfo) rawSrc;
            final RouteDTOColumnInfo dst = (RouteDTOColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.employeeIdColKey = src.employeeIdColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.routeColKey = src.routeColKey;
            dst.planColKey = src.planColKey;
            dst.workloadColKey = src.workloadColKey;
            dst.factColKey = src.factColKey;
            dst.leftColKey = src.leftColKey;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext; until then it is null, so no accessor may run before
     * injection.
     */
    private RouteDTOColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default-values flag and the excluded field names for
     * this proxy; every accessor consults it on each call.
     */
    private ProxyState<talvanor.kanonier_v2.model.dbmodel.RouteDTO> proxyState;

    /**
     * Callers such as newProxyInstance fill BaseRealm.objectContext before invoking this
     * constructor, and proxyState is expected to be set from that context by the time this line
     * runs. Once construction is marked finished, the setters stop taking their under-construction
     * branch.
     */
    talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags waiting in the thread-local object
     * context.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeat calls harmless, so a bound proxy is never rebound to a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, which is why callers set it just before construction and
        // clear it right after, several of them in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RouteDTOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<talvanor.kanonier_v2.model.dbmodel.RouteDTO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable id column. The Realm is checked first, so a read on an unusable instance
     * fails before touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column returns null instead of 0, so callers can tell an unset id from a stored
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // Rows store integers as long, and the cast boxes the value as a Long; a stored 17 comes
        // back as Long 17.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes id along one of two paths. During construction it writes straight to the table with
     * the default flag set. Otherwise it checks the Realm and writes through the row. A null value
     * clears the column.
     */
    @Override
    public void realmSet$id(Long value) {
        // True only while the constructor is still running for this proxy.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, construction-time writes are dropped
            // so the stored row keeps its values. newProxyInstance and the update lookups create
            // proxies with that flag false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // From here on this is an ordinary write on a managed object, which needs a usable Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Reads the primary key column. It can be null, since the schema marks employeeId as not
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$employeeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.employeeIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.employeeIdColKey);
    }

    /**
     * Only the construction path returns quietly; any later call on a managed proxy throws. The
     * key is therefore set only when a row is created, through createObjectInternal,
     * createRowWithPrimaryKey or an OsObjectBuilder.
     */
    @Override
    public void realmSet$employeeId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is the primary key of the object. We are throwing an exception since
        // changing a primary key should be done in an Update or Copy transaction.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'employeeId' cannot be changed after object was created.");
    }

    /**
     * Follows the employee link. An empty link yields null. Otherwise the linked row is wrapped as
     * an Employee of the same Realm, with no excluded fields and default values not accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public Employee realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink tests the link itself, not the columns of the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return (Employee) proxyState.getRealm$realm().get(Employee.class,
                proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false,
                Collections.<String>emptyList());
    }

    /**
     * Sets or clears the employee link. During construction the write is skipped when defaults are
     * not accepted, or when "employee" is among the excluded fields.
     */
    @Override
    public void realmSet$employee(Employee value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import lists "employee" here when its JSON carries that key, so a default
            // link created during construction does not add an Employee that the JSON value
            // replaces right after.
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged Employee is first copied into
            // the Realm and the managed copy is linked. The cast to Realm assumes this proxy
            // belongs to a Realm rather than another BaseRealm subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.employeeColKey);
            } else {
                // Rejects a value that is not a valid managed object of this same Realm before its
                // object key is read and stored.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.employeeColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction an unmanaged Employee is not copied; it goes to checkValidObject as
        // it is, and a null value clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$employee, for the route link to a Routes row.
     */
    @Override
    @SuppressWarnings("cast")
    public Routes realmGet$route() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.routeColKey)) {
            return null;
        }
        return (Routes) proxyState.getRealm$realm().get(Routes.class,
                proxyState.getRow$realm().getLink(columnInfo.routeColKey), false,
                Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$employee for the route link, with "route" as the excluded-field name
     * checked during construction.
     */
    @Override
    public void realmSet$route(Routes value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("route")) {
                return;
            }
            // As for employee, an unmanaged Routes is copied in first so its row key exists to
            // link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.routeColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.routeColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.routeColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.routeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads plan, returning null for a null column. The value is stored as long and narrowed back
     * to int. That narrowing is exact for anything written through realmSet$plan, since it started
     * as an Integer; for example a stored 12 returns Integer 12.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$plan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.planColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.planColKey);
    }

    /**
     * Same two-path write as realmSet$id; the Integer widens to long when stored, and null clears
     * the column.
     */
    @Override
    public void realmSet$plan(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.planColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.planColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.planColKey, value);
        }
    }

    /**
     * Reads workload like realmGet$plan: null for a null column, otherwise the stored long
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$workload() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workloadColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.workloadColKey);
    }

    /**
     * Same two-path write as realmSet$plan, for the workload column.
     */
    @Override
    public void realmSet$workload(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.workloadColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.workloadColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workloadColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.workloadColKey, value);
        }
    }

    /**
     * Reads fact like realmGet$plan: null for a null column, otherwise the stored long narrowed to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$fact() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.factColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.factColKey);
    }

    /**
     * Same two-path write as realmSet$plan, for the fact column.
     */
    @Override
    public void realmSet$fact(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.factColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.factColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.factColKey, value);
        }
    }

    /**
     * Reads left like realmGet$plan: null for a null column, otherwise the stored long narrowed to
     * int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$left() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.leftColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.leftColKey);
    }

    /**
     * Same two-path write as realmSet$plan, for the left column.
     */
    @Override
    public void realmSet$left(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.leftColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.leftColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leftColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.leftColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: 8 persisted properties and 0 computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RouteDTO", 8, 0);
        // Arguments after the type are the primary-key, indexed and required flags. id sets none
        // of them, so it is an ordinary nullable integer that several rows may share.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // employeeId is the only property flagged as primary key and indexed. That is why every
        // lookup in this class searches employeeIdColKey and never idColKey.
        builder.addPersistedProperty("employeeId", RealmFieldType.INTEGER, true, true, false);
        // Single-object links named by their target's internal class name; "Employee" and "Routes"
        // must match those classes' schema names.
        builder.addPersistedLinkProperty("employee", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedLinkProperty("route", RealmFieldType.OBJECT, "Routes");
        // The four remaining integers are nullable, which is why their accessors use Integer and
        // handle null.
        builder.addPersistedProperty("plan", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("workload", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("fact", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("left", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against a live schema. Those keys, not the expected schema info, are what
     * the accessors and helpers use.
     */
    public static RouteDTOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RouteDTOColumnInfo(schemaInfo);
    }

    /**
     * Internal table name; it has to stay equal to the name given to getObjectSchemaInfo and to
     * the schema builder above.
     */
    public static String getSimpleClassName() {
        return "RouteDTO";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RouteDTO";
    }

    /**
     * Imports one JSON object. With update true, a row whose employeeId equals the JSON value is
     * reused. Otherwise a new row is created with that key. Each property present in the JSON is
     * then written, absent ones are left as they are, and explicit nulls clear the column or link.
     * Nested objects are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static talvanor.kanonier_v2.model.dbmodel.RouteDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of links the JSON supplies, so the new row is created without default values for
        // them.
        final List<String> excludeFields = new ArrayList<String>(2);
        talvanor.kanonier_v2.model.dbmodel.RouteDTO obj = null;
        if (update) {
            Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
            long pkColumnKey = ((RouteDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)).employeeIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key. Without the
            // key, the update path therefore searches for the row whose primary key is null.
            if (json.isNull("employeeId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong throws JSONException if the value cannot be read as a long.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("employeeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with default values rejected, so construction
                    // writes nothing and the stored values remain until the JSON fields below
                    // overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("employee")) {
                excludeFields.add("employee");
            }
            if (json.has("route")) {
                excludeFields.add("route");
            }
            // The primary key has to be given at creation because realmSet$employeeId refuses
            // changes afterwards. A JSON object lacking the key is rejected; an explicit null
            // creates a row with a null key.
            if (json.has("employeeId")) {
                if (json.isNull("employeeId")) {
                    obj = (io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy) realm.createObjectInternal(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy) realm.createObjectInternal(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class, json.getLong("employeeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'employeeId'.");
            }
        }
        // Works for both branches, since a proxy found by lookup and one from createObjectInternal
        // both implement the proxy interface.
        final talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) obj;
        // Fields are written through the proxy setters, which now take the managed path because
        // construction has finished.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        // A JSON null clears the link; a nested object is imported first and then linked.
        if (json.has("employee")) {
            if (json.isNull("employee")) {
                objProxy.realmSet$employee(null);
            } else {
                // The nested Employee is created or updated through its own proxy with the same
                // update flag. getJSONObject throws JSONException if the value is not an object.
                Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("employee"), update);
                objProxy.realmSet$employee(employeeObj);
            }
        }
        if (json.has("route")) {
            if (json.isNull("route")) {
                objProxy.realmSet$route(null);
            } else {
                // Same as employee, for the nested Routes object.
                Routes routeObj = talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("route"), update);
                objProxy.realmSet$route(routeObj);
            }
        }
        if (json.has("plan")) {
            if (json.isNull("plan")) {
                objProxy.realmSet$plan(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; the (int)
                // cast changes nothing.
                objProxy.realmSet$plan((int) json.getInt("plan"));
            }
        }
        if (json.has("workload")) {
            if (json.isNull("workload")) {
                objProxy.realmSet$workload(null);
            } else {
                objProxy.realmSet$workload((int) json.getInt("workload"));
            }
        }
        if (json.has("fact")) {
            if (json.isNull("fact")) {
                objProxy.realmSet$fact(null);
            } else {
                objProxy.realmSet$fact((int) json.getInt("fact"));
            }
        }
        if (json.has("left")) {
            if (json.isNull("left")) {
                objProxy.realmSet$left(null);
            } else {
                objProxy.realmSet$left((int) json.getInt("left"));
            }
        }
        // The returned object is the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RouteDTO, then copies it into the
     * Realm. Unlike createOrUpdateUsingJsonObject it has no update mode. Keys may arrive in any
     * order, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static talvanor.kanonier_v2.model.dbmodel.RouteDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance collects the values, so no row exists until every field has been
        // read.
        talvanor.kanonier_v2.model.dbmodel.RouteDTO obj = new talvanor.kanonier_v2.model.dbmodel.RouteDTO();
        final talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would meet the unread value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("employeeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain RouteDTO, so this call goes to the model's own setter, not to
                    // the proxy setter that refuses key changes.
                    objProxy.realmSet$employeeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$employeeId(null);
                }
                // Records that the key was present even when its value is null. An explicit null
                // key is accepted; only a missing one is rejected below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    // The nested call has to consume the whole nested object so that this loop can
                    // continue with the next name.
                    Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("route")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$route(null);
                } else {
                    Routes routeObj = talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$route(routeObj);
                }
            } else if (name.equals("plan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plan((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plan(null);
                }
            } else if (name.equals("workload")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$workload((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$workload(null);
                }
            } else if (name.equals("fact")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fact((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fact(null);
                }
            } else if (name.equals("left")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$left((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$left(null);
                }
            } else {
                // Values of unrecognised keys, including nested arrays or objects, are skipped
                // whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the stream has already moved past
        // this object when the error is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'employeeId'.");
        }
        // Copying only after all fields are read lets the row be created together with its primary
        // key.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy and clears the thread-local context once the
     * constructor returns.
     */
    private static talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class), false, Collections.<String>emptyList());
        io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy obj = new io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RouteDTO for object. A non-frozen object already managed by a Realm at the
     * same path is returned unchanged, and one managed on another thread is rejected. Otherwise,
     * with update true, the row with the same employeeId is overwritten. If there is no such row,
     * or update is false, a new row is copied. Frozen objects skip the first check and are treated
     * like unmanaged ones.
     */
    public static talvanor.kanonier_v2.model.dbmodel.RouteDTO copyOrUpdate(Realm realm, RouteDTOColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.RouteDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread
                // fails even when it points to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this call tree to their managed
        // results. A hit means the object was reached through another link and must map to that
        // same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (talvanor.kanonier_v2.model.dbmodel.RouteDTO) cachedRealmObject;
        }

        talvanor.kanonier_v2.model.dbmodel.RouteDTO realmObject = null;
        // canUpdate starts as update and drops to false when no row has this key, which sends the
        // object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
            long pkColumnKey = columnInfo.employeeIdColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId();
            // A null key matches the row whose key is null, in line with how the key is stored.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are rejected so that wrapping the found row writes nothing
                    // before update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy();
                    // Caching the target before update runs lets links that lead back to this
                    // object reuse its row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a row with employeeId 5 exists, so update fills that row. With
        // no row for 5, or update false, copy creates one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Non-link columns, including the primary key, go into one
     * builder, so the row is created whole with its key. Links are set afterwards through the new
     * proxy's setters, reusing cached copies or calling copyOrUpdate on the linked classes with
     * the same update flag and cache.
     */
    public static talvanor.kanonier_v2.model.dbmodel.RouteDTO copy(Realm realm, RouteDTOColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.RouteDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached entry means this source was already stored during this call tree; its managed
        // copy is returned without adding a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (talvanor.kanonier_v2.model.dbmodel.RouteDTO) cachedRealmObject;
        }

        talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) newObject;

        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        // The import flags are handed to the builder along with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.employeeIdColKey, realmObjectSource.realmGet$employeeId());
        builder.addInteger(columnInfo.planColKey, realmObjectSource.realmGet$plan());
        builder.addInteger(columnInfo.workloadColKey, realmObjectSource.realmGet$workload());
        builder.addInteger(columnInfo.factColKey, realmObjectSource.realmGet$fact());
        builder.addInteger(columnInfo.leftColKey, realmObjectSource.realmGet$left());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Employee employeeObj = realmObjectSource.realmGet$employee();
        if (employeeObj == null) {
            realmObjectCopy.realmSet$employee(null);
        } else {
            // A cached linked object is already managed here, so it is linked directly instead of
            // being copied a second time.
            Employee cachedemployee = (Employee) cache.get(employeeObj);
            if (cachedemployee != null) {
                realmObjectCopy.realmSet$employee(cachedemployee);
            } else {
                // The setter runs after construction finished, so the value passed must already be
                // managed; copyOrUpdate supplies that.
                realmObjectCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), employeeObj, update, cache, flags));
            }
        }

        Routes routeObj = realmObjectSource.realmGet$route();
        if (routeObj == null) {
            realmObjectCopy.realmSet$route(null);
        } else {
            Routes cacheroute = (Routes) cache.get(routeObj);
            if (cacheroute != null) {
                realmObjectCopy.realmSet$route(cacheroute);
            } else {
                realmObjectCopy.realmSet$route(talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class), routeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object to a new row and returns its row key without creating proxies. A non-frozen
     * object managed by a Realm at the same path just returns its own key. If a row with the same
     * employeeId already exists, the call throws a duplicate primary key exception. Null fields
     * are skipped, so those columns keep the values a new row starts with.
     */
    public static long insert(Realm realm, talvanor.kanonier_v2.model.dbmodel.RouteDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long pkColumnKey = columnInfo.employeeIdColKey;
        long rowIndex = Table.NO_MATCH;
        // Read once to choose the lookup and for the error message; the search and row creation
        // read the key again through the getter.
        Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        // Only the no-match case creates a row; a match goes to the duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so an Employee or Routes insert that leads back to
        // this object finds its key instead of inserting it twice.
        cache.put(object, rowIndex);
        // Only non-null values are written; a fresh row is left as created for the others.
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id(), false);
        }

        Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employee();
        if (employeeObj != null) {
            // The cache holds row keys of objects already written during this call, so an Employee
            // shared by several routes is linked to one row.
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, rowIndex, cacheemployee, false);
        }

        Routes routeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            if (cacheroute == null) {
                cacheroute = talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insert(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
        }

        // The Integer is passed where a long is expected; it is unboxed and widened.
        Number realmGet$plan = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan();
        if (realmGet$plan != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.planColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan(), false);
        }
        Number realmGet$workload = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload();
        if (realmGet$workload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workloadColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload(), false);
        }
        Number realmGet$fact = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact();
        if (realmGet$fact != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.factColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact(), false);
        }
        Number realmGet$left = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left();
        if (realmGet$left != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left(), false);
        }
        // The row key is returned so that a caller inserting a parent can link to this row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are resolved once and reused
     * for every object. Objects already in the cache, for example written through a link earlier
     * in the batch, are skipped. Non-frozen managed objects of the same Realm path are recorded by
     * their key without writing anything.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long pkColumnKey = columnInfo.employeeIdColKey;
        talvanor.kanonier_v2.model.dbmodel.RouteDTO object = null;
        while (objects.hasNext()) {
            object = (talvanor.kanonier_v2.model.dbmodel.RouteDTO) objects.next();
            // Membership, not value, is tested, since the cached value is a row key and already
            // means done.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object follows the same steps as the single-object insert, including
            // the duplicate-key error.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are written, for the same cycle reason as in the
            // single-object form.
            cache.put(object, rowIndex);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id(), false);
            }

            Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                }
                // Links here go through Table.setLink, while the single-object form calls the
                // native method; both write the row key of the linked object.
                table.setLink(columnInfo.employeeColKey, rowIndex, cacheemployee, false);
            }

            Routes routeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$route();
            if (routeObj != null) {
                Long cacheroute = cache.get(routeObj);
                if (cacheroute == null) {
                    cacheroute = talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insert(realm, routeObj, cache);
                }
                table.setLink(columnInfo.routeColKey, rowIndex, cacheroute, false);
            }

            Number realmGet$plan = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan();
            if (realmGet$plan != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.planColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan(), false);
            }
            Number realmGet$workload = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload();
            if (realmGet$workload != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workloadColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload(), false);
            }
            Number realmGet$fact = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact();
            if (realmGet$fact != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.factColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact(), false);
            }
            Number realmGet$left = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left();
            if (realmGet$left != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same employeeId is reused instead of rejected, and every
     * column is written. Null values clear the column or link, because a reused row may still hold
     * older values.
     */
    public static long insertOrUpdate(Realm realm, talvanor.kanonier_v2.model.dbmodel.RouteDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long pkColumnKey = columnInfo.employeeIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        // With no match a row is created; with a match the found row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
        }
        // Cached before links are followed, so cycles through Employee or Routes resolve to this
        // row.
        cache.put(object, rowIndex);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id(), false);
        } else {
            // Clearing matters when the row was reused; on a new row it leaves the column null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }

        Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                // Nested objects go through the Employee proxy's insertOrUpdate, matching this
                // method's update behaviour.
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, rowIndex, cacheemployee, false);
        } else {
            // A null link is cleared, so the row does not keep pointing at its previous Employee.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, rowIndex);
        }

        Routes routeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            if (cacheroute == null) {
                cacheroute = talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insertOrUpdate(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
        } else {
            // Same clearing for the route link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.routeColKey, rowIndex);
        }

        Number realmGet$plan = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan();
        if (realmGet$plan != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.planColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planColKey, rowIndex, false);
        }
        Number realmGet$workload = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload();
        if (realmGet$workload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workloadColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workloadColKey, rowIndex, false);
        }
        Number realmGet$fact = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact();
        if (realmGet$fact != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.factColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factColKey, rowIndex, false);
        }
        Number realmGet$left = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left();
        if (realmGet$left != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leftColKey, rowIndex, false);
        }
        // Returns the row key, whether reused or new.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the per-table lookups done once and the same skips as the
     * batch insert. Each remaining object either reuses the row with its key or gets a new one.
     * All columns are written, with nulls clearing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long tableNativePtr = table.getNativePtr();
        RouteDTOColumnInfo columnInfo = (RouteDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        long pkColumnKey = columnInfo.employeeIdColKey;
        talvanor.kanonier_v2.model.dbmodel.RouteDTO object = null;
        while (objects.hasNext()) {
            object = (talvanor.kanonier_v2.model.dbmodel.RouteDTO) objects.next();
            // Objects already written during this batch, directly or through a link, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            }
            // There is no duplicate error in this form; a found row is simply overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employeeId());
            }
            cache.put(object, rowIndex);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$id(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }

            Employee employeeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, rowIndex, cacheemployee, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, rowIndex);
            }

            Routes routeObj = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$route();
            if (routeObj != null) {
                Long cacheroute = cache.get(routeObj);
                if (cacheroute == null) {
                    cacheroute = talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insertOrUpdate(realm, routeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.routeColKey, rowIndex, cacheroute, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.routeColKey, rowIndex);
            }

            Number realmGet$plan = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan();
            if (realmGet$plan != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.planColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$plan(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.planColKey, rowIndex, false);
            }
            Number realmGet$workload = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload();
            if (realmGet$workload != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workloadColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$workload(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workloadColKey, rowIndex, false);
            }
            Number realmGet$fact = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact();
            if (realmGet$fact != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.factColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$fact(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factColKey, rowIndex, false);
            }
            Number realmGet$left = ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left();
            if (realmGet$left != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) object).realmGet$left(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.leftColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links until maxDepth. Links beyond the
     * limit become null. With currentDepth 0 and maxDepth 0, for example, the Employee and Routes
     * copies are requested at depth 1 and come back null. A null realmObject also gives null.
     */
    public static talvanor.kanonier_v2.model.dbmodel.RouteDTO createDetachedCopy(talvanor.kanonier_v2.model.dbmodel.RouteDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the lowest depth at which
        // it was copied, so shared or cyclic links resolve to one copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        talvanor.kanonier_v2.model.dbmodel.RouteDTO standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier visit was at the same or a shallower depth, so its copy already
                // reaches at least as far as this one would; for example cached at 1 and reached
                // again at 2, the copy is returned as is.
                return (talvanor.kanonier_v2.model.dbmodel.RouteDTO) cachedObject.object;
            } else {
                // Now nearer the root than before, for example cached at depth 2 and reached at
                // depth 1. The same copy is refilled from here so its links can go one level
                // deeper, and minDepth drops to 1.
                standaloneObject = (talvanor.kanonier_v2.model.dbmodel.RouteDTO) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new talvanor.kanonier_v2.model.dbmodel.RouteDTO();
            // Cached before the recursion below, so a link back to this object returns this copy
            // instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface standaloneObjectProxy = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) standaloneObject;
        talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) realmObject;

        // Scalar values are copied as they are, nulls included.
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());
        // standaloneObject is a plain RouteDTO, so this calls the model's setter, not the proxy
        // setter above that refuses key changes.
        standaloneObjectProxy.realmSet$employeeId(realmSource.realmGet$employeeId());

        // Deep copy of employee
        standaloneObjectProxy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$employee(), currentDepth + 1, maxDepth, cache));

        // Deep copy of route
        standaloneObjectProxy.realmSet$route(talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createDetachedCopy(realmSource.realmGet$route(), currentDepth + 1, maxDepth, cache));
        // The remaining integers copy over unchanged; a null stays null.
        standaloneObjectProxy.realmSet$plan(realmSource.realmGet$plan());
        standaloneObjectProxy.realmSet$workload(realmSource.realmGet$workload());
        standaloneObjectProxy.realmSet$fact(realmSource.realmGet$fact());
        standaloneObjectProxy.realmSet$left(realmSource.realmGet$left());

        return standaloneObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, nulls and the primary
     * key included. The key is the same value copyOrUpdate used to find this row. All columns go
     * into one builder and are applied together by updateExistingObject. Linked objects are copied
     * or updated with update forced to true. Returns the same realmObject proxy.
     */
    static talvanor.kanonier_v2.model.dbmodel.RouteDTO update(Realm realm, RouteDTOColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.RouteDTO realmObject, talvanor.kanonier_v2.model.dbmodel.RouteDTO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface realmObjectTarget = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) realmObject;
        talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxyInterface) newObject;
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        // Collecting everything first means the row changes in one step instead of once per setter
        // call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // The key is written with the value it already holds, so the row keeps its identity.
        builder.addInteger(columnInfo.employeeIdColKey, realmObjectSource.realmGet$employeeId());

        Employee employeeObj = realmObjectSource.realmGet$employee();
        if (employeeObj == null) {
            // A null source link is written as null, clearing any link the row held.
            builder.addNull(columnInfo.employeeColKey);
        } else {
            Employee cacheemployee = (Employee) cache.get(employeeObj);
            if (cacheemployee != null) {
                // A cached Employee has already been stored during this call and is linked as it
                // is.
                builder.addObject(columnInfo.employeeColKey, cacheemployee);
            } else {
                // Passing true means a linked Employee that already has a stored row is updated
                // too, whatever the caller's flag was.
                builder.addObject(columnInfo.employeeColKey, talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), employeeObj, true, cache, flags));
            }
        }

        Routes routeObj = realmObjectSource.realmGet$route();
        if (routeObj == null) {
            builder.addNull(columnInfo.routeColKey);
        } else {
            Routes cacheroute = (Routes) cache.get(routeObj);
            if (cacheroute != null) {
                builder.addObject(columnInfo.routeColKey, cacheroute);
            } else {
                // Same for Routes: with no cache hit it is copied or updated with update true.
                builder.addObject(columnInfo.routeColKey, talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.RoutesColumnInfo) realm.getSchema().getColumnInfo(Routes.class), routeObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.planColKey, realmObjectSource.realmGet$plan());
        builder.addInteger(columnInfo.workloadColKey, realmObjectSource.realmGet$workload());
        builder.addInteger(columnInfo.factColKey, realmObjectSource.realmGet$fact());
        builder.addInteger(columnInfo.leftColKey, realmObjectSource.realmGet$left());
        // Applies every collected value to the row behind realmObject; nothing above has touched
        // the row yet.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes the managed object for logging. Links show only as their class name or null, so
     * the text never reaches into linked objects and cannot loop through cycles.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm yields a fixed text instead of an error from the
        // accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RouteDTO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeeId:");
        stringBuilder.append(realmGet$employeeId() != null ? realmGet$employeeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        // Only whether the link is set is shown, not the linked Employee's contents.
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:");
        stringBuilder.append(realmGet$route() != null ? "Routes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan:");
        stringBuilder.append(realmGet$plan() != null ? realmGet$plan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workload:");
        stringBuilder.append(realmGet$workload() != null ? realmGet$workload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fact:");
        stringBuilder.append(realmGet$fact() != null ? realmGet$fact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{left:");
        stringBuilder.append(realmGet$left() != null ? realmGet$left() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state; the static helpers read its Realm and row to tell managed objects
     * from unmanaged ones and to get their row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
