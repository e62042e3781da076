/*
 * Moxy view state for the audit list. It implements the view interface so the presenter can call
 * it whether or not a real view is attached. Each method wraps its arguments in a command,
 * registers it in the command queue and delivers the call to every attached view. Stored commands
 * are replayed through apply when a view attaches later. Every command uses
 * AddToEndSingleStrategy, which keeps only the newest command of each kind, placed at the end of
 * the queue.
 */
package talvanor.kanonier_v2.ui.presenters;

import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.Audit;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AuditListFragmentView$$State extends MvpViewState<AuditListFragmentView> implements AuditListFragmentView {

    /**
     * Holds the same RealmResults reference that was passed in, so a replay hands the view that
     * same results object.
     */
    public class SetItemsCommand extends ViewCommand<AuditListFragmentView> {
        public final RealmResults<Audit> list;

        SetItemsCommand(RealmResults<Audit> list) {
            super("setItems", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(AuditListFragmentView mvpView) {
            mvpView.setItems(list);
        }
    }

    @Override
    public void setItems(RealmResults<Audit> list) {
        SetItemsCommand setItemsCommand = new SetItemsCommand(list);
        // The command is registered before the no-view check, so a call made while no view is
        // attached is still replayed on the next attach.
        viewCommands.beforeApply(setItemsCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; apply is used for replays.
        for (AuditListFragmentView view : views) {
            view.setItems(list);
        }

        viewCommands.afterApply(setItemsCommand);
    }

    public class StartLoadingCommand extends ViewCommand<AuditListFragmentView> {
        /**
         * The flag is stored as given and passed back unchanged on replay. A later startLoading
         * replaces an earlier one in the queue, whatever its flag.
         */
        public final boolean isOffsetLoading;

        StartLoadingCommand(boolean isOffsetLoading) {
            super("startLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(AuditListFragmentView mvpView) {
            mvpView.startLoading(isOffsetLoading);
        }
    }

    @Override
    public void startLoading(boolean isOffsetLoading) {
        StartLoadingCommand startLoadingCommand = new StartLoadingCommand(isOffsetLoading);
        viewCommands.beforeApply(startLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AuditListFragmentView view : views) {
            view.startLoading(isOffsetLoading);
        }

        viewCommands.afterApply(startLoadingCommand);
    }

    /**
     * Start and stop are separate command kinds, so the queue can hold one of each and replays
     * them in the order they were last issued.
     */
    public class StopLoadingCommand extends ViewCommand<AuditListFragmentView> {
        public final boolean isOffsetLoading;

        StopLoadingCommand(boolean isOffsetLoading) {
            super("stopLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(AuditListFragmentView mvpView) {
            mvpView.stopLoading(isOffsetLoading);
        }
    }

    @Override
    public void stopLoading(boolean isOffsetLoading) {
        StopLoadingCommand stopLoadingCommand = new StopLoadingCommand(isOffsetLoading);
        viewCommands.beforeApply(stopLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AuditListFragmentView view : views) {
            view.stopLoading(isOffsetLoading);
        }

        viewCommands.afterApply(stopLoadingCommand);
    }

    /**
     * Carries no arguments; its replay calls errorLoading on the view.
     */
    public class ErrorLoadingCommand extends ViewCommand<AuditListFragmentView> {
        ErrorLoadingCommand() {
            super("errorLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuditListFragmentView mvpView) {
            mvpView.errorLoading();
        }
    }

    @Override
    public void errorLoading() {
        ErrorLoadingCommand errorLoadingCommand = new ErrorLoadingCommand();
        viewCommands.beforeApply(errorLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AuditListFragmentView view : views) {
            view.errorLoading();
        }

        viewCommands.afterApply(errorLoadingCommand);
    }

    /**
     * hideUi and showUi are separate command kinds, so after both have been called the queue
     * replays them in the order of their latest calls.
     */
    public class HideUiCommand extends ViewCommand<AuditListFragmentView> {
        HideUiCommand() {
            super("hideUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuditListFragmentView mvpView) {
            mvpView.hideUi();
        }
    }

    @Override
    public void hideUi() {
        HideUiCommand hideUiCommand = new HideUiCommand();
        viewCommands.beforeApply(hideUiCommand);

        if (hasNotView()) {
            return;
        }

        for (AuditListFragmentView view : views) {
            view.hideUi();
        }

        viewCommands.afterApply(hideUiCommand);
    }

    public class ShowUiCommand extends ViewCommand<AuditListFragmentView> {
        ShowUiCommand() {
            super("showUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuditListFragmentView mvpView) {
            mvpView.showUi();
        }
    }

    @Override
    public void showUi() {
        ShowUiCommand showUiCommand = new ShowUiCommand();
        viewCommands.beforeApply(showUiCommand);

        if (hasNotView()) {
            return;
        }

        for (AuditListFragmentView view : views) {
            view.showUi();
        }

        viewCommands.afterApply(showUiCommand);
    }
}
