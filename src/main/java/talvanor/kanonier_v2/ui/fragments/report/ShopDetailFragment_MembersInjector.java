/*
 * Sets the injected fields of a ShopDetailFragment: the realm service through the base fragment's
 * injector, then the user service. Both providers are asked for a value on every injectMembers
 * call.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class ShopDetailFragment_MembersInjector
    implements MembersInjector<ShopDetailFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public ShopDetailFragment_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ShopDetailFragment> create(Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
      return new ShopDetailFragment_MembersInjector(realmServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(ShopDetailFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field cannot be made private while this
   * injector uses it.
   */
  public static void injectMUserService(ShopDetailFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
