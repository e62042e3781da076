/*
 * Fetches bearings, routes, points of sale with checklists and filter lists from the server
 * through ServerImpl, reshapes the returned objects, and writes them into the default Realm; the
 * remaining methods hand server results straight back to the caller. Each writing method opens its
 * own Realm instance inside an Rx step, does its writes in one transaction, closes the instance in
 * a finally block and emits true. That Realm work runs on whatever scheduler the caller subscribes
 * on, except in updateFilters, which moves its work to the io scheduler itself. Bearings and
 * routes are upserted, points of sale and filters replace existing rows, and audits are written
 * only when no valid local copy exists.
 */
package talvanor.kanonier_v2;

import android.content.Context;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.exceptions.CheckListNotFoundException;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Payrolls;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterChain;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterContract;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterProject;
import talvanor.kanonier_v2.model.dbmodel.realmHelpers.FakeValuesMap;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.model.map.POSMapFilter;
import talvanor.kanonier_v2.model.map.POSMarker;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.ReportListFilter;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.utils.BearingTools;

import okhttp3.OkHttpClient;

public class DownloadTools {

    private static final String LOG_TAG = DownloadTools.class.getSimpleName();

    /**
     * Source of the data for every server call in this class.
     */
    private ServerImpl mServerService;

    private UserPreferences mUserPreferences;

    private DateService mDateService;

    private OkHttpClient mOkHttpClient;

    private Context mContext;

    /**
     * Passed to RealmUtils.addAuditToDb when getAudits stores a new audit.
     */
    private AppPreferences mAppPreferences;

    /**
     * Computes the check-in and check-out times, first and last bearing times and the in-range
     * flag in startBearingsDownload.
     */
    private BearingTools mBearingTools;

    public DownloadTools(ServerImpl serverService,
            UserPreferences userPreferences,
            DateService dateService,
            OkHttpClient okHttpClient,
            Context context,
            AppPreferences appPreferences,
            BearingTools bearingTools) {
        mServerService = serverService;
        mUserPreferences = userPreferences;
        mDateService = dateService;
        mContext = context;
        mOkHttpClient = okHttpClient;
        mAppPreferences = appPreferences;
        mBearingTools = bearingTools;
    }

    /**
     * Fetches bearing records for the given employees and fills derived fields on each record that
     * has a route id, then upserts the whole list. Records without a route id are not enriched but
     * are still written, because the full list is inserted.
     */
    public Observable<Boolean> startBearingsDownload(List<Long> employees) {
        return mServerService.getBearingsList(employees)
                .map(bearingDTOs -> {
                    StreamSupport.stream(bearingDTOs).filter(dto -> dto.getRouteId() != null)
                            .forEach(dto -> {
                                // The record id is the employee id narrowed to int, so an id above
                                // Integer.MAX_VALUE wraps to a different value.
                                dto.setId(dto.getEmployee().getId().intValue());
                                dto.setEmployeeId(dto.getEmployee().getId());
                                // Check-in and check-out are computed only when the bearings list
                                // is non-null; an empty list is still passed to BearingTools.
                                if (dto.getBearings() != null) {
                                    dto.setCheckIn(mBearingTools.getFirstCheckIn(dto.getBearings(), dto.getEmployee()));
                                    dto.setCheckOut(mBearingTools.getLastCheckOut(dto.getBearings(), dto.getEmployee()));
                                }
                                if (dto.getPoses() != null && !dto.getPoses().isEmpty()) {
                                    // A new RealmList replaces any list the record already had,
                                    // and it gets one wrapper per POS in getPoses order.
                                    dto.setPosesList(new RealmList<>());
                                    for (POS pos : dto.getPoses()) {
                                        PosBearingWrapper wrapper = new PosBearingWrapper();

                                        // When there are no bearings these defaults stay as null,
                                        // null and false, so every POS still gets a wrapper.
                                        Long firstBearing = null;
                                        Long lastBearing = null;
                                        Boolean inrange = false;

                                        if (dto.getBearings() != null && !dto.getBearings().isEmpty()) {
                                            // The same best-bearing lookup runs twice, differing
                                            // only in its boolean flag; the two results are stored
                                            // as the first and last bearing times.
                                            firstBearing = mBearingTools.getTimeOfBearing(mBearingTools.getBestBearing(dto.getBearings(), pos.getId(), dto.getEmployee(), true));
                                            lastBearing = mBearingTools.getTimeOfBearing(mBearingTools.getBestBearing(dto.getBearings(), pos.getId(), dto.getEmployee(), false));
                                            // In-range is tested for the check-in geolocation type
                                            // only.
                                            inrange = mBearingTools.inRange(dto.getBearings(), pos.getId(), dto.getEmployee(), GeolocationType.checkIn);
                                        }
                                        wrapper.createWrapper(pos,
                                                firstBearing,
                                                lastBearing,
                                                inrange);
                                        dto.getPosesList().add(wrapper);
                                    }
                                }
                                // The workload map is flattened into FakeValuesMap key/value
                                // pairs, one per key, in the map's key iteration order.
                                if (dto.getPosWorkload() != null) {
                                    dto.setPosWorkloadList(new RealmList<>());
                                    for (Long integer : dto.getPosWorkload().keySet()) {
                                        dto.getPosWorkloadList().add(
                                                new FakeValuesMap(integer, dto.getPosWorkload().get(integer))
                                        );
                                    }
                                }

                            });
                    // If the transaction throws, finally still closes the instance and the
                    // exception reaches the subscriber as an error instead of true.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(r -> {
                            r.insertOrUpdate(bearingDTOs);
                        });
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                    return true;
                });
    }

    /**
     * Copies the outer sync date onto each nested route and lifts the route's employee and
     * employee id onto the outer object before upserting. Entries whose nested route or route id
     * is null skip this step but are still written; a nested route with a null employee throws
     * inside the step and fails the stream.
     */
    public Observable<Boolean> startRoutesDownload(List<Long> employees) {
        return mServerService.getRoutes(employees).map(routes -> {
            StreamSupport.stream(routes).filter(route -> route.getRoute() != null &&
                    route.getRoute().getId() != null).forEach(route -> {
                route.getRoute().setSyncDate(route.getSyncDate());
                route.setEmployeeId(route.getRoute().getEmployee().getId());
                route.setEmployee(route.getRoute().getEmployee());
            });
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> {
                    r.insertOrUpdate(routes);
                });
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            return true;
        });
    }

    /**
     * A null checkList passes no checklist filter to the server. An empty response becomes a
     * CheckListNotFoundException error, so the map step is never reached and the stored rows stay
     * untouched.
     */
    public Flowable<Boolean> startPOSsDownload(Boolean withQuestions, Long checkList) {
        return mServerService.getPOSList(checkList, null,
                null, null, null,
                null, null, withQuestions)
                .flatMap(poses -> {
                    if (poses.isEmpty()) {
                        return Flowable.error(new CheckListNotFoundException());
                    } else {
                        return Flowable.just(poses);
                    }
                })
                .map(poses -> {
                    // With questions, each checkpoint's id, title, type, default value and
                    // assigned flag are copied up from its pk's check question. This expects every
                    // POS to carry a non-null checklist.
                    if (withQuestions) {
                        for (CheckListPOS pos : poses) {
                            StreamSupport.stream(pos.getChecklist().getCheckpoints())
                                    .forEach(checkpoint -> {
                                        checkpoint.setId(checkpoint.getPk().getCheckQuestion().getId());
                                        checkpoint.setTitle(checkpoint.getPk().getCheckQuestion().getTitle());
                                        checkpoint.setType(checkpoint.getPk().getCheckQuestion().getType());
                                        checkpoint.setDefaultValue(checkpoint.getPk().getCheckQuestion().getDefaultValue());
                                        checkpoint.setAssigned(checkpoint.getPk().getCheckQuestion().getAssigned());
                                    });
                        }
                    }
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.beginTransaction();
                        // With a null checkList every stored CheckListPOS is cascade-deleted
                        // before the new list goes in. With checkList 7, only the row whose id is
                        // 7 is removed, if present, and rows for other checklists remain.
                        if (checkList == null) {
                            StreamSupport.stream(realm.where(CheckListPOS.class).findAll()).forEach(CheckListPOS::cascadeDelete);
                        } else {
                            Optional.ofNullable(
                                    realm.where(CheckListPOS.class)
                                            .equalTo("id", checkList).findFirst()
                            ).ifPresent(CheckListPOS::cascadeDelete);
                        }
                        // A plain insert, not an upsert, which relies on the deletes above having
                        // cleared the matching rows in the same transaction.
                        realm.insert(poses);

                        realm.commitTransaction();
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                    return true;
                });
    }

    /**
     * defer builds the five requests again on every subscription. Each request falls back to an
     * empty list on error, so one failure does not fail the zip. Its table is still cleared,
     * though: if getChains fails, FilterChain ends up empty.
     */
    public Observable<Boolean> updateFilters() {
        return Observable.defer(() -> {
            Observable<List<FilterEmployee>> merchandisesObservable =
                    mServerService.getMerchandisers()
                            .onErrorReturn(e -> new ArrayList<>());

            Observable<List<FilterChain>> chainsObservable =
                    mServerService.getChains().onErrorReturn(e -> new ArrayList<>());

            Observable<List<FilterProject>> projectsObservable =
                    mServerService.getProjects().onErrorReturn(e -> new ArrayList<>());

            Observable<List<FilterContract>> contractsObservable =
                    mServerService.getContracts().onErrorReturn(e -> new ArrayList<>());

            Observable<List<FilterAreas>> areasObservable =
                    mServerService.getAreasList().onErrorReturn(e -> new ArrayList<>());

            // The lambda's parameters follow the zip argument order, with areas before contracts,
            // not the order the observables were declared in.
            return Observable.zip(merchandisesObservable,
                    chainsObservable,
                    projectsObservable,
                    areasObservable,
                    contractsObservable,
                    (employeeList,
                            chainList,
                            projectList,
                            areasList,
                            contractList) -> {

                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(r -> {
                                // Employees are cascade-deleted so that their dependent objects go
                                // too, then their own rows are removed; the other tables only need
                                // a plain delete.
                                RealmResults<FilterEmployee> oldEmployees =
                                        r.where(FilterEmployee.class).findAll();
                                StreamSupport.stream(oldEmployees).forEach(FilterEmployee::cascadeDelete);
                                oldEmployees.deleteAllFromRealm();
                                r.where(FilterAreas.class).findAll().deleteAllFromRealm();
                                r.where(FilterChain.class).findAll().deleteAllFromRealm();
                                r.where(FilterProject.class).findAll().deleteAllFromRealm();
                                r.where(FilterContract.class).findAll().deleteAllFromRealm();

                                // The deletes and inserts share one Realm transaction, so other
                                // readers see either the old set or the new set, never a cleared
                                // table.
                                r.insert(employeeList);
                                r.insert(chainList);
                                r.insert(projectList);
                                r.insert(contractList);
                                r.insert(areasList);
                            });
                        } finally {
                            if (realm != null) {
                                realm.close();
                            }
                        }

                        return true;
                    })
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        });

    }

    /**
     * Fetches the audit list for a report and handles the audits one at a time (maxConcurrency 1).
     * It stores only audits that have no usable local copy and emits the list of audits it stored,
     * which excludes any already present and valid.
     */
    public Single<List<Audit>> getAudits(long reportId) {
        return mServerService.getAuditsList(reportId)
                .flatMap(Flowable::fromIterable, 1)
                .filter(audit -> {
                    boolean needDownload = true;
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        Audit localAudit = RealmUtils.getAudit(realm, audit.getId());
                        // A local audit missing its report or report id counts as broken. It is
                        // cascade-deleted and needDownload stays true, so the server copy replaces
                        // it.
                        if (localAudit != null && (localAudit.getReport() == null ||
                                localAudit.getReportId() == null)) {
                            Log.d(LOG_TAG, "Delete broken audit");
                            realm.beginTransaction();
                            localAudit.cascadeDelete(false);
                            realm.commitTransaction();
                        } else {
                            // A valid local copy needs no download
                            needDownload = localAudit == null;
                        }
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                    return needDownload;
                })
                .flatMap(audit -> {

                    // The audit already came with the list response; this step only writes it to
                    // Realm.
                    Log.e(LOG_TAG, "Audit downloaded:" + audit.getId());
                    RealmUtils.addAuditToDb(audit, mAppPreferences);

                    return Flowable.just(audit);
                })
                .toList();
    }

    /**
     * Passes the filter's fields to the server unchanged and in this order; the results are
     * returned without being stored.
     */
    public Observable<List<Report>> getReportsListV2(ReportListFilter filter) {
        return mServerService.getReportsListV2(
                filter.getPos(),
                filter.getContract(),
                filter.getProject(),
                filter.getChain(),
                filter.getEmpl(),
                filter.getPhoto(),
                filter.getRateStatus(),
                filter.getReviewStatus(),
                filter.getDeliveryStatus(),
                filter.getStartDate(),
                filter.getEndDate(),
                filter.getLimit(),
                filter.getOffset(),
                filter.getAddress());
    }

    /**
     * Passes the request straight to the server without touching Realm.
     */
    public Observable<StatisticsResponse> getStatistic(Long dateStart, Long dateEnd) {
        return mServerService.getStatistic(dateStart, dateEnd);
    }

    /**
     * Passes the map filter's coordinates, limit and selections straight to the server; the
     * markers are not stored.
     */
    public Observable<List<POSMarker>> getPOSMap(POSMapFilter filter) {
        return mServerService.getPosMap(
                filter.getLongitude(),
                filter.getLatitude(),
                filter.getLimit(),
                filter.getEmployeeList(),
                filter.getProjectList(),
                filter.getPos(),
                filter.getChain(),
                filter.getRoute(),
                filter.getAddress());
    }

    /**
     * Passes the request straight to the server without touching Realm.
     */
    public Observable<List<Payrolls>> getPayrolls(Long endDate) {
        return mServerService.getPayrolls(endDate);
    }

    /**
     * Delegates to the server's getReport2 and returns the report without storing it.
     */
    public Flowable<Report> getReport(Long reportId) {
        return mServerService.getReport2(reportId);
    }
}
