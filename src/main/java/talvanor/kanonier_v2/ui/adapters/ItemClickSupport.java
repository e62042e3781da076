/*
 * Routes taps and long taps on RecyclerView rows to callbacks that get the adapter position. Rows
 * receive the shared listeners two ways: the setters attach them to rows already on screen, and
 * the attach listener adds them to each row as it enters the window. The listeners read the
 * callback fields at tap time, so swapping a callback needs no re-attachment.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import talvanor.kanonier_v2.R;

/**
 * Item click and long-click listeners for a RecyclerView. One instance is kept per RecyclerView
 * (in a view tag), so calling addTo twice on the same list returns the same instance and both
 * listeners stay set.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View v);
    }

    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * The position is looked up from the adapter at the moment of the tap. A row whose adapter
     * position is unknown (NO_POSITION) is ignored.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (mOnItemClickListener != null) {
            int position = mRecyclerView.getChildViewHolder(v).getAdapterPosition();
            if (position != RecyclerView.NO_POSITION)
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
        }
    };

    /**
     * Returning false, when there is no callback or no position, leaves the long press unconsumed.
     * Otherwise the callback's own answer decides.
     */
    private final View.OnLongClickListener mOnLongClickListener = v -> {
        if (mOnItemLongClickListener == null) return false;
        int position = mRecyclerView.getChildViewHolder(v).getAdapterPosition();
        return position != RecyclerView.NO_POSITION
                && mOnItemLongClickListener.onItemLongClicked(mRecyclerView, position, v);
    };

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A listener is set only when a callback is registered, so rows are not made
                    // clickable with nothing to call.
                    if (mOnItemClickListener != null) view.setOnClickListener(mOnClickListener);
                    if (mOnItemLongClickListener != null) view.setOnLongClickListener(mOnLongClickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // addTo finds the instance by this tag, which keeps it to one per RecyclerView. That also
        // means the attach listener is registered only once.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) support = new ItemClickSupport(view);
        return support;
    }

    /**
     * Passing null clears the callback. Rows keep mOnClickListener, which then does nothing on a
     * tap.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Rows already on screen get the listener now; later ones when they attach.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++)
            mRecyclerView.getChildAt(i).setOnClickListener(mOnClickListener);
        return this;
    }

    /**
     * With a null callback the rows keep the long-click listener, but it returns false, so the
     * long press is not consumed.
     */
    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++)
            mRecyclerView.getChildAt(i).setOnLongClickListener(mOnLongClickListener);
        return this;
    }
}
