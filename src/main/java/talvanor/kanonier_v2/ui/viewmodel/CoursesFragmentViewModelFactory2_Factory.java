/*
 * Dagger Factory for CoursesFragmentViewModelFactory2. Each get() builds a new instance and hands
 * it the stored Provider<ServerImpl> unresolved, so a ServerImpl is only fetched later, when
 * create() is called on that instance.
 */
package talvanor.kanonier_v2.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;

public final class CoursesFragmentViewModelFactory2_Factory implements Factory<CoursesFragmentViewModelFactory2> {
  private final Provider<ServerImpl> apiProvider;

  public CoursesFragmentViewModelFactory2_Factory(Provider<ServerImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoursesFragmentViewModelFactory2 get() {
    return newInstance(apiProvider);
  }

  public static CoursesFragmentViewModelFactory2_Factory create(Provider<ServerImpl> apiProvider) {
    return new CoursesFragmentViewModelFactory2_Factory(apiProvider);
  }

  public static CoursesFragmentViewModelFactory2 newInstance(Provider<ServerImpl> apiProvider) {
    return new CoursesFragmentViewModelFactory2(apiProvider);
  }
}
