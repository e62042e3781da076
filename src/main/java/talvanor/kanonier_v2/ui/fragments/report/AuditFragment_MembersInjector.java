/*
 * Sets the injected fields of an AuditFragment from five Providers. The constructor, or create,
 * stores the providers. Each injectMembers call asks every provider once and hands each value to a
 * static setter. The inherited realm service is set first through
 * KanonierBaseFragment_MembersInjector, then the location, date, preferences and upload fields.
 * The setters assign package-visible AuditFragment fields directly, so those fields cannot be
 * private.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class AuditFragment_MembersInjector implements MembersInjector<AuditFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<DateService> mDateServiceProvider;

  /**
   * Supplies the field named nUserPreferences. The setter below uses the same spelling, so
   * renaming the field means renaming both.
   */
  private final Provider<UserPreferences> nUserPreferencesProvider;

  private final Provider<AuditUploadManager> mAuditUploadManagerProvider;

  public AuditFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<UserPreferences> nUserPreferencesProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.nUserPreferencesProvider = nUserPreferencesProvider;
    this.mAuditUploadManagerProvider = mAuditUploadManagerProvider;
  }

  public static MembersInjector<AuditFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<UserPreferences> nUserPreferencesProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider) {
    // Equivalent to calling the constructor with the providers in the same order.
    return new AuditFragment_MembersInjector(realmServiceProvider, mLocationManagerProvider, mDateServiceProvider, nUserPreferencesProvider, mAuditUploadManagerProvider);
  }

  @Override
  public void injectMembers(AuditFragment instance) {
    // The inherited realm service field is written before any AuditFragment field.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectNUserPreferences(instance, nUserPreferencesProvider.get());
    injectMAuditUploadManager(instance, mAuditUploadManagerProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, and it can fill a single field
   * without consulting any provider.
   */
  public static void injectMLocationManager(AuditFragment instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMDateService(AuditFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectNUserPreferences(AuditFragment instance,
      UserPreferences nUserPreferences) {
    instance.nUserPreferences = nUserPreferences;
  }

  public static void injectMAuditUploadManager(AuditFragment instance,
      AuditUploadManager mAuditUploadManager) {
    instance.mAuditUploadManager = mAuditUploadManager;
  }
}
