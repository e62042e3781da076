/*
 * Sets MediaFragment's injected dependencies from Dagger providers. The constructor and create
 * only store the six providers; injectMembers takes one instance from each provider on every call,
 * fills the base fragment's realm service through KanonierBaseFragment_MembersInjector, then the
 * fragment's five own fields through the static inject methods. Those methods write the fields
 * directly, which works because MediaFragment's @Inject fields have package access and this class
 * sits in the same package.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.UserService;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<LocationManager> mLocationManagerProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<MediaService> mMediaServiceProvider;

  private final Provider<StorageService> mStorageServiceProvider;

  public MediaFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<MediaService> mMediaServiceProvider,
      Provider<StorageService> mStorageServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mMediaServiceProvider = mMediaServiceProvider;
    this.mStorageServiceProvider = mStorageServiceProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; every provider type differs, so
   * swapped arguments fail to compile.
   */
  public static MembersInjector<MediaFragment> create(Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<LocationManager> mLocationManagerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<MediaService> mMediaServiceProvider,
      Provider<StorageService> mStorageServiceProvider) {
    return new MediaFragment_MembersInjector(realmServiceProvider, mUserServiceProvider, mLocationManagerProvider, mFragmentManagerProvider, mMediaServiceProvider, mStorageServiceProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    // The base-class field is set first, then the fragment's own fields; each get call returns
    // whatever instance the provider supplies for its scope.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMMediaService(instance, mMediaServiceProvider.get());
    injectMStorageService(instance, mStorageServiceProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance.
   */
  public static void injectMUserService(MediaFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMLocationManager(MediaFragment instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }

  public static void injectMFragmentManager(MediaFragment instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMMediaService(MediaFragment instance, MediaService mMediaService) {
    instance.mMediaService = mMediaService;
  }

  public static void injectMStorageService(MediaFragment instance,
      StorageService mStorageService) {
    instance.mStorageService = mStorageService;
  }
}
