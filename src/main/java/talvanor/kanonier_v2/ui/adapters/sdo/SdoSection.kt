/*
 * List row for FlexibleAdapter that shows one SdoItem under an SdoHeader. Binding puts a lesson or
 * exam label before the title, depending on sdoType, and colors the row green when the item is
 * completed and transparent otherwise. The header link is set at construction and can be replaced
 * by the adapter through setHeader. Selecting, dragging, swiping and hiding are off: their getters
 * return fixed values and their setters ignore input. The attach, detach and unbind hooks do
 * nothing.
 */
package talvanor.kanonier_v2.ui.adapters.sdo

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable
import eu.davidea.viewholders.ExpandableViewHolder

import talvanor.kanonier_v2.R
import talvanor.kanonier_v2.ui.adapters.sdo.model.SdoItem
import talvanor.kanonier_v2.ui.adapters.sdo.model.SdoType

class SdoSection(
        private var routeHeader: SdoHeader,
        val sdoItem: SdoItem
): ISectionable<SdoSection.SdoSectionViewHolder, SdoHeader> {

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): SdoSectionViewHolder {
        // Both arguments are forced non-null, so a null view or adapter throws
        // NullPointerException here.
        return SdoSectionViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SdoSectionViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Any sdoType other than LESSON gets the exam label.
        holder?.itemView?.findViewById<TextView>(R.id.section)?.text = (if (sdoItem.sdoType == SdoType.LESSON) "Урок: " else "Экзамен: ") + sdoItem.title

        // Both branches set a background so a recycled holder never keeps the green of a completed
        // row.
        if (sdoItem.completed) {
            holder?.itemView?.let {
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.material_green2))
            }
        } else {
            holder?.itemView?.setBackgroundColor(Color.TRANSPARENT)
        }

    }

    override fun onViewAttached(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SdoSectionViewHolder?, position: Int) {

    }

    override fun onViewDetached(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SdoSectionViewHolder?, position: Int) {

    }

    override fun unbindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SdoSectionViewHolder?, position: Int) {

    }

    inner class SdoSectionViewHolder(itemView: View, adapter: FlexibleAdapter<*>) : ExpandableViewHolder(itemView, adapter)

    override fun getHeader(): SdoHeader {
        return routeHeader
    }

    override fun setHeader(header: SdoHeader?) {
        // A null header throws here, so the header link can never become null.
        this.routeHeader = header!!
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun setSelectable(selectable: Boolean) {

    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun setDraggable(draggable: Boolean) {

    }

    override fun isSwipeable(): Boolean {
        return false
    }

    override fun setSwipeable(swipeable: Boolean) {

    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun setEnabled(enabled: Boolean) {

    }

    override fun isHidden(): Boolean {
        return false
    }

    override fun setHidden(hidden: Boolean) {

    }

    /**
     * Returning true lets the adapter notify a change for this row whenever it compares it with a
     * new item.
     */
    override fun shouldNotifyChange(newItem: IFlexible<*>?): Boolean {
        return true
    }

    override fun getBubbleText(position: Int): String? {
        return null
    }

    /**
     * Takes the full span count, so in a grid each section fills a whole row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    /**
     * The layout id doubles as the view type, so this row shares recycled holders only with items
     * that use the same layout.
     */
    override fun getItemViewType(): Int {
        return R.layout.sdo_section
    }

    override fun getLayoutRes(): Int {
        return R.layout.sdo_section
    }

}
