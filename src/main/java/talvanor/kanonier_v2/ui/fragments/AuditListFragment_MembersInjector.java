/*
 * Fills an AuditListFragment's injected fields for Dagger. injectMembers gets a RealmService and a
 * UserService from their providers. It sets the first through the base fragment's injector and the
 * second through injectUserService, asking the providers again on every call.
 */
package talvanor.kanonier_v2.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.database.utils.KanonierBaseFragment_MembersInjector;
import talvanor.kanonier_v2.services.RealmService;
import talvanor.kanonier_v2.services.UserService;

public final class AuditListFragment_MembersInjector implements MembersInjector<AuditListFragment> {
    private final Provider<RealmService> realmServiceProvider;
    private final Provider<UserService> userServiceProvider;

    public AuditListFragment_MembersInjector(Provider<RealmService> realmServiceProvider, Provider<UserService> userServiceProvider) {
        this.realmServiceProvider = realmServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<AuditListFragment> create(Provider<RealmService> realmServiceProvider, Provider<UserService> userServiceProvider) {
        return new AuditListFragment_MembersInjector(realmServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(AuditListFragment instance) {
        KanonierBaseFragment_MembersInjector.injectRealmService(instance, this.realmServiceProvider.get());
        injectUserService(instance, this.userServiceProvider.get());
    }

    public static void injectUserService(AuditListFragment instance, UserService userService) {
        // A direct field write, which is why userService in the fragment is package-visible rather
        // than private.
        instance.userService = userService;
    }
}
