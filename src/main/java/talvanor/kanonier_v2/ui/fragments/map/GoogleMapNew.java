/*
 * Shows points of sale as clustered markers on a Google map and lets the user download reports for
 * a tapped point. The view adds a SupportMapFragment whose onMapReady sets up the cluster manager
 * and then calls checkLocation, which sends the user to location settings until location is on,
 * then requests the last known location and calls updateMapData. updateMapData turns the selected
 * filter lists into a POSMapFilter, and loadData sends it to the server. plotMarkers builds marker
 * options off the main thread, and putMarkers adds them on the main thread to the cluster manager
 * and to mMarkersHashMap, which item clicks use to open displayMarkerDialog. filterResult stores
 * new selections from FilterDialogFragment and reloads; the refresh menu item reloads with the
 * current selections.
 */
package talvanor.kanonier_v2.ui.fragments.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import talvanor.kanonier_v2.DownloadTools;
import talvanor.kanonier_v2.Kanonier;
import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.map.POSMapFilter;
import talvanor.kanonier_v2.model.map.POSMarker;
import talvanor.kanonier_v2.services.DateService;
import talvanor.kanonier_v2.services.LocationManager;
import talvanor.kanonier_v2.services.ReportDownloadManager;
import talvanor.kanonier_v2.services.ReportListFilter;
import talvanor.kanonier_v2.services.UserPreferences;
import talvanor.kanonier_v2.services.UserService;
import talvanor.kanonier_v2.ui.FilterDialogFragment;
import talvanor.kanonier_v2.ui.OnFilterResult;
import talvanor.kanonier_v2.utils.DateUtils;
import talvanor.kanonier_v2.utils.Utils;

/**
 * Implements OnMapReadyCallback so the child map fragment can hand back the GoogleMap, and
 * OnFilterResult so the filter dialog, whose target is this fragment, can deliver its selections.
 */
public class GoogleMapNew extends KanonierBaseFragment implements OnMapReadyCallback, OnFilterResult {

    /**
     * The injected services are filled by the user component in onCreate, before super.onCreate,
     * so they are ready by the time onCreateView calls setTitle.
     */
    @Inject
    LocationManager mLocationManager;
    @Inject
    DownloadTools mDownloadTools;
    @Inject
    ReportDownloadManager mReportDownloadManager;
    @Inject
    UserPreferences mUserPreferences;
    @Inject
    UserService mUserService;
    @Inject
    DateService mDateService;

    /**
     * A single generator is shared by all markers, so each marker's style must be set just before
     * its own makeIcon call.
     */
    private IconGenerator icnGenerator;
    private ProgressDialog mProgressDialog;
    private GoogleMap mGoogleMap;
    private SupportMapFragment mMapFragment;
    /**
     * Links each cluster item to its POS so a click on the item can find the data for the dialog;
     * it is cleared on every reload together with the cluster items.
     */
    private final HashMap<PosClusterItem, POSMarker> mMarkersHashMap = new HashMap<>();
    /**
     * Holds the first POS plotted by the latest load and is used only to aim the camera; it is
     * reset to null at the start of a reload once the map exists.
     */
    private POSMarker mClosestPosMarker;
    /**
     * The request sent to the server; it is kept and reused while a filter is active, and replaced
     * with a fresh one otherwise.
     */
    private POSMapFilter posMapFilter = new POSMapFilter();
    /**
     * These selection lists are replaced as a whole by filterResult; selectedMerchs can also be
     * overwritten by the auditor supervisor lookup in updateMapData.
     */
    private List<Long> selectedProjects = new ArrayList<>();
    private List<Long> selectedMerchs = new ArrayList<>();
    private List<Long> selectedSvs = new ArrayList<>();
    private List<Long> selectedChain = new ArrayList<>();
    private String limit = "10";

    /**
     * True when the filter dialog reported an active filter; it decides whether the filter object
     * and dialog instance are reused and whether the filter icon turns green.
     */
    private boolean needFilter;
    private FilterDialogFragment filterDialog;
    private String address;
    private String routeNo;
    /**
     * Set only by mLocationListener on a successful task; until then it is null and filters are
     * built with null coordinates.
     */
    private Location myLocation;
    private ClusterManager<PosClusterItem> mClusterManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Kanonier.getInstance()
                .getUserComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle();
        RelativeLayout mapLayout = (RelativeLayout) inflater.inflate(R.layout.google_map, container, false);
        // The icon generator and progress dialog are created only before a map exists, so a
        // recreated view keeps the instances from the first creation.
        if (mGoogleMap == null) {
            icnGenerator = new IconGenerator(getContext());
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        return mapLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map fragment is added only once; getMapAsync runs on the UI thread and later calls
        // onMapReady on this fragment.
        if (mGoogleMap == null) {
            Thread createMap = new Thread(() -> {
                mMapFragment = new SupportMapFragment();
                getChildFragmentManager().beginTransaction().add(R.id.map_container, mMapFragment).commit();
                getActivity().runOnUiThread(() -> mMapFragment.getMapAsync(this));
            });
            createMap.start();
        }
    }

    private void setTitle() {
        // The title is the map label plus the last update time; when the stored time is 0 or less
        // the suffix is empty, which leaves a trailing space.
        super.setTitle(String.format(Locale.ENGLISH, "%s %s",
                getString(R.string.pos_map),
                mUserPreferences.getLastMapUpdated() > 0 ? DateUtils.dateConvertWithTime(mUserPreferences.getLastMapUpdated()) : ""));
    }

    private void checkLocation() {

        // While location services are off, the system settings screen opens with request code
        // 1500, and onActivityResult calls back here, so the check repeats after each return.
        if (!Utils.isLocationEnabled(getContext())) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1500);
        } else {
            // The listener sets myLocation only when its task completes, and updateMapData reads
            // whatever myLocation holds at the moment it runs.
            mLocationManager.getLastKnowLocation(mLocationListener);
            updateMapData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1500 is the request code used for the settings screen in checkLocation.
        if (requestCode == 1500) {
            checkLocation();
        }
    }

    private void updateMapData() {

        if (mGoogleMap != null) {
            mGoogleMap.clear();
            // The cluster manager keeps its items past clear(); without this the old markers return.
            if (mClusterManager != null) mClusterManager.clearItems();
            mMarkersHashMap.clear();
            mClosestPosMarker = null;
            // With an active filter, the filter object keeps its fields and only the previous
            // marker list is emptied; without one, a new filter drops all earlier settings.
            if (needFilter) {
                posMapFilter.getPosMarkerList().clear();
            }
            else {
                posMapFilter = new POSMapFilter();

            }
        }
        // Coordinates become null when no location is known yet.
        posMapFilter.setLatitude(Optional.ofNullable(getCurrentLocation()).map(Location::getLatitude).orElse(null));
        posMapFilter.setLongitude(Optional.ofNullable(getCurrentLocation()).map(Location::getLongitude).orElse(null));
        posMapFilter.setChain(selectedChain);
        // For an auditor who picked supervisors, when no merchandisers are selected or
        // selectedChain is null, the merchandiser ids come from local FilterEmployee rows instead.
        if (mUserService.isAuditor() && (selectedChain == null || selectedMerchs.isEmpty()) && (selectedSvs != null && !selectedSvs.isEmpty())) {
            RealmQuery<FilterEmployee> query = uiRealm
                    .where(FilterEmployee.class);

            // Builds one OR group: beginGroup before the first id, or between ids and endGroup
            // after the last. For supervisors [5, 7] and project [2] the query becomes
            // (supervisor.id = 5 OR supervisor.id = 7) AND (project.id = 2), since Realm joins
            // groups with AND.
            for (int i = 0; i < selectedSvs.size(); i++) {
                if (i == 0) {
                    query = query.beginGroup();
                }
                Log.d(LOG_TAG, "Selected sv: " + selectedSvs.get(i));
                query = query.equalTo("supervisor.id", selectedSvs.get(i));
                if (i != (selectedSvs.size() - 1)) {
                    query = query.or();
                } else {
                    query = query.endGroup();
                }
            }

            // An empty project list adds no condition, so every employee of the selected
            // supervisors matches.
            for (int i = 0; i < selectedProjects.size(); i++) {
                if (i == 0) {
                    query = query.beginGroup();
                }
                Log.d(LOG_TAG, "Selected project: " + selectedProjects.get(i));
                query = query.equalTo("project.id", selectedProjects.get(i));
                if (i != (selectedProjects.size() - 1)) {
                    query = query.or();
                } else {
                    query = query.endGroup();
                }
            }

            RealmResults<FilterEmployee> filterEmployees = query.findAll();
            // The derived ids replace the field itself, so later reloads treat them as selected
            // merchandisers until filterResult sets the list again.
            selectedMerchs = StreamSupport.stream(filterEmployees)
                    .map(FilterEmployee::getId)
                    .collect(Collectors.toList());
        }
        posMapFilter.setEmployee(selectedMerchs);
        posMapFilter.setAddress(address);
        posMapFilter.setRoute(routeNo);
        posMapFilter.setLimit(limit);
        loadData();
    }

    /**
     * The server list goes through plotMarkers and is flattened into single pairs, each passed to
     * putMarkers on the main thread, while the network and icon work run on a new thread.
     */
    private void loadData() {
        mProgressDialog.setMessage("Получение данных...");
        mDownloadTools.getPOSMap(posMapFilter)
                .flatMap(this::plotMarkers)
                .flatMapIterable(pairList -> pairList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mProgressDialog.show())
                .doOnComplete(() -> {
                    // Runs only on success: the update time is stored and the host's last update
                    // text is refreshed.
                    mUserPreferences.setLastMapUpdate(mDateService.getCurrentDateMills());
                    getContext().updateLastUpdateText();
                })
                .doFinally(() -> {
                    // Runs after success or error, so the progress dialog always closes and the
                    // camera and title are refreshed either way.
                    mProgressDialog.dismiss();
                    moveCameraToFirstNearPos();
                    setTitle();
                })
                .subscribe(this::putMarkers, throwable -> {
                    throwable.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    /**
     * fromCallable defers the icon building until subscription, so it runs on the subscribing
     * thread rather than the main thread.
     */
    private Observable<List<Pair<MarkerOptions, POSMarker>>> plotMarkers(List<POSMarker> posMarkerList) {
        return Observable.fromCallable(() -> {
            List<Pair<MarkerOptions, POSMarker>> markerList = new ArrayList<>();

            if (!posMarkerList.isEmpty()) {
                StreamSupport.stream(posMarkerList)
                        .forEach(posMarker -> {
                            LatLng latLng = new LatLng(posMarker.getPos().getLatitude(), posMarker.getPos().getLongitude());
                            MarkerOptions markerOptions = new MarkerOptions().position(latLng);
                            // The icon text starts with the chain title and a route label, then
                            // each route number is appended, for example "Chain\nМаршрут: 12  14
                            // ".
                            StringBuilder title = new StringBuilder(String.format(Locale.ENGLISH, "%s\nМаршрут:", posMarker.getPos().getChain().getTitle()));
                            markerOptions = markerOptions.title(posMarker.getPos().getChain().getTitle());
                            for (POSMarker.Routes route : posMarker.getRoutes()) {
                                title.append(String.format(Locale.ENGLISH, " %s ", route.getRouteNo()));
                                // The style is chosen once per route and the last route wins:
                                // green when that route's employee is marked true in the bearing
                                // map and reports exist, orange when marked true without reports,
                                // white otherwise. A POS with no routes keeps the style left by
                                // the previous marker.
                                if (posMarker.getBearingMap().get(route.getEmployee().getId()) != null && posMarker.getBearingMap().get(route.getEmployee().getId())) {
                                    if (posMarker.isReportsExist()) {
                                        icnGenerator.setStyle(IconGenerator.STYLE_GREEN);
                                    } else {
                                        icnGenerator.setStyle(IconGenerator.STYLE_ORANGE);
                                    }
                                } else {
                                    icnGenerator.setStyle(IconGenerator.STYLE_WHITE);
                                }
                            }
                            // Distance is shown only when it is present and not zero, converted
                            // from metres to kilometres: 1530 becomes "1.53 км".
                            if (posMarker.getDistanceToPos() != null && !posMarker.getDistanceToPos().equals(0f)) {
                                title.append(String.format(Locale.ENGLISH, "\nРасстояние: %s км", posMarker.getDistanceToPos() / 1000));
                            }
                            markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icnGenerator.makeIcon(title.toString()))).visible(true);

                            markerList.add(new Pair<>(markerOptions, posMarker));

                            // The first POS in the server's order becomes the camera target; later
                            // ones never replace it within a load.
                            if (mClosestPosMarker == null) {
                                mClosestPosMarker = posMarker;
                            }
                        });
            }
            return markerList;
        });
    }

    /**
     * cluster() runs after each item, so the map re-renders as each marker arrives, and the map
     * entry lets a later click find this POS.
     */
    private void putMarkers(Pair<MarkerOptions, POSMarker> pair) {

        PosClusterItem offsetItem = new PosClusterItem(pair.first);
        mClusterManager.addItem(offsetItem);
        mClusterManager.cluster();
        mMarkersHashMap.put(offsetItem, pair.second);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Without either location permission, setup stops here: no cluster manager is created and
        // checkLocation never runs, so nothing is loaded from this path.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Items are drawn by IconRender; a click on an item opens the dialog for its POS, and
        // returning true marks the click as handled.
        mClusterManager = new ClusterManager<>(getContext(), mGoogleMap);
        mClusterManager.setRenderer(new IconRender(getContext(), mGoogleMap, mClusterManager));
        mClusterManager.setOnClusterItemClickListener(posClusterItem -> {
            displayMarkerDialog(mMarkersHashMap.get(posClusterItem));
            return true;
        });
        // The map forwards camera idle and marker click events to the cluster manager so it can
        // regroup after zoom or pan and send item clicks.
        mGoogleMap.setOnCameraIdleListener(mClusterManager);
        mGoogleMap.setOnMarkerClickListener(mClusterManager);
        // The my-location layer and its button are set up only when the map fragment already has a
        // view.
        if (mMapFragment.getView() != null) {
            mGoogleMap.setMyLocationEnabled(true);
            View locationButton = mMapFragment.getView().findViewById(Integer.parseInt("2"));

            // Place the my-location button at the bottom right
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(80, 80);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The 80 by 80 size and the 20 margins are raw pixels, not density-independent units.
            rlp.setMargins(0, 0, 20, 20);
            locationButton.setLayoutParams(rlp);
        }
        // Starts the first data load once the map and clustering are ready.
        checkLocation();
    }

    /**
     * Zoom comes from the target's distance: above 0 up to 400 m gives 15, up to 700 gives 14, up
     * to 1000 gives 13, anything else stays 3. A distance of 650 gives 14, 0 gives 14, and a null
     * distance counts as Float.MAX_VALUE and gives 3.
     */
    private void moveCameraToFirstNearPos() {
        int zoomLevel = 3;
        if (mClosestPosMarker != null) {
            Float distanceToPos = mClosestPosMarker.getDistanceToPos();
            float distanceInMetres = distanceToPos != null ? distanceToPos : Float.MAX_VALUE;

            if (distanceInMetres <= 400 && distanceInMetres > 0) {
                zoomLevel = 15;
            } else if (distanceInMetres <= 700) {
                zoomLevel = 14;
            } else if (distanceInMetres <= 1000) {
                zoomLevel = 13;
            }
            Log.d(LOG_TAG, "Distance to near pos: " + distanceInMetres + " zoom level: " + zoomLevel);
            // The camera moves only when the user's location is known, and it centres between the
            // user and the target POS.
            if (getCurrentLocation() != null) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom
                        (this.midPoint(mClosestPosMarker.getPos().getLatitude(), mClosestPosMarker.getPos().getLongitude(), getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude()), zoomLevel));
            }
        }
    }

    /**
     * Each route overwrites the merchandiser and route lines, so with several routes only the last
     * route's values are shown; the last visit line changes only for routes that have a visit
     * time.
     */
    private void displayMarkerDialog(POSMarker posMarker) {
        @SuppressLint("InflateParams")
        View v = View.inflate(getContext(), R.layout.marker_dialog_window, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
        TextView address = v.findViewById(R.id.address);
        address.setText(setTextStyle("Адрес:"));
        address.append(String.format(Locale.ENGLISH, " %s", posMarker.getPos().getAddress()));
        TextView merch = v.findViewById(R.id.merch);
        TextView bearing = v.findViewById(R.id.bearing);
        TextView route = v.findViewById(R.id.route);

        List<Employee> employees = new ArrayList<>();
        for (POSMarker.Routes posRoute : posMarker.getRoutes()) {
            merch.setText(setTextStyle("Мерчендайзер:"));
            merch.append(String.format(Locale.ENGLISH, " %s ", posRoute.getEmployee().getName()));
            Long lastVisit = posMarker.getLastVisitMap().get(posRoute.getEmployee().getId());
            if (lastVisit != null) {
                bearing.setText(setTextStyle("Последнее посещение:"));
                bearing.append(String.format(Locale.ENGLISH, " %s ", DateUtils.dateConvert(lastVisit)));
                if (!posMarker.isReportsExist()) {
                    bearing.append("(без отчета, по Check IN)");
                }
            }
            route.setText(setTextStyle("Маршрут:"));
            route.append(String.format(Locale.ENGLISH, " %s", posRoute.getRouteNo()));
            employees.add(posRoute.getEmployee());
        }
        // A POS without routes makes one request with a null employee; otherwise one report
        // request goes out for each route employee.
        adb.setPositiveButton("Загрузить отчеты", (dialog, which) -> {
            if (employees.isEmpty()) {
                getReports(null, posMarker);
            }
            for (Employee employee : employees) {
                getReports(employee.getId(), posMarker);
            }
        });
        // An empty listener still closes the dialog, since dialog buttons dismiss by default.
        adb.setNegativeButton("Отмена", (dialog, which) -> {
        });
        AlertDialog ad = adb.create();


        ad.setView(v);
        // The dialog cannot be closed by back or an outside tap, so the user must pick a button.
        ad.setCancelable(false);
        ad.setCanceledOnTouchOutside(false);
        ad.setTitle(posMarker.getPos().getChain().getTitle());

        // Dialog buttons exist only after show, so they are looked up afterwards.
        ad.show();
        Button posButton = ad.getButton(DialogInterface.BUTTON_POSITIVE);
        // The download button stays visible when reports exist or the POS has no routes, and is
        // hidden otherwise.
        if (posMarker.isReportsExist() || (posMarker.getRoutes() == null || posMarker.getRoutes().isEmpty())) {
            posButton.setTextColor(Color.BLUE);
        } else {
            posButton.setVisibility(View.GONE);
        }
        Button negButton = ad.getButton(DialogInterface.BUTTON_NEGATIVE);
        negButton.setTextColor(Color.RED);



    }

    private void getReports(Long employeeId, POSMarker posMarker) {
        mProgressDialog.setMessage("Получение списка отчетов");
        // Reports are requested from the last visit date of the given route employee onward (a POS
        // with no routes asks for all its reports). The request uses the pos and chain ids and
        // a limit of 50.
        ReportListFilter reportListFilter = new ReportListFilter(posMarker.getPos().getId(),
                posMarker.getPos().getChain().getId(),
                employeeId,
                posMarker.getRoutes().isEmpty() ? null : DateUtils.toServerDate(posMarker.getLastVisitMap()
                        .get(employeeId)),
                50);
        // A failed request is retried up to 3 times; the reports are then made distinct, reduced
        // to ids and handed to the download manager as a set.
        mDownloadTools.getReportsListV2(reportListFilter)
                .retry(3)
                .flatMapIterable(reports -> reports)
                .distinct()
                .map(Report::getId)
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mProgressDialog.show())
                .doFinally(mProgressDialog::dismiss)
                .subscribe(idList -> mReportDownloadManager.startDownloadReports(new HashSet<>(idList)), throwable -> {
                    // Errors that remain after the retries are recorded with Crashlytics and
                    // printed.
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    throwable.printStackTrace();
                });
    }

    /**
     * Takes the plain average of both coordinates: (50, 30) and (52, 32) give (51, 31).
     */
    private LatLng midPoint(double lat1, double lon1, double lat2, double lon2) {

        double midLat = (lat1 + lat2) / 2;
        double midLon = (lon1 + lon2) / 2;

        return new LatLng(midLat, midLon);
    }

    /**
     * Styles the whole label bold and black; callers append the value after it.
     */
    private SpannableString setTextStyle(String text) {
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
        return spanString;
    }

    private Location getCurrentLocation() {
        return myLocation;
    }

    /**
     * A failed task leaves the previous myLocation unchanged.
     */
    private OnCompleteListener<Location> mLocationListener = task -> {
        if (task.isSuccessful()) {
            myLocation = task.getResult();
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_google_map, menu);
        MenuItem updateMenuItem = menu.findItem(R.id.update_map);
        // The refresh icon is drawn white at action bar size.
        updateMenuItem.setIcon(new IconicsDrawable(getContext(), GoogleMaterial.Icon.gmd_refresh)
                .actionBar().color(Color.WHITE)
        );
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem filterMenuItem = menu.findItem(R.id.filter_map);
        // Green shows an active filter and white shows none; invalidateOptionsMenu in filterResult
        // makes this run again after each filter change.
        if (needFilter) {
            filterMenuItem.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter)
                    .actionBar().color(Color.GREEN)
            );
        } else {
            filterMenuItem.setIcon(new IconicsDrawable(getContext(), FontAwesome.Icon.faw_filter)
                    .actionBar().color(Color.WHITE)
            );
        }
        super.onPrepareOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter item opens the dialog, the refresh item reloads with the current selections,
        // and any other item returns false.
        switch (item.getItemId()) {
            case R.id.filter_map: {
                displayFilters();
                return true;
            }
            case R.id.update_map: {
                updateMapData();
                return true;
            }

        }
        return false;
    }

    private void displayFilters() {
        // Clicks that come too soon after the last recorded click are ignored.
        if (!Utils.allowClick(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        FragmentManager fm = getContext().getSupportFragmentManager();
        // A new dialog is created only when no filter is active; with an active filter the earlier
        // instance is shown again.
        if (!needFilter) {
            filterDialog = new FilterDialogFragment();
        }
        // The arguments mark the dialog as the map filter, and the target fragment routes its
        // result to filterResult.
        if (!filterDialog.isVisible()) {
            Bundle args = new Bundle();
            args.putBoolean("posMap", true);
            filterDialog.setArguments(args);
            filterDialog.setTargetFragment(this, 0);
            filterDialog.show(fm, "posmap_filter_dialog");
        }
    }

    @Override
    public void filterResult(List<Long> selectedProject, List<Long> selectedChain, List<Long> selectedMc, List<Long> selectedSv, List<Long> selectedMerchList, String selectedAddress, String routeNo, String limitStr, String allMerchs, String orderBy, Integer timePeriod, boolean needFilter) {
        this.needFilter = needFilter;
        // Rebuilds the menu so the filter icon colour matches the new needFilter value.
        getContext().invalidateOptionsMenu();

        this.selectedProjects = selectedProject;
        this.selectedSvs = selectedSv;
        this.selectedMerchs = selectedMerchList;
        this.selectedChain = selectedChain;
        this.limit = limitStr;
        this.address = selectedAddress;
        this.routeNo = routeNo;
        // Reloads the map at once with the new selections.
        updateMapData();
    }
}
