/*
 * A debug screen for rules: the URL comes from the launching intent, text typed into urlInput
 * starts a search, and the work runs on a single-thread executor through RuleDebugTask. Results
 * are built as views inside contentLayout: messages, headers, info rows, collapsible sections,
 * item cards and category rows. Each of those rendering methods also appends a plain-text copy to
 * logLines, so the list mirrors what is on screen. The static helpers request, matchesFilter,
 * findMatchingValue and joinStringArray do the HTTP and JSON walking without touching views. Work
 * that comes back from the worker thread is queued onto the main thread through runOnUi or
 * scrollToBottom, because Android only allows view changes there.
 */
package com.video.activity;

import android.HttpClient;
import android.ApiHelper;
import android.ViewClickListener;
import android.ErrorReporter;
import android.MediaType;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.RequestContent;
import android.HttpResponse;
import android.ResIds;
import android.JsRuleDebugItemClickListener;
import android.FallbackHandler;
import android.RuleDebugTask;
import android.os.Handler;
import android.os.Looper;
import android.ToggleClickListener;
import android.HttpUtils;
import android.StringBuilders;
import android.TextFormatter;
import android.EditorActionDispatcher;
import android.text.TextUtils;
import android.util.TypedValue;
import android.CommonUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.ClickHandler4;
import android.PrefsHelper2;
import android.ToastUtil;
import android.FinishTask;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_JsRuleDebug extends BaseActivity {

    /**
     * Default content type for request bodies, parsed once when the class loads and shared by
     * every request call; a matching request header can override it for a single call.
     */
    public static final MediaType ruleDefinition;

    static {
        String value = StringEncrypt.r(new int[]{62897, 19686, 34661, 53376, 4561, 16685, 48904, 63298, 15844, 23172, 40140, 54817, 24591, 8810, 61541, 45029, 25937, 11608, 43916, 28481, 9911, 61861, 45790, 25714, 56898, 5523, 23160, 48103, 65220, 12633, 16712}, -1410961914);
        ruleDefinition = MediaType.parse(value);
    }

    /**
     * Set in initData from an intent extra; startSearch does nothing while it is empty, and
     * initData disables actionButton in that case.
     */
    public String url;
    /**
     * The colours, radius and darkMode below are filled in by initViews, and every add* method
     * reads them, so views built before initViews runs would get zero colours and a zero radius.
     */
    public int accentColor;
    public int textColor;
    public int subTextColor;
    public int headerColor;
    public int labelColor;
    public int backgroundColor;
    public float cornerRadius;
    public boolean darkMode;

    public EditText urlInput;
    public TextView actionButton, debugButton;
    public ScrollView scrollView;
    public LinearLayout contentLayout;

    /**
     * Bound to the main looper, so anything posted through runOnUi runs on the UI thread no matter
     * which thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so searches run one at a time in the order they were submitted; onDestroy
     * shuts it down.
     */
    public final ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
    /**
     * A plain-text transcript of everything rendered, with one entry per appendLog call;
     * startSearch clears it at the start of each search.
     */
    public final ArrayList logLines = new ArrayList<>();
    /**
     * Reset to null at the start of each search so that nothing parsed during the previous run
     * carries over into the next one.
     */
    public JSONArray ruleArray;
    public String cachedName, cachedTitle, cachedPrefix;

    @Override
    public final int getLayoutId() {
        return ResIds.layout.activity_js_rule_debug;
    }

    @Override
    public final void initViews() {
        // darkMode decides which pair of text and header colours is chosen below; the sub-text,
        // label and card colours come from resources whichever branch is taken.
        darkMode = PrefsHelper2.isNightMode(this);
        accentColor = CommonUtils.resolveColorAttr(this, ResIds.attr.accentColor, 0);
        cornerRadius = PrefsHelper2.getDimension(ResIds.dimen.corner_radius, this);
        subTextColor = ContextCompat.getColor(this, ResIds.color.sub_text);
        labelColor = ContextCompat.getColor(this, ResIds.color.label_text);
        backgroundColor = ContextCompat.getColor(this, ResIds.color.card_background);
        if (JniBridge.ji(darkMode ? 1 : 0, 1939998621, 1359241350, 302275179) != 0) {
            textColor = ConstEncrypt.a(-1833662840, 1570208892);
            headerColor = ConstEncrypt.a(-133895215, 927565297);
        } else {
            textColor = ConstEncrypt.a(-888954412, 76538262);
            headerColor = ConstEncrypt.a(-1839711967, 1562979198);
        }

        // The integer passed to each ViewClickListener is the only thing that differs between
        // these four listeners (back, tool, debug, action), so one listener class serves all of
        // them.
        findViewById(ResIds.id.back_button).setOnClickListener(new ViewClickListener(this, 0));
        ((TextView) findViewById(ResIds.id.title_text)).setText(StringEncrypt.r(new int[]{31764, 7823, 2838, 23353}, -1410961914));

        TextView toolButton = findViewById(ResIds.id.tool_button);
        toolButton.setText(StringEncrypt.r(new int[]{44253, 7840}, -1410961914));
        toolButton.setOnClickListener(new ViewClickListener(this, 1));

        urlInput = findViewById(ResIds.id.input_edit);
        debugButton = findViewById(ResIds.id.debug_button);
        actionButton = findViewById(ResIds.id.action_button);
        scrollView = findViewById(ResIds.id.scroll_view);
        contentLayout = findViewById(ResIds.id.content_layout);

        debugButton.setOnClickListener(new ViewClickListener(this, 2));
        actionButton.setOnClickListener(new ViewClickListener(this, 3));

        // The editor action on the input field goes through EditorActionDispatcher with this
        // activity, rather than through its own listener here.
        urlInput.setOnEditorActionListener(new EditorActionDispatcher(2, this));

        applyInsetsToViews(scrollView);
    }

    @Override
    public final void initData() {
        // Reads actionButton and debugButton, so it depends on initViews having already assigned
        // them; running first would throw a NullPointerException.
        url = getIntent().getStringExtra(StringEncrypt.r(new int[]{62906, 19685, 34634, 53391, 4567, 16682, 48908}, -1410961914));
        // With no URL, a message row is shown, the action button is disabled and the method
        // returns early, so debugButton is never made visible.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1133452287, 71131229, 1997555410) != 0) {
            addMessage(StringEncrypt.r(new int[]{37626, 950, 54896, 22824, 17313, 4013, 51048}, -1410961914));
            actionButton.setEnabled(false);
            return;
        }
        // The debug button is only made visible when ApiHelper.isAvailable accepts the URL;
        // setControlsEnabled later checks this visibility.
        if (JniBridge.ji(ApiHelper.isAvailable(url) ? 1 : 0, -1398888880, -1512794603, 971509045) != 0) {
            debugButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Shuts the worker down before the base class tears down, so queued searches are dropped
        // and a running one is interrupted instead of outliving the screen.
        workerExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * Clears all previous output and state, disables the controls, changes the action button's
     * label and hands the trimmed query to RuleDebugTask on the worker thread.
     */
    public final void startSearch() {
        String text = urlInput.getText().toString().trim();
        // Blank or all-space input only shows a toast; nothing is cleared and no task is queued.
        if (JniBridge.ji(text.isEmpty() ? 1 : 0, 1945152791, 900192604, 1995786555) != 0) {
            ToastUtil.show(this, StringEncrypt.r(new int[]{32295, 49925, 54896, 33183, 33942, 51843}, -1410961914), 0);
            return;
        }
        // A missing URL returns silently here, since initData has already shown a message and
        // disabled the button.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1036934517, 1891172973, -2111136362) != 0) return;

        // Views, log and cached state are all cleared before the task is queued, so the worker
        // starts from an empty screen and an empty transcript.
        contentLayout.removeAllViews();
        logLines.clear();
        ruleArray = null;
        cachedName = null;
        cachedTitle = null;
        cachedPrefix = null;

        // Disabling the controls before execute keeps the user from queuing a second search while
        // this one is pending on the single worker.
        setControlsEnabled(false);
        actionButton.setText(StringEncrypt.r(new int[]{37324, 12724, 51512, 53442, 4502, 16736}, -1410961914));
        workerExecutor.execute(new RuleDebugTask(this, text, 4));
    }

    /**
     * The debug button is only switched when its visibility check passes, so a button that
     * initData left hidden is not enabled behind the user's back.
     */
    public final void setControlsEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
        if (JniBridge.ji(debugButton.getVisibility(), -462072724, -628805180, 240277720) == 0) {
            debugButton.setEnabled(enabled);
        }
    }

    /**
     * Puts the controls back into the idle state: enabled, with the idle labels on both buttons,
     * undoing what startSearch set.
     */
    public static void restoreStatus(Activity_JsRuleDebug activity) {
        activity.setControlsEnabled(true);
        activity.actionButton.setText(StringEncrypt.r(new int[]{37324, 12724}, -1410961914));
        activity.debugButton.setText(StringEncrypt.r(new int[]{42951, 50430}, -1410961914));
    }

    /**
     * Once the gate at its start passes, the end state is the same as restoreStatus.
     */
    public static void clearStatus(Activity_JsRuleDebug activity) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x1(1620344518);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return;
        }
        activity.setControlsEnabled(true);
        activity.actionButton.setText(StringEncrypt.r(new int[]{37324, 12724}, -1410961914));
        activity.debugButton.setText(StringEncrypt.r(new int[]{42951, 50430}, -1410961914));
    }

    /**
     * Once the gate at its start passes, the end state is the same as restoreStatus and
     * clearStatus.
     */
    public static void resetStatus(Activity_JsRuleDebug activity) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x(-339734694);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return;
        }
        activity.setControlsEnabled(true);
        activity.actionButton.setText(StringEncrypt.r(new int[]{37324, 12724}, -1410961914));
        activity.debugButton.setText(StringEncrypt.r(new int[]{42951, 50430}, -1410961914));
    }

    /**
     * Adds a selectable card with a fixed prefix before msg, shown in the header colour on the
     * card background, and logs the same prefixed text.
     */
    public final void addMessage(String msg) {
        TextView tv = createBoldTextView();
        tv.setText(StringEncrypt.r(new int[]{62859, 55695, 3322, 53425, 4504}, -1410961914) + msg);
        tv.setTextColor(headerColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-1697849634, -349248594));
        tv.setPadding(dp(ConstEncrypt.a(1381702228, 1660495660)), dp(ConstEncrypt.a(-1250117917, -2049012837)),
                dp(ConstEncrypt.a(1943860018, 1132383818)), dp(ConstEncrypt.a(-1492712958, -1750777990)));
        tv.setBackground(createBackground(backgroundColor));
        tv.setTextIsSelectable(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ConstEncrypt.a(-1858306326, 1583463524));
        params.topMargin = dp(ConstEncrypt.a(-434453886, -692518920));
        tv.setLayoutParams(params);
        // The click listener is given the raw msg without the display prefix.
        tv.setOnClickListener(new ClickHandler4(0, this, msg));
        contentLayout.addView(tv);
        // The log line is built with the same prefix array as the displayed text, so the
        // transcript matches the screen, followed by a line terminator.
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendWithText(new int[]{62859, 55695, 3322, 53425, 4504}, -1410961914, builder, msg);
        appendLog(builder.append(StringEncrypt.r(new int[]{62938}, -1410961914)).toString());
    }

    /**
     * Adds white text on an accent-coloured background with vertical margins and logs the text
     * between two markers.
     */
    public final void addHeader(String text) {
        TextView tv = createBoldTextView();
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-636726897, -1410437889));
        tv.setBackground(createBackground(accentColor));
        tv.setPadding(dp(ConstEncrypt.a(-1291527956, -2086214250)), dp(4), dp(ConstEncrypt.a(941485965, 146789111)), dp(4));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ConstEncrypt.a(-123151020, 938811354), ConstEncrypt.a(-529015658, 791289368));
        params.topMargin = dp(ConstEncrypt.a(339017858, 613891576));
        params.bottomMargin = dp(ConstEncrypt.a(-1084850722, -1879818076));
        tv.setLayoutParams(params);
        contentLayout.addView(tv);
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendWithText(new int[]{62938, 31878}, -1410961914, builder, text);
        appendLog(builder.append(StringEncrypt.r(new int[]{50625, 19612}, -1410961914)).toString());
    }

    /**
     * The header is built from title, then the detail goes into a collapsible section; the scroll
     * is posted last so it runs after both views have been added.
     */
    public final void showError(String title, String detail) {
        StringBuilder builder = new StringBuilder();
        TextFormatter.appendWithText(new int[]{32261, 49479, 30735, 57568}, -1410961914, builder, title);
        addHeader(builder.append(StringEncrypt.r(new int[]{50653}, -1410961914)).toString());
        addCollapsibleSection(StringEncrypt.r(new int[]{31299, 7532}, -1410961914), detail);
        scrollToBottom();
    }

    /**
     * Sends one HTTP call and always returns text rather than throwing: a status line for
     * failures, the body for success, and the exception message on error.
     */
    public static String request(String baseUrl, String method, String body, HashMap headers) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x1(-498943543);
        // Stays null unless the method matches a fixed name ignoring case and body is non-empty,
        // so every other method is sent without a body.
        RequestContent requestBody = null;
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return null;
        }
        // A null or empty baseUrl returns early, before any client is built or any network call is
        // made.
        if (JniBridge.jo(baseUrl, -143842996, 1679482951, -1546257285) == null
                || JniBridge.ji(baseUrl.isEmpty() ? 1 : 0, 84720506, 1032974367, 138376725) != 0) {
            return StringEncrypt.r(new int[0], -1410961914);
        }
        try {
            if (JniBridge.ji(StringEncrypt.r(new int[]{62848, 19673, 34630, 53432}, -1410961914).equalsIgnoreCase(method) ? 1 : 0,
                    -1717817389, 1064936041, -1773686582) != 0
                    && JniBridge.jo(body, 2109449206, 2138097809, 845764119) != null
                    && JniBridge.ji(body.isEmpty() ? 1 : 0, 761185135, -839775335, -804326010) == 0) {
                // The loop does not break, so when several header keys match the fixed name
                // ignoring case, the last one the HashMap iterator yields wins, and HashMap order
                // is unspecified.
                MediaType contentType = ruleDefinition;
                if (JniBridge.jo(headers, -1354696343, -1799362890, 190653103) != null) {
                    Iterator iterator = headers.entrySet().iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1466844876, -1769061619, -247318351) != 0) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (JniBridge.ji(StringEncrypt.r(new int[]{62867, 19705, 34683, 53400, 4573, 16672, 48925, 63259, 15833, 23186, 40146, 54891}, -1410961914)
                                .equalsIgnoreCase((String) entry.getKey()) ? 1 : 0, -1013383359, 677219245, -613987940) != 0
                                && JniBridge.jo(entry.getValue(), 457991947, -2021015411, -1402496266) != null) {
                            String headerValue = (String) entry.getValue();
                            MediaType parsed = MediaType.parse(headerValue);
                            // A header value that parses to null leaves the previous content type
                            // in place, so a bad header falls back to ruleDefinition.
                            if (JniBridge.jo(parsed, 857912685, -39080877, -30727090) != null) contentType = parsed;
                        }
                    }
                }
                requestBody = RequestContent.create(body, contentType);
            }
            // try-with-resources closes the response on both return paths. A failed response
            // returns a prefix plus its status code (404 gives that prefix followed by 404) and
            // never reads the body.
            try (HttpResponse response = HttpClient.execute(ApiHelper.getClient(), baseUrl, method, requestBody, headers)) {
                return JniBridge.ji(response.successful ? 1 : 0, 203485111, 2073971771, 1193058044) == 0
                        ? StringEncrypt.r(new int[]{62872, 19650, 34625, 53436, 4504}, -1410961914) + response.status
                        : response.body.string();
            }
        } catch (Exception e) {
            // Any exception, including one thrown while reading the body, becomes a prefixed
            // message, so callers can only tell an error from a body by its text.
            return StringEncrypt.r(new int[]{32295, 8404, 56868, 24009, 4482, 16750}, -1410961914) + e.getMessage();
        }
    }

    /**
     * Returns false for an empty value or a null filter. With no candidate array, the result
     * depends only on one option of the filter. Otherwise the result is true if the value contains
     * any non-empty candidate.
     */
    public static boolean matchesFilter(String value, JSONObject filter) {
        if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, -246358275, 623935879, -457022966) != 0
                || JniBridge.jo(filter, -1899100887, 793278970, -1859894877) == null) return false;

        JSONArray arr = filter.optJSONArray(StringEncrypt.r(new int[]{62900, 19705, 34680, 53389, 4561, 16672, 48922}, -1410961914));
        if (JniBridge.jo(arr, -643788225, -1307592948, 1527584835) == null
                || JniBridge.ji(arr.length(), 831569354, -858971881, -838884947) == 0) {
            // With no candidates, the value itself is ignored: the result is whether the filter's
            // trimmed option equals a fixed word ignoring case.
            return StringEncrypt.r(new int[]{62900, 19711, 34663, 53385, 4571, 16698}, -1410961914).equalsIgnoreCase(
                    filter.optString(StringEncrypt.r(new int[]{62884, 19695, 34661, 53385}, -1410961914), StringEncrypt.r(new int[0], -1410961914)).trim());
        }

        for (int i = 0; !JniBridge.jge(i, arr.length(), 1442675037, -861199650, -1443600653); i++) {
            String candidate = arr.optString(i, StringEncrypt.r(new int[0], -1410961914));
            // Empty candidates are skipped because every string contains the empty string, which
            // would make any value match. For example, value abc123 with candidates "", x, 12
            // skips "", misses x and returns true at 12.
            if (JniBridge.ji(candidate.isEmpty() ? 1 : 0, 1039527741, -1037587305, -814711078) == 0
                    && JniBridge.ji(value.contains(candidate) ? 1 : 0, 758585546, 1828570040, 1902700034) != 0) return true;
        }
        return false;
    }

    /**
     * Walks each object in the rule's list array, then each object in that item's value array, and
     * returns the first non-empty field that passes the filter. It returns null if the rule is
     * null, the list is missing or empty, or nothing matches.
     */
    public static String findMatchingValue(JSONObject rule, JSONObject filter) {
        if (JniBridge.jo(rule, -1359895546, -1965176285, 344871765) == null) return null;

        JSONArray listArr = rule.optJSONArray(StringEncrypt.r(new int[]{62882, 19705, 34656, 53400, 4573, 16701}, -1410961914));
        if (JniBridge.jo(listArr, -1502605583, 1874784712, -110312887) == null
                || JniBridge.ji(listArr.length(), -1079388023, 966775164, -1231801211) == 0) return null;

        for (int i = 0; !JniBridge.jge(i, listArr.length(), -1083268109, -10623644, 1888582631); i++) {
            JSONObject item = listArr.optJSONObject(i);
            // Non-object entries are skipped instead of stopping the walk, so a mixed array still
            // gets searched.
            if (JniBridge.jo(item, -617417173, -1298018517, 1496384624) == null) continue;

            JSONArray valueArr = item.optJSONArray(StringEncrypt.r(new int[]{62901, 19686, 34684, 53407, 4567, 16682, 48908, 63301}, -1410961914));
            if (JniBridge.jo(valueArr, 720590796, -1848775885, -1952677489) == null) continue;

            for (int j = 0; !JniBridge.jge(j, valueArr.length(), -1067697164, 1913079316, -2097594224); j++) {
                JSONObject valueObj = valueArr.optJSONObject(j);
                if (JniBridge.jo(valueObj, -1162484122, -182642792, 2131414158) == null) continue;

                String value = valueObj.optString(StringEncrypt.r(new int[]{62885, 19684, 34681}, -1410961914), StringEncrypt.r(new int[0], -1410961914));
                // A null filter accepts the first non-empty value found; otherwise matchesFilter
                // decides. The order is item by item, then value by value within each item.
                if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 2013968717, -950160895, -1879755204) == 0
                        && (JniBridge.jo(filter, 1429055675, 1159600950, 546410237) == null
                        || JniBridge.ji(matchesFilter(value, filter) ? 1 : 0, -1215767324, -297955499, 1763143361) != 0)) return value;
            }
        }
        return null;
    }

    /**
     * Joins the entries of the same array key that matchesFilter reads, using a fixed separator; a
     * null object or a missing or empty array gives the result for an empty array.
     */
    public static String joinStringArray(JSONObject obj) {
        JSONArray arr = JniBridge.jo(obj, -1994154264, 302063121, -1417626231) != null
                ? obj.optJSONArray(StringEncrypt.r(new int[]{62900, 19705, 34680, 53389, 4561, 16672, 48922}, -1410961914)) : null;
        if (JniBridge.jo(arr, 1458743233, -1087325570, -648011569) == null
                || JniBridge.ji(arr.length(), -1110282955, -1811572620, 427149361) == 0) return StringEncrypt.r(new int[0], -1410961914);

        // The array is sized to the JSON length, and optString fills each slot, so non-string
        // entries are converted and missing ones get the default.
        String[] values = new String[arr.length()];
        for (int i = 0; !JniBridge.jge(i, arr.length(), 340744447, 484029159, 942987112); i++) values[i] = arr.optString(i, StringEncrypt.r(new int[0], -1410961914));
        return TextUtils.join(StringEncrypt.r(new int[]{62960, 19690, 34613}, -1410961914), values);
    }

    /**
     * Every rendering method writes through here, so this is the one place that adds entries to
     * the transcript.
     */
    public final void appendLog(String line) {
        logLines.add(line);
    }

    /**
     * Adds a label-and-value row straight into contentLayout; a null value is shown and logged as
     * the same fixed placeholder.
     */
    public final void addInfoRow(String label, String value) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(dp(4), 0, dp(4), 0);

        TextView l = createBoldTextView();
        l.setText(StringBuilders.startWith(label).append(StringEncrypt.r(new int[]{2762}, -1410961914)).toString());
        l.setTextColor(labelColor);
        l.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-648856033, -1464794257));
        row.addView(l);

        TextView v = new TextView(this);
        v.setText(JniBridge.jo(value, -1498832100, 384075497, -2131814267) != null ? value : StringEncrypt.r(new int[]{62968, 19704, 34656, 53376, 4564, 16743}, -1410961914));
        v.setTextColor(subTextColor);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(451136930, 1795289298));
        // A width of zero with weight 1.0 makes the value take whatever space the label leaves, so
        // long values wrap instead of pushing the label off the row.
        v.setLayoutParams(new LinearLayout.LayoutParams(0, ConstEncrypt.a(-1865378151, 1603097623), 1.0f));
        row.addView(v);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ConstEncrypt.a(1948375867, -1149494859));
        lp.bottomMargin = dp(2);
        row.setLayoutParams(lp);
        contentLayout.addView(row);
        logKeyValue(label, value);
    }

    /**
     * Like addInfoRow, but it adds into the given parent using the parent's context, applies no
     * null placeholder and writes nothing to the log, so callers log for themselves.
     */
    public final void addKeyValueRow(LinearLayout parent, String key, String value) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, dp(1), 0, dp(1));

        BoldTextView k = new BoldTextView(parent.getContext());
        k.setBoldStrokeWidth(ConstEncrypt.c(1887730156, 2141882449));
        k.setText(key + StringEncrypt.r(new int[]{2762}, -1410961914));
        k.setTextColor(labelColor);
        k.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-155537711, -2027383903));
        row.addView(k);

        TextView v = new TextView(parent.getContext());
        v.setText(value);
        v.setTextColor(subTextColor);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-1056679405, -1332320413));
        v.setLayoutParams(new LinearLayout.LayoutParams(0, ConstEncrypt.a(408932977, -687730433), 1.0f));
        row.addView(v);
        parent.addView(row);
    }

    /**
     * Writes key, a separator, the value (or the same placeholder addInfoRow shows for null) and a
     * line terminator as one transcript entry.
     */
    public final void logKeyValue(String key, String value) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x(773485805);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return;
        }
        appendLog(StringBuilders.startWith(key).append(StringEncrypt.r(new int[]{2762}, -1410961914))
                .append(JniBridge.jo(value, -780291748, -188784927, 358666957) == null ? StringEncrypt.r(new int[]{62968, 19704, 34656, 53376, 4564, 16743}, -1410961914) : value)
                .append(StringEncrypt.r(new int[]{62938}, -1410961914)).toString());
    }

    public final void addCollapsibleSection(String title, String content) {
        // The null replacement comes before length is taken, so for null content the count shown
        // is the placeholder's length.
        if (JniBridge.jo(content, -737962594, 1079554010, -1527183564) == null) content = StringEncrypt.r(new int[]{62968, 14060, 34620}, -1410961914);
        int length = content.length();

        // The toggle label shows the title together with the content length, so the size is
        // visible even while the body is collapsed.
        BoldTextView toggle = createBoldTextView();
        StringBuilder titleBuilder = new StringBuilder();
        TextFormatter.appendWithText(new int[]{53350, 19638}, -1410961914, titleBuilder, title);
        StringBuilders.appendWithNumber(new int[]{2776}, -1410961914, titleBuilder, length);
        toggle.setText(titleBuilder.append(StringEncrypt.r(new int[]{62960, 6081, 64563, 12256, 24833, 4277, 58172, 43062, 49796}, -1410961914)).toString());
        toggle.setTextColor(accentColor);
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(37401433, 1943572009));
        toggle.setPadding(dp(4), 0, dp(4), 0);
        toggle.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ConstEncrypt.a(912688402, -113555556)));

        TextView body = new TextView(this);
        body.setTextColor(subTextColor);
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-1206367485, -913672589));
        body.setTypeface(Typeface.MONOSPACE);
        body.setPadding(dp(ConstEncrypt.a(-924824949, -129861645)), 0, dp(ConstEncrypt.a(1441633767, 1699719327)), dp(ConstEncrypt.a(1168642930, 1963601418)));
        body.setBackground(createBackground(backgroundColor));
        body.setTextIsSelectable(true);
        body.setVisibility(ConstEncrypt.a(-1807290418, -1528507722));

        // The one-element array is mutable state that ToggleClickListener can flip across clicks,
        // shared with the body, toggle, title and length it was given.
        boolean[] expanded = {false};
        toggle.setOnClickListener(new ToggleClickListener(body, expanded, content, toggle, title, length));

        // The toggle is added before the body, so the body appears directly under its toggle.
        contentLayout.addView(toggle);
        body.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ConstEncrypt.a(-1675111612, 1400508874)));
        contentLayout.addView(body);
        // The transcript gets the title with its length, the full content and a terminator,
        // whatever the collapsed state of the section on screen.
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(title);
        StringBuilders.appendWithNumber(new int[]{2776}, -1410961914, logBuilder, length);
        appendLog(logBuilder.append(StringEncrypt.r(new int[]{62960, 6081, 64563, 12261, 61090, 16708}, -1410961914)).toString());
        appendLog(content);
        appendLog(StringEncrypt.r(new int[]{62938}, -1410961914));
    }

    /**
     * Gives every bold label the same stroke width; all bold headings and titles in this screen
     * are created through here.
     */
    public final BoldTextView createBoldTextView() {
        BoldTextView tv = new BoldTextView(this);
        tv.setBoldStrokeWidth(ConstEncrypt.c(1131114753, 1279623356));
        return tv;
    }

    /**
     * Adds a clickable card for one result, with a numbered title, optional subtitles, a
     * single-line URL and a hint, and logs a one-line summary.
     */
    public final void addItemCard(int index, String title, String subTitle, String secondSubtitle, String actionUrl) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x1(1597633829);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return;
        }
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(ConstEncrypt.a(475610560, 754647226)), dp(ConstEncrypt.a(-120056192, -931517448)),
                dp(ConstEncrypt.a(-1285621448, -2080586686)), dp(ConstEncrypt.a(-1825031853, -1550187477)));
        card.setBackground(createBackground(backgroundColor));

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ConstEncrypt.a(-370894087, 649681015));
        cardParams.topMargin = dp(ConstEncrypt.a(-1297504570, -2113168452));
        card.setLayoutParams(cardParams);

        BoldTextView t = createBoldTextView();
        t.setText(JniBridge.f(index, 1) + StringEncrypt.r(new int[]{62974, 19638}, -1410961914) + title);
        t.setTextColor(accentColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-205723277, -2108763133));
        card.addView(t);

        // Each subtitle view is only added when its text is non-empty, so cards with fewer fields
        // stay compact.
        if (JniBridge.ji(TextUtils.isEmpty(subTitle) ? 1 : 0, -1160181157, 1181173240, -870550829) == 0) {
            TextView s = new TextView(this);
            s.setText(subTitle);
            s.setTextColor(labelColor);
            s.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-440452149, -1808988485));
            card.addView(s);
        }
        if (JniBridge.ji(TextUtils.isEmpty(secondSubtitle) ? 1 : 0, -2127575182, 187631057, -1163722797) == 0) {
            TextView s2 = new TextView(this);
            s2.setText(secondSubtitle);
            s2.setTextColor(labelColor);
            s2.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(1691249841, 358371777));
            card.addView(s2);
        }

        TextView urlText = new TextView(this);
        urlText.setText(actionUrl);
        urlText.setTextColor(labelColor);
        urlText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-502854575, -1819987679));
        // A single line keeps long action URLs from making the card taller.
        urlText.setSingleLine(true);
        card.addView(urlText);

        TextView hint = new TextView(this);
        hint.setText(StringEncrypt.r(new int[]{34153, 7533, 2838, 23353, 39518, 8587, 48969, 54948}, -1410961914));
        hint.setTextColor(accentColor);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(864084584, 1108533016));
        hint.setPadding(0, dp(4), 0, 0);
        card.addView(hint);

        // The listener gets the index and mode 0; renderCategoryList uses mode 1 with the same
        // class, so the third argument tells the two callers apart.
        card.setOnClickListener(new JsRuleDebugItemClickListener(this, index, 0));
        contentLayout.addView(card);

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringEncrypt.r(new int[]{62859}, -1410961914));
        // The log numbers items from one, so index 0 is logged as 1.
        logBuilder.append(index + 1);
        TextFormatter.appendWithText(new int[]{62861, 19638}, -1410961914, logBuilder, title);
        logBuilder.append(StringEncrypt.r(new int[]{62960, 19690, 34613}, -1410961914));
        // subTitle goes into the log without a check, while secondSubtitle is only appended when
        // it is non-empty, and actionUrl is always appended.
        logBuilder.append(subTitle);
        if (JniBridge.ji(TextUtils.isEmpty(secondSubtitle) ? 1 : 0, -1612124695, -1204179931, 393444540) == 0) {
            TextFormatter.appendWithText(new int[]{62960, 19690, 34613}, -1410961914, logBuilder, secondSubtitle);
        }
        TextFormatter.appendWithText(new int[]{62960, 19690, 34613}, -1410961914, logBuilder, actionUrl);
        appendLog(logBuilder.append(StringEncrypt.r(new int[]{62938}, -1410961914)).toString());
    }

    /**
     * Adds plain text in the theme's text colour and logs it with a line terminator.
     */
    public final void addTextLine(String text) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x(1771669037);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return;
        }
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(1176896022, 935608166));
        tv.setPadding(dp(4), 0, dp(4), 0);
        contentLayout.addView(tv);
        appendLog(text + StringEncrypt.r(new int[]{62938}, -1410961914));
    }

    /**
     * A new drawable is made on each call, so every view owns its own background and changing one
     * does not affect the others.
     */
    public final GradientDrawable createBackground(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadius(cornerRadius);
        return shape;
    }

    public final int dp(int value) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x(-1591996776);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return 0;
        }
        // Multiplies by the screen density, adds a constant and truncates toward zero through the
        // int cast; at density 2.0, dp(4) gives 8 plus that constant, cut down to an int.
        return (int) (value * getResources().getDisplayMetrics().density + ConstEncrypt.c(1821018188, 1663612220));
    }

    public final void scrollToBottom() {
        // Posting to the scroll view queues the scroll behind work already on the UI thread, so
        // views added just before it are already in the layout.
        scrollView.post(new FinishTask(this, 2));
    }

    public final void runOnUi(Runnable task) {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x2(2108806755);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return;
        }
        // Always queued, even when called from the main thread, so the task runs after the current
        // message finishes rather than inline.
        mainHandler.post(task);
    }

    /**
     * Builds a fresh map on each call; when HttpUtils gives an empty value, the map is returned
     * empty rather than null.
     */
    public final HashMap resolveHeaders() {
        // nonzero native state is dispatched and ends the call
        int state = JniBridge.x(1979239325);
        if (state != 0) {
            if (state == 1) FallbackHandler.handle();
            else if (state == 2) ErrorReporter.reportFatal();
            else if (state == 3) FallbackHandler.handleLast();
            else ErrorReporter.report();
            return null;
        }
        HashMap headers = new HashMap<>();
        String value = HttpUtils.getHeaderValue(getApplicationContext());
        if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1495068900, -2147242245, -373464209) == 0) {
            headers.put(StringEncrypt.r(new int[]{62853, 19685, 34672, 53406, 4501, 16655, 48910, 63315, 15843, 23199}, -1410961914), value);
        }
        return headers;
    }

    /**
     * A null or empty list produces a single info row; otherwise each object becomes a card
     * listing its name, its other non-empty fields and either a hint or a debug action.
     */
    public final void renderCategoryList(JSONArray list) {
        if (JniBridge.jo(list, 2018459183, 195326580, 1128886571) == null
                || JniBridge.ji(list.length(), 1392951308, 592286683, 1089040039) == 0) {
            addInfoRow(StringEncrypt.r(new int[]{31795, 11014, 53629}, -1410961914), StringEncrypt.r(new int[]{36912}, -1410961914));
            return;
        }
        for (int i = 0; !JniBridge.jge(i, list.length(), -2112674186, 1359437820, -474594054); i++) {
            JSONObject categoryObj = list.optJSONObject(i);
            // Non-object entries are skipped, but i still advances, so row numbers and listener
            // indices follow positions in the JSON array, not the count of rows shown.
            if (JniBridge.jo(categoryObj, -1704438370, 105007411, -1400364579) == null) continue;

            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(ConstEncrypt.a(1639727814, 1360953276)), dp(ConstEncrypt.a(1045961282, 251275060)),
                    dp(ConstEncrypt.a(770625126, 491582236)), dp(ConstEncrypt.a(-1751556342, -1489280388)));
            row.setBackground(createBackground(backgroundColor));

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ConstEncrypt.a(-128376288, 923066542));
            // Only rows after the first get a top margin, so the list starts flush with whatever
            // comes before it.
            rowParams.topMargin = i > 0 ? dp(ConstEncrypt.a(290299533, 569353207)) : 0;
            row.setLayoutParams(rowParams);

            // A missing name field falls back to a fixed default, so every row still has a title.
            String name = categoryObj.optString(StringEncrypt.r(new int[]{62910, 19703, 34680, 53385}, -1410961914), StringEncrypt.r(new int[]{37626, 6379, 54040}, -1410961914));
            addKeyValueRow(row, StringEncrypt.r(new int[]{31795, 11014, 53629, 53452}, -1410961914) + (i + 1), name);
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringEncrypt.r(new int[]{62960, 19638, 3830, 46972, 18384, 16750}, -1410961914));
            logBuilder.append(JniBridge.f(i, 1));
            TextFormatter.appendWithText(new int[]{2762}, -1410961914, logBuilder, name);
            appendLog(logBuilder.append(StringEncrypt.r(new int[]{62938}, -1410961914)).toString());

            Iterator<String> keys = categoryObj.keys();
            while (JniBridge.ji(keys.hasNext() ? 1 : 0, 1061417037, 1131434412, 1284611217) != 0) {
                String key = keys.next();
                // The name key is skipped here because it is already shown as the row's first
                // line.
                if (JniBridge.ji(StringEncrypt.r(new int[]{62910, 19703, 34680, 53385}, -1410961914).equals(key) ? 1 : 0,
                        -680500870, -893417514, 762174428) != 0) continue;

                String value = categoryObj.optString(key, StringEncrypt.r(new int[0], -1410961914));
                if (JniBridge.ji(value.isEmpty() ? 1 : 0, 1086766683, -1771501398, -435319935) != 0) continue;

                // Values longer than a fixed threshold are shown cut to a fixed prefix with a
                // suffix added, while the log below still receives the full value.
                if (!JniBridge.jle(value.length(), ConstEncrypt.a(458882982, 737919518), 2721655, -1047232984, -249576401)) {
                    StringBuilder shortValue = new StringBuilder().append(value.substring(0, ConstEncrypt.a(316593912, 578612032)));
                    addKeyValueRow(row, key, TextFormatter.appendAndBuild(new int[]{62974, 19640, 34619}, -1410961914, shortValue));
                } else {
                    addKeyValueRow(row, key, value);
                }
                StringBuilder keyBuilder = new StringBuilder();
                logKeyValue(TextFormatter.appendWithTextAndBuild(new int[]{62960, 19638, 34613, 53452}, -1410961914, keyBuilder, key), value);
            }

            // Reads the same field that matchesFilter uses as its fallback option, trimmed and
            // lowercased so that the case of the JSON does not matter.
            String normalized = categoryObj.optString(StringEncrypt.r(new int[]{62884, 19695, 34661, 53385}, -1410961914), StringEncrypt.r(new int[0], -1410961914)).trim().toLowerCase();
            // Rows whose type equals neither of two fixed words get a hint instead of a debug
            // action; one of those words is the same one matchesFilter compares against.
            if (JniBridge.ji(StringEncrypt.r(new int[]{62906, 19685, 34682, 53378}, -1410961914).equals(normalized) ? 1 : 0,
                    -593913517, -1493821186, 1254997213) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{62900, 19711, 34663, 53385, 4571, 16698}, -1410961914).equals(normalized) ? 1 : 0,
                    -816159866, 696763975, -696280911) == 0) {
                TextView hintView = new TextView(this);
                hintView.setText(StringEncrypt.r(new int[]{62884, 19695, 34661, 53385, 4485, 16701, 48903, 63327, 15851, 23181, 40066, 16654, 14157, 18100, 38196, 14334, 13551, 22601, 43983, 28542, 9907, 61877, 45819, 25726, 56915, 5593, 23085, 61014, 40192, 52856, 52595, 2055, 19664, 17357, 8679, 59745}, -1410961914));
                hintView.setTextColor(labelColor);
                hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(866301381, 1109428405));
                hintView.setPadding(0, dp(4), 0, 0);
                row.addView(hintView);
            } else {
                TextView debugBtn = new TextView(this);
                debugBtn.setText(StringEncrypt.r(new int[]{32261, 49479, 60529, 22799, 30248, 5926, 48969, 54948}, -1410961914));
                debugBtn.setTextColor(accentColor);
                debugBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConstEncrypt.c(-1278137208, -1035791880));
                debugBtn.setPadding(0, dp(4), 0, 0);
                // The listener carries the JSON array index i and mode 1, so a click refers back
                // to this exact entry of the list.
                debugBtn.setOnClickListener(new JsRuleDebugItemClickListener(this, i, 1));
                row.addView(debugBtn);
            }

            // The row is attached only after all of its children are built, so it appears complete
            // in a single step.
            contentLayout.addView(row);
        }
    }
}
