/*
 * Supplies LocationManager instances through the Factory interface. Four Providers, for the user
 * service, date service, realm service and application, are stored at construction and resolved in
 * that order on every get(). UserModule.provideLocationManager then builds a new LocationManager
 * and adds a WeakReference to the module's activity. The static helper refuses a null result, so
 * get() either returns an instance or throws.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class UserModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final UserModule module;

  /**
   * In UserModule, UserService is built from UserPreferences and RealmService. Resolving it can
   * therefore reach the realm service before realmServiceProvider itself is queried.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<DateService> dateServiceProvider;

  private final Provider<RealmService> realmServiceProvider;

  private final Provider<Kanonier> kanonierProvider;

  public UserModule_ProvideLocationManagerFactory(UserModule module,
      Provider<UserService> userServiceProvider, Provider<DateService> dateServiceProvider,
      Provider<RealmService> realmServiceProvider, Provider<Kanonier> kanonierProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.dateServiceProvider = dateServiceProvider;
    this.realmServiceProvider = realmServiceProvider;
    this.kanonierProvider = kanonierProvider;
  }

  @Override
  public LocationManager get() {
    // Arguments evaluate left to right. The module reorders them so the constructor receives
    // activity reference, application, user service, date service, realm service.
    return provideLocationManager(module, userServiceProvider.get(), dateServiceProvider.get(), realmServiceProvider.get(), kanonierProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same five arguments in the same order.
   */
  public static UserModule_ProvideLocationManagerFactory create(UserModule module,
      Provider<UserService> userServiceProvider, Provider<DateService> dateServiceProvider,
      Provider<RealmService> realmServiceProvider, Provider<Kanonier> kanonierProvider) {
    return new UserModule_ProvideLocationManagerFactory(module, userServiceProvider, dateServiceProvider, realmServiceProvider, kanonierProvider);
  }

  /**
   * Callable with resolved instances. Preconditions.checkNotNull throws NullPointerException with
   * the fixed message if the module returns null.
   */
  public static LocationManager provideLocationManager(UserModule instance,
      UserService userService, DateService dateService, RealmService realmService,
      Kanonier kanonier) {
    return Preconditions.checkNotNull(instance.provideLocationManager(userService, dateService, realmService, kanonier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
