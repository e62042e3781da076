/*
 * Displays report items for SKUs in a ListView: group, name, face count, zone, price, stock
 * availability, warehouse, hotline and ordered. When a list of previous items is given, the face
 * cell also shows the earlier face count and a planned value taken from a map keyed by SKU id.
 * Rows are recycled through a holder kept in the tag. Every bind rewrites each cell, including the
 * price background, so no value carries over from a reused row.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

import java.util.HashMap;
import java.util.List;

import java9.util.Optional;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;

public class SkuDetailAdapter extends RealmBaseAdapter<ReportItem> implements ListAdapter {
    private final int layoutResourceId;
    private final Context context;
    private final List<ReportItem> rData;
    /**
     * May be null; when present, its entries are matched to rData by position, so it must hold at
     * least as many items in the same order.
     */
    private final List<ReportItem> prevFaces;
    /**
     * Maps a SKU id to its plan text; an id missing from the map is appended as null by string
     * concatenation.
     */
    private final HashMap<Long, String> selectedSkuForPlan;


    public SkuDetailAdapter(Context context, OrderedRealmCollection<ReportItem> data, List<ReportItem> prevData, HashMap<Long, String> selectedSkuForPlan) {
        super(data);
        this.layoutResourceId = R.layout.sku_custom_list;
        this.context = context;
        this.rData = data;
        this.prevFaces = prevData;
        this.selectedSkuForPlan = selectedSkuForPlan;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        SkuDetailHolder holder;
        ReportItem itemPrev = null;


        ReportItem item = rData.get(position);
        if(prevFaces != null)
            itemPrev = prevFaces.get(position);
        ReportItem finalItemPrev = itemPrev;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new SkuDetailHolder();

            holder.category = row.findViewById(R.id.sku_group);
            holder.name = row.findViewById(R.id.sku_name);
            holder.face = row.findViewById(R.id.sku_face);
            holder.zone = row.findViewById(R.id.sku_zone);
            holder.price = row.findViewById(R.id.sku_price);
            holder.stockAval = row.findViewById(R.id.sku_stockAval);
            holder.warehouse = row.findViewById(R.id.sku_warehouse);
            holder.hotline = row.findViewById(R.id.sku_hotline);
            holder.stockAval = row.findViewById(R.id.sku_stockAval);
            holder.ordered = row.findViewById(R.id.sku_ordered);

            row.setTag(holder);

        } else {
            holder = (SkuDetailHolder) row.getTag();
        }

        holder.category.setText(item.getSku().getProductGroup());
        holder.name.setText(item.getSku().getName());

        // Three cases: a null face shows a dash; with a previous item, three lines show the
        // current face, the previous face and the plan; otherwise only the current face is shown.
        if (item.getFace() != null) {
            if (finalItemPrev != null) {
                holder.face.setText("Cтало: "+item.getFace()+"\n"+"Было: "+finalItemPrev.getFace()+"\nПлан: "+selectedSkuForPlan.get(item.getSku().getId()));
            }else{
                holder.face.setText(String.valueOf(item.getFace()));
            }
        } else {
            holder.face.setText("-");
        }

        if (item.getPrice() != null) {
            // The special-price flag paints the price yellow. The background is reset to
            // transparent in the other branches because a recycled row may still be yellow.
            if (item.getSpecialPrice()) {
                holder.price.setBackgroundColor(Color.YELLOW);
            } else {
                holder.price.setBackgroundColor(Color.TRANSPARENT);
            }
            holder.price.setText(String.valueOf(item.getPrice()));
        } else {
            holder.price.setBackgroundColor(Color.TRANSPARENT);
            holder.price.setText("-");
        }

        // Each optional field shows its toString value, or a dash when it is null.
        holder.zone.setText(Optional.ofNullable(item.getZone()).map(Object::toString).orElse("-"));
        holder.stockAval.setText(Optional.ofNullable(item.getStockAvaliability()).map(Object::toString).orElse("-"));
        holder.warehouse.setText(Optional.ofNullable(item.getWarehouse()).map(Object::toString).orElse("-"));
        holder.hotline.setText(Optional.ofNullable(item.getHotline()).map(Object::toString).orElse("-"));
        holder.ordered.setText(Optional.ofNullable(item.getOrdered()).map(Object::toString).orElse("-"));


        // The item is attached to the price view, so code that handles that view can get the row's
        // item back.
        holder.price.setTag(item);

        return row;
    }

    static class SkuDetailHolder {
        TextView category;
        TextView name;
        TextView face;
        TextView zone;
        TextView price;
        TextView stockAval;
        TextView warehouse;
        TextView hotline;
        TextView ordered;
    }

}
