/*
 * Implements AppComponent by building one provider per binding from the two modules, chained so
 * that each binding's factory pulls its dependencies from providers built before it. Every
 * provider is wrapped in DoubleCheck, so the first get() creates the object and later calls return
 * that same object for the life of this component. This holds whether the call comes from the
 * accessors or from the inject helpers. Instances come only from Builder, which requires an
 * AppModule and falls back to a new NetworkModule.
 */
package talvanor.kanonier_v2.modules.Interfaces;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.Kanonier_MembersInjector;
import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.database.utils.KanonierBaseActivity;
import talvanor.kanonier_v2.modules.AppModule;
import talvanor.kanonier_v2.modules.AppModule_ProvideAppPreferencesFactory;
import talvanor.kanonier_v2.modules.AppModule_ProvideAppUpdateServiceFactory;
import talvanor.kanonier_v2.modules.AppModule_ProvideDateServiceFactory;
import talvanor.kanonier_v2.modules.AppModule_ProvideLoginServiceFactory;
import talvanor.kanonier_v2.modules.AppModule_ProvideStorageServiceFactory;
import talvanor.kanonier_v2.modules.AppModule_ProvideUrlHandlerServiceFactory;
import talvanor.kanonier_v2.modules.AppModule_ProvidesApplicationFactory;
import talvanor.kanonier_v2.modules.NetworkModule;
import talvanor.kanonier_v2.modules.NetworkModule_ProvideGsonFactory;
import talvanor.kanonier_v2.modules.NetworkModule_ProvideOkHttpFactory;
import talvanor.kanonier_v2.modules.NetworkModule_ProvideRetrofitFactory;
import talvanor.kanonier_v2.modules.NetworkModule_ProvideServerServiceFactory;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LoginService;
import talvanor.kanonier_v2.services.StorageService;
import talvanor.kanonier_v2.services.URLHandlerService;
import talvanor.kanonier_v2.ui.activities.CameraActivity2;
import talvanor.kanonier_v2.ui.activities.CameraActivity2_MembersInjector;
import talvanor.kanonier_v2.ui.activities.LoginActivity;
import talvanor.kanonier_v2.ui.activities.LoginActivity_MembersInjector;
import talvanor.kanonier_v2.ui.activities.MainActivity;
import talvanor.kanonier_v2.ui.activities.MainActivity_MembersInjector;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity;
import talvanor.kanonier_v2.ui.activities.URLHandlerActivity_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once, in initialize, and never reassigned, so all accessors
   * and injectors share the same instances.
   */
  private Provider<ServerImpl> provideServerServiceProvider;

  private Provider<AppPreferences> provideAppPreferencesProvider;

  private Provider<Kanonier> providesApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<DateService> provideDateServiceProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<StorageService> provideStorageServiceProvider;

  private Provider<AppUpdateService> provideAppUpdateServiceProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<URLHandlerService> provideUrlHandlerServiceProvider;

  /**
   * Only used as an input to the ServerImpl factory; no accessor or injector reads it directly.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam) {
    initialize(appModuleParam, networkModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is a dependency order. Each create call captures the provider fields as
   * they stand at that moment, so a provider must be assigned before any factory that takes it is
   * created, or that factory would hold null and fail on its first get(). For example, OkHttp
   * needs AppPreferences, Retrofit needs Gson and OkHttp, ServerImpl needs Retrofit, and the date
   * and login services need ServerImpl and AppPreferences.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
    // DoubleCheck.provider memoizes the factory: the module method runs only on the first get(),
    // under a lock, and its result is returned from then on.
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory
        .create(networkModuleParam, provideAppPreferencesProvider));
    this.provideRetrofitProvider =
    		DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory
            .create(networkModuleParam, provideGsonProvider, provideOkHttpProvider));
    this.provideServerServiceProvider =
    		DoubleCheck.provider(NetworkModule_ProvideServerServiceFactory
            .create(networkModuleParam, provideRetrofitProvider));
    // The argument order follows each factory's create signature, which differs between the date
    // service (server, then preferences) and the login service (preferences, then server).
    this.provideDateServiceProvider = DoubleCheck.provider(AppModule_ProvideDateServiceFactory
        .create(appModuleParam, provideServerServiceProvider, provideAppPreferencesProvider));
    this.provideLoginServiceProvider = DoubleCheck.provider(AppModule_ProvideLoginServiceFactory
        .create(appModuleParam, provideAppPreferencesProvider, provideServerServiceProvider));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideStorageServiceProvider = DoubleCheck.provider(AppModule_ProvideStorageServiceFactory
        .create(appModuleParam, providesApplicationProvider));
    // Reads the same memoized OkHttp provider as the Retrofit chain, so the update service and
    // Retrofit share one OkHttpClient.
    this.provideAppUpdateServiceProvider = DoubleCheck.provider(AppModule_ProvideAppUpdateServiceFactory
        .create(appModuleParam, provideOkHttpProvider, provideStorageServiceProvider));
    this.provideUrlHandlerServiceProvider = DoubleCheck.provider(AppModule_ProvideUrlHandlerServiceFactory
            .create(appModuleParam));
  }

  @Override
  public void inject(Kanonier application) {
    injectKanonier(application);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

	@Override
	public void inject(KanonierBaseActivity baseActivity) {
		// The base activity has no members to inject.
	}

	@Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(URLHandlerActivity urlHandlerActivity) {
    injectURLHandlerActivity(urlHandlerActivity);
  }

  @Override
  public void inject(CameraActivity2 cameraActivity2) {
    injectCameraActivity2(cameraActivity2);
  }

  /**
   * Each accessor delegates to a memoized provider. For example, calling serverImpl() first builds
   * AppPreferences, Gson, OkHttpClient, Retrofit and then ServerImpl; a later dateService() call
   * reuses that ServerImpl and AppPreferences instead of making new ones.
   */
  @Override
  public ServerImpl serverImpl() {
    return provideServerServiceProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    return provideAppPreferencesProvider.get();
  }

  @Override
  public Kanonier application() {
    return providesApplicationProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public DateService dateService() {
    return provideDateServiceProvider.get();
  }

  @Override
  public LoginService loginService() {
    return provideLoginServiceProvider.get() ;
  }

  @Override
  public AppUpdateService updateService() {
    return provideAppUpdateServiceProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpProvider.get();
  }

  @Override
  public URLHandlerService urlHandler() {
    return provideUrlHandlerServiceProvider.get();
  }

  @Override
  public StorageService storageService() {
    return provideStorageServiceProvider.get();
  }

  /**
   * Sets the application's AppPreferences field through its members injector and returns the same
   * instance.
   */
  private Kanonier injectKanonier(Kanonier instance) {
    Kanonier_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  /**
   * Fills the five fields in this order, and the first get() on any provider may build its whole
   * dependency chain. If LoginActivity is injected before anything else, the AppPreferences get()
   * creates the preferences. The DateService get() then creates the network stack and ServerImpl,
   * which the next line reuses.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMAppPreferences(instance, provideAppPreferencesProvider.get());
    LoginActivity_MembersInjector.injectMDateService(instance, provideDateServiceProvider.get());
    LoginActivity_MembersInjector.injectMServerService(instance, provideServerServiceProvider.get());
    LoginActivity_MembersInjector.injectMLoginService(instance, provideLoginServiceProvider.get());
    LoginActivity_MembersInjector.injectMAppUpdateService(instance, provideAppUpdateServiceProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMAppPreferences(instance, provideAppPreferencesProvider.get());
    return instance;
  }

  /**
   * URLHandlerService depends on no other binding, so injecting this activity builds no network
   * objects.
   */
  private URLHandlerActivity injectURLHandlerActivity(URLHandlerActivity instance) {
    URLHandlerActivity_MembersInjector.injectMUrlHandlerService(instance, provideUrlHandlerServiceProvider.get());
    return instance;
  }

  /**
   * Injecting the camera activity builds the date service, and with it ServerImpl and the network
   * stack, if they do not exist yet.
   */
  private CameraActivity2 injectCameraActivity2(CameraActivity2 instance) {
    CameraActivity2_MembersInjector.injectDateService(instance, provideDateServiceProvider.get());
    return instance;
  }

  /**
   * Collects the modules before the component is built; each setter returns the builder so that
   * calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() { }

    public Builder appModule(AppModule appModuleParam) {
      // Preconditions.checkNotNull throws a NullPointerException at once for a null module, so a
      // null never reaches build() looking like an unset one.
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    /**
     * AppModule has no default, so building without it fails with an IllegalStateException that
     * names the class. NetworkModule is created with its no-argument constructor when none was
     * supplied.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(appModule, networkModule);
    }
  }
}
