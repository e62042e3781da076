/*
 * Backs the Improvements model with one row of a Realm table: each realmGet$/realmSet$ accessor
 * reads or writes a column of that row through the proxy's ProxyState, using column keys held in
 * ImprovementsColumnInfo. The static methods move objects into and out of a Realm.
 * createOrUpdateUsingJsonObject and createUsingJsonStream build objects from JSON, copyOrUpdate
 * and copy turn an unmanaged object graph into managed rows, insert and insertOrUpdate write rows
 * straight through the native table, and createDetachedCopy builds an unmanaged copy down to a
 * depth limit. Each graph walk shares a caller-supplied identity cache, so a source object reached
 * twice is written once and cycles terminate. The constructor dereferences proxyState, so
 * realm$injectObjectContext must already have read the thread-local object context that
 * newProxyInstance sets around construction.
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

import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Improvement;
import talvanor.kanonier_v2.model.dbmodel.Improvements;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both this proxy and a plain Improvements are cast to the ProxyInterface by the static methods
 * below, so the same realmGet$/realmSet$ calls work on managed and unmanaged objects; only this
 * class routes them to table columns.
 */
@SuppressWarnings("all")
public class talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy extends Improvements
    implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface {

    /**
     * Caches the column key of each of the eleven Improvements properties so accessors never look
     * columns up by name; an instance comes from createColumnInfo and is handed to each proxy
     * through the object context.
     */
    static final class ImprovementsColumnInfo extends ColumnInfo {
        /**
         * Each long is a key returned by addColumnDetails and is only meaningful when passed back
         * to Row, Table or OsList calls on the Improvements table; it is not a position that can
         * be computed from field order.
         */
        long idColKey;
        long selectedSkuForPlanColKey;
        long statusColKey;
        long reviewDateColKey;
        long reportColKey;
        long reviewerColKey;
        long prevFacesColKey;
        long itemsColKey;
        long taskCustomValuesColKey;
        long mediaContentColKey;
        long improvementColKey;

        /**
         * Resolves every key by property name against the live schema; the count passed to super
         * and the eleven addColumnDetails calls must stay in step with the eleven properties
         * declared in createExpectedObjectSchemaInfo.
         */
        ImprovementsColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The lookup name must match the name given to the schema builder and
            // INTERNAL_CLASS_NAME, otherwise no object schema is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Improvements");
            // Java field name and internal column name are passed separately; here they are the
            // same string for every property, so no column is renamed in storage.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.selectedSkuForPlanColKey = addColumnDetails("selectedSkuForPlan", "selectedSkuForPlan", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.reviewDateColKey = addColumnDetails("reviewDate", "reviewDate", objectSchemaInfo);
            this.reportColKey = addColumnDetails("report", "report", objectSchemaInfo);
            this.reviewerColKey = addColumnDetails("reviewer", "reviewer", objectSchemaInfo);
            this.prevFacesColKey = addColumnDetails("prevFaces", "prevFaces", objectSchemaInfo);
            this.itemsColKey = addColumnDetails("items", "items", objectSchemaInfo);
            this.taskCustomValuesColKey = addColumnDetails("taskCustomValues", "taskCustomValues", objectSchemaInfo);
            this.mediaContentColKey = addColumnDetails("mediaContent", "mediaContent", objectSchemaInfo);
            this.improvementColKey = addColumnDetails("improvement", "improvement", objectSchemaInfo);
        }

        /**
         * Builds a copy for copy(boolean): the base constructor takes the shared state and
         * mutability, then copy(src, this) fills in the eleven keys that the base class does not
         * know about.
         */
        ImprovementsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImprovementsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ImprovementsColumnInfo src = (ImprovementsColumnInfo) rawSrc;
            final ImprovementsColumnInfo dst = (ImprovementsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.selectedSkuForPlanColKey = src.selectedSkuForPlanColKey;
            dst.statusColKey = src.statusColKey;
            dst.reviewDateColKey = src.reviewDateColKey;
            dst.reportColKey = src.reportColKey;
            dst.reviewerColKey = src.reviewerColKey;
            dst.prevFacesColKey = src.prevFacesColKey;
            dst.itemsColKey = src.itemsColKey;
            dst.taskCustomValuesColKey = src.taskCustomValuesColKey;
            dst.mediaContentColKey = src.mediaContentColKey;
            dst.improvementColKey = src.improvementColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context; every accessor reads its
     * column keys from here.
     */
    private ImprovementsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy; null until realm$injectObjectContext runs, which is what makes that method run its
     * body only once.
     */
    private ProxyState<Improvements> proxyState;
    /**
     * Each list field caches the RealmList wrapper built on the first realmGet$ call for that
     * property, so repeated reads return the same live list instance instead of wrapping a new
     * OsList each time.
     */
    private RealmList<FakeValuesMap> selectedSkuForPlanRealmList;
    private RealmList<ReportItem> prevFacesRealmList;
    private RealmList<ReportItem> itemsRealmList;
    private RealmList<CustomValues> taskCustomValuesRealmList;
    private RealmList<Media> mediaContentRealmList;

    /**
     * By the time this body runs proxyState must be set, so realm$injectObjectContext has already
     * been called; once construction is marked finished, setters stop taking their
     * under-construction branch and start checking validity and writing through the row.
     */
    talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent, so a second call cannot replace the state of a proxy that
        // is already bound to a row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ImprovementsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Improvements>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        // Every accessor checks the Realm first, so reading from a proxy whose Realm can no longer
        // be used fails here rather than inside a native row call.
        proxyState.getRealm$realm().checkIfValid();
        // id is a nullable integer column; getLong cannot express null, so the null flag is
        // checked first and null is returned in place of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Long value) {
        // While under construction, a setter call comes from object initialisation rather than
        // user code; writes are kept only when the context allowed default values, and
        // newProxyInstance disallows them so wrapping an existing row never overwrites it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the object key and a trailing true, which marks
                // the value as a default set during construction rather than an ordinary change.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write is preceded by a validity check; a null Long clears the
        // column and any other value is stored as a 64-bit integer.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    @Override
    public RealmList<FakeValuesMap> realmGet$selectedSkuForPlan() {
        // The first call builds a RealmList over the row's link list for this column and stores
        // it; the list stays live, so later changes to the row are visible through the same
        // instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (selectedSkuForPlanRealmList != null) {
            return selectedSkuForPlanRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedSkuForPlanColKey);
            selectedSkuForPlanRealmList = new RealmList<FakeValuesMap>(FakeValuesMap.class, osList, proxyState.getRealm$realm());
            return selectedSkuForPlanRealmList;
        }
    }

    @Override
    public void realmSet$selectedSkuForPlan(RealmList<FakeValuesMap> value) {
        // During construction the setter returns early when defaults are not accepted or when the
        // field is excluded, which is how a JSON import stops defaults being created for fields
        // that the JSON will set itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedSkuForPlan")) {
                return;
            }
            // An unmanaged input list is rebuilt so every element is managed: null and managed
            // elements are kept as they are, unmanaged ones go through copyToRealm; for example
            // [managed a, unmanaged b] becomes [a, copy of b] in this Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<FakeValuesMap> original = value;
                value = new RealmList<>();
                for (FakeValuesMap item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so each element must already be a managed
        // object of this Realm; the code from here on is shared by both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedSkuForPlanColKey);
        // For example, a target list of three links given a new three-element list has each slot
        // overwritten by setRow, while a two-element input clears all three slots and then appends
        // two.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid object of this Realm before the cast to
                // RealmObjectProxy, since only a proxy carries the row key that the link list
                // stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null input leaves the stored list empty rather than null, because a link list
            // column always exists on the row.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // getString yields the stored text; unlike the integer columns, no separate null check is
        // made before reading.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        // Same construction rules as the id setter: defaults are written only when the context
        // accepts them, and the trailing true marks the write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null String clears the column; the column is declared nullable in the schema, so this
        // is an accepted value rather than an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$reviewDate() {
        proxyState.getRealm$realm().checkIfValid();
        // reviewDate is stored as a nullable integer; the null flag is checked first so that an
        // unset date reads as null instead of zero.
        if (proxyState.getRow$realm().isNull(columnInfo.reviewDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.reviewDateColKey);
    }

    @Override
    public void realmSet$reviewDate(Long value) {
        // Same pattern as the id setter, applied to the reviewDate column: construction-time
        // writes are gated by acceptDefaultValue, later writes by the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.reviewDateColKey, row.getObjectKey(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$report() {
        proxyState.getRealm$realm().checkIfValid();
        // report is another nullable integer column read the same way: null when the column's null
        // flag is set, otherwise the stored long boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.reportColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.reportColKey);
    }

    @Override
    public void realmSet$report(Long value) {
        // Same pattern as the other integer setters, applied to the report column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.reportColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.reportColKey, value);
        }
    }

    @Override
    public Employee realmGet$reviewer() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column with no target reads as null; otherwise the linked Employee is fetched by
        // object key, with default values disabled and no excluded fields so fetching never
        // writes.
        if (proxyState.getRow$realm().isNullLink(columnInfo.reviewerColKey)) {
            return null;
        }
        // The returned Employee is a fresh proxy for the linked row each call; this getter keeps
        // no cache, unlike the list getters.
        return proxyState.getRealm$realm().get(Employee.class, proxyState.getRow$realm().getLink(columnInfo.reviewerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reviewer(Employee value) {
        // Under construction the setter skips excluded fields and, when given an unmanaged
        // Employee, copies it into the Realm with copyToRealm first, so the link can point at a
        // real row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link and returns before checkValidObject, which only accepts an
                // actual object.
                row.nullifyLink(columnInfo.reviewerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is stored as the target's object key, written through the Table with the
            // default-value flag set.
            row.getTable().setLink(columnInfo.reviewerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction an unmanaged Employee is not copied, so checkValidObject rejects
        // anything that is not already a managed object of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reviewerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.reviewerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<ReportItem> realmGet$prevFaces() {
        // Same caching as selectedSkuForPlan: the wrapper for the prevFaces link list is built
        // once and reused.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (prevFacesRealmList != null) {
            return prevFacesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prevFacesColKey);
            prevFacesRealmList = new RealmList<ReportItem>(ReportItem.class, osList, proxyState.getRealm$realm());
            return prevFacesRealmList;
        }
    }

    @Override
    public void realmSet$prevFaces(RealmList<ReportItem> value) {
        // Same rules as the selectedSkuForPlan setter, keyed on the "prevFaces" exclusion and
        // holding ReportItem links.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prevFaces")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ReportItem> original = value;
                value = new RealmList<>();
                for (ReportItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prevFacesColKey);
        // Equal lengths overwrite slot by slot; any other length, or null, clears the stored list
        // first and then appends.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<ReportItem> realmGet$items() {
        // items is a second ReportItem link list on the same row; it has its own column and its
        // own cached wrapper, independent of prevFaces.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsColKey);
            itemsRealmList = new RealmList<ReportItem>(ReportItem.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    @Override
    public void realmSet$items(RealmList<ReportItem> value) {
        // Same rules as the other list setters, keyed on the "items" exclusion.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ReportItem> original = value;
                value = new RealmList<>();
                for (ReportItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsColKey);
        // Slot-by-slot overwrite for equal lengths, otherwise clear and append; null leaves the
        // list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<CustomValues> realmGet$taskCustomValues() {
        // Same caching as the other list getters, for the CustomValues link list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taskCustomValuesRealmList != null) {
            return taskCustomValuesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taskCustomValuesColKey);
            taskCustomValuesRealmList = new RealmList<CustomValues>(CustomValues.class, osList, proxyState.getRealm$realm());
            return taskCustomValuesRealmList;
        }
    }

    @Override
    public void realmSet$taskCustomValues(RealmList<CustomValues> value) {
        // Same rules as the other list setters, keyed on the "taskCustomValues" exclusion and
        // holding CustomValues links.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taskCustomValues")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<CustomValues> original = value;
                value = new RealmList<>();
                for (CustomValues item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taskCustomValuesColKey);
        // Slot-by-slot overwrite for equal lengths, otherwise clear and append; null leaves the
        // list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<Media> realmGet$mediaContent() {
        // Same caching as the other list getters, for the Media link list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaContentRealmList != null) {
            return mediaContentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaContentColKey);
            mediaContentRealmList = new RealmList<Media>(Media.class, osList, proxyState.getRealm$realm());
            return mediaContentRealmList;
        }
    }

    @Override
    public void realmSet$mediaContent(RealmList<Media> value) {
        // Same rules as the other list setters, keyed on the "mediaContent" exclusion and holding
        // Media links.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mediaContent")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Media> original = value;
                value = new RealmList<>();
                for (Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaContentColKey);
        // Slot-by-slot overwrite for equal lengths, otherwise clear and append; null leaves the
        // list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Improvement realmGet$improvement() {
        proxyState.getRealm$realm().checkIfValid();
        // Same as the reviewer getter but for the single Improvement link: null when unset,
        // otherwise a new proxy for the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.improvementColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Improvement.class, proxyState.getRow$realm().getLink(columnInfo.improvementColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$improvement(Improvement value) {
        // Same rules as the reviewer setter: excluded fields are skipped and an unmanaged
        // Improvement is copied into the Realm during construction only.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("improvement")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.improvementColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.improvementColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction null clears the link; any other value must already be a managed
        // Improvement of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.improvementColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.improvementColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this class expects: eleven persisted properties and no computed ones;
     * the three booleans on each scalar are all false, so none is a primary key, none is indexed
     * and all accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // With no primary key declared, nothing in this class finds an existing row by key, so the
        // update flag passed to copy and the JSON methods only reaches the linked models.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Improvements", 11, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target class; LIST declares a to-many link and OBJECT a
        // single link, matching the RealmList and plain-field accessors above.
        builder.addPersistedLinkProperty("selectedSkuForPlan", RealmFieldType.LIST, "FakeValuesMap");
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reviewDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("report", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("reviewer", RealmFieldType.OBJECT, "Employee");
        builder.addPersistedLinkProperty("prevFaces", RealmFieldType.LIST, "ReportItem");
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ReportItem");
        builder.addPersistedLinkProperty("taskCustomValues", RealmFieldType.LIST, "CustomValues");
        builder.addPersistedLinkProperty("mediaContent", RealmFieldType.LIST, "Media");
        builder.addPersistedLinkProperty("improvement", RealmFieldType.OBJECT, "Improvement");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the keys depend on that schema, so a
     * result should only be used with the Realm it came from.
     */
    public static ImprovementsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImprovementsColumnInfo(schemaInfo);
    }

    /**
     * The name returned here and INTERNAL_CLASS_NAME below are the same table name used by the
     * schema builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "Improvements";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Improvements";
    }

    /**
     * Creates one new managed Improvements from a JSON object; only keys present in the JSON are
     * written, a JSON null clears the field, and linked objects are built recursively by the
     * models' own JSON methods with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Improvements createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity seven matches the seven link and list fields that can be excluded; scalar
        // fields are never excluded.
        final List<String> excludeFields = new ArrayList<String>(7);
        // Each link or list that the JSON supplies is excluded from defaults, so initialisation
        // does not create linked objects that the JSON values below would immediately replace.
        if (json.has("selectedSkuForPlan")) {
            excludeFields.add("selectedSkuForPlan");
        }
        if (json.has("reviewer")) {
            excludeFields.add("reviewer");
        }
        if (json.has("prevFaces")) {
            excludeFields.add("prevFaces");
        }
        if (json.has("items")) {
            excludeFields.add("items");
        }
        if (json.has("taskCustomValues")) {
            excludeFields.add("taskCustomValues");
        }
        if (json.has("mediaContent")) {
            excludeFields.add("mediaContent");
        }
        if (json.has("improvement")) {
            excludeFields.add("improvement");
        }
        // The true argument lets defaults be written for fields left out of the JSON, except those
        // in excludeFields; the object is created before any JSON value is applied.
        Improvements obj = realm.createObjectInternal(Improvements.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) obj;
        // Absent key means no change, null means clear, otherwise the value is stored; for example
        // {"id":5} sets id to 5 and leaves status as whatever initialisation gave it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("selectedSkuForPlan")) {
            if (json.isNull("selectedSkuForPlan")) {
                objProxy.realmSet$selectedSkuForPlan(null);
            } else {
                // The list is cleared first so the JSON array replaces its contents; each element
                // is created or updated as its own object, then appended in array order.
                objProxy.realmGet$selectedSkuForPlan().clear();
                JSONArray array = json.getJSONArray("selectedSkuForPlan");
                for (int i = 0; i < array.length(); i++) {
                    FakeValuesMap item = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$selectedSkuForPlan().add(item);
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                // getString throws JSONException when the key is absent, so this call is only
                // reached after has() has confirmed the key.
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("reviewDate")) {
            if (json.isNull("reviewDate")) {
                objProxy.realmSet$reviewDate(null);
            } else {
                objProxy.realmSet$reviewDate((long) json.getLong("reviewDate"));
            }
        }
        if (json.has("report")) {
            if (json.isNull("report")) {
                objProxy.realmSet$report(null);
            } else {
                objProxy.realmSet$report((long) json.getLong("report"));
            }
        }
        if (json.has("reviewer")) {
            if (json.isNull("reviewer")) {
                objProxy.realmSet$reviewer(null);
            } else {
                // A non-null reviewer value must be a JSON object; getJSONObject throws
                // JSONException for any other type.
                Employee reviewerObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reviewer"), update);
                objProxy.realmSet$reviewer(reviewerObj);
            }
        }
        if (json.has("prevFaces")) {
            if (json.isNull("prevFaces")) {
                objProxy.realmSet$prevFaces(null);
            } else {
                // Replaces prevFaces with one ReportItem per array element; an empty array leaves
                // an empty list.
                objProxy.realmGet$prevFaces().clear();
                JSONArray array = json.getJSONArray("prevFaces");
                for (int i = 0; i < array.length(); i++) {
                    ReportItem item = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$prevFaces().add(item);
                }
            }
        }
        if (json.has("items")) {
            if (json.isNull("items")) {
                objProxy.realmSet$items(null);
            } else {
                // Replaces items the same way; each array element must be a JSON object or
                // getJSONObject throws.
                objProxy.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    ReportItem item = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$items().add(item);
                }
            }
        }
        if (json.has("taskCustomValues")) {
            if (json.isNull("taskCustomValues")) {
                objProxy.realmSet$taskCustomValues(null);
            } else {
                // Replaces taskCustomValues with one CustomValues per array element, in array
                // order.
                objProxy.realmGet$taskCustomValues().clear();
                JSONArray array = json.getJSONArray("taskCustomValues");
                for (int i = 0; i < array.length(); i++) {
                    CustomValues item = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$taskCustomValues().add(item);
                }
            }
        }
        if (json.has("mediaContent")) {
            if (json.isNull("mediaContent")) {
                objProxy.realmSet$mediaContent(null);
            } else {
                // Replaces mediaContent with one Media per array element, in array order.
                objProxy.realmGet$mediaContent().clear();
                JSONArray array = json.getJSONArray("mediaContent");
                for (int i = 0; i < array.length(); i++) {
                    Media item = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mediaContent().add(item);
                }
            }
        }
        if (json.has("improvement")) {
            if (json.isNull("improvement")) {
                objProxy.realmSet$improvement(null);
            } else {
                // Builds or updates the linked Improvement from the nested object and links it;
                // the update flag is passed on unchanged.
                Improvement improvementObj = talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("improvement"), update);
                objProxy.realmSet$improvement(improvementObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Improvements, then copies the
     * finished object into the Realm in a single copyToRealm call at the end.
     */
    @SuppressWarnings("cast")
    public static Improvements createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Improvements obj = new Improvements();
        final talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws IOException
        // otherwise, and endObject at the end consumes the matching close.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order; a key that appears twice is applied twice, so the later
            // value wins, and a list key starts again from an empty list.
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before the field is cleared, keeping the
                // reader in step with the stream.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("selectedSkuForPlan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$selectedSkuForPlan(null);
                } else {
                    // A fresh unmanaged list is installed first and then filled, so elements land
                    // in array order; each element is read by the FakeValuesMap model's own stream
                    // reader.
                    objProxy.realmSet$selectedSkuForPlan(new RealmList<FakeValuesMap>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FakeValuesMap item = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$selectedSkuForPlan().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("reviewDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewDate(null);
                }
            } else if (name.equals("report")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$report((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$report(null);
                }
            } else if (name.equals("reviewer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reviewer(null);
                } else {
                    // The nested object is consumed by the Employee reader, which leaves the
                    // stream positioned after it.
                    Employee reviewerObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reviewer(reviewerObj);
                }
            } else if (name.equals("prevFaces")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prevFaces(null);
                } else {
                    objProxy.realmSet$prevFaces(new RealmList<ReportItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReportItem item = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$prevFaces().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$items(null);
                } else {
                    objProxy.realmSet$items(new RealmList<ReportItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReportItem item = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("taskCustomValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taskCustomValues(null);
                } else {
                    objProxy.realmSet$taskCustomValues(new RealmList<CustomValues>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomValues item = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$taskCustomValues().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mediaContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaContent(null);
                } else {
                    objProxy.realmSet$mediaContent(new RealmList<Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Media item = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mediaContent().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("improvement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$improvement(null);
                } else {
                    Improvement improvementObj = talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$improvement(improvementObj);
                }
            } else {
                // Keys this model does not know are skipped along with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object and its children are only written to the Realm here; if reading
        // fails earlier, nothing from this object reaches the Realm.
        return realm.copyToRealm(obj);
    }

    private static talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set immediately before the constructor so realm$injectObjectContext can
        // pick up this realm and row; false for default values means construction cannot overwrite
        // the row's existing values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Improvements.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy();
        // Clearing right after construction keeps this context from being applied to the next
        // proxy created on the same thread.
        objectContext.clear();
        return obj;
    }

    public static Improvements copyOrUpdate(Realm realm, ImprovementsColumnInfo columnInfo,
            Improvements object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy already stored in a Realm with the same path is returned unchanged, so
        // copying a managed object is a no-op; frozen objects skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from another thread's Realm instance is rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation maps to its copy, so shared references
        // and cycles resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Improvements) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one unmanaged Improvements into a new row: scalars go through an OsObjectBuilder,
     * then links and lists are filled on the new proxy, recursing into the linked models with the
     * same cache and flags.
     */
    public static Improvements copy(Realm realm, ImprovementsColumnInfo columnInfo,
            Improvements newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Improvements) cachedRealmObject;
        }

        final talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) newObject;

        Table table = realm.getTable(Improvements.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Each scalar is passed as read, null included, so a null status or reviewDate produces a
        // null column value in the new row.
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.reviewDateColKey, realmObjectSource.realmGet$reviewDate());
        builder.addInteger(columnInfo.reportColKey, realmObjectSource.realmGet$report());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // For example, if this object links to an Improvement whose own copy leads back to this
        // object, that copy finds this entry in the cache and links to this row instead of
        // recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FakeValuesMap> selectedSkuForPlanList = realmObjectSource.realmGet$selectedSkuForPlan();
        // A null source list leaves the managed list as it is; otherwise it is cleared and
        // refilled so the copy holds exactly the source elements in source order.
        if (selectedSkuForPlanList != null) {
            RealmList<FakeValuesMap> selectedSkuForPlanManagedList = realmObjectCopy.realmGet$selectedSkuForPlan();
            selectedSkuForPlanManagedList.clear();
            for (int i = 0; i < selectedSkuForPlanList.size(); i++) {
                FakeValuesMap selectedSkuForPlanItem = selectedSkuForPlanList.get(i);
                // Each element is taken from the cache when already copied, else copied
                // recursively with the FakeValuesMap column info looked up from this Realm's
                // schema.
                FakeValuesMap cachefakeValuesMap = (FakeValuesMap) cache.get(selectedSkuForPlanItem);
                if (cachefakeValuesMap != null) {
                    selectedSkuForPlanManagedList.add(cachefakeValuesMap);
                } else {
                    selectedSkuForPlanManagedList.add(talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.FakeValuesMapColumnInfo) realm.getSchema().getColumnInfo(FakeValuesMap.class), selectedSkuForPlanItem, update, cache, flags));
                }
            }
        }

        Employee reviewerObj = realmObjectSource.realmGet$reviewer();
        // Null sets the link to null; otherwise the cached copy or a recursive copyOrUpdate of the
        // Employee supplies the target.
        if (reviewerObj == null) {
            realmObjectCopy.realmSet$reviewer(null);
        } else {
            Employee cachereviewer = (Employee) cache.get(reviewerObj);
            if (cachereviewer != null) {
                realmObjectCopy.realmSet$reviewer(cachereviewer);
            } else {
                realmObjectCopy.realmSet$reviewer(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), reviewerObj, update, cache, flags));
            }
        }

        // prevFaces and items are copied separately; a ReportItem present in both lists is copied
        // once and then reused from the cache.
        RealmList<ReportItem> prevFacesList = realmObjectSource.realmGet$prevFaces();
        if (prevFacesList != null) {
            RealmList<ReportItem> prevFacesManagedList = realmObjectCopy.realmGet$prevFaces();
            prevFacesManagedList.clear();
            for (int i = 0; i < prevFacesList.size(); i++) {
                ReportItem prevFacesItem = prevFacesList.get(i);
                ReportItem cachereportItem = (ReportItem) cache.get(prevFacesItem);
                if (cachereportItem != null) {
                    prevFacesManagedList.add(cachereportItem);
                } else {
                    prevFacesManagedList.add(talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.ReportItemColumnInfo) realm.getSchema().getColumnInfo(ReportItem.class), prevFacesItem, update, cache, flags));
                }
            }
        }

        RealmList<ReportItem> itemsList = realmObjectSource.realmGet$items();
        if (itemsList != null) {
            RealmList<ReportItem> itemsManagedList = realmObjectCopy.realmGet$items();
            itemsManagedList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                ReportItem itemsItem = itemsList.get(i);
                ReportItem cachereportItem = (ReportItem) cache.get(itemsItem);
                if (cachereportItem != null) {
                    itemsManagedList.add(cachereportItem);
                } else {
                    itemsManagedList.add(talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.ReportItemColumnInfo) realm.getSchema().getColumnInfo(ReportItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        // Same rebuild for taskCustomValues: cached copies are reused, others are copied
        // recursively.
        RealmList<CustomValues> taskCustomValuesList = realmObjectSource.realmGet$taskCustomValues();
        if (taskCustomValuesList != null) {
            RealmList<CustomValues> taskCustomValuesManagedList = realmObjectCopy.realmGet$taskCustomValues();
            taskCustomValuesManagedList.clear();
            for (int i = 0; i < taskCustomValuesList.size(); i++) {
                CustomValues taskCustomValuesItem = taskCustomValuesList.get(i);
                CustomValues cachecustomValues = (CustomValues) cache.get(taskCustomValuesItem);
                if (cachecustomValues != null) {
                    taskCustomValuesManagedList.add(cachecustomValues);
                } else {
                    taskCustomValuesManagedList.add(talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.CustomValuesColumnInfo) realm.getSchema().getColumnInfo(CustomValues.class), taskCustomValuesItem, update, cache, flags));
                }
            }
        }

        // Same rebuild for mediaContent.
        RealmList<Media> mediaContentList = realmObjectSource.realmGet$mediaContent();
        if (mediaContentList != null) {
            RealmList<Media> mediaContentManagedList = realmObjectCopy.realmGet$mediaContent();
            mediaContentManagedList.clear();
            for (int i = 0; i < mediaContentList.size(); i++) {
                Media mediaContentItem = mediaContentList.get(i);
                Media cachemedia = (Media) cache.get(mediaContentItem);
                if (cachemedia != null) {
                    mediaContentManagedList.add(cachemedia);
                } else {
                    mediaContentManagedList.add(talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaContentItem, update, cache, flags));
                }
            }
        }

        // Same handling as reviewer, for the single Improvement link.
        Improvement improvementObj = realmObjectSource.realmGet$improvement();
        if (improvementObj == null) {
            realmObjectCopy.realmSet$improvement(null);
        } else {
            Improvement cacheimprovement = (Improvement) cache.get(improvementObj);
            if (cacheimprovement != null) {
                realmObjectCopy.realmSet$improvement(cacheimprovement);
            } else {
                realmObjectCopy.realmSet$improvement(talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.ImprovementColumnInfo) realm.getSchema().getColumnInfo(Improvement.class), improvementObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its object key; unlike copy it
     * builds no proxy, and null scalars and null links are simply not written, leaving the new
     * row's column defaults.
     */
    public static long insert(Realm realm, Improvements object, Map<RealmModel,Long> cache) {
        // A live managed object of this same Realm already has a row, so its existing key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Improvements.class);
        long tableNativePtr = table.getNativePtr();
        ImprovementsColumnInfo columnInfo = (ImprovementsColumnInfo) realm.getSchema().getColumnInfo(Improvements.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed, so a cycle back to this object finds the
        // key instead of inserting a second row.
        cache.put(object, objKey);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        }
        RealmList<FakeValuesMap> selectedSkuForPlanList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$selectedSkuForPlan();
        if (selectedSkuForPlanList != null) {
            // The link list is opened on the new row, and each element's key comes from the cache
            // or from a recursive insert of that element.
            OsList selectedSkuForPlanOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedSkuForPlanColKey);
            for (FakeValuesMap selectedSkuForPlanItem : selectedSkuForPlanList) {
                Long cacheItemIndexselectedSkuForPlan = cache.get(selectedSkuForPlanItem);
                if (cacheItemIndexselectedSkuForPlan == null) {
                    cacheItemIndexselectedSkuForPlan = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insert(realm, selectedSkuForPlanItem, cache);
                }
                selectedSkuForPlanOsList.addRow(cacheItemIndexselectedSkuForPlan);
            }
        }
        String realmGet$status = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewDate();
        if (realmGet$reviewDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
        }
        Number realmGet$report = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$report();
        if (realmGet$report != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reportColKey, objKey, realmGet$report.longValue(), false);
        }

        Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewer();
        if (reviewerObj != null) {
            Long cachereviewer = cache.get(reviewerObj);
            if (cachereviewer == null) {
                cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, reviewerObj, cache);
            }
            // The link stores the linked Employee's object key, whether that key came from the
            // cache or a fresh insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, objKey, cachereviewer, false);
        }

        RealmList<ReportItem> prevFacesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$prevFaces();
        if (prevFacesList != null) {
            OsList prevFacesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevFacesColKey);
            for (ReportItem prevFacesItem : prevFacesList) {
                Long cacheItemIndexprevFaces = cache.get(prevFacesItem);
                if (cacheItemIndexprevFaces == null) {
                    cacheItemIndexprevFaces = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, prevFacesItem, cache);
                }
                prevFacesOsList.addRow(cacheItemIndexprevFaces);
            }
        }

        RealmList<ReportItem> itemsList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
            for (ReportItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }

        RealmList<CustomValues> taskCustomValuesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$taskCustomValues();
        if (taskCustomValuesList != null) {
            OsList taskCustomValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.taskCustomValuesColKey);
            for (CustomValues taskCustomValuesItem : taskCustomValuesList) {
                Long cacheItemIndextaskCustomValues = cache.get(taskCustomValuesItem);
                if (cacheItemIndextaskCustomValues == null) {
                    cacheItemIndextaskCustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, taskCustomValuesItem, cache);
                }
                taskCustomValuesOsList.addRow(cacheItemIndextaskCustomValues);
            }
        }

        RealmList<Media> mediaContentList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$mediaContent();
        if (mediaContentList != null) {
            OsList mediaContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaContentColKey);
            for (Media mediaContentItem : mediaContentList) {
                Long cacheItemIndexmediaContent = cache.get(mediaContentItem);
                if (cacheItemIndexmediaContent == null) {
                    cacheItemIndexmediaContent = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, mediaContentItem, cache);
                }
                mediaContentOsList.addRow(cacheItemIndexmediaContent);
            }
        }

        Improvement improvementObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$improvement();
        if (improvementObj != null) {
            Long cacheimprovement = cache.get(improvementObj);
            if (cacheimprovement == null) {
                cacheimprovement = talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insert(realm, improvementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.improvementColKey, objKey, cacheimprovement, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Improvements.class);
        long tableNativePtr = table.getNativePtr();
        ImprovementsColumnInfo columnInfo = (ImprovementsColumnInfo) realm.getSchema().getColumnInfo(Improvements.class);
        Improvements object = null;
        while (objects.hasNext()) {
            object = (Improvements) objects.next();
            // Objects already in the cache, from earlier in this batch or from recursion, are
            // skipped so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their existing key instead of being
            // copied, so later links in the batch can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object is written exactly as in the single-object insert: null
            // scalars are not written and null lists are not touched.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            }
            RealmList<FakeValuesMap> selectedSkuForPlanList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$selectedSkuForPlan();
            if (selectedSkuForPlanList != null) {
                OsList selectedSkuForPlanOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedSkuForPlanColKey);
                for (FakeValuesMap selectedSkuForPlanItem : selectedSkuForPlanList) {
                    Long cacheItemIndexselectedSkuForPlan = cache.get(selectedSkuForPlanItem);
                    if (cacheItemIndexselectedSkuForPlan == null) {
                        cacheItemIndexselectedSkuForPlan = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insert(realm, selectedSkuForPlanItem, cache);
                    }
                    selectedSkuForPlanOsList.addRow(cacheItemIndexselectedSkuForPlan);
                }
            }
            String realmGet$status = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewDate();
            if (realmGet$reviewDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
            }
            Number realmGet$report = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$report();
            if (realmGet$report != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reportColKey, objKey, realmGet$report.longValue(), false);
            }

            Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewer();
            if (reviewerObj != null) {
                Long cachereviewer = cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, reviewerObj, cache);
                }
                // Same link write as in the single insert, made here through the Table wrapper
                // with the already resolved key.
                table.setLink(columnInfo.reviewerColKey, objKey, cachereviewer, false);
            }

            RealmList<ReportItem> prevFacesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$prevFaces();
            if (prevFacesList != null) {
                OsList prevFacesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevFacesColKey);
                for (ReportItem prevFacesItem : prevFacesList) {
                    Long cacheItemIndexprevFaces = cache.get(prevFacesItem);
                    if (cacheItemIndexprevFaces == null) {
                        cacheItemIndexprevFaces = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, prevFacesItem, cache);
                    }
                    prevFacesOsList.addRow(cacheItemIndexprevFaces);
                }
            }

            RealmList<ReportItem> itemsList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$items();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
                for (ReportItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }

            RealmList<CustomValues> taskCustomValuesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$taskCustomValues();
            if (taskCustomValuesList != null) {
                OsList taskCustomValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.taskCustomValuesColKey);
                for (CustomValues taskCustomValuesItem : taskCustomValuesList) {
                    Long cacheItemIndextaskCustomValues = cache.get(taskCustomValuesItem);
                    if (cacheItemIndextaskCustomValues == null) {
                        cacheItemIndextaskCustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, taskCustomValuesItem, cache);
                    }
                    taskCustomValuesOsList.addRow(cacheItemIndextaskCustomValues);
                }
            }

            RealmList<Media> mediaContentList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$mediaContent();
            if (mediaContentList != null) {
                OsList mediaContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaContentColKey);
                for (Media mediaContentItem : mediaContentList) {
                    Long cacheItemIndexmediaContent = cache.get(mediaContentItem);
                    if (cacheItemIndexmediaContent == null) {
                        cacheItemIndexmediaContent = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, mediaContentItem, cache);
                    }
                    mediaContentOsList.addRow(cacheItemIndexmediaContent);
                }
            }

            Improvement improvementObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$improvement();
            if (improvementObj != null) {
                Long cacheimprovement = cache.get(improvementObj);
                if (cacheimprovement == null) {
                    cacheimprovement = talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insert(realm, improvementObj, cache);
                }
                table.setLink(columnInfo.improvementColKey, objKey, cacheimprovement, false);
            }
        }
    }

    /**
     * Like insert, but every property is written explicitly: a null scalar becomes a stored null,
     * a null link is nullified and a null list is emptied, so the row reflects the source
     * completely.
     */
    public static long insertOrUpdate(Realm realm, Improvements object,
            Map<RealmModel,Long> cache) {
        // A managed object of this Realm is returned by key without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Improvements.class);
        long tableNativePtr = table.getNativePtr();
        ImprovementsColumnInfo columnInfo = (ImprovementsColumnInfo) realm.getSchema().getColumnInfo(Improvements.class);
        // A new row is always created; with no primary key in this schema there is no existing row
        // to look up and update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        // The list is opened on the freshly created row, so it starts empty; a source list of
        // three elements therefore takes the clear-and-append branch, and only an empty source
        // matches its length.
        OsList selectedSkuForPlanOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedSkuForPlanColKey);
        RealmList<FakeValuesMap> selectedSkuForPlanList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$selectedSkuForPlan();
        if (selectedSkuForPlanList != null && selectedSkuForPlanList.size() == selectedSkuForPlanOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = selectedSkuForPlanList.size();
            for (int i = 0; i < objects; i++) {
                FakeValuesMap selectedSkuForPlanItem = selectedSkuForPlanList.get(i);
                Long cacheItemIndexselectedSkuForPlan = cache.get(selectedSkuForPlanItem);
                if (cacheItemIndexselectedSkuForPlan == null) {
                    // Linked objects go through insertOrUpdate as well, so the whole reachable
                    // graph is written with explicit nulls.
                    cacheItemIndexselectedSkuForPlan = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, selectedSkuForPlanItem, cache);
                }
                selectedSkuForPlanOsList.setRow(i, cacheItemIndexselectedSkuForPlan);
            }
        } else {
            selectedSkuForPlanOsList.removeAll();
            if (selectedSkuForPlanList != null) {
                for (FakeValuesMap selectedSkuForPlanItem : selectedSkuForPlanList) {
                    Long cacheItemIndexselectedSkuForPlan = cache.get(selectedSkuForPlanItem);
                    if (cacheItemIndexselectedSkuForPlan == null) {
                        cacheItemIndexselectedSkuForPlan = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, selectedSkuForPlanItem, cache);
                    }
                    selectedSkuForPlanOsList.addRow(cacheItemIndexselectedSkuForPlan);
                }
            }
        }

        String realmGet$status = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewDate();
        if (realmGet$reviewDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewDateColKey, objKey, false);
        }
        Number realmGet$report = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$report();
        if (realmGet$report != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reportColKey, objKey, realmGet$report.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportColKey, objKey, false);
        }

        Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewer();
        if (reviewerObj != null) {
            Long cachereviewer = cache.get(reviewerObj);
            if (cachereviewer == null) {
                cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, reviewerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, objKey, cachereviewer, false);
        } else {
            // A null reviewer clears the link explicitly rather than leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerColKey, objKey);
        }

        // Same list handling as selectedSkuForPlan, for prevFaces.
        OsList prevFacesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevFacesColKey);
        RealmList<ReportItem> prevFacesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$prevFaces();
        if (prevFacesList != null && prevFacesList.size() == prevFacesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = prevFacesList.size();
            for (int i = 0; i < objects; i++) {
                ReportItem prevFacesItem = prevFacesList.get(i);
                Long cacheItemIndexprevFaces = cache.get(prevFacesItem);
                if (cacheItemIndexprevFaces == null) {
                    cacheItemIndexprevFaces = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, prevFacesItem, cache);
                }
                prevFacesOsList.setRow(i, cacheItemIndexprevFaces);
            }
        } else {
            prevFacesOsList.removeAll();
            if (prevFacesList != null) {
                for (ReportItem prevFacesItem : prevFacesList) {
                    Long cacheItemIndexprevFaces = cache.get(prevFacesItem);
                    if (cacheItemIndexprevFaces == null) {
                        cacheItemIndexprevFaces = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, prevFacesItem, cache);
                    }
                    prevFacesOsList.addRow(cacheItemIndexprevFaces);
                }
            }
        }

        // Same list handling, for items.
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
        RealmList<ReportItem> itemsList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                ReportItem itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (ReportItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }

        // Same list handling, for taskCustomValues.
        OsList taskCustomValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.taskCustomValuesColKey);
        RealmList<CustomValues> taskCustomValuesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$taskCustomValues();
        if (taskCustomValuesList != null && taskCustomValuesList.size() == taskCustomValuesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = taskCustomValuesList.size();
            for (int i = 0; i < objects; i++) {
                CustomValues taskCustomValuesItem = taskCustomValuesList.get(i);
                Long cacheItemIndextaskCustomValues = cache.get(taskCustomValuesItem);
                if (cacheItemIndextaskCustomValues == null) {
                    cacheItemIndextaskCustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, taskCustomValuesItem, cache);
                }
                taskCustomValuesOsList.setRow(i, cacheItemIndextaskCustomValues);
            }
        } else {
            taskCustomValuesOsList.removeAll();
            if (taskCustomValuesList != null) {
                for (CustomValues taskCustomValuesItem : taskCustomValuesList) {
                    Long cacheItemIndextaskCustomValues = cache.get(taskCustomValuesItem);
                    if (cacheItemIndextaskCustomValues == null) {
                        cacheItemIndextaskCustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, taskCustomValuesItem, cache);
                    }
                    taskCustomValuesOsList.addRow(cacheItemIndextaskCustomValues);
                }
            }
        }

        // Same list handling, for mediaContent.
        OsList mediaContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaContentColKey);
        RealmList<Media> mediaContentList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$mediaContent();
        if (mediaContentList != null && mediaContentList.size() == mediaContentOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = mediaContentList.size();
            for (int i = 0; i < objects; i++) {
                Media mediaContentItem = mediaContentList.get(i);
                Long cacheItemIndexmediaContent = cache.get(mediaContentItem);
                if (cacheItemIndexmediaContent == null) {
                    cacheItemIndexmediaContent = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, mediaContentItem, cache);
                }
                mediaContentOsList.setRow(i, cacheItemIndexmediaContent);
            }
        } else {
            mediaContentOsList.removeAll();
            if (mediaContentList != null) {
                for (Media mediaContentItem : mediaContentList) {
                    Long cacheItemIndexmediaContent = cache.get(mediaContentItem);
                    if (cacheItemIndexmediaContent == null) {
                        cacheItemIndexmediaContent = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, mediaContentItem, cache);
                    }
                    mediaContentOsList.addRow(cacheItemIndexmediaContent);
                }
            }
        }

        Improvement improvementObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$improvement();
        if (improvementObj != null) {
            Long cacheimprovement = cache.get(improvementObj);
            if (cacheimprovement == null) {
                cacheimprovement = talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insertOrUpdate(realm, improvementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.improvementColKey, objKey, cacheimprovement, false);
        } else {
            // A null improvement clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.improvementColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: same per-object writes as the single-object version, with the
     * table and column info fetched once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Improvements.class);
        long tableNativePtr = table.getNativePtr();
        ImprovementsColumnInfo columnInfo = (ImprovementsColumnInfo) realm.getSchema().getColumnInfo(Improvements.class);
        Improvements object = null;
        while (objects.hasNext()) {
            object = (Improvements) objects.next();
            // Objects already cached in this batch are skipped, and managed objects of this Realm
            // are recorded by key without being rewritten.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A new row is created for each remaining object, and its key is cached before any
            // link is followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGet$id = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            OsList selectedSkuForPlanOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedSkuForPlanColKey);
            RealmList<FakeValuesMap> selectedSkuForPlanList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$selectedSkuForPlan();
            // The per-list counters carry the field name so they do not clash with the iterator
            // parameter named objects.
            if (selectedSkuForPlanList != null && selectedSkuForPlanList.size() == selectedSkuForPlanOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsselectedSkuForPlan = selectedSkuForPlanList.size();
                for (int i = 0; i < objectsselectedSkuForPlan; i++) {
                    FakeValuesMap selectedSkuForPlanItem = selectedSkuForPlanList.get(i);
                    Long cacheItemIndexselectedSkuForPlan = cache.get(selectedSkuForPlanItem);
                    if (cacheItemIndexselectedSkuForPlan == null) {
                        cacheItemIndexselectedSkuForPlan = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, selectedSkuForPlanItem, cache);
                    }
                    selectedSkuForPlanOsList.setRow(i, cacheItemIndexselectedSkuForPlan);
                }
            } else {
                selectedSkuForPlanOsList.removeAll();
                if (selectedSkuForPlanList != null) {
                    for (FakeValuesMap selectedSkuForPlanItem : selectedSkuForPlanList) {
                        Long cacheItemIndexselectedSkuForPlan = cache.get(selectedSkuForPlanItem);
                        if (cacheItemIndexselectedSkuForPlan == null) {
                            cacheItemIndexselectedSkuForPlan = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, selectedSkuForPlanItem, cache);
                        }
                        selectedSkuForPlanOsList.addRow(cacheItemIndexselectedSkuForPlan);
                    }
                }
            }

            // Scalars are written with explicit nulls, as in the single-object insertOrUpdate.
            String realmGet$status = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            Number realmGet$reviewDate = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewDate();
            if (realmGet$reviewDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reviewDateColKey, objKey, realmGet$reviewDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewDateColKey, objKey, false);
            }
            Number realmGet$report = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$report();
            if (realmGet$report != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reportColKey, objKey, realmGet$report.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reportColKey, objKey, false);
            }

            // Links get the same treatment: a cached or freshly inserted key is stored, or the
            // link is nullified.
            Employee reviewerObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$reviewer();
            if (reviewerObj != null) {
                Long cachereviewer = cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, reviewerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, objKey, cachereviewer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerColKey, objKey);
            }

            // The remaining lists use the same overwrite-or-rebuild logic as selectedSkuForPlan.
            OsList prevFacesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevFacesColKey);
            RealmList<ReportItem> prevFacesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$prevFaces();
            if (prevFacesList != null && prevFacesList.size() == prevFacesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsprevFaces = prevFacesList.size();
                for (int i = 0; i < objectsprevFaces; i++) {
                    ReportItem prevFacesItem = prevFacesList.get(i);
                    Long cacheItemIndexprevFaces = cache.get(prevFacesItem);
                    if (cacheItemIndexprevFaces == null) {
                        cacheItemIndexprevFaces = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, prevFacesItem, cache);
                    }
                    prevFacesOsList.setRow(i, cacheItemIndexprevFaces);
                }
            } else {
                prevFacesOsList.removeAll();
                if (prevFacesList != null) {
                    for (ReportItem prevFacesItem : prevFacesList) {
                        Long cacheItemIndexprevFaces = cache.get(prevFacesItem);
                        if (cacheItemIndexprevFaces == null) {
                            cacheItemIndexprevFaces = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, prevFacesItem, cache);
                        }
                        prevFacesOsList.addRow(cacheItemIndexprevFaces);
                    }
                }
            }

            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsColKey);
            RealmList<ReportItem> itemsList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsitems = itemsList.size();
                for (int i = 0; i < objectsitems; i++) {
                    ReportItem itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (ReportItem itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }

            OsList taskCustomValuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.taskCustomValuesColKey);
            RealmList<CustomValues> taskCustomValuesList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$taskCustomValues();
            if (taskCustomValuesList != null && taskCustomValuesList.size() == taskCustomValuesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectstaskCustomValues = taskCustomValuesList.size();
                for (int i = 0; i < objectstaskCustomValues; i++) {
                    CustomValues taskCustomValuesItem = taskCustomValuesList.get(i);
                    Long cacheItemIndextaskCustomValues = cache.get(taskCustomValuesItem);
                    if (cacheItemIndextaskCustomValues == null) {
                        cacheItemIndextaskCustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, taskCustomValuesItem, cache);
                    }
                    taskCustomValuesOsList.setRow(i, cacheItemIndextaskCustomValues);
                }
            } else {
                taskCustomValuesOsList.removeAll();
                if (taskCustomValuesList != null) {
                    for (CustomValues taskCustomValuesItem : taskCustomValuesList) {
                        Long cacheItemIndextaskCustomValues = cache.get(taskCustomValuesItem);
                        if (cacheItemIndextaskCustomValues == null) {
                            cacheItemIndextaskCustomValues = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, taskCustomValuesItem, cache);
                        }
                        taskCustomValuesOsList.addRow(cacheItemIndextaskCustomValues);
                    }
                }
            }

            OsList mediaContentOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaContentColKey);
            RealmList<Media> mediaContentList = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$mediaContent();
            if (mediaContentList != null && mediaContentList.size() == mediaContentOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsmediaContent = mediaContentList.size();
                for (int i = 0; i < objectsmediaContent; i++) {
                    Media mediaContentItem = mediaContentList.get(i);
                    Long cacheItemIndexmediaContent = cache.get(mediaContentItem);
                    if (cacheItemIndexmediaContent == null) {
                        cacheItemIndexmediaContent = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, mediaContentItem, cache);
                    }
                    mediaContentOsList.setRow(i, cacheItemIndexmediaContent);
                }
            } else {
                mediaContentOsList.removeAll();
                if (mediaContentList != null) {
                    for (Media mediaContentItem : mediaContentList) {
                        Long cacheItemIndexmediaContent = cache.get(mediaContentItem);
                        if (cacheItemIndexmediaContent == null) {
                            cacheItemIndexmediaContent = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, mediaContentItem, cache);
                        }
                        mediaContentOsList.addRow(cacheItemIndexmediaContent);
                    }
                }
            }

            // The single Improvement link is written or nullified last, after all lists on the row
            // are filled.
            Improvement improvementObj = ((talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) object).realmGet$improvement();
            if (improvementObj != null) {
                Long cacheimprovement = cache.get(improvementObj);
                if (cacheimprovement == null) {
                    cacheimprovement = talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insertOrUpdate(realm, improvementObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.improvementColKey, objKey, cacheimprovement, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.improvementColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only to maxDepth; for example, with maxDepth 0
     * the scalars are copied, every list is null and both single links become null, because their
     * copies are requested at depth 1.
     */
    public static Improvements createDetachedCopy(Improvements realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the copy is null rather than a partial object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Improvements unmanagedObject;
        // The first time an object is seen, a new unmanaged instance is cached with its depth
        // before any recursion, so a cycle back to it returns this instance.
        if (cachedObject == null) {
            unmanagedObject = new Improvements();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Improvements) cachedObject.object;
            }
            unmanagedObject = (Improvements) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // At the depth limit lists are set to null rather than empty, which distinguishes a list
        // left out because of the limit from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$selectedSkuForPlan(null);
        } else {
            RealmList<FakeValuesMap> managedselectedSkuForPlanList = realmSource.realmGet$selectedSkuForPlan();
            RealmList<FakeValuesMap> unmanagedselectedSkuForPlanList = new RealmList<FakeValuesMap>();
            unmanagedCopy.realmSet$selectedSkuForPlan(unmanagedselectedSkuForPlanList);
            // List elements are copied one level deeper, with the same cache and limit, and
            // appended in source order.
            int nextDepth = currentDepth + 1;
            int size = managedselectedSkuForPlanList.size();
            for (int i = 0; i < size; i++) {
                FakeValuesMap item = talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createDetachedCopy(managedselectedSkuForPlanList.get(i), nextDepth, maxDepth, cache);
                unmanagedselectedSkuForPlanList.add(item);
            }
        }
        // Scalars are copied at every depth up to the limit.
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$reviewDate(realmSource.realmGet$reviewDate());
        unmanagedCopy.realmSet$report(realmSource.realmGet$report());

        // Deep copy of reviewer
        unmanagedCopy.realmSet$reviewer(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$reviewer(), currentDepth + 1, maxDepth, cache));

        // prevFaces follows the same depth rule as selectedSkuForPlan.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$prevFaces(null);
        } else {
            RealmList<ReportItem> managedprevFacesList = realmSource.realmGet$prevFaces();
            RealmList<ReportItem> unmanagedprevFacesList = new RealmList<ReportItem>();
            unmanagedCopy.realmSet$prevFaces(unmanagedprevFacesList);
            int nextDepth = currentDepth + 1;
            int size = managedprevFacesList.size();
            for (int i = 0; i < size; i++) {
                ReportItem item = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createDetachedCopy(managedprevFacesList.get(i), nextDepth, maxDepth, cache);
                unmanagedprevFacesList.add(item);
            }
        }

        // items follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<ReportItem> manageditemsList = realmSource.realmGet$items();
            RealmList<ReportItem> unmanageditemsList = new RealmList<ReportItem>();
            unmanagedCopy.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                ReportItem item = talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // taskCustomValues follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$taskCustomValues(null);
        } else {
            RealmList<CustomValues> managedtaskCustomValuesList = realmSource.realmGet$taskCustomValues();
            RealmList<CustomValues> unmanagedtaskCustomValuesList = new RealmList<CustomValues>();
            unmanagedCopy.realmSet$taskCustomValues(unmanagedtaskCustomValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedtaskCustomValuesList.size();
            for (int i = 0; i < size; i++) {
                CustomValues item = talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createDetachedCopy(managedtaskCustomValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaskCustomValuesList.add(item);
            }
        }

        // mediaContent follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mediaContent(null);
        } else {
            RealmList<Media> managedmediaContentList = realmSource.realmGet$mediaContent();
            RealmList<Media> unmanagedmediaContentList = new RealmList<Media>();
            unmanagedCopy.realmSet$mediaContent(unmanagedmediaContentList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaContentList.size();
            for (int i = 0; i < size; i++) {
                Media item = talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createDetachedCopy(managedmediaContentList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaContentList.add(item);
            }
        }

        // Deep copy of improvement
        unmanagedCopy.realmSet$improvement(talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createDetachedCopy(realmSource.realmGet$improvement(), currentDepth + 1, maxDepth, cache));

        // The returned instance is the one held in the cache, so other paths in the same copy that
        // reach this object share it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars are printed by value, single links only by type name or "null", and lists only
        // by size, so printing never walks the linked graph; for example: Improvements =
        // proxy[{id:5},{selectedSkuForPlan:RealmList<FakeValuesMap>[0]},...].
        StringBuilder stringBuilder = new StringBuilder("Improvements = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedSkuForPlan:");
        stringBuilder.append("RealmList<FakeValuesMap>[").append(realmGet$selectedSkuForPlan().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewDate:");
        stringBuilder.append(realmGet$reviewDate() != null ? realmGet$reviewDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{report:");
        stringBuilder.append(realmGet$report() != null ? realmGet$report() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewer:");
        stringBuilder.append(realmGet$reviewer() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevFaces:");
        stringBuilder.append("RealmList<ReportItem>[").append(realmGet$prevFaces().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<ReportItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskCustomValues:");
        stringBuilder.append("RealmList<CustomValues>[").append(realmGet$taskCustomValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaContent:");
        stringBuilder.append("RealmList<Media>[").append(realmGet$mediaContent().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{improvement:");
        stringBuilder.append(realmGet$improvement() != null ? "Improvement" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static methods reach this proxy's Realm and row through the RealmObjectProxy
        // interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, which identify the row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // For example, with object key 7 the last step folds the key to 7, since its high 32 bits
        // are zero, and adds it to 31 times the running result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Objects are equal only when they are proxies of this exact class for the same row, seen
        // through Realms with the same path, frozen state and version.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy aImprovements = (talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aImprovements.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different versions compare unequal, which hashCode
        // does not distinguish; equal objects still share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImprovements.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once path, version and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aImprovements.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
