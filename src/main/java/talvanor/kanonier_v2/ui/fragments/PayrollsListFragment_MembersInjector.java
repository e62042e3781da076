/*
 * Fills PayrollsListFragment's injected fields for Dagger. injectMembers first sets the base
 * class's realm service through KanonierBaseFragment_MembersInjector, then sets mDownloadTools,
 * taking a value from each Provider on every call.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;

public final class PayrollsListFragment_MembersInjector implements MembersInjector<PayrollsListFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again.
   */
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DownloadTools> mDownloadToolsProvider;

  public PayrollsListFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<DownloadTools> mDownloadToolsProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDownloadToolsProvider = mDownloadToolsProvider;
  }

  public static MembersInjector<PayrollsListFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<DownloadTools> mDownloadToolsProvider) {
    return new PayrollsListFragment_MembersInjector(realmServiceProvider, mDownloadToolsProvider);
  }

  @Override
  public void injectMembers(PayrollsListFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
  }

  public static void injectMDownloadTools(PayrollsListFragment instance,
      DownloadTools mDownloadTools) {
    // Assigns the package-private field directly, so that field must not become private.
    instance.mDownloadTools = mDownloadTools;
  }
}
