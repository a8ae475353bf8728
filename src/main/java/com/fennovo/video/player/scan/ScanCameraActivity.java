/*
 * Runs a camera preview screen for scanning. It checks for a runtime permission or requests it,
 * registers a surface callback, and queues CameraTask work on a lazily created HandlerThread.
 * openCameraOnBackground picks a camera by facing, sizes the preview from the surface or the
 * screen through chooseOptimalSize, applies parameters and orientation, allocates one callback
 * buffer and then posts CameraTask back to the UI thread. startPreview later binds the holder, the
 * buffer and ScanPreviewCallback. onResume schedules autoFocusTask and reopens the camera when
 * needed, onPause cancels it and queues a CameraTask, and onDestroy quits the thread.
 */
package com.fennovo.video.player.scan;

import android.CallbackAdapter3;
import android.CameraTask;
import android.ClickListener;
import android.DelayedTaskRunnable;
import android.ErrorLogger;
import android.Logger2;
import android.PermissionFragment;
import android.ScanPreviewCallback;
import android.ScanResultHandler;
import android.ScanSurfaceCallback;
import android.TaskExecutor;
import android.WindowStyler;
import android.bp0;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.lm1;
import android.no2;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScanCameraActivity extends BaseActivity {

    public static final int STATE_IDLE = 0;

    // Views
    public SurfaceView surfaceView;
    public TextView tvStatus;

    // Camera
    public Camera camera;
    /**
     * -1 means no camera has been chosen; openCameraOnBackground writes the picked id here before
     * opening, and calculateDisplayOrientation answers negative ids without querying the camera.
     */
    public int cameraId = -1;
    /**
     * Stays 0 unless prepareSurface finds the surface already valid; 0 makes
     * openCameraOnBackground fall back to the display metrics.
     */
    public int previewWidth;
    public int previewHeight;

    /**
     * Set by chooseOptimalSize and used both for the camera parameters and for the size of
     * previewBuffer.
     */
    public Camera.Size previewSize;
    public int[] scratchIntArray;
    public byte[] scratchBytes;

    /**
     * One buffer for every frame: startPreview queues it with addCallbackBuffer, and releaseCamera
     * drops it.
     */
    public byte[] previewBuffer;
    /**
     * Set only after camera.startPreview returns and cleared first in releaseCamera, so a running
     * preview is never started twice.
     */
    public boolean previewing;
    /**
     * startPreview returns early while this is false.
     */
    public boolean surfaceReady;

    // Threading
    public HandlerThread backgroundThread;
    /**
     * Created together with backgroundThread in runOnBackgroundThread and cleared in onDestroy.
     */
    public Handler backgroundHandler;
    /**
     * Bound to the main looper, so status messages and autoFocusTask posted here run on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    public final AtomicBoolean busy = new AtomicBoolean(false);

    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Deadline written by startPreview as the current time plus a fixed offset.
     */
    public long autoFocusUntil;

    /**
     * Both callbacks hold this activity; surfaceCallback is added to the holder in prepareSurface,
     * and previewCallback is registered with the buffer in startPreview.
     */
    public final ScanSurfaceCallback surfaceCallback = new ScanSurfaceCallback(this);
    public final ScanPreviewCallback previewCallback = new ScanPreviewCallback(this);

    @Override
    public final int getLayoutId() {
        return lm1.fu.ml;
    }

    @Override
    public final void initViews() {
        surfaceView = findViewById(lm1.gh.Cf);
        tvStatus = findViewById(lm1.gh.DC);
        TextView tvTitle = findViewById(lm1.gh.GC);
        ImageView backButton = findViewById(lm1.gh.a4);
        if (JniBridge.jo(backButton, 1783283904, -1436094301, -259125997) != null) {
            backButton.setOnClickListener(new ClickListener(11, this));
        }
        if (JniBridge.jo(tvTitle, 1476649201, 79345658, 1813736059) != null) {
            tvTitle.setText(StringEncrypt.r(new int[]{62644, 22424}, 21961880));
        }

        // Goes through showStatus, so the text is posted to the main handler instead of being set
        // directly.
        showStatus(StringEncrypt.r(new int[]{7464, 19954, 34773, 14429, 11184, 27723, 43746, 57922, 471, 23538, 30286, 8192, 19942, 16354, 60164}, 21961880));

        // The same styling is applied again in onResume each time the screen returns.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.setStatusColor(lm1.mg.Aa);
        styler.computeNavAppearance();
        styler.applyWindow();
    }

    /**
     * Posts a status message to the main thread.
     */
    public final void showStatus(String msg) {
        // Mode 2 is passed here; the failure paths in openCameraOnBackground pass mode 0.
        mainHandler.post(new ScanResultHandler(this, msg, 2));
    }


    @Override
    public final void initData() {
        // When the check passes the surface is prepared at once; otherwise PermissionFragment asks
        // for the permission with CallbackAdapter3 as the result callback, and nothing is prepared
        // here.
        if (JniBridge.ji(hasCameraPermission() ? 1 : 0, 1106942105, 724762470, 1516919439) != 0) {
            prepareSurface();
            return;
        }

        PermissionFragment.requestPermissions(this, Collections.singletonList(StringEncrypt.r(new int[]{38590, 12279, 58494, 45969, 29400, 8744, 56322, 37911, 24306, 14721, 65503, 46444, 771, 16741, 37750, 52461, 1546, 19993, 51406, 3173, 17816, 37525, 53735, 1866, 48504}, 21961880)), new CallbackAdapter3(21, this));
    }

    /**
     * checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the permission is
     * held; that result passes through JniBridge.ji before the comparison with 0.
     */
    public final boolean hasCameraPermission() {
        return JniBridge.ji(ContextCompat.checkSelfPermission(this, StringEncrypt.r(new int[]{38590, 12279, 58494, 45969, 29400, 8744, 56322, 37911, 24306, 14721, 65503, 46444, 771, 16741, 37750, 52461, 1546, 19993, 51406, 3173, 17816, 37525, 53735, 1866, 48504}, 21961880)),
                -631658233, 414372860, -230078581) == 0;
    }

    public final void prepareSurface() {
        // Only a result of 0 lets the method continue; 1, 2, 3 and any other value each make one
        // static call and return.
        int x = JniBridge.x(-1120411105);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // Queued on TaskExecutor, apart from the camera HandlerThread used below.
        TaskExecutor.execute(new DelayedTaskRunnable(18));

        if (JniBridge.jo(surfaceView, -1162153611, -958200048, 1291569941) != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            // The callback is added before readiness is checked, so it still receives the surface
            // events that come after this call when the surface is not valid yet.
            holder.addCallback(surfaceCallback);
            if (JniBridge.ji(isSurfaceReady(holder) ? 1 : 0, -196979374, 1120545723, -2044050535) != 0) {
                // The measured size is kept only when the surface is already valid; otherwise the
                // fields keep their values and the opener uses the screen size.
                previewWidth = surfaceView.getWidth();
                previewHeight = surfaceView.getHeight();
            }
        }

        // Open the camera on the background thread
        runOnBackgroundThread(new CameraTask(this, 2));
    }

    /**
     * When JniBridge.jo on the existing camera gives non-null it returns at once; otherwise it
     * runs the whole open sequence and reports results on the UI thread.
     */
    public static void openCameraOnBackground(ScanCameraActivity activity) {
        if (JniBridge.jo(activity.camera, 1725598509, -702974229, -2141077322) != null) return;

        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = 0;
            // Pick the first camera whose facing matches; otherwise the first available one, or none
            while (true) {
                // Example: with two cameras where only id 1 passes the facing check, the loop
                // stops at 1; if neither passes, id becomes 0; with no cameras it becomes -1.
                if (JniBridge.jge(id, numberOfCameras, -943211089, 1351343681, -1477550434)) {
                    id = numberOfCameras > 0 ? 0 : -1;
                    break;
                }
                Camera.getCameraInfo(id, info);
                if (JniBridge.ji(info.facing, 580055199, -544182984, -845111081) == 0) {
                    break;
                }
                id++;
            }
            activity.cameraId = id;
            // With no camera the message goes to the UI thread and the camera field stays
            // untouched.
            if (id < 0) {
                activity.runOnUiThread(new ScanResultHandler(activity, StringEncrypt.r(new int[]{61941, 19943, 46634, 50459, 5517}, 21961880), 0));
                return;
            }

            // Camera.open throws a RuntimeException when the camera cannot be opened, and the
            // catch below then releases and reports.
            activity.camera = Camera.open(id);
            Camera.Parameters params = activity.camera.getParameters();

            // Fall back to the screen size while the surface size is unknown
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Example: on a 1080x2340 screen with previewWidth still 0, desiredW is 1080 and
            // desiredH is 2340.
            int desiredW = activity.previewWidth > 0 ? activity.previewWidth : metrics.widthPixels;
            int desiredH = activity.previewHeight > 0 ? activity.previewHeight : metrics.heightPixels;

            // For a null or empty size list chooseOptimalSize returns null, and reading its width
            // on the next line throws into the catch below.
            activity.previewSize = chooseOptimalSize(desiredW, desiredH, params.getSupportedPreviewSizes());

            params.setPreviewSize(activity.previewSize.width, activity.previewSize.height);
            params.setPreviewFormat(ConstEncrypt.a(-1249030658, -2060488545));

            List<String> focusModes = params.getSupportedFocusModes();
            // The focus mode is set only when the list passes the check and contains that mode;
            // otherwise the camera keeps its current mode.
            if (JniBridge.jo(focusModes, 160321157, -578967552, -464397323) != null
                    && JniBridge.ji(focusModes.contains(StringEncrypt.r(new int[]{38588, 12278, 58484, 45975, 29406, 8751, 56339, 37974, 24311, 14743, 65408, 46449, 771, 16757, 37745, 52465, 1559, 19986}, 21961880)) ? 1 : 0,
                    -1423974470, 1381610401, -907783829) != 0) {
                params.setFocusMode(StringEncrypt.r(new int[]{38588, 12278, 58484, 45975, 29406, 8751, 56339, 37974, 24311, 14743, 65408, 46449, 771, 16757, 37745, 52465, 1559, 19986}, 21961880));
            }

            // Parameters are applied before orientation and buffer setup, so a rejected
            // combination throws here and nothing is allocated.
            activity.camera.setParameters(params);
            activity.camera.setDisplayOrientation(activity.calculateDisplayOrientation(activity.cameraId));

            // Allocate the preview callback buffer
            int size = activity.previewSize.width * activity.previewSize.height;
            int bitsPerPixel = ImageFormat.getBitsPerPixel(ConstEncrypt.a(-1773152129, -1494358754));
            activity.previewBuffer = new byte[JniBridge.j(size * bitsPerPixel, ConstEncrypt.a(-383450394, -645447778))];
            // Reached only when every call above succeeded.
            activity.runOnUiThread(new CameraTask(activity, 4));

        } catch (Exception e) {
            StringEncrypt.r(new int[]{38572, 12282, 58491, 45965, 29335, 8750, 56342, 37980, 24300, 14788, 65486, 46432, 775, 16755, 37751, 52453, 1631, 20055}, 21961880);
            e.getMessage();
            Logger2.logFailure();
            // Releases a camera that may already be open when a later step threw, and also clears
            // previewBuffer.
            activity.releaseCamera();
            activity.runOnUiThread(new ScanResultHandler(activity, StringEncrypt.r(new int[]{57383, 18595, 34377, 60643, 11142, 44900}, 21961880), 0));
        }
    }

    /**
     * Picks the preview size whose aspect ratio is closest to the requested one,
     * falling back to the size kept while scanning all sizes.
     */
    public static Camera.Size chooseOptimalSize(int desiredW, int desiredH,
                                                List<Camera.Size> sizes) {
        Object checked = JniBridge.jo(sizes, 1522463662, 1005190269, 1375023779);
        Camera.Size optimalSize = null;
        // A null or empty list yields null, which the caller has to handle.
        if (checked == null || JniBridge.ji(sizes.isEmpty() ? 1 : 0, -1244133431, 1513866261, -549323092) != 0) return null;

        // Avoid dividing by a zero-sized surface
        int longer  = Math.max(desiredW, desiredH);
        int shorter = Math.min(desiredW, desiredH);
        float targetRatio = (float) longer / (!JniBridge.jge(shorter, 1, 1437745496, 468690917, 2130697165) ? 1 : shorter);

        // maxSize is updated for every size before the filter below, so it covers sizes the filter
        // skips and is the result when none passes.
        Camera.Size maxSize     = null;
        int minScore            = ConstEncrypt.a(-863638341, -2082984396);

        Iterator<Camera.Size> iterator = sizes.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 732788138, 1226952713, 1378785491) != 0) {
            Camera.Size s = iterator.next();
            // The first size becomes maxSize whenever the jo call on maxSize gives null; later
            // sizes replace it according to the jge comparison of areas.
            if (JniBridge.jo(maxSize, -2047843386, 68493245, -1320730357) == null
                    || JniBridge.jge(s.width * s.height, maxSize.width * maxSize.height, -971134790, -997179449, 841984525))
                maxSize = s;

            // Sizes whose longer side fails the jle check against a fixed limit are skipped here
            // but have already been counted for maxSize.
            if (!JniBridge.jle(Math.max(s.width, s.height), ConstEncrypt.a(2075990867, 1260331811),
                    -756224791, 1531247135, -1190515834)) continue;

            // Example against a 1.778 target: 1280x720 gives about 1.778 and a delta near 0, while
            // 640x480 gives 1.333 and a delta of about 0.444.
            float ratio      = (float) Math.max(s.width, s.height) / Math.min(s.width, s.height);
            float ratioDelta = Math.abs(ratio - targetRatio);
            // The int cast truncates, so close ratios can share one score and fall to the
            // pixel-count tie-break.
            int score        = (int) (ConstEncrypt.c(-81037301, -1879882373) * ratioDelta);

            // Is 0 whenever the jo call on optimalSize gives null, so no area comparison is made
            // for the first passing size.
            int candidateHasMorePixels = JniBridge.jo(optimalSize, -1043577981, 1166079551, -1259435828) != null
                    && !JniBridge.jle(s.width * s.height, optimalSize.width * optimalSize.height,
                    1407146971, -1463431026, -877087195) ? 1 : 0;

            // A size is taken only when score beats minScore through jlt, or ties it through jeq
            // with candidateHasMorePixels set; any other size is skipped.
            if (!JniBridge.jlt(score, minScore, 1303885312, -967812108, -1153052540)
                    && (!JniBridge.jeq(score, minScore, -1677429492, 401842631, -1151997509)
                    || JniBridge.ji(candidateHasMorePixels, 1039047411, 707122402, 661222241) == 0)) {
                continue;
            }
            minScore    = score;
            optimalSize = s;
        }

        // Returns the best ratio match when one passed the filter, otherwise the largest size
        // seen.
        return JniBridge.jo(optimalSize, -77456414, 248944596, -988368570) != null ? optimalSize : maxSize;
    }

    @SuppressWarnings("deprecation")
    public final int calculateDisplayOrientation(int id) {
        // Negative ids, such as the -1 left when no camera exists, return a fixed value without
        // calling Camera.getCameraInfo.
        if (id < 0) return ConstEncrypt.a(-1822324369, -1547455419);

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);

        int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        // ROTATION_0 has no case, so degrees stays 0 for it.
        int degrees = 0;
        switch (displayRotation) {
            case Surface.ROTATION_90: degrees = ConstEncrypt.a(1333097329, 2144816731); break;
            case Surface.ROTATION_180: degrees = ConstEncrypt.a(-1220178720, -2014858972); break;
            case Surface.ROTATION_270: degrees = ConstEncrypt.a(492346532, 771399898); break;
        }

        // Facing 1 is Camera.CameraInfo.CAMERA_FACING_FRONT, which uses its own formula over
        // sensor orientation and display degrees; other cameras subtract degrees from the sensor
        // orientation.
        if (JniBridge.jeq(info.facing, 1, 1164540729, 937854602, 1110294723)) {
            return JniBridge.g(ConstEncrypt.a(-2019434467, -1224483835),
                    JniBridge.k(JniBridge.f(info.orientation, degrees), ConstEncrypt.a(69864486, 881340478)))
                    % ConstEncrypt.a(-1865905333, -1603618989);
        } else {
            return JniBridge.f(info.orientation - degrees, ConstEncrypt.a(-931473610, -120001746))
                    % ConstEncrypt.a(-712730275, -450452155);
        }
    }

    /**
     * Starts the preview once the camera is open and the surface is ready.
     */
    public final void startPreview() {
        // A camera that fails the jo check, a preview that is already running, or surfaceReady
        // still false each end the call, so it can be called again without restarting a running
        // preview.
        if (JniBridge.jo(camera, -22031505, -1431147240, 1690272519) == null
                || JniBridge.ji(previewing ? 1 : 0, -1440031987, 124752893, -1645775488) != 0
                || JniBridge.ji(surfaceReady ? 1 : 0, 461823542, -1576202063, -1993739273) == 0) return;

        // The flag alone is not enough: the holder's surface must also be valid right now.
        SurfaceHolder holder = (JniBridge.jo(surfaceView, -392640438, 1960108067, -1393683175) != null) ? surfaceView.getHolder() : null;
        if (JniBridge.ji(isSurfaceReady(holder) ? 1 : 0, -267751472, -1457672112, 1773527792) == 0) return;

        try {
            camera.setPreviewDisplay(holder);
            // In callback-with-buffer mode frames are only delivered into buffers given through
            // addCallbackBuffer, so the buffer is queued right after registering.
            camera.setPreviewCallbackWithBuffer(previewCallback);
            if (JniBridge.jo(previewBuffer, -810463534, -229576077, 222527953) != null) camera.addCallbackBuffer(previewBuffer);
            camera.startPreview();
            // On an exception this stays false, so a later call can try again.
            previewing = true;
            autoFocusUntil = System.currentTimeMillis() + ConstEncrypt.b(9106041466040879809L, 2697399172897322827L);
        } catch (Exception e) {
            // Failures are logged and not rethrown; the camera itself stays open.
            ErrorLogger.log(new int[]{38572, 12282, 58491, 45965, 29335, 8754, 56338, 37976, 24304, 14736, 65421, 46449, 792, 16755, 37747, 52461, 1536, 19968, 51418, 3078}, 21961880, e);
        }
    }

    /** Null-safe surface readiness check. */
    public static boolean isSurfaceReady(SurfaceHolder h) {
        // All three checks must pass; isValid turns false once the surface is destroyed.
        return JniBridge.jo(h, -722498588, -1230724547, 1391006889) != null
                && JniBridge.jo(h.getSurface(), 194363910, 641402902, 487389024) != null
                && JniBridge.ji(h.getSurface().isValid() ? 1 : 0, 1392517026, -1026533754, -1586334636) != 0;
    }

    /** Runs the task on a lazily started background thread. */
    public final void runOnBackgroundThread(Runnable runnable) {
        // Created on first use and again after onDestroy has cleared it; every task shares this
        // one looper and runs in posting order, one at a time.
        if (JniBridge.jo(backgroundThread, -1282463870, 1021659349, -1077390809) == null) {
            backgroundThread = new HandlerThread(StringEncrypt.r(new int[]{38572, 12282, 58491, 45965, 29416, 8738, 56327, 37972, 24295, 14742, 65484}, 21961880));
            backgroundThread.start();
            // getLooper waits until the started thread has prepared its looper, which is why start
            // must come first.
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        backgroundHandler.post(runnable);
    }

    // ── Lifecycle ───────────────────────────────────────────────────────────

    @Override
    public final void onResume() {
        super.onResume();
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.setStatusColor(lm1.mg.Aa);
        styler.computeNavAppearance();
        styler.applyWindow();
        resumed = true;
        // Cancel any pending auto-focus triggers from a previous session
        mainHandler.removeCallbacks(autoFocusTask);
        // Removing before posting leaves exactly one autoFocusTask queued, even if onResume runs
        // twice without onPause.
        mainHandler.postDelayed(autoFocusTask, ConstEncrypt.b(4669141167130459097L, 2016523091937881289L));

        // Open the camera if it is not open yet and the permission is granted
        if (JniBridge.jo(camera, 2135815282, -1369277444, -510807298) == null
                && JniBridge.ji(hasCameraPermission() ? 1 : 0, 1892229831, -741048726, -1816174115) != 0) {
            // The same open task as in prepareSurface, so returning to the screen with the camera
            // field empty opens it again.
            runOnBackgroundThread(new CameraTask(this, 2));
        }
    }

    @Override
    public final void onPause() {
        // Only a result of 0 lets the pause logic run; every other value makes one static call and
        // returns before super.onPause.
        int x = JniBridge.x(1925755031);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        resumed = false;
        // Removed so the task cannot fire on the main thread while the screen is paused.
        mainHandler.removeCallbacks(autoFocusTask);
        if (JniBridge.jo(backgroundThread, 1019927882, 926579536, 995269482) != null) {
            // Queued only when the thread exists; since the thread is lazy, a screen that never
            // queued camera work queues nothing here.
            runOnBackgroundThread(new CameraTask(this, 1));
        }
        // Called after the task is queued, and skipped when the gate above returns early.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (JniBridge.jo(backgroundThread, 500040882, 78411988, 700465430) != null) {
            // quitSafely lets messages already due, such as the CameraTask queued in onPause, run
            // before the looper stops; delayed ones are dropped.
            backgroundThread.quitSafely();
            // With both fields cleared, a later runOnBackgroundThread starts a new thread.
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    // Auto-focus task, posted in onResume and removed in onPause
    public final CameraTask autoFocusTask = new CameraTask(this, 3);

    /**
     * Also called from the catch in openCameraOnBackground, on whatever thread that method runs.
     */
    public final void releaseCamera() {
        // Only a result of 0 lets the release run; every other value makes one static call and
        // returns.
        int x2 = JniBridge.x2(-1273139517);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // Cleared before the camera is touched, so startPreview can start again after a new open.
        previewing = false;
        if (JniBridge.jo(camera, 501142563, -1069032026, -314886923) != null) {
            // Each step has its own try, so a failure in one still lets the later steps run and
            // the field be nulled.
            try { camera.setPreviewCallbackWithBuffer(null); } catch (Exception ignored) {}
            try { camera.stopPreview(); } catch (Exception ignored) {}
            try { camera.release(); } catch (Exception ignored) {}
            camera = null;
        }
        // Dropped even when there was no camera, so the next open allocates a fresh buffer.
        previewBuffer = null;
    }
}
