/*
 * Expandable section header for a FlexibleAdapter list that groups SdoSection rows under a title.
 * It keeps its own mutable list of sub-items, and the adapter reads or changes that list through
 * getSubItems. The expanded flag starts true, so sections appear open until the adapter calls
 * setExpanded(false). Two headers with the same name are equal and hash alike, so the adapter
 * treats them as one.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.ISectionable
import eu.davidea.viewholders.ExpandableViewHolder

import talvanor.kanonier_v2.R

class SdoHeader(
        private val headerName: String
) : AbstractFlexibleItem<SdoHeader.SdoHeaderViewHolder> (), IExpandable<SdoHeader.SdoHeaderViewHolder, ISectionable<*, *>>, IHeader<SdoHeader.SdoHeaderViewHolder> {

    /**
     * Handed out by reference from getSubItems, so anything the caller adds or removes changes
     * this header's children.
     */
    private val mSubItems = mutableListOf<ISectionable<*, *>>()
    private var expanded = true

    /**
     * Only the title is bound; position and payloads are ignored.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SdoHeaderViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.itemView?.findViewById<TextView>(R.id.header)?.text = headerName
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): SdoHeaderViewHolder {
        return SdoHeaderViewHolder(view, adapter)
    }

    /**
     * Hashes the name alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return headerName.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is SdoHeader && headerName == other.headerName
    }

    override fun getSubItems(): MutableList<ISectionable<*, *>> {
        return mSubItems
    }

    /**
     * Returns 0, which places headers at the top of the hierarchy.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.sdo_header
    }

    inner class SdoHeaderViewHolder(view: View?, adapter: FlexibleAdapter<out IFlexible<*>>?) : ExpandableViewHolder(view, adapter)

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun isExpanded(): Boolean {
        return expanded;
    }

}
