/*
 * RecyclerView adapter that shows answer options as bordered rows and paints selected ones green.
 * Each row is inflated from the sdo_question layout and bound from the AnswerModel at its
 * position. Selection state lives on the models themselves, not in the adapter, and resetSelected
 * changes those flags without notifying the adapter, so callers must trigger a rebind to see the
 * change.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import talvanor.kanonier_v2.R

class SdoAnswersAdapter(
        private val answers: List<AnswerModel>
) : RecyclerView.Adapter<SdoAnswersAdapter.AnswersHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.sdo_question, parent, false)
        return AnswersHolder(layout)
    }

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) {
        val answerModel = answers[position]

        holder.itemView.findViewById<TextView>(R.id.text).text = answers[position].title

        // Both branches set a background so a recycled holder never keeps the green of a
        // previously selected row.
        if (answerModel.selected) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.material_green2))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.textview_border_square_blue)
        }

    }

    inner class AnswersHolder(view: View) : RecyclerView.ViewHolder(view)

    fun getByPosition(position: Int): AnswerModel {
        return answers[position]
    }

    /**
     * AnswerModel does not override equals, so only the exact excluded instance keeps its flag;
     * another model with the same id is still cleared.
     */
    fun resetSelected(exclude: AnswerModel) {
        answers
                .filter { it != exclude }
                .forEach { it.selected = false }
    }

}
