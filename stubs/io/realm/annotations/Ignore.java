// Stand-in for io.realm.annotations.Ignore (Realm Java): a field that is not stored, so copies into and out of the
// store leave it at its default, and queries cannot name it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
