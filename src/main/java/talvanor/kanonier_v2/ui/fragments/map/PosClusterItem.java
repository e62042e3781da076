/*
 * Wraps a MarkerOptions so it can be placed in a ClusterManager. The position comes from the
 * wrapped options, and title and snippet are always null. getMarker returns the same options
 * object, which IconRender reads to get the icon.
 */
package talvanor.kanonier_v2.ui.fragments.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

public class PosClusterItem implements ClusterItem {
    private final MarkerOptions mMarkerOptions;

    public PosClusterItem(MarkerOptions markerOptions) {
        mMarkerOptions = markerOptions;
    }

    @Override
    public LatLng getPosition() {
        return mMarkerOptions.getPosition();
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public MarkerOptions getMarker() {
        return mMarkerOptions;
    }
}
