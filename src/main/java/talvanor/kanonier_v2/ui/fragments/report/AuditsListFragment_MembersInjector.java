/*
 * Gives AuditsListFragment its dependencies. It holds one Provider per dependency, and
 * injectMembers takes a value from each and assigns it to the fragment. The base class's
 * RealmService is set first through KanonierBaseFragment_MembersInjector, then the fragment's own
 * fields. The static inject methods write the fields directly, so those fields must stay
 * non-private and in this package.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class AuditsListFragment_MembersInjector implements MembersInjector<AuditsListFragment> {
  /**
   * Belongs to the base fragment's field. It is handed on to KanonierBaseFragment_MembersInjector
   * rather than written here.
   */
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DownloadTools> mDownloadToolsProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  /**
   * The parameter order must match create, which passes its arguments straight through in the same
   * order.
   */
  public AuditsListFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDownloadToolsProvider = mDownloadToolsProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
  }

  /**
   * A static factory that only wraps the constructor, so callers get a MembersInjector without
   * naming this class's constructor.
   */
  public static MembersInjector<AuditsListFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    return new AuditsListFragment_MembersInjector(realmServiceProvider, mDownloadToolsProvider, mDateServiceProvider, mLocationManagerProvider, mUserServiceProvider, mFragmentManagerProvider);
  }

  @Override
  public void injectMembers(AuditsListFragment instance) {
    // get() is called on each provider every time injectMembers runs. The base class field is
    // filled before the subclass fields.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
  }

  /**
   * Each setter assigns one field with no checks, so it can also be used on its own to set a
   * single dependency.
   */
  public static void injectMDownloadTools(AuditsListFragment instance, DownloadTools mDownloadTools)
  {
    instance.mDownloadTools = mDownloadTools;
  }

  public static void injectMDateService(AuditsListFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMLocationManager(AuditsListFragment instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMUserService(AuditsListFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMFragmentManager(AuditsListFragment instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }
}
