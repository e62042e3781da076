/*
 * Base for list adapters backed by a SparseArray: positions are indexes into the array in its key
 * order, and each item's id is its integer key. setData must be called before the list asks for a
 * count.
 */
package talvanor.kanonier_v2.ui.adapters;

import android.util.SparseArray;
import android.widget.BaseAdapter;

abstract class SparseArrayAdapter<E> extends BaseAdapter {
    private SparseArray<E> mData;

    public void setData(SparseArray<E> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public E getItem(int position) {
        return mData.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return mData.keyAt(position);
    }

    public void clear(){
        // Empties the very array passed to setData, which the caller also holds.
        this.mData.clear();
    }
}
