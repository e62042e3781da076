/*
 * Dagger members injector for SdoQuestionsFragment. It keeps providers for the realm service and
 * the view-model factory. injectMembers first sets the base class's realm service through
 * KanonierBaseFragment_MembersInjector, then sets the fragment's own viewFactory field.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.ui.viewmodel.SdoQuestionsFragmentViewModelFactory2;

public final class SdoQuestionsFragment_MembersInjector implements MembersInjector<SdoQuestionsFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<SdoQuestionsFragmentViewModelFactory2> viewFactoryProvider;

  public SdoQuestionsFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<SdoQuestionsFragmentViewModelFactory2> viewFactoryProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<SdoQuestionsFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<SdoQuestionsFragmentViewModelFactory2> viewFactoryProvider) {
    return new SdoQuestionsFragment_MembersInjector(realmServiceProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(SdoQuestionsFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    // A new get() is made on each injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static void injectViewFactory(SdoQuestionsFragment instance,
      SdoQuestionsFragmentViewModelFactory2 viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
