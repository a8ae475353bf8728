/*
 * Glide bitmap transformation that blurs by shrinking the input by radius, running a two-pass
 * stack blur on a mutable copy of the small bitmap and scaling the result back to the input's
 * size. blurRadius comes from strength, truncated and capped. The horizontal pass fills three
 * channel buffers kept as static fields of PrefsProvider, and the vertical pass reads them back
 * into the pixel array. JniBridge state checks run before and after the downscale and end the call
 * with null on any non-zero state. equals and hashCode read only radius and strength, and the disk
 * cache key is built from the same two values behind a fixed id.
 */
package android;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

public final class StackBlurTransformation extends BitmapTransformation {

    /**
     * Serves twice: as the downscale divisor for both dimensions before blurring, and as part of
     * equals, hashCode and the disk cache key.
     */
    public final int radius;
    /**
     * Turned into the blur window half-width by truncating toward zero and capping at a
     * ConstEncrypt value, so 7.9 gives 7 unless the cap is smaller.
     */
    public final float strength;
    /**
     * UTF-8 bytes of the id string, computed once when the class loads and written first into
     * every disk cache key.
     */
    public static final byte[] ID_BYTES;

    static {
        // The id comes from StringEncrypt.r over this int table, and updateDiskCacheKey makes the
        // same call again.
        String id = StringEncrypt.r(new int[]{53574, 26636, 41869, 62519, 13627, 26066, 39928, 54182,
                6423, 32304, 47138, 62095, 17657, 1664, 54412, 35664, 16861, 2529, 36719, 19374, 631, 54608, 38457, 16524,
                64176, 12605, 32407, 40724, 55866, 5600, 26097, 42830, 61503, 10587}, -316315775);
        ID_BYTES = id.getBytes(StandardCharsets.UTF_8);
    }

    public StackBlurTransformation(int radius, float strength) {
        this.radius = radius;
        this.strength = strength;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity, null and class tests all go through JniBridge before the two fields are
        // compared.
        if (JniBridge.jac(this, o, 1273221048, 1175362773, 1028615709)) {
            return true;
        }
        if (JniBridge.jo(o, 1741337365, 1100422344, 385847981) != null
                && JniBridge.jac(StackBlurTransformation.class, o.getClass(), 1388415953, 1493096787, 983396338)) {
            StackBlurTransformation other = (StackBlurTransformation) o;
            int otherRadius = other.radius;
            if (JniBridge.jeq(this.radius, otherRadius, -1386272053, 801943795, -1305368760)
                    && JniBridge.ji(Float.compare(other.strength, strength), -1010531218, -1692873216, 1753118494) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Native integrity check; any non-zero state aborts the transformation
        int integrityState = JniBridge.x1(1117602194);
        Bitmap result = null;
        // States 1 and 3 are handled by IntegrityGuard, and state 2 and any other non-zero value
        // by IntegrityFallback; each path returns null without touching the input.
        if (integrityState != 0) {
            if (integrityState != 1) {
                if (integrityState != 2) {
                    if (integrityState != 3) {
                        IntegrityFallback.reactToOtherState();
                        return null;
                    }
                    IntegrityGuard.reactToStateThree();
                    return null;
                }
                IntegrityFallback.reactToStateTwo();
                return null;
            }
            IntegrityGuard.reactToStateOne();
            return null;
        }
        // Nothing is scaled unless the jo check of toTransform passes; otherwise result stays null
        // and the final check decides what is returned.
        if (JniBridge.jo(toTransform, -1053021732, 271317965, -508170399) != null) {
            int sourceWidth = toTransform.getWidth();
            int sampling = this.radius;
            // Integer division by radius shrinks the bitmap before blurring, so 400 by 300 with
            // radius 4 becomes 100 by 75. Radius 0 throws ArithmeticException here, and a radius
            // larger than either side yields a zero dimension, which createScaledBitmap rejects
            // with IllegalArgumentException.
            Bitmap scaled = Bitmap.createScaledBitmap(toTransform, sourceWidth / sampling,
                    toTransform.getHeight() / sampling, true);
            int blurRadius = Math.min((int) strength, ConstEncrypt.a(-785507307, -510910084));
            // The same state check runs again after the downscale, with the same handlers and the
            // same null return.
            int integrityState2 = JniBridge.x1(-2067177848);
            if (integrityState2 != 0) {
                if (integrityState2 != 1) {
                    if (integrityState2 != 2) {
                        if (integrityState2 != 3) {
                            IntegrityFallback.reactToOtherState();
                            return null;
                        }
                        IntegrityGuard.reactToStateThree();
                        return null;
                    }
                    IntegrityFallback.reactToStateTwo();
                    return null;
                }
                IntegrityGuard.reactToStateOne();
                return null;
            }
            if (JniBridge.jo(scaled, 410077238, -290005948, -966416126) != null) {
                // When the jge check of blurRadius against 1 fails, the downscaled bitmap skips
                // the blur and is only scaled back up.
                if (!JniBridge.jge(blurRadius, 1, -1452153178, 1302465342, -730738456)) {
                    result = scaled;
                } else {
                    Bitmap.Config config = scaled.getConfig();
                    Objects.requireNonNull(config);
                    // getConfig can return null, which requireNonNull turns into a
                    // NullPointerException. The copy is made mutable because its pixels are read
                    // and replaced below.
                    result = scaled.copy(config, true);
                    int width = result.getWidth();
                    int height = result.getHeight();
                    // The blur runs only when both sides and blurRadius pass these bridge checks
                    // against 1 and the smaller side; otherwise result keeps the plain mutable
                    // copy.
                    if (!JniBridge.jle(width, 1, -493554251, 60019726, -777708341)
                            && !JniBridge.jle(height, 1, 1297706412, 1504547158, 609665418)
                            && JniBridge.jlt(blurRadius, Math.min(width, height), -765427996, -458216336, 108163044)) {
                        int pixelCount = JniBridge.h(width, height);
                        // Window width is blurRadius slots on each side of a centre slot, so
                        // blurRadius 3 gives 7 slots.
                        int div = blurRadius + blurRadius + 1;
                        // The channel buffers and lookup table are static fields of PrefsProvider,
                        // so holding this lock keeps a second transform from reallocating or
                        // overwriting them while the first is still reading.
                        synchronized (PrefsProvider.class) {
                        // Channel buffers are shared and reallocated when the pixel count, the larger
                        // dimension or the window width changes
                        if (JniBridge.jo(PrefsProvider.spareInts, 944760506, 1740713393, 1865217659) == null
                                || !JniBridge.jeq(PrefsProvider.spareInts.length, pixelCount, -1587777931, 333436370,
                                -2111732009)
                                || PrefsProvider.scratchInts.length != Math.max(width, height)
                                || PrefsProvider.poolInts.length != ConstEncrypt.a(1395187680, 1670046608)
                                * JniBridge.h(JniBridge.q(JniBridge.f(div, 1), 1), JniBridge.q(JniBridge.f(div, 1), 1))) {
                            PrefsProvider.spareInts = new int[pixelCount];
                            PrefsProvider.extraInts = new int[pixelCount];
                            PrefsProvider.bufferInts = new int[pixelCount];
                            PrefsProvider.scratchInts = new int[Math.max(width, height)];
                            int halfDiv = JniBridge.q(JniBridge.f(div, 1), 1);
                            int divSum = JniBridge.h(halfDiv, halfDiv);
                            PrefsProvider.poolInts = new int[ConstEncrypt.a(1395187680, 1670046608) * divSum];
                            // Each entry holds i / divSum, so indexing it with a weighted sum
                            // divides by divSum without a division per pixel; with divSum 16,
                            // indices 0 to 15 read 0 and 16 to 31 read 1.
                            for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(513272804, 775280532) * divSum, 2011418112,
                                    -1719620718, -557754142); i++) {
                                PrefsProvider.poolInts[i] = i / divSum;
                            }
                        }
                        int[] pixels = new int[pixelCount];
                        // getPixels copies the colors with stride width, so the pixel at column x
                        // of row y sits at y * width + x.
                        result.getPixels(pixels, 0, width, 0, 0, width, height);
                        // Last valid column and row, used to clamp window reads so that positions
                        // past an edge repeat the edge pixel.
                        int widthMax = width - 1;
                        int heightMax = height - 1;
                        int radiusPlusOne = JniBridge.f(blurRadius, 1);
                        int[] dimensions = new int[2];
                        dimensions[1] = 3;
                        dimensions[0] = div;
                        // Array.newInstance with dimensions {div, 3} builds an int[div][3] ring,
                        // with one slot per window position holding three channel values.
                        int[][] stack = (int[][]) Array.newInstance(int.class, dimensions);
                        // rowStart is the offset of the current row in pixels, while index runs
                        // through every position of the channel buffers across all rows.
                        int rowStart = 0;
                        int index = 0;
                        // Horizontal pass: pixels into the separate channel buffers
                        for (int y = 0; !JniBridge.jge(y, height, 1058053936, -1339048466, -1080221778); y++) {
                            // Each channel has a triangle-weighted total plus two plain sums: one
                            // for the slots right of the centre, and one for the centre and the
                            // slots left of it.
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int redOutSum = 0;
                            int blueOutSum = 0;
                            int redInSum = 0;
                            int greenInSum = 0;
                            int blueInSum = 0;
                            int greenOutSum = 0;
                            for (int i = -blurRadius; !JniBridge.jgt(i, blurRadius, -1342443331, -2029667895,
                                    408712196); i++) {
                                // The column offset is clamped to 0..widthMax, so every slot left
                                // of column 0 takes the row's first pixel.
                                int pixel = pixels[JniBridge.f(index, Math.min(widthMax, Math.max(i, 0)))];
                                int[] entry = stack[JniBridge.f(i, blurRadius)];
                                // Each slot stores three channel values split from the pixel with
                                // ConstEncrypt masks and shifts.
                                entry[0] = (ConstEncrypt.a(1550398828, 1815349276) & pixel)
                                        >> ConstEncrypt.a(-1810005463, -1530937527);
                                entry[1] = JniBridge.l(pixel, ConstEncrypt.a(1620549031, 1345675223))
                                        >> ConstEncrypt.a(1768036051, 1505766315);
                                entry[2] = ConstEncrypt.a(1790092531, 1511037308) & pixel;
                                // Weights peak at the centre, i = 0, and drop by one for each step
                                // outward, giving each pixel a triangular contribution.
                                int weight = radiusPlusOne - Math.abs(i);
                                redSum = entry[0] * weight + redSum;
                                greenSum = JniBridge.f(greenSum, JniBridge.h(entry[1], weight));
                                blueSum += JniBridge.h(entry[2], weight);
                                // Slots with i > 0 go to the in-sums, and the centre and left
                                // slots go to the out-sums. The sweep below moves one slot across
                                // per step.
                                if (i > 0) {
                                    redInSum += entry[0];
                                    greenInSum += entry[1];
                                    blueInSum += entry[2];
                                } else {
                                    redOutSum += entry[0];
                                    greenOutSum = JniBridge.f(greenOutSum, entry[1]);
                                    blueOutSum += entry[2];
                                }
                            }
                            int x = 0;
                            int stackPointer = blurRadius;
                            // Sliding window: each step writes the current totals through the
                            // lookup table, drops the outgoing half from the totals, pulls the
                            // next pixel in on the right and rotates the ring instead of
                            // rebuilding it.
                            while (!JniBridge.jge(x, width, -743308525, -151753100, 367284247)) {
                                int[] red = PrefsProvider.spareInts;
                                int[] divide = PrefsProvider.poolInts;
                                // The weighted sums are used directly as indices, so poolInts must
                                // be longer than the largest possible sum; that is why its size is
                                // derived from div.
                                red[index] = divide[redSum];
                                PrefsProvider.extraInts[index] = divide[greenSum];
                                PrefsProvider.bufferInts[index] = divide[blueSum];
                                int nextRedSum = JniBridge.g(redSum, redOutSum);
                                int nextBlueSum = blueSum - blueOutSum;
                                // This slot leaves the window. Its values are taken out of the
                                // out-sums, and the slot is then overwritten with the incoming
                                // pixel, so the ring never shifts.
                                int[] entry = stack[JniBridge.f(stackPointer - blurRadius, div) % div];
                                int nextRedOutSum = redOutSum - entry[0];
                                int nextGreenOutSum = greenOutSum - entry[1];
                                int nextBlueOutSum = blueOutSum - entry[2];
                                int nextGreenSum = greenSum - greenOutSum;
                                // Column positions of the incoming pixel are stored in scratchInts
                                // only under this check on y and are reused by every later row;
                                // Math.min clamps them at widthMax.
                                if (JniBridge.ji(y, 827649758, 1814575276, 1843325698) == 0) {
                                    PrefsProvider.scratchInts[x] = Math.min(JniBridge.f(x + blurRadius, 1), widthMax);
                                }
                                // The incoming pixel is read from the cached column within the
                                // current row.
                                int pixel = pixels[PrefsProvider.scratchInts[x] + rowStart];
                                entry[0] = JniBridge.q(ConstEncrypt.a(-209774056, -1021171864) & pixel,
                                        ConstEncrypt.a(290604471, 569407703));
                                entry[1] = (ConstEncrypt.a(-1647703295, -1385641615) & pixel)
                                        >> ConstEncrypt.a(-963435611, -164552995);
                                int blueIn = entry[2] = JniBridge.l(pixel, ConstEncrypt.a(-1830176176, -1572108321));
                                int newRedInSum = redInSum + entry[0];
                                int newGreenInSum = greenInSum + entry[1];
                                int newBlueInSum = JniBridge.f(blueInSum, blueIn);
                                redSum = JniBridge.f(nextRedSum, newRedInSum);
                                greenSum = nextGreenSum + newGreenInSum;
                                blueSum = nextBlueSum + newBlueInSum;
                                // stackPointer wraps modulo div, so with 7 slots it goes from 6
                                // back to 0.
                                stackPointer++;
                                stackPointer %= div;
                                int[] next = stack[stackPointer % div];
                                // The slot at the new stackPointer crosses from the incoming half
                                // to the outgoing half: it is added to the out-sums and taken out
                                // of the in-sums.
                                redOutSum = nextRedOutSum + next[0];
                                greenOutSum = nextGreenOutSum + next[1];
                                blueOutSum = JniBridge.f(nextBlueOutSum, next[2]);
                                redInSum = JniBridge.g(newRedInSum, next[0]);
                                greenInSum = JniBridge.g(newGreenInSum, next[1]);
                                blueInSum = newBlueInSum - next[2];
                                x++;
                                index++;
                            }
                            rowStart = JniBridge.f(rowStart, width);
                        }
                        // Vertical pass: channel buffers back into the pixels, keeping alpha
                        for (int x = 0; !JniBridge.jge(x, width, -1288586898, -1968504282, 154699320); x++) {
                            // i starts at -blurRadius, so the first slot filled is stack[0] and
                            // the vertical window mirrors the horizontal one.
                            int i = -blurRadius;
                            int rowOffset = JniBridge.h(i, width);
                            int redOutSum = 0;
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int blueOutSum = 0;
                            int redInSum = 0;
                            int greenInSum = 0;
                            int blueInSum = 0;
                            int greenOutSum = 0;
                            for (; !JniBridge.jgt(i, blurRadius, 1270433537, -1051429542, -1169223893); i++) {
                                // Math.max clamps offsets above the first row to 0, so slots above
                                // the top repeat row 0 of the channel buffers.
                                int source = JniBridge.f(Math.max(0, rowOffset), x);
                                int[] entry = stack[i + blurRadius];
                                entry[0] = PrefsProvider.spareInts[source];
                                entry[1] = PrefsProvider.extraInts[source];
                                entry[2] = PrefsProvider.bufferInts[source];
                                int weight = radiusPlusOne - Math.abs(i);
                                redSum = JniBridge.f(redSum, PrefsProvider.spareInts[source] * weight);
                                greenSum = JniBridge.f(greenSum, JniBridge.h(PrefsProvider.extraInts[source], weight));
                                blueSum = JniBridge.f(blueSum, JniBridge.h(PrefsProvider.bufferInts[source], weight));
                                if (i > 0) {
                                    redInSum += entry[0];
                                    greenInSum += entry[1];
                                    blueInSum += entry[2];
                                } else {
                                    redOutSum += entry[0];
                                    greenOutSum += entry[1];
                                    blueOutSum += entry[2];
                                }
                                // rowOffset advances by width only while the jge check of i
                                // against heightMax fails; otherwise the next slot rereads the
                                // same row.
                                if (!JniBridge.jge(i, heightMax, -1444362918, 1695021767, -62061843)) {
                                    rowOffset += width;
                                }
                            }
                            int target = x;
                            int stackPointer = blurRadius;
                            for (int y = 0; !JniBridge.jge(y, height, 726705792, 1438536347, 1313655147); y++) {
                                // pixels still holds the source colors here, because the
                                // horizontal pass wrote only to the channel buffers, so the mask
                                // reads the original pixel's bits.
                                int alpha = JniBridge.l(ConstEncrypt.a(545646923, -282602437), pixels[target]);
                                // Each channel is looked up in poolInts, shifted into place by
                                // ConstEncrypt amounts and combined with the kept bits.
                                pixels[target] = JniBridge.m(JniBridge.p(PrefsProvider.poolInts[redSum],
                                        ConstEncrypt.a(953228176, 141764336)) | alpha,
                                        PrefsProvider.poolInts[greenSum] << ConstEncrypt.a(1678766710, 1420676878))
                                        | PrefsProvider.poolInts[blueSum];
                                int nextGreenSum = JniBridge.g(greenSum, greenOutSum);
                                int nextBlueSum = JniBridge.g(blueSum, blueOutSum);
                                int[] entry = stack[JniBridge.k(stackPointer - blurRadius + div, div)];
                                int nextRedOutSum = JniBridge.g(redOutSum, entry[0]);
                                int nextGreenOutSum = JniBridge.g(greenOutSum, entry[1]);
                                int nextBlueOutSum = blueOutSum - entry[2];
                                int nextRedSum = redSum - redOutSum;
                                if (JniBridge.ji(x, 419370269, 812439981, 405926336) == 0) {
                                    // Row offsets replace the column indices the horizontal pass
                                    // left in scratchInts. Math.min clamps the incoming row at
                                    // heightMax, and the offsets are computed only under this
                                    // check on x and reused by later columns.
                                    PrefsProvider.scratchInts[y] = JniBridge.h(Math.min(y + radiusPlusOne, heightMax), width);
                                }
                                int source = PrefsProvider.scratchInts[y] + x;
                                int redIn = entry[0] = PrefsProvider.spareInts[source];
                                int greenIn = entry[1] = PrefsProvider.extraInts[source];
                                entry[2] = PrefsProvider.bufferInts[source];
                                int newRedInSum = redInSum + redIn;
                                int newGreenInSum = JniBridge.f(greenInSum, greenIn);
                                int newBlueInSum = blueInSum + entry[2];
                                redSum = nextRedSum + newRedInSum;
                                greenSum = JniBridge.f(nextGreenSum, newGreenInSum);
                                blueSum = nextBlueSum + newBlueInSum;
                                stackPointer = JniBridge.k(stackPointer + 1, div);
                                int[] next = stack[stackPointer];
                                redOutSum = nextRedOutSum + next[0];
                                greenOutSum = JniBridge.f(nextGreenOutSum, next[1]);
                                blueOutSum = JniBridge.f(nextBlueOutSum, next[2]);
                                redInSum = JniBridge.g(newRedInSum, next[0]);
                                greenInSum = JniBridge.g(newGreenInSum, next[1]);
                                blueInSum = JniBridge.g(newBlueInSum, next[2]);
                                target = JniBridge.f(target, width);
                            }
                        }
                        Bitmap.Config blurredConfig = result.getConfig();
                        Objects.requireNonNull(blurredConfig);
                        // The blurred pixels go into a new bitmap of the copy's size and config.
                        // The copy is then recycled, because only the new bitmap is kept.
                        Bitmap blurred = Bitmap.createBitmap(width, height, blurredConfig);
                        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
                        result.recycle();
                        result = blurred;
                        }
                    }
                }
            }
            // Scales back to the input's size, for example 100 by 75 back to 400 by 300, so the
            // lost resolution adds to the softening.
            result = Bitmap.createScaledBitmap(result, toTransform.getWidth(), toTransform.getHeight(), true);
        }
        // When the jo check of result fails, the unmodified input is returned instead.
        if (JniBridge.jo(result, -1197660437, 1687571119, -324447948) != null) {
            return result;
        }
        return toTransform;
    }


    @Override
    public final int hashCode() {
        // The hash starts from a ConstEncrypt multiplier times radius. floatToIntBits of strength
        // is combined in through f only when the ji check of its sign is non-zero; the sign
        // expression is 0 for both 0.0F and -0.0F and -1 for NaN.
        int result = ConstEncrypt.a(-1068909694, -252999955) * radius;
        float strength = this.strength;
        return JniBridge.f(result,
                JniBridge.ji(strength > 0.0F ? 1 : strength == 0.0F ? 0 : -1, 736865397, 979360468, 555109329) != 0
                ? Float.floatToIntBits(strength) : 0);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // ID_BYTES goes in first, then the id text followed by radius and strength, so radius 4
        // and strength 10.0 append 4,10.0 to the id.
        messageDigest.update(ID_BYTES);
        String key = StringEncrypt.r(new int[]{53574, 26636, 41869, 62519, 13627, 26066, 39928, 54182, 6423, 32304,
                47138, 62095, 17657, 1664, 54412, 35664, 16861, 2529, 36719, 19374, 631, 54608, 38457, 16524, 64176,
                12605, 32407, 40724, 55866, 5600, 26097, 42830, 61503, 10587}, -316315775) + radius + "," + strength;
        messageDigest.update(key.getBytes(StandardCharsets.UTF_8));
    }

}
