/*
 * Turns each call on the CheckListPOS screen's view into a Moxy command, sends it to every
 * attached view and keeps the queue that is replayed when a view attaches. Every method runs the
 * same steps: create a command with the arguments, let viewCommands.beforeApply apply the
 * command's strategy to the saved queue, stop if no view is attached, otherwise call the method on
 * each view, and finish with afterApply. Every command here uses AddToEndSingleStrategy, so the
 * queue holds at most the latest call of each kind.
 */
package talvanor.kanonier_v2.ui.presenters;

import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class POSsFragmentView$$State extends MvpViewState<POSsFragmentView> implements POSsFragmentView {
    @Override
    public void filterData(String selectedRegion, String selectedChain, String selectedAddress) {
        // Because beforeApply comes first, a filterData made while the screen is detached is still
        // stored and delivered on the next attach.
        FilterDataCommand filterDataCommand = new FilterDataCommand(selectedRegion, selectedChain, selectedAddress);
        viewCommands.beforeApply(filterDataCommand);
        if (hasNotView()) {
            return;
        }

        // views can hold several views; each receives the same selections.
        for (POSsFragmentView view : views) {
            view.filterData(selectedRegion, selectedChain, selectedAddress);
        }

        viewCommands.afterApply(filterDataCommand);
    }

    @Override
    public void setupFilters(String selectedRegion, String selectedChain, String selectedAddress) {
        // POSsFragmentPresenter calls setupFilters directly on the attached view in attachView, so
        // that call does not pass through this method and is not queued.
        SetupFiltersCommand setupFiltersCommand = new SetupFiltersCommand(selectedRegion, selectedChain, selectedAddress);
        viewCommands.beforeApply(setupFiltersCommand);
        if (hasNotView()) {
            return;
        }

        for (POSsFragmentView view : views) {
            view.setupFilters(selectedRegion, selectedChain, selectedAddress);
        }

        viewCommands.afterApply(setupFiltersCommand);
    }

    @Override
    public void setItems(RealmResults<CheckListPOS> list) {
        // The Realm results reference is stored, so a replay hands a reattached view the same live
        // list.
        SetItemsCommand setItemsCommand = new SetItemsCommand(list);
        viewCommands.beforeApply(setItemsCommand);
        if (hasNotView()) {
            return;
        }

        for (POSsFragmentView view : views) {
            view.setItems(list);
        }

        viewCommands.afterApply(setItemsCommand);
    }

    @Override
    public void startLoading(boolean isOffsetLoading) {
        // A start command and a stop command can both sit in the queue. Each new one moves to the
        // end, so the replay order follows the latest calls; for example, start followed by stop
        // replays as finished loading.
        StartLoadingCommand startLoadingCommand = new StartLoadingCommand(isOffsetLoading);
        viewCommands.beforeApply(startLoadingCommand);
        if (hasNotView()) {
            return;
        }

        for (POSsFragmentView view : views) {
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

        for (POSsFragmentView view : views) {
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

        for (POSsFragmentView view : views) {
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

        for (POSsFragmentView view : views) {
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

        for (POSsFragmentView view : views) {
            view.showUi();
        }

        viewCommands.afterApply(showUiCommand);
    }

    /**
     * Holds the three selections as they were at call time, and apply passes them back in the
     * order region, chain, address.
     */
    public class FilterDataCommand extends ViewCommand<POSsFragmentView> {
        public final String region;
        public final String chain;
        public final String address;

        FilterDataCommand(String region, String chain, String address) {
            super("filterData", AddToEndSingleStrategy.class);
            this.region = region;
            this.chain = chain;
            this.address = address;
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.filterData(region, chain, address);
        }
    }


    /**
     * It has the same fields as FilterDataCommand but is a separate class, so the strategy keeps
     * the latest setupFilters and the latest filterData apart.
     */
    public class SetupFiltersCommand extends ViewCommand<POSsFragmentView> {
        public final String region;
        public final String chain;
        public final String address;

        SetupFiltersCommand(String region, String chain, String address) {
            super("setupFilters", AddToEndSingleStrategy.class);
            this.region = region;
            this.chain = chain;
            this.address = address;
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.setupFilters(region, chain, address);
        }
    }


    public class SetItemsCommand extends ViewCommand<POSsFragmentView> {
        public final RealmResults<CheckListPOS> list;

        SetItemsCommand(RealmResults<CheckListPOS> list) {
            super("setItems", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.setItems(list);
        }
    }


    public class StartLoadingCommand extends ViewCommand<POSsFragmentView> {
        public final boolean isOffsetLoading;

        StartLoadingCommand(boolean isOffsetLoading) {
            super("startLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.startLoading(isOffsetLoading);
        }
    }


    public class StopLoadingCommand extends ViewCommand<POSsFragmentView> {
        public final boolean isOffsetLoading;

        StopLoadingCommand(boolean isOffsetLoading) {
            super("stopLoading", AddToEndSingleStrategy.class);
            this.isOffsetLoading = isOffsetLoading;
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.stopLoading(isOffsetLoading);
        }
    }


    /**
     * A later errorLoading replaces an earlier one; a following stopLoading or showUi does not
     * remove it, because those are different classes.
     */
    public class ErrorLoadingCommand extends ViewCommand<POSsFragmentView> {
        ErrorLoadingCommand() {
            super("errorLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.errorLoading();
        }
    }


    /**
     * hideUi and showUi are separate classes, so both can stay queued, and the later one is
     * replayed last; for example, hideUi followed by showUi leaves the view shown.
     */
    public class HideUiCommand extends ViewCommand<POSsFragmentView> {
        HideUiCommand() {
            super("hideUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.hideUi();
        }
    }


    public class ShowUiCommand extends ViewCommand<POSsFragmentView> {
        ShowUiCommand() {
            super("showUi", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(POSsFragmentView mvpView) {
            mvpView.showUi();
        }
    }
}
