/*
 * Connects POSsFragment to its Moxy presenter. getPresenterFields returns one PresenterField for
 * the "mPresenter" field. That field's providePresenter asks the fragment for a new
 * POSsFragmentPresenter, and its bind writes the presenter Moxy hands back into the fragment.
 */
package talvanor.kanonier_v2.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.ui.presenters.POSsFragmentPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class POSsFragment$$PresentersBinder extends PresenterBinder<POSsFragment> {

    @Override
    public List<PresenterField<? super POSsFragment>> getPresenterFields() {
        List<PresenterField<? super POSsFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<POSsFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, POSsFragmentPresenter.class);
        }

        @Override
        public void bind(POSsFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the POSsFragmentPresenter instance that
            // providePresenter created for this field.
            target.mPresenter = (POSsFragmentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(POSsFragment target) {
            return target.providePresenter();
        }
    }

}
