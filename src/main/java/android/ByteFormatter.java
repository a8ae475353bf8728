package android;

import androidx.sqlite.SQLiteConnection;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose work is chosen by the kind given at construction. Kinds 5, 7 and 9
 * format or test a single value; kinds 15 to 19 run one query of the Room DAOs on the
 * SQLiteConnection that DBUtil.performBlocking passes in.
 */
public final class ByteFormatter implements Function1 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 5: {
                // A byte becomes its eight bits, most significant first, so joined codewords read
                // as one run of 0 and 1 characters.
                int value = ((Byte) obj).byteValue() & 0xFF;
                StringBuilder bits = new StringBuilder(8);
                for (int shift = 7; shift >= 0; shift--) {
                    bits.append(((value >> shift) & 1) == 0 ? '0' : '1');
                }
                return bits.toString();
            }
            case 7: {
                // A form value: URL-encoded as UTF-8, a null value gives an empty text.
                if (obj == null) {
                    return "";
                }
                try {
                    return URLEncoder.encode(String.valueOf(obj), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return String.valueOf(obj);
                }
            }
            case 9:
                // The filter stage of mapAndFilter: true marks a null element, which is dropped.
                return Boolean.valueOf(obj == null);
            case 15:
                return VideoCollectionDaoImpl.selectAllWith((SQLiteConnection) obj);
            case 16:
                return VideoHistoryDao2.listEntries((SQLiteConnection) obj);
            case 17:
                return VideoHistoryDao2.clearAll((SQLiteConnection) obj);
            case 18:
                return VideoHistoryDao2.listRows((SQLiteConnection) obj);
            case 19:
                return VideoHistoryDao2.queryFirstOnConnection((SQLiteConnection) obj);
            default:
                throw new IllegalStateException("ByteFormatter kind " + kind);
        }
    }
}
