/*
 * A growable stack of shorts. top indexes the last pushed slot, and push doubles the array when it
 * is full. toString prints every slot and marks top with >> and <<.
 */
package android;

public class ShortStack {
    public short[] data;
    public int top;

    public final void push(short numVal) {
        int i = this.top;
        short[] stack = this.data;
        // The array grows when top sits on its last slot: with length 4 and top 3, it becomes
        // length 8 before the write at index 4. data must be set and nonempty, because doubling a
        // length of 0 stays 0.
        if (stack.length == i + 1) {
            short[] newStack = new short[this.data.length * 2];
            System.arraycopy(stack, 0, newStack, 0, stack.length);
            this.data = newStack;
        }
        int i2 = this.top + 1;
        this.top = i2;
        this.data[i2] = numVal;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<ShortStack vector:[");
        // Slots past top are printed too, so stale values appear in the output.
        for (int i = 0; i < this.data.length; i++) {
            if (i != 0) {
                sb.append(" ");
            }
            if (i == this.top) {
                sb.append(">>");
            }
            sb.append((int) this.data[i]);
            if (i == this.top) {
                sb.append("<<");
            }
        }
        sb.append("]>");
        return sb.toString();
    }
}
