/*
 * Feeds an AdapterView with the points of sale of one route record, checked-in points first in
 * check-in order, then those without a check-in. The constructor splits the record's pose list
 * into two Realm queries held in posList. getCount adds up their sizes, and getItem maps a flat
 * position across them in order. getView then fills a recycled row from that item and from the
 * record's workload map.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.bearings.PosBearingWrapper;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

public class BearingItemAdapter extends BaseAdapter {
    private static final String LOG_TAG = BearingItemAdapter.class.getSimpleName();

    /**
     * Ordered groups that together make up the list, and group order is display order. Index 0
     * holds the checked-in points and index 1 holds the rest.
     */
    private final List<RealmResults<PosBearingWrapper>> posList = new ArrayList<>();
    private final RouteBearingDTO bearingDTO;

    public BearingItemAdapter(RouteBearingDTO bearingDTO) {
        this.bearingDTO = bearingDTO;
        // Records with a check-in, sorted ascending by that time. The next query takes the records
        // whose checkIn is null, so each record lands in exactly one group.
        posList.add(bearingDTO.getPosesList().where().isNotNull("checkIn").findAll().sort("checkIn"));
        posList.add(bearingDTO.getPosesList().where().isNull("checkIn").findAll());
    }

    @Override
    public PosBearingWrapper getItem(int position) {
        if (posList == null || posList.size() == 0) {
            return null;
        }

        // Walks the groups while keeping the count of items before the current group. With groups
        // of 3 and 2, position 4 fails 4 < 3, so offset becomes 3. It then passes 4 < 5 and
        // returns item 1 of the second group. Position 5 falls through and yields null.
        int offset = 0;
        for (RealmResults<PosBearingWrapper> data : posList) {
            if (position < offset + data.size()) {
                return data.get(position - offset);
            }
            offset += data.size();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Total of the group sizes, which matches the positions getItem can resolve; 0 when the
        // list is absent.
        return Optional.
                ofNullable(posList).
                map(lists -> StreamSupport.
                        stream(lists).
                        mapToInt(RealmResults::size).sum()).orElse(0);
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        BearingsHolder Holder;

        // Only a new row gets inflated and has its holder cached in the view tag; a recycled row
        // reuses its tag. Every field below is therefore set on each call, overwriting the
        // previous item's values.
        if (itemView == null) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bearing_item_table_row, parent, false);
            Holder = new BearingsHolder(itemView);
            itemView.setTag(Holder);
        } else {
            Holder = (BearingsHolder) itemView.getTag();
        }

        PosBearingWrapper posBearingWrapper = getItem(position);
        Holder.tt.setText(posBearingWrapper.getChainName());
        Holder.address.setText(posBearingWrapper.getPosAddress());

        Holder.checkIn.setText(String.format(Locale.ENGLISH, "CheckIn: %s", DateUtils.dateConvertOnlyTime(posBearingWrapper.getCheckIn(), false)));
        Holder.checkOut.setText(String.format(Locale.ENGLISH, "CheckOut: %s", DateUtils.dateConvertOnlyTime(posBearingWrapper.getCheckOut(), false)));
        setInRange(itemView, posBearingWrapper.getInRange());
        // Looks up this point's id in the record's workload map. The stored string must be a
        // decimal integer, or Integer.parseInt throws, and it is formatted by Utils.getHhMmfromMm.
        // An empty string is shown when the list is null or has no entry for the id.
        Holder.time.setText(String.format(Locale.ENGLISH,
                "Время: %s",
                bearingDTO.getPosWorkloadList() != null && bearingDTO.getPosWorkloadListAsMap().get(posBearingWrapper.getPosId()) != null ?
                        Utils.getHhMmfromMm(
                                Integer.parseInt(
                                        bearingDTO.
                                                getPosWorkloadListAsMap().
                                                get(posBearingWrapper.getPosId()))) : ""));

        return itemView;
    }

    /**
     * Sets the whole row's background to a 32dp gray map-marker icon when inRange is true and to
     * the marker-off icon otherwise. The value is unboxed, so it must be non-null.
     */
    private void setInRange(View convertView, Boolean inRange) {
        if (inRange) {
            DisplayUtils.setBackground(new IconicsDrawable(convertView.getContext(), CommunityMaterial.Icon.cmd_map_marker).sizeDp(32).color(Color.GRAY), convertView);
        } else {
            DisplayUtils.setBackground(new IconicsDrawable(convertView.getContext(), CommunityMaterial.Icon.cmd_map_marker_off).sizeDp(32).color(Color.GRAY), convertView);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private static class BearingsHolder {
        private TextView tt;
        private TextView address;
        private TextView checkIn;
        private TextView checkOut;
        private TextView time;

        private BearingsHolder(View convertView) {
            tt = convertView.findViewById(R.id.textView50);
            address = convertView.findViewById(R.id.textView51);
            checkIn = convertView.findViewById(R.id.textView52);
            checkOut = convertView.findViewById(R.id.textView53);
            time = convertView.findViewById(R.id.textView54);
        }
    }
}
