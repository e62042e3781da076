/*
 * Adapts AppModule.provideAppUpdateService to the Factory interface. get() first pulls an
 * OkHttpClient and then a StorageService from their providers, in that order, and passes them to
 * the static method. That method calls the module and throws a NullPointerException if it returns
 * null. Nothing is cached here, so every get() asks both providers again and builds a new service;
 * sharing one instance depends on what wraps this factory.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.StorageService;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAppUpdateServiceFactory implements Factory<AppUpdateService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StorageService> storageServiceProvider;

  public AppModule_ProvideAppUpdateServiceFactory(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StorageService> storageServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.storageServiceProvider = storageServiceProvider;
  }

  @Override
  public AppUpdateService get() {
    return provideAppUpdateService(module, okHttpClientProvider.get(), storageServiceProvider.get());
  }

  public static AppModule_ProvideAppUpdateServiceFactory create(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StorageService> storageServiceProvider) {
    return new AppModule_ProvideAppUpdateServiceFactory(module, okHttpClientProvider, storageServiceProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers.
   */
  public static AppUpdateService provideAppUpdateService(
      AppModule module, OkHttpClient okHttpClient,
      StorageService storageService) {
    return Preconditions.checkNotNull(module.provideAppUpdateService(okHttpClient, storageService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
