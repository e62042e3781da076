/*
 * Shows an exam as a pager of question pages and turns each chosen answer into a move to the next
 * page. The exam comes in the fragment arguments and is handed through an injected factory to a
 * fragment-scoped view model, which holds the answers and checks the exam. Question pages call
 * back into saveAnswer and removeAnswer. When the view model reports a result through examPass, a
 * toast is shown and the screen is left.
 */
package talvanor.kanonier_v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import javax.inject.Inject

import talvanor.kanonier_v2.Kanonier
import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment
import talvanor.kanonier_v2.ui.adapters.sdo.AnswerModel
import talvanor.kanonier_v2.ui.adapters.sdo.ExamModel
import talvanor.kanonier_v2.ui.adapters.sdo.QuestionModel
import talvanor.kanonier_v2.ui.viewmodel.SdoQuestionsFragmentViewModel
import talvanor.kanonier_v2.ui.viewmodel.SdoQuestionsFragmentViewModelFactory2
import talvanor.kanonier_v2.ui.views.ScrollableViewPager

class SdoQuestionsFragment: KanonierBaseFragment() {
    @Inject lateinit var viewFactory: SdoQuestionsFragmentViewModelFactory2
    private lateinit var vm: SdoQuestionsFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills viewFactory, so it must run before the view model is built below.
        Kanonier.getInstance().userComponent.inject(this)
        // Fails if the arguments are missing or "exam" is not an ExamModel.
        val exam = arguments!!.getSerializable("exam") as ExamModel
        title = exam.name
        // The factory is only asked for a new view model when none is stored for this fragment
        // yet.
        vm = ViewModelProviders.of(this, viewFactory.create(exam)).get(SdoQuestionsFragmentViewModel::class.java)
        vm.examPass.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, if (it.passed) "Экзамен пройден!" else "Экзамен не пройден", Toast.LENGTH_SHORT).show()
            onBackPressed()
        })
        // Starts the title at the first page, e.g. "Name 1 / 10" for ten questions.
        setTitle(0)
        return inflater.inflate(R.layout.fragment_sdo_questions, container, false)
    }

    private fun setTitle(position: Int) {
        title = vm.exam.name + " " + (position + 1) + " / " + vm.exam.questions.size
    }

    /**
     * Returns true for every item, so the selection always counts as handled, even when it is not
     * send_exam.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.send_exam -> vm.checkExam()
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sdo, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ScrollableViewPager>(R.id.pager).adapter = ViewPagerAdapter(childFragmentManager)
        // The pager is moved from saveAnswer, which sets currentItem after each answer.
        requireView().findViewById<ScrollableViewPager>(R.id.pager).canScroll = false
        requireView().findViewById<ScrollableViewPager>(R.id.pager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setTitle(position)
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * After saving, moves to the next page or, on the last one, checks the exam and turns on the
     * options menu. With 5 questions and page 4 shown, nextItem is 5, which is not below 5, so
     * checkExam runs.
     */
    fun saveAnswer(questionModel: QuestionModel, answerModel: AnswerModel) {
        vm.saveAnswer(questionModel, answerModel)
        val nextItem = requireView().findViewById<ScrollableViewPager>(R.id.pager).currentItem + 1
        if (nextItem < vm.exam.questions.size) {
            requireView().findViewById<ScrollableViewPager>(R.id.pager).currentItem = nextItem
        } else {
            vm.checkExam()
            setHasOptionsMenu(true)
        }
    }

    fun removeAnswer(questionModel: QuestionModel) {
        vm.removeAnswer(questionModel)
    }

    /**
     * Inner, so it can read vm. Each page gets a new SdoQuestionFragment holding its question
     * under "question".
     */
    inner class ViewPagerAdapter(fragmentManager: FragmentManager): FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            val args = Bundle()
            args.putSerializable("question", vm.exam.questions[position])
            val fragment = SdoQuestionFragment()
            fragment.arguments = args
            return fragment
        }

        override fun getCount(): Int {
            return vm.exam.questions.size
        }
    }
}
