package talvanor.kanonier_v2.ui.adapters.sdo

import java.io.Serializable

/**
 * Passed whole through a Bundle ("lesson"), so SdoLessonFileModel must stay Serializable.
 */
class LessonModel(val title: String, val pages: List<SdoLessonFileModel>) : Serializable
