/*
 * Sets FullScreenImageDialog's package-visible mRealmService field from a RealmService provider.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectMRealmService, which a caller can also use to assign an instance directly.
 */
package talvanor.kanonier_v2.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.RealmService;

public final class FullScreenImageDialog_MembersInjector implements MembersInjector<FullScreenImageDialog> {
  private final Provider<RealmService> mRealmServiceProvider;

  public FullScreenImageDialog_MembersInjector(Provider<RealmService> mRealmServiceProvider) {
    this.mRealmServiceProvider = mRealmServiceProvider;
  }

  public static MembersInjector<FullScreenImageDialog> create(
      Provider<RealmService> mRealmServiceProvider) {
    return new FullScreenImageDialog_MembersInjector(mRealmServiceProvider);
  }

  @Override
  public void injectMembers(FullScreenImageDialog instance) {
    injectMRealmService(instance, mRealmServiceProvider.get());
  }

  public static void injectMRealmService(FullScreenImageDialog instance, RealmService mRealmService) {
    instance.mRealmService = mRealmService;
  }
}
