// Stand-in for io.realm.DynamicRealmObject (Realm Java), a stored object read by field name during a migration.
// Only the shape exists, see DynamicRealm.
package io.realm;

public abstract class DynamicRealmObject extends RealmObject {
    public abstract <E> E get(String fieldName);

    public abstract boolean getBoolean(String fieldName);

    public abstract double getDouble(String fieldName);

    public abstract DynamicRealmObject getObject(String fieldName);

    public abstract void setBoolean(String fieldName, boolean value);

    public abstract void setInt(String fieldName, int value);

    public abstract void setDouble(String fieldName, double value);
}
