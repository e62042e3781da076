/*
 * ArrayAdapter base that clears all padding from every row view, whether new or recycled, after
 * the framework builds it; subclasses inherit this by calling super.getView.
 */
package talvanor.kanonier_v2.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

open class NoPaddingArrayAdapter<T>(context: Context, layoutId: Int, items: List<T>) : ArrayAdapter<T>(context, layoutId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.setPadding(0, 0, 0, 0)
        return view
    }

}
