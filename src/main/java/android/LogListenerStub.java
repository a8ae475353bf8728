/*
 * Handles each log callback with one StringEncrypt.r call on a fixed int array and key, and
 * discards the result.
 */
package android;

import com.video.app.utils.StringEncrypt;

public final class LogListenerStub implements LogDispatcher.LogListener {
    public final void onLog(String message) {
        StringEncrypt.r(new int[]{51465, 28787, 48112, 60429, 11621, 32176, 33695, 52206, 370, 26140, 41052}, 420729321);
    }
}
