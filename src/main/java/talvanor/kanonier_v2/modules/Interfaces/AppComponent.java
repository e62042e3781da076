/*
 * Declares the Dagger component that wires AppModule and NetworkModule together. Its methods are
 * of two kinds: no-argument accessors that hand out the objects the modules provide, and inject
 * methods that fill the injectable fields of the application and of the listed activities.
 * DaggerAppComponent in the same package implements it, and callers obtain an instance through
 * that class's Builder.
 */
package talvanor.kanonier_v2.modules.Interfaces;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;
import talvanor.kanonier_v2.modules.AppModule;
import talvanor.kanonier_v2.modules.NetworkModule;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LoginService;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.URLHandlerService;
import talvanor.kanonier_v2.ui.activities.CameraActivity2;
import talvanor.kanonier_v2.ui.activities.LoginActivity;
import talvanor.kanonier_v2.ui.activities.MainActivity;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope means bindings scoped that way are held once per component instance, not
 * once per request.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class })
public interface AppComponent{

	ServerImpl serverImpl();
	AppPreferences appPreferences();
	Kanonier application();
	Gson gson();
	DateService dateService();
	LoginService loginService();
	AppUpdateService updateService();

	URLHandlerService urlHandler();
	StorageService storageService();

	void inject(Kanonier app);
	void inject(KanonierBaseActivity app);

	void inject(LoginActivity activity);
	void inject(MainActivity activity);
	void inject(URLHandlerActivity activity);
	void inject(CameraActivity2 activity);

	OkHttpClient okHttpClient();
}
