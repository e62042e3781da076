/*
 * Shows reports in an expandable list grouped by point of sale: each group is one report per
 * distinct posId, and its children are every report of that POS read from the Realm. Child rows
 * color their background by upload state and review status, show claim dates and sync errors, and
 * record checked report ids in selectedReports. Group rows show the POS address and chain, plus a
 * location icon colored by the location manager; tapping the icon starts a location check. Every
 * Geolocation and Sync object is observed and any change redraws the list, so removeListeners must
 * be called when the adapter is discarded.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.view.IconicsImageView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.Locale;

import java9.util.Optional;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.enums.ReviewStatus;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.Utils;

public class ReportsAdapter extends BaseExpandableListAdapter {
    /**
     * One representative report per POS, built once in the constructor as a Realm query result.
     */
    private final RealmResults<Report> parentList;
    /**
     * Checked report ids. The set survives view recycling and is returned live.
     */
    private final HashSet<Long> selectedReports = new HashSet<>();
    private final Realm realm;
    private final LocationManager mLocationManager;
    private final RealmResults<Geolocation> geolocations;
    /**
     * These results are observed only so that changes redraw the list.
     */
    private final RealmResults<Sync> syncs;
    private RealmChangeListener<RealmResults<Geolocation>> mGeoListener;
    private RealmChangeListener<RealmResults<Sync>> mSyncListener;

    public ReportsAdapter(RealmResults<Report> rData, Realm realmInstance, LocationManager mgr) {
        // Distinct on posId keeps one report per POS from the given results, so the group count
        // equals the number of distinct POS ids.
        parentList = rData.where().distinct("posId").findAll();
        realm = realmInstance;
        geolocations = realmInstance.where(Geolocation.class).findAll();
        syncs = realmInstance.where(Sync.class).findAll();
        // Any change to any stored geolocation or sync redraws every group and child.
        mGeoListener = geolocations1 -> { notifyDataSetChanged();};
        mSyncListener = syncs1 -> { notifyDataSetChanged();};
        syncs.addChangeListener(mSyncListener);
        geolocations.addChangeListener(mGeoListener);
        mLocationManager = mgr;
    }

    /**
     * Without this call the listeners stay registered and keep calling notifyDataSetChanged on
     * this adapter.
     */
    public void removeListeners() {
        geolocations.removeChangeListener(mGeoListener);
        syncs.removeChangeListener(mSyncListener);
    }

    @Override
    public Report getChild(int groupPosition, int childPosition) {
        Report parentReport = parentList.get(groupPosition);
        // Children are the POS's reports read from this Realm, indexed by childPosition in the
        // order getReports returns them.
        return parentReport.getPos().getReports(realm).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id comes from hashCode, which is acceptable because hasStableIds returns false.
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        final Report report = getChild(groupPosition, childPosition);
        final ReportPreviewHolder holder;
        // Reuses convertView: the holder is kept as the view's tag, and one CheckedListener serves
        // that view for its whole life.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_custom_list, parent, false);
            holder = new ReportPreviewHolder(view, new CheckedListener());
            view.setTag(holder);
        } else {
            holder = (ReportPreviewHolder) view.getTag();
        }
        String repStatus = report.getReviewStatus();
        // Not uploaded with one of the six listed statuses gives transparent, and any other status
        // gives a fixed highlight color. Uploaded but still uploading gives yellow, and uploaded
        // and finished gives green. An unuploaded report in Revision is transparent.
        if (!report.getReportUploaded()) {
            if (repStatus.equals(ReviewStatus.NotChecked.name())
                    || repStatus.equals(ReviewStatus.Revision.name()) ||
                    repStatus.equals(ReviewStatus.Claim.name()) || repStatus.equals(ReviewStatus.Malfunction.name())
                    || repStatus.equals(ReviewStatus.Improved.name()) || repStatus.equals(ReviewStatus.Fixed.name())) {
                view.setBackgroundColor(Color.TRANSPARENT);
            } else view.setBackgroundColor(Color.parseColor("#ffff6861"));
        } else if (report.isUploading()) {
            view.setBackgroundColor(Color.YELLOW);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.material_green));
        }

        holder.id.setText(String.valueOf(report.getId()));
        holder.id.append(" / ");
        holder.id.append(new SpannableString(DateUtils.dateConvert(report.getExpected())));
        // A claim with an expected fix date adds a blue line with that date and time; otherwise
        // nothing is added.
        Optional.ofNullable(report.getClaim())
                .filter(claim -> claim.getExpectedFixDate() != null)
                .map(claim -> new SpannableString("\n" + DateUtils.dateConvertWithTimeNoSeconds(claim.getExpectedFixDate())))
                .ifPresent(string -> {
                    string.setSpan(new ForegroundColorSpan(Color.BLUE), 0, string.length(), 0);
                    holder.id.append(string);
                });
        holder.employee.setText(String.format(Locale.ENGLISH,
                "%s, %s", report.getEmployee().getTitle(), Utils.reviewStatusConverter(holder.employee.getContext(),
                        report.getReviewStatus())));
        // The position is set before setChecked. If setChecked fires the listener, it therefore
        // acts on this report, and because the state comes from the set, the add or remove leaves
        // the set as it was.
        holder.checkedListener.updatePosition(groupPosition, childPosition);
        holder.check.setChecked(selectedReports.contains(report.getId()));
        holder.chain.setText(String.format(Locale.ENGLISH,
                "%s, %s", report.getPos().getChain().getTitle(), report.getContract().getTitle()));
        holder.address.setText(report.getPos().getAddress());
        // When isError is true, the report's sync must be present, since getErrorString reads its
        // message.
        if (report.isError()) {
            holder.error.setVisibility(View.VISIBLE);
            holder.error.setText(getErrorString(report));
        } else {
            holder.error.setVisibility(View.GONE);
        }

        return view;
    }

    private SpannableString getErrorString(Report report) {
        // Starts with a newline so the error sits on its own line, and the red span covers all of
        // it.
        SpannableString bar = new SpannableString("\nОшибка загрузки: " + report.getSync().getErrorMessage());
        bar.setSpan(new ForegroundColorSpan(Color.RED), 0, bar.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return bar;
    }

    public HashSet<Long> getSelectedReports() {
        return selectedReports;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry or POS gives 0 children. Otherwise the count is the POS's report
        // count in this Realm.
        return Optional.ofNullable(parentList.get(groupPosition))
                .map(Report::getPos)
                .map(pos -> pos.getReportsCount(realm).intValue())
                .orElse(0);
    }

    /**
     * Counts the POS's reports whose review status is anything other than NotChecked.
     */
    private int getChildrenDoneCount(int groupPosition) {
        return (int) getGroup(groupPosition).getPos().getReports(realm).where()
                .notEqualTo("reviewStatus", ReviewStatus.NotChecked.name()).count();
    }

    /**
     * Adds up both audit lists of every report at the group's POS. For example, two reports with
     * 1+0 and 2+1 audits give 4.
     */
    private int getChildrenAuditDoneCount(int groupPosition) {
        int count = 0;
        for (Report i : getGroup(groupPosition).getPos().getReports(realm)) {
            count += i.getAudits().size() + i.getCreatedAudits().size();
        }
        return count;
    }

    @Override
    public Report getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the id of the group's POS.
        return parentList.get(groupPosition).getPos().getId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        final ReportPreviewHeaderHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_list_cutom_parent, parent, false);
            holder = new ReportPreviewHeaderHolder(view);
            view.setTag(holder);
        } else {
            holder = (ReportPreviewHeaderHolder) view.getTag();
        }

        final POS pos = parentList.get(groupPosition).getPos();
        // The icon is green when the location manager reports a true status for this POS, and red
        // otherwise.
        if (mLocationManager.getGeolocationStatusForPos(pos.getId()))
            holder.checkLocation.getIcon().color(ContextCompat.getColor
                    (parent.getContext(), R.color.material_green));
        else holder.checkLocation.getIcon().color(ContextCompat.getColor
                (parent.getContext(), R.color.material_red));
        holder.groupName.setText(String.format(Locale.ENGLISH, "%s\n%s",
                pos.getAddress(), pos.getChain().getTitle()));
        // The listener is set again on every bind so that a recycled header checks the POS it now
        // shows.
        holder.checkLocation.setOnClickListener(v -> mLocationManager.checkLocation(pos.getId()));

        return view;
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
     * The checkbox listener is attached once, when the holder is built, and later binds only
     * update its positions.
     */
    private class ReportPreviewHolder {
        private CheckBox check;
        private CheckedListener checkedListener;
        private TextView id;
        private TextView employee;
        private TextView error;
        private TextView chain;
        private TextView address;

        ReportPreviewHolder(View view, CheckedListener checkedListener) {
            id = view.findViewById(R.id.id_header);
            employee = view.findViewById(R.id.employee);
            check = view.findViewById(R.id.select_report);
            chain = view.findViewById(R.id.chain_header);
            address = view.findViewById(R.id.address_header);
            this.checkedListener = checkedListener;
            check.setOnCheckedChangeListener(checkedListener);
            error = view.findViewById(R.id.error);
        }
    }

    private static class ReportPreviewHeaderHolder {

        private TextView groupName;
        private IconicsImageView checkLocation;


        ReportPreviewHeaderHolder(View v) {
            checkLocation = v.findViewById(R.id.check_location);
            groupName = v.findViewById(R.id.posName);
        }
    }

    /**
     * Looks the report up again at the stored positions on each change, so the id belongs to the
     * row most recently bound to this view.
     */
    private class CheckedListener implements CompoundButton.OnCheckedChangeListener {
        private int groupPosition;
        private int childPosition;

        CheckedListener() {

        }

        void updatePosition(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                selectedReports.add(getChild(groupPosition, childPosition).getId());
            else
                selectedReports.remove(getChild(groupPosition, childPosition).getId());
        }
    }
}
