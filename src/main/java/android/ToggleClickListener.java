/*
 * A click listener that switches a TextView between shown and another visibility and relabels a
 * BoldTextView to match. The text is filled in at most once, guarded by flags[0], which persists
 * across clicks. Each label is built from label, count and a StringEncrypt.r suffix, and the
 * prefix and suffix arrays differ between the two states.
 */
package android;

import android.view.View;
import android.widget.TextView;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

public final class ToggleClickListener implements View.OnClickListener {

    public final TextView textView;
    /**
     * An array, so the once-only flag written in onClick persists across clicks and is seen by any
     * holder of the same array.
     */
    public final boolean[] flags;
    public final String text;
    public final BoldTextView boldView;
    public final String label;
    public final int count;

    public ToggleClickListener(TextView textView, boolean[] flags, String text, BoldTextView boldView, String label, int count) {
        this.textView = textView;
        this.flags = flags;
        this.text = text;
        this.boldView = boldView;
        this.label = label;
        this.count = count;
    }

    @Override
    public final void onClick(View view) {
        MediaType definition = Activity_JsRuleDebug.ruleDefinition;
        // The reveal branch runs when jeq matches the current visibility against a ConstEncrypt
        // value. Otherwise the view is set to a second ConstEncrypt value and the other label is
        // shown.
        if (JniBridge.jeq(textView.getVisibility(), ConstEncrypt.a(1911091905, 1095421881), -879806965, -1514180988, 1586652671)) {
            boolean[] f = this.flags;
            // The text is set only while ji gives 0 for flags[0]. Setting the flag to true first
            // means later reveals keep the existing text.
            if (JniBridge.ji(f[0] ? 1 : 0, 533362266, 1000671926, 348995996) == 0) {
                f[0] = true;
                textView.setText(this.text);
            }
            textView.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            TextFormatter.appendWithText(new int[]{53356, 19638}, -1410961914, builder, this.label);
            StringBuilders.appendCount(new int[]{2776}, -1410961914, builder, this.count);
            boldView.setText(builder.append(StringEncrypt.r(new int[]{62960, 6081, 64563, 12256, 24833, 4277, 55903, 31297, 49796}, -1410961914)).toString());
            return;
        }
        // This branch never touches flags or the text, so the text survives for the next reveal.
        textView.setVisibility(ConstEncrypt.a(-1623166471, -1344123775));
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendWithText(new int[]{53350, 19638}, -1410961914, builder, this.label);
        StringBuilders.appendCount(new int[]{2776}, -1410961914, builder, this.count);
        boldView.setText(builder.append(StringEncrypt.r(new int[]{62960, 6081, 64563, 12256, 24833, 4277, 58172, 43062, 49796}, -1410961914)).toString());
    }
}
