package android;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four QR error correction levels. formatBits is the two-bit level code written into the
 * format information (L = 01, M = 00, Q = 11, H = 10); the tables of QrTables are keyed by the
 * level itself.
 */
public enum ErrorCorrectionLevel {
    LOW(1),
    MEDIUM(0),
    QUARTILE(3),
    HIGH(2);

    /** The level a reader assumes before the format information has been read. */
    public static final ErrorCorrectionLevel DEFAULT = MEDIUM;

    /** Every level in declaration order, as the decoder iterates them. */
    public static final List<Object> entries = Collections.unmodifiableList(Arrays.asList((Object[]) values()));

    public final int formatBits;

    ErrorCorrectionLevel(int formatBits) {
        this.formatBits = formatBits;
    }
}
