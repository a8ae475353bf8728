/*
 * Runnable that applies scanned text to a ScanCameraActivity according to an action code set at
 * construction. Code 0 shows the text as a short toast. Code 1 parses the text as a link and, for
 * a recognised host, builds an Intent from its query parameters and posts it after a delay. Any
 * other code writes the text into the status view. Actions other than 0 first run a native check,
 * and only a 0 result lets the work run. In action 1 the activity's stopped and busy flags
 * coordinate scans: a handled link sets stopped, and busy is cleared when the attempt ends.
 */
package android;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanResultHandler implements Runnable {
    /**
     * 0, 1 or any other value, read only in run to pick the branch.
     */
    public final int action;
    public final ScanCameraActivity activity;
    /**
     * The raw scanned text, which action 1 trims and parses and the other actions show as is.
     */
    public final String content;

    public ScanResultHandler(ScanCameraActivity scanCameraActivity, String str, int i) {
        this.action = i;
        this.activity = scanCameraActivity;
        this.content = str;
    }

    @Override
    public final void run() {
        String str = this.content;
        ScanCameraActivity scanCameraActivity = this.activity;
        switch (this.action) {
            case 0: {
                int constant = ScanCameraActivity.STATE_IDLE;
                // Case 0 has no native check and shows the text unchanged.
                Toast.makeText(scanCameraActivity, str, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                int constant = ScanCameraActivity.STATE_IDLE;
                // A nonzero result of the native check selects an integrity response instead of the normal work.
                int status = JniBridge.x(-72289127);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                IntegrityFailure.onUnknownCode();
                            } else {
                                IntegrityResponse.onCodeThree();
                            }
                        } else {
                            IntegrityFailure.onCodeTwo();
                        }
                    } else {
                        IntegrityResponse.onCodeOne();
                    }
                } else {
                    // Becomes true once a link has been accepted, after which later scans skip the
                    // block and only clear busy.
                    AtomicBoolean stopped = scanCameraActivity.stopped;
                    handleLink:
                    {
                        // Work happens only when scanning is not stopped and the text is
                        // non-empty. TextUtils.isEmpty is true for null, so null text is skipped
                        // too.
                        if (JniBridge.ji(stopped.get() ? 1 : 0, 280348468, 1982930993, 1445386869) == 0
                                && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1313573484, -116969798,
                                2014406238) == 0) {
                            Uri parse;
                            try {
                                // Trimmed so that surrounding whitespace does not become part of
                                // the scheme or host.
                                parse = Uri.parse(str.trim());
                            } catch (Exception unused) {
                                scanCameraActivity.showStatus(StringEncrypt.r(new int[]{
                                        62271,
                                        17228,
                                        28636,
                                        57800,
                                        63826,
                                        27853,
                                        41618,
                                        60472
                                }, 21961880));
                                // Leaving the labeled block skips the Intent, vibration and delay
                                // but still reaches the busy reset below.
                                break handleLink;
                            }
                            // The host is taken only when the scheme equals the expected string.
                            // For any other scheme it stays null, which equals neither host below
                            // and so ends in the final else.
                            String host = JniBridge.ji(StringEncrypt.r(new int[]{38572, 12282, 58491, 45965}, 21961880)
                                    .equals(parse.getScheme()) ? 1 : 0, 1037405955, -1626724562, -1837263523) != 0
                                    ? parse.getHost() : null;
                            Intent intent = new Intent();
                            if (JniBridge.ji(StringEncrypt.r(new int[]{38579, 12278, 58493, 45962, 29401}, 21961880)
                                    .equals(host) ? 1 : 0, -1499146833, -880800334, 1569121645) != 0) {
                                // First host form: one required query parameter. getQueryParameter
                                // gives null when the parameter is absent, and isEmpty treats that
                                // like an empty value, showing a status and leaving.
                                String queryParameter = parse.getQueryParameter(StringEncrypt.r(new int[]{
                                        38571,
                                        12272,
                                        58489,
                                        45960,
                                        29394,
                                        8757
                                }, 21961880));
                                if (JniBridge.ji(TextUtils.isEmpty(queryParameter) ? 1 : 0, -1210661808, 1108127743,
                                        -981969185) != 0) {
                                    scanCameraActivity.showStatus(StringEncrypt.r(new int[]{
                                            57508,
                                            28876,
                                            39963,
                                            54787,
                                            6143
                                    }, 21961880));
                                    break handleLink;
                                }
                                // The extra is stored under the same key that was read from the
                                // link.
                                intent.putExtra(StringEncrypt.r(new int[]{
                                        38571,
                                        12272,
                                        58489,
                                        45960,
                                        29394,
                                        8757
                                }, 21961880), queryParameter);
                            } else if (JniBridge.ji(StringEncrypt.r(new int[]{38570, 12279, 58486, 45964, 29396, 8746},
                                    21961880).equals(host) ? 1 : 0, 2075632389, -959480320, -1915035531) != 0) {
                                // Second host form: this parameter is required, and the next one
                                // is optional.
                                String queryParameter2 = parse.getQueryParameter(StringEncrypt.r(new int[]{
                                        38571,
                                        12278,
                                        58481,
                                        45958,
                                        29401
                                }, 21961880));
                                if (JniBridge.ji(TextUtils.isEmpty(queryParameter2) ? 1 : 0, 2072134276, -1336263139,
                                        -75873815) != 0) {
                                    scanCameraActivity.showStatus(StringEncrypt.r(new int[]{
                                            7996,
                                            47768,
                                            39963,
                                            54787,
                                            6143
                                    }, 21961880));
                                    break handleLink;
                                }
                                intent.putExtra(StringEncrypt.r(new int[]{
                                        38571,
                                        12278,
                                        58481,
                                        45958,
                                        29401
                                }, 21961880), queryParameter2);
                                String queryParameter3 = parse.getQueryParameter(StringEncrypt.r(new int[]{
                                        38588,
                                        12278,
                                        58494,
                                        45958
                                }, 21961880));
                                // The optional parameter is copied only when present and
                                // non-empty; otherwise the Intent goes ahead without it.
                                if (JniBridge.ji(TextUtils.isEmpty(queryParameter3) ? 1 : 0, -334701721, -1105374885,
                                        1655945036) == 0) {
                                    intent.putExtra(StringEncrypt.r(new int[]{
                                            38588,
                                            12278,
                                            58494,
                                            45958
                                    }, 21961880), queryParameter3);
                                }
                            } else {
                                // Any other host, or a null one from a non-matching scheme, shows
                                // a status and leaves without setting stopped.
                                scanCameraActivity.showStatus(StringEncrypt.r(new int[]{
                                        7464,
                                        19954,
                                        34773,
                                        14429,
                                        11184,
                                        27723,
                                        43746,
                                        57922,
                                        471,
                                        23538,
                                        30286,
                                        8192,
                                        19942,
                                        16354,
                                        60164
                                }, 21961880));
                                break handleLink;
                            }
                            // Set before the delayed post, so further scans arriving while the
                            // Intent is pending skip straight to clearing busy.
                            scanCameraActivity.stopped.set(true);
                            scanCameraActivity.resumed = false;
                            scanCameraActivity.showStatus(StringEncrypt.r(new int[]{
                                    7449,
                                    32178,
                                    34314,
                                    57724,
                                    36283,
                                    18722,
                                    35662,
                                    7149,
                                    2140,
                                    6594
                            }, 21961880));
                            // getSystemService can return null. Vibration is skipped then, and
                            // also when the device reports no vibrator.
                            Vibrator vibrator = ContextCompat.getSystemService(scanCameraActivity, Vibrator.class);
                            if (JniBridge.jo(vibrator, 591171432, 384201408, 91799768) != null
                                    && JniBridge.ji(vibrator.hasVibrator() ? 1 : 0, -1138323613, 207740538,
                                    -2132448151) != 0) {
                                // The SDK comparison chooses between
                                // VibrationEffect.createOneShot, which exists only from API 26,
                                // and the older vibrate that takes just a duration.
                                if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1290900264, -2085858894),
                                        1547050726, 1473796491, 994867741)) {
                                    vibrator.vibrate(android.os.VibrationEffect.createOneShot(ConstEncrypt.b(-5946361334116637722L,
                                            -699612749973545302L), android.os.VibrationEffect.DEFAULT_AMPLITUDE));
                                } else {
                                    vibrator.vibrate(ConstEncrypt.b(9148931888650552834L, 2722345857799207758L));
                                }
                            }
                            // TaskRunnable3 with action 6 receives the built Intent on the main
                            // handler after a delay, so the status text and vibration come first.
                            scanCameraActivity.mainHandler.postDelayed(new TaskRunnable3(6, scanCameraActivity, intent), ConstEncrypt.b(-5736733846487041335L, -1489784653411793285L));
                        }
                    }
                    // Cleared on every path after a 0 check result, including each break and the
                    // skipped block; the integrity branches above leave busy unchanged.
                    scanCameraActivity.busy.set(false);
                }
                return;
            }
            default: {
                int constant = ScanCameraActivity.STATE_IDLE;
                int status = JniBridge.x1(-1436407471);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                IntegrityFailure.onUnknownCode();
                            } else {
                                IntegrityResponse.onCodeThree();
                            }
                        } else {
                            IntegrityFailure.onCodeTwo();
                        }
                    } else {
                        IntegrityResponse.onCodeOne();
                    }
                } else if (JniBridge.jo(scanCameraActivity.tvStatus, -813201511, -634454298, 621495311) != null) {
                    scanCameraActivity.tvStatus.setText(str);
                }
                return;
            }
        }
    }
}
