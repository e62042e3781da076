/*
 * Binds the Bearings model to a Realm table: each instance wraps one row, and its accessors read
 * and write five columns through a shared ProxyState and the column keys held in
 * BearingsColumnInfo. The columns are id, inRange, and links to Employee, POS and Geolocation.
 * Static helpers move data in and out: JSON object and stream import, copy and copyOrUpdate to
 * turn unmanaged objects into managed ones, insert and insertOrUpdate to write rows without
 * returning proxies, and createDetachedCopy to build unmanaged copies down to a depth limit. Each
 * operation threads one identity cache, keyed by source object, through its calls, so an object
 * reached twice through links or cycles maps to one row or one copy. Link fields are handed to the
 * matching Employee, POS and Geolocation proxy helpers, which recurse with that same cache.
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.bearings.Bearings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Bearings row; it extends the model class so an instance can stand wherever a
 * Bearings is expected, and it implements RealmObjectProxy so Realm code can reach its ProxyState.
 */
public class talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy extends Bearings
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface {

    /**
     * Holds the column key of each Bearings property, looked up once from the schema, so accessors
     * address columns by key instead of by name.
     */
    static final class BearingsColumnInfo extends ColumnInfo {
        long idColKey;
        long employeeColKey;
        long posColKey;
        long geolocationColKey;
        long inRangeColKey;

        /**
         * Resolves all five keys from the schema entry named Bearings; the property names passed
         * here must match those registered in createExpectedObjectSchemaInfo.
         */
        BearingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of columns registered just below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Bearings");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.posColKey = addColumnDetails("pos", "pos", objectSchemaInfo);
            this.geolocationColKey = addColumnDetails("geolocation", "geolocation", objectSchemaInfo);
            this.inRangeColKey = addColumnDetails("inRange", "inRange", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, then the keys are copied
         * field by field.
         */
        BearingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BearingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BearingsColumnInfo src = (BearingsColumnInfo) rawSrc;
            final BearingsColumnInfo dst = (BearingsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.posColKey = src.posColKey;
            dst.geolocationColKey = src.geolocationColKey;
            dst.inRangeColKey = src.inRangeColKey;
        }
    }

    /**
     * Built once when the class is loaded and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so an instance is usable only after that injection.
     */
    private BearingsColumnInfo columnInfo;
    private ProxyState<Bearings> proxyState;

    /**
     * In this document only newProxyInstance calls this, after placing the row in the thread's
     * object context. proxyState must already be set when this line runs, and marking construction
     * finished moves the setters off their default-value path onto normal writes.
     */
    talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BearingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Bearings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id column is nullable, so the null check comes first and a stored null returns null
     * instead of a number.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Checks that the owning Realm can still be used before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the object is still under construction, a write counts as a default value. It is
     * dropped when the context refuses defaults; otherwise it goes through the table, and the
     * trailing true marks it as a default.
     */
    public void realmSet$id(Long value) {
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

        // After construction, writes go straight to the row, and null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for an Employee bound to the linked
     * row's key, with defaults off and no excluded fields.
     */
    public Employee realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Employee.class, proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction this is skipped when defaults are refused or when employee is in the
     * exclude list. createOrUpdateUsingJsonObject fills that list with links present in its JSON,
     * so those links are set only from the JSON.
     */
    public void realmSet$employee(Employee value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            // An unmanaged Employee given as a default is first copied into this Realm, because a
            // link can only point at a row; the cast throws if the owning Realm is not a Realm
            // instance.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.employeeColKey);
            } else {
                // The linked object is checked before its row key is read and stored in this row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.employeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, null clears the link and any other value goes through
        // checkValidObject; unlike the construction branch, no copyToRealm happens on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$employee, for the POS link.
     */
    public POS realmGet$pos() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.posColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(POS.class, proxyState.getRow$realm().getLink(columnInfo.posColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$employee, applied to the pos link and its exclude-list entry.
     */
    public void realmSet$pos(POS value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pos")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.posColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.posColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.posColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.posColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$employee, for the Geolocation link.
     */
    public Geolocation realmGet$geolocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.geolocationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Geolocation.class, proxyState.getRow$realm().getLink(columnInfo.geolocationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$employee, applied to the geolocation link and its exclude-list entry.
     */
    public void realmSet$geolocation(Geolocation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("geolocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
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
     * Uses the same null handling as id, so a stored null stays null instead of becoming false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$inRange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inRangeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inRangeColKey);
    }

    /**
     * Follows the same construction and default rules as realmSet$id, but writes a boolean instead
     * of a long.
     */
    public void realmSet$inRange(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inRangeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.inRangeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inRangeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.inRangeColKey, value);
        }
    }

    /**
     * Declares the schema this class expects: five persisted properties and no computed ones. id
     * and inRange are neither primary key, indexed nor required, so both accept null. The three
     * links name their target classes by schema name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Bearings", 5, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("employee", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedLinkProperty("pos", RealmFieldType.OBJECT, "POS");
        builder.addPersistedLinkProperty("geolocation", RealmFieldType.OBJECT, "Geolocation");
        builder.addPersistedProperty("inRange", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by looking the keys up in the given schema.
     */
    public static BearingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BearingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Bearings";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Bearings";
    }

    /**
     * Creates a managed Bearings and fills it from a JSONObject. A key absent from the JSON leaves
     * the new object's initial value, and a key present with JSON null writes null. Nested objects
     * are built by the matching proxy's JSON method. Those nested calls are the only place the
     * update flag is used.
     */
    public static Bearings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Links named in the JSON are excluded from default values during creation, so the link
        // setters skip them and only the JSON value below is written. The capacity of 3 matches
        // the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("employee")) {
            excludeFields.add("employee");
        }
        if (json.has("pos")) {
            excludeFields.add("pos");
        }
        if (json.has("geolocation")) {
            excludeFields.add("geolocation");
        }
        // The true argument lets default values be applied to every field not listed in
        // excludeFields.
        Bearings obj = realm.createObjectInternal(Bearings.class, true, excludeFields);

        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$id((long) json.getLong("id"));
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
        if (json.has("pos")) {
            if (json.isNull("pos")) {
                objProxy.realmSet$pos(null);
            } else {
                POS posObj = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pos"), update);
                objProxy.realmSet$pos(posObj);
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
        if (json.has("inRange")) {
            if (json.isNull("inRange")) {
                objProxy.realmSet$inRange(null);
            } else {
                objProxy.realmSet$inRange((boolean) json.getBoolean("inRange"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Bearings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Bearings obj = new Bearings();
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before null is set; otherwise the
                // reader stays on that token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("pos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pos(null);
                } else {
                    POS posObj = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pos(posObj);
                }
            } else if (name.equals("geolocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$geolocation(null);
                } else {
                    Geolocation geolocationObj = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$geolocation(geolocationObj);
                }
            } else if (name.equals("inRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inRange(null);
                } else {
                    objProxy.realmSet$inRange((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name is skipped together with its value, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned here, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Bearings for object and copies only when needed.
     */
    public static Bearings copyOrUpdate(Realm realm, BearingsColumnInfo columnInfo, Bearings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already in this Realm file is returned as it is. Frozen objects skip this
        // check and are copied, as are objects from other files.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm realm1 = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (realm1 != null) {
                // A proxy whose Realm belongs to another thread is rejected before the paths are
                // compared.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so no
                // copy is made.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied during this operation, so an object reached twice
        // maps to one managed copy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Bearings) cachedProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in three steps: the scalar fields go in through the
     * builder, the proxy is created and cached, and then each link is resolved. Links may recurse
     * back here through the linked classes' copyOrUpdate, which share the same cache and flags.
     */
    public static Bearings copy(Realm realm, BearingsColumnInfo columnInfo, Bearings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Bearings) cachedRealmObject;
        }

        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) newObject;

        // The builder collects the values and creates the row in a single call; flags are passed
        // on to it.
        Table table = realm.getTable(Bearings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.inRangeColKey, realmObjectSource.realmGet$inRange());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        Row row = builder.createNewObject();
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // For each link, null clears it and a target already in the cache is reused. Anything else
        // is copied or updated through the target class's proxy, using that class's own column
        // info.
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

        POS posObj = realmObjectSource.realmGet$pos();
        if (posObj == null) {
            realmObjectCopy.realmSet$pos(null);
        } else {
            POS cachepos = (POS) cache.get(posObj);
            if (cachepos != null) {
                realmObjectCopy.realmSet$pos(cachepos);
            } else {
                realmObjectCopy.realmSet$pos(talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.POSColumnInfo) realm.getSchema().getColumnInfo(POS.class), posObj, update, cache, flags));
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

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row key. A live object
     * already in this Realm returns its existing key instead. Null fields are skipped, so the row
     * keeps its initial column values. Example: an object with id 7, no employee and inRange null
     * gets only its id column written.
     */
    public static long insert(Realm realm, Bearings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path comparison identifies the same Realm file; a managed object from any other
            // file is written as a new row, just like an unmanaged one.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Bearings.class);
        long tableNativePtr = table.getNativePtr();
        BearingsColumnInfo columnInfo = (BearingsColumnInfo) realm.getSchema().getColumnInfo(Bearings.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before links are followed lets a link back to this object resolve to
        // objKey instead of inserting the object again.
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) object;
        // Values are read through the object's own accessors, so this step is the same for
        // unmanaged objects and for proxies of other Realms.
        Number realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        }

        Employee employeeObj = objProxy.realmGet$employee();
        if (employeeObj != null) {
            // A linked object already written in this operation reuses its key; otherwise it is
            // inserted now and its new key is used.
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            // The trailing false marks these as ordinary writes, not default values.
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, cacheemployee, false);
        }

        POS posObj = objProxy.realmGet$pos();
        if (posObj != null) {
            Long cachepos = cache.get(posObj);
            if (cachepos == null) {
                cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, posObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.posColKey, objKey, cachepos, false);
        }

        Geolocation geolocationObj = objProxy.realmGet$geolocation();
        if (geolocationObj != null) {
            Long cachegeolocation = cache.get(geolocationObj);
            if (cachegeolocation == null) {
                cachegeolocation = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, geolocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.geolocationColKey, objKey, cachegeolocation, false);
        }

        Boolean realmGet$inRange = objProxy.realmGet$inRange();
        if (realmGet$inRange != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, realmGet$inRange, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert; all objects share one table, one column info and one cache. Each
     * object must be a Bearings or the cast throws. Objects already in the cache are skipped, and
     * for a live object of this Realm only its existing key is recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Bearings.class);
        long tableNativePtr = table.getNativePtr();
        BearingsColumnInfo columnInfo = (BearingsColumnInfo) realm.getSchema().getColumnInfo(Bearings.class);
        Bearings object = null;
        while (objects.hasNext()) {
            object = (Bearings) objects.next();
            // An object that appears twice in the iterator, or was already written as another
            // object's link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) object;
            Number realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            }

            Employee employeeObj = objProxy.realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                }
                table.setLink(columnInfo.employeeColKey, objKey, cacheemployee, false);
            }

            POS posObj = objProxy.realmGet$pos();
            if (posObj != null) {
                Long cachepos = cache.get(posObj);
                if (cachepos == null) {
                    cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, posObj, cache);
                }
                table.setLink(columnInfo.posColKey, objKey, cachepos, false);
            }

            Geolocation geolocationObj = objProxy.realmGet$geolocation();
            if (geolocationObj != null) {
                Long cachegeolocation = cache.get(geolocationObj);
                if (cachegeolocation == null) {
                    cachegeolocation = talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, geolocationObj, cache);
                }
                table.setLink(columnInfo.geolocationColKey, objKey, cachegeolocation, false);
            }

            Boolean realmGet$inRange = objProxy.realmGet$inRange();
            if (realmGet$inRange != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, realmGet$inRange, false);
            }
        }
    }

    /**
     * Works like insert, except that null fields are written explicitly: a null id or inRange sets
     * that column to null, and a null link is cleared. With no primary key in the schema, every
     * object not already in this Realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Bearings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Bearings.class);
        long tableNativePtr = table.getNativePtr();
        BearingsColumnInfo columnInfo = (BearingsColumnInfo) realm.getSchema().getColumnInfo(Bearings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) object;
        Number realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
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

        POS posObj = objProxy.realmGet$pos();
        if (posObj != null) {
            Long cachepos = cache.get(posObj);
            if (cachepos == null) {
                cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, posObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.posColKey, objKey, cachepos, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.posColKey, objKey);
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

        Boolean realmGet$inRange = objProxy.realmGet$inRange();
        if (realmGet$inRange != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, realmGet$inRange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inRangeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-Realm handling as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Bearings.class);
        long tableNativePtr = table.getNativePtr();
        BearingsColumnInfo columnInfo = (BearingsColumnInfo) realm.getSchema().getColumnInfo(Bearings.class);
        Bearings object = null;
        while (objects.hasNext()) {
            object = (Bearings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) object;
            Number realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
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

            POS posObj = objProxy.realmGet$pos();
            if (posObj != null) {
                Long cachepos = cache.get(posObj);
                if (cachepos == null) {
                    cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, posObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.posColKey, objKey, cachepos, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.posColKey, objKey);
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

            Boolean realmGet$inRange = objProxy.realmGet$inRange();
            if (realmGet$inRange != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, realmGet$inRange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inRangeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Depth counts
     * links from the starting object, and any object requested deeper than maxDepth becomes null.
     * Example with maxDepth 1: this Bearings at depth 0 is copied and its links are requested at
     * depth 1, which is still allowed, while any object requested at depth 2 gets null from the
     * first check.
     */
    public static Bearings createDetachedCopy(Bearings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and to the shallowest depth it was reached
        // at, so shared or cyclic links point at one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Bearings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Bearings();
            // A new copy is cached before its fields are filled, so a cycle back to this object
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already has at least as many levels
                // filled, so it is returned unchanged.
                return (Bearings) cachedObject.object;
            }
            // This object was reached at a shallower depth than before, so the same copy is kept
            // but its fields are filled again, letting links cut off earlier be copied now.
            // Example with maxDepth 2: first reached at depth 2, its links came back null; reached
            // again at depth 0, minDepth drops to 0 and the links are copied at depth 1.
            unmanagedObject = (Bearings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxyInterface) realmObject;
        // Scalar fields are copied directly; each link recurses one level deeper with the shared
        // cache.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of employee
        unmanagedCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$employee(), currentDepth + 1, maxDepth, cache));

        // Deep copy of pos
        unmanagedCopy.realmSet$pos(talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createDetachedCopy(realmSource.realmGet$pos(), currentDepth + 1, maxDepth, cache));

        // Deep copy of geolocation
        unmanagedCopy.realmSet$geolocation(talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createDetachedCopy(realmSource.realmGet$geolocation(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$inRange(realmSource.realmGet$inRange());

        return unmanagedObject;
    }

    /**
     * Constructs a proxy for row by placing the Realm, row and column info in the thread's object
     * context, where the constructor picks them up.
     */
    private static talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Bearings.class), false, Collections.<String>emptyList());
        io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy obj = new io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy();
        // Clearing the context afterwards keeps it from leaking into the next object built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed text instead of having its row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Bearings = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pos:");
        stringBuilder.append(realmGet$pos() != null ? "POS" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geolocation:");
        stringBuilder.append(realmGet$geolocation() != null ? "Geolocation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inRange:");
        stringBuilder.append(realmGet$inRange() != null ? realmGet$inRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
