/*
 * Runs one of many small deferred jobs, chosen by the task id given at construction, on whatever
 * thread posts or starts it. The ids cover a list refresh, a toast, clearing history, sync
 * control, startup gating, splash callbacks, a two-stage card reset animation, a bitmap decode,
 * and startup network requests; a few ids only read a static field. Some ids create further
 * instances of this class: id 12 ends with id 13, id 14 ends with id 15, and id 21 starts id 22 on
 * a new thread. Many branches first ask a native check and do their work only on result 0.
 */
package android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.app.SecurityErrorActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Ids 0 to 23 have their own branches; any other value falls to the default branch, which
     * opens the splash on the last activity.
     */
    public final int taskId;

    public DelayedTaskRunnable(int i) {
        this.taskId = i;
    }

    private void noOp() {
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                CollectionCallback.onRefresh();
                return;
            case 1:
                // The toast text is decoded at run time from this table with the key passed to
                // decrypt.
                int[] encoded = {10173, 44786, 23082, 3395, 53292, 16812, 25313, 61633};
                Activity_Download downloadActivity = Activity_Download.instance;
                String message = StringEncrypt.decrypt(encoded, -1839684084);
                ToastUtil.showMessage(message);
                return;
            case 2:
                int i = Activity_Historys.FLAGS;
                VideoHistoryDao historyRepository = YcApp.getInstance().getSettingsDao();
                // History is cleared only when the settings dao is present.
                if (JniBridge.jo(historyRepository, -531982658, -782837, 790406597) != null) {
                    historyRepository.clear();
                }
                return;
            case 3:
                // the native check selects the path; 0 is the normal one
                int x = JniBridge.x(1849345673);
                if (x == 0) {
                    // Stores Boolean.FALSE, not null, in the shared reward flag.
                    RewardState.active = Boolean.FALSE;
                    return;
                } else if (x == 1) {
                    FallbackHandler.handleInvalid();
                    return;
                } else if (x == 2) {
                    ErrorReporter.reportCorrupted();
                    return;
                } else if (x == 3) {
                    FallbackHandler.handleTampered();
                    return;
                } else {
                    ErrorReporter.reportUnknown();
                    return;
                }
            case 4:
                SyncManager.cancelAll();
                return;
            case 5:
                SyncManager.stopSync();
                return;
            case 6:
                int i2 = AppWebViewClient.DEFAULT_MODE;
                return;
            case 7:
                MediaStateManager.flushPending();
                return;
            case 8:
                Handler handler = StartupGate.handler;
                return;
            case 9:
                // The open flag is set before flush is called, so flush already sees the gate as
                // open.
                StartupGate.opened = true;
                StartupGate.flush();
                return;
            case 10:
                int x2 = JniBridge.x(-1463027836);
                if (x2 == 0) {
                    // The pending callback is read and cleared before it runs, so a later run of
                    // this id cannot call the same callback again.
                    SplashTask splashTask = AppBootstrap.pendingCallback;
                    AppBootstrap.pendingCallback = null;
                    if (JniBridge.jo(splashTask, 1289620994, -640126483, -1515961697) != null) {
                        splashTask.run();
                        return;
                    }
                    return;
                } else if (x2 == 1) {
                    FallbackHandler.handleInvalid();
                    return;
                } else if (x2 == 2) {
                    ErrorReporter.reportCorrupted();
                    return;
                } else if (x2 == 3) {
                    FallbackHandler.handleTampered();
                    return;
                } else {
                    ErrorReporter.reportUnknown();
                    return;
                }
            case 11:
                // Pauses bootstrap and dispatches the login state first; then, if a callback is
                // pending, the queued pendingTask is removed from the main handler and the
                // callback is cleared and run here directly.
                AppBootstrap.paused = true;
                AppBootstrap.dispatchLoginState();
                SplashTask splashTask2 = AppBootstrap.pendingCallback;
                if (JniBridge.jo(splashTask2, 1499914250, -1741613997, -235550423) != null) {
                    AppBootstrap.mainHandler.removeCallbacks(AppBootstrap.pendingTask);
                    AppBootstrap.pendingCallback = null;
                    splashTask2.run();
                    return;
                }
                return;
            case 12:
                int x1 = JniBridge.x1(-2004306262);
                if (x1 == 0) {
                    // Animates the card back to scale 1, zero offset and full alpha, with duration
                    // and deceleration factor from decoded constants; the end action is id 13,
                    // which resets the shared card fields.
                    CardAnimator.cardView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(ConstEncrypt.decodeLong(3901615805789561955L, 7860308371335862295L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.decodeFloat(483219380, 1817144004))).withEndAction(new DelayedTaskRunnable(13)).start();
                    return;
                } else if (x1 == 1) {
                    FallbackHandler.handleInvalid();
                    return;
                } else if (x1 == 2) {
                    ErrorReporter.reportCorrupted();
                    return;
                } else if (x1 == 3) {
                    FallbackHandler.handleTampered();
                    return;
                } else {
                    ErrorReporter.reportUnknown();
                    return;
                }
            case 13:
                if (JniBridge.jo(CardAnimator.cardView, 1904613421, -1766798025, -678107030) != null) {
                    // Layer type 0 is View.LAYER_TYPE_NONE, so the view stops drawing through any
                    // layer it had.
                    CardAnimator.cardView.setLayerType(0, null);
                }
                // The static fields are set to the values the view now shows, so they agree with
                // the finished animation.
                CardAnimator.scale = 1.0f;
                CardAnimator.translationX = 0.0f;
                CardAnimator.translationY = 0.0f;
                CardAnimator.visibleFlag = false;
                CardAnimator.pendingFlag = false;
                // Focus moves to the stored focus view only when one is set.
                if (JniBridge.jo(CardAnimator.focusView, -131864594, -1376688694, 1701887828) != null) {
                    CardAnimator.focusView.requestFocus();
                    return;
                }
                return;
            case 14:
                // The same reset as id 12, but without the alpha change and without a native
                // check; its end action is id 15.
                CardAnimator.cardView.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setDuration(ConstEncrypt.decodeLong(8655402052630805550L, 2534986149367955546L)).setInterpolator(new DecelerateInterpolator(ConstEncrypt.decodeFloat(-1064026031, -1340703455))).withEndAction(new DelayedTaskRunnable(15)).start();
                return;
            case 15:
                if (JniBridge.jo(CardAnimator.cardView, -1023700377, -1576964633, 1347994352) != null) {
                    CardAnimator.cardView.setLayerType(0, null);
                }
                // Unlike id 13, pendingFlag keeps its value and focus is not moved.
                CardAnimator.scale = 1.0f;
                CardAnimator.translationX = 0.0f;
                CardAnimator.translationY = 0.0f;
                CardAnimator.visibleFlag = false;
                return;
            case 16:
                AppInitializer.loadDefault();
                return;
            case 17:
                return;
            case 18:
                int i3 = ScanCameraActivity.STATE_IDLE;
                try {
                    // The blank ARGB_8888 bitmap takes its width and height from decoded constants
                    // and is recycled right after decoding; any exception ends the task with
                    // nothing logged.
                    Bitmap createBitmap = Bitmap.createBitmap(ConstEncrypt.decodeInt(-957076000, -162131792), ConstEncrypt.decodeInt(-232901104, -1027863744), Bitmap.Config.ARGB_8888);
                    QrCodeFactory.decodeRotated(createBitmap);
                    createBitmap.recycle();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 19:
                int x3 = JniBridge.x(1095792848);
                // Result 0 does nothing here; only the other results call a handler.
                if (x3 == 0) {
                    return;
                }
                if (x3 == 1) {
                    FallbackHandler.handleInvalid();
                    return;
                } else if (x3 == 2) {
                    ErrorReporter.reportCorrupted();
                    return;
                } else if (x3 == 3) {
                    FallbackHandler.handleTampered();
                    return;
                } else {
                    ErrorReporter.reportUnknown();
                    return;
                }
            case 20:
                SecurityErrorActivity.launch();
                return;
            case 21:
                // The request on a new thread (id 22) starts only when init is not done and no
                // splash texts are held; initDone is set first, so a second run of id 21 does not
                // start another.
                if (JniBridge.ji(YcApp.initDone ? 1 : 0, -2139276519, 1258626975, -69592586) == 0 && JniBridge.jo(YcApp.splashTexts, -679508735, 437176750, -36474401) == null) {
                    YcApp.initDone = true;
                    new Thread(new DelayedTaskRunnable(22)).start();
                }
                // The config request runs at most once: it needs errorState unset and no config
                // held, and errorState is set before the request is submitted.
                if (JniBridge.ji(YcApp.errorState ? 1 : 0, -265120497, 1879009386, -1351630827) == 0) {
                    if (JniBridge.jo(YcApp.configHolder, -367486700, 705640979, -256532873) == null) {
                        YcApp.errorState = true;
                        RemoteDataLoader remoteDataLoader = new RemoteDataLoader();
                        StartupConfigCallback configCallback = new StartupConfigCallback();
                        int x5 = JniBridge.x2(-1782600733);
                        if (x5 == 0) {
                            // Request kind 21 goes to the executor with the startup config
                            // callback; errorState stays set whichever path the native check
                            // takes.
                            TaskExecutor.submit(new ApiTask(21, remoteDataLoader, configCallback));
                        } else if (x5 == 1) {
                            FallbackHandler.handleInvalid();
                        } else if (x5 == 2) {
                            ErrorReporter.reportCorrupted();
                        } else if (x5 == 3) {
                            FallbackHandler.handleTampered();
                        } else {
                            ErrorReporter.reportUnknown();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22:
                YcApp ycApp = YcApp.instance;
                int x4 = JniBridge.x1(-423951399);
                if (x4 == 0) {
                    try {
                        // Request kind 26 goes out with a bulletin listener; if submitting throws,
                        // a decoded message is logged and initDone is reset, so a later run of id
                        // 21 can start it again.
                        TaskExecutor.submit(new ApiTask(26, new RemoteDataLoader(), new BulletinListener()));
                        return;
                    } catch (Exception e) {
                        ErrorLogger.logError(new int[]{22113, 60279, 51750, 17586, 22587, 63759, 924, 28362, 42315, 39983, 23164}, -853208445, e);
                        YcApp.initDone = false;
                        return;
                    }
                } else if (x4 == 1) {
                    FallbackHandler.handleInvalid();
                    return;
                } else if (x4 == 2) {
                    ErrorReporter.reportCorrupted();
                    return;
                } else if (x4 == 3) {
                    FallbackHandler.handleTampered();
                    return;
                } else {
                    ErrorReporter.reportUnknown();
                    return;
                }
            case 23:
                YcApp ycApp2 = YcApp.instance;
                // Request kind 27 is submitted without a native check.
                TaskExecutor.submit(new ApiTask(27, new RemoteDataLoader(), new VideoAdCallback(0)));
                return;
            default:
                YcApp ycApp3 = YcApp.instance;
                // The last activity comes from a reference in PrefsHelper2; the splash opens only
                // when the check against MainActivity passes, so an empty reference or another
                // activity leads to nothing.
                Activity activity = (Activity) PrefsHelper2.lastActivity.get();
                if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 963376659, 207014728, 94306347) != 0) {
                    AdUtils.launchSplash((MainActivity) activity);
                    return;
                }
                return;
        }
    }
}
