/*
 * Fills URLHandlerActivity's service field. injectMembers takes a value from the provider on each
 * call and passes it to the static setter, which writes the package-visible field directly. That
 * field therefore has to stay non-private and in this package.
 */
package talvanor.kanonier_v2.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.URLHandlerService;

public final class URLHandlerActivity_MembersInjector implements MembersInjector<URLHandlerActivity> {
  private final Provider<URLHandlerService> mUrlHandlerServiceProvider;

  public URLHandlerActivity_MembersInjector(Provider<URLHandlerService> mUrlHandlerServiceProvider) {
    this.mUrlHandlerServiceProvider = mUrlHandlerServiceProvider;
  }

  public static MembersInjector<URLHandlerActivity> create(
      Provider<URLHandlerService> mUrlHandlerServiceProvider) {
    return new URLHandlerActivity_MembersInjector(mUrlHandlerServiceProvider);
  }

  @Override
  public void injectMembers(URLHandlerActivity instance) {
    // A new get() call on each injection leaves it to the provider whether activities share one
    // service instance.
    injectMUrlHandlerService(instance, mUrlHandlerServiceProvider.get());
  }

  public static void injectMUrlHandlerService(URLHandlerActivity instance,
      URLHandlerService mUrlHandlerService) {
    instance.mUrlHandlerService = mUrlHandlerService;
  }
}
