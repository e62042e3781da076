// Stand-in for io.realm.RealmRecyclerViewAdapter (io.realm:android-adapters, not served): a RecyclerView adapter over
// an OrderedRealmCollection. With autoUpdate, while attached to a RecyclerView it redraws after every commit that
// changes a managed collection it shows.
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    /**
     * Redraws the whole list on every change, whereas the library's adapter reports inserted,
     * removed and changed item ranges.
     */
    private final RealmChangeListener<Object> listener = data -> notifyDataSetChanged();
    @Nullable
    private OrderedRealmCollection<T> adapterData;

    /**
     * An unmanaged collection is accepted here, whereas the library throws IllegalStateException
     * for one.
     */
    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates) {
            Store.observe(adapterData, listener, true);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates) {
            Store.observe(adapterData, listener, false);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Nullable
    public T getItem(int index) {
        return adapterData == null ? null : adapterData.get(index);
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (hasAutoUpdates) {
            Store.observe(adapterData, listener, false);
            Store.observe(data, listener, true);
        }
        adapterData = data;
        notifyDataSetChanged();
    }
}
