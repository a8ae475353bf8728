/*
 * Installs the downloaded APK named by apkPath. When the system cannot take the install, it
 * launches a package-specific intent, used only when the app cannot yet request package installs,
 * and shows a hint. installApk is the entry point. It checks the path, wraps the file in a
 * FileProvider content URI and builds an install intent. It starts that intent from the Activity
 * when one is present, or from the application context otherwise. If the intent does not resolve
 * or fails to start, it calls openInstallSettings and then showUnknownSourcesHint. Several steps
 * first ask JniBridge for a code and stop early when it is nonzero.
 */
package android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class AppUpdateInstaller {

    public static volatile AppUpdateInstaller instance;

    public HttpCall executor;

    public final Context appContext;
    public final Handler mainHandler;
    public final HttpClient2 httpClient;
    public WeakReference<Activity> activityRef;
    /**
     * Path of the APK to install. installApk checks it with TextUtils.isEmpty and File.exists
     * before it builds any intent, and returns early on either failure.
     */
    public String apkPath;
    public CallbackAdapter3 callback;

    public boolean installRequested = false;
    /**
     * True while an APK download runs (added for og2, the update dialog).
     */
    public boolean downloading = false;
    /**
     * True once apkPath holds a completely downloaded APK.
     */
    public boolean completed = false;
    public boolean hintShown = false;

    /**
     * The constructor keeps only the application context of the given Activity, not the Activity
     * itself, so methods that need an Activity take it as a parameter.
     */
    public AppUpdateInstaller(Activity activity) {
        this.appContext = activity.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());


        // 初始化 HTTP 客户端
        HttpClient2.Builder builder = new HttpClient2.Builder();
        // All three timeouts (general, read and write) are in seconds, with values from
        // ConstEncrypt.b. The built client is kept in httpClient.
        builder.timeout(ConstEncrypt.b(-8294349903661614151L, -2894492384549796157L), TimeUnit.SECONDS);
        builder.readTimeout(ConstEncrypt.b(-3666877366165684189L, -7625548267897193127L), TimeUnit.SECONDS);
        builder.writeTimeout(ConstEncrypt.b(-3652732042860312629L, -7602395332483351887L), TimeUnit.SECONDS);
        httpClient = new HttpClient2(builder);
    }


    /**
     * Launches an intent whose data URI ends in this app's package name. This happens only after a
     * zero JniBridge.x code and the SDK check, and only while the canRequestPackageInstalls test
     * allows it. Exceptions while building or starting the intent are caught here and never reach
     * the caller.
     */
    public final void openInstallSettings(Activity activity) {
        // A nonzero code from JniBridge.x is routed by value (1, 2, 3, anything else) to one of
        // four handlers, and the method returns without launching anything.
        int x = JniBridge.x(-1763698706);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.handleNativeError();
            } else if (x == 2) {
                ErrorReporter.reportNativeFailure();
            } else if (x == 3) {
                FallbackHandler.handleNativeFault();
            } else {
                ErrorReporter.reportNativeError();
            }
            return;
        }
        // Returns early when JniBridge.jlt is true for the running SDK level against a
        // ConstEncrypt value, before canRequestPackageInstalls is ever queried.
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(511177652, 785764062), -1411948814, -1007991184,
                1486759410)) return;

        // The launch block runs only when JniBridge.ji returns 0 for the canRequestPackageInstalls
        // flag.
        if (JniBridge.ji(appContext.getPackageManager().canRequestPackageInstalls() ? 1 : 0, 2070659838, -1470056753,
                -475444927) == 0) {

            try {
                Intent intent = new Intent(StringEncrypt.r(new int[]{11168, 37609, 22880, 3727, 53190, 40758, 24860, 10505, 58351, 33951, 17095, 2155, 48669, 64614, 11900, 29161, 47957, 62244, 30143, 45430, 63622, 12161, 27897, 47705, 114, 52209, 33879, 26060, 8444, 61234, 40751, 23964, 2805, 54145, 39561, 21550, 38414, 53359, 7847, 19758, 36098, 56118, 9170}, 352221725));
                // The data URI is a fixed prefix followed directly by this app's package name.
                Uri packageUri = Uri.parse(StringEncrypt.r(new int[]{11185, 37606, 22887, 3734, 53192, 40760, 24861, 10525}, 352221725) + appContext.getPackageName());
                intent.setData(packageUri);
                intent.addFlags(ConstEncrypt.a(1954158120, 1423453016));

                // The Activity starts the intent when JniBridge.jo gives a non-null result for it
                // and it is not finishing. Otherwise the application context starts it.
                if (JniBridge.jo(activity, -1005770953, 1578729913, -1430873090) != null
                        && JniBridge.ji(activity.isFinishing() ? 1 : 0, -312021972, -2014024515, 1513143777) == 0) {
                    activity.startActivity(intent);
                } else {
                    appContext.startActivity(intent);
                }
            } catch (Exception e) {
                // A failed launch ends here with no toast or other message to the user.
                StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
                StringEncrypt.r(new int[]{18834, 52615, 653, 34360, 43242, 2319, 60102, 22089, 47789, 2527}, 352221725);
            }
        }
    }


    /**
     * Shows one of two toast texts on the context it is given, which installApk passes as the
     * Activity when present. The first text appears when the JniBridge.jlt SDK check is false and
     * ji returns 0 for canRequestPackageInstalls. The second appears in every other case.
     */
    public final void showUnknownSourcesHint(Context activityContext) {
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-388117879, -662702109), 1402200516, 1158779556,
                639651344) && JniBridge.ji(appContext.getPackageManager().canRequestPackageInstalls() ? 1 : 0,
                -640380730, 2000351938, -1639161996) == 0) {
            StringBuilders.showToast(new int[]{41014, 49335, 53946, 29075, 37033, 52080, 20852, 30822, 26660, 57203, 51830, 28469, 51601, 41628, 23347, 16791, 17527, 31933, 8992, 58678, 43338, 24447, 23728, 49357, 21332, 36918, 3289, 21903}, 352221725, activityContext, 1);
            return;
        }

        StringBuilders.showToast(new int[]{19779, 63345, 15588, 25128, 39565, 4648, 15089, 41442, 38608, 5016, 48575, 33768, 50297, 43014, 32662, 291, 35703, 35234, 9869, 60081, 28674, 8139, 3754, 62841, 29967, 42736, 3540, 13290, 28344, 24600}, 352221725, activityContext, 1);
    }

    /**
     * The caller must set apkPath first. Outcomes: a silent return on a bad path; a toast when the
     * intent cannot be built; the settings fallback when nothing resolves or the start fails with
     * ActivityNotFoundException or SecurityException; a toast carrying the exception message for
     * other failures; or the installer launch.
     */
    public final void installApk(Activity activity) {
        // A null or empty path ends the call with no user-visible message.
        if (JniBridge.ji(TextUtils.isEmpty(apkPath) ? 1 : 0, -2022212571, -317659237, 1522902734) != 0) {
            StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
            StringEncrypt.r(new int[]{11176, 37609, 22903, 3721, 53192, 40755, 24852, 10598, 58348, 33937, 17033, 2111, 48693, 64600, 11856, 29114, 62838, 41094, 214, 45336, 63671, 12199, 27848, 47726, 26}, 352221725);
            return;
        }
        File apkFile = new File(apkPath);
        // The same silent return applies when the path names no existing file, so FileProvider
        // below is reached only for a file that existed at this check.
        if (JniBridge.ji(apkFile.exists() ? 1 : 0, -1540971006, -1743541694, 211235120) == 0) {
            StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
            StringEncrypt.r(new int[]{11176, 37609, 22903, 3721, 53192, 40755, 24852, 10598, 58348, 33937, 17033, 2111, 48693, 64600, 11856, 29114, 62838, 41094, 214, 45336, 63671, 12199, 27848, 47726, 26}, 352221725);
            return;
        }

        // 优先使用 Activity 作为提示用的 Context
        Context activityContext;
        // activityContext is used only for toasts and the hint. The context that starts the
        // install is chosen separately further down.
        if (JniBridge.jo(activity, -1762110441, -10492705, 1493536184) != null) {
            activityContext = activity;
        } else {
            activityContext = appContext;
        }

        Intent installIntent = null;

        try {
            // The authority is the package name plus a fixed suffix and must match a FileProvider
            // declared for the app. Otherwise getUriForFile throws and the catch below leaves
            // installIntent null.
            File file = new File(apkPath);

            //FileProvider 分享URI数据
            Uri contentUri = FileProvider.getUriForFile(
                    appContext,
                    appContext.getPackageName() + StringEncrypt.r(new int[]{11247, 37623, 22902, 3730, 53215, 40758, 24860, 10562, 58350}, 352221725),
                    file
            );

            installIntent = new Intent(StringEncrypt.r(new int[]{11168, 37609, 22880, 3727, 53190, 40758, 24860, 10505, 58357, 33940, 17095, 2170, 48666, 64636, 11829, 29179, 47896, 62237, 30103, 45399, 63657, 12264, 27882, 47695, 98, 52200}, 352221725));
            // The receiving installer cannot read a content URI without this read grant.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(
                    contentUri,
                    StringEncrypt.r(new int[]{11168, 37623, 22900, 3729, 53184, 40764, 24857, 10579, 58357, 33941, 17117, 2096, 48642, 64614, 11903, 29108, 47898, 62215, 30106, 45386, 63656, 12207, 27864, 47656, 87, 52190, 33919, 26089, 8402, 61186, 40708, 24046, 2773, 54179, 39610, 21529, 38452, 53334, 7831}, 352221725)
            );
            // Placing the URI in ClipData as well lets the read grant travel with the intent
            // through clip data.
            installIntent.setClipData(
                    ClipData.newRawUri(
                            StringEncrypt.r(new int[]{}, 352221725),
                            contentUri
                    )
            );

        } catch (Exception e) {
            // Any failure while building the intent, FileProvider errors included, leaves
            // installIntent null. The check that follows then shows a toast and returns.
            StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
            StringEncrypt.r(new int[]{11171, 37618, 22893, 3729, 53197, 40726, 24854, 10580, 58344, 33947, 17119, 2163, 48701, 64614, 11887, 29183, 47893, 62237}, 352221725);
            installIntent = null;
        }

        // 验证Intent是否生效
        if (JniBridge.jo(installIntent, -1590282655, 1765914853, -120212492) == null) {
            StringBuilders.showToast(new int[]{20001, 65106, 2242, 22522, 37920, 6042, 1279, 26577}, 352221725, activityContext, 0);
            return;
        }

        // 检查是否可以处理该Intent
        ComponentName resolve = installIntent.resolveActivity(appContext.getPackageManager());
        // No activity resolves the install intent, so instead of letting startActivity fail, the
        // code runs openInstallSettings and shows the hint.
        if (JniBridge.jo(resolve, -1898196572, -820726483, 1902991865) == null) {
            openInstallSettings(activity);
            showUnknownSourcesHint(activityContext);
            return;
        }

        // Starting from the Activity when it is available keeps the installer in that Activity's
        // task. Otherwise the application context starts it.
        Context launchContext = appContext;
        if (JniBridge.jo(activity, 132771768, -1870284245, -1479644957) != null) {
            launchContext = activity;
        }

        try {
            // 如果 Activity 不可用，添加 FLAG_ACTIVITY_NEW_TASK
            if (JniBridge.jo(activity, 1350864507, 1964565734, 356407277) == null) {
                installIntent.addFlags(ConstEncrypt.a(-1384452617, -1915170681));
            }

            launchContext.startActivity(installIntent);

        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException and SecurityException both take the same fallback as an
            // unresolved intent: openInstallSettings, then the hint.
            StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
            StringEncrypt.r(new int[]{18696, 8176, 653, 34360, 47845, 2109, 14409, 41986}, 352221725);
            openInstallSettings(activity);
            showUnknownSourcesHint(activityContext);
        } catch (SecurityException e) {
            StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
            StringEncrypt.r(new int[]{18696, 8176, 653, 34360, 47845, 2109, 14409, 41986}, 352221725);
            openInstallSettings(activity);
            showUnknownSourcesHint(activityContext);
        } catch (Exception e) {
            StringEncrypt.r(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940, 17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
            StringEncrypt.r(new int[]{28744, 6722, 53, 33752}, 352221725);
            // 显示错误信息
            String errorMsg = JniBridge.ji(TextUtils.isEmpty(e.getMessage()) ? 1 : 0, -1292706273, -1516733604, 667457587) != 0
                    ? StringEncrypt.r(new int[]{28744, 6722, 53, 33752}, 352221725) :
                    StringEncrypt.r(new int[]{28744, 6722, 53, 33752, 53139, 40831}, 352221725) + e.getMessage();
            // Any other failure shows a short toast. With no exception message the text is a fixed
            // prefix alone; otherwise it is that prefix, a further fixed text and the message.
            Toast.makeText(activityContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

}
