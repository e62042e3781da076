/*
 * Dagger members injector for AuditInfoFragment. It keeps one provider per dependency, and
 * injectMembers takes a value from each and assigns it to the fragment. The Realm service goes
 * through the base fragment's injector, while the user service and upload manager are written
 * straight into the fragment's package-visible fields.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class AuditInfoFragment_MembersInjector implements MembersInjector<AuditInfoFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AuditUploadManager> mAuditUploadManagerProvider;

  public AuditInfoFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mAuditUploadManagerProvider = mAuditUploadManagerProvider;
  }

  public static MembersInjector<AuditInfoFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AuditUploadManager> mAuditUploadManagerProvider) {
    return new AuditInfoFragment_MembersInjector(realmServiceProvider, mUserServiceProvider, mAuditUploadManagerProvider);
  }

  @Override
  public void injectMembers(AuditInfoFragment instance) {
    // The base-class field is set first, then this class's own fields.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMAuditUploadManager(instance, mAuditUploadManagerProvider.get());
  }

  /**
   * The static setters can also be called on their own to set one field, for example in tests,
   * without the providers.
   */
  public static void injectMUserService(AuditInfoFragment instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMAuditUploadManager(AuditInfoFragment instance,
      AuditUploadManager mAuditUploadManager) {
    instance.mAuditUploadManager = mAuditUploadManager;
  }
}
