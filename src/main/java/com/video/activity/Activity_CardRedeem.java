/*
 * Card-code redemption screen. submitRedeem validates the typed code and hands it, together with
 * PrefsNames.apiPath, to a TaskRunnable2 run by TaskExecutor; progress and errors appear through
 * showMessage. The submitting flag and the disabled button are set before the task is dispatched,
 * so a second submit returns immediately while one is pending. formatCode is a static helper that
 * inserts a separator character into a code string at four-character group boundaries.
 */
package com.video.activity;

import android.ActionListenerTwo;
import android.PrefsNames;
import android.CardRedeemClickListener;
import android.EditorActionDispatcher;
import android.ErrorReporter;
import android.FallbackHandler;
import android.RemoteDataLoader;
import android.ResIds;
import android.TaskExecutor;
import android.TaskRunnable2;
import android.TextChangeHandler;
import android.ToastUtil;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.regex.Pattern;

public class Activity_CardRedeem extends BaseActivity {
    /**
     * Used with matches() on the trimmed code, so the whole code must fit the pattern, not just a
     * part of it.
     */
    public static final Pattern cardPattern = Pattern.compile(
        StringEncrypt.r(new int[]{53754, 26809, 41760, 62645, 13718, 25947, 39728, 54072, 6601, 32434, 47343, 61991, 17514, 1625, 54275, 35794, 16709, 2381, 36790, 19207, 707, 54670, 38563, 16467, 64111, 12771, 32292, 40860, 56034, 5501, 25897, 43005, 61584, 10649, 24806, 44661, 27669, 10815, 58535, 46900, 30493, 8523, 55711, 40820, 24549, 15510, 62054, 46091, 34373, 51433, 4464, 18658, 36743, 52958, 19919, 33446, 51088, 5815, 22679, 33367, 47110}, 653131448));
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextInputEditText codeInput;
    public TextView submitButton;
    public TextView messageView;
    /**
     * Duplicate-submit guard, checked first in submitRedeem.
     */
    public boolean submitting;
    public boolean loading;
    public int statusCode;

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activityCardRedeem;
    }

    @Override
    public final void initData() {
    }

    /**
     * title and back are null-checked, but the input, redeem button and secondary button are used
     * directly, so the layout must contain them.
     */
    @Override
    public final void initViews() {
        ImageView back = (ImageView) findViewById(ResIds.ViewIds.back);
        TextView title = findViewById(ResIds.ViewIds.title);
        codeInput = findViewById(ResIds.ViewIds.cardInput);
        submitButton = findViewById(ResIds.ViewIds.redeemButton);
        messageView = findViewById(ResIds.ViewIds.messageText);
        TextView graphView = findViewById(ResIds.ViewIds.secondaryButton);
        if (JniBridge.jo(title, 1658580981, -1670319408, -838262699) != null) {
            title.setText(StringEncrypt.r(new int[]{33477, 13092, 60446, 33200}, 653131448));
        }
        if (JniBridge.jo(back, 1248245925, -528021857, -1706851510) != null) {
            back.setOnClickListener(new CardRedeemClickListener(this, 0));
        }
        submitButton.setOnClickListener(new CardRedeemClickListener(this, 1));
        codeInput.setOnEditorActionListener(new EditorActionDispatcher(1, this));
        graphView.setOnClickListener(new CardRedeemClickListener(this, 2));
        codeInput.addTextChangedListener(new TextChangeHandler(this, 1));
    }

    /**
     * Checks run in this order: pending submit, missing API path (toast), empty code, JniBridge
     * status, pattern match. Only after all of them pass is state changed and the task queued.
     */
    public final void submitRedeem() {
        if (JniBridge.ji(submitting ? 1 : 0, 1272817905, 1175119076, 1031106917) != 0) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -944822226, -193845939, 58667027) != 0) {
            ToastUtil.show(this, StringEncrypt.r(new int[]{23123, 14762, 54554, 43981}, 653131448), 0);
            return;
        }
        // A null Editable falls back to a constant string instead of calling toString on null.
        String code = (JniBridge.jo(codeInput.getText(), 534328052, 823283656, 510214220) == null
                ? StringEncrypt.r(new int[0], 653131448) : codeInput.getText().toString().trim());
        if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 692903674, 1590317887, 1193586869) != 0) {
            showMessage(StringEncrypt.r(new int[]{23123, 59249, 61956, 43001, 28170}, 653131448), true);
            return;
        }
        int x = JniBridge.x(1556406644);
        // Non-zero native check result: report and stop.
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // Trimming again is harmless, since code was already trimmed above.
        if (JniBridge.ji(cardPattern.matcher(code.trim()).matches() ? 1 : 0, 2046760053, 1754229253, 567427840) == 0) {
            showMessage(StringEncrypt.r(new int[]{33477, 13092, 52061, 43927, 31681, 3673, 58227}, 653131448), true);
            return;
        }
        // Flag and button state change before the task starts, so fast repeated taps cannot queue
        // a second request.
        submitting = true;
        submitButton.setEnabled(false);
        showMessage(StringEncrypt.r(new int[]{33013, 2944, 60748, 54462}, 653131448), false);
        TaskExecutor.execute(new TaskRunnable2(new RemoteDataLoader(), code, PrefsNames.apiPath, new ActionListenerTwo(0, this), 8));
    }

    /**
     * Does nothing when the JniBridge.jo check finds no message view. The red flag picks a
     * ConstEncrypt colour resource; otherwise messageNormal is used. The view is always made
     * visible.
     */
    public final void showMessage(String message, boolean redColor) {
        if (JniBridge.jo(messageView, -1931810856, -1852507627, 770449597) == null) {
            return;
        }
        messageView.setText(message);
        messageView.setTextColor(JniBridge.ji(redColor ? 1 : 0, -1791146330, 988235265, -1619509801) != 0
                ? ContextCompat.getColor(this, ConstEncrypt.a(-277165913, -555813440))
                : ContextCompat.getColor(this, ResIds.ColorRes.messageNormal));
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * value must be non-null because its length is read. A separator is added after a character
     * only when every JniBridge check on its 1-based position group passes, including a cap
     * against a ConstEncrypt limit. The fourThree flag adds one more case tied to the position at
     * the string's end.
     */
    public static String formatCode(String value, boolean fourThree) {
        // Initial capacity comes from a constant; the builder grows past it if needed.
        StringBuilder sb = new StringBuilder(ConstEncrypt.a(1842668240, 1568071603));
        int index = 0;
        while (!JniBridge.jge(index, value.length(), -1211687362, -1808943968, 323524590)) {
            sb.append(value.charAt(index));
            int group = index + 1;
            if (JniBridge.ji(JniBridge.k(group, 4), 485209382, -1006644064, -273261322) == 0
                    && JniBridge.jlt(group, ConstEncrypt.a(-353748186, -632814010), 1498954576, 598579890, 1247255698)
                    && (JniBridge.jlt(JniBridge.f(index, 1), value.length(), 323770186, 1720448733, 1164287207)
                    || (JniBridge.ji(fourThree ? 1 : 0, 1961444876, 286115923, 1430696751) != 0
                    && JniBridge.jeq(JniBridge.f(index, 1), value.length(), 1297714022, -557093832, -1557079506)))) {
                sb.append((char) ConstEncrypt.a(1753005165, 1490977072));
            }
            index = group;
        }
        return sb.toString();
    }
}
