/*
 * Shows the user's audits in a recycler list and opens an audit's details when a row is tapped. A
 * Moxy presenter does the loading and calls back into the view methods here. setItems builds the
 * adapter from Realm results, and the start, stop and error callbacks switch the adapter's loading
 * state on or off. Tapping the footer row and the refresh menu item both ask the presenter for
 * audits, with isSoft false and true respectively.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.realm.RealmResults;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.adapters.AuditsListAdapter;
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.fragments.audit.AuditInfoFragment;
import talvanor.kanonier_v2.ui.presenters.AuditListFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.AuditListFragmentView;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;
import talvanor.kanonier_v2.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AuditListFragment extends KanonierBaseFragment implements AuditListFragmentView {

    private FixedRecyclerView mAuditsList;
    private AuditsListAdapter mAuditListAdapter;

    @Inject
    UserService userService;

    @InjectPresenter
    AuditListFragmentPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so userService and the base fragment's injected
        // fields are set before the base class's creation logic runs.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Moxy calls this through AuditListFragment$$PresentersBinder whenever it needs a new
     * presenter for this fragment.
     */
    @ProvidePresenter
    AuditListFragmentPresenter providePresenter() {
        return new AuditListFragmentPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getString(R.string.audits_page));
        LinearLayout fragment = (LinearLayout) inflater.inflate(R.layout.fragment_audits, container, false);

        mAuditsList = fragment.findViewById(R.id.auditsList);

        // Rows exist to tap only after setItems has set the adapter, so mAuditListAdapter is set
        // by the time this listener runs.
        ItemClickSupport.addTo(mAuditsList).setOnItemClickListener((recyclerView, position, v) -> {
            // Drops taps that come too soon after the last accepted one; mLastClickTime is updated
            // only when a tap gets through.
            if (!Utils.allowClick(mLastClickTime)) return;
            mLastClickTime = SystemClock.elapsedRealtime();

            if (mAuditListAdapter.isPositionFooter(position)) {
                getAudits(false);
            } else {
                openAudit(mAuditListAdapter.getItem(position).getId());
            }
        });

        return fragment;
    }

    public void getAudits(boolean isSoft) {
        mPresenter.getAudits(isSoft);
    }

    private void openAudit(Long item_id) {
        Bundle bundle = new Bundle();
        // The audit id goes to AuditInfoFragment under the key auditId.
        bundle.putLong("auditId", item_id);

        AuditInfoFragment fragment = new AuditInfoFragment();
        fragment.setArguments(bundle);

        switchFragment(fragment);
    }

    private void enableLoadingBar(boolean enable) {
        // Relies on setItems having created the adapter; the full notify redraws the list in its
        // new loading state.
        mAuditListAdapter.setLoadingInProgress( enable);
        mAuditListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {

        inflater.inflate(R.menu.menu_audit_list, menu);
        MenuItem refresh_audits = menu.findItem(R.id.refresh_audits);
        refresh_audits.setIcon(new IconicsDrawable(getContext(), GoogleMaterial.Icon.gmd_refresh).actionBar().color(Color.WHITE));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh_audits) {
            getAudits(true);
            return true;
        }
        return false;
    }

    @Override
    public void setItems(RealmResults<Audit> audits)
    {
        // Each call replaces the adapter, so later clicks and loading-state changes act on the
        // newest results.
        mAuditListAdapter = new AuditsListAdapter(audits);

        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAuditsList.setLayoutManager(linearLayoutManager);

        SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getContext());
        mAuditsList.addItemDecoration(dividerItemDecoration);

        mAuditsList.setAdapter(mAuditListAdapter);
    }

    @Override
    public void hideUi() {

    }

    @Override
    public void showUi() {

    }

    @Override
    public void startLoading(boolean isSoft) {
        // isSoft is not used by these callbacks, so soft and full loads set the same loading
        // state.
        enableLoadingBar(true);
    }

    @Override
    public void stopLoading(boolean isSoft) {
        enableLoadingBar(false);
    }

    @Override
    public void errorLoading() {
        enableLoadingBar(false);
    }
}
