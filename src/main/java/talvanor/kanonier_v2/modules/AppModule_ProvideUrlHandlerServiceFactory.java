/*
 * Adapts AppModule.provideUrlHandlerService to the Factory interface. The service needs no
 * dependencies, so get() only calls the module through the static method, which turns a null
 * result into a NullPointerException with the message shown. Each call creates a new
 * URLHandlerService.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import talvanor.kanonier_v2.services.URLHandlerService;

public final class AppModule_ProvideUrlHandlerServiceFactory
    implements Factory<URLHandlerService> {
  private final AppModule module;

  public AppModule_ProvideUrlHandlerServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public URLHandlerService get() {
    return provideUrlHandlerService(module);
  }

  public static AppModule_ProvideUrlHandlerServiceFactory create(AppModule module) {
    return new AppModule_ProvideUrlHandlerServiceFactory(module);
  }

  public static URLHandlerService provideUrlHandlerService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUrlHandlerService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
