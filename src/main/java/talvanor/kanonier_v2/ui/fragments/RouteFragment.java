/*
 * Shows one employee's route as an expandable list. Each point of sale that has scheduled visits
 * becomes a group, and each contract visited there becomes a child that carries the days of its
 * visits. onCreateView reads the route from the UI Realm using the employeeId argument, loadRoute
 * builds the groups, and the options menu offers one item that expands or collapses every group.
 * Group toggles act on the list directly, and the menu label is recomputed in onPrepareOptionsMenu
 * and after each tap.
 */
package talvanor.kanonier_v2.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.PointOfSales;
import talvanor.kanonier_v2.model.dbmodel.RouteDTO;
import talvanor.kanonier_v2.model.dbmodel.Routes;
import talvanor.kanonier_v2.model.dbmodel.Visit;
import talvanor.kanonier_v2.ui.adapters.RouteChild;
import talvanor.kanonier_v2.ui.adapters.RouteExpAdapter;
import talvanor.kanonier_v2.ui.adapters.RouteParent;

public class RouteFragment extends KanonierBaseFragment {

    private Routes route;
    private RouteExpAdapter routeExpAdapter;
    private ExpandableListView mExpListView;
    private MenuItem mExpandItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Requires an employeeId argument and a stored RouteDTO for that employee; otherwise
        // findFirst returns null and the getRoute call fails.
        final long employeeId = this.getArguments().getLong("employeeId");
        route = uiRealm.where(RouteDTO.class)
                .equalTo("employeeId", employeeId)
                .findFirst().getRoute();

        setTitle(route.getEmployee().getTitle());

        LinearLayout fragmentView = (LinearLayout) inflater.inflate(R.layout.fragment_route, container, false);
        // Without this call the fragment's options menu, including its expand item, is not shown.
        setHasOptionsMenu(true);

        mExpListView = fragmentView.findViewById(R.id.expList);

        //Expand or collapse group on tap
        mExpListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {

            if (mExpListView.isGroupExpanded(groupPosition)) {
                mExpListView.collapseGroup(groupPosition);
            } else {
                mExpListView.expandGroup(groupPosition);
            }

            // After each tap only the label is updated; other groups are not toggled.
            updateMenuItemName(true);

            return true;
        });

        loadRoute();

        return fragmentView;
    }

    private void loadRoute() {
        List<RouteParent> itemList = new ArrayList<>();

        for (PointOfSales pos : route.getPointOfSales()) {

            // Visits at this point of sale are reduced to their distinct contracts, and each
            // contract gets the days of its visits here. For example, visits (A, Monday), (A,
            // Thursday) and (B, Tuesday) give child A with [Monday, Thursday] and child B with
            // [Tuesday]. An empty list becomes null, so a point of sale with no visits gets no
            // group.
            final List<RouteChild> childList = Optional.of(StreamSupport.stream(route.getSchedule()
                    .where()
                    .equalTo("pos.id", pos.getPos().getId())
                    .findAll())
                    .map(Visit::getContract)
                    .distinct()
                    .map(contract -> {

                        // A second query narrows the schedule to this point of sale and this
                        // contract to collect its visit days.
                        final List visitDays = StreamSupport.stream(route.getSchedule()
                                .where()
                                .equalTo("pos.id", pos.getPos().getId())
                                .equalTo("contract.id", contract.getId())
                                .findAll())
                                .map(Visit::getVisitDay)
                                .collect(Collectors.toList());

                        return new RouteChild(contract.getTitle(), visitDays);
                    }).collect(Collectors.toList())).filter(it -> !it.isEmpty()).orElse(null);

            if (childList != null) {
                RouteParent group = new RouteParent(pos.getPos());
                group.setItemList(childList);
                itemList.add(group);
            }
        }

        routeExpAdapter = new RouteExpAdapter(itemList);
        mExpListView.setAdapter(routeExpAdapter);
    }

    private SpannableString setMenuItemName(String name) {

        SpannableString spanString = new SpannableString(name);
        spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanString.length(), 0); //fix the color to white
        mExpandItem.setTitle(spanString);

        return spanString;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared; the label follows the current expansion of the groups.
        mExpandItem = menu.findItem(R.id.expand_all);
        setMenuItemName("Развернуть все");
        updateMenuItemName(true);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_route, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.expand_all:

                updateMenuItemName(false);
                return true;
        }

        return false;
    }

    private boolean checkIfAnyExpanded() {

        for (int i = 0; i < routeExpAdapter.getGroupCount(); i++) {
            if (mExpListView.isGroupExpanded(i)) return true;
        }

        return false;
    }

    /**
     * Does nothing until loadRoute has created the adapter. Otherwise a toggle closes all groups
     * if any is open and opens all groups if none is, and the label is then chosen from the
     * resulting state.
     */
    private void updateMenuItemName(Boolean labelOnly) {

        if (routeExpAdapter != null) {

            final Boolean almostExpanded = checkIfAnyExpanded();

            if (!labelOnly) expandOrCollapse(almostExpanded);

            if (checkIfAnyExpanded()) {
                mExpandItem.setTitle(setMenuItemName("Свернуть все"));
            } else {
                mExpandItem.setTitle(setMenuItemName("Развернуть все"));
            }
        }
    }

    /**
     * True collapses each group and false expands each group, acting directly on the list.
     */
    private void expandOrCollapse(Boolean newTitle) {
        for (int i = 0; i < routeExpAdapter.getGroupCount(); i++) {

            if (newTitle) {
                mExpListView.collapseGroup(i);
            } else {
                mExpListView.expandGroup(i);
            }
        }
    }
}
