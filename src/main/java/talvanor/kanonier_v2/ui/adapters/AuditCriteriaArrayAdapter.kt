/*
 * Adapter for string lists that keeps the padding-free rows of its base class, then colors each
 * row's text blue and sets it to 18sp. The row layout must contain a TextView with id itemView, or
 * setting its color throws.
 */
package talvanor.kanonier_v2.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import talvanor.kanonier_v2.R

class AuditCriteriaArrayAdapter(
        context: Context,
        layoutId: Int,
        items: List<String>
) : NoPaddingArrayAdapter<String>(context, layoutId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val text = view.findViewById<TextView>(R.id.itemView)

        text.setTextColor(ContextCompat.getColor(text.context, R.color.material_blue))
        text.textSize = 18f

        return view
    }

}
