/*
 * Turns each call made on the bearings screen's view into a Moxy command, sends it to every
 * attached view and keeps a queue that is replayed when a view attaches. Each interface method
 * follows the same steps: build a command that holds its arguments, pass it to
 * viewCommands.beforeApply so the command's strategy can update the saved queue, return early when
 * no view is attached, otherwise call the method on every view in views, then call afterApply. The
 * nested command classes carry the arguments and repeat the call through apply when the framework
 * restores a newly attached view.
 */
package talvanor.kanonier_v2.ui.presenters;

import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.ui.FilterDialogFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class BearingsFragmentView$$State extends MvpViewState<BearingsFragmentView> implements BearingsFragmentView {
    @Override
    public void updateLastUpdateDate() {
        // beforeApply runs before the no-view check, so the command is recorded even when nothing
        // is attached and is replayed on the next attach.
        UpdateLastUpdateDateCommand updateLastUpdateDateCommand = new UpdateLastUpdateDateCommand();
        viewCommands.beforeApply(updateLastUpdateDateCommand);
        if (hasNotView()) {
            return;
        }

        // Several views can share this state; each receives the call with the same arguments.
        for (BearingsFragmentView view : views) {
            view.updateLastUpdateDate();
        }

        viewCommands.afterApply(updateLastUpdateDateCommand);
    }

    @Override
    public void displayFilters(FilterDialogFragment filterDialog) {
        // displayFilters uses SkipStrategy, so the queue does not keep it: if no view is attached
        // the call is dropped, and a view that attaches later is not shown the dialog again.
        DisplayFiltersCommand displayFiltersCommand = new DisplayFiltersCommand(filterDialog);
        viewCommands.beforeApply(displayFiltersCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.displayFilters(filterDialog);
        }

        viewCommands.afterApply(displayFiltersCommand);
    }

    @Override
    public void setItems(RealmResults<RouteBearingDTO> list) {
        // The command keeps the given Realm results reference, so a replayed setItems hands the
        // view the same results object.
        SetItemsCommand setItemsCommand = new SetItemsCommand(list);
        viewCommands.beforeApply(setItemsCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.setItems(list);
        }

        viewCommands.afterApply(setItemsCommand);
    }

    @Override
    public void startLoading(boolean isOffsetLoading) {
        // isOffsetLoading is stored in the command, so a replay repeats the same loading mode.
        StartLoadingCommand startLoadingCommand = new StartLoadingCommand(isOffsetLoading);
        viewCommands.beforeApply(startLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.startLoading(isOffsetLoading);
        }

        viewCommands.afterApply(startLoadingCommand);
    }

    @Override
    public void stopLoading(boolean isOffsetLoading) {
        StopLoadingCommand stopLoadingCommand = new StopLoadingCommand(isOffsetLoading);
        viewCommands.beforeApply(stopLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.stopLoading(isOffsetLoading);
        }

        viewCommands.afterApply(stopLoadingCommand);
    }

    @Override
    public void errorLoading() {
        ErrorLoadingCommand errorLoadingCommand = new ErrorLoadingCommand();
        viewCommands.beforeApply(errorLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.errorLoading();
        }

        viewCommands.afterApply(errorLoadingCommand);
    }

    @Override
    public void hideUi() {
        HideUiCommand hideUiCommand = new HideUiCommand();
        viewCommands.beforeApply(hideUiCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.hideUi();
        }

        viewCommands.afterApply(hideUiCommand);
    }

    @Override
    public void showUi() {
        ShowUiCommand showUiCommand = new ShowUiCommand();
        viewCommands.beforeApply(showUiCommand);
        if (hasNotView()) {
            return;
        }

        for (BearingsFragmentView view : views) {
            view.showUi();
        }

        viewCommands.afterApply(showUiCommand);
    }

    /**
     * AddToEndSingleStrategy removes earlier queued commands of this same class and appends this
     * one, so at most one errorLoading is replayed, and it reflects the latest call.
     */
    public class ErrorLoadingCommand extends ViewCommand<BearingsFragmentView> {
        ErrorLoadingCommand() {
            // The first argument is the command's tag, and the second is the strategy class that
            // beforeApply applies to the queue.
            super("errorLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.errorLoading();
        }
    }


    public class HideUiCommand extends ViewCommand<BearingsFragmentView> {
        HideUiCommand() {
            super("hideUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.hideUi();
        }
    }


    public class ShowUiCommand extends ViewCommand<BearingsFragmentView> {
        ShowUiCommand() {
            super("showUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.showUi();
        }
    }

    /**
     * Because of SkipStrategy, only views attached at the moment of the call receive it; the queue
     * does not retain it for replay.
     */
    public class DisplayFiltersCommand extends ViewCommand<BearingsFragmentView> {
        public final FilterDialogFragment filterDialog;

        DisplayFiltersCommand(FilterDialogFragment filterDialog) {
            super("displayFilters", SkipStrategy.class);
            this.filterDialog = filterDialog;
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.displayFilters(filterDialog);
        }
    }


    /**
     * Replaying this command gives the stored results to a recreated view, so the presenter does
     * not need to query again.
     */
    public class SetItemsCommand extends ViewCommand<BearingsFragmentView> {
        public final RealmResults<RouteBearingDTO> list;

        SetItemsCommand(RealmResults<RouteBearingDTO> list) {
            super("setItems", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.setItems(list);
        }
    }


    public class StartLoadingCommand extends ViewCommand<BearingsFragmentView> {
        public final boolean isOffsetLoading;

        StartLoadingCommand(boolean isOffsetLoading) {
            super("startLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.startLoading(isOffsetLoading);
        }
    }


    /**
     * startLoading and stopLoading are separate command classes, so the queue can hold one of each
     * at the same time. Because each new command is moved to the end, the replay order matches the
     * order of the latest calls; for example, start followed by stop replays as finished loading.
     */
    public class StopLoadingCommand extends ViewCommand<BearingsFragmentView> {
        public final boolean isOffsetLoading;

        StopLoadingCommand(boolean isOffsetLoading) {
            super("stopLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.stopLoading(isOffsetLoading);
        }
    }


    /**
     * It carries no arguments, so a replay simply asks the view to refresh its last-update date
     * again.
     */
    public class UpdateLastUpdateDateCommand extends ViewCommand<BearingsFragmentView> {
        UpdateLastUpdateDateCommand() {
            super("updateLastUpdateDate", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BearingsFragmentView mvpView) {
            mvpView.updateLastUpdateDate();
        }
    }
}
