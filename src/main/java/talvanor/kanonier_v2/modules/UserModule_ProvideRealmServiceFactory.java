/*
 * Supplies a RealmService by passing the Kanonier taken from its provider to
 * UserModule.provideRealmService. It caches nothing, so each get() asks the module again, and a
 * null result from the module throws a NullPointerException carrying the message below.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.services.RealmService;

public final class UserModule_ProvideRealmServiceFactory implements Factory<RealmService> {
  private final UserModule module;

  private final Provider<Kanonier> applicationProvider;

  public UserModule_ProvideRealmServiceFactory(
      UserModule module, Provider<Kanonier> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealmService get() {
    return provideRealmService(module, applicationProvider.get());
  }

  public static UserModule_ProvideRealmServiceFactory create(
      UserModule module, Provider<Kanonier> applicationProvider) {
    return new UserModule_ProvideRealmServiceFactory(module, applicationProvider);
  }

  /**
   * Static, so a caller that already holds the module and the application can get the service
   * without a factory instance.
   */
  public static RealmService provideRealmService(UserModule instance, Kanonier application) {
    return Preconditions.checkNotNull(
        instance.provideRealmService(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
