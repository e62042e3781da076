/*
 * Binds the POS model to a Realm table: an instance of the proxy class reads and writes eleven
 * columns directly on one database row, while static helpers build, copy, insert and detach POS
 * objects. POSColumnInfo resolves each property name to a column key against the schema, and the
 * accessors and the copy and insert helpers look columns up through it. A proxy works only after
 * realm$injectObjectContext has taken the realm, row and column info from the thread-local object
 * context, which newProxyInstance fills just before construction and clears right after. The four
 * links (chain, checklist, region, area) are handled by the matching proxies of those types, with
 * one identity cache per operation so that an object reached twice is stored or copied only once.
 * Setters act differently while a proxy is under construction, following the accept-default flag
 * and the excluded-field list carried in that context.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Торговая точка
 */
@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_POSRealmProxy extends talvanor.kanonier_v2.model.dbmodel.POS
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface {

    /**
     * Holds the column key for each POS property, found by name in the schema once and then reused
     * by every accessor. The names passed to addColumnDetails must match those declared in
     * createExpectedObjectSchemaInfo and read by the JSON helpers, so renaming a property means
     * changing all three places together.
     */
    static final class POSColumnInfo extends ColumnInfo {
        /**
         * Keys are valid only for the schema they were read from; the accessors pass them
         * unchanged to Row and Table calls.
         */
        long idColKey;
        long addressLineColKey;
        long addressColKey;
        long longitudeColKey;
        long latitudeColKey;
        long chainColKey;
        long checklistColKey;
        long cashDeskCountColKey;
        long regionColKey;
        long areaColKey;
        long marketFormatColKey;

        POSColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up, 11, equals the number of addColumnDetails calls below. Each
            // call pairs the Java field name with the stored property name, which are the same
            // here.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("POS");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.addressLineColKey = addColumnDetails("addressLine", "addressLine", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.chainColKey = addColumnDetails("chain", "chain", objectSchemaInfo);
            this.checklistColKey = addColumnDetails("checklist", "checklist", objectSchemaInfo);
            this.cashDeskCountColKey = addColumnDetails("cashDeskCount", "cashDeskCount", objectSchemaInfo);
            this.regionColKey = addColumnDetails("region", "region", objectSchemaInfo);
            this.areaColKey = addColumnDetails("area", "area", objectSchemaInfo);
            this.marketFormatColKey = addColumnDetails("marketFormat", "marketFormat", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutability flag, and copy(src,
         * this) then moves all eleven keys across.
         */
        POSColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate holder with the same keys, mutable or not as requested, so a caller
         * can keep a snapshot without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new POSColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to POSColumnInfo, so passing the ColumnInfo of another model
         * throws ClassCastException. A newly added column field must also be copied here, or
         * copies will keep the field's default value instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final POSColumnInfo src = (POSColumnInfo) rawSrc;
            final POSColumnInfo dst = (POSColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.addressLineColKey = src.addressLineColKey;
            dst.addressColKey = src.addressColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.chainColKey = src.chainColKey;
            dst.checklistColKey = src.checklistColKey;
            dst.cashDeskCountColKey = src.cashDeskCountColKey;
            dst.regionColKey = src.regionColKey;
            dst.areaColKey = src.areaColKey;
            dst.marketFormatColKey = src.marketFormatColKey;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; until then it is null, so every accessor depends
     * on that call having happened first.
     */
    private POSColumnInfo columnInfo;
    /**
     * Carries the realm, row, accept-default flag and excluded fields for this proxy, plus the
     * under-construction state that every setter checks first.
     */
    private ProxyState<talvanor.kanonier_v2.model.dbmodel.POS> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this line, using the context that newProxyInstance sets up. Marking construction
     * finished switches the setters from their construction path to their live path.
     */
    talvanor_kanonier_v2_model_dbmodel_POSRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy once; the early return on a non-null
     * proxyState makes repeated calls harmless and keeps the first realm and row. The context must
     * already be filled, as newProxyInstance does before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (POSColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<talvanor.kanonier_v2.model.dbmodel.POS>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first, then reports a null cell as null, because getLong alone cannot
     * express an absent value; otherwise the stored long is boxed and returned.
     */
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction, a value is written only if the context accepted
     * default values, and it goes through the table using the row's object key; once construction
     * is over, the realm is checked and the value is written through the row. Example: a proxy
     * built by newProxyInstance, whose accept flag is false, drops any assignment made during its
     * construction, and the column keeps what the row already held.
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
        // From here on the object is live, so the realm must still be valid before the cell is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * getString returns the stored value with null included, so unlike the id getter no separate
     * null check is made.
     */
    @SuppressWarnings("cast")
    public String realmGet$addressLine() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLineColKey);
    }

    /**
     * Follows the same two-phase logic as realmSet$id; a null clears the cell, which the schema
     * allows because addressLine is not required.
     */
    public void realmSet$addressLine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLineColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressLineColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLineColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressLineColKey, value);
        }
    }

    /**
     * Reads the address column after the realm check; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Same construction and live paths as the other string setters; null clears the optional
     * address column.
     */
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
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

    /**
     * Returns the primitive directly; the column is declared required, so there is no null case to
     * check.
     */
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Takes a primitive, so there is no null branch; otherwise the construction and live paths
     * match the nullable setters.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Like the longitude getter, reads a required double column with no null handling.
     */
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Mirrors realmSet$longitude for the latitude column, including dropping writes made during
     * construction when defaults are not accepted.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Follows the link: an empty link returns null, otherwise the stored object key is turned into
     * a Chain object of the same realm.
     */
    public talvanor.kanonier_v2.model.dbmodel.Chain realmGet$chain() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chainColKey)) {
            return null;
        }
        // The false flag and empty list mean the proxy created for the linked Chain accepts no
        // default values and excludes no fields.
        return proxyState.getRealm$realm().get(talvanor.kanonier_v2.model.dbmodel.Chain.class, proxyState.getRow$realm().getLink(columnInfo.chainColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged Chain is first copied into the realm, because a link stores
     * the object key of a managed row; the cast requires the owning realm to be a Realm. After
     * construction the value is checked through checkValidObject before its row key is linked, and
     * a null value clears the link.
     */
    public void realmSet$chain(talvanor.kanonier_v2.model.dbmodel.Chain value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded link fields are left untouched during construction.
            if (!(proxyState.getExcludeFields$realm().contains("chain"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.chainColKey);
                } else {
                    // The value is validated through proxyState before its row's object key is
                    // read and written as the link target.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.chainColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        // Live path: no copy into the realm happens here, so the caller must pass a managed Chain
        // or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chainColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chainColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the checklist link the same way as chain, returning null for an empty link and
     * otherwise a CheckList object of this realm.
     */
    public talvanor.kanonier_v2.model.dbmodel.CheckList realmGet$checklist() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.checklistColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(talvanor.kanonier_v2.model.dbmodel.CheckList.class, proxyState.getRow$realm().getLink(columnInfo.checklistColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$chain for the checklist link: the excluded-field check and
     * copyToRealm apply only during construction, and the live path links an already managed
     * CheckList or clears the link on null.
     */
    public void realmSet$checklist(talvanor.kanonier_v2.model.dbmodel.CheckList value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded link fields are left untouched during construction.
            if (!(proxyState.getExcludeFields$realm().contains("checklist"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.checklistColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.checklistColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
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

    /**
     * cashDeskCount is stored as a string column, not a number, so callers receive whatever text
     * was saved, with null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$cashDeskCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cashDeskCountColKey);
    }

    /**
     * Follows the same two-phase string-setter logic; no parsing or range check is applied to the
     * count text.
     */
    public void realmSet$cashDeskCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cashDeskCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cashDeskCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cashDeskCountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cashDeskCountColKey, value);
        }
    }

    /**
     * Resolves the region link to a Regions object of this realm, or null when the link is empty.
     */
    public talvanor.kanonier_v2.model.dbmodel.Regions realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.regionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(talvanor.kanonier_v2.model.dbmodel.Regions.class, proxyState.getRow$realm().getLink(columnInfo.regionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters for region: during construction it skips the field if
     * excluded and copies unmanaged values in; once live it needs a managed Regions or null.
     */
    public void realmSet$region(talvanor.kanonier_v2.model.dbmodel.Regions value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded link fields are left untouched during construction.
            if (!(proxyState.getExcludeFields$realm().contains("region"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.regionColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.regionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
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

    /**
     * Resolves the area link to an Areas object of this realm, or null when the link is empty.
     */
    public talvanor.kanonier_v2.model.dbmodel.Areas realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.areaColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(talvanor.kanonier_v2.model.dbmodel.Areas.class, proxyState.getRow$realm().getLink(columnInfo.areaColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters for area; a null value always clears the link on the
     * live path.
     */
    public void realmSet$area(talvanor.kanonier_v2.model.dbmodel.Areas value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded link fields are left untouched during construction.
            if (!(proxyState.getExcludeFields$realm().contains("area"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.areaColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.areaColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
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

    /**
     * Reads the optional marketFormat string after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$marketFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.marketFormatColKey);
    }

    /**
     * Same two-phase logic as the other string setters; null clears the cell.
     */
    public void realmSet$marketFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketFormatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.marketFormatColKey, row.getObjectKey(), value, true);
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
     * Declares the expected table layout in the same order as POSColumnInfo, with 11 persisted
     * properties added below. Only longitude and latitude are marked required, which is why the
     * JSON helpers reject null for just those two fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("POS", 11, 0);
        // Arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("addressLine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        // Links are declared by the target's internal class name, so each target must be present
        // in the schema under exactly that name.
        builder.addPersistedLinkProperty("chain", RealmFieldType.OBJECT, "Chain");
        builder.addPersistedLinkProperty("checklist", RealmFieldType.OBJECT, "CheckList");
        builder.addPersistedProperty("cashDeskCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("region", RealmFieldType.OBJECT, "Regions");
        builder.addPersistedLinkProperty("area", RealmFieldType.OBJECT, "Areas");
        builder.addPersistedProperty("marketFormat", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the layout built once at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema, which must already contain the POS object schema
     * that the POSColumnInfo constructor looks up.
     */
    public static POSColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new POSColumnInfo(schemaInfo);
    }

    /**
     * The internal table name, equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name used
     * in the schema calls above.
     */
    public static String getSimpleClassName() {
        return "POS";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "POS";
    }

    /**
     * Creates a new managed POS and fills it from a JSONObject: absent keys keep the values set
     * during construction, explicit nulls clear nullable fields, and a null longitude or latitude
     * throws IllegalArgumentException. Nested link objects are created through the linked proxies
     * with the same update flag. Example: {"id": 7, "chain": null} sets id to 7, clears the chain
     * link and leaves address as it was.
     */
    @SuppressWarnings("cast")
    public static talvanor.kanonier_v2.model.dbmodel.POS createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Links present in the JSON are listed as excluded so the link setters skip them while the
        // object is under construction; the JSON values below then set them, and links absent from
        // the JSON keep their construction-time value. The initial capacity 4 matches the four
        // link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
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
        // The true flag lets setters called during construction write their values, except for the
        // excluded links.
        talvanor.kanonier_v2.model.dbmodel.POS obj = realm.createObjectInternal(talvanor.kanonier_v2.model.dbmodel.POS.class, true, excludeFields);

        // The cast works because the managed object returned is a POS proxy, and every field below
        // is set through its realmSet$ methods on the live path.
        final talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number, and that
                // exception propagates to the caller with the new row already created.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("addressLine")) {
            if (json.isNull("addressLine")) {
                objProxy.realmSet$addressLine(null);
            } else {
                objProxy.realmSet$addressLine((String) json.getString("addressLine"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        // Required column: a present null is an error rather than a stored value, while a missing
        // key leaves the value from construction.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("chain")) {
            if (json.isNull("chain")) {
                objProxy.realmSet$chain(null);
            } else {
                // The nested object is created first through the Chain proxy, so it is already
                // managed when it is linked.
                talvanor.kanonier_v2.model.dbmodel.Chain chainObj = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chain"), update);
                objProxy.realmSet$chain(chainObj);
            }
        }
        if (json.has("checklist")) {
            if (json.isNull("checklist")) {
                objProxy.realmSet$checklist(null);
            } else {
                // The nested checklist is built through the CheckList proxy before the link is
                // set, in the same way as chain.
                talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("checklist"), update);
                objProxy.realmSet$checklist(checklistObj);
            }
        }
        if (json.has("cashDeskCount")) {
            if (json.isNull("cashDeskCount")) {
                objProxy.realmSet$cashDeskCount(null);
            } else {
                objProxy.realmSet$cashDeskCount((String) json.getString("cashDeskCount"));
            }
        }
        if (json.has("region")) {
            if (json.isNull("region")) {
                objProxy.realmSet$region(null);
            } else {
                // The nested region is created through the Regions proxy with the same update
                // flag, then linked.
                talvanor.kanonier_v2.model.dbmodel.Regions regionObj = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("region"), update);
                objProxy.realmSet$region(regionObj);
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                objProxy.realmSet$area(null);
            } else {
                // The nested area is created through the Areas proxy, then linked; the last link
                // handled before marketFormat.
                talvanor.kanonier_v2.model.dbmodel.Areas areaObj = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("area"), update);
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

    /**
     * Reads one JSON object token by token into an unmanaged POS, then copies it into the realm in
     * one step. Unknown names are skipped, so extra fields in the input are ignored. A null
     * longitude or latitude is consumed and then throws, and nested link objects are read from the
     * same reader by the linked proxies.
     */
    @SuppressWarnings("cast")
    public static talvanor.kanonier_v2.model.dbmodel.POS createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        talvanor.kanonier_v2.model.dbmodel.POS obj = new talvanor.kanonier_v2.model.dbmodel.POS();
        final talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first lets a JSON null be consumed with skipValue and mapped to null,
                // instead of nextLong failing on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("addressLine")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addressLine(null);
                } else {
                    objProxy.realmSet$addressLine((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("longitude")) {
                // The null token is skipped before throwing, but the exception still ends the read
                // with the object only partly consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("chain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chain(null);
                } else {
                    // The Chain proxy reads the whole nested object from the reader, leaving it at
                    // the next name of this object, and returns the Chain it created.
                    talvanor.kanonier_v2.model.dbmodel.Chain chainObj = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chain(chainObj);
                }
            } else if (name.equals("checklist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checklist(null);
                } else {
                    // As with chain, the CheckList proxy consumes the nested object before the
                    // link is stored on the unmanaged POS.
                    talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$checklist(checklistObj);
                }
            } else if (name.equals("cashDeskCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashDeskCount(null);
                } else {
                    objProxy.realmSet$cashDeskCount((String) reader.nextString());
                }
            } else if (name.equals("region")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$region(null);
                } else {
                    // The nested region is read by the Regions proxy from the same reader
                    // position.
                    talvanor.kanonier_v2.model.dbmodel.Regions regionObj = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$region(regionObj);
                }
            } else if (name.equals("area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$area(null);
                } else {
                    // The nested area is read by the Areas proxy from the same reader position.
                    talvanor.kanonier_v2.model.dbmodel.Areas areaObj = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$area(areaObj);
                }
            } else if (name.equals("marketFormat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$marketFormat(null);
                } else {
                    objProxy.realmSet$marketFormat((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown name, nested objects included, so the loop
                // stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged POS into a managed one; the returned object, not obj, is
        // the one stored in the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context to this realm and row, with column info from the schema, the
     * accept-default flag false and no excluded fields, builds the proxy, and then clears the
     * context so no later construction on this thread picks up this row.
     */
    private static talvanor_kanonier_v2_model_dbmodel_POSRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy does not accept default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.POS.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_POSRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_POSRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live, non-frozen proxy from the same realm file is returned unchanged, and one from a
     * realm on another thread is rejected. One from a different file, a frozen object or an
     * unmanaged object goes on to the cache check, so an object already copied in this operation
     * is reused and anything else is copied.
     */
    public static talvanor.kanonier_v2.model.dbmodel.POS copyOrUpdate(Realm realm, POSColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.POS object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source reached through two links
        // maps to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (talvanor.kanonier_v2.model.dbmodel.POS) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in two phases: scalar columns go through OsObjectBuilder in a single
     * createNewObject call, then links are set one by one on the new proxy. Each linked object is
     * taken from the cache if present, or copied through the linked proxy's copyOrUpdate with the
     * same cache and flags.
     */
    public static talvanor.kanonier_v2.model.dbmodel.POS copy(Realm realm, POSColumnInfo columnInfo, talvanor.kanonier_v2.model.dbmodel.POS newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be reached without copyOrUpdate, so the cache is checked here as
        // well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (talvanor.kanonier_v2.model.dbmodel.POS) cachedRealmObject;
        }

        talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface newObjectProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) newObject;

        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.POS.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addString(columnInfo.addressLineColKey, newObjectProxy.realmGet$addressLine());
        builder.addString(columnInfo.addressColKey, newObjectProxy.realmGet$address());
        builder.addDouble(columnInfo.longitudeColKey, newObjectProxy.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeColKey, newObjectProxy.realmGet$latitude());
        builder.addString(columnInfo.cashDeskCountColKey, newObjectProxy.realmGet$cashDeskCount());
        builder.addString(columnInfo.marketFormatColKey, newObjectProxy.realmGet$marketFormat());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance returns a proxy whose construction has finished, so the link setters
        // below take the live path with checkValidObject.
        talvanor_kanonier_v2_model_dbmodel_POSRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        talvanor.kanonier_v2.model.dbmodel.Chain chainObj = newObjectProxy.realmGet$chain();
        if (chainObj == null) {
            realmObjectCopy.realmSet$chain(null);
        } else {
            talvanor.kanonier_v2.model.dbmodel.Chain cachechain = (talvanor.kanonier_v2.model.dbmodel.Chain) cache.get(chainObj);
            if (cachechain != null) {
                realmObjectCopy.realmSet$chain(cachechain);
            } else {
                // The ColumnInfo cast has to match the linked type, which getColumnInfo for the
                // Chain class supplies.
                realmObjectCopy.realmSet$chain(talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.ChainColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Chain.class), chainObj, update, cache, flags));
            }
        }

        talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = newObjectProxy.realmGet$checklist();
        if (checklistObj == null) {
            realmObjectCopy.realmSet$checklist(null);
        } else {
            talvanor.kanonier_v2.model.dbmodel.CheckList cachechecklist = (talvanor.kanonier_v2.model.dbmodel.CheckList) cache.get(checklistObj);
            if (cachechecklist != null) {
                realmObjectCopy.realmSet$checklist(cachechecklist);
            } else {
                // Same cache-then-copy step for checklist, passing the CheckList column info so
                // the linked proxy can build its own row.
                realmObjectCopy.realmSet$checklist(talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.CheckListColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.CheckList.class), checklistObj, update, cache, flags));
            }
        }

        talvanor.kanonier_v2.model.dbmodel.Regions regionObj = newObjectProxy.realmGet$region();
        if (regionObj == null) {
            realmObjectCopy.realmSet$region(null);
        } else {
            talvanor.kanonier_v2.model.dbmodel.Regions cacheregion = (talvanor.kanonier_v2.model.dbmodel.Regions) cache.get(regionObj);
            if (cacheregion != null) {
                realmObjectCopy.realmSet$region(cacheregion);
            } else {
                // Same cache-then-copy step for region with the Regions column info.
                realmObjectCopy.realmSet$region(talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.RegionsColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Regions.class), regionObj, update, cache, flags));
            }
        }

        talvanor.kanonier_v2.model.dbmodel.Areas areaObj = newObjectProxy.realmGet$area();
        if (areaObj == null) {
            realmObjectCopy.realmSet$area(null);
        } else {
            talvanor.kanonier_v2.model.dbmodel.Areas cachearea = (talvanor.kanonier_v2.model.dbmodel.Areas) cache.get(areaObj);
            if (cachearea != null) {
                realmObjectCopy.realmSet$area(cachearea);
            } else {
                // Same cache-then-copy step for area with the Areas column info; after this every
                // link of the copy has been set.
                realmObjectCopy.realmSet$area(talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Areas.class), areaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object's values into a new row without creating a proxy and returns that row's
     * object key. A live proxy already in this realm file returns its existing key; a frozen
     * object or one from another file gets a new row. Null scalars and null links are skipped, so
     * those cells keep the values a new row starts with.
     */
    public static long insert(Realm realm, talvanor.kanonier_v2.model.dbmodel.POS object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.POS.class);
        long tableNativePtr = table.getNativePtr();
        POSColumnInfo columnInfo = (POSColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.POS.class);
        // The key goes into the cache before any link is followed, so a linked object that leads
        // back to this POS finds the key instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) object;
        Number realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        }
        String realmGet$addressLine = objProxy.realmGet$addressLine();
        if (realmGet$addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLineColKey, objKey, realmGet$addressLine, false);
        }
        String realmGet$address = objProxy.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        }
        // The doubles are written unconditionally, since their getters return primitives and
        // cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);

        talvanor.kanonier_v2.model.dbmodel.Chain chainObj = objProxy.realmGet$chain();
        if (chainObj != null) {
            // Example: two POS objects sharing one Chain in a single operation; the first insert
            // stores the Chain's key in the cache, the second reuses it, and one Chain row
            // results.
            Long cacheItemIndexchain = cache.get(chainObj);
            if (cacheItemIndexchain == null) {
                cacheItemIndexchain = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, chainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chainColKey, objKey, cacheItemIndexchain, false);
        }

        talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = objProxy.realmGet$checklist();
        if (checklistObj != null) {
            Long cacheItemIndexchecklist = cache.get(checklistObj);
            if (cacheItemIndexchecklist == null) {
                // A checklist not yet in the cache is inserted by the CheckList proxy, which also
                // records its key in the shared cache.
                cacheItemIndexchecklist = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, checklistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checklistColKey, objKey, cacheItemIndexchecklist, false);
        }
        String realmGet$cashDeskCount = objProxy.realmGet$cashDeskCount();
        if (realmGet$cashDeskCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashDeskCountColKey, objKey, realmGet$cashDeskCount, false);
        }

        talvanor.kanonier_v2.model.dbmodel.Regions regionObj = objProxy.realmGet$region();
        if (regionObj != null) {
            Long cacheItemIndexregion = cache.get(regionObj);
            if (cacheItemIndexregion == null) {
                // A missing region key is obtained by inserting the Regions object through its
                // proxy with the same cache.
                cacheItemIndexregion = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, objKey, cacheItemIndexregion, false);
        }

        talvanor.kanonier_v2.model.dbmodel.Areas areaObj = objProxy.realmGet$area();
        if (areaObj != null) {
            Long cacheItemIndexarea = cache.get(areaObj);
            if (cacheItemIndexarea == null) {
                // A missing area key is obtained by inserting the Areas object through its proxy
                // with the same cache.
                cacheItemIndexarea = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaColKey, objKey, cacheItemIndexarea, false);
        }
        String realmGet$marketFormat = objProxy.realmGet$marketFormat();
        if (realmGet$marketFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, objKey, realmGet$marketFormat, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that fetches the table, native pointer and column info once for all
     * objects. Objects already in the cache are skipped, so a POS appearing twice in the iterator
     * yields a single row; managed objects of this realm file are recorded with their own key so
     * that links to them resolve.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.POS.class);
        long tableNativePtr = table.getNativePtr();
        POSColumnInfo columnInfo = (POSColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.POS.class);
        talvanor.kanonier_v2.model.dbmodel.POS object = null;
        while (objects.hasNext()) {
            // Every element must be a POS, or the cast throws ClassCastException.
            object = (talvanor.kanonier_v2.model.dbmodel.POS) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in the single-object insert, the key is cached before links are followed, which
            // breaks cycles back to this object.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) object;
            Number realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            }
            String realmGet$addressLine = objProxy.realmGet$addressLine();
            if (realmGet$addressLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLineColKey, objKey, realmGet$addressLine, false);
            }
            String realmGet$address = objProxy.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);

            talvanor.kanonier_v2.model.dbmodel.Chain chainObj = objProxy.realmGet$chain();
            if (chainObj != null) {
                Long cacheItemIndexchain = cache.get(chainObj);
                if (cacheItemIndexchain == null) {
                    cacheItemIndexchain = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, chainObj, cache);
                }
                // Links are written here through table.setLink rather than Table.nativeSetLink,
                // with the same column, row, target and flag arguments.
                table.setLink(columnInfo.chainColKey, objKey, cacheItemIndexchain, false);
            }

            talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = objProxy.realmGet$checklist();
            if (checklistObj != null) {
                Long cacheItemIndexchecklist = cache.get(checklistObj);
                if (cacheItemIndexchecklist == null) {
                    cacheItemIndexchecklist = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, checklistObj, cache);
                }
                table.setLink(columnInfo.checklistColKey, objKey, cacheItemIndexchecklist, false);
            }
            String realmGet$cashDeskCount = objProxy.realmGet$cashDeskCount();
            if (realmGet$cashDeskCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashDeskCountColKey, objKey, realmGet$cashDeskCount, false);
            }

            talvanor.kanonier_v2.model.dbmodel.Regions regionObj = objProxy.realmGet$region();
            if (regionObj != null) {
                Long cacheItemIndexregion = cache.get(regionObj);
                if (cacheItemIndexregion == null) {
                    cacheItemIndexregion = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, regionObj, cache);
                }
                table.setLink(columnInfo.regionColKey, objKey, cacheItemIndexregion, false);
            }

            talvanor.kanonier_v2.model.dbmodel.Areas areaObj = objProxy.realmGet$area();
            if (areaObj != null) {
                Long cacheItemIndexarea = cache.get(areaObj);
                if (cacheItemIndexarea == null) {
                    cacheItemIndexarea = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, areaObj, cache);
                }
                table.setLink(columnInfo.areaColKey, objKey, cacheItemIndexarea, false);
            }
            String realmGet$marketFormat = objProxy.realmGet$marketFormat();
            if (realmGet$marketFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, objKey, realmGet$marketFormat, false);
            }
        }
    }

    /**
     * Same flow as insert, but every nullable column is written explicitly, using nativeSetNull or
     * nativeNullifyLink when the value is null, and linked objects go through the linked proxies'
     * insertOrUpdate. No property of POS is a primary key, so no existing row is looked up and a
     * new row is created each time.
     */
    public static long insertOrUpdate(Realm realm, talvanor.kanonier_v2.model.dbmodel.POS object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.POS.class);
        long tableNativePtr = table.getNativePtr();
        POSColumnInfo columnInfo = (POSColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.POS.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) object;
        Number realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        } else {
            // Writing null explicitly, unlike insert, clears the cell instead of relying on the
            // new row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$addressLine = objProxy.realmGet$addressLine();
        if (realmGet$addressLine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLineColKey, objKey, realmGet$addressLine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLineColKey, objKey, false);
        }
        String realmGet$address = objProxy.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);

        talvanor.kanonier_v2.model.dbmodel.Chain chainObj = objProxy.realmGet$chain();
        if (chainObj != null) {
            Long cacheItemIndexchain = cache.get(chainObj);
            if (cacheItemIndexchain == null) {
                cacheItemIndexchain = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, chainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chainColKey, objKey, cacheItemIndexchain, false);
        } else {
            // An absent chain is cleared explicitly so the link state matches the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chainColKey, objKey);
        }

        talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = objProxy.realmGet$checklist();
        if (checklistObj != null) {
            Long cacheItemIndexchecklist = cache.get(checklistObj);
            if (cacheItemIndexchecklist == null) {
                cacheItemIndexchecklist = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, checklistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checklistColKey, objKey, cacheItemIndexchecklist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistColKey, objKey);
        }
        String realmGet$cashDeskCount = objProxy.realmGet$cashDeskCount();
        if (realmGet$cashDeskCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashDeskCountColKey, objKey, realmGet$cashDeskCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashDeskCountColKey, objKey, false);
        }

        talvanor.kanonier_v2.model.dbmodel.Regions regionObj = objProxy.realmGet$region();
        if (regionObj != null) {
            Long cacheItemIndexregion = cache.get(regionObj);
            if (cacheItemIndexregion == null) {
                cacheItemIndexregion = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, regionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, objKey, cacheItemIndexregion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, objKey);
        }

        talvanor.kanonier_v2.model.dbmodel.Areas areaObj = objProxy.realmGet$area();
        if (areaObj != null) {
            Long cacheItemIndexarea = cache.get(areaObj);
            if (cacheItemIndexarea == null) {
                cacheItemIndexarea = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaColKey, objKey, cacheItemIndexarea, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.areaColKey, objKey);
        }
        String realmGet$marketFormat = objProxy.realmGet$marketFormat();
        if (realmGet$marketFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, objKey, realmGet$marketFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketFormatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped and managed objects of this realm file only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(talvanor.kanonier_v2.model.dbmodel.POS.class);
        long tableNativePtr = table.getNativePtr();
        POSColumnInfo columnInfo = (POSColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.POS.class);
        talvanor.kanonier_v2.model.dbmodel.POS object = null;
        while (objects.hasNext()) {
            object = (talvanor.kanonier_v2.model.dbmodel.POS) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for every object not skipped above, and its key is cached
            // before links are followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) object;
            Number realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            } else {
                // Nulls are written explicitly for each nullable scalar, matching the
                // single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$addressLine = objProxy.realmGet$addressLine();
            if (realmGet$addressLine != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLineColKey, objKey, realmGet$addressLine, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLineColKey, objKey, false);
            }
            String realmGet$address = objProxy.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, objKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);

            talvanor.kanonier_v2.model.dbmodel.Chain chainObj = objProxy.realmGet$chain();
            if (chainObj != null) {
                Long cacheItemIndexchain = cache.get(chainObj);
                if (cacheItemIndexchain == null) {
                    cacheItemIndexchain = talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, chainObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chainColKey, objKey, cacheItemIndexchain, false);
            } else {
                // Empty links are cleared with nativeNullifyLink rather than left unset.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chainColKey, objKey);
            }

            talvanor.kanonier_v2.model.dbmodel.CheckList checklistObj = objProxy.realmGet$checklist();
            if (checklistObj != null) {
                Long cacheItemIndexchecklist = cache.get(checklistObj);
                if (cacheItemIndexchecklist == null) {
                    cacheItemIndexchecklist = talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, checklistObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.checklistColKey, objKey, cacheItemIndexchecklist, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistColKey, objKey);
            }
            String realmGet$cashDeskCount = objProxy.realmGet$cashDeskCount();
            if (realmGet$cashDeskCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashDeskCountColKey, objKey, realmGet$cashDeskCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashDeskCountColKey, objKey, false);
            }

            talvanor.kanonier_v2.model.dbmodel.Regions regionObj = objProxy.realmGet$region();
            if (regionObj != null) {
                Long cacheItemIndexregion = cache.get(regionObj);
                if (cacheItemIndexregion == null) {
                    cacheItemIndexregion = talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, regionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.regionColKey, objKey, cacheItemIndexregion, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.regionColKey, objKey);
            }

            talvanor.kanonier_v2.model.dbmodel.Areas areaObj = objProxy.realmGet$area();
            if (areaObj != null) {
                Long cacheItemIndexarea = cache.get(areaObj);
                if (cacheItemIndexarea == null) {
                    cacheItemIndexarea = talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, areaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.areaColKey, objKey, cacheItemIndexarea, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.areaColKey, objKey);
            }
            String realmGet$marketFormat = objProxy.realmGet$marketFormat();
            if (realmGet$marketFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketFormatColKey, objKey, realmGet$marketFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketFormatColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged POS tree from a managed one, descending links up to maxDepth. Example
     * with maxDepth 1: the POS at depth 0 gets its scalars and its four linked objects copied at
     * depth 1, while the links of those objects, at depth 2, become null. The cache maps each
     * source object to its copy and the shallowest depth at which it was filled.
     */
    public static talvanor.kanonier_v2.model.dbmodel.POS createDetachedCopy(talvanor.kanonier_v2.model.dbmodel.POS realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null link both yield null, which is how links beyond
        // maxDepth end up unset.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        talvanor.kanonier_v2.model.dbmodel.POS unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new talvanor.kanonier_v2.model.dbmodel.POS();
            // The copy is cached before its links are followed, so a cycle back to this POS
            // returns the copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (talvanor.kanonier_v2.model.dbmodel.POS) cachedObject.object;
            }
            // Example: an object first copied at depth 2 and met again at depth 1 is refilled here
            // with minDepth lowered to 1, so its links get one more level of copying.
            unmanagedObject = (talvanor.kanonier_v2.model.dbmodel.POS) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_POSRealmProxyInterface) realmObject;
        // Scalars are copied as plain values; reading them from realmSource requires its realm to
        // still be valid, since each getter checks it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$addressLine(realmSource.realmGet$addressLine());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());

        // Deep copy of chain
        unmanagedCopy.realmSet$chain(talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createDetachedCopy(realmSource.realmGet$chain(), currentDepth + 1, maxDepth, cache));

        // Deep copy of checklist
        unmanagedCopy.realmSet$checklist(talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createDetachedCopy(realmSource.realmGet$checklist(), currentDepth + 1, maxDepth, cache));
        // cashDeskCount is copied as text, between the link copies, in the same order as the
        // schema.
        unmanagedCopy.realmSet$cashDeskCount(realmSource.realmGet$cashDeskCount());

        // Deep copy of region
        unmanagedCopy.realmSet$region(talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createDetachedCopy(realmSource.realmGet$region(), currentDepth + 1, maxDepth, cache));

        // Deep copy of area
        unmanagedCopy.realmSet$area(talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createDetachedCopy(realmSource.realmGet$area(), currentDepth + 1, maxDepth, cache));
        // The last scalar; the returned object holds no reference to the realm or row.
        unmanagedCopy.realmSet$marketFormat(realmSource.realmGet$marketFormat());

        return unmanagedObject;
    }

    /**
     * Exposes the proxy state that the static helpers read to find an object's realm and row; it
     * is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
