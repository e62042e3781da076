/*
 * Sets the injected fields of AuditInfoDescFragment. injectMembers first passes the realm service
 * to the base fragment's injector, then assigns mUserPreferences, querying each provider on every
 * call. create only wraps the two providers. injectMUserPreferences writes the package-private
 * field directly, so that field must stay visible in this package.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserPreferences;

public final class AuditInfoDescFragment_MembersInjector implements MembersInjector<AuditInfoDescFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<UserPreferences> mUserPreferencesProvider;

  public AuditInfoDescFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mUserPreferencesProvider = mUserPreferencesProvider;
  }

  public static MembersInjector<AuditInfoDescFragment> create(
      Provider<RealmService> realmServiceProvider,
      Provider<UserPreferences> mUserPreferencesProvider) {
    return new AuditInfoDescFragment_MembersInjector(realmServiceProvider, mUserPreferencesProvider);
  }

  @Override
  public void injectMembers(AuditInfoDescFragment instance) {
    KanonierBaseFragment_MembersInjector.injectRealmService(instance, realmServiceProvider.get());
    injectMUserPreferences(instance, mUserPreferencesProvider.get());
  }

  /**
   * Sets only mUserPreferences and leaves the base class's realm service untouched.
   */
  public static void injectMUserPreferences(AuditInfoDescFragment instance,
      UserPreferences mUserPreferences) {
    instance.mUserPreferences = mUserPreferences;
  }
}
