/*
 * Dagger Factory for SdoQuestionsFragmentViewModelFactory2. Each get() makes a new instance and
 * passes the stored Provider<ServerImpl> through unresolved, so a ServerImpl is only obtained when
 * create(exam) runs. The static create and newInstance build the factory and the target object
 * without needing an existing instance.
 */
package talvanor.kanonier_v2.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;

public final class SdoQuestionsFragmentViewModelFactory2_Factory implements Factory<SdoQuestionsFragmentViewModelFactory2> {
  private final Provider<ServerImpl> serverImplProvider;

  public SdoQuestionsFragmentViewModelFactory2_Factory(Provider<ServerImpl> serverImplProvider) {
    this.serverImplProvider = serverImplProvider;
  }

  @Override
  public SdoQuestionsFragmentViewModelFactory2 get() {
    return newInstance(serverImplProvider);
  }

  public static SdoQuestionsFragmentViewModelFactory2_Factory create(
      Provider<ServerImpl> serverImplProvider) {
    return new SdoQuestionsFragmentViewModelFactory2_Factory(serverImplProvider);
  }

  public static SdoQuestionsFragmentViewModelFactory2 newInstance(
      Provider<ServerImpl> serverImplProvider) {
    return new SdoQuestionsFragmentViewModelFactory2(serverImplProvider);
  }
}
