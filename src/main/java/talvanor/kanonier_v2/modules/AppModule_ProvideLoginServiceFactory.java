/*
 * Adapts AppModule.provideLoginService to the Factory interface. get() resolves AppPreferences
 * first and ServerImpl second, then passes both to the static method, which calls the module and
 * throws a NullPointerException if the result is null. No instance is kept, so every get() builds
 * a new LoginService from the current provider results.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.LoginService;

public final class AppModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final AppModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ServerImpl> serverServiceProvider;

  public AppModule_ProvideLoginServiceFactory(
      AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerImpl> serverServiceProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.serverServiceProvider = serverServiceProvider;
  }

  @Override
  public LoginService get() {
    return provideLoginService(module, appPreferencesProvider.get(), serverServiceProvider.get());
  }

  public static AppModule_ProvideLoginServiceFactory create(AppModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ServerImpl> serverServiceProvider) {
    return new AppModule_ProvideLoginServiceFactory(module, appPreferencesProvider, serverServiceProvider);
  }

  /**
   * Parameters follow provideLoginService's order, AppPreferences before ServerImpl, the reverse
   * of the date service factory; swapping them here will not compile.
   */
  public static LoginService provideLoginService(
      AppModule module,
      AppPreferences appPreferences, ServerImpl serverService) {
    return Preconditions.checkNotNull(module.provideLoginService(appPreferences, serverService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
