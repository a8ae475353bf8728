/*
 * Static helpers for TextViews. setLinkText turns substrings matching linkPattern into clickable
 * LinkSpans, setStartMarginEnabled toggles a start margin scaled by screen density, and
 * setHighlightState swaps the text colour. The first two act only after a JniBridge gate returns
 * 0; other results go to the fallback or error handlers and leave the view untouched.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextLinkUtils {

    /**
     * Compiled once and case-insensitive; the same pattern serves both the match test and the
     * span-building loop.
     */
    public static final Pattern linkPattern = Pattern.compile(
            StringEncrypt.r(new int[]{60753, 21515, 40840, 51317, 2338, 22936, 42938, 61424, 9547, 16990, 33816, 52940}, 1687001344),
            Pattern.CASE_INSENSITIVE
    );

    /**
     * Fixed colour used by setHighlightState for the active state.
     */
    public static final int linkColor = Color.parseColor("#C9A86A");

    public static void setLinkText(TextView tv, String str, int flag) {
        switch (JniBridge.x(964559507)) {
            case 0:
                break;
            case 1:
                FallbackHandler.fallback();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.recover();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        int pos = 0;
        // An empty or null input is replaced by a fixed StringEncrypt value before any matching.
        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1571095953, 836803761, -1558684754) != 0) str = StringEncrypt.r(new int[0], 1687001344);
        // Sets plain text and clears any movement method when flag is non-zero or the text has no
        // linkPattern match; only the remaining case builds spans.
        if (JniBridge.ji(flag, -249409760, 1930382047, -1299236721) != 0
                || JniBridge.ji(JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 334384031, -1077562587, -1668692534) == 0
                && JniBridge.ji(linkPattern.matcher(str).find() ? 1 : 0, -883141165, 982038078, -1049174371) != 0 ? 1 : 0,
                632866930, -1336470893, -1521621103) == 0) {
            tv.setText(str);
            tv.setMovementMethod(null);
            return;
        }
        switch (JniBridge.x2(1942617338)) {
            case 0:
                break;
            case 1:
                FallbackHandler.fallback();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.recover();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }

        Matcher m = linkPattern.matcher(str);
        StringBuilder sb = new StringBuilder();
        List<String> foundLinks = new ArrayList<>();
        List<int[]> foundSpans = new ArrayList<>();

        // Copies the text between matches unchanged and appends each match after its replaceFirst
        // removal. Span ranges are recorded in the rebuilt string, not the original: for example,
        // a 4-character prefix followed by a 15-character match shortened to 8 gives the span
        // [4,12], and later spans shift by the removed characters.
        while (JniBridge.ji(m.find() ? 1 : 0, -107522986, -1050081012, 140271658) != 0) {
            sb.append(str, pos, m.start());
            String link = m.group();
            int spanStart = sb.length();
            sb.append(link.replaceFirst(StringEncrypt.r(new int[]{60689, 21568, 40853, 51244, 2319, 22991, 42996, 61355, 9492, 17009, 33908, 52957, 30883, 15071}, 1687001344), StringEncrypt.r(new int[0], 1687001344)));
            foundSpans.add(new int[]{spanStart, sb.length()});
            foundLinks.add(link);
            pos = m.end();
        }
        // Appends whatever follows the last match.
        sb.append(str.substring(pos));

        SpannableString ss = new SpannableString(sb.toString());
        Context context = tv.getContext();
        // The span colour comes from a theme attribute and falls back to 0 when it cannot be
        // resolved.
        int highlightColor = CommonUtils.resolveColorAttr(context, ResIds.Attrs.linkColor, 0);

        for (int i = 0; !JniBridge.jge(i, foundLinks.size(), 929488893, -753539464, -724499211); i++) {
            String linkUrl = foundLinks.get(i);
            int[] indices = foundSpans.get(i);

            // Each span keeps the full matched link as its target while the text shows the
            // stripped form.
            LinkSpan clickableSpan = new LinkSpan(context, linkUrl, highlightColor);

            ss.setSpan(clickableSpan, indices[0], indices[1], ConstEncrypt.a(1553566657, 1815852688));
        }

        tv.setText(ss);
        // LinkMovementMethod is what lets taps reach the spans; the plain-text path above sets it
        // back to null.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setStartMarginEnabled(TextView tv, boolean enabled) {
        switch (JniBridge.x(-300559750)) {
            case 0:
                break;
            case 1:
                FallbackHandler.fallback();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.recover();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // Only MarginLayoutParams can carry a start margin; any other params type leaves the view
        // unchanged.
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        if (JniBridge.ji(JniBridge.i(lp, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 1934675398, 285506302, 1391888968) != 0) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            int startMarginPx = 0;
            if (JniBridge.ji(enabled ? 1 : 0, -1831755040, 1320279145, -322812935) != 0) {
                float density = tv.getResources().getDisplayMetrics().density;
                // The margin in pixels is one constant plus another constant times density,
                // truncated to int, so it scales with screen density; disabling it gives 0.
                startMarginPx = (int) (ConstEncrypt.c(-1592226059, -1363496059) + (ConstEncrypt.c(-925724820, -1196379620) * density));
            }
            // Layout params are written back only when the margin actually changes, which avoids a
            // needless layout pass.
            if (!JniBridge.jeq(mlp.getMarginStart(), startMarginPx, 2117943165, -1201748371, -155073440)) {
                mlp.setMarginStart(startMarginPx);
                tv.setLayoutParams(mlp);
            }
        }
    }

    public static void setHighlightState(TextView tv, boolean active) {
        // Active text uses the fixed linkColor; inactive text uses the textNormal colour resource
        // from the view's context.
        tv.setTextColor(JniBridge.ji(active ? 1 : 0, -1341811446, -189057314, 1948032676) != 0 ? linkColor : ContextCompat.getColor(tv.getContext(), ResIds.Colors.textNormal));
    }
}
