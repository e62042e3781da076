/*
 * Queues the reports screen's view calls as Moxy commands and forwards them to the attached views.
 * Each method calls beforeApply, then calls every attached view, then calls afterApply; when
 * hasNotView is true, only beforeApply runs. setItems and scrollTo are stored with
 * AddToEndSingleStrategy and replayed to a view that attaches later. expandGroup and collapseGroup
 * use SkipStrategy and reach only the views attached at the time of the call.
 */
package talvanor.kanonier_v2.ui.presenters;

import android.util.Pair;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

import talvanor.kanonier_v2.model.dbmodel.Report;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ReportsFragmentView$$State extends MvpViewState<ReportsFragmentView> implements ReportsFragmentView {
    public ReportsFragmentView$$State() {
    }

    public void setItems(RealmResults<Report> list, Realm realm) {
        ReportsFragmentView$$State.SetItemsCommand setItemsCommand = new ReportsFragmentView$$State.SetItemsCommand(list, realm);
        this.viewCommands.beforeApply(setItemsCommand);
        // The empty branch means that when no view is attached only beforeApply has run, so the
        // command's fate rests on its strategy alone.
        if (this.hasNotView()) {
        } else {
            // Each attached view receives the call directly with the original arguments, not
            // through the stored command.
            Iterator<ReportsFragmentView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ReportsFragmentView view = iterator.next();
                view.setItems(list, realm);
            }

            this.viewCommands.afterApply(setItemsCommand);
        }
    }

    public void collapseGroup(int groupPosition) {
        ReportsFragmentView$$State.CollapseGroupCommand collapseGroupCommand = new ReportsFragmentView$$State.CollapseGroupCommand(groupPosition);
        this.viewCommands.beforeApply(collapseGroupCommand);
        if (this.hasNotView()) {
        } else {
            Iterator<ReportsFragmentView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ReportsFragmentView view = iterator.next();
                view.collapseGroup(groupPosition);
            }

            this.viewCommands.afterApply(collapseGroupCommand);
        }
    }

    public void expandGroup(int groupPosition) {
        ReportsFragmentView$$State.ExpandGroupCommand expandGroupCommand = new ReportsFragmentView$$State.ExpandGroupCommand(groupPosition);
        this.viewCommands.beforeApply(expandGroupCommand);
        if (this.hasNotView()) {
        } else {
            Iterator<ReportsFragmentView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ReportsFragmentView view = iterator.next();
                view.expandGroup(groupPosition);
            }

            this.viewCommands.afterApply(expandGroupCommand);
        }
    }

    public void scrollTo(Pair<Integer, Integer> pair) {
        ReportsFragmentView$$State.ScrollToCommand scrollToCommand = new ReportsFragmentView$$State.ScrollToCommand(pair);
        this.viewCommands.beforeApply(scrollToCommand);
        if (this.hasNotView()) {
        } else {
            Iterator<ReportsFragmentView> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ReportsFragmentView view = iterator.next();
                view.scrollTo(pair);
            }

            this.viewCommands.afterApply(scrollToCommand);
        }
    }

    /**
     * Only the latest scroll target stays queued, so a view created later jumps straight to it;
     * the pair can be null when the presenter has not been given a position.
     */
    public class ScrollToCommand extends ViewCommand<ReportsFragmentView> {
        public final Pair<Integer, Integer> pair;

        ScrollToCommand(Pair<Integer, Integer> pair) {
            super("scrollTo", AddToEndSingleStrategy.class);
            this.pair = pair;
        }

        public void apply(ReportsFragmentView mvpView) {
            mvpView.scrollTo(this.pair);
        }
    }

    /**
     * Because of SkipStrategy, a group expanded while no view is attached is lost; groupId holds
     * the group position passed in.
     */
    public class ExpandGroupCommand extends ViewCommand<ReportsFragmentView> {
        public final int groupId;

        ExpandGroupCommand(int groupPosition) {
            super("expandGroup", SkipStrategy.class);
            this.groupId = groupPosition;
        }

        public void apply(ReportsFragmentView mvpView) {
            mvpView.expandGroup(this.groupId);
        }
    }

    public class CollapseGroupCommand extends ViewCommand<ReportsFragmentView> {
        public final int groupId;

        CollapseGroupCommand(int groupPosition) {
            super("collapseGroup", SkipStrategy.class);
            this.groupId = groupPosition;
        }

        public void apply(ReportsFragmentView mvpView) {
            mvpView.collapseGroup(this.groupId);
        }
    }

    /**
     * Holds the live RealmResults and the Realm instance, so replaying it to a recreated view
     * reuses the same results and Realm rather than running the query again.
     */
    public class SetItemsCommand extends ViewCommand<ReportsFragmentView> {
        public final RealmResults<Report> list;
        public final Realm realm;

        SetItemsCommand(RealmResults<Report> list, Realm realm) {
            super("setItems", AddToEndSingleStrategy.class);
            this.list = list;
            this.realm = realm;
        }

        public void apply(ReportsFragmentView mvpView) {
            mvpView.setItems(this.list, this.realm);
        }
    }
}
