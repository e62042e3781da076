// Stand-in for io.realm.OrderedRealmCollection (Realm Java): RealmResults and RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /**
     * A query over the elements of this collection.
     */
    RealmQuery<E> where();
}
