/*
 * Hands the Moxy library the single presenter field of RoutesListFragment. getPresenterFields
 * returns one descriptor. That descriptor gets the presenter from the fragment's own
 * provideRoutesListFragmentPresenter, and its bind writes the presenter into the fragment's
 * package-visible mPresenter field.
 */
package talvanor.kanonier_v2.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.ui.presenters.RoutesListFragmentPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RoutesListFragment$$PresentersBinder extends PresenterBinder<RoutesListFragment> {
    @Override
    public List<PresenterField<? super RoutesListFragment>> getPresenterFields() {
        ArrayList delegated = new ArrayList(1);
        delegated.add(new RoutesListFragment$$PresentersBinder.MPresenterBinder());
        return delegated;
    }

    public class MPresenterBinder extends PresenterField<RoutesListFragment> {
        public MPresenterBinder() {
            // The field name, the null tag and the presenter class describe the field. The cast in
            // bind depends on the presenter being a RoutesListFragmentPresenter.
            super("mPresenter", null, RoutesListFragmentPresenter.class);
        }

        public void bind(RoutesListFragment target, MvpPresenter presenter) {
            target.mPresenter = (RoutesListFragmentPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(RoutesListFragment delegated) {
            return delegated.provideRoutesListFragmentPresenter();
        }
    }
}
