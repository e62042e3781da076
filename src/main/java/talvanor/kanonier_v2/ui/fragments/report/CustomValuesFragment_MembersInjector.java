/*
 * A Dagger members injector for CustomValuesFragment. create stores providers for the base
 * fragment's RealmService and for UserService, and injectMembers fills both fields with values
 * fetched from those providers.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class CustomValuesFragment_MembersInjector implements MembersInjector<CustomValuesFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public CustomValuesFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<CustomValuesFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new CustomValuesFragment_MembersInjector(realmServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(CustomValuesFragment instance) {
    // Sets the base class field first, through the base injector's static method, then the
    // fragment's own. Each call asks the providers anew, so whether instances are shared depends
    // on their scoping.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Static so one field can be set alone. It writes the field directly, which is why mUserService
   * cannot be private.
   */
  public static void injectMUserService(CustomValuesFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
