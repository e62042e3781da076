/*
 * Fills both injected fields of a StatsKanonierFragment: realmService through the base injector's
 * static method and mUserPreferences directly, each from its own Provider. Both fields are
 * package-visible, which lets this class, in the same package, assign them.
 */
package talvanor.kanonier_v2.database.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class StatsKanonierFragment_MembersInjector implements MembersInjector<StatsKanonierFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  public StatsKanonierFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
  }

  public static MembersInjector<StatsKanonierFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    return new StatsKanonierFragment_MembersInjector(realmServiceProvider, mUserPreferencesProvider);
  }

  @Override
  public void injectMembers(StatsKanonierFragment instance) {
    // The base field is set first through KanonierBaseFragment_MembersInjector, so both injectors
    // assign realmService in the same way.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  public static void injectMUserPreferences(StatsKanonierFragment instance,
      UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }
}
