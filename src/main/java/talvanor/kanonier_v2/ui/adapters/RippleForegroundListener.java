/*
 * Mirrors touches on a view onto a CardView, moving the card's ripple hotspot and toggling its
 * pressed state. setCardView must be called first, since onTouch uses the card without a check.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

public class RippleForegroundListener implements View.OnTouchListener {
    private CardView cardView;

    public RippleForegroundListener setCardView(CardView cardView) {
        this.cardView = cardView;
        return this;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Adds the view's left and top offsets to get card coordinates; a touch at 10,5 in a view
        // at 100,40 gives 110,45.
        float x = event.getX() + v.getLeft();
        float y = event.getY() + v.getTop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cardView.drawableHotspotChanged(x, y);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cardView.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cardView.setPressed(false);
                break;
        }
        // Returning false leaves the event to the view's own handling, such as clicks.
        return false;
    }
}
