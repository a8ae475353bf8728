/*
 * Profile screen that requests the user's profile, shows it in text and image views, and lets the
 * user change nickname, signature, email, avatar and a code through dialogs. initViews binds the
 * views and sends every click to onClick, which dispatches on the view id. Dialog results and
 * request replies come back through UserProfileHandler, ProfileEditCallback, ProfileHolder or
 * UserProfileRef, each built with this activity and a case number or a value. The userInfo field
 * is the shared state: onClick, refreshUserViews, shareProfile and saveNickname all read it, and
 * each stops or falls back when jo returns null for it. Many methods begin with a JniBridge state
 * check; any non-zero result calls one of four handlers and returns before the rest of the method
 * runs.
 */
package com.video.activity;

import android.ApiResponse;
import android.UserProfileHandler;
import android.ProfileHolder;
import android.bp0;
import android.content.Intent;
import android.AnimationEndAction;
import android.InputDialogFragment;
import android.AppUtils;
import android.ErrorLogger;
import android.GlideImageLoader;
import android.DeepLinkHelper;
import android.graphics.Color;
import android.ConfirmDialog;
import android.BackgroundTask2;
import android.TaskRunnable6;
import android.TaskExecutor;
import android.LoadingFragment;
import android.lm1;
import android.no2;
import android.ProfileRequestCallback;
import android.UserProfileRef;
import android.provider.MediaStore;
import android.PrefsNames;
import android.RemoteDataLoader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.WindowStyler;
import android.PermissionHelper;
import android.JsonParser2;
import android.PrefsHelper2;
import android.ToastUtil;
import android.ProfileCopyListener;
import android.ProfileEditCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.view.PullDownRefreshLayout;

import java.util.List;
import java.util.Map;

public class Activity_UserProfile extends BaseActivity implements View.OnClickListener {

    /**
     * Used once, as the first argument to applyTopInsetDp at the end of initViews, where it passes
     * 0 with the scroll container.
     */
    public static final int NONE = 0;

    /**
     * View references are filled only in initViews. refreshUserViews writes into them, and onClick
     * reads contactView and emailView text back as dialog prefills, so both depend on initViews
     * having run first.
     */
    public ImageView avatarView;
    public TextView nameView;
    public TextView contactView;
    public TextView emailView;
    public TextView signatureView;
    public TextView accountView;
    public TextView statusView;
    public TextView fansCountView;
    /**
     * Assigned only in initData, after its guard check. On a non-zero state it stays null, and
     * pickImage would then fail on launch.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Profile model that onClick, refreshUserViews, shareProfile and saveNickname all read. Every
     * one of them tests it with jo first and skips, shows a notice or falls back when jo returns
     * null.
     */
    public ApiResponse.UserInfo userInfo;
    /**
     * Read only by submitTargetRequest, which shows a notice and returns when jo returns null for
     * it, and otherwise sends it in a background request.
     */
    public String targetId;
    public LoadingFragment loadingDialog;
    public TextView coinCountView;

    @Override
    public final int getLayoutId() {
        return lm1.fu.nd;
    }

    @Override
    public final void initData() {
        // A non-zero native state diverts to one of the guard handlers and stops here.
        int state = JniBridge.x1(-1624653917);
        if (state != 0) {
            if (state == 1) {
                no2.qx();
            } else if (state == 2) {
                bp0.fu();
            } else if (state == 3) {
                no2.uu();
            } else {
                bp0.du();
            }
            return;
        }
        // The request is asynchronous, and its result arrives through ProfileRequestCallback.
        // onResume calls loadUserInfo as well, so every return to this screen requests the profile
        // again.
        loadUserInfo();

        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so registration cannot move to a click handler. Picked images come back through UserProfileHandler(this,
        // 3).
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UserProfileHandler(this, 3)
        );
    }

    /**
     * Runs the same kind of guard check as initData and then hands a ProfileRequestCallback bound
     * to this activity to RemoteDataLoader.fetchIfTokenMissing. Nothing is returned, and any
     * outcome is delivered only through that callback.
     */
    public final void loadUserInfo() {
        int state = JniBridge.x1(-895179387);
        if (state != 0) {
            if (state == 1) {
                no2.qx();
            } else if (state == 2) {
                bp0.fu();
            } else if (state == 3) {
                no2.uu();
            } else {
                bp0.du();
            }
            return;
        }
        new RemoteDataLoader().fetchIfTokenMissing(new ProfileRequestCallback(this));
    }

    /**
     * Builds an intent from a decrypted action string and MediaStore's external images URI, then
     * starts it through pickImageLauncher so the chosen image reaches UserProfileHandler case 3.
     * The launcher must already be registered by initData.
     */
    public final void pickImage() {
        Intent intent = new Intent(StringEncrypt.decrypt(new int[]{37905, 11608, 59089, 45374, 28791, 8327, 57005,
                38584, 23620, 15141, 64886, 47051, 427, 17357, 37252, 52810, 1193, 19628, 51750, 3814, 18200, 36953,
                54109, 1534, 49109, 29765}, 321960189), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    @Override
    public final void initViews() {
        // The mode flag becomes 1 or 0 and goes into ji. lightStatusValue is true only when ji
        // returns 0 for it. All three styler fields are assigned between makeTransparent and
        // applyWindow.
        boolean isDark = PrefsHelper2.isSecondaryMode(this);
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = JniBridge.ji(isDark ? 1 : 0, 1683745224, 239739438, 1521743510) == 0;
        styler.useLightStatusValue = true;
        styler.restoreSoftInput = true;
        styler.applyWindow();

        // The back button's id matches the first onClick branch, which finishes the activity.
        ImageView backBtn = findViewById(lm1.gh.l2);
        backBtn.setOnClickListener(this);

        TextView titleText = findViewById(lm1.gh.UD);
        titleText.setText(StringEncrypt.decrypt(new int[]{55898, 25484, 43348, 53539}, 321960189));

        // Visibility comes from ConstEncrypt.resolve rather than the layout. A click on this view
        // reaches the wC branch, which only shows a toast.
        TextView privacyBtn = findViewById(lm1.gh.wC);
        privacyBtn.setVisibility(ConstEncrypt.resolve(256085588, 1071756076));
        privacyBtn.setOnClickListener(this);

        // These fields must be bound before refreshUserViews runs, because it writes to each of
        // them.
        avatarView = findViewById(lm1.gh.j2);
        nameView = findViewById(lm1.gh.YA);
        contactView = findViewById(lm1.gh.gD);
        emailView = findViewById(lm1.gh.Hz);
        signatureView = findViewById(lm1.gh.eE);
        accountView = findViewById(lm1.gh.mE);
        statusView = findViewById(lm1.gh.qA);
        fansCountView = findViewById(lm1.gh.rA);
        coinCountView = findViewById(lm1.gh.pA);

        // These rows stay local. Several of them get a listener only after a jo test further down.
        View codeRow = findViewById(lm1.gh.oe);
        View inviteRecordRow = findViewById(lm1.gh.re);
        View inviteCodeRow = findViewById(lm1.gh.ue);
        TextView confirmActionView = findViewById(lm1.gh.IA);
        RelativeLayout avatarRow = findViewById(lm1.gh.Wd);
        View nicknameRow = findViewById(lm1.gh.Be);
        View signRow = findViewById(lm1.gh.Ge);
        View emailRow = findViewById(lm1.gh.ie);
        View shareRow = findViewById(lm1.gh.Ce);
        View inviteRow = findViewById(lm1.gh.Zd);
        View rewardRow = findViewById(lm1.gh.He);
        View recordRow = findViewById(lm1.gh.ne);

        // These five rows are registered with no test, so the layout must contain them; a null
        // from findViewById here would throw NullPointerException.
        avatarRow.setOnClickListener(this);
        nicknameRow.setOnClickListener(this);
        signRow.setOnClickListener(this);
        emailRow.setOnClickListener(this);
        shareRow.setOnClickListener(this);
        // A row gets a click listener only when jo returns non-null for it. Without the listener,
        // that row's onClick branch cannot be reached.
        if (JniBridge.jo(inviteRow, -2084896165, 1350926093, -476299226) != null) inviteRow.setOnClickListener(this);
        if (JniBridge.jo(rewardRow, 959531431, 202566367, 92380680) != null) rewardRow.setOnClickListener(this);
        if (JniBridge.jo(recordRow, 2109202224, -416097480, -1440269960) != null) recordRow.setOnClickListener(this);

        // The IA view opens a ConfirmDialog whose positive action is handled by UserProfileHandler
        // case 0.
        confirmActionView.setOnClickListener(this);
        // refreshUserViews puts getUserId() into signatureView, so this long-click handler, case
        // 0, sits on the user id text.
        signatureView.setOnLongClickListener(new ProfileCopyListener(this, 0));

        // Only this row gets a long-click handler besides the signature text. The two are told
        // apart by the second argument to ProfileCopyListener, 0 or 1.
        if (JniBridge.jo(codeRow, -1227518289, 2041690861, -3798734) != null) {
            codeRow.setOnClickListener(this);
            codeRow.setOnLongClickListener(new ProfileCopyListener(this, 1));
        }
        if (JniBridge.jo(inviteRecordRow, -85315062, -1295053753, 2022114109) != null) {
            inviteRecordRow.setOnClickListener(this);
        }
        if (JniBridge.jo(inviteCodeRow, -1331539798, 1709808759, -437653075) != null) {
            inviteCodeRow.setOnClickListener(this);
        }

        // Pull-to-refresh is routed to UserProfileHandler case 2 and is only attached when jo
        // returns non-null for the layout.
        PullDownRefreshLayout refreshLayout = findViewById(lm1.gh.Dq);
        if (JniBridge.jo(refreshLayout, 371439030, -629636579, -50787621) != null) {
            refreshLayout.setOnRefreshListener(new UserProfileHandler(this, 2));
        }

        applyTopInsetDp(NONE, (ScrollView) findViewById(lm1.gh.Hf));
    }

    /**
     * Compares the clicked id with each layout id through a chain of jeq tests, and only the first
     * matching branch runs. An id that matches none of them does nothing. Several branches run
     * their own guard check and return before any dialog is shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (JniBridge.jeq(id, lm1.gh.l2, 643070221, 644828089, 815337412)) {
            // Back button: closes the screen with no confirmation.
            finish();
        } else if (JniBridge.jeq(id, lm1.gh.Wd, -1059211553, -615397934, 724455037)) {
            int state = JniBridge.x1(-1915433996);
            if (state != 0) {
                if (state == 1) {
                    no2.qx();
                } else if (state == 2) {
                    bp0.fu();
                } else if (state == 3) {
                    no2.uu();
                } else {
                    bp0.du();
                }
                return;
            }
            // A non-zero result opens the picker directly. Otherwise a confirmation dialog is
            // shown first, and its positive action is handled by UserProfileHandler(this, 6).
            if (JniBridge.ji(PermissionHelper.hasStoragePermission(this) ? 1 : 0, -1536468071, -1196108313, 746435342) != 0) {
                pickImage();
            } else {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = StringEncrypt.decrypt(new int[]{62259, 47974, 34149, 51318}, 321960189);
                dialog.message = StringEncrypt.decrypt(new int[]{6087, 32480, 48621, 57828, 5979, 46782, 48260, 5739, 4647, 29803, 42038, 59233}, 321960189);
                dialog.confirmText = StringEncrypt.decrypt(new int[]{60446, 30380}, 321960189);
                dialog.cancelText = StringEncrypt.decrypt(new int[]{51110, 16574}, 321960189);
                dialog.listener = new UserProfileHandler(this, 6);
                dialog.show(getSupportFragmentManager());
            }
        } else if (JniBridge.jeq(id, lm1.gh.Be, -1032420522, -337690369, 420216537)) {
            // Without loaded userInfo, the nickname editor cannot be prefilled from getNickname(), so a
            // notice is shown instead.
            if (JniBridge.jo(userInfo, -1643321384, 779082386, -2134835142) == null) {
                ToastUtil.show(this, StringEncrypt.decrypt(new int[]{57688, 20225, 43348, 53539, 7035, 30662, 35945, 6635, 41761, 45244, 34575, 58272, 36872, 51308}, 321960189), 0);
                return;
            }
            // The editor is prefilled with getNickname(), takes input type 1, and gets its maxEms
            // from ConstEncrypt. The confirmed text goes to UserProfileHandler case 7.
            InputDialogFragment dialog = new InputDialogFragment();
            dialog.message = StringEncrypt.decrypt(new int[]{56222, 18447, 32896, 51388}, 321960189);
            dialog.hint = StringEncrypt.decrypt(new int[]{8071, 41637, 47056, 55161, 2536}, 321960189);
            dialog.text = userInfo.getNickname();
            dialog.setInputType(1);
            dialog.maxEms = ConstEncrypt.resolve(-1065741614, -254267470);
            dialog.setConfirmText(StringEncrypt.decrypt(new int[]{56237, 30318}, 321960189));
            dialog.setListener(new UserProfileHandler(this, 7));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, lm1.gh.Ge, 1082076174, -1929415497, -64854583)) {
            // The prefill is read from contactView, which refreshUserViews fills from getSignature(). The
            // placeholder it shows for an empty getSignature() is the same string compared here, so that
            // placeholder becomes an empty prefill and is never edited as real text.
            String currentSign = contactView.getText().toString();
            if (JniBridge.ji(StringEncrypt.decrypt(new int[]{62194, 18646, 40395, 58689}, 321960189).equals(currentSign) ? 1 : 0,
                    -54794766, -761613624, 511928906) != 0) {
                currentSign = StringEncrypt.decrypt(new int[0], 321960189);
            }

            InputDialogFragment dialog = new InputDialogFragment();
            dialog.message = StringEncrypt.decrypt(new int[]{56222, 18447, 40395, 58689}, 321960189);
            dialog.hint = StringEncrypt.decrypt(new int[]{8071, 41637, 47056, 51762, 9237}, 321960189);
            dialog.text = currentSign;
            dialog.setInputType(ConstEncrypt.resolve(-1617194837, -1355043366));
            dialog.singleLine = false;
            // The guard check runs after the dialog is partly configured. On a non-zero state the
            // dialog is dropped and never shown.
            int state = JniBridge.x1(1517647456);
            if (state != 0) {
                if (state == 1) {
                    no2.qx();
                } else if (state == 2) {
                    bp0.fu();
                } else if (state == 3) {
                    no2.uu();
                } else {
                    bp0.du();
                }
                return;
            }
            // With singleLine false, the signature editor is set up for multi-line input with
            // maxLines 2. Its result goes to UserProfileHandler case 5.
            dialog.maxLines = 2;
            dialog.maxEms = ConstEncrypt.resolve(-527378539, -801969423);
            dialog.setConfirmText(StringEncrypt.decrypt(new int[]{56237, 30318}, 321960189));
            dialog.setListener(new UserProfileHandler(this, 5));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, lm1.gh.ie, -424043137, -305580016, 1003657247)) {
            String currentEmail = emailView.getText().toString();
            // This compares against the placeholder that refreshUserViews puts in emailView when
            // getEmail() is empty, so an unset email opens the dialog blank.
            if (JniBridge.ji(StringEncrypt.decrypt(new int[]{62298, 42632, 39387}, 321960189).equals(currentEmail) ? 1 : 0,
                    1156743043, 1901835361, 84670098) != 0) {
                currentEmail = StringEncrypt.decrypt(new int[0], 321960189);
            }
            // The stored email is captured before editing and handed to ProfileEditCallback with the dialog. It is
            // getEmail() when userInfo exists and getEmail() is non-empty, otherwise the empty string.
            String earnedEmail = (JniBridge.jo(userInfo, -1556691012, 2138419215, -320779581) != null
                    && JniBridge.ji(TextUtils.isEmpty(userInfo.getEmail()) ? 1 : 0, -929664294, 268534448, -399127270) == 0)
                    ? userInfo.getEmail()
                    : StringEncrypt.decrypt(new int[0], 321960189);

            InputDialogFragment dialog = new InputDialogFragment();
            dialog.message = StringEncrypt.decrypt(new int[]{56222, 18447, 30235, 51965}, 321960189);
            dialog.hint = StringEncrypt.decrypt(new int[]{8071, 41637, 47056, 8674, 2985}, 321960189);
            dialog.text = currentEmail;
            dialog.setInputType(ConstEncrypt.resolve(1219619648, 2014565904));
            dialog.setConfirmText(StringEncrypt.decrypt(new int[]{56237, 30318}, 321960189));
            dialog.setListener(new ProfileEditCallback(this, earnedEmail));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, lm1.gh.Ce, 484613777, 309935250, 1043963763)) {
            // The dialog and its message are built before the guard check. A non-zero state drops
            // them unshown.
            ConfirmDialog dialog = new ConfirmDialog();
            String content = StringEncrypt.decrypt(new int[]{56222, 18447, 48499, 51533}, 321960189);
            int state = JniBridge.x2(222945447);
            if (state != 0) {
                if (state == 1) {
                    no2.qx();
                } else if (state == 2) {
                    bp0.fu();
                } else if (state == 3) {
                    no2.uu();
                } else {
                    bp0.du();
                }
                return;
            }
            dialog.message = content;
            dialog.listener = new UserProfileHandler(this, 4);
            // Unlike the other ConfirmDialog calls, this show call also passes a tag string, which
            // is decrypted with a different key from the other strings in this class. The positive
            // action goes to UserProfileHandler case 4.
            dialog.show(getSupportFragmentManager(), StringEncrypt.decrypt(new int[]{31029, 49247, 3017, 23585, 40290, 52623, 13216, 31730, 45429, 54818, 4217, 23253, 60602, 44766, 31952, 9031, 59782, 41401, 10022, 58349, 43537, 32024}, -1197966928));
        } else if (JniBridge.jeq(id, lm1.gh.Zd, 556209870, 128329913, 371393287)) {
            int state = JniBridge.x2(-1876496996);
            if (state != 0) {
                if (state == 1) {
                    no2.qx();
                } else if (state == 2) {
                    bp0.fu();
                } else if (state == 3) {
                    no2.uu();
                } else {
                    bp0.du();
                }
                return;
            }
            // The invite request is only sent when userInfo exists and getUserId() is non-empty.
            // Otherwise the same notice as the nickname branch is shown.
            if (JniBridge.jo(userInfo, 1297229429, 1015910314, 1098749103) != null
                    && JniBridge.ji(TextUtils.isEmpty(userInfo.getUserId()) ? 1 : 0, -329203870, 1691964577, -1206135117) == 0) {
                // ProfileHolder case 1 receives the result. The request goes through
                // fetchIfTokenMissing, the same entry point loadUserInfo uses.
                new RemoteDataLoader().fetchIfTokenMissing(new ProfileHolder(this, 1));
            } else {
                ToastUtil.show(this, StringEncrypt.decrypt(new int[]{57688, 20225, 43348, 53539, 7035, 30662, 35945, 6635, 41761, 45244, 34575, 58272, 36872, 51308}, 321960189), 0);
            }
        } else if (JniBridge.jeq(id, lm1.gh.He, -288769907, 1797102802, -1250551505)) {
            // The He, ne, re and ue rows each start another screen with an explicit intent and no
            // extras, and none of them reads userInfo.
            startActivity(new Intent(this, Activity_Integral.class));

        } else if (JniBridge.jeq(id, lm1.gh.ne, -1901458291, 810680500, -1906691767)) {
            startActivity(new Intent(this, Activity_Integral_Record.class));
        } else if (JniBridge.jeq(id, lm1.gh.re, 152225864, -1772950639, -1344135511)) {
            startActivity(new Intent(this, Activity_InvitedList.class));

        } else if (JniBridge.jeq(id, lm1.gh.ue, 212540152, -1568180907, -1634839843)) {
            Intent intent = new Intent(this, Activity_InviteFriends.class);
            startActivity(intent);
        } else if (JniBridge.jeq(id, lm1.gh.oe, -225402482, 1930548092, -1323085950)) {
            // This branch stops at the first rule that applies. A missing userInfo returns
            // silently. An empty code starts a fetch through TaskExecutor.execute and does not open the editor. A
            // modified status of exactly 1 shows a notice. Only after all of these does the guard
            // check run and the dialog open with an empty prefill.
            if (JniBridge.jo(userInfo, 281330325, 1758642218, 1219772367) == null) {
                return;
            }
            if (JniBridge.ji(TextUtils.isEmpty(userInfo.getCodeString()) ? 1 : 0, -2099663696, 1438953726, -406904514) != 0) {
                RemoteDataLoader loader = new RemoteDataLoader();
                ProfileHolder callback = new ProfileHolder(this, 0);
                // TaskRunnable6 with mode 0 wraps the loader and ProfileHolder case 0 and is
                // queued on TaskExecutor. This branch then returns at once, without waiting for
                // the result.
                TaskExecutor.execute(new TaskRunnable6(loader, callback, 0));
                return;
            }
            // getInviteCodeModified() is an Integer. Only a value jeq-matched to 1 blocks; for
            // example null, or 0, goes on to the guard check and the editor.
            Integer modifiedStatus = userInfo.getInviteCodeModified();
            if (JniBridge.jo(modifiedStatus, 1205292087, 459449962, 1813501741) != null
                    && JniBridge.jeq(modifiedStatus, 1, 1505066890, 1220561953, 567742171)) {
                ToastUtil.show(this, StringEncrypt.decrypt(new int[]{1264, 42689, 40628, 58022, 61669, 28416, 48112, 55446, 14092}, 321960189), 0);
                return;
            }
            int state = JniBridge.x1(356395681);
            if (state != 0) {
                if (state == 1) {
                    no2.qx();
                } else if (state == 2) {
                    bp0.fu();
                } else if (state == 3) {
                    no2.uu();
                } else {
                    bp0.du();
                }
                return;
            }
            InputDialogFragment dialog = new InputDialogFragment();
            dialog.message = StringEncrypt.decrypt(new int[]{56222, 18447, 30261, 15035, 2073, 57318, 36131, 5739, 5059, 24178, 45826, 56463, 65228}, 321960189);
            dialog.hint = StringEncrypt.decrypt(new int[]{37960, 25211, 25668, 54475, 4622, 17822, 34206}, 321960189);
            dialog.text = StringEncrypt.decrypt(new int[0], 321960189);
            dialog.setInputType(ConstEncrypt.resolve(-1819274560, -1556992223));
            dialog.setConfirmText(StringEncrypt.decrypt(new int[]{60446, 30380, 43355, 54389}, 321960189));
            // The editor starts empty, not prefilled with the current code, and the entered text
            // goes to UserProfileHandler case 1.
            dialog.setListener(new UserProfileHandler(this, 1));
            dialog.showDialog(getSupportFragmentManager());
        } else if (JniBridge.jeq(id, lm1.gh.wC, -1655902315, -1300630534, 529998111)) {
            // The privacy view only shows a toast and opens no other screen.
            ToastUtil.show(this, StringEncrypt.decrypt(new int[]{8071, 23951, 46926, 57403, 16203, 47255, 43047, 6477, 54369, 29861, 38971}, 321960189), 0);
        } else if (JniBridge.jeq(id, lm1.gh.IA, 1343435146, -1554828470, -1008582736)) {
            // Confirmation dialog for the IA action. Nothing happens until the user accepts, and
            // acceptance is handled by UserProfileHandler case 0.
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.title = StringEncrypt.decrypt(new int[]{1136, 31948, 37070, 60953}, 321960189);
            dialog.message = StringEncrypt.decrypt(new int[]{60446, 30380, 28468, 8524, 8674, 22165, 33180, 49793, 41778}, 321960189);
            dialog.listener = new UserProfileHandler(this, 0);
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * When jo returns null for targetId, shows a notice and stops. Otherwise it shows a
     * LoadingFragment and queues a BackgroundTask2 in mode 8, which carries the loader, the id and
     * ProfileHolder case 4.
     */
    public final void submitTargetRequest() {
        if (JniBridge.jo(targetId, 298227444, -521355417, -1048046365) == null) {
            ToastUtil.show(this, StringEncrypt.decrypt(new int[]{8071, 31870, 30396, 54181, 10540, 28705}, 321960189), 0);
            return;
        }

        LoadingFragment dialog = LoadingFragment.newInstance();
        dialog.setMessage(StringEncrypt.decrypt(new int[]{65299, 31262, 36469, 56327, 9958, 21161, 57063, 38584, 23555}, 321960189));
        // The loading dialog is kept in a field so code outside this method can reach it after
        // TaskExecutor.execute has queued the request.
        loadingDialog = dialog;
        dialog.show(getSupportFragmentManager());

        RemoteDataLoader loader = new RemoteDataLoader();
        // The field is copied into a local before queuing, so the task gets the reference held at
        // this moment even if targetId is later reassigned.
        String target = targetId;
        ProfileHolder callback = new ProfileHolder(this, 4);
        TaskExecutor.execute(new BackgroundTask2(loader, target, callback, 8));
    }

    @Override
    public final void onResume() {
        // After this guard check, the profile is requested again on every resume, so edits made on
        // other screens show up when the user returns.
        int state = JniBridge.x2(-1325605738);
        if (state != 0) {
            if (state == 1) {
                no2.qx();
            } else if (state == 2) {
                bp0.fu();
            } else if (state == 3) {
                no2.uu();
            } else {
                bp0.du();
            }
            return;
        }
        super.onResume();
        loadUserInfo();
    }

    @Override
    public final void onDestroy() {
        // The static flag is set on every destroy, including the destroy that comes with a
        // configuration change, and it is set before super.onDestroy().
        PrefsNames.needsRefresh = true;
        super.onDestroy();
    }

    /**
     * Static helper that copies userInfo into the views and does nothing when jo returns null for
     * userInfo. Empty text values get fixed placeholders, which onClick later compares against.
     * Because the guard check comes partway through, a non-zero state leaves the account, status,
     * streak and coin views unchanged after the upper fields are already updated.
     */
    public static void refreshUserViews(final Activity_UserProfile self) {
        if (JniBridge.jo(self.userInfo, -1636595733, -1386297993, 59736044) == null) {
            return;
        }

        if (JniBridge.ji(TextUtils.isEmpty(self.userInfo.getHead()) ? 1 : 0, 2055267602, 1863042530, 623451520) == 0) {
            // A non-empty head URL loads through GlideImageLoader with lm1.cr.uu as placeholder.
            // An empty one sets that same drawable directly, so both paths share one default
            // image.
            GlideImageLoader.loadObjectWithPlaceholder(self, self.userInfo.getHead(), lm1.cr.uu, self.avatarView);
        } else {
            self.avatarView.setImageResource(lm1.cr.uu);
        }

        if (JniBridge.ji(TextUtils.isEmpty(self.userInfo.getNickname()) ? 1 : 0, -939001627, 1123889179, -1168575090) == 0) {
            self.nameView.setText(self.userInfo.getNickname());
        } else {
            // An empty nickname shows a fixed placeholder. The nickname editor does not read this
            // view, so the placeholder never becomes a prefill.
            self.nameView.setText(StringEncrypt.decrypt(new int[]{7081, 25372, 43023, 55246, 5938, 43856, 41383, 61603, 9693}, 321960189));
        }

        if (JniBridge.ji(TextUtils.isEmpty(self.userInfo.getSignature()) ? 1 : 0, 26016910, -373135626, -655579384) == 0) {
            self.contactView.setText(self.userInfo.getSignature());
        } else {
            // This placeholder must stay the same string as the one the signature branch of
            // onClick compares against. If only one of them changes, the placeholder shows up as
            // editable text.
            self.contactView.setText(StringEncrypt.decrypt(new int[]{62194, 18646, 40395, 58689}, 321960189));
        }

        if (JniBridge.ji(TextUtils.isEmpty(self.userInfo.getEmail()) ? 1 : 0, -718455304, 388882295, -224206849) == 0) {
            self.emailView.setText(self.userInfo.getEmail());
        } else {
            // Same rule as the signature placeholder: it must match the string in the email branch
            // of onClick.
            self.emailView.setText(StringEncrypt.decrypt(new int[]{62298, 42632, 39387}, 321960189));
        }

        // Only null becomes an empty string here. An empty getUserId() is shown as is.
        String uid = self.userInfo.getUserId();
        self.signatureView.setText(JniBridge.jo(uid, -2114112355, 2019533229, -922703808) != null
                ? uid : StringEncrypt.decrypt(new int[0], 321960189));

        int state = JniBridge.x2(-1714530740);
        if (state != 0) {
            if (state == 1) {
                no2.qx();
            } else if (state == 2) {
                bp0.fu();
            } else if (state == 3) {
                no2.uu();
            } else {
                bp0.du();
            }
            return;
        }

        // For a VIP user the formatted deadline is shown, unless it is empty or equal to either of
        // two fixed strings; in all three of those cases the second fixed string is shown. For
        // example, an empty deadline shows the second fixed string.
        if (JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, -387603037, 413154510, -1058560995) != 0) {
            String deadline = AppUtils.formatDeadline();
            if (JniBridge.ji(TextUtils.isEmpty(deadline) ? 1 : 0, -1285817812, 1294371119, -824226189) == 0
                    && JniBridge.ji(StringEncrypt.decrypt(new int[]{56170, 31086, 33183, 50259, 5456}, 321960189).equals(deadline) ? 1 : 0,
                    -1226940541, -419010375, 1635387978) == 0
                    && JniBridge.ji(StringEncrypt.decrypt(new int[]{56170, 31086, 47943, 16011, 5895}, 321960189).equals(deadline) ? 1 : 0,
                    -1790112464, 2096187244, -652314836) == 0) {
                self.accountView.setText(deadline);
            } else {
                self.accountView.setText(StringEncrypt.decrypt(new int[]{56170, 31086, 47943, 16011, 5895}, 321960189));
            }
        } else {
            // When DeepLinkHelper.isVipUser() is false, the deadline is not read at all.
            self.accountView.setText(StringEncrypt.decrypt(new int[]{62680, 16791, 33212, 61004, 57346, 28660, 35473}, 321960189));
        }

        // Shows the code string in the normal color resource kb. An empty code shows fixed text in
        // red #FF4C4C instead.
        if (JniBridge.jo(self.statusView, -1307184887, -836456167, 1284734304) != null) {
            String code = self.userInfo.getCodeString();
            if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, -1012924469, 421475196, -366808633) == 0) {
                self.statusView.setText(code);
                self.statusView.setTextColor(ContextCompat.getColor(self, lm1.mg.kb));
            } else {
                self.statusView.setText(StringEncrypt.decrypt(new int[]{58569, 31949, 37802, 54108}, 321960189));
                self.statusView.setTextColor(Color.parseColor("#FF4C4C"));
            }
        }

        if (JniBridge.jo(self.fansCountView, -1778885801, 238274720, -1419137401) != null) {
            // A null getSignStreak() shows as "0" instead of failing on unboxing.
            int streak = JniBridge.jo(self.userInfo.getSignStreak(), 928710927, -561356685, -646751220) != null
                    ? self.userInfo.getSignStreak().intValue() : 0;
            self.fansCountView.setText(String.valueOf(streak));
        }

        if (JniBridge.jo(self.coinCountView, -533975810, -510941164, 822458778) != null) {
            // getIntegral() is an int, so it needs no null check, unlike getSignStreak() above.
            int integral = self.userInfo.getIntegral();
            self.coinCountView.setText(String.valueOf(integral));
        }
    }

    /**
     * Passes nickname, head, user id and signature to DeepLinkHelper.updateSession in that order,
     * with no checks on each value, so empty or null values reach it unchanged. It does nothing
     * when jo returns null for userInfo.
     */
    public static void shareProfile(Activity_UserProfile self) {
        if (JniBridge.jo(self.userInfo, -1463790277, -970742920, 1581370163) != null) {
            DeepLinkHelper.updateSession(
                    self.userInfo.getNickname(),
                    self.userInfo.getHead(),
                    self.userInfo.getUserId(),
                    self.userInfo.getSignature()
            );
        }
    }

    /**
     * Static helper that validates a new nickname, finds a user id and queues the update. It
     * returns without a notice on a non-zero guard state or a blank name, and with a notice when
     * no user id is found.
     */
    public static void saveNickname(Activity_UserProfile self, String nickname) {
        int state = JniBridge.x(-105579779);
        if (state != 0) {
            if (state == 1) {
                no2.qx();
            } else if (state == 2) {
                bp0.fu();
            } else if (state == 3) {
                no2.uu();
            } else {
                bp0.du();
            }
            return;
        }
        // A null name, or one that trims to empty, ends here without a notice; for example, three
        // spaces trim to an empty string and return.
        if (JniBridge.ji(TextUtils.isEmpty(nickname == null ? null : nickname.trim()) ? 1 : 0, 104401893, -867619343, -86893724) != 0) {
            return;
        }

        // The user id comes from the loaded profile first and falls back to PrefsNames.cachedToken only when that
        // is missing or empty. If both are empty, the request is not sent.
        String uid = JniBridge.jo(self.userInfo, 1563530169, 564595565, 1278518692) != null ? self.userInfo.getUserId() : null;
        if (JniBridge.ji(TextUtils.isEmpty(uid) ? 1 : 0, -1101664490, -883043225, 1168770561) != 0
                && JniBridge.jo(PrefsNames.cachedToken, 1596236103, 1476670557, 931309674) != null) {
            uid = PrefsNames.cachedToken.getUserId();
        }
        if (JniBridge.ji(TextUtils.isEmpty(uid) ? 1 : 0, -1377156398, 1528101283, -967014911) != 0) {
            ToastUtil.show(self,
                    StringEncrypt.decrypt(new int[]{52548, 32249, 43368, 59924, 10537, 44491, 8659, 58302, 15898, 23649, 35705, 59643},
                            321960189),
                    0);
            return;
        }
        // Surrounding whitespace is removed before the value reaches both the request and the UserProfileRef
        // callback.
        nickname = nickname.trim();
        RemoteDataLoader loader = new RemoteDataLoader();
        UserProfileRef callback = new UserProfileRef(self, nickname);
        // The request is handed to TaskExecutor.execute, so this method returns before it completes, and UserProfileRef
        // receives the outcome later.
        TaskExecutor.execute(new AnimationEndAction(loader, uid, nickname, null, null, callback, 0));
    }

    /**
     * Returns a list only when the decrypted key has a value, its text is non-empty and differs
     * from one fixed string, and JsonParser2 parses it. Every other path returns null, including a
     * failed first ji test and any exception.
     */
    public static List parseJsonList(Activity_UserProfile self, Object json) {
        if (JniBridge.ji(JniBridge.i(json, Map.class) ? 1 : 0, -893033988, 133363208, -40523132) == 0) return null;
        try {
            // The cast to Map sits inside the try, so a value that is not a Map is caught and
            // logged, and the method returns null instead of crashing.
            Object listObj = ((Map<?, ?>) json).get(StringEncrypt.decrypt(new int[]{37906, 11609, 59072, 45346, 28796, 8362, 57004, 38624, 23620, 15144, 64871, 47069}, 321960189));
            if (JniBridge.jo(listObj, 613191903, 1952710543, 1615680032) == null) return null;

            // The entry is read through toString(), so it must hold JSON text that JsonParser2 can parse
            // as a list of strings.
            String listStr = listObj.toString();
            if (JniBridge.ji(listStr.isEmpty() ? 1 : 0, -608182228, 771664664, -958171580) != 0
                    || JniBridge.ji(StringEncrypt.decrypt(new int[]{37918, 11587, 59097, 45344}, 321960189).equals(listStr) ? 1 : 0,
                    570399309, 917762604, 669930769) != 0) return null;

            // The list type comes from the type field of a new StringListTypeToken. The result is
            // returned as a raw List, so callers get no element type at compile time.
            return (List) new JsonParser2().fromJson(listStr, new StringListTypeToken().type);
        } catch (Exception e) {
            // ErrorLogger.log receives an encrypted tag array, its key and the exception.
            // Execution then falls through to return null.
            ErrorLogger.log(new int[]{7571, 19110, 27915, 59467, 8719, 43142, 34808, 7091, 23575, 15211}, 321960189, e);
        }
        return null;
    }
}
