/*
 * Shows a crash report screen for the text passed in the launching Intent. onCreate styles the
 * window, sets the layout and title, and may set a recents-screen task description chosen by two
 * SDK-level checks. It then fills the message field from a string extra or a fixed fallback and
 * shows it under the app name. An optional boolean extra picks a short or long toast, and the two
 * buttons get CrashActivityClickListener instances that differ only by the index 0 or 1.
 */
package com.video.app.crash;

import android.CrashActivityClickListener;
import android.WindowStyler;
import android.app.ActivityManager;
import android.lm1;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import kotlin.NoWhenBranchMatchedException;

/**
 * 崩溃报告页面：展示崩溃信息。
 */
public final class CrashActivity extends AppCompatActivity {

    /**
     * onCreate overwrites this before anything is displayed, so the initial value matters only to
     * code that reads message before onCreate runs.
     */
    public String message = StringEncrypt.r(new int[0], -1530104044);
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 窗口样式设置。
        WindowStyler windowConfig = new WindowStyler(this, getWindow(), true);
        windowConfig.makeTransparent();
        windowConfig.lightStatusValue = true;
        windowConfig.useLightStatusValue = true;
        // applyWindow() is called only after both light-status fields are assigned; the other activities keep the same
        // order.
        windowConfig.applyWindow();

        // setContentView has to come before the findViewById calls below, which would otherwise
        // find no views to cast and fill.
        setContentView(lm1.fu.lt);

        String appName = getString(lm1.dg.zg);
        setTitle(appName + " - 崩溃报告");

        // 在最近任务视图中显示应用名；失败时忽略。
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // Only one of the two task description forms is set, and neither is set when both
            // JniBridge.jlt checks pass.
            if (!JniBridge.jlt(sdkInt, ConstEncrypt.a(-355526332, -630381547), 517448746, 470212817, 846428555)) {
                // TaskDescription.Builder exists from API 33 on.
                setTaskDescription(new ActivityManager.TaskDescription.Builder()
                    .setLabel(appName + " - 崩溃报告")
                    .setIcon(lm1.se.dn)
                    .setPrimaryColor(ConstEncrypt.a(-1071529303, 259850201))
                    .build());
            } else if (!JniBridge.jlt(sdkInt, ConstEncrypt.a(-692127568, -434321963), 453759569, 1770911757, 1109661484)) {
                // This constructor takes a label, an icon bitmap (null here) and a primary color.
                setTaskDescription(new ActivityManager.TaskDescription(appName + " - 崩溃报告", null, ConstEncrypt.a(1802135078, -1539876010)));
            }
        } catch (Exception e) {
        }

        // 提取参数。
        String extra = getIntent().getStringExtra(StringEncrypt.r(new int[]{21176, 60393, 8298, 30606, 46791, 58908, 6153, 20552, 39655}, -1530104044));
        // The extra becomes the message only when the JniBridge.jo result is non-null; otherwise a
        // fixed fallback text is used, so the TextView below always gets one of these two.
        message = (JniBridge.jo(extra, -1164523789, 532692021, -1779120202) != null) ? extra : StringEncrypt.r(new int[]{13815, 40062, 46337, 64526}, -1530104044);

        ((TextView) findViewById(lm1.gh.Ay)).setText(appName + " - 崩溃报告");
        ((TextView) findViewById(lm1.gh.Oz)).setText(message);

        // 仅当 Intent 携带标志参数时显示提示。
        if (JniBridge.ji(getIntent().hasExtra(StringEncrypt.r(new int[]{21167, 60414, 8296, 30606, 46791, 58935, 6203, 20552, 39669, 64901, 15308, 29030, 50971, 34151}, -1530104044)) ? 1 : 0, 1921724103, -218172613, -1328029556) != 0) {
            // This branch runs only after hasExtra reported the key, so the false default applies
            // only if the stored value is not a boolean.
            boolean flag = getIntent().getBooleanExtra(StringEncrypt.r(new int[]{21167, 60414, 8296, 30606, 46791, 58935, 6203, 20552, 39669, 64901, 15308, 29030, 50971, 34151}, -1530104044), false);

            // The flag is reduced to 1 or 0 and compared with 1: a match shows the short toast,
            // and the other path shows the long toast unless the check below throws first.
            if (JniBridge.jeq(flag ? 1 : 0, 1, -787717698, -600037903, 1033009471)) {
                Toast.makeText(this, StringEncrypt.r(new int[]{51140, 24692, 28178, 5444, 54437, 46300}, -1530104044), Toast.LENGTH_SHORT).show();
            } else {
                // 标志值只应为 0 或 1。
                if (JniBridge.ji(flag ? 1 : 0, 346599419, -613481288, -10119629) != 0) {
                    // Throwing NoWhenBranchMatchedException here aborts onCreate, so the activity does not finish starting
                    // on this path.
                    throw new NoWhenBranchMatchedException();
                }
                Toast.makeText(this, StringEncrypt.r(new int[]{51140, 24692, 28178, 5444, 61316, 27494, 59240, 56268, 51533, 25710}, -1530104044), Toast.LENGTH_LONG).show();
            }
        }

        // 设置按钮。
        ((Button) findViewById(lm1.gh.jl)).setOnClickListener(new CrashActivityClickListener(this, 0));
        ((Button) findViewById(lm1.gh.kq)).setOnClickListener(new CrashActivityClickListener(this, 1));
    }
}
