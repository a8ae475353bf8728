/*
 * Converts an HTTP exchange into a result runnable posted to RemoteDataLoader.handler. A
 * non-success status yields a RetryRunnable with the status and raw body. A body that is not a
 * JSON object, or whose status field does not match the expected constant, yields a
 * FailCallbackRunnable. Otherwise the root object goes through the FileErrorLogger parser and the
 * result is posted in a TaskRunnable3. Transport errors in onFailure become a FailCallbackRunnable
 * carrying the exception message, and equals and hashCode compare the two fields.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;

/**
 * Completes one HTTP call: reads the body, classifies the outcome and posts a result runnable to
 * RemoteDataLoader.handler, so consumers get results on that handler's thread rather than the HTTP
 * thread.
 */
public final class ResponseCallback2 extends TextFormatter implements HttpCallback {

    /**
     * The posted runnables are handed this object rather than the callback itself. equals and
     * hashCode dereference this field, so a null here makes both throw NullPointerException.
     */
    public final ResultCallback3 callback;
    /**
     * Turns the root JSON object into the value delivered on success; it is called at most once
     * per response, and only after the status field has matched.
     */
    public final FileErrorLogger  parser;

    public ResponseCallback2(ResultCallback3 callback, FileErrorLogger parser) {
        this.callback = callback;
        this.parser   = parser;
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        try {
            try {
                handled: {
                    // Read before the status check so that the non-success branch can still hand
                    // the raw text to RetryRunnable.
                    String rawBody = response.body.string();

                    // 分支A：HTTP 非成功状态
                    if (JniBridge.ji(( response.successful ? 1 : 0), -1588223230, -1688510868, 179093534) == 0) {
                        int code = response.status;
                        // 28 is the tag passed to RetryRunnable, along with this object, the HTTP
                        // status and the raw body.
                        RemoteDataLoader.handler.post(new RetryRunnable(this, code, rawBody, 28));
                        break handled;
                    }

                    // If parsing throws, control lands in the outer catch, which posts a failure
                    // with code 1.
                    JsonElement rootElement = JsonParser.parse(rawBody);

                    // 分支B：根节点为空或不是 JSON 对象
                    if (JniBridge.jo(rootElement, -849676292, 1623008834, -1656361778) == null || JniBridge.ji((rootElement instanceof JsonObject) ? 1 : 0, 589869976, -22868450, -316047114) == 0) {
                        // Code 0 with no message distinguishes a missing or non-object root from
                        // the code-1 failure used for thrown errors.
                        RemoteDataLoader.handler.post(new FailCallbackRunnable(this, 0, null));
                        break handled;
                    }

                    JsonObject root = rootElement.asObject();
                    OrderedJsonMap rootMap = root.members;

                    // 状态值，缺省为 -1
                    int code = -1;
                    // When the key is absent, code stays -1 and is passed as-is to the comparison
                    // below.
                    if (JniBridge.ji(rootMap.containsKey(StringEncrypt.r(new int[]{36930,10504,57984,46456}, 1391021825)) ? 1 : 0, -647694221, -1314531640, 1482888139) != 0) {
                        code = root.get(StringEncrypt.r(new int[]{36930,10504,57984,46456}, 1391021825)).intValue();
                    }

                    // 消息文本，依次尝试两个键
                    String errorMsg;
                    if (JniBridge.ji(rootMap.containsKey(StringEncrypt.r(new int[]{36940,10516,57987}, 1391021825)) ? 1 : 0, 567444624, -430220784, -148118544) != 0) {
                        errorMsg = root.get(StringEncrypt.r(new int[]{36940,10516,57987}, 1391021825)).stringValue();
                    } else if (JniBridge.ji(rootMap.containsKey(StringEncrypt.r(new int[]{36940,10498,58007,46446,29736,9432,56061}, 1391021825)) ? 1 : 0, -911898950, -962810473, 1067128413) != 0) {
                        errorMsg = root.get(StringEncrypt.r(new int[]{36940,10498,58007,46446,29736,9432,56061}, 1391021825)).stringValue();
                    } else {
                        errorMsg = StringEncrypt.r(new int[0], 1391021825);
                    }

                    // A status that does not pass this comparison against the ConstEncrypt value
                    // posts a failure carrying that status and the chosen message; only a passing
                    // status reaches the parser.
                    if (JniBridge.jeq(code, ConstEncrypt.a(-649164646, -370363102), -900355987, 1128467266, -1179345313) == false) {
                        RemoteDataLoader.handler.post(new FailCallbackRunnable(this, code, errorMsg));
                        break handled;
                    }

                    // 解析根对象
                    Object parsed = parser.parse(root);
                    RemoteDataLoader.handler.post(new TaskRunnable3(26, this, parsed));
                }
            } catch (Throwable t) {
                // 出错时先关闭响应再抛出，关闭时的异常作为抑制异常附加
                if (JniBridge.jo(response, 1771224550, -1925743951, -737674713) != null) {
                    try {
                        response.close();
                    } catch (Throwable t2) {
                        t.addSuppressed(t2);
                    }
                }
                throw t;
            }
            // Closes the response after whichever labelled branch ran. Any exception from this
            // close is also caught by the outer handler.
            if (JniBridge.jo(response, -1586972353, 1074876658, -774122307) != null) {
                response.close();
            }
        } catch (Throwable t) {
            // 捕获所有异常（含 Error）
            StringEncrypt.r(new int[]{36982,10502,58000,46462,29729,9451,56055,37536,22553,16238,63803,45978,1510,18345,38283,51731,211,18685,52842,2728,17159,7621,45260,22743,14050,28773,16348}, 1391021825);
            // The message value is discarded; apart from StatsTracker.track, the lasting effect of
            // this handler is the code-1 failure posted below.
            t.getMessage();
            StatsTracker.track();
            // Because Throwable is caught, this also covers Errors, so any failure inside
            // onResponse still produces a posted result.
            RemoteDataLoader.handler.post(new FailCallbackRunnable(this, 1, null));
        }
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        int choice = JniBridge.x(-308121652);
        switch (choice) {
            case 0: {
                String errorDetail;
                String msg = e.getMessage();

                if (JniBridge.jo(msg, 363034982, -1237179705, -1824299311) == null ) {
                    // 没有异常信息时使用固定的回退文本
                    errorDetail = StringEncrypt.r(new int[]{61296,22459,48614,60197}, 1391021825);
                } else {
                    errorDetail = e.getMessage();
                }

                RemoteDataLoader.handler.post(new FailCallbackRunnable(this, errorDetail));
                return;
            }
            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;
            default:
                ErrorHandler.handleDefault();
        }
    }

    @Override
    public final String toString() {

        int choice = JniBridge.x2(-2008410434);
        switch (choice) {
            case 0:
                String fieldNames = "du;mp";
                String[] names;
                // This guard matters because splitting an empty string in Java yields one empty
                // name rather than none.
                if (fieldNames.length() == 0) {
                    names = new String[0];
                } else {
                    names = fieldNames.split(";");
                }
                Object[] vals = new Object[2];
                vals[0] = callback;
                vals[1] = parser;
                Class<ResponseCallback2> clazz = ResponseCallback2.class;
                StringBuilder sb = new StringBuilder();
                ErrorReporter.appendHeader(clazz, sb, "[");
                for (int i = 0; i < names.length; i++) {
                    sb.append(names[i]).append("=").append(vals[i]);
                    // The separator goes only between entries, so two names produce one ", ".
                    if (i != names.length - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append("]").toString();

            case 1:
                ErrorReporterB.handleRetry();
                return null;

            case 2:
                ErrorHandler.handleFallback();
                return null;

            case 3:
                ErrorReporterB.handleUnknown();
                return null;

            default:
                ErrorHandler.handleDefault();
                return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o instanceof ResponseCallback2) {
            ResponseCallback2 other = (ResponseCallback2) o;
            // Field-wise equality, consistent with hashCode below.
            if (this.callback.equals(other.callback) && this.parser.equals(other.parser)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: for example, hashes 2 and 5 give 2*31+5 = 67.
        // Overflow wraps as ordinary int arithmetic.
        return this.callback.hashCode() * 31 + this.parser.hashCode();
    }
}
