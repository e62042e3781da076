/*
 * Tells Moxy how to create and attach FilterFragment's presenter. getPresenterFields lists one
 * field binder. That binder gets the presenter from the fragment's providePresenter method and
 * writes it into mPresenter.
 */
package talvanor.kanonier_v2.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.ui.presenters.ReportFilterFragmentPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FilterFragment$$PresentersBinder extends PresenterBinder<FilterFragment> {

  @Override
  public List<PresenterField<? super FilterFragment>> getPresenterFields() {
    List<PresenterField<? super FilterFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new MPresenterBinder());
    return presenterBinders;
  }

  /**
   * Binder registered under the tag mPresenter for ReportFilterFragmentPresenter.
   */
  public class MPresenterBinder extends PresenterField<FilterFragment> {
    public MPresenterBinder() {
      super("mPresenter", null, ReportFilterFragmentPresenter.class);
    }

    @Override
    public void bind(FilterFragment target, MvpPresenter presenter) {
      // The cast is needed because the presenter arrives as a raw MvpPresenter.
      target.mPresenter = (ReportFilterFragmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FilterFragment target) {
      return target.providePresenter();
    }
  }
}
