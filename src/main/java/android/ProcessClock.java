/*
 * Holds static process-wide state: a file path built around the current process id, a timestamp
 * slot, and uptime captured at class load.
 */
package android;

import android.os.SystemClock;

import java.io.File;

public abstract class ProcessClock {
  public static final File pidFile = new File(StringCodec.decode("L3Byb2Mv") + android.os.Process.myPid() + StringCodec.decode("L3N0YXQ="));
  public static long lastTimestamp;
  public static long startUptimeMillis = SystemClock.uptimeMillis();
}
