/*
 * Displays one lesson page as an image. onCreateView takes the SdoLessonFileModel from the
 * "lesson_file" argument that SdoLessonsFragment's pager adapter supplies. onViewCreated then
 * loads the page URL built by Utils.generateImageUrl into the ExtendedImageViewTouch through
 * Glide, showing a gray download icon until the image arrives.
 */
package talvanor.kanonier_v2.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fontawesome_typeface_library.FontAwesome
import com.mikepenz.iconics.IconicsDrawable
import talvanor.kanonier_v2.GlideApp
import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment
import talvanor.kanonier_v2.ui.adapters.sdo.SdoLessonFileModel
import talvanor.kanonier_v2.ui.utils.ExtendedImageViewTouch
import talvanor.kanonier_v2.utils.Utils

class SdoLessonFragment: KanonierBaseFragment() {

    private lateinit var sdoLessonFileModel: SdoLessonFileModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {

        val bundle = requireArguments()

        // The cast throws if the argument is absent or of another type. Every instance must
        // therefore be created with "lesson_file" set.
        this.sdoLessonFileModel = bundle.getSerializable("lesson_file") as SdoLessonFileModel

        return inflater.inflate(R.layout.lesson_page, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){

        val image: ExtendedImageViewTouch = requireView().findViewById(R.id.page)

        // The Glide requests are bound to the image view's context.
        val glideRequests = GlideApp.with(image.context)

        glideRequests
                .load(Utils.generateImageUrl(sdoLessonFileModel.url, false))
                .placeholder(IconicsDrawable(view.context).icon(FontAwesome.Icon.faw_download).color(Color.GRAY))
                .fitCenter()
                .into(requireView().findViewById<ExtendedImageViewTouch>(R.id.page))

        super.onViewCreated(view, savedInstanceState)

    }

}
