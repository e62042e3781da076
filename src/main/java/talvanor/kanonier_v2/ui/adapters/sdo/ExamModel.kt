/*
 * Serializable exam with its questions, so every nested model must also be Serializable.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import java.io.Serializable

class ExamModel(val id: Long, val name: String, val questions: List<QuestionModel>): Serializable
