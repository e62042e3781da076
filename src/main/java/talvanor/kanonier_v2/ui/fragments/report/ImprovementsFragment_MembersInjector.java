/*
 * A Dagger members injector for ImprovementsFragment. create and the constructor store one
 * provider for each injected field. Each injectMembers call asks every provider anew, so whether
 * the fragment gets shared or fresh instances depends on the providers' scoping. The public static
 * inject methods set one field at a time; each writes the fragment's field directly, which is why
 * those fields have package access rather than private. The base class part goes through
 * KanonierBaseFragment_MembersInjector rather than a method of this class, so any base injection
 * logic stays in one place.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.services.RealmService;

/**
 * Sets ImprovementsFragment's injected fields: the base class's realm service, then mDateService,
 * mFragmentManager and mImprovementUpdaterService.
 */
public final class ImprovementsFragment_MembersInjector implements MembersInjector<ImprovementsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<ImprovementUpdaterService> mImprovementUpdaterServiceProvider;

  public ImprovementsFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<ImprovementUpdaterService> mImprovementUpdaterServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mImprovementUpdaterServiceProvider = mImprovementUpdaterServiceProvider;
  }

  public static MembersInjector<ImprovementsFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<ImprovementUpdaterService> mImprovementUpdaterServiceProvider) {
    return new ImprovementsFragment_MembersInjector(realmServiceProvider, mDateServiceProvider,
        mFragmentManagerProvider, mImprovementUpdaterServiceProvider);
  }

  @Override
  public void injectMembers(ImprovementsFragment instance) {
    // The base field is set first, so the realm service is in place before the fragment's own
    // dependencies arrive.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMImprovementUpdaterService(instance, mImprovementUpdaterServiceProvider.get());
  }

  /**
   * Each setter assigns one field without checks, so a null from a provider is stored as null.
   */
  public static void injectMDateService(ImprovementsFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMFragmentManager(ImprovementsFragment instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMImprovementUpdaterService(ImprovementsFragment instance,
      ImprovementUpdaterService mImprovementUpdaterService) {
    instance.mImprovementUpdaterService = mImprovementUpdaterService;
  }
}
