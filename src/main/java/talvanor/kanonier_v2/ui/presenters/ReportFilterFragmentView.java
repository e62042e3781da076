/*
 * Declares the report filter screen's view contract: the list methods inherited from
 * NormalView<Report>, a one-off filter display, and an end-of-list signal.
 */
package talvanor.kanonier_v2.ui.presenters;

import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.presenters.common.NormalView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ReportFilterFragmentView extends NormalView<Report> {
    @StateStrategyType(value = SkipStrategy.class)
    void displayFilters(FilterDialogFragment mFilterDialogFragment);

    void noMoreReports();
}
