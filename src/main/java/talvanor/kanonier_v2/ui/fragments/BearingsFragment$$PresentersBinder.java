/*
 * Tells the Moxy presenter framework how to create and attach the one presenter field of
 * BearingsFragment. getPresenterFields returns a single field descriptor, providePresenter asks
 * the fragment's own provider method for an instance, and bind writes that instance back into the
 * fragment's mPresenter field.
 */
package talvanor.kanonier_v2.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.ui.presenters.BearingsFragmentPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class BearingsFragment$$PresentersBinder extends PresenterBinder<BearingsFragment> {
    
    @Override
    public List<PresenterField<? super BearingsFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field added below.
        List<PresenterField<? super BearingsFragment>> list = new ArrayList<>(1);
        
        list.add(new MPresenterBinder());
        
        return list;
    }
    
    public class MPresenterBinder extends PresenterField<BearingsFragment> {
        public MPresenterBinder() {
            // Passes the field name and the presenter class, with the middle argument left null.
            super("mPresenter", null, BearingsFragmentPresenter.class);
        }

        @Override
        public void bind(BearingsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a BearingsFragmentPresenter; a
            // presenter of any other type would throw ClassCastException here.
            target.mPresenter = (BearingsFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BearingsFragment target) {
            return target.provideBearingsFragmentPresenter();
        }

    }
    
}
