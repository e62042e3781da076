/*
 * Builds a ViewModelProvider.Factory for SdoQuestionsFragmentViewModel that is tied to one
 * ExamModel. create(exam) takes a ServerImpl from the provider at that moment, and the nested
 * factory passes both the server and the exam to the view model's constructor.
 */
package talvanor.kanonier_v2.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Provider;

import talvanor.kanonier_v2.api.ServerImpl;
import talvanor.kanonier_v2.ui.adapters.sdo.ExamModel;

public class SdoQuestionsFragmentViewModelFactory2 {

    private final Provider<ServerImpl> serverImplProvider;

    @Inject
    public SdoQuestionsFragmentViewModelFactory2(Provider<ServerImpl> serverImplProvider) {
        this.serverImplProvider = serverImplProvider;
    }

    public ViewModelProvider.Factory create(ExamModel exam) {
        // The provider is queried on every call; whether each exam's factory gets a shared or a
        // separate ServerImpl depends on the provider's binding.
        return new SdoQuestionsFragmentViewModelFactory(serverImplProvider.get(), exam);
    }

    private static class SdoQuestionsFragmentViewModelFactory implements ViewModelProvider.Factory {

        private final ServerImpl serverImpl;
        private final ExamModel exam;

        public SdoQuestionsFragmentViewModelFactory(ServerImpl serverImpl, ExamModel exam) {
            this.serverImpl = serverImpl;
            this.exam = exam;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored and the cast is unchecked, so T must be
            // SdoQuestionsFragmentViewModel or one of its supertypes.
            return (T) new SdoQuestionsFragmentViewModel(serverImpl, exam);
        }
    }
}
