/*
 * Binds the PosBearingWrapper model to a Realm table of seven nullable columns (three long, three
 * string, one boolean) and provides the paths by which such objects are read, written, created and
 * copied. Column keys are resolved by name from the live schema into PosBearingWrapperColumnInfo,
 * and each proxy instance reads and writes its own row through those keys via ProxyState. Objects
 * come in from a JSONObject, a JSON stream, a copy of another object, or bulk inserts that use
 * native table setters; createDetachedCopy goes the other way and produces unmanaged copies.
 * newProxyInstance must fill the shared object context before calling the constructor, because
 * realm$injectObjectContext takes the realm, row and column info from that context.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy extends PosBearingWrapper
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface {

    /**
     * Holds the column key of each of the seven properties, looked up by name in a schema. The
     * keys are valid only for the schema they came from, so a proxy takes its column info from the
     * shared object context rather than building its own.
     */
    static final class PosBearingWrapperColumnInfo extends ColumnInfo {
        long posIdColKey;
        long posAddressColKey;
        long chainNameColKey;
        long regionNameColKey;
        long checkInColKey;
        long checkOutColKey;
        long inRangeColKey;

        PosBearingWrapperColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of columns registered below. It is kept equal to the
            // addColumnDetails calls and to the property count in createExpectedObjectSchemaInfo.
            super(7);
            // The lookup uses the same internal class name as createExpectedObjectSchemaInfo and
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PosBearingWrapper");
            // Each call passes the Java field name and the stored column name, which are identical
            // here, and returns that column's key from the schema.
            this.posIdColKey = addColumnDetails("posId", "posId", objectSchemaInfo);
            this.posAddressColKey = addColumnDetails("posAddress", "posAddress", objectSchemaInfo);
            this.chainNameColKey = addColumnDetails("chainName", "chainName", objectSchemaInfo);
            this.regionNameColKey = addColumnDetails("regionName", "regionName", objectSchemaInfo);
            this.checkInColKey = addColumnDetails("checkIn", "checkIn", objectSchemaInfo);
            this.checkOutColKey = addColumnDetails("checkOut", "checkOut", objectSchemaInfo);
            this.inRangeColKey = addColumnDetails("inRange", "inRange", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutable flag, and
         * the key copy below fills in the seven fields.
         */
        PosBearingWrapperColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PosBearingWrapperColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PosBearingWrapperColumnInfo, or the casts throw
            // ClassCastException. Every key in dst is overwritten with the one in src.
            PosBearingWrapperColumnInfo src = (PosBearingWrapperColumnInfo) rawSrc;
            PosBearingWrapperColumnInfo dst = (PosBearingWrapperColumnInfo) rawDst;
            dst.posIdColKey = src.posIdColKey;
            dst.posAddressColKey = src.posAddressColKey;
            dst.chainNameColKey = src.chainNameColKey;
            dst.regionNameColKey = src.regionNameColKey;
            dst.checkInColKey = src.checkInColKey;
            dst.checkOutColKey = src.checkOutColKey;
            dst.inRangeColKey = src.inRangeColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter and setter
     * dereferences them, so an instance whose context was never injected fails with a
     * NullPointerException on first access.
     */
    private PosBearingWrapperColumnInfo columnInfo;
    private ProxyState<PosBearingWrapper> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run on this
     * instance. proxyState has no initializer, so a value stored earlier during construction is
     * not overwritten before this line. Marking construction finished closes the window in which
     * setters treat writes as default values.
     */
    talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes repeated calls harmless and keeps the first realm and row bound to
        // the proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills just before it calls the constructor. The
        // column info, realm, row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PosBearingWrapperColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$posId() {
        // Confirms the Realm can still be used before the row is touched, so access to a closed
        // Realm or from the wrong thread fails here rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // getLong yields a primitive, so a null cell has to be detected first; otherwise it would
        // come back as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.posIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.posIdColKey);
    }

    public void realmSet$posId(Long value) {
        // While the proxy is under construction, writes count as default values. When the context
        // refuses defaults, as it does for proxies made by newProxyInstance, the call is dropped
        // and the row keeps its stored value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true passes the write to the table as a default value rather than as an
            // ordinary set.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.posIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.posIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, a write needs a usable Realm. Null clears the cell, and any other
        // value is unboxed into a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.posIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.posIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$posAddress() {
        proxyState.getRealm$realm().checkIfValid();
        // Strings come back exactly as stored, with null for an empty cell, so no isNull test is
        // needed here, unlike in the numeric and boolean getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.posAddressColKey);
    }

    /**
     * Follows the same construction rule as realmSet$posId: the value is dropped unless defaults
     * are accepted, and is then written with the default flag.
     */
    public void realmSet$posAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.posAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable()
                        .setString(columnInfo.posAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.posAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.posAddressColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$chainName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chainNameColKey);
    }

    public void realmSet$chainName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chainNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chainNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chainNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chainNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$regionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regionNameColKey);
    }

    public void realmSet$regionName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable()
                        .setString(columnInfo.regionNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.regionNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$checkIn() {
        proxyState.getRealm$realm().checkIfValid();
        // As with posId, the null test keeps an unset checkIn as null rather than zero.
        if (proxyState.getRow$realm().isNull(columnInfo.checkInColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.checkInColKey);
    }

    public void realmSet$checkIn(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkInColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.checkInColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkInColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.checkInColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$checkOut() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkOutColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.checkOutColKey);
    }

    public void realmSet$checkOut(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkOutColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.checkOutColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkOutColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.checkOutColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$inRange() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inRangeColKey)) {
            return null;
        }
        // getBoolean yields a primitive that is boxed on return. The isNull test above keeps an
        // empty cell as null rather than false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inRangeColKey);
    }

    public void realmSet$inRange(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Declares seven persisted properties and zero computed ones. The three false flags on each
     * property mark it as not a primary key, not indexed and not required, so every column accepts
     * null, which the nullable getters and setters rely on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PosBearingWrapper", 7, 0);
        builder.addPersistedProperty("posId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("posAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chainName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("checkIn", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("checkOut", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("inRange", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Each call returns a new, independent
     * instance.
     */
    public static PosBearingWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PosBearingWrapperColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
        /**
         * This name identifies the table in the schema lookups of PosBearingWrapperColumnInfo and
         * createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "PosBearingWrapper";
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a managed object at once and then copies each key found in the JSON onto it. A
     * missing key leaves that column as created, and a JSON null sets the column to null. For
     * {"posId":5,"chainName":null}, the object gets posId 5 and a null chainName, and the other
     * five columns are not written by this method.
     */
    @SuppressWarnings("cast")
    public static PosBearingWrapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passing true accepts default values, so any defaults set while the proxy is built are
        // stored before the JSON values are applied. No fields are excluded.
        PosBearingWrapper obj = realm.createObjectInternal(PosBearingWrapper.class, true, Collections.<String>emptyList());
        final talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) obj;
        if (json.has("posId")) {
            if (json.isNull("posId")) {
                objProxy.realmSet$posId(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number. A bad
                // field therefore aborts the method after earlier fields have already been set on
                // the managed object.
                objProxy.realmSet$posId((long) json.getLong("posId"));
            }
        }
        if (json.has("posAddress")) {
            if (json.isNull("posAddress")) {
                objProxy.realmSet$posAddress(null);
            } else {
                objProxy.realmSet$posAddress((String) json.getString("posAddress"));
            }
        }
        if (json.has("chainName")) {
            if (json.isNull("chainName")) {
                objProxy.realmSet$chainName(null);
            } else {
                objProxy.realmSet$chainName((String) json.getString("chainName"));
            }
        }
        if (json.has("regionName")) {
            if (json.isNull("regionName")) {
                objProxy.realmSet$regionName(null);
            } else {
                objProxy.realmSet$regionName((String) json.getString("regionName"));
            }
        }
        if (json.has("checkIn")) {
            if (json.isNull("checkIn")) {
                objProxy.realmSet$checkIn(null);
            } else {
                objProxy.realmSet$checkIn((long) json.getLong("checkIn"));
            }
        }
        if (json.has("checkOut")) {
            if (json.isNull("checkOut")) {
                objProxy.realmSet$checkOut(null);
            } else {
                objProxy.realmSet$checkOut((long) json.getLong("checkOut"));
            }
        }
        if (json.has("inRange")) {
            if (json.isNull("inRange")) {
                objProxy.realmSet$inRange(null);
            } else {
                // getBoolean throws JSONException unless the value is a boolean or a true/false
                // string.
                objProxy.realmSet$inRange((boolean) json.getBoolean("inRange"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this builds an unmanaged object first and stores it only at the
     * end through copyToRealm, so a read error before then leaves nothing in the Realm. Fields
     * absent from the stream keep whatever the plain constructor gave them.
     */
    @SuppressWarnings("cast")
    public static PosBearingWrapper createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final PosBearingWrapper obj = new PosBearingWrapper();
        final talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("posId")) {
                // A JSON null still has to be consumed with skipValue. Otherwise the reader would
                // stay on that token and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$posId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$posId(null);
                }
            } else if (name.equals("posAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$posAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$posAddress(null);
                }
            } else if (name.equals("chainName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chainName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chainName(null);
                }
            } else if (name.equals("regionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$regionName(null);
                }
            } else if (name.equals("checkIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkIn((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checkIn(null);
                }
            } else if (name.equals("checkOut")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checkOut((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checkOut(null);
                }
            } else if (name.equals("inRange")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inRange((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inRange(null);
                }
            } else {
                // Names that match no column are skipped together with their whole value,
                // including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned; obj itself remains unmanaged, so callers must use the
        // returned object.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the shared object context so that the constructor's realm$injectObjectContext picks up
     * this realm, row and column info, with default values refused and no excluded fields.
     */
    private static talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PosBearingWrapper.class), false,
                Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy();
        // Clearing right after construction stops the next proxy built from this context from
        // inheriting this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm at the same path on the same
     * thread, and throws when it belongs to a Realm on another thread. Frozen objects, unmanaged
     * objects and objects from a Realm at a different path fall through and are copied. The
     * exception is an object the cache already maps to a copy made earlier in the same operation.
     */
    public static PosBearingWrapper copyOrUpdate(Realm realm, PosBearingWrapperColumnInfo columnInfo,
            PosBearingWrapper object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread test runs before the path test, so an object from the same file opened on
            // another thread is rejected rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PosBearingWrapper) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all seven values of newObject into a new row in one builder pass, wraps the row in a
     * fresh proxy, and records it in the cache.
     */
    public static PosBearingWrapper copy(Realm realm, PosBearingWrapperColumnInfo columnInfo,
            PosBearingWrapper newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can be reached without going through
        // copyOrUpdate. A hit means this source was already copied in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PosBearingWrapper) cachedRealmObject;
        }

        // Values are read through the proxy interface, so the source may be managed or unmanaged.
        final talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) newObject;

        Table table = realm.getTable(PosBearingWrapper.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.posIdColKey, realmObjectSource.realmGet$posId());
        builder.addString(columnInfo.posAddressColKey, realmObjectSource.realmGet$posAddress());
        builder.addString(columnInfo.chainNameColKey, realmObjectSource.realmGet$chainName());
        builder.addString(columnInfo.regionNameColKey, realmObjectSource.realmGet$regionName());
        builder.addInteger(columnInfo.checkInColKey, realmObjectSource.realmGet$checkIn());
        builder.addInteger(columnInfo.checkOutColKey, realmObjectSource.realmGet$checkOut());
        builder.addBoolean(columnInfo.inRangeColKey, realmObjectSource.realmGet$inRange());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built on the new row with default values refused, so its construction does
        // not overwrite the values the builder has just written.
        talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Mapping the source to its copy makes later references to the same source in this
        // operation reuse one row instead of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a Realm at this path
     * and is not frozen. Otherwise it creates a new row, caches its key, and writes each non-null
     * field with the native setters. Null fields are not written, so they keep the value a new row
     * starts with.
     */
    public static long insert(Realm realm, PosBearingWrapper object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PosBearingWrapper.class);
        // The native table pointer and column info are fetched once and reused for all seven
        // writes.
        long tableNativePtr = table.getNativePtr();
        PosBearingWrapperColumnInfo columnInfo = (PosBearingWrapperColumnInfo) realm.getSchema().getColumnInfo(PosBearingWrapper.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the mapping exists as soon as the
        // row does.
        cache.put(object, objKey);
        Long pposId = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posId();
        if (pposId != null) {
            // The final false writes the value as an ordinary value rather than as a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.posIdColKey, objKey, pposId, false);
        }
        String pposAddress = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posAddress();
        if (pposAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posAddressColKey, objKey, pposAddress, false);
        }
        String pchainName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$chainName();
        if (pchainName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainNameColKey, objKey, pchainName, false);
        }
        String pregionName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$regionName();
        if (pregionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionNameColKey, objKey, pregionName, false);
        }
        Long pcheckIn = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkIn();
        if (pcheckIn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.checkInColKey, objKey, pcheckIn, false);
        }
        Long pcheckOut = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkOut();
        if (pcheckOut != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.checkOutColKey, objKey, pcheckOut, false);
        }
        Boolean pinRange = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$inRange();
        if (pinRange != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, pinRange, false);
        }
        return objKey;
    }

    /**
     * Inserts a batch, fetching the table, its pointer and the column info once for all objects.
     * An object already in the cache, such as the same instance appearing twice, is skipped, so
     * each instance yields at most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PosBearingWrapper.class);
        long tableNativePtr = table.getNativePtr();
        PosBearingWrapperColumnInfo columnInfo = (PosBearingWrapperColumnInfo) realm.getSchema().getColumnInfo(PosBearingWrapper.class);
        PosBearingWrapper object = null;
        while (objects.hasNext()) {
            object = (PosBearingWrapper) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed, unfrozen object of this Realm adds its existing key to the cache without
            // creating a row. A frozen object fails this test and is inserted as a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long pposId = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posId();
            if (pposId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.posIdColKey, objKey, pposId, false);
            }
            String pposAddress = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posAddress();
            if (pposAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posAddressColKey, objKey, pposAddress, false);
            }
            String pchainName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$chainName();
            if (pchainName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chainNameColKey, objKey, pchainName, false);
            }
            String pregionName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$regionName();
            if (pregionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionNameColKey, objKey, pregionName, false);
            }
            Long pcheckIn = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkIn();
            if (pcheckIn != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.checkInColKey, objKey, pcheckIn, false);
            }
            Long pcheckOut = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkOut();
            if (pcheckOut != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.checkOutColKey, objKey, pcheckOut, false);
            }
            Boolean pinRange = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$inRange();
            if (pinRange != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, pinRange, false);
            }
        }
    }

    /**
     * Follows the same flow as the single insert, except that each null field is written
     * explicitly with nativeSetNull, so all seven columns get a write for the new row. No primary
     * key is declared, so a row is created for any object not already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, PosBearingWrapper object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PosBearingWrapper.class);
        long tableNativePtr = table.getNativePtr();
        PosBearingWrapperColumnInfo columnInfo = (PosBearingWrapperColumnInfo) realm.getSchema().getColumnInfo(PosBearingWrapper.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long pposId = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posId();
        if (pposId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.posIdColKey, objKey, pposId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.posIdColKey, objKey, false);
        }
        String pposAddress = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posAddress();
        if (pposAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posAddressColKey, objKey, pposAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.posAddressColKey, objKey, false);
        }
        String pchainName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$chainName();
        if (pchainName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chainNameColKey, objKey, pchainName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainNameColKey, objKey, false);
        }
        String pregionName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$regionName();
        if (pregionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionNameColKey, objKey, pregionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionNameColKey, objKey, false);
        }
        Long pcheckIn = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkIn();
        if (pcheckIn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.checkInColKey, objKey, pcheckIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkInColKey, objKey, false);
        }
        Long pcheckOut = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkOut();
        if (pcheckOut != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.checkOutColKey, objKey, pcheckOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkOutColKey, objKey, false);
        }
        Boolean pinRange = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$inRange();
        if (pinRange != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, pinRange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inRangeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache skip and managed-object shortcut as the
     * batch insert, and writes nulls explicitly like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PosBearingWrapper.class);
        long tableNativePtr = table.getNativePtr();
        PosBearingWrapperColumnInfo columnInfo = (PosBearingWrapperColumnInfo) realm.getSchema().getColumnInfo(PosBearingWrapper.class);
        PosBearingWrapper object = null;
        while (objects.hasNext()) {
            object = (PosBearingWrapper) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long pposId = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posId();
            if (pposId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.posIdColKey, objKey, pposId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.posIdColKey, objKey, false);
            }
            String pposAddress = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$posAddress();
            if (pposAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.posAddressColKey, objKey, pposAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.posAddressColKey, objKey, false);
            }
            String pchainName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$chainName();
            if (pchainName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chainNameColKey, objKey, pchainName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chainNameColKey, objKey, false);
            }
            String pregionName = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$regionName();
            if (pregionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionNameColKey, objKey, pregionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regionNameColKey, objKey, false);
            }
            Long pcheckIn = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkIn();
            if (pcheckIn != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.checkInColKey, objKey, pcheckIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkInColKey, objKey, false);
            }
            Long pcheckOut = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$checkOut();
            if (pcheckOut != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.checkOutColKey, objKey, pcheckOut, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkOutColKey, objKey, false);
            }
            Boolean pinRange = ((talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) object).realmGet$inRange();
            if (pinRange != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inRangeColKey, objKey, pinRange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inRangeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose values are held in plain fields. Returns null for a null
     * object, or when currentDepth exceeds maxDepth; with maxDepth 0, a top-level call at depth 0
     * still copies. The cache maps each source to its copy and to the smallest depth at which that
     * source was reached.
     */
    public static PosBearingWrapper createDetachedCopy(PosBearingWrapper realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PosBearingWrapper unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PosBearingWrapper();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a smaller depth is returned as it is. If it
            // is now reached at a smaller depth, say 1 after an earlier 3, the same instance is
            // refilled and minDepth drops to 1, so a deeper first visit does not limit later,
            // shallower ones.
            if (currentDepth >= cachedObject.minDepth) {
                return (PosBearingWrapper) cachedObject.object;
            }
            unmanagedObject = (PosBearingWrapper) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxyInterface) realmObject;
        // When the source is a managed proxy, each getter checks the Realm first, so copying from
        // a closed Realm fails at the first read.
        unmanagedCopy.realmSet$posId(realmSource.realmGet$posId());
        unmanagedCopy.realmSet$posAddress(realmSource.realmGet$posAddress());
        unmanagedCopy.realmSet$chainName(realmSource.realmGet$chainName());
        unmanagedCopy.realmSet$regionName(realmSource.realmGet$regionName());
        unmanagedCopy.realmSet$checkIn(realmSource.realmGet$checkIn());
        unmanagedCopy.realmSet$checkOut(realmSource.realmGet$checkOut());
        unmanagedCopy.realmSet$inRange(realmSource.realmGet$inRange());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm was closed, is
        // described without reading any column, because the getters would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For posId 5, chainName "A" and every other field null, the result is PosBearingWrapper =
        // proxy[{posId:5},{posAddress:null},{chainName:A},{regionName:null},{checkIn:null},{checkOut:null},{inRange:null}].
        // Each non-null value is read twice, once for the test and once for the append.
        StringBuilder stringBuilder = new StringBuilder("PosBearingWrapper = proxy[");
        stringBuilder.append("{posId:");
        stringBuilder.append(realmGet$posId() != null ? realmGet$posId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posAddress:");
        stringBuilder.append(realmGet$posAddress() != null ? realmGet$posAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chainName:");
        stringBuilder.append(realmGet$chainName() != null ? realmGet$chainName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionName:");
        stringBuilder.append(realmGet$regionName() != null ? realmGet$regionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkIn:");
        stringBuilder.append(realmGet$checkIn() != null ? realmGet$checkIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkOut:");
        stringBuilder.append(realmGet$checkOut() != null ? realmGet$checkOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inRange:");
        stringBuilder.append(realmGet$inRange() != null ? realmGet$inRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate inspect to find an object's
     * Realm, row and object key. It is null until the context has been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
