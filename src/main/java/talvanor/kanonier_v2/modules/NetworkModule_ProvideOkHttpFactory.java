/*
 * Adapts NetworkModule.provideOkHttp to the Factory interface. get() fetches AppPreferences from
 * its provider and passes it to the static method, which calls the module and throws a
 * NullPointerException on a null result. Each get() builds a new client with its own interceptor
 * chain. That client reads the preferences it was given on every request, so it needs no rebuild
 * when they change.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.AppPreferences;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NetworkModule_ProvideOkHttpFactory(
      NetworkModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module, appPreferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(
      NetworkModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, appPreferencesProvider);
  }

  public static OkHttpClient provideOkHttp(
      NetworkModule instance, AppPreferences appPreferences) {
    return Preconditions.checkNotNull(
        instance.provideOkHttp(appPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
