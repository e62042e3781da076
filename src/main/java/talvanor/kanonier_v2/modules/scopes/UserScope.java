/*
 * Dagger scope annotation: a binding marked with it gets one instance per component carrying the
 * same annotation.
 */
package talvanor.kanonier_v2.modules.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
