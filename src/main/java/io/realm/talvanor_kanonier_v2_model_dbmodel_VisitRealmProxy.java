/*
 * Maps the Visit model onto a Realm table with six nullable columns: two strings, two integers and
 * two links, one to POS and one to Contract. Each accessor reads or writes the current row through
 * proxyState, using the column keys cached in VisitColumnInfo. Static helpers build managed Visits
 * from JSON objects, JSON streams or unmanaged instances, and write rows directly during bulk
 * inserts. They can also turn a managed Visit back into a detached plain object. Each of these
 * helpers hands linked objects to the POS and Contract proxies, and threads an identity cache
 * through them so that an object reached twice maps to a single row.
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

import talvanor.kanonier_v2.model.dbmodel.Contract;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Visit;

import org.json.JSONException;
import org.json.JSONObject;

public class talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy extends Visit
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface {

  /**
   * Built once when the class loads. The schema code compares this description of the Visit table
   * with the table found in the file.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys for this object's Realm. It is set in realm$injectObjectContext, and
   * every accessor reads it to locate its column in the row.
   */
  private VisitColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the accept-default-value flag and the excluded field names for this
   * instance. It stays null until realm$injectObjectContext fills it in.
   */
  private ProxyState<Visit> proxyState;

  /**
   * This line needs proxyState to be non-null already, so realm$injectObjectContext must have run
   * before it. Once it runs, the setters stop taking their under-construction branch and write
   * straight to the row.
   */
  talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread-local object context, filled by newProxyInstance or by Realm's own object
   * creation, into this instance. It returns early if proxyState is already set, so a repeated
   * call never replaces the row the proxy is bound to.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context is per thread, so this call must run on the thread that set it and before that
    // thread clears it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (VisitColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Visit>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid throws if the Realm is closed or used from a thread it does not belong to, so a
   * stale proxy fails here instead of reading freed memory.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$visitDay() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitDayColKey);
  }

  @Override
  public void realmSet$visitDay(String value) {
    // While the constructor runs, the setters only write if the creator asked for default values
    // to be kept. For example, newProxyInstance passes false, so values set during construction
    // are dropped and the row is left as built.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visitDayColKey, row.getObjectKey(), true);
      } else {
        // The trailing true marks the write as a default value. This is the Table form, used
        // because the row may not yet be attached to a finished proxy.
        row.getTable().setString(columnInfo.visitDayColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction every write first checks that the Realm is open and on the right thread.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visitDayColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.visitDayColKey, value);
    }
  }

  /**
   * previousVisits is a nullable integer column. The null check must come first because getLong
   * returns a primitive and cannot carry null.
   */
  @SuppressWarnings("cast")
  @Override
  public Long realmGet$previousVisits() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.previousVisitsColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.previousVisitsColKey);
  }

  @Override
  public void realmSet$previousVisits(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.previousVisitsColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.previousVisitsColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.previousVisitsColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.previousVisitsColKey, value);
    }
  }

  /**
   * Follows the link column to the target row and wraps it in a managed POS proxy. An empty link
   * yields null, not an exception.
   */
  @SuppressWarnings("cast")
  @Override
  public POS realmGet$pos() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.posColKey)) {
      return null;
    }
    return (POS) proxyState.getRealm$realm().get(POS.class, proxyState.getRow$realm().getLink(columnInfo.posColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$pos(POS value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A link named in the exclude list is skipped during construction.
      // createOrUpdateUsingJsonObject uses this for links it is about to fill from JSON itself.
      if (proxyState.getExcludeFields$realm().contains("pos")) {
        return;
      }
      // A link can only point at a row in the same Realm, so an unmanaged POS is first copied into
      // this Realm. The copy, not the caller's object, becomes the target.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.posColKey);
      } else {
        // checkValidObject rejects a value that is not a valid managed object of this Realm before
        // its object key is used as the link target.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.posColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Outside construction, null clears the link. Any other value must already be managed by this
    // Realm, because no copy is made on this path.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.posColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.posColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public Contract realmGet$contract() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.contractColKey)) {
      return null;
    }
    return (Contract) proxyState.getRealm$realm().get(Contract.class, proxyState.getRow$realm().getLink(columnInfo.contractColKey), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$pos for the Contract link, including the copy of an unmanaged Contract made
   * only during construction.
   */
  @Override
  public void realmSet$contract(Contract value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("contract")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.contractColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.contractColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.contractColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.contractColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$label() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.labelColKey);
  }

  @Override
  public void realmSet$label(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.labelColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.syncDateColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
  }

  @Override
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
   * Describes the table this proxy expects. The order of properties here matches the order of
   * column keys in VisitColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The arguments give six persisted properties and zero computed ones. Adding a field means
    // raising the first count as well.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Visit", 6, 0);
    // The three booleans are primary key, indexed and required. All are false, so the column
    // accepts null and has no index.
    builder.addPersistedProperty("visitDay", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("previousVisits", RealmFieldType.INTEGER, false, false, false);
    // A link property names its target table. "POS" must match the internal class name the POS
    // proxy registers.
    builder.addPersistedLinkProperty("pos", RealmFieldType.OBJECT, "POS");
    builder.addPersistedLinkProperty("contract", RealmFieldType.OBJECT, "Contract");
    builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("syncDate", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * This name is also the internal table name used in the schema builder and in VisitColumnInfo.
   */
  public static String getSimpleClassName() {
    return "Visit";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Visit";
  }

  /**
   * Reads the column keys of the Visit table from the given schema. The result is valid only for a
   * Realm that has that schema.
   */
  public static VisitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VisitColumnInfo(schemaInfo);
  }

  /**
   * Creates one new Visit row and copies in each key present in the JSON. A key whose value is
   * JSON null clears the field, and a missing key leaves the row untouched. The update flag is
   * only passed on to the nested POS and Contract imports. Visit itself is always created new
   * here.
   */
  public static Visit createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Links present in the JSON are excluded from defaults during creation. This way a default
    // link value is not copied into the Realm only to be replaced a few lines later.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("pos")) {
      excludeFields.add("pos");
    }
    if (json.has("contract")) {
      excludeFields.add("contract");
    }
    // The true asks createObjectInternal to keep default values set during construction, apart
    // from the excluded links.
    Visit obj = realm.createObjectInternal(Visit.class, true, excludeFields);

    final talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) obj;
    if (json.has("visitDay")) {
      if (json.isNull("visitDay")) {
        objProxy.realmSet$visitDay(null);
      } else {
        objProxy.realmSet$visitDay((String) json.getString("visitDay"));
      }
    }
    if (json.has("previousVisits")) {
      if (json.isNull("previousVisits")) {
        objProxy.realmSet$previousVisits(null);
      } else {
        // getLong parses the value and throws JSONException if it is not numeric. The cast boxes
        // it for the Long setter.
        objProxy.realmSet$previousVisits((long) json.getLong("previousVisits"));
      }
    }
    if (json.has("pos")) {
      if (json.isNull("pos")) {
        objProxy.realmSet$pos(null);
      } else {
        // The nested object is imported first so that a managed POS exists to link to. It has the
        // same effect as pos being its own top-level JSON object.
        POS posObj = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pos"), update);
        objProxy.realmSet$pos(posObj);
      }
    }
    if (json.has("contract")) {
      if (json.isNull("contract")) {
        objProxy.realmSet$contract(null);
      } else {
        Contract contractObj = talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contract"), update);
        objProxy.realmSet$contract(contractObj);
      }
    }
    if (json.has("label")) {
      if (json.isNull("label")) {
        objProxy.realmSet$label(null);
      } else {
        objProxy.realmSet$label((String) json.getString("label"));
      }
    }
    if (json.has("syncDate")) {
      if (json.isNull("syncDate")) {
        objProxy.realmSet$syncDate(null);
      } else {
        objProxy.realmSet$syncDate((long) json.getLong("syncDate"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static Visit createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Visit obj = new Visit();
    final talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("visitDay")) {
        // A JSON null has to be consumed with skipValue. Otherwise the reader would still point at
        // it when the next name is read.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$visitDay((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$visitDay((String) null);
        }
      } else if (name.equals("previousVisits")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$previousVisits((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$previousVisits((Long) null);
        }
      } else if (name.equals("pos")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$pos(null);
        } else {
          // The nested import consumes the whole pos object from the stream and returns a managed
          // POS. That POS is stored on the unmanaged Visit until copyToRealm below.
          POS posObj = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$pos(posObj);
        }
      } else if (name.equals("contract")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$contract(null);
        } else {
          Contract contractObj = talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$contract(contractObj);
        }
      } else if (name.equals("label")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$label((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$label((String) null);
        }
      } else if (name.equals("syncDate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$syncDate((long) reader.nextLong());
        } else {
          reader.skipValue();
          objProxy.realmSet$syncDate((Long) null);
        }
      } else {
        // Unknown keys are skipped whole, including nested objects and arrays, so extra fields in
        // the input do not fail the import.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm reaches copyOrUpdate here. The POS and Contract links are already managed and so
    // are reused, not copied again.
    return realm.copyToRealm(obj);
  }

  /**
   * Binds a new proxy to an existing row through the thread-local context. The context must be set
   * before the constructor runs and cleared right after.
   */
  private static talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // False turns off default values, so any value assigned during construction cannot overwrite
    // the row or create linked objects.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Visit.class), false, Collections.<String> emptyList());
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy();
    // Clearing ensures a later construction on this thread does not reuse this row by mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * An object already managed by this same Realm is returned unchanged. One managed on another
   * thread throws. Frozen objects and objects from other Realm files fall through to be copied.
   */
  public static Visit copyOrUpdate(Realm realm, VisitColumnInfo columnInfo, Visit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Paths are compared instead of instances, so a second Realm instance opened on the same
      // file counts as the same Realm.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies already made in this operation. For example, a Visit
    // reached twice in one copyToRealm call yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Visit) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the scalar fields through an OsObjectBuilder and creates the row. It then sets both
   * links, reusing cached copies or recursing into the POS and Contract proxies.
   */
  public static Visit copy(Realm realm, VisitColumnInfo columnInfo, Visit newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Visit) cachedRealmObject;
    }

    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) newObject;

    Table table = realm.getTable(Visit.class);
    // The import flags are passed to the builder, which applies them when it writes the collected
    // values.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.visitDayColKey, realmObjectSource.realmGet$visitDay());
    builder.addInteger(columnInfo.previousVisitsColKey, realmObjectSource.realmGet$previousVisits());
    builder.addString(columnInfo.labelColKey, realmObjectSource.realmGet$label());
    builder.addInteger(columnInfo.syncDateColKey, realmObjectSource.realmGet$syncDate());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is needed for cyclic references to work.
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching before the links are followed means that a path leading back to this Visit finds the
    // copy instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    POS posObj = realmObjectSource.realmGet$pos();
    if (posObj == null) {
      realmObjectCopy.realmSet$pos(null);
    } else {
      // If this POS was already copied during this operation, the new Visit links to that copy
      // instead of making another.
      POS cachedpos = (POS) cache.get(posObj);
      if (cachedpos != null) {
        realmObjectCopy.realmSet$pos(cachedpos);
      } else {
        realmObjectCopy.realmSet$pos(talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.POSColumnInfo) realm.getSchema().getColumnInfo(POS.class), posObj, update, cache, flags));
      }
    }

    Contract contractObj = realmObjectSource.realmGet$contract();
    if (contractObj == null) {
      realmObjectCopy.realmSet$contract(null);
    } else {
      Contract cachedcontract = (Contract) cache.get(contractObj);
      if (cachedcontract != null) {
        realmObjectCopy.realmSet$contract(cachedcontract);
      } else {
        realmObjectCopy.realmSet$contract(talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class), contractObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes a Visit straight into the table without building a proxy, and returns the object key of
   * the new row. An object already managed by this Realm is not written again, and its existing
   * key is returned.
   */
  public static long insert(Realm realm, Visit object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    long objKey = OsObject.createRow(table);
    // Caching the key before following links lets a cycle that comes back to this object reuse the
    // row instead of creating another.
    cache.put(object, objKey);
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) object;
    String realmGet$visitDay = objectSource.realmGet$visitDay();
    // Null values are skipped, so those columns keep whatever value a newly created row starts
    // with.
    if (realmGet$visitDay != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitDayColKey, objKey, realmGet$visitDay, false);
    }
    Long realmGet$previousVisits = objectSource.realmGet$previousVisits();
    if (realmGet$previousVisits != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.previousVisitsColKey, objKey, realmGet$previousVisits, false);
    }

    POS poss = objectSource.realmGet$pos();
    if (poss != null) {
      // A linked POS already inserted in this batch is found through the cache. Otherwise it is
      // inserted now, so its key exists before the link is written.
      Long cachepos = cache.get(poss);
      if (cachepos == null) {
        cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, poss, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.posColKey, objKey, cachepos, false);
    }

    Contract contract = objectSource.realmGet$contract();
    if (contract != null) {
      Long cachecontract = cache.get(contract);
      if (cachecontract == null) {
        cachecontract = talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insert(realm, contract, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.contractColKey, objKey, cachecontract, false);
    }
    String realmGet$label = objectSource.realmGet$label();
    if (realmGet$label != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
    }
    Long realmGet$syncDate = objectSource.realmGet$syncDate();
    if (realmGet$syncDate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, realmGet$syncDate, false);
    }
    return objKey;
  }

  /**
   * The batch form of insert. It looks up the table and column keys once and then runs the
   * single-object steps for each element of the iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    Visit object = null;
    while (objects.hasNext()) {
      object = (Visit) objects.next();
      // An object the cache already holds, whether inserted earlier in this batch or reached
      // through a link, is skipped so it gets exactly one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects already managed by this Realm only record their existing key, so links from later
      // objects can point at them.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) object;
      String realmGet$visitDay = objectSource.realmGet$visitDay();
      if (realmGet$visitDay != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitDayColKey, objKey, realmGet$visitDay, false);
      }
      Long realmGet$previousVisits = objectSource.realmGet$previousVisits();
      if (realmGet$previousVisits != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.previousVisitsColKey, objKey, realmGet$previousVisits, false);
      }

      POS poss = objectSource.realmGet$pos();
      if (poss != null) {
        Long cachepos = cache.get(poss);
        if (cachepos == null) {
          cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, poss, cache);
        }
        table.setLink(columnInfo.posColKey, objKey, cachepos, false);
      }

      Contract contract = objectSource.realmGet$contract();
      if (contract != null) {
        Long cachecontract = cache.get(contract);
        if (cachecontract == null) {
          cachecontract = talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insert(realm, contract, cache);
        }
        table.setLink(columnInfo.contractColKey, objKey, cachecontract, false);
      }
      String realmGet$label = objectSource.realmGet$label();
      if (realmGet$label != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
      }
      Long realmGet$syncDate = objectSource.realmGet$syncDate();
      if (realmGet$syncDate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, realmGet$syncDate, false);
      }
    }
  }

  /**
   * Differs from insert by writing every column, with explicit nulls and cleared links. The row it
   * creates therefore holds exactly the source object's values. Visit has no primary key, so no
   * existing row is looked up and each call creates a new row.
   */
  public static long insertOrUpdate(Realm realm, Visit object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) object;
    String realmGet$visitDay = objectSource.realmGet$visitDay();
    if (realmGet$visitDay != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visitDayColKey, objKey, realmGet$visitDay, false);
    } else {
      // The explicit null write is what separates this from insert, which leaves null columns
      // alone.
      Table.nativeSetNull(tableNativePtr, columnInfo.visitDayColKey, objKey, false);
    }
    Long realmGet$previousVisits = objectSource.realmGet$previousVisits();
    if (realmGet$previousVisits != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.previousVisitsColKey, objKey, realmGet$previousVisits, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.previousVisitsColKey, objKey, false);
    }

    POS posObj = objectSource.realmGet$pos();
    if (posObj != null) {
      Long cachepos = cache.get(posObj);
      if (cachepos == null) {
        // The linked POS is stored through insertOrUpdate, not insert, so the nested object
        // follows that proxy's update rules.
        cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, posObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.posColKey, objKey, cachepos, false);
    } else {
      // Clears the link column when the source holds no Contract reference, matching the explicit
      // null writes for the other columns.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.posColKey, objKey);
    }

    Contract contractObj = objectSource.realmGet$contract();
    if (contractObj != null) {
      Long cachecontract = cache.get(contractObj);
      if (cachecontract == null) {
        cachecontract = talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insertOrUpdate(realm, contractObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.contractColKey, objKey, cachecontract, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.contractColKey, objKey);
    }
    String realmGet$label = objectSource.realmGet$label();
    if (realmGet$label != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
    }
    Long realmGet$syncDate = objectSource.realmGet$syncDate();
    if (realmGet$syncDate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, realmGet$syncDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.syncDateColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * The batch form of insertOrUpdate. Cache handling and skips work as in the batch insert, but
   * every column is written, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Visit.class);
    long tableNativePtr = table.getNativePtr();
    VisitColumnInfo columnInfo = (VisitColumnInfo) realm.getSchema().getColumnInfo(Visit.class);
    Visit object = null;
    while (objects.hasNext()) {
      object = (Visit) objects.next();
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
      talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) object;
      String realmGet$visitDay = objectSource.realmGet$visitDay();
      if (realmGet$visitDay != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visitDayColKey, objKey, realmGet$visitDay, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visitDayColKey, objKey, false);
      }
      Long realmGet$previousVisits = objectSource.realmGet$previousVisits();
      if (realmGet$previousVisits != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.previousVisitsColKey, objKey, realmGet$previousVisits, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.previousVisitsColKey, objKey, false);
      }

      POS posObj = objectSource.realmGet$pos();
      if (posObj != null) {
        Long cachepos = cache.get(posObj);
        if (cachepos == null) {
          cachepos = talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, posObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.posColKey, objKey, cachepos, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.posColKey, objKey);
      }

      Contract contractObj = objectSource.realmGet$contract();
      if (contractObj != null) {
        Long cachecontract = cache.get(contractObj);
        if (cachecontract == null) {
          cachecontract = talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insertOrUpdate(realm, contractObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.contractColKey, objKey, cachecontract, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.contractColKey, objKey);
      }
      String realmGet$label = objectSource.realmGet$label();
      if (realmGet$label != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, realmGet$label, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
      }
      Long realmGet$syncDate = objectSource.realmGet$syncDate();
      if (realmGet$syncDate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, objKey, realmGet$syncDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.syncDateColKey, objKey, false);
      }
    }
  }

  /**
   * Copies a managed Visit into a plain object, following links only down to maxDepth. The cache
   * maps each source object to its copy and records the smallest depth at which it was seen.
   */
  public static Visit createDetachedCopy(Visit realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth the link is cut to null. For example, with maxDepth 1 the Visit at depth 0
    // and its POS at depth 1 are copied, but links from that POS, at depth 2, come out null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Visit unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Visit();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at the same or a shallower depth already holds at least as many levels of
        // links, so it is returned as is.
        return (Visit) cachedObject.object;
      }
      // Seen before, but deeper. For example, first at depth 2 and now at depth 1. The existing
      // copy is filled again with one more level of links, and minDepth is lowered to 1.
      unmanagedObject = (Visit) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) unmanagedObject;
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$visitDay(realmSource.realmGet$visitDay());
    unmanagedCopy.realmSet$previousVisits(realmSource.realmGet$previousVisits());

    // Deep copy of pos
    unmanagedCopy.realmSet$pos(talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createDetachedCopy(realmSource.realmGet$pos(), currentDepth + 1, maxDepth, cache));

    // Deep copy of contract
    unmanagedCopy.realmSet$contract(talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createDetachedCopy(realmSource.realmGet$contract(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$label(realmSource.realmGet$label());
    unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object prints a fixed marker instead of throwing from the getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Visit = proxy[");
    stringBuilder.append("{visitDay:");
    stringBuilder.append(realmGet$visitDay() != null ? realmGet$visitDay() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{previousVisits:");
    stringBuilder.append(realmGet$previousVisits() != null ? realmGet$previousVisits() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pos:");
    // Links print only the target type name, so printing a Visit never walks into POS or Contract.
    stringBuilder.append(realmGet$pos() != null ? "POS" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contract:");
    stringBuilder.append(realmGet$contract() != null ? "Contract" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{label:");
    stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncDate:");
    stringBuilder.append(realmGet$syncDate() != null ? realmGet$syncDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Built from the Realm path, the table name and the object key, so it stays consistent with
   * equals. It throws if proxyState is still null.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For example, key 2^32 + 1 shifted right by 32 gives 1,
    // the XOR gives 2^32, and the int cast of that is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they point at the same row of the same table, in the same file,
   * at the same frozen state and the same version of the Realm.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is compared, so a plain unmanaged Visit never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy aVisit = (talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy)o;

    final BaseRealm otherRealm = aVisit.proxyState.getRealm$realm();
    final BaseRealm thisRealm = proxyState.getRealm$realm();
    final String path = thisRealm.getPath();
    final String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Different version IDs mean different snapshots, so a frozen copy and a live object of one
    // row are not equal.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aVisit.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aVisit.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Caches the column key of each Visit field, so accessors avoid looking up columns by name on
   * every read or write.
   */
  static final class VisitColumnInfo extends ColumnInfo {
    long visitDayColKey;
    long previousVisitsColKey;
    long posColKey;
    long contractColKey;
    long labelColKey;
    long syncDateColKey;

    VisitColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for the six columns added below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Visit");
      // The first name is the Java field and the second the internal column. Here they are
      // identical, and the returned key is what the accessors pass to the row.
      this.visitDayColKey = addColumnDetails("visitDay", "visitDay", objectSchemaInfo);
      this.previousVisitsColKey = addColumnDetails("previousVisits", "previousVisits", objectSchemaInfo);
      this.posColKey = addColumnDetails("pos", "pos", objectSchemaInfo);
      this.contractColKey = addColumnDetails("contract", "contract", objectSchemaInfo);
      this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
      this.syncDateColKey = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
    }

    /**
     * Copies another VisitColumnInfo. The mutable flag is passed to the base class, and the key
     * fields are then copied one by one.
     */
    VisitColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new VisitColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VisitColumnInfo src = (VisitColumnInfo) rawSrc;
      final VisitColumnInfo dst = (VisitColumnInfo) rawDst;
      dst.visitDayColKey = src.visitDayColKey;
      dst.previousVisitsColKey = src.previousVisitsColKey;
      dst.posColKey = src.posColKey;
      dst.contractColKey = src.contractColKey;
      dst.labelColKey = src.labelColKey;
      dst.syncDateColKey = src.syncDateColKey;
    }
  }
}
