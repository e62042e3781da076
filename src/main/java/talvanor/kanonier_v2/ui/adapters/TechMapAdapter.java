/*
 * Lists CheckListPOS records in a list view, each as an address plus the chain title and market
 * format, and filters them in place. The constructor keeps the Realm collection as the full set
 * and starts with a query result holding all of it. startFilter replaces that result with a fresh
 * query over the full set and notifies the view. getView, getCount and getItem all read the
 * filtered result rather than the base adapter's data, so a position refers to the filtered order.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;
import io.realm.RealmQuery;

import java.util.Locale;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;

public class TechMapAdapter extends RealmBaseAdapter<CheckListPOS> implements ListAdapter {

    private final OrderedRealmCollection<CheckListPOS> posList;
    private final int layoutResourceId;
    private OrderedRealmCollection<CheckListPOS> filteredPosData;

    public TechMapAdapter(OrderedRealmCollection<CheckListPOS> address) {
        super(address);
        this.layoutResourceId = R.layout.pos_list;
        this.posList = address;

        // A query result over the whole collection, so the list starts unfiltered.
        this.filteredPosData = address.where().findAll();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        PosPreviewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
            holder = new PosPreviewHolder(convertView);

            convertView.setTag(holder);
        } else{
            holder = (PosPreviewHolder)convertView.getTag();
        }

        // BIND POS DATA TO LIST VIEW USING VIEW HOLDER
        final CheckListPOS address = filteredPosData.get(position);
        holder.area.setText(String.valueOf(address.getAddress()));
        holder.chain.setText(String.valueOf(address.getChain().getTitle()));

        String format = "";
        Context context = parent.getContext();
        // Maps each stored format name to a fixed slot, 1 through 7, in the market_format string
        // array; slot 0 is not used here. A value not listed leaves format empty, so the line ends
        // with a bare comma and space. A null string makes this switch throw NullPointerException.
        switch (address.getMarketFormat()){
            case "Other":
                format = context.getResources().getStringArray(R.array.market_format)[1];
                break;
            case "Hypermarket":
                format = context.getResources().getStringArray(R.array.market_format)[2];
                break;
            case "Supermarket":
                format = context.getResources().getStringArray(R.array.market_format)[3];
                break;
            case "Discounter":
                format = context.getResources().getStringArray(R.array.market_format)[4];
                break;
            case "Minimarket":
                format = context.getResources().getStringArray(R.array.market_format)[5];
                break;
            case "Counter":
                format = context.getResources().getStringArray(R.array.market_format)[6];
                break;
            case "SpecialRetail":
                format = context.getResources().getStringArray(R.array.market_format)[7];
                break;
        }
        // Appends to the chain title set above rather than replacing it.
        holder.chain.append(String.format(Locale.ENGLISH, ", %s", format));

        // RETURN THE FINAL VIEW OBJECT
        return convertView;
    }

    @Override
    public int getCount() {

        return filteredPosData.size();
    }


    // POS HOLDER
    private static class PosPreviewHolder {
        private TextView area;
        private TextView chain;

        public PosPreviewHolder(View base) {
            this.area = (TextView)base.findViewById(R.id.area);
            this.chain = (TextView)base.findViewById(R.id.chain);
        }
    }

    @Override
    public CheckListPOS getItem(int position) {
        return filteredPosData.get(position);
    }

    public void startFilter(String region_query, String chain_query, String address_query) {

        // Built from posList and not from the current filtered result, so each call starts from
        // the full set and filters from earlier calls do not stack.
        RealmQuery<CheckListPOS> query = posList.where();

        // A term is applied only if it has at least three characters, and shorter or null terms
        // are ignored: "ab" leaves this field unfiltered, while "abc" keeps the rows that contain
        // it. Terms that pass are combined with AND.
        if (region_query != null && region_query.length() > 2) {
            // The term is lowercased with a fixed locale and matched against the stored lowercase
            // copies, which makes the match case-insensitive whatever the device locale.
            query.contains("region.titleLowCase", region_query.toLowerCase(Locale.ENGLISH));
        }

        if (chain_query != null && chain_query.length() > 2) {
            query.contains("chain.titleLowCase", chain_query.toLowerCase(Locale.ENGLISH));
        }

        if (address_query != null && address_query.length() > 2) {
            query.contains("addressLowCase", address_query.toLowerCase(Locale.ENGLISH));
        }

        filteredPosData = query.findAll();

        notifyDataSetChanged();
    }
}
