/*
 * Fills the injectable fields of EditImageFragment from three providers. injectMembers first sets
 * the base fragment's RealmService through KanonierBaseFragment_MembersInjector, then sets
 * DateService and MediaService. Each call takes one value from each provider. The static inject
 * methods write a single package-private field directly, which needs this class to sit in the
 * fragment's package.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;

public final class EditImageFragment_MembersInjector implements MembersInjector<EditImageFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<MediaService> mMediaServiceProvider;

  public EditImageFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<DateService> mDateServiceProvider, Provider<MediaService> mMediaServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mMediaServiceProvider = mMediaServiceProvider;
  }

  /**
   * Factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<EditImageFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider,
      Provider<MediaService> mMediaServiceProvider) {
    return new EditImageFragment_MembersInjector(realmServiceProvider, mDateServiceProvider, mMediaServiceProvider);
  }

  /**
   * Sets the base class field first, then the fragment's own fields.
   */
  @Override
  public void injectMembers(EditImageFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMMediaService(instance, mMediaServiceProvider.get());
  }

  public static void injectMDateService(EditImageFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMMediaService(EditImageFragment instance, MediaService mMediaService) {
    instance.mMediaService = mMediaService;
  }
}
