/*
 * Shows a report's point-of-sale coordinates beside its check-in and check-out geolocations, and
 * opens a map screen with them. onCreateView binds the views and calls setup_fields, which reads
 * the report, fills the labels and stores the coordinates in fields. The map button's listener
 * reads those fields only when tapped, so it sends whatever setup_fields left there. A check
 * section whose geolocation is absent is hidden, and each one present shows its distance in meters
 * from the point of sale.
 */
package talvanor.kanonier_v2.ui.fragments.report;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Locale;

import talvanor.kanonier_v2.R;
import talvanor.kanonier_v2.database.utils.KanonierBaseFragment;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.enums.GeolocationType;
import talvanor.kanonier_v2.ui.activities.GoogleMap;
import talvanor.kanonier_v2.utils.DateUtils;

public class MapFragment extends KanonierBaseFragment {

    private TextView longt, longt_in, longt_out;
    private TextView latit, latit_in, latit_out;
    private TextView distance_in, distance_out;
    private TextView accur_in, accur_out;
    private TextView date_in, date_out;

    /**
     * The check pairs start as null. A missing check-in or check-out leaves its pair null, so it
     * is not sent to the map.
     */
    private Double pos_lat = 0.0, pos_lon = 0.0;
    private Double in_lat = null, in_lon = null;
    private Double out_lat = null, out_lon = null;

    /**
     * Containers of the check-in and check-out sections; setup_fields hides a whole container when
     * its geolocation is missing.
     */
    private RelativeLayout checkin, checkout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final ScrollView rootView = (ScrollView) inflater.inflate(R.layout.fragment_map, container, false);

        checkin = rootView.findViewById(R.id.checkin_layout);
        checkout = rootView.findViewById(R.id.checkout_layout);

        longt = rootView.findViewById(R.id.longtitude_text);

        longt_in = rootView.findViewById(R.id.longtitude_checkin_text);
        longt_out = rootView.findViewById(R.id.longtitude_checkout_text);

        latit = rootView.findViewById(R.id.latitude_text);
        latit_in = rootView.findViewById(R.id.latitude_checkin_text);
        latit_out = rootView.findViewById(R.id.latitude_checkout_text);

        distance_in = rootView.findViewById(R.id.distance_shop_in_text);
        distance_out = rootView.findViewById(R.id.distance_shop_out_text);

        accur_in = rootView.findViewById(R.id.accur_checkIn_text);
        accur_out = rootView.findViewById(R.id.accur_checkout_text);

        date_in = rootView.findViewById(R.id.date_checkin_text);
        date_out = rootView.findViewById(R.id.date_checkout_text);

        AppCompatButton open_google_map = rootView.findViewById(R.id.open_map);

        // Must run before the listener can fire, since it sets the coordinate fields the listener
        // sends; pos_lat and pos_lon are replaced there by the report's values, so their 0.0 start
        // is not what gets sent.
        setup_fields();
        open_google_map.setOnClickListener(v -> {
            Intent i = new Intent(getContext(), GoogleMap.class);
            // Only known coordinates are sent as extras. A missing value is left out.
            if (pos_lat != null) {i.putExtra("pos_lat", pos_lat);}
            if (pos_lon != null) {i.putExtra("pos_lon", pos_lon);}
            if (in_lat != null) {i.putExtra("checkIn_lat", in_lat);}
            if (in_lon != null) {i.putExtra("checkIn_lon", in_lon);}
            if (out_lat != null) {i.putExtra("checkOut_lat", out_lat);}
            if (out_lon != null) {i.putExtra("checkOut_lon", out_lon);}
            startActivity(i);
        });


        return rootView;
    }

    private void setup_fields() {
        Location checkInPosition = null, checkOutPosition = null;
        Report report = getReport();
        // With no geolocation list, both check positions stay null and both sections are hidden
        // further down.
        if (report.getGeolocations() != null) {
            // Realm query on the type field: findFirst returns only the first matching record, so
            // any further check-ins are ignored, and returns null when none match.
            Geolocation geolocation = report.getGeolocations().where().equalTo("type", GeolocationType.checkIn.name()).findFirst();
            if (geolocation != null) {
                checkInPosition = new Location("");
                // Kept in fields as well as shown, so the map intent can carry them later.
                in_lat = geolocation.getLatitude();
                in_lon = geolocation.getLongitude();
                latit_in.setText(String.valueOf(in_lat));
                longt_in.setText(String.valueOf(in_lon));
                date_in.setText(DateUtils.dateConvertWithTime(geolocation.getDate()));
                // For example, an accuracy of 12.5 is shown as 12.5 followed by the unit suffix.
                accur_in.setText(String.format(Locale.ENGLISH, "%s м.", String.valueOf(geolocation.getAccuracy())));

                checkInPosition.setLatitude(in_lat);
                checkInPosition.setLongitude(in_lon);

            }

            // The variable is reused for the check-out lookup; the check-in values were already
            // copied out above.
            geolocation = report.getGeolocations().where().equalTo("type", GeolocationType.checkOut.name()).findFirst();
            if (geolocation != null) {
                checkOutPosition = new Location("");
                out_lat = geolocation.getLatitude();
                out_lon = geolocation.getLongitude();
                latit_out.setText(String.valueOf(out_lat));
                longt_out.setText(String.valueOf(out_lon));
                date_out.setText(DateUtils.dateConvertWithTime(geolocation.getDate()));
                accur_out.setText(String.format(Locale.ENGLISH, "%s м.", String.valueOf(geolocation.getAccuracy())));

                checkOutPosition.setLatitude(out_lat);
                checkOutPosition.setLongitude(out_lon);

            }
        }

        // Starts at latitude and longitude 0.0, the Location default; a null coordinate below
        // leaves that axis at 0.0, and the distances are then measured from there.
        Location currentPosition = new Location("");

        // Overwrites the 0.0 starting values, possibly with null, which the map listener then
        // leaves out of the intent.
        pos_lat = report.getPos().getLatitude();
        pos_lon = report.getPos().getLongitude();
        if (pos_lat != null) {
            latit.setText(String.valueOf(pos_lat));
            currentPosition.setLatitude(pos_lat);
        }
        if (pos_lon != null) {
            longt.setText(String.valueOf(pos_lon));
            currentPosition.setLongitude(pos_lon);
        }

        if (checkInPosition != null) {
            // distanceTo gives meters as a float; a value of 152.3 is shown as 152.3, two spaces,
            // then the unit suffix.
            float distance_attachFile = currentPosition.distanceTo(checkInPosition);
            distance_in.setText(String.format(Locale.ENGLISH, "%s  м.", String.valueOf(distance_attachFile)));
        } else {
            // The label sits in the section that is hidden next, yet is hidden on its own as well.
            distance_in.setVisibility(View.GONE);
            checkin.setVisibility(View.GONE);
        }

        if (checkOutPosition != null) {
            float distance_attachFile = currentPosition.distanceTo(checkOutPosition);
            distance_out.setText(String.format(Locale.ENGLISH, "%s  м.", String.valueOf(distance_attachFile)));
        } else {
            distance_out.setVisibility(View.GONE);
            checkout.setVisibility(View.GONE);
        }

    }

}
