// Stand-in for io.realm.RealmObject (Realm Java), the base of the app's model classes. A model object is either
// unmanaged (a plain object) or managed: one of the objects a store holds, see Store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object; null while unmanaged. */
    transient Store store;
    /** Deleted from its store. */
    transient boolean removed;

    /**
     * Deletes this managed object, inside a write transaction. Links to it read null and lists drop it once the
     * transaction commits (lists at once). Deleting an object twice does nothing more.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.delete(this);
    }

    /**
     * False once deleted from its store; an unmanaged object is always valid.
     */
    public final boolean isValid() {
        return !removed;
    }

    public boolean isManaged() {
        return store != null;
    }
}
