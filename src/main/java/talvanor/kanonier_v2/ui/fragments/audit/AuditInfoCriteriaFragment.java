/*
 * Shows the criteria of one audit in a list and colors a footer by how the stored scores compare
 * with their maximums. onCreateView reads the audit and looks up the list and footer views, then
 * loadCriterias builds the adapter and calls updateResult. updateResult sums value and maxValue
 * separately for criteria marked byProject and for those marked byContract, and hands the four
 * sums to updateFooterValues. The footer is computed only during view creation. It reads the value
 * field, while the adapter edits write the auditor value.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.adapters.AuditInfoCriteriasAdapter;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;

public class AuditInfoCriteriaFragment extends KanonierBaseFragment {

    /**
     * Supplies the supervisor check that makes the list read-only.
     */
    @Inject
    UserService mUserService;

    private Audit audit;

    private FixedRecyclerView mCriteriaList;
    private TextView contractResult, projectResult, itogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields, including the base class's
        // realm service, are already set when the base class's onCreate runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The audit is stored before loadCriterias, which reads it and its id.
        this.audit = getAudit();
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.fragment_audit_info_criteria,
                container, false);

        mCriteriaList = (FixedRecyclerView) view.findViewById(R.id.criteria_list);
        mCriteriaList.setHasFixedSize(true);
        // Kept hidden until loadCriterias has set the layout manager and adapter.
        mCriteriaList.setVisibility(View.GONE);

        contractResult = (TextView) view.findViewById(R.id.contract_result);
        projectResult = (TextView) view.findViewById(R.id.project_result);
        itogo = (TextView) view.findViewById(R.id.textView26);

        loadCriterias();

        return view;
    }

    private void loadCriterias() {
        // Supervisors get a read-only list even when the audit itself is editable.
        Boolean readOnly = audit.isReadOnly()|| mUserService.isSuprevisor();
        // Collects the audit's criteria into a new list in their stored order, because the adapter
        // indexes rows by position.
        List<AuditCriteria> criteriaList = StreamSupport.stream(audit.getAuditValues()).collect(Collectors.toList());
        AuditInfoCriteriasAdapter adapter = new AuditInfoCriteriasAdapter(criteriaList, this, readOnly);
        mCriteriaList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mCriteriaList.setAdapter(adapter);
        mCriteriaList.setVisibility(View.VISIBLE);

        updateResult();
    }

    /**
     * Criteria with disregard set count in neither group. A criterion marked both byProject and
     * byContract counts in both groups, because each sum is a separate query.
     */
    private void updateResult() {
        // Each sum re-reads the audit from the UI realm to use its current values
        int projectMaxValue = uiRealm.where(Audit.class).equalTo("id", audit.getId()).findFirst()
                .getAuditValues().where().equalTo("byProject", true).equalTo("disregard", false).sum("maxValue").intValue();
        int projectAuditValue = uiRealm.where(Audit.class).equalTo("id", audit.getId()).findFirst()
                .getAuditValues().where().equalTo("byProject", true).equalTo("disregard", false).sum("value").intValue();
        int contractMaxValue = uiRealm.where(Audit.class).equalTo("id", audit.getId()).findFirst()
                .getAuditValues().where().equalTo("byContract", true).equalTo("disregard", false).sum("maxValue").intValue();
        int contractAuditValue = uiRealm.where(Audit.class).equalTo("id", audit.getId()).findFirst()
                .getAuditValues().where()
                .equalTo("byContract", true)
                .equalTo("disregard", false)
                .sum("value").intValue();
        updateFooterValues(projectAuditValue, projectMaxValue, contractAuditValue, contractMaxValue);
    }

    private void updateFooterValues(int projectAuditValue, int projectMaxValue, int contractAuditValue, int contractMaxValue) {
        // Equal sums color a line green, otherwise red. For example, values 1 and 3 against
        // maximums 1 and 5 give 4 / 6 in red.
        if (contractAuditValue == contractMaxValue) {
            contractResult.setTextColor(Color.GREEN);
        } else {
            contractResult.setTextColor(Color.RED);
        }

        if (projectAuditValue == projectMaxValue) {
            projectResult.setTextColor(Color.GREEN);
        } else {
            projectResult.setTextColor(Color.RED);
        }

        // itogo turns green only when both groups match.
        if ((contractAuditValue == contractMaxValue) && (projectAuditValue == projectMaxValue)) {
            itogo.setTextColor(Color.GREEN);
        } else {
            itogo.setTextColor(Color.RED);
        }

        // Locale.ENGLISH keeps the number formatting independent of the device locale.
        contractResult.setText(String.format(Locale.ENGLISH, " Контракт: %s / %s", contractAuditValue, contractMaxValue));
        projectResult.setText(String.format(Locale.ENGLISH, " Проект: %s / %s", projectAuditValue, projectMaxValue));
    }
}
