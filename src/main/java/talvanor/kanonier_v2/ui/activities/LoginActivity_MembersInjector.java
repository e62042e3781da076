/*
 * Sets the five @Inject fields of a LoginActivity from five providers, one provider per field.
 * injectMembers asks each provider for a value and passes it to a static per-field setter, and
 * those setters can also be called on their own. LoginActivity reads mAppPreferences right after
 * its inject call in onCreate, so every field has to be set by the time injectMembers returns.
 */
package talvanor.kanonier_v2.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.services.AppPreferences;
import talvanor.kanonier_v2.services.AppUpdateService;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LoginService;

/**
 * Dagger member injector for LoginActivity. It writes the package-visible @Inject fields directly,
 * so none of them can be private.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether it hands back a new or
   * a shared instance depends on how that type is bound.
   */
  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<DateService> mDateServiceProvider;

  private final Provider<ServerImpl> mServerServiceProvider;

  private final Provider<LoginService> mLoginServiceProvider;

  private final Provider<AppUpdateService> mAppUpdateServiceProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector creates none of the services.
   */
  public LoginActivity_MembersInjector(
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<ServerImpl> mServerServiceProvider,
      Provider<LoginService> mLoginServiceProvider,
      Provider<AppUpdateService> mAppUpdateServiceProvider) {
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mDateServiceProvider = mDateServiceProvider;
    this.mServerServiceProvider = mServerServiceProvider;
    this.mLoginServiceProvider = mLoginServiceProvider;
    this.mAppUpdateServiceProvider = mAppUpdateServiceProvider;
  }

  /**
   * Static factory that builds the same object as the constructor and returns it typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<DateService> mDateServiceProvider,
      Provider<ServerImpl> mServerServiceProvider,
      Provider<LoginService> mLoginServiceProvider,
      Provider<AppUpdateService> mAppUpdateServiceProvider) {
    return new LoginActivity_MembersInjector(mAppPreferencesProvider, mDateServiceProvider, mServerServiceProvider, mLoginServiceProvider, mAppUpdateServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The fields are filled in this order. If a provider throws, the fields before it are already
    // written and the ones after it stay null.
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
    injectMServerService(instance, mServerServiceProvider.get());
    injectMLoginService(instance, mLoginServiceProvider.get());
    injectMAppUpdateService(instance, mAppUpdateServiceProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider ends up in the activity as
   * it is.
   */
  public static void injectMAppPreferences(LoginActivity instance, AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }

  public static void injectMDateService(LoginActivity instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }

  public static void injectMServerService(LoginActivity instance, ServerImpl mServerService) {
    instance.mServerService = mServerService;
  }

  public static void injectMLoginService(LoginActivity instance, LoginService mLoginService) {
    instance.mLoginService = mLoginService;
  }

  public static void injectMAppUpdateService(LoginActivity instance, AppUpdateService mAppUpdateService) {
    instance.mAppUpdateService = mAppUpdateService;
  }
}
