package com.video.utils.aes;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Java stand-in for the native AES library. The original kept its key inside native code; that
 * key is unknown, so this class uses the project's own key (ProjectKey: the system property
 * video.aes.key or the project default, hashed with SHA-256).
 *
 * Format: Base64 (standard alphabet, with padding) of a random 12-byte IV followed by the
 * AES/GCM/NoPadding ciphertext and its 16-byte tag, text encoded as UTF-8. encrypt and decrypt
 * round-trip each other. What it does not do: it cannot read text made by the original native
 * library or by a different key setting; such input fails with IllegalStateException.
 */
public final class AesNative {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesNative() {
    }

    /**
     * Encrypts plain text to printable Base64 text. A null input gives null. Failures are thrown
     * as IllegalStateException.
     */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, ProjectKey.key(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /**
     * Decrypts text made by encrypt. A null input gives null. Text that is not Base64, is too
     * short, or does not authenticate under the current key is thrown as IllegalStateException.
     */
    public static String decrypt(String encoded) {
        if (encoded == null) {
            return null;
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(encoded.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("AES decrypt failed: not Base64", e);
        }
        if (data.length < IV_LENGTH + TAG_BITS / 8) {
            throw new IllegalStateException("AES decrypt failed: input too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, ProjectKey.key(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }
}
