/*
 * Lists the name and value pairs of a shop's custom values from a Realm collection in a ListView.
 * Each row is inflated once and keeps a cached holder in its tag. The collection is handed to the
 * Realm base adapter and is also kept here so getView can read items by position.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;

public class ShopDetailAdapter extends RealmBaseAdapter<CustomValues> implements ListAdapter {
    private final int layoutResourceId;
    /**
     * This must be an Activity, because getView casts it to one to get the layout inflater.
     */
    private final Context context;
    private final OrderedRealmCollection<CustomValues> rData;

    public ShopDetailAdapter(Context context, OrderedRealmCollection<CustomValues> data) {
        super(data);
        this.layoutResourceId = R.layout.shop_custom_list;
        this.context = context;
        this.rData = data;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only delegates to the Realm base adapter.
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ShopDetailHolder holder;


        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ShopDetailHolder();

            holder.name = row.findViewById(R.id.shop_name);
            holder.value = row.findViewById(R.id.shop_value);

            row.setTag(holder);

        } else {
            holder = (ShopDetailHolder) row.getTag();
        }


        // Reads from the same collection passed to super, so positions match the base adapter's
        // count.
        CustomValues item = rData.get(position);

        holder.name.setText(item.getName());
        holder.value.setText(item.getValue());


        return row;
    }


    /**
     * Holds the two TextViews that are found once per inflated row.
     */
    private class ShopDetailHolder {
        private TextView name;
        private TextView value;
    }
}
