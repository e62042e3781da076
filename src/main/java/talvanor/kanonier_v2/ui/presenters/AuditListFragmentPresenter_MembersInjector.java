/*
 * Dagger members injector that writes the presenter's three @Inject fields from their providers.
 * injectMembers takes a fresh get() from each provider on every call, so whether instances are
 * shared depends on the providers' scoping. The static inject methods let component code set one
 * field at a time.
 */
package talvanor.kanonier_v2.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;

public final class AuditListFragmentPresenter_MembersInjector implements MembersInjector<AuditListFragmentPresenter> {
    private final Provider<DownloadTools> mDownloadToolsProvider;

    private final Provider<UserService> mUserServiceProvider;

    private final Provider<DateService> mDateServiceProvider;

    public AuditListFragmentPresenter_MembersInjector(Provider<DownloadTools> mDownloadToolsProvider, Provider<UserService> mUserServiceProvider, Provider<DateService> mDateServiceProvider) {
        // The providers are stored rather than their values, so nothing is resolved until
        // injectMembers runs.
        this.mDownloadToolsProvider = mDownloadToolsProvider;
        this.mUserServiceProvider = mUserServiceProvider;
        this.mDateServiceProvider = mDateServiceProvider;
    }

    public static MembersInjector<AuditListFragmentPresenter> create(Provider<DownloadTools> mDownloadToolsProvider, Provider<UserService> mUserServiceProvider, Provider<DateService> mDateServiceProvider) {
        return new AuditListFragmentPresenter_MembersInjector(mDownloadToolsProvider, mUserServiceProvider, mDateServiceProvider);
    }

    @Override
    public void injectMembers(AuditListFragmentPresenter instance) {
        // The three fields are independent, so the order of these calls does not matter.
        injectMDownloadTools(instance, mDownloadToolsProvider.get());
        injectMUserService(instance, mUserServiceProvider.get());
        injectMDateService(instance, mDateServiceProvider.get());
    }

    public static void injectMDownloadTools(AuditListFragmentPresenter instance,
            DownloadTools mDownloadTools) {
        // Direct assignment compiles because the presenter's fields are package-private and this
        // class is in the same package; making them private would break it.
        instance.mDownloadTools = mDownloadTools;
    }

    public static void injectMUserService(AuditListFragmentPresenter instance,
            UserService mUserService) {
        instance.mUserService = mUserService;
    }

    public static void injectMDateService(AuditListFragmentPresenter instance,
            DateService mDateService) {
        instance.mDateService = mDateService;
    }
}
