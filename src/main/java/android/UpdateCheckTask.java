/*
 * Runs one of two paths, chosen by mode, with a server payload, an optional status TextView and
 * the settings activity. Mode 0 traces, resets the status text and, when the activity gate passes,
 * shows a toast built from an encoded prefix and the payload. Mode 1 parses the payload into an
 * UpdateResponse, takes the first version entry, and compares its numeric versionCode with the
 * running app's version code. Depending on that comparison and on updateType, it either opens
 * UpdateManager.showUpdateDialog or only traces and updates the status text. Exceptions in mode 1
 * are logged and leave a failure message in the status text.
 */
package android;

import android.widget.TextView;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Setting_More;

/**
 * All fields are final and set only by the two constructors; run copies them into locals before
 * branching.
 */
public final class UpdateCheckTask implements Runnable {
    
    public final String payload;
    public final TextView statusText;
    public final Activity_Setting_More settingsActivity;
    
    @Override
    public final void run() {
        // mode is declared below run, but it is a final field, so its value is fixed when the task
        // is constructed.
        int mode = this.mode;
        Activity_Setting_More settingsActivity = this.settingsActivity;
        TextView statusText = this.statusText;
        String payload = this.payload;
        switch (mode) {
            case 0:
                {
                    StringEncrypt.r(new int[]{3219, 41137, 25822, 15362, 4420, 42503, 27987, 61720, 46780, 53696},
                            -396824790);
                    StringEncrypt.r(new int[]{32503, 51133}, -396824790);
                    UpdateManager.trace();
                    // The status view is optional: here and in every branch below it is only
                    // written after passing its own gate.
                    if (JniBridge.jo(statusText, -244716240, 1914181495, -1277966537) != null) {
                        statusText.setText(StringEncrypt.r(new int[0], -396824790));
                    }
                    // The toast needs the activity gate on Activity_Setting_More to pass;
                    // TextFormatter combines the encoded prefix, a fresh StringBuilder and the
                    // payload into the message.
                    if (JniBridge.ji(JniBridge.i(settingsActivity, Activity_Setting_More.class) ? 1 : 0, 1899972224,
                            740066458, 1837236074) != 0) {
                        StringBuilder statusMessage = new StringBuilder();
                        ToastUtil.show(settingsActivity, TextFormatter.buildMessage(new int[]{
                                5659, 41080, 27370, 15959, 50050, 18272, 13400, 31773
                        }, -396824790, statusMessage, payload), 0);
                    }
                    return;
                }
            // default covers mode 1 and any other value, though the constructors only ever set 0
            // or 1.
            default:
                {
                    // Native integrity check: any non-zero result triggers a tamper reaction
                    int check = JniBridge.x(344144577);
                    // Result 1 exits, 2 freezes, 3 kills the process and any other non-zero value
                    // crashes; parsing is then skipped entirely and run returns.
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperReaction.crash();
                                } else {
                                    TamperExit.killProcess();
                                }
                            } else {
                                TamperReaction.freeze();
                            }
                        } else {
                            TamperExit.exit();
                        }
                    } else {
                        // Everything from parsing onward sits in one try, so a malformed payload
                        // or a failed cast or parse lands in the catch below.
                        try {
                            StringEncrypt.r(new int[]{6614, 38204, 23158, 54323, 52333, 47117, 21326, 13276, 55017,
                                    12026}, -396824790);
                            UpdateManager.trace();
                            // TypeToken2 carries UpdateResponse.class so the parser builds that
                            // type, and the cast relies on it.
                            UpdateResponse response = (UpdateResponse) new JsonParser2().fromJson(payload,
                                    new TypeToken2<>(UpdateResponse.class));
                            // The gates run left to right, so getList() is first read only after
                            // the response has passed its gate.
                            if (JniBridge.jo(response, -67785862, -761645485, 432906329) != null
                                    && JniBridge.jo(response.getList(), -131909553, 2088686813, -1258303006) != null
                                    && JniBridge.ji(response.getList().isEmpty() ? 1 : 0, 1614817454, -1310018168,
                                    -519528362) == 0) {
                                // Only the first entry is used, and any later entries are left
                                // unread.
                                UpdateResponse.VersionInfo info = (UpdateResponse.VersionInfo) response.getList().get(0);
                                String downloadUrl = info.getDownloadUrl();
                                String versionCode = info.getVersionCode();
                                int updateType = info.getUpdateType();
                                String description = info.getDescription();
                                // The server's versionCode is a String, while the current code is
                                // an int taken from the app singleton.
                                int currentVersion = YcApp.getInstance().getVersionCode();
                                // The isNumeric gate guards Integer.parseInt; if it accepts a
                                // value outside the int range, parseInt throws and the catch
                                // handles it.
                                if (JniBridge.ji(MiscUtils.isNumeric(versionCode) ? 1 : 0, 1787194729, 394756233,
                                        1302581392) == 0) {
                                    StringEncrypt.r(new int[]{6614, 38204, 23158, 10671, 64927, 39346, 23646, 9010,
                                            9119, 23055, 6025, 51803, 36378, 52322, 31547, 9376}, -396824790);
                                    UpdateManager.trace();
                                    if (JniBridge.jo(statusText, 1517742012, 1018567231, 1449312499) != null) {
                                        statusText.setText(StringEncrypt.r(new int[0], -396824790));
                                    }
                                } else if (JniBridge.ji(!JniBridge.jle(Integer.parseInt(versionCode), currentVersion,
                                        -1955614802, 1820294816, -676139906) ? 1 : 0, -1465329838, -1644327714,
                                        100099836) != 0) {
                                    if (JniBridge.ji(JniBridge.i(settingsActivity, Activity_Setting_More.class) ? 1 : 0,
                                            -1313615755, 35754358, -2093974413) != 0) {
                                        // When updateType passes the first gate and fails the
                                        // comparison with 2, only type 1 traces and nothing is
                                        // shown; every other case opens the dialog.
                                        if (JniBridge.ji(updateType, -2030367960, 952919512, -1902816384) != 0
                                                && !JniBridge.jeq(updateType, 2, 2037359484, -436965397, -1405488665)) {
                                            if (JniBridge.jeq(updateType, 1, 1120425283, 885949461, 1185213478)) {
                                                StringEncrypt.r(new int[]{6610, 41517, 32342, 15563, 26047, 34051,
                                                        23643, 8019, 53643, 33601, 16833, 52296, 37888, 43361, 31605,
                                                        9441, 60949, 42518, 8409, 58387, 21201, 13521, 24472, 38438,
                                                        13257, 64277, 36415, 18959}, -396824790);
                                                UpdateManager.trace();
                                            }
                                        } else {
                                            // updateType reaches the dialog as a string, formed by
                                            // concatenating it with an encoded suffix.
                                            UpdateManager.showUpdateDialog(settingsActivity, versionCode, downloadUrl,
                                                    updateType + StringEncrypt.r(new int[0], -396824790), description);
                                            if (JniBridge.jo(statusText, 2017141057, -1862960117, -663986118) != null) {
                                                statusText.setText(StringEncrypt.r(new int[]{6610, 41517, 32342, 15563},
                                                        -396824790));
                                            }
                                        }
                                    }
                                } else if (JniBridge.jo(statusText, -1881119944, -216647945, 1280600255) != null) {
                                    // Reached when the version comparison offers no update and a
                                    // status view is present.
                                    statusText.setText(StringEncrypt.r(new int[]{9001, 41394, 27422, 15959, 59643,
                                            44393}, -396824790));
                                }
                            } else {
                                // The response-gate failure and the list-gate failures differ only
                                // in which encoded string is built; both then trace and reset the
                                // status text.
                                if (JniBridge.jo(response, 156237672, -1838794595, -1416889723) == null) {
                                    StringEncrypt.r(new int[]{6614, 38204, 23158, 54323, 52333, 44853, 22284, 62942,
                                            53526, 40922, 6087, 23920, 60162, 43390}, -396824790);
                                } else {
                                    StringEncrypt.r(new int[]{6614, 38204, 23158, 15565, 5479, 40091, 21355, 6517,
                                            49154, 41896, 28805, 4836, 35585}, -396824790);
                                }
                                UpdateManager.trace();
                                if (JniBridge.jo(statusText, 575872803, 885974550, 641713221) != null) {
                                    statusText.setText(StringEncrypt.r(new int[0], -396824790));
                                }
                            }
                        } catch (Exception e) {
                            // The catch covers parsing, casting and parseInt failures; the status
                            // view is reset, then overwritten with a second encoded message when
                            // the activity gate also passes.
                            ErrorLogger.log(new int[]{3219, 41137, 25822, 15362, 50609, 38013, 13400, 31773},
                                    -396824790, e);
                            if (JniBridge.jo(statusText, 580282504, 527244520, 223955216) != null) {
                                statusText.setText(StringEncrypt.r(new int[0], -396824790));
                            }
                            if (JniBridge.ji(JniBridge.i(settingsActivity, Activity_Setting_More.class) ? 1 : 0,
                                    -814032621, 1521724256, -1519694077) != 0
                                    && JniBridge.jo(statusText, -505027310, 130646054, -695314364) != null) {
                                statusText.setText(StringEncrypt.r(new int[]{6233, 41597, 27054, 10671, 64927},
                                        -396824790));
                            }
                        }
                    }
                    return;
                }
        }
    }
    
    /**
     * Set by the constructor: 0 for the status-toast path and 1 for the full check.
     */
    public final int mode;
    
    // Mode 0: Status update
    public UpdateCheckTask(int i, String payload, TextView statusText, Activity_Setting_More settingsActivity) {
        this.mode = 0;
        this.payload = payload;
        this.statusText = statusText;
        this.settingsActivity = settingsActivity;
    }
    
    // Mode 1: Full update check flow
    public UpdateCheckTask(String payload, TextView statusText, Activity_Setting_More settingsActivity) {
        this.mode = 1;
        this.payload = payload;
        this.statusText = statusText;
        this.settingsActivity = settingsActivity;
    }
}
