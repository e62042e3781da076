/*
 * Dagger members injector for AuditMediaFragment, built the same way as the other fragment's
 * injector but with four providers. injectMembers takes a value from each provider and assigns it:
 * the Realm service through the base fragment's injector, and the user service, media service and
 * FragmentManager straight into the fragment's package-visible fields. The static create method
 * and the per-field setters let a component build the injector or set a single field without going
 * through injectMembers.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class AuditMediaFragment_MembersInjector implements MembersInjector<AuditMediaFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<MediaService> mMediaServiceProvider;

  /**
   * Supplies the FragmentManager that AuditMediaFragment uses to show the full-screen image
   * dialog.
   */
  private final Provider<FragmentManager> mFragmentManagerProvider;

  public AuditMediaFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<MediaService> mMediaServiceProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mMediaServiceProvider = mMediaServiceProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
  }

  public static MembersInjector<AuditMediaFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<MediaService> mMediaServiceProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    return new AuditMediaFragment_MembersInjector(realmServiceProvider, mUserServiceProvider, mMediaServiceProvider, mFragmentManagerProvider);
  }

  @Override
  public void injectMembers(AuditMediaFragment instance) {
    // The base-class field is set before this class's fields, in the same order as in the other
    // injector.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMMediaService(instance, mMediaServiceProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
  }

  public static void injectMUserService(AuditMediaFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMMediaService(AuditMediaFragment instance, MediaService mMediaService) {
    instance.mMediaService = mMediaService;
  }

  /**
   * Assigns the manager directly; the fragment uses whatever instance the provider returned, not
   * its own child or parent manager.
   */
  public static void injectMFragmentManager(AuditMediaFragment instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }
}
