/*
 * Gives a BearingsListAdapter its BearingTools dependency. create wraps a Provider, and each
 * injectMembers call fetches one instance from it. That instance is written straight into the
 * adapter's package-private mBearingTools field.
 */
package talvanor.kanonier_v2.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.ui.utils.BearingTools;

public final class BearingsListAdapter_MembersInjector implements MembersInjector<BearingsListAdapter> {
  private final Provider<BearingTools> mBearingToolsProvider;

  public BearingsListAdapter_MembersInjector(Provider<BearingTools> mBearingToolsProvider) {
    this.mBearingToolsProvider = mBearingToolsProvider;
  }

  public static MembersInjector<BearingsListAdapter> create(
      Provider<BearingTools> mBearingToolsProvider) {
    return new BearingsListAdapter_MembersInjector(mBearingToolsProvider);
  }

  @Override
  public void injectMembers(BearingsListAdapter instance) {
    injectMBearingTools(instance, mBearingToolsProvider.get());
  }

  /**
   * Needs no provider, so a given instance can also be set directly.
   */
  public static void injectMBearingTools(BearingsListAdapter instance, BearingTools mBearingTools) {
    instance.mBearingTools = mBearingTools;
  }
}
