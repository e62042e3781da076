/*
 * Lists points of sale (CheckListPOS) with chain and address filter fields, and carries out the
 * commands its presenter sends through POSsFragmentView. The presenter supplies rows with
 * setItems, switches a loading view with startLoading, stopLoading and errorLoading, and sends
 * filter values through setupFilters and filterData. The fragment reports filter edits back with
 * setSelectedChain and setSelectedAddress, and asks for new check lists from the sync menu item.
 * Tapping a row opens QuestionsFragment for that point of sale. setupFilters and setItems need the
 * views created in onCreateView, and filterData needs the adapter built by setItems.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import io.realm.RealmResults;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.CheckListPOS;
import talvanor.kanonier_v2.ui.adapters.TechMapAdapter;
import talvanor.kanonier_v2.ui.presenters.POSsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.POSsFragmentView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class POSsFragment extends KanonierBaseFragment implements POSsFragmentView {
    /**
     * Child 1 is displayed while loading, and child 0 (the list content) at all other times.
     */
    private ViewFlipper mSwitcher;
    private ListView mPosListView;
    private EditText chainsAtxt;
    private EditText mAddressFilter;
    /**
     * Null until the presenter calls setItems, so row clicks and filterData depend on that call
     * having happened.
     */
    private TechMapAdapter mAdapter;
    /**
     * Kept in fields so onPause can remove the same watcher instances that were attached.
     */
    private TextWatcher mChainsWatcher;
    private TextWatcher mAddressWatcher;
    @SuppressWarnings("unused")
    private TextWatcher mRegionWatcher;

    /**
     * Filled by the binder with the presenter that providePresenter creates.
     */
    @InjectPresenter
    POSsFragmentPresenter mPresenter;

    @ProvidePresenter
    POSsFragmentPresenter providePresenter() {
        return new POSsFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.poss));
        // The cast assumes the root of fragment_poss is a RelativeLayout; any other root type
        // throws ClassCastException.
        ViewGroup rootView = (RelativeLayout) inflater.inflate(
                R.layout.fragment_poss, container, false);

        chainsAtxt = rootView.findViewById(R.id.chains);
        mAddressFilter = rootView.findViewById(R.id.addressFilter);
        mSwitcher = rootView.findViewById(R.id.switcher);

        mPosListView = rootView.findViewById(R.id.poslist);
        // QuestionsFragment reads the "posId" and "title" arguments in its onCreateView.
        mPosListView.setOnItemClickListener((parent, view, position, id) -> {
            CheckListPOS checkListPOS = mAdapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putLong("posId", checkListPOS.getId());
            // The tech-map prefix string and the address are joined with nothing in between.
            bundle.putString("title", getContext().getString(R.string.tech_map_tt) + checkListPOS.getAddress());
            QuestionsFragment questionFragment = new QuestionsFragment();
            questionFragment.setArguments(bundle);
            switchFragment(questionFragment);
        });

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pos_list, menu);
        menu.findItem(R.id.download_pos).setIcon(
                new IconicsDrawable(getContext(), FontAwesome.Icon.faw_sync_alt).
                        actionBar().color(Color.WHITE));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unknown items return false so other menu handlers still get them.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.download_pos:
                mPresenter.getNewCheckLists();
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    private void loadAutotextChainData() {
        // Only afterTextChanged acts: after each edit the whole current text goes to the presenter
        // as the selected chain.
        mChainsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setSelectedChain(s.toString());
            }
        };

        chainsAtxt.addTextChangedListener(mChainsWatcher);
    }

    private void loadAddressFilter() {
        mAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.setSelectedAddress(s.toString());
            }
        };

        mAddressFilter.addTextChangedListener(mAddressWatcher);
    }

    @Override
    public void setItems(RealmResults<CheckListPOS> checkListPOSes) {
        // Builds a fresh adapter on every call over the RealmResults the presenter passes.
        mAdapter = new TechMapAdapter(checkListPOSes);
        mPosListView.setAdapter(mAdapter);
    }

    @Override
    public void startLoading(boolean loadingPos) {
        mSwitcher.setDisplayedChild(1);
    }

    @Override
    public void stopLoading(boolean loadingPos) {
        mSwitcher.setDisplayedChild(0);
    }

    @Override
    public void errorLoading() {
        // An error returns to the content child, the same as a normal stop.
        mSwitcher.setDisplayedChild(0);
    }

    @Override
    public void filterData(String city, String chain, String address) {
        // Filtering is done inside the adapter, so this throws NullPointerException if setItems
        // has not run yet.
        mAdapter.startFilter(city, chain, address);
    }

    @Override
    public void setupFilters(String city, String chain, String address) {
        // The text is restored before the watchers are attached, so these setText calls do not
        // reach the presenter as new selections.
        mAddressFilter.setText(address);
        chainsAtxt.setText(chain);
        // Each call creates new watcher instances and stores them in the fields, replacing the
        // earlier references.
        loadAutotextChainData();
        loadAddressFilter();
    }

    @Override
    public void onPause() {
        // Detaching the watchers stops text changes made while the fragment is paused from
        // reaching the presenter.
        chainsAtxt.removeTextChangedListener(mChainsWatcher);
        mAddressFilter.removeTextChangedListener(mAddressWatcher);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clears the adapter so the ListView stops holding the Realm-backed rows once its view is
        // torn down.
        mPosListView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * The hideUi and showUi commands have no effect on this view.
     */
    @Override
    public void hideUi() {

    }

    @Override
    public void showUi() {

    }
}
