/*
 * Route list screen contract: inherits loading, error, visibility and RealmResults item calls, and
 * adds two one-shot actions whose SkipStrategy keeps them out of the replay queue.
 */
package talvanor.kanonier_v2.ui.presenters;

import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.presenters.common.RealmView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface RoutesListFragmentView extends RealmView<RouteDTO> {
	@StateStrategyType(SkipStrategy.class)
	void updateLastUpdateDate();
	@StateStrategyType(SkipStrategy.class)
	void displayFilters(FilterDialogFragment filterDialogFragment);
}
