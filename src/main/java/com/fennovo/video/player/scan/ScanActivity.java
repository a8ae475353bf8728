/*
 * Screen that accepts a code typed by the user or delivered by deep link and hands it on after
 * making sure the user is logged in. A deep link is matched by scheme and host and sent to a token
 * path, which runs it after login, or a code path, which pre-fills the input and runs the link
 * value after login. Each action goes through runAfterLogin: it runs at once when logged in, or is
 * parked in pendingAction while LoginActivity is started through loginLauncher. Most methods first
 * switch on a native gate value and stop after calling an error reporter unless it is 0.
 */
package com.fennovo.video.player.scan;

import android.AdUtils;
import android.RemoteDataLoader;
import android.ApiRequestTask;
import android.DeepLinkHelper;
import android.AppIds;
import android.ConfigCallback;
import android.ErrorReporter;
import android.ErrorReporterB;
import android.MultiModeHandler;
import android.PendingActionRunnable;
import android.PrefsNames;
import android.ResourceIds;
import android.ResultCallback4;
import android.ScanResultCallback;
import android.ScanTask;
import android.TaskExecutor;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputEditText;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.main.login.LoginActivity;

public class ScanActivity extends BaseActivity {

    /**
     * Set to 0 in the static initializer below.
     */
    public static final int DEFAULT_MODE;

    /**
     * Bound in initViews; fillInput writes deep-link codes into it.
     */
    public TextInputEditText inputField;
    public TextView statusText;
    /**
     * Set to true just before submitLink or submitInput starts its work.
     */
    public boolean busy;
    /**
     * pendingToken and pendingCode are set as a pair: each link handler stores its own value and
     * clears the other, so at most one holds a value after a handler runs.
     */
    public String pendingToken;
    public String pendingCode;
    /**
     * Holds only the latest deferred action; each runAfterLogin call made while logged out
     * replaces it.
     */
    public Runnable pendingAction;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * Activity Result API requires; results go to ScanResultCallback with index 0.
     */
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ScanResultCallback(this, 0)
    );

    /**
     * Same contract as loginLauncher, but results go to ScanResultCallback with index 1.
     */
    public final ActivityResultLauncher secondLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ScanResultCallback(this, 1)
    );

    static {
        DEFAULT_MODE = 0;
    }

    @Override public final int getLayoutId() {
        int cond = JniBridge.x(-476477019);
        // Only gate value 0 yields the scan layout; any other value reports an error and returns 0
        // instead of a layout id.
        switch (cond) {
            case 0:
                return ResourceIds.Layouts.activityScan;
            case 1:
                ErrorReporterB.reportMismatch(); return 0;
            case 2:
                ErrorReporter.reportFailure(); return 0;
            case 3:
                ErrorReporterB.reportAbort(); return 0;
            default:
                ErrorReporter.reportUnexpected(); return 0;
        }
    }

    @Override public final void initViews() {
        inputField = findViewById(ResourceIds.Ids.inputEdit);
        statusText = findViewById(ResourceIds.Ids.statusText);
        TextView titleText = findViewById(ResourceIds.Ids.titleText);
        ImageView iconView = findViewById(ResourceIds.Ids.iconButton);

        // The same ScanTask type serves three clicks, told apart by the index 0, 1 or 2.
        findViewById(ResourceIds.Ids.primaryButton).setOnClickListener(new ScanTask(this, 0));
        findViewById(ResourceIds.Ids.secondaryButton).setOnClickListener(new ScanTask(this, 1));

        if (JniBridge.jo(titleText, -891453814, -1158784432, 1083251114) != null) {
            titleText.setText(StringEncrypt.r(new int[]{23624, 65380}, 634024411));
        }
        if (JniBridge.jo(iconView, -1607826074, -33516433, 1854418041) != null) {
            iconView.setOnClickListener(new ScanTask(this, 2));
        }

        // Runs last, so inputField and statusText are already bound when a launching deep link
        // fills the input or sets the status.
        handleIntent(getIntent());
    }

    @Override public final void initData() {
        int cond = JniBridge.x2(-1284153000);
        // Beyond the gate, this method loads no data.
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); break;
            case 2:
                ErrorReporter.reportFailure(); break;
            case 3:
                ErrorReporterB.reportAbort(); break;
            default:
                ErrorReporter.reportUnexpected(); break;
        }
    }

    @Override public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest link, not the
        // one that first launched the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // A missing intent or an intent with no data URI ends handling quietly.
        Uri data = (JniBridge.jo(intent, 1603435234, -1303391923, -578840865) != null) ? intent.getData() : null;
        if (JniBridge.jo(data, 228209326, 1350058143, 1832931137) == null) return;

        String scheme = StringEncrypt.r(new int[]{15952, 34566, 19591, 7025}, 634024411);
        // Links whose scheme does not match the expected one are ignored before any host check.
        if (JniBridge.ji(scheme.equals(data.getScheme()) ? 1 : 0, 1688297768, -263901351, -1538886911) == 0) return;

        String pathToken = StringEncrypt.r(new int[]{15951, 34570, 19585, 7030, 55845}, 634024411);

        // The host picks the route; the token route returns here, so a link never reaches both
        // handlers.
        if (JniBridge.ji(pathToken.equals(data.getHost()) ? 1 : 0, 977758078, -1302211234, -1199272112) != 0) {
            String token = data.getQueryParameter(StringEncrypt.r(new int[]{15959, 34572, 19589, 7028, 55854, 35529}, 634024411));
            handleTokenLink(token);
            return;
        }
        String pathCode = StringEncrypt.r(new int[]{15958, 34571, 19594, 7024, 55848, 35542}, 634024411);
        if (JniBridge.ji(pathCode.equals(data.getHost()) ? 1 : 0, 1900176922, -1996292441, -924670515) != 0) {
            String code = data.getQueryParameter(StringEncrypt.r(new int[]{15936, 34570, 19586, 7034}, 634024411));
            // The code is shown in the field even when the link value below is empty and
            // handleCodeLink does nothing.
            fillInput(code);
            String url = data.getQueryParameter(StringEncrypt.r(new int[]{15959, 34570, 19597, 7034, 55845}, 634024411));
            handleCodeLink(url);
        }
    }

    public final void handleTokenLink(String token) {
        // An empty or null token is dropped without changing pending state.
        if (JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, 9109120, -1262021035, -2064656987) != 0) return;
        pendingToken = token;
        pendingCode = null;
        setStatusText(StringEncrypt.r(new int[]{25553, 3235, 7885, 21797, 42266, 4808, 737, 25488, 2418, 49374, 3670, 26003, 8242, 51660}, 634024411));
        // Index 2 marks this as a token action for PendingActionRunnable; the other entry points
        // pass 1, 3 and 0.
        runAfterLogin(new PendingActionRunnable(this, token, 2));
    }

    public final void handleCodeLink(String url) {
        int cond = JniBridge.x(105979166);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        // An empty link value is ignored, but only after the gate has passed.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1430018163, 1228378937, 749336122) != 0) return;
        pendingCode = url;
        pendingToken = null;
        setStatusText(StringEncrypt.r(new int[]{25553, 3235, 7885, 21797, 48870, 61315, 64889, 43460, 2418, 49374, 3670, 37951, 56477, 34346, 26952, 60862, 13832, 50861}, 634024411));
        runAfterLogin(new PendingActionRunnable(this, url, 1));
    }

    /**
     * Writes the code only when it is non-empty and the field is bound; otherwise the field keeps
     * its current text.
     */
    public final void fillInput(String code) {
        if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, -1841814960, 1605020684, -47140052) == 0) {
            if (JniBridge.jo(inputField, -1688781259, -2123203526, 713523071) != null) {
                inputField.setText(code);
            }
        }
    }

    public final void submitLink(String raw) {
        int cond = JniBridge.x1(-1928535063);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(raw) ? 1 : 0, 996270018, -886901166, -1058990880) != 0) return;
        // When logged out, the raw text is deferred with index 3; since runAfterLogin repeats the
        // login check, this leads straight to launching LoginActivity.
        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1650319440, -941570754, 1793124350) == 0) {
            runAfterLogin(new PendingActionRunnable(this, raw, 3));
            return;
        }
        busy = true;
        setStatusText(StringEncrypt.r(new int[]{46548, 56553, 10642, 37597, 44352, 58749, 9771, 46339, 28399, 45374}, 634024411));
        // ResultCallback4 keeps the raw text so the result handler can act on it once the rewarded
        // video ends.
        ResultCallback4 callback = new ResultCallback4(this, raw);
        if (JniBridge.ji(1, -335679484, -952653442, 476603402) != 0) {
            // The callback goes to the rewarded video; in the other branch it is called at once
            // with false, as if no reward were earned.
            AdUtils.showRewardVideo(this, AppIds.inspiritId, callback);
        } else {
            if (JniBridge.jo(callback, 1029278321, -637134106, -671240729) != null) callback.onResult(false);
        }
    }

    public final void submitInput(String raw) {
        int cond = JniBridge.x2(-1445285484);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(raw) ? 1 : 0, 1938218448, 973670697, 2033052041) != 0) return;
        // Same login deferral as submitLink, with index 0 for typed input.
        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -188507450, -1862824975, 1419127879) == 0) {
            runAfterLogin(new PendingActionRunnable(this, raw, 0));
            return;
        }
        busy = true;
        setStatusText(StringEncrypt.r(new int[]{21824, 53325, 13448, 37051, 42266, 4808, 737, 25488, 54872}, 634024411));
        RemoteDataLoader apiClient = new RemoteDataLoader();
        // May be null: getServerUrl returns null after reporting a non-zero gate value.
        String baseUrl = getServerUrl();
        ScanResultCallback configCallback = new ScanResultCallback(this, 0);
        String urlSuffix = StringEncrypt.r(new int[]{17997, 3265, 5591, 38458}, 634024411);
        // The handler gets mode 7, a path suffix, this activity and a ScanResultCallback, so the
        // request result comes back to this screen.
        MultiModeHandler handler = new MultiModeHandler(7, urlSuffix, this, configCallback);
        int sendCond = JniBridge.x2(-1737449600);
        // A second gate just before the request is sent; a non-zero value stops submission after
        // busy was already set and the status text already changed.
        switch (sendCond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        // The request runs through TaskExecutor with the raw input, the client, the base URL and
        // the handler.
        TaskExecutor.execute(new ApiRequestTask(apiClient, baseUrl, handler, raw, 0));
    }

    public final void runAfterLogin(Runnable action) {
        int cond = JniBridge.x(-194950635);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        // When logged in, the action runs at once on the calling thread, and pendingAction is left
        // unchanged.
        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, 338452207, 1187976200, 1648457623) != 0) {
            action.run();
            return;
        }
        pendingAction = action;
        Intent intent = new Intent(this, LoginActivity.class);
        // What happens to pendingAction after login depends on ScanResultCallback index 0, which
        // receives this launch's result.
        loginLauncher.launch(intent);
    }

    public final void setStatusText(String text) {
        int cond = JniBridge.x2(-504371628);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        // Does nothing if statusText is not bound yet, so it is safe to call before initViews.
        if (JniBridge.jo(statusText, 1067092782, 1329804484, 1081836186) != null) {
            // A null message becomes a fixed fallback string, so the view is never passed null.
            statusText.setText(JniBridge.jo(text, -505051724, 1966471257, -1536016227) == null ? StringEncrypt.r(new int[0], 634024411) : text);
        }
    }

    /**
     * showShortToast and showLongToast differ only in toast duration.
     */
    public final void showShortToast(String msg) {
        int cond = JniBridge.x2(1966437453);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public final void showLongToast(String msg) {
        int cond = JniBridge.x2(1171070215);
        switch (cond) {
            case 0:
                break;
            case 1:
                ErrorReporterB.reportMismatch(); return;
            case 2:
                ErrorReporter.reportFailure(); return;
            case 3:
                ErrorReporterB.reportAbort(); return;
            default:
                ErrorReporter.reportUnexpected(); return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Static, so it reads shared preference-name state and no instance fields.
     */
    public static String getServerUrl() {
        // Native state check: 0 continues, any other value is reported and aborts.
        int cond = JniBridge.x1(-1749269855);
        switch (cond) {
            case 0:
                // Falls back to a fixed string when PrefsNames.apiPath is null; every other branch
                // returns null after reporting.
                return (JniBridge.jo(PrefsNames.apiPath, -337113570, -200016365, 794414461) != null) ? PrefsNames.apiPath : StringEncrypt.r(new int[0], 634024411);
            case 1:
                ErrorReporterB.reportMismatch(); return null;
            case 2:
                ErrorReporter.reportFailure(); return null;
            case 3:
                ErrorReporterB.reportAbort(); return null;
            default:
                ErrorReporter.reportUnexpected(); return null;
        }
    }
}
