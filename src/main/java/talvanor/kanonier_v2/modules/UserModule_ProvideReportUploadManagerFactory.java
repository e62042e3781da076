/*
 * Supplies a ReportUploadManager by reading ServerImpl and RealmService from their providers on
 * each get() and passing them to UserModule.provideReportUploadManager. Nothing is cached here, so
 * every call goes through the module again. A null from the module becomes a NullPointerException
 * with the message given in the static helper.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportUploadManager;

public final class UserModule_ProvideReportUploadManagerFactory implements Factory<ReportUploadManager> {
  private final UserModule module;

  private final Provider<ServerImpl> serverProvider;

  private final Provider<RealmService> realmServiceProvider;

  public UserModule_ProvideReportUploadManagerFactory(
      UserModule module,
      Provider<ServerImpl> serverProvider,
      Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public ReportUploadManager get() {
    // The server is resolved before the Realm service; if either provider throws, the module
    // method is never reached.
    return provideReportUploadManager(module, serverProvider.get(), realmServiceProvider.get());
  }

  public static UserModule_ProvideReportUploadManagerFactory create(
      UserModule module,
      Provider<ServerImpl> serverProvider,
      Provider<RealmService> realmServiceProvider) {
    return new UserModule_ProvideReportUploadManagerFactory(module, serverProvider, realmServiceProvider);
  }

  public static ReportUploadManager provideReportUploadManager(
      UserModule instance, ServerImpl server, RealmService realmService) {
    return Preconditions.checkNotNull(
        instance.provideReportUploadManager(server, realmService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
