// Stand-in for io.realm.OrderedCollectionChangeSet (Realm Java). Only the type is used: listeners get null, see
// OrderedRealmCollectionChangeListener.
package io.realm;

public interface OrderedCollectionChangeSet {
}
