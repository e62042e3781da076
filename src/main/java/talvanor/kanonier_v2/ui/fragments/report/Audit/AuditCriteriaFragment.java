/*
 * Shows an audit's criteria in a list and starts photo capture for a single criterion. onCreate
 * injects the media service before the base class runs. onCreateView settles the read-only flag,
 * then builds the list from the audit's stored criteria values. takePhoto passes the audit id,
 * criterion id and photo name to the media service, and onPause closes any popup the adapter
 * holds. The read-only flag must be settled before loadCriterias, because the adapter receives it
 * when it is built.
 */
package talvanor.kanonier_v2.ui.fragments.report.Audit;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmResults;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.events.MakeCriteriaPhotoEvent;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.map.AuditCriteriaPhoto;
import talvanor.kanonier_v2.services.MediaService;
import talvanor.kanonier_v2.ui.adapters.AuditCriteriasAdapter;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;
import talvanor.kanonier_v2.utils.Utils;

public class AuditCriteriaFragment extends KanonierBaseFragment {

	@Inject
	MediaService mMediaService;
	private Audit mAudit;
	private AuditCriteriasAdapter mAuditCriteriasAdapter;
	private FixedRecyclerView mCriteriaList;
	private boolean isReadOnly;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Injection comes before super.onCreate so that both mMediaService and the base class's
		// realm service are set before any base-class setup runs.
		Kanonier.getInstance().getUserComponent().inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View mFragmentView = inflater.inflate(R.layout.fragment_audit_criteria, container, false);
		mAudit = getAudit();
		// The argument can force read-only mode on its own. When it is absent or false, the
		// audit's own flag decides instead.
		isReadOnly = requireArguments().getBoolean("readOnly", false);
		if (!isReadOnly)
		  isReadOnly = mAudit.isReadOnly();

		mCriteriaList = mFragmentView.findViewById(R.id.criteria_list);
		loadCriterias();
		return mFragmentView;
	}


	private void loadCriterias() {
		// Queries every criteria value of the audit with no filter and hands the Realm results to
		// the adapter, together with the fragment's uiRealm.
		RealmResults<AuditCriteria> items = mAudit.getAuditValues().where().findAll();
		mAuditCriteriasAdapter = new AuditCriteriasAdapter(items, this, isReadOnly, uiRealm);
		WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
		mCriteriaList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
		mCriteriaList.setLayoutManager(layoutManager);
		mCriteriaList.setAdapter(mAuditCriteriasAdapter);
  }


	public void takePhoto(MakeCriteriaPhotoEvent event) {
		// Utils.allowClick checks the stored click time. mLastClickTime is updated only when a tap
		// passes this gate, so a rejected tap does not extend the wait.
		if (!Utils.allowClick(mLastClickTime)) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		AuditCriteriaPhoto auditPhoto = new AuditCriteriaPhoto(mAudit.getId(), event.getCriteriaId(), event.getPhotoName());
		mMediaService.doPhoto(requireActivity(), auditPhoto);
	}

	@Override
	public void onPause() {
		// The adapter is created in onCreateView, so this call relies on the view having been
		// created first.
		mAuditCriteriasAdapter.dismissPopup();
		super.onPause();
	}

}
