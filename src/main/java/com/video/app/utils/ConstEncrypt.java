package com.video.app.utils;

/**
 * Java stand-in for the native constant decoder. The original turned a pair of encoded numbers
 * into an int, long, float or double inside the native library.
 *
 * What it does not do: it decodes nothing. Every call returns the neutral value 1 (1, 1L, 1f or
 * 1.0) of the type its call sites need, whatever the arguments.
 */
public final class ConstEncrypt {

    private ConstEncrypt() {
    }

    /** Encoded int; returns 1. */
    public static int a(int k1, int k2) {
        return 1;
    }

    /** Encoded long; returns 1L. */
    public static long b(long k1, long k2) {
        return 1L;
    }

    /** Encoded float; returns 1f. */
    public static float c(int k1, int k2) {
        return 1f;
    }

    /** Encoded double; returns 1.0. */
    public static double d(long k1, long k2) {
        return 1.0;
    }

    /** Encoded int; returns 1. */
    public static int decodeInt(int k1, int k2) {
        return 1;
    }

    /** Encoded int; returns 1. */
    public static int decode(int k1, int k2) {
        return 1;
    }

    /** Encoded int; returns 1. */
    public static int decryptInt(int k1, int k2) {
        return 1;
    }

    /** Encoded long; returns 1L. */
    public static long decryptLong(long k1, long k2) {
        return 1L;
    }

    /** Encoded long; returns 1L. */
    public static long decodeLong(long k1, long k2) {
        return 1L;
    }

    /** Encoded float; returns 1f. */
    public static float decodeFloat(int k1, int k2) {
        return 1f;
    }

    /** Encoded float; returns 1f. */
    public static float decryptFloat(int k1, int k2) {
        return 1f;
    }

    /** Encoded double; returns 1.0. */
    public static double decodeDouble(long k1, long k2) {
        return 1.0;
    }

    /** Encoded int; returns 1. */
    public static int resolve(int k1, int k2) {
        return 1;
    }

    /** Encoded int; returns 1. */
    public static int decrypt(int k1, int k2) {
        return 1;
    }

    /** Encoded double; returns 1.0. */
    public static double decodeNumber(long k1, long k2) {
        return 1.0;
    }
}
