/*
 * Fills the injected fields of a GoogleMapNew fragment from seven javax.inject Providers. The
 * constructor, or the static create factory, stores the providers. Each injectMembers call then
 * asks every provider for a value once and passes it to a static setter. The inherited realm
 * service is set first through KanonierBaseFragment_MembersInjector, and the fragment's own fields
 * after it. The setters assign GoogleMapNew fields directly from this package, so those fields
 * cannot be private.
 */
package talvanor.kanonier_v2.ui.fragments.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;

public final class GoogleMapNew_MembersInjector implements MembersInjector<GoogleMapNew> {
  /**
   * Every provider is read again on each injectMembers call. Whether two fragments share one
   * object or get fresh ones depends on the provider, not on this class.
   */
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<ReportDownloadManager> mReportDownloadManagerProvider;

  private final Provider<DownloadTools> mDownloadToolsProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GoogleMapNew_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mReportDownloadManagerProvider = mReportDownloadManagerProvider;
    this.mDownloadToolsProvider = mDownloadToolsProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only calls the
   * constructor.
   */
  public static MembersInjector<GoogleMapNew> create(
      Provider<RealmService> realmServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    return new GoogleMapNew_MembersInjector(realmServiceProvider, mLocationManagerProvider, mUserServiceProvider, mDateServiceProvider, mReportDownloadManagerProvider, mDownloadToolsProvider, mUserPreferencesProvider);
  }

  @Override
  public void injectMembers(GoogleMapNew instance) {
    // The parent fragment's injector sets the inherited realm service field before any
    // GoogleMapNew field is written.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMReportDownloadManager(instance, mReportDownloadManagerProvider.get());
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so a null argument leaves the
   * field null. A setter can fill a single field without consulting any provider.
   */
  public static void injectMLocationManager(GoogleMapNew instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMUserService(GoogleMapNew instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMDateService(GoogleMapNew instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMReportDownloadManager(GoogleMapNew instance,
      ReportDownloadManager mReportDownloadManager) {
    instance.mReportDownloadManager = mReportDownloadManager;
  }

  public static void injectMDownloadTools(GoogleMapNew instance, DownloadTools mDownloadTools) {
    instance.mDownloadTools = mDownloadTools;
  }

  public static void injectMUserPreferences(GoogleMapNew instance,
      UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }
}
