// Stand-in for io.realm.OrderedRealmCollectionChangeListener (Realm Java): called like RealmChangeListener.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    /**
     * changeSet is always null: the in-memory Realm tells that the collection changed, not which rows did.
     */
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
