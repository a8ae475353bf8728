/*
 * The static initialiser formats the current time and builds a zero-padded string, keeping neither
 * result.
 */
package android;

public class SequenceIds {

    public static final int zero = 0;

    static {
        long curMill = System.currentTimeMillis();
        String seq = TextFormatter.formatTime(curMill, "SUB");
        String sc = String.format("%0" + (32 - seq.length()) + "d", zero);
    }

}
