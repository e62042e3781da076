/*
 * Dagger factory that supplies Kanonier by asking the held AppModule on each get(); create() and
 * the constructor only store the module, and the static providesApplication makes the call and the
 * null check.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import talvanor.kanonier_v2.Kanonier;

/**
 * Hands out the application object the AppModule was built with. It has no dependencies.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Kanonier> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Kanonier get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Kanonier providesApplication(AppModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands out a null Kanonier.
    return Preconditions.checkNotNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
