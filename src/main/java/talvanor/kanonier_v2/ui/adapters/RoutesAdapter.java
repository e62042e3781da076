/*
 * Shows route summaries from a live Realm query in a RecyclerView, followed by one extra footer
 * row for loading state. The item count is the result size plus one, and the last position always
 * maps to the footer view type. onBindViewHolder then fills either a route card or the footer,
 * depending on the holder created for that position. The footer's look is driven by a three-state
 * flag that callers set through setLoadingInProgress before the footer is rebound.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.Locale;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.ui.activities.CustomRecyclerViewHolder;
import talvanor.kanonier_v2.utils.DisplayUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RoutesAdapter extends RealmRecyclerViewAdapter<RouteDTO, CustomRecyclerViewHolder> {


    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private final RealmResults<RouteDTO> routesData;
    /**
     * Null hides the footer, false shows the footer with neither the button nor the bar, and true
     * shows only the progress bar.
     */
    private Boolean loadingInProgress = null;

    public RoutesAdapter(RealmResults<RouteDTO> data) {
        // Passing true asks the Realm adapter to refresh itself when the query results change.
        super(data, true);
        this.routesData = data;
    }

    @Override
    public int getItemCount() {
        // One more than the data so the footer always has a slot; with no routes the only row,
        // position 0, is the footer.
        return routesData.size() + 1;
    }

    @Override
    public RouteDTO getItem(int position) {
        // Returns null for the footer position and for anything outside the data; with three
        // routes, position 3 gives null.
        return position >= 0 && (routesData.size() - 1) >= position
                ? routesData.get(position) : null;
    }

    @NonNull
    @Override
    public CustomRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(DisplayUtils.createLoadingFooter(parent.getContext()));
        } else {
            return new RoutesPreviewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomRecyclerViewHolder holder, int position) {

        if (holder instanceof RoutesPreviewHolder) {
            RoutesPreviewHolder routesPreviewHolder = (RoutesPreviewHolder) holder;
            // Positions that reach this branch always lie below the data size, because the last
            // position is created as a footer holder.
            RouteDTO routeDTO = routesData.get(position);

            routesPreviewHolder.routeNo.setText(String.format(Locale.ENGLISH,
                    "№ %s", routeDTO.getRoute().getRouteNo()));
            routesPreviewHolder.emp.setText(String.format(Locale.ENGLISH,
                    "%s", routeDTO.getRoute().getEmployee().getTitle()));
            routesPreviewHolder.tt.setText(String.format(Locale.ENGLISH,
                    "Торговые Точки: %s", routeDTO.getRoute().getPointOfSales().size()));


            // The workload is split by 60 into the two numbers of the label; a whole-number
            // workload of 135 shows 2 and 15. A null workload shows a plain 0 instead.
            if (routeDTO.getWorkload() != null) {
                routesPreviewHolder.load.setText(String.format(Locale.ENGLISH,
                        "Загруженность: %s ч. %s мин.", routeDTO.getWorkload() / 60,
                        routeDTO.getWorkload() % 60));

            } else {
                routesPreviewHolder.load.setText("Загруженность: 0");
            }

            // Shows plan, fact and left, in that order, separated by slashes.
            routesPreviewHolder.plan.setText(String.format(Locale.ENGLISH, "План: %s/%s/%s",
                    routeDTO.getPlan(),
                    routeDTO.getFact(),
                    routeDTO.getLeft()));

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (loadingInProgress == null) {
                footerViewHolder.itemView.setVisibility(View.GONE);
                // In each branch the row view and the holder's own visibility setting are updated
                // together.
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

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position))
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    public boolean isPositionFooter(int position) {
        // Relies on getItemCount, so the footer is always the position just past the last route.
        return position == getItemCount() - 1;
    }

    public Boolean isLoadingInProgress() {
        // Callers get false rather than null when no state has been set.
        return this.loadingInProgress == null ? false : this.loadingInProgress;
    }

    public void setLoadingInProgress(Boolean visibility) {
        this.loadingInProgress = visibility;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }


    static class RoutesPreviewHolder extends CustomRecyclerViewHolder {

        private TextView routeNo;
        private TextView emp;
        private TextView tt;
        private TextView plan;
        private TextView load;

        RoutesPreviewHolder(View itemView) {
            super(itemView);
            routeNo = itemView.findViewById(R.id.routeNo);
            emp = itemView.findViewById(R.id.emp);
            tt = itemView.findViewById(R.id.tt);
            plan = itemView.findViewById(R.id.plan);
            load = itemView.findViewById(R.id.load);
        }
    }

    public static class FooterViewHolder extends CustomRecyclerViewHolder {
        private MaterialProgressBar mLoadingBar;
        private AppCompatButton mLoadMore;

        FooterViewHolder(View itemView) {
            super(itemView);
            mLoadingBar = itemView.findViewById(R.id.loadingBar);
            mLoadMore = itemView.findViewById(R.id.loadingMore);
            // Forwards button taps to the footer row, so a click listener set on the row also
            // receives them.
            mLoadMore.setOnClickListener((view) -> itemView.performClick());
        }
    }
}
