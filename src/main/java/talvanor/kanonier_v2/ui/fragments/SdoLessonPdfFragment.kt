/*
 * Offers a button that hands a PDF lesson page to an outside viewer app. The SdoLessonFileModel
 * arrives in the "lesson_file" argument from SdoLessonsFragment's pager. On tap, its URL goes
 * through Utils.generateImageUrl and is sent in an ACTION_VIEW intent typed as application/pdf.
 */
package talvanor.kanonier_v2.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment
import talvanor.kanonier_v2.ui.activities.KanonierActivity
import talvanor.kanonier_v2.ui.adapters.sdo.SdoLessonFileModel
import talvanor.kanonier_v2.utils.Utils

class SdoLessonPdfFragment: KanonierBaseFragment() {

    private lateinit var sdoLessonFileModel: SdoLessonFileModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {

        val bundle = requireArguments()

        // The cast throws if the argument is missing or of another type.
        this.sdoLessonFileModel = bundle.getSerializable("lesson_file") as SdoLessonFileModel


        return inflater.inflate(R.layout.lesson_pdf_page, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){

        requireView().findViewById<Button>(R.id.open_button).setOnClickListener{

            // The same URL helper and flag are used as in SdoLessonFragment, so image and PDF
            // pages build their links the same way.
            val path: Uri = Uri.parse(Utils.generateImageUrl(sdoLessonFileModel.url, false))

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(path,"application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // This assumes the host context is a KanonierActivity, and the cast throws otherwise.
            // A null result means no installed app handles application/pdf; calling startActivity
            // then would throw ActivityNotFoundException, so a short toast is shown instead.
            if (intent.resolveActivity((requireContext() as KanonierActivity).packageManager) == null) {

                Toast.makeText(requireContext(),"Приложение для открытия файла не найдено",Toast.LENGTH_SHORT).show()

            }else{

                startActivity(intent)

            }



        }
        super.onViewCreated(view, savedInstanceState)

    }


}
