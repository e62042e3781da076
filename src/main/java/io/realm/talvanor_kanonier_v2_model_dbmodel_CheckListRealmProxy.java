/*
 * Maps the CheckList model onto a Realm table that has three nullable integer columns and one list
 * of links to Checkpoint, and moves data between managed rows, unmanaged objects and JSON. A proxy
 * instance reads and writes its row through proxyState and the column keys in CheckListColumnInfo,
 * both filled by realm$injectObjectContext from the thread's object context before the constructor
 * marks construction finished. The static copy, insert and insertOrUpdate paths write the scalar
 * columns first and then the checkpoints list. They hand each list element to the matching
 * Checkpoint proxy and share a cache map, so an object reached twice maps to a single row.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit, while
 * hashCode and equals identify a managed object by Realm path, table name and object key.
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
import java.util.Map;
import java.util.Set;

import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.Checkpoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of CheckList whose accessor methods read and write the backing row instead of Java
 * fields; an instance can only work once proxyState has been set by realm$injectObjectContext.
 */
public class talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy extends CheckList
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface {

    /**
     * Holds the native column key for each of the four CheckList properties, looked up by name in
     * the schema, so accessors never search columns by name at run time.
     */
    static final class CheckListColumnInfo extends ColumnInfo {
        long idColKey;
        long renewDateColKey;
        long updatePeriodColKey;
        long checkpointsColKey;

        CheckListColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to the base class is the column count and must match the four
            // addColumnDetails calls below; a new property needs both changed.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckList");
            // Each call takes two names, identical here, and returns the key that is stored for
            // every later row access.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.renewDateColKey = addColumnDetails("renewDate", "renewDate", objectSchemaInfo);
            this.updatePeriodColKey = addColumnDetails("updatePeriod", "updatePeriod", objectSchemaInfo);
            this.checkpointsColKey = addColumnDetails("checkpoints", "checkpoints", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutability flag, then copy(src,
         * this) carries over the four keys.
         */
        CheckListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CheckListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are CheckListColumnInfo; any other ColumnInfo
            // subtype fails here with ClassCastException.
            final CheckListColumnInfo src = (CheckListColumnInfo) rawSrc;
            final CheckListColumnInfo dst = (CheckListColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.renewDateColKey = src.renewDateColKey;
            dst.updatePeriodColKey = src.updatePeriodColKey;
            dst.checkpointsColKey = src.checkpointsColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
     * layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the backing table, taken from the object context during injection.
     */
    private CheckListColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor, hashCode and equals dereference
     * it.
     */
    private ProxyState<CheckList> proxyState;
    /**
     * Wrapper around the native checkpoints list, created on first read and kept so that repeated
     * reads return the same RealmList.
     */
    private RealmList<Checkpoint> checkpointsRealmList;

    talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy() {
        // Depends on proxyState already being set by realm$injectObjectContext; after this call
        // isUnderConstruction is false and setters take the ordinary checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the existing state instead of rebinding
        // to whatever row the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and must have been filled by objectContext.set, as
        // newProxyInstance does, before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CheckListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CheckList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Fails if the Realm is closed or not usable on this thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell comes back as null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(Long value) {
        // While under construction, writes happen only if the context accepts default values;
        // newProxyInstance passes false, so a proxy built for an existing row ignores such calls
        // and keeps the stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the row's object key, without the checkIfValid
                // call used on the normal path below.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the Realm is checked first, then the row is written directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$renewDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.renewDateColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.renewDateColKey);
    }

    public void realmSet$renewDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.renewDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.renewDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.renewDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.renewDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$updatePeriod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatePeriodColKey)) {
            return null;
        }
        // The column holds a 64-bit long and the cast keeps the low 32 bits; values written
        // through the Integer setter therefore read back unchanged, for example 7 stays 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.updatePeriodColKey);
    }

    public void realmSet$updatePeriod(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatePeriodColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for the integer column.
                row.getTable().setLong(columnInfo.updatePeriodColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatePeriodColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.updatePeriodColKey, value);
        }
    }

    public RealmList<Checkpoint> realmGet$checkpoints() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper sits on the native list, so it reflects later changes to the row's
        // list without being rebuilt.
        if (checkpointsRealmList != null) {
            return checkpointsRealmList;
        } else {
            // Opened from the row's link-list column only on first access after injection.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkpointsColKey);
            checkpointsRealmList = new RealmList<Checkpoint>(Checkpoint.class, osList, proxyState.getRealm$realm());
            return checkpointsRealmList;
        }
    }

    public void realmSet$checkpoints(RealmList<Checkpoint> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a field named in excludeFields is skipped, which lets the JSON
            // import fill the list itself.
            if (proxyState.getExcludeFields$realm().contains("checkpoints")) {
                return;
            }
            // An unmanaged list is rebuilt so that each non-null unmanaged Checkpoint is first
            // copied into the Realm; null or already managed items are kept as they are. The cast
            // assumes the proxy belongs to a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Checkpoint> original = value;
                value = new RealmList<Checkpoint>();
                for (Checkpoint item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction branch does not return, so the prepared list
        // falls through to the same write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkpointsColKey);
        // Example: writing a 3-element list over a 3-element list calls setRow three times, while
        // a 2-element value over a 3-element list empties it and adds two rows.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Checkpoint linkedObject = value.get(i);
                // Checks the linked object before its row key is read, since only a managed object
                // of this Realm has a key to link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the list empty instead of removing it.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Checkpoint linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CheckListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CheckListColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, the number of persisted properties (4) and the number of
        // computed properties (0).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckList", 4, 0);
        // The three flags mark the column as not a primary key, not indexed and not required, so
        // it accepts null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("renewDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("updatePeriod", RealmFieldType.INTEGER, false, false, false);
        // Link list to the Checkpoint table, so the schema must also contain Checkpoint.
        builder.addPersistedLinkProperty("checkpoints", RealmFieldType.LIST, "Checkpoint");
        return builder.build();
    }

    public static CheckList createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // When the JSON has checkpoints, the field is passed as excluded so realmSet$checkpoints
        // ignores it during creation and the list is filled only from the JSON below.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("checkpoints")) {
            excludeFields.add("checkpoints");
        }
        // The true argument lets creation-time default values be written; update is used only when
        // it is passed on to the Checkpoint import.
        final CheckList obj = realm.createObjectInternal(CheckList.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) obj;
        // A key absent from the JSON leaves the column as creation set it, while an explicit JSON
        // null writes null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("renewDate")) {
            if (json.isNull("renewDate")) {
                objProxy.realmSet$renewDate(null);
            } else {
                objProxy.realmSet$renewDate((long) json.getLong("renewDate"));
            }
        }
        if (json.has("updatePeriod")) {
            if (json.isNull("updatePeriod")) {
                objProxy.realmSet$updatePeriod(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, which
                // stops the import at this field.
                objProxy.realmSet$updatePeriod((int) json.getInt("updatePeriod"));
            }
        }
        if (json.has("checkpoints")) {
            if (json.isNull("checkpoints")) {
                objProxy.realmSet$checkpoints(null);
            } else {
                // The list is cleared before appending, so the JSON array replaces its contents;
                // each element is imported by the Checkpoint proxy with the same update flag.
                objProxy.realmGet$checkpoints().clear();
                JSONArray array = json.getJSONArray("checkpoints");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws if an element is not an object, which aborts the import
                    // part way through the array.
                    JSONObject item = array.getJSONObject(i);
                    Checkpoint checkpointObj = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$checkpoints().add(checkpointObj);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CheckList createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unlike the JSONObject path, this fills an unmanaged CheckList and creates its row only
        // after the whole object has been read.
        final CheckList obj = new CheckList();
        final talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names other than the four fields fall through to the final else and are skipped.
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before continuing, otherwise the
                // reader would still sit on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("renewDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$renewDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$renewDate(null);
                }
            } else if (name.equals("updatePeriod")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatePeriod((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatePeriod(null);
                }
            } else if (name.equals("checkpoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkpoints(null);
                } else {
                    // A fresh list is set first so that the appends below have a list to go into;
                    // items are added in array order.
                    objProxy.realmSet$checkpoints(new RealmList<Checkpoint>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Checkpoint item = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$checkpoints().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged CheckList and its checkpoints into managed rows and
        // returns the managed object.
        return realm.copyToRealm(obj);
    }

    private static talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Create the proxy without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Loads the thread-local context with the realm, row and column info, with no default
        // values and no excluded fields, which realm$injectObjectContext reads during
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckList.class), false, Collections.<String> emptyList());
        talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy();
        // Cleared straight after construction so that a later proxy on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static CheckList copyOrUpdate(Realm realm, CheckListColumnInfo columnInfo, CheckList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this block and always goes through the cache and copy path, even
        // when it comes from the same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from another thread is rejected before any path comparison is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already managed here and is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created in this operation, so a
        // CheckList reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CheckList) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CheckList copy(Realm realm, CheckListColumnInfo columnInfo, CheckList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CheckList) cachedRealmObject;
        }

        final talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) newObject;

        Table table = realm.getTable(CheckList.class);
        // The import flags are handed to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.renewDateColKey, realmObjectSource.realmGet$renewDate());
        builder.addInteger(columnInfo.updatePeriodColKey, realmObjectSource.realmGet$updatePeriod());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later lookups for the same source during this copy find
        // realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Checkpoint> checkpointsList = realmObjectSource.realmGet$checkpoints();
        if (checkpointsList != null) {
            RealmList<Checkpoint> checkpointsRealmList = realmObjectCopy.realmGet$checkpoints();
            // Emptied first so that the copy ends up holding exactly the source items, in the same
            // order.
            checkpointsRealmList.clear();
            for (int i = 0; i < checkpointsList.size(); i++) {
                Checkpoint checkpointsItem = checkpointsList.get(i);
                // A cache hit gives the proxy already made for this Checkpoint, which keeps one
                // row per source item.
                Checkpoint cachecheckpoints = (Checkpoint) cache.get(checkpointsItem);
                if (cachecheckpoints != null) {
                    checkpointsRealmList.add(cachecheckpoints);
                } else {
                    // An item not in the cache is copied or updated by the Checkpoint proxy, which
                    // receives the same cache, update flag and import flags.
                    checkpointsRealmList.add(talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.CheckpointColumnInfo) realm.getSchema().getColumnInfo(Checkpoint.class), checkpointsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native setters without building a proxy, and returns
     * the row's object key.
     */
    public static long insert(Realm realm, CheckList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy localObject = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not duplicated; its
            // existing key is returned.
            if (localObject.realmGet$proxyState().getRealm$realm() != null && localObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return localObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the list is written, so later encounters of the same object during this
        // insert reuse objKey.
        cache.put(object, objKey);
        Long idValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$id();
        // A null value is skipped, not written, so the column keeps what the new row was created
        // with.
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        Long renewDateValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$renewDate();
        if (renewDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.renewDateColKey, objKey, renewDateValue, false);
        }
        Integer updatePeriodValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$updatePeriod();
        if (updatePeriodValue != null) {
            // The Integer is widened to long for the native setter.
            Table.nativeSetLong(tableNativePtr, columnInfo.updatePeriodColKey, objKey, updatePeriodValue, false);
        }

        RealmList<Checkpoint> checkpointsList = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$checkpoints();
        if (checkpointsList != null) {
            // Opens the native list of the new row directly; elements are appended in source
            // order.
            OsList checkpointsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.checkpointsColKey);
            for (Checkpoint checkpointsItem : checkpointsList) {
                // An item's key comes from the cache if it was already inserted, otherwise from
                // inserting it through the Checkpoint proxy.
                Long cacheItemIndexcheckpoints = cache.get(checkpointsItem);
                if (cacheItemIndexcheckpoints == null) {
                    cacheItemIndexcheckpoints = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insert(realm, checkpointsItem, cache);
                }
                checkpointsOsList.addRow(cacheItemIndexcheckpoints);
            }
        }

        return objKey;
    }

    /**
     * Same per-object steps as the single insert, but the table and column info are looked up once
     * for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        CheckList object = null;
        while (objects.hasNext()) {
            object = (CheckList) objects.next();
            // Skips objects already handled in this batch or already inserted earlier as linked
            // items.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy localObject = (RealmObjectProxy) object;
                if (localObject.realmGet$proxyState().getRealm$realm() != null && localObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm only gets its key recorded, so later link
                    // lookups find it.
                    cache.put(object, localObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long idValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            }
            Long renewDateValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$renewDate();
            if (renewDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.renewDateColKey, objKey, renewDateValue, false);
            }
            Integer updatePeriodValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$updatePeriod();
            if (updatePeriodValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatePeriodColKey, objKey, updatePeriodValue, false);
            }

            RealmList<Checkpoint> checkpointsList = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$checkpoints();
            if (checkpointsList != null) {
                OsList checkpointsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.checkpointsColKey);
                for (Checkpoint checkpointsItem : checkpointsList) {
                    Long cacheItemIndexcheckpoints = cache.get(checkpointsItem);
                    if (cacheItemIndexcheckpoints == null) {
                        cacheItemIndexcheckpoints = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insert(realm, checkpointsItem, cache);
                    }
                    checkpointsOsList.addRow(cacheItemIndexcheckpoints);
                }
            }

        }
    }

    /**
     * Differs from insert by writing explicit nulls and by reconciling the checkpoints list; after
     * the early return it creates a new row, since the schema gives CheckList no primary key to
     * match against.
     */
    public static long insertOrUpdate(Realm realm, CheckList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy localObject = (RealmObjectProxy) object;
            if (localObject.realmGet$proxyState().getRealm$realm() != null && localObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return localObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Long idValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$id();
        if (idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            // Null is written explicitly instead of leaving the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Long renewDateValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$renewDate();
        if (renewDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.renewDateColKey, objKey, renewDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.renewDateColKey, objKey, false);
        }
        Integer updatePeriodValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$updatePeriod();
        if (updatePeriodValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatePeriodColKey, objKey, updatePeriodValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatePeriodColKey, objKey, false);
        }

        // Opened before the branch so that its current size decides between overwriting in place
        // and rebuilding.
        OsList checkpointsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.checkpointsColKey);
        RealmList<Checkpoint> checkpointsList = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$checkpoints();
        if (checkpointsList != null && checkpointsList.size() == checkpointsOsList.size()) {
            // Same length: overwrite each element in place instead of clearing the list.
            int objects = checkpointsList.size();
            for (int i = 0; i < objects; i++) {
                Checkpoint checkpointsItem = checkpointsList.get(i);
                Long cacheItemIndexcheckpoints = cache.get(checkpointsItem);
                if (cacheItemIndexcheckpoints == null) {
                    // Checkpoint items go through insertOrUpdate as well, so their null fields are
                    // also written explicitly.
                    cacheItemIndexcheckpoints = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, checkpointsItem, cache);
                }
                checkpointsOsList.setRow(i, cacheItemIndexcheckpoints);
            }
        } else {
            // With a null source or a size mismatch the native list is emptied and, when a source
            // list exists, refilled in order.
            checkpointsOsList.removeAll();
            if (checkpointsList != null) {
                for (Checkpoint checkpointsItem : checkpointsList) {
                    Long cacheItemIndexcheckpoints = cache.get(checkpointsItem);
                    if (cacheItemIndexcheckpoints == null) {
                        cacheItemIndexcheckpoints = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, checkpointsItem, cache);
                    }
                    checkpointsOsList.addRow(cacheItemIndexcheckpoints);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same null handling and list reconciliation; the table
     * and column info are looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CheckList.class);
        long tableNativePtr = table.getNativePtr();
        CheckListColumnInfo columnInfo = (CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class);
        CheckList object = null;
        while (objects.hasNext()) {
            object = (CheckList) objects.next();
            // Objects already in the cache, from this batch or as earlier linked items, are not
            // written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy localObject = (RealmObjectProxy) object;
                if (localObject.realmGet$proxyState().getRealm$realm() != null && localObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, localObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Long idValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$id();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Long renewDateValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$renewDate();
            if (renewDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.renewDateColKey, objKey, renewDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.renewDateColKey, objKey, false);
            }
            Integer updatePeriodValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$updatePeriod();
            if (updatePeriodValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.updatePeriodColKey, objKey, updatePeriodValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatePeriodColKey, objKey, false);
            }

            OsList checkpointsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.checkpointsColKey);
            RealmList<Checkpoint> checkpointsList = ((talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) object).realmGet$checkpoints();
            // Example: a 2-item source list against the new row's empty list (size 0) takes the
            // else branch and adds two rows.
            if (checkpointsList != null && checkpointsList.size() == checkpointsOsList.size()) {
                int objectsSize = checkpointsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Checkpoint checkpointsItem = checkpointsList.get(i);
                    Long cacheItemIndexcheckpoints = cache.get(checkpointsItem);
                    if (cacheItemIndexcheckpoints == null) {
                        cacheItemIndexcheckpoints = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, checkpointsItem, cache);
                    }
                    checkpointsOsList.setRow(i, cacheItemIndexcheckpoints);
                }
            } else {
                checkpointsOsList.removeAll();
                if (checkpointsList != null) {
                    for (Checkpoint checkpointsItem : checkpointsList) {
                        Long cacheItemIndexcheckpoints = cache.get(checkpointsItem);
                        if (cacheItemIndexcheckpoints == null) {
                            cacheItemIndexcheckpoints = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, checkpointsItem, cache);
                        }
                        checkpointsOsList.addRow(cacheItemIndexcheckpoints);
                    }
                }
            }

        }
    }

    /**
     * Returns null for a null source or once past maxDepth, so links beyond the limit come back as
     * null.
     */
    public static CheckList createDetachedCopy(CheckList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each unmanaged copy with the smallest depth at which it was built.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CheckList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CheckList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen at the same or a shallower depth, it is already as complete as this visit
                // could make it; seen first at depth 2 and now at depth 1, it is refilled below
                // with one more level to spare.
                return (CheckList)cachedObject.object;
            }
            unmanagedObject = (CheckList)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$renewDate(realmSource.realmGet$renewDate());
        unmanagedCopy.realmSet$updatePeriod(realmSource.realmGet$updatePeriod());

        // Deep copy of checkpoints
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null instead of copied, so maxDepth 0 yields the
            // scalar fields with checkpoints null.
            unmanagedCopy.realmSet$checkpoints(null);
        } else {
            RealmList<Checkpoint> managedcheckpointsList = realmSource.realmGet$checkpoints();
            RealmList<Checkpoint> unmanagedcheckpointsList = new RealmList<Checkpoint>();
            // The empty list is attached before the loop and filled in place.
            unmanagedCopy.realmSet$checkpoints(unmanagedcheckpointsList);
            int nextDepth = currentDepth + 1;
            int size = managedcheckpointsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper; since currentDepth is below maxDepth in
                // this branch, nextDepth never exceeds maxDepth.
                Checkpoint item = talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createDetachedCopy(managedcheckpointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcheckpointsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on which row the proxy points to and not on field values, so two
        // proxies for the same row give the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain CheckList is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy aCheckList = (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy)o;

        final BaseRealm otherRealm = aCheckList.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-safe path comparison: proxies from different Realm files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies must also agree on frozen state and on the shared Realm's version, so the same
        // row seen at two versions is not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCheckList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the object key; all earlier checks passing plus the same key means the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aCheckList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Model class name in the schema, the same string used by CheckListColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "CheckList";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName, available as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "CheckList";
    }
}
