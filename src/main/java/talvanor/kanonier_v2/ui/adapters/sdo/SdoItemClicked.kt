/*
 * Callback that receives the SdoItem of a row that was tapped.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import talvanor.kanonier_v2.ui.adapters.sdo.model.SdoItem

interface SdoItemClicked {
    fun onClick(sdoItem: SdoItem)
}
