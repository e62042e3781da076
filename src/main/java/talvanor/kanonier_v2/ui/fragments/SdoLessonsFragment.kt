/*
 * Pages through the files of one lesson with a swipeable ViewPager and keeps the screen title in
 * the form "title n / total". onCreateView reads the LessonModel from the "lesson" argument, which
 * CoursesFragment supplies, and sets the title for the first page. onViewCreated attaches
 * ViewPagerAdapter, enables swiping and updates the title on each page change. The adapter creates
 * a PDF or image fragment for each page and passes the page model under "lesson_file".
 */
package talvanor.kanonier_v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import talvanor.kanonier_v2.Kanonier
import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment
import talvanor.kanonier_v2.ui.adapters.sdo.LessonModel
import talvanor.kanonier_v2.ui.adapters.sdo.SdoLessonFileModel
import talvanor.kanonier_v2.ui.views.ScrollableViewPager

class SdoLessonsFragment: KanonierBaseFragment() {

    lateinit var lessonModel: LessonModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?){


        val viewPager = requireView().findViewById<ScrollableViewPager>(R.id.pager)

        val childFragmentManager = childFragmentManager
        // The child fragment manager makes the page fragments children of this fragment, so they
        // are managed within its lifecycle.
        viewPager.adapter = ViewPagerAdapter(childFragmentManager)
        requireView().findViewById<ScrollableViewPager>(R.id.pager).setCanScroll(true)

        requireView().findViewById<ScrollableViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                // position is zero-based. The helper below adds one when showing it.
                setTitle(position)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        Kanonier.getInstance().userComponent.inject(this)

        val bundle: Bundle = requireArguments()

        this.lessonModel = bundle.getSerializable("lesson") as LessonModel

        // onPageSelected does not fire for the initial page, so the title for page 0 is set here.
        // For a lesson titled "Intro" with 3 pages this gives "Intro 1 / 3".
        setTitle(0)

        return inflater.inflate(R.layout.fragment_sdo_questions, container, false)

    }

    private fun setTitle(position: Int){

        setTitle(lessonModel.title + " " + (position  + 1) + " / " + lessonModel.pages.size)

    }



    inner class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {

                val bundle = Bundle()

                // Each page must be an SdoLessonFileModel, or the cast throws while the pager
                // builds that page.
                val sdoLessonFileModel: SdoLessonFileModel = lessonModel.pages[position] as SdoLessonFileModel

                // isPdf selects the button screen that opens an outside viewer; otherwise the
                // zoomable image page is used.
                val fragment: KanonierBaseFragment = if(sdoLessonFileModel.isPdf) SdoLessonPdfFragment() else SdoLessonFragment()

                bundle.putSerializable("lesson_file", sdoLessonFileModel)

                fragment.arguments = bundle

                return fragment

        }

        override fun getCount(): Int {

            return lessonModel.pages.size

        }


    }

}
