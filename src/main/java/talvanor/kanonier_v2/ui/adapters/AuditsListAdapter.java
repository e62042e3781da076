/*
 * Lists audits from a Realm collection, followed by one extra footer row that shows either a
 * load-more button or a progress bar depending on the loadingInProgress flag. getItemCount adds
 * one for the footer, getItemViewType marks the last position as the footer, and the create and
 * bind methods build and fill audit rows or the footer from that type. Callers change the flag
 * through setLoadingInProgress, and the footer reflects it once it is rebound.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsTextView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.DisplayUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AuditsListAdapter extends RealmRecyclerViewAdapter<Audit, RecyclerView.ViewHolder> {

    private static final String LOG_TAG = AuditsListAdapter.class.getSimpleName();

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private OrderedRealmCollection<Audit> auditRealmResults;

    private boolean loadingInProgress = false;

    public AuditsListAdapter(OrderedRealmCollection<Audit> ar) {
        // autoUpdate is true, so the adapter follows changes to the Realm collection.
        super(ar, true);
        auditRealmResults = ar;
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, so with no audits the footer alone sits at position 0.
        return auditRealmResults.size() + 1;
    }

    @Override
    public Audit getItem(int position) {
        // Valid only for audit positions; the footer position is one past the end of the
        // collection.
        return auditRealmResults.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    public boolean isPositionFooter(int position) {
        // The last position is the footer: with 5 audits, positions 0 to 4 are audits and 5 is the
        // footer.
        return position == getItemCount() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View loadFooterItem = DisplayUtils.createLoadingFooter(parent.getContext());
            return new FooterViewHolder(loadFooterItem);
        }
        return new AuditPreviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audit_custom_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AuditPreviewHolder) {

            AuditPreviewHolder previewHolder = (AuditPreviewHolder) holder;

            Audit audit = auditRealmResults.get(position);

            previewHolder.id.setText(String.format(Locale.ENGLISH, "%s / %s ",
                    audit.getReportId(), DateUtils.dateConvertWithTime(audit.getCreationDate())));
            previewHolder.project.setText(String.format("%s, %s",
                    audit.getReport().getProject().getTitle(), audit.getReport().getContract().getTitle()));
            previewHolder.address.setText(String.format(Locale.ENGLISH, "%s, %s",
                    String.valueOf(audit.getReport().getPos().getChain().getTitle()),
                    String.valueOf(audit.getReport().getPos().getAddress())));
            // Shows the sum of the audit values' maxValue field and then the sum of their value
            // field, the latter cut to an int.
            previewHolder.value.setText(String.format(Locale.ENGLISH, "Значение: %s / %s",
                    String.valueOf(audit.getAuditValues().where().sum("maxValue")),
                    String.valueOf(audit.getAuditValues().where().sum("value").intValue())));

            // A green check icon marks read-only audits, and other rows clear the icon because
            // holders are recycled.
            if (audit.isReadOnly()) {
                previewHolder.id.setDrawableEnd(new IconicsDrawable(previewHolder.id.getContext(),
                        FontAwesome.Icon.faw_check_circle).sizeDp(24).color(Color.GREEN));
            } else {
                previewHolder.id.setDrawableEnd(null);
            }
        } else {

            FooterViewHolder footerHolder = (FooterViewHolder) holder;

            // While idle the footer shows the load-more button, and while loading it shows the
            // progress bar, never both at once.
            if (!loadingInProgress) {
                footerHolder.mLoadMore.setVisibility(View.VISIBLE);
                footerHolder.mLoadingBar.setVisibility(View.GONE);
            } else {
                footerHolder.mLoadMore.setVisibility(View.GONE);
                footerHolder.mLoadingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isLoadingInProgress() {
        return loadingInProgress;
    }

    public void setLoadingInProgress(boolean loadingInProgress) {
        // Only stores the flag; the footer shows the new state once it is rebound.
        this.loadingInProgress = loadingInProgress;
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so they identify places in the list rather than
        // particular audits.
        return i;
    }

    private static class AuditPreviewHolder extends RecyclerView.ViewHolder {
        private IconicsTextView id;
        private TextView project, address, value;

        AuditPreviewHolder(View itemView) {
            super(itemView);
            id = (IconicsTextView) itemView.findViewById(R.id.id_header);
            project = (TextView) itemView.findViewById(R.id.project);
            address = (TextView) itemView.findViewById(R.id.address);
            value = (TextView) itemView.findViewById(R.id.audit_value);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private MaterialProgressBar mLoadingBar;
        private AppCompatButton mLoadMore;

        FooterViewHolder(View itemView) {
            super(itemView);
            mLoadingBar = itemView.findViewById(R.id.loadingBar);
            mLoadMore = itemView.findViewById(R.id.loadingMore);

            // A tap on the button is passed on as a click on the whole footer view, so the
            // footer's own click handling receives it.
            mLoadMore.setOnClickListener(v -> itemView.performClick());
        }
    }
}
