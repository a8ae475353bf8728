/*
 * Iterator over one value: hasNext is true until the first next call returns the value, and any
 * later next call goes to Failures.noSuchElement.
 */
package android;

public final class SingleItemIterator extends ReadOnlyIterator {

    public boolean consumed;
    public final Object value;

    public SingleItemIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        Failures.noSuchElement();
        return null;
    }

}
