/*
 * Fills the three @Inject fields of a RoutesListFragmentPresenter for Dagger. It holds one
 * Provider per dependency, and on injectMembers it takes a value from each provider and writes it
 * straight into the field. The fields are assigned directly from this class in the same package,
 * so they cannot be private.
 */
package talvanor.kanonier_v2.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserService;

public final class RoutesListFragmentPresenter_MembersInjector implements MembersInjector<RoutesListFragmentPresenter> {
  private final Provider<DownloadTools> mDownloadToolsProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<DateService> mDateServiceProvider;

  public RoutesListFragmentPresenter_MembersInjector(
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DateService> mDateServiceProvider) {
    this.mDownloadToolsProvider = mDownloadToolsProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mDateServiceProvider = mDateServiceProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor and simply calls it.
   */
  public static MembersInjector<RoutesListFragmentPresenter> create(
      Provider<DownloadTools> mDownloadToolsProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<DateService> mDateServiceProvider) {
    return new RoutesListFragmentPresenter_MembersInjector(
        mDownloadToolsProvider, mUserServiceProvider, mDateServiceProvider);
  }

  @Override
  public void injectMembers(RoutesListFragmentPresenter instance) {
    injectMDownloadTools(instance, mDownloadToolsProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMDateService(instance, mDateServiceProvider.get());
  }

  /**
   * These static setters let a single field be assigned directly, without going through the stored
   * providers.
   */
  public static void injectMDownloadTools(
      RoutesListFragmentPresenter instance, DownloadTools mDownloadTools) {
    instance.mDownloadTools = mDownloadTools;
  }

  public static void injectMUserService(
      RoutesListFragmentPresenter instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMDateService(
      RoutesListFragmentPresenter instance, DateService mDateService) {
    instance.mDateService = mDateService;
  }
}
