/*
 * Shows a bottom-sheet update dialog and runs a download-then-install flow through one shared
 * AppUpdateInstaller. The constructor binds the activity and the installer. fw(...) must run
 * before qx(), because it stores the download URL in tk and creates the views that qx() disables
 * and refreshes. Button clicks reach this class through DialogActionListener kinds 0 to 3. qx()
 * starts work once, latched by se, and either reuses a finished file, reports through
 * CallbackAdapter3, or enqueues an HTTP request whose result NetworkListener writes into the cache
 * file. du() hands UrlCenter.updateUrl to startActivity as a URI.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 封装 AppUpdateInstaller 下载安装流程的弹窗 UI 层
 */
public final class og2 {
    /**
     * Primary action button, relabelled in fw() according to whether a finished download already
     * exists, and disabled by qx() once a download starts.
     */
    public TextView fw;
    public ImageView ir;
    public ProgressBar mg;
    public TextView mp;
    /**
     * Replaced by a new dialog on every fw() call; the earlier one is not dismissed here.
     */
    public BottomSheetDialog qt;
    /**
     * Download URL saved by fw(); may be null or blank, which qx() handles before setting se.
     */
    public String tk;
    /**
     * Set to true by qx() when work begins; nothing in this class clears it, so each later qx()
     * call is ignored.
     */
    public boolean se = false;
    public final Activity qx;
    /**
     * Shared installer whose completed, downloading, apkPath, callback and activityRef fields qx()
     * reads and rewrites.
     */
    public final AppUpdateInstaller du;

    public og2(Activity activity) {
        this.qx = activity;
        // 双重检查创建 AppUpdateInstaller 单例
        if (JniBridge.jo(AppUpdateInstaller.instance, 1567814974, 242744576, 1671902542) == null) {
            synchronized (AppUpdateInstaller.class) {
                if (JniBridge.jo(AppUpdateInstaller.instance, -1421183227, 610172982, -1078539709) == null) {
                    AppUpdateInstaller.instance = new AppUpdateInstaller(activity);
                }
            }
        }
        // Read after the block, so it holds whichever instance was created first; a later og2
        // built with another activity does not replace the activity given to that installer.
        du = AppUpdateInstaller.instance;
    }

    /**
     * Uses a decoded action with the trimmed update URL; any exception from startActivity, such as
     * no app handling the intent, is swallowed and replaced by a short toast.
     */
    public final void du() {
        Activity activity = this.qx;
        String updateUrl = UrlCenter.updateUrl.trim();
        try {
            activity.startActivity(new Intent(StringEncrypt.decode(new int[]{32697, 50928, 3449, 23190, 39903, 52015, 13573, 32016,
                    47084, 53389, 5854, 23651, 59907, 43109, 31276, 9698, 61185, 42756, 8590, 58702, 44208, 31729,
                    14579, 61014, 21627, 40945}, -784049826), Uri.parse(updateUrl)));
        } catch (Exception e) {
            Toast.makeText(activity, StringEncrypt.decode(new int[]{6712, 43595, 28494, 1508, 63231, 17038, 25353}, -784049826),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public final void fw(String version, String url, String notes, boolean hasPermission) {
        // Only a result of 0 lets the method continue; 1, 2, 3 and any other value each call one
        // bp0 or no2 method and return before any dialog state changes. The same gate recurs
        // before the file check, after show() and in qx().
        int entryCheck = JniBridge.x2(-1988401418);
        if (entryCheck != 0) {
            if (entryCheck != 1) {
                if (entryCheck != 2) {
                    if (entryCheck != 3) {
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
        // Stored before any view work so a later qx() call sees this URL even if the rest of the
        // method returns early.
        this.tk = url;
        if (JniBridge.jo(version, -1786345083, -581444984, 2020830845) != null) {
            // A decoded regex replacement is applied and the result trimmed before it is appended
            // to the title.
            version = version.replaceAll(StringEncrypt.decode(new int[]{32654}, -784049826),
                    StringEncrypt.decode(new int[0], -784049826)).trim();
        }
        // Becomes 1 only when the ji call on the hasPermission flag returns 0; it is tested again
        // when deciding whether ir is hidden.
        int needManualPermission = JniBridge.ji(hasPermission ? 1 : 0, 1511499554, -1425784441, -1045308459) == 0 ? 1 : 0;
        Activity activity = this.qx;
        qt = new BottomSheetDialog(activity);
        // Inflated without attaching to the parent, so the layout only enters the dialog through
        // setContentView below.
        View root = LayoutInflater.from(activity)
                .inflate(lm1.fu.g, qt.findViewById(ConstEncrypt.decodeInt(-1642323345, -1346625763)), false);
        TextView titleView = root.findViewById(lm1.gh.UD);
        TextView notesView = root.findViewById(lm1.gh.bE);
        mp = root.findViewById(lm1.gh.wE);
        this.fw = root.findViewById(lm1.gh.aE);
        ir = root.findViewById(lm1.gh.Ow);
        mg = root.findViewById(lm1.gh.Ac);

        // When version fails these checks the title keeps the text from the layout.
        if (JniBridge.jo(version, 1749559166, -1663774448, -1002517730) != null
                && JniBridge.ji(version.isEmpty() ? 1 : 0, 1890765549, 269181551, 1343985138) == 0) {
            titleView.setText(StringEncrypt.decode(new int[]{8331, 38099, 20719, 15853, 65024, 47374, 21069, 32030}, -784049826)
                    + version);
        }

        notesView.setText(notes);

        qt.setContentView(root);
        // With both calls the sheet ignores outside touches and the back key.
        qt.setCanceledOnTouchOutside(false);
        qt.setCancelable(false);

        // Dragging starts enabled and is switched off again below in the branch that also hides
        // ir.
        qt.getBehavior().setDraggable(true);

        if (JniBridge.ji(needManualPermission, 758353711, 1304458220, 1347535283) == 0) {
            ir.setVisibility(ConstEncrypt.decodeInt(237251403, 1048974899));
            qt.getBehavior().setHideable(false);
            qt.getBehavior().setDraggable(false);
        }

        AppUpdateInstaller installer = this.du;
        int stateCheck = JniBridge.x(2124463190);
        if (stateCheck != 0) {
            if (stateCheck != 1) {
                if (stateCheck != 2) {
                    if (stateCheck != 3) {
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
        // 检查 AppUpdateInstaller 记录的文件是否已存在
        int fileReady = JniBridge.ji(JniBridge.ji(installer.completed ? 1 : 0, -1910588828, -2051184511, 989982613) != 0
                && JniBridge.ji(TextUtils.isEmpty(installer.apkPath) ? 1 : 0, 4305789, 438218662, 721232299) == 0
                && JniBridge.ji(new File(installer.apkPath).exists() ? 1 : 0, -1525640823, 428894939, -1943878110) != 0 ? 1 : 0,
                68824064, 2114507446, 1253098438);
        // fileReady is nonzero only when the installer is marked completed, has a non-empty
        // apkPath and that file exists; that case wires listener kind 0, every other case kind 1.
        if (fileReady != 0) {
            this.fw.setText(StringEncrypt.decode(new int[]{1299, 38381, 22164, 53793}, -784049826));
            this.fw.setOnClickListener(new DialogActionListener(this, 0));
        } else {
            this.fw.setText(StringEncrypt.decode(new int[]{1299, 38381, 27625, 16212}, -784049826));
            this.fw.setOnClickListener(new DialogActionListener(this, 1));
        }

        // The kind number passed to DialogActionListener selects which action each view triggers.
        mp.setOnClickListener(new DialogActionListener(this, 2));
        ir.setOnClickListener(new DialogActionListener(this, 3));

        // The window dim and decor overlay below are applied only after show(), and only if the
        // same gate passes again.
        qt.show();
        int windowCheck = JniBridge.x(1256545293);
        if (windowCheck != 0) {
            if (windowCheck != 1) {
                if (windowCheck != 2) {
                    if (windowCheck != 3) {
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
        if (JniBridge.jo(qt, 1841822639, 660799419, 2047293796) != null
                && JniBridge.jo(qt.getWindow(), -540241536, 549361483, -808436805) != null) {
            // Replaces the dialog's default background dim with a decoded amount.
            qt.getWindow().setDimAmount(ConstEncrypt.decodeFloat(1445735983, 1503103685));

            try {
                // 在 Activity 的 decorView 上叠加一层视图，弹窗关闭时交给 MaskDismissListener 处理
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // Inflated against decorView for its layout parameters, then added last so it sits
                // above the activity's content.
                View maskView = LayoutInflater.from(activity).inflate(lm1.fu.zu, decorView, false);
                decorView.addView(maskView);

                // Runs on every dismissal, whichever button caused it. If anything here throws,
                // the dialog stays shown without the overlay; the decoded strings and message are
                // computed and dropped.
                qt.setOnDismissListener(new MaskDismissListener(3, maskView, decorView));
            } catch (Exception e) {
                StringEncrypt.decode(new int[]{32653, 50926, 3449, 23173, 39876, 52003, 13612, 32095, 47083, 53378, 5837,
                        23651, 59935}, -784049826);
                StringEncrypt.decode(new int[]{32670, 50943, 3444, 23176, 39893, 52002, 13633, 32074, 47082, 53443, 5849,
                        23651, 59929, 43057, 31328, 9711, 61207, 42754, 8647, 58691, 44223, 31676, 14542, 61048, 21580,
                        40905, 53360, 12789, 29902, 47942, 52056}, -784049826);
                e.getMessage();
            }
        }
    }

    /**
     * Any call after se is set does nothing, so repeated taps cannot start a second download from
     * this dialog.
     */
    public final void qx() {
        if (JniBridge.ji(se ? 1 : 0, 1893829924, 1144263990, 74949986) == 0) {
            Object urlRef = JniBridge.jo(this.tk, -718452903, -1959673818, 1857993231);
            Activity activity = this.qx;
            // When tk fails these checks, UpdateDialogTask kind 0 is posted and se stays false, so
            // a later call can try again.
            if (urlRef == null || JniBridge.ji(this.tk.trim().isEmpty() ? 1 : 0, -1222835729, 159862343, -1908903208) != 0) {
                activity.runOnUiThread(new UpdateDialogTask(this, 0));
                return;
            }
            // se is set and the button disabled before any network work, then UpdateDialogTask
            // kind 1 is posted to the UI thread.
            se = true;
            fw.setEnabled(false);
            activity.runOnUiThread(new UpdateDialogTask(this, 1));
            String downloadUrl = this.tk;
            // Kind 24 wraps this og2; it is the callback the installer or this method uses to
            // report the outcome.
            CallbackAdapter3 callback = new CallbackAdapter3(24, this);
            AppUpdateInstaller installer = this.du;
            Handler handler = installer.mainHandler;
            int stateCheck = JniBridge.x(-1106298499);
            if (stateCheck != 0) {
                if (stateCheck != 1) {
                    if (stateCheck != 2) {
                        if (stateCheck != 3) {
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
            // The installer's activity link is rebound to this dialog's activity on every start,
            // held weakly, or set to null.
            installer.activityRef = JniBridge.jo(activity, -1520847431, 1744143513, -233960368) != null
                    ? new WeakReference<>(activity) : null;
            // An empty URL skips the download and only refreshes the callback's view on the UI
            // thread.
            if (JniBridge.ji(TextUtils.isEmpty(downloadUrl) ? 1 : 0, 2146149252, -866960207, -2095406523) != 0) {
                if (JniBridge.jo(callback, -758379474, -2100611527, 1621428071) != null) {
                    StringEncrypt.decode(new int[]{26058, 7674, 52730, 27992, 33171, 58661}, 352221725);
                    callback.refreshOnUiThread();
                    return;
                }
            } else if (JniBridge.ji(installer.completed ? 1 : 0, -965503448, 671247428, -556546276) != 0
                    && JniBridge.ji(TextUtils.isEmpty(installer.apkPath) ? 1 : 0, 1530267771, 2084384808, 396952867) == 0
                    && JniBridge.ji(new File(installer.apkPath).exists() ? 1 : 0, -1078058024, -208646849, 2089571223) != 0) {
                // 文件已存在，直接回调
                if (JniBridge.jo(callback, 1189069055, -669359687, -1368941514) != null) {
                    // A completed file that still exists is reused: no request is made and
                    // DelayedButtonTask kind 1 runs on the UI thread.
                    activity.runOnUiThread(new DelayedButtonTask(callback, 1));
                    return;
                }
            } else {
                // A new download starts only when none is running; otherwise the branch below
                // refreshes the callback and the running download keeps its earlier callback.
                if (JniBridge.ji(installer.downloading ? 1 : 0, 1368069579, -912299483, -1464450402) == 0) {
                    // Flags are set before the directory and request are made, so each failure
                    // path below resets downloading and completed.
                    installer.callback = callback;
                    installer.downloading = true;
                    installer.completed = false;
                    // The file name is a decoded prefix, the current time in milliseconds and a
                    // decoded suffix, so each download gets its own file in the apk folder.
                    StringBuilder builder = new StringBuilder()
                            .append(StringEncrypt.decode(new int[]{11168, 37623, 22900, 3746, 53212, 40751, 24860, 10566,
                            58344, 33951, 17132}, 352221725)).append(System.currentTimeMillis());
                    String fileName = TextFormatter.appendDecoded(new int[]{11247, 37606, 22900, 3734}, 352221725, builder);
                    File dir = new File(YcApp.getInstance().getCacheDir(), "apk");
                    // Fails only when the folder is absent and mkdirs() also fails;
                    // ViewTaskRunnable kind 0 then reports this on the installer's main handler.
                    if (JniBridge.ji(dir.exists() ? 1 : 0, -2009075231, -2020442298, 1057993687) == 0
                            && JniBridge.ji(dir.mkdirs() ? 1 : 0, 1543161363, -1702782999, -237409142) == 0) {
                        installer.downloading = false;
                        installer.completed = false;
                        StringEncrypt.decode(new int[]{11150, 37612, 22860, 3721, 53213, 40751, 24892, 10568, 58347, 33940,
                                17119, 2160, 48661, 64620, 11902, 29160}, 352221725);
                        StringEncrypt.decode(new int[]{20001, 65106, 2847, 20487, 33186, 4130, 6038, 30322, 58278, 34010},
                                352221725);
                        dir.getAbsolutePath();
                        handler.post(new ViewTaskRunnable(installer, 0));
                        return;
                    }
                    File file = new File(dir, fileName);
                    // apkPath points at the target before any bytes arrive; completed stays false,
                    // so the file check cannot accept a partial file.
                    installer.apkPath = file.getAbsolutePath();
                    HttpRequest request = new HttpRequest.Builder().url(downloadUrl).method(StringEncrypt.decode(new int[]{11142, 37570, 22864}, 352221725), null).build();
                    // Request build failure resets the flags and posts ViewTaskRunnable kind 1
                    // instead.
                    if (JniBridge.jo(request, -1595282852, -700901206, 1181929350) == null) {
                        installer.downloading = false;
                        installer.completed = false;
                        handler.post(new ViewTaskRunnable(installer, 1));
                        return;
                    }
                    (installer.executor = installer.httpClient.newCall(request)).enqueue(new NetworkListener(installer, file));
                    return;
                }
                if (JniBridge.jo(callback, -939650780, 672496064, -548842092) != null) {
                    StringEncrypt.decode(new int[]{30259, 62862, 5903, 33152, 33106, 52734, 2587, 32271, 27719, 3254},
                            352221725);
                    callback.refreshOnUiThread();
                }
            }
        }
    }
}
