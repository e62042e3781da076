/*
 * Dagger members injector that fills StatsFragment's injected fields from providers held since
 * construction. injectMembers first fills the fields declared in the base classes through their
 * own injectors, then the ones declared in StatsFragment, calling get() on a provider once per
 * field. The static inject methods assign package-private fields directly, which works only
 * because they share StatsFragment's package.
 */
package talvanor.kanonier_v2.ui.fragments.stats;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class StatsFragment_MembersInjector implements MembersInjector<StatsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<DownloadTools> mDownloadToolsProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  public StatsFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mDownloadToolsProvider = mDownloadToolsProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
  }

  /**
   * Factory that mirrors the constructor; no provider is resolved until injectMembers runs.
   */
  public static MembersInjector<StatsFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    return new StatsFragment_MembersInjector(realmServiceProvider, mUserPreferencesProvider, mDateServiceProvider, mDownloadToolsProvider, mFragmentManagerProvider);
  }

  @Override
  public void injectMembers(StatsFragment instance) {
    // Base-class fields come first: RealmService through KanonierBaseFragment's injector and a
    // UserPreferences field through StatsKanonierFragment's.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    StatsKanonierFragment_MembersInjector.injectMUserPreferences(instance, mUserPreferencesProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    // The UserPreferences provider is read a second time here for the field StatsFragment declares
    // itself; whether both reads give one instance depends on how that binding is scoped.
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  /**
   * Each static method writes one field with no checks, so a null value is stored as given.
   */
  public static void injectMDateService(StatsFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMDownloadTools(StatsFragment instance, DownloadTools mDownloadTools) {
    instance.mDownloadTools = mDownloadTools;
  }

  public static void injectMFragmentManager(StatsFragment instance, FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMUserPreferences(StatsFragment instance, UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }
}
