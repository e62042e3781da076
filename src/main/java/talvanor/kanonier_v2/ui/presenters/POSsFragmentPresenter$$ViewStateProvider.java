package talvanor.kanonier_v2.ui.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class POSsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Creates new instance of ViewState
     *
     * @return New "empty" view state
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new view state with an empty command queue.
        return new POSsFragmentView$$State();
    }
}
