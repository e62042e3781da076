/*
 * Supplies a UserService built by UserModule from UserPreferences and RealmService. On every call,
 * get() resolves both through their providers and passes them to the static helper. That helper
 * fails with a NullPointerException if the module returns null.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;

public final class UserModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<RealmService> realmServiceProvider;

  /**
   * Holding providers defers building UserPreferences and RealmService until the first get().
   */
  public UserModule_ProvideUserServiceFactory(
      UserModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public UserService get() {
    // Preferences are resolved before the Realm service, and each is built fresh unless its
    // provider caches.
    return provideUserService(
        module, userPreferencesProvider.get(), realmServiceProvider.get());
  }

  public static UserModule_ProvideUserServiceFactory create(
      UserModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RealmService> realmServiceProvider) {
    return new UserModule_ProvideUserServiceFactory(
        module, userPreferencesProvider, realmServiceProvider);
  }

  /**
   * Static entry point for callers that already hold both values; it bypasses the providers but
   * not the null check.
   */
  public static UserService provideUserService(
      UserModule instance, UserPreferences userPreferences, RealmService realmService) {
    return Preconditions.checkNotNull(
        instance.provideUserService(userPreferences, realmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
