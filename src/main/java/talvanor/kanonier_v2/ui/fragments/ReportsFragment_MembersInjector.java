/*
 * Dagger members injector for ReportsFragment. It holds one provider per injected dependency, and
 * injectMembers pulls a value from each provider and writes it into the fragment's fields. The
 * realm service belongs to KanonierBaseFragment and is set through that class's own injector,
 * while the four service fields of ReportsFragment are set by the static inject methods here. Each
 * provider is called once per injectMembers call; whether it returns a shared instance depends on
 * the component's bindings.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.StorageService;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<AuditUploadManager> mAuditUploadManagerProvider;

  private final Provider<ReportDownloadManager> mReportDownloadManagerProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<StorageService> mStorageServiceProvider;

  public ReportsFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<StorageService> mStorageServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mAuditUploadManagerProvider = mAuditUploadManagerProvider;
    this.mReportDownloadManagerProvider = mReportDownloadManagerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mStorageServiceProvider = mStorageServiceProvider;
  }

  /**
   * Factory used by the component. It only wraps the five providers and calls none of them.
   */
  public static MembersInjector<ReportsFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<StorageService> mStorageServiceProvider) {
    return new ReportsFragment_MembersInjector(
        realmServiceProvider,
        mAuditUploadManagerProvider,
        mReportDownloadManagerProvider,
        mLocationManagerProvider,
        mStorageServiceProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The base class field is filled first, then the fragment's own fields in declaration order.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMAuditUploadManager(instance, mAuditUploadManagerProvider.get());
    injectMReportDownloadManager(instance, mReportDownloadManagerProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMStorageService(instance, mStorageServiceProvider.get());
  }

  /**
   * These static setters assign fields directly, so the matching ReportsFragment fields must not
   * be private.
   */
  public static void injectMAuditUploadManager(
      ReportsFragment instance, AuditUploadManager mAuditUploadManager) {
    instance.mAuditUploadManager = mAuditUploadManager;
  }

  public static void injectMReportDownloadManager(
      ReportsFragment instance, ReportDownloadManager mReportDownloadManager) {
    instance.mReportDownloadManager = mReportDownloadManager;
  }

  public static void injectMLocationManager(
      ReportsFragment instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMStorageService(
      ReportsFragment instance, StorageService mStorageService) {
    instance.mStorageService = mStorageService;
  }
}
