/*
 * Assigns FilterDialogFragment's two @Inject fields from Dagger providers. injectMembers calls
 * get() once on each provider and hands the results to the static setters, which write straight
 * into the package-visible fields. Injection must therefore run before the fragment reads
 * mUserService or mRealmService.
 */
package talvanor.kanonier_v2.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class FilterDialogFragment_MembersInjector implements MembersInjector<FilterDialogFragment> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<RealmService> mRealmServiceProvider;

  public FilterDialogFragment_MembersInjector(
      Provider<UserService> mUserServiceProvider, Provider<RealmService> mRealmServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mRealmServiceProvider = mRealmServiceProvider;
  }

  public static MembersInjector<FilterDialogFragment> create(
      Provider<UserService> mUserServiceProvider, Provider<RealmService> mRealmServiceProvider) {
    return new FilterDialogFragment_MembersInjector(mUserServiceProvider, mRealmServiceProvider);
  }

  @Override
  public void injectMembers(FilterDialogFragment instance) {
    injectMUserService(instance, mUserServiceProvider.get());
    injectMRealmService(instance, mRealmServiceProvider.get());
  }

  /**
   * These setters are static, so a field can be assigned without an injector instance; they need
   * the field to be visible from this package.
   */
  public static void injectMUserService(FilterDialogFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMRealmService(FilterDialogFragment instance, RealmService mRealmService) {
    instance.mRealmService = mRealmService;
  }
}
