/*
 * Builds and hands out the per-user set of services. Objects are built from a UserModule and from
 * objects exposed by an AppComponent, then written into activities, fragments, presenters and
 * adapters through the inject overloads. A Builder must receive both inputs before build(). The
 * constructor then runs initialize(), which chains the module's factories so that each one
 * receives providers assigned earlier. Every UserModule factory is wrapped in DoubleCheck, so its
 * object is built on the first get() and reused for the life of this component. Values forwarded
 * from AppComponent are asked for again on each access and rejected if null. Each public inject
 * call delegates to a private helper that sets fields through the matching _MembersInjector
 * classes.
 */
package talvanor.kanonier_v2.modules.Interfaces;

import androidx.fragment.app.FragmentManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment_MembersInjector;
import talvanor.kanonier_v2.modules.UserModule;
import talvanor.kanonier_v2.modules.UserModule_ProvideAuditUploadManagerFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideBearingToolsFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideBearingUpdateServiceFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideChecklistUpdaterServiceFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideDownloadToolFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideFragmentManagerFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideImprovementUpdaterServiceFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideKanonierFragmentManagerFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideLocationManagerFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideMediaServiceFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideRealmServiceFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideReportDownloadManagerFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideReportUploadManagerFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideUserPreferencesFactory;
import talvanor.kanonier_v2.modules.UserModule_ProvideUserServiceFactory;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.LoginService;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.ReportUploadManager;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.FilterDialogFragment_MembersInjector;
import talvanor.kanonier_v2.ui.activities.FullScreenImageDialog;
import talvanor.kanonier_v2.ui.activities.FullScreenImageDialog_MembersInjector;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.activities.KanonierActivity_MembersInjector;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity_MembersInjector;
import talvanor.kanonier_v2.ui.adapters.BearingsListAdapter;
import talvanor.kanonier_v2.ui.adapters.BearingsListAdapter_MembersInjector;
import talvanor.kanonier_v2.ui.adapters.ReportPreviewAdapter;
import talvanor.kanonier_v2.ui.adapters.ReportPreviewAdapter_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.AuditListFragment;
import talvanor.kanonier_v2.ui.fragments.AuditListFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.BearingItemFragment;
import talvanor.kanonier_v2.ui.fragments.BearingItemFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.BearingsFragment;
import talvanor.kanonier_v2.ui.fragments.BearingsFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.CoursesFragment;
import talvanor.kanonier_v2.ui.fragments.CoursesFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment;
import talvanor.kanonier_v2.ui.fragments.EditImageFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.ui.fragments.FilterFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.PayrollsListFragment;
import talvanor.kanonier_v2.ui.fragments.PayrollsListFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.QuestionsFragment;
import talvanor.kanonier_v2.ui.fragments.QuestionsFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.ReportFragment;
import talvanor.kanonier_v2.ui.fragments.ReportFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment;
import talvanor.kanonier_v2.ui.fragments.ReportItemFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.ReportsFragment;
import talvanor.kanonier_v2.ui.fragments.ReportsFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.RoutesListFragment;
import talvanor.kanonier_v2.ui.fragments.RoutesListFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.SdoQuestionsFragment;
import talvanor.kanonier_v2.ui.fragments.SdoQuestionsFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.audit.AuditInfoFragment;
import talvanor.kanonier_v2.ui.fragments.audit.AuditInfoFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment;
import talvanor.kanonier_v2.ui.fragments.audit.AuditMediaFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.map.GoogleMapNew;
import talvanor.kanonier_v2.ui.fragments.map.GoogleMapNew_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment;
import talvanor.kanonier_v2.ui.fragments.report.Audit.AuditCriteriaFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.AuditFragment;
import talvanor.kanonier_v2.ui.fragments.report.AuditFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.AuditsListFragment;
import talvanor.kanonier_v2.ui.fragments.report.AuditsListFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.CheckFragment;
import talvanor.kanonier_v2.ui.fragments.report.CheckFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.CustomValuesFragment;
import talvanor.kanonier_v2.ui.fragments.report.CustomValuesFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.ImprovementsFragment;
import talvanor.kanonier_v2.ui.fragments.report.ImprovementsFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.MediaFragment;
import talvanor.kanonier_v2.ui.fragments.report.MediaFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.ReportDescription;
import talvanor.kanonier_v2.ui.fragments.report.ReportDescription_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.ShopDetailFragment;
import talvanor.kanonier_v2.ui.fragments.report.ShopDetailFragment_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.report.SkuDetail;
import talvanor.kanonier_v2.ui.fragments.report.SkuDetail_MembersInjector;
import talvanor.kanonier_v2.ui.fragments.stats.StatsFragment;
import talvanor.kanonier_v2.ui.fragments.stats.StatsFragment_MembersInjector;
import talvanor.kanonier_v2.ui.presenters.AuditListFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.AuditListFragmentPresenter_MembersInjector;
import talvanor.kanonier_v2.ui.presenters.BearingsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.BearingsFragmentPresenter_MembersInjector;
import talvanor.kanonier_v2.ui.presenters.POSsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.POSsFragmentPresenter_MembersInjector;
import talvanor.kanonier_v2.ui.presenters.ReportFilterFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.ReportFilterFragmentPresenter_MembersInjector;
import talvanor.kanonier_v2.ui.presenters.RoutesListFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.RoutesListFragmentPresenter_MembersInjector;
import talvanor.kanonier_v2.ui.utils.BearingTools;
import talvanor.kanonier_v2.ui.utils.IntentsRouter;
import talvanor.kanonier_v2.ui.utils.IntentsRouter_MembersInjector;
import talvanor.kanonier_v2.ui.viewmodel.CoursesFragmentViewModelFactory2;
import talvanor.kanonier_v2.ui.viewmodel.SdoQuestionsFragmentViewModelFactory2;

import okhttp3.OkHttpClient;

/**
 * Implements UserComponent as one holder of providers. The cached user-scoped services live in the
 * provider fields of a single instance, so building a second component gives a second, separate
 * set of those services that shares nothing with the first except what AppComponent itself
 * returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
  // Kept after initialize() because the inject helpers call dateService(), storageService(),
  // appPreferences(), updateService() and urlHandler() on it directly each time a target is
  // injected, rather than going through a stored provider field.
  private final AppComponent appComponent;

  // Forwarding provider with no caching of its own: each get() asks appComponent again. In the
  // shown wiring it is passed only to the user preferences factory.
  private Provider<LoginService> loginServiceProvider;

  // Forwarding provider for Gson; like the login service provider, it is an input only of the user
  // preferences factory.
  private Provider<Gson> gsonProvider;

  // Forwarding provider for the application object. It is an input of eight factories: user
  // preferences, realm, bearing updater, download tool, location manager, checklist updater,
  // improvement updater and media.
  private Provider<Kanonier> applicationProvider;

  // Cached through DoubleCheck: the first get() builds UserPreferences, and every later get()
  // returns that same object. The activity, several fragments and the stats helpers therefore all
  // share one preferences instance per component.
  private Provider<UserPreferences> provideUserPreferencesProvider;

  // Cached RealmService. Nearly every fragment helper below passes this one instance through the
  // KanonierBaseFragment injector, and eight factories take it as an input.
  private Provider<RealmService> provideRealmServiceProvider;

  // Cached UserService whose factory takes the cached preferences and realm providers. Because
  // those are cached too, the service sees the same preferences and realm objects that are
  // injected into fragments directly.
  private Provider<UserService> provideUserServiceProvider;

  // Forwarding provider for ServerImpl. It feeds six module factories, and both view-model factory
  // helpers hold this provider itself rather than a resolved ServerImpl.
  private Provider<ServerImpl> serverImplProvider;

  // Forwarding provider for DateService, taken by the bearing tools, download tool, location
  // manager and media factories. The inject helpers instead call appComponent.dateService()
  // directly.
  private Provider<DateService> dateServiceProvider;

  // Forwarding provider for the HTTP client; only the download tool factory takes it.
  private Provider<OkHttpClient> okHttpClientProvider;

  // Forwarding provider for app preferences, taken by the download tool and report download
  // manager factories.
  private Provider<AppPreferences> appPreferencesProvider;

  // Cached bearing updater. Besides being injected into the activity and the bearing item
  // fragment, it is an input of the bearing tools factory.
  private Provider<BearingUpdaterService> provideBearingUpdateServiceProvider;

  // Cached BearingTools built from the date service and the bearing updater. It is itself an input
  // of the download tool factory and is injected into the bearing item fragment and the bearings
  // list adapter.
  private Provider<BearingTools> provideBearingToolsProvider;

  // Cached DownloadTools with the widest input list here: seven providers plus the module. It is
  // also an input of the report download manager.
  private Provider<DownloadTools> provideDownloadToolProvider;

  // Cached LocationManager built from the user service, date service, realm service and
  // application.
  private Provider<LocationManager> provideLocationManagerProvider;

  // Cached FragmentManager whose factory takes only the module, so no other provider affects what
  // it returns.
  private Provider<FragmentManager> provideFragmentManagerProvider;

  // Cached KanonierFragmentManager built from the cached FragmentManager and realm service. It is
  // injected into the activity and passed to the report download manager factory.
  private Provider<KanonierFragmentManager> provideKanonierFragmentManagerProvider;

  // Cached ReportDownloadManager at the end of the longest input chain: it takes DownloadTools,
  // which takes BearingTools, which takes the bearing updater.
  private Provider<ReportDownloadManager> provideReportDownloadManagerProvider;

  private Provider<ChecklistUpdaterService> provideChecklistUpdaterServiceProvider;

  private Provider<AuditUploadManager> provideAuditUploadManagerProvider;

  private Provider<ImprovementUpdaterService> provideImprovementUpdaterServiceProvider;

  private Provider<ReportUploadManager> provideReportUploadManagerProvider;

  // Forwarding provider for StorageService; the media factory is its only consumer in
  // initialize().
  private Provider<StorageService> storageServiceProvider;

  // Cached MediaService, shared by the activity, edit image, media, audit media and audit criteria
  // helpers.
  private Provider<MediaService> provideMediaServiceProvider;

  // Reachable only through Builder.build(), which has already rejected a missing module or app
  // component. initialize() must finish here because the inject helpers read the provider fields
  // with no null checks of their own.
  private DaggerUserComponent(UserModule userModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(userModuleParam, appComponentParam);

  }

  // The only way to obtain a component. Both userModule(...) and appComponent(...) must be called
  // before build().
  public static Builder builder() {
    return new Builder();
  }

  // Returns a new factory on every call, so each CoursesFragment injection receives its own
  // factory object. The factory is given serverImplProvider itself, so appComponent.serverImpl()
  // is consulted only when something calls get() on that provider.
  private CoursesFragmentViewModelFactory2 getCoursesFragmentViewModelFactory2() {
    return new CoursesFragmentViewModelFactory2(serverImplProvider);
  }

  // Same shape as the courses helper: a fresh factory object per call, holding the forwarding
  // ServerImpl provider rather than a resolved ServerImpl.
  private SdoQuestionsFragmentViewModelFactory2 getSdoQuestionsFragmentViewModelFactory2() {
    return new SdoQuestionsFragmentViewModelFactory2(serverImplProvider);
  }

  // Assigns every provider field in dependency order. Each create(...) call receives the values
  // the passed fields hold at that moment, so a field used before its own assignment would be
  // handed over as null. DoubleCheck.provider does not call get(), so no service object is built
  // while this method runs.
  @SuppressWarnings("unchecked")
  private void initialize(final UserModule userModuleParam, final AppComponent appComponentParam) {
    // The application, Gson and login service providers come first because the user preferences
    // factory below takes all three.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.loginServiceProvider = new LoginServiceProvider(appComponentParam);
    // DoubleCheck.provider wraps the factory: the first get() runs it and stores the result, and
    // every later get() from any thread returns that stored object.
    this.provideUserPreferencesProvider = DoubleCheck.provider(UserModule_ProvideUserPreferencesFactory.create(userModuleParam, applicationProvider, gsonProvider, loginServiceProvider));
    this.provideRealmServiceProvider = DoubleCheck.provider(UserModule_ProvideRealmServiceFactory.create(userModuleParam, applicationProvider));
    // Must stay after the preferences and realm assignments. Moving it earlier would pass null for
    // either field to the user service factory.
    this.provideUserServiceProvider = DoubleCheck.provider(UserModule_ProvideUserServiceFactory.create(userModuleParam, provideUserPreferencesProvider, provideRealmServiceProvider));
    // The ServerImpl, date, HTTP client and app preference providers are set here, ahead of the
    // bearing and download factories that consume them.
    this.serverImplProvider = new ServerImplProvider(appComponentParam);
    this.dateServiceProvider = new DateServiceProvider(appComponentParam);
    this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
    this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
    // Ordered as a chain: the bearing updater before BearingTools, which takes it, and
    // BearingTools before DownloadTools, which takes BearingTools.
    this.provideBearingUpdateServiceProvider = DoubleCheck.provider(UserModule_ProvideBearingUpdateServiceFactory.create(userModuleParam, serverImplProvider, provideRealmServiceProvider, applicationProvider));
    this.provideBearingToolsProvider = DoubleCheck.provider(UserModule_ProvideBearingToolsFactory.create(userModuleParam, dateServiceProvider, provideBearingUpdateServiceProvider));
    this.provideDownloadToolProvider = DoubleCheck.provider(UserModule_ProvideDownloadToolFactory.create(userModuleParam, serverImplProvider, provideUserPreferencesProvider, dateServiceProvider, okHttpClientProvider, appPreferencesProvider, applicationProvider, provideBearingToolsProvider));
    // Needs the user service set earlier, so it cannot move above the user service assignment.
    this.provideLocationManagerProvider = DoubleCheck.provider(UserModule_ProvideLocationManagerFactory.create(userModuleParam, provideUserServiceProvider, dateServiceProvider, provideRealmServiceProvider, applicationProvider));
    // Set before the KanonierFragmentManager factory on the next line, which takes this provider.
    this.provideFragmentManagerProvider = DoubleCheck.provider(UserModule_ProvideFragmentManagerFactory.create(userModuleParam));
    this.provideKanonierFragmentManagerProvider = DoubleCheck.provider(UserModule_ProvideKanonierFragmentManagerFactory.create(userModuleParam, provideFragmentManagerProvider, provideRealmServiceProvider));
    // Needs both the download tool and KanonierFragmentManager fields already set, so it has to
    // follow both of those assignments.
    this.provideReportDownloadManagerProvider = DoubleCheck.provider(UserModule_ProvideReportDownloadManagerFactory.create(userModuleParam, provideDownloadToolProvider, provideRealmServiceProvider, provideKanonierFragmentManagerProvider, appPreferencesProvider, provideUserServiceProvider));
    // The checklist, audit upload, improvement and report upload factories take only ServerImpl
    // and RealmService, plus the application for two of them, so their order among themselves does
    // not matter.
    this.provideChecklistUpdaterServiceProvider = DoubleCheck.provider(UserModule_ProvideChecklistUpdaterServiceFactory.create(userModuleParam, serverImplProvider, provideRealmServiceProvider, applicationProvider));
    this.provideAuditUploadManagerProvider = DoubleCheck.provider(UserModule_ProvideAuditUploadManagerFactory.create(userModuleParam, serverImplProvider, provideRealmServiceProvider));
    this.provideImprovementUpdaterServiceProvider = DoubleCheck.provider(UserModule_ProvideImprovementUpdaterServiceFactory.create(userModuleParam, serverImplProvider, provideRealmServiceProvider, applicationProvider));
    this.provideReportUploadManagerProvider = DoubleCheck.provider(UserModule_ProvideReportUploadManagerFactory.create(userModuleParam, serverImplProvider, provideRealmServiceProvider));
    // Forwarded from appComponent just before the media factory that takes it.
    this.storageServiceProvider = new StorageServiceProvider(appComponentParam);
    this.provideMediaServiceProvider = DoubleCheck.provider(UserModule_ProvideMediaServiceFactory.create(userModuleParam, applicationProvider, storageServiceProvider, dateServiceProvider, provideRealmServiceProvider));
  }

  // This overload and every other public inject overload just call a private helper and ignore the
  // returned instance. The helpers return it only to allow chaining, which @CanIgnoreReturnValue
  // marks as optional.
  @Override
  public void inject(KanonierActivity kanonierActivity) {
    injectKanonierActivity(kanonierActivity);
  }

  @Override
  public void inject(EditImageFragment editImageFragment) {
    injectEditImageFragment(editImageFragment);
  }

  @Override
  public void inject(FullScreenImageDialog fullScreenImageDialog) {
    injectFullScreenImageDialog(fullScreenImageDialog);
  }

  @Override
  public void inject(FilterDialogFragment filterDialogFragment) {
    injectFilterDialogFragment(filterDialogFragment);
  }

  @Override
  public void inject(IntentsRouter intentsRouter) {
    injectIntentsRouter(intentsRouter);
  }

  @Override
  public void inject(URLHandlerActivity uRLHandlerActivity) {
    injectURLHandlerActivity(uRLHandlerActivity);
  }

  @Override
  public void inject(BearingsFragment bearingsFragment) {
    injectBearingsFragment(bearingsFragment);
  }

  @Override
  public void inject(MediaFragment mediaFragment) {
    injectMediaFragment(mediaFragment);
  }

  @Override
  public void inject(ReportItemFragment reportItemFragment) {
    injectReportItemFragment(reportItemFragment);
  }

  @Override
  public void inject(PayrollsListFragment payrollsListFragment) {
    injectPayrollsListFragment(payrollsListFragment);
  }

  @Override
  public void inject(FilterFragment filterFragment) {
    injectFilterFragment(filterFragment);
  }

  @Override
  public void inject(AuditInfoFragment auditInfoFragment) {
    injectAuditInfoFragment(auditInfoFragment);
  }

  @Override
  public void inject(AuditMediaFragment auditMediaFragment) {
    injectAuditMediaFragment(auditMediaFragment);
  }

  @Override
  public void inject(BearingItemFragment bearingItemFragment) {
    injectBearingItemFragment(bearingItemFragment);
  }

  @Override
  public void inject(GoogleMapNew gmn) {
    injectGoogleMapNew(gmn);
  }

  @Override
  public void inject(QuestionsFragment questionsFragment) {
    injectQuestionsFragment(questionsFragment);
  }

  @Override
  public void inject(AuditFragment auditFragment) {
    injectAuditFragment(auditFragment);
  }

  @Override
  public void inject(AuditsListFragment auditsListFragment) {
    injectAuditsListFragment(auditsListFragment);
  }

  @Override
  public void inject(CheckFragment checkFragment) {
    injectCheckFragment(checkFragment);
  }

  @Override
  public void inject(CustomValuesFragment customValuesFragment) {
    injectCustomValuesFragment(customValuesFragment);
  }

  @Override
  public void inject(ImprovementsFragment improvementsFragment) {
    injectImprovementsFragment(improvementsFragment);
  }

  @Override
  public void inject(ReportDescription reportDescription) {
    injectReportDescription(reportDescription);
  }

  @Override
  public void inject(ShopDetailFragment shopDetailFragment) {
    injectShopDetailFragment(shopDetailFragment);
  }

  @Override
  public void inject(SkuDetail skuDetail) {
    injectSkuDetail(skuDetail);
  }

  @Override
  public void inject(ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }

  @Override
  public void inject(ReportsFragment reportsFragment) {
    injectReportsFragment(reportsFragment);
  }

  @Override
  public void inject(RoutesListFragment routesListFragment) {
    injectRoutesListFragment(routesListFragment);
  }

  @Override
  public void inject(StatsFragment statsFragment) {
    injectStatsFragment(statsFragment);
  }

  @Override
  public void inject(CoursesFragment coursesFragment) {
    injectCoursesFragment(coursesFragment);
  }

  @Override
  public void inject(SdoQuestionsFragment sdoQuestionsFragment) {
    injectSdoQuestionsFragment(sdoQuestionsFragment);
  }

  @Override
  public void inject(AuditCriteriaFragment auditCriteriaFragment) {
    injectAuditCriteriaFragment(auditCriteriaFragment);
  }

  @Override
  public void inject(BearingsFragmentPresenter bearingsFragmentPresenter) {
    injectBearingsFragmentPresenter(bearingsFragmentPresenter);
  }

  @Override
  public void inject(AuditListFragmentPresenter auditListFragmentPresenter) {
    injectAuditListFragmentPresenter(auditListFragmentPresenter);
  }

  @Override
  public void inject(AuditListFragment auditListFragment) {
    injectAuditListFragment(auditListFragment);
  }

  @Override
  public void inject(ReportFilterFragmentPresenter reportFilterFragmentPresenter) {
    injectReportFilterFragmentPresenter(reportFilterFragmentPresenter);
  }

  @Override
  public void inject(POSsFragmentPresenter pOSsFragmentPresenter) {
    injectPOSsFragmentPresenter(pOSsFragmentPresenter);
  }

  @Override
  public void inject(RoutesListFragmentPresenter routesListFragmentPresenter) {
    injectRoutesListFragmentPresenter(routesListFragmentPresenter);
  }

  @Override
  public void inject(BearingsListAdapter bearingsListAdapter) {
    injectBearingsListAdapter(bearingsListAdapter);
  }

  @Override
  public void inject(ReportPreviewAdapter reportPreviewAdapter) {
    injectReportPreviewAdapter(reportPreviewAdapter);
  }

  // Sets only the RealmService. Each helper for a fragment listed below makes this same
  // KanonierBaseFragment_MembersInjector call first, before setting its own fields.
  @Override
  public void inject(KanonierBaseFragment kanonierBaseFragment) {
    injectKanonierBaseFragment(kanonierBaseFragment);
  }

  // Sets the realm service and then the user preferences, the same two calls that open the stats
  // fragment helper.
  @Override
  public void inject(StatsKanonierFragment statsKanonierFragment) {
    injectStatsKanonierFragment(statsKanonierFragment);
  }

  // Sets fifteen fields on the activity. The cached services are built the first time any helper
  // asks for them, and every later helper receives the same objects. App preferences, the update
  // service and the URL handler are fetched from appComponent on each call, and
  // Preconditions.checkNotNull throws a NullPointerException with the given message if one of them
  // is null.
  @CanIgnoreReturnValue
  private KanonierActivity injectKanonierActivity(KanonierActivity instance) {
    KanonierActivity_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    KanonierActivity_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    KanonierActivity_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    KanonierActivity_MembersInjector.injectMAppPreferences(instance, Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
    KanonierActivity_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    KanonierActivity_MembersInjector.injectMReportDownloadManager(instance, provideReportDownloadManagerProvider.get());
    KanonierActivity_MembersInjector.injectMChecklistUpdaterService(instance, provideChecklistUpdaterServiceProvider.get());
    KanonierActivity_MembersInjector.injectMAuditUploadManager(instance, provideAuditUploadManagerProvider.get());
    KanonierActivity_MembersInjector.injectMBearingUpdaterService(instance, provideBearingUpdateServiceProvider.get());
    KanonierActivity_MembersInjector.injectMImprovementUpdaterService(instance, provideImprovementUpdaterServiceProvider.get());
    KanonierActivity_MembersInjector.injectMReportUploadManager(instance, provideReportUploadManagerProvider.get());
    KanonierActivity_MembersInjector.injectMKanonierFragmentManager(instance, provideKanonierFragmentManagerProvider.get());
    KanonierActivity_MembersInjector.injectMAppUpdateService(instance, Preconditions.checkNotNull(appComponent.updateService(), "Cannot return null from a non-@Nullable component method"));
    KanonierActivity_MembersInjector.injectUrlHandlerService(instance, Preconditions.checkNotNull(appComponent.urlHandler(), "Cannot return null from a non-@Nullable component method"));
    KanonierActivity_MembersInjector.injectMediaService(instance, provideMediaServiceProvider.get());
    return instance;
  }

  // Base-class field first, then the fragment's own fields. The DateService comes straight from
  // appComponent and is null-checked on each injection, while the MediaService is the
  // component-wide cached one.
  @CanIgnoreReturnValue
  private EditImageFragment injectEditImageFragment(EditImageFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    EditImageFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    EditImageFragment_MembersInjector.injectMMediaService(instance, provideMediaServiceProvider.get());
    return instance;
  }

  // Only the RealmService, set through the dialog's own injector rather than the
  // KanonierBaseFragment one.
  @CanIgnoreReturnValue
  private FullScreenImageDialog injectFullScreenImageDialog(FullScreenImageDialog instance) {
    FullScreenImageDialog_MembersInjector.injectMRealmService(instance, provideRealmServiceProvider.get());
    return instance;
  }

  // Two cached services. Injecting the same dialog twice writes the same two shared objects again.
  @CanIgnoreReturnValue
  private FilterDialogFragment injectFilterDialogFragment(FilterDialogFragment instance) {
    FilterDialogFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    FilterDialogFragment_MembersInjector.injectMRealmService(instance, provideRealmServiceProvider.get());
    return instance;
  }

  // Receives the same cached ReportDownloadManager that the activity, filter, map, reports and
  // preview adapter helpers receive.
  @CanIgnoreReturnValue
  private IntentsRouter injectIntentsRouter(IntentsRouter instance) {
    IntentsRouter_MembersInjector.injectMReportDownloadManager(instance, provideReportDownloadManagerProvider.get());
    return instance;
  }

  // Needs only the URL handler, read from appComponent on each injection. The activity helper uses
  // the same accessor.
  @CanIgnoreReturnValue
  private URLHandlerActivity injectURLHandlerActivity(URLHandlerActivity instance) {
    URLHandlerActivity_MembersInjector.injectMUrlHandlerService(instance, Preconditions.checkNotNull(appComponent.urlHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Receives the realm service, a freshly requested DateService and the cached user preferences.
  @CanIgnoreReturnValue
  private BearingsFragment injectBearingsFragment(BearingsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    BearingsFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    BearingsFragment_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    return instance;
  }

  // Sets six fields. The FragmentManager is the module's cached one, also given to the audit
  // media, audits list, improvements and stats helpers. StorageService is read from appComponent
  // at injection time.
  @CanIgnoreReturnValue
  private MediaFragment injectMediaFragment(MediaFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    MediaFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    MediaFragment_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    MediaFragment_MembersInjector.injectMFragmentManager(instance, provideFragmentManagerProvider.get());
    MediaFragment_MembersInjector.injectMMediaService(instance, provideMediaServiceProvider.get());
    MediaFragment_MembersInjector.injectMStorageService(instance, Preconditions.checkNotNull(appComponent.storageService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Realm service plus a DateService taken from appComponent; nothing else from the user module.
  @CanIgnoreReturnValue
  private ReportItemFragment injectReportItemFragment(ReportItemFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    ReportItemFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Realm service plus the cached DownloadTools, which the presenter helpers below receive as
  // well.
  @CanIgnoreReturnValue
  private PayrollsListFragment injectPayrollsListFragment(PayrollsListFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    PayrollsListFragment_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    return instance;
  }

  // Realm service plus the shared ReportDownloadManager.
  @CanIgnoreReturnValue
  private FilterFragment injectFilterFragment(FilterFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    FilterFragment_MembersInjector.injectMReportDownloadManager(instance, provideReportDownloadManagerProvider.get());
    return instance;
  }

  // The AuditUploadManager here is the same cached object that the activity, audit fragment and
  // reports fragment helpers receive.
  @CanIgnoreReturnValue
  private AuditInfoFragment injectAuditInfoFragment(AuditInfoFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    AuditInfoFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    AuditInfoFragment_MembersInjector.injectMAuditUploadManager(instance, provideAuditUploadManagerProvider.get());
    return instance;
  }

  // Four fields: the realm service plus three cached user-module services, including the shared
  // FragmentManager.
  @CanIgnoreReturnValue
  private AuditMediaFragment injectAuditMediaFragment(AuditMediaFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    AuditMediaFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    AuditMediaFragment_MembersInjector.injectMMediaService(instance, provideMediaServiceProvider.get());
    AuditMediaFragment_MembersInjector.injectMFragmentManager(instance, provideFragmentManagerProvider.get());
    return instance;
  }

  // Receives BearingTools and the bearing updater, both component-wide cached objects. The updater
  // is also one of the inputs the BearingTools factory was created with.
  @CanIgnoreReturnValue
  private BearingItemFragment injectBearingItemFragment(BearingItemFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    BearingItemFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    BearingItemFragment_MembersInjector.injectMBearingTools(instance, provideBearingToolsProvider.get());
    BearingItemFragment_MembersInjector.injectMBearingUpdaterService(instance, provideBearingUpdateServiceProvider.get());
    return instance;
  }

  // Sets seven fields, the most of any fragment helper: the realm service, five cached services
  // and a DateService read from appComponent.
  @CanIgnoreReturnValue
  private GoogleMapNew injectGoogleMapNew(GoogleMapNew instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    GoogleMapNew_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    GoogleMapNew_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    GoogleMapNew_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    GoogleMapNew_MembersInjector.injectMReportDownloadManager(instance, provideReportDownloadManagerProvider.get());
    GoogleMapNew_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    GoogleMapNew_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    return instance;
  }

  // Realm service, DateService and the cached checklist updater, which the activity also receives.
  @CanIgnoreReturnValue
  private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    QuestionsFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    QuestionsFragment_MembersInjector.injectMChecklistUpdaterService(instance, provideChecklistUpdaterServiceProvider.get());
    return instance;
  }

  // Five fields, including the cached user preferences, set through injectNUserPreferences, and
  // the shared AuditUploadManager.
  @CanIgnoreReturnValue
  private AuditFragment injectAuditFragment(AuditFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    AuditFragment_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    AuditFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    AuditFragment_MembersInjector.injectNUserPreferences(instance, provideUserPreferencesProvider.get());
    AuditFragment_MembersInjector.injectMAuditUploadManager(instance, provideAuditUploadManagerProvider.get());
    return instance;
  }

  // Six fields. Location manager, user service and fragment manager are the same cached objects
  // the map and media helpers receive.
  @CanIgnoreReturnValue
  private AuditsListFragment injectAuditsListFragment(AuditsListFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    AuditsListFragment_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    AuditsListFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    AuditsListFragment_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    AuditsListFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    AuditsListFragment_MembersInjector.injectMFragmentManager(instance, provideFragmentManagerProvider.get());
    return instance;
  }

  // Realm service, user service, location manager and a DateService read from appComponent.
  @CanIgnoreReturnValue
  private CheckFragment injectCheckFragment(CheckFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    CheckFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    CheckFragment_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    CheckFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Realm service plus the cached UserService; the report description, shop detail and SKU detail
  // helpers follow the same two-call pattern.
  @CanIgnoreReturnValue
  private CustomValuesFragment injectCustomValuesFragment(CustomValuesFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    CustomValuesFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  // Realm service, DateService, the shared FragmentManager and the cached improvement updater.
  @CanIgnoreReturnValue
  private ImprovementsFragment injectImprovementsFragment(ImprovementsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    ImprovementsFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    ImprovementsFragment_MembersInjector.injectMFragmentManager(instance, provideFragmentManagerProvider.get());
    ImprovementsFragment_MembersInjector.injectMImprovementUpdaterService(instance, provideImprovementUpdaterServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportDescription injectReportDescription(ReportDescription instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    ReportDescription_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopDetailFragment injectShopDetailFragment(ShopDetailFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    ShopDetailFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SkuDetail injectSkuDetail(SkuDetail instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    SkuDetail_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  // Realm service, DateService and user service, set in that order.
  @CanIgnoreReturnValue
  private ReportFragment injectReportFragment(ReportFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    ReportFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    ReportFragment_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  // Five fields. StorageService is fetched from appComponent each time, and the three managers are
  // cached user-module objects.
  @CanIgnoreReturnValue
  private ReportsFragment injectReportsFragment(ReportsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    ReportsFragment_MembersInjector.injectMAuditUploadManager(instance, provideAuditUploadManagerProvider.get());
    ReportsFragment_MembersInjector.injectMReportDownloadManager(instance, provideReportDownloadManagerProvider.get());
    ReportsFragment_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    ReportsFragment_MembersInjector.injectMStorageService(instance, Preconditions.checkNotNull(appComponent.storageService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Realm service, DateService and the cached user preferences.
  @CanIgnoreReturnValue
  private RoutesListFragment injectRoutesListFragment(RoutesListFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    RoutesListFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    RoutesListFragment_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    return instance;
  }

  // Applies three injectors in order: KanonierBaseFragment's realm field, then the
  // StatsKanonierFragment user preferences call, then StatsFragment's own fields, which again
  // include user preferences. Both user preference calls get the same cached object.
  @CanIgnoreReturnValue
  private StatsFragment injectStatsFragment(StatsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    StatsKanonierFragment_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    StatsFragment_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    StatsFragment_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    StatsFragment_MembersInjector.injectMFragmentManager(instance, provideFragmentManagerProvider.get());
    StatsFragment_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    return instance;
  }

  // Besides the realm field, hands the fragment a newly made view-model factory. Re-injecting the
  // same fragment gives it another new factory, not the earlier one.
  @CanIgnoreReturnValue
  private CoursesFragment injectCoursesFragment(CoursesFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    CoursesFragment_MembersInjector.injectViewFactory(instance, getCoursesFragmentViewModelFactory2());
    return instance;
  }

  // Same pattern as the courses helper, with its own freshly created factory per injection.
  @CanIgnoreReturnValue
  private SdoQuestionsFragment injectSdoQuestionsFragment(SdoQuestionsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    SdoQuestionsFragment_MembersInjector.injectViewFactory(instance, getSdoQuestionsFragmentViewModelFactory2());
    return instance;
  }

  // Realm service plus the cached MediaService.
  @CanIgnoreReturnValue
  private AuditCriteriaFragment injectAuditCriteriaFragment(AuditCriteriaFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    AuditCriteriaFragment_MembersInjector.injectMMediaService(instance, provideMediaServiceProvider.get());
    return instance;
  }

  // Presenters get no RealmService. The bearings, audit list, POS and routes presenter helpers
  // each set DownloadTools, UserService and DateService, in that order.
  @CanIgnoreReturnValue
  private BearingsFragmentPresenter injectBearingsFragmentPresenter(BearingsFragmentPresenter instance) {
    BearingsFragmentPresenter_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    BearingsFragmentPresenter_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    BearingsFragmentPresenter_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AuditListFragmentPresenter injectAuditListFragmentPresenter(
      AuditListFragmentPresenter instance) {
    AuditListFragmentPresenter_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    AuditListFragmentPresenter_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    AuditListFragmentPresenter_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AuditListFragment injectAuditListFragment(AuditListFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    AuditListFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    return instance;
  }

  // Only the cached DownloadTools; unlike the other presenter helpers it sets no user service or
  // date service.
  @CanIgnoreReturnValue
  private ReportFilterFragmentPresenter injectReportFilterFragmentPresenter(
      ReportFilterFragmentPresenter instance) {
    ReportFilterFragmentPresenter_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private POSsFragmentPresenter injectPOSsFragmentPresenter(POSsFragmentPresenter instance) {
    POSsFragmentPresenter_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    POSsFragmentPresenter_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    POSsFragmentPresenter_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RoutesListFragmentPresenter injectRoutesListFragmentPresenter(
      RoutesListFragmentPresenter instance) {
    RoutesListFragmentPresenter_MembersInjector.injectMDownloadTools(instance, provideDownloadToolProvider.get());
    RoutesListFragmentPresenter_MembersInjector.injectMUserService(instance, provideUserServiceProvider.get());
    RoutesListFragmentPresenter_MembersInjector.injectMDateService(instance, Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Only the cached BearingTools, the same object the bearing item fragment receives.
  @CanIgnoreReturnValue
  private BearingsListAdapter injectBearingsListAdapter(BearingsListAdapter instance) {
    BearingsListAdapter_MembersInjector.injectMBearingTools(instance, provideBearingToolsProvider.get());
    return instance;
  }

  // Only the shared ReportDownloadManager.
  @CanIgnoreReturnValue
  private ReportPreviewAdapter injectReportPreviewAdapter(ReportPreviewAdapter instance) {
    ReportPreviewAdapter_MembersInjector.injectMReportDownloadManager(instance, provideReportDownloadManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private KanonierBaseFragment injectKanonierBaseFragment(KanonierBaseFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StatsKanonierFragment injectStatsKanonierFragment(StatsKanonierFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, provideRealmServiceProvider.get());
    StatsKanonierFragment_MembersInjector.injectMUserPreferences(instance, provideUserPreferencesProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter rejects null at once with a
  // NullPointerException, and calling a setter again replaces the earlier value.
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if a setter
     * was never called. Each successful build() returns a new component with its own caches, even
     * when called twice on one builder.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
    }
  }

  // Adapts appComponent.storageService() to a Provider. Each get() asks the component again with
  // no caching here and throws if it returns null; any reuse comes only from DoubleCheck around
  // the factories that take it.
  private static class StorageServiceProvider implements Provider<StorageService> {
    private final AppComponent appComponent;

    StorageServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StorageService get() {
      return Preconditions.checkNotNull(appComponent.storageService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding pattern for app preferences; inject helpers bypass it by calling
  // appComponent.appPreferences() directly.
  private static class AppPreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    AppPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwarding provider for the HTTP client; whether repeated calls return one client depends
  // solely on appComponent.
  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwarding provider for DateService; the null check runs on every get(), not once.
  private static class DateServiceProvider implements Provider<DateService> {
    private final AppComponent appComponent;

    DateServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DateService get() {
      return Preconditions.checkNotNull(appComponent.dateService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwarding provider for ServerImpl. The view-model factories keep a reference to the provider
  // rather than a resolved ServerImpl, so for them this lookup, with its null check, runs only
  // when get() is called.
  private static class ServerImplProvider implements Provider<ServerImpl> {
    private final AppComponent appComponent;

    ServerImplProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServerImpl get() {
      return Preconditions.checkNotNull(appComponent.serverImpl(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwarding provider for the login service; a null result fails at the moment the user
  // preferences factory asks for it.
  private static class LoginServiceProvider implements Provider<LoginService> {
    private final AppComponent appComponent;

    LoginServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginService get() {
      return Preconditions.checkNotNull(appComponent.loginService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwarding provider for Gson, with the same per-call lookup and null check as the other
  // forwarding providers.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwarding provider for the application object, typed as Kanonier; appComponent.application()
  // is asked again on each get().
  private static class ApplicationProvider implements Provider<Kanonier> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Kanonier get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
