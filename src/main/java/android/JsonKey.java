package android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the JSON member a field (or an enum constant) is read from and written to. Without it the
 * field's own name is used. JsonParser2's reflective adapter reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonKey {
    /** The member name in the JSON text. */
    String value();

    /** Further names accepted when reading; writing always uses value(). */
    String[] alternate() default {};
}
