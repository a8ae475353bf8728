package android;

import com.qq.e.comm.util.AdError;

/**
 * A GDT error as the bridge events carry it (key 50006): its code and message.
 */
public final class ErrorMessage {
    public final int code;
    public final String message;

    public ErrorMessage(AdError error) {
        this.code = error == null ? 0 : error.getErrorCode();
        this.message = error == null ? null : error.getErrorMsg();
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
