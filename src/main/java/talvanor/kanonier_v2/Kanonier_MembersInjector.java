/*
 * Dagger members injector for Kanonier. It holds a provider of AppPreferences, and injectMembers
 * takes one instance from it and writes it straight into the application's appPreferences field.
 * Dagger writes the field directly, which is why the field cannot be private.
 */
package talvanor.kanonier_v2;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.AppPreferences;

public final class Kanonier_MembersInjector implements MembersInjector<Kanonier> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public Kanonier_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<Kanonier> create(Provider<AppPreferences> appPreferencesProvider) {
    return new Kanonier_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(Kanonier instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(Kanonier instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
