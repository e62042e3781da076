/*
 * Supplies a ReportDownloadManager built from five dependencies, each taken from its own provider.
 * On every call, get() resolves all five in parameter order and hands them to
 * UserModule.provideReportDownloadManager through the static helper. That helper rejects a null
 * result with a NullPointerException. The factory keeps no instance, so whether the manager is
 * reused depends on how the caller wraps this factory.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.UserService;

public final class UserModule_ProvideReportDownloadManagerFactory implements Factory<ReportDownloadManager> {
  private final UserModule module;

  private final Provider<DownloadTools> downloadToolsProvider;

  private final Provider<RealmService> realmServiceProvider;

  private final Provider<KanonierFragmentManager> fragmentManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Keeps the providers rather than their values, so no dependency is built until get() runs.
   */
  public UserModule_ProvideReportDownloadManagerFactory(
      UserModule module,
      Provider<DownloadTools> downloadToolsProvider,
      Provider<RealmService> realmServiceProvider,
      Provider<KanonierFragmentManager> fragmentManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.downloadToolsProvider = downloadToolsProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ReportDownloadManager get() {
    // The five get() calls run left to right, so DownloadTools is resolved first and UserService
    // last. If any one of them throws, the rest are not reached and no manager is made.
    return provideReportDownloadManager(
        module,
        downloadToolsProvider.get(),
        realmServiceProvider.get(),
        fragmentManagerProvider.get(),
        appPreferencesProvider.get(),
        userServiceProvider.get());
  }

  /**
   * create takes the same arguments as the constructor; it only gives callers a static entry
   * point.
   */
  public static UserModule_ProvideReportDownloadManagerFactory create(
      UserModule module,
      Provider<DownloadTools> downloadToolsProvider,
      Provider<RealmService> realmServiceProvider,
      Provider<KanonierFragmentManager> fragmentManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserService> userServiceProvider) {
    return new UserModule_ProvideReportDownloadManagerFactory(
        module,
        downloadToolsProvider,
        realmServiceProvider,
        fragmentManagerProvider,
        appPreferencesProvider,
        userServiceProvider);
  }

  /**
   * Also usable on its own with ready-made values, skipping the providers; the null check on the
   * module's result still applies.
   */
  public static ReportDownloadManager provideReportDownloadManager(
      UserModule instance,
      DownloadTools downloadTools,
      RealmService realmService,
      KanonierFragmentManager fragmentManager,
      AppPreferences appPreferences,
      UserService userService) {
    return Preconditions.checkNotNull(
        instance.provideReportDownloadManager(
            downloadTools, realmService, fragmentManager, appPreferences, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
