/*
 * Feeds an expandable list where each group is a point of sale, shown by its chain title and
 * address, and each child is a contract row with seven weekday check marks. All data comes from
 * the list of RouteParent given to the constructor, which the adapter reads on every callback and
 * never changes. Group and child positions index straight into that list and into each parent's
 * item list. Rows are recycled through a holder kept in the view's tag, so each bind sets every
 * field again.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.POS;

public class RouteExpAdapter extends BaseExpandableListAdapter {

    /**
     * Read by position in every callback, so a change to this list shows only after the list view
     * is told to refresh.
     */
    private final List<RouteParent> parentList;

    public RouteExpAdapter(List<RouteParent> parentList) {
        this.parentList = parentList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.parentList.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the child's hashCode as its id; hasStableIds returns false, so the list does not
        // rely on these ids staying the same when the data changes.
        return ((RouteChild) this.parentList.get(groupPosition).getItemList().get(childPosition)).hashCode();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RoutesHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored in the tag; otherwise the holder saved earlier is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_child_layout, parent, false);
            holder = new RoutesHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RoutesHolder) convertView.getTag();
        }
        RouteChild child = parentList.get(groupPosition).getItemList().get(childPosition);

        holder.contractName.setText(child.getName());
        // Each box is checked when the child's visits contain that day's three-letter token; for
        // example, visits holding MON and FRI check only the first and fifth boxes. All seven are
        // set on every bind so no check state leaks from a recycled row.
        holder.mon.setChecked(child.getVizits().contains("MON"));
        holder.tue.setChecked(child.getVizits().contains("TUE"));
        holder.wed.setChecked(child.getVizits().contains("WED"));
        holder.thu.setChecked(child.getVizits().contains("THU"));
        holder.fri.setChecked(child.getVizits().contains("FRI"));
        holder.sat.setChecked(child.getVizits().contains("SAT"));
        holder.sun.setChecked(child.getVizits().contains("SUN"));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.parentList.get(groupPosition).getItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.parentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.parentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Uses the same hashCode scheme as the children.
        return this.parentList.get(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        RoutesGroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_parent_layout, parent, false);
            holder = new RoutesGroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RoutesGroupHolder) convertView.getTag();
        }
        POS pos = this.parentList.get(groupPosition).getPos();

        // The header text comes from the parent's POS: the title of its chain and its address.
        holder.chain.setText(String.valueOf(pos.getChain().getTitle()));
        holder.address.setText(String.valueOf(pos.getAddress()));


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the two header TextViews so findViewById runs only once per inflated group row.
     */
    private static class RoutesGroupHolder {

        TextView chain;
        TextView address;


        RoutesGroupHolder(View itemView) {
            chain = itemView.findViewById(R.id.chain);
            address = itemView.findViewById(R.id.address);
        }
    }

    /**
     * Caches the contract name and the seven day boxes, which are looked up once when a child row
     * is inflated.
     */
    private static class RoutesHolder {

        private TextView contractName;
        private CheckedTextView mon;
        private CheckedTextView tue;
        private CheckedTextView wed;
        private CheckedTextView thu;
        private CheckedTextView fri;
        private CheckedTextView sat;
        private CheckedTextView sun;

        RoutesHolder(View itemView) {
            contractName = itemView.findViewById(R.id.contractName);
            mon = itemView.findViewById(R.id.mon);
            tue = itemView.findViewById(R.id.tue);
            wed = itemView.findViewById(R.id.wed);
            thu = itemView.findViewById(R.id.thu);
            fri = itemView.findViewById(R.id.fri);
            sat = itemView.findViewById(R.id.sat);
            sun = itemView.findViewById(R.id.sun);
        }
    }

}
