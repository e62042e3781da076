/*
 * Shows report items as rows with a product name, its group, and one extra column per header name
 * holding the matching custom value. The header list fixes the column count. Columns are built in
 * code the first time a row is inflated and kept in the row's holder. Every getView call then
 * fills them from the item's custom values.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;

public class CustomValuesAdapter extends ArrayAdapter<ReportItem> {
    private final Context context;
    private final List<ReportItem> reportItems;
    private final List<String> mHeaders;
    private final int layoutResourceId;

    public CustomValuesAdapter(Context context, List<ReportItem> data, List<String> headers) {
        super(context, R.layout.cv_custom_list, data);
        this.layoutResourceId = R.layout.cv_custom_list;
        this.context = context;
        this.reportItems = data;
        this.mHeaders = headers;
    }

    @Override
    public void clear() {
        // Empties both the adapter's own store and the reportItems list that getView reads
        // positions from, then redraws.
        super.clear();
        reportItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View row = convertView;
        CustomValuesHolder holder;

        final ReportItem reportItem = reportItems.get(position);

        int countCol = mHeaders.size();

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new CustomValuesHolder();
            holder.category = (TextView) row.findViewById(R.id.cv_group);
            holder.name = (TextView) row.findViewById(R.id.cv_name);

            // Creates one TextView per header, only for a newly inflated row; a recycled row keeps
            // the array built for it at that time.
            holder.textView = new TextView[countCol];

            RelativeLayout WrapperLayout = (RelativeLayout) row.findViewById(R.id.header_layout_cv);

            int i = 0;

            for (; i < countCol; i++) {
                holder.textView[i] = new TextView(context);

                holder.textView[i].setGravity(Gravity.CENTER);
                holder.textView[i].setTextColor(Color.BLACK);

                // Each column is 505 pixels wide with a 40 pixel left margin, and it is placed to
                // the right of the one before.
                RelativeLayout.LayoutParams paramsTextView = new RelativeLayout.LayoutParams(505, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Ids start at 1 so each column can be referenced by the next. With two headers,
                // view 1 sits right of cv_name and view 2 right of view 1, both top-aligned.
                holder.textView[i].setId(i + 1);

                if (i - 1 >= 0) {
                    paramsTextView.addRule(RelativeLayout.RIGHT_OF, holder.textView[i - 1].getId());
                    paramsTextView.addRule(RelativeLayout.ALIGN_TOP, holder.textView[i - 1].getId());
                } else {
                    paramsTextView.addRule(RelativeLayout.RIGHT_OF, R.id.cv_name);
                    paramsTextView.addRule(RelativeLayout.ALIGN_TOP, R.id.cv_name);
                }

                paramsTextView.setMargins(40, 0, 0, 0);

                WrapperLayout.addView(holder.textView[i], paramsTextView);
            }

            row.setTag(holder);
        } else {
            holder = (CustomValuesHolder) row.getTag();
        }

        holder.name.setText(reportItem.getSku().getName());
        holder.category.setText(reportItem.getSku().getProductGroup());
        for (int i = 0; i < countCol; i++) {
            // The lambda below needs an effectively final copy of the loop index.
            int finalI = i;
            // Takes the first custom value whose name equals this column's header and whose value
            // is non-null. If there is none, the cell shows a dash.
            holder.textView[i].setText(StreamSupport.stream(reportItem.getCustomValues()).filter(customValue -> customValue.getName().equals(mHeaders.get(finalI))).filter(customValue -> customValue.getValue() != null).map(CustomValues::getValue).findFirst().orElse("-"));
        }

        return row;
    }

    private class CustomValuesHolder {
        TextView category;
        TextView name;
        TextView[] textView;
    }
}
