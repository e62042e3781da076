// Stand-in for io.realm.annotations.PrimaryKey (Realm Java): the field by which insertOrUpdate finds the stored
// object to update, and by which copyToRealm/insert refuse a second object with the same value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
