/*
 * Binds the Review model to one row of a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes one column through the proxy's Row, using column keys resolved once by name in
 * ReviewColumnInfo. The static helpers move data into the realm from a JSON object, a JSON stream,
 * an unmanaged Review (copy/copyOrUpdate) or the raw insert paths, and createDetachedCopy moves
 * data back out to an unmanaged Review. A proxy gets its realm, row and flags from the
 * thread-local BaseRealm.objectContext, which newProxyInstance fills before calling the
 * constructor and clears afterwards. The only relation is the reviewer link to Employee; every
 * helper hands it to the Employee proxy's matching method, and the copy, insert and detach paths
 * pass their identity cache along with it.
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
import talvanor.kanonier_v2.model.dbmodel.Review;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy subclass of Review: callers treat it as a Review, but its field accessors read and
 * write the bound row instead of plain Java fields.
 */
@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy extends Review
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface {

    /**
     * Holds the column key of each of the nine Review properties, looked up by name in the
     * "Review" object schema; every accessor indexes the row with these keys rather than with
     * column positions.
     */
    static final class ReviewColumnInfo extends ColumnInfo {
        long idColKey;
        long reviewReasonColKey;
        long reviewDateColKey;
        long startTImeColKey;
        long reviewerColKey;
        long reasonColKey;
        long commentColKey;
        long dateColKey;
        long cycleColKey;

        ReviewColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the base class for nine columns; it must stay equal to the number of
            // addColumnDetails calls below and to the property count in
            // createExpectedObjectSchemaInfo, so adding a field means changing all three places.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Review");
            // Each call takes the Java field name and the internal column name, which are
            // identical for every column here, and returns the key that the accessors pass to Row
            // and Table.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.reviewReasonColKey = addColumnDetails("reviewReason", "reviewReason", objectSchemaInfo);
            this.reviewDateColKey = addColumnDetails("reviewDate", "reviewDate", objectSchemaInfo);
            this.startTImeColKey = addColumnDetails("startTIme", "startTIme", objectSchemaInfo);
            this.reviewerColKey = addColumnDetails("reviewer", "reviewer", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.cycleColKey = addColumnDetails("cycle", "cycle", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutable flag and
         * copy(src, this) then carries every key across.
         */
        ReviewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance, so a caller can change the keys of the copy without
            // touching the instance it was copied from.
            return new ReviewColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if handed column info for another class; every
            // key field has to be listed below, or a copied instance keeps the Java default 0 for
            // that key.
            final ReviewColumnInfo src = (ReviewColumnInfo) rawSrc;
            final ReviewColumnInfo dst = (ReviewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.reviewReasonColKey = src.reviewReasonColKey;
            dst.reviewDateColKey = src.reviewDateColKey;
            dst.startTImeColKey = src.startTImeColKey;
            dst.reviewerColKey = src.reviewerColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.commentColKey = src.commentColKey;
            dst.dateColKey = src.dateColKey;
            dst.cycleColKey = src.cycleColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * both without a null check.
     */
    private ReviewColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row, the acceptDefaultValue flag and the excluded field names,
     * plus the under-construction flag that the setters branch on.
     */
    private ProxyState<Review> proxyState;

    talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext, or this throws
        // NullPointerException; marking construction finished moves every setter from the
        // default-value branch to the live-write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance: a second call returns here and keeps the first
        // context.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by newProxyInstance just before construction,
        // so a proxy built on a thread with no prepared context gets whatever realm and row that
        // context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ReviewColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<Review>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned during construction reach the row;
        // newProxyInstance passes false and createOrUpdateUsingJsonObject passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While under construction with defaults refused, the value is dropped, so assignments made
     * during construction do not overwrite the row.
     */
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; this branch goes through
                // the Table by object key because the finished-construction checks have not yet
                // been set up.
                row$realm.getTable().setNull(columnInfo.idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        // After construction every write checks the realm first, so a closed realm or a wrong
        // thread throws before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$reviewReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reviewReasonColKey);
    }

    /**
     * Same two-mode pattern as realmSet$id: a construction-time write is either dropped or stored
     * as a default, and a later write is checked and then sent through the Row.
     */
    public void realmSet$reviewReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reviewReasonColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.reviewReasonColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewReasonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reviewReasonColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$reviewDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reviewDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.reviewDateColKey);
    }

    /**
     * A null Long clears the cell and any other value is stored as is; whether the write counts as
     * a default depends only on the construction flag.
     */
    public void realmSet$reviewDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reviewDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.reviewDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.reviewDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$startTIme() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTImeColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTImeColKey);
    }

    /**
     * Follows the same construction and live branches as the other Long setters, writing to
     * startTImeColKey.
     */
    public void realmSet$startTIme(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startTImeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.startTImeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTImeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startTImeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Employee realmGet$reviewer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reviewerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Employee.class, proxyState.getRow$realm().getLink(columnInfo.reviewerColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$reviewer(Employee value) {
        // Construction-time link writes are dropped when defaults are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "reviewer" here when its JSON carries that key,
            // so a construction-time Employee is not linked and later replaced by the one from the
            // JSON.
            if (proxyState.getExcludeFields$realm().contains("reviewer")) {
                return;
            }
            // An unmanaged Employee is copied into the realm first, because a link can only store
            // the object key of a managed row; the cast assumes the realm is a Realm instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.reviewerColKey);
            } else {
                // checkValidObject rejects an Employee it cannot link to this row before its
                // object key is read.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.reviewerColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // The live path does not copy an unmanaged Employee in; checkValidObject rejects what it
        // cannot link, so callers must pass an Employee already managed by this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reviewerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the Employee row's object key is stored, so later changes to that Employee show up
        // through this link without another write.
        proxyState.getRow$realm().setLink(columnInfo.reviewerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Same pattern as the other string setters: null clears the reason cell and any other value
     * replaces it.
     */
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.reasonColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.reasonColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * Writes the comment column in either mode; when defaults are refused during construction, the
     * value is ignored.
     */
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.commentColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.commentColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    /**
     * Stores a Long in the date column, with a null Long clearing it, under the same construction
     * rules as realmSet$id.
     */
    public void realmSet$date(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.dateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cycle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cycleColKey);
    }

    /**
     * Follows the string-setter pattern for the cycle column.
     */
    public void realmSet$cycle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cycleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cycleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cycleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cycleColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told the class name "Review", 9 persisted properties and 0 computed ones;
        // the count must match the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Review", 9, 0);
        // The three booleans leave the column as not a primary key, not indexed and not required,
        // so every scalar column here accepts null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("reviewReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reviewDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("startTIme", RealmFieldType.INTEGER, false, false, false);
        // A link property pointing at the Employee class; like any single-object link it can be
        // empty, which the getter reports as null.
        builder.addPersistedLinkProperty("reviewer", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedProperty("reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cycle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against whatever schema the caller hands in, so the keys hold only for
     * the realm file that schema describes.
     */
    public static ReviewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReviewColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // "Review" must match the name used by the schema builder and by ReviewColumnInfo, or the
        // schema lookups cannot find the class.
        return "Review";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName returns, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "Review";
    }

    /**
     * Always creates a new managed Review with defaults accepted, then applies each JSON key that
     * is present: an explicit null writes null and any other value is written, while absent keys
     * keep the default; the update flag is only passed on to the Employee import. For example,
     * {"id":5,"reviewer":null} yields a new row with id 5, an empty reviewer link and defaults in
     * every other column.
     */
    public static Review createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Room for one entry, since reviewer is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("reviewer")) {
            excludeFields.add("reviewer");
        }
        // The true argument lets construction-time defaults reach the row; excluding reviewer
        // keeps the setter's construction branch from linking an Employee before the JSON's own
        // value is applied.
        Review obj = realm.createObjectInternal(Review.class, true, excludeFields);
        final talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // json.getLong throws JSONException when the value cannot be read as a number,
                // which aborts the import after the row has already been created.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("reviewReason")) {
            if (json.isNull("reviewReason")) {
                objProxy.realmSet$reviewReason(null);
            } else {
                objProxy.realmSet$reviewReason((String) json.getString("reviewReason"));
            }
        }
        if (json.has("reviewDate")) {
            if (json.isNull("reviewDate")) {
                objProxy.realmSet$reviewDate(null);
            } else {
                objProxy.realmSet$reviewDate((long) json.getLong("reviewDate"));
            }
        }
        if (json.has("startTIme")) {
            if (json.isNull("startTIme")) {
                objProxy.realmSet$startTIme(null);
            } else {
                objProxy.realmSet$startTIme((long) json.getLong("startTIme"));
            }
        }
        if (json.has("reviewer")) {
            if (json.isNull("reviewer")) {
                objProxy.realmSet$reviewer(null);
            } else {
                // A nested JSON object goes through the Employee proxy's own import with the same
                // update flag, and the returned Employee is linked through the live setter because
                // construction of obj has finished.
                Employee reviewerObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reviewer"), update);
                objProxy.realmSet$reviewer(reviewerObj);
            }
        }
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                objProxy.realmSet$reason(null);
            } else {
                objProxy.realmSet$reason((String) json.getString("reason"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                objProxy.realmSet$comment(null);
            } else {
                objProxy.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("cycle")) {
            if (json.isNull("cycle")) {
                objProxy.realmSet$cycle(null);
            } else {
                objProxy.realmSet$cycle((String) json.getString("cycle"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Review createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are gathered on an unmanaged Review, and the Review is copied into the realm only
        // after endObject, so a stream that throws part way never writes this Review.
        final Review obj = new Review();
        final talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must still be consumed with skipValue; otherwise the next nextName
                // call would land on the null token and throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // nextLong throws if the token is not a number that fits in a long, which ends
                    // the whole import with no Review written.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("reviewReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reviewReason(null);
                } else {
                    objProxy.realmSet$reviewReason((String) reader.nextString());
                }
            } else if (name.equals("reviewDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reviewDate(null);
                } else {
                    objProxy.realmSet$reviewDate((long) reader.nextLong());
                }
            } else if (name.equals("startTIme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTIme(null);
                } else {
                    objProxy.realmSet$startTIme((long) reader.nextLong());
                }
            } else if (name.equals("reviewer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reviewer(null);
                } else {
                    // The nested call reads the reviewer's whole object from the same reader,
                    // leaving it positioned at the next name of this object.
                    Employee reviewerObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reviewer(reviewerObj);
                }
            } else if (name.equals("reason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reason(null);
                } else {
                    objProxy.realmSet$reason((String) reader.nextString());
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comment(null);
                } else {
                    objProxy.realmSet$comment((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    objProxy.realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("cycle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cycle(null);
                } else {
                    objProxy.realmSet$cycle((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their values, so extra keys in the
                // stream are tolerated and have no effect.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not obj; the unmanaged instance built above is
        // not bound to any row.
        return realm.copyToRealm(obj);
    }

    private static talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema so the new proxy indexes the row with keys
        // that match this realm file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Review.class), false, Collections.<String> emptyList());
        talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    public static Review copyOrUpdate(Realm realm, ReviewColumnInfo columnInfo, Review object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a realm opened on another thread is rejected with
                // IllegalArgumentException rather than being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file on the same thread means the object is already stored, so it is
                // returned unchanged and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies within one copy operation, so an object
        // reached twice, for example through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Review) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes every scalar column into the builder, creates the row in one step, caches the proxy
     * and only then sets the reviewer link through the proxy's live setter; the update flag, the
     * cache and the flags are passed through to the Employee copy.
     */
    public static Review copy(Realm realm, ReviewColumnInfo columnInfo, Review newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Review) cachedRealmObject;
        } else {
            // OsObjectBuilder gathers column values and writes them when createNewObject runs; the
            // flags passed in are given to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Review.class), flags);
            talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) newObject;
            builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.reviewReasonColKey, realmObjectSource.realmGet$reviewReason());
            builder.addInteger(columnInfo.reviewDateColKey, realmObjectSource.realmGet$reviewDate());
            builder.addInteger(columnInfo.startTImeColKey, realmObjectSource.realmGet$startTIme());
            builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
            builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
            builder.addInteger(columnInfo.dateColKey, realmObjectSource.realmGet$date());
            builder.addString(columnInfo.cycleColKey, realmObjectSource.realmGet$cycle());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is built with defaults refused, so only the values written above end up in
            // the row.
            talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The key is the source object, so a later visit to the same unmanaged Review through
            // the Employee side returns this copy.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Employee reviewerObj = realmObjectSource.realmGet$reviewer();
            // A null reviewer in the source clears the link on the new row.
            if (reviewerObj == null) {
                realmObjectCopy.realmSet$reviewer(null);
            } else {
                // An Employee already copied in this operation is reused, so two Reviews sharing
                // one unmanaged Employee link to one row.
                Employee cachereviewer = (Employee) cache.get(reviewerObj);
                if (cachereviewer != null) {
                    realmObjectCopy.realmSet$reviewer(cachereviewer);
                } else {
                    // Otherwise Employee's copyOrUpdate, with Employee's column info from this
                    // realm's schema, decides whether to reuse, fetch from the cache or copy.
                    realmObjectCopy.realmSet$reviewer(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), reviewerObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the object key of the stored row: a managed, non-frozen object already in this realm
     * file gives its own key, and anything else gets a new row whose non-null fields are written.
     * Null fields are skipped, so those cells keep whatever a new row starts with. For example, a
     * Review with id 7 and a null comment yields a new row with id 7 and nothing written to
     * comment.
     */
    public static long insert(Realm realm, Review object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer is read once and used by every static Table setter below.
        long tableNativePtr = realm.getTable(Review.class).getNativePtr();
        ReviewColumnInfo columnInfo = (ReviewColumnInfo) realm.getSchema().getColumnInfo(Review.class);
        // createRow adds an empty row and returns its object key, which the method finally
        // returns.
        long objKey = OsObject.createRow(realm.getTable(Review.class));
        // The key is cached before the reviewer is written, so a path through Employee that
        // reaches this same Review again finds its key and does not insert it twice.
        cache.put(object, objKey);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The final false marks the write as a normal value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        }
        String realmGet$reviewReason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewReason();
        if (realmGet$reviewReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewReasonColKey, objKey, realmGet$reviewReason, false);
        }
        Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewDate();
        if (realmGet$reviewDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
        }
        Number realmGet$startTIme = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$startTIme();
        if (realmGet$startTIme != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTImeColKey, objKey, realmGet$startTIme.longValue(), false);
        }

        Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewer();
        if (reviewerObj != null) {
            // If the reviewer was already inserted in this operation, its cached key is linked;
            // otherwise the Employee insert runs with the same cache and returns the key to link.
            Long cachereviewer = cache.get(reviewerObj);
            if (cachereviewer == null) {
                cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, reviewerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, objKey, cachereviewer, false);
        }
        String realmGet$reason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, realmGet$reason, false);
        }
        String realmGet$comment = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        }
        Number realmGet$date = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.longValue(), false);
        }
        String realmGet$cycle = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$cycle();
        if (realmGet$cycle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycleColKey, objKey, realmGet$cycle, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped, so a duplicate in the
     * iterator or one already written through a link is inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Review.class);
        long tableNativePtr = table.getNativePtr();
        ReviewColumnInfo columnInfo = (ReviewColumnInfo) realm.getSchema().getColumnInfo(Review.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // The cache is shared with nested Employee inserts, so it can already hold objects
            // inserted earlier in this batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object in the same file is only recorded with its existing key, so
                // later links from other objects can point at it; no columns are written.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, and its key is cached before any column is
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            }
            String realmGet$reviewReason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewReason();
            if (realmGet$reviewReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewReasonColKey, objKey, realmGet$reviewReason, false);
            }
            Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewDate();
            if (realmGet$reviewDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
            }
            Number realmGet$startTIme = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$startTIme();
            if (realmGet$startTIme != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTImeColKey, objKey, realmGet$startTIme.longValue(), false);
            }

            Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewer();
            if (reviewerObj != null) {
                Long cachereviewer = cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, reviewerObj, cache);
                }
                // The link is set through the Table object rather than the static native setter
                // used for the other columns, with the same object key and the default flag false.
                table.setLink(columnInfo.reviewerColKey, objKey, cachereviewer, false);
            }
            String realmGet$reason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, realmGet$reason, false);
            }
            String realmGet$comment = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            }
            Number realmGet$date = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.longValue(), false);
            }
            String realmGet$cycle = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$cycle();
            if (realmGet$cycle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cycleColKey, objKey, realmGet$cycle, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that every column is assigned: null fields are
     * written as null and a null reviewer clears the link. The row is still new, made by
     * createRow, because the expected schema gives Review no primary key to match an existing row
     * on.
     */
    public static long insertOrUpdate(Realm realm, Review object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(Review.class).getNativePtr();
        ReviewColumnInfo columnInfo = (ReviewColumnInfo) realm.getSchema().getColumnInfo(Review.class);
        long objKey = OsObject.createRow(realm.getTable(Review.class));
        cache.put(object, objKey);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        } else {
            // The explicit null write means every column of the new row has been assigned by this
            // method.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$reviewReason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewReason();
        if (realmGet$reviewReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewReasonColKey, objKey, realmGet$reviewReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewReasonColKey, objKey, false);
        }
        Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewDate();
        if (realmGet$reviewDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewDateColKey, objKey, false);
        }
        Number realmGet$startTIme = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$startTIme();
        if (realmGet$startTIme != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTImeColKey, objKey, realmGet$startTIme.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTImeColKey, objKey, false);
        }

        Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewer();
        if (reviewerObj != null) {
            Long cachereviewer = cache.get(reviewerObj);
            if (cachereviewer == null) {
                // Recursion goes to Employee's insertOrUpdate, not insert, so the linked object is
                // stored under the same rules.
                cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, reviewerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, objKey, cachereviewer, false);
        } else {
            // nativeNullifyLink leaves the link column empty when the source has no reviewer.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerColKey, objKey);
        }
        String realmGet$reason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, objKey, false);
        }
        String realmGet$comment = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
        }
        Number realmGet$date = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$cycle = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$cycle();
        if (realmGet$cycle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycleColKey, objKey, realmGet$cycle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cycleColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: cached objects
     * are skipped and managed objects from this file only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(Review.class).getNativePtr();
        ReviewColumnInfo columnInfo = (ReviewColumnInfo) realm.getSchema().getColumnInfo(Review.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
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
            // The table is fetched again here for each object, while the native pointer above was
            // read once before the loop.
            long objKey = OsObject.createRow(realm.getTable(Review.class));
            cache.put(object, objKey);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$reviewReason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewReason();
            if (realmGet$reviewReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewReasonColKey, objKey, realmGet$reviewReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewReasonColKey, objKey, false);
            }
            Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewDate();
            if (realmGet$reviewDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewDateColKey, objKey, false);
            }
            Number realmGet$startTIme = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$startTIme();
            if (realmGet$startTIme != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTImeColKey, objKey, realmGet$startTIme.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTImeColKey, objKey, false);
            }

            Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reviewer();
            if (reviewerObj != null) {
                Long cachereviewer = cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, reviewerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, objKey, cachereviewer, false);
            } else {
                // Clearing the link explicitly matches the single-object insertOrUpdate, so both
                // forms leave the same row contents.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerColKey, objKey);
            }
            String realmGet$reason = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, objKey, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, objKey, false);
            }
            String realmGet$comment = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
            }
            Number realmGet$date = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String realmGet$cycle = ((talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) object).realmGet$cycle();
            if (realmGet$cycle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cycleColKey, objKey, realmGet$cycle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cycleColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache pairs each
     * managed object with its unmanaged copy and the lowest depth it was filled at. For example, a
     * Review first reached at depth 3 and later at depth 1 is filled again on the second visit,
     * and its reviewer is then requested at depth 2 instead of 4.
     */
    public static Review createDetachedCopy(Review realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Review unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before the fields are filled, so a cycle back to this Review
            // returns the copy under construction instead of recursing without end.
            unmanagedObject = new Review();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Review) cachedObject.object;
            }
            unmanagedObject = (Review) cachedObject.object;
            // Lowering minDepth means any later visit at depth 1 or deeper returns this copy
            // without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxyInterface) realmObject;
        // Scalar fields are copied directly, a null stays null, and each getter runs the source's
        // validity check.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$reviewReason(realmSource.realmGet$reviewReason());
        unmanagedCopy.realmSet$reviewDate(realmSource.realmGet$reviewDate());
        unmanagedCopy.realmSet$startTIme(realmSource.realmGet$startTIme());

        // Deep copy of reviewer
        unmanagedCopy.realmSet$reviewer(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$reviewer(), currentDepth + 1, maxDepth, cache));
        // The remaining scalars come after the reviewer, and their order has no effect because
        // each is set on its own field.
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$cycle(realmSource.realmGet$cycle());

        // The unmanaged instance is returned even when it came from the cache and was refilled at
        // a shallower depth.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm gives "Invalid object" instead of a getter throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "Review = proxy[{id:5},{reviewReason:null},...,{cycle:null}]", with
        // each field's getter called twice when non-null.
        StringBuilder stringBuilder = new StringBuilder("Review = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewReason:");
        stringBuilder.append(realmGet$reviewReason() != null ? realmGet$reviewReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewDate:");
        stringBuilder.append(realmGet$reviewDate() != null ? realmGet$reviewDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTIme:");
        stringBuilder.append(realmGet$startTIme() != null ? realmGet$startTIme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewer:");
        // The reviewer prints only as "Employee" or "null", so the linked object's fields are
        // never read here.
        stringBuilder.append(realmGet$reviewer() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cycle:");
        stringBuilder.append(realmGet$cycle() != null ? realmGet$cycle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and the static helpers read the realm and row through this, for example
        // the reviewer setter takes a linked Employee's object key and insert compares realm
        // paths.
        return proxyState;
    }
}
