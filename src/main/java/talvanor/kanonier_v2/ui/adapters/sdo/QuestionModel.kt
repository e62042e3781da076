/*
 * Serializable question holding the answer options shown for it.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import java.io.Serializable

class QuestionModel(val id: Long, val title: String, val answers: List<AnswerModel>) : Serializable
