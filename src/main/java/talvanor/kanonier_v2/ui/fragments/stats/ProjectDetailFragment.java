/*
 * Lists per-employee delivery summaries for one project, taken from the statistics the stats base
 * fragment already holds. The project id comes from the "projectId" argument, which
 * ProjectStatsFragment sets when its detail button is tapped. That project's employee list feeds a
 * StatsAdapter inside a vertical RecyclerView with dividers.
 */
package talvanor.kanonier_v2.ui.fragments.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.responses.EmployeeDeliverySummary;
import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.StatsAdapter;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;

public class ProjectDetailFragment extends StatsKanonierFragment {

	private StatsAdapter mStatsAdapter;
	private FixedRecyclerView mRecyclerView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The date picker and refresh items act on the figures screen only.
		setHasOptionsMenu(false);
		LinearLayout mFragmentView = (LinearLayout) inflater.inflate(R.layout.fragment_stats_detail_project, container, false);
		StatisticsResponse statisticsResponse = getStatisticResponse();
		mRecyclerView = mFragmentView.findViewById(R.id.list);

		// getArguments() is not null-checked, so the fragment must be created with a bundle. A
		// missing projectId key reads as 0 from Bundle.getLong.
		List<EmployeeDeliverySummary> items = getProjectById(statisticsResponse, getArguments().getLong("projectId")).getEmployees();

		mStatsAdapter = new StatsAdapter(items);
		LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		// Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
		// re-measuring itself when items change.
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
		mRecyclerView.setAdapter(mStatsAdapter);

		return mFragmentView;
	}

}
