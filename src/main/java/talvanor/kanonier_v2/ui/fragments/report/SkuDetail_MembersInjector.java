/*
 * Sets the injected fields of a SkuDetail: the realm service through the base fragment's injector,
 * then the user service. Each provider is asked for a value on every injectMembers call.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class SkuDetail_MembersInjector
    implements MembersInjector<SkuDetail> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public SkuDetail_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<SkuDetail> create(Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
      return new SkuDetail_MembersInjector(realmServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(SkuDetail instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Assigns directly into the package-private field; that field must stay non-private for this
   * static helper to reach it.
   */
  public static void injectMUserService(SkuDetail instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
