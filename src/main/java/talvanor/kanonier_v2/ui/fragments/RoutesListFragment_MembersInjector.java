/*
 * Dagger members injector for RoutesListFragment. The factory method or constructor stores three
 * providers. injectMembers then takes one value from each provider per call and writes it into the
 * fragment: first the realm service through the base-class injector, then the date service, then
 * the user preferences. The static per-field methods let one field be set on its own, and they
 * write straight into the package-visible fields.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class RoutesListFragment_MembersInjector implements MembersInjector<RoutesListFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  public RoutesListFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
  }

  public static MembersInjector<RoutesListFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    return new RoutesListFragment_MembersInjector(realmServiceProvider, mDateServiceProvider, mUserPreferencesProvider);
  }

  @Override
  public void injectMembers(RoutesListFragment instance) {
    // The realm service is set through KanonierBaseFragment_MembersInjector, because that field
    // belongs to the base class. Each provider's get() is called once for every injectMembers
    // call.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  public static void injectMDateService(RoutesListFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMUserPreferences(RoutesListFragment instance,
      UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }
}
