/*
 * Shows one project's planned and actual figures with completion percentages, and opens the
 * per-employee detail screen. onCreateView inflates a status card into the scroll view's linear
 * container and gives it weighted, centred layout parameters. It then looks up the project named
 * by the "project" argument in the shared statistics response. setValues fills the card's text
 * views from that project and wires up the detail button.
 */
package talvanor.kanonier_v2.ui.fragments.stats;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.responses.ProjectDeliverySummary;
import talvanor.kanonier_v2.database.utils.StatsKanonierFragment;
import talvanor.kanonier_v2.utils.Utils;

public class ProjectStatsFragment extends StatsKanonierFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setHasOptionsMenu(false);
		ScrollView mFragmentView = (ScrollView) inflater.inflate(R.layout.fragment_stats_project, container, false);
		LinearLayout list = (LinearLayout) mFragmentView.findViewById(R.id.linear);
		// This screen reads the key "project", while the detail screen reads "projectId". A
		// missing key yields 0 from Bundle.getLong.
		long projectId = getArguments().getLong("project");

		RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.project_status_layout, list, false);
		list.addView(layout);

		// Both dimensions wrap their content, and weight 1 gives the card a share of the
		// container's spare space along its orientation. setMargins takes raw pixels, so the 10
		// left and right margins are not scaled by screen density.
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		lparams.setMargins(10, 0, 10, 0);
		lparams.gravity = Gravity.CENTER;
		layout.setLayoutParams(lparams);
		setValues(getProjectById(getStatisticResponse(), projectId), layout);
		return mFragmentView;
	}


	private void setValues(final ProjectDeliverySummary item, final RelativeLayout layout) {
		TextView report_plan = layout.findViewById(R.id.report_plan);
		TextView report_fact = layout.findViewById(R.id.report_fact);
		TextView report_percent = layout.findViewById(R.id.report_percent);

		TextView report_pda_fact = layout.findViewById(R.id.report_pda_fact);
		TextView report_pda_percent = layout.findViewById(R.id.report_pda_percent);

		TextView report_hotline_fact = layout.findViewById(R.id.report_hotline_fact);
		TextView report_hotline_percent = layout.findViewById(R.id.report_hotline_percent);

		TextView routes_plan = layout.findViewById(R.id.routes_plan);
		TextView routes_started = layout.findViewById(R.id.routes_started);
		TextView routes_started_percent = layout.findViewById(R.id.routes_started_percent);
		TextView routes_completed = layout.findViewById(R.id.routes_completed);
		TextView routes_completed_percent = layout.findViewById(R.id.routes_completed_percent);

		TextView pos_percent = layout.findViewById(R.id.pos_percent);
		TextView pos_fact = layout.findViewById(R.id.pos_fact);
		TextView pos_plan = layout.findViewById(R.id.pos_plan);

		AppCompatButton detail_button = layout.findViewById(R.id.detail_button);


		TextView projectName = layout.findViewById(R.id.textView96);
		projectName.setText(item.getProjectName());

		report_plan.setText(String.valueOf(item.getReportsPlan()));
		report_fact.setText(String.valueOf(item.getReportsActual()));
		report_hotline_fact.setText(String.valueOf(item.getReportsHotline()));
		report_pda_fact.setText(String.valueOf(item.getReportsPda()));

		routes_plan.setText(String.valueOf(item.getRoutesPlan()));
		routes_started.setText(String.valueOf(item.getRoutesStarted()));
		routes_completed.setText(String.valueOf(item.getRoutesCompleted()));

		// Each percentage passes the plan first and the actual second to Utils.calculatePercent,
		// then appends a percent sign. The pda and hotline shares are both measured against the
		// overall reports plan, since no separate plan is read for them.
		pos_percent.setText(String.valueOf(
				Utils.calculatePercent(item.getPosPlan(), item.getPosActual()) + "%"));
		report_hotline_percent.setText(String.valueOf(
				Utils.calculatePercent(item.getReportsPlan(), item.getReportsHotline()) + "%"));
		report_pda_percent.setText(String.valueOf(
				Utils.calculatePercent(item.getReportsPlan(), item.getReportsPda()) + "%"));
		report_percent.setText(String.valueOf(
				Utils.calculatePercent(item.getReportsPlan(), item.getReportsActual()) + "%"));
		routes_completed_percent.setText(String.valueOf(
				Utils.calculatePercent(item.getRoutesPlan(), item.getRoutesCompleted()) + "%"));
		routes_started_percent.setText(String.valueOf(
				Utils.calculatePercent(item.getRoutesPlan(), item.getRoutesStarted()) + "%"));

		pos_plan.setText(String.valueOf(item.getPosPlan()));
		pos_fact.setText(String.valueOf(item.getPosActual()));

		// The click builds a ProjectDetailFragment carrying this project's id under "projectId",
		// makes this fragment's parent its target, and switches to it through the base class. The
		// lambda captures item, so the id sent is the one shown on this card.
		detail_button.setOnClickListener(v -> {
			ProjectDetailFragment project = new ProjectDetailFragment();
			Bundle args = new Bundle();
			args.putLong("projectId", item.getProjectId());
			project.setArguments(args);
			project.setTargetFragment(getParentFragment(), 0);
			switchFragment(project);
		});
	}
}
