/*
 * Plain stand-in for com.google.android.renderscript.Toolkit (the RenderScript Intrinsics
 * Replacement Toolkit), which is not served. Only the members the app calls are here: blur() does a
 * real Gaussian blur in plain Java, with the kernel RenderScript's blur intrinsic uses.
 */
package com.google.android.renderscript;

import android.graphics.Bitmap;

/**
 * The toolkit is a Kotlin object; callers reach it through INSTANCE.
 */
public final class Toolkit {
    public static final Toolkit INSTANCE = new Toolkit();

    private Toolkit() {
    }

    /**
     * Returns a new bitmap: inputBitmap blurred with a Gaussian of the given radius (1 to 25 pixels,
     * sigma 0.4 * radius + 0.6, as RenderScript's ScriptIntrinsicBlur). Only ARGB_8888 and ALPHA_8
     * bitmaps are supported.
     */
    public Bitmap blur(Bitmap inputBitmap, int radius) {
        if (inputBitmap == null) {
            throw new IllegalArgumentException("RenderScript Toolkit blur. The input bitmap is null.");
        }
        Bitmap.Config config = inputBitmap.getConfig();
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.ALPHA_8) {
            throw new IllegalArgumentException("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.");
        }
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("RenderScript Toolkit blur. The radius should be between 1 and 25. "
                    + radius + " provided.");
        }
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        int[] pixels = new int[width * height];
        inputBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        float[] kernel = kernel(radius);
        int[] tmp = new int[pixels.length];
        // Horizontal pass into tmp, then vertical pass back into pixels; edges are clamped.
        pass(pixels, tmp, width, height, kernel, radius, true);
        pass(tmp, pixels, width, height, kernel, radius, false);

        Bitmap out = Bitmap.createBitmap(width, height, config);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static float[] kernel(int radius) {
        float sigma = 0.4f * radius + 0.6f;
        float[] k = new float[2 * radius + 1];
        float coeff1 = (float) (1.0 / (Math.sqrt(2.0 * Math.PI) * sigma));
        float coeff2 = -1.0f / (2.0f * sigma * sigma);
        float sum = 0f;
        for (int r = -radius; r <= radius; r++) {
            float v = coeff1 * (float) Math.exp(coeff2 * r * r);
            k[r + radius] = v;
            sum += v;
        }
        for (int i = 0; i < k.length; i++) {
            k[i] /= sum;
        }
        return k;
    }

    private static void pass(int[] src, int[] dst, int width, int height, float[] kernel, int radius,
                             boolean horizontal) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float a = 0f, r = 0f, g = 0f, b = 0f;
                for (int i = -radius; i <= radius; i++) {
                    int sx = horizontal ? clamp(x + i, width) : x;
                    int sy = horizontal ? y : clamp(y + i, height);
                    int c = src[sy * width + sx];
                    float w = kernel[i + radius];
                    a += w * (c >>> 24);
                    r += w * ((c >> 16) & 0xff);
                    g += w * ((c >> 8) & 0xff);
                    b += w * (c & 0xff);
                }
                dst[y * width + x] = (round(a) << 24) | (round(r) << 16) | (round(g) << 8) | round(b);
            }
        }
    }

    private static int clamp(int v, int size) {
        return v < 0 ? 0 : (v >= size ? size - 1 : v);
    }

    private static int round(float v) {
        int i = Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }
}
