/*
 * Shows a daily sign-in screen. initViews looks up the title, date, day slots, buttons and text
 * views, and initData fills them from the cached user info before it queues a remote request.
 * bindSignInData applies a received UserSession to the same views, to the cached user info and to
 * shared preferences. The helpers setDescriptionText, updateDayViews, updateSignButton and
 * updateProgressText serve both paths, so cached and fresh data render the same way. Several
 * methods first run a native state check through JniBridge and return early on a non-zero result,
 * and initViews must have run before any method that writes to the view fields.
 */
package com.video.activity;

import android.ApiResponse;
import android.ErrorReporter;
import android.ApiTask;
import android.PrefsProvider;
import android.TypeToken2;
import android.TaskExecutor;
import android.SignInClickListener;
import android.ResIds;
import android.FallbackHandler;
import android.PrefsNames;
import android.StringBuilders;
import android.RemoteDataLoader;
import android.CommonUtils;
import android.SignInHost;
import android.UserSession;
import android.SessionUtil;
import android.WindowStyler;
import android.JsonParser2;
import android.PrefsHelper2;
import android.ToastUtil;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.BoldTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class Activity_SignIn extends BaseActivity {

    /**
     * Declared without an initializer and assigned once in the static block below, which Java
     * allows for a static final field.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * One slot per day cell. The length comes from a decoded constant and caps how many days
     * updateDayViews can draw, whatever totalDays says.
     */
    public final View[] dayViews = new View[ConstEncrypt.decodeInt(-1118062603, -1913025918)];
    public TextView signedDaysText;
    public TextView hintText;
    public TextView signButton;
    public TextView secondaryButton;
    public TextView pointsText;
    public TextView progressText;
    /**
     * Theme-resolved accent color, falling back to the accent_default color resource. It is used
     * for signed connectors and for the highlighted reward label.
     */
    public int activeColor;
    /**
     * Connector color for days not yet reached. It is a decoded int used directly as a color
     * value.
     */
    public int inactiveColor;
    /**
     * Holds the last UserSession passed to bindSignInData and is null until that method has run.
     */
    public UserSession signInData;
    public boolean paused = false;

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.activity_sign_in;
    }

    @Override
    public final void initViews() {
        setupStatusBar();

        // Optional views are guarded before use, so a layout without a title, date or close button
        // still opens.
        TextView titleText = findViewById(ResIds.ViewIds.tv_title);
        if (JniBridge.jo(titleText, -1337971446, -283527925, 1878762865) != null) {
            titleText.setText(StringEncrypt.decode(new int[]{943, 46275, 25051, 8044}, -130318292));
        }

        TextView dateText = findViewById(ResIds.ViewIds.tv_date);
        if (JniBridge.jo(dateText, -798499174, 126460303, -414432667) != null) {
            // The date line is formatted once when the view is built, using a decoded pattern with
            // Locale.CHINA, so it does not refresh if the screen stays open across midnight.
            SimpleDateFormat format = new SimpleDateFormat(
                    StringEncrypt.decode(new int[]{26649, 53599, 6876, 19749, 53884, 56499, 17873, 27362, 50648, 51067, 343, 19451, 64912, 49132}, -130318292),
                    Locale.CHINA);
            dateText.setText(format.format(new Date()));
        }

        View closeButton = findViewById(ResIds.ViewIds.btn_close);
        if (JniBridge.jo(closeButton, 1242921298, 1452465659, 740661721) != null) {
            // The close, sign and secondary buttons share the SignInClickListener class and are
            // told apart by the indices 0, 1 and 2.
            closeButton.setOnClickListener(new SignInClickListener(this, 0));
        }

        signedDaysText = findViewById(ResIds.ViewIds.tv_signed_days);
        hintText = findViewById(ResIds.ViewIds.tv_hint);
        // signButton is not guarded here or later, so the layout must contain btn_sign or the
        // listener call below and the button updates will throw.
        signButton = findViewById(ResIds.ViewIds.btn_sign);
        secondaryButton = findViewById(ResIds.ViewIds.btn_secondary);
        pointsText = findViewById(ResIds.ViewIds.tv_points);
        progressText = findViewById(ResIds.ViewIds.tv_progress);

        View rootLayout = findViewById(ResIds.ViewIds.layout_root);
        if (JniBridge.jo(rootLayout, 1807726387, 890714953, 1846194442) != null) {
            // Forces software rendering for the root layout's layer.
            rootLayout.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
        }

        activeColor = CommonUtils.resolveThemeColor(this, ResIds.DimenRes.accent_color,
                ContextCompat.getColor(this, ResIds.ColorRes.accent_default));
        inactiveColor = ConstEncrypt.decodeInt(630098229, 170701893);

        dayViews[0] = findViewById(ResIds.ViewIds.day_1);
        dayViews[1] = findViewById(ResIds.ViewIds.day_2);
        dayViews[2] = findViewById(ResIds.ViewIds.day_3);
        dayViews[3] = findViewById(ResIds.ViewIds.day_4);
        dayViews[4] = findViewById(ResIds.ViewIds.day_5);
        dayViews[5] = findViewById(ResIds.ViewIds.day_6);
        // Six slots are filled by literal index and the last by a decoded index. Any slot left
        // unassigned stays null and is skipped by updateDayViews.
        dayViews[ConstEncrypt.decodeInt(-1198924674, -2010390264)] = findViewById(ResIds.ViewIds.day_7);

        NestedScrollView scrollView = findViewById(ResIds.ViewIds.scroll_view);
        if (JniBridge.jo(scrollView, 1209288289, -1820822593, -338818898) != null) {
            applyTopInsetDp(0, scrollView);
        }

        signButton.setOnClickListener(new SignInClickListener(this, 1));
        if (JniBridge.jo(secondaryButton, -763221016, -277597395, 223618485) != null) {
            secondaryButton.setOnClickListener(new SignInClickListener(this, 2));
        }
    }

    @Override
    public final void initData() {
        // Both counts fall back to 0 when there is no cached user info, so the first render works
        // before any network response.
        int signedDays = JniBridge.jo(PrefsNames.cachedToken, -575580329, -264725880, 489418927) != null
                ? PrefsNames.cachedToken.getSignStreakOrZero() : 0;
        int points = JniBridge.jo(PrefsNames.cachedToken, 218840075, 1161936940, 2028519767) != null
                ? PrefsNames.cachedToken.getSignInTotalOrZero() : 0;

        // Describes the cycle with a decoded day count and a reward of 2, the same reward default
        // that bindSignInData uses when the server sends none.
        setDescriptionText(ConstEncrypt.decodeInt(-1224293099, -2019231646), 2);
        updateDayViews(signedDays, ConstEncrypt.decodeInt(1164320535, 1975788128), 2);
        updateSignButton(SessionUtil.isSignedToday(getApplicationContext()));
        updateProgressText(signedDays, ConstEncrypt.decodeInt(-1829576775, -1571757362));

        if (JniBridge.jo(pointsText, -1364156390, 1078943073, -564281333) != null) {
            // Negative point totals are clamped, so a cached value of -5 displays as 0.
            pointsText.setText(String.valueOf(Math.max(0, points)));
        }

        // With no API path configured, a toast is shown and the method returns before the native
        // check and the request. The cached values drawn above stay on screen.
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -430114031, -188147372, 574086965) != 0) {
            ToastUtil.show(this,
                    StringEncrypt.decode(new int[]{58263, 32878, 27870, 4617}, -130318292),
                    0);
            return;
        }

        RemoteDataLoader request = new RemoteDataLoader();
        // The request result goes to a SignInHost built around this activity. The task is only
        // queued after the native check passes.
        SignInHost callback = new SignInHost(this, 0);
        // Non-zero state from the native check is handled and aborts the call
        int checkState = JniBridge.x1(-1858004330);
        if (checkState != 0) {
            if (checkState == 1) {
                FallbackHandler.onCheckFailed();
            } else if (checkState == 2) {
                ErrorReporter.onCheckBlocked();
            } else if (checkState == 3) {
                FallbackHandler.onCheckTampered();
            } else {
                ErrorReporter.onCheckError();
            }
            return;
        }
        TaskExecutor.execute(new ApiTask(19, request, callback));
    }

    public final void setupStatusBar() {
        // The window is configured through fields first, and applyWindow is called last, after
        // every field has been set.
        WindowStyler statusBarHelper = new WindowStyler(this, getWindow(), true);
        statusBarHelper.makeTransparent();
        // The light status flag is derived from PrefsHelper2.isNightMode passed through
        // JniBridge.ji.
        statusBarHelper.lightStatusValue = JniBridge.ji(PrefsHelper2.isNightMode(this) ? 1 : 0, 2103565487, -1218805023, -90610882) == 0;
        statusBarHelper.useLightStatusValue = true;
        statusBarHelper.setStatusColor(ResIds.ColorRes.status_bar);
        statusBarHelper.computeNavAppearance();
        statusBarHelper.restoreSoftInput = true;
        statusBarHelper.applyWindow();
    }

    @Override
    public final void onResume() {
        // Non-zero state from the native check is handled and aborts the call
        int checkState = JniBridge.x2(290321271);
        if (checkState != 0) {
            if (checkState == 1) {
                FallbackHandler.onCheckFailed();
            } else if (checkState == 2) {
                ErrorReporter.onCheckBlocked();
            } else if (checkState == 3) {
                FallbackHandler.onCheckTampered();
            } else {
                ErrorReporter.onCheckError();
            }
            return;
        }
        // The check runs before super.onResume, and on success the status bar styling is reapplied
        // on every resume.
        super.onResume();
        setupStatusBar();
    }

    @Override
    public final void onDestroy() {
        // The shared PrefsNames.initialized flag is set before the base class tears the activity
        // down.
        PrefsNames.initialized = true;
        super.onDestroy();
    }

    /**
     * data must be non-null because its fields are read without a guard. parseSignInData returns
     * null on bad input, so callers must check its result first.
     */
    public final void bindSignInData(UserSession data) {
        // Non-zero state from the native check is handled and aborts the call
        int checkState = JniBridge.x2(971164581);
        if (checkState != 0) {
            if (checkState == 1) {
                FallbackHandler.onCheckFailed();
            } else if (checkState == 2) {
                ErrorReporter.onCheckBlocked();
            } else if (checkState == 3) {
                FallbackHandler.onCheckTampered();
            } else {
                ErrorReporter.onCheckError();
            }
            return;
        }
        signInData = data;

        // Non-positive server values fall back to defaults. For example, rewardPerDay 0 becomes 2
        // and signedDays -1 becomes 0, and the clamped signedDays feeds the text, the day cells,
        // the progress line and the cache.
        int totalDays = data.totalDays > 0 ? data.totalDays : ConstEncrypt.decodeInt(-1149668909, -1948562268);
        int rewardPerDay = data.rewardPerDay > 0 ? data.rewardPerDay : 2;
        int signedDays = Math.max(0, data.signedDays);

        signedDaysText.setText(String.valueOf(signedDays));
        setDescriptionText(totalDays, rewardPerDay);

        updateDayViews(signedDays, totalDays, rewardPerDay);
        // The button state follows the server's signedToday flag. initData instead asks
        // SessionUtil.isSignedToday.
        updateSignButton(data.signedToday);
        updateProgressText(signedDays, totalDays);

        if (JniBridge.jo(pointsText, -1364156390, 1078943073, -564281333) != null) {
            pointsText.setText(String.valueOf(Math.max(0, data.points)));
        }

        boolean signedToday = data.signedToday;
        int points = data.points;
        // Keeps the in-memory user info in step with the server, so the next initData draws the
        // same streak and total before its own request returns.
        ApiResponse.UserInfo token = PrefsNames.cachedToken;
        if (JniBridge.jo(token, -664822855, -1467630364, 1081612845) != null) {
            token.setSignedToday(signedToday);
            token.setSignStreak(signedDays);
            token.setSignInTotal(points);
        }

        // Persists today's date, the signed flag and the clamped points under decoded keys. apply
        // writes asynchronously, and any exception is dropped so a storage failure never affects
        // the rendered screen.
        try {
            SharedPreferences.Editor editor = PrefsProvider.editPrefs(
                    getApplicationContext(), PrefsNames.appName);
            editor.putString(StringEncrypt.decode(new int[]{26643, 53583, 6850, 19762, 35927, 56458, 8886, 27362, 41052, 50978, 333, 19418, 64948, 49117, 28127}, -130318292), SessionUtil.currentDate());
            editor.putBoolean(StringEncrypt.decode(new int[]{26643, 53583, 6850, 19762, 35927, 56458, 8886, 27362, 41052, 50978, 333, 19405, 64956, 49102, 28116, 12894, 63678}, -130318292), signedToday);
            editor.putInt(StringEncrypt.decode(new int[]{26643, 53583, 6850, 19762, 35927, 56471, 8887, 27353, 41033, 50996, 358, 19423, 64953}, -130318292), Math.max(0, points));
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    public final void setDescriptionText(int totalDays, int rewardPerDay) {
        // Non-zero state from the native check is handled and aborts the call
        int checkState = JniBridge.x1(764181470);
        if (checkState != 0) {
            if (checkState == 1) {
                FallbackHandler.onCheckFailed();
            } else if (checkState == 2) {
                ErrorReporter.onCheckBlocked();
            } else if (checkState == 3) {
                FallbackHandler.onCheckTampered();
            } else {
                ErrorReporter.onCheckError();
            }
            return;
        }
        // Builds the hint from three decoded fragments, with totalDays inserted after the first
        // and rewardPerDay after the second, and sets it on hintText.
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendWithInt(new int[]{59326, 45003, 25051, 8044, 35880}, -130318292, builder, totalDays);
        StringBuilders.appendWithInt(new int[]{26688, 34831, 6789, 54721, 54558, 56542, 8946}, -130318292, builder, rewardPerDay);
        StringBuilders.appendAndSetText(new int[]{26688, 43209, 18595}, -130318292, builder, hintText);
    }

    public final void updateDayViews(int signedDays, int totalDays, int rewardPerDay) {
        // Non-zero state from the native check is handled and aborts the call
        int checkState = JniBridge.x1(684809748);
        if (checkState != 0) {
            if (checkState == 1) {
                FallbackHandler.onCheckFailed();
            } else if (checkState == 2) {
                ErrorReporter.onCheckBlocked();
            } else if (checkState == 3) {
                FallbackHandler.onCheckTampered();
            } else {
                ErrorReporter.onCheckError();
            }
            return;
        }
        // Draws at most as many cells as there are slots. For example, totalDays 5 with more slots
        // gives visibleDays 5, and signedDays 9 is clamped to 5 while -3 becomes 0.
        int visibleDays = Math.min(totalDays, dayViews.length);
        int safeSignedDays = Math.max(0, Math.min(signedDays, visibleDays));

        // The loop ends once JniBridge.jge reports true for the index against visibleDays.
        for (int i = 0; !JniBridge.jge(i, visibleDays, 373919512, 149856565, 772084573); i++) {
            View dayView = dayViews[i];
            // Slots whose view was never found are skipped, so missing day cells do not stop the
            // rest from rendering.
            if (JniBridge.jo(dayView, 118173915, 561785726, 383067861) == null) {
                continue;
            }

            int dayNumber = i + 1;
            // current compares the zero-based index with safeSignedDays, while nextActive compares
            // the one-based dayNumber. The right connector of a cell therefore makes the same
            // comparison on i + 1 that the next cell's left connector makes on its own index.
            int current = !JniBridge.jge(i, safeSignedDays, -201038412, 95217505, -1056260187) ? 1 : 0;
            int nextActive = !JniBridge.jge(dayNumber, safeSignedDays, -1686874826, -203761793, 1477230393) ? 1 : 0;

            View dot = dayView.findViewById(ResIds.ViewIds.day_dot);
            if (JniBridge.jo(dot, 1386006220, -1627869576, -54110780) != null) {
                dot.setBackgroundResource(JniBridge.ji(current, -1833810831, -530639873, 1112500990) != 0
                        ? ResIds.DrawableIds.bg_day_dot_checked
                        : ResIds.DrawableIds.bg_day_dot_normal);
            }

            TextView dayText = dayView.findViewById(ResIds.ViewIds.day_text);
            if (JniBridge.jo(dayText, -468602951, 1219618597, -1677560340) != null) {
                dayText.setText(String.valueOf(dayNumber));
                dayText.setTextColor(ContextCompat.getColor(
                        this,
                        JniBridge.ji(current, 1017860010, -321278220, -523183058) != 0
                                ? ResIds.ColorRes.day_text_checked : ResIds.ColorRes.day_text_normal));
            }

            TextView label = dayView.findViewById(ResIds.ViewIds.day_label);
            if (JniBridge.jo(label, -654019139, 1058481345, -693015540) != null) {
                // Only the last visible cell shows the reward label. It uses the accent color and
                // bold strength while current is set, and every other cell shows a day-number
                // label with the normal color and no bold.
                if (JniBridge.jeq(dayNumber, visibleDays, 1244919813, -1013326610, -1190651493)) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilders.appendWithInt(new int[]{26699}, -130318292, builder, rewardPerDay);
                    StringBuilders.appendAndSetText(new int[]{4495, 33568}, -130318292, builder, label);
                    label.setTextColor(JniBridge.ji(current, 353682511, 1114713575, 1741149400) != 0
                            ? activeColor
                            : ContextCompat.getColor(this, ResIds.ColorRes.label_last_normal));
                    BoldTextView.setBoldStrength(label, JniBridge.ji(current, -1669109465, 1208011619, -467558604) != 0
                            ? ConstEncrypt.decodeFloat(695050630, 641945659) : 0f);
                } else {
                    StringBuilder builder = new StringBuilder();
                    StringBuilders.appendWithInt(new int[]{4940, 53510}, -130318292, builder, dayNumber);
                    StringBuilders.appendAndSetText(new int[]{26688, 34831}, -130318292, builder, label);
                    label.setTextColor(ContextCompat.getColor(this, ResIds.ColorRes.label_normal));
                    BoldTextView.setBoldStrength(label, 0f);
                }
            }

            View leftLine = dayView.findViewById(ResIds.ViewIds.day_line_left);
            if (JniBridge.jo(leftLine, 1891360824, -1189542808, -117384928) != null) {
                // The first cell's left connector is hidden because no cell sits before it.
                if (JniBridge.ji(i, 156474747, -1791430708, -1396092985) == 0) {
                    leftLine.setVisibility(View.INVISIBLE);
                } else {
                    leftLine.setVisibility(View.VISIBLE);
                    leftLine.setBackgroundColor(JniBridge.ji(current, -1630412026, 1612678307, -831759659) != 0
                            ? activeColor : inactiveColor);
                }
            }

            View rightLine = dayView.findViewById(ResIds.ViewIds.day_line_right);
            if (JniBridge.jo(rightLine, -1670916611, 863982039, -1615152806) != null) {
                // The right connector is hidden on the cell whose index equals the JniBridge.g
                // result for visibleDays and 1.
                if (JniBridge.jeq(i, JniBridge.g(visibleDays, 1), 1375979375, 94529603, 1728287324)) {
                    rightLine.setVisibility(View.INVISIBLE);
                } else {
                    rightLine.setVisibility(View.VISIBLE);
                    rightLine.setBackgroundColor(JniBridge.ji(nextActive, -485455399, 1710185388, -1235357947) != 0
                            ? activeColor : inactiveColor);
                }
            }
        }
    }

    /**
     * Re-enables both buttons and restores their decoded default texts without touching
     * backgrounds, colors or margins, which only updateSignButton sets.
     */
    public final void resetButtons() {
        signButton.setEnabled(true);
        signButton.setText(StringEncrypt.decode(new int[]{4779, 33365, 25051, 8044}, -130318292));
        if (JniBridge.jo(secondaryButton, -1968433988, -1055974885, 2063676375) != null) {
            secondaryButton.setEnabled(true);
            secondaryButton.setText(StringEncrypt.decode(new int[]{57766, 18871, 25051, 8044, 35880, 56533, 8936}, -130318292));
        }
    }

    public final void updateSignButton(boolean signedToday) {
        // The signed branch disables the button, swaps to the signed background, sets a decoded
        // visibility on the secondary button and zeroes the button's right and end margins. The
        // unsigned branch reverses each of these.
        if (JniBridge.ji(signedToday ? 1 : 0, -1937265808, 1076947728, -65700592) != 0) {
            signButton.setEnabled(false);
            signButton.setText(StringEncrypt.decode(new int[]{9898, 46275, 18263, 13858, 56888}, -130318292));
            signButton.setBackgroundResource(ResIds.DrawableIds.bg_btn_signed);
            signButton.setTextColor(CommonUtils.resolveThemeColor(this, ResIds.DimenRes.signed_button_text_color, 0));

            if (JniBridge.jo(secondaryButton, -1101263718, 1456209432, -667561998) != null) {
                secondaryButton.setVisibility(ConstEncrypt.decodeInt(-798454532, -523587196));
            }

            ViewGroup.LayoutParams buttonLayoutParams = signButton.getLayoutParams();
            // The LinearLayout.LayoutParams check guards the cast below, so a different parent
            // layout leaves the margins untouched.
            if (JniBridge.ji(JniBridge.i(buttonLayoutParams, LinearLayout.LayoutParams.class) ? 1 : 0, -1747641268,
                    -550971549, 2019554911) != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonLayoutParams;
                params.rightMargin = 0;
                params.setMarginEnd(0);
                // The mutated params are set again so the view picks up the new margin.
                signButton.setLayoutParams(buttonLayoutParams);
            }
        } else {
            signButton.setEnabled(true);
            signButton.setText(StringEncrypt.decode(new int[]{4779, 33365, 25051, 8044}, -130318292));
            signButton.setBackgroundResource(ResIds.DrawableIds.bg_btn_sign);
            signButton.setTextColor(Color.WHITE);

            if (JniBridge.jo(secondaryButton, 909667690, 672328353, 780712635) != null) {
                // The secondary button is made visible again here because the signed branch
                // changes its visibility.
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setEnabled(true);
                secondaryButton.setText(StringEncrypt.decode(new int[]{57766, 18871, 25051, 8044, 35880, 56533, 8936}, -130318292));
                secondaryButton.setTextColor(Color.WHITE);
            }

            ViewGroup.LayoutParams buttonLayoutParams = signButton.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(buttonLayoutParams, LinearLayout.LayoutParams.class) ? 1 : 0, 76573946, 840669987,
                    103402153) != 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonLayoutParams;
                float density = getResources().getDisplayMetrics().density;
                // Converts a decoded dp amount to pixels as offset plus amount times density, and
                // the int cast truncates the fraction.
                int margin = (int) (ConstEncrypt.decodeFloat(686390882, 659243794) + (ConstEncrypt.decodeFloat(-545406537, -1361052473) * density));
                params.rightMargin = margin;
                params.setMarginEnd(margin);
                signButton.setLayoutParams(buttonLayoutParams);
            }
        }
    }

    public final void updateProgressText(int signedDays, int totalDays) {
        // No-op when the layout lacks a progress view.
        if (JniBridge.jo(progressText, -1195304597, -1360938190, 646094633) == null) {
            return;
        }

        // Shows the clamped signed count, a decoded separator, then the total. For example,
        // signedDays 12 with totalDays 10 shows 10 before the separator, and totalDays 0 is
        // replaced by a decoded default.
        int safeTotalDays = totalDays > 0 ? totalDays : ConstEncrypt.decodeInt(-1733999397, -1475905108);
        int safeSignedDays = Math.max(0, Math.min(signedDays, safeTotalDays));
        progressText.setText(StringBuilders.fromInt(safeSignedDays)
                .append(StringEncrypt.decode(new int[]{26703}, -130318292))
                .append(safeTotalDays)
                .toString());
    }

    /**
     * Returns null for an empty payload, a missing data field or any parse failure, so callers
     * must handle null before calling bindSignInData.
     */
    public static UserSession parseSignInData(String rawPayload) {
        if (JniBridge.ji(TextUtils.isEmpty(rawPayload) ? 1 : 0, -786103033, -908844393, 676535008) != 0) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(rawPayload);
            // JSONObject.opt returns null for an absent key, which the check below turns into a
            // null result.
            Object data = root.opt(StringEncrypt.decode(new int[]{26628, 53575, 6865, 19773}, -130318292));
            if (JniBridge.jo(data, 922623108, 1694700840, 1667183836) == null) {
                return null;
            }
            JsonParser2 parser = new JsonParser2();
            // The extracted field is serialized back to text and parsed again into a UserSession
            // through JsonParser2 with a TypeToken2 for that class.
            return (UserSession) parser.fromJson(data.toString(), new TypeToken2<>(UserSession.class));
        } catch (Exception ignored) {
            return null;
        }
    }

    public static void addSignCount(Activity_SignIn activity, int value) {
        // Zero and negative values are ignored, so the stored integral can only grow through this
        // method.
        if (value <= 0) {
            return;
        }
        ApiResponse.UserInfo token = PrefsNames.cachedToken;
        if (JniBridge.jo(token, 1188443095, 2006199967, 31465528) != null) {
            // Adds to the cached integral and clamps at zero. For example, 30 plus 5 stores 35,
            // and a sum that overflows int to a negative number stores 0.
            token.setIntegral(Math.max(0, token.getIntegral() + value));
        }
    }
}
