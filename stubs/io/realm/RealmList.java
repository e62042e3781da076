// Stand-in for io.realm.RealmList (Realm Java): a List. Made with new it is a plain unmanaged list; the list fields of
// stored objects hold managed ones, whose elements are stored objects (see Store) and which drop deleted elements.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<>();
    /** The store whose object holds this list; null while unmanaged. */
    Store store;
    private long purged = -1;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    private List<E> items() {
        Store s = store;
        if (s != null && purged != s.version) {
            purged = s.version;
            items.removeIf(e -> e instanceof RealmObject && ((RealmObject) e).removed);
        }
        return items;
    }

    private void changed() {
        modCount++;
        if (store != null) {
            store.changed();
        }
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public E set(int location, E object) {
        E old = items().set(location, object);
        changed();
        return old;
    }

    @Override
    public void add(int location, E object) {
        items().add(location, object);
        changed();
    }

    @Override
    public E remove(int location) {
        E old = items().remove(location);
        changed();
        return old;
    }

    /**
     * Iterates over the elements as they are now, so deleting elements meanwhile skips none.
     */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(items())).iterator();
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> new ArrayList<>(this));
    }

    /**
     * Deletes every element from the store, inside a write transaction, and empties this list (an unmanaged
     * element, added since the transaction began, is only removed).
     */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
        store.checkWrite();
        boolean any = !isEmpty();
        for (E e : this) {
            if (((RealmObject) e).store != null) {
                ((RealmObject) e).deleteFromRealm();
            }
        }
        items.clear();
        changed();
        return any;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        Store.managed(this).listen(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        Store.managed(this).unlisten(this, listener);
    }

    public void removeAllChangeListeners() {
        Store.managed(this).unlistenAll(this);
    }
}
