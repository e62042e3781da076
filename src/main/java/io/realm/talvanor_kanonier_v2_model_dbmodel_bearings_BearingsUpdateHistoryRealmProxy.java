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

import talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory;
import talvanor.kanonier_v2.model.serverModel.RouteCommand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy stands in for a BearingsUpdateHistory stored in a Realm. It overrides all seven getter
 * and setter pairs so that reads and writes reach the backing row, and the plain fields of the
 * model class go unused for managed objects.
 */
@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy extends BearingsUpdateHistory
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface {

    /**
     * Holds the column key for each of the seven properties under one schema. super(7) sizes the
     * base class for exactly these seven entries, and accessors pass these numeric keys on every
     * call instead of looking properties up by name.
     */
    static final class BearingsUpdateHistoryColumnInfo extends ColumnInfo {
        /**
         * Filled either by addColumnDetails in the schema constructor or by copy. A key resolved
         * from one schema belongs to that schema's table only.
         */
        long idColKey;
        long routeIdColKey;
        long dateColKey;
        long commandColKey;
        long typeColKey;
        long syncStatusColKey;
        long replacementColKey;

        /**
         * Looks up the BearingsUpdateHistory object schema and resolves each property to its
         * column key. Both name arguments to addColumnDetails are the same string here, so the
         * Java field name and the stored column name coincide for every property.
         */
        BearingsUpdateHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BearingsUpdateHistory");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.routeIdColKey = addColumnDetails("routeId", "routeId", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.commandColKey = addColumnDetails("command", "command", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.syncStatusColKey = addColumnDetails("syncStatus", "syncStatus", objectSchemaInfo);
            this.replacementColKey = addColumnDetails("replacement", "replacement", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class records src and the mutability flag, and then
         * copy(src, this) transfers the seven keys into the new instance.
         */
        BearingsUpdateHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BearingsUpdateHistoryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BearingsUpdateHistoryColumnInfo src = (BearingsUpdateHistoryColumnInfo) rawSrc;
            final BearingsUpdateHistoryColumnInfo dst = (BearingsUpdateHistoryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.routeIdColKey = src.routeIdColKey;
            dst.dateColKey = src.dateColKey;
            dst.commandColKey = src.commandColKey;
            dst.typeColKey = src.typeColKey;
            dst.syncStatusColKey = src.syncStatusColKey;
            dst.replacementColKey = src.replacementColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any accessor that runs before
     * that point dereferences null.
     */
    private BearingsUpdateHistoryColumnInfo columnInfo;
    private ProxyState<BearingsUpdateHistory> proxyState;

    /**
     * The body calls into proxyState, so proxyState must already have been assigned through
     * realm$injectObjectContext before this line runs. After setConstructionFinished, the setters
     * skip their under-construction branch and take the checked path through the Row.
     */
    talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first injected context. A second call therefore cannot rebind
        // this proxy to a different row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance sets just before constructing a
        // proxy and clears right after. This method only finds a usable context if it runs on that
        // thread inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BearingsUpdateHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BearingsUpdateHistory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list are consulted only by the setters while
        // construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // checkIfValid runs before the row is touched, so a read through a closed or invalid Realm
        // fails here instead of reading stale native state.
        proxyState.getRealm$realm().checkIfValid();
        // A null column reads as null, not 0. For example, an id that was never set returns null,
        // while an id stored as 0 returns 0L after the long is boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Long value) {
        // While construction is unfinished, the write goes through the table with the row's object
        // key, and only if the context allowed default values. With acceptDefaultValue false, as
        // newProxyInstance sets it, the model's initial value is dropped and the stored value
        // stays.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        // After construction, each write first checks the Realm. A null then clears the column,
        // and any other value is unboxed and stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$routeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read as realmGet$id, on the routeId column: a null column stays null instead of
        // turning into 0.
        if (proxyState.getRow$realm().isNull(columnInfo.routeIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.routeIdColKey);
    }

    @Override
    public void realmSet$routeId(Long value) {
        // Follows the same two-phase pattern as realmSet$id. Values offered during construction
        // are written only when defaults are accepted; afterwards the Realm is checked and the row
        // updated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.routeIdColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.routeIdColKey, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // The date column holds a plain long, and a missing value reads as null.
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Long value) {
        // Under construction the value is either dropped or written through the table; afterwards
        // it goes through the row after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dateColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dateColKey, (long) value);
        }
    }

    @Override
    public RouteCommand realmGet$command() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null. Otherwise the Realm turns the linked object key into a
        // managed RouteCommand proxy, with an empty exclude list.
        if (proxyState.getRow$realm().isNullLink(columnInfo.commandColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RouteCommand.class, proxyState.getRow$realm().getLink(columnInfo.commandColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$command(RouteCommand value) {
        // The construction path also honours the exclude list. A command named there is left
        // alone, so the caller can set it afterwards without a default object being created first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("command")) {
                return;
            }
            // An unmanaged RouteCommand has no row to point at, so it is first copied into this
            // Realm with copyToRealm. The link then targets that copy, not the object that was
            // passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commandColKey);
            } else {
                // checkValidObject runs before the target's object key is read. The link stores
                // only that key, so later edits through the same managed proxy are seen by this
                // link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.commandColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction path, this path does no copyToRealm. The value is cast straight
        // to RealmObjectProxy to get its row key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commandColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.commandColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$type() {
        // Strings are read directly from the row, without the separate isNull check the boxed
        // numeric getters use.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string clears the column. Any other value, including an empty string, is
            // stored as given.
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

    @Override
    public String realmGet$syncStatus() {
        // Reads syncStatus in the same way as type, with only the validity check first.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syncStatusColKey);
    }

    @Override
    public void realmSet$syncStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the write needs acceptDefaultValue to be true. Otherwise the row
            // keeps whatever syncStatus it already holds.
            if (value == null) {
                row.getTable().setNull(columnInfo.syncStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.syncStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.syncStatusColKey, value);
        }
    }

    @Override
    public Boolean realmGet$replacement() {
        proxyState.getRealm$realm().checkIfValid();
        // The replacement column is nullable, so null stays distinct from false here.
        if (proxyState.getRow$realm().isNull(columnInfo.replacementColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.replacementColKey);
    }

    @Override
    public void realmSet$replacement(Boolean value) {
        // Follows the same construction rules as the other scalar setters. A null Boolean clears
        // the column instead of storing false.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replacementColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.replacementColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replacementColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.replacementColKey, (boolean) value);
        }
    }

    /**
     * Declares the seven persisted properties in the same order as the column info. The link
     * property names its target class as RouteCommand, so that class has to be part of the same
     * schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BearingsUpdateHistory", 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("routeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("command", RealmFieldType.OBJECT, "RouteCommand");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syncStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replacement", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; no new schema object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are resolved against the schema passed in, not against expectedObjectSchemaInfo.
     */
    public static BearingsUpdateHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BearingsUpdateHistoryColumnInfo(schemaInfo);
    }

    /**
     * Matches the name used for the schema lookup in the column info and for the schema builder.
     */
    public static String getSimpleClassName() {
        return "BearingsUpdateHistory";
    }

    /**
     * This constant, the schema lookup, the schema builder and getSimpleClassName all use the same
     * internal name, and all four have to agree.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BearingsUpdateHistory";
    }

    /**
     * Creates a new managed object and fills it from the JSON. The update flag is not used for
     * this object itself; it is passed only to the nested RouteCommand creation. Only keys present
     * in the JSON are written. An absent key leaves whatever the new object got at creation, while
     * an explicit JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static BearingsUpdateHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries a command key, "command" is excluded, so any command assigned
        // while the proxy is still under construction is skipped by realmSet$command. That leaves
        // the link free for the value set from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("command")) {
            excludeFields.add("command");
        }
        BearingsUpdateHistory obj = realm.createObjectInternal(BearingsUpdateHistory.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number, and that
                // exception propagates to the caller.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("routeId")) {
            if (json.isNull("routeId")) {
                objProxy.realmSet$routeId(null);
            } else {
                objProxy.realmSet$routeId((long) json.getLong("routeId"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("command")) {
            if (json.isNull("command")) {
                objProxy.realmSet$command(null);
            } else {
                // The nested object is created first, with the same realm and update flag, and
                // only then linked. A JSON null for command clears the link instead.
                RouteCommand commandObj = talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("command"), update);
                objProxy.realmSet$command(commandObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("syncStatus")) {
            if (json.isNull("syncStatus")) {
                objProxy.realmSet$syncStatus(null);
            } else {
                objProxy.realmSet$syncStatus((String) json.getString("syncStatus"));
            }
        }
        if (json.has("replacement")) {
            if (json.isNull("replacement")) {
                objProxy.realmSet$replacement(null);
            } else {
                // getBoolean accepts a JSON boolean. Any other value makes it throw JSONException.
                objProxy.realmSet$replacement((boolean) json.getBoolean("replacement"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged instance and then copies it into
     * the Realm in one step. Keys that were absent keep the model's initial values, and an
     * explicit null sets null.
     */
    @SuppressWarnings("cast")
    public static BearingsUpdateHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on a plain unmanaged instance first. Its setters touch no Realm, and
        // the whole object is copied in at the end.
        BearingsUpdateHistory obj = new BearingsUpdateHistory();
        final talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a value and consuming a null token. skipValue is
                // needed for the null case so that the reader moves past it before the next key is
                // read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("routeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$routeId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routeId(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("command")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$command(null);
                } else {
                    // The nested call consumes the whole command object from the same reader. The
                    // loop then continues at the next key of this object.
                    RouteCommand commandObj = talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$command(commandObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("syncStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$syncStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$syncStatus(null);
                }
            } else if (name.equals("replacement")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$replacement((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$replacement(null);
                }
            } else {
                // Unknown keys are consumed with skipValue, including any nested object or array,
                // so the keys that follow still line up with their values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed object and returns it. The unmanaged instance built
        // above is not the value the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. It returns the input itself when the input is
     * already live in this Realm file, returns an entry from the cache when one exists, and
     * otherwise creates a new row through copy. The cache is shared across the whole copy so that
     * repeated references map to one copy.
     */
    public static BearingsUpdateHistory copyOrUpdate(Realm realm, BearingsUpdateHistoryColumnInfo columnInfo, BearingsUpdateHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy is never returned as it is, even when it belongs to this Realm; it falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by a Realm on another thread is refused with
                // IllegalArgumentException before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy from the same Realm file is already stored there, so it is returned
                // unchanged. A proxy from a different file goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object that was already copied earlier in this operation returns its existing copy,
        // so it is not inserted a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BearingsUpdateHistory) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all scalar fields in one builder call, wraps the new row in a proxy, registers it in
     * the cache and only then follows the command link. A repeated call with the same object and
     * cache returns the first copy.
     */
    public static BearingsUpdateHistory copy(Realm realm, BearingsUpdateHistoryColumnInfo columnInfo, BearingsUpdateHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BearingsUpdateHistory) cachedRealmObject;
        }

        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) newObject;

        // OsObjectBuilder collects the scalar values and applies the flags when createNewObject
        // builds the row. Null values are handed to the builder as they are.
        Table table = realm.getTable(BearingsUpdateHistory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.routeIdColKey, realmObjectSource.realmGet$routeId());
        builder.addInteger(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.syncStatusColKey, realmObjectSource.realmGet$syncStatus());
        builder.addBoolean(columnInfo.replacementColKey, realmObjectSource.realmGet$replacement());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row with default values disabled, so
        // constructing it does not overwrite the values the builder just wrote.
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RouteCommand commandObj = realmObjectSource.realmGet$command();
        // A null command clears the link on the copy explicitly.
        if (commandObj == null) {
            realmObjectCopy.realmSet$command(null);
        } else {
            // A command that was already copied in this call is reused. For example, when two
            // histories in one copy share a single RouteCommand, the second lookup finds the first
            // copy and both histories link to the same row.
            RouteCommand cachecommand = (RouteCommand) cache.get(commandObj);
            if (cachecommand != null) {
                realmObjectCopy.realmSet$command(cachecommand);
            } else {
                // Otherwise the command goes through RouteCommand's own copyOrUpdate with its
                // column info taken from this Realm's schema, and update, the cache and the flags
                // are passed along.
                realmObjectCopy.realmSet$command(talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.RouteCommandColumnInfo) realm.getSchema().getColumnInfo(RouteCommand.class), commandObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row through native table calls without creating a proxy, and
     * returns the object key of the row. An object already live in this Realm file returns its
     * existing key and nothing is written.
     */
    public static long insert(Realm realm, BearingsUpdateHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a live proxy from the same Realm path takes the shortcut. Frozen objects and
            // proxies from other files are written as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BearingsUpdateHistory.class);
        long tableNativePtr = table.getNativePtr();
        BearingsUpdateHistoryColumnInfo columnInfo = (BearingsUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(BearingsUpdateHistory.class);
        // The row is created and put in the cache before the command link is followed. A path
        // through RouteCommand that leads back to this object then finds its key instead of
        // creating another row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) object;
        Number realmGetterresult$id = objProxy.realmGet$id();
        // Null values are skipped, not written, so those columns keep whatever value the new row
        // starts with.
        if (realmGetterresult$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterresult$id.longValue(), false);
        }
        Number realmGetterresult$routeId = objProxy.realmGet$routeId();
        if (realmGetterresult$routeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, objKey, realmGetterresult$routeId.longValue(), false);
        }
        Number realmGetterresult$date = objProxy.realmGet$date();
        if (realmGetterresult$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGetterresult$date.longValue(), false);
        }

        RouteCommand commandObj = objProxy.realmGet$command();
        if (commandObj != null) {
            // A command that was already inserted in this call reuses its key, and otherwise it is
            // inserted now. The link then stores that key in the command column.
            Long cachecommand = cache.get(commandObj);
            if (cachecommand == null) {
                cachecommand = talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insert(realm, commandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commandColKey, objKey, cachecommand, false);
        }
        String realmGetterresult$type = objProxy.realmGet$type();
        if (realmGetterresult$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGetterresult$type, false);
        }
        String realmGetterresult$syncStatus = objProxy.realmGet$syncStatus();
        if (realmGetterresult$syncStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncStatusColKey, objKey, realmGetterresult$syncStatus, false);
        }
        Boolean realmGetterresult$replacement = objProxy.realmGet$replacement();
        if (realmGetterresult$replacement != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.replacementColKey, objKey, realmGetterresult$replacement, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert, reusing one table pointer and one column info for every object. The
     * loop returns nothing; the key of each object is recorded in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BearingsUpdateHistory.class);
        long tableNativePtr = table.getNativePtr();
        BearingsUpdateHistoryColumnInfo columnInfo = (BearingsUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(BearingsUpdateHistory.class);
        BearingsUpdateHistory object = null;
        while (objects.hasNext()) {
            object = (BearingsUpdateHistory) objects.next();
            // An object already present in the cache is skipped. If the same instance appears
            // three times in the iterator, only the first occurrence creates a row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from this Realm path is recorded with its existing key instead of being
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) object;
            Number realmGetterresult$id = objProxy.realmGet$id();
            if (realmGetterresult$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterresult$id.longValue(), false);
            }
            Number realmGetterresult$routeId = objProxy.realmGet$routeId();
            if (realmGetterresult$routeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, objKey, realmGetterresult$routeId.longValue(), false);
            }
            Number realmGetterresult$date = objProxy.realmGet$date();
            if (realmGetterresult$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGetterresult$date.longValue(), false);
            }

            // The command is resolved through the shared cache, so a RouteCommand that several
            // objects in the batch share is inserted once.
            RouteCommand commandObj = objProxy.realmGet$command();
            if (commandObj != null) {
                Long cachecommand = cache.get(commandObj);
                if (cachecommand == null) {
                    cachecommand = talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insert(realm, commandObj, cache);
                }
                table.setLink(columnInfo.commandColKey, objKey, cachecommand, false);
            }
            String realmGetterresult$type = objProxy.realmGet$type();
            if (realmGetterresult$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGetterresult$type, false);
            }
            String realmGetterresult$syncStatus = objProxy.realmGet$syncStatus();
            if (realmGetterresult$syncStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncStatusColKey, objKey, realmGetterresult$syncStatus, false);
            }
            Boolean realmGetterresult$replacement = objProxy.realmGet$replacement();
            if (realmGetterresult$replacement != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.replacementColKey, objKey, realmGetterresult$replacement, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, except that every null is written explicitly as null, so no
     * column keeps the new row's starting value. No existing row is looked up here: an object not
     * already live in this Realm always gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, BearingsUpdateHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BearingsUpdateHistory.class);
        long tableNativePtr = table.getNativePtr();
        BearingsUpdateHistoryColumnInfo columnInfo = (BearingsUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(BearingsUpdateHistory.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) object;
        Number realmGetterresult$id = objProxy.realmGet$id();
        if (realmGetterresult$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterresult$id.longValue(), false);
        } else {
            // An explicit null write makes the stored value match the object exactly, which insert
            // does not do.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Number realmGetterresult$routeId = objProxy.realmGet$routeId();
        if (realmGetterresult$routeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, objKey, realmGetterresult$routeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeIdColKey, objKey, false);
        }
        Number realmGetterresult$date = objProxy.realmGet$date();
        if (realmGetterresult$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGetterresult$date.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }

        RouteCommand commandObj = objProxy.realmGet$command();
        if (commandObj != null) {
            Long cachecommand = cache.get(commandObj);
            if (cachecommand == null) {
                // The nested command also goes through insertOrUpdate, so its null fields are
                // written in the same explicit way.
                cachecommand = talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insertOrUpdate(realm, commandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commandColKey, objKey, cachecommand, false);
        } else {
            // A null command clears the link on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commandColKey, objKey);
        }
        String realmGetterresult$type = objProxy.realmGet$type();
        if (realmGetterresult$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGetterresult$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGetterresult$syncStatus = objProxy.realmGet$syncStatus();
        if (realmGetterresult$syncStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncStatusColKey, objKey, realmGetterresult$syncStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusColKey, objKey, false);
        }
        Boolean realmGetterresult$replacement = objProxy.realmGet$replacement();
        if (realmGetterresult$replacement != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.replacementColKey, objKey, realmGetterresult$replacement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replacementColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Duplicate instances and live proxies from this Realm are
     * handled as in the batch insert, and nulls are written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BearingsUpdateHistory.class);
        long tableNativePtr = table.getNativePtr();
        BearingsUpdateHistoryColumnInfo columnInfo = (BearingsUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(BearingsUpdateHistory.class);
        BearingsUpdateHistory object = null;
        while (objects.hasNext()) {
            object = (BearingsUpdateHistory) objects.next();
            // The cache check comes first, so an object already handled in this batch, or reached
            // earlier through a link, is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) object;
            Number realmGetterresult$id = objProxy.realmGet$id();
            if (realmGetterresult$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterresult$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Number realmGetterresult$routeId = objProxy.realmGet$routeId();
            if (realmGetterresult$routeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.routeIdColKey, objKey, realmGetterresult$routeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routeIdColKey, objKey, false);
            }
            Number realmGetterresult$date = objProxy.realmGet$date();
            if (realmGetterresult$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGetterresult$date.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }

            // The command key comes from the cache, or from a nested insertOrUpdate when the
            // command has not been written yet.
            RouteCommand commandObj = objProxy.realmGet$command();
            if (commandObj != null) {
                Long cachecommand = cache.get(commandObj);
                if (cachecommand == null) {
                    cachecommand = talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insertOrUpdate(realm, commandObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commandColKey, objKey, cachecommand, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.commandColKey, objKey);
            }
            String realmGetterresult$type = objProxy.realmGet$type();
            if (realmGetterresult$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGetterresult$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGetterresult$syncStatus = objProxy.realmGet$syncStatus();
            if (realmGetterresult$syncStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncStatusColKey, objKey, realmGetterresult$syncStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncStatusColKey, objKey, false);
            }
            Boolean realmGetterresult$replacement = objProxy.realmGet$replacement();
            if (realmGetterresult$replacement != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.replacementColKey, objKey, realmGetterresult$replacement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.replacementColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the command link one level deeper
     * each time. Past maxDepth, links become null. The cache records each copy together with the
     * smallest depth at which it was filled.
     */
    public static BearingsUpdateHistory createDetachedCopy(BearingsUpdateHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null. For example, with maxDepth 0 the
        // history itself is copied at depth 0, but its command is requested at depth 1 > 0, so the
        // copy's command is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BearingsUpdateHistory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BearingsUpdateHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same depth or a shallower one is returned as it is. If it was
            // first filled deeper, it is refilled from this shallower depth so that more of its
            // links fit. For example, with maxDepth 1, an object first met at depth 1 gets a null
            // command; when it is met again at depth 0, 0 < 1, so it is refilled and its command
            // is copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (BearingsUpdateHistory) cachedObject.object;
            }
            unmanagedObject = (BearingsUpdateHistory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$routeId(realmSource.realmGet$routeId());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of command
        unmanagedCopy.realmSet$command(talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createDetachedCopy(realmSource.realmGet$command(), currentDepth + 1, maxDepth, cache));
        // The scalar values are read from the managed source and stored on the plain copy. The
        // copy does not track later changes to the row.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
        unmanagedCopy.realmSet$replacement(realmSource.realmGet$replacement());

        // This is the same instance that was stored in the cache, so a later revisit at the same
        // or a deeper depth receives this object back.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row. The thread-local context is set just before the
     * constructor and cleared just after, and realm$injectObjectContext reads realm, row, column
     * info and flags from it during that window.
     */
    private static talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the Realm's schema, not from expectedObjectSchemaInfo. An
        // empty exclude list is passed, so no field is singled out.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BearingsUpdateHistory.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy();
        // Clearing the context stops this row from leaking into a later proxy construction on the
        // same thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted object, or one in a closed Realm, prints as "Invalid object" instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as BearingsUpdateHistory = proxy[{id:5},{routeId:null},...] with one
        // brace group per property, in schema order.
        StringBuilder stringBuilder = new StringBuilder("BearingsUpdateHistory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeId:");
        stringBuilder.append(realmGet$routeId() != null ? realmGet$routeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{command:");
        // The linked command is printed only as its class name, so its fields are not read or
        // walked.
        stringBuilder.append(realmGet$command() != null ? "RouteCommand" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus() != null ? realmGet$syncStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replacement:");
        // A null Boolean prints as the word null, so it stays distinct from false.
        stringBuilder.append(realmGet$replacement() != null ? realmGet$replacement() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null on a proxy whose context was never injected. Callers such as copyOrUpdate
        // and insert dereference the result without a null check.
        return proxyState;
    }
}
