/*
 * Supplies the view state for the reports presenter and creates a new ReportsFragmentView$$State
 * on every getViewState call.
 */
package talvanor.kanonier_v2.ui.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReportsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    public ReportsFragmentPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new ReportsFragmentView$$State();
    }
}
