/*
 * Presents stored reports in a grouped list. On the first attach it queries the reports that have
 * both an id and a posId and passes the live results, together with the Realm instance, to the
 * view state. It also relays group expand and collapse requests, and it keeps a scroll position
 * and a saved list state across view recreation.
 */
package talvanor.kanonier_v2.ui.presenters;

import android.os.Parcelable;
import android.util.Pair;

import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.ui.presenters.common.GenericPresenter;

public class ReportsFragmentPresenter extends GenericPresenter<ReportsFragmentView> {
    private RealmResults<Report> mReportsResults;

    private Parcelable mListState = null;

    private Pair<Integer, Integer> position;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        init(getViewState());
    }

    @Override
    public void init(ReportsFragmentView view) {
        mReportsResults = realm.where(Report.class)
                .isNotNull("id")
                .and()
                .isNotNull("posId")
                .findAll();
        view.setItems(mReportsResults, realm);
    }

    @Override
    public void attachView(ReportsFragmentView view) {
        super.attachView(view);
        // This runs on every attach, not only the first, so a reattached view scrolls back to the
        // last pair given to setPosition; before any setPosition call that pair is null.
        getViewState().scrollTo(position);
    }

    public void collapseGroup(int groupPosition) {
        getViewState().collapseGroup(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        getViewState().expandGroup(groupPosition);
    }

    public void setPosition(Pair<Integer, Integer> position) {
        this.position = position;
    }

    public Parcelable getListState() {
        return mListState;
    }

    public void setListState(Parcelable mListState) {
        this.mListState = mListState;
    }
}
