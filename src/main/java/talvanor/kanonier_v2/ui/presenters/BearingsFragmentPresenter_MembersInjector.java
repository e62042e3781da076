/*
 * Dagger members injector for the bearings presenter that sets mDownloadTools, mUserService and
 * mDateService from their providers. Each injectMembers call takes a new get() from every
 * provider, so whether instances are shared is up to the providers' scopes. The static methods
 * allow setting a single field.
 */
package talvanor.kanonier_v2.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;

public final class BearingsFragmentPresenter_MembersInjector implements MembersInjector<BearingsFragmentPresenter> {
  private final Provider<DownloadTools> mDownloadToolsProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  public BearingsFragmentPresenter_MembersInjector(
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DateService> mDateServiceProvider) {
    // Only the providers are kept, so no dependency is created until injectMembers runs.
    this.mDownloadToolsProvider = mDownloadToolsProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
  }

  public static MembersInjector<BearingsFragmentPresenter> create(
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DateService> mDateServiceProvider) {
    return new BearingsFragmentPresenter_MembersInjector(
        mDownloadToolsProvider, mUserServiceProvider, mDateServiceProvider);
  }

  @Override
  public void injectMembers(BearingsFragmentPresenter instance) {
    // Injection order is irrelevant since no field depends on another.
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
  }

  public static void injectMDownloadTools(
      BearingsFragmentPresenter instance, DownloadTools mDownloadTools) {
    // Writes the field directly, which compiles only because the presenter's @Inject fields are
    // package-private and this class shares their package.
    instance.mDownloadTools = mDownloadTools;
  }

  public static void injectMUserService(
      BearingsFragmentPresenter instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMDateService(
      BearingsFragmentPresenter instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }
}
