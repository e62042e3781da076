/*
 * Fills the injected fields of a BearingItemFragment from four providers. injectMembers asks each
 * provider for a value when it is called, hands the realm service to the base fragment's injector,
 * and assigns the other three through the static inject methods, which write the package-private
 * fields directly.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.ui.utils.BearingTools;

public final class BearingItemFragment_MembersInjector implements MembersInjector<BearingItemFragment> {
  private final Provider<RealmService> realmServiceProvider;
  private final Provider<DateService> mDateServiceProvider;
  private final Provider<BearingTools> mBearingToolsProvider;
  private final Provider<BearingUpdaterService> mBearingUpdaterServiceProvider;

  public BearingItemFragment_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider, Provider<BearingTools> mBearingToolsProvider, Provider<BearingUpdaterService> mBearingUpdaterServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mBearingToolsProvider = mBearingToolsProvider;
    this.mBearingUpdaterServiceProvider = mBearingUpdaterServiceProvider;
  }

  /**
   * Takes the same arguments as the constructor, and each call returns a new injector.
   */
  public static MembersInjector<BearingItemFragment> create(Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider, Provider<BearingTools> mBearingToolsProvider, Provider<BearingUpdaterService> mBearingUpdaterServiceProvider) {
    return new BearingItemFragment_MembersInjector(realmServiceProvider, mDateServiceProvider, mBearingToolsProvider, mBearingUpdaterServiceProvider);
  }

  @Override
  public void injectMembers(BearingItemFragment instance) {
    // Sets the base-class field first, then this class's three fields. Each get() runs once per
    // injectMembers call, so the fragment receives whatever the provider yields at that moment.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMBearingTools(instance, mBearingToolsProvider.get());
    injectMBearingUpdaterService(instance, mBearingUpdaterServiceProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. This works because the
   * field is package-private and this class shares its package.
   */
  public static void injectMDateService(BearingItemFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMBearingTools(BearingItemFragment instance, BearingTools mBearingTools) {
    instance.mBearingTools = mBearingTools;
  }

  public static void injectMBearingUpdaterService(BearingItemFragment instance, BearingUpdaterService mBearingUpdaterService) {
    instance.mBearingUpdaterService = mBearingUpdaterService;
  }
}
