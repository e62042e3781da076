/*
 * Defines the bearings screen's view: the route-bearing list, loading and visibility calls
 * inherited from RealmView, plus showing a filter dialog and refreshing the last-update date.
 */
package talvanor.kanonier_v2.ui.presenters;

import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.presenters.common.RealmView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BearingsFragmentView extends RealmView<RouteBearingDTO> {
    /**
     * SkipStrategy keeps this call out of the replay queue, so the dialog is not shown again after
     * the view is recreated.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void displayFilters(FilterDialogFragment filterDialogFragment);
    void updateLastUpdateDate();
}
