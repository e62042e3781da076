/*
 * Declares what the reports presenter can ask of its view: take the report results with their
 * Realm, expand or collapse a group, and scroll to a pair of positions. Group toggles are one-off
 * events, while the scroll target is kept for views that attach later.
 */
package talvanor.kanonier_v2.ui.presenters;

import android.util.Pair;

import io.realm.Realm;
import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.Report;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ReportsFragmentView extends MvpView {
    void setItems(RealmResults<Report> list, Realm realm);

    @StateStrategyType(value = SkipStrategy.class)
    void collapseGroup(int groupPosition);

    @StateStrategyType(value = SkipStrategy.class)
    void expandGroup(int groupPosition);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void scrollTo(Pair<Integer, Integer> pair);
}
