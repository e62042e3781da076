/*
 * Sets the injected fields of AuditInfoCriteriaFragment from two providers. injectMembers first
 * passes the realm service to the base fragment's injector, then assigns mUserService. Each
 * provider is queried on every injectMembers call. The static setter assigns the field directly
 * from this package, so mUserService must not be private.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class AuditInfoCriteriaFragment_MembersInjector implements MembersInjector<AuditInfoCriteriaFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public AuditInfoCriteriaFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<AuditInfoCriteriaFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
    return new AuditInfoCriteriaFragment_MembersInjector(realmServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(AuditInfoCriteriaFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Sets only mUserService and leaves the base class's realm service untouched.
   */
  public static void injectMUserService(AuditInfoCriteriaFragment instance,
      UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
