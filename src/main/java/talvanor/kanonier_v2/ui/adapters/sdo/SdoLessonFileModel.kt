/*
 * Serializable lesson file; isPdf is true only for a lowercase pdf suffix at the very end of the
 * URL.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import java.io.Serializable

class SdoLessonFileModel(
        val id: Long,
        val url: String,
        val position: Int
) : Serializable {

    val isPdf: kotlin.Boolean
        get() = url.endsWith("pdf")

}
