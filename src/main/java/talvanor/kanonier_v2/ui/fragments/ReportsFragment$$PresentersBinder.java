/*
 * Registers with Moxy the only presenter field of ReportsFragment. getPresenterFields returns a
 * single MPresenterBinder, which Moxy uses to get a presenter from the fragment's provider method
 * and then write it into the fragment's mPresenter field.
 */
package talvanor.kanonier_v2.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.ui.presenters.ReportsFragmentPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReportsFragment$$PresentersBinder extends PresenterBinder<ReportsFragment> {

  @Override
  public List<PresenterField<? super ReportsFragment>> getPresenterFields() {
    List<PresenterField<? super ReportsFragment>> list = new ArrayList<>(1);

    list.add(new MPresenterBinder());

    return list;
  }

  public class MPresenterBinder extends PresenterField<ReportsFragment> {
    public MPresenterBinder() {
      super("mPresenter", null, ReportsFragmentPresenter.class);
    }

    @Override
    public void bind(ReportsFragment target, MvpPresenter presenter) {
      target.mPresenter = (ReportsFragmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ReportsFragment delegated) {
      // Delegates to the fragment's @ProvidePresenter method, which builds a new
      // ReportsFragmentPresenter.
      return delegated.providePresenter();
    }
  }
}
