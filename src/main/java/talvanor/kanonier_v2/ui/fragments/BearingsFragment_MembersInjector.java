/*
 * Fills the three injected fields of a BearingsFragment from providers. The base class's
 * realmService is set through the base injector, then mDateService and mUserPreferences are
 * assigned directly. Each injectMembers call asks every provider for a value again, so whether
 * instances are shared depends on the providers' scope. The static inject methods can assign the
 * fields because they are not private and this class shares the fragment's package.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class BearingsFragment_MembersInjector implements MembersInjector<BearingsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  public BearingsFragment_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider, Provider<UserPreferences> mUserPreferencesProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<BearingsFragment> create(Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider, Provider<UserPreferences> mUserPreferencesProvider) {
    return new BearingsFragment_MembersInjector(realmServiceProvider, mDateServiceProvider, mUserPreferencesProvider);
  }

  @Override
  public void injectMembers(BearingsFragment instance) {
    // The base-class field is filled first, then the fields declared on BearingsFragment itself.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  /**
   * Also usable alone to set just the date service on an existing fragment.
   */
  public static void injectMDateService(BearingsFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMUserPreferences(BearingsFragment instance, UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }
}
