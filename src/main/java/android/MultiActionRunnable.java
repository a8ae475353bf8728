/*
 * Packs several background jobs into one Runnable. A constructor stores an integer task type and
 * up to five loosely typed slots (target, value, token, payload, callback), and run() switches on
 * that type and casts the slots back to what the job expects. The jobs are: a script-rule debug
 * request whose summary goes to the debug screen, applying a login answer to the profile fragment,
 * three JSON posts and one multipart post through RemoteDataLoader's dispatcher, relaying a login
 * result to SubmitController's listener, and a script evaluation reported to an OfflineCache.
 * Several jobs run only when a JniBridge value is 0.
 */
package android;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.video.activity.Activity_JsRuleDebug;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MultiActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). The values 0 to 6 each have a case, and any other value, such
     * as the 8 set by the Context constructor, falls to the default script-evaluation job.
     */
    public final int taskType;
    /**
     * The object the job acts on. Its runtime class depends on taskType (an Activity_JsRuleDebug
     * for 0, a RemoteDataLoader for 2 to 5, a Context for the default job), and run() casts it
     * without checking.
     */
    public final Object target;
    /**
     * The only slot typed as String; each job reads its first text argument from here.
     */
    public final String value;
    /**
     * token, payload and callback hold different types per job, so a constructor call that fills
     * them in the wrong order fails with a ClassCastException inside run(), not at construction.
     */
    public final Object token;
    public final Object payload;
    public final Object callback;

    /**
     * Builds the default job: taskType 8 matches no case, so run() passes keyword to
     * ScriptEngine.evaluateToString, stores apiClient as the payload id, uses params as the
     * request parameters and reports to listener.
     */
    public MultiActionRunnable(Context context, String keyword, String apiClient, HashMap params, OfflineCache listener) {
        taskType = 8;
        this.target = context;
        this.value = keyword;
        this.token = apiClient;
        this.payload = params;
        this.callback = listener;
    }

    /**
     * This is case 5. target is the RemoteDataLoader, token the file name, callback the content type and
     * payload the ProfileHolder that receives the response.
     */
    private void submitForm() {
        RemoteDataLoader apiClient = (RemoteDataLoader) this.target;
        String fileName = (String) this.token;
        String contentType = (String) this.callback;
        ProfileHolder clientMode = (ProfileHolder) this.payload;
        // The JSON body has three entries: value under the same key case 4 uses for its first
        // entry, then the file name, then the content type.
        HashMap map = new HashMap();
        map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26811, 14432}, -1460916099), this.value);
        map.put(StringEncrypt.r(new int[]{36094, 13753, 65065, 43471, 26769, 14433, 50794, 36376}, -1460916099), fileName);
        map.put(StringEncrypt.r(new int[]{36074, 13757, 65068, 43477, 26757, 14443, 50769, 36376}, -1460916099), contentType);
        // The media-type text is the same sequence that cases 3 and 4 parse, so all three JSON
        // posts share one body type.
        String str = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
        MediaType parsedType = MediaType.parse(str);
        String encode = RemoteDataLoader.jsonCodec.toJson(map);
        RequestContent create = RequestContent.create(encode, parsedType);
        // The request goes through apiClient's dispatcher to UrlCenter.jc. ResponseCallback
        // receives the loader, the ProfileHolder and selector 21, while case 2 passes 19 to the
        // same class.
        HttpClient.request(apiClient.dispatcher, UrlCenter.jc, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), create, null, new ResponseCallback(apiClient, clientMode, 21));
    }

    /**
     * Each case casts the slots in the order its constructor stored them and returns by itself. No
     * state is shared between cases beyond the objects the slots reference.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // taskType is fixed by the constructor and selects which job this runnable performs
        switch (this.taskType) {
            case 0:
                Activity_JsRuleDebug activity_JsRuleDebug = (Activity_JsRuleDebug) this.target;
                JSONObject jSONObject = (JSONObject) this.payload;
                String str = this.value;
                String str2 = (String) this.token;
                String str3 = (String) this.callback;
                MediaType unused = Activity_JsRuleDebug.ruleDefinition;
                // Only a result of 0 runs the debug job. The values 1, 2 and 3 and any other value
                // call Sentinel.halt, Guard.abort, Sentinel.terminate or Guard.fail instead, and
                // nothing is posted to the screen.
                int x2 = JniBridge.x2(815710627);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                Guard.fail();
                            } else {
                                Sentinel.terminate();
                            }
                        } else {
                            Guard.abort();
                        }
                    } else {
                        Sentinel.halt();
                    }
                } else {
                    // The rule's type field is trimmed and lower-cased, with an empty default, so
                    // leading spaces or capitals in the rule do not change which branch is taken.
                    String lowerCase = jSONObject.optString(StringEncrypt.r(new int[]{62884, 19695, 34661, 53385}, -1410961914), StringEncrypt.r(new int[0], -1410961914)).trim().toLowerCase();
                    String result;
                    // When the type matches this constant, the rule is run through the script
                    // engine. Any other type goes to the request branch, which builds and sends an
                    // HTTP call.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{62900, 19711, 34663, 53385, 4571, 16698}, -1410961914).equals(lowerCase) ? 1 : 0, -1615780828, 1225056899, -434635817) != 0) {
                        // Script mode needs a non-empty str2 and str and a JSON object that passes
                        // the JniBridge.jo test. If any check fails, the result is the same fixed
                        // message the request branch uses when its inputs are missing.
                        if (JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, -83491294, -2029984935, 1285871627) == 0 && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1151734184, -565710778, -1438393186) == 0 && JniBridge.jo(jSONObject, 129038417, 207231282, 994630675) != null) {
                            String optString = jSONObject.optString(StringEncrypt.r(new int[]{62910, 19703, 34680, 53385}, -1410961914), StringEncrypt.r(new int[]{31795, 11014}, -1410961914));
                            HttpClient2 clientConfig = ApiHelper.client;
                            // optString is a rule field with a two-element default. str is passed
                            // for each of the last three parameters of executeWithParams.
                            String executeWithParams = ScriptEngine.executeWithParams(activity_JsRuleDebug.getApplicationContext().getApplicationContext(), str2, optString, str, str, str);
                            StringBuilder sb = new StringBuilder();
                            // The summary starts with a labelled copy of str, then fixed text,
                            // then the script output. A null or empty output is replaced by a
                            // fallback text, since TextUtils.isEmpty covers both.
                            TextFormatter.appendLabel(new int[]{25366, 10726, 53285, 34732, 4482, 16750}, -1410961914, sb, str);
                            result = sb.append(StringEncrypt.r(new int[]{62938, 19646, 34673, 53381, 4554, 16683, 48906, 63298, 15789, 54024, 64306, 32870, 40831, 45034, 32717, 44971, 25890, 11564, 43963, 28537, 55770, 34595, 53512, 59412, 43806, 5518, 23165, 48114, 65232, 12551, 16661, 33666, 54473, 3489, 17585, 35381, 18494, 3677, 49355, 37646, 21284, 1306, 64953, 47901, 31718, 6335, 54824, 36940, 41583, 60578, 13621, 27863, 44008, 60131, 27075, 42649, 58325, 12930, 31991}, -1410961914))
                                    .append(JniBridge.ji(TextUtils.isEmpty(executeWithParams) ? 1 : 0, -854780187, 288197260, -326983399) != 0 ? StringEncrypt.r(new int[]{62968, 14060, 34620}, -1410961914) : executeWithParams).toString();
                        } else {
                            result = StringEncrypt.r(new int[]{35562, 4231, 3793, 33525, 8633, 55176, 55833, 40966, 27341, 14589, 5441, 45470, 13837}, -1410961914);
                        }
                    } else if (JniBridge.ji(TextUtils.isEmpty(str2) ? 1 : 0, 1732860961, 844345050, 1706610571) == 0 && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1913547319, 613658326, 1715468689) == 0 && JniBridge.jo(jSONObject, -286360191, 1930085511, -1387887498) != null) {
                        // Request mode trims the type field again and compares it
                        // case-insensitively with a second constant. Any other type yields a fixed
                        // message, and no request is made.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{62906, 19685, 34682, 53378}, -1410961914).equalsIgnoreCase(jSONObject.optString(StringEncrypt.r(new int[]{62884, 19695, 34661, 53385}, -1410961914), StringEncrypt.r(new int[0], -1410961914)).trim()) ? 1 : 0, 306989047, -939595659, -451898638) == 0) {
                            result = StringEncrypt.r(new int[]{32309, 50549, 57477, 34436, 34534, 16750, 48925, 63311, 15869, 23182, 40095, 54884, 24598, 8822, 61540, 20615, 138, 42669, 9790}, -1410961914);
                        } else {
                            // The URL template comes from one field, falling back to a second
                            // field when the first is absent. A rule with neither field ends at
                            // the first error message below.
                            String optString2 = jSONObject.optString(StringEncrypt.r(new int[]{62885, 19684, 34681}, -1410961914), jSONObject.optString(StringEncrypt.r(new int[]{62880, 19703, 34663, 53407, 4573, 16667, 48923, 63322}, -1410961914), StringEncrypt.r(new int[0], -1410961914)));
                            String optString3 = jSONObject.optString(StringEncrypt.r(new int[]{62910, 19703, 34680, 53385}, -1410961914), StringEncrypt.r(new int[]{31795, 11014}, -1410961914));
                            if (JniBridge.ji(TextUtils.isEmpty(optString2) ? 1 : 0, -953890336, 201979038, -74514418) != 0) {
                                result = StringEncrypt.r(new int[]{62906, 19685, 34682, 53378, 4504, 51373, 55545, 41310, 15789, 23198, 40144, 54882, 24645, 27683, 35440}, -1410961914);
                            } else {
                                // HttpRequestManager.replaceParam fills the template with str. An
                                // empty result stops here with its own message, and nothing is
                                // sent.
                                String replaceParam = HttpRequestManager.replaceParam(optString2, str);
                                if (JniBridge.ji(TextUtils.isEmpty(replaceParam) ? 1 : 0, 315272022, 143625675, 719789037) != 0) {
                                    result = StringEncrypt.r(new int[]{62898, 19683, 34684, 53376, 4572, 16668, 48908, 63303, 15864, 23182, 40145, 54906, 24624, 8811, 61542, 44971, 7097, 19172, 58837, 5459}, -1410961914);
                                } else {
                                    // A String value in this field is used as it is; any other
                                    // value is turned into text with toString, and a value failing
                                    // the JniBridge.jo test becomes null. The result is merged
                                    // with what ApiHelper.fetchToken returns for str2, the rule's
                                    // second field and str.
                                    Object opt = jSONObject.opt(StringEncrypt.r(new int[]{62904, 19699, 34676, 53384, 4573, 16700, 48922}, -1410961914));
                                    String mergeJsonStrings = CommonUtils.mergeJsonStrings(JniBridge.jo(opt, 22299190, -1175219160, -2012877970) == null ? null : JniBridge.ji(JniBridge.i(opt, String.class) ? 1 : 0, -1981568436, -1837932906, 724748714) != 0 ? (String) opt : opt.toString(), ApiHelper.fetchToken(activity_JsRuleDebug.getApplicationContext(), str2, optString3, str));
                                    // The merged text is parsed into a header map. The device user
                                    // agent is added only when the map is empty and the agent is
                                    // not blank, so a rule that sets any header gets no user agent
                                    // added.
                                    HashMap parseKeyValuePairs = ColorUtil.parseKeyValuePairs(mergeJsonStrings);
                                    if (JniBridge.ji(parseKeyValuePairs.isEmpty() ? 1 : 0, -836165114, 1153298556, -1170804982) != 0) {
                                        String userAgent = DeviceInfo2.getUserAgent(activity_JsRuleDebug.getApplicationContext());
                                        if (JniBridge.ji(TextUtils.isEmpty(userAgent) ? 1 : 0, 16102677, -1117293459, -1926169592) == 0) {
                                            parseKeyValuePairs.put(StringEncrypt.r(new int[]{62853, 19685, 34672, 53406, 4501, 16655, 48910, 63315, 15843, 23199}, -1410961914), userAgent);
                                        }
                                    }
                                    // The method is normalised to one of two constants. A
                                    // case-insensitive match on the first constant gives that
                                    // constant, and any other text, including the default, gives
                                    // the second. For example, a lower-case spelling of the first
                                    // still selects it.
                                    String r = JniBridge.ji(StringEncrypt.r(new int[]{62848, 19673, 34630, 53432}, -1410961914).equalsIgnoreCase(jSONObject.optString(StringEncrypt.r(new int[]{62882, 19699, 34660, 53401, 4573, 16701, 48925, 63355, 15848, 23199, 40138, 54881, 24577}, -1410961914), StringEncrypt.r(new int[]{62871, 19667, 34625}, -1410961914)).trim()) ? 1 : 0, -1009968360, 204243203, -12343445) != 0 ? StringEncrypt.r(new int[]{62848, 19673, 34630, 53432}, -1410961914) : StringEncrypt.r(new int[]{62871, 19667, 34625}, -1410961914);
                                    String optString4 = jSONObject.optString(StringEncrypt.r(new int[]{62882, 19699, 34660, 53401, 4573, 16701, 48925, 63348, 15842, 23183, 40155}, -1410961914), StringEncrypt.r(new int[0], -1410961914));
                                    // A body is built only for the first method, and only when the
                                    // template is non-empty and contains the placeholder. Before
                                    // substitution, str has two characters replaced by two-element
                                    // sequences. In every other case r2 is null.
                                    String r2 = (JniBridge.ji(StringEncrypt.r(new int[]{62848, 19673, 34630, 53432}, -1410961914).equals(r) ? 1 : 0, 1176255431, 567592715, 1466614204) == 0 || JniBridge.ji(TextUtils.isEmpty(optString4) ? 1 : 0, -1361582135, -905252492, 1417620429) != 0 || JniBridge.ji(optString4.contains(StringEncrypt.r(new int[]{62891, 19683, 34663, 53376, 4549}, -1410961914)) ? 1 : 0, -1729224989, 675622248, -2146889989) == 0) ? null : optString4.replace(StringEncrypt.r(new int[]{62891, 19683, 34663, 53376, 4549}, -1410961914), str.replace(StringEncrypt.r(new int[]{62860}, -1410961914), StringEncrypt.r(new int[]{62860, 19658}, -1410961914)).replace(StringEncrypt.r(new int[]{62962}, -1410961914), StringEncrypt.r(new int[]{62860, 19636}, -1410961914)));
                                    // Activity_JsRuleDebug.request gets the first method and r2
                                    // only when r is that method and r2 passes the JniBridge.jo
                                    // test. Every other case sends the second method with a null
                                    // body.
                                    String request = (JniBridge.ji(StringEncrypt.r(new int[]{62848, 19673, 34630, 53432}, -1410961914).equals(r) ? 1 : 0, -302356352, -1679065950, 1186146642) == 0 || JniBridge.jo(r2, 96539224, -530253657, -720906353) == null) ? Activity_JsRuleDebug.request(replaceParam, StringEncrypt.r(new int[]{62871, 19667, 34625}, -1410961914), null, parseKeyValuePairs) : Activity_JsRuleDebug.request(replaceParam, r, r2, parseKeyValuePairs);
                                    // The summary lists the input, method and URL with their
                                    // labels, then the headers and, if present, the body, before
                                    // the response is added.
                                    StringBuilder sb2 = new StringBuilder();
                                    TextFormatter.appendLabel(new int[]{25366, 10726, 53285, 34732, 4482, 16750}, -1410961914, sb2, str);
                                    TextFormatter.appendLabel(new int[]{62938}, -1410961914, sb2, r);
                                    TextFormatter.appendLabel(new int[]{62960}, -1410961914, sb2, replaceParam);
                                    StringBuilder append2 = sb2.append(StringEncrypt.r(new int[]{62938, 51041, 60247, 35288, 4482, 16708}, -1410961914));
                                    String headerText;
                                    // Headers are printed as key, separator and value, with
                                    // another separator between entries, in the map's iteration
                                    // order. An empty map prints the same fallback text used for
                                    // empty script output.
                                    if (JniBridge.jo(parseKeyValuePairs, 1279229288, -578718273, -1591986777) != null && JniBridge.ji(parseKeyValuePairs.isEmpty() ? 1 : 0, -1408398551, -140939531, 1798756524) == 0) {
                                        StringBuilder headerBuilder = new StringBuilder();
                                        Iterator iterator = parseKeyValuePairs.entrySet().iterator();
                                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -706127291, -1703660204, 2134856289) != 0) {
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            if (headerBuilder.length() > 0) {
                                                headerBuilder.append(StringEncrypt.r(new int[]{62938}, -1410961914));
                                            }
                                            headerBuilder.append((String) entry.getKey());
                                            headerBuilder.append(StringEncrypt.r(new int[]{62954, 19638}, -1410961914));
                                            headerBuilder.append((String) entry.getValue());
                                        }
                                        headerText = headerBuilder.toString();
                                    } else {
                                        headerText = StringEncrypt.r(new int[]{62968, 14060, 34620}, -1410961914);
                                    }
                                    StringBuilder append3 = append2.append(headerText);
                                    String bodyText;
                                    // The body section is appended only when r2 passes the
                                    // JniBridge.jo test.
                                    if (JniBridge.jo(r2, -2066239414, 1153857866, -256641936) != null) {
                                        StringBuilder bodyBuilder = new StringBuilder();
                                        bodyText = TextFormatter.appendToString(new int[]{62938, 51041, 60247, 40895, 4482, 16750}, -1410961914, bodyBuilder, r2);
                                    } else {
                                        bodyText = StringEncrypt.r(new int[0], -1410961914);
                                    }
                                    String sb3 = append3.append(bodyText).toString();
                                    // A response starting with either of two prefixes is appended
                                    // right after the summary under its own label, with no
                                    // signature. All other responses first get a signature line
                                    // from ApiHelper.fetchSignature.
                                    if (JniBridge.ji(request.startsWith(StringEncrypt.r(new int[]{62872, 19650, 34625, 53436, 4504}, -1410961914)) ? 1 : 0, -791306377, 1255408758, -1432115599) == 0 && JniBridge.ji(request.startsWith(StringEncrypt.r(new int[]{32295, 8404, 56868, 24009, 4482}, -1410961914)) ? 1 : 0, -1622953407, 114176018, -1456488669) == 0) {
                                        String fetchSignature = ApiHelper.fetchSignature(activity_JsRuleDebug.getApplicationContext(), str2, optString3, request);
                                        // A signature that is null or empty is shown as the
                                        // fallback text.
                                        result = StringBuilders.builderOf(sb3).append(StringEncrypt.r(new int[]{62938, 19686, 34676, 53406, 4555, 16683, 48953, 63322, 15852, 23186, 40183, 54908, 24585, 8739, 61482}, -1410961914))
                                                .append(JniBridge.jo(fetchSignature, 1424959974, 1476821499, 1011586413) == null || JniBridge.ji(fetchSignature.isEmpty() ? 1 : 0, -1448677380, 1343099844, -922042040) != 0 ? StringEncrypt.r(new int[]{62968, 14060, 34620}, -1410961914) : fetchSignature)
                                                .toString();
                                        // For a non-empty response whose length fails the
                                        // JniBridge.jle test against a ConstEncrypt limit, only a
                                        // prefix is kept. The prefix length comes from a second
                                        // ConstEncrypt value, and finishString closes it with a
                                        // trailing piece. An empty response adds nothing after the
                                        // signature line.
                                        if (JniBridge.ji(TextUtils.isEmpty(request) ? 1 : 0, -1132418045, 792517460, -1558296025) == 0 && !JniBridge.jle(request.length(), ConstEncrypt.a(-836313351, -24845223), -1108058589, -1887885209, 36653876)) {
                                            StringBuilder truncated = StringBuilders.builderOf(result).append(StringEncrypt.r(new int[]{62938, 19612, 34621, 33825, 20268, 4867, 48969, 63236, 15805, 23259, 40082, 54830, 15154, 8752, 61482}, -1410961914)).append(request.substring(0, ConstEncrypt.a(-1486796417, -1748798497)));
                                            result = TextFormatter.finishString(new int[]{54774}, -1410961914, truncated);
                                        } else if (JniBridge.ji(TextUtils.isEmpty(request) ? 1 : 0, 1501006481, -198187949, -1644538958) == 0) {
                                            StringBuilder full = StringBuilders.builderOf(result);
                                            result = TextFormatter.appendToString(new int[]{62938, 19612, 54410, 35111, 17781, 8154, 48979, 63254}, -1410961914, full, request);
                                        }
                                    } else {
                                        StringBuilder full = StringBuilders.builderOf(sb3);
                                        result = TextFormatter.appendToString(new int[]{62938, 19646, 3830, 46972, 29213, 4781, 48960, 63254}, -1410961914, full, request);
                                    }
                                }
                            }
                        }
                    } else {
                        result = StringEncrypt.r(new int[]{35562, 4231, 3793, 33525, 8633, 55176, 55833, 40966, 27341, 14589, 5441, 45470, 13837}, -1410961914);
                    }
                    // Every path above assigns result. It is handed with str3 to a ProgressTask
                    // built with selector 3, which runs through the activity's runOnUi.
                    activity_JsRuleDebug.runOnUi(new ProgressTask(activity_JsRuleDebug, str3, result, 3));
                }
                return;
            case 1:
                MineListener mineListener = (MineListener) this.target;
                String str4 = this.value;
                String str5 = (String) this.token;
                String str6 = (String) this.callback;
                String str7 = (String) this.payload;
                MineFragment unused2 = mineListener.fragment;
                // The login answer is applied only when this check and the two later JniBridge
                // checks return 0. Other values lead to the same Guard or Sentinel calls as in
                // case 0 and leave the fragment unchanged from that point on.
                int x1 = JniBridge.x1(-1998288986);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                Guard.fail();
                            } else {
                                Sentinel.terminate();
                            }
                        } else {
                            Guard.abort();
                        }
                    } else {
                        Sentinel.halt();
                    }
                } else {
                    boolean assertionsOff = MineFragment.assertionsOff;
                    MineFragment fragmentHost = mineListener.fragment;
                    fragmentHost.getClass();
                    int x12 = JniBridge.x1(-1354106716);
                    if (x12 != 0) {
                        if (x12 != 1) {
                            if (x12 != 2) {
                                if (x12 != 3) {
                                    Guard.fail();
                                } else {
                                    Sentinel.terminate();
                                }
                            } else {
                                Guard.abort();
                            }
                        } else {
                            Sentinel.halt();
                        }
                    } else {
                        // The session is saved first with value, token and callback. Then the
                        // avatar from token is loaded into avatarView with a placeholder, and the
                        // same text is kept in cachedAvatarUrl.
                        DeepLinkHelper.saveSession(fragmentHost.getActivity(), true, 2, str4, str5, str6);
                        GlideImageLoader.loadObjectWithPlaceholder(fragmentHost.getActivity(), str5, ResourceIds.drawable.avatar_placeholder, fragmentHost.avatarView);
                        fragmentHost.cachedAvatarUrl = str5;
                        fragmentHost.nicknameView.setText(str4);
                        // updateCoinCount and updateLoginState run before the number in payload is
                        // stored, and updateCoinCount runs again after that.
                        fragmentHost.updateCoinCount();
                        fragmentHost.updateLoginState();
                        int x13 = JniBridge.x2(-1177262238);
                        if (x13 != 0) {
                            if (x13 != 1) {
                                if (x13 != 2) {
                                    if (x13 != 3) {
                                        Guard.fail();
                                    } else {
                                        Sentinel.terminate();
                                    }
                                } else {
                                    Guard.abort();
                                }
                            } else {
                                Sentinel.halt();
                            }
                        } else {
                            // payload holds a number as text, which is trimmed and parsed. For
                            // example, " 120 " gives 120, while "12a" throws
                            // NumberFormatException. The exception is swallowed, so neither store
                            // is written, and the remaining steps still run.
                            if (JniBridge.ji(TextUtils.isEmpty(str7) ? 1 : 0, -921892574, 1745870370, -1851725200) == 0) {
                                try {
                                    int parseInt = Integer.parseInt(str7.trim());
                                    // The parsed value goes to PrefsNames.cachedToken when that
                                    // object passes the JniBridge.jo test. It is also put, under a
                                    // fixed key, into the preferences named by PrefsNames.appName
                                    // through the application context.
                                    if (JniBridge.jo(PrefsNames.cachedToken, -1078253500, -2089477629, 208408375) != null) {
                                        PrefsNames.cachedToken.setIntegral(parseInt);
                                    }
                                    Context context2 = fragmentHost.getContext();
                                    if (JniBridge.jo(context2, -1062732299, -275950527, 529044676) != null) {
                                        PrefsProvider.getPrefsEditor(context2.getApplicationContext(), PrefsNames.appName).putInt(StringEncrypt.r(new int[]{14245, 36581, 17776, 4766, 54247, 33575, 32007, 13634, 65512, 39052, 24272, 5231, 41481}, -248571782), parseInt).apply();
                                    }
                                } catch (NumberFormatException unused3) {
                                }
                            }
                            fragmentHost.updateCoinCount();
                            // A LaunchConfig with selector 15 is handed to runWhenLoggedIn.
                            // initialized is then cleared before refreshOnUi runs, and
                            // openUserProfile comes last.
                            fragmentHost.runWhenLoggedIn(new LaunchConfig(fragmentHost, 15));
                            fragmentHost.initialized = false;
                            fragmentHost.refreshOnUi();
                            fragmentHost.openUserProfile();
                        }
                    }
                }
                return;
            case 2:
                RemoteDataLoader apiClient = (RemoteDataLoader) this.target;
                String str8 = this.value;
                NetworkListener networkListener = (NetworkListener) this.payload;
                String str9 = (String) this.token;
                String str10 = (String) this.callback;
                // The three inputs are checked in the order value, token, callback. The first
                // empty one sends its own message with PrefsNames.sdkVersionCode as the code, and
                // no request is made.
                if (JniBridge.ji(TextUtils.isEmpty(str8) ? 1 : 0, 1821605222, -376092348, -1247540910) != 0) {
                    RemoteDataLoader.notifyError(networkListener, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{1901, 25748, 34852, 63219}, -1460916099));
                    return;
                } else if (JniBridge.ji(TextUtils.isEmpty(str9) ? 1 : 0, 472824431, 771481392, 24598575) != 0) {
                    RemoteDataLoader.notifyError(networkListener, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{54251, 18331, 43602, 59307, 59407, 30270, 48217}, -1460916099));
                    return;
                } else if (JniBridge.ji(TextUtils.isEmpty(str10) ? 1 : 0, -1128724582, -707147784, 1505950994) != 0) {
                    RemoteDataLoader.notifyError(networkListener, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{1886, 48742, 45018, 61983, 9983, 47353, 34841, 62470}, -1460916099));
                    return;
                } else {
                    try {
                        // The current time in milliseconds is divided by a ConstEncrypt value, and
                        // the quotient's decimal text is encrypted with AesNative.encrypt. The
                        // encrypted text is sent as the fourth form part.
                        String encrypt = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(594778294548444550L, 6012637018550307614L)));
                        MultipartForm.Builder formBuilder = new MultipartForm.Builder();
                        // The builder type is set before any part is added. The parts then go in
                        // the order value, token, callback and the encrypted time, and the form is
                        // sent to UrlCenter.ml.
                        formBuilder.setType(MultipartForm.FORM);
                        formBuilder.addFormDataPart(StringEncrypt.r(new int[]{36079, 13749, 65083}, -1460916099), str8);
                        formBuilder.addFormDataPart(StringEncrypt.r(new int[]{36076, 13749, 65083, 43459, 26781, 14442, 50754, 36369, 17570}, -1460916099), str9);
                        formBuilder.addFormDataPart(StringEncrypt.r(new int[]{36078, 13753, 65063, 43474}, -1460916099), str10);
                        formBuilder.addFormDataPart(StringEncrypt.r(new int[]{36078, 13749, 65074, 43459, 26753, 14448, 50754, 36369, 17591}, -1460916099), encrypt);
                        // ResponseCallback receives the loader, the listener and selector 19.
                        HttpClient.request(apiClient.dispatcher, UrlCenter.ml, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), formBuilder.build(), null, new ResponseCallback(apiClient, networkListener, 19));
                        return;
                    } catch (Exception e) {
                        // Any exception thrown here is reported through the same error path. Its
                        // message is used when it passes the JniBridge.jo test, and a fixed text
                        // otherwise.
                        RemoteDataLoader.notifyError(networkListener, PrefsNames.sdkVersionCode, JniBridge.jo(e.getMessage(), -2044803412, 1455904637, -528765791) != null ? e.getMessage() : StringEncrypt.r(new int[]{1901, 22942, 41309, 63390}, -1460916099));
                        return;
                    }
                }
            case 3:
                RemoteDataLoader apiClient2 = (RemoteDataLoader) this.target;
                String str11 = this.value;
                String str12 = (String) this.token;
                String str13 = (String) this.callback;
                FeedbackPresenter presenter = (FeedbackPresenter) this.payload;
                // Six entries are sent as JSON: value, token, PrefsNames.apiPath, the device brand
                // and product joined by a one-character separator, the app version code for the
                // current context, and callback.
                HashMap map = new HashMap();
                map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26790, 14433, 50779, 36360}, -1460916099), str11);
                map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26786, 14444, 50764, 36370, 17570}, -1460916099), str12);
                map.put(StringEncrypt.r(new int[]{36079, 13717, 65083}, -1460916099), PrefsNames.apiPath);
                map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26786, 14444, 50764, 36370, 17570, 9199, 58761, 44841, 6474}, -1460916099), Build.BRAND + StringEncrypt.r(new int[]{36026}, -1460916099) + Build.PRODUCT);
                map.put(StringEncrypt.r(new int[]{36091, 13740, 65071, 43504, 26781, 14455, 50762, 36371, 17577}, -1460916099), MiscUtils.getVersionCodeString(YcApp.currentContext()));
                map.put(StringEncrypt.r(new int[]{36074, 13749, 65084, 43474, 26759, 14454, 50758}, -1460916099), str13);
                String str14 = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
                MediaType parse = MediaType.parse(str14);
                String encode = RemoteDataLoader.jsonCodec.toJson(map);
                // This job runs without a JniBridge check. The response is handed to a
                // NetworkListener built with selector 15, the loader and the FeedbackPresenter.
                HttpClient.request(apiClient2.dispatcher, UrlCenter.ji, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), RequestContent.create(encode, parse), null, new NetworkListener(15, apiClient2, presenter));
                return;
            case 4:
                RemoteDataLoader apiClient3 = (RemoteDataLoader) this.target;
                String str15 = this.value;
                String str16 = (String) this.token;
                String str17 = (String) this.callback;
                ProfileHolder holder = (ProfileHolder) this.payload;
                // The request is sent only when this result is 0. Any other value ends in a Guard
                // or Sentinel call, and the method returns without sending.
                int x = JniBridge.x(-1228745677);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                Guard.fail();
                            } else {
                                Sentinel.terminate();
                            }
                        } else {
                            Guard.abort();
                        }
                    } else {
                        Sentinel.halt();
                    }
                } else {
                    // The first entry uses the same key as submitForm's first entry. token and
                    // callback follow under two further keys.
                    HashMap map2 = new HashMap();
                    map2.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26811, 14432}, -1460916099), str15);
                    map2.put(StringEncrypt.r(new int[]{36085, 13744, 65083, 43510, 26771, 14455, 50768, 36363, 17576, 9171, 58764}, -1460916099), str16);
                    map2.put(StringEncrypt.r(new int[]{36084, 13753, 65064, 43510, 26771, 14455, 50768, 36363, 17576, 9171, 58764}, -1460916099), str17);
                    String str18 = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
                    MediaType parse2 = MediaType.parse(str18);
                    String encode2 = RemoteDataLoader.jsonCodec.toJson(map2);
                    // The request goes to UrlCenter.qg, and its response goes to a
                    // CallbackAdapter3 built with selector 3, the loader and the ProfileHolder.
                    HttpClient.request(apiClient3.dispatcher, UrlCenter.qg, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), RequestContent.create(encode2, parse2), null, new CallbackAdapter3(3, apiClient3, holder));
                    return;
                }
                return;
            case 5:
                // Reads the slots the same way case 4 does, but posts to UrlCenter.jc with a
                // ResponseCallback and runs without a JniBridge check.
                submitForm();
                return;
            case 6:
                SubmitController loadingDialog = (SubmitController) this.target;
                String newVersion = this.value;
                String url = (String) this.token;
                String md5 = (String) this.callback;
                // payload holds the fourth listener argument, because the constructor stores it in
                // payload after filling callback.
                String apkPath = (String) this.payload;
                // The listener is optional, and the login is marked as no longer running whether
                // or not it is called.
                if (JniBridge.jo(loadingDialog.listener, 154215137, -1754001672, -1360588439) != null) {
                    loadingDialog.listener.onResult(newVersion, url, md5, apkPath);
                }
                loadingDialog.inProgress = false;
                return;
            default:
                Context context3 = (Context) this.target;
                String str19 = this.value;
                String str20 = (String) this.token;
                HashMap hashMap = (HashMap) this.payload;
                OfflineCache taskStore = (OfflineCache) this.callback;
                try {
                    String r3 = StringEncrypt.r(new int[]{6559, 41167, 27464, 15522, 64999, 44314}, 1679591119);
                    // A fresh PendingRequest gets a ConfigOptions built from a default one that
                    // carries token as payloadId, and payload as its params map.
                    PendingRequest config = PendingRequest.create();
                    ConfigOptions item = ConfigOptions.createDefault();
                    item.payloadId = str20;
                    config.item = new ConfigOptions(item);
                    config.params = hashMap;
                    // evaluateToString receives the context, the value text, a fixed name,
                    // config.copy() and null. Its returned text is the success result.
                    String evaluateToString = ScriptEngine.evaluateToString(context3, str19, r3, config.copy(), null);
                    // A success is posted with status 0 and a failure with status 1, both on the
                    // main thread, so the OfflineCache is notified either way.
                    ScriptEngine.runOnMainThread(new DispatchTask4(taskStore, evaluateToString, 0));
                    return;
                } catch (Throwable th) {
                    // Throwable is caught, so errors are reported as well as exceptions. When the
                    // message fails the JniBridge.jo test, the throwable's toString text is sent
                    // instead.
                    String message = JniBridge.jo(th.getMessage(), 1343805217, 1334896258, 791284947) != null ? th.getMessage() : th.toString();
                    ScriptEngine.runOnMainThread(new DispatchTask4(taskStore, message, 1));
                    return;
                }
        }
    }

    /**
     * The slots are filled to match case 6, the answer of a successful login (SubmitController
     * .loggedIn): value, token, callback and payload are its four values (nickname, avatar, user
     * id, points), handed to the listener in that order.
     */
    public MultiActionRunnable(SubmitController listener, String newVersion, String url, String md5, String apkPath, String quick) {
        taskType = 6;
        this.target = listener;
        this.value = newVersion;
        this.token = url;
        this.callback = md5;
        this.payload = apkPath;
    }

    /**
     * Builds the debug job (taskType 0). The JSON rule goes to payload and str to value, while
     * str2 and str3 are read back as token and callback.
     */
    public MultiActionRunnable(Activity_JsRuleDebug activity_JsRuleDebug, JSONObject jSONObject, String str, String str2, String str3) {
        taskType = 0;
        this.target = activity_JsRuleDebug;
        this.payload = jSONObject;
        this.value = str;
        this.token = str2;
        this.callback = str3;
    }

    /**
     * The third argument fills payload, and the fourth and fifth fill token and callback. The int
     * is stored as taskType without a range check, so a value outside 0 to 6 selects the default
     * job.
     */
    public MultiActionRunnable(Object obj, String str, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.target = obj;
        this.value = str;
        this.payload = obj2;
        this.token = obj3;
        this.callback = obj4;
    }

    /**
     * Fills the same slots in the order token, callback, payload, with token and callback typed as
     * String. When both generic overloads apply, Java picks this more specific one, so the
     * argument types at the call site decide which slot each argument lands in.
     */
    public MultiActionRunnable(Object obj, String str, String str2, String str3, Object obj2, int i) {
        this.taskType = i;
        this.target = obj;
        this.value = str;
        this.token = str2;
        this.callback = str3;
        this.payload = obj2;
    }
}
