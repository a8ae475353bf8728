/*
 * Carries one queued job in a Runnable; the type field decides which job run performs. Type 0
 * builds a URL from a task id and an encrypted timestamp and sends it. Type 1 sends a body built
 * from a map, and type 2 sends a multipart form body. Type 4 hands a play request to a loader or
 * launches the player, type 5 installs loaded subtitle cues in a playlist controller, and any
 * other type parses decrypted JSON into a rule source and stores it. The six payload fields are
 * plain Objects filled by the constructors, and run casts them back, so the constructor used fixes
 * which casts succeed.
 */
package android;

import android.widget.Toast;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class RequestTask2 implements java.lang.Runnable {
    /**
     * Selects the branch in run. The typed constructors set 0, 1, 2, 5 or 6. The six-argument
     * constructor can set any value, and anything other than 0, 1, 2, 4 or 5 (for example 3) runs
     * the default branch.
     */
    public final int type;
    /**
     * Its meaning depends on the branch: task count in type 0, a request value in types 1 and 2,
     * the request id in type 4, a number shown in the type 5 message, and an index into the stored
     * sources in the default branch.
     */
    public final int count;
    /**
     * Holds the object each branch works on: a RemoteDataLoader for types 0 to 2, a Dispatcher for
     * type 4, a PlaylistController for type 5, and a Context otherwise.
     */
    public final java.lang.Object primary;
    public final java.lang.Object text;
    public final java.lang.Object extra;
    /**
     * Usually the listener that receives the outcome. In type 4 it holds a String and in type 5 a
     * SubtitleFormat, so it is typed Object.
     */
    public final java.lang.Object callback;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final android.RemoteDataLoader watchTask2 = (android.RemoteDataLoader) this.primary;
                final String taskId2 = (String) this.text;
                final android.WatchTogetherCallback watchCallback2 = (android.WatchTogetherCallback) this.callback;
                final String frp_two2 = (String) this.extra;

                try {
                    // The emptiness of the task id is passed to the JniBridge check. A nonzero
                    // result reports an error to the callback and returns before any request is
                    // built.
                    boolean isCt2 = JniBridge.ji(android.text.TextUtils.isEmpty(taskId2) ? 1 : 0, 1598781019, -2118457684, -296505977) != 0;
                    if (isCt2) {
                        android.RemoteDataLoader.notifyError(watchCallback2, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{54251, 18331, 43602, 59307, 59407, 30270, 48217}, -1460916099));
                        return;
                    }

                    // The current time in milliseconds is divided by a constant from ConstEncrypt
                    // and turned into a decimal string. AesNative then encrypts that string, and
                    // the result becomes the last value in the URL.
                    String two2Str = java.lang.String.valueOf(java.lang.System.currentTimeMillis() / ConstEncrypt.b(948481863808824721L, 6204149446307711753L));
                    String firstResult2 = com.video.utils.aes.AesNative.encrypt(two2Str);

                    // The URL is the base followed by fixed segments, each followed by a value:
                    // the task id, the literal 1, count and the encrypted timestamp. For example,
                    // count 3 adds the text "3" in its place.
                    StringBuilder frp_three2 = new java.lang.StringBuilder();
                    frp_three2.append(com.video.app.UrlCenter.gb);
                    frp_three2.append(StringEncrypt.r(new int[]{36005, 13738, 65078, 43458, 26775, 14443, 50765, 36381, 17578, 9156, 58837}, -1460916099));
                    frp_three2.append(taskId2);
                    frp_three2.append(StringEncrypt.r(new int[]{36028, 13740, 65086, 43457, 26775, 14393}, -1460916099));
                    frp_three2.append(String.valueOf(1));
                    frp_three2.append(StringEncrypt.r(new int[]{36028, 13740, 65086, 43457, 26775, 14455, 50762, 36358, 17570, 9116}, -1460916099));
                    frp_three2.append(String.valueOf(count));
                    frp_three2.append(StringEncrypt.r(new int[]{36028, 13736, 65078, 43467, 26775, 14455, 50775, 36381, 17578, 9169, 58837}, -1460916099));
                    frp_three2.append(firstResult2);
                    String builderResult2 = frp_three2.toString();

                    // The extra parameter is appended, after its own fixed segment, only when the
                    // check on its emptiness gives zero. Otherwise the URL ends with the
                    // timestamp.
                    boolean isEmptySrc2 = JniBridge.ji(android.text.TextUtils.isEmpty(frp_two2) ? 1 : 0, 65566897, -1864289726, -1549043837) != 0;
                    if (!isEmptySrc2) {
                        StringBuilder frp_four2 = new java.lang.StringBuilder();
                        frp_four2.append(builderResult2);
                        frp_four2.append(StringEncrypt.r(new int[]{36028, 13737, 65078, 43458, 26831}, -1460916099));
                        frp_four2.append(frp_two2);
                        builderResult2 = frp_four2.toString();
                    }

                    // The request goes out through the loader's dispatcher with no body or
                    // headers. Its response handler is built from the loader, the callback and the
                    // code 18.
                    android.HttpClient.request(
                        watchTask2.dispatcher,
                        builderResult2,
                        StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099),
                        null, null,
                        new android.ResponseCallback(watchTask2, watchCallback2, 18)
                    );
                } catch (java.lang.Exception e) {
                    // The exception's message is used when the check on it returns non-null;
                    // otherwise a fixed text is sent. Either way the callback receives
                    // PrefsNames.sdkVersionCode as the error's second argument.
                    boolean hasMessage = JniBridge.jo(e.getMessage(), 1285113675, 1694865080, 423554179) != null;
                    String errMsg = hasMessage ? e.getMessage() : StringEncrypt.r(new int[]{1901, 22942, 41309, 63390}, -1460916099);
                    android.RemoteDataLoader.notifyError(watchCallback2, PrefsNames.sdkVersionCode, errMsg);
                }
                break;

            case 1:
                final android.RemoteDataLoader detailTask2 = (android.RemoteDataLoader) this.primary;
                final String idStr2 = (String) this.text;
                final String typeStr2 = (String) this.extra;
                final android.AdCallback adCallback2 = (android.AdCallback) this.callback;

                // The value from JniBridge.x picks the path. Only 0 sends the request; every other
                // value calls one of the handler methods and sends nothing.
                int apiChoice2 = JniBridge.x(220751376);
                switch (apiChoice2) {
                    case 0: {
                        // Four entries go into the body: the host URL, the id, the type and count.
                        // The count is stored as a boxed Integer before toQueryString turns the
                        // map into text.
                        java.util.HashMap<String, Object> bodyMap2 = new java.util.HashMap<>();
                        bodyMap2.put(StringEncrypt.r(new int[]{36079, 13749, 65083}, -1460916099), PrefsNames.hostUrl);
                        bodyMap2.put(StringEncrypt.r(new int[]{36076, 13749, 65083, 43459, 26781, 14442, 50754, 36369, 17570}, -1460916099), idStr2);
                        bodyMap2.put(StringEncrypt.r(new int[]{36074, 13749, 65084, 43474, 26759, 14454, 50758}, -1460916099), typeStr2);
                        bodyMap2.put(StringEncrypt.r(new int[]{36073, 13736, 65086, 43474, 26775}, -1460916099), count);

                        String formatStr2 = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
                        android.MediaType requestBody2 = android.MediaType.parse(formatStr2);
                        String paramsStr2 = android.RemoteDataLoader.toQueryString(bodyMap2);
                        java.lang.Class<android.RequestContent> bodyDefaults2 = android.RequestContent.class;
                        android.RequestContent baseBody2 = android.RequestContent.create(paramsStr2, requestBody2);

                        // There is no try block on this path, so an exception while building or
                        // sending escapes run. The reply is handled by a NetworkListener built
                        // with code 10, the loader and the ad callback.
                        android.HttpClient.request(
                            detailTask2.dispatcher,
                            com.video.app.UrlCenter.mh,
                            StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099),
                            baseBody2, null,
                            new android.NetworkListener(10, detailTask2, adCallback2)
                        );
                        break;
                    }
                    case 1: android.FallbackHandler.handleOne(); break;
                    case 2: android.ErrorReporter.handleTwo(); break;
                    case 3: android.FallbackHandler.handleThree(); break;
                    default: android.ErrorReporter.handleDefault(); break;
                }
                break;

            case 2:
                final android.RemoteDataLoader detailTask3 = (android.RemoteDataLoader) this.primary;
                final String idStr3 = (String) this.text;
                final String typeStr3 = (String) this.extra;
                final android.ActionListenerTwo adCallback3 = (android.ActionListenerTwo) this.callback;

                try {
                    // The same timestamp step as type 0, but with a different constant pair from
                    // ConstEncrypt.
                    String two3Str = java.lang.String.valueOf(java.lang.System.currentTimeMillis() / ConstEncrypt.b(1920901410974116269L, 4726624092848559925L));
                    String firstResult3 = com.video.utils.aes.AesNative.encrypt(two3Str);

                    android.MultipartForm.Builder requestBuilder3 = new android.MultipartForm.Builder();
                    requestBuilder3.setType(android.MultipartForm.FORM);
                    // When the check on the id returns null, the part gets a fixed value in its
                    // place, so the form always carries this field.
                    boolean idIsEmpty3 = JniBridge.jo(idStr3, 615406451, 1382284038, 1181719813) == null;
                    String publicValue3 = idIsEmpty3 ? StringEncrypt.r(new int[0], -1460916099) : idStr3;
                    requestBuilder3.addFormDataPart(StringEncrypt.r(new int[]{36076, 13749, 65083, 43459, 26781}, -1460916099), publicValue3);
                    // count is sent as its decimal string, for example "12".
                    requestBuilder3.addFormDataPart(StringEncrypt.r(new int[]{36095, 13740, 65078, 43477, 26781, 14432, 50758, 36367}, -1460916099), String.valueOf(count));
                    requestBuilder3.addFormDataPart(StringEncrypt.r(new int[]{36078, 13749, 65074, 43459, 26753, 14448, 50754, 36369, 17591}, -1460916099), firstResult3);

                    // The type part is added only when both checks pass: the null check on the
                    // string, then the check on its emptiness. In every other case the field is
                    // left out of the form.
                    boolean notEmptyTypeStr3 = JniBridge.jo(typeStr3, 132244537, -310173822, -624900405) != null;
                    if (notEmptyTypeStr3) {
                        boolean isEmpty3 = JniBridge.ji(typeStr3.isEmpty() ? 1 : 0, 704423957, 1995360362, 1873829135) != 0;
                        if (!isEmpty3) {
                            requestBuilder3.addFormDataPart(StringEncrypt.r(new int[]{36076, 13747, 65083, 43513, 26758, 14461, 50771, 36377}, -1460916099), typeStr3);
                        }
                    }

                    android.MultipartForm requestSpec3 = requestBuilder3.build();

                    // The built multipart form is sent through the loader's dispatcher. Its reply
                    // goes to a ResponseCallback built with code 14.
                    android.HttpClient.request(
                        detailTask3.dispatcher,
                        com.video.app.UrlCenter.uw,
                        StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099),
                        requestSpec3, null,
                        new android.ResponseCallback(detailTask3, adCallback3, 14)
                    );
                } catch (java.lang.Exception e3) {
                    // A failure while building or sending is logged, and the listener gets an
                    // error with a fixed message. The request is not retried.
                    android.ErrorLogger.logError(new int[]{54179, 27529, 30120, 50660, 3958, 43044, 40722, 857, 17661, 9089}, -1460916099, e3);
                    android.RemoteDataLoader.notifyError(adCallback3, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -1460916099));
                }
                break;

            case 4:
                // Only the six-argument constructor can produce type 4. It must be given a
                // Dispatcher and three Strings, including one in the callback slot, or these casts
                // throw ClassCastException.
                final android.Dispatcher adaptTask4 = (android.Dispatcher) this.primary;
                final String first4 = (String) this.text;
                final String second4 = (String) this.extra;
                final String third4 = (String) this.callback;

                int apiChoice4 = JniBridge.x(-56756080);
                switch (apiChoice4) {
                    case 0: {
                        // When the dispatcher's loader passes the check, the request is packed
                        // into a PendingRequest, with count as its id and the dispatcher as owner,
                        // and handed to checkAllowed. Otherwise the player is launched directly
                        // with the same four values.
                        boolean fetcherExists4 = JniBridge.jo(adaptTask4.loader, -1494191324, 1122866705, -725624763) != null;
                        if (fetcherExists4) {
                            android.PlaySearchHelper fetcher4 = adaptTask4.loader;
                            android.PendingRequest requestObj4 = new android.PendingRequest();
                            requestObj4.requestId = count;
                            requestObj4.name = first4;
                            requestObj4.item = second4;
                            requestObj4.params = third4;
                            requestObj4.owner = adaptTask4;
                            fetcher4.checkAllowed(third4, requestObj4);
                        } else {
                            adaptTask4.launchPlayer(count, first4, second4, third4);
                        }
                        break;
                    }
                    case 1: android.FallbackHandler.handleOne(); break;
                    case 2: android.ErrorReporter.handleTwo(); break;
                    case 3: android.FallbackHandler.handleThree(); break;
                    default: android.ErrorReporter.handleDefault(); break;
                }
                break;

            case 5:
                final android.PlaylistController engineExo5 = (android.PlaylistController) this.primary;
                final android.CueTimeline cueEntries5 = (android.CueTimeline) this.text;
                final android.net.Uri srcUrl5 = (android.net.Uri) this.extra;
                final android.SubtitleFormat parsedType5 = (android.SubtitleFormat) this.callback;

                // The player and context come through the controller's host and owner chain. Any
                // null link there throws before the player check below runs.
                androidx.media3.exoplayer.ExoPlayer dataCorrect5 = engineExo5.host.owner.player;
                android.content.Context contextHost5 = engineExo5.host.owner.appContext;

                // When the check on the player gives null, run returns without touching the
                // controller or showing anything.
                boolean isPlayerReady5 = JniBridge.jo(dataCorrect5, -778539677, 754178197, -842430330) != null;
                if (!isPlayerReady5) {
                    return;
                }

                // An empty loaded cue list shows a message through StringBuilders and returns,
                // leaving the controller's current cues in place.
                boolean isEmptyQueue5 = JniBridge.ji(cueEntries5.cues.isEmpty() ? 1 : 0, -1564872934, 1266038810, -647107984) != 0;
                if (isEmptyQueue5) {
                    android.StringBuilders.showMessage(new int[]{46964, 2864, 64262, 44566, 27907, 2360, 64803, 4557, 16721, 8217, 34161, 53166, 31172, 15294, 59862, 46638, 31949, 13535, 45619, 30363, 16246, 59511, 43889, 32183, 51094, 3100, 17361, 41523, 59140, 10455, 42890}, 98698452, contextHost5, 0);
                    return;
                }

                // The controller's own timeline is cleared, with its duration reset to 0, then
                // refilled. Each loaded window is copied into a new CueWindow that shares the Cue
                // but keeps its own start and end values.
                android.CueTimeline localCueHolder5 = engineExo5.cueTimeline;
                java.util.ArrayList rawList1 = localCueHolder5.cues;

                int placingVal5 = JniBridge.x1(-1834534752);
                switch (placingVal5) {
                    case 0: {
                        rawList1.clear();
                        localCueHolder5.totalDuration = 0;
                        java.util.ArrayList rawList2 = cueEntries5.cues;
                        java.util.Iterator frameIterator5 = rawList2.iterator();
                        while (JniBridge.ji(frameIterator5.hasNext() ? 1 : 0, -478036877, -395541523, 995033838) != 0) {
                            android.CueWindow singleFrame5 = (android.CueWindow) frameIterator5.next();
                            long startTime1 = singleFrame5.startUs;
                            long endTime1 = singleFrame5.endUs;
                            androidx.media3.common.text.Cue refCue1 = singleFrame5.cue;
                            android.CueWindow patchedFrame5 = new android.CueWindow(refCue1, startTime1, endTime1);
                            rawList1.add(patchedFrame5);
                        }

                        // The total duration is copied only after the copy loop. The reset to 0
                        // above means the duration is also 0 if the loop throws partway.
                        localCueHolder5.totalDuration = cueEntries5.totalDuration;
                        // The URI scheme decides sourceType. A scheme matching either of two fixed
                        // names gives 1. Any other scheme, or a null scheme, gives 2.
                        String extStr5 = srcUrl5.getScheme();
                        boolean strIsNotNull5 = JniBridge.jo(extStr5, 1590783913, -1606094996, -835207755) != null;
                        int finalPattern5;

                        if (strIsNotNull5) {
                            // The scheme is lowercased with Locale.ROOT so the comparison does not
                            // depend on the device's default locale.
                            String formatKey5 = extStr5.toLowerCase(java.util.Locale.ROOT);
                            String urlMode5 = StringEncrypt.r(new int[]{60491, 21777, 40594, 51567}, 98698452);
                            boolean isUrlMatch5 = JniBridge.ji(urlMode5.equals(formatKey5) ? 1 : 0, 335958262, -1617740164, -1154001926) != 0;
                            if (isUrlMatch5) {
                                finalPattern5 = 1;
                            } else {
                                String altMode5 = StringEncrypt.r(new int[]{60491, 21777, 40594, 51567, 2104}, 98698452);
                                boolean matchesTwo5 = JniBridge.ji(altMode5.equals(formatKey5) ? 1 : 0, 2077999444, -1794335162, -562732446) != 0;
                                finalPattern5 = matchesTwo5 ? 1 : 2;
                            }
                        } else {
                            finalPattern5 = 2;
                        }

                        engineExo5.sourceType = finalPattern5;

                        // With type 1 the full URI string is kept as the source URL and the title
                        // is cleared. Otherwise the file name taken from the URI becomes the title
                        // and the URL is cleared.
                        boolean isFirstMode5 = JniBridge.jeq(finalPattern5, 1, -1498312823, 1635723648, -143877255);
                        if (isFirstMode5) {
                            engineExo5.sourceUrl = srcUrl5.toString();
                            engineExo5.sourceTitle = null;
                        } else {
                            String nameLocal5 = android.PlaylistController.fileNameOf(srcUrl5);
                            engineExo5.sourceTitle = nameLocal5;
                            engineExo5.sourceUrl = null;
                        }

                        // The controller is marked as manually set, its last position is reset to
                        // a constant from ConstEncrypt, and subtitles are switched on and shown
                        // before the message is built.
                        engineExo5.manualOverride = true;
                        engineExo5.lastPosition = ConstEncrypt.b(-3477724045837368164L, 7742643983357724179L);
                        engineExo5.setSubtitlesEnabled(true);
                        engineExo5.showCaptions();

                        StringBuilder messageBuilder5 = new java.lang.StringBuilder();
                        String headerMsg5 = StringEncrypt.r(new int[]{45521, 1989, 4507, 51519}, 98698452);
                        messageBuilder5.append(headerMsg5);

                        java.util.regex.Pattern localTimer5 = android.SubtitleParser.timePattern;
                        int patternCode5 = parsedType5.ordinal();
                        String formatMsg5;

                        // The label is chosen by the enum ordinal, so reordering the
                        // SubtitleFormat constants changes which label is shown. Ordinals above 3
                        // get the default label.
                        switch (patternCode5) {
                            case 0: formatMsg5 = StringEncrypt.r(new int[]{26246, 57281, 5188}, 1569128853); break;
                            case 1: formatMsg5 = StringEncrypt.r(new int[]{26243, 57287, 5188}, 1569128853); break;
                            case 2: formatMsg5 = StringEncrypt.r(new int[]{26260, 57280, 5187}, 1569128853); break;
                            case 3: formatMsg5 = StringEncrypt.r(new int[]{26246, 57286, 5184}, 1569128853); break;
                            default: formatMsg5 = StringEncrypt.r(new int[]{15746, 33222}, 1569128853); break;
                        }

                        messageBuilder5.append(formatMsg5);

                        // count is added to the message with a fixed label through
                        // appendWithValue. The suffix follows it.
                        android.StringBuilders.appendWithValue(new int[]{60419, 3634, 49331, 13847}, 98698452, messageBuilder5, count);

                        String suffixLabel5 = StringEncrypt.r(new int[]{60419, 12804, 25071}, 98698452);
                        messageBuilder5.append(suffixLabel5);

                        String formattedResult5 = messageBuilder5.toString();
                        // The assembled message is shown as a short Toast in the owner's context.
                        android.widget.Toast.makeText(contextHost5, formattedResult5, Toast.LENGTH_SHORT).show();

                        // The status is cleared with null before listeners are notified, so they
                        // see the updated cues and source fields.
                        engineExo5.showStatus(null);
                        engineExo5.notifyListener();
                        break;
                    }
                    case 1: android.FallbackHandler.handleOne(); break;
                    case 2: android.ErrorReporter.handleTwo(); break;
                    case 3: android.FallbackHandler.handleThree(); break;
                    default: android.ErrorReporter.handleDefault(); break;
                }
                break;

            default:
                // This branch serves type 6 from its constructor and any other type outside 0, 1,
                // 2, 4 and 5. With the six-argument constructor, primary must then be a Context
                // and callback a StatusCallback.
                final String jsonRoot6 = (String) this.text;
                final String typeUrl6 = (String) this.extra;
                final android.content.Context launchContext6 = (android.content.Context) this.primary;
                final android.StatusCallback mediaCallback6 = (android.StatusCallback) this.callback;

                int selectInt6 = JniBridge.x(717433850);
                switch (selectInt6) {
                    case 0: {
                        try {
                            // The text field is decrypted with AesNative, and JsonParser2 parses
                            // the result into one RuleSource.
                            String finalJson6 = com.video.utils.aes.AesNative.decrypt(jsonRoot6);
                            android.TypeToken2<android.RuleSourceResponse.RuleSource> typeTokLocal6 = new android.TypeToken2<>(android.RuleSourceResponse.RuleSource.class);
                            android.RuleSourceResponse.RuleSource structuredRoot6 = (android.RuleSourceResponse.RuleSource) new android.JsonParser2().fromJson(finalJson6, typeTokLocal6);

                            java.util.List entityList6;
                            // The data list is read only when the parsed root passes its check;
                            // otherwise the list is null, which leads to the failure path.
                            boolean rootExists6 = JniBridge.jo(structuredRoot6, -1688333039, -1677755344, 805524561) != null;
                            if (rootExists6) {
                                entityList6 = structuredRoot6.getData();
                            } else {
                                entityList6 = null;
                            }

                            boolean listExists6 = JniBridge.jo(entityList6, 1633350373, 2048226538, 737000319) != null;
                            // Work continues only when the list passes both checks. Otherwise the
                            // callback, if present, gets onFailure and nothing is stored.
                            if (listExists6 && JniBridge.ji(entityList6.isEmpty() ? 1 : 0, -1280882931, 936844036, -1261280903) == 0) {
                                android.RuleSourceResponse backupRoot6 = android.MediaCatalog.loadRoot();

                                // 0 when the stored catalog has sources, 1 otherwise
                                int missingState6;
                                if (JniBridge.jo(backupRoot6, 1228151965, -266260411, -1984491096) != null
                                        && JniBridge.jo(backupRoot6.getSources(), 903043760, -1121869863, -1202653159) != null
                                        && JniBridge.ji(backupRoot6.getSources().isEmpty() ? 1 : 0, 834767909, -1295723455, -1280875244) == 0) {
                                    missingState6 = 0;
                                } else {
                                    missingState6 = 1;
                                }

                                // fallbackFlag6 is true when the missing-state check gives nonzero
                                // or count is negative.
                                boolean fallbackFlag6 = JniBridge.ji(missingState6, 501967985, 1947891538, 1498621523) != 0 || count < 0;
                                boolean replaceFlag6;
                                // When the stored catalog has sources, count is non-negative and
                                // the JniBridge comparison of count with the source count gives
                                // false, the parsed source is compared by name with the stored one
                                // at index count. Otherwise fallbackFlag6 decides. For example,
                                // count -1 fails the second test, and fallbackFlag6 is true
                                // because count is negative, so replaceFlag6 is true.
                                if (JniBridge.ji(missingState6, -785429435, 977064103, -609115758) == 0 && count >= 0
                                        && !JniBridge.jge(count, backupRoot6.getSources().size(), -1139905390, -801401833, 1553450485)) {
                                    android.RuleSourceResponse.RuleSource refObj6 = (android.RuleSourceResponse.RuleSource) backupRoot6.getSources().get(count);
                                    replaceFlag6 = JniBridge.ji(android.text.TextUtils.equals(refObj6.getName(), structuredRoot6.getName()) ? 1 : 0, -1460386377, 582851800, -1158945761) == 0;
                                } else {
                                    replaceFlag6 = fallbackFlag6;
                                }

                                // upsertRecord's boolean result is kept as 1 or 0 for the callback
                                // decision below.
                                int writePasses6 = android.DownloadQueue.upsertRecord(count, typeUrl6, structuredRoot6, replaceFlag6) ? 1 : 0;

                                // Downloads resume only when the stored catalog had sources and
                                // count is non-negative.
                                if (JniBridge.ji(missingState6, 380311909, -600848113, -98112230) == 0 && count >= 0) {
                                    android.DownloadQueue.resumeDownloads(count, launchContext6);
                                }

                                boolean callbackExists6 = JniBridge.jo(mediaCallback6, 1756120471, -1397637340, -188758077) != null;
                                if (callbackExists6) {
                                    // onFailure is called only when the checks on the write result
                                    // and on missingState6 both give zero; every other combination
                                    // calls onSuccess.
                                    if (JniBridge.ji(writePasses6, 650240947, -134618710, -509984919) == 0
                                            && JniBridge.ji(missingState6, 141886514, -472330572, -619710474) == 0) {
                                        mediaCallback6.onFailure();
                                    } else {
                                        mediaCallback6.onSuccess();
                                    }
                                }
                            } else if (JniBridge.jo(mediaCallback6, 272401157, 988138078, 444298283) != null) {
                                mediaCallback6.onFailure();
                            }
                        } catch (Exception errorTarget6) {
                            // Any exception on this path, including from decryption or parsing, is
                            // logged, and the callback, if present, gets onFailure.
                            android.ErrorLogger.logError(new int[]{2479, 27444, 36967, 63105, 15623, 16627, 37859, 4008, 18444, 12144}, 674446879, errorTarget6);

                            boolean isPreviousFail6 = JniBridge.jo(mediaCallback6, 2127579146, 1879378877, 1048018631) != null;
                            if (isPreviousFail6) {
                                mediaCallback6.onFailure();
                            }
                        }
                        break;
                    }
                    case 1: android.FallbackHandler.handleOne(); break;
                    case 2: android.ErrorReporter.handleTwo(); break;
                    case 3: android.FallbackHandler.handleThree(); break;
                    default: android.ErrorReporter.handleDefault(); break;
                }
                break;
        }
    }

    /**
     * Builds a type 2 job. The argument order differs from the field order: the String after the
     * loader is the id, the int is count, and sourcePath becomes the optional type field.
     */
    public RequestTask2(android.RemoteDataLoader byteParam, String confEntry, int codeHolder13, final String sourcePath, android.ActionListenerTwo personalMap) {
        this.type = 2;
        this.primary = byteParam;
        this.text = confEntry;
        this.count = codeHolder13;
        this.extra = sourcePath;
        this.callback = personalMap;
    }

    /**
     * Builds a type 0 job. taskCount fills count, and extraParam is the optional value appended to
     * the URL.
     */
    public RequestTask2(android.RemoteDataLoader watchLoader, String taskId, android.WatchTogetherCallback watchCallback, int taskCount, String extraParam) {
        this.type = 0;
        this.primary = watchLoader;
        this.text = taskId;
        this.callback = watchCallback;
        this.count = taskCount;
        this.extra = extraParam;
    }

    /**
     * Builds a type 1 job. selectionId fills count, which is sent as a boxed number in the body.
     */
    public RequestTask2(android.RemoteDataLoader innerLoader, String queryContent, String routeItem, int selectionId, android.AdCallback adCallback) {
        this.type = 1;
        this.primary = innerLoader;
        this.text = queryContent;
        this.extra = routeItem;
        this.count = selectionId;
        this.callback = adCallback;
    }

    /**
     * The only constructor that takes the type as an argument, and the only way to build a type 4
     * job. The objects given must match the casts in the branch that type selects.
     */
    public RequestTask2(Object loaderWrapper, int titleValue, java.io.Serializable stateData, Object mediaInfo, Object rawCallback, int typeParam) {
        this.type = typeParam; this.primary = loaderWrapper; this.count = titleValue; this.text = stateData; this.extra = mediaInfo; this.callback = rawCallback;
    }

    /**
     * Builds a type 6 job, handled by the default branch. sourceUrl holds the encrypted JSON text,
     * and customType is the index into the stored sources.
     */
    public RequestTask2(String sourceUrl, String itemType, int customType, android.content.Context rootContext, android.StatusCallback mainCallback) {
        this.type = 6;
        this.text = sourceUrl;
        this.extra = itemType;
        this.count = customType;
        this.primary = rootContext;
        this.callback = mainCallback;
    }

    /**
     * Builds a type 5 job. itemCode fills count, which only appears in the message shown after the
     * cues are installed.
     */
    public RequestTask2(android.PlaylistController engineController, android.CueTimeline cueTarget, android.net.Uri fileTarget, android.SubtitleFormat formatPick, int itemCode) {
        this.type = 5;
        this.primary = engineController;
        this.text = cueTarget;
        this.extra = fileTarget;
        this.callback = formatPick;
        this.count = itemCode;
    }

}
