/*
 * Wraps UserModule.provideAuditUploadManager as a Factory. The two Providers are stored at
 * construction, and each get() resolves both and asks the module for a new AuditUploadManager,
 * rejecting a null result.
 */
package talvanor.kanonier_v2.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.RealmService;

public final class UserModule_ProvideAuditUploadManagerFactory implements Factory<AuditUploadManager> {
  private final UserModule module;

  private final Provider<ServerImpl> serverServiceProvider;

  private final Provider<RealmService> realmServiceProvider;

  public UserModule_ProvideAuditUploadManagerFactory(UserModule module,
      Provider<ServerImpl> serverServiceProvider, Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.serverServiceProvider = serverServiceProvider;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public AuditUploadManager get() {
    // Java evaluates arguments left to right, so serverServiceProvider is resolved before
    // realmServiceProvider. Nothing is cached here: the module method calls new, so every get()
    // returns a distinct manager.
    return provideAuditUploadManager(module, serverServiceProvider.get(), realmServiceProvider.get());
  }

  public static UserModule_ProvideAuditUploadManagerFactory create(UserModule module,
      Provider<ServerImpl> serverServiceProvider, Provider<RealmService> realmServiceProvider) {
    return new UserModule_ProvideAuditUploadManagerFactory(module, serverServiceProvider, realmServiceProvider);
  }

  /**
   * Lets a caller that already holds the server and realm service skip the Providers.
   * Preconditions.checkNotNull throws a NullPointerException carrying the message if the module
   * returns null.
   */
  public static AuditUploadManager provideAuditUploadManager(UserModule instance,
      ServerImpl serverService, RealmService realmService) {
    return Preconditions.checkNotNull(instance.provideAuditUploadManager(serverService, realmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
