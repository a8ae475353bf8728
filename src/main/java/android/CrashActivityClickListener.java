/*
 * Handles CrashActivity's buttons by action code. Action 0 copies the crash message to the
 * clipboard and shows a toast, and any other action restarts the app from Activity_Splash. Both
 * branches first need JniBridge.x1 to return 0. Codes 1 and 3 go to FallbackHandler, and 2 or any
 * other value goes to ErrorReporter, after which the click ends.
 */
package android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.widget.Toast;

import com.video.app.crash.CrashActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;

import java.util.Objects;

public final class CrashActivityClickListener implements View.OnClickListener {
    public final int action;
    public final CrashActivity activity;

    public CrashActivityClickListener(CrashActivity crashActivity, int i) {
        this.action = i;
        this.activity = crashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CrashActivity copyActivity = this.activity;
                int copyCode = CrashActivity.DEFAULT_CODE;
                int copyCheck = JniBridge.x1(-839242730);
                if (copyCheck != 0) {
                    if (copyCheck != 1) {
                        if (copyCheck != 2) {
                            if (copyCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                }
                // The clipboard service name is built at run time. requireNonNull turns a missing
                // service into an immediate NullPointerException instead of a later failure on the
                // cast.
                Object systemService = copyActivity.getSystemService(StringEncrypt.r(new int[]{21182, 60407, 8305, 30609, 46807, 58924, 6149, 20553, 39652}, -1530104044));
                StringEncrypt.r(new int[]{21171, 60398, 8308, 30605, 46741, 58912, 6149, 20565, 39662, 64905, 15323, 28963, 50954, 34161, 22311, 2277, 49670, 35334, 3222, 51204, 33199, 22197, 5504, 50036, 31060, 45773, 64813, 7408, 23002, 38421, 58897, 9471, 29660, 43700, 58293, 11528, 61281, 43357, 26496, 13316, 62511, 41472, 23284, 7261, 56527, 49057, 28971, 14173, 1381, 19375, 37382, 52162, 3242, 19924, 52983, 399, 17604, 38359, 56245, 306, 15145, 64928, 48770, 24107, 4184, 54374, 41683, 27254, 12669}, -1530104044);
                Objects.requireNonNull(systemService);
                ClipboardManager clipboard = (ClipboardManager) systemService;
                // The clip label is built at run time, and the copied text is the activity's
                // message field.
                clipboard.setPrimaryClip(ClipData.newPlainText(StringEncrypt.r(new int[]{51140, 24692, 28665, 6030}, -1530104044), copyActivity.message));
                Toast.makeText(copyActivity, StringEncrypt.r(new int[]{51140, 24692, 28665, 6030, 60231, 48974, 19026, 523, 51434, 28882, 23760}, -1530104044), Toast.LENGTH_SHORT).show();
                return;
            default:
                CrashActivity restartActivity = this.activity;
                int restartCode = CrashActivity.DEFAULT_CODE;
                int restartCheck = JniBridge.x1(574128752);
                if (restartCheck != 0) {
                    if (restartCheck != 1) {
                        if (restartCheck != 2) {
                            if (restartCheck != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                    return;
                }
                try {
                    // The splash intent gets its flags from ConstEncrypt before it starts, and
                    // then the crashed screen's task is closed.
                    Intent intent = new Intent(restartActivity, Activity_Splash.class);
                    intent.addFlags(ConstEncrypt.a(1717570264, 1187166120));
                    restartActivity.startActivity(intent);
                    // When JniBridge.jlt returns true for the SDK level against the threshold from
                    // ConstEncrypt.a, finishAffinity is used; otherwise finishAndRemoveTask is
                    // used.
                    if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1668448443, -1406189024), 1067943498, -215837643, -64540913)) {
                        restartActivity.finishAffinity();
                    } else {
                        restartActivity.finishAndRemoveTask();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1447736311, 1726516882), 853407745, 1231811748, 1259614677)) {
                            restartActivity.finishAffinity();
                        } else {
                            restartActivity.finishAndRemoveTask();
                        }
                    } catch (Exception ignored) {
                    }
                } finally {
                    // The finally block kills the process on every path out of the try, whether it
                    // succeeded or failed, so the crashed process does not outlive the restart.
                    Process.killProcess(Process.myPid());
                }
                return;
        }
    }
}
