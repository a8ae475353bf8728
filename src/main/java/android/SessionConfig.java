/*
 * Config whose reload rebuilds sessionData from fileName while holding lock, and whose setEnabled
 * writes a process-wide flag.
 */
package android;

import android.text.TextUtils;

public class SessionConfig extends BaseConfig {

    public SessionInfo sessionData;
    public Object lock;

    public SessionConfig(String appKeyFile, String dbFileName) {
        super(appKeyFile, dbFileName);
    }

    @Override
    public final void reload() {
        if (!TextUtils.isEmpty(fileName)) {
            // lock is not assigned in this class and must be set before reload sees a non-empty
            // fileName, since synchronizing on null throws NullPointerException.
            synchronized (lock) {
                sessionData = null;
                sessionData = new SessionInfo(true, fileName);
            }
        }
    }

    @Override
    public final void setEnabled( boolean enabled) {
        AppConfig.enabled = enabled;
    }
}
