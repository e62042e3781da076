/*
 * Dagger's members injector for ReportFilterFragmentPresenter. It stores the DownloadTools
 * provider, and injectMembers writes the provider's instance into the presenter's package-private
 * mDownloadTools field through the static injectMDownloadTools.
 */
package talvanor.kanonier_v2.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;

public final class ReportFilterFragmentPresenter_MembersInjector implements MembersInjector<ReportFilterFragmentPresenter> {
    private final Provider<DownloadTools> mDownloadToolsProvider;

    public ReportFilterFragmentPresenter_MembersInjector(Provider<DownloadTools> mDownloadToolsProvider) {
        this.mDownloadToolsProvider = mDownloadToolsProvider;
    }

    public static MembersInjector<ReportFilterFragmentPresenter> create(Provider<DownloadTools> mDownloadToolsProvider) {
        return new ReportFilterFragmentPresenter_MembersInjector(mDownloadToolsProvider);
    }

    @Override
    public void injectMembers(ReportFilterFragmentPresenter instance) {
        // The provider is asked for an instance on each injectMembers call, not when the injector
        // is built.
        injectMDownloadTools(instance, mDownloadToolsProvider.get());
    }

    public static void injectMDownloadTools(ReportFilterFragmentPresenter instance, DownloadTools mDownloadTools) {
        instance.mDownloadTools = mDownloadTools;
    }
}
