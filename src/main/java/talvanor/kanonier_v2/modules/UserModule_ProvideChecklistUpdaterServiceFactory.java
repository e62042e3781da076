/*
 * Supplies ChecklistUpdaterService through the Factory interface. It stores the module and three
 * Providers, resolves them on every get() in the order server, realm service, application, and
 * then lets UserModule.provideChecklistUpdaterService construct the result. A null from the module
 * is turned into an exception, not returned.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.RealmService;

public final class UserModule_ProvideChecklistUpdaterServiceFactory implements Factory<ChecklistUpdaterService> {
  private final UserModule module;

  private final Provider<ServerImpl> serverServiceProvider;

  private final Provider<RealmService> realmServiceProvider;

  private final Provider<Kanonier> kanonierProvider;

  public UserModule_ProvideChecklistUpdaterServiceFactory(UserModule module,
      Provider<ServerImpl> serverServiceProvider, Provider<RealmService> realmServiceProvider,
      Provider<Kanonier> kanonierProvider) {
    this.module = module;
    this.serverServiceProvider = serverServiceProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.kanonierProvider = kanonierProvider;
  }

  @Override
  public ChecklistUpdaterService get() {
    // Provider arguments are evaluated left to right. The module then reorders them so the
    // constructor receives server, application, realm service.
    return provideChecklistUpdaterService(module, serverServiceProvider.get(), realmServiceProvider.get(), kanonierProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static UserModule_ProvideChecklistUpdaterServiceFactory create(UserModule module,
      Provider<ServerImpl> serverServiceProvider, Provider<RealmService> realmServiceProvider,
      Provider<Kanonier> kanonierProvider) {
    return new UserModule_ProvideChecklistUpdaterServiceFactory(module, serverServiceProvider, realmServiceProvider, kanonierProvider);
  }

  /**
   * Callable with resolved instances when no Providers are at hand. Preconditions.checkNotNull
   * throws NullPointerException with the message if the module returns null.
   */
  public static ChecklistUpdaterService provideChecklistUpdaterService(UserModule instance,
      ServerImpl updateService, RealmService realmService, Kanonier kanonier) {
    return Preconditions.checkNotNull(instance.provideChecklistUpdaterService(updateService, realmService, kanonier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
