/*
 * Dagger members injector for CheckFragment. It holds one provider per dependency. injectMembers
 * first sets the base fragment's RealmService through the base injector, then fills the user,
 * location and date services. The static inject methods assign the fields directly, which requires
 * those fields in CheckFragment to be non-private.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class CheckFragment_MembersInjector implements MembersInjector<CheckFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<DateService> mDateServiceProvider;

  public CheckFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider, Provider<LocationManager> mLocationManagerProvider,
      Provider<DateService> mDateServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mDateServiceProvider = mDateServiceProvider;
  }

  public static MembersInjector<CheckFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<UserService> mUserServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<DateService> mDateServiceProvider) {
    return new CheckFragment_MembersInjector(realmServiceProvider, mUserServiceProvider, mLocationManagerProvider, mDateServiceProvider);
  }

  @Override
  public void injectMembers(CheckFragment instance) {
    // The base class field is filled first through its own injector, then the three fields
    // declared in CheckFragment, each with a fresh get from its provider.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
  }

  public static void injectMUserService(CheckFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMLocationManager(CheckFragment instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMDateService(CheckFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }
}
