/*
 * Holds an ordered list of JsonElement children and lets a one-item list stand in for its single
 * element: every scalar accessor delegates to single(). Equality and hashing come from the list
 * contents.
 */
package android;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueGroup extends JsonElement implements Iterable<JsonElement>
{
    public final ArrayList items;
    
    public ValueGroup() {
        this.items = new ArrayList();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof ValueGroup && ((ValueGroup)o).items.equals(this.items));
    }
    
    @Override
    public final float floatValue() {
        return this.single().floatValue();
    }
    
    @Override
    public final boolean booleanValue() {
        return this.single().booleanValue();
    }
    
    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
    
    @Override
    public final int intValue() {
        return this.single().intValue();
    }
    
    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
    
    @Override
    public final long longValue() {
        return this.single().longValue();
    }
    
    @Override
    public final String stringValue() {
        return this.single().stringValue();
    }
    
    /**
     * Any size other than 1, such as 0 or 2, is logged with the actual size and yields null, so a
     * scalar accessor then throws NullPointerException.
     */
    public final JsonElement single() {
        final int size = this.items.size();
        if (size == 1) {
            return (JsonElement)this.items.get(0);
        }
        ErrorReporter2.log(TextFormatter.formatCount(size, "Array must have size 1, but has size "));
        return null;
    }
}
