/*
 * Builds BearingUpdaterService instances on demand. Providers for the server, realm service and
 * application are kept from construction, and get() resolves them in that order before delegating
 * to UserModule.provideBearingUpdateService. The static helper then refuses a null return, so
 * get() never hands back null.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.RealmService;

public final class UserModule_ProvideBearingUpdateServiceFactory implements Factory<BearingUpdaterService> {
  private final UserModule module;

  private final Provider<ServerImpl> serverProvider;

  private final Provider<RealmService> realmServiceProvider;

  private final Provider<Kanonier> kanonierProvider;

  public UserModule_ProvideBearingUpdateServiceFactory(UserModule module,
      Provider<ServerImpl> serverProvider, Provider<RealmService> realmServiceProvider,
      Provider<Kanonier> kanonierProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.kanonierProvider = kanonierProvider;
  }

  @Override
  public BearingUpdaterService get() {
    // No caching happens in this class. Whether repeated calls share the same server, realm
    // service or application depends entirely on what the three Providers return.
    return provideBearingUpdateService(module, serverProvider.get(), realmServiceProvider.get(), kanonierProvider.get());
  }

  public static UserModule_ProvideBearingUpdateServiceFactory create(UserModule module,
      Provider<ServerImpl> serverProvider, Provider<RealmService> realmServiceProvider,
      Provider<Kanonier> kanonierProvider) {
    return new UserModule_ProvideBearingUpdateServiceFactory(module, serverProvider, realmServiceProvider, kanonierProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module method returns null.
   * Otherwise it passes the module's new instance straight through.
   */
  public static BearingUpdaterService provideBearingUpdateService(UserModule instance,
      ServerImpl server, RealmService realmService, Kanonier kanonier) {
    return Preconditions.checkNotNull(instance.provideBearingUpdateService(server, realmService, kanonier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
