/*
 * Fills the injected fields of a CoursesFragment from two providers. The inherited realmService is
 * set through the base fragment's injector, then viewFactory is assigned directly. Every
 * injectMembers call fetches new values from both providers, so the providers' scope decides
 * whether instances are shared.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.ui.viewmodel.CoursesFragmentViewModelFactory2;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<CoursesFragmentViewModelFactory2> viewFactoryProvider;

  public CoursesFragment_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<CoursesFragmentViewModelFactory2> viewFactoryProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<CoursesFragment> create(Provider<RealmService> realmServiceProvider, Provider<CoursesFragmentViewModelFactory2> viewFactoryProvider) {
    return new CoursesFragment_MembersInjector(realmServiceProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // Base-class injection comes first, matching the order used for the other fragment injector.
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because viewFactory is not private and this class
   * shares CoursesFragment's package.
   */
  public static void injectViewFactory(CoursesFragment instance, CoursesFragmentViewModelFactory2 viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
