/*
 * Fills the injectable fields of AuditCriteriaFragment through Dagger's MembersInjector contract.
 * injectMembers first sets the realm service declared on KanonierBaseFragment, using that class's
 * own injector, and then sets the media service. Each provider's get() is called once per
 * injection.
 */
package talvanor.kanonier_v2.ui.fragments.report.Audit;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;

public final class AuditCriteriaFragment_MembersInjector implements MembersInjector<AuditCriteriaFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<MediaService> mMediaServiceProvider;

  public AuditCriteriaFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<MediaService> mMediaServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mMediaServiceProvider = mMediaServiceProvider;
  }

  public static MembersInjector<AuditCriteriaFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<MediaService> mMediaServiceProvider) {
    return new AuditCriteriaFragment_MembersInjector(realmServiceProvider, mMediaServiceProvider);
  }

  @Override
  public void injectMembers(AuditCriteriaFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMMediaService(instance, mMediaServiceProvider.get());
  }

  /**
   * The field is assigned directly, so it has to stay non-private in the fragment for this
   * assignment to compile.
   */
  public static void injectMMediaService(AuditCriteriaFragment instance,
      MediaService mMediaService) {
    instance.mMediaService = mMediaService;
  }
}
