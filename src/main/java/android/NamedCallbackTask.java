/*
 * A NamedItem whose getDelay runs callback2 on every call and then returns -1.
 */
package android;

public final class NamedCallbackTask extends NamedItem {
    public final sf0 callback2;

    public NamedCallbackTask(String name, boolean multicast, sf0 callback) {
        super(name, multicast);
        this.callback2 = callback;
    }

    @Override // android.NamedItem
    public long getDelay() {
        this.callback2.invoke();
        return -1L;
    }
}
