/*
 * Runs one of three deferred actions chosen by kind, using a target, an argument and a long
 * position. Kind 1 flushes a BatchSender under its lock when the position equals the helper's
 * start time. Kind 2 probes a URL over HTTP on the running thread, derives a match flag from a
 * response header, and posts the result to the UI thread. Any other kind reports a rendered first
 * frame, and any throwable from run is rethrown unchanged.
 */
package android;

import android.text.TextUtils;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.Locale;

public final class ResultTask2 implements Runnable {
    public final int kind;
    public final long position;
    public final Object target;
    public final Object argument;

    public ResultTask2(Object target, long position, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    /**
     * Fills the same fields as the other constructor, with argument placed before position in the
     * parameter list.
     */
    public ResultTask2(Object target, Object argument, long position, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 1:
                    BatchSender batchSender = (BatchSender) this.target;
                    long batchToken = this.position;
                    PlaySearchHelper helper = (PlaySearchHelper) this.argument;
                    // The comparison is reduced to -1, 0 or 1 before it goes to ji, and the flush
                    // runs only when ji returns 0; a token of 500 against a startTime of 500
                    // passes 0.
                    if (JniBridge.ji(batchToken < helper.startTime ? -1 : batchToken == helper.startTime ? 0 : 1, -560240299, 1069442214, -779669373) == 0) {
                        // The flush holds batchSender.lock, so it cannot interleave with other
                        // code that synchronizes on that lock.
                        synchronized (batchSender.lock) {
                            batchSender.flush();
                        }
                        return;
                    }
                    return;
                case 2:
                    final VideoLoader videoLoader = (VideoLoader) this.target;
                    final String url = (String) this.argument;
                    final long startTime = this.position;
                    videoLoader.getClass();
                    // Only code 0 sends the request; codes 1 to 3 and unknown codes go to
                    // GuardTraps or GuardFallbacks, and nothing is posted to the UI.
                    int x1 = JniBridge.x1(1020041757);
                    boolean isMatch = true;
                    if (x1 == 0) {
                        HashMap headers = new HashMap();
                        headers.put(StringEncrypt.r(new int[]{38024, 11773, 58993, 45441, 28887}, 1964081702), StringEncrypt.r(new int[]{38072, 11749, 58987, 45443, 28865, 8313, 56915, 38417, 23734}, 1964081702));
                        WatchTogetherCallback watchTogetherCallback;
                        try {
                            // This is a blocking call on the current thread, sent with the header
                            // map built above; the method and header strings come from
                            // StringEncrypt.r.
                            HttpResponse response = HttpClient.execute(videoLoader.httpClient, url, StringEncrypt.r(new int[]{38045, 11737, 58955}, 1964081702), null, headers);
                            try {
                                String value = response.header(StringEncrypt.r(new int[]{38041, 11763, 58993, 45458, 28887, 8234, 56855, 38417, 23763, 15256, 64984, 46945}, 1964081702));
                                String[] types = MediaUrlChecker.pathSuffixes;
                                // isMatch starts true and becomes false when the header is empty
                                // or when the lower-cased value contains neither substring;
                                // containing either one keeps it true. Locale.ROOT keeps the
                                // lower-casing independent of the device locale.
                                if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, -1444537404, -115432316, 1616544304) == 0) {
                                    String lowerCase = value.toLowerCase(Locale.ROOT);
                                    if (JniBridge.ji(lowerCase.contains(StringEncrypt.r(new int[]{16366, 34489, 19751, 6866, 56285, 35692, 30039, 15633, 63403}, 915844418)) ? 1 : 0, 1398115733, -1005992678, -1476495873) == 0 && JniBridge.ji(lowerCase.contains(StringEncrypt.r(new int[]{16379, 34476, 19759, 6858, 56219, 35687, 30018, 15624, 63406, 37070, 22150, 7275, 43607, 59451, 14900, 26028, 44876}, 915844418)) ? 1 : 0, 184890484, -653527942, -491979394) == 0) {
                                        isMatch = false;
                                    }
                                } else {
                                    isMatch = false;
                                }
                                // The callback carries the match flag and the URL of the
                                // response's request.
                                watchTogetherCallback = new WatchTogetherCallback(isMatch, response.request.url.urlString);
                            } catch (Throwable e) {
                                Throwable error = e;
                                // On failure the response is closed, with any close error added as
                                // suppressed, and the original error is rethrown; an Exception
                                // reaches the outer catch, while an Error leaves run.
                                if (JniBridge.jo(response, 1315930176, 1627579831, 533682311) != null) {
                                    try {
                                        response.close();
                                    } catch (Throwable suppressed) {
                                        error.addSuppressed(suppressed);
                                    }
                                }
                                throw error;
                            }
                            if (JniBridge.jo(response, 280669584, 2106794077, 1569435837) != null) {
                                response.close();
                            }
                        } catch (Exception e) {
                            // A failed request or any other exception becomes a non-matching
                            // callback with a null URL, so the UI is still notified.
                            watchTogetherCallback = new WatchTogetherCallback(false, null);
                        }
                        // ResultDispatcher kind 5 gets the loader, the start time, the callback
                        // and the original URL on the UI thread.
                        videoLoader.activity.runOnUiThread(new ResultDispatcher((Object) videoLoader, startTime, watchTogetherCallback, url, 5));
                        return;
                    } else if (x1 == 1) {
                        GuardTraps.onCode1();
                        return;
                    } else if (x1 == 2) {
                        GuardFallbacks.onCode2();
                        return;
                    } else if (x1 != 3) {
                        GuardFallbacks.onUnknownCode();
                        return;
                    } else {
                        GuardTraps.onCode3();
                        return;
                    }
                default:
                    // Every kind other than 1 and 2 lands here, 0 included, and target is cast to
                    // an EventDispatcher.
                    VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                    eventDispatcher.renderedFirstFrame(this.argument);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
