/*
 * Shows a list of route bearings and lets the user open one, filter the list or reload it.
 * onCreate injects services, and onCreateView builds the RecyclerView and a reusable observable
 * that refreshes filter data. The presenter drives the screen through the view callbacks: setItems
 * installs the adapter, the loading callbacks switch the footer row's loading state, and
 * displayFilters shows a dialog whose choice comes back through filterResult. The filter and
 * reload menu actions first refresh filter data when online and the stored update date is before
 * today, then reset filters before showing the dialog or reloading.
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
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.bearings.RouteBearingDTO;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.OnFilterResult;
import talvanor.kanonier_v2.ui.adapters.BearingsListAdapter;
import talvanor.kanonier_v2.ui.adapters.ItemClickSupport;
import talvanor.kanonier_v2.ui.adapters.SimpleDividerItemDecoration;
import talvanor.kanonier_v2.ui.adapters.WrapContentLinearLayoutManager;
import talvanor.kanonier_v2.ui.presenters.BearingsFragmentPresenter;
import talvanor.kanonier_v2.ui.presenters.BearingsFragmentView;
import talvanor.kanonier_v2.ui.views.FixedRecyclerView;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class BearingsFragment extends KanonierBaseFragment implements OnFilterResult, BearingsFragmentView {

	/**
	 * Set by injection in onCreate; supplies the current date for isBearingsExpired.
	 */
	@Inject
	DateService mDateService;
	/**
	 * Set by injection in onCreate; holds the last bearing update time used for the title and the
	 * expiry check.
	 */
	@Inject
	UserPreferences mUserPreferences;

	/**
	 * Assigned through the presenter binder, which creates it with
	 * provideBearingsFragmentPresenter.
	 */
	@InjectPresenter
	BearingsFragmentPresenter mPresenter;
	/**
	 * Null until the presenter calls setItems, and replaced on every later setItems call.
	 */
	private BearingsListAdapter mListAdapter;
	private FixedRecyclerView mRecyclerView;
	/**
	 * Only the latest menu-triggered subscription is kept; each new menu action overwrites it, and
	 * onDestroy disposes whatever is held then.
	 */
	private Disposable mUpdateFilterDisposable;
	private Observable<Boolean> mUpdateFilterObservable;

	@ProvidePresenter
	BearingsFragmentPresenter provideBearingsFragmentPresenter() {
		return new BearingsFragmentPresenter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the services are already set when the base
		// class's onCreate runs.
		Kanonier.getInstance().getUserComponent().inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setTitle();
		LinearLayout vL = (LinearLayout) inflater.inflate(R.layout.fragment_bearings, container, false);
		// Keeps the soft keyboard hidden while this list is shown.
		getContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		mRecyclerView = vL.findViewById(R.id.bearingsList);
		WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this.getContext());
		mRecyclerView.setLayoutManager(linearLayoutManager);

		mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

		// Each subscribe starts a new updateFilters run on an io thread, with results delivered on
		// the main thread. Values are dropped; on error the menu action goes on with the current
		// data.
		this.mUpdateFilterObservable = getContext().updateFilters()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());

		ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener((recyclerView, position, v1) -> {
			// Click debounce: mLastClickTime is only refreshed when a click passes
			// Utils.allowClick, so rejected clicks do not extend the wait.
			if (!Utils.allowClick(mLastClickTime)) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();
			// The footer row asks the presenter for bearings; every other row opens
			// BearingFragment with the bearing's id in its arguments.
			if (mListAdapter.isPositionFooter(position)) {
				getBearings();
			} else {
				// getItem can yield null for a row, and Optional then skips navigation.
				Optional.ofNullable(mListAdapter
						.getItem(position))
						.ifPresent((RouteBearingDTO bearingDto) -> {
							Bundle bundle = new Bundle();
							bundle.putInt("id", bearingDto.getId());
							BearingFragment bearingFragment = new BearingFragment();
							bearingFragment.setArguments(bundle);
							switchFragment(bearingFragment);
						});
			}
		});
		return vL;
	}

	/**
	 * The title is the page name, plus " / " and the formatted last update time when the stored
	 * value is above zero. A stored 0 gives just the page name.
	 */
	private void setTitle() {
		StringBuilder titleBuilder = new StringBuilder(getString(R.string.bearings_page));
		if(mUserPreferences.getLastBearingUpdate() > 0 ) {
			titleBuilder.append(String.format(Locale.ENGLISH, " / %s", DateUtils.dateConvertWithTime(mUserPreferences.getLastBearingUpdate())));
		}
		super.setTitle(String.format(Locale.ENGLISH, "%s", titleBuilder.toString()));
	}

	public void getBearings() {
		mPresenter.getBearings();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_bearings_list, menu);
		menu.findItem(R.id.update_bearings).setIcon(new IconicsDrawable(getContext(), GoogleMaterial.Icon.gmd_refresh)
				.actionBar()
				.color(Color.WHITE));
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem menuItem = menu.findItem(R.id.filter_bearings);
		// The filter icon turns green while filtering is on and white otherwise. It is redrawn
		// after filterResult invalidates the menu.
		if (mPresenter.isNeedFilter()) {
			menuItem.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter)
					.actionBar()
					.color(Color.GREEN));
		} else {
			menuItem.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter)
					.actionBar()
					.color(Color.WHITE));
		}
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.filter_bearings:
				// Returning false for a debounced click leaves the menu event unconsumed.
				if (!Utils.allowClick(mLastClickTime)) {
					return false;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				// While the footer shows loading, nothing runs, but the item is still reported as
				// handled.
				if (!mListAdapter.isLoadingInProgress()) {
					if (isNetworkAvailable() && !mListAdapter.isLoadingInProgress() && isBearingsExpired()) {
						// On error, the dialog still opens with the current filter data. Only on
						// completion are the filters reset before it opens.
						mUpdateFilterDisposable = mUpdateFilterObservable.subscribe(
								b -> {},
								e -> mPresenter.displayFilters(),
								() -> {
									mPresenter.resetFilters();
									mPresenter.displayFilters();
								});
					} else {
						mPresenter.displayFilters();
					}
				}

				return true;
			case R.id.update_bearings:
				if (!Utils.allowClick(mLastClickTime)) {
					return false;
				}
				mLastClickTime = SystemClock.elapsedRealtime();
				if (!mListAdapter.isLoadingInProgress()) {
					if (isNetworkAvailable() && isBearingsExpired()) {
						// Same refresh-first flow as the filter action, ending in loadData. An
						// error skips the filter reset but still reloads.
						mUpdateFilterDisposable = mUpdateFilterObservable.subscribe(
								b -> {},
								e -> mPresenter.loadData(),
								() -> {
									mPresenter.resetFilters();
									mPresenter.loadData();
								});
					} else {
						mPresenter.loadData();
					}
				}
				return true;
		}
		// Menu items other than the two above are left to other handlers.
		return false;
	}

	// Expired when never updated or last updated before today
	private boolean isBearingsExpired() {
		// The stored value is read as milliseconds since the epoch. "Today" comes from
		// mDateService rather than the system clock.
		return mUserPreferences.getLastBearingUpdate() == null || Utils.getZeroTimeDate(new Date(mUserPreferences.getLastBearingUpdate())).before(Utils.getZeroTimeDate(mDateService.getCurrentDate()));
	}

	private void enableLoadingBar(Boolean enable) {
		// errorLoading passes null here, so the adapter sees a third state besides true and false.
		mListAdapter.setLoadingInProgress(enable);
		// The loading indicator lives in the last row, the footer, so only that row is redrawn.
		mListAdapter.notifyItemChanged(mListAdapter.getItemCount() - 1);
	}

	@Override
	public void setItems(RealmResults<RouteBearingDTO> items) {
		// Each call builds a fresh adapter over the given results, so any loading state held by
		// the old adapter is dropped.
		mListAdapter = new BearingsListAdapter(items);
		mRecyclerView.setAdapter(mListAdapter);
	}

	@Override
	public void startLoading(boolean first) {
		enableLoadingBar(true);
	}

	@Override
	public void stopLoading(boolean first) {
		enableLoadingBar(false);
	}

	@Override
	public void errorLoading() {
		enableLoadingBar(null);
	}

	@Override
	public void updateLastUpdateDate() {
		// When the fragment is not visible, the title is left as is; the next onCreateView
		// rebuilds it through setTitle.
		if(isVisible()){
			setTitle();
		}
	}

	@Override
	public void displayFilters(FilterDialogFragment dialogFragment) {
		FragmentManager fm = getContext().getSupportFragmentManager();
		Bundle bundle = new Bundle();
		// Passes an empty arguments bundle. Setting this fragment as target lets the dialog reach
		// it, since it implements OnFilterResult.
		dialogFragment.setArguments(bundle);
		dialogFragment.setTargetFragment(this, 0);
		dialogFragment.show(fm, "bearing_filter_dialog");
	}

	@Override
	public void hideUi() {
		mRecyclerView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showUi() {
		mRecyclerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mUpdateFilterDisposable != null) {
			mUpdateFilterDisposable.dispose();
		}
	}

	@Override
	public void filterResult(List<Long> selectedProjects, List<Long> selectedAreas, List<Long> selectedTypes,
							 List<Long> selectedStatuses, List<Long> selectedNavigators, String startDate, String endDate, String ticketNumber, String number,
							 String onTime, Integer offTime, boolean needFilter) {
		// Only projects, statuses and navigators are passed on: statuses go to setSelectedSvs and
		// navigators to setSelectedMerchs. The other parameters are not used here.
		if (needFilter) {
			mPresenter.setNeedFilter(true);
			mPresenter.setSelectedProjects(selectedProjects);
			mPresenter.setSelectedSvs(selectedStatuses);
			mPresenter.setSelectedMerchs(selectedNavigators);
			mPresenter.loadData();
		} else {
			mPresenter.setNeedFilter(false);
			// Turning filtering off resets the filters but does not call loadData here.
			mPresenter.resetFilters();
		}
		// Invalidating the menu re-runs onPrepareOptionsMenu, which recolors the filter icon to
		// match the new filter state.
		getContext().invalidateOptionsMenu();
	}
}
