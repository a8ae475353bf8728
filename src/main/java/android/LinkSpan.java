package android;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * One link found by TextLinkUtils in a TextView's text. A tap opens url the way ClickHandler4
 * kind 11 does (a view intent through the text view's own context); the link is drawn in
 * highlightColor, or in the text's link colour when that is 0.
 */
public final class LinkSpan extends ClickableSpan {
    public final Context context;
    public final String url;
    public final int highlightColor;

    public LinkSpan(Context context, String url, int highlightColor) {
        this.context = context;
        this.url = url;
        this.highlightColor = highlightColor;
    }

    @Override
    public void onClick(View widget) {
        if (widget instanceof TextView) {
            new ClickHandler4((TextView) widget, url).onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (highlightColor != 0) {
            ds.setColor(highlightColor);
        }
    }
}
