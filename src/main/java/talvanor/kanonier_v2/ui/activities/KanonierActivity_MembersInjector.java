/*
 * Sets fifteen service fields of a KanonierActivity from fifteen providers, one provider per
 * field. The constructor and create() only store the providers; nothing is fetched until
 * injectMembers, which calls each provider's get() once and passes the value to the matching
 * static inject method. Those static methods are the only code here that touches the activity, so
 * renaming or retyping one of its fields needs the matching change in them.
 */
package talvanor.kanonier_v2.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.ReportUploadManager;
import talvanor.kanonier_v2.services.URLHandlerService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;

/**
 * Dagger member injector for KanonierActivity. It writes the package-visible @Inject fields
 * directly, in their declaration order, so none of them can be private.
 */
public final class KanonierActivity_MembersInjector implements MembersInjector<KanonierActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches again; whether two
   * activities share one service depends on the scope behind each provider.
   */
  private final Provider<KanonierFragmentManager> mKanonierFragmentManagerProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<DownloadTools> mDownloadToolsProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  /**
   * This field and mediaServiceProvider drop the m prefix, matching the activity fields
   * urlHandlerService and mediaService that their inject methods write.
   */
  private final Provider<URLHandlerService> urlHandlerServiceProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<AppUpdateService> mAppUpdateServiceProvider;

  private final Provider<ImprovementUpdaterService> mImprovementUpdaterServiceProvider;

  private final Provider<ChecklistUpdaterService> mChecklistUpdaterServiceProvider;

  private final Provider<BearingUpdaterService> mBearingUpdaterServiceProvider;

  private final Provider<ReportUploadManager> mReportUploadManagerProvider;

  private final Provider<ReportDownloadManager> mReportDownloadManagerProvider;

  private final Provider<AuditUploadManager> mAuditUploadManagerProvider;

  /**
   * Every parameter has a distinct type, so two swapped arguments fail to compile instead of
   * putting the wrong service into a field.
   */
  public KanonierActivity_MembersInjector(
      Provider<KanonierFragmentManager> mKanonierFragmentManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<URLHandlerService> urlHandlerServiceProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<AppUpdateService> mAppUpdateServiceProvider,
      Provider<ImprovementUpdaterService> mImprovementUpdaterServiceProvider,
      Provider<ChecklistUpdaterService> mChecklistUpdaterServiceProvider,
      Provider<BearingUpdaterService> mBearingUpdaterServiceProvider,
      Provider<ReportUploadManager> mReportUploadManagerProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider) {
    // No provider is called here, so building the injector creates no services.
    this.mKanonierFragmentManagerProvider = mKanonierFragmentManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mDownloadToolsProvider = mDownloadToolsProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.urlHandlerServiceProvider = urlHandlerServiceProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.mAppUpdateServiceProvider = mAppUpdateServiceProvider;
    this.mImprovementUpdaterServiceProvider = mImprovementUpdaterServiceProvider;
    this.mChecklistUpdaterServiceProvider = mChecklistUpdaterServiceProvider;
    this.mBearingUpdaterServiceProvider = mBearingUpdaterServiceProvider;
    this.mReportUploadManagerProvider = mReportUploadManagerProvider;
    this.mReportDownloadManagerProvider = mReportDownloadManagerProvider;
    this.mAuditUploadManagerProvider = mAuditUploadManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<KanonierActivity> create(
      Provider<KanonierFragmentManager> mKanonierFragmentManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<URLHandlerService> urlHandlerServiceProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<AppUpdateService> mAppUpdateServiceProvider,
      Provider<ImprovementUpdaterService> mImprovementUpdaterServiceProvider,
      Provider<ChecklistUpdaterService> mChecklistUpdaterServiceProvider,
      Provider<BearingUpdaterService> mBearingUpdaterServiceProvider,
      Provider<ReportUploadManager> mReportUploadManagerProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider) {
    return new KanonierActivity_MembersInjector(mKanonierFragmentManagerProvider, mLocationManagerProvider, mDownloadToolsProvider, mUserServiceProvider, mAppPreferencesProvider, mUserPreferencesProvider, urlHandlerServiceProvider, mediaServiceProvider, mAppUpdateServiceProvider, mImprovementUpdaterServiceProvider, mChecklistUpdaterServiceProvider, mBearingUpdaterServiceProvider, mReportUploadManagerProvider, mReportDownloadManagerProvider, mAuditUploadManagerProvider);
  }

  /**
   * Calls get() once per provider in field order; an exception from any get() stops the sequence
   * and leaves that field and all later ones unset, while the earlier fields are already written.
   */
  @Override
  public void injectMembers(KanonierActivity instance) {
    injectMKanonierFragmentManager(instance, mKanonierFragmentManagerProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
    // The report id stored by the link handler is seen here only if this provider returns the same
    // URLHandlerService instance that the handler wrote to.
    injectUrlHandlerService(instance, urlHandlerServiceProvider.get());
    injectMediaService(instance, mediaServiceProvider.get());
    injectMAppUpdateService(instance, mAppUpdateServiceProvider.get());
    injectMImprovementUpdaterService(instance, mImprovementUpdaterServiceProvider.get());
    injectMChecklistUpdaterService(instance, mChecklistUpdaterServiceProvider.get());
    injectMBearingUpdaterService(instance, mBearingUpdaterServiceProvider.get());
    injectMReportUploadManager(instance, mReportUploadManagerProvider.get());
    injectMReportDownloadManager(instance, mReportDownloadManagerProvider.get());
    injectMAuditUploadManager(instance, mAuditUploadManagerProvider.get());
  }

  /**
   * Each static inject method assigns one field with no null check, so a null from a provider is
   * stored as null; the field must stay non-private and in this package for the assignment to
   * compile.
   */
  public static void injectMKanonierFragmentManager(KanonierActivity instance, KanonierFragmentManager mKanonierFragmentManager) {
    instance.mKanonierFragmentManager = mKanonierFragmentManager;
  }

  /**
   * Can be called on its own to set this single field without running the other fourteen.
   */
  public static void injectMLocationManager(KanonierActivity instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  /**
   * Overwrites whatever DownloadTools the field held, so calling it twice keeps only the second
   * value.
   */
  public static void injectMDownloadTools(KanonierActivity instance, DownloadTools mDownloadTools) {
    instance.mDownloadTools = mDownloadTools;
  }

  public static void injectMUserService(KanonierActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  /**
   * AppPreferences and UserPreferences go into separate fields from separate providers, so the two
   * can have different lifetimes.
   */
  public static void injectMAppPreferences(KanonierActivity instance, AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }

  public static void injectMUserPreferences(KanonierActivity instance, UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }

  /**
   * Writes the activity's urlHandlerService field, the one the activity reads a stored report id
   * from.
   */
  public static void injectUrlHandlerService(KanonierActivity instance, URLHandlerService urlHandlerService) {
    instance.urlHandlerService = urlHandlerService;
  }

  /**
   * mediaService has no m prefix on the activity either, so a rename there must be mirrored here.
   */
  public static void injectMediaService(KanonierActivity instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectMAppUpdateService(KanonierActivity instance, AppUpdateService mAppUpdateService) {
    instance.mAppUpdateService = mAppUpdateService;
  }

  /**
   * The improvement, checklist and bearing updaters are set by three separate methods, each from
   * its own provider.
   */
  public static void injectMImprovementUpdaterService(KanonierActivity instance, ImprovementUpdaterService mImprovementUpdaterService) {
    instance.mImprovementUpdaterService = mImprovementUpdaterService;
  }

  /**
   * The checklist updater comes from its own provider, so nothing here ties its lifetime to the
   * other updaters.
   */
  public static void injectMChecklistUpdaterService(KanonierActivity instance, ChecklistUpdaterService mChecklistUpdaterService) {
    instance.mChecklistUpdaterService = mChecklistUpdaterService;
  }

  /**
   * Writes mBearingUpdaterService, the service that queued route commands go through; the activity
   * gets whichever instance the provider returns.
   */
  public static void injectMBearingUpdaterService(KanonierActivity instance, BearingUpdaterService mBearingUpdaterService) {
    instance.mBearingUpdaterService = mBearingUpdaterService;
  }

  /**
   * The upload and download managers are separate fields, so setting one leaves the other
   * unchanged.
   */
  public static void injectMReportUploadManager(KanonierActivity instance, ReportUploadManager mReportUploadManager) {
    instance.mReportUploadManager = mReportUploadManager;
  }

  public static void injectMReportDownloadManager(KanonierActivity instance, ReportDownloadManager mReportDownloadManager) {
    instance.mReportDownloadManager = mReportDownloadManager;
  }

  /**
   * In injectMembers this runs last, after the other fourteen fields are assigned.
   */
  public static void injectMAuditUploadManager(KanonierActivity instance, AuditUploadManager mAuditUploadManager) {
    instance.mAuditUploadManager = mAuditUploadManager;
  }
}
