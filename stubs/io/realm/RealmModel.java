// Stand-in for io.realm.RealmModel (Realm Java): the marker of model classes. The in-memory Realm stores only models
// that extend RealmObject, as all of this app's do.
package io.realm;

public interface RealmModel {
}
