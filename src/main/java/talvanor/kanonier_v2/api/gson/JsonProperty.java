/*
 * Runtime annotation that carries an optional name and an exclude flag for a field or method.
 */
package talvanor.kanonier_v2.api.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonProperty {

    // The empty string is the default when no name is given.
    String value() default "";

    // Defaults to false, so the flag must be set explicitly.
    boolean exclude() default false;
}
