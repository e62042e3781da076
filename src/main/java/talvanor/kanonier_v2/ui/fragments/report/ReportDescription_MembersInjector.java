/*
 * Sets the injected fields of a ReportDescription: the realm service through the base fragment's
 * injector, then the user service directly. Each injectMembers call asks both providers for a
 * value, the realm service first.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class ReportDescription_MembersInjector
    implements MembersInjector<ReportDescription> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public ReportDescription_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<ReportDescription> create(Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider) {
      return new ReportDescription_MembersInjector(realmServiceProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(ReportDescription instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mUserService in the fragment cannot be
   * private.
   */
  public static void injectMUserService(ReportDescription instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
