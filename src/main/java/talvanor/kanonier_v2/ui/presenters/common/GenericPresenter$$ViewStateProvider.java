/*
 * Supplies Moxy with the view state for GenericPresenter, returning a new MvpView$$State on every
 * call.
 */
package talvanor.kanonier_v2.ui.presenters.common;

import moxy.MvpView;
import moxy.MvpView$$State;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GenericPresenter$$ViewStateProvider extends ViewStateProvider {
	public MvpViewState<? extends MvpView> getViewState() {
		return new MvpView$$State();
	}
}
