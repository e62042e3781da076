/*
 * Fills the injected fields of ReportItemFragment from two providers. injectMembers sets the base
 * class's realm service through the base-class injector, then assigns the date service, calling
 * each provider's get() once per call. injectMDateService writes the package-private field
 * directly and can also be used on its own.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;

public final class ReportItemFragment_MembersInjector implements MembersInjector<ReportItemFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  public ReportItemFragment_MembersInjector(
      Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
  }

  public static MembersInjector<ReportItemFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider) {
    return new ReportItemFragment_MembersInjector(realmServiceProvider, mDateServiceProvider);
  }

  @Override
  public void injectMembers(ReportItemFragment instance) {
    // The base-class realm service is set first, so uiRealm can be derived before onCreateView
    // uses it.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
  }

  public static void injectMDateService(ReportItemFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }
}
