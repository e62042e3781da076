/*
 * Fills the only injected field of MainActivity, mAppPreferences, from one provider. MainActivity
 * reads it straight after injection to choose between the main screen and the login screen.
 */
package talvanor.kanonier_v2.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.AppPreferences;

/**
 * Dagger member injector for MainActivity. It writes the package-visible mAppPreferences field
 * directly, which is why that field cannot be private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPreferences> mAppPreferencesProvider;

  public MainActivity_MembersInjector(
      Provider<AppPreferences> mAppPreferencesProvider) {
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppPreferences> mAppPreferencesProvider) {
    return new MainActivity_MembersInjector(mAppPreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // One get per injection, written without a null check. A null here would fail in
    // MainActivity.onCreate at getSaveCheckboxKey.
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
  }

  public static void injectMAppPreferences(MainActivity instance, AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }
}
