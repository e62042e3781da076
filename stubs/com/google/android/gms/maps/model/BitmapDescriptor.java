// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Play services maps, which works
// only through the Play services app): the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /** Stand-in only (the real class hides its image): lets a caller look at the marker image. */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
