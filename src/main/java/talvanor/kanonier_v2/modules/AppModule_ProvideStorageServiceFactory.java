/*
 * Adapts AppModule.provideStorageService to the Factory interface. get() asks the Kanonier
 * provider for the application and passes it to the static method, which calls the module and
 * throws a NullPointerException if the result is null. Each get() builds a new StorageService;
 * this class caches nothing.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.services.StorageService;

public final class AppModule_ProvideStorageServiceFactory implements Factory<StorageService> {
  private final AppModule module;

  /**
   * Supplies the application, which AppModule.providesApplication returns as the module's own
   * field.
   */
  private final Provider<Kanonier> kanonierProvider;

  public AppModule_ProvideStorageServiceFactory(
      AppModule module, Provider<Kanonier> kanonierProvider) {
    this.module = module;
    this.kanonierProvider = kanonierProvider;
  }

  @Override
  public StorageService get() {
    return provideStorageService(module, kanonierProvider.get());
  }

  public static AppModule_ProvideStorageServiceFactory create(
      AppModule module, Provider<Kanonier> kanonierProvider) {
    return new AppModule_ProvideStorageServiceFactory(module, kanonierProvider);
  }

  public static StorageService provideStorageService(AppModule module, Kanonier application) {
    return Preconditions.checkNotNull(module.provideStorageService(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
