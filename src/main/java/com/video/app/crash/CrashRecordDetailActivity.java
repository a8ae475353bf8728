/*
 * Shows one crash record in full. initViews styles the window from the dark-mode setting, reads a
 * filename extra, rebuilds a timestamp from its leading characters and looks for a
 * crash_<timestamp>.log file in a subfolder of the external cache directory of the context held by
 * the shared CrashHandler. When that file is read its text is shown, otherwise the filename
 * itself, and the same text is handed to the ClickHandler4 on the button. getLayoutId supplies the
 * layout and initData does nothing.
 */
package com.video.app.crash;

import android.ClickHandler4;
import android.ClickRouter;
import android.CrashHandler;
import android.PrefsHelper2;
import android.WindowStyler;
import android.content.Context;
import android.lm1;
import android.widget.Button;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CrashRecordDetailActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return lm1.fu.mj;
    }

    @Override
    public final void initViews() {
        boolean isDark = PrefsHelper2.isSecondaryMode(this);

        WindowStyler windowConfig = new WindowStyler(this, getWindow(), true);
        windowConfig.makeTransparent();
        // lightStatusValue is derived from the dark-mode result, so the window style follows the current theme.
        windowConfig.lightStatusValue = JniBridge.ji(isDark ? 1 : 0, -2033284821, -1464305384, 517262659) == 0;
        windowConfig.useLightStatusValue = true;
        windowConfig.applyWindow();

        findViewById(lm1.gh.l2).setOnClickListener(new ClickRouter(16, this));
        ((TextView) findViewById(lm1.gh.UD)).setText(StringEncrypt.r(new int[]{15592, 46596, 39138, 9272}, -2076110353));

        String extra = getIntent().getStringExtra(StringEncrypt.r(new int[]{24994, 55541, 4965, 17550, 34241, 54528, 11019, 25426, 43505, 52887, 2258, 17005, 62477}, -2076110353));
        // filename falls back to a fixed string when the jo result is null, so the length check
        // and substring calls below do not receive null.
        String filename = (JniBridge.jo(extra, 2108897562, -1729933774, -705541544) != null) ? extra : StringEncrypt.r(new int[0], -2076110353);

        // The CrashHandler instance comes from its lazy holder; only its context field is used
        // here, to reach the cache directory.
        CrashHandler crashHandler = (CrashHandler) CrashHandler.lazyInstance.getValue();
        String content = null;
        // 尝试读取对应的崩溃日志文件内容。
        if (JniBridge.jge(filename.length(), ConstEncrypt.a(334622367, 592696316), -2131816127, 1897160063, -1051102898)) {
            // Only the leading part of the name, up to the index from ConstEncrypt.a, becomes the
            // timestamp, and the length comparison above guards the substring against a name that
            // is too short.
            String timestamp = filename.substring(0, ConstEncrypt.a(1255365558, 2054252245));
            // Three one-character strings are each replaced by an empty string, case-sensitively
            // since ignoreCase is false, so those characters are stripped from the timestamp in
            // turn.
            timestamp = StringsKt.replace(StringsKt.replace(StringsKt.replace(timestamp, StringEncrypt.r(new int[]{29452}, 822457623), StringEncrypt.r(new int[0], 822457623), false), StringEncrypt.r(new int[]{29441}, 822457623), StringEncrypt.r(new int[0], 822457623), false), StringEncrypt.r(new int[]{29467}, 822457623), StringEncrypt.r(new int[0], 822457623), false);

            // Only a stripped timestamp of exactly the expected length is split; the date and time
            // parts are rejoined with an underscore to form the log file name below.
            if (JniBridge.jeq(timestamp.length(), ConstEncrypt.a(-1437730618, -1695562312), -324382515, 1707320199, -1177825734)) {
                String datePart = timestamp.substring(0, ConstEncrypt.a(-1025551470, -226660630));
                String timePart = timestamp.substring(ConstEncrypt.a(564831454, 285776294));
                String matchTimestamp = datePart + "_" + timePart;
                // Each step toward the file is guarded, so a missing context, cache directory,
                // crash folder or log file leaves content null and the filename is shown instead.
                Context context = crashHandler.context;
                if (JniBridge.jo(context, -1400029662, 508038648, -2107175254) != null) {
                    File cacheDir = context.getExternalCacheDir();
                    if (JniBridge.jo(cacheDir, -554768045, -289661807, 15780018) != null) {
                        File crashDir = new File(cacheDir, StringEncrypt.r(new int[]{29506, 51733, 389, 22126, 38689}, 822457623));
                        if (JniBridge.ji(crashDir.isDirectory() ? 1 : 0, -1834312892, 317151629, -1326448711) != 0) {
                            File logFile = new File(crashDir, "crash_" + matchTimestamp + ".log");
                            if (JniBridge.ji(logFile.isFile() ? 1 : 0, -1117893810, -1226783212, 991735850) != 0) {
                                try {
                                    // readText loads the whole file as UTF-8, and on failure
                                    // content stays null.
                                    content = FilesKt.readText(logFile, Charsets.UTF_8);
                                } catch (Exception e) {
                                    // 读取失败时显示原始文本。
                                }
                            }
                        }
                    }
                }
            }
        }
        // When no log text was read, the filename string from the Intent, or its fallback, is
        // shown, and that same string goes to the button handler below.
        String displayText = (JniBridge.jo(content, -135647571, -2019784694, 1087675351) != null) ? content : filename;
        TextView contentView = (TextView) findViewById(lm1.gh.Ry);
        contentView.setText(displayText);
        // The top inset from ConstEncrypt.a is applied after the text is set, only when the
        // JniBridge.jo result for the view is non-null.
        if (JniBridge.jo(contentView, 712305647, 1163191970, 1602367549) != null) applyTopInsetDp(ConstEncrypt.a(-1813168181, -1555103055), contentView);

        ((Button) findViewById(lm1.gh.jl)).setOnClickListener(new ClickHandler4(3, this, displayText));
    }

    @Override
    public final void initData() {
    }
}
