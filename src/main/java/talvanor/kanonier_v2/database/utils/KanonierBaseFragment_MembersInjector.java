/*
 * Fills a KanonierBaseFragment's realmService field from a Provider. The static injectRealmService
 * lets injectors for subclasses, such as StatsKanonierFragment's, set the same package-visible
 * field.
 */
package talvanor.kanonier_v2.database.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.RealmService;

public final class KanonierBaseFragment_MembersInjector implements MembersInjector<KanonierBaseFragment> {
  private final Provider<RealmService> realmServiceProvider;

  public KanonierBaseFragment_MembersInjector(Provider<RealmService> realmServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
  }

  public static MembersInjector<KanonierBaseFragment> create(
      Provider<RealmService> realmServiceProvider) {
    return new KanonierBaseFragment_MembersInjector(realmServiceProvider);
  }

  @Override
  public void injectMembers(KanonierBaseFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one RealmService depends on
    // the provider's scope.
    injectRealmService(instance, realmServiceProvider.get());
  }

  public static void injectRealmService(KanonierBaseFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }
}
