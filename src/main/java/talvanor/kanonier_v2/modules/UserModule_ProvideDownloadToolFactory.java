/*
 * Supplies DownloadTools through the Factory interface, holding the UserModule and seven
 * Providers. Each get() resolves all seven in a fixed order and passes the results to
 * UserModule.provideDownloadTool, which builds a new DownloadTools. The static helper checks that
 * this result is not null. Because one of the seven is a BearingTools provider, a single get()
 * here can also drive the BearingTools, BearingUpdaterService and RealmService providers,
 * depending on how that provider resolves.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.utils.BearingTools;

import okhttp3.OkHttpClient;

public final class UserModule_ProvideDownloadToolFactory implements Factory<DownloadTools> {
  private final UserModule module;

  private final Provider<ServerImpl> serverServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DateService> dateServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Kanonier> kanonierProvider;

  /**
   * In UserModule, BearingTools is built from BearingUpdaterService, DateService and the activity.
   * Resolving this provider can therefore touch those bindings as well.
   */
  private final Provider<BearingTools> bearingToolsProvider;

  /**
   * Only stores each Provider without calling it. Nothing is resolved until get(), so creating
   * this factory builds no dependency.
   */
  public UserModule_ProvideDownloadToolFactory(UserModule module,
      Provider<ServerImpl> serverServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DateService> dateServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Kanonier> kanonierProvider,
      Provider<BearingTools> bearingToolsProvider) {
    this.module = module;
    this.serverServiceProvider = serverServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dateServiceProvider = dateServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.kanonierProvider = kanonierProvider;
    this.bearingToolsProvider = bearingToolsProvider;
  }

  @Override
  public DownloadTools get() {
    // The seven providers are queried left to right, from serverServiceProvider to
    // bearingToolsProvider. The module then hands kanonier to the DownloadTools constructor ahead
    // of appPreferences.
    return provideDownloadTool(module, serverServiceProvider.get(), userPreferencesProvider.get(), dateServiceProvider.get(), okHttpClientProvider.get(), appPreferencesProvider.get(), kanonierProvider.get(), bearingToolsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight arguments in the same order.
   */
  public static UserModule_ProvideDownloadToolFactory create(UserModule module,
      Provider<ServerImpl> serverServiceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DateService> dateServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Kanonier> kanonierProvider,
      Provider<BearingTools> bearingToolsProvider) {
    return new UserModule_ProvideDownloadToolFactory(module, serverServiceProvider, userPreferencesProvider, dateServiceProvider, okHttpClientProvider, appPreferencesProvider, kanonierProvider, bearingToolsProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies skip the Providers. A null from the
   * module is turned into a NullPointerException with the fixed message.
   */
  public static DownloadTools provideDownloadTool(UserModule instance, ServerImpl serverService,
      UserPreferences userPreferences, DateService dateService, OkHttpClient okHttpClient,
      AppPreferences appPreferences, Kanonier kanonier, BearingTools bearingTools) {
    return Preconditions.checkNotNull(instance.provideDownloadTool(serverService, userPreferences, dateService, okHttpClient, appPreferences, kanonier, bearingTools), "Cannot return null from a non-@Nullable @Provides method");
  }
}
