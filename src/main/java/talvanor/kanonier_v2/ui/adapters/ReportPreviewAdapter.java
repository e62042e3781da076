/*
 * Binds a list of reports to a RecyclerView that ends in one footer row, and tracks by id which
 * reports the user has picked. Each report row shows the id, the expected date, an optional claim
 * fix date, the employee, the review status, the address, the chain and the contract. Its checkbox
 * is hidden when the report is already stored in the fragment's Realm or is waiting in the
 * download manager's queue. Row taps and checkbox presses both edit the shared selectedReports
 * set. The footer either offers the next page through the fragment or shows a progress bar, chosen
 * by loadingInProgress.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsTextView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.RealmUtils;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.ui.activities.CustomRecyclerViewHolder;
import talvanor.kanonier_v2.ui.fragments.FilterFragment;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;
import talvanor.kanonier_v2.utils.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ReportPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String LOG_TAG = ReportPreviewAdapter.class.getSimpleName();
    /**
     * Backing list, kept as given and not copied, so the caller's changes show only after a notify
     * call on this adapter.
     */
    private final List<Report> rData;
    /**
     * The owning fragment supplies the UI Realm, the filter's page limit and paging. get() is used
     * without a check, so the fragment must still be reachable whenever rows bind or the footer is
     * clicked.
     */
    private final WeakReference<FilterFragment> fragment;
    /**
     * Three-state footer flag: null hides the footer, false shows the load-more button, and true
     * shows the progress bar.
     */
    private Boolean loadingInProgress = false;
    private static final int TYPE_ITEM = 1;
    /**
     * The footer always takes the last adapter position, one past the last report.
     */
    private static final int TYPE_FOOTER = 2;
    /**
     * Picked report ids. The set survives rebinds and is handed out live by getSelectedReports.
     */
    private HashSet<Long> selectedReports = new HashSet<>();

    /**
     * Filled by the user component inside the constructor; isReportInQueue reads it.
     */
    @Inject
    ReportDownloadManager mReportDownloadManager;

    public ReportPreviewAdapter(WeakReference<FilterFragment> fragmentWeakReference, List<Report> data) {
        // Injection runs before anything else because every bind may call isReportInQueue on the
        // injected manager.
        Kanonier.getInstance().getUserComponent().inject(this);
        this.rData = data;
        this.fragment = fragmentWeakReference;
    }

    /**
     * A report counts as downloaded when the fragment's UI Realm returns a stored report for this
     * id.
     */
    private Boolean isReportDownloaded(Long reportId) {
        return RealmUtils.getReport(fragment.get().uiRealm, reportId) != null;
    }

    /**
     * Queued reports hide their checkbox but get no downloaded icon.
     */
    private Boolean isReportInQueue(Long reportId) {
        return mReportDownloadManager.getReportQueueList().contains(reportId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The footer reuses the shared loading footer view, which must contain the loadingBar and
        // loadingMore ids that FooterViewHolder looks up.
        if (viewType == TYPE_FOOTER) {

            return new ReportPreviewAdapter.FooterViewHolder(
                    DisplayUtils.createLoadingFooter(parent.getContext()));

        } else {

            return new ReportPreviewAdapter.ReportPreviewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.report_custom_list,
                            parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ReportPreviewAdapter.ReportPreviewHolder) {
            final ReportPreviewHolder reportPreviewHolder = (ReportPreviewHolder) holder;
            final Report report = rData.get(position);
            // Listeners are created once per holder and reused, so each bind stores the current
            // position on them.
            reportPreviewHolder.onClickListener.updatePosition(position);
            reportPreviewHolder.itemView.setOnClickListener(reportPreviewHolder.onClickListener);
            reportPreviewHolder.id.setText(String.valueOf(report.getId()));
            reportPreviewHolder.id.append(" / ");
            reportPreviewHolder.id.append(new SpannableString(DateUtils.dateConvert(report.getExpected())));
            reportPreviewHolder.id.append(" ");
            // Clears an icon left by a recycled holder before deciding whether this report gets
            // the downloaded mark.
            reportPreviewHolder.id.setDrawableEnd((IconicsDrawable) null);
            // Three cases: a stored report gets a hidden checkbox and a blue check icon, a queued
            // report only loses its checkbox, and any other report is selectable.
            if (isReportDownloaded(report.getId())) {
                reportPreviewHolder.check.setEnabled(false);
                reportPreviewHolder.check.setVisibility(View.INVISIBLE);
                reportPreviewHolder.id.setDrawableEnd(new IconicsDrawable(reportPreviewHolder.id.getContext(),
                        FontAwesome.Icon.faw_check_circle).sizeDp(24).color(Color.BLUE));
            } else if (isReportInQueue(report.getId())) {
                    reportPreviewHolder.check.setEnabled(false);
                    reportPreviewHolder.check.setVisibility(View.INVISIBLE);
            } else {
                // Only the selectable case resets the background and re-enables and shows the
                // checkbox.
                reportPreviewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                reportPreviewHolder.check.setEnabled(true);
                reportPreviewHolder.check.setVisibility(View.VISIBLE);
            }
            // When the report has a claim with an expected fix date, a blue line with that date
            // and time is appended to the header. Without a claim or a date, nothing is added.
            Optional.ofNullable(report.getClaim())
                    .filter(claim -> claim.getExpectedFixDate() != null)
                    .map(claim -> new SpannableString("\n" + "Доработать до: " + DateUtils.dateConvertWithTimeNoSeconds(claim.getExpectedFixDate())))
                    .ifPresent(string -> {
                        // The span covers the whole appended string, including its leading
                        // newline.
                        string.setSpan(new ForegroundColorSpan(Color.BLUE), 0, string.length(), 0);
                        reportPreviewHolder.id.append(string);
                    });
            reportPreviewHolder.employee.setText(String.format(Locale.ENGLISH,
                    "%s, %s", report.getEmployee().getTitle(),
                    Utils.reviewStatusConverter(reportPreviewHolder.employee.getContext(),
                            report.getReviewStatus())));
            reportPreviewHolder.address.setText(report.getPos().getAddress());
            reportPreviewHolder.chain.setText(String.format(Locale.ENGLISH,
                    "%s, %s", report.getPos().getChain().getTitle(),
                    report.getContract().getTitle()));
            // Setting the state may fire the listener left from a previous bind. That listener
            // only acts on pressed buttons, so recycled rows leave the selection unchanged.
            reportPreviewHolder.check.setChecked(selectedReports.contains(report.getId()));
            reportPreviewHolder.checkedListener.updatePosition(position);
            reportPreviewHolder.check.setOnCheckedChangeListener(reportPreviewHolder.checkedListener);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The label carries the filter's page size, so a limit of 20 shows 20 in the text.
            footerViewHolder.mLoadMore.setText(String.format(Locale.ENGLISH, "Следующие %s отчетов", fragment.get()
                    .getReportListFilter().getLimit()));
            if (loadingInProgress == null) {
                footerViewHolder.itemView.setVisibility(View.GONE);
                footerViewHolder.setVisibility(false);
            } else {
                footerViewHolder.setVisibility(true);
                footerViewHolder.itemView.setVisibility(View.VISIBLE);
                if (!loadingInProgress) {
                    footerViewHolder.mLoadMore.setVisibility(View.VISIBLE);
                    footerViewHolder.mLoadingBar.setVisibility(View.GONE);
                } else {
                    footerViewHolder.mLoadMore.setVisibility(View.GONE);
                    footerViewHolder.mLoadingBar.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still has a count of 1 and shows only
        // the footer.
        return rData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 reports the count is 4, and position 3 is the footer.
        if (isPositionFooter(position))
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    /**
     * Linear scan using equals on ids. Returns the first matching index, or -1 when no report
     * matches.
     */
    public int getPositionByReportId(Long id) {
        for (int i =0; i < rData.size(); i++) {
            if (rData.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
    private boolean isPositionFooter(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * Passing null hides the footer. Nothing is redrawn here, so the change shows only after the
     * caller notifies the footer position.
     */
    public void setLoadingInProgress(Boolean q) {
        loadingInProgress = q;
    }

    /**
     * Returns the live set, not a copy.
     */
    public HashSet<Long> getSelectedReports() {
        return selectedReports;
    }

    /**
     * Adds the id of every report that is not stored locally. Queued reports are included, and
     * earlier picks stay in the set. Then all rows rebind so their checkboxes match.
     */
    public void selectAll() {
        selectedReports.addAll(StreamSupport.stream(rData)
                .filter(e -> !isReportDownloaded(e.getId()))
                .map(Report::getId)
                .collect(Collectors.toSet()));
        notifyDataSetChanged();
    }

    /**
     * The load-more tap only asks the fragment for the next page; loadingInProgress is changed
     * through setLoadingInProgress.
     */
    class FooterViewHolder extends CustomRecyclerViewHolder {
        private MaterialProgressBar mLoadingBar;
        private AppCompatButton mLoadMore;

        FooterViewHolder(View view) {
            super(view);
            mLoadingBar = view.findViewById(R.id.loadingBar);
            mLoadMore = view.findViewById(R.id.loadingMore);
            mLoadMore.setOnClickListener(v -> fragment.get().loadNextReports());
        }
    }

    /**
     * Holds the row's views and one click listener and one checked listener, which are reused
     * across binds.
     */
    class ReportPreviewHolder extends RecyclerView.ViewHolder {
        private CheckBox check;
        private CheckedListener checkedListener;
        private IconicsTextView id;
        private TextView employee;
        private TextView chain;
        private TextView address;
        private ClickListener onClickListener;

        ReportPreviewHolder(View view) {
            super(view);
            // Makes the whole row tappable so that ClickListener, attached at bind, can toggle the
            // selection.
            view.setClickable(true);
            id = view.findViewById(R.id.id_header);
            employee = view.findViewById(R.id.employee);
            chain = view.findViewById(R.id.chain_header);
            address = view.findViewById(R.id.address_header);
            check = view.findViewById(R.id.select_report);
            checkedListener = new CheckedListener();
            onClickListener = new ClickListener();

        }


        /**
         * Tapping a row toggles its id in the selection set, but does nothing for reports already
         * stored locally.
         */
        class ClickListener implements View.OnClickListener {
            private int position;

            ClickListener() {

            }

            void updatePosition(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                Long id = rData.get(position).getId();
                if (isReportDownloaded(id)) {
                    return;
                } else if (selectedReports.contains(id)) {
                    selectedReports.remove(id);
                } else {
                    selectedReports.add(id);
                }
                // Rebinding the row makes its checkbox follow the new selection state.
                notifyItemChanged(position);
            }
        }

        /**
         * Keeps the selection in step with direct checkbox presses, using the position stored at
         * bind time.
         */
        class CheckedListener implements CompoundButton.OnCheckedChangeListener {
            private int position;

            CheckedListener() {

            }

            void updatePosition(int position) {
                this.position = position;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user presses change the set; checked changes made in code during binding
                // are ignored.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        selectedReports.add(rData.get(position).getId());
                    } else {
                        selectedReports.remove(rData.get(position).getId());
                    }
                }
            }
        }
    }
}
