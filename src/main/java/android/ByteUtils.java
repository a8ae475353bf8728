/*
 * Two byte helpers: an in-place XOR transform of a buffer, and gzip compression of a buffer into a
 * caller-supplied stream.
 */
package android;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

public class ByteUtils {
    // XORs each byte in place with the repeating key and the low byte of its index.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        if (!(data == null || data.length == 0 || key == null || key.length == 0)) {
            int i = 0;
            while (i < data.length) {
                int next = i + 1;
                // Each byte is XORed with the cycling key byte and the low 8 bits of its index.
                // For example, i=3 with a key of length 2 gives data[3]^key[1]^3. Running it again
                // with the same key restores the input. Null or empty data or key returns data
                // untouched.
                data[i] = (byte) ((data[i] ^ key[i % key.length]) ^ (i & 255));
                i = next;
            }
        }
        return data;
    }

    public static void gzipTo(byte[] data, ByteArrayOutputStream out) {
        GZIPOutputStream gzipStream = null;
        try {
            gzipStream = new GZIPOutputStream(out);
            gzipStream.write(data);
        } catch (Throwable th) {
            try {
                th.getMessage();
            } finally {
                IoUtils.closeQuietly(gzipStream);
            }
            return;
        }
        IoUtils.closeQuietly(gzipStream);
    }
}
