/*
 * Declares the Retrofit endpoints of the JSON 2.0 server API. Retrofit builds the implementation
 * from the annotations: path, query, body and multipart parts come from the parameters. Most calls
 * return RxJava Observable, Flowable or Single, so nothing is sent until a caller subscribes. The
 * endpoints cover login, reports and their review, audits, media, filter lists, points of sale,
 * route commands under routes/commands, training courses and exams, and payrolls.
 */
package talvanor.kanonier_v2.api;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.CheckList;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.model.dbmodel.Improvements;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Payrolls;
import talvanor.kanonier_v2.model.dbmodel.Regions;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.model.dbmodel.Routes;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterAreas;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterChain;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterContract;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterProject;
import talvanor.kanonier_v2.model.map.POSMarker;
import talvanor.kanonier_v2.model.sdo.CourseDTO;
import talvanor.kanonier_v2.model.sdo.ExamPass;
import talvanor.kanonier_v2.model.serverModel.AuditPatch;
import talvanor.kanonier_v2.model.serverModel.AuditReview;
import talvanor.kanonier_v2.model.serverModel.ChecklistParams;
import talvanor.kanonier_v2.model.serverModel.LoginResponse;
import talvanor.kanonier_v2.model.serverModel.PatchReport;
import talvanor.kanonier_v2.model.serverModel.ReportItemsReview;
import talvanor.kanonier_v2.model.serverModel.ReportReview;
import talvanor.kanonier_v2.model.serverModel.RouteCommand;

import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServerImpl {

    /**
     * Sends a GET with no parameters and emits the parsed LoginResponse.
     */
    @GET("/json/2.0/login")
    Observable<LoginResponse> login();

    @GET("/json/2.0/employees/email")
    String checkEmail();

    /**
     * The report id is substituted into the path as a String, and the result arrives through the
     * callback as a list of audits.
     */
    @GET("/json/2.0/reports/{id}/audit")
    void getAuditId(@Path("id") String id, Callback<List<Audit>> callback);

    @GET("/json/2.0/routes")
    void getRoute(@Query("merch") String employeeEmail, Callback<List<Routes>> callback);

    @GET("/json/2.0/regions")
    List<Regions> getRegionsList();

    @GET("/json/2.0/routes/{id}")
    void getEmployeeRoute(@Path("id") Long id, Callback<List<Routes>> callback);

    /**
     * posId fills the path segment. The same path is used with POST by putChecklistParams.
     */
    @GET("/json/2.0/pos/{id}")
    Observable<CheckListPOS> getChecklistForPos(@Path("id") Long posId);

    @GET("/json/2.0/reports/today/{id}")
    void getTodayReports(@Path("id") Long id, Callback<List<Report>> callback);

    /**
     * Both period bounds are sent as query parameters. Retrofit drops a query parameter whose
     * value is null, so either bound may be omitted.
     */
    @GET("/json/2.0/statistics")
    Observable<StatisticsResponse> getStatistic(@Query("periodStart") Long periodStart,
                                                @Query("periodEnd") Long periodEnd);

    @GET("/json/2.0/reports/revision")
    void getRevisionReports(Callback<List<Report>> callback);

    /**
     * The filter-list endpoints take no arguments and each emits a full list for one filter
     * category.
     */
    @GET("/json/2.0/areas")
    Observable<List<FilterAreas>> getAreasList();

    @GET("/json/2.0/chains")
    Observable<List<FilterChain>> getChains();

    @GET("/json/2.0/contracts")
    Observable<List<FilterContract>> getContracts();

    @GET("/json/2.0/merchandisers")
    Observable<List<FilterEmployee>> getMerchandisers();

    @GET("/json/2.0/projects")
    Observable<List<FilterProject>> getProjects();

    /**
     * Emits the server time as a single Long value.
     */
    @GET("/json/2.0/time")
    Flowable<Long> getTime();

    /**
     * Multipart request in which the ReportReview goes as the "report" part. Each partMap entry
     * adds another part named by its key, so files or extra fields can travel with the review.
     */
    @Multipart
    @POST("/json/2.0/reports/{id}/review")
    Observable<Report> reviewReport(@Path("id") Long id,
                                    @Part("report") ReportReview report,
                                    @PartMap Map<String, RequestBody> partMap);

    /**
     * Posts to the same reports/patch path as patchReport, including the trailing slash, but with
     * a ReportItemsReview as the "report" part.
     */
    @Multipart
    @POST("/json/2.0/reports/patch/{id}/")
    Observable<Report> reviewItemsReport(@Path("id") Long id,
                                    @Part("report") ReportItemsReview report,
                                    @PartMap Map<String, RequestBody> partMap);

    /**
     * limit is always sent because it is a primitive long and cannot be null.
     */
    @GET("/json/2.0/audits")
    Flowable<List<Audit>> getAuditsList(@Query("limit") long limit);

    /**
     * Posts Media metadata for the audit with this id and emits the Media object the server
     * returns; getMediaUrl does the same for reports.
     */
    @POST("/json/2.0/audits/{id}/media")
    Flowable<Media> getAuditMediaUrl(@Path("id") Long id, @Body Media params);

    @POST("/json/2.0/reports/{id}/media")
    Flowable<Media> getMediaUrl(@Path("id") Long id, @Body Media params);

    /**
     * Only the fields carried by AuditPatch are sent, as a PATCH to the audit with this id.
     */
    @PATCH("/json/2.0/audits/{id}")
    Observable<Audit> patchAudit(@Path("id") Long id, @Body AuditPatch patch);

    /**
     * Both the report id and the media id are path segments.
     */
    @DELETE("/json/2.0/reports/{id}/media/{mediaId}")
    Observable<Media> deletedMedia(@Path("id") Long id, @Path("mediaId") Long mediaId);

    /**
     * A null argument leaves its parameter out of the request, and each List is sent as one
     * repeated parameter per element. limit and offset page the results: limit 20 with offset 40
     * asks for the third page of 20.
     */
    @GET("/json/2.0/reports")
    Observable<List<Report>> getReportsListV2(@Query("pos") Long pos,                           //наименование ТТ
                                       @Query("contract") List<Long> contract,           //контракты
                                       @Query("project") List<Long> project,             //проекты
                                       @Query("chain") List<Long> chain,                 //сети
                                       @Query("merchandiser") List<Long> merchandiser,   //сотрудники
                                       @Query("photo") Integer photo,                    //флаг - наличие фото без дефектов
                                       @Query("rateStatus") Integer rateStatus,          //статус отчета
                                       @Query("reviewStatus") Integer reviewStatus,      //статус обработки связанной заявки
                                       @Query("delivery") Integer delivery,              //Включение заявок с датой постановки в отчетный период
                                       @Query("startDate") String startDate,             //Начало периода
                                       @Query("endDate") String endDate,                 //Конец периода
                                       @Query("limit") Integer limit,                    //Кол-во отчетов на странице
                                       @Query("offset") Integer offset,                   //Кол-во отчетов до текущей страницы
                                       @Query("address") String address
                                        );
    //Список ТТ
    @GET("/json/2.0/posmap")
    Observable<List<POSMarker>> getPosMap(@Query("longitude") Double longintude,
                                          @Query("latitude") Double latitude,
                                          @Query("limit") String limit,
                                          @Query("employeeIds") List<Long> employeeIds,
                                          @Query("project") List<Long> projectIds,
                                          @Query("pos") Long posId,
                                          @Query("chainIds") List<Long> chainIds,
                                          @Query("route") String route,
                                          @Query("address") String address);

    /**
     * Fetches one report by id as a Flowable.
     */
    @GET("/json/2.0/reports/{id}")
    Flowable<Report> getReport2(@Path("id") Long id);

    //Список ТТ
    @GET("/json/2.0/pos")
    Flowable<List<CheckListPOS>> getPOSList(@Query("pos") Long posId,
                                   @Query("region") Long regionId,
                                   @Query("chain") Long chain,
                                   @Query("area") Long areaId,
                                   @Query("format") String format,
                                   @Query("limit") Integer limit,
                                   @Query("offset") Integer offset,
                                   @Query("withCheckList") Boolean withCheckList);

    //Список расчетных листков
    @GET("/json/2.0/payouts/self")
    Observable<List<Payrolls>> getPayrolls(@Query("id") Long id);

    //Список курсов
    @GET("/json/2.0/sdo/courses")
    Single<List<CourseDTO>> getCourses();

    //Прохождение экзамена
    @POST("/json/2.0/sdo/exam/{id}")
    Single<ExamPass> checkExam(@Path("id") Long id, @Body HashMap<Long, Long> body);

    /**
     * Creates an audit in a multipart POST, with AuditReview as the "audit" part plus one part per
     * partMap entry. Single emits either the returned Audit or an error.
     */
    @Multipart
    @POST("/json/2.0/audits")
    Single<Audit> auditReview(@Part("audit") AuditReview sendAudit,
                             @PartMap Map<String, RequestBody> partMap);

    /**
     * Same path as getChecklistForPos, but sent as a POST with ChecklistParams as the body; emits
     * the resulting CheckList.
     */
    @POST("/json/2.0/pos/{id}")
    Flowable<CheckList> putChecklistParams(@Path("id") Long id, @Body ChecklistParams params);


    /**
     * The comment string is the request body, id and impId fill the path, and action is sent as a
     * query parameter.
     */
    @POST("/json/2.0/reports/{id}/improvement/{impId}")
    Flowable<Improvements> reviewImprovement(@Body String comment, @Path("id") Long id, @Path("impId") Long impId, @Query("action") String action);

    //Обзвон
    @POST("/json/2.0/routes/commands/hotline/{routeId}")
    Flowable<RouteCommand> setHotline(@Path("routeId") Long chain, @Body RouteCommand params);

    //Коммент для вышедших
    @POST("/json/2.0/routes/commands/cameout/{routeId}")
    Flowable<RouteCommand> setCameOut(@Path("routeId") Long chain, @Body RouteCommand params);

    //PDA
    @POST("/json/2.0/routes/commands/pda/{routeId}")
    Flowable<RouteCommand> setPda(@Path("routeId") Long chain, @Body RouteCommand params);

    //Забрать ТТ
    @POST("/json/2.0/routes/commands/replacement/{routeId}")
    Flowable<RouteCommand> setReplacement(@Path("routeId") Long chain, @Body RouteCommand params);

    /**
     * Multipart POST with PatchReport as the "report" part; the path and trailing slash match
     * reviewItemsReport.
     */
    @Multipart
    @POST("/json/2.0/reports/patch/{id}/")
    Observable<Report> patchReport(@Path("id") Long id,
                                   @Part("report")PatchReport report,
                                   @PartMap Map<String, RequestBody> partMap);

    /**
     * Each employee id becomes a separate emp query parameter; a null list omits the parameter.
     */
    @GET("/json/2.0/routes/list")
    Observable<List<RouteDTO>> getRoutes(@Query("emp") List<Long> ids);

    /**
     * Takes employee ids as repeated emp parameters, like getRoutes, but returns bearing DTOs.
     */
    @GET("/json/2.0/routes/bearings")
    Observable<List<RouteBearingDTO>> getBearingsList(@Query("emp") List<Long> ids);

}
