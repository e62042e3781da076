/*
 * Gives the routes list presenter its view state and returns a new RoutesListFragmentView$$State
 * each time getViewState is called.
 */
package talvanor.kanonier_v2.ui.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RoutesListFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    public RoutesListFragmentPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new RoutesListFragmentView$$State();
    }
}
