/*
 * Shows the courses as a list grouped under headers, and opens the exam or lesson the user taps.
 * onCreateView injects dependencies, builds the view model, asks it for courses and observes its
 * LiveData. Each emission switches the ViewSwitcher to its second child and rebuilds the
 * FlexibleAdapter through setAdapter. Clicks return through onItemClick, which reads the tapped
 * row back from the adapter. For an SdoSection row it packs the view model's exam or lesson model
 * into a Bundle for the next fragment.
 */
package talvanor.kanonier_v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import talvanor.kanonier_v2.Kanonier
import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment
import talvanor.kanonier_v2.ui.adapters.sdo.SdoHeader
import talvanor.kanonier_v2.ui.adapters.sdo.SdoSection
import talvanor.kanonier_v2.ui.adapters.sdo.model.SdoType
import talvanor.kanonier_v2.ui.viewmodel.CoursesFragmentViewModel
import talvanor.kanonier_v2.ui.viewmodel.CoursesFragmentViewModelFactory2
import javax.inject.Inject

class CoursesFragment: KanonierBaseFragment(), FlexibleAdapter.OnItemClickListener{

    @Inject
    lateinit var viewFactory: CoursesFragmentViewModelFactory2

    private lateinit var vm: CoursesFragmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){

        super.onViewCreated(view, savedInstanceState)

    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        (Kanonier.getInstance()).userComponent.inject(this)

        this.setTitle(getString(R.string.title_courses))

        vm = viewFactory.create().create(CoursesFragmentViewModel::class.java)

        vm.getCourses()
        // LiveData delivers values only once the view lifecycle is at least started, which is
        // after the layout returned below exists. So requireView inside the observer finds it.
        vm.courses.observe(viewLifecycleOwner, Observer { l: List<SdoHeader> ->
                requireView().findViewById<ViewSwitcher>(R.id.viewSwitcher).displayedChild = 1
                setAdapter(l)
        })

        return inflater.inflate(R.layout.fragment_sdo, container, false)


    }
    /**
     * A new adapter is built on every emission and replaces the old one. The click listener is
     * therefore registered again on each new instance.
     */
    fun setAdapter(data: List<SdoHeader>) {

        val adapter = FlexibleAdapter(data)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = SmoothScrollLinearLayoutManager(requireContext())
        // Headers are shown and expandable items opened at start, so section rows are visible
        // without a tap.
        adapter.setDisplayHeadersAtStartUp(true)
        adapter.expandItemsAtStartUp()
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        adapter.addListener(this)
    }

    override fun onItemClick(view: View?, position: Int): Boolean {

        // The adapter is read back from the RecyclerView because no field keeps it.
        val adapter = (requireView().findViewById<RecyclerView>(R.id.recycler).adapter as FlexibleAdapter<*>)


        // currentItems holds the rows as displayed, headers and expanded children alike, so the
        // click position indexes it directly.
        val item = adapter.currentItems[position]

        if (item is SdoSection) {
            val fragment: Fragment
            val bundle = Bundle()
            // The Bundle keys "exam" and "lesson" must match what the target fragment reads.
            // SdoLessonsFragment reads "lesson".
            if (item.sdoItem.sdoType == SdoType.EXAM) {
                bundle.putSerializable("exam", vm.getExamModel(item.sdoItem.id))
                fragment = SdoQuestionsFragment()

            } else {
                bundle.putSerializable("lesson", vm.getLessonModel(item.sdoItem.id))
                fragment = SdoLessonsFragment()
            }

            fragment.arguments = bundle
            switchFragment(fragment)

            return true
        }

        // Headers and any other row types return false, so the click is left unconsumed.
        return false

    }

}
