/*
 * Marker annotation with SOURCE retention, so it is dropped at compile time and cannot be seen
 * through reflection.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InternalUseOnly {
}
