/*
 * Sets CameraActivity2's package-visible dateService field from a DateService provider.
 * injectMembers asks the provider on each call, and the static injectDateService lets a caller
 * assign a given instance directly; the activity needs this done before getCameraIntent reads the
 * date.
 */
package talvanor.kanonier_v2.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import talvanor.kanonier_v2.services.DateService;

public final class CameraActivity2_MembersInjector implements MembersInjector<CameraActivity2> {
  private final Provider<DateService> dateServiceProvider;

  public CameraActivity2_MembersInjector(Provider<DateService> dateServiceProvider) {
    this.dateServiceProvider = dateServiceProvider;
  }

  public static MembersInjector<CameraActivity2> create(Provider<DateService> dateServiceProvider) {
    return new CameraActivity2_MembersInjector(dateServiceProvider);
  }

  @Override
  public void injectMembers(CameraActivity2 instance) {
    injectDateService(instance, dateServiceProvider.get());
  }

  public static void injectDateService(CameraActivity2 instance, DateService dateService) {
    instance.dateService = dateService;
  }
}
