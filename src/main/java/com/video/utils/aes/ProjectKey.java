package com.video.utils.aes;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES key used by AesNative and VideoCrypto, and the AES-CTR transform behind
 * VideoCrypto.nativeCtrCrypt. Both stand in for a native library whose key is unknown, so the key
 * is this project's own setting: the system property video.aes.key, or DEFAULT_SECRET when it is
 * not set. The 256-bit AES key is the SHA-256 of that text (UTF-8). Data written with the
 * original native key cannot be read with it.
 */
final class ProjectKey {

    /** System property that overrides the project's secret. */
    static final String PROPERTY = "video.aes.key";

    /** The project's own default secret (not the original app's, which is unknown). */
    static final String DEFAULT_SECRET = "video-app stand-in aes key, v1";

    private static final int BLOCK = 16;

    /** Last secret seen and the key derived from it, so the hash is not redone on every call. */
    private static volatile Object[] cached;

    private ProjectKey() {
    }

    /** The AES key derived from the current setting. */
    static SecretKeySpec key() {
        String secret = System.getProperty(PROPERTY, DEFAULT_SECRET);
        Object[] entry = cached;
        if (entry != null && entry[0].equals(secret)) {
            return (SecretKeySpec) entry[1];
        }
        SecretKeySpec key = new SecretKeySpec(sha256(secret.getBytes(StandardCharsets.UTF_8)), "AES");
        cached = new Object[]{secret, key};
        return key;
    }

    /**
     * XORs buffer[start, start + length) in place with the AES-CTR key stream at byte position
     * offset of the stream that nonce starts. The initial counter block is the nonce when it is 16
     * bytes long, otherwise the first 16 bytes of its SHA-256; block n of the stream uses that
     * block plus n (128-bit big-endian). Encrypting and decrypting are the same call, and any
     * range can be processed on its own, e.g. bytes 4096.. with offset 4096. Returns false for a
     * null array, a negative offset or a range outside buffer, or when the platform cipher fails.
     */
    static boolean ctrCrypt(byte[] nonce, long offset, byte[] buffer, int start, int length) {
        if (nonce == null || buffer == null || offset < 0 || start < 0 || length < 0
                || start > buffer.length - length) {
            return false;
        }
        if (length == 0) {
            return true;
        }
        byte[] counter = nonce.length == BLOCK ? nonce.clone() : java.util.Arrays.copyOf(sha256(nonce), BLOCK);
        addToCounter(counter, offset / BLOCK);
        int skip = (int) (offset % BLOCK);
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(counter));
            // The first skip bytes of the first block's key stream belong to earlier positions.
            byte[] input = new byte[skip + length];
            System.arraycopy(buffer, start, input, skip, length);
            byte[] output = cipher.doFinal(input);
            System.arraycopy(output, skip, buffer, start, length);
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /** Adds n to the 16-byte big-endian number in counter. */
    private static void addToCounter(byte[] counter, long n) {
        long carry = n;
        for (int i = counter.length - 1; i >= 0 && carry != 0; i--) {
            long sum = (counter[i] & 0xFF) + (carry & 0xFF);
            counter[i] = (byte) sum;
            carry = (carry >>> 8) + (sum >>> 8);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }
}
