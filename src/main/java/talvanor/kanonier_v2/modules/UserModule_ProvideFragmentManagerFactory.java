/*
 * Exposes UserModule.provideFragmentManager as a Factory with no dependencies of its own. get()
 * asks the module, which reads the fragment manager from its stored activity, and a null result
 * raises NullPointerException.
 */
package talvanor.kanonier_v2.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final UserModule module;

  public UserModule_ProvideFragmentManagerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static UserModule_ProvideFragmentManagerFactory create(UserModule module) {
    return new UserModule_ProvideFragmentManagerFactory(module);
  }

  /**
   * The module reads from its activity field, so this returns whatever manager that activity gives
   * at the moment of the call.
   */
  public static FragmentManager provideFragmentManager(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
