/*
 * Holds the wrapped holder in a final field and declares no methods of its own.
 */
package android;

class Delegate implements HolderListener {
    public final UmengHolder delegate;

    public Delegate(UmengHolder delegate) {
        this.delegate = delegate;
    }


}
