/*
 * Injectable builder of a ViewModelProvider.Factory for CoursesFragmentViewModel. create() takes a
 * ServerImpl from the provider, and the private nested factory wraps every view model it makes
 * around that ServerImpl.
 */
package talvanor.kanonier_v2.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;

public class CoursesFragmentViewModelFactory2 {

    private final Provider<ServerImpl> apiProvider;

    @Inject
    public CoursesFragmentViewModelFactory2(Provider<ServerImpl> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public ViewModelProvider.Factory create() {
        return new CoursesFragmentViewModelFactory(apiProvider.get());
    }

    private static class CoursesFragmentViewModelFactory implements ViewModelProvider.Factory {

        private final ServerImpl api;

        public CoursesFragmentViewModelFactory(ServerImpl api) {
            this.api = api;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is never read and the cast is unchecked, so T must be
            // CoursesFragmentViewModel or one of its supertypes.
            return (T) new CoursesFragmentViewModel(api);
        }
    }
}
