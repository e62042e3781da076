/*
 * Base for statistics screens: adds injected UserPreferences, from which the cached
 * StatisticsResponse is read, plus a lookup of one project's summary by id. It inflates a menu
 * with a date-picker item and a refresh item, both with white action-bar icons. Clicks on those
 * two items are consumed without any action here.
 */
package talvanor.kanonier_v2.database.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.api.responses.ProjectDeliverySummary;
import talvanor.kanonier_v2.api.responses.StatisticsResponse;
import talvanor.kanonier_v2.services.UserPreferences;

public abstract class StatsKanonierFragment extends KanonierBaseFragment {

    @Inject
    UserPreferences mUserPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, which then performs the base class's injection and reads the
        // UI Realm.
        Kanonier.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    protected StatisticsResponse getStatisticResponse() {
        return mUserPreferences.getStatisticResponse();
    }

    /**
     * The id must be present in response.getProjects(); if no project matches, get() on the empty
     * result throws NoSuchElementException, and if ids repeat the first match is returned.
     */
    protected ProjectDeliverySummary getProjectById(StatisticsResponse response, long id){
        return StreamSupport.stream(response.getProjects())
                .filter(t -> t.getProjectId() == id)
                .findFirst()
                .get();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_statisic, menu);

        menu.findItem(R.id.datepicker).setIcon(
                new IconicsDrawable(getContext(), CommunityMaterial.Icon.cmd_calendar_clock)
                        .actionBar().color(Color.WHITE));
        menu.findItem(R.id.refresh_stats).setIcon(
                new IconicsDrawable(getContext(), GoogleMaterial.Icon.gmd_refresh)
                        .actionBar().color(Color.WHITE));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks either item as handled and stops further dispatch; every other item
        // returns false.
        return item.getItemId() == R.id.datepicker ||
                item.getItemId() == R.id.refresh_stats;
    }
}
