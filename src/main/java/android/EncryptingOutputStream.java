/*
 * Wraps a file stream and passes written bytes through VideoCrypto.ctrCrypt, keyed by the stream
 * position. Because each byte's result depends on its offset, bytes must be written in order
 * through this one instance. Both write methods share and advance position.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.aes.VideoCrypto;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EncryptingOutputStream extends OutputStream {
    public final FileOutputStream out;
    /**
     * Offset of the next byte in the stream. It is passed to ctrCrypt so each byte's transform
     * depends on where it lands.
     */
    public long position;
    /**
     * Reused one-byte buffer for write(int), so single-byte writes allocate nothing.
     */
    public final byte[] singleByte = new byte[1];
    public final byte[] key;

    public EncryptingOutputStream(FileOutputStream out, byte[] key) {
        this.out = out;
        this.key = key;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.out.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        this.singleByte[0] = (byte) b;
        VideoCrypto.ctrCrypt(this.key, this.position, this.singleByte, 0, 1);
        this.out.write(JniBridge.l(this.singleByte[0], ConstEncrypt.a(2060781884, 1249326259)));
        this.position += ConstEncrypt.b(9097108787855418763L, 2670443299568277754L);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) throws IOException {
        // Zero or negative lengths write nothing and leave position unchanged.
        if (len <= 0) {
            return;
        }
        // A copy is transformed, so the caller's array is left untouched. For len 4 at position
        // 10, bytes 10 to 13 are processed and position becomes 14.
        byte[] temp = new byte[len];
        System.arraycopy(b, off, temp, 0, len);
        VideoCrypto.ctrCrypt(this.key, this.position, temp, 0, len);
        this.out.write(temp, 0, len);
        this.position += len;
    }
}
