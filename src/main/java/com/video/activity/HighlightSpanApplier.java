/*
 * Receives range callbacks and attaches a JsHighlightSpan over each reported range of the held
 * Editable. The span's colour comes from one of two fixed constant pairs, chosen by the primary
 * flag.
 */
package com.video.activity;

import android.RangeCallback;
import android.text.Editable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.regex.Pattern;

public final class HighlightSpanApplier implements RangeCallback {
    public final Editable text;

    public HighlightSpanApplier(Editable text) {
        this.text = text;
    }

    @Override
    public final void onMatch(int start, int end, boolean primary) {
        Pattern[] patterns = RuleAddApiActivity.stringPatterns;
        int colorKey;
        int colorSeed;
        // The primary flag picks the first key and seed pair, and everything else uses the second;
        // the span flags are the same in both cases.
        if (JniBridge.ji(primary ? 1 : 0, 917317983, 314348261, 347309770) != 0) {
            colorKey = -2145470397;
            colorSeed = 1328088449;
        } else {
            colorKey = -1878907395;
            colorSeed = 1599201793;
        }

        int color = ConstEncrypt.a(colorKey, colorSeed);
        RuleAddApiActivity.JsHighlightSpan span = new RuleAddApiActivity.JsHighlightSpan(color);
        int flags = ConstEncrypt.a(-377716702, -639713933);
        this.text.setSpan(span, start, end, flags);
    }
}
