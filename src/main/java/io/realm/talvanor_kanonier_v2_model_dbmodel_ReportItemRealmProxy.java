/*
 * Maps ReportItem objects onto rows of the Realm table named ReportItem and back.
 * ReportItemColumnInfo looks up each field's column key once per schema. The proxy's
 * realmGet$/realmSet$ accessors use those keys on the row held in proxyState, so a managed
 * instance reads and writes the database directly. Static helpers fill rows from a JSONObject, a
 * JsonReader stream or an unmanaged instance (copy, insert, insertOrUpdate), and
 * createDetachedCopy turns a managed row back into an unmanaged tree. Nested CustomValues items
 * and the SKU link go to their own proxy classes, all sharing one identity cache per operation.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ReportItem: every field access goes through the row in proxyState instead of
 * Java fields. The static helpers cast plain ReportItem instances to the same proxy interface, so
 * unmanaged objects must expose the same realmGet$/realmSet$ methods. That lets one set of helpers
 * read both managed and unmanaged sources.
 */
@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy extends talvanor.kanonier_v2.model.dbmodel.ReportItem
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface {

    /**
     * Holds the column key of each of the eleven ReportItem fields, resolved by name from the live
     * schema so accessors never search for a column at access time. Adding a field needs a new key
     * field here, a matching addColumnDetails call, a line in copy(src, dst), a higher count
     * passed to super, and a property in createExpectedObjectSchemaInfo.
     */
    static final class ReportItemColumnInfo extends ColumnInfo {
        long customValuesColKey;
        long zoneColKey;
        long faceColKey;
        long priceColKey;
        long stockAvaliabilityColKey;
        long hotlineColKey;
        long specialPriceColKey;
        long orderedColKey;
        long warehouseColKey;
        long prevFaceColKey;
        long skuColKey;

        /**
         * super(11) sizes the base details for exactly the eleven addColumnDetails calls below.
         * Each call takes the Java field name and the stored column name, identical here, and
         * returns the key that every accessor then uses.
         */
        ReportItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The class is looked up by the same literal that getSimpleClassName and
            // ClassNameHelper return, so all three strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReportItem");
            this.customValuesColKey = addColumnDetails("customValues", "customValues", objectSchemaInfo);
            this.zoneColKey = addColumnDetails("zone", "zone", objectSchemaInfo);
            this.faceColKey = addColumnDetails("face", "face", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.stockAvaliabilityColKey = addColumnDetails("stockAvaliability", "stockAvaliability", objectSchemaInfo);
            this.hotlineColKey = addColumnDetails("hotline", "hotline", objectSchemaInfo);
            this.specialPriceColKey = addColumnDetails("specialPrice", "specialPrice", objectSchemaInfo);
            this.orderedColKey = addColumnDetails("ordered", "ordered", objectSchemaInfo);
            this.warehouseColKey = addColumnDetails("warehouse", "warehouse", objectSchemaInfo);
            this.prevFaceColKey = addColumnDetails("prevFace", "prevFace", objectSchemaInfo);
            this.skuColKey = addColumnDetails("sku", "sku", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor only keeps its own details and the mutable flag,
         * so copy(src, this) is needed to carry over the eleven typed keys that the base class
         * does not know about.
         */
        ReportItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReportItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportItemColumnInfo src = (ReportItemColumnInfo) rawSrc;
            final ReportItemColumnInfo dst = (ReportItemColumnInfo) rawDst;
            dst.customValuesColKey = src.customValuesColKey;
            dst.zoneColKey = src.zoneColKey;
            dst.faceColKey = src.faceColKey;
            dst.priceColKey = src.priceColKey;
            dst.stockAvaliabilityColKey = src.stockAvaliabilityColKey;
            dst.hotlineColKey = src.hotlineColKey;
            dst.specialPriceColKey = src.specialPriceColKey;
            dst.orderedColKey = src.orderedColKey;
            dst.warehouseColKey = src.warehouseColKey;
            dst.prevFaceColKey = src.prevFaceColKey;
            dst.skuColKey = src.skuColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; it describes the table layout
     * Realm expects for ReportItem and is returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the thread-local context in
     * realm$injectObjectContext rather than passed in.
     */
    private ReportItemColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<talvanor.kanonier_v2.model.dbmodel.ReportItem> proxyState;
    /**
     * Lazily created wrapper over this row's CustomValues list, reused by later reads of
     * realmGet$customValues.
     */
    private RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run on this
     * instance or this throws NullPointerException. Marking construction finished switches every
     * setter from the default-value path to the checked write path.
     */
    talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be filled on the same thread that constructs the
        // proxy; newProxyInstance does exactly that around the constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReportItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<talvanor.kanonier_v2.model.dbmodel.ReportItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks first that the realm is still open and used on its own thread. The first call wraps
     * the native list of the customValues column in a managed RealmList and caches it. Because
     * that RealmList is a live view of the stored list, the cached object keeps showing later
     * changes made through other handles.
     */
    @SuppressWarnings("cast")
    public RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> realmGet$customValues() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customValuesRealmList != null) {
            return customValuesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customValuesColKey);
            customValuesRealmList = new RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues>(talvanor.kanonier_v2.model.dbmodel.CustomValues.class, osList, proxyState.getRealm$realm());
            return customValuesRealmList;
        }
    }

    /**
     * While the object is still being built, the value is dropped if default values are refused or
     * customValues is in the excluded fields, which createOrUpdateUsingJsonObject sets when its
     * JSON carries the list. An unmanaged list is rebuilt with its unmanaged items copied into the
     * realm. Unlike the scalar setters, this path then falls through to the normal write below
     * instead of returning.
     */
    public void realmSet$customValues(RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customValues")) {
                return;
            }
            // A managed list already refers to rows of the realm, so only an unmanaged list needs
            // its items copied; the cast to Realm means this path requires a Realm, not another
            // BaseRealm subclass.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> original = value;
                value = new RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues>();
                for (talvanor.kanonier_v2.model.dbmodel.CustomValues item : original) {
                    // Null items and items that are already managed are kept as they are; only
                    // unmanaged items go through copyToRealm, and the managed copy takes their
                    // place in the rebuilt list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched fresh from the row rather than through the cached RealmList,
        // so the write acts on the stored list directly.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.customValuesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                talvanor.kanonier_v2.model.dbmodel.CustomValues linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The element is cast to RealmObjectProxy to read its row key, so by this point
                // each element must be managed; the construction path above ensures that for
                // unmanaged input, while later calls must pass managed items.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, for example a two-item value against three stored links, clear
            // all three links and append two. A null value clears the list and stops there, so
            // null and an empty list end up stored the same way.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                talvanor.kanonier_v2.model.dbmodel.CustomValues linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the stored string, or null when the column is empty, after confirming the realm is
     * still usable on this thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zoneColKey);
    }

    /**
     * During construction the value goes straight to the table with the last flag true, marking it
     * as a default value, and the method returns without the validity check; if defaults are
     * refused nothing is written. After construction the realm is checked first, then null clears
     * the column and any other string is stored as given.
     */
    public void realmSet$zone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.zoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zoneColKey, value);
        }
    }

    /**
     * Checks for null first so an empty column comes back as null instead of a number. The stored
     * long is narrowed to int, so a stored 7 comes back as 7, while a stored value outside the int
     * range would keep only its low 32 bits.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$face() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.faceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.faceColKey);
    }

    /**
     * The Integer is widened to long for the integer column, so 7 is stored as 7L.
     * Construction-time writes are flagged as defaults and skip the validity check, exactly as in
     * realmSet$zone.
     */
    public void realmSet$face(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.faceColKey, row.getObjectKey(), (long)value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faceColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.faceColKey, (long)value);
        }
    }

    /**
     * Returns null for an empty column, otherwise the stored double boxed as Double.
     */
    @SuppressWarnings("cast")
    public Double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    /**
     * Same two-phase pattern as realmSet$zone: a flagged default write during construction, a
     * checked write afterwards, and null clears the column in both phases.
     */
    public void realmSet$price(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
        }
    }

    /**
     * Same null check and long-to-int narrowing as realmGet$face.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$stockAvaliability() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stockAvaliabilityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockAvaliabilityColKey);
    }

    /**
     * Same as realmSet$face: the value is widened to long, flagged as a default while under
     * construction, and written after a validity check once construction has finished.
     */
    public void realmSet$stockAvaliability(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockAvaliabilityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.stockAvaliabilityColKey, row.getObjectKey(), (long)value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockAvaliabilityColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.stockAvaliabilityColKey, (long)value);
        }
    }

    /**
     * Returns the stored string or null after the validity check; there is no separate null test
     * because getString already yields null for an empty column here.
     */
    @SuppressWarnings("cast")
    public String realmGet$hotline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hotlineColKey);
    }

    /**
     * Same pattern as realmSet$zone, writing into the hotline column instead.
     */
    public void realmSet$hotline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hotlineColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hotlineColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hotlineColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hotlineColKey, value);
        }
    }

    /**
     * Boolean column: null when empty, otherwise the stored true or false boxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$specialPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.specialPriceColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.specialPriceColKey);
    }

    /**
     * Two-phase write as in realmSet$zone; a non-null Boolean is unboxed for setBoolean and null
     * clears the column.
     */
    public void realmSet$specialPrice(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specialPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.specialPriceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specialPriceColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.specialPriceColKey, value);
        }
    }

    /**
     * Same null check and long-to-int narrowing as realmGet$face.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ordered() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderedColKey);
    }

    /**
     * Same pattern as realmSet$face, stored as a long in the ordered column.
     */
    public void realmSet$ordered(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.orderedColKey, row.getObjectKey(), (long)value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orderedColKey, (long)value);
        }
    }

    /**
     * Same null check and long-to-int narrowing as realmGet$face.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$warehouse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.warehouseColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.warehouseColKey);
    }

    /**
     * Same pattern as realmSet$face, stored as a long in the warehouse column.
     */
    public void realmSet$warehouse(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.warehouseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.warehouseColKey, row.getObjectKey(), (long)value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.warehouseColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.warehouseColKey, (long)value);
        }
    }

    /**
     * Boolean read with the same null handling as realmGet$specialPrice.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$prevFace() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prevFaceColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.prevFaceColKey);
    }

    /**
     * Same pattern as realmSet$specialPrice, written to the prevFace column.
     */
    public void realmSet$prevFace(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prevFaceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.prevFaceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prevFaceColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.prevFaceColKey, value);
        }
    }

    /**
     * An empty link gives null. Otherwise the realm builds a SKU object for the row whose key the
     * link holds, with default values refused and no excluded fields, so the returned object is
     * backed by the linked row.
     */
    @SuppressWarnings("cast")
    public talvanor.kanonier_v2.model.dbmodel.SKU realmGet$sku() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.skuColKey)) {
            return null;
        }
        return (talvanor.kanonier_v2.model.dbmodel.SKU) proxyState.getRealm$realm().get(talvanor.kanonier_v2.model.dbmodel.SKU.class, proxyState.getRow$realm().getLink(columnInfo.skuColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, refused defaults or an excluded sku leave the link untouched. A
     * non-null unmanaged SKU is first copied into the realm so that a row key exists to link to;
     * the cast to Realm means this path requires a Realm instance.
     */
    public void realmSet$sku(talvanor.kanonier_v2.model.dbmodel.SKU value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sku")) {
                return;
            }

            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            // The link is written through the table with the last flag true, marking a default
            // value, and a null value clears it.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.skuColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.skuColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // After construction an unmanaged SKU is not copied: the value is cast to RealmObjectProxy
        // to read its row key, so callers must pass a managed SKU. Null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.skuColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.skuColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares eleven persisted properties and no computed ones, matching the count in
     * ReportItemColumnInfo. customValues is a list of CustomValues and sku a single SKU link. The
     * nine scalar properties pass false for primary key, indexed and required, so each may hold
     * null, which the boxed getters and the null branches of the setters rely on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportItem", 11, 0);
        builder.addPersistedLinkProperty("customValues", RealmFieldType.LIST, "CustomValues");
        builder.addPersistedProperty("zone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("face", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("stockAvaliability", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("hotline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("specialPrice", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ordered", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("warehouse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("prevFace", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("sku", RealmFieldType.OBJECT, "SKU");
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a new set of column keys from the given schema, so two schemas yield two
     * independent instances.
     */
    public static ReportItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportItemColumnInfo(schemaInfo);
    }

    /**
     * Must equal the class name used by the schema builder and by ReportItemColumnInfo, since they
     * all find the table by this string.
     */
    public static String getSimpleClassName() {
        return "ReportItem";
    }

    /**
     * Holds the same stored class name as a constant, for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReportItem";
    }

    /**
     * Creates one new ReportItem row, then sets only the fields whose keys appear in json. An
     * absent key leaves whatever the row got at creation, and a JSON null sets the field to null.
     * The update flag is not used for this object; it is only passed on to nested CustomValues and
     * SKU creation. Any JSONException from a type mismatch propagates and stops the import with
     * the row already created.
     */
    @SuppressWarnings("cast")
    public static talvanor.kanonier_v2.model.dbmodel.ReportItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the relationship keys present in the JSON so the setters skip the model's
        // defaults for those fields while the object is created, leaving them to be filled from
        // the JSON below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("customValues")) {
            excludeFields.add("customValues");
        }
        if (json.has("sku")) {
            excludeFields.add("sku");
        }
        talvanor.kanonier_v2.model.dbmodel.ReportItem obj = realm.createObjectInternal(talvanor.kanonier_v2.model.dbmodel.ReportItem.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) obj;
        // A JSON null stores null, which for the list means an empty list. Otherwise the list is
        // cleared, dropping anything set at creation, and refilled with the array's items in
        // order, each created or updated through the CustomValues proxy; an empty array gives an
        // empty list.
        if (json.has("customValues")) {
            if (json.isNull("customValues")) {
                objProxy.realmSet$customValues(null);
            } else {
                objProxy.realmGet$customValues().clear();
                JSONArray array = json.getJSONArray("customValues");
                for (int i = 0; i < array.length(); i++) {
                    talvanor.kanonier_v2.model.dbmodel.CustomValues item = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customValues().add(item);
                }
            }
        }
        // Each scalar follows the same rule: an absent key leaves the field alone, a JSON null
        // sets null, and any other value is read with the org.json getter for that type.
        if (json.has("zone")) {
            if (json.isNull("zone")) {
                objProxy.realmSet$zone(null);
            } else {
                objProxy.realmSet$zone((String) json.getString("zone"));
            }
        }
        // getInt throws JSONException when the value cannot be read as an int, and that aborts the
        // rest of the import.
        if (json.has("face")) {
            if (json.isNull("face")) {
                objProxy.realmSet$face(null);
            } else {
                objProxy.realmSet$face((int) json.getInt("face"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                // getDouble also accepts a whole-number JSON value, so a price of 5 is stored as
                // 5.0.
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("stockAvaliability")) {
            if (json.isNull("stockAvaliability")) {
                objProxy.realmSet$stockAvaliability(null);
            } else {
                objProxy.realmSet$stockAvaliability((int) json.getInt("stockAvaliability"));
            }
        }
        if (json.has("hotline")) {
            if (json.isNull("hotline")) {
                objProxy.realmSet$hotline(null);
            } else {
                objProxy.realmSet$hotline((String) json.getString("hotline"));
            }
        }
        if (json.has("specialPrice")) {
            if (json.isNull("specialPrice")) {
                objProxy.realmSet$specialPrice(null);
            } else {
                objProxy.realmSet$specialPrice((boolean) json.getBoolean("specialPrice"));
            }
        }
        if (json.has("ordered")) {
            if (json.isNull("ordered")) {
                objProxy.realmSet$ordered(null);
            } else {
                objProxy.realmSet$ordered((int) json.getInt("ordered"));
            }
        }
        if (json.has("warehouse")) {
            if (json.isNull("warehouse")) {
                objProxy.realmSet$warehouse(null);
            } else {
                objProxy.realmSet$warehouse((int) json.getInt("warehouse"));
            }
        }
        if (json.has("prevFace")) {
            if (json.isNull("prevFace")) {
                objProxy.realmSet$prevFace(null);
            } else {
                objProxy.realmSet$prevFace((boolean) json.getBoolean("prevFace"));
            }
        }
        // A non-null sku object is created or updated through the SKU proxy first, and the managed
        // result is then linked from this row.
        if (json.has("sku")) {
            if (json.isNull("sku")) {
                objProxy.realmSet$sku(null);
            } else {
                talvanor.kanonier_v2.model.dbmodel.SKU sku = talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sku"), update);
                objProxy.realmSet$sku(sku);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged ReportItem and copies it into the realm only
     * after the closing brace, so the ReportItem row appears only if the whole object parsed.
     * Unknown keys are skipped. A null for the list or the link is consumed with skipValue before
     * the field is set to null. When a key repeats, the later value overwrites the earlier one.
     */
    @SuppressWarnings("cast")
    public static talvanor.kanonier_v2.model.dbmodel.ReportItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final talvanor.kanonier_v2.model.dbmodel.ReportItem obj = new talvanor.kanonier_v2.model.dbmodel.ReportItem();
        final talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("customValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customValues(null);
                } else {
                    // A new empty list is set first so the appends below have a list to add to,
                    // regardless of what the object held before; items are appended in stream
                    // order.
                    objProxy.realmSet$customValues(new RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        talvanor.kanonier_v2.model.dbmodel.CustomValues item = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customValues().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("zone")) {
                // peek is checked before reading because nextString and the other typed readers do
                // not accept a JSON null; the null token is consumed with skipValue instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zone(null);
                }
            } else if (name.equals("face")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the number is not an int or does not fit one, which ends
                    // the import before any ReportItem row is written.
                    objProxy.realmSet$face((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$face(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("stockAvaliability")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stockAvaliability((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stockAvaliability(null);
                }
            } else if (name.equals("hotline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hotline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hotline(null);
                }
            } else if (name.equals("specialPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$specialPrice((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$specialPrice(null);
                }
            } else if (name.equals("ordered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ordered((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ordered(null);
                }
            } else if (name.equals("warehouse")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$warehouse((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$warehouse(null);
                }
            } else if (name.equals("prevFace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$prevFace((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$prevFace(null);
                }
            } else if (name.equals("sku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sku(null);
                } else {
                    // The nested SKU is read from the same reader, which is left positioned after
                    // its object, so the loop can go on with the next key.
                    talvanor.kanonier_v2.model.dbmodel.SKU sku = talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sku(sku);
                }
            } else {
                // Keys not in the model are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object, list and link included, into managed rows and
        // returns the managed proxy instead of the plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this realm, the row, the ReportItem column info and no
     * excluded fields, constructs the proxy, then clears the context. The proxy picks the context
     * up in realm$injectObjectContext, so it must be set before construction, and clearing it
     * afterwards stops a later construction on this thread from reusing this row.
     */
    private static talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReportItem.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy owned by another thread is rejected with IllegalArgumentException, and one
     * already in a realm at the same path is returned unchanged. Frozen and unmanaged objects go
     * on to be copied. An object already copied during this operation is returned from the cache,
     * so shared or cyclic references end up as one row.
     */
    public static talvanor.kanonier_v2.model.dbmodel.ReportItem copyOrUpdate(Realm realm, ReportItemColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.ReportItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (talvanor.kanonier_v2.model.dbmodel.ReportItem) cachedProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because copy can be called directly. The nine scalar values are
     * gathered into an OsObjectBuilder and written by a single createNewObject, so the new row
     * starts with every scalar set. The list and the link are filled only afterwards, through the
     * new proxy, because they may lead back to this object.
     */
    public static talvanor.kanonier_v2.model.dbmodel.ReportItem copy(Realm realm, ReportItemColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.ReportItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (talvanor.kanonier_v2.model.dbmodel.ReportItem) cachedProxy;
        }
        final talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface unmanagedSource = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) newObject;

        // The table is looked up from the model class through the realm, so it follows the schema
        // of the realm being written to.
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.zoneColKey, unmanagedSource.realmGet$zone());
        builder.addInteger(columnInfo.faceColKey, unmanagedSource.realmGet$face());
        builder.addDouble(columnInfo.priceColKey, unmanagedSource.realmGet$price());
        builder.addInteger(columnInfo.stockAvaliabilityColKey, unmanagedSource.realmGet$stockAvaliability());
        builder.addString(columnInfo.hotlineColKey, unmanagedSource.realmGet$hotline());
        builder.addBoolean(columnInfo.specialPriceColKey, unmanagedSource.realmGet$specialPrice());
        builder.addInteger(columnInfo.orderedColKey, unmanagedSource.realmGet$ordered());
        builder.addInteger(columnInfo.warehouseColKey, unmanagedSource.realmGet$warehouse());
        builder.addBoolean(columnInfo.prevFaceColKey, unmanagedSource.realmGet$prevFace());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared and refilled in source order, each item taken from the cache if already copied,
        // or copied recursively with the CustomValues column info and the same cache and flags.
        RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesList = unmanagedSource.realmGet$customValues();
        if (customValuesList != null) {
            RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesRealmList = realmObjectCopy.realmGet$customValues();
            customValuesRealmList.clear();
            for (int i = 0; i < customValuesList.size(); i++) {
                talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem = customValuesList.get(i);
                talvanor.kanonier_v2.model.dbmodel.CustomValues cachecustomValues = (talvanor.kanonier_v2.model.dbmodel.CustomValues) cache.get(customValuesItem);
                if (cachecustomValues != null) {
                    customValuesRealmList.add(cachecustomValues);
                } else {
                    customValuesRealmList.add(talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.CustomValuesColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.CustomValues.class), customValuesItem, update, cache, flags));
                }
            }
        }

        // The link goes through the proxy setter, which runs on the post-construction path because
        // the constructor already marked construction finished, so it needs a managed SKU; both
        // branches supply one, from the cache or from a recursive copyOrUpdate.
        talvanor.kanonier_v2.model.dbmodel.SKU skuObj = unmanagedSource.realmGet$sku();
        if (skuObj == null) {
            realmObjectCopy.realmSet$sku(null);
        } else {
            talvanor.kanonier_v2.model.dbmodel.SKU cachesku = (talvanor.kanonier_v2.model.dbmodel.SKU) cache.get(skuObj);
            if (cachesku != null) {
                realmObjectCopy.realmSet$sku(cachesku);
            } else {
                realmObjectCopy.realmSet$sku(talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.SKUColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.SKU.class), skuObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through native table calls, without building a proxy, and
     * returns the row key. A live object already in a realm at the same path is not copied; its
     * existing key is returned. The key goes into cache before anything nested is inserted, so a
     * CustomValues or SKU that leads back here reuses it instead of inserting again.
     */
    public static long insert(Realm realm, talvanor.kanonier_v2.model.dbmodel.ReportItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is looked up from the realm's schema here, because this static entry point
        // gets no column info from its caller.
        ReportItemColumnInfo columnInfo = (ReportItemColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) object;
        RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesList = objectSource.realmGet$customValues();
        if (customValuesList != null) {
            // The list is reached through an OsList on the new row; each item's key comes from the
            // cache or from a recursive CustomValues insert and is appended in source order.
            OsList customValuesOsList = new OsList(table.getUncheckedRow(key), columnInfo.customValuesColKey);
            for (talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem : customValuesList) {
                Long cacheItemIndexcustomValues = cache.get(customValuesItem);
                if (cacheItemIndexcustomValues == null) {
                    cacheItemIndexcustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, customValuesItem, cache);
                }
                customValuesOsList.addRow(cacheItemIndexcustomValues);
            }
        }

        // On a fresh row a null scalar is simply skipped and the column stays as created. The last
        // argument false marks each write as a normal value, not a default.
        String realmGet$zone = objectSource.realmGet$zone();
        if (realmGet$zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneColKey, key, realmGet$zone, false);
        }

        // The boxed Integer is read as a Number and widened with longValue, so 7 is stored as 7L.
        Number realmGet$face = objectSource.realmGet$face();
        if (realmGet$face != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.faceColKey, key, realmGet$face.longValue(), false);
        }

        Double realmGet$price = objectSource.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, key, realmGet$price, false);
        }

        Number realmGet$stockAvaliability = objectSource.realmGet$stockAvaliability();
        if (realmGet$stockAvaliability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stockAvaliabilityColKey, key, realmGet$stockAvaliability.longValue(), false);
        }

        String realmGet$hotline = objectSource.realmGet$hotline();
        if (realmGet$hotline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotlineColKey, key, realmGet$hotline, false);
        }

        Boolean realmGet$specialPrice = objectSource.realmGet$specialPrice();
        if (realmGet$specialPrice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.specialPriceColKey, key, realmGet$specialPrice, false);
        }

        Number realmGet$ordered = objectSource.realmGet$ordered();
        if (realmGet$ordered != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderedColKey, key, realmGet$ordered.longValue(), false);
        }

        Number realmGet$warehouse = objectSource.realmGet$warehouse();
        if (realmGet$warehouse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.warehouseColKey, key, realmGet$warehouse.longValue(), false);
        }

        Boolean realmGet$prevFace = objectSource.realmGet$prevFace();
        if (realmGet$prevFace != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.prevFaceColKey, key, realmGet$prevFace, false);
        }

        // A non-null SKU is linked by key, taken from the cache or from a recursive SKU insert. A
        // null SKU is skipped, leaving the new row's link empty.
        talvanor.kanonier_v2.model.dbmodel.SKU skuObj = objectSource.realmGet$sku();
        if (skuObj != null) {
            Long cachesku = cache.get(skuObj);
            if (cachesku == null) {
                cachesku = talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insert(realm, skuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.skuColKey, key, cachesku, false);
        }
        return key;
    }

    /**
     * Batch form of insert: the table handle and column info are looked up once, and one cache is
     * shared across the whole iterator. Every element must be a ReportItem or the cast throws.
     * Each object goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        long tableNativePtr = table.getNativePtr();
        ReportItemColumnInfo columnInfo = (ReportItemColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        talvanor.kanonier_v2.model.dbmodel.ReportItem object = null;
        while (objects.hasNext()) {
            object = (talvanor.kanonier_v2.model.dbmodel.ReportItem) objects.next();
            // Objects already in the cache are skipped entirely, whether they appeared earlier in
            // the iterator or were inserted as nested items, so a ReportItem listed twice gets
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A live object of a realm at the same path is recorded with its existing key
                    // and not copied; continue moves on to the next element.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every remaining object gets a new row, and its key is cached before its list and
                // link are written, as in the single insert.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) object;
                RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesList = objectSource.realmGet$customValues();
                if (customValuesList != null) {
                    OsList customValuesOsList = new OsList(table.getUncheckedRow(key), columnInfo.customValuesColKey);
                    for (talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem : customValuesList) {
                        Long cacheItemIndexcustomValues = cache.get(customValuesItem);
                        if (cacheItemIndexcustomValues == null) {
                            cacheItemIndexcustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, customValuesItem, cache);
                        }
                        customValuesOsList.addRow(cacheItemIndexcustomValues);
                    }
                }

                String realmGet$zone = objectSource.realmGet$zone();
                if (realmGet$zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneColKey, key, realmGet$zone, false);
                }

                Number realmGet$face = objectSource.realmGet$face();
                if (realmGet$face != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.faceColKey, key, realmGet$face.longValue(), false);
                }

                Double realmGet$price = objectSource.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, key, realmGet$price, false);
                }

                Number realmGet$stockAvaliability = objectSource.realmGet$stockAvaliability();
                if (realmGet$stockAvaliability != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stockAvaliabilityColKey, key, realmGet$stockAvaliability.longValue(), false);
                }

                String realmGet$hotline = objectSource.realmGet$hotline();
                if (realmGet$hotline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hotlineColKey, key, realmGet$hotline, false);
                }

                Boolean realmGet$specialPrice = objectSource.realmGet$specialPrice();
                if (realmGet$specialPrice != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.specialPriceColKey, key, realmGet$specialPrice, false);
                }

                Number realmGet$ordered = objectSource.realmGet$ordered();
                if (realmGet$ordered != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderedColKey, key, realmGet$ordered.longValue(), false);
                }

                Number realmGet$warehouse = objectSource.realmGet$warehouse();
                if (realmGet$warehouse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.warehouseColKey, key, realmGet$warehouse.longValue(), false);
                }

                Boolean realmGet$prevFace = objectSource.realmGet$prevFace();
                if (realmGet$prevFace != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.prevFaceColKey, key, realmGet$prevFace, false);
                }

                talvanor.kanonier_v2.model.dbmodel.SKU skuObj = objectSource.realmGet$sku();
                if (skuObj != null) {
                    Long cachesku = cache.get(skuObj);
                    if (cachesku == null) {
                        cachesku = talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insert(realm, skuObj, cache);
                    }
                    // Uses the Table wrapper instead of nativeSetLink to write the link; the last
                    // argument false again marks a normal write.
                    table.setLink(columnInfo.skuColKey, key, cachesku, false);
                }
            }
        }
    }

    /**
     * Like insert, but nested objects go through insertOrUpdate, every scalar is written with an
     * explicit null when the source holds null, and a null SKU clears the link. A new row is still
     * created with createRow on each call, and the ReportItem schema declares no primary key, so
     * no existing ReportItem row is looked up.
     */
    public static long insertOrUpdate(Realm realm, talvanor.kanonier_v2.model.dbmodel.ReportItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        long tableNativePtr = table.getNativePtr();
        ReportItemColumnInfo columnInfo = (ReportItemColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The list handle is opened on the new row before the source is read. As the row is new
        // its list is empty, so the equal-size branch runs only for an empty source list and
        // writes nothing. A source of three items takes the other branch, which clears the list
        // and appends all three.
        OsList customValuesOsList = new OsList(table.getUncheckedRow(key), columnInfo.customValuesColKey);
        talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) object;
        RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesList = objectSource.realmGet$customValues();
        if (customValuesList != null && customValuesList.size() == customValuesOsList.size()) {
            // Replace all items in the list
            int objects = customValuesList.size();
            for (int i = 0; i < objects; i++) {
                talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem = customValuesList.get(i);
                Long cacheItemIndexcustomValues = cache.get(customValuesItem);
                if (cacheItemIndexcustomValues == null) {
                    cacheItemIndexcustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, customValuesItem, cache);
                }
                customValuesOsList.setRow(i, cacheItemIndexcustomValues);
            }
        } else {
            // Replace all items in the list
            customValuesOsList.removeAll();
            if (customValuesList != null) {
                for (talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem : customValuesList) {
                    Long cacheItemIndexcustomValues = cache.get(customValuesItem);
                    if (cacheItemIndexcustomValues == null) {
                        cacheItemIndexcustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, customValuesItem, cache);
                    }
                    customValuesOsList.addRow(cacheItemIndexcustomValues);
                }
            }
        }

        // Null scalars are written as explicit nulls here, unlike insert, which skips them.
        String realmGet$zone = objectSource.realmGet$zone();
        if (realmGet$zone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneColKey, key, realmGet$zone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneColKey, key, false);
        }

        Number realmGet$face = objectSource.realmGet$face();
        if (realmGet$face != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.faceColKey, key, realmGet$face.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceColKey, key, false);
        }

        Double realmGet$price = objectSource.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, key, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, key, false);
        }

        Number realmGet$stockAvaliability = objectSource.realmGet$stockAvaliability();
        if (realmGet$stockAvaliability != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stockAvaliabilityColKey, key, realmGet$stockAvaliability.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockAvaliabilityColKey, key, false);
        }

        String realmGet$hotline = objectSource.realmGet$hotline();
        if (realmGet$hotline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hotlineColKey, key, realmGet$hotline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hotlineColKey, key, false);
        }

        Boolean realmGet$specialPrice = objectSource.realmGet$specialPrice();
        if (realmGet$specialPrice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.specialPriceColKey, key, realmGet$specialPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialPriceColKey, key, false);
        }

        Number realmGet$ordered = objectSource.realmGet$ordered();
        if (realmGet$ordered != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderedColKey, key, realmGet$ordered.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderedColKey, key, false);
        }

        Number realmGet$warehouse = objectSource.realmGet$warehouse();
        if (realmGet$warehouse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.warehouseColKey, key, realmGet$warehouse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.warehouseColKey, key, false);
        }

        Boolean realmGet$prevFace = objectSource.realmGet$prevFace();
        if (realmGet$prevFace != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.prevFaceColKey, key, realmGet$prevFace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prevFaceColKey, key, false);
        }

        // A null SKU nullifies the link, so the row never keeps a link that the source lacks.
        talvanor.kanonier_v2.model.dbmodel.SKU skuObj = objectSource.realmGet$sku();
        if (skuObj != null) {
            Long cachesku = cache.get(skuObj);
            if (cachesku == null) {
                cachesku = talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insertOrUpdate(realm, skuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.skuColKey, key, cachesku, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.skuColKey, key);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate: one table and column-info lookup and one shared cache, with
     * duplicates and same-realm live objects skipped as in the batch insert. Each remaining object
     * gets the single insertOrUpdate treatment: a new row, explicit nulls and nested
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        long tableNativePtr = table.getNativePtr();
        ReportItemColumnInfo columnInfo = (ReportItemColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        talvanor.kanonier_v2.model.dbmodel.ReportItem object = null;
        while (objects.hasNext()) {
            object = (talvanor.kanonier_v2.model.dbmodel.ReportItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                // The local is named objectsSize below because objects already names the iterator
                // parameter in this method.
                OsList customValuesOsList = new OsList(table.getUncheckedRow(key), columnInfo.customValuesColKey);
                talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface objectSource = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) object;
                RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> customValuesList = objectSource.realmGet$customValues();
                if (customValuesList != null && customValuesList.size() == customValuesOsList.size()) {
                    // Replace all items in the list
                    int objectsSize = customValuesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem = customValuesList.get(i);
                        Long cacheItemIndexcustomValues = cache.get(customValuesItem);
                        if (cacheItemIndexcustomValues == null) {
                            cacheItemIndexcustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, customValuesItem, cache);
                        }
                        customValuesOsList.setRow(i, cacheItemIndexcustomValues);
                    }
                } else {
                    // Replace all items in the list
                    customValuesOsList.removeAll();
                    if (customValuesList != null) {
                        for (talvanor.kanonier_v2.model.dbmodel.CustomValues customValuesItem : customValuesList) {
                            Long cacheItemIndexcustomValues = cache.get(customValuesItem);
                            if (cacheItemIndexcustomValues == null) {
                                cacheItemIndexcustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, customValuesItem, cache);
                            }
                            customValuesOsList.addRow(cacheItemIndexcustomValues);
                        }
                    }
                }

                String realmGet$zone = objectSource.realmGet$zone();
                if (realmGet$zone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneColKey, key, realmGet$zone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneColKey, key, false);
                }

                Number realmGet$face = objectSource.realmGet$face();
                if (realmGet$face != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.faceColKey, key, realmGet$face.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.faceColKey, key, false);
                }

                Double realmGet$price = objectSource.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, key, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, key, false);
                }

                Number realmGet$stockAvaliability = objectSource.realmGet$stockAvaliability();
                if (realmGet$stockAvaliability != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stockAvaliabilityColKey, key, realmGet$stockAvaliability.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockAvaliabilityColKey, key, false);
                }

                String realmGet$hotline = objectSource.realmGet$hotline();
                if (realmGet$hotline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hotlineColKey, key, realmGet$hotline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hotlineColKey, key, false);
                }

                Boolean realmGet$specialPrice = objectSource.realmGet$specialPrice();
                if (realmGet$specialPrice != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.specialPriceColKey, key, realmGet$specialPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specialPriceColKey, key, false);
                }

                Number realmGet$ordered = objectSource.realmGet$ordered();
                if (realmGet$ordered != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderedColKey, key, realmGet$ordered.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderedColKey, key, false);
                }

                Number realmGet$warehouse = objectSource.realmGet$warehouse();
                if (realmGet$warehouse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.warehouseColKey, key, realmGet$warehouse.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.warehouseColKey, key, false);
                }

                Boolean realmGet$prevFace = objectSource.realmGet$prevFace();
                if (realmGet$prevFace != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.prevFaceColKey, key, realmGet$prevFace, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prevFaceColKey, key, false);
                }

                talvanor.kanonier_v2.model.dbmodel.SKU skuObj = objectSource.realmGet$sku();
                if (skuObj != null) {
                    Long cachesku = cache.get(skuObj);
                    if (cachesku == null) {
                        cachesku = talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insertOrUpdate(realm, skuObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.skuColKey, key, cachesku, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.skuColKey, key);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ReportItem tree from a managed one, following relationships down to
     * maxDepth. It returns null for a null input or when currentDepth is already past maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was reached at,
     * so an object reached twice gets one copy and cycles end.
     */
    public static talvanor.kanonier_v2.model.dbmodel.ReportItem createDetachedCopy(talvanor.kanonier_v2.model.dbmodel.ReportItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        talvanor.kanonier_v2.model.dbmodel.ReportItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new talvanor.kanonier_v2.model.dbmodel.ReportItem();
            // New copies are cached before their fields are filled, so a relationship that leads
            // back to this object during the copy gets this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, for example first at depth 1 and
                // now at depth 2, the existing copy is returned unchanged.
                return (talvanor.kanonier_v2.model.dbmodel.ReportItem) cachedObject.object;
            }
            // Reached again at a shallower level, for example first at depth 2 with maxDepth 2 and
            // now at depth 1, the same copy is refilled below and minDepth drops to 1, so
            // relationships that were cut at the deeper visit are now copied.
            unmanagedObject = (talvanor.kanonier_v2.model.dbmodel.ReportItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxyInterface) realmObject;

        // Deep copy of customValues
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a copy made at
            // maxDepth carries no list at all.
            unmanagedCopy.realmSet$customValues(null);
        } else {
            RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> managedcustomValuesList = realmSource.realmGet$customValues();
            RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues> unmanagedcustomValuesList = new RealmList<talvanor.kanonier_v2.model.dbmodel.CustomValues>();
            // The new list is attached before its items are copied, so a nested item that leads
            // back to this object finds the list already in place on the cached copy.
            unmanagedCopy.realmSet$customValues(unmanagedcustomValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomValuesList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied at currentDepth + 1, which is at most maxDepth here, since this
                // branch runs only below the limit.
                talvanor.kanonier_v2.model.dbmodel.CustomValues item = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createDetachedCopy(managedcustomValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomValuesList.add(item);
            }
        }

        // Scalar fields are copied at every depth, including maxDepth; only relationships are
        // limited by depth.
        unmanagedCopy.realmSet$zone(realmSource.realmGet$zone());
        unmanagedCopy.realmSet$face(realmSource.realmGet$face());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$stockAvaliability(realmSource.realmGet$stockAvaliability());
        unmanagedCopy.realmSet$hotline(realmSource.realmGet$hotline());
        unmanagedCopy.realmSet$specialPrice(realmSource.realmGet$specialPrice());
        unmanagedCopy.realmSet$ordered(realmSource.realmGet$ordered());
        unmanagedCopy.realmSet$warehouse(realmSource.realmGet$warehouse());
        unmanagedCopy.realmSet$prevFace(realmSource.realmGet$prevFace());

        // Deep copy of sku
        unmanagedCopy.realmSet$sku(talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createDetachedCopy(realmSource.realmGet$sku(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An invalid object prints as "Invalid object" without touching the row. The list shows only
     * its size and the link only the word SKU or null, so printing never follows relationships.
     * For example, a row with two list items and a null zone gives a string starting ReportItem =
     * proxy[{customValues:RealmList<CustomValues>[2]},{zone:null}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportItem = proxy[");
        stringBuilder.append("{customValues:");
        stringBuilder.append("RealmList<CustomValues>[").append(realmGet$customValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone:");
        stringBuilder.append(realmGet$zone() != null ? realmGet$zone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{face:");
        stringBuilder.append(realmGet$face() != null ? realmGet$face() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockAvaliability:");
        stringBuilder.append(realmGet$stockAvaliability() != null ? realmGet$stockAvaliability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotline:");
        stringBuilder.append(realmGet$hotline() != null ? realmGet$hotline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialPrice:");
        stringBuilder.append(realmGet$specialPrice() != null ? realmGet$specialPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordered:");
        stringBuilder.append(realmGet$ordered() != null ? realmGet$ordered() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouse:");
        stringBuilder.append(realmGet$warehouse() != null ? realmGet$warehouse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevFace:");
        stringBuilder.append(realmGet$prevFace() != null ? realmGet$prevFace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sku:");
        stringBuilder.append(realmGet$sku() != null ? "SKU" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers read to find this object's realm and row key, for
     * example when deciding whether it already belongs to the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
