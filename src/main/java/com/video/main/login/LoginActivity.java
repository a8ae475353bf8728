/*
 * Shows a screen with a paste panel and a login panel and chooses which one to show from a boolean
 * extra in the launching intent. initViews looks up the panels, the account and password fields
 * and the screen's buttons, giving each button a ClickAction with its own code. initData reads the
 * panel fields that initViews assigns and builds a SubmitController with a CallbackAdapter3
 * callback. It then either copies a code from the clipboard into a locked field or calls
 * showLoginPanel. getLayoutId and onDestroy first check a native state and skip their normal work
 * when it is non-zero.
 */
package com.video.main.login;

import android.CallbackAdapter3;
import android.ClickAction;
import android.ErrorReporter;
import android.FallbackHandler;
import android.SubmitController;
import android.LoadingFragment;
import android.ResIds;
import android.ShakeDetector;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    /**
     * Nothing in this class assigns it; onDestroy dismisses it and drops the reference.
     */
    public LoadingFragment loadingDialog;

    public static final int MODE_DEFAULT = 0;

    /**
     * Rebuilt on each initData call, with a CallbackAdapter3 made from code 8 and this activity.
     */
    public SubmitController loginManager;
    public TextInputEditText accountInput;
    public TextInputEditText passwordInput;
    public LinearLayout pastePanel;
    public LinearLayout loginPanel;

    /**
     * Makes pastePanel visible and gives loginPanel the visibility value from ConstEncrypt.a. Each
     * panel is changed only when the JniBridge.jo result for it is non-null. fillClipboardCode
     * sets the two panels the opposite way round.
     */
    public final void showLoginPanel() {
        if (JniBridge.jo(pastePanel, -1843450144, -1067912384, 1659232464) != null) {
            pastePanel.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(loginPanel, -53517345, -981763388, 152446059) != null) {
            loginPanel.setVisibility(ConstEncrypt.a(-1918629142, -1123666030));
        }
    }

    @Override
    public final int getLayoutId() {
        // A non-zero native state is handled instead of the normal flow.
        int state = JniBridge.x2(1347843506);
        // Any non-zero state skips the layout. States 1 and 3 go to FallbackHandler and state 2 to
        // ErrorReporter, and any other non-zero value goes to onUnknownState. The method then
        // returns 0 instead of a layout id.
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.onStateOne();
            } else if (state == 2) {
                ErrorReporter.onStateTwo();
            } else if (state == 3) {
                FallbackHandler.onStateThree();
            } else {
                ErrorReporter.onUnknownState();
            }
            return 0;
        }
        return ResIds.layout.activity_qr_scanner;
    }

    @Override
    public final void initData() {
        // Built before the intent is read, so both branches below run with the controller and its
        // callback already in place.
        loginManager = new SubmitController(this);
        loginManager.setCallback(new CallbackAdapter3(8, this));
        // True only when the intent check passes and the boolean extra is set. A missing extra
        // reads as false, which is passed on as 0.
        boolean hasIntentCode = JniBridge.jo(getIntent(), 2105477126, 673346990, 1711227096) != null
                && JniBridge.ji(getIntent().getBooleanExtra(
                StringEncrypt.r(new int[]{32727, 50827, 3369, 23271, 39857, 52041, 13684, 32044, 46982, 53495}, 32669969),
                false) ? 1 : 0, -632444137, -515774667, 195981650) != 0;
        // The clipboard path and the plain login panel are the only two outcomes of initData.
        if (JniBridge.ji(hasIntentCode ? 1 : 0, 336883986, 124357056, 601867682) != 0) {
            fillClipboardCode();
        } else {
            showLoginPanel();
        }
    }

    /**
     * Sets the panels the other way round from showLoginPanel, then tries to prefill the code
     * field from the clipboard.
     */
    public final void fillClipboardCode() {
        if (JniBridge.jo(pastePanel, -1959580184, 995477227, -2134583693) != null) {
            pastePanel.setVisibility(ConstEncrypt.a(-1598681991, -1877724927));
        }
        if (JniBridge.jo(loginPanel, 368607546, -1186070462, -1676362744) != null) {
            loginPanel.setVisibility(View.VISIBLE);
        }
        // Any exception while reading the clipboard is caught and dropped, so the code field keeps
        // whatever it held before.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(
                    StringEncrypt.r(new int[]{32733, 50836, 3346, 23282, 39860, 52047, 13670, 32042, 46983}, 32669969));
            if (JniBridge.jo(clipboard, 1237176105, -660741679, -1585310840) != null && JniBridge.ji(clipboard.hasPrimaryClip() ? 1 : 0, 1962315206, 729927196, 1876262570) != 0) {
                ClipData clip = clipboard.getPrimaryClip();
                // Only the first clip item is read, and only as text.
                if (JniBridge.jo(clip, 1012020194, 327073821, 529452687) != null && JniBridge.ji(clip.getItemCount(), -1386217895, 899860770, -1470166517) != 0) {
                    CharSequence text = clip.getItemAt(0).getText();
                    if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -303865911, 1839058531, -1327715110) == 0) {
                        String content = text.toString();
                        // The text must contain the separator string. Because String.split treats
                        // it as a regular expression, parts[1] is the text between its first and
                        // second matches.
                        if (JniBridge.ji(content.contains(
                                StringEncrypt.r(new int[]{32722, 50834, 3336, 23282, 39925, 52035, 13672, 32060, 46982, 53414}, 32669969)) ? 1 : 0, -1634497338, -161028749, 1482118341) != 0) {
                            // Example: for "abc<sep> 1234 " the parts are "abc" and " 1234 ", and
                            // the trimmed code is "1234". A text that ends in the separator gives
                            // only one part, because split drops trailing empty strings.
                            String[] parts = content.split(StringEncrypt.r(new int[]{32722, 50834, 3336, 23282, 39925, 52035, 13672, 32060, 46982, 53414}, 32669969));
                            if (!JniBridge.jle(parts.length, 1, 772506197, -1385166418, -1277577589) && JniBridge.ji(TextUtils.isEmpty(parts[1]) ? 1 : 0, -151104598, 1197440454, -2130504932) == 0) {
                                String pastedCode = parts[1].trim();
                                // Checked again after trim, because a part made only of whitespace
                                // passes the first check but trims to "".
                                if (JniBridge.ji(TextUtils.isEmpty(pastedCode) ? 1 : 0, 389510663, 1950303874, 1403653621) == 0) {
                                    TextInputEditText codeInput = findViewById(ResIds.id.et_code);
                                    if (JniBridge.jo(codeInput, -584722769, 83983875, -393832996) != null) {
                                        // Once filled, the field is disabled and cannot take
                                        // focus, so the user cannot edit the pasted code.
                                        codeInput.setText(pastedCode);
                                        codeInput.setEnabled(false);
                                        codeInput.setFocusable(false);
                                        codeInput.setFocusableInTouchMode(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
    }

    @Override
    public final void initViews() {
        // Back gets code 0, and login, to-login, oversea and paste-again get codes 1 to 4. The
        // code given to ClickAction is the only thing that tells the listeners apart.
        findViewById(ResIds.id.iv_back).setOnClickListener(new ClickAction(this, 0));
        // Held as a View after the TextView cast; only its visibility is changed, to the value
        // from ConstEncrypt.a.
        View statusBarSpace = (TextView) findViewById(ResIds.id.tv_title);
        if (JniBridge.jo(statusBarSpace, 384258299, 1380309818, 1946203825) != null) {
            statusBarSpace.setVisibility(ConstEncrypt.a(-2146244941, -1330586677));
        }
        pastePanel = findViewById(ResIds.id.ll_paste);
        loginPanel = findViewById(ResIds.id.ll_login);
        accountInput = findViewById(ResIds.id.et_account);
        passwordInput = findViewById(ResIds.id.et_password);
        TextView loginBtn = findViewById(ResIds.id.tv_login);
        if (JniBridge.jo(loginBtn, 447199713, -1786902892, -1082424827) != null) {
            loginBtn.setOnClickListener(new ClickAction(this, 1));
        }
        TextView toLoginBtn = findViewById(ResIds.id.tv_to_login);
        if (JniBridge.jo(toLoginBtn, 1907409354, 493430037, 1551620527) != null) {
            toLoginBtn.setOnClickListener(new ClickAction(this, 2));
        }
        TextView overseaBtn = findViewById(ResIds.id.tv_oversea_service);
        if (JniBridge.jo(overseaBtn, -1979318502, 2046672251, -1017479407) != null) {
            overseaBtn.setOnClickListener(new ClickAction(this, 3));
        }
        TextView pasteBtn = findViewById(ResIds.id.tv_paste_again);
        if (JniBridge.jo(pasteBtn, -1990565680, -778100270, 1751612530) != null) {
            pasteBtn.setOnClickListener(new ClickAction(this, 4));
        }
    }

    @Override
    public final void onDestroy() {
        // A non-zero native state is handled instead of the normal flow.
        int state = JniBridge.x(-548454016);
        // Same dispatch as getLayoutId. A non-zero state returns before super.onDestroy and before
        // anything is released.
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.onStateOne();
            } else if (state == 2) {
                ErrorReporter.onStateTwo();
            } else if (state == 3) {
                FallbackHandler.onStateThree();
            } else {
                ErrorReporter.onUnknownState();
            }
            return;
        }
        super.onDestroy();
        // The detector stops listening before the reference is cleared.
        if (JniBridge.jo(pendingTask, -847156247, -346232020, 377470389) != null) {
            pendingTask.stopListening();
            pendingTask = null;
        }
        // The dialog is dismissed only while isAdded reports it attached; otherwise the reference
        // is kept.
        if (JniBridge.jo(loadingDialog, -1216587855, 42335908, -2057595803) != null && JniBridge.ji(loadingDialog.isAdded() ? 1 : 0, 194104281, 1363222473, 1785915744) != 0) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Nothing in this class assigns it; it is only released in onDestroy.
     */
    public ShakeDetector pendingTask;
}
