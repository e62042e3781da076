/*
 * Stands between a presenter and its attached RoutesListFragmentView instances under Moxy: each
 * view method wraps the call in a command, lets the command queue apply that command's strategy,
 * forwards the call to every attached view, then reports it applied. Commands kept in the queue
 * are replayed onto a view when it attaches later, so a newly attached view catches up. Six of the
 * eight commands use AddToEndSingleStrategy and are kept; displayFilters and updateLastUpdateDate
 * use SkipStrategy and are not stored.
 */
package talvanor.kanonier_v2.ui.presenters;

import io.realm.RealmResults;

import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.ui.FilterDialogFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class RoutesListFragmentView$$State extends MvpViewState<RoutesListFragmentView> implements RoutesListFragmentView {
	@Override
	public void updateLastUpdateDate() {
		UpdateLastUpdateDateCommand command = new UpdateLastUpdateDateCommand();
		// beforeApply comes before the no-view check, so the strategy decides whether the command
		// is remembered even when nothing is attached to receive it.
		viewCommands.beforeApply(command);
		// With no view attached the call stops here without afterApply; under SkipStrategy the
		// command is then lost.
		if (hasNotView()) {
			return;
		}
		// Every attached view receives the call, not only the latest one.
		for (RoutesListFragmentView view : views) {
			view.updateLastUpdateDate();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void displayFilters(FilterDialogFragment filterDialogFragment) {
		DisplayFiltersCommand command = new DisplayFiltersCommand(filterDialogFragment);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.displayFilters(filterDialogFragment);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void setItems(RealmResults<RouteDTO> items) {
		// The command holds the RealmResults reference itself, so a view attached later receives
		// the same results object.
		SetItemsCommand command = new SetItemsCommand(items);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.setItems(items);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void startLoading(boolean z) {
		// Example: with no view attached, startLoading(false), stopLoading(false),
		// startLoading(true) leave stopLoading(false) then startLoading(true) queued, because the
		// newer start replaces the older; both replay in that order on attach.
		StartLoadingCommand command = new StartLoadingCommand(z);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.startLoading(z);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void stopLoading(boolean z) {
		StopLoadingCommand command = new StopLoadingCommand(z);
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.stopLoading(z);
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void errorLoading() {
		ErrorLoadingCommand command = new ErrorLoadingCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.errorLoading();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void hideUi() {
		HideUiCommand command = new HideUiCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.hideUi();
		}
		viewCommands.afterApply(command);
	}

	@Override
	public void showUi() {
		ShowUiCommand command = new ShowUiCommand();
		viewCommands.beforeApply(command);
		if (hasNotView()) {
			return;
		}
		for (RoutesListFragmentView view : views) {
			view.showUi();
		}
		viewCommands.afterApply(command);
	}

	public class ShowUiCommand extends ViewCommand<RoutesListFragmentView> {
		ShowUiCommand() {
			// AddToEndSingleStrategy lets a newer showUi replace an older one, but a queued hideUi
			// stays, so the two replay in the order they were last called.
			super("showUi", AddToEndSingleStrategy.class);
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.showUi();
		}
	}

	public class HideUiCommand extends ViewCommand<RoutesListFragmentView> {
		HideUiCommand() {
			super("hideUi", AddToEndSingleStrategy.class);
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.hideUi();
		}
	}

	public class ErrorLoadingCommand extends ViewCommand<RoutesListFragmentView> {
		ErrorLoadingCommand() {
			super("errorLoading", AddToEndSingleStrategy.class);
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.errorLoading();
		}
	}

	public class StopLoadingCommand extends ViewCommand<RoutesListFragmentView> {
		/**
		 * Stored so a replay passes the flag from the original call.
		 */
		public final boolean isOffsetLoading;

		StopLoadingCommand(boolean z) {
			super("stopLoading", AddToEndSingleStrategy.class);
			this.isOffsetLoading = z;
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.stopLoading(this.isOffsetLoading);
		}
	}

	public class StartLoadingCommand extends ViewCommand<RoutesListFragmentView> {
		public final boolean isOffsetLoading;

		StartLoadingCommand(boolean z) {
			super("startLoading", AddToEndSingleStrategy.class);
			this.isOffsetLoading = z;
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.startLoading(this.isOffsetLoading);
		}
	}

	public class SetItemsCommand extends ViewCommand<RoutesListFragmentView> {
		public final RealmResults<RouteDTO> list;

		SetItemsCommand(RealmResults<RouteDTO> realmResults) {
			super("setItems", AddToEndSingleStrategy.class);
			this.list = realmResults;
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.setItems(this.list);
		}
	}

	public class DisplayFiltersCommand extends ViewCommand<RoutesListFragmentView> {
		public final FilterDialogFragment filterDialog;

		DisplayFiltersCommand(FilterDialogFragment filterDialogFragment) {
			// SkipStrategy keeps the dialog out of the queue, so it is not shown again when a view
			// reattaches.
			super("displayFilters", SkipStrategy.class);
			this.filterDialog = filterDialogFragment;
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.displayFilters(this.filterDialog);
		}
	}

	public class UpdateLastUpdateDateCommand extends ViewCommand<RoutesListFragmentView> {
		UpdateLastUpdateDateCommand() {
			super("updateLastUpdateDate", SkipStrategy.class);
		}

		public void apply(RoutesListFragmentView mvpView) {
			mvpView.updateLastUpdateDate();
		}
	}
}
