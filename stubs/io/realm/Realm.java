// Stand-in for io.realm.Realm (Realm Java 7, whose core is Android-native code that cannot load on the JVM): an
// in-memory database with the members this app calls. A Realm is a handle on the store of its configuration's
// name; every handle of that name shares the store for the life of the process. See Store for the object model.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Nothing to set up: the data is kept in memory, not in files.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        return new Realm(STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store()));
    }

    /**
     * Drops the data stored under the configuration's name; Realms opened later on that name start empty.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return STORES.remove(configuration.getRealmFileName()) != null;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        Store s = open();
        return new RealmQuery<>(s, () -> s.table(clazz));
    }

    /**
     * Starts a write transaction, waiting while another thread has one on the same store. Nested transactions on
     * one thread are refused, as in Realm.
     */
    public void beginTransaction() {
        open().begin(this);
    }

    /**
     * Stores copies of unmanaged objects linked from stored ones, drops links to deleted objects, then calls the
     * change listeners of the collections the transaction changed.
     */
    public void commitTransaction() {
        open().commit();
    }

    /**
     * Puts back every stored object, field and list as it was at beginTransaction.
     */
    public void cancelTransaction() {
        open().cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.inTransaction();
    }

    /**
     * Runs the transaction and commits it; if it throws, cancels it and rethrows.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs at once on the calling thread, then calls onSuccess, or onError with what the transaction threw (without
     * onError that is rethrown as a RealmException, as Realm does on the caller's looper).
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) {
                throw new RealmException("Async transaction failed", e);
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    /**
     * A new managed object made with the class's no-argument constructor (so its defaults hold); list fields get
     * managed lists.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return open().create(clazz);
    }

    /**
     * Stores a copy of an unmanaged object, and of the objects it links to, and returns the managed copy. A managed
     * object of this store is returned as it is.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return open().put(object, false, new IdentityHashMap<>());
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        putAll(objects, false);
    }

    /**
     * Like insert, but an object whose primary key value is already stored updates the stored object.
     */
    public void insertOrUpdate(RealmModel object) {
        open().put(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        putAll(objects, true);
    }

    private void putAll(Collection<? extends RealmModel> objects, boolean update) {
        Store s = open();
        Map<Object, RealmObject> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            s.put(object, update, done);
        }
    }

    /**
     * A detached deep copy of a managed object: linked objects and lists are copied too, so later changes on either
     * side stay apart.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        open();
        return Store.copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        open();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(Store.copyOut(object, done));
        }
        return copies;
    }

    /**
     * Closes this handle; the data stays in the store. A write transaction this handle began and left open is
     * cancelled, as when Realm closes a Realm in a transaction.
     */
    @Override
    public void close() {
        if (!closed && store.inTransaction() && store.writer == this) {
            store.cancel();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private Store open() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
