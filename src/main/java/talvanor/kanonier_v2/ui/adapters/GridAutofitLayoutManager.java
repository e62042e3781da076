package talvanor.kanonier_v2.ui.adapters;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid whose column count follows the RecyclerView's width: as many columns of about 120dp as
 * fit, and at least one.
 */
public class GridAutofitLayoutManager extends GridLayoutManager {

    private static final int COLUMN_WIDTH_DP = 120;

    private final int columnWidth;
    private int lastWidth = -1;

    public GridAutofitLayoutManager(Context context) {
        super(context, 1);
        columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, COLUMN_WIDTH_DP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && width != lastWidth) {
            lastWidth = width;
            setSpanCount(Math.max(1, width / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
