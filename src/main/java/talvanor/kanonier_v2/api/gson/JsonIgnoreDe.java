/*
 * Marks a field or method so that JsonIgnoreExclusionStrategyDe skips it. Runtime retention lets
 * Gson read the annotation through reflection.
 */
package talvanor.kanonier_v2.api.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonIgnoreDe {
}
