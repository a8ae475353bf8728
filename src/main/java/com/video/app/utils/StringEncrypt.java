package com.video.app.utils;

import java.util.Arrays;

/**
 * Java stand-in for the native string decoder. The original turned an encoded int array and a key
 * into plain text inside the native library.
 *
 * What it does not do: it decodes nothing and holds no decoder. Every call returns a placeholder
 * built from its arguments ("s" followed by hex digits), the same for the same arguments, and
 * never the original text. Two places that encode the same text separately get different
 * placeholders.
 */
public final class StringEncrypt {

    private StringEncrypt() {
    }

    /** Placeholder for the encoded text (data, key). */
    public static String r(int[] data, int key) {
        return placeholder(data, key);
    }

    /** Placeholder for the encoded text (data, key). */
    public static String decrypt(int[] data, int key) {
        return placeholder(data, key);
    }

    /** Placeholder for the encoded text (data, key). */
    public static String decode(int[] data, int key) {
        return placeholder(data, key);
    }

    private static String placeholder(int[] data, int key) {
        return "s" + Integer.toHexString(Arrays.hashCode(data) * 31 + key);
    }
}
