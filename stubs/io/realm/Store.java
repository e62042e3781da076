// Part of the in-memory stand-in for Realm Java (io.realm): the objects stored under one configuration name, the
// write transactions on them, the change listeners, and the one reflection helper for model fields.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The object model. The stored ("managed") objects are model instances that the store holds; queries return them
 * as they are, so setters called on them inside a transaction change the stored data, and every Realm of the same
 * name sees the same instances. Unmanaged objects given to copyToRealm or insert are stored as copies, cascading
 * through links and lists, so later edits of the caller's objects stay out of the store; an object with a
 * {@link PrimaryKey} value already stored is updated instead (insertOrUpdate) or refused (copyToRealm, insert). An
 * unmanaged object that a setter or a list add puts on a stored object is stored as a copy (by primary key, an
 * update) when the transaction commits, as Realm does at once. copyFromRealm gives detached deep copies. Stored
 * fields are the declared fields of the model class and its superclasses up to RealmObject, less static, transient
 * and {@link Ignore} ones; the app's getters read them directly. Writes through setters are not checked for an open
 * transaction; creating, storing and deleting objects are. One write transaction at a time per store (others wait);
 * unlike Realm, other threads see its writes before it commits.
 */
final class Store {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** Field values of every stored object, and the tables, at beginTransaction: the rollback point. */
    private Map<RealmObject, Object[]> before;
    private Map<Class<?>, List<RealmObject>> tablesBefore;
    /** Objects were deleted since the tables were last cleaned of them. */
    private boolean deletions;
    /** The Realm that began the open transaction. */
    Realm writer;
    /** Bumped by every change; collections read since then evaluate again. */
    volatile long version;

    // ---- the reflection helper ----

    /**
     * The stored fields of a model class by name.
     */
    static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, k -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> c = k; c != RealmObject.class && c != Object.class && c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()
                            && !f.isAnnotationPresent(Ignore.class) && !fields.containsKey(f.getName())) {
                        f.setAccessible(true);
                        fields.put(f.getName(), f);
                    }
                }
            }
            return fields;
        });
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The values a field path ("pos.id") reaches from an object. A list on the way gives one path per element, a
     * null link gives null.
     */
    static List<Object> values(Object object, String path) {
        List<Object> at = Collections.singletonList(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : at) {
                Object v = null;
                if (o != null) {
                    Field f = fields(o.getClass()).get(names[i]);
                    if (f == null) {
                        throw new IllegalArgumentException("Invalid field name: '" + names[i] + "' in " + o.getClass().getSimpleName());
                    }
                    v = get(f, o);
                }
                if (v instanceof List && i < names.length - 1) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            at = next;
        }
        return at;
    }

    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** A value of its own: dates and byte arrays are copied, other field values are immutable. */
    private static Object own(Object value) {
        return value instanceof Date ? new Date(((Date) value).getTime()) : value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    /** The same objects in the same order. */
    static boolean same(List<?> a, List<?> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    // ---- stored objects ----

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> table(Class<E> type) {
        purge();
        return new ArrayList<>((List<E>) (List<?>) tables.getOrDefault(type, Collections.emptyList()));
    }

    private synchronized List<RealmObject> all() {
        purge();
        List<RealmObject> all = new ArrayList<>();
        for (List<RealmObject> table : tables.values()) {
            all.addAll(table);
        }
        return all;
    }

    private void purge() {
        if (deletions) {
            for (List<RealmObject> table : tables.values()) {
                table.removeIf(o -> o.removed);
            }
            deletions = false;
        }
    }

    synchronized void changed() {
        version++;
    }

    private synchronized <E> E add(E object) {
        ((RealmObject) object).store = this;
        tables.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add((RealmObject) object);
        version++;
        return object;
    }

    <E extends RealmModel> E create(Class<E> type) {
        checkWrite();
        E object = add(newInstance(type));
        settle((RealmObject) object, new IdentityHashMap<>());
        return object;
    }

    @SuppressWarnings("unchecked")
    <E> E put(E object, boolean update, Map<Object, RealmObject> done) {
        checkWrite();
        return (E) link((RealmObject) object, update, done);
    }

    synchronized void delete(RealmObject object) {
        checkWrite();
        if (object.store == this && !object.removed) {
            object.removed = true;
            deletions = true;
            version++;
        }
    }

    /** The stored object a link should point to: itself, null once deleted, or the stored copy of an unmanaged one. */
    private RealmObject link(RealmObject object, boolean update, Map<Object, RealmObject> done) {
        return object.store == this ? (object.removed ? null : object) : copy(object, update, done);
    }

    /**
     * Stores a copy of an unmanaged object and of what it links to. With a primary key value already stored, that
     * object is updated (or, without update, the copy is refused).
     */
    private RealmObject copy(RealmObject source, boolean update, Map<Object, RealmObject> done) {
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> type = source.getClass();
        Field key = primaryKey(type);
        if (key != null) {
            Object value = get(key, source);
            for (Object o : table(type)) {
                if (Objects.equals(get(key, o), value)) {
                    target = (RealmObject) o;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value);
            }
        }
        if (target == null) {
            target = add((RealmObject) newInstance(type));
        }
        done.put(source, target);
        for (Field f : fields(type).values()) {
            set(f, target, stored(f, own(get(f, source)), get(f, target), update, done));
        }
        return target;
    }

    /** Makes the links and lists of a stored object hold stored objects only. */
    private void settle(RealmObject object, Map<Object, RealmObject> done) {
        for (Field f : fields(object.getClass()).values()) {
            Object value = get(f, object);
            Object stored = stored(f, value, value, true, done);
            if (stored != value) {
                set(f, object, stored);
            }
        }
    }

    /**
     * The stored form of a value for field f of a stored object whose field holds current now: links and list
     * elements as stored objects, a list field as a managed RealmList (current's when it is one).
     */
    @SuppressWarnings("unchecked")
    private Object stored(Field f, Object value, Object current, boolean update, Map<Object, RealmObject> done) {
        if (value instanceof RealmObject) {
            return link((RealmObject) value, update, done);
        }
        if (!RealmList.class.isAssignableFrom(f.getType())) {
            return value;
        }
        List<Object> items = new ArrayList<>();
        if (value != null) {
            for (Object e : new ArrayList<>((List<?>) value)) {
                Object s = e instanceof RealmObject ? link((RealmObject) e, update, done) : e;
                if (s != null) {
                    items.add(s);
                }
            }
        }
        RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                ? (RealmList<Object>) current : new RealmList<>();
        if (list.store != this || !same(list.items, items)) {
            list.items.clear();
            list.items.addAll(items);
            list.store = this;
        }
        return list;
    }

    /** A detached deep copy of a valid managed object. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        RealmObject o = (RealmObject) object;
        if (o.store == null || o.removed) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) detach(o, done);
    }

    private static Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copy = done.get(value);
            if (copy == null) {
                done.put(value, copy = newInstance(value.getClass()));
                for (Field f : fields(value.getClass()).values()) {
                    set(f, copy, detach(get(f, value), done));
                }
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object e : (RealmList<?>) value) {
                copy.items.add(detach(e, done));
            }
            return copy;
        }
        return own(value);
    }

    // ---- transactions ----

    boolean inTransaction() {
        return lock.isHeldByCurrentThread();
    }

    /** Another thread's transaction is open: its writes are not committed yet. */
    boolean writingElsewhere() {
        return lock.isLocked() && !lock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin(Realm realm) {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        lock.lock();
        writer = realm;
        synchronized (this) {
            before = new IdentityHashMap<>();
            for (RealmObject o : all()) {
                before.put(o, read(o));
            }
            tablesBefore = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                tablesBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    void commit() {
        checkWrite();
        Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (this) {
            Map<Object, RealmObject> done = new IdentityHashMap<>();
            for (RealmObject o : all()) {
                settle(o, done);
            }
            for (RealmObject o : all()) {
                Object[] was = before.get(o);
                if (was == null || differs(o, was)) {
                    changed.add(o);
                }
            }
            for (RealmObject o : before.keySet()) {
                if (o.removed) {
                    changed.add(o);
                }
            }
            end();
        }
        lock.unlock();
        if (!changed.isEmpty()) {
            for (Listener listener : listeners) {
                listener.check(changed);
            }
        }
    }

    void cancel() {
        checkWrite();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject o : table) {
                    o.removed |= !before.containsKey(o);
                }
            }
            tables.clear();
            tables.putAll(tablesBefore);
            deletions = false;
            for (Map.Entry<RealmObject, Object[]> e : before.entrySet()) {
                write(e.getKey(), e.getValue());
            }
            end();
        }
        lock.unlock();
    }

    private void end() {
        before = null;
        tablesBefore = null;
        writer = null;
        version++;
    }

    /** A list field's list and its elements at beginTransaction. */
    private static final class Saved {
        final RealmList<Object> list;
        final List<Object> items;

        Saved(RealmList<Object> list) {
            this.list = list;
            this.items = new ArrayList<>(list.items);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object[] read(RealmObject object) {
        Collection<Field> fields = fields(object.getClass()).values();
        Object[] values = new Object[fields.size()];
        int i = 0;
        for (Field f : fields) {
            Object v = get(f, object);
            values[i++] = v instanceof RealmList ? new Saved((RealmList<Object>) v) : v;
        }
        return values;
    }

    private static void write(RealmObject object, Object[] values) {
        object.removed = false;
        int i = 0;
        for (Field f : fields(object.getClass()).values()) {
            Object v = values[i++];
            if (v instanceof Saved) {
                Saved saved = (Saved) v;
                saved.list.items.clear();
                saved.list.items.addAll(saved.items);
                v = saved.list;
            }
            set(f, object, v);
        }
    }

    private static boolean differs(RealmObject object, Object[] values) {
        int i = 0;
        for (Field f : fields(object.getClass()).values()) {
            Object now = get(f, object);
            Object was = values[i++];
            if (was instanceof Saved ? now != ((Saved) was).list || !same(((Saved) was).items, ((Saved) was).list.items)
                    : was instanceof RealmObject || now instanceof RealmObject ? now != was : !Objects.deepEquals(now, was)) {
                return true;
            }
        }
        return false;
    }

    // ---- change listeners ----

    /** The store of a managed RealmResults or RealmList; null for other collections. */
    static Store of(Object collection) {
        return collection instanceof RealmResults ? ((RealmResults<?>) collection).store
                : collection instanceof RealmList ? ((RealmList<?>) collection).store : null;
    }

    static Store managed(Object collection) {
        Store store = of(collection);
        if (store == null) {
            throw new IllegalStateException("Only managed collections can have change listeners");
        }
        return store;
    }

    /** Adds or removes an adapter's listener on its data, when the data is a managed collection. */
    static void observe(Collection<?> collection, RealmChangeListener<?> listener, boolean add) {
        Store store = of(collection);
        if (store != null && add) {
            store.listen(collection, listener);
        } else if (store != null) {
            store.unlisten(collection, listener);
        }
    }

    void listen(Collection<?> collection, Object callback) {
        listeners.add(new Listener(collection, callback));
    }

    void unlisten(Collection<?> collection, Object callback) {
        listeners.removeIf(l -> l.collection == collection && l.callback == callback);
    }

    void unlistenAll(Collection<?> collection) {
        listeners.removeIf(l -> l.collection == collection);
    }

    /**
     * A callback on a collection. After a commit it runs when the collection's elements, their order or a stored
     * field of one of them changed: on the committing thread if that is the thread that added it (or that thread has
     * no looper), otherwise posted to that thread's looper, as Realm does.
     */
    private final class Listener implements Runnable {
        final Collection<?> collection;
        final Object callback;
        final Looper looper = Looper.myLooper();
        List<Object> seen;

        Listener(Collection<?> collection, Object callback) {
            this.collection = collection;
            this.callback = callback;
            this.seen = new ArrayList<>(collection);
        }

        void check(Set<Object> changed) {
            List<Object> now = new ArrayList<>(collection);
            boolean fire = !same(now, seen);
            for (Object o : now) {
                fire |= changed.contains(o);
            }
            seen = now;
            if (!fire) {
                return;
            }
            if (looper == null || looper == Looper.myLooper()) {
                run();
            } else {
                new Handler(looper).post(this);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            if (!listeners.contains(this)) {
                return;
            }
            if (callback instanceof RealmChangeListener) {
                ((RealmChangeListener<Object>) callback).onChange(collection);
            } else {
                ((OrderedRealmCollectionChangeListener<Object>) callback).onChange(collection, null);
            }
        }
    }
}
