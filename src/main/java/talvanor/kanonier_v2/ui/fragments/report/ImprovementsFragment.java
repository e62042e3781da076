/*
 * Lists a report's improvements, shows a horizontal strip of their media, and lets the reviewer
 * approve or decline each improvement still unchecked. ImprovementsAdapter renders two row kinds:
 * an SKU row when an improvement has no linked improvement, and a task row otherwise. An SKU row
 * shows report items with removeElements hiding columns that are empty, and a task row shows task
 * custom values. Approve and Decline call finish, which records the decision and a history row in
 * one uiRealm transaction, hands a detached copy to ImprovementUpdaterService, and then rebinds
 * the list so the buttons disappear. Tapping a media tile stores the media set in MediaContainer
 * and opens FullScreenImageDialog at that position.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.android.multiselector.MultiSelector;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;
import java.util.Locale;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.ImprovementUpdateHistory;
import talvanor.kanonier_v2.model.dbmodel.Improvements;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.ReportItem;
import talvanor.kanonier_v2.model.enums.ImprovementStatus;
import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.ImprovementUpdaterService;
import talvanor.kanonier_v2.ui.activities.FullScreenImageDialog;
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport;
import talvanor.kanonier_v2.ui.adapters.MediaAdapter;
import talvanor.kanonier_v2.ui.adapters.SkuDetailAdapter;
import talvanor.kanonier_v2.ui.adapters.TaskImprovementAdapter;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.MediaContainer;
import talvanor.kanonier_v2.utils.Utils;

import org.apache.commons.lang3.ArrayUtils;

public class ImprovementsFragment extends KanonierBaseFragment {

    @Inject
    FragmentManager mFragmentManager;

    @Inject
    DateService mDateService;

    @Inject
    ImprovementUpdaterService mImprovementUpdaterService;

    private Report report;

    /**
     * The report's improvement list. The adapter reads positions and view types from it, and the
     * media strip is built from its media.
     */
    private RealmList<Improvements> improvementsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides a detail column when any of the given items lacks that value. Every column is shown
     * first, so an empty list hides nothing.
     */
    private void removeElements(View v, List<ReportItem> items) {
        TextView zone = v.findViewById(R.id.sku_zone);
        TextView price = v.findViewById(R.id.sku_price);
        TextView stockAvailability = v.findViewById(R.id.sku_stockAval);
        TextView ordered = v.findViewById(R.id.sku_ordered);
        TextView warehouse = v.findViewById(R.id.sku_warehouse);
        zone.setVisibility(View.VISIBLE);
        price.setVisibility(View.VISIBLE);
        stockAvailability.setVisibility(View.VISIBLE);
        ordered.setVisibility(View.VISIBLE);
        warehouse.setVisibility(View.VISIBLE);
        for (ReportItem item : items) {
            if (Utils.isNullOrEmpty(item.getZone())) {
                zone.setVisibility(View.GONE);
            }
            if (item.getPrice() == null) {
                price.setVisibility(View.GONE);
            }
            if (item.getStockAvaliability() == null) {
                stockAvailability.setVisibility(View.GONE);
            }
            if (item.getOrdered() == null) {
                ordered.setVisibility(View.GONE);
            }
            if (item.getWarehouse() == null) {
                warehouse.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        NestedScrollView root = (NestedScrollView) inflater.inflate(R.layout.fragment_improvment,
                container, false);
        report = getReport();
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        // Both scroll directions are disabled, so the RecyclerView lays out all rows and the
        // NestedScrollView root does the scrolling.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        improvementsList = report.getImprovements();
        recyclerView.setAdapter(new ImprovementsAdapter());

        // add media
        RecyclerView mediaRecyclerView = root.findViewById(R.id.media_recycler_view);
        mediaRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        // Collects the ids of non-deleted media across all improvements. Example: media 5
        // (deleted) and 7 on one, and 9 on another, gives [7, 9]. ArrayUtils boxes them into the
        // Long[] that the realm in() query takes.
        Long[] mIds = ArrayUtils.toObject(StreamSupport.stream(improvementsList)
                .flatMap(improvements -> StreamSupport.stream(improvements.getMediaContent()))
                .filter(im -> !im.isDeleted())
                .mapToLong(Media::getId)
                .toArray());

        // With no media, the strip gets no adapter and no click handler.
        if (mIds.length > 0) {
            RealmResults<Media> media = uiRealm.where(Media.class)
                    .in("id", mIds).findAll();
            ItemClickSupport.addTo(mediaRecyclerView).setOnItemClickListener((recyclerView12, position, v1) -> {
                // The dialog's bundle carries only the tapped position; the media set itself is
                // passed through the shared MediaContainer instance, which is saved just before
                // the dialog opens.
                MediaContainer.getInstance().save(media);
                FullScreenImageDialog fullScreenImageDialog = new FullScreenImageDialog();
                fullScreenImageDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenImageDialogStyle);
                Bundle arg = new Bundle();
                arg.putInt("position", position);
                fullScreenImageDialog.setArguments(arg);
                fullScreenImageDialog.show(mFragmentManager, "image_viewer");
            });

            MediaAdapter mediaAdapter = new MediaAdapter(getContext(), media, new MultiSelector());
            mediaRecyclerView.setAdapter(mediaAdapter);
        }
        return root;
    }

    /**
     * Marks improvements as approved (apply true) or declined and creates a matching
     * ImprovementUpdateHistory row, both in one transaction. The review date is set first, so the
     * history row copies the same date.
     */
    private void finish(Improvements improvements, boolean apply) {
        uiRealm.beginTransaction();

        improvements.setReviewDate(mDateService.getCurrentDateMills());
        if (apply)
            improvements.setStatus(ImprovementStatus.approve.name());
        else
            improvements.setStatus(ImprovementStatus.decline.name());

        // The history row is created as a managed object inside the open transaction, so it
        // commits together with the status change.
        ImprovementUpdateHistory hist = uiRealm.createObject(ImprovementUpdateHistory.class);

        hist.setDate(improvements.getReviewDate());
        hist.setReportId(report.getId());
        // An SKU row has no linked improvement and is named by its own id.
        hist.setId(improvements.getImprovement() != null ? improvements.getImprovement().getId() : improvements.getId());
        hist.setStatus(improvements.getStatus());
        // Each new history row starts as Uploading.
        hist.setSyncStatus(SyncStatus.Uploading.name());

        uiRealm.commitTransaction();
        // The decision goes to the server through the updater's queue; a row still Uploading at
        // the next session start is sent again by its restartTasks.
        mImprovementUpdaterService.addTask(uiRealm.copyFromRealm(hist));
    }

    private class ImprovementsAdapter extends RecyclerView.Adapter<ImprovementsAdapter.ItemHolder> {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type from getItemViewType picks the layout: SKU uses improvement_row, and
            // TASK uses improvement_row2.
            if (viewType == SKU) {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(getResources().getLayout(R.layout.improvement_row), null));
            } else {
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(getResources().getLayout(R.layout.improvement_row2), null));
            }
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {

            Improvements improv = improvementsList.get(position);
            Log.e(LOG_TAG,"wtf");

            if (holder.getItemViewType() == SKU) {
                holder.imprName.setText("Данные о улучшении");
            } else {
                // Only TASK rows reach here, and those always have a linked improvement, so
                // getImprovement() is non-null.
                holder.imprName.setText(String.format(Locale.ENGLISH,
                        "Данные по спец. задаче #%s", improv.getImprovement().getTask().getId()));
            }
            holder.pos.setText(report.getPos().getAddress());
            holder.contract.setText(report.getContract().getTitle());

            // An unreviewed improvement has no review date, so both the date caption and its value
            // are hidden.
            if (improv.getReviewDate() != null) {
                holder.mDate.setText(DateUtils.dateConvertWithTime(improv.getReviewDate()));
                holder.mDate.setVisibility(View.VISIBLE);
                holder.mDateText.setVisibility(View.VISIBLE);
            } else {
                holder.mDate.setVisibility(View.GONE);
                holder.mDateText.setVisibility(View.GONE);
            }

            holder.mStatus.setText(Utils.improvementReviewStatusConverter(getContext(), improv.getStatus()));

            if (holder.getItemViewType() == SKU) {
                // SKU rows list the improvement's report items next to their previous faces.
                // removeElements then hides any column that one of these items lacks.
                RealmList<ReportItem> items = improv.getItems();
                RealmList<ReportItem> prevface = improv.getPrevFaces();
                SkuDetailAdapter mskuDetailAdapter = new SkuDetailAdapter(getContext(), items, prevface, improv.getSelectedSkuForPlan());
                holder.testList.setAdapter(mskuDetailAdapter);

                removeElements(holder.itemView, items);
            } else {
                List mData = StreamSupport.stream(improv.getTaskCustomValues()).collect(Collectors.toList());
                TaskImprovementAdapter mTaskImprovementAdapter = new TaskImprovementAdapter(getContext(), mData);
                holder.testList.setAdapter(mTaskImprovementAdapter);
            }

            // The inner ListView is sized to its full content height, because the surrounding
            // views do not scroll it.
            DisplayUtils.setListViewHeightBasedOnChildren(holder.testList);

            // Only a NotChecked improvement shows the buttons. After finish changes its status,
            // the notifyDataSetChanged in the click handler rebinds the row with the buttons
            // hidden.
            if (!improv.getStatus().equals(ImprovementStatus.NotChecked.name())) {
                holder.mApplyButton.setVisibility(View.GONE);
                holder.mCancelButton.setVisibility(View.GONE);
            } else {
                holder.mApplyButton.setVisibility(View.VISIBLE);
                holder.mCancelButton.setVisibility(View.VISIBLE);

            }
            // Listeners are replaced on every bind, so a recycled holder always acts on the
            // improvement now bound to it.
            holder.mApplyButton.setOnClickListener(v -> {
                if (!Utils.allowClick(mLastClickTime)) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish(improv, true);
                notifyDataSetChanged();
            });
            holder.mCancelButton.setOnClickListener(v -> {
                if (!Utils.allowClick(mLastClickTime)) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish(improv, false);
                notifyDataSetChanged();
            });
        }

        @Override
        public void onViewAttachedToWindow(ItemHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ItemHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }

        /**
         * Binding uses every field for both row types, so each row layout must contain all these
         * ids.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            private ListView testList;
            private TextView imprName;
            private TextView mDate;
            private TextView mDateText;
            private TextView mStatus;
            private TextView pos, contract;
            private AppCompatButton mCancelButton;
            private AppCompatButton mApplyButton;

            ItemHolder(View itemView) {
                super(itemView);

                testList = itemView.findViewById(R.id.testList);

                imprName = itemView.findViewById(R.id.imprName);

                mDate = itemView.findViewById(R.id.textView70);
                mDateText = itemView.findViewById(R.id.textView68);

                mStatus = itemView.findViewById(R.id.textView67);

                pos = itemView.findViewById(R.id.textView33);
                contract = itemView.findViewById(R.id.textView35);

                mCancelButton = itemView.findViewById(R.id.button2);

                mApplyButton = itemView.findViewById(R.id.button);

            }
        }

        @Override
        public int getItemViewType(int position) {
            // An improvement with no linked improvement counts as an SKU row (1); every other one
            // is a TASK row (2).
            if (improvementsList.get(position).getImprovement() == null) {
                return SKU;
            } else {
                return TASK;
            }
        }

        @Override
        public int getItemCount() {
            return improvementsList.size();
        }
    }

    private static final int SKU = 1;
    private static final int TASK = 2;
}
