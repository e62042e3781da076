/*
 * Supplies MediaService through the Factory interface. It holds the module and Providers for the
 * application, storage service, date service and realm service, and resolves all four on every
 * get(). It then lets UserModule.provideMediaService build a new MediaService. That module method
 * changes the argument order for the constructor, and the static helper here turns a null result
 * into an exception.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.StorageService;

public final class UserModule_ProvideMediaServiceFactory implements Factory<MediaService> {
  private final UserModule module;

  private final Provider<Kanonier> kanonierProvider;

  /**
   * StorageService has no provider method in UserModule, so this Provider must be satisfied by
   * some other binding in the same graph.
   */
  private final Provider<StorageService> storageServiceProvider;

  private final Provider<DateService> dateServiceProvider;

  private final Provider<RealmService> realmServiceProvider;

  public UserModule_ProvideMediaServiceFactory(UserModule module,
      Provider<Kanonier> kanonierProvider, Provider<StorageService> storageServiceProvider,
      Provider<DateService> dateServiceProvider, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.kanonierProvider = kanonierProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.dateServiceProvider = dateServiceProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public MediaService get() {
    // Resolves the application first, then storage, date and realm services. The module then
    // passes date before storage to the MediaService constructor.
    return provideMediaService(module, kanonierProvider.get(), storageServiceProvider.get(), dateServiceProvider.get(), realmServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static UserModule_ProvideMediaServiceFactory create(UserModule module,
      Provider<Kanonier> kanonierProvider, Provider<StorageService> storageServiceProvider,
      Provider<DateService> dateServiceProvider, Provider<RealmService> realmServiceProvider) {
    return new UserModule_ProvideMediaServiceFactory(module, kanonierProvider, storageServiceProvider, dateServiceProvider, realmServiceProvider);
  }

  /**
   * Takes already resolved instances in the module method's order. A null return raises
   * NullPointerException with the fixed message, so callers of get() never see null.
   */
  public static MediaService provideMediaService(UserModule instance, Kanonier kanonier,
      StorageService storageService, DateService dateService, RealmService realmService) {
    return Preconditions.checkNotNull(instance.provideMediaService(kanonier, storageService, dateService, realmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
