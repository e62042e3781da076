// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Play services maps, which works only
// through the Play services app): a plain view (with the my-location button, id 2) and a GoogleMap
// stand-in handed to getMapAsync callbacks on the main looper once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private static final int MY_LOCATION_BUTTON_ID = 2;

    private final List<OnMapReadyCallback> mPending = new ArrayList<>();
    private GoogleMap mMap;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(inflater.getContext());
        ImageButton myLocation = new ImageButton(inflater.getContext());
        myLocation.setId(MY_LOCATION_BUTTON_ID);
        myLocation.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocation.setVisibility(View.GONE);
        layout.addView(myLocation);
        mMap = new GoogleMap(myLocation);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMap = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mPending.add(callback);
        if (mMap != null) deliver();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (mMap != null && !mPending.isEmpty()) {
                mPending.remove(0).onMapReady(mMap);
            }
        });
    }
}
