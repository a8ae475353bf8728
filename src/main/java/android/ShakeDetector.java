/*
 * Watches the accelerometer, gyroscope and magnetic sensor for a set time, then either continues a
 * pending login or shows a dialog. start records the time, registers for each present sensor and
 * posts timeoutTask and resultTask on a main-thread Handler. onSensorChanged latches a per-sensor
 * moved flag when successive readings differ by at least that sensor's threshold. stopListening,
 * guarded by stopped, cleans up, then calls the activity's loginManager.login or shows a
 * ConfirmDialog built from a count of sensors without a movement hit.
 */
package android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

public final class ShakeDetector
implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Handler handler;
    /**
     * Delay in milliseconds after which start posts resultTask.
     */
    public final long timeoutMs;
    public final LoginDialogListener listener;
    public final LoginInfo dialogInfo;
    /**
     * Each threshold is compared with the largest per-axis change between two readings of its own
     * sensor, in that sensor's units.
     */
    public final float accelThreshold;
    public final float gyroThreshold;
    public final float magThreshold;
    /**
     * Null when the device lacks that sensor; start skips null sensors and stopListening treats
     * them as not present.
     */
    public final Sensor accelSensor;
    public final Sensor gyroSensor;
    public final Sensor magSensor;
    /**
     * Set by onSensorChanged and read by stopListening; a flag is only recomputed while its test
     * on the flag is zero, so a hit is not cleared by later still readings.
     */
    public boolean accelMoved = false;
    public boolean gyroMoved = false;
    public boolean magMoved = false;
    /**
     * Previous reading per sensor; null until the first event, which makes that first comparison
     * false and only sets the baseline.
     */
    public float[] lastAccel = null;
    public float[] lastGyro = null;
    public float[] lastMag = null;
    /**
     * Set by the first stopListening call that gets past its check, so later calls return early.
     */
    public boolean stopped = false;
    /**
     * Overwritten by start with the current time.
     */
    public long startedAt = ConstEncrypt.b(8771363009472180466L, 2488830438873042306L);
    /**
     * Both tasks are built with this detector; start posts timeoutTask at once and resultTask
     * after timeoutMs, and stopListening removes both.
     */
    public final PeriodicTask timeoutTask = new PeriodicTask(8, this);
    public final TaskRunnable5 resultTask = new TaskRunnable5(16, this);

    public ShakeDetector(Context context, long timeoutMs, LoginDialogListener listener, LoginInfo dialogInfo, float accelThreshold, float gyroThreshold, float magThreshold) {
        this.sensorManager = (SensorManager)context.getApplicationContext().getSystemService(StringEncrypt.r(new int[]{54920, 28632, 42064, 62388, 13052, 25111}, 805846888));
        // Main-looper Handler, so both posted tasks run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutMs = timeoutMs;
        this.listener = listener;
        this.dialogInfo = dialogInfo;
        this.accelThreshold = accelThreshold;
        this.gyroThreshold = gyroThreshold;
        this.magThreshold = magThreshold;
        // Types 1, 4 and 5 are the Android constants for accelerometer, gyroscope and magnetic
        // field; getDefaultSensor returns null for one the device lacks.
        this.accelSensor = this.sensorManager.getDefaultSensor(1);
        this.gyroSensor = this.sensorManager.getDefaultSensor(4);
        this.magSensor = this.sensorManager.getDefaultSensor(5);
    }

    /**
     * Starts the check: the present sensors are listened to, the progress text runs (timeoutTask)
     * and after timeoutMs the check ends (resultTask: stopListening).
     */
    public final void start() {
        this.startedAt = System.currentTimeMillis();
        for (Sensor sensor : new Sensor[]{this.accelSensor, this.gyroSensor, this.magSensor}) {
            if (sensor != null) {
                this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
        this.handler.post(this.timeoutTask);
        this.handler.postDelayed(this.resultTask, this.timeoutMs);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only the gate runs here; accuracy changes do not touch any flag or reading.
        int f = JniBridge.x(1319298764);
        if (f != 0) {
            if (f == 1) {
                FallbackHandler.handleFallback();
                return;
            }
            if (f != 2) {
                if (f != 3) {
                    ErrorReporter.reportUnknown();
                    return;
                }
                FallbackHandler.handleDefault();
                return;
            }
            ErrorReporter.reportFailure();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int f = JniBridge.x2(1719272832);
        if (f != 0) {
            if (f == 1) {
                FallbackHandler.handleFallback();
                return;
            }
            if (f != 2) {
                if (f != 3) {
                    ErrorReporter.reportUnknown();
                    return;
                }
                FallbackHandler.handleDefault();
                return;
            }
            ErrorReporter.reportFailure();
            return;
        }
        // Each event updates only the state of its own sensor type; other types are ignored.
        switch (event.sensor.getType()) {
            case 1: {
                if (JniBridge.ji(this.accelMoved ? 1 : 0, 974086815, -19249444, -193521357) == 0) {
                    this.accelMoved = JniBridge.ji(ShakeDetector.exceedsThreshold(this.accelThreshold, this.lastAccel, event.values) ? 1 : 0, 323281600, -1415584991, -2005320559) != 0;
                }
                // The values are cloned so the stored reading stays fixed as later events arrive;
                // the copy is taken whether or not the comparison ran.
                this.lastAccel = (float[])event.values.clone();
                break;
            }
            case 4: {
                if (JniBridge.ji(this.gyroMoved ? 1 : 0, -1141781081, 1436718676, -554604925) == 0) {
                    this.gyroMoved = JniBridge.ji(ShakeDetector.exceedsThreshold(this.gyroThreshold, this.lastGyro, event.values) ? 1 : 0, 445229323, 586343665, 148467850) != 0;
                }
                this.lastGyro = (float[])event.values.clone();
                break;
            }
            case 5: {
                if (JniBridge.ji(this.magMoved ? 1 : 0, -1655680297, -1091827, 1377646762) == 0) {
                    this.magMoved = JniBridge.ji(ShakeDetector.exceedsThreshold(this.magThreshold, this.lastMag, event.values) ? 1 : 0, -1859331374, 625113514, -2066964984) != 0;
                }
                this.lastMag = (float[])event.values.clone();
            }
        }
    }

    public final void stopListening() {
        if (JniBridge.ji(this.stopped ? 1 : 0, -774579726, 1862836568, -1904327206) != 0) {
            return;
        }
        this.stopped = true;
        // Pending tasks are removed and the listener unregistered before the flags are read, so no
        // further events change them.
        this.handler.removeCallbacks(this.resultTask);
        this.handler.removeCallbacks(this.timeoutTask);
        this.sensorManager.unregisterListener(this);
        LoginDialogListener stopListener = this.listener;
        if (JniBridge.jo(stopListener, -203896830, 1921048455, -1309005067) != null) {
            stopListener.updateText(ConstEncrypt.a(1851946017, 1589659957));
        }
        // Presence and hit are captured as 0 or 1 per sensor for the tests below.
        int hasAccel = JniBridge.jo(this.accelSensor, -1289154393, 1261376305, -928760090) != null ? 1 : 0;
        int accelHit = this.accelMoved ? 1 : 0;
        int hasGyro = JniBridge.jo(this.gyroSensor, -1766379362, -889347483, 1827188619) != null ? 1 : 0;
        int gyroHit = this.gyroMoved ? 1 : 0;
        int hasMag = JniBridge.jo(this.magSensor, -629428672, -1267369267, 1588390397) != null ? 1 : 0;
        int magHit = this.magMoved ? 1 : 0;
        LoginInfo info = this.dialogInfo;
        if (JniBridge.jo(info, 1899004448, 1682955416, 635265992) != null) {
            LoginActivity activity = info.activity;
            String title = info.title;
            String message = info.message;
            String username = info.account;
            String password = info.password;
            // The loading dialog is dismissed only when it exists and isAdded passes; either way
            // the activity's loadingDialog and pendingTask are cleared before the result is acted
            // on.
            if (JniBridge.jo(activity.loadingDialog, -1539766424, 1136783397, -681915843) != null && JniBridge.ji(activity.loadingDialog.isAdded() ? 1 : 0, -62756609, -1027772020, 240985091) != 0) {
                activity.loadingDialog.dismiss();
            }
            activity.loadingDialog = null;
            activity.pendingTask = null;
            // Login proceeds when, for at least one sensor, the pair present-and-moved holds
            // inside the ji test; login receives title, message, username and password in that
            // order and the method returns with no dialog.
            if (JniBridge.ji(JniBridge.ji(hasAccel, -1842078800, 857067729, -1853622767) != 0 && JniBridge.ji(accelHit, -1489335739, -1517003274, 839707331) != 0 || JniBridge.ji(hasGyro, 2127341446, 209068405, 1108917123) != 0 && JniBridge.ji(gyroHit, -1024206934, -445103595, 388606159) != 0 || JniBridge.ji(hasMag, 2069234620, 2080880016, 938707804) != 0 && JniBridge.ji(magHit, 158510713, 1274816086, 1915532639) != 0 ? 1 : 0, 1568536755, 1238531943, 604879524) != 0) {
                if (JniBridge.jo(activity.loginManager, 1457211942, 464451017, 2111275679) != null) {
                    activity.loginManager.login(title, message, username, password);
                }
                return;
            }
            // Gate for the dialog path; a nonzero result ends the method with no dialog, after the
            // loading dialog has already been cleared.
            int f = JniBridge.x(-1574501280);
            if (f != 0) {
                if (f == 1) {
                    FallbackHandler.handleFallback();
                    return;
                }
                if (f != 2) {
                    if (f != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.handleDefault();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            // Counts the available sensors that did not register movement.
            int count = 0;
            // An absent sensor makes its inner pair 0 just as a still one does, so with a still
            // accelerometer and no gyroscope or magnetometer, all three increments run and count
            // is 3.
            if (JniBridge.ji(JniBridge.ji(hasAccel, -544237032, 596195213, -861630235) != 0 && JniBridge.ji(accelHit, 1785489473, 1341973365, 355644996) != 0 ? 1 : 0, -603835755, 352359500, -106914903) == 0) {
                ++count;
            }
            if (JniBridge.ji(JniBridge.ji(hasGyro, -1958519902, 558619254, -1700086620) != 0 && JniBridge.ji(gyroHit, -1968481545, 1618937222, -629775871) != 0 ? 1 : 0, 224298716, -1371275330, -1816181742) == 0) {
                ++count;
            }
            // The same present-and-moved test as the two above, written with its branches swapped.
            if (JniBridge.ji(JniBridge.ji(hasMag, 1449943139, -2027885378, -504450643) == 0 || JniBridge.ji(magHit, 1326892000, -1060439302, -1082260374) == 0 ? 0 : 1, 1177668954, 408734513, 1859074843) == 0) {
                ++count;
            }
            // The dialog message is produced by TextFormatter.appendDecoded from count placed in
            // StringBuilders.create.
            String fail1text = TextFormatter.appendDecoded(new int[]{59335, 44600, 24624, 5263, 3020, 17639, 13581, 7031, 58309, 44642, 26657, 12424, 48007, 22376}, 32669969, StringBuilders.create(count));
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.title = StringEncrypt.r(new int[]{3089, 40571, 26043, 14281, 58629, 44220}, 32669969);
            confirmDialog.message = fail1text;
            confirmDialog.confirmText = StringEncrypt.r(new int[]{345, 47125, 24979, 2830}, 32669969);
            confirmDialog.cancelText = StringEncrypt.r(new int[]{11368, 43888}, 32669969);
            // OfflineCache receives the activity, title, message and username, but not the
            // password.
            confirmDialog.listener = new OfflineCache(activity, title, message, username);
            confirmDialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Returns whether the largest absolute per-axis change reaches threshold, compared over the
     * shorter array. Example: threshold 0.5, previous {0, 0, 9.8}, current {0.2, -0.6, 9.8}:
     * changes are 0.2, 0.6 and 0, and the maximum 0.6 is at least 0.5, so true. A null array gives
     * false, and two empty arrays leave max at 0, so the result is true only for a threshold of 0
     * or less.
     */
    public static boolean exceedsThreshold(float threshold, float[] previous, float[] current) {
        if (JniBridge.jo(previous, -700793570, -1884097057, 1764390321) == null || JniBridge.jo(current, 1815251505, -1355923798, -205616661) == null) {
            return false;
        }
        float max = 0.0f;
        int len = Math.min(previous.length, current.length);
        int i = 0;
        while (!JniBridge.jge(i, len, -1958463756, -543928238, 1685216214)) {
            max = Math.max(max, Math.abs(current[i] - previous[i]));
            ++i;
        }
        return max >= threshold;
    }
}
