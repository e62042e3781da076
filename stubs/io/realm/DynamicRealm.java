// Stand-in for io.realm.DynamicRealm (Realm Java), the string-named view of a Realm that a RealmMigration gets.
// Only the shape exists: the in-memory Realm never migrates (see RealmMigration), so no DynamicRealm is ever made.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();

    public abstract RealmConfiguration getConfiguration();

    public abstract void delete(String className);

    public abstract void deleteAll();

    public abstract RealmQuery<DynamicRealmObject> where(String className);
}
