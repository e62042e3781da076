// Stand-in for io.realm.RealmChangeListener (Realm Java): called after a commit that changed the collection it was
// added to (its elements, their order, or a stored field of one of them).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
