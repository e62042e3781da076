/*
 * Adapts AppModule.provideDateService to the Factory interface. get() resolves ServerImpl before
 * AppPreferences, since Java evaluates arguments left to right, and hands both to the static
 * method. That method calls the module and throws a NullPointerException on a null result. The
 * factory keeps no instance, so each get() builds a new DateService from whatever the two
 * providers return at that moment.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.DateService;

public final class AppModule_ProvideDateServiceFactory implements Factory<DateService> {
  private final AppModule module;

  private final Provider<ServerImpl> serverServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideDateServiceFactory(
      AppModule module,
      Provider<ServerImpl> serverServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.serverServiceProvider = serverServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DateService get() {
    return provideDateService(module, serverServiceProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideDateServiceFactory create(AppModule module,
      Provider<ServerImpl> serverServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideDateServiceFactory(module, serverServiceProvider, appPreferencesProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static DateService provideDateService(
      AppModule module, ServerImpl serverService,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNull(module.provideDateService(serverService, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
