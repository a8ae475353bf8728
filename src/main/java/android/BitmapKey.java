/*
 * Value object pairing a Bitmap with a width and height, so two instances with equal sizes and
 * equal bitmaps compare equal and hash alike. equals first reads a verdict from JniBridge.x2, and
 * only verdict 0 reaches the field comparison. Any other verdict calls a TamperGuard or
 * TamperResponse handler and reports unequal. toString labels the three field values with names
 * taken from a fixed semicolon-separated string.
 */
package android;

import android.graphics.Bitmap;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class BitmapKey extends TextFormatter {
    public final Bitmap bitmap;
    public final int height;
    public final int width;

    public BitmapKey(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        // Verdicts 1, 2, 3 and any other nonzero value each go to their own handler. Every one of
        // them makes equals return false, even when other is this same object.
        int verdict = JniBridge.x2(-666940545);
        if (verdict != 0) {
            if (verdict != 1) {
                if (verdict != 2) {
                    if (verdict != 3) {
                        TamperGuard.onUnknownVerdict();
                        return false;
                    }
                    TamperResponse.onVerdictThree();
                    return false;
                }
                TamperGuard.onVerdictTwo();
                return false;
            }
            TamperResponse.onVerdictOne();
            return false;
        }
        if (!(other instanceof BitmapKey)) {
            return false;
        }
        BitmapKey bitmapKey = (BitmapKey) other;
        // Bitmaps are compared with Objects.equals, so two keys with null bitmaps and matching
        // width and height are equal.
        return this.width == bitmapKey.width && this.height == bitmapKey.height && Objects.equals(this.bitmap, bitmapKey.bitmap);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals with the usual 31 multiplier. For example, width 2,
        // height 3 and a null bitmap give (2*31+3)*31+0 = 2015.
        return (((this.width * 31) + this.height) * 31) + Objects.hashCode(this.bitmap);
    }

    @Override
    public final String toString() {
        Integer widthValue = width;
        Integer heightValue = height;
        Object[] values = new Object[3];
        int i = 0;
        values[0] = bitmap;
        values[1] = widthValue;
        values[2] = heightValue;
        String[] names;
        // Splitting the fixed string on ';' gives three labels, matched by index to bitmap, width
        // and height in values.
        if ("du;mp;ir".length() == 0) {
            names = new String[0];
        } else {
            names = "du;mp;ir".split(";");
        }
        Class<BitmapKey> type = BitmapKey.class;
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendClassName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // The separator goes only between pairs, so nothing trails the last name=value before
            // the closing bracket.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
