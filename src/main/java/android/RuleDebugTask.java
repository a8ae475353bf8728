/*
 * Runnable that performs one of several jobs for Activity_JsRuleDebug, chosen by the kind given to
 * its constructor. Kinds 1, 4 and every other kind outside 0 to 4 run ScriptEngine calls with the
 * activity's url, resolved headers and a shared callback set, then pass results back through
 * runOnUi as further tasks. Kinds 0, 2 and 3 work on the activity directly: copying text, or
 * adding headers, sections and rows. Kind 1 posts kinds 2 and 3 of this same class to show its
 * first and third outputs. Each script path posts a FinishTask from its finally block, and an
 * ErrorTask when an exception reaches its catch.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state is set once in the constructor, and run() dispatches only on kind, so every run of one
 * instance repeats the same job.
 */
public final class RuleDebugTask implements Runnable {
    /**
     * Selects the job: 0 copies data, 1 chains three script calls, 2 shows a JSON result, 3 shows
     * a category list, 4 evaluates a block with data as payloadId, any other value builds an item
     * list.
     */
    public final int kind;
    public final Activity_JsRuleDebug activity;
    /**
     * Meaning depends on kind: text to copy, the message for script requests, a JSON string to
     * render, a payload id, or a source value.
     */
    public final String data;

    /**
     * Argument order differs from field order: activity first, then the data string, then the
     * kind.
     */
    public RuleDebugTask(Activity_JsRuleDebug activity, String str, int i) {
        super();
        this.kind = i;
        this.activity = activity;
        this.data = str;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                Activity_JsRuleDebug activity_JsRuleDebug = this.activity;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                // native check; only a zero result runs the normal path
                switch (JniBridge.x1(-2088669044)) {
                    case 0:
                        // isFinishing is passed to JniBridge.ji as 1 or 0; only a zero result
                        // copies data to the clipboard and shows a toast.
                        if (JniBridge.ji(activity_JsRuleDebug.isFinishing() ? 1 : 0, -1231121218, -914069805, 1337511709) == 0) {
                            PrefsProvider.copyToClipboard(activity_JsRuleDebug, this.data);
                            ToastUtil.showToast(activity_JsRuleDebug, StringEncrypt.r(new int[]{43042, 5531, 54563}, -1410961914), 0);
                        }
                        break;
                    case 1:
                        // Non-zero check results run a handler instead of the job and then return;
                        // kinds 3 and 4 split results 1, 2, 3 and other the same way.
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return;
            }
            case 1: {
                Activity_JsRuleDebug activity_JsRuleDebug2 = this.activity;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                // One try covers the whole chain: any exception, including a script or JSON
                // failure, skips the remaining steps and posts ErrorTask code 2, while finally
                // still posts FinishTask code 3.
                try {
                    Context applicationContext = activity_JsRuleDebug2.getApplicationContext();
                    // Callback set built on the main handler with two JsRuleDebugConsumer and two
                    // JsRuleDebugBiConsumer instances; this one ValueHolder is passed to all three
                    // script calls below.
                    ValueHolder checkVar = new ValueHolder(DeviceInfo2.createCallbackSet(activity_JsRuleDebug2.mainHandler, new JsRuleDebugConsumer(activity_JsRuleDebug2, 1), new JsRuleDebugBiConsumer(activity_JsRuleDebug2, 0), new JsRuleDebugConsumer(activity_JsRuleDebug2, 0), new JsRuleDebugBiConsumer(activity_JsRuleDebug2, 1)));
                    // Headers are resolved once and attached to the first two requests; the third
                    // request is sent without them.
                    HashMap headers = activity_JsRuleDebug2.resolveHeaders();
                    String url = activity_JsRuleDebug2.url;
                    String r = StringEncrypt.r(new int[]{62900, 19699, 34657, 53389, 4561, 16674, 48955, 63315, 15868,
                            23198, 40135, 54909, 24593}, -1410961914);
                    // First request: a default ConfigOptions carrying data as its message, wrapped
                    // in a new ConfigOptions; the script receives request.copy() rather than
                    // request itself.
                    PendingRequest request = PendingRequest.create();
                    ConfigOptions jsonObjectDefault = ConfigOptions.createDefault();
                    jsonObjectDefault.setMessage(this.data);
                    request.item = new ConfigOptions(jsonObjectDefault);
                    request.params = headers;
                    String evaluateToString = ScriptEngine.evaluateToString(applicationContext, url, r, request.copy(), checkVar);
                    // The raw output is parsed once; its ok flag decides where token, extra and
                    // body come from for the second request.
                    ApiResponse6 parse = ApiResponse6.parse(evaluateToString);
                    // Default token, kept when the ok check below gives zero.
                    String token = StringEncrypt.r(new int[]{62871, 19667, 34625}, -1410961914);
                    String extra;
                    String body;
                    // A non-zero result from JniBridge.ji on isOk takes token, extra and body from
                    // the parsed response; zero keeps the default token, a null extra and data as
                    // body.
                    if (JniBridge.ji(parse.isOk() ? 1 : 0, -1128792863, -374368013, 1706711394) != 0) {
                        token = parse.token;
                        extra = parse.extra;
                        body = parse.getBody();
                    } else {
                        body = this.data;
                        extra = null;
                    }
                    // The first output is shown via kind 2 of this class before the second request
                    // is sent.
                    activity_JsRuleDebug2.runOnUi(new RuleDebugTask(activity_JsRuleDebug2, evaluateToString, 2));
                    String message = parse.getMessage();
                    String url2 = activity_JsRuleDebug2.url;
                    String r2 = StringEncrypt.r(new int[]{62900, 19699, 34657, 53389, 4561, 16674}, -1410961914);
                    // Second request repeats the message and adds body as detail, token, and extra
                    // as sign from the first step.
                    PendingRequest request2 = PendingRequest.create();
                    ConfigOptions jsonObjectDefault2 = ConfigOptions.createDefault();
                    jsonObjectDefault2.setMessage(this.data);
                    jsonObjectDefault2.detail = body;
                    jsonObjectDefault2.token = token;
                    jsonObjectDefault2.sign = extra;
                    // remark gets the parsed message only when the empty-check through
                    // JniBridge.ji returns zero; otherwise it is set to null.
                    jsonObjectDefault2.remark = JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -541059932, 228591519,
                            -490590645) != 0 ? null : message;
                    request2.item = new ConfigOptions(jsonObjectDefault2);
                    request2.params = headers;
                    // Uses evaluate instead of evaluateToString and keeps only the text of its
                    // result as content.
                    String content = ScriptEngine.evaluate(applicationContext, url2, r2, request2.copy(), checkVar).text;
                    // TaskRunnable2 kind 1 receives token, extra and content for the activity.
                    activity_JsRuleDebug2.runOnUi(new TaskRunnable2(activity_JsRuleDebug2, token, extra, content, 1));
                    // Third call sends a fresh PendingRequest with no message and no headers.
                    String evaluateToString2 = ScriptEngine.evaluateToString(applicationContext, activity_JsRuleDebug2.url,
                            StringEncrypt.r(new int[]{62880, 19703, 34663, 53407, 4573, 16700, 48922}, -1410961914),
                            PendingRequest.create().copy(), checkVar);
                    // Default for matched, kept when content cannot be parsed as a JSON object.
                    String matched = StringEncrypt.r(new int[0], -1410961914);
                    try {
                        // cachedName is set to content before parsing, so a parse failure replaces
                        // it in the catch; only a successful parse keeps the raw content there.
                        activity_JsRuleDebug2.cachedName = content;
                        // findMatchingValue is called with null as its second argument.
                        matched = Activity_JsRuleDebug.findMatchingValue(new JSONObject(content), null);
                    } catch (Exception e) {
                        activity_JsRuleDebug2.cachedName = StringEncrypt.r(new int[0], -1410961914);
                    }
                    // Reached even when content failed to parse, because that failure is caught
                    // locally.
                    activity_JsRuleDebug2.cachedTitle = evaluateToString2;
                    // cachedPrefix gets matched unless JniBridge.jo returns null for it, in which
                    // case the StringEncrypt default is stored; kind 3 reads this field later.
                    activity_JsRuleDebug2.cachedPrefix = JniBridge.jo(matched, -1231196131, -1452454761, 793903610) == null
                            ? StringEncrypt.r(new int[0], -1410961914) : matched;
                    // Kind 3 of this class renders the third output as a category list.
                    activity_JsRuleDebug2.runOnUi(new RuleDebugTask(activity_JsRuleDebug2, evaluateToString2, 3));
                } catch (Exception e2) {
                    // ErrorTask gets code 2 and FinishTask code 3 here; kind 4 uses 0 and 0, and
                    // the default path uses 1 and 1.
                    activity_JsRuleDebug2.runOnUi(new ErrorTask(activity_JsRuleDebug2, e2, 2));
                } finally {
                    activity_JsRuleDebug2.runOnUi(new FinishTask(activity_JsRuleDebug2, 3));
                }
                return;
            }
            case 2: {
                Activity_JsRuleDebug activity_JsRuleDebug3 = this.activity;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                // Posted by kind 1 with its first output as data: a header line, then a
                // collapsible section holding the pretty-printed JSON, then a scroll to the end.
                activity_JsRuleDebug3.addHeader(StringEncrypt.r(new int[]{62903, 19699, 34657, 53416, 4573, 16698, 48904,
                        63327, 15841, 23225, 40135, 54911, 24592, 8828, 61561, 45055}, -1410961914));
                activity_JsRuleDebug3.addCollapsibleSection(StringEncrypt.r(new int[]{62903, 19699, 34657, 53416, 4573,
                        16698, 48904, 63327, 15841, 23225, 40135, 54911, 24592, 8828, 61561, 45055, 25922, 32623, 9095,
                        6573, 9974, 61887, 45791, 25714, 56912, 5511, 23085, 13383, 43132}, -1410961914),
                        HttpUtils.prettyPrintJson(this.data));
                activity_JsRuleDebug3.scrollToBottom();
                return;
            }
            case 3: {
                Activity_JsRuleDebug activity_JsRuleDebug4 = this.activity;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                switch (JniBridge.x(1649059324)) {
                    case 0:
                        activity_JsRuleDebug4.addHeader(StringEncrypt.r(new int[]{31795, 11014, 53629, 33531, 39376}, -1410961914));
                        // data is first read as a JSON array for renderCategoryList; if it is not
                        // a valid array, the raw text is shown as a single info row instead.
                        try {
                            activity_JsRuleDebug4.renderCategoryList(new JSONArray(this.data));
                        } catch (Exception e4) {
                            activity_JsRuleDebug4.addInfoRow(StringEncrypt.r(new int[]{31795, 11014, 53629}, -1410961914), this.data);
                        }
                        // An extra text line is added when the empty-check on cachedPrefix, set by
                        // kind 1, gives a non-zero result from JniBridge.ji.
                        if (JniBridge.ji(TextUtils.isEmpty(activity_JsRuleDebug4.cachedPrefix) ? 1 : 0, -2072456082, -1504944052, 311855442) != 0) {
                            activity_JsRuleDebug4.addTextLine(StringEncrypt.r(new int[]{36912, 55888, 53285, 34732, 61108,
                                    9390, 54204, 31971, 45148}, -1410961914));
                        }
                        activity_JsRuleDebug4.scrollToBottom();
                        break;
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return;
            }
            case 4: {
                Activity_JsRuleDebug activity_JsRuleDebug5 = this.activity;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                switch (JniBridge.x2(-1427375526)) {
                    case 0:
                        try {
                            Context applicationContext = activity_JsRuleDebug5.getApplicationContext();
                            ValueHolder checkVar2 = new ValueHolder(DeviceInfo2.createCallbackSet(activity_JsRuleDebug5.mainHandler, new JsRuleDebugConsumer(activity_JsRuleDebug5, 1), new JsRuleDebugBiConsumer(activity_JsRuleDebug5, 0), new JsRuleDebugConsumer(activity_JsRuleDebug5, 0), new JsRuleDebugBiConsumer(activity_JsRuleDebug5, 1)));
                            // Cached config for the activity url; ProgressTask kind 0 receives it
                            // together with data before the request is sent.
                            String config = ScriptEngine.getCachedConfig(applicationContext, activity_JsRuleDebug5.url).config;
                            HashMap headers2 = activity_JsRuleDebug5.resolveHeaders();
                            activity_JsRuleDebug5.runOnUi(new ProgressTask(activity_JsRuleDebug5, config, this.data, 0));
                            String url = activity_JsRuleDebug5.url;
                            String block = StringEncrypt.r(new int[]{62883, 19699, 34676, 53406, 4571, 16678}, -1410961914);
                            PendingRequest create = PendingRequest.create();
                            ConfigOptions createDefault = ConfigOptions.createDefault();
                            // On this path data is sent as payloadId rather than as a message.
                            createDefault.payloadId = this.data;
                            create.item = new ConfigOptions(createDefault);
                            create.params = headers2;
                            String result = ScriptEngine.evaluateToString(applicationContext, url, block, create.copy(), checkVar2);
                            // The output must parse as a JSON array; only then is it stored as
                            // ruleArray and handed to ActionTask 12. A parse failure jumps to the
                            // catch and leaves ruleArray as it was.
                            JSONArray article = activity_JsRuleDebug5.ruleArray = new JSONArray(result);
                            activity_JsRuleDebug5.runOnUi(new ActionTask(12, activity_JsRuleDebug5, article));
                        } catch (Exception e5) {
                            activity_JsRuleDebug5.runOnUi(new ErrorTask(activity_JsRuleDebug5, e5, 0));
                        } finally {
                            activity_JsRuleDebug5.runOnUi(new FinishTask(activity_JsRuleDebug5, 0));
                        }
                        break;
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return;
            }
            // Any kind other than 0 to 4, negative values included, runs this path.
            default: {
                Activity_JsRuleDebug activity_JsRuleDebug6 = this.activity;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                try {
                    Context applicationContext = activity_JsRuleDebug6.getApplicationContext();
                    ValueHolder checkVar3 = new ValueHolder(DeviceInfo2.createCallbackSet(activity_JsRuleDebug6.mainHandler, new JsRuleDebugConsumer(activity_JsRuleDebug6, 1), new JsRuleDebugBiConsumer(activity_JsRuleDebug6, 0), new JsRuleDebugConsumer(activity_JsRuleDebug6, 0), new JsRuleDebugBiConsumer(activity_JsRuleDebug6, 1)));
                    String config2 = ScriptEngine.getCachedConfig(applicationContext, activity_JsRuleDebug6.url).config;
                    HashMap headers3 = activity_JsRuleDebug6.resolveHeaders();
                    // ProgressTask kind 1 receives the cached config and data before the request
                    // is sent.
                    activity_JsRuleDebug6.runOnUi(new ProgressTask(activity_JsRuleDebug6, config2, this.data, 1));
                    String url2 = activity_JsRuleDebug6.url;
                    String r4 = StringEncrypt.r(new int[]{62900, 19684, 34676, 53377, 4569, 16642, 48896, 63301, 15865},
                            -1410961914);
                    PendingRequest dict = PendingRequest.create();
                    ConfigOptions jsonObjectDefault2 = ConfigOptions.createDefault();
                    // This request sets version 1, a status from ConstEncrypt, data as source and
                    // a payloadId from StringEncrypt.r with an empty array.
                    jsonObjectDefault2.setVersion(1);
                    jsonObjectDefault2.status = ConstEncrypt.a(-1323293246, -2122180436);
                    jsonObjectDefault2.source = this.data;
                    jsonObjectDefault2.payloadId = StringEncrypt.r(new int[0], -1410961914);
                    dict.item = new ConfigOptions(jsonObjectDefault2);
                    dict.params = headers3;
                    // ItemSource.parse turns the script output into a ParsedResult whose items are
                    // read as ResponseData.VideoItem.
                    ParsedResult parse2 = ItemSource.parse(ScriptEngine.evaluateToString(applicationContext, url2, r4, dict.copy(), checkVar3));
                    ArrayList items = parse2.items;
                    JSONArray jSONArray2 = new JSONArray();
                    // Walks items by index until JniBridge.jge on i and the list size returns
                    // true.
                    for (int i = 0; !JniBridge.jge(i, items.size(), 143550103, 1318580480, 1992010471); i++) {
                        ResponseData.VideoItem item = (ResponseData.VideoItem) items.get(i);
                        // Items for which JniBridge.jo returns null are skipped, so the JSON array
                        // can hold fewer entries than items.
                        if (JniBridge.jo(item, 2102741779, 1864018196, 586014583) != null) {
                            JSONObject index = new JSONObject();
                            // Each of the five keys gets its getter's value, or the StringEncrypt
                            // default when JniBridge.jo returns null for that value; each getter
                            // is called twice.
                            index.put(StringEncrypt.r(new int[]{62884, 19711, 34657, 53376, 4573}, -1410961914),
                                    JniBridge.jo(item.getTitle(), 2143715482, 1472002825, 416827107) != null
                                    ? item.getTitle() : StringEncrypt.r(new int[0], -1410961914));
                            index.put(StringEncrypt.r(new int[]{62904, 19684, 34672, 53386}, -1410961914),
                                    JniBridge.jo(item.getHref(), 78973121, -1527095619, -1863488756) != null
                                    ? item.getHref() : StringEncrypt.r(new int[0], -1410961914));
                            index.put(StringEncrypt.r(new int[]{62880, 19711, 34678}, -1410961914),
                                    JniBridge.jo(item.getDataOriginal(), 1627485237, 207333465, 1576591644) != null
                                    ? item.getDataOriginal() : StringEncrypt.r(new int[0], -1410961914));
                            index.put(StringEncrypt.r(new int[]{62884, 19699, 34669, 53400}, -1410961914),
                                    JniBridge.jo(item.getPlayHeader(), -197890951, 1847079989, -1433508548) != null
                                    ? item.getPlayHeader() : StringEncrypt.r(new int[0], -1410961914));
                            index.put(StringEncrypt.r(new int[]{62884, 19699, 34669, 53400, 4490}, -1410961914),
                                    JniBridge.jo(item.getText2(), -1631025796, 1336671637, -507427431) != null
                                    ? item.getText2() : StringEncrypt.r(new int[0], -1410961914));
                            jSONArray2.put(index);
                        }
                    }
                    // The new array replaces ruleArray before ApiCallTask 7 receives both the
                    // array and the whole ParsedResult.
                    activity_JsRuleDebug6.ruleArray = jSONArray2;
                    activity_JsRuleDebug6.runOnUi(new ApiCallTask(activity_JsRuleDebug6, jSONArray2, parse2, 7));
                } catch (Exception e7) {
                    activity_JsRuleDebug6.runOnUi(new ErrorTask(activity_JsRuleDebug6, e7, 1));
                } finally {
                    activity_JsRuleDebug6.runOnUi(new FinishTask(activity_JsRuleDebug6, 1));
                }
                return;
            }
        }
    }
}
