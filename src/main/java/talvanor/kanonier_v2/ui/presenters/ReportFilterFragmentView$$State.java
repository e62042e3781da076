/*
 * Records every presenter call to the report filter view as a command object, applies it to each
 * attached view, and keeps the commands that their strategies store so they can be replayed to a
 * view that attaches later. Each interface method follows the same order: build the command, pass
 * it to viewCommands.beforeApply, return early if no view is attached, call the method on every
 * attached view, then call afterApply. Commands built with SkipStrategy are never kept. Commands
 * built with AddToEndSingleStrategy replace an earlier queued command of the same class, so a late
 * view sees only the latest loading, item and visibility calls.
 */
package talvanor.kanonier_v2.ui.presenters;

import java.util.List;

import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.ui.FilterDialogFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Acts as the view toward the presenter, so presenter code can call these methods whether or not a
 * fragment is currently attached.
 */
public class ReportFilterFragmentView$$State extends MvpViewState<ReportFilterFragmentView> implements ReportFilterFragmentView {
    @Override
    public void displayFilters(FilterDialogFragment mFilterDialogFragment) {
        DisplayFiltersCommand displayFiltersCommand = new DisplayFiltersCommand(mFilterDialogFragment);
        // beforeApply runs first so the command is queued or dropped by its strategy even when no
        // view is attached and the method returns below; without it a view attaching later would
        // miss this call.
        this.viewCommands.beforeApply(displayFiltersCommand);

        // With no attached view the call ends here and afterApply is skipped, so the command
        // survives only if its strategy queued it.
        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.displayFilters(mFilterDialogFragment);
        }

        // afterApply runs only after every attached view has executed the call, which lets the
        // strategy adjust the queue.
        this.viewCommands.afterApply(displayFiltersCommand);
    }

    @Override
    public void noMoreReports() {
        NoMoreReportsCommand noMoreReportsCommand = new NoMoreReportsCommand();
        this.viewCommands.beforeApply(noMoreReportsCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.noMoreReports();
        }

        this.viewCommands.afterApply(noMoreReportsCommand);

    }

    @Override
    public void setItems(List<Report> list, boolean isItemsAdded) {
        // The list reference and the flag are captured as given, so a replay to a later view
        // passes the same List object, including any changes made to it since.
        SetItemsCommand setItemsCommand = new SetItemsCommand(list, isItemsAdded);
        this.viewCommands.beforeApply(setItemsCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.setItems(list, isItemsAdded);
        }

        this.viewCommands.afterApply(setItemsCommand);
    }

    @Override
    public void startLoading(boolean isOffsetLoading) {
        StartLoadingCommand startLoadingCommand = new StartLoadingCommand(isOffsetLoading);
        this.viewCommands.beforeApply(startLoadingCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.startLoading(isOffsetLoading);
        }

        this.viewCommands.afterApply(startLoadingCommand);
    }

    @Override
    public void stopLoading(boolean isOffsetLoading) {
        StopLoadingCommand stopLoadingCommand = new StopLoadingCommand(isOffsetLoading);
        this.viewCommands.beforeApply(stopLoadingCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.stopLoading(isOffsetLoading);
        }

        this.viewCommands.afterApply(stopLoadingCommand);
    }

    @Override
    public void errorLoading() {
        ErrorLoadingCommand errorLoadingCommand = new ErrorLoadingCommand();
        this.viewCommands.beforeApply(errorLoadingCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.errorLoading();
        }

        this.viewCommands.afterApply(errorLoadingCommand);
    }

    @Override
    public void hideUi() {
        HideUiCommand hideUiCommand = new HideUiCommand();
        this.viewCommands.beforeApply(hideUiCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.hideUi();
        }

        this.viewCommands.afterApply(hideUiCommand);
    }

    @Override
    public void showUi() {
        ShowUiCommand showUiCommand = new ShowUiCommand();
        this.viewCommands.beforeApply(showUiCommand);

        if (hasNotView()) return;

        for (ReportFilterFragmentView view : views) {
            view.showUi();
        }

        this.viewCommands.afterApply(showUiCommand);
    }

    /**
     * Built with SkipStrategy, so it reaches only the views attached at call time and is never
     * replayed; a view that attaches later does not receive the filter dialog again.
     */
    public class DisplayFiltersCommand extends ViewCommand<ReportFilterFragmentView> {
        /**
         * Holds the dialog fragment instance the presenter passed in, and apply hands that same
         * instance to the view.
         */
        public final FilterDialogFragment filterDialog;

        DisplayFiltersCommand(FilterDialogFragment mFilterDialogFragment) {
            super("displayFilters", SkipStrategy.class);
            this.filterDialog = mFilterDialogFragment;
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) {
            mvpView.displayFilters(this.filterDialog);
        }
    }

    /**
     * Carries no data; because of AddToEndSingleStrategy, repeated calls leave a single entry in
     * the queue, so replay delivers the end-of-list signal once.
     */
    public class NoMoreReportsCommand extends ViewCommand<ReportFilterFragmentView> {
        NoMoreReportsCommand() {
            super("noMoreReports", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) {
            mvpView.noMoreReports();
        }
    }

    /**
     * Only the newest setItems command is kept, so a late view receives just the last call's list
     * and flag, even when that call had isItemsAdded set to true.
     */
    public class SetItemsCommand extends ViewCommand<ReportFilterFragmentView> {
        public final List<Report> list;

        public final boolean isItemsAdded;

        SetItemsCommand(List<Report> list, boolean isItemsAdded) {
            super("setItems", AddToEndSingleStrategy.class);
            this.list = list;

            this.isItemsAdded = isItemsAdded;
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) {
            mvpView.setItems(this.list, this.isItemsAdded);
        }
    }

    /**
     * Start and stop are separate command classes, so each keeps its own latest entry, and replay
     * can deliver both a start and a stop in the order they were last issued.
     */
    public class StartLoadingCommand extends ViewCommand<ReportFilterFragmentView> {
        public final boolean isOffsetLoading;

        StartLoadingCommand(boolean isOffsetLoading) {
            super("startLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) {
            mvpView.startLoading(this.isOffsetLoading);
        }
    }

    public class StopLoadingCommand extends ViewCommand<ReportFilterFragmentView> {
        public final boolean isOffsetLoading;

        StopLoadingCommand(boolean isOffsetLoading) {
            super("stopLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) {
            mvpView.stopLoading(this.isOffsetLoading);
        }
    }

    /**
     * Kept in the queue alongside the loading commands, so a view attaching after a failure still
     * gets errorLoading replayed.
     */
    public class ErrorLoadingCommand extends ViewCommand<ReportFilterFragmentView> {
        ErrorLoadingCommand() {
            super("errorLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) {
            mvpView.errorLoading();
        }
    }

    /**
     * HideUiCommand and ShowUiCommand are separate classes as well, so both can sit in the queue
     * and replay runs them in the order of their latest calls.
     */
    public class HideUiCommand extends ViewCommand<ReportFilterFragmentView> {
        HideUiCommand() {
            super("hideUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView) { mvpView.hideUi(); }

    }

    public class ShowUiCommand extends ViewCommand<ReportFilterFragmentView> {
        ShowUiCommand() {
            super("showUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ReportFilterFragmentView mvpView)  {mvpView.showUi(); }
    }
}
