/*
 * Fills the read-only description page of an audit with its address, creation date and time,
 * contract, project, auditor name, audit type and the report's employee. All of it is read once in
 * onCreateView from getAudit(), and nothing updates it later.
 */
package talvanor.kanonier_v2.ui.fragments.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.enums.AuditType;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.utils.DateUtils;

public class AuditInfoDescFragment extends KanonierBaseFragment {

    /**
     * Used only as the fallback source of the auditor name when the audit has no employee.
     */
    @Inject
    UserPreferences mUserPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView view = (ScrollView) inflater.inflate(R.layout.fragment_audit_info_description, container, false);
        // Keeps the soft keyboard hidden when this page is shown.
        getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The chained getters below need the audit's report, its getPos() result, its contract,
        // project and employee to be present; a null anywhere in a chain throws a
        // NullPointerException.
        Audit audit = getAudit();
        ((TextView) view.findViewById(R.id.address)).setText(audit.getReport().getPos().getAddress());
        ((TextView) view.findViewById(R.id.date)).setText(DateUtils.dateConvertWithTime(audit.getCreationDate()));
        ((TextView) view.findViewById(R.id.contract)).setText(audit.getReport().getContract().getTitle());
        ((TextView) view.findViewById(R.id.project)).setText(audit.getReport().getProject().getTitle());


        // An audit without an employee shows the logged-in user's employee title from the stored
        // login response.
        String userName = audit.getEmployee() == null
                ? mUserPreferences.getLoginResponse().getEmployee().getTitle()
                : audit.getEmployee().getTitle();
        ((TextView) view.findViewById(R.id.name)).setText(userName);

        TextView viewType = (TextView) view.findViewById(R.id.type);
        // Compares with the enum constant's name, so the stored type must match that exact string.
        // Any other value, including other AuditType names, shows "Личный", and a null type
        // throws.
        if (audit.getType().equals(AuditType.combined.name())) {
            viewType.setText("Аудит с представителем компании");
        } else {
            viewType.setText("Личный");
        }
        ((TextView) view.findViewById(R.id.merch)).setText(audit.getReport().getEmployee().getTitle());

        return view;
    }
}
