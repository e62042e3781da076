// Stand-in for org.angmarch.views.NiceSpinner (nice-spinner library, not served by any registry):
// a text view showing the selected item; a click lists the items and picking one selects it.
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<String> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private AdapterView.OnItemSelectedListener mListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void attachDataSource(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        if (!mItems.isEmpty()) setSelectedIndex(0);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /** Shows the item without calling the listener. */
    public void setSelectedIndex(int position) {
        if (position < 0 || position >= mItems.size()) {
            throw new IllegalArgumentException("Position must be lower than adapter count!");
        }
        mSelectedIndex = position;
        setText(mItems.get(position));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCompoundDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /** Lists the items (if any) in a dialog, then runs a click listener set by the app. */
    @Override
    public boolean performClick() {
        if (isEnabled() && !mItems.isEmpty()) {
            new AlertDialog.Builder(getContext())
                    .setItems(mItems.toArray(new String[0]), (dialog, which) -> {
                        setSelectedIndex(which);
                        if (mListener != null) {
                            ListView list = ((AlertDialog) dialog).getListView();
                            mListener.onItemSelected(list, list.getChildAt(which - list.getFirstVisiblePosition()), which, which);
                        }
                    })
                    .show();
        }
        return super.performClick();
    }
}
