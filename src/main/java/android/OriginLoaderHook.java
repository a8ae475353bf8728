/*
 * Declares a single callback, useOriginLoader, for implementers to supply.
 */
package android;

public interface OriginLoaderHook {
    void useOriginLoader();
}
