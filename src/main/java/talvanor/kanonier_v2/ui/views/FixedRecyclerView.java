/*
 * Exposes the three standard RecyclerView constructors, so the class can be created from code or
 * inflated from XML with attributes and a style; each passes its arguments straight to
 * RecyclerView.
 */
package talvanor.kanonier_v2.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView class the list layouts name; it adds nothing to RecyclerView.
 */
public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
