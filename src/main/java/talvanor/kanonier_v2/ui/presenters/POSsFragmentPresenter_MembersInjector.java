/*
 * Dagger's members injector for POSsFragmentPresenter. It holds one provider per injected field,
 * and injectMembers asks each provider for an instance and writes it straight into the presenter's
 * package-private fields through the static inject methods, which set one field each.
 */
package talvanor.kanonier_v2.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;

public final class POSsFragmentPresenter_MembersInjector implements MembersInjector<POSsFragmentPresenter> {
    private final Provider<DownloadTools> mDownloadToolsProvider;
    private final Provider<UserService> mUserServiceProvider;
    private final Provider<DateService> mDateServiceProvider;

    /**
     * The providers are only stored here; no instance is fetched until injectMembers runs.
     */
    public POSsFragmentPresenter_MembersInjector(Provider<DownloadTools> mDownloadToolsProvider, Provider<UserService> mUserServiceProvider, Provider<DateService> mDateServiceProvider) {
        this.mDownloadToolsProvider = mDownloadToolsProvider;
        this.mUserServiceProvider = mUserServiceProvider;
        this.mDateServiceProvider = mDateServiceProvider;
    }

    public static MembersInjector<POSsFragmentPresenter> create(Provider<DownloadTools> mDownloadToolsProvider, Provider<UserService> mUserServiceProvider, Provider<DateService> mDateServiceProvider) {
        return new POSsFragmentPresenter_MembersInjector(mDownloadToolsProvider, mUserServiceProvider, mDateServiceProvider);
    }

    @Override
    public void injectMembers(POSsFragmentPresenter instance) {
        // Each call fetches again from its provider; whether the same instance comes back depends
        // on that binding's scope, not on this class.
        injectMDownloadTools(instance, mDownloadToolsProvider.get());
        injectMUserService(instance, mUserServiceProvider.get());
        injectMDateService(instance, mDateServiceProvider.get());
    }

    public static void injectMDownloadTools(POSsFragmentPresenter instance, DownloadTools mDownloadTools) {
        instance.mDownloadTools = mDownloadTools;
    }

    public static void injectMUserService(POSsFragmentPresenter instance, UserService mUserService) {
        instance.mUserService = mUserService;
    }

    public static void injectMDateService(POSsFragmentPresenter instance, DateService mDateService) {
        instance.mDateService = mDateService;
    }
}
