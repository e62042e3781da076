/*
 * Supplies one shared instance of each app service, built around the Kanonier application passed
 * to the constructor. The login, date and update services are assembled from collaborators the
 * container resolves from other providers, such as ServerImpl and OkHttpClient, which
 * NetworkModule provides.
 */
package talvanor.kanonier_v2.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LoginService;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.URLHandlerService;

import okhttp3.OkHttpClient;

@Module
public class AppModule {

    /**
     * Kept so each provider can hand the same application object to the services it builds.
     */
    Kanonier application;

    public AppModule(Kanonier application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Kanonier providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    AppPreferences provideAppPreferences() {
        return new AppPreferences(application);
    }

    /**
     * ServerImpl comes from NetworkModule.provideServerService, so asking for DateService can also
     * trigger creation of Retrofit and the HTTP client.
     */
    @Provides
    @Singleton
    DateService provideDateService(ServerImpl serverService, AppPreferences appPreferences) {
        return new DateService(serverService, appPreferences, application);
    }

    @Provides
    @Singleton
    LoginService provideLoginService(AppPreferences appPreferences, ServerImpl serverService) {
        return new LoginService(appPreferences, serverService);
    }

    /**
     * Uses the stored application field rather than an injected parameter; both are the same
     * object that providesApplication returns.
     */
    @Provides
    @Singleton
    AppUpdateService provideAppUpdateService(OkHttpClient okHttpClient, StorageService storageService) {
        return new AppUpdateService(okHttpClient, application, storageService);
    }

    @Provides
    @Singleton
    URLHandlerService provideUrlHandlerService() {
        return new URLHandlerService();
    }

    @Provides
    @Singleton
    StorageService provideStorageService(Kanonier application) {
        return new StorageService(application);
    }

}
