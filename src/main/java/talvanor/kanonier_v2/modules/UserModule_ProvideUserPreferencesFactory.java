/*
 * Supplies UserPreferences built by UserModule from the application, a Gson instance and the
 * LoginService. Each get() reads all three providers afresh and calls the module through the
 * static helper, which turns a null result into a NullPointerException.
 */
package talvanor.kanonier_v2.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.services.LoginService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class UserModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final UserModule module;

  private final Provider<Kanonier> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginService> loginServiceProvider;

  /**
   * Stores only providers, so creating this factory does not create the application, Gson or the
   * login service.
   */
  public UserModule_ProvideUserPreferencesFactory(
      UserModule module,
      Provider<Kanonier> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public UserPreferences get() {
    // Resolution order is application, then Gson, then login service, matching the module method's
    // parameters.
    return provideUserPreferences(
        module, applicationProvider.get(), gsonProvider.get(), loginServiceProvider.get());
  }

  public static UserModule_ProvideUserPreferencesFactory create(
      UserModule module,
      Provider<Kanonier> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<LoginService> loginServiceProvider) {
    return new UserModule_ProvideUserPreferencesFactory(
        module, applicationProvider, gsonProvider, loginServiceProvider);
  }

  /**
   * Lets a caller that already has the three values get the preferences without a factory; the
   * null check still runs.
   */
  public static UserPreferences provideUserPreferences(
      UserModule instance, Kanonier application, Gson gson, LoginService loginService) {
    return Preconditions.checkNotNull(
        instance.provideUserPreferences(application, gson, loginService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
