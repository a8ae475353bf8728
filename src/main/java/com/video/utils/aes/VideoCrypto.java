package com.video.utils.aes;

import android.ErrorReporter;
import android.FallbackHandler;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.security.SecureRandom;

/**
 * Holds the fixed reference bytes KEY and one shared SecureRandom. The cipher work itself is done
 * by nativeCtrCrypt.
 */
public final class VideoCrypto {
    public static final byte[] KEY;
    public static final SecureRandom random;
    /**
     * The marker that opens every encrypted download file, followed there by the nonce. It is the
     * same byte sequence as KEY, which checkKey compares a file's first bytes against: the writer
     * (DownloadCache.downloadFile) names it magic, the reader (DecryptingDataSource) HEADER.
     */
    public static final byte[] magic;
    public static final byte[] HEADER;

    static {
        // The array length and the indices of the last two entries are computed at class load.
        // Every index must fall inside that length, or the initializer throws and the class fails
        // to load.
        byte[] header = new byte[ConstEncrypt.a(-707749011, -445471211)];
        header[0] = (byte) ConstEncrypt.a(-1183781011, -1982672306);
        header[1] = (byte) ConstEncrypt.a(881205153, 69477017);
        header[2] = (byte) ConstEncrypt.a(-815233827, -3491354);
        header[3] = (byte) ConstEncrypt.a(-1591508354, -1853767848);
        header[4] = (byte) ConstEncrypt.a(-141925650, -953655333);
        header[5] = (byte) ConstEncrypt.a(247789283, 1046924247);
        header[ConstEncrypt.a(1482735636, 1757609314)] = (byte) ConstEncrypt.a(1034018033, 218358215);
        header[ConstEncrypt.a(635139090, 360270181)] = (byte) ConstEncrypt.a(761163749, 503075492);
        KEY = header;
        magic = header;
        HEADER = header;
        // One SecureRandom is created per class load and shared by every caller.
        random = new SecureRandom();
    }

    /**
     * Java stand-in for the former native AES-CTR routine: out carries the stream's nonce, offset
     * the byte position in the stream, and buffer[start, start + length) is transformed in place
     * with the project's own key (see ProjectKey.ctrCrypt). Returns false on invalid arguments.
     */
    private static boolean nativeCtrCrypt(byte[] out, long offset, byte[] buffer, int start, int length) {
        return ProjectKey.ctrCrypt(out, offset, buffer, start, length);
    }

    /**
     * Returns true only after each index from 0 up to KEY.length has passed the jeq test. It
     * returns false on a non-zero state, when the jo/jge guard fails, or at the first index that
     * fails. key must hold at least KEY.length bytes, or the indexing throws.
     */
    public static boolean checkKey(byte[] key, int digest) {
        // Native integrity check: a non-zero state is handed to the reporting hooks and aborts the call
        int state = JniBridge.x(1706415653);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return false;
        }
        if (JniBridge.jo(key, 854472007, 393971878, 355958929) == null || !JniBridge.jge(digest, KEY.length, -2096890166, 786516562, -1656714776)) {
            return false;
        }
        int i = 0;
        while (!JniBridge.jge(i, KEY.length, 2035743057, -63639570, -1245697073)) {
            if (!JniBridge.jeq(key[i], KEY[i], -109213717, -733418165, 496457680)) {
                return false;
            } else {
                ++i;
            }
        }
        return true;
    }

    /**
     * Passes its arguments straight through to nativeCtrCrypt: digest is the offset, code is the
     * start and seed is the length.
     */
    public static void ctrCrypt(byte[] key, long digest, byte[] buffer, int code, int seed) {
        int state = JniBridge.x(1487044910);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // A non-positive seed returns before native code runs, so zero-length requests never reach
        // it. The error handler is reached only when ji on the native result yields zero.
        if (seed <= 0 || JniBridge.ji(nativeCtrCrypt(key, digest, buffer, code, seed) ? 1 : 0, -1620117348, -1414159824, 75065308) != 0) {
            return;
        }
        FallbackHandler.handleError(StringEncrypt.r(new int[]{19700, 58597, 58711, 27117, 31388, 10397, 686, 14542, 25934, 61573, 52074, 30454, 57152}, -331803293));
    }
}
