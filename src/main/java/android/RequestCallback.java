/*
 * Passes the outcome of an HTTP call to a ResultCallback2 listener through
 * RemoteDataLoader.notifyError or notifySuccess. The int kind, fixed at construction, picks one of
 * eighteen branches in each callback: kinds 0 to 16 and a default that also serves the
 * two-argument constructor's kind 17. onFailure reports a fixed or exception-derived message.
 * onResponse reads the body, lets JniBridge.ji rule on the success flag, then reports an error
 * ending in the status or passes the body on, either raw, wrapped through TextFormatter, or run
 * through AesNative.decrypt. For any one kind, both callbacks give StringEncrypt.r the same second
 * argument, and some branches first switch on a JniBridge x, x1 or x2 result, though no kind is
 * gated that way in both callbacks.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.io.IOException;
import java.util.Objects;

// Passes HTTP results to the listener; kind selects the request variant and its messages.
public final class RequestCallback implements HttpCallback {

    /**
     * Selects the branch in both onFailure and onResponse. Values 0 to 16 have their own cases,
     * and anything else takes the default branch: 17 from the two-argument constructor, a negative
     * value, or anything above 16.
     */
    public final int kind;
    /**
     * Receives every notifyError and notifySuccess call made from this class. Neither constructor
     * checks it for null, so a null listener is handed to RemoteDataLoader as it is.
     */
    public final ResultCallback2 listener;

    /**
     * Fixes kind at 17, which matches no case, so both callbacks take their default branches.
     * onFailure then gates on JniBridge.x(1969433250), while onResponse reports success or failure
     * with no gate.
     */
    public RequestCallback(RemoteDataLoader loader, ResultCallback2 listener) {
        kind = 17;
        this.listener = listener;
        // The loader is only null-checked, never stored. The fields are assigned first, but a null
        // loader still makes the constructor throw NullPointerException, so no instance reaches
        // the caller.
        Objects.requireNonNull(loader);
    }

    private void handleFailure(HttpCall request, IOException iOException) {
    }

    /**
     * Reports a failed call to the listener without reading the request argument. Only kinds 11 to
     * 14 look at iOException, and every branch that reaches the listener calls notifyError, never
     * notifySuccess.
     */
    @Override
    public final void onFailure(HttpCall request, IOException iOException) {
        // Every case ends in return or, for kind 10, a break out of this switch, so exactly one
        // branch runs per call and none falls through into the next.
        switch (this.kind) {
            case 0: {
                // Ungated kinds like this one report at once with PrefsNames.sdkVersionCode as the
                // code. Because the message comes from an empty array, the only input that differs
                // between such kinds is the key given to StringEncrypt.r.
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], -1334158833));
                return;
            }

            case 1: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], -1735340946));
                return;
            }

            case 2: {
                // Native check: 0 continues normally, other states go to their handlers
                switch (JniBridge.x2(-1596399388)) {
                    // Only state 0 reaches the listener. For states 1, 2, 3 or any other value,
                    // this method makes no listener call at all for the failure.
                    case 0: {
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                StringEncrypt.r(new int[]{5519, 44356, 38853, 11335, 55175, 21349}, 685862582));
                        break;
                    }

                    case 1: {
                        // FallbackHandler and ErrorReporter are static calls with no arguments, so
                        // they receive neither the listener nor the exception.
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    // Any gate value other than 0 to 3, negatives included, lands here.
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 3: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], -1665679358));
                return;
            }

            case 4: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], 2108414623));
                return;
            }

            case 5: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], -1995620014));
                return;
            }

            case 6: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], 1850445956));
                return;
            }

            case 7: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], 1798710346));
                return;
            }

            // Kind 8 reports error code 0 instead of PrefsNames.sdkVersionCode, and onResponse
            // does the same for this kind.
            case 8: {
                // Gated by x1, where kind 2 used x2. Every gated branch in both callbacks maps the
                // states the same way: 0 notifies, 1 and 3 go to FallbackHandler, and 2 and the
                // rest go to ErrorReporter.
                switch (JniBridge.x1(859438146)) {
                    case 0: {
                        RemoteDataLoader.notifyError(this.listener, 0, StringEncrypt.r(new int[0], 1221179589));
                        break;
                    }

                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            // Kind 9 uses the same message set as its onResponse branch.
            case 9: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], 865745659));
                return;
            }

            case 10: {
                // Gated by x2 with its own argument, and its state 0 reports a fixed message just
                // like kind 2.
                switch (JniBridge.x2(198123276)) {
                    case 0: {
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                StringEncrypt.r(new int[0], -1792496158));
                        break;
                    }

                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                // Unlike the other gated branches, this one ends with break rather than return.
                // Leaving the outer switch reaches the end of the method, so the effect is the
                // same.
                break;
            }

            case 11: {
                // The exception's message becomes the error text only when JniBridge.jo, given
                // that message and three keys, returns non-null; otherwise a fixed six-element
                // text is used. For an IOException whose message is "timeout" and a non-null jo
                // result, the listener gets "timeout". getMessage is called twice, once for the
                // check and once for the value.
                String jo = JniBridge.jo(iOException.getMessage(), -2046333986, -783396426, 1743456024) != null
                        ? iOException.getMessage()
                        : StringEncrypt.r(new int[]{37172, 10751, 5975, 42779, 21308, 55262}, 1683061661);
                // No status suffix is added, since no response exists on the failure path.
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode, jo);
                return;
            }

            case 12: {
                // Chooses the message the same way as kind 11, but only once x1 returns 0, and
                // with its own keys for jo and for the fallback text.
                switch (JniBridge.x1(-41190938)) {
                    case 0: {
                        String jo2 = JniBridge.jo(iOException.getMessage(), 466007546, 396228820, 1022980190) != null
                                ? iOException.getMessage()
                                : StringEncrypt.r(new int[]{13660, 36247, 45887, 883, 63316, 29622}, 168922866);
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode, jo2);
                        break;
                    }

                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 13: {
                // Same message choice as kind 12, but gated by x2 instead of x1.
                switch (JniBridge.x2(-284625512)) {
                    case 0: {
                        String jo3 = JniBridge.jo(iOException.getMessage(), 1819346134, 1619524227, 1012187941) != null
                                ? iOException.getMessage()
                                : StringEncrypt.r(new int[]{45512, 2307, 14251, 34791, 29632, 63266}, -1019079665);
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode, jo3);
                        break;
                    }

                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 14: {
                // Same message choice as kind 12, but gated by x.
                switch (JniBridge.x(554532879)) {
                    case 0: {
                        String jo4 = JniBridge.jo(iOException.getMessage(), 1002976323, 2021717161, 1944780186) != null
                                ? iOException.getMessage()
                                : StringEncrypt.r(new int[]{23510, 58141, 56757, 28153, 39390, 7484}, 93265772);
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode, jo4);
                        break;
                    }

                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            // Kinds 15 and 16 report at once here. Kind 16 is gated only in onResponse, and kind
            // 15 only wraps its response handling in try/catch.
            case 15: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], -1760058026));
                return;
            }

            case 16: {
                RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                        StringEncrypt.r(new int[0], 490719546));
                return;
            }

            default: {
                // Reached by kind 17 and by any kind outside 0 to 16. Here the listener hears of
                // the failure only when JniBridge.x(1969433250) returns 0.
                switch (JniBridge.x(1969433250)) {
                    case 0: {
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                StringEncrypt.r(new int[]{17211, 64496, 49521, 31475, 33075, 1489}, -1436506699));
                        break;
                    }

                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }

                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }

                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }

                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Every branch that reaches the listener reads the body first, then JniBridge.ji decides
     * between error and success from response.successful, passed as 1 or 0. Most error texts are a
     * short fixed prefix plus the decimal status. Success passes the body, possibly transformed,
     * plus a third argument built only from the kind's key.
     */
    @Override
    public final void onResponse(HttpCall request, HttpResponse response) {
        switch (this.kind) {
            case 0: {
                // The body is read before the success check, so it is read for failing responses
                // too, even though only the success branch uses it.
                String readBody = RemoteDataLoader.readBody(response);

                // JniBridge.ji receives isSuccessful as 1 or 0, and a result of 0 is treated as
                // failure. The error text then ends with response.status appended in decimal, so a
                // 404 status adds "404" to the end of the message.
                if (JniBridge.ji((response.successful ? 1 : 0), -96935836, 778008412, -456807864) == 0) {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{61522, 18696, 33419, 54646, 5202}, -1334158833) + response.status);
                } else {
                    // StringBuilders.isEmpty returns an int. A non-zero result swaps the body for
                    // a fixed two-element text before it is wrapped; kinds 5, 7 and 9 wrap without
                    // this swap.
                    if (StringBuilders.isEmpty(readBody, 1034389041, -1365412062, -1550267293) != 0) {
                        readBody = StringEncrypt.r(new int[]{61505, 18689}, -1334158833);
                    }

                    // The same sb is passed to appendDecrypted, which gets the eight-element
                    // array, the key and the body, and then to finishDecrypted, which gets a
                    // one-element array and returns the success value. Both calls use this kind's
                    // key.
                    StringBuilder sb = new StringBuilder();
                    int[] iArr = new int[]{61537, 18814, 33467, 54599, 5126, 17637, 47745, 62150};
                    TextFormatter.appendDecrypted(iArr, -1334158833, sb, readBody);
                    // The third argument to notifySuccess comes from an empty array and the kind's
                    // key, the same pair this kind's onFailure branch uses for its message.
                    RemoteDataLoader.notifySuccess(this.listener, TextFormatter.finishDecrypted(new int[]{61543}, -1334158833, sb), StringEncrypt.r(new int[0], -1334158833));
                }
                return;
            }

            case 1: {
                String readBody2 = RemoteDataLoader.readBody(response);
                int successFlag = response.successful ? 1 : 0;
                int statusCode = response.status;

                // Kind 1 passes the HTTP status as the error code. Other kinds pass
                // PrefsNames.sdkVersionCode, or 0 in kind 8.
                if (JniBridge.ji(successFlag, 2093849050, 336537179, 1482719985) == 0) {
                    RemoteDataLoader.notifyError(this.listener, statusCode,
                            StringEncrypt.r(new int[]{499, 47273, 29482, 9431, 58867}, -1735340946) + statusCode);
                } else {
                    // On success the body passes through unchanged, and no gate applies in either
                    // callback for kind 1.
                    RemoteDataLoader.notifySuccess(this.listener, readBody2, StringEncrypt.r(new int[0], -1735340946));
                }
                return;
            }

            case 2: {
                String readBody3 = RemoteDataLoader.readBody(response);

                // Ungated here, even though kind 2's onFailure branch is gated by x2.
                if (JniBridge.ji((response.successful ? 1 : 0), -1300534683, -401550381, 1791591622) == 0) {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{27286, 54220, 6223, 20402, 36502}, 685862582) + response.status);
                } else {
                    RemoteDataLoader.notifySuccess(this.listener, readBody3, StringEncrypt.r(new int[0], 685862582));
                }
                return;
            }

            case 3: {
                // Gated here but not in onFailure. When x1 returns non-zero, the body is never
                // read and the listener gets no callback from this method.
                switch (JniBridge.x1(730587158)) {
                    case 0: {
                        String readBody4 = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji((response.successful ? 1 : 0), 68754519, 785612314, 443047741) == 0) {
                            RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r(new int[]{11721, 38035, 24336, 2285, 51657}, -1665679358) + response.status);
                        } else {
                            RemoteDataLoader.notifySuccess(this.listener, readBody4, StringEncrypt.r(new int[0], -1665679358));
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 4: {
                // Same shape as kind 3 but gated by x2. A non-zero state again skips both readBody
                // and the listener.
                switch (JniBridge.x2(379851768)) {
                    case 0: {
                        String readBody5 = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji((response.successful ? 1 : 0), 366540769, -712717674, -251789305) == 0) {
                            RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r(new int[]{19302, 62012, 14783, 28226, 44902}, 2108414623) + response.status);
                        } else {
                            RemoteDataLoader.notifySuccess(this.listener, readBody5, StringEncrypt.r(new int[0], 2108414623));
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 5: {
                String readBody6 = RemoteDataLoader.readBody(response);

                if (JniBridge.ji((response.successful ? 1 : 0), -63612902, -392918617, 604237005) == 0) {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{58907, 24385, 38082, 49983, 539}, -1995620014) + response.status);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    // Wraps the body with the same two TextFormatter calls as kind 0, but without
                    // kind 0's empty-body substitution.
                    TextFormatter.appendDecrypted(new int[]{58920, 24375, 38130, 49934, 591, 21164, 44232, 58511}, -1995620014, sb2, readBody6);
                    RemoteDataLoader.notifySuccess(this.listener, TextFormatter.finishDecrypted(new int[]{58926}, -1995620014, sb2), StringEncrypt.r(new int[0], -1995620014));
                }
                return;
            }

            case 6: {
                // Gated by x here while kind 6's onFailure branch reports at once. A non-zero
                // state leaves the response unread.
                switch (JniBridge.x(-850147086)) {
                    case 0: {
                        String readBody7 = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji((response.successful ? 1 : 0), 1977139292, -1989286518, -870901594) == 0) {
                            RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r(new int[]{57523, 23017, 37482, 50583, 1203}, 1850445956) + response.status);
                        } else {
                            RemoteDataLoader.notifySuccess(this.listener, readBody7, StringEncrypt.r(new int[0], 1850445956));
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 7: {
                String readBody8 = RemoteDataLoader.readBody(response);

                if (JniBridge.ji((response.successful ? 1 : 0), -635615276, -2008268308, 1660107592) == 0) {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{4706, 43832, 24763, 14150, 63074}, 1798710346) + response.status);
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    // Same wrapping as kind 5, using kind 7's key and arrays.
                    TextFormatter.appendDecrypted(new int[]{4689, 43854, 24715, 14199, 63030, 42709, 22705, 4342}, 1798710346, sb3, readBody8);
                    RemoteDataLoader.notifySuccess(this.listener, TextFormatter.finishDecrypted(new int[]{4695}, 1798710346, sb3), StringEncrypt.r(new int[0], 1798710346));
                }
                return;
            }

            case 8: {
                String readBody9 = RemoteDataLoader.readBody(response);

                if (JniBridge.ji((response.successful ? 1 : 0), 1603469647, -1416735168, -994088321) == 0) {
                    RemoteDataLoader.notifyError(this.listener, 0,
                            StringEncrypt.r(new int[]{29925, 52671, 1596, 20929, 37093}, 1221179589) + response.status);
                } else {
                    // Success passes the raw body. Only the error path differs from kind 2, by
                    // using code 0.
                    RemoteDataLoader.notifySuccess(this.listener, readBody9, StringEncrypt.r(new int[0], 1221179589));
                }
                return;
            }

            case 9: {
                // The only kind that both wraps the body through TextFormatter and sits behind a
                // gate, here x2. State 0 then behaves like kind 7.
                switch (JniBridge.x2(414454268)) {
                    case 0: {
                        String readBody10 = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji((response.successful ? 1 : 0), -1641606506, 1703475405, -888285397) == 0) {
                            RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r(new int[]{36028, 13798, 65125, 43416, 26812}, 865745659) + response.status);
                        } else {
                            StringBuilder sb4 = new StringBuilder();
                            TextFormatter.appendDecrypted(new int[]{35983, 13712, 65109, 43433, 26856, 14347, 50799, 36392}, 865745659, sb4, readBody10);
                            RemoteDataLoader.notifySuccess(this.listener, TextFormatter.finishDecrypted(new int[]{35977}, 865745659, sb4), StringEncrypt.r(new int[0], 865745659));
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 10: {
                // The try covers readBody, the ji check, AesNative.decrypt and both notify calls.
                // An exception from any of them, notifySuccess included, ends in the catch's error
                // report.
                try {
                    String readBody11 = RemoteDataLoader.readBody(response);
                    // For an unsuccessful response, kind 10 does not append response.status, unlike
                    // most other kinds.
                    if (JniBridge.ji((response.successful ? 1 : 0), -1493164840, 761511156, -1161716388) == 0) {
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                StringEncrypt.r(new int[0], -1792496158));
                    } else {
                        // Only kinds 10 and 15 run the body through AesNative.decrypt before it
                        // reaches the listener. If decrypt throws, the result is the same
                        // statusless error as an unsuccessful response.
                        RemoteDataLoader.notifySuccess(this.listener, AesNative.decrypt(readBody11),
                                StringEncrypt.r(new int[0], -1792496158));
                    }
                    return;
                } catch (Exception e) {
                    // Exception is caught, not only IOException, so runtime errors from decrypt
                    // also become a listener error instead of leaving onResponse.
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[0], -1792496158));
                    return;
                }
            }

            case 11: {
                // Of kinds 11 to 14, only kind 11 is gated here, by x. Its onFailure branch is the
                // only one of the four that is not gated.
                switch (JniBridge.x(-594481465)) {
                    case 0: {
                        String readBody12 = RemoteDataLoader.readBody(response);
                        // Kinds 11 to 14 test ji != 0 and put the success branch first, which
                        // gives the same outcome as the == 0 form used elsewhere. Their error
                        // prefix comes from a seven-element array instead of five.
                        if (JniBridge.ji((response.successful ? 1 : 0), -1088629318, -1197965937, 925275461) != 0) {
                            RemoteDataLoader.notifySuccess(this.listener, readBody12, StringEncrypt.r(new int[0], 1683061661));
                        } else {
                            RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r(new int[]{35176, 1410, 51912, 24128, 33250, 23233, 42236}, 1683061661) + response.status);
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            case 12: {
                String readBody13 = RemoteDataLoader.readBody(response);

                // Ungated here, unlike kind 12's onFailure branch. The same holds for kinds 13 and
                // 14 below.
                if (JniBridge.ji((response.successful ? 1 : 0), -92732513, -102373225, 859756152) != 0) {
                    RemoteDataLoader.notifySuccess(this.listener, readBody13, StringEncrypt.r(new int[0], 168922866));
                } else {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{11520, 41450, 28320, 64040, 9610, 65193, 148}, 168922866) + response.status);
                }
                return;
            }

            case 13: {
                String readBody14 = RemoteDataLoader.readBody(response);

                // Same logic as kind 12, with kind 13's keys and arrays.
                if (JniBridge.ji((response.successful ? 1 : 0), 1869292845, -1798275514, -887527909) != 0) {
                    RemoteDataLoader.notifySuccess(this.listener, readBody14, StringEncrypt.r(new int[0], -1019079665));
                } else {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{43412, 9598, 59956, 32444, 41246, 31293, 33792}, -1019079665) + response.status);
                }
                return;
            }

            case 14: {
                String readBody15 = RemoteDataLoader.readBody(response);

                // Same logic as kind 12, with kind 14's keys and arrays.
                if (JniBridge.ji((response.successful ? 1 : 0), 1631196982, -1085819914, -287336016) != 0) {
                    RemoteDataLoader.notifySuccess(this.listener, readBody15, StringEncrypt.r(new int[0], 93265772));
                } else {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{17290, 53088, 42, 38050, 19200, 36899, 28190}, 93265772) + response.status);
                }
                return;
            }

            case 15: {
                // Works like kind 10, except that here the non-success branch appends
                // response.status while the catch branch does not. Only the HTTP failure path
                // carries the status.
                try {
                    String readBody16 = RemoteDataLoader.readBody(response);
                    if (JniBridge.ji((response.successful ? 1 : 0), -734785478, 363401294, -247513852) == 0) {
                        RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                StringEncrypt.r(new int[]{60756, 21518, 40845, 51312, 2388}, -1760058026) + response.status);
                    } else {
                        RemoteDataLoader.notifySuccess(this.listener, AesNative.decrypt(readBody16),
                                StringEncrypt.r(new int[0], -1760058026));
                    }
                    return;
                } catch (Exception e) {
                    // The catch also reports PrefsNames.sdkVersionCode, so the catch and the HTTP
                    // failure path differ only in their message text.
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[0], -1760058026));
                    return;
                }
            }

            case 16: {
                // Gated by x2 here while kind 16's onFailure branch reports at once. A non-zero
                // state leaves the response unread.
                switch (JniBridge.x2(-505983971)) {
                    case 0: {
                        String readBody17 = RemoteDataLoader.readBody(response);
                        if (JniBridge.ji((response.successful ? 1 : 0), 186377992, -940205550, -62111638) == 0) {
                            RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                                    StringEncrypt.r(new int[]{41325, 6199, 54196, 33865, 17773}, 490719546) + response.status);
                        } else {
                            RemoteDataLoader.notifySuccess(this.listener, readBody17, StringEncrypt.r(new int[0], 490719546));
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleStateOne();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportStateTwo();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleStateThree();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnexpectedState();
                        break;
                    }
                }
                return;
            }

            // Reached by kind 17 and by any kind outside 0 to 16. Ungated here, although its
            // onFailure branch is gated by x.
            default: {
                String readBody18 = RemoteDataLoader.readBody(response);

                if (JniBridge.ji((response.successful ? 1 : 0), 1229192006, 1606010183, 643302257) == 0) {
                    RemoteDataLoader.notifyError(this.listener, PrefsNames.sdkVersionCode,
                            StringEncrypt.r(new int[]{15394, 34168, 20219, 6406, 55330}, -1436506699) + response.status);
                } else {
                    // The raw body is passed on. The empty-array key is the same one the default
                    // onFailure branch uses in its six-element message.
                    RemoteDataLoader.notifySuccess(this.listener, readBody18, StringEncrypt.r(new int[0], -1436506699));
                }
                return;
            }
        }
    }

    /**
     * Lets the caller choose kind directly. Unlike the two-argument constructor, it does not
     * null-check loader, and a kind outside 0 to 16 behaves like that constructor's fixed 17.
     */
    public RequestCallback(RemoteDataLoader loader, ResultCallback2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }
}
