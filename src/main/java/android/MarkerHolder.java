/*
 * Implements Marker2 with no members of its own and nests a Marker annotation that is kept only in
 * source and is not retained in compiled classes.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记持有者
 */
public final class MarkerHolder implements Marker2 {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }
}
