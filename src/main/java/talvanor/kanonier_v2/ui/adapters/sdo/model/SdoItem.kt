/*
 * Holds one course entry's id, kind, title and completion flag.
 */
package talvanor.kanonier_v2.ui.adapters.sdo.model

class SdoItem (val id: Long, val sdoType: SdoType, val title: String, val completed: Boolean) {

}
