/*
 * Adapts NetworkModule.provideServerService to the Factory interface. get() obtains a Retrofit
 * from its provider and passes it to the static method, which asks the module to create the
 * ServerImpl proxy and throws a NullPointerException if that returns null. Nothing is cached, so
 * each get() creates a new proxy backed by whatever Retrofit the provider returns.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServerServiceFactory implements Factory<ServerImpl> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServerServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerImpl get() {
    return provideServerService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServerServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServerServiceFactory(module, retrofitProvider);
  }

  public static ServerImpl provideServerService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideServerService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
