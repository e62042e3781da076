/*
 * Maps a Time model onto a Realm table with two nullable integer columns, hour and minute.
 * TimeColumnInfo resolves the column keys once per schema, and each proxy instance holds those
 * keys plus a ProxyState that binds it to one Realm and one row. Instance accessors check that the
 * Realm is still usable and then read or write that row. Static helpers copy objects in, write
 * them straight to the native table, build them from JSON, or detach an unmanaged copy. Each copy
 * or insert path keeps an identity cache keyed by the source object, so one source yields one row
 * per pass.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import talvanor.kanonier_v2.model.dbmodel.Time;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Time whose realmGet$ and realmSet$ methods read and write the bound table row;
 * they dereference proxyState and columnInfo without null checks, so realm$injectObjectContext
 * must have run first.
 */
public class talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy extends Time
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface {

  /**
   * Holds the native column keys for hour and minute in the Time table; proxies receive an
   * instance through the object context rather than building one each.
   */
  static final class TimeColumnInfo extends ColumnInfo {
    long hourColKey;
    long minuteColKey;

    TimeColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of two matches the two addColumnDetails calls below; a new persisted field
      // needs both a higher count and its own call here and in copy.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Time");
      this.hourColKey = addColumnDetails("hour", "hour", objectSchemaInfo);
      this.minuteColKey = addColumnDetails("minute", "minute", objectSchemaInfo);
    }

    /**
     * Backs copy(boolean): the base constructor copies shared state, then copy(src, this) carries
     * over the two column keys.
     */
    TimeColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new TimeColumnInfo(this, mutable);
    }

    /**
     * Both sides are cast to TimeColumnInfo, so passing any other ColumnInfo subtype fails with
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TimeColumnInfo src = (TimeColumnInfo) rawSrc;
      final TimeColumnInfo dst = (TimeColumnInfo) rawDst;
      dst.hourColKey = src.hourColKey;
      dst.minuteColKey = src.minuteColKey;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext fills them; every accessor below relies
   * on them.
   */
  private TimeColumnInfo columnInfo;
  private ProxyState<Time> proxyState;

  /**
   * This body dereferences proxyState, so realm$injectObjectContext must already have filled it;
   * newProxyInstance sets the thread-local context beforehand for exactly that read.
   */
  talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread-local context into this proxy: realm, row, column keys, the default-value
   * flag and the excluded field list.
   */
  @Override
  public void realm$injectObjectContext() {
    // Binds at most once per instance; a later call keeps the first realm and row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (TimeColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<Time>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Fails through checkIfValid when the Realm can no longer be used; a null cell returns null,
   * otherwise the stored long is narrowed to int, which leaves values written by the setter
   * unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$hour() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.hourColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.hourColKey);
  }

  /**
   * While the proxy is under construction, a write is dropped when the context rejects default
   * values, as newProxyInstance arranges by passing false, and otherwise goes straight to the
   * table with the trailing flag true; after construction a validity check precedes the row write.
   */
  @Override
  public void realmSet$hour(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.hourColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.hourColKey, row.getObjectKey(), value.intValue(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.hourColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.hourColKey, value.intValue());
    }
  }

  /**
   * Same null handling and int narrowing as realmGet$hour, applied to the minute column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$minute() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.minuteColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.minuteColKey);
  }

  /**
   * Mirrors realmSet$hour for the minute column, including the construction-time branch that can
   * drop the write.
   */
  @Override
  public void realmSet$minute(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.minuteColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.minuteColKey, row.getObjectKey(), value.intValue(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.minuteColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.minuteColKey, value.intValue());
    }
  }

  /**
   * Declares the Time class with 2 persisted and 0 computed properties; the first count must match
   * the addPersistedProperty calls that follow.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Time", 2, 0);
    // The three false flags leave the column without primary key, index or required constraint,
    // which is why the accessors and inserts treat null as a valid value.
    builder.addPersistedProperty("hour", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("minute", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against a concrete schema; proxies then receive the result through the
   * object context.
   */
  public static TimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TimeColumnInfo(schemaInfo);
  }

  /**
   * Creates a fresh managed row first and then sets only the keys present in json: an explicit
   * JSON null stores null, an absent key leaves the new row as created, and a non-numeric value
   * makes getInt throw JSONException. For example {"hour":9} sets hour to 9 and leaves minute
   * alone; every call adds a row.
   */
  public static Time createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    Time obj = realm.createObjectInternal(Time.class, true, excludeFields);
    final talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) obj;
    if (json.has("hour")) {
      if (json.isNull("hour")) {
        objProxy.realmSet$hour(null);
      } else {
        objProxy.realmSet$hour((int) json.getInt("hour"));
      }
    }
    if (json.has("minute")) {
      if (json.isNull("minute")) {
        objProxy.realmSet$minute(null);
      } else {
        objProxy.realmSet$minute((int) json.getInt("minute"));
      }
    }
    return obj;
  }

  /**
   * Parses into an unmanaged Time and copies it into the Realm only after the closing brace, so an
   * exception while reading leaves the Realm untouched.
   */
  public static Time createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Time obj = new Time();
    final talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("hour")) {
        // A JSON null has to be consumed with skipValue before storing null; otherwise the reader
        // would still sit on that token when nextName runs.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$hour(null);
        } else {
          objProxy.realmSet$hour((int) reader.nextInt());
        }
      } else if (name.equals("minute")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$minute(null);
        } else {
          objProxy.realmSet$minute((int) reader.nextInt());
        }
      } else {
        // Unknown keys are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Fills the thread-local context before constructing the proxy so injection can read it, and
   * clears it right after so the values never reach the next object built on this thread.
   */
  private static talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Time.class), false, Collections.<String> emptyList());
    talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the input itself when it is a live managed object of this same Realm file, throws when
   * it belongs to a Realm on another thread, and returns the cached copy when this source was
   * already copied in this pass; otherwise copy creates a new row. Frozen objects skip the first
   * checks and are copied like unmanaged ones.
   */
  public static Time copyOrUpdate(Realm realm, TimeColumnInfo columnInfo, Time object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check precedes the path check, so an object from the same file but another
        // thread is rejected rather than returned.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Time) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads both values through the source's accessors, so the source may be unmanaged or managed by
   * another Realm; the builder collects the values and the row is created from them in one step.
   */
  public static Time copy(Realm realm, TimeColumnInfo columnInfo, Time newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Time) cachedRealmObject;
    }

    talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) newObject;

    Table table = realm.getTable(Time.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.hourColKey, realmObjectSource.realmGet$hour());
    builder.addInteger(columnInfo.minuteColKey, realmObjectSource.realmGet$minute());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching the source against the new proxy makes later references to the same source resolve
    // to this row instead of adding another.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes through native table calls without building a proxy and returns the object key; an
   * object already managed by this Realm file just returns its current key. The cache entry is
   * recorded before the fields, and a null hour or minute is not written, leaving that column as
   * the new row has it.
   */
  public static long insert(Realm realm, Time object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Time.class);
    long tableNativePtr = table.getNativePtr();
    TimeColumnInfo columnInfo = (TimeColumnInfo) realm.getSchema().getColumnInfo(Time.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Integer realmGet$hour = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$hour();
    if (realmGet$hour != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.hourColKey, objKey, realmGet$hour.longValue(), false);
    }
    Integer realmGet$minute = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$minute();
    if (realmGet$minute != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.minuteColKey, objKey, realmGet$minute.longValue(), false);
    }
    return objKey;
  }

  /**
   * Batch form of insert: the table pointer and column keys are fetched once for the whole
   * iterator, and any object already in the cache, including a repeat within the same iterator, is
   * skipped, so listing one object twice yields one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objectIterator, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Time.class);
    long tableNativePtr = table.getNativePtr();
    TimeColumnInfo columnInfo = (TimeColumnInfo) realm.getSchema().getColumnInfo(Time.class);
    Time object = null;
    while (objectIterator.hasNext()) {
      object = (Time) objectIterator.next();
      if (cache.containsKey(object)) {
        continue;
      }
      // An object already managed by this Realm file puts its existing key in the cache instead of
      // creating a row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Integer realmGet$hour = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$hour();
      if (realmGet$hour != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.hourColKey, objKey, realmGet$hour.longValue(), false);
      }
      Integer realmGet$minute = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$minute();
      if (realmGet$minute != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.minuteColKey, objKey, realmGet$minute.longValue(), false);
      }
    }
  }

  /**
   * Differs from insert only in writing nulls explicitly: a null hour or minute calls
   * nativeSetNull, so both columns of the new row are always set.
   */
  public static long insertOrUpdate(Realm realm, Time object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Time.class);
    long tableNativePtr = table.getNativePtr();
    TimeColumnInfo columnInfo = (TimeColumnInfo) realm.getSchema().getColumnInfo(Time.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Integer realmGet$hour = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$hour();
    if (realmGet$hour != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.hourColKey, objKey, realmGet$hour.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.hourColKey, objKey, false);
    }
    Integer realmGet$minute = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$minute();
    if (realmGet$minute != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.minuteColKey, objKey, realmGet$minute.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.minuteColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form combining the cache and managed-object skipping of the batch insert with the
   * explicit null writes of insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objectIterator, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Time.class);
    long tableNativePtr = table.getNativePtr();
    TimeColumnInfo columnInfo = (TimeColumnInfo) realm.getSchema().getColumnInfo(Time.class);
    Time object = null;
    while (objectIterator.hasNext()) {
      object = (Time) objectIterator.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Integer realmGet$hour = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$hour();
      if (realmGet$hour != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.hourColKey, objKey, realmGet$hour.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.hourColKey, objKey, false);
      }
      Integer realmGet$minute = ((talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) object).realmGet$minute();
      if (realmGet$minute != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.minuteColKey, objKey, realmGet$minute.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.minuteColKey, objKey, false);
      }
    }
  }

  /**
   * Produces an unmanaged Time holding the managed object's current values; returns null for a
   * null input or once currentDepth exceeds maxDepth.
   */
  public static Time createDetachedCopy(Time realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Time unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Time();
      // Cached before the fields are filled, so the same source met again during this detach
      // resolves to this one instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // For example, an object cached at depth 2 and met again at depth 2 or 3 comes back as is,
        // while meeting it at depth 1 refills the same instance and lowers minDepth to 1.
        return (Time) cachedObject.object;
      }
      unmanagedObject = (Time) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) unmanagedObject;
    talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_TimeRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$hour(realmSource.realmGet$hour());
    unmanagedCopy.realmSet$minute(realmSource.realmGet$minute());
    return unmanagedObject;
  }

  /**
   * Reads both fields through the validity-checked getters, so hour 7 with a null minute gives
   * Time = proxy[{hour:7},{minute:null}]; an invalid object returns fixed text instead of
   * throwing.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Time = proxy[");
    stringBuilder.append("{hour:");
    stringBuilder.append(realmGet$hour() != null ? realmGet$hour() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minute:");
    stringBuilder.append(realmGet$minute() != null ? realmGet$minute() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Depends only on Realm path, table name and object key, never on hour or minute, so it stays
   * stable while the fields change and agrees with equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 4294967298, with high word 1 and low word 2,
    // contributes 2 ^ 1 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when Realm path, frozen state, Realm version, table name and object
   * key all match; field values are not compared, and an object of any other class, an unmanaged
   * Time included, is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy aTime = (talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aTime.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Version IDs must match as well, so two frozen snapshots of the same row taken at different
    // versions are unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTime.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aTime.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Returns the same model name as INTERNAL_CLASS_NAME and the schema builder.
   */
  public static String getSimpleClassName() {
    return "Time";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Time";
  }
}
