package talvanor.kanonier_v2.ui.utils;

import android.content.Context;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * A zoomable image (pinch, double tap, pan) for pages of a ViewPager. It tells the pager it can
 * scroll sideways while a zoomed image can still be panned that way, so the pager turns the page
 * only once the image's edge is reached.
 */
public class ExtendedImageViewTouch extends ImageViewTouch {

    public ExtendedImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // canScroll takes the finger's movement, which is the opposite sign of the scroll direction.
        return canScroll(-direction);
    }
}
