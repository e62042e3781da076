// Stand-in for io.realm.RealmBaseAdapter (io.realm:android-adapters, not served): a ListView adapter over an
// OrderedRealmCollection that redraws after every commit that changes a managed collection it shows.
package io.realm;

import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {
    @Nullable
    protected OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<Object> listener = data -> notifyDataSetChanged();

    public RealmBaseAdapter(@Nullable OrderedRealmCollection<T> data) {
        this.adapterData = data;
        Store.observe(data, listener, true);
    }

    @Override
    public int getCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    @Override
    @Nullable
    public T getItem(int position) {
        return adapterData == null ? null : adapterData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        Store.observe(adapterData, listener, false);
        Store.observe(data, listener, true);
        adapterData = data;
        notifyDataSetChanged();
    }
}
