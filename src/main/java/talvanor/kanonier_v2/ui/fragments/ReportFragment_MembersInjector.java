/*
 * Fills the injected fields of ReportFragment from three providers. injectMembers first hands the
 * realm service to the base-class injector, then assigns the date and user services. It calls each
 * provider's get() once per injection. The static inject methods write the package-private fields
 * directly and can also be called on their own.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public ReportFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new ReportFragment_MembersInjector(
        realmServiceProvider, mDateServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // The base-class field is filled before this class's own fields, the same order as the class
    // hierarchy.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Works only because mDateService is package-private and this class shares its package.
   */
  public static void injectMDateService(ReportFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMUserService(ReportFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
