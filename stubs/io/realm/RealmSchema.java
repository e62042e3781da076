// Stand-in for io.realm.RealmSchema (Realm Java), the stored classes as a migration sees them. Only the shape
// exists, see DynamicRealm.
package io.realm;

public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);

    public abstract RealmObjectSchema create(String className);

    public abstract void remove(String className);
}
