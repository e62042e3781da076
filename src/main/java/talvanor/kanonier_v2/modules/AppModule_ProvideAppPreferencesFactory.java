/*
 * Adapts AppModule.provideAppPreferences to the Factory interface. get() delegates to the static
 * method, which calls the module and rejects a null result with a NullPointerException carrying
 * the message shown. The factory holds no instance, so each get() yields a new AppPreferences.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import talvanor.kanonier_v2.services.AppPreferences;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  public AppModule_ProvideAppPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module);
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideAppPreferencesFactory(module);
  }

  public static AppPreferences provideAppPreferences(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
