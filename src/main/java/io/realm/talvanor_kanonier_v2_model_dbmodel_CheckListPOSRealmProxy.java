/*
 * Binds the CheckListPOS model to Realm storage: each instance reads and writes one database row
 * through cached column keys, and static helpers create, import, copy, insert, update and detach
 * such objects. CheckListPOSColumnInfo resolves the column keys for eight properties from the
 * schema, and the constructor reads its realm, row, column info and default-value settings from
 * the object context set around it. Every static factory sets that context, calls the constructor,
 * then clears it. Links to Chain, CheckList, Regions and Areas are handled by delegating to the
 * matching proxy classes with the same cache map, so shared or circular references are written
 * once. The nullable Long id is the primary key and cannot change after creation.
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

import talvanor.kanonier_v2.model.dbmodel.Areas;
import talvanor.kanonier_v2.model.dbmodel.Chain;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.Regions;

import org.json.JSONException;
import org.json.JSONObject;

public class talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy extends CheckListPOS
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface {

    /**
     * Holds the column key of each persisted property so accessors can address cells directly
     * instead of looking columns up by name on every read or write.
     */
    static final class CheckListPOSColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; also used by every lookup that finds an existing row by
         * id.
         */
        long idColKey;
        long addressColKey;
        long addressLowCaseColKey;
        long chainColKey;
        long checklistColKey;
        long regionColKey;
        long areaColKey;
        long marketFormatColKey;

        /**
         * Resolves all eight keys from the live schema; super(8) sizes the underlying map for
         * exactly these eight properties, so adding a property means changing this count and the
         * copy method as well.
         */
        CheckListPOSColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckListPOS");
            // Each addColumnDetails call takes the Java field name and the stored column name
            // (identical here) and returns the key that the schema assigned to that column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.addressLowCaseColKey = addColumnDetails("addressLowCase", "addressLowCase", objectSchemaInfo);
            this.chainColKey = addColumnDetails("chain", "chain", objectSchemaInfo);
            this.checklistColKey = addColumnDetails("checklist", "checklist", objectSchemaInfo);
            this.regionColKey = addColumnDetails("region", "region", objectSchemaInfo);
            this.areaColKey = addColumnDetails("area", "area", objectSchemaInfo);
            this.marketFormatColKey = addColumnDetails("marketFormat", "marketFormat", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies the name-to-details map
         * with the requested mutability, then copy(src, this) carries over the typed key fields
         * that the superclass cannot see.
         */
        CheckListPOSColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CheckListPOSColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CheckListPOSColumnInfo src = (CheckListPOSColumnInfo) rawSrc;
            final CheckListPOSColumnInfo dst = (CheckListPOSColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.addressColKey = src.addressColKey;
            dst.addressLowCaseColKey = src.addressLowCaseColKey;
            dst.chainColKey = src.chainColKey;
            dst.checklistColKey = src.checklistColKey;
            dst.regionColKey = src.regionColKey;
            dst.areaColKey = src.areaColKey;
            dst.marketFormatColKey = src.marketFormatColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so an instance is only usable once it has been bound to a row.
     */
    private CheckListPOSColumnInfo columnInfo;
    private ProxyState<CheckListPOS> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run and the object
     * context must hold a realm and row at that moment; the static factories below set that
     * context just before calling this constructor and clear it right after. Marking construction
     * finished switches the setters from default-value mode to normal writes.
     */
    talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CheckListPOSColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CheckListPOS>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The id column is nullable, so a null check must come first; getLong on its own cannot
        // express a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups construct with default values off, so field
            // initializers of the model never overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addressColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addressColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    @Override
    public String realmGet$addressLowCase() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLowCaseColKey);
    }

    @Override
    public void realmSet$addressLowCase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.addressLowCaseColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.addressLowCaseColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLowCaseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressLowCaseColKey, value);
        }
    }

    @Override
    public Chain realmGet$chain() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chainColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Chain.class, proxyState.getRow$realm().getLink(columnInfo.chainColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chain(Chain value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes links present in its JSON so a model default
            // does not create a linked object that the import is about to replace.
            if (proxyState.getExcludeFields$realm().contains("chain")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // copyToRealm returns the managed copy, and only that copy has a row key,
                    // which setLink below requires.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.chainColKey);
            } else {
                // Runs after the copy above, so an unmanaged value has already been replaced; it
                // rejects objects that do not belong to this proxy's realm.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.chainColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chainColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chainColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public CheckList realmGet$checklist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checklistColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CheckList.class, proxyState.getRow$realm().getLink(columnInfo.checklistColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$checklist(CheckList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checklist")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.checklistColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.checklistColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.checklistColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.checklistColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Regions realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.regionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Regions.class, proxyState.getRow$realm().getLink(columnInfo.regionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$region(Regions value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("region")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.regionColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.regionColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.regionColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.regionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Areas realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.areaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Areas.class, proxyState.getRow$realm().getLink(columnInfo.areaColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$area(Areas value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("area")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.areaColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.areaColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.areaColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.areaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$marketFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marketFormatColKey);
    }

    @Override
    public void realmSet$marketFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.marketFormatColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.marketFormatColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketFormatColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.marketFormatColKey, value);
        }
    }

    /**
     * Describes the schema this class expects: eight persisted properties and no computed ones,
     * matching super(8) in the column info. The id entry is the primary key, indexed and not
     * required, which is why a null id is a legal key value throughout this class; all three
     * strings are optional, and the four links point at the named target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckListPOS", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addressLowCase", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("chain", RealmFieldType.OBJECT, "Chain");
        builder.addPersistedLinkProperty("checklist", RealmFieldType.OBJECT, "CheckList");
        builder.addPersistedLinkProperty("region", RealmFieldType.OBJECT, "Regions");
        builder.addPersistedLinkProperty("area", RealmFieldType.OBJECT, "Areas");
        builder.addPersistedProperty("marketFormat", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built once at class load; callers must not rely on getting a
     * new instance per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for column info bound to a given schema; the returned keys are valid only for the
     * realm file that schema belongs to.
     */
    public static CheckListPOSColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CheckListPOSColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, which matches the name used in the schema description and
     * the column info lookup.
     */
    public static String getSimpleClassName() {
        return "CheckListPOS";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CheckListPOS";
    }

    /**
     * Imports one JSON object. With update true it first looks for an existing row by id, treating
     * a JSON null id as a search for the row whose id is null, and binds a proxy to that row.
     * Otherwise it creates a new object, throwing if the JSON lacks "id". Only keys present in the
     * JSON are written, so absent keys keep their stored or default values. Example:
     * {"id":7,"address":null} with update true and a row 7 present clears address on row 7 and
     * leaves every other column unchanged.
     */
    public static CheckListPOS createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of links the JSON supplies; passed to createObjectInternal so
        // construction does not apply defaults to those links.
        final List<String> excludeFields = new ArrayList<String>(4);
        talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CheckListPOS.class);
            long pkColumnKey = ((CheckListPOSColumnInfo) realm.getSchema().getColumnInfo(CheckListPOS.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with defaults off; the finally clears
                    // the context even if construction throws, so a later construction cannot pick
                    // up this row by mistake.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CheckListPOS.class), false, Collections.<String> emptyList());
                    obj = new talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row with the given id exists, so an update call
        // for a new id falls back to creation.
        if (obj == null) {
            if (json.has("chain")) {
                excludeFields.add("chain");
            }
            if (json.has("checklist")) {
                excludeFields.add("checklist");
            }
            if (json.has("region")) {
                excludeFields.add("region");
            }
            if (json.has("area")) {
                excludeFields.add("area");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy) realm.createObjectInternal(CheckListPOS.class, null, true, excludeFields);
                } else {
                    obj = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy) realm.createObjectInternal(CheckListPOS.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // A missing "id" key is rejected, while "id": null is accepted and stored as a
                // null primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) obj;
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("addressLowCase")) {
            if (json.isNull("addressLowCase")) {
                objProxy.realmSet$addressLowCase(null);
            } else {
                objProxy.realmSet$addressLowCase((String) json.getString("addressLowCase"));
            }
        }
        // A nested JSON object is handed to the Chain proxy with the same update flag, so a linked
        // Chain is created or updated by its own id before it is linked here.
        if (json.has("chain")) {
            if (json.isNull("chain")) {
                objProxy.realmSet$chain(null);
            } else {
                // Returns a managed Chain, which is what realmSet$chain needs after construction.
                Chain chainObj = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chain"), update);
                objProxy.realmSet$chain(chainObj);
            }
        }
        if (json.has("checklist")) {
            if (json.isNull("checklist")) {
                objProxy.realmSet$checklist(null);
            } else {
                CheckList checklistObj = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("checklist"), update);
                objProxy.realmSet$checklist(checklistObj);
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                objProxy.realmSet$region(null);
            } else {
                Regions regionObj = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("region"), update);
                objProxy.realmSet$region(regionObj);
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                objProxy.realmSet$area(null);
            } else {
                Areas areaObj = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("area"), update);
                objProxy.realmSet$area(areaObj);
            }
        }
        if (json.has("marketFormat")) {
            if (json.isNull("marketFormat")) {
                objProxy.realmSet$marketFormat(null);
            } else {
                objProxy.realmSet$marketFormat((String) json.getString("marketFormat"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CheckListPOS createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CheckListPOS obj = new CheckListPOS();
        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find the null token still pending.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both a number and an explicit null, so {"id":null} passes the check
                // below while an object with no id key fails.
                hasPrimaryKey = true;
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("addressLowCase")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressLowCase((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressLowCase(null);
                }
            } else if (name.equals("chain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chain(null);
                } else {
                    Chain chainObj = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chain(chainObj);
                }
            } else if (name.equals("checklist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checklist(null);
                } else {
                    CheckList checklistObj = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$checklist(checklistObj);
                }
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$region(null);
                } else {
                    Regions regionObj = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$region(regionObj);
                }
            } else if (name.equals("area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$area(null);
                } else {
                    Areas areaObj = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$area(areaObj);
                }
            } else if (name.equals("marketFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$marketFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$marketFormat(null);
                }
            } else {
                // Consumes the whole value of an unknown key, including nested objects or arrays,
                // so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has consumed the full object before the
        // exception is thrown.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed one; without the primary
        // key check above this could not find or create the right row.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an already existing row with defaults off and no excluded fields. Unlike
     * the lookups in createOrUpdateUsingJsonObject and copyOrUpdate, the context is not cleared in
     * a finally block, so it is cleared only when construction completes normally.
     */
    private static talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckListPOS.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides between reusing, updating and copying. A managed, non-frozen object from another
     * thread is rejected; one from the same realm file is returned unchanged. Next the cache is
     * checked, so an object reached twice through links maps to one copy. With update true an
     * existing row with the same id is bound, cached and overwritten by update; if no row matches,
     * or update is false, copy creates a new row.
     */
    public static CheckListPOS copyOrUpdate(Realm realm, CheckListPOSColumnInfo columnInfo, CheckListPOS object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Compared by file path, so an object from another instance of the same file is
            // treated as already present and returned without any copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CheckListPOS) cachedRealmObject;
        }

        CheckListPOS realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CheckListPOS.class);
            long pkColumnKey = columnInfo.idColKey;
            Number value = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // The update flag is still passed on to copy below, so linked objects can still be
                // updated by their own ids even though this object gets a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy();
                    // Cached before update runs, so a link cycle leading back to this object
                    // resolves to this proxy instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Scalar fields go through
     * OsObjectBuilder in one step; the new proxy is cached before links are resolved. Each link is
     * null, taken from the cache, or copied with copyOrUpdate on the target proxy class, passing
     * the same cache and flags so every object in the graph is written at most once.
     */
    public static CheckListPOS copy(Realm realm, CheckListPOSColumnInfo columnInfo, CheckListPOS newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CheckListPOS) cachedRealmObject;
        }

        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) newObject;

        Table table = realm.getTable(CheckListPOS.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.addressLowCaseColKey, realmObjectSource.realmGet$addressLowCase());
        builder.addString(columnInfo.marketFormatColKey, realmObjectSource.realmGet$marketFormat());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row with defaults off, so the model's field initializers cannot overwrite
        // the values just written by the builder.
        talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Chain chainObj = realmObjectSource.realmGet$chain();
        // A null source link is written as a cleared link instead of being skipped.
        if (chainObj == null) {
            realmObjectCopy.realmSet$chain(null);
        } else {
            Chain cachechain = (Chain) cache.get(chainObj);
            if (cachechain != null) {
                realmObjectCopy.realmSet$chain(cachechain);
            } else {
                realmObjectCopy.realmSet$chain(talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.ChainColumnInfo) realm.getSchema().getColumnInfo(Chain.class), chainObj, update, cache, flags));
            }
        }

        CheckList checklistObj = realmObjectSource.realmGet$checklist();
        if (checklistObj == null) {
            realmObjectCopy.realmSet$checklist(null);
        } else {
            CheckList cachechecklist = (CheckList) cache.get(checklistObj);
            if (cachechecklist != null) {
                realmObjectCopy.realmSet$checklist(cachechecklist);
            } else {
                realmObjectCopy.realmSet$checklist(talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class), checklistObj, update, cache, flags));
            }
        }

        Regions regionObj = realmObjectSource.realmGet$region();
        if (regionObj == null) {
            realmObjectCopy.realmSet$region(null);
        } else {
            Regions cacheregion = (Regions) cache.get(regionObj);
            if (cacheregion != null) {
                realmObjectCopy.realmSet$region(cacheregion);
            } else {
                realmObjectCopy.realmSet$region(talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.RegionsColumnInfo) realm.getSchema().getColumnInfo(Regions.class), regionObj, update, cache, flags));
            }
        }

        Areas areaObj = realmObjectSource.realmGet$area();
        if (areaObj == null) {
            realmObjectCopy.realmSet$area(null);
        } else {
            Areas cachearea = (Areas) cache.get(areaObj);
            if (cachearea != null) {
                realmObjectCopy.realmSet$area(cachearea);
            } else {
                realmObjectCopy.realmSet$area(talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(Areas.class), areaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object without creating a proxy and returns the key of its row. An object already
     * managed by this realm file returns its existing key. An id that already exists raises a
     * duplicate-primary-key error instead of overwriting. Null strings and null links are not
     * written, so those cells keep whatever the new row starts with.
     */
    public static long insert(Realm realm, CheckListPOS object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CheckListPOS.class);
        long tableNativePtr = table.getNativePtr();
        CheckListPOSColumnInfo columnInfo = (CheckListPOSColumnInfo) realm.getSchema().getColumnInfo(CheckListPOS.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
        } else {
            // Insert never overwrites: finding the id, including a stored null id when the
            // object's id is null, is treated as a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed so a cycle coming back to this object reuses this key
        // instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$address = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$addressLowCase = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$addressLowCase();
        if (realmGet$addressLowCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLowCaseColKey, rowIndex, realmGet$addressLowCase, false);
        }

        Chain chainObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$chain();
        if (chainObj != null) {
            // A linked object already inserted in this run reuses its key; otherwise it is
            // inserted by its own proxy class, which may throw if its id already exists.
            Long cacheField = cache.get(chainObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, chainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chainColKey, rowIndex, cacheField, false);
        }

        CheckList checklistObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$checklist();
        if (checklistObj != null) {
            Long cacheField = cache.get(checklistObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, checklistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checklistColKey, rowIndex, cacheField, false);
        }

        Regions regionObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$region();
        if (regionObj != null) {
            Long cacheField = cache.get(regionObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheField, false);
        }

        Areas areaObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$area();
        if (areaObj != null) {
            Long cacheField = cache.get(areaObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaColKey, rowIndex, cacheField, false);
        }

        String realmGet$marketFormat = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$marketFormat();
        if (realmGet$marketFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, rowIndex, realmGet$marketFormat, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of the single insert, sharing the table, column info and cache across the whole
     * iterator. Objects already in the cache are skipped, objects managed by this realm only
     * record their key, and each remaining object follows the same create-or-throw rule. If one
     * object throws, objects earlier in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CheckListPOS.class);
        long tableNativePtr = table.getNativePtr();
        CheckListPOSColumnInfo columnInfo = (CheckListPOSColumnInfo) realm.getSchema().getColumnInfo(CheckListPOS.class);
        long pkColumnKey = columnInfo.idColKey;
        CheckListPOS object = null;
        while (objects.hasNext()) {
            object = (CheckListPOS) objects.next();
            // Skips objects already written in this run, including ones written as links of an
            // earlier element.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$address = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            }
            String realmGet$addressLowCase = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$addressLowCase();
            if (realmGet$addressLowCase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLowCaseColKey, rowIndex, realmGet$addressLowCase, false);
            }

            Chain chainObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$chain();
            if (chainObj != null) {
                Long cacheField = cache.get(chainObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, chainObj, cache);
                }
                table.setLink(columnInfo.chainColKey, rowIndex, cacheField, false);
            }

            CheckList checklistObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$checklist();
            if (checklistObj != null) {
                Long cacheField = cache.get(checklistObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, checklistObj, cache);
                }
                table.setLink(columnInfo.checklistColKey, rowIndex, cacheField, false);
            }

            Regions regionObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$region();
            if (regionObj != null) {
                Long cacheField = cache.get(regionObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, regionObj, cache);
                }
                table.setLink(columnInfo.regionColKey, rowIndex, cacheField, false);
            }

            Areas areaObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$area();
            if (areaObj != null) {
                Long cacheField = cache.get(areaObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, areaObj, cache);
                }
                table.setLink(columnInfo.areaColKey, rowIndex, cacheField, false);
            }

            String realmGet$marketFormat = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$marketFormat();
            if (realmGet$marketFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, rowIndex, realmGet$marketFormat, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten. Every column is
     * written: null strings become null cells and null links are nullified, so stale values in an
     * existing row are cleared. Example: a stored row 3 with address "A" and an object with id 3
     * and address null leaves row 3 with a null address. Linked objects are upserted by their own
     * proxies.
     */
    public static long insertOrUpdate(Realm realm, CheckListPOS object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CheckListPOS.class);
        long tableNativePtr = table.getNativePtr();
        CheckListPOSColumnInfo columnInfo = (CheckListPOSColumnInfo) realm.getSchema().getColumnInfo(CheckListPOS.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, a match is not an error; the found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$address = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            // Needed on update: without it an existing row would keep its old address when the
            // object's address is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$addressLowCase = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$addressLowCase();
        if (realmGet$addressLowCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLowCaseColKey, rowIndex, realmGet$addressLowCase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLowCaseColKey, rowIndex, false);
        }

        Chain chainObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$chain();
        if (chainObj != null) {
            Long cacheField = cache.get(chainObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, chainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chainColKey, rowIndex, cacheField, false);
        } else {
            // Clears a link left by an earlier version of the row when the object no longer has
            // one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chainColKey, rowIndex);
        }

        CheckList checklistObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$checklist();
        if (checklistObj != null) {
            Long cacheField = cache.get(checklistObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, checklistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checklistColKey, rowIndex, cacheField, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistColKey, rowIndex);
        }

        Regions regionObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$region();
        if (regionObj != null) {
            Long cacheField = cache.get(regionObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheField, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, rowIndex);
        }

        Areas areaObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$area();
        if (areaObj != null) {
            Long cacheField = cache.get(areaObj);
            if (cacheField == null) {
                cacheField = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaColKey, rowIndex, cacheField, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.areaColKey, rowIndex);
        }

        String realmGet$marketFormat = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$marketFormat();
        if (realmGet$marketFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, rowIndex, realmGet$marketFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketFormatColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, using the same skip rules as the batch insert and the same
     * write-every-column rule as the single upsert; objects earlier in the iterator stay written
     * if a later one fails.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CheckListPOS.class);
        long tableNativePtr = table.getNativePtr();
        CheckListPOSColumnInfo columnInfo = (CheckListPOSColumnInfo) realm.getSchema().getColumnInfo(CheckListPOS.class);
        long pkColumnKey = columnInfo.idColKey;
        CheckListPOS object = null;
        while (objects.hasNext()) {
            object = (CheckListPOS) objects.next();
            // Skips objects already handled in this run, for example as links of an earlier
            // element.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$address = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }
            String realmGet$addressLowCase = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$addressLowCase();
            if (realmGet$addressLowCase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLowCaseColKey, rowIndex, realmGet$addressLowCase, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLowCaseColKey, rowIndex, false);
            }

            Chain chainObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$chain();
            if (chainObj != null) {
                Long cacheField = cache.get(chainObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, chainObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chainColKey, rowIndex, cacheField, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chainColKey, rowIndex);
            }

            CheckList checklistObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$checklist();
            if (checklistObj != null) {
                Long cacheField = cache.get(checklistObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, checklistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checklistColKey, rowIndex, cacheField, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistColKey, rowIndex);
            }

            Regions regionObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$region();
            if (regionObj != null) {
                Long cacheField = cache.get(regionObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, regionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, rowIndex, cacheField, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, rowIndex);
            }

            Areas areaObj = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$area();
            if (areaObj != null) {
                Long cacheField = cache.get(areaObj);
                if (cacheField == null) {
                    cacheField = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, areaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.areaColKey, rowIndex, cacheField, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.areaColKey, rowIndex);
            }

            String realmGet$marketFormat = ((talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) object).realmGet$marketFormat();
            if (realmGet$marketFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, rowIndex, realmGet$marketFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketFormatColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose link graph is cut off below maxDepth: links deeper than that
     * come back as null. The cache maps each source object to its copy and the smallest depth it
     * was seen at, so shared objects become one copy. Example with maxDepth 1: this object at
     * depth 0 copies its scalars, each linked object is copied at depth 1, and their own links, at
     * depth 2, are set to null.
     */
    public static CheckListPOS createDetachedCopy(CheckListPOS realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Also the exit for null links, since each link below is passed in unchecked.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CheckListPOS unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CheckListPOS();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CheckListPOS)cachedObject.object;
            }
            // Seen before but deeper, so its links may have been cut too early; the same object is
            // refilled from this shallower depth, and other copies that reference it see the
            // result.
            unmanagedObject = (CheckListPOS)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) unmanagedObject;
        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$addressLowCase(realmSource.realmGet$addressLowCase());

        // Deep copy of chain
        unmanagedCopy.realmSet$chain(talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createDetachedCopy(realmSource.realmGet$chain(), currentDepth + 1, maxDepth, cache));

        // Deep copy of checklist
        unmanagedCopy.realmSet$checklist(talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createDetachedCopy(realmSource.realmGet$checklist(), currentDepth + 1, maxDepth, cache));

        // Deep copy of region
        unmanagedCopy.realmSet$region(talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createDetachedCopy(realmSource.realmGet$region(), currentDepth + 1, maxDepth, cache));

        // Deep copy of area
        unmanagedCopy.realmSet$area(talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createDetachedCopy(realmSource.realmGet$area(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$marketFormat(realmSource.realmGet$marketFormat());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject. Scalars and links are gathered in
     * one OsObjectBuilder, links resolved through the cache or copyOrUpdate with update forced to
     * true, and all values applied in one updateExistingObject call. Null links are added as
     * nulls, so links absent in newObject are cleared. Returns realmObject, the proxy copyOrUpdate
     * already bound to the matching row.
     */
    static CheckListPOS update(Realm realm, CheckListPOSColumnInfo columnInfo, CheckListPOS realmObject, CheckListPOS newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface realmObjectTarget = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) realmObject;
        final talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxyInterface) newObject;
        Table table = realm.getTable(CheckListPOS.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is included with the other values; it is the same value that was used to find
        // this row in copyOrUpdate.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.addressLowCaseColKey, realmObjectSource.realmGet$addressLowCase());

        Chain chainObj = realmObjectSource.realmGet$chain();
        if (chainObj == null) {
            builder.addNull(columnInfo.chainColKey);
        } else {
            Chain cachechain = (Chain) cache.get(chainObj);
            if (cachechain != null) {
                builder.addObject(columnInfo.chainColKey, cachechain);
            } else {
                // Forced to true here, whatever the caller passed, because this path is only taken
                // for updates.
                builder.addObject(columnInfo.chainColKey, talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.ChainColumnInfo) realm.getSchema().getColumnInfo(Chain.class), chainObj, true, cache, flags));
            }
        }

        CheckList checklistObj = realmObjectSource.realmGet$checklist();
        if (checklistObj == null) {
            builder.addNull(columnInfo.checklistColKey);
        } else {
            CheckList cachechecklist = (CheckList) cache.get(checklistObj);
            if (cachechecklist != null) {
                builder.addObject(columnInfo.checklistColKey, cachechecklist);
            } else {
                builder.addObject(columnInfo.checklistColKey, talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.CheckListColumnInfo) realm.getSchema().getColumnInfo(CheckList.class), checklistObj, true, cache, flags));
            }
        }

        Regions regionObj = realmObjectSource.realmGet$region();
        if (regionObj == null) {
            builder.addNull(columnInfo.regionColKey);
        } else {
            Regions cacheregion = (Regions) cache.get(regionObj);
            if (cacheregion != null) {
                builder.addObject(columnInfo.regionColKey, cacheregion);
            } else {
                builder.addObject(columnInfo.regionColKey, talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.RegionsColumnInfo) realm.getSchema().getColumnInfo(Regions.class), regionObj, true, cache, flags));
            }
        }

        Areas areaObj = realmObjectSource.realmGet$area();
        if (areaObj == null) {
            builder.addNull(columnInfo.areaColKey);
        } else {
            Areas cachearea = (Areas) cache.get(areaObj);
            if (cachearea != null) {
                builder.addObject(columnInfo.areaColKey, cachearea);
            } else {
                builder.addObject(columnInfo.areaColKey, talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(Areas.class), areaObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.marketFormatColKey, realmObjectSource.realmGet$marketFormat());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckListPOS = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLowCase:");
        stringBuilder.append(realmGet$addressLowCase() != null ? realmGet$addressLowCase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chain:");
        stringBuilder.append(realmGet$chain() != null ? "Chain" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklist:");
        stringBuilder.append(realmGet$checklist() != null ? "CheckList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$region() != null ? "Regions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? "Areas" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketFormat:");
        stringBuilder.append(realmGet$marketFormat() != null ? realmGet$marketFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy aCheckListPOS = (talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCheckListPOS.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that objects from different snapshots of the same file are
        // not treated as equal.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCheckListPOS.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final identity check: within one table and one version, the object key alone
        // identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aCheckListPOS.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
