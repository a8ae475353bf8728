/*
 * Single-method interface: split takes an ImmutableMapBuilder and a CharSequence and returns an
 * Iterator.
 */
package android;

import java.util.Iterator;

public interface StringSplitter {
    Iterator split(ImmutableMapBuilder immutableMapBuilder, CharSequence charSequence);
}
