/*
 * Fills ReportPreviewAdapter's mReportDownloadManager field from a provider. create wraps the
 * provider, and injectMembers assigns the field directly, which is why that field is not private.
 */
package talvanor.kanonier_v2.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.ReportDownloadManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportPreviewAdapter_MembersInjector implements MembersInjector<ReportPreviewAdapter> {
  private final Provider<ReportDownloadManager> mReportDownloadManagerProvider;

  public ReportPreviewAdapter_MembersInjector(
      Provider<ReportDownloadManager> mReportDownloadManagerProvider) {
    this.mReportDownloadManagerProvider = mReportDownloadManagerProvider;
  }

  public static MembersInjector<ReportPreviewAdapter> create(
      Provider<ReportDownloadManager> mReportDownloadManagerProvider) {
    return new ReportPreviewAdapter_MembersInjector(mReportDownloadManagerProvider);
  }

  @Override
  public void injectMembers(ReportPreviewAdapter instance) {
    // Asks the provider for a value on every call, so whether instances share one manager depends
    // on the provider's scope.
    injectMReportDownloadManager(instance, mReportDownloadManagerProvider.get());
  }

  public static void injectMReportDownloadManager(ReportPreviewAdapter instance,
      ReportDownloadManager mReportDownloadManager) {
    instance.mReportDownloadManager = mReportDownloadManager;
  }
}
