// Stand-in for io.realm.RealmMigration (Realm Java). The in-memory Realm starts empty in every process, so there is
// never an older stored schema and a migration is never run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
