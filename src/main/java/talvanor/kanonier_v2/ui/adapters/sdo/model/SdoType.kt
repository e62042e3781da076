/*
 * Distinguishes exam entries from lesson entries in the course list.
 */
package talvanor.kanonier_v2.ui.adapters.sdo.model

enum class SdoType {
    EXAM, LESSON
}
