/*
 * Supplies the per-user objects of the app through Dagger @Provides methods, all tagged
 * @UserScope, each built from one user string and one KanonierActivity handed to the constructor.
 * Those two fields are the only state the methods share. The user value reaches RealmService and
 * UserPreferences. The activity reaches LocationManager, ReportDownloadManager and BearingTools as
 * a WeakReference, and reaches the fragment manager directly. Many bindings chain through one
 * another: asking for DownloadTools first builds BearingTools, which needs BearingUpdaterService,
 * which needs RealmService, which needs the user value.
 */
package talvanor.kanonier_v2.modules;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import dagger.Provides;

import java.lang.ref.WeakReference;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.KanonierFragmentManager;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.modules.scopes.UserScope;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AuditUploadManager;
import talvanor.kanonier_v2.services.BearingUpdaterService;
import talvanor.kanonier_v2.services.ChecklistUpdaterService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.LoginService;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.ReportUploadManager;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.activities.KanonierActivity;
import talvanor.kanonier_v2.ui.utils.BearingTools;

import okhttp3.OkHttpClient;

@dagger.Module
public class UserModule {

    /**
     * User value passed unchanged into RealmService and UserPreferences, so both are built for
     * this one user and not for any other.
     */
    private String user;
    /**
     * Held strongly for the module's lifetime. provideFragmentManager reads it directly, while
     * three providers wrap it in a new WeakReference each time they run.
     */
    private KanonierActivity kanonierActivity;

    /**
     * Both values are stored as given, with no null check. A null activity fails only later, when
     * provideFragmentManager calls getSupportFragmentManager on it.
     */
    public UserModule(String user, KanonierActivity kanonierActivity) {
        this.user = user;
        this.kanonierActivity = kanonierActivity;
    }

    /**
     * The activity goes in as a WeakReference, so LocationManager does not itself keep the
     * activity reachable; the module's own field still does.
     */
    @Provides
    @UserScope
    LocationManager provideLocationManager(UserService userService, DateService dateService,
                                           RealmService realmService, Kanonier kanonier) {
        return new LocationManager(new WeakReference<>(kanonierActivity), kanonier, userService, dateService, realmService);
    }

    @Provides
    @UserScope
    UserService provideUserService(UserPreferences userPreferences, RealmService realmService) {
        return new UserService(userPreferences, realmService);
    }

    /**
     * Depends only on the application and the module's user value. Ten of the other fourteen
     * providers here take it as a parameter, so it sits at the root of most chains in this module.
     */
    @Provides
    @UserScope
    RealmService provideRealmService(Kanonier kanonier) {
        return new RealmService(kanonier, user);
    }

    @Provides
    @UserScope
    UserPreferences provideUserPreferences(Kanonier application, Gson gson, LoginService loginService) {
        // The constructor takes loginService before gson, the reverse of this method's parameter
        // order, and then the module's user value.
        return new UserPreferences(application, loginService, gson, user);
    }

    /**
     * Needs BearingTools, so resolving DownloadTools also resolves BearingTools and, through it,
     * BearingUpdaterService and RealmService.
     */
    @Provides
    @UserScope
    DownloadTools provideDownloadTool(ServerImpl serverService,
                                      UserPreferences userPreferences,
                                      DateService dateService,
                                      OkHttpClient okHttpClient,
                                      AppPreferences appPreferences,
                                      Kanonier kanonier,
                                      BearingTools bearingTools) {
        // The constructor takes kanonier before appPreferences, the reverse of this method's own
        // parameter order.
        return new DownloadTools(serverService,
                userPreferences,
                dateService,
                okHttpClient,
                kanonier,
                appPreferences,
                bearingTools);
    }

    /**
     * Also pulls in KanonierFragmentManager, which is built from the activity's FragmentManager.
     * This binding therefore reaches the activity both weakly and through that manager.
     */
    @Provides
    @UserScope
    ReportDownloadManager provideReportDownloadManager(DownloadTools downloadTools,
                                                       RealmService realmService,
                                                       KanonierFragmentManager kanonierFragmentManager,
                                                       AppPreferences appPreferences,
                                                       UserService userService) {
        return new ReportDownloadManager(new WeakReference<>(kanonierActivity),
                downloadTools,
                realmService,
                appPreferences,
                userService,
                kanonierFragmentManager);
    }

    @Provides
    @UserScope
    ChecklistUpdaterService provideChecklistUpdaterService(ServerImpl updateService, RealmService realmService, Kanonier kanonier) {
        // The constructor order is server, application, realm service, which differs from this
        // method's parameter order.
        return new ChecklistUpdaterService(updateService, kanonier, realmService);
    }

    @Provides
    @UserScope
    AuditUploadManager provideAuditUploadManager(ServerImpl serverService, RealmService realmService) {
        return new AuditUploadManager(serverService, realmService);
    }

    @Provides
    @UserScope
    ReportUploadManager provideReportUploadManager(ServerImpl serverService, RealmService realmService) {
        return new ReportUploadManager(serverService, realmService);
    }

    /**
     * Uses the same constructor layout as the checklist and improvement updaters. BearingTools
     * depends on this binding, and DownloadTools depends on BearingTools.
     */
    @Provides
    @UserScope
    BearingUpdaterService provideBearingUpdateService(ServerImpl updateService, RealmService realmService, Kanonier kanonier) {
        return new BearingUpdaterService(updateService, kanonier, realmService);
    }

    @Provides
    @UserScope
    ImprovementUpdaterService provideImprovementUpdaterService(ServerImpl updateServer, RealmService realmService, Kanonier kanonier) {
        return new ImprovementUpdaterService(updateServer, kanonier, realmService);
    }

    @Provides
    @UserScope
    FragmentManager provideFragmentManager() {
        // Reads the fragment manager from the stored activity each time this method is invoked.
        // KanonierFragmentManager is the consumer in this module.
        return kanonierActivity.getSupportFragmentManager();
    }

    @Provides
    @UserScope
    KanonierFragmentManager provideKanonierFragmentManager(FragmentManager fragmentManager,
                                                           RealmService realmService) {
        // getUiRealm is called at construction time, so KanonierFragmentManager receives the Realm
        // value fetched then, rather than the RealmService itself.
        return new KanonierFragmentManager(fragmentManager, realmService.getUiRealm());
    }

    @Provides
    @UserScope
    BearingTools provideBearingTools(DateService dateService, BearingUpdaterService bearingUpdaterService) {
        // The activity again goes in weakly, as the last constructor argument.
        return new BearingTools(bearingUpdaterService, dateService, new WeakReference<>(kanonierActivity));
    }

    @Provides
    @UserScope
    MediaService provideMediaService(Kanonier kanonier,
                                     StorageService storageService,
                                     DateService dateService,
                                     RealmService realmService) {
        // The constructor order is application, date service, storage service, realm service,
        // which swaps the middle two relative to this method's parameters.
        return new MediaService(kanonier, dateService, storageService, realmService);
    }
}
