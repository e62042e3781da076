/*
 * Provides KanonierFragmentManager through the Factory interface. Each get() resolves the
 * FragmentManager and the RealmService, and UserModule.provideKanonierFragmentManager builds a new
 * manager from the FragmentManager and the realm service's UI Realm. The static helper rejects a
 * null result.
 */
package talvanor.kanonier_v2.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.services.RealmService;

public final class UserModule_ProvideKanonierFragmentManagerFactory implements Factory<KanonierFragmentManager> {
  private final UserModule module;

  /**
   * In UserModule this binding comes from the activity's getSupportFragmentManager, so it depends
   * on the module's activity field.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<RealmService> realmServiceProvider;

  public UserModule_ProvideKanonierFragmentManagerFactory(UserModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public KanonierFragmentManager get() {
    // The FragmentManager is resolved before the RealmService. getUiRealm is then read inside the
    // module method, once per get().
    return provideKanonierFragmentManager(module, fragmentManagerProvider.get(), realmServiceProvider.get());
  }

  public static UserModule_ProvideKanonierFragmentManagerFactory create(UserModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<RealmService> realmServiceProvider) {
    return new UserModule_ProvideKanonierFragmentManagerFactory(module, fragmentManagerProvider, realmServiceProvider);
  }

  /**
   * Takes already resolved instances. A null from the module raises NullPointerException with the
   * fixed message instead of being returned.
   */
  public static KanonierFragmentManager provideKanonierFragmentManager(UserModule instance,
      FragmentManager fragmentManager, RealmService realmService) {
    return Preconditions.checkNotNull(instance.provideKanonierFragmentManager(fragmentManager, realmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
