/*
 * Produces BearingTools for a Factory consumer. Each get() resolves a DateService and a
 * BearingUpdaterService from their Providers and hands them to UserModule.provideBearingTools.
 * That method also adds the module's activity as a WeakReference and builds a new instance.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.ui.utils.BearingTools;

public final class UserModule_ProvideBearingToolsFactory implements Factory<BearingTools> {
  private final UserModule module;

  private final Provider<DateService> dateServiceProvider;

  private final Provider<BearingUpdaterService> bearingUpdaterServiceProvider;

  public UserModule_ProvideBearingToolsFactory(UserModule module,
      Provider<DateService> dateServiceProvider,
      Provider<BearingUpdaterService> bearingUpdaterServiceProvider) {
    this.module = module;
    this.dateServiceProvider = dateServiceProvider;
    this.bearingUpdaterServiceProvider = bearingUpdaterServiceProvider;
  }

  @Override
  public BearingTools get() {
    // The date service is resolved first, then the updater. Each call reaches the module again, so
    // the factory itself never returns the same BearingTools twice.
    return provideBearingTools(module, dateServiceProvider.get(), bearingUpdaterServiceProvider.get());
  }

  public static UserModule_ProvideBearingToolsFactory create(UserModule module,
      Provider<DateService> dateServiceProvider,
      Provider<BearingUpdaterService> bearingUpdaterServiceProvider) {
    return new UserModule_ProvideBearingToolsFactory(module, dateServiceProvider, bearingUpdaterServiceProvider);
  }

  /**
   * Takes already resolved instances in the module method's order, date service then updater. The
   * module reorders them for the BearingTools constructor, and a null result becomes a
   * NullPointerException with the fixed message.
   */
  public static BearingTools provideBearingTools(UserModule instance, DateService dateService,
      BearingUpdaterService bearingUpdaterService) {
    return Preconditions.checkNotNull(instance.provideBearingTools(dateService, bearingUpdaterService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
