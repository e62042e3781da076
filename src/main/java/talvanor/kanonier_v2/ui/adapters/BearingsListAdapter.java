/*
 * Drives a RecyclerView of route records: one row per record with a non-null id, plus one trailing
 * footer row that shows loading state. Rows come from a Realm query with auto-update turned on.
 * The footer is always the last position, so getItemCount, isPositionFooter and getItemViewType
 * agree on it, and onBindViewHolder branches on the holder type. The caller sets loadingInProgress
 * to choose the footer's look, and the injected BearingTools handles taps on a row's spinner.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.Locale;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.ui.activities.CustomRecyclerViewHolder;
import talvanor.kanonier_v2.ui.utils.BearingTools;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.angmarch.views.NiceSpinner;

public class BearingsListAdapter extends RealmRecyclerViewAdapter<RouteBearingDTO, CustomRecyclerViewHolder> {
    /**
     * Has three states. null hides the footer, false shows it with both its controls hidden, and
     * true shows it with the progress bar visible.
     */
    private Boolean loadingInProgress = null;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private RealmResults<RouteBearingDTO> bearingsData;

    /**
     * Filled in the constructor through the user component. Row spinner taps call it, so injection
     * has to finish before any row can be tapped.
     */
    @Inject
    BearingTools mBearingTools;

    public BearingsListAdapter(RealmResults<RouteBearingDTO> dataInMem) {
        super(dataInMem.where().isNotNull("id").findAll(), true);
        Kanonier.getInstance().getUserComponent().inject(this);
        // Positions, counts and auto-update notifications all index the same filtered set of
        // records with a non-null id, the one passed to super.
        bearingsData = (RealmResults<RouteBearingDTO>) getData();
    }

    @Override
    public int getItemCount() {
        // One more than the record count, for the footer. For example, 4 records give positions 0
        // to 3 for records and position 4 for the footer. An empty result still yields the single
        // footer position.
        return bearingsData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RouteBearingDTO getItem(int position) {
        // Returns null for the footer position and for any index outside 0 to size-1, so callers
        // must handle null.
        return position >= 0 && bearingsData.size() - 1 >= position ?
                bearingsData.get(position) : null;
    }

    public boolean isPositionFooter(int position) {
        return position == getItemCount() - 1;
    }

    @Override
    public CustomRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(
                    DisplayUtils.createLoadingFooter(parent.getContext()));
        }
        return new BearingsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bearings_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomRecyclerViewHolder holder, int position) {
        if (holder instanceof BearingsHolder) {
            BearingsHolder bearingsHolder = (BearingsHolder) holder;
            // Positions reaching this branch are always below the record count, because the footer
            // position gets a FooterViewHolder from onCreateViewHolder.
            RouteBearingDTO bearing = bearingsData.get(position);
            // The listener is replaced on every bind, so a recycled holder opens the dialog for
            // the record it now shows rather than an earlier one.
            bearingsHolder.podtvTm.setOnClickListener(view -> mBearingTools.displayTmOrHotlineDialog(bearing, false));

            bearingsHolder.podtvTm.setText(
                    DisplayUtils.getYesNoOrQtextFromBool(
                            bearingsHolder.podtvTm.getContext(),
                            bearing.getCameOut()));

            bearingsHolder.empName.setText(String.format(Locale.ENGLISH, "%s", bearing.getEmployee().getTitle()));
            bearingsHolder.number.setText(String.format(Locale.ENGLISH, "№ %s", bearing.getRouteId()));

            if (bearing.getBearings() != null) {
                bearingsHolder.checkIn.setText(String.format(Locale.ENGLISH, "CheckIn: %s",
                        bearing.getCheckIn() == null ?
                                "---" :
                                DateUtils.dateConvertOnlyTime(bearing.getCheckIn(), false)));

                // Colors the check-in red when it came more than 30 minutes after shift start.
                // With a 09:00 shift, a 09:45 check-in gives 45 and turns red, while 09:20 gives
                // 20 and stays black. Both branches set a color because recycled holders keep the
                // last one.
                if (bearing.getCheckIn() != null &&
                        DateUtils.minsBetweenTwoDates(
                                DateUtils.getDateFtomTimeObject(bearing.getShiftStart()),
                                bearing.getCheckIn()) > 30L) {
                    bearingsHolder.checkIn.setTextColor(Color.RED);
                } else {
                    bearingsHolder.checkIn.setTextColor(Color.BLACK);
                }

                bearingsHolder.checkOut.setText(String.format(Locale.ENGLISH, "CheckOut: %s",
                        bearing.getCheckOut() != null ?
                                DateUtils.dateConvertOnlyTime(bearing.getCheckOut(), false) :
                                "---"));
            } else {
                // Without bearings data, both times show only dashes, without the CheckIn/CheckOut
                // prefixes.
                bearingsHolder.checkIn.setText("---");
                bearingsHolder.checkOut.setText("---");
            }
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Hiding both the itemView and the holder collapses the footer while no load state has
            // been set.
            if (loadingInProgress == null) {
                footerViewHolder.itemView.setVisibility(View.GONE);
                footerViewHolder.setVisibility(false);
            } else {
              footerViewHolder.setVisibility(true);
              footerViewHolder.itemView.setVisibility(View.VISIBLE);
              if (!loadingInProgress) {
                  footerViewHolder.mLoadMore.setVisibility(View.GONE);
                  footerViewHolder.mLoadingBar.setVisibility(View.GONE);
              } else {
                  footerViewHolder.mLoadMore.setVisibility(View.GONE);
                  footerViewHolder.mLoadingBar.setVisibility(View.VISIBLE);
              }
            }
        }
    }

    public Boolean isLoadingInProgress() {
        // Reports null as false, so callers get a plain yes or no.
        return loadingInProgress == null ? false : loadingInProgress;
    }

    public void setLoadingInProgress(Boolean loadingInProgress) {
        this.loadingInProgress = loadingInProgress;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when records are inserted or removed above
        // a row.
        return position;
    }

    private static class BearingsHolder extends CustomRecyclerViewHolder  {
        private NiceSpinner podtvTm;
        private TextView empName;
        private TextView number;
        private TextView checkIn;
        private TextView checkOut;

        private BearingsHolder(View convertView) {
            super(convertView);
            podtvTm = (NiceSpinner) convertView.findViewById(R.id.tmSpinner);
            podtvTm.setCompoundDrawable(new IconicsDrawable(convertView.getContext(), FontAwesome.Icon.faw_chevron_down).sizeDp(18).color(Color.GRAY));
            empName = (TextView) convertView.findViewById(R.id.name);
            number = (TextView) convertView.findViewById(R.id.number);
            checkIn = (TextView) convertView.findViewById(R.id.checkin);
            checkOut = (TextView) convertView.findViewById(R.id.checkout);
        }
    }

    private static class FooterViewHolder extends CustomRecyclerViewHolder {
        private AppCompatButton mLoadMore;
        private MaterialProgressBar mLoadingBar;

        public FooterViewHolder(View itemView) {
            super(itemView);

            mLoadingBar = (MaterialProgressBar) itemView.findViewById(R.id.loadingBar);
            mLoadMore = itemView.findViewById(R.id.loadingMore);

            // A tap on the load-more button is forwarded to the footer's root view, so one click
            // listener set on that view handles both.
            mLoadMore.setOnClickListener(view1 -> itemView.performClick());
        }
    }
}
