/*
 * Shows a rule document in a WebView, with three selectable tabs and an in-page text search.
 * initData picks a starting tab index from the intent extra, loads the document from an asset once
 * into docHtml, hands it to the WebView and then repaints the tabs. It relies on webView and
 * tabViews, which initViews sets up. getLayoutId, initData and initViews each ask JniBridge for a
 * status and, on a non-zero result, hand off to ErrorReporter or FallbackHandler instead of
 * continuing. The click, scroll, text and find listeners are all given this activity as a
 * reference.
 */
package com.video.activity;

import android.ActivityScrollListener;
import android.RuleDocWebViewClient;
import android.ApiRuleDocRunnable;
import android.DispatchRunnable3;
import android.EditorActionDispatcher;
import android.ErrorReporter;
import android.FallbackHandler;
import android.FindResultListener;
import android.SearchBarClickListener;
import android.PrefsHelper2;
import android.ResIds;
import android.TextChangeHandler;
import android.TextFormatter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Activity_ApiRuleDoc extends BaseActivity {
    /**
     * Three titles; initViews builds one tab per entry into the three-slot tabViews array, so the
     * two lengths must stay equal.
     */
    public static final String[] tabTitles = {
        StringEncrypt.r(new int[]{29075, 56513, 29647, 9273, 58722, 49753, 6644}, 479676076),
        StringEncrypt.r(new int[]{30686, 56513}, 479676076),
        StringEncrypt.r(new int[]{359, 47199, 29626, 9262, 58722, 14963, 9591}, 479676076)
    };
    public static final String[] ruleKeys = {
        StringEncrypt.r(new int[]{348, 47107, 29579}, 479676076),
        StringEncrypt.r(new int[]{326, 47109, 29593, 9331}, 479676076),
        StringEncrypt.r(new int[]{327, 47199, 29594, 9262}, 479676076)
    };

    /**
     * Tab index chosen in initData: 0, 1 or 2.
     */
    public int mode;
    public boolean ready;
    public String docHtml;
    /**
     * -1 means no tab has been painted yet. initData resets it before updateTabs stores the chosen
     * index.
     */
    public int selectedIndex = -1;
    /**
     * Pixel value converted through dpToPx in initViews from a constant dp amount.
     */
    public int topInset;

    /**
     * Filled by initViews in tabTitles order. updateTabs reads every slot and casts each tag, so a
     * slot left unfilled cannot be repainted.
     */
    public final TextView[] tabViews = new TextView[3];
    public View searchBar;
    public EditText searchInput;
    public TextView countView;
    public TextView linkView;
    public WebView webView;

    /**
     * onDestroy removes this task from the WebView's callbacks before destroying the WebView.
     */
    public final DispatchRunnable3 refreshTask = new DispatchRunnable3(1, this);

    /**
     * Returns without launching when the JniBridge.jo check on the context yields null. The extra
     * key is the same string initData reads back.
     */
    public static void start(Context context, String mode) {
        if (JniBridge.jo(context, -1168358166, 2128836293, -199422113) == null) {
            return;
        }
        context.startActivity(new Intent(context, Activity_ApiRuleDoc.class)
                .putExtra(StringEncrypt.r(new int[]{334, 47107, 29580, 9289, 58678, 46541, 19427, 937}, 479676076), mode));
    }

    @Override
    public final int getLayoutId() {
        int x = JniBridge.x1(-1004071347);
        // Non-zero native check result: report and stop.
        if (x != 0) {
            // Status 1 goes to FallbackHandler.handle, 2 to ErrorReporter.reportSevere, 3 to
            // FallbackHandler.handleSevere, and anything else to ErrorReporter.report. Each of
            // these returns 0 instead of the layout id.
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleSevere();
                    }
                } else {
                    ErrorReporter.reportSevere();
                }
            } else {
                FallbackHandler.handle();
            }
            return 0;
        }
        return ResIds.LayoutIds.activityApiRuleDoc;
    }

    @Override
    public final void initData() {
        // May be null when the extra is absent. The equals calls below are made on the constant
        // strings, so a null type simply fails to match.
        String type = getIntent().getStringExtra(StringEncrypt.r(new int[]{334, 47107, 29580, 9289, 58678, 46541, 19427, 937}, 479676076));
        int x = JniBridge.x1(537780828);
        // Index starts at 2. It becomes 1 when the ji check on the first string match is non-zero;
        // otherwise it becomes 0 when the ji check on the second match is zero. Only a non-zero
        // second check leaves it at 2.
        int index = 2;
        // On a non-zero status every branch returns before mode, ready or the document is set.
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        if (JniBridge.ji(StringEncrypt.r(new int[]{326, 47109, 29593, 9331, 58653, 46535, 19452, 953, 51461, 44658,
                26685}, 479676076).equals(type) ? 1 : 0, 699896210, 156873796, 273422502) != 0) {
            index = 1;
        } else if (JniBridge.ji(StringEncrypt.r(new int[]{327, 47199, 29594, 9262, 58653, 46546, 19450, 928, 51459,
                44660, 26666}, 479676076).equals(type) ? 1 : 0, 1442569570, 474392094, 2032092684) == 0) {
            index = 0;
        }
        mode = index;
        ready = true;
        // Reset before loadDoc, so selection state always comes from the updateTabs call that
        // follows.
        selectedIndex = -1;
        loadDoc();
        updateTabs(mode);
    }

    /**
     * Rebuilds a fresh GradientDrawable for every tab on each call, instead of mutating a shared
     * one. The active tab gets the ConstEncrypt colour with text colour -1 (opaque white as an
     * ARGB int); the others get the normal tab colours from resources.
     */
    public final void updateTabs(int index) {
        selectedIndex = index;
        int i = 0;
        // Steps i from 0 upward until JniBridge.jge reports the stop condition against
        // tabViews.length.
        while (!JniBridge.jge(i, tabViews.length, -25960584, -1930486379, 1111424925)) {
            TextView tab = tabViews[i];
            int active = JniBridge.jeq(i, index, -2022321664, -489025809, 1426973087) ? 1 : 0;
            GradientDrawable background = new GradientDrawable();
            // The tag is the Float corner radius stored in initViews, so a tab without that tag
            // fails this cast.
            background.setCornerRadius((Float) tab.getTag());
            background.setColor(JniBridge.ji(active, 1608976866, -65978693, -1823208919) != 0
                    ? ConstEncrypt.a(2134125707, -1332342277)
                    : ContextCompat.getColor(this, ResIds.ColorRes.tabNormalBackground));
            tab.setBackground(background);
            tab.setTextColor(JniBridge.ji(active, -1252146415, -1425920081, 788386254) != 0
                    ? -1
                    : ContextCompat.getColor(this, ResIds.ColorRes.tabNormalText));
            i++;
        }
    }

    /**
     * Returns quietly when webView is missing or the keyword is empty. Otherwise
     * TextFormatter.appendDecoded writes the keyword into the builder, more script text is
     * appended, and the whole string is run in the page.
     */
    public final void findText(String keyword) {
        if (JniBridge.jo(webView, -105399875, -510498912, 679994221) == null) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 85222308, 596202076, 373230728) != 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendDecoded(new int[]{258, 47114, 29594, 9336, 58657, 46528, 19450, 931, 51481, 44601, 26737, 8847, 38121, 54914, 1154, 23377, 37365, 55743, 24433,
                39868, 53839, 1368, 17978, 37000, 10914, 57632, 44761, 20238, 2621, 50682, 46543, 30532, 8250, 63831,
                45143, 32500, 48322, 64137, 13408, 26590, 42958, 61872, 2381}, 479676076, builder, keyword);
        // The callback is null, so whatever the script returns is ignored here.
        webView.evaluateJavascript(builder
                .append(StringEncrypt.r(new int[]{269, 47173, 29652, 9343, 58660, 46492, 19446, 997, 51468, 44660, 26742, 8839, 38140, 54929, 1183, 23325, 37372, 55755, 24443, 39847, 53827,
                        1403, 17982, 37000, 10939, 57724, 44684, 20235, 2612, 50657, 46569, 30531, 8293, 63773, 45121,
                        32494, 48343, 64185, 13421, 26544, 42967, 61873, 2385, 20403, 36715, 60444, 8859, 25837, 22237}, 479676076))
                .toString(), null);

    }

    /**
     * WebView settings, client and scroll listener are set before the JniBridge status check. On
     * an early return the tabs, search views and find listener stay unset, and fields such as
     * searchInput remain null.
     */
    @Override
    public final void initViews() {
        findViewById(ResIds.ViewIds.back).setOnClickListener(new SearchBarClickListener(this, 0));
        webView = (WebView) findViewById(ResIds.ViewIds.webView);
        LinearLayout tabs = (LinearLayout) findViewById(ResIds.ViewIds.tabContainer);
        View topBar = findViewById(ResIds.ViewIds.statusBarSpace);
        TextView title = (TextView) findViewById(ResIds.ViewIds.title);
        if (JniBridge.jo(title, -1130458536, -171703995, 2046340717) != null) {
            title.setText(StringEncrypt.r(new int[]{35054, 60021, 63515, 16920}, 479676076));
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes the WebView skip its HTTP cache on each load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Computed here so the scroll listener and client created next can read it.
        topInset = dpToPx(ConstEncrypt.a(-1929722386, -1135019782));


        webView.setWebViewClient(new RuleDocWebViewClient(this));
        webView.setOnScrollChangeListener(new ActivityScrollListener(this, 0));

        applyTopInsetDp(0, topBar);
        int x = JniBridge.x(-1890876315);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // One corner radius shared by all tabs. It is stored as each tab's tag for updateTabs.
        float r = PrefsHelper2.getDimension(ResIds.DimenIds.tabCornerRadius, this);

        for (int i = 0; !JniBridge.jge(i, tabTitles.length, -1152469154, -162239965, 2109267981); i++) {
            BoldTextView tab = new BoldTextView(this);
            tab.setText(tabTitles[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-365301755, -1681142411));
            tab.setBoldStrokeWidth(ConstEncrypt.c(-1791206443, -1710052760));
            tab.setGravity(ConstEncrypt.a(1623639812, 1348794981));
            tab.setPadding(dpToPx(ConstEncrypt.a(-1296036330, -2107493528)), dpToPx(ConstEncrypt.a(1123266779, 1917947308)), dpToPx(ConstEncrypt.a(106753013, 922670731)), dpToPx(ConstEncrypt.a(1555791254, 1813594337)));
            tab.setIncludeFontPadding(false);
            tab.setTag(r);
            // The listener carries tab index i, which is how a click knows which tab was chosen.
            tab.setOnClickListener(new ApiRuleDocRunnable(i, 0, this));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstEncrypt.a(793349393, -535539809), ConstEncrypt.a(-1372820079, 1634840351));
            // Only tabs after the first get a left margin, so spacing appears between tabs and not
            // before the first.
            if (i > 0) {
                params.leftMargin = dpToPx(ConstEncrypt.a(-369329880, -648133550));
            }

            tabs.addView(tab, params);
            tabViews[i] = tab;
        }

        searchBar = findViewById(ResIds.ViewIds.searchBar);
        searchInput = (EditText) findViewById(ResIds.ViewIds.searchInput);
        countView = (TextView) findViewById(ResIds.ViewIds.searchCount);
        linkView = (TextView) findViewById(ResIds.ViewIds.titleAction);
        // The link label, its stroke and its click handler are set only when the JniBridge.jo
        // check finds this view.
        if (JniBridge.jo(linkView, 982932313, 2110577199, 2012789766) != null) {
            linkView.setText(StringEncrypt.r(new int[]{25910, 50510}, 479676076));
            TextView textView = linkView;
            int strokeStyle = BoldTextView.DEFAULT_WEIGHT;
            int x1 = JniBridge.x(-569083849);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            ErrorReporter.report();
                            return;
                        }
                        FallbackHandler.handleSevere();
                        return;
                    }
                    ErrorReporter.reportSevere();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            // The cast to BoldTextView is guarded by the ji check on the JniBridge.i class test,
            // so a plain TextView keeps its default stroke.
            if (JniBridge.ji(JniBridge.i(textView, BoldTextView.class) ? 1 : 0, -1116169139, 1206317904, -902016403) != 0) {
                ((BoldTextView) textView).setBoldStrokeWidth(ConstEncrypt.c(-1778743433, -1697351990));
            }

            linkView.setTextColor(ConstEncrypt.a(-2060171839, 1251375281));
            linkView.setOnClickListener(new SearchBarClickListener(this, 1));
        }

        // The WebView reports find results to this listener.
        webView.setFindListener(new FindResultListener(this));

        // Typing and editor actions are routed through shared dispatcher classes; the index
        // argument selects this screen's behaviour.
        searchInput.addTextChangedListener(new TextChangeHandler(this, 0));
        searchInput.setOnEditorActionListener(new EditorActionDispatcher(0, this));
        findViewById(ResIds.ViewIds.searchButton).setOnClickListener(new SearchBarClickListener(this, 2));
        findViewById(ResIds.ViewIds.searchClear).setOnClickListener(new SearchBarClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        // Callbacks and listeners are detached before destroy, so none of them can run against a
        // destroyed WebView. super.onDestroy runs last.
        if (JniBridge.jo(webView, 1875767729, 1863646747, 813380314) != null) {
            webView.removeCallbacks(refreshTask);
            webView.stopLoading();
            webView.setFindListener(null);
            webView.setOnScrollChangeListener(null);
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * docHtml caches the decoded document, so the asset is read only while it is still unset.
     */
    public final void loadDoc() {
        try {
            if (JniBridge.jo(docHtml, -1058964535, 678769051, -667519198) == null) {
                try {
                    // On any Exception while opening or reading, the outer catch gives docHtml a
                    // fallback value, so later calls do not retry the read.
                    InputStream input = getAssets().open(StringEncrypt.r(new int[]{331, 47132, 29574, 9289, 58672, 46529, 19455, 937, 51496,
                            44667, 26667, 8875, 38139, 54924, 1171, 23391, 37368, 55798, 24440, 39871}, 479676076));
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        int length;
                        byte[] buffer = new byte[ConstEncrypt.a(211297444, 1010436564)];
                        // Copies in chunks until read returns -1. The buffer size comes from a
                        // ConstEncrypt constant.
                        while (!JniBridge.jeq(length = input.read(buffer), -1, -40526682, 1262040582, -2045863984)) {
                            output.write(buffer, 0, length);
                        }

                        byte[] data = output.toByteArray();
                        byte[] key = StringEncrypt.r(new int[]{366, 47107, 29580, 9294, 58669, 46534, 19416, 937, 51470, 44577, 26728, 8900, 38063, 54995}, 479676076).getBytes(StandardCharsets.UTF_8);
                        // The asset is masked byte by byte with the repeating key.
                        for (int i = 0; !JniBridge.jge(i, data.length, -468348901, 1812881723, -1195783088); i++) {
                            // key[i % key.length] wraps the key index; with a 4-byte key, byte 5
                            // pairs with key[1].
                            data[i] = (byte) JniBridge.o(data[i], key[i % key.length]);
                        }
                        docHtml = new String(data, StandardCharsets.UTF_8);
                    } catch (Throwable t) {
                        // On a failure the stream is closed and any close error is attached as
                        // suppressed before the original is rethrown.
                        if (JniBridge.jo(input, -1061507464, 364108798, -441759498) != null) {
                            try {
                                input.close();
                            } catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                        }
                        throw t;
                    }
                    if (JniBridge.jo(input, 751486254, -1326609508, -1400540222) != null) {
                        input.close();
                    }
                } catch (Exception e) {
                    docHtml = StringEncrypt.r(new int[0], 479676076);
                }
            }
            // Loads only when the ji check on docHtml being empty is zero and the WebView has no
            // URL yet, so repeated calls do not reload a page already shown.
            if (JniBridge.ji(docHtml.isEmpty() ? 1 : 0, 1273244939, 961642099, 1108831752) == 0
                    && JniBridge.jo(webView.getUrl(), -1781327868, -869705227, 1767406721) == null) {
                webView.loadDataWithBaseURL(StringEncrypt.r(new int[]{332, 47109, 29571, 9331, 58744, 46491, 19388, 995, 51478, 44671, 26684, 8838, 38128, 54922, 1172, 23342, 37361, 55793, 24422,
                        39862, 53848, 1282}, 479676076),
                        docHtml, StringEncrypt.r(new int[]{350, 47113, 29591, 9314, 58733, 46556, 19431, 929, 51483}, 479676076), StringEncrypt.r(new int[]{383, 47160, 29609, 9275, 58746}, 479676076), null);
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Scales dp by screen density, adds a ConstEncrypt offset and truncates to int. For example,
     * 10 dp at density 2.75 gives 27.5 before the offset is added.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + ConstEncrypt.c(1719357099, 1775858651));
    }
}
