/*
 * Shows one question's title above a two-column grid of its answers, and reports the user's choice
 * to the parent fragment. The QuestionModel comes from the "question" argument. Each tap flips the
 * tapped answer's selected flag, passes it to the adapter's resetSelected and redraws the grid. It
 * then calls saveAnswer when the answer is now selected, or removeAnswer when it was deselected.
 * The parent must be an SdoQuestionsFragment, or the cast on tap throws ClassCastException.
 */
package talvanor.kanonier_v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport
import talvanor.kanonier_v2.ui.adapters.sdo.QuestionModel
import talvanor.kanonier_v2.ui.adapters.sdo.SdoAnswersAdapter

class SdoQuestionFragment: KanonierBaseFragment(){

    lateinit var question: QuestionModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val arg = requireArguments()
        question = arg.getSerializable("question") as QuestionModel


        return inflater.inflate(R.layout.fragment_sdo_question, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.questionView).text = question.title

        setAdapter()

        super.onViewCreated(view, savedInstanceState)
    }

    fun setAdapter() {

        val data = question.answers


        val adapter = SdoAnswersAdapter(data)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        ItemClickSupport.addTo(requireView().findViewById<RecyclerView>(R.id.recycler)).setOnItemClickListener { _, position, _ ->

            val item = adapter.getByPosition(position)
            // The flag is flipped before resetSelected, so the adapter receives the answer in its
            // new state. Tapping a selected answer twice clears it.
            item.selected = !item.selected
            adapter.resetSelected(item)
            // The whole grid is redrawn, because more than the tapped cell may have changed.
            adapter.notifyDataSetChanged()
            // The branch reads the flag after resetSelected has run.
            if (item.selected) {
                (parentFragment as SdoQuestionsFragment).saveAnswer(question, item)
            } else {
                (parentFragment as SdoQuestionsFragment).removeAnswer(question)
            }

        }
    }

}
