// Stand-in for io.realm.RealmResults (Realm Java): the objects a query found. Live as in Realm: read after the
// store changed (an object stored or deleted, a managed list changed, a commit), it runs its query again.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    /** Null for a query over an unmanaged list: such results are read once. */
    final Store store;
    private final Supplier<List<E>> source;
    private final Predicate<Object> filter;
    private final List<UnaryOperator<List<E>>> order;
    private List<E> rows;
    private long readAt;

    RealmResults(Store store, Supplier<List<E>> source, Predicate<Object> filter, List<UnaryOperator<List<E>>> order) {
        this.store = store;
        this.source = source;
        this.filter = filter;
        this.order = order;
    }

    private List<E> rows() {
        long version = store == null ? 0 : store.version;
        List<E> r = rows;
        // Like Realm's snapshots: until another thread commits, this thread keeps the rows it last read.
        if (r == null || version != readAt && !store.writingElsewhere()) {
            r = source.get();
            r.removeIf(filter.negate());
            for (UnaryOperator<List<E>> step : order) {
                r = step.apply(r);
            }
            rows = r;
            readAt = version;
        }
        return r;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Iterates over the results as they are now, so deleting them meanwhile skips none.
     */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    /**
     * Deletes every object of the results from the store, inside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        if (store != null) {
            store.checkWrite();
        }
        List<E> r = rows();
        for (E e : r) {
            ((RealmObject) e).deleteFromRealm();
        }
        return !r.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.managed(this).listen(this, listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Store.managed(this).listen(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        Store.managed(this).unlisten(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        Store.managed(this).unlisten(this, listener);
    }
}
