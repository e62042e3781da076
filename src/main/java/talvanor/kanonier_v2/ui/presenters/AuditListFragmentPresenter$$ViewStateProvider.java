/*
 * Gives Moxy the view state for the audit list presenter, and each getViewState call builds a new
 * AuditListFragmentView$$State.
 */
package talvanor.kanonier_v2.ui.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AuditListFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuditListFragmentView$$State();
    }
}
