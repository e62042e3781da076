/*
 * Builds ImprovementUpdaterService on request through the Factory interface. The server, realm
 * service and application Providers given at construction are resolved on each get() and passed to
 * UserModule.provideImprovementUpdaterService, which creates a new instance every time. The static
 * helper rejects a null return with an exception.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.services.RealmService;

public final class UserModule_ProvideImprovementUpdaterServiceFactory implements Factory<ImprovementUpdaterService> {
  private final UserModule module;

  private final Provider<ServerImpl> serverProvider;

  private final Provider<RealmService> realmServiceProvider;

  private final Provider<Kanonier> kanonierProvider;

  public UserModule_ProvideImprovementUpdaterServiceFactory(UserModule module,
      Provider<ServerImpl> serverProvider, Provider<RealmService> realmServiceProvider,
      Provider<Kanonier> kanonierProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.kanonierProvider = kanonierProvider;
  }

  @Override
  public ImprovementUpdaterService get() {
    // The arguments resolve in the order server, realm service, application. The module passes
    // them to the constructor as server, application, realm service.
    return provideImprovementUpdaterService(module, serverProvider.get(), realmServiceProvider.get(), kanonierProvider.get());
  }

  public static UserModule_ProvideImprovementUpdaterServiceFactory create(UserModule module,
      Provider<ServerImpl> serverProvider, Provider<RealmService> realmServiceProvider,
      Provider<Kanonier> kanonierProvider) {
    // Static equivalent of the constructor, taking the module and the three Providers in the same
    // order.
    return new UserModule_ProvideImprovementUpdaterServiceFactory(module, serverProvider, realmServiceProvider, kanonierProvider);
  }

  /**
   * Usable with already resolved instances. Preconditions.checkNotNull throws NullPointerException
   * with the fixed message if the module returns null.
   */
  public static ImprovementUpdaterService provideImprovementUpdaterService(UserModule instance,
      ServerImpl updateServer, RealmService realmService, Kanonier kanonier) {
    return Preconditions.checkNotNull(instance.provideImprovementUpdaterService(updateServer, realmService, kanonier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
