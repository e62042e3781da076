/*
 * Fills FilterFragment's injected fields from two providers. injectMembers first sets the base
 * fragment's RealmService through KanonierBaseFragment_MembersInjector, then sets
 * ReportDownloadManager, taking one value from each provider per call. The static
 * injectMReportDownloadManager writes the package-private field directly and can be used alone.
 * The presenter field is not set here.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportDownloadManager;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<ReportDownloadManager> mReportDownloadManagerProvider;

  public FilterFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mReportDownloadManagerProvider = mReportDownloadManagerProvider;
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static MembersInjector<FilterFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<ReportDownloadManager> mReportDownloadManagerProvider) {
    return new FilterFragment_MembersInjector(realmServiceProvider, mReportDownloadManagerProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMReportDownloadManager(instance, mReportDownloadManagerProvider.get());
  }

  public static void injectMReportDownloadManager(FilterFragment instance,
      ReportDownloadManager mReportDownloadManager) {
    instance.mReportDownloadManager = mReportDownloadManager;
  }
}
