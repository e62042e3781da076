/*
 * Serializable answer option whose mutable selected flag drives row highlighting in
 * SdoAnswersAdapter.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import java.io.Serializable

class AnswerModel(val id: Long, val title: String) : Serializable {
    var selected: Boolean = false
}
