/*
 * Collects the user's answers for one exam, passed in at construction, keeping at most one answer
 * per question. checkExam sends the answers to the server and publishes the result through
 * examPass.
 */
package talvanor.kanonier_v2.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.radutopor.viewmodelfactory.annotations.Provided
import com.radutopor.viewmodelfactory.annotations.ViewModelFactory
import io.reactivex.rxkotlin.subscribeBy
import talvanor.kanonier_v2.api.ServerImpl
import talvanor.kanonier_v2.model.sdo.ExamPass
import talvanor.kanonier_v2.ui.adapters.sdo.AnswerModel
import talvanor.kanonier_v2.ui.adapters.sdo.ExamModel
import talvanor.kanonier_v2.ui.adapters.sdo.QuestionModel

@ViewModelFactory
class SdoQuestionsFragmentViewModel(
    @Provided val serverImpl: ServerImpl,
    val exam: ExamModel
) : ViewModel() {

    val examPass = MutableLiveData<ExamPass>()
    private val answersMap = HashMap<Long, Long>()

    fun saveAnswer(questionModel: QuestionModel, answerModel: AnswerModel) {
        // Keyed by question id, so choosing another answer for the same question replaces the
        // earlier one.
        answersMap[questionModel.id] = answerModel.id
    }

    fun removeAnswer(questionModel: QuestionModel) {
        answersMap.remove(questionModel.id)
    }

    fun checkExam() {
        // Sends the map as it stands, so unanswered questions are simply absent. On error the
        // trace is printed and examPass keeps its old value.
        serverImpl.checkExam(exam.id, answersMap).subscribeBy(
            onError = { er -> er.printStackTrace() },
            onSuccess = { ep -> examPass.postValue(ep)}
        )
    }

}
