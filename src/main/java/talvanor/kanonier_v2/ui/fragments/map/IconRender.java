/*
 * Draws each unclustered map item with the icon already stored in its MarkerOptions, rather than
 * the clustering library's default marker, by extending DefaultClusterRenderer.
 */
package talvanor.kanonier_v2.ui.fragments.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class IconRender extends DefaultClusterRenderer<PosClusterItem> {

    public IconRender(Context context, GoogleMap map, ClusterManager<PosClusterItem> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(PosClusterItem posClusterItem, MarkerOptions markerOptions) {
        // Only the icon is copied from the item's stored options; their title and other fields are
        // not passed on here.
        markerOptions.icon(posClusterItem.getMarker().getIcon());
    }
}
