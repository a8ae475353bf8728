/*
 * Extends Holder2 with two accessors, one returning a Source and one returning a DataRequest.
 */
package android;

public interface ValueSource
        extends
        Holder2 {
  Source getSource();

  DataRequest getData();
}
