/*
 * A debug screen for a source string passed in the launching intent, built by adding views one at
 * a time to a vertical content layout while a plain-text copy of each entry goes into logBuilder.
 * initViews resolves colors, sizes and corner radius into fields and wires the back, share and
 * action buttons. The add and create methods read those fields. initData reads the extra and, when
 * it is empty, adds a title and disables actionButton, so it relies on initViews having assigned
 * that field first. Most builders first run a native check and return without doing anything
 * unless it yields 0.
 */
package com.video.live;

import android.ErrorReporter;
import android.graphics.drawable.GradientDrawable;
import android.ResIds;
import android.FallbackHandler;
import android.os.Handler;
import android.os.Looper;
import android.DebugClickListener;
import android.TextFormatter;
import android.text.TextUtils;
import android.CommonUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.ClickHandler4;
import android.PrefsHelper2;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Activity_LiveSourceDebug extends BaseActivity {

    /**
     * Read from the intent in initData; null or empty is treated as missing.
     */
    public String debugSource;
    public TextView actionButton;
    public ScrollView scrollView;
    public LinearLayout contentLayout;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so submitted tasks run one at a time in order; shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Text copy of everything shown in contentLayout; each add method appends its own entry
     * followed by a separator fragment.
     */
    public final StringBuilder logBuilder = new StringBuilder();

    /**
     * The styling fields below stay 0 until initViews assigns them, so the add methods give zero
     * colors and square corners if called earlier.
     */
    public int cardBackgroundColor;
    public float cornerRadius;
    public int valueTextColor;
    public int labelTextColor;
    public int highlightBackgroundColor;
    /**
     * Size used by addDebugLine, chosen between two constants by night mode.
     */
    public int textSize;
    public int boldTextColor;

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activity_live_source_debug;
    }

    @Override
    public final void initData() {
        debugSource = getIntent().getStringExtra(
                StringEncrypt.r(new int[]{23741, 58850, 11853, 31112, 47312, 59437, 5643}, 2083472278));
        // The emptiness flag reaches the native ji call as 1 or 0; a nonzero reply marks the
        // source as missing.
        if (JniBridge.ji(TextUtils.isEmpty(debugSource) ? 1 : 0, 1153639429, 1926735981, 112636184) != 0) {
            addTitle(StringEncrypt.r(new int[]{15357, 43697, 32631, 61487, 60070, 42666, 28271}, 2083472278));
            actionButton.setEnabled(false);
        }
    }

    @Override
    public final void initViews() {
        // Only a native check result of 0 continues; other results go to the failure handlers
        switch (JniBridge.x(-430795549)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFailure();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleAbort();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // Night mode picks both textSize and boldTextColor below.
        boolean isNightMode = PrefsHelper2.isNightMode(this);
        cardBackgroundColor = CommonUtils.resolveColorAttr(this, ResIds.DimenRes.cardBackgroundColor, 0);
        cornerRadius = PrefsHelper2.getDimension(ResIds.DimenIds.corner_radius, this);
        valueTextColor = ContextCompat.getColor(this, ResIds.ColorRes.value_text);
        labelTextColor = ContextCompat.getColor(this, ResIds.ColorRes.label_text);
        highlightBackgroundColor = ContextCompat.getColor(this, ResIds.ColorRes.highlight_background);

        textSize = JniBridge.ji(isNightMode ? 1 : 0, 248589259, 840025574, 207803229) != 0
                ? ConstEncrypt.a(1915722864, -1123260796)
                : ConstEncrypt.a(834407778, -30388960);
        boldTextColor = JniBridge.ji(isNightMode ? 1 : 0, -872444368, 2096150094, -2018704114) != 0
                ? ConstEncrypt.a(-423329198, 696904818)
                : ConstEncrypt.a(1405843006, -1665506207);

        // One listener class serves all three buttons; the second argument (0 for back, 1 for
        // share, 2 for action) is the only difference between them.
        findViewById(ResIds.ViewIds.back_button).setOnClickListener(new DebugClickListener(this, 0));

        TextView titleView = findViewById(ResIds.ViewIds.title_text);
        titleView.setText(StringEncrypt.r(new int[]{10787, 33084, 16514, 62952, 13162}, 2083472278));

        TextView shareButton = findViewById(ResIds.ViewIds.share_button);
        shareButton.setText(StringEncrypt.r(new int[]{1498, 47015}, 2083472278));
        shareButton.setOnClickListener(new DebugClickListener(this, 1));

        // Kept in fields because initData and the add methods use these views after initViews
        // returns.
        actionButton = findViewById(ResIds.ViewIds.action_button);
        scrollView = findViewById(ResIds.ViewIds.scroll_view);
        contentLayout = findViewById(ResIds.ViewIds.content_layout);

        actionButton.setOnClickListener(new DebugClickListener(this, 2));
    }

    public static final int NONE = 0;

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts a running task and discards queued ones, so background work does
        // not keep running once the activity is destroyed.
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Adds a highlighted, selectable, clickable title block and logs it. The shown text and the
     * logged text both combine the same decrypted fragment with title, built by separate helpers.
     */
    public final void addTitle(String title) {
        switch (JniBridge.x(664780812)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFailure();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleAbort();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        StringBuilder builder = new StringBuilder();
        String titleText = TextFormatter.concatDecrypted(new int[]{23692, 28808, 42493, 31158, 47263}, 2083472278, builder, title);
        BoldTextView titleView = createBoldTextView(ConstEncrypt.a(-1919218927, -1120323987), boldTextColor, titleText);
        titleView.setPadding(
                dpToPx(ConstEncrypt.a(1372021750, 1634033294)),
                dpToPx(ConstEncrypt.a(-1586211294, -1848218790)),
                dpToPx(ConstEncrypt.a(2067786005, 1268634733)),
                dpToPx(ConstEncrypt.a(435113536, 692941624)));
        titleView.setBackground(createBackground(highlightBackgroundColor));
        titleView.setTextIsSelectable(true);

        // A width of -1 is LayoutParams.MATCH_PARENT, so the title spans the full layout width.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                -1,
                ConstEncrypt.a(816374541, -712317));
        titleParams.topMargin = dpToPx(ConstEncrypt.a(1960346982, 1148893212));
        titleView.setLayoutParams(titleParams);
        // The click handler receives the raw title, not the combined display text.
        titleView.setOnClickListener(new ClickHandler4(1, this, title));
        contentLayout.addView(titleView);
        TextFormatter.appendDecrypted(new int[]{23692, 28808, 42493, 31158, 47263}, 2083472278, logBuilder, title);
        logBuilder.append(StringEncrypt.r(new int[]{23773}, 2083472278));
    }

    /**
     * Adds a section header on the card background color. It is guarded by the x2 variant of the
     * native check rather than x.
     */
    public final void addSectionHeader(String title) {
        switch (JniBridge.x2(-73891489)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFailure();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleAbort();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // Text color -1 is 0xFFFFFFFF, opaque white.
        BoldTextView sectionView = createBoldTextView(ConstEncrypt.a(-1200485131, -1999621751), -1, title);
        sectionView.setBackground(createBackground(cardBackgroundColor));
        // Horizontal padding comes from constants, while top and bottom are a fixed 4dp.
        sectionView.setPadding(
                dpToPx(ConstEncrypt.a(103329410, 915051512)),
                dpToPx(4),
                dpToPx(ConstEncrypt.a(-1696133060, -1438307002)),
                dpToPx(4));

        LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(
                ConstEncrypt.a(-440215562, 715068792),
                ConstEncrypt.a(-1515328925, 1794124013));
        sectionParams.topMargin = dpToPx(ConstEncrypt.a(623717641, 361697395));
        sectionParams.bottomMargin = dpToPx(ConstEncrypt.a(3616075, 815075377));
        sectionView.setLayoutParams(sectionParams);
        contentLayout.addView(sectionView);
        TextFormatter.appendDecrypted(new int[]{23773, 54657}, 2083472278, logBuilder, title);
        logBuilder.append(StringEncrypt.r(new int[]{27846, 58779}, 2083472278));
    }

    /**
     * Adds a row with the label at its natural width and the value filling the rest. When the
     * native jo call returns null for value, a decrypted placeholder is shown and logged instead.
     * Unlike its neighbours, it runs without the native switch guard.
     */
    public final void addKeyValueRow(String label, String value) {
        String content = JniBridge.jo(value, 1141594953, -186999483, -2139882628) != null
                ? value
                : StringEncrypt.r(new int[]{23807, 58879, 11879, 31111, 47315, 59488}, 2083472278);
        LinearLayout rowLayout = new LinearLayout(this);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        StringBuilder labelBuilder = new StringBuilder().append(label);
        // The label text is label followed by a single decrypted fragment.
        String labelText = TextFormatter.finishDecrypted(new int[]{41933}, 2083472278, labelBuilder);
        BoldTextView labelView = createBoldTextView(ConstEncrypt.a(1588486200, 1846304068), labelTextColor, labelText);
        labelView.setPadding(0, 0, 0, 0);
        rowLayout.addView(labelView);

        TextView valueView = createTextView(ConstEncrypt.a(-83186062, -878144754), valueTextColor, content);
        valueView.setPadding(0, 0, 0, 0);
        // Width 0 with weight 1.0 gives the value view all the width left after the label.
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ConstEncrypt.a(-460140867, 734989363), 1.0f);
        valueView.setLayoutParams(valueParams);
        rowLayout.addView(valueView);

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                -1,
                ConstEncrypt.a(-914659695, 103195679));
        rowParams.bottomMargin = dpToPx(2);
        rowLayout.setLayoutParams(rowParams);

        contentLayout.addView(rowLayout);
        // The log entry is label, then the fragment and content appended by appendDecrypted, then
        // the closing separator.
        logBuilder.append(label);
        TextFormatter.appendDecrypted(new int[]{41933}, 2083472278, logBuilder, content);
        logBuilder.append(StringEncrypt.r(new int[]{23773}, 2083472278));
    }

    /**
     * Appends a plain text view and returns it. The addToLog flag goes through ji, and text is
     * logged only on a nonzero reply.
     */
    public final TextView addTextLine(int textSize, String text, boolean addToLog) {
        TextView textView = createTextView(ConstEncrypt.a(886973537, 75241757), textSize, text);
        contentLayout.addView(textView);
        if (JniBridge.ji(addToLog ? 1 : 0, -1497489263, -1217287601, 560838574) != 0) {
            logBuilder.append(text).append(StringEncrypt.r(new int[]{23773}, 2083472278));
        }
        return textView;
    }

    public final void addDebugLine(String text) {
        switch (JniBridge.x(1147753830)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFailure();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.handleAbort();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // Debug lines always go to the log and use the night-mode size chosen in initViews.
        addTextLine(textSize, text, true);
    }

    /**
     * Converts dp to pixels by multiplying by screen density and adding a constant before the int
     * cast drops the fraction. For example, dp 4 at density 2.75 gives 11.0 plus that constant.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + ConstEncrypt.c(-1296116936, -1122177464));
    }

    public final TextView createTextView(int textSize, int textColor, String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(textColor);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text scales with the user's font size setting.
        textView.setTextSize(2, textSize);
        textView.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        return textView;
    }

    public final BoldTextView createBoldTextView(int textSize, int textColor, String text) {
        BoldTextView boldTextView = new BoldTextView(this);
        boldTextView.setText(text);
        boldTextView.setTextColor(textColor);
        boldTextView.setTextSize(2, textSize);
        boldTextView.setPadding(dpToPx(4), 0, dpToPx(4), 0);
        // The stroke width is the only styling that differs from createTextView.
        boldTextView.setBoldStrokeWidth(ConstEncrypt.c(-465463588, -345020575));
        return boldTextView;
    }

    /**
     * Builds a label-colored text view with no padding. When ji gives a nonzero reply for
     * singleLine, it is limited to one line ending in an ellipsis.
     */
    public final TextView createLabelView(String text, boolean singleLine) {
        TextView labelView = createTextView(ConstEncrypt.a(-576850964, -314585449), labelTextColor, text);
        labelView.setPadding(0, 0, 0, 0);
        if (JniBridge.ji(singleLine ? 1 : 0, -334722370, -1359894731, 1918832891) != 0) {
            labelView.setMaxLines(1);
            labelView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return labelView;
    }

    /**
     * Returns a rounded rectangle in the given color, or null when the native check fails; callers
     * pass the result straight to setBackground, so a failed check leaves the view without a
     * background.
     */
    public final GradientDrawable createBackground(int color) {
        switch (JniBridge.x2(-1597667887)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFailure();
                return null;
            case 2:
                ErrorReporter.reportFailure();
                return null;
            case 3:
                FallbackHandler.handleAbort();
                return null;
            default:
                ErrorReporter.reportUnexpected();
                return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // cornerRadius is resolved in initViews; before that it is 0, which gives square corners.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
