/*
 * Fills a list view with name/value pairs from CustomValues, one task_custom_list row each.
 * getView inflates a row only when no recycled one is given, and keeps a ShopDetailHolder in the
 * row's tag so reuse skips the view lookups. It always rebinds the name and value for the
 * requested position.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;

public class TaskImprovementAdapter extends ArrayAdapter<CustomValues> {
    private final int layoutResourceId;
    private final Context context;
    private final List<CustomValues> rData;


    public TaskImprovementAdapter(Context context, List<CustomValues> rData) {
        super(context, R.layout.task_custom_list, rData);
        this.layoutResourceId = R.layout.task_custom_list;
        this.context = context;

        this.rData = rData;

    }

    @Override
    public void clear() {
        // Empties the ArrayAdapter's own store and the rData list, then redraws so attached list
        // views show no rows.
        super.clear();
        this.rData.clear();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ShopDetailHolder holder = null;

        if(row == null)
        {
            // The constructor's context must be an Activity; any other Context fails this cast.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ShopDetailHolder();

            holder.name = row.findViewById(R.id.task_name);
            holder.value = row.findViewById(R.id.task_value);

            // Set only on freshly inflated rows, and recycled rows keep it from their first
            // inflation. The string is parsed as an ARGB colour.
            holder.name.setBackgroundColor(Color.parseColor("#644bf0ff"));


            row.setTag(holder);
        }
        else
        {
            holder = (ShopDetailHolder)row.getTag();
        }

        CustomValues shop = rData.get(position);

        holder.name.setText(String.valueOf(shop.getName()));
        holder.value.setText(String.valueOf(shop.getValue()));

        return row;
    }


    static class ShopDetailHolder
    {
        TextView name;
        TextView value;

    }

}
