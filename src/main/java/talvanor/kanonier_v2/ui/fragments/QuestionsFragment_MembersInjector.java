/*
 * Sets QuestionsFragment's injected fields for Dagger. injectMembers takes one value from each
 * Provider per call and assigns, in order, the base class's realm service through
 * KanonierBaseFragment_MembersInjector, then mDateService, then mChecklistUpdaterService. The
 * static create method builds the injector from the three providers. The static inject methods let
 * a caller set each field of the fragment directly.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.RealmService;

public final class QuestionsFragment_MembersInjector implements MembersInjector<QuestionsFragment> {
  /**
   * Providers are stored instead of instances, so every injectMembers call gets whatever each
   * provider hands out at that moment.
   */
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<ChecklistUpdaterService> mChecklistUpdaterServiceProvider;

  public QuestionsFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<ChecklistUpdaterService> mChecklistUpdaterServiceProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mChecklistUpdaterServiceProvider = mChecklistUpdaterServiceProvider;
  }

  public static MembersInjector<QuestionsFragment> create(
      Provider<RealmService> realmServiceProvider, Provider<DateService> mDateServiceProvider,
      Provider<ChecklistUpdaterService> mChecklistUpdaterServiceProvider) {
    return new QuestionsFragment_MembersInjector(realmServiceProvider, mDateServiceProvider, mChecklistUpdaterServiceProvider);
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    // The base-class field is set first, then the fragment's own fields.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMChecklistUpdaterService(instance, mChecklistUpdaterServiceProvider.get());
  }

  /**
   * Writes the package-private field directly; making mDateService private in QuestionsFragment
   * would break this assignment.
   */
  public static void injectMDateService(QuestionsFragment instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  /**
   * Like the date service setter, this depends on mChecklistUpdaterService staying
   * package-private.
   */
  public static void injectMChecklistUpdaterService(QuestionsFragment instance,
      ChecklistUpdaterService mChecklistUpdaterService) {
    instance.mChecklistUpdaterService = mChecklistUpdaterService;
  }
}
