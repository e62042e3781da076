/*
 * Dagger members injector for IntentsRouter: injectMembers takes one ReportDownloadManager from
 * the provider stored at construction and passes it to the static injectMReportDownloadManager,
 * which assigns it straight to the mReportDownloadManager field.
 */
package talvanor.kanonier_v2.ui.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.ReportDownloadManager;

public final class IntentsRouter_MembersInjector implements MembersInjector<IntentsRouter> {
  private final Provider<ReportDownloadManager> mReportDownloadManagerProvider;

  public IntentsRouter_MembersInjector(
      Provider<ReportDownloadManager> mReportDownloadManagerProvider) {
    this.mReportDownloadManagerProvider = mReportDownloadManagerProvider;
  }

  public static MembersInjector<IntentsRouter> create(
      Provider<ReportDownloadManager> mReportDownloadManagerProvider) {
    return new IntentsRouter_MembersInjector(mReportDownloadManagerProvider);
  }

  @Override
  public void injectMembers(IntentsRouter instance) {
    // get() is called on every injectMembers call, so whether routers share one manager depends on
    // how the provider is bound.
    injectMReportDownloadManager(instance, mReportDownloadManagerProvider.get());
  }

  public static void injectMReportDownloadManager(IntentsRouter instance,
      ReportDownloadManager mReportDownloadManager) {
    instance.mReportDownloadManager = mReportDownloadManager;
  }
}
