/*
 * Shows one row per EmployeeDeliverySummary in a RecyclerView: a 1-based rank, the supervisor and
 * merchandiser names, plan and actual counts for reports, PDA reports, hotline reports and points
 * of sale, and a percentage for each from Utils.calculatePercent. onCreateViewHolder inflates the
 * row and wraps it in the inner ViewHolder, which looks up each TextView once. onBindViewHolder
 * then fills those views from the item at the same index of the list given to the constructor.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.responses.EmployeeDeliverySummary;
import talvanor.kanonier_v2.ui.activities.CustomRecyclerViewHolder;
import talvanor.kanonier_v2.utils.Utils;

public class StatsAdapter extends RecyclerView.Adapter<CustomRecyclerViewHolder>  {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so a
     * change to this list needs a notify call on the adapter before the rows match it.
     */
    private final List<EmployeeDeliverySummary> rData;

    public StatsAdapter(List<EmployeeDeliverySummary> rData ) {

        this.rData = rData;
    }

    @Override
    public CustomRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_detail_item, parent, false);
        // Always the inner ViewHolder, which is what lets onBindViewHolder cast the holder back
        // without a check.
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomRecyclerViewHolder holder, int position) {
        final EmployeeDeliverySummary item = rData.get(position);
        final ViewHolder viewHolder =  (ViewHolder) holder;
        // Shown 1-based, so the first row reads 1.
        viewHolder.mId.setText(String.valueOf(position+1));
        viewHolder.mSv.setText(String.valueOf(item.getSupervisorName() ));
        viewHolder.mMerch.setText(String.valueOf(item.getMerchandiserName() ));
        viewHolder.mReportPlan.setText(String.valueOf(item.getReportsPlan()));
        viewHolder.mReportFact.setText(String.valueOf(item.getReportsActual()));
        viewHolder.mReportPdaFact.setText(String.valueOf(item.getReportsPda()));
        viewHolder.mReportHotlineFact.setText(String.valueOf(item.getReportsHotline()));
        viewHolder.mPosFact.setText(String.valueOf(item.getPosActual()));
        viewHolder.mPosPlan.setText(String.valueOf(item.getPosPlan()));
        // In each of these four calls the plan is passed first and the actual figure second, and a
        // % sign is appended to the result, so a result of 85 shows as 85%.
        viewHolder.mPosPercent.setText(String.valueOf(Utils.calculatePercent(item.getPosPlan(), item.getPosActual()) + "%"));
        viewHolder.mReportHotlinePercent.setText(String.valueOf(Utils.calculatePercent(item.getReportsPlan(), item.getReportsHotline()) + "%"));
        viewHolder.mReportPdaPercent.setText(String.valueOf(Utils.calculatePercent(item.getReportsPlan(), item.getReportsPda()) + "%"));
        viewHolder.mReportPecent.setText(String.valueOf(Utils.calculatePercent(item.getReportsPlan(), item.getReportsActual()) + "%"));
    }

    @Override
    public int getItemCount() {
        return this.rData.size();
    }


    protected class ViewHolder extends CustomRecyclerViewHolder {
        TextView mId;
        TextView mSv;
        TextView mMerch;
        TextView mReportPlan;
        TextView mReportFact;
        TextView mReportPecent;
        TextView mReportPdaPercent;
        TextView mReportPdaFact;
        TextView mReportHotlineFact;
        TextView mReportHotlinePercent;
        TextView mPosFact;
        TextView mPosPlan;
        TextView mPosPercent;


        /**
         * Each TextView is resolved once per inflated row, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            mId = itemView.findViewById(R.id.id);
            mSv = itemView.findViewById(R.id.sv);
            mMerch = itemView.findViewById(R.id.merch);

            mReportPlan = itemView.findViewById(R.id.report_plan);
            mReportFact = itemView.findViewById(R.id.report_fact);
            mReportPecent = itemView.findViewById(R.id.report_percent);

            mReportPdaPercent = itemView.findViewById(R.id.report_pda_percent);
            mReportPdaFact = itemView.findViewById(R.id.pda_fact);
            mReportPdaPercent = itemView.findViewById(R.id.pda_percent);

            mReportHotlineFact= itemView.findViewById(R.id.hotline_fact);
            mReportHotlinePercent= itemView.findViewById(R.id.hotline_percent);

            mPosFact = itemView.findViewById(R.id.pos_fact);
            mPosPlan= itemView.findViewById(R.id.pos_plan);
            mPosPercent = itemView.findViewById(R.id.pos_percent);
        }
    }

}
