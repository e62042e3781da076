/*
 * Wires the fragment's mPresenter field into Moxy. getPresenterFields returns a single descriptor
 * that gives Moxy the field's tag and presenter class, asks the fragment's providePresenter for a
 * new instance, and writes the bound presenter straight into the field.
 */
package talvanor.kanonier_v2.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.ui.presenters.AuditListFragmentPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/** Presenters binder from moxy compiler */
public class AuditListFragment$$PresentersBinder extends PresenterBinder<AuditListFragment> {

    @Override
    public List<PresenterField<? super AuditListFragment>> getPresenterFields() {
        List<PresenterField<? super AuditListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MPresenterBinder());
        return presenters;
    }

    public class MPresenterBinder extends PresenterField<AuditListFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, AuditListFragmentPresenter.class);
        }

        @Override
        public void bind( AuditListFragment target, MvpPresenter presenter) {
            // A direct field write, so mPresenter in AuditListFragment has to stay non-private and
            // typed AuditListFragmentPresenter.
            target.mPresenter = (AuditListFragmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter( AuditListFragment target) {
            return target.providePresenter();
        }
    }
}
