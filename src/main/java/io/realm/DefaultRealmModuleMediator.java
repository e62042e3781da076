/*
 * Routes persistence requests for 46 model classes to each class's matching RealmProxy class. Each
 * dispatch method finds a model class, either from the class argument or from the object's runtime
 * class. It then tests that class with equals against the model classes one at a time, in a fixed
 * order, and calls the static method of the first match. A class that matches nothing ends in the
 * exception built by getMissingProxyClassException. The only shared state is the MODEL_CLASSES
 * set, built once in the static block. A new model class must be added to that set, to the schema
 * map and to every dispatch chain.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the 46 model classes this mediator handles. It is assigned once in the static block
     * and never replaced, so getModelClasses gives every caller the same instance. The backing
     * store is a HashSet, so iteration follows hash order, not the order of the add calls below.
     * The unmodifiable wrapper makes add, remove and clear on the returned set throw
     * UnsupportedOperationException. The dispatch chains keep their own written order and do not
     * read this set.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 46 matches the number of add calls. HashSet rounds it up to a 64-slot
        // table with a resize threshold of 64 × 0.75 = 48, so all 46 entries fit without a rehash.
        // A 49th entry, which means three more model classes, would cross the threshold and cause
        // one rehash during class initialisation. That costs a little time but changes no result.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(46);
        // RouteCommand is the only entry from the serverModel package; every other class comes
        // from dbmodel or its bearings, filters and realmHelpers subpackages. It is handled like
        // the rest. It is first in every dispatch chain, so a request for it needs a single equals
        // test. An unknown class needs all 46 tests before anything is thrown.
        modelClasses.add(talvanor.kanonier_v2.model.serverModel.RouteCommand.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Sync.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.CustomValues.class);
        // Bearings, PosBearingWrapper, BearingsUpdateHistory and RouteBearingDTO come from the
        // bearings subpackage. They hold positions 4 to 7 in every dispatch chain, so a request
        // for any of them runs at most seven equals tests. Their package shows up as the
        // _bearings_ segment of each proxy name. A class moved out of that package would need its
        // proxy name changed in every branch that names it.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class);
        // Routes, RouteDTO, RouteCommand and RouteBearingDTO have similar names but are four
        // separate Class objects here. Each has its own set entry, schema map key, proxy and
        // branch. A request for one never reaches another's proxy, because branches compare whole
        // classes, not name prefixes.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Routes.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Improvements.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Regions.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Contract.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Task.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Areas.class);
        // Improvement is added here, and Improvements earlier, at position 9. The names differ
        // only by a trailing s, but they are separate keys. Matching is by Class identity, so
        // neither class can be mistaken for the other, whatever order the chains test them in.
        // Improvement holds position 16 in every chain.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Improvement.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class);
        // CheckList, CheckListPOS and CheckListsUpdateHistory are three distinct classes at
        // positions 19, 18 and 36. CheckListPOS is tested before CheckList, and that order is
        // harmless. Class.equals needs an exact match, so a CheckList object fails the
        // CheckListPOS test and reaches its own branch one step later.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.CheckList.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Visit.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Time.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Payrolls.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.SKU.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Media.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Report.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Chain.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class);
        // The six filter classes are added in a block, from FilterContract to FilterRegions. They
        // hold positions 30 to 35 in every chain. A FilterRegions request therefore fails 34
        // equals tests before matching. The filters segment in their proxy names comes from the
        // package, as with bearings.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class);
        // PointOfSales, at position 37, and POS, at position 46, are separate model classes with
        // separate proxies. Neither is tested as an alias of the other. An object of one never
        // reaches the other's branch, and the two simple names returned by getSimpleClassNameImpl
        // also differ.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Audit.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Geolocation.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Project.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Claim.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Employee.class);
        // FakeValuesMap and RealmString come from the realmHelpers subpackage and sit at positions
        // 43 and 44. They are registered, dispatched and named exactly like the other model
        // classes. Nothing in this mediator treats helper classes differently.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class);
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.Review.class);
        // POS is the 46th and last class in every chain. A POS request therefore runs 46 equals
        // tests before its branch. An unknown class runs the same 46 tests before reaching the
        // throw, so moving a frequently used class earlier would only save comparisons.
        modelClasses.add(talvanor.kanonier_v2.model.dbmodel.POS.class);
        // After the static block ends, the HashSet is reachable only through this wrapper, because
        // modelClasses is a local variable. The set therefore cannot change after class
        // initialisation, and readers on any thread see the same 46 entries.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, asking each proxy for the schema it expects for its model
     * class. The keys are the same 46 classes as in MODEL_CLASSES. The map is freshly allocated
     * and not kept, so a caller that modifies it affects no later call. A class present in
     * MODEL_CLASSES but missing here would get no expected schema, so the two lists must stay in
     * step.
     */
    @Override
    public java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the class set: 46 keys in a 64-slot table whose resize threshold is 48, so
        // filling it never triggers a resize.
        java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(46);
        // Each put pairs a model class with the static getExpectedObjectSchemaInfo of the proxy
        // named after it. Pairing a class with a different proxy would record the wrong schema
        // under that key. Keys are Class objects, so a second put for the same class would replace
        // the earlier value and leave the map with fewer than 46 entries.
        infoMap.put(talvanor.kanonier_v2.model.serverModel.RouteCommand.class, io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Sync.class, io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.CustomValues.class, io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class, io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class, io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class, io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class, io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Routes.class, io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Improvements.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Regions.class, io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class, io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Contract.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.ReportItem.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Task.class, io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Areas.class, io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Improvement.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class, io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.CheckList.class, io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Visit.class, io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Time.class, io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Payrolls.class, io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.SKU.class, io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Media.class, io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class, io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Report.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class, io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Chain.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class, io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class, io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class, io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class, io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class, io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class, io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class, io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class, io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Audit.class, io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Geolocation.class, io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Project.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Claim.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Employee.class, io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class, io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class, io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.Review.class, io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(talvanor.kanonier_v2.model.dbmodel.POS.class, io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.getExpectedObjectSchemaInfo());
        // The result is a plain mutable HashMap, unlike the wrapped MODEL_CLASSES. Each caller
        // owns its copy, so changes stay local to that caller.
        return infoMap;
    }

    /**
     * Returns the column information object for one model class, built by that class's proxy from
     * schemaInfo. checkClass runs first, then the equals tests run from top to bottom. For
     * example, Task.class fails the first 13 tests, RouteCommand through ReportItem, and matches
     * the 14th, returning TaskRealmProxy.createColumnInfo(schemaInfo). A class that gets past
     * checkClass but equals none of the 46 reaches the throw at the end, so this method never
     * returns null.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the inherited argument check before any comparison, so a class it rejects never
        // reaches the chain or any proxy.
        checkClass(clazz);
        // Class.equals is identity for Class objects, so only the exact model class matches. A
        // subclass of RouteCommand would fail this test and every other one, and end at the throw.
        // Each branch returns immediately and no two branches test the same class, so the order
        // changes how many comparisons run, never which proxy is chosen.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            return io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // Positions 30 to 35 hold the filter classes, so this branch is reached after 29 failed
        // tests. FilterRegions, the last of the group, is reached after 34. The schemaInfo
        // argument is passed through unchanged to whichever proxy matches.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last of the 46 tests. When clazz is POS, every earlier branch has been evaluated and
        // rejected first.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            return io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 46 classes. The exception is built by the
        // inherited getMissingProxyClassException and thrown here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the model's simple name as a string literal per branch, and each literal equals that
     * class's getSimpleName; for example, Sync for talvanor.kanonier_v2.model.dbmodel.Sync. The
     * package is dropped. The 46 names are unique only because no two model classes across the
     * five packages share a simple name. A new model class whose simple name matched an existing
     * one would return the same string as the existing class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        // Each literal is written out by hand in its branch, not derived from the class. Renaming
        // a model class therefore does not change the string returned here until this literal is
        // edited to match.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            return "RouteCommand";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            return "Sync";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            return "CustomValues";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            return "Bearings";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            return "PosBearingWrapper";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            return "BearingsUpdateHistory";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            return "RouteBearingDTO";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            // Routes, RouteDTO, RouteCommand and RouteBearingDTO each return their own full
            // literal; none of the four strings is derived from another. A Routes request reaches
            // this branch after seven failed tests.
            return "Routes";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            return "Improvements";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            return "Regions";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            return "RouteDTO";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            return "Contract";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            return "ReportItem";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            return "Task";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            return "Areas";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            return "Improvement";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            return "ReviewReason";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            return "CheckListPOS";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            return "CheckList";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            return "Visit";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            // The literal is returned only for talvanor.kanonier_v2.model.dbmodel.Time. A Time
            // class from any other package, such as java.sql, is a different Class object and
            // falls through to the throw.
            return "Time";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            return "Payrolls";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            return "SKU";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            return "Media";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            return "AuditCriteria";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            return "Report";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            return "Checkpoint";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            return "Chain";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            return "ImprovementUpdateHistory";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            // The filter classes keep their Filter prefix in the returned name, so FilterContract
            // and Contract give different strings, just as they are different classes at positions
            // 30 and 12.
            return "FilterContract";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            return "FilterAreas";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            return "FilterProject";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            return "FilterChain";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            return "FilterEmployee";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            return "FilterRegions";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            return "CheckListsUpdateHistory";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            // PointOfSales returns its full name and POS returns POS. Neither literal abbreviates
            // or replaces the other, and each is tied to its own class test.
            return "PointOfSales";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            return "Audit";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            return "Geolocation";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            return "Project";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            return "Claim";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            return "Employee";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            // The realmHelpers package is dropped like every other package, so this branch returns
            // just FakeValuesMap, and the next returns RealmString.
            return "FakeValuesMap";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            return "RealmString";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            return "Review";
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            return "POS";
        }
        // As in createColumnInfo, a class that gets past checkClass but matches no branch ends
        // here, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for clazz that is tied to the given realm, row and column info. None
     * of these values reaches the proxy constructor, which takes no arguments. They are stored,
     * together with acceptDefaultValue and excludeFields, in the context object from
     * BaseRealm.objectContext.get(). The proxy is then constructed while the context holds them.
     * The finally block clears the context on every exit, normal or thrown, so values from one
     * call are not left behind for the next object created through this context.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so the finally block can always refer to it. If
        // the fetch were inside the try and failed, there would be nothing for finally to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast to BaseRealm here. Any other type raises
            // ClassCastException before set runs, and finally still calls clear. The context is
            // filled before checkClass and inside the try, so a class that checkClass rejects also
            // leaves through clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);
            if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz. This
                // holds because each proxy's superclass is its model class, the same relation the
                // getSuperclass lookups further down rely on. Casting through clazz avoids an
                // unchecked cast to E.
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
                // Proxies are built with new, not by reflection. Each proxy class therefore needs
                // a no-argument constructor that code in package io.realm can call, and a missing
                // one shows up as a compile error rather than at run time.
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy());
            }
            if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
                return clazz.cast(new io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy());
            }
            // Thrown inside the try, so the finally block still clears the context when clazz
            // matches no branch.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs after the returned proxy has been constructed, on success as well as on
            // failure. Anything the proxy needs from the context must therefore be read during
            // construction, since the context is empty once this method returns.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, not a copy, so repeated calls are cheap and always give
     * the same 46 classes. A caller that wants to change the collection must copy it first.
     */
    @Override
    public java.util.Set<Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj, the update flag, cache and flags to the copyOrUpdate of the proxy for obj's model
     * class, and returns the result typed as E. The class comes from obj itself, not from a
     * parameter. For example, a managed Visit is a VisitRealmProxy whose superclass is Visit, so
     * the Visit branch at position 20 runs. This method does not call checkClass. Column info
     * comes from realm's own schema, so a class not registered in that realm's schema cannot be
     * served even if it is one of the 46.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, java.util.Map<RealmModel,io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // A null obj never reaches this test. On the line above, instanceof is false for null, so
        // the second arm runs obj.getClass() and throws NullPointerException before any branch is
        // evaluated.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            // The cast to RouteCommand succeeds because clazz equals RouteCommand.class. obj is
            // then either a RouteCommand or a proxy whose superclass is RouteCommand.
            talvanor.kanonier_v2.model.serverModel.RouteCommand object = (talvanor.kanonier_v2.model.serverModel.RouteCommand) obj;
            // Column info is read from realm.getSchema() rather than built with createColumnInfo,
            // so the proxy works with the layout already registered for this realm. The cast to
            // RouteCommandColumnInfo assumes the schema holds that proxy's own ColumnInfo subtype
            // for the class. A different subtype would raise ClassCastException here.
            final io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.RouteCommandColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.RouteCommandColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.serverModel.RouteCommand.class);
            // update, cache and flags are passed on exactly as received. The same cache map object
            // reaches the proxy, so any entries it adds are visible to the caller after the
            // return.
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            talvanor.kanonier_v2.model.dbmodel.Sync object = (talvanor.kanonier_v2.model.dbmodel.Sync) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.SyncColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.SyncColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Sync.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            talvanor.kanonier_v2.model.dbmodel.CustomValues object = (talvanor.kanonier_v2.model.dbmodel.CustomValues) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.CustomValuesColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.CustomValuesColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.CustomValues.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            talvanor.kanonier_v2.model.dbmodel.bearings.Bearings object = (talvanor.kanonier_v2.model.dbmodel.bearings.Bearings) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.BearingsColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.BearingsColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper object = (talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.PosBearingWrapperColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.PosBearingWrapperColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory object = (talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.BearingsUpdateHistoryColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.BearingsUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO object = (talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.RouteBearingDTOColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.RouteBearingDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        // Worked case: for a managed Routes object, obj is a RoutesRealmProxy and getSuperclass
        // gives Routes.class. This eighth test is the first one that matches.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            talvanor.kanonier_v2.model.dbmodel.Routes object = (talvanor.kanonier_v2.model.dbmodel.Routes) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.RoutesColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.RoutesColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Routes.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            talvanor.kanonier_v2.model.dbmodel.Improvements object = (talvanor.kanonier_v2.model.dbmodel.Improvements) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.ImprovementsColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.ImprovementsColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Improvements.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            talvanor.kanonier_v2.model.dbmodel.Regions object = (talvanor.kanonier_v2.model.dbmodel.Regions) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.RegionsColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.RegionsColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Regions.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            talvanor.kanonier_v2.model.dbmodel.RouteDTO object = (talvanor.kanonier_v2.model.dbmodel.RouteDTO) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.RouteDTOColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.RouteDTOColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            talvanor.kanonier_v2.model.dbmodel.Contract object = (talvanor.kanonier_v2.model.dbmodel.Contract) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.ContractColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.ContractColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Contract.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            talvanor.kanonier_v2.model.dbmodel.ReportItem object = (talvanor.kanonier_v2.model.dbmodel.ReportItem) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.ReportItemColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.ReportItemColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReportItem.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            talvanor.kanonier_v2.model.dbmodel.Task object = (talvanor.kanonier_v2.model.dbmodel.Task) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.TaskColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Task.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            talvanor.kanonier_v2.model.dbmodel.Areas object = (talvanor.kanonier_v2.model.dbmodel.Areas) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.AreasColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Areas.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            talvanor.kanonier_v2.model.dbmodel.Improvement object = (talvanor.kanonier_v2.model.dbmodel.Improvement) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.ImprovementColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.ImprovementColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Improvement.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            talvanor.kanonier_v2.model.dbmodel.ReviewReason object = (talvanor.kanonier_v2.model.dbmodel.ReviewReason) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.ReviewReasonColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.ReviewReasonColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            talvanor.kanonier_v2.model.dbmodel.CheckListPOS object = (talvanor.kanonier_v2.model.dbmodel.CheckListPOS) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.CheckListPOSColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.CheckListPOSColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            talvanor.kanonier_v2.model.dbmodel.CheckList object = (talvanor.kanonier_v2.model.dbmodel.CheckList) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.CheckListColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.CheckListColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.CheckList.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            talvanor.kanonier_v2.model.dbmodel.Visit object = (talvanor.kanonier_v2.model.dbmodel.Visit) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.VisitColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.VisitColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Visit.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        // Only the model Time class matches. An unmanaged Time goes through its own getClass, and
        // a managed one through its proxy's superclass; both routes lead to this twenty-first
        // test.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            talvanor.kanonier_v2.model.dbmodel.Time object = (talvanor.kanonier_v2.model.dbmodel.Time) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.TimeColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.TimeColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Time.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            talvanor.kanonier_v2.model.dbmodel.Payrolls object = (talvanor.kanonier_v2.model.dbmodel.Payrolls) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.PayrollsColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.PayrollsColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Payrolls.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            talvanor.kanonier_v2.model.dbmodel.SKU object = (talvanor.kanonier_v2.model.dbmodel.SKU) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.SKUColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.SKUColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.SKU.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            talvanor.kanonier_v2.model.dbmodel.Media object = (talvanor.kanonier_v2.model.dbmodel.Media) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.MediaColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Media.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            talvanor.kanonier_v2.model.dbmodel.AuditCriteria object = (talvanor.kanonier_v2.model.dbmodel.AuditCriteria) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.AuditCriteriaColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.AuditCriteriaColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            talvanor.kanonier_v2.model.dbmodel.Report object = (talvanor.kanonier_v2.model.dbmodel.Report) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.ReportColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.ReportColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Report.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            talvanor.kanonier_v2.model.dbmodel.Checkpoint object = (talvanor.kanonier_v2.model.dbmodel.Checkpoint) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.CheckpointColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.CheckpointColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            talvanor.kanonier_v2.model.dbmodel.Chain object = (talvanor.kanonier_v2.model.dbmodel.Chain) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.ChainColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.ChainColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Chain.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory object = (talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.ImprovementUpdateHistoryColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.ImprovementUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        // The filter classes follow the same three steps as every other branch: cast, look up the
        // column info, delegate. Only the class names and the ColumnInfo subtype change, so adding
        // another filter class means copying this shape with all three names updated.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            talvanor.kanonier_v2.model.dbmodel.filters.FilterContract object = (talvanor.kanonier_v2.model.dbmodel.filters.FilterContract) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.FilterContractColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.FilterContractColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas object = (talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.FilterAreasColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.FilterAreasColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            talvanor.kanonier_v2.model.dbmodel.filters.FilterProject object = (talvanor.kanonier_v2.model.dbmodel.filters.FilterProject) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.FilterProjectColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.FilterProjectColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            talvanor.kanonier_v2.model.dbmodel.filters.FilterChain object = (talvanor.kanonier_v2.model.dbmodel.filters.FilterChain) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.FilterChainColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.FilterChainColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee object = (talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.FilterEmployeeColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.FilterEmployeeColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions object = (talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.FilterRegionsColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.FilterRegionsColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory object = (talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.CheckListsUpdateHistoryColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.CheckListsUpdateHistoryColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            talvanor.kanonier_v2.model.dbmodel.PointOfSales object = (talvanor.kanonier_v2.model.dbmodel.PointOfSales) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.PointOfSalesColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.PointOfSalesColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            talvanor.kanonier_v2.model.dbmodel.Audit object = (talvanor.kanonier_v2.model.dbmodel.Audit) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.AuditColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.AuditColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Audit.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            talvanor.kanonier_v2.model.dbmodel.Geolocation object = (talvanor.kanonier_v2.model.dbmodel.Geolocation) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.GeolocationColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.GeolocationColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Geolocation.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            talvanor.kanonier_v2.model.dbmodel.Project object = (talvanor.kanonier_v2.model.dbmodel.Project) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.ProjectColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Project.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            talvanor.kanonier_v2.model.dbmodel.Claim object = (talvanor.kanonier_v2.model.dbmodel.Claim) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.ClaimColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.ClaimColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Claim.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            talvanor.kanonier_v2.model.dbmodel.Employee object = (talvanor.kanonier_v2.model.dbmodel.Employee) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Employee.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        // FakeValuesMap gets its FakeValuesMapColumnInfo from the realm schema exactly as the
        // dbmodel classes do. Living in realmHelpers gives it no separate path here.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap object = (talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.FakeValuesMapColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.FakeValuesMapColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString object = (talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.RealmStringColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            talvanor.kanonier_v2.model.dbmodel.Review object = (talvanor.kanonier_v2.model.dbmodel.Review) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.ReviewColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.ReviewColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.Review.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        // POS is the last candidate. A POS object passes through all 45 earlier tests before its
        // column info is looked up and its proxy is called.
        if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            talvanor.kanonier_v2.model.dbmodel.POS object = (talvanor.kanonier_v2.model.dbmodel.POS) obj;
            final io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.POSColumnInfo columnInfo = (io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.POSColumnInfo) realm.getSchema().getColumnInfo(talvanor.kanonier_v2.model.dbmodel.POS.class);
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.copyOrUpdate(realm, columnInfo, object, update, cache, flags));
        }
        // Reached when obj's model class is none of the 46. One example is an object whose class
        // extends a model class without being a RealmObjectProxy: its own class is tested rather
        // than the parent's, so every test fails.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through its proxy's static insert. The model class is resolved from object
     * the same way as in copyOrUpdate, and checkClass is not called. cache is the caller's map
     * from model objects to Long values. This method neither reads it nor clears it, and only
     * hands the same map to the proxy.
     */
    @Override
    public void insert(io.realm.Realm realm, io.realm.RealmModel object, java.util.Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The method returns nothing, so the branches form one if/else-if chain rather than a
        // series of early returns. The final else makes an unknown class throw instead of doing
        // nothing.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            // The cast to RouteCommand mirrors the branch test. cache is the same map object the
            // caller passed, so entries the proxy adds remain in the caller's map afterwards.
            io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insert(realm, (talvanor.kanonier_v2.model.serverModel.RouteCommand) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Sync) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CustomValues) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.Bearings) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Routes) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Improvements) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Regions) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.RouteDTO) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Contract) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.ReportItem) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Task) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Areas) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Improvement) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.ReviewReason) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListPOS) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CheckList) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Visit) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Time) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Payrolls) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.SKU) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Media) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.AuditCriteria) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Report) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Checkpoint) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Chain) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterContract) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterProject) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterChain) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.PointOfSales) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            // Audit at position 38 and AuditCriteria at position 25 are separate classes. An
            // AuditCriteria object stops at its own earlier branch and never reaches this one.
            io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Audit) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Geolocation) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Project) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Claim) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Employee) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Review) object, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.POS) object, cache);
        } else {
            // An unmatched class is reported by throwing, so a call that returns normally has
            // always reached exactly one proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects through the proxy of the first element's class. An empty
     * collection creates the map and returns without touching realm. Otherwise the first element
     * goes to its proxy's single-object insert. The iterator, now at the second element, goes to
     * the same proxy's iterator overload, and both calls share one cache. With three Visit
     * objects, the Visit test at position 20 matches, the first is inserted alone, then
     * VisitRealmProxy.insert(realm, iterator, cache) receives the remaining two.
     */
    @Override
    public void insert(io.realm.Realm realm, Collection<? extends io.realm.RealmModel> objects) {
        // One iterator is created and shared by both chains. That is what lets the second proxy
        // call continue after the element already taken by next().
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to objects.size(), which is read before iteration starts. For three objects,
        // HashMap rounds the capacity up to 4 with a threshold of 3, so a fourth entry would
        // trigger one resize. That costs time but does not change the result.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // This guard handles the empty case. Without it, next() would throw NoSuchElementException
        // on an empty collection.
        if (iterator.hasNext()) {
            // The first object decides which proxy handles the whole collection
            RealmModel firstObj = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (firstObj instanceof RealmObjectProxy) ? (Class<RealmModel>) firstObj.getClass().getSuperclass() : (Class<RealmModel>) firstObj.getClass();

            // Only the first element's class is examined. Every later element is handed to the
            // same proxy with no class test of its own, so the collection is expected to hold a
            // single model class.
            if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
                io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insert(realm, (talvanor.kanonier_v2.model.serverModel.RouteCommand) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Sync) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CustomValues) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.Bearings) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Routes) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Improvements) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Regions) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.RouteDTO) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Contract) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.ReportItem) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Task) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Areas) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Improvement) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.ReviewReason) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListPOS) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CheckList) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Visit) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Time) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Payrolls) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.SKU) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Media) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.AuditCriteria) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Report) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Checkpoint) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Chain) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterContract) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterProject) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterChain) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.PointOfSales) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Audit) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Geolocation) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Project) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Claim) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Employee) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.Review) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, (talvanor.kanonier_v2.model.dbmodel.POS) firstObj, cache);
            } else {
                // An unknown first class stops the whole call before anything is written, because
                // the only insert for the first element sits inside the branches that failed to
                // match.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the iterator is already exhausted, so this second chain
            // is skipped. A single item costs one class search, while a longer collection costs
            // two, one per chain.
            if (iterator.hasNext()) {
                // The remaining objects are handled by the proxy of the first one's class
                if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
                    // The iterator overload continues from wherever next() stopped. Passing a
                    // fresh objects.iterator() instead would insert the first element a second
                    // time.
                    io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
                    // For a collection of POS objects, both chains run their full 46 tests: once
                    // to insert the first element and once to pass on the rest.
                    io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Uses the same class resolution and chain as the single-object insert, but each branch calls
     * the proxy's insertOrUpdate. The cache belongs to the caller and is passed on without being
     * read, reset or checked for null here.
     */
    @Override
    public void insertOrUpdate(io.realm.Realm realm, io.realm.RealmModel obj, java.util.Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Worked case: an unmanaged FilterEmployee fails 33 tests and matches the 34th. A managed
        // one reaches the same branch through its proxy's superclass, so both kinds of object
        // share this single dispatch.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.serverModel.RouteCommand) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Sync) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CustomValues) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.Bearings) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Routes) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Improvements) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Regions) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.RouteDTO) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Contract) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.ReportItem) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Task) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Areas) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Improvement) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.ReviewReason) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListPOS) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CheckList) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Visit) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Time) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Payrolls) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.SKU) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Media) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.AuditCriteria) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Report) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Checkpoint) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Chain) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterContract) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterProject) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterChain) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.PointOfSales) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Audit) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Geolocation) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Project) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Claim) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Employee) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Review) obj, cache);
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.POS) obj, cache);
        } else {
            // As in insert, the final else turns an unmatched class into an exception, so a normal
            // return always means one proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Has the same two-stage shape as the collection insert, calling insertOrUpdate at both
     * stages. Worked case: a list holding one Employee creates a map sized 1, finds the Employee
     * branch at position 42, updates or inserts that element, sees hasNext false and returns
     * without entering the second chain.
     */
    @Override
    public void insertOrUpdate(io.realm.Realm realm, Collection<? extends io.realm.RealmModel> objects) {
        // Obtained once, so the element consumed by next() below is not offered again to the
        // proxy's iterator overload.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is shared by both stages, so whatever the first proxy call records is available
        // when the rest of the collection is processed.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything, and no proxy is called at all.
        if (iterator.hasNext()) {
            // The first object decides which proxy handles the whole collection
            RealmModel firstObj = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (firstObj instanceof RealmObjectProxy) ? (Class<RealmModel>) firstObj.getClass().getSuperclass() : (Class<RealmModel>) firstObj.getClass();

            // The class test again uses only the first element. Later elements of another model
            // class would still go to the RouteCommand proxy, with no check in this method.
            if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
                io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.serverModel.RouteCommand) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Sync) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CustomValues) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.Bearings) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Routes) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Improvements) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Regions) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.RouteDTO) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Contract) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.ReportItem) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Task) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Areas) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Improvement) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.ReviewReason) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListPOS) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CheckList) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Visit) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Time) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Payrolls) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.SKU) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Media) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.AuditCriteria) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Report) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Checkpoint) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Chain) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterContract) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterProject) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterChain) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.PointOfSales) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Audit) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Geolocation) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Project) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Claim) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Employee) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.Review) firstObj, cache);
            } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
                io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, (talvanor.kanonier_v2.model.dbmodel.POS) firstObj, cache);
            } else {
                // Throwing here means no element of the collection was passed to any proxy.
                throw getMissingProxyClassException(clazz);
            }
            // If the first element was the only one, this check is false and the method ends after
            // a single proxy call.
            if (iterator.hasNext()) {
                // The remaining objects are handled by the proxy of the first one's class
                if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
                    // Receives the shared iterator positioned after the first element, together
                    // with the same cache used for that element.
                    io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
                    io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from json through the proxy's static method and returns
     * it typed as E. The caller names the class, and the JSON is not inspected here, so the branch
     * depends on clazz alone. update is forwarded unchanged. Any JSONException raised by the proxy
     * propagates to the caller, as the throws clause declares.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // Validation comes before the chain, so a class that checkClass rejects causes no JSON
        // processing at all.
        checkClass(clazz);
        // Worked case: for clazz RouteCommand.class the first test matches, and the proxy's return
        // value is cast with clazz.cast, which checks the type at run time.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A clazz that passes checkClass but matches no branch ends here. The json argument
            // has not been read at that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader through the proxy of clazz. Unlike the
     * JSONObject overload, there is no update flag to forward. IOException from the proxy
     * propagates as declared. The reader is handed over at its current position, and this method
     * neither opens nor closes it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, io.realm.Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // Runs before any branch, so a rejected clazz leaves the reader untouched.
        checkClass(clazz);
        // Each branch forwards only realm and reader. The proxy that matches clazz decides how the
        // stream is consumed.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown clazz throws before any proxy reads from the reader, so the stream
            // position is unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a copy of realmObject made by the proxy's createDetachedCopy, passing 0 as the
     * starting depth, maxDepth as given, and cache. The class always comes from getSuperclass with
     * no instanceof test, so realmObject must be a proxy instance. A VisitRealmProxy yields Visit
     * and runs the Visit branch. A plain Visit object yields Visit's own superclass instead of
     * Visit, so it does not reach the Visit branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // The literal 0 is the depth of realmObject itself. Every branch starts from the same
        // value, so a given maxDepth means the same thing whichever class is copied.
        if (clazz.equals(talvanor.kanonier_v2.model.serverModel.RouteCommand.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_serverModel_RouteCommandRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.serverModel.RouteCommand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Sync.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SyncRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Sync) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CustomValues.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CustomValuesRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.CustomValues) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.Bearings.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.bearings.Bearings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_PosBearingWrapperRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_BearingsUpdateHistoryRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.bearings.BearingsUpdateHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_bearings_RouteBearingDTORealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Routes.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RoutesRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Routes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvements.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementsRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Improvements) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Regions.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RegionsRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Regions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.RouteDTO.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_RouteDTORealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.RouteDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Contract.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ContractRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Contract) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReportItem.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportItemRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.ReportItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Task.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TaskRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Areas.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AreasRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Areas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Improvement.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Improvement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ReviewReason.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewReasonRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.ReviewReason) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListPOS.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListPOSRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.CheckListPOS) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckList.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.CheckList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Visit.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_VisitRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Visit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Time.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_TimeRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Time) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Payrolls.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Payrolls) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.SKU.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_SKURealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.SKU) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Media.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_MediaRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Media) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.AuditCriteria.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditCriteriaRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.AuditCriteria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Report.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReportRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Report) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Checkpoint.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckpointRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Checkpoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Chain.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ChainRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Chain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ImprovementUpdateHistoryRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterContract.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterContractRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.filters.FilterContract) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterAreasRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterProject.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterProjectRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.filters.FilterProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterChain.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterChainRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.filters.FilterChain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterEmployeeRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_filters_FilterRegionsRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.filters.FilterRegions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_CheckListsUpdateHistoryRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.CheckListsUpdateHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.PointOfSales.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_PointOfSalesRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.PointOfSales) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Audit.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_AuditRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Audit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Geolocation.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_GeolocationRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Geolocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Project.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ProjectRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Project) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Claim.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ClaimRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Claim) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Employee.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Employee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_FakeValuesMapRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_realmHelpers_RealmStringRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.realmHelpers.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.Review.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_ReviewRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.Review) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(talvanor.kanonier_v2.model.dbmodel.POS.class)) {
            return clazz.cast(io.realm.talvanor_kanonier_v2_model_dbmodel_POSRealmProxy.createDetachedCopy((talvanor.kanonier_v2.model.dbmodel.POS) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject is none of the 46 classes, including the
            // case where an object that is not a proxy was passed in.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * A constant true that reads no state and takes no arguments, so every call gives the same
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
