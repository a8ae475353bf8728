/*
 * Runs the personal-center screen. onViewReady binds the header, menu, banner and list views and
 * attaches their listeners. The views are then filled from PrefsNames.cachedToken, shared
 * preferences and WatchStats, and applyTheme switches them between a VIP look and a normal look.
 * onAttach registers the fragment with MainActivity, onResume reloads profile, stats and user data
 * and restarts the banner's auto-scroll, and onPause and onDestroyView stop the shimmer animator
 * and the banner timers. Many methods first branch on a JniBridge result and, for a nonzero value,
 * call TamperReporter or TamperHandler and return before any UI work. Fields such as
 * cachedAvatarUrl, tagEnabled, loadStarted and bannerStarted carry state between these methods so
 * repeated work can be skipped.
 */
package android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_UserProfile;
import com.video.activity.lottery.LotteryActivity;
import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.main.login.LoginActivity;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_PbFeedback;
import com.video.view.BoldTextView;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;
import com.video.view.WaveChartView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * View fields stay null until onViewReady assigns them, and most of them are compared against null
 * through a JniBridge.jo call before each use.
 */
public class MineFragment extends BaseFragment {

    /**
     * Evaluated once when the class is initialized, so its native call runs before any instance of
     * the fragment exists.
     */
    static final boolean assertionsOff = JniBridge.ji(0, -406196996, 880970076, -471246640) == 0;

    /**
     * Assigned in onViewReady only when the convertImage view passes its check. onPause stops its
     * timers, and onDestroyView releases its request manager and sets this field back to null.
     */
    public BannerImageLoader avatarHelper;
    public TextView coinCountView;
    public Runnable pendingAction;
    public TextView statusText;
    public View tabIndicator;
    /**
     * Reset to 0 by stopAnimations together with the balanceView shader and alpha.
     */
    public int shimmerOffset;
    public TextView balanceView;
    public TextView loginHint;
    /**
     * Filled by inviteFriends with the first non-empty code it finds, so a later call can reuse it
     * without reading the token again.
     */
    public String cachedInviteCode;
    public View divider;
    public ProgressBar levelProgress;
    public TextView nicknameView;
    /**
     * Cancelled and set to null by stopAnimations, which lets repeated stop calls find nothing to
     * cancel.
     */
    public ValueAnimator animator;
    /**
     * Gates the reload and banner work in onResume and the shimmer in startShimmer. While it is
     * false, onResume still refreshes the profile and the login state.
     */
    public boolean initialized;
    public CardView feedbackCard;
    public TextView pointsView;
    /**
     * Read together with feedbackId in goFeedback, and both are reset there before the feedback
     * list opens.
     */
    public boolean feedbackPending;
    public ImageView avatarView;
    public WaveChartView chartView;
    public LinearLayout menuLayoutOne;
    public View bannerView;
    public BoldTextView titleView;
    public LinearLayout menuLayoutTwo;
    public LinearLayout headerCard;
    public RecyclerView recyclerView;
    public TextView subtitleView;
    public BannerAdapter adapter;
    public LinearLayout menuLayoutThree;
    public PullDownRefreshLayout refreshLayout;
    public TextView tagView;
    public SubmitController loadingDialog;
    public TextView cacheSizeView;
    /**
     * Set to true by openLogin just before the login screen is launched.
     */
    public boolean loginPending = false;
    /**
     * Set by MainActivity: true while the Mine tab is the page shown.
     */
    public boolean tabVisible;
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered while the fragment is being created. Results go to VideoListCallback with mode 0.
     */
    public final ActivityResultLauncher profileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new VideoListCallback(this, 0));
    /**
     * Records whether the VIP styling is currently applied. applyTheme writes it last, and
     * updateLoginState compares it with the VIP state so applyTheme reruns only on a change.
     */
    public boolean tagEnabled = false;
    /**
     * Results from this launcher are handled by VideoListCallback with mode 4.
     */
    public final ActivityResultLauncher feedbackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new VideoListCallback(this, 4));
    public boolean pendingRefresh = false;
    /**
     * The value -1 means no feedback item. goFeedback opens the list only when this differs from
     * -1 and feedbackPending is set.
     */
    public int feedbackId = -1;
    /**
     * The avatar URL last handed to the image loader. refreshProfile skips reloading when the new
     * URL equals it, and clearUserInfo resets it to its starting value so the next refresh loads
     * again.
     */
    public String cachedAvatarUrl = StringEncrypt.r(new int[0], -248571782);
    /**
     * Bound to the main looper. onDestroyView removes every callback and message on it, so nothing
     * posted here runs against a destroyed view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LaunchConfig refreshTask = new LaunchConfig(this, 12);
    /**
     * Used by openLogin. The login result is handled by VideoListCallback with mode 5.
     */
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new VideoListCallback(this, 5));
    /**
     * Once true, later loadUserData calls return early, so the background task from onViewReady is
     * not queued again by onResume.
     */
    public boolean loadStarted = false;
    /**
     * Lets the first onResume after setup start auto-scroll directly. onDestroyView resets it so a
     * recreated view starts the scroll again.
     */
    public boolean bannerStarted = false;

    // 菜单文字颜色：首个 TextView 用首色，其余用次色
    public static void tintMenu(LinearLayout layout, boolean highlighted, int normalFirst, int normalRest,
                                int highlightFirst, int highlightRest) {
        // The JniBridge.x result picks the path. 0 continues to the tinting, 1 calls
        // TamperReporter.report, 2 calls TamperHandler.hang, 3 calls TamperReporter.exit, and any
        // other value calls TamperHandler.crash. Every nonzero path returns without touching the
        // layout.
        int check = JniBridge.x(-1388201197);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.crash();
                        return;
                    }
                    TamperReporter.exit();
                    return;
                }
                TamperHandler.hang();
                return;
            }
            TamperReporter.report();
            return;
        }
        // Only TextView children are tinted, and other children are skipped without counting. For
        // children [ImageView, TextView A, TextView B, TextView C] with highlighted true, A gets
        // highlightFirst and B and C get highlightRest.
        if (JniBridge.jo(layout, -2020271347, 1889985753, -946748764) != null) {
            int firstTinted = 0;
            for (int i = 0; !JniBridge.jge(i, layout.getChildCount(), 1026156846, 589357127, 782971929); i++) {
                View child = layout.getChildAt(i);
                if (JniBridge.ji(JniBridge.i(child, TextView.class) ? 1 : 0, 1058212268, 1355366866, 1601729806) != 0) {
                    TextView tv = (TextView) child;
                    // firstTinted becomes 1 after the first TextView, so only that child gets the
                    // first color. It is a local, so each call starts the count again.
                    if (JniBridge.ji(firstTinted, 1913188369, 682892393, 1780404488) == 0) {
                        tv.setTextColor(JniBridge.ji(highlighted ? 1 : 0, -305138757, 1276748799, -1854640844) != 0
                                ? highlightFirst : normalFirst);
                        firstTinted = 1;
                    } else {
                        tv.setTextColor(JniBridge.ji(highlighted ? 1 : 0, -41795259, -282716963, 570845416) != 0
                                ? highlightRest : normalRest);
                    }
                }
            }
        }
    }

    /**
     * Writes sign-in data in two places. PrefsNames.cachedToken gets flag through setSignedToday,
     * first through setSignStreak and type through setSignInTotal. The preferences file
     * PrefsNames.appName gets flag with the current timestamp, plus type as an int. The value
     * first reaches only the token, not the preferences. Each argument is written only when its
     * JniBridge.jo check is non-null.
     */
    public static void saveSettings(MineFragment mine, Context context, Boolean flag, Integer first, Integer type) {
        if (JniBridge.jo(PrefsNames.cachedToken, -578148120, 521648908, -230707564) != null) {
            if (JniBridge.jo(flag, 452393152, -614035988, -248362916) != null) {
                PrefsNames.cachedToken.setSignedToday(flag);
            }
            if (JniBridge.jo(first, 264358536, -1985148658, -1227948298) != null) {
                PrefsNames.cachedToken.setSignStreak(first);
            }
            if (JniBridge.jo(type, -1237674717, -1393485790, 711569521) != null) {
                PrefsNames.cachedToken.setSignInTotal(type);
            }
        }

        // The token update above runs even without a context, and only the preference write below
        // depends on it.
        if (JniBridge.jo(context, -1131576917, -416492622, 1795387241) == null) {
            return;
        }
        SharedPreferences.Editor editor = PrefsProvider.editPrefs(context, PrefsNames.appName);

        if (JniBridge.jo(flag, -2031458036, -2096629192, 894414404) != null) {
            // The timestamp goes under a key written next to the boolean so both change in the
            // same apply. clearUserInfo removes these same two keys and the int key written below.
            editor.putString(StringEncrypt.r(new int[]{14243, 36607, 17778, 4738, 54247, 33594, 32006, 13650, 65516, 39058, 24317, 5226, 41476, 57453, 12911}, -248571782), AppUtils.currentTimestamp());
            editor.putBoolean(StringEncrypt.r(new int[]{14243, 36607, 17778, 4738, 54247, 33594, 32006, 13650, 65516, 39058, 24317, 5245, 41484, 57470, 12900, 28142, 42766}, -248571782), flag);
        }
        if (JniBridge.jo(type, -2052520767, -1556908025, 372785590) != null) {
            editor.putInt(StringEncrypt.r(new int[]{14243, 36607, 17778, 4738, 54247, 33575, 32007, 13673, 65529, 39044, 24278, 5231, 41481}, -248571782), type);
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    // 原生完整性校验
    public static void ensureReady() {
        // Same five-way dispatch as the other checks, but on JniBridge.x2. Because this method
        // returns void, a caller such as openUserProfile continues after it whichever branch ran.
        switch (JniBridge.x2(1729633045)) {
            case 0: return;
            case 1: TamperReporter.report(); return;
            case 2: TamperHandler.hang(); return;
            case 3: TamperReporter.exit(); return;
            default: TamperHandler.crash(); return;
        }
    }

    /**
     * Puts the header back into its logged-out look and then wipes stored sign-in data.
     * updateCoinCount and updateLoginState run before the token fields are reset further down, so
     * what they show depends on DeepLinkHelper.isLoggedIn at the moment of the call.
     */
    public final void clearUserInfo() {
        avatarView.setImageDrawable(ContextCompat.getDrawable(requireContext(), ResIds.AvatarRes.defaultAvatar));
        Integer zero = 0;
        // Resetting the cached URL forces the next refreshProfile to reload the avatar, even when
        // the new URL equals the one shown before.
        cachedAvatarUrl = StringEncrypt.r(new int[0], -248571782);
        nicknameView.setText(StringEncrypt.r(new int[]{18281, 57197, 13166, 19897}, -248571782));
        updateCoinCount();

        updateLoginState();

        if (JniBridge.jo(subtitleView, 2127592488, 1391305147, 480239843) != null) {
            subtitleView.setText(StringEncrypt.r(new int[]{26269, 53481, 4447, 4812, 54031, 33646, 10597, 24147, 45340, 57860, 24194, 5305, 41541, 44803, 26194, 1420, 11436}, -248571782));
        }
        loginHint.setText(StringEncrypt.r(new int[]{16811, 53699, 4379, 29961, 42163}, -248571782));

        // 清除登录缓存
        if (JniBridge.jo(getActivity(), 1467220803, -370787716, -1909455793) != null) {
            // The int key set to 0 here is the one updateCoinCount reads when there is no cached
            // token. The three removed keys are the ones saveSettings writes.
            SharedPreferences.Editor editor = PrefsProvider.editPrefs(getActivity().getApplicationContext(), PrefsNames.appName);
            editor.putInt(StringEncrypt.r(new int[]{14245, 36581, 17776, 4766, 54247, 33575, 32007, 13634, 65512, 39052, 24272, 5231, 41481}, -248571782), 0);
            editor.remove(StringEncrypt.r(new int[]{14243, 36607, 17778, 4738, 54247, 33594, 32006, 13650, 65516, 39058, 24317, 5226, 41476, 57453, 12911}, -248571782));
            editor.remove(StringEncrypt.r(new int[]{14243, 36607, 17778, 4738, 54247, 33594, 32006, 13650, 65516, 39058, 24317, 5245, 41484, 57470, 12900, 28142, 42766}, -248571782));
            editor.remove(StringEncrypt.r(new int[]{14243, 36607, 17778, 4738, 54247, 33575, 32007, 13673, 65529, 39044, 24278, 5231, 41481}, -248571782));
            editor.apply();
        }

        // Mirrors the setters saveSettings uses, and also zeroes the integral that updateCoinCount
        // prefers over preferences. The boxed zero is reused for both counters.
        if (JniBridge.jo(PrefsNames.cachedToken, 1919806534, -1924411232, -813432426) != null) {
            PrefsNames.cachedToken.setIntegral(0);
            PrefsNames.cachedToken.setSignedToday(Boolean.FALSE);
            PrefsNames.cachedToken.setSignStreak(zero);
            PrefsNames.cachedToken.setSignInTotal(zero);
        }
    }

    /**
     * Gatekeeper for ensureData. Without storage permission it shows a ConfirmDialog whose
     * listener is an ActionDispatcher built with mode 15, this fragment and the activity, and it
     * returns there. With permission it calls ensureData directly.
     */
    public final void checkStorage() {
        FragmentActivity activity = getActivity();
        if (JniBridge.jo(activity, -1804215964, -811670387, 1799946393) == null) return;

        if (JniBridge.ji(PermissionHelper.hasStoragePermission(activity) ? 1 : 0, -292556117, 886690829, -353100842) == 0) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.title = StringEncrypt.r(new int[]{20627, 6342, 9925, 27606}, -248571782);
            dialog.message = StringEncrypt.r(new int[]{46183, 56640, 7757, 16964, 46331, 5406, 7972, 46539, 45136, 50099, 55140, 35999, 11169, 45568}, -248571782);
            dialog.confirmText = StringEncrypt.r(new int[]{20414, 54540}, -248571782);
            dialog.cancelText = StringEncrypt.r(new int[]{25606, 58142}, -248571782);
            dialog.listener = new ActionDispatcher(15, this, activity);
            dialog.show(getParentFragmentManager());
            return;
        }

        ensureData();
    }

    /**
     * Returns without action when there is no activity. Otherwise it opens one of two screens.
     */
    public final void goFeedback() {
        if (JniBridge.jo(getActivity(), 1532002150, -378985888, -2103746442) == null) return;
        // 有新反馈 → 直接去查看/回复
        if (JniBridge.ji(feedbackPending ? 1 : 0, 1228147336, -1452730483, -788586379) != 0
                && !JniBridge.jeq(feedbackId, -1, -732472748, -591016215, 942713293)) {
            // Both markers are cleared before the list opens, so a second tap goes to the
            // new-feedback form until something sets them again.
            feedbackPending = false;
            feedbackId = -1;
            if (JniBridge.jo(feedbackCard, -805954491, -364795374, 353733415) != null)
                feedbackCard.setVisibility(ConstEncrypt.a(274891381, 549502733));
            Intent intent = new Intent(getActivity(), Activity_FbFeedback_List.class);
            intent.putExtra(StringEncrypt.r(new int[]{14244, 36591, 17765, 4745}, -248571782), StringEncrypt.r(new int[]{14243, 36595, 17761, 4760, 54225, 33568, 32014}, -248571782));
            startActivity(intent);
            return;
        }
        // 无新反馈 → 提交新反馈
        startActivity(new Intent(getActivity(), Activity_PbFeedback.class));
    }

    /**
     * Runs once the layout is inflated. The order at the end matters: loadStats needs
     * coinCountView and chartView assigned first, and applyTheme needs every styled view in place
     * before it runs.
     */
    @Override
    public final void onViewReady(View view) {

        // ===== 初始化 loadingDialog =====
        loadingDialog = new SubmitController(requireActivity());
        // onDestroyView detaches this MineListener and drops the controller.
        loadingDialog.setListener(new MineListener(this));

        // ===== 个人信息区点击 =====
        RelativeLayout centerLayout = view.findViewById(ResIds.ViewIds.profileHeaderLayout);
        if (JniBridge.jo(centerLayout, -2052477091, 1215208256, -43710099) != null)
            centerLayout.setOnClickListener(new MineClickListener(this, 0));

        avatarView = view.findViewById(ResIds.ViewIds.avatarImage);
        if (JniBridge.jo(avatarView, -535000527, -385976764, 943767813) != null) {
            avatarView.setOnClickListener(new MineClickListener(this, 0));
            // Long-press copy listeners use mode 0 on the avatar and mode 1 on the points text.
            avatarView.setOnLongClickListener(new LongPressCopyListener(this, 0));
        }
        nicknameView = view.findViewById(ResIds.ViewIds.nicknameText);
        if (JniBridge.jo(nicknameView, 2020869550, 938195722, 2134737876) != null)
            nicknameView.setOnClickListener(new MineClickListener(this, 0));
        pointsView = view.findViewById(ResIds.ViewIds.pointsText);
        if (JniBridge.jo(pointsView, 1465868759, 1569810537, 980169934) != null)
            pointsView.setOnClickListener(new MineClickListener(this, 0));
        if (JniBridge.jo(pointsView, 265232142, 1670396938, 1560092276) != null)
            pointsView.setOnLongClickListener(new LongPressCopyListener(this, 1));
        // loginHint and subtitleView get no listeners. Their text is written later by
        // updateLoginState, runWhenLoggedIn and clearUserInfo.
        loginHint = view.findViewById(ResIds.ViewIds.loginHintText);
        subtitleView = view.findViewById(ResIds.ViewIds.subtitleText);

        LinearLayout timeline = view.findViewById(ResIds.ViewIds.timelineLayout);
        if (JniBridge.jo(timeline, -127377107, -787201457, 433987090) != null)
            timeline.setOnClickListener(new MineClickListener(this, 0));

        statusText = view.findViewById(ResIds.ViewIds.statusText);
        balanceView = view.findViewById(ResIds.ViewIds.balanceText);
        if (JniBridge.jo(balanceView, -951339297, -428305408, 294723503) != null)
            balanceView.setOnClickListener(new MineClickListener(this, 0));
        cacheSizeView = view.findViewById(ResIds.ViewIds.cacheSizeText);
        levelProgress = view.findViewById(ResIds.ViewIds.levelProgress);

        tagView = view.findViewById(ResIds.ViewIds.tagText);

        headerCard = view.findViewById(ResIds.ViewIds.headerCard);
        bannerView = view.findViewById(ResIds.ViewIds.bannerView);
        divider = view.findViewById(ResIds.ViewIds.divider);
        tabIndicator = view.findViewById(ResIds.ViewIds.tabIndicator);

        // ===== 常用功能模块点击 =====
        menuLayoutOne = view.findViewById(ResIds.ViewIds.menuOne);
        if (JniBridge.jo(menuLayoutOne, -815651097, -725507513, 721533392) != null)
            menuLayoutOne.setOnClickListener(new MineClickListener(this, 0));
        menuLayoutTwo = view.findViewById(ResIds.ViewIds.menuTwo);
        if (JniBridge.jo(menuLayoutTwo, -271048446, -334953675, 863182663) != null)
            menuLayoutTwo.setOnClickListener(new MineClickListener(this, 0));
        menuLayoutThree = view.findViewById(ResIds.ViewIds.menuThree);
        if (JniBridge.jo(menuLayoutThree, -783896867, -783791311, 816634012) != null)
            menuLayoutThree.setOnClickListener(new MineClickListener(this, 0));

        // ===== 功能列表点击 =====
        LinearLayout channelLayout = view.findViewById(ResIds.ViewIds.channelLayout);
        if (JniBridge.jo(channelLayout, -333341997, 1757386024, -1271123317) != null)
            channelLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout accountLayout = view.findViewById(ResIds.ViewIds.accountLayout);
        if (JniBridge.jo(accountLayout, 732857253, -1677505405, -2028998058) != null)
            accountLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout lotteryLayout = view.findViewById(ResIds.ViewIds.lotteryLayout);
        if (JniBridge.jo(lotteryLayout, -391281070, 415310307, -1060201791) != null)
            lotteryLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout inviteLayout = view.findViewById(ResIds.ViewIds.inviteLayout);
        if (JniBridge.jo(inviteLayout, -280015978, 170447631, -708467223) != null)
            inviteLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout ticketLayout = view.findViewById(ResIds.ViewIds.ticketLayout);
        if (JniBridge.jo(ticketLayout, 41278552, -290273135, -597349959) != null)
            ticketLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout takePhotoLayout = view.findViewById(ResIds.ViewIds.takePhotoLayout);
        if (JniBridge.jo(takePhotoLayout, 986848125, 1430113807, 1598941186) != null)
            takePhotoLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout popularSearchLayout = view.findViewById(ResIds.ViewIds.popularSearchLayout);
        if (JniBridge.jo(popularSearchLayout, 1077908490, 548101475, 1345778713) != null)
            popularSearchLayout.setOnClickListener(new MineClickListener(this, 0));

        final RelativeLayout contactServiceLayout = view.findViewById(ResIds.ViewIds.contactServiceLayout);
        if (JniBridge.jo(contactServiceLayout, 335745488, 1011673574, 418235718) != null)
            contactServiceLayout.setOnClickListener(new MineClickListener(this, 0));

        final ImageView convertImageView = view.findViewById(ResIds.ViewIds.convertImage);
        // The banner loader exists only when this view is found, and onResume, onPause and
        // onDestroyView each check the field before using it.
        if (JniBridge.jo(convertImageView, -1264625804, 375077059, -1838787897) != null) {
            // 渲染Banner
            avatarHelper = new BannerImageLoader(convertImageView, requireActivity());
        }

        // ===== 反馈记录卡片 =====
        feedbackCard = view.findViewById(ResIds.ViewIds.feedbackCard);

        // ===== RecyclerView =====
        recyclerView = view.findViewById(ResIds.ViewIds.recyclerView);
        titleView = view.findViewById(ResIds.ViewIds.titleText);
        coinCountView = view.findViewById(ResIds.ViewIds.coinCountText);

        chartView = view.findViewById(ResIds.ViewIds.chartView);

        View tabLot = view.findViewById(ResIds.ViewIds.lotteryTab);
        // One listener instance with mode 1 is shared by the lottery tab, the coin count and the
        // chart.
        MineClickListener openLot = new MineClickListener(this, 1);
        if (JniBridge.jo(tabLot, -2131441813, -1710456988, 710575487) != null) {
            tabLot.setOnClickListener(openLot);
        }
        if (JniBridge.jo(coinCountView, -1304979797, -1286160577, 834868452) != null)
            coinCountView.setOnClickListener(openLot);
        if (JniBridge.jo(chartView, -1427581885, -1381335740, 937464951) != null)
            chartView.setOnClickListener(openLot);
        // Runs here, right after coinCountView and chartView are assigned, because it writes into
        // both.
        loadStats();

        if (JniBridge.jo(recyclerView, 1481454279, -1471144446, -1061219915) != null) {
            // Items use the itemBanner layout. AdapterBinder.bind receives the activity, the list
            // and the adapter after the adapter is set.
            adapter = new BannerAdapter(ResIds.LayoutIds.itemBanner);
            recyclerView.setAdapter(adapter);
            AdapterBinder.bind(getActivity(), recyclerView, adapter);
            // 开启橡皮筋回弹
            if (JniBridge.ji(JniBridge.i(recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 2011833794,
                    -285301182, -1447641360) != 0) {
                ((RubberBandHorizontalRecyclerView) recyclerView).enableRubberBand();
            }
            // Item clicks are routed to VideoListCallback with mode 1.
            adapter.itemClickListener = new VideoListCallback(this, 1);
        }

        // ===== 下拉刷新 =====
        refreshLayout = view.findViewById(ResIds.ViewIds.refreshLayout);
        if (JniBridge.jo(refreshLayout, 2059064819, 1312686328, 69658747) != null) {
            // 个人中心页面不需要上拉回弹动画
            refreshLayout.setPullUpBounceEnabled(false);
            // Pull-to-refresh gestures go to VideoListCallback with mode 2.
            refreshLayout.setOnRefreshListener(new VideoListCallback(this, 2));
        }

        // ===== NestedScroll =====
        applyNavBarPadding((NestedScrollView) view.findViewById(ResIds.ViewIds.nestedScrollView));

        // ===== 主题色 + 数据 =====
        applyTheme();
        // Recomputed from login and VIP state right after applyTheme, which stores its own version
        // of this flag.
        tagEnabled = JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, 424597865, 820251115, 420015602) != 0
                && JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, -1320719102, 1602825761, -563315117) != 0;
        // refreshOnUi queues a UI task, and loadUserData starts the one-time background load.
        refreshOnUi();
        loadUserData();
    }

    /**
     * Fills the watch statistics. The total count goes into coinCountView, a per-day series goes
     * into chartView, and a cumulative watch time goes into balanceView, levelProgress and
     * cacheSizeView through RangeTable.
     */
    public final void loadStats() {
        if (JniBridge.jo(getContext(), -1256607185, 1499506542, -589617103) != null) {
            Context context = getContext();
            Context applicationContext = context.getApplicationContext();
            // The total count is read before the JniBridge.x check, and it is shown only when that
            // check returns 0.
            int totalCount = WatchStats.getTotalCount(applicationContext);
            int check = JniBridge.x(-1739482914);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperHandler.crash();
                            return;
                        }
                        TamperReporter.exit();
                        return;
                    }
                    TamperHandler.hang();
                    return;
                }
                TamperReporter.report();
                return;
            }
            // values starts as all zeros. When the application-context check below fails the loop
            // is skipped, and the chart receives a flat series.
            int dayCount = ConstEncrypt.a(1780386796, 1522316955);
            int[] values = new int[dayCount];
            if (JniBridge.jo(applicationContext, -2016364447, 139650491, -1088397142) != null) {
                SharedPreferences preferences = WatchStats.getPrefs(applicationContext.getApplicationContext());
                Calendar calendar = Calendar.getInstance();
                // The calendar is reset to now on every pass because Calendar.add accumulates. For
                // a constant N, slot day gets an offset of -(N - day), so slot N is the current
                // time and lower slots lie further back.
                for (int day = ConstEncrypt.a(-1826203970, -1551602744); day >= 0; day--) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.add(ConstEncrypt.a(1087143125, 1886273955),
                            -(ConstEncrypt.a(-1049629477, -238169683) - day));
                    // The key is a fixed prefix plus WatchStats.dayKey for the shifted date, so
                    // each slot reads the stored value for its own day.
                    long time = preferences.getLong(StringEncrypt.r(new int[]{2999, 45770}, -1952914937) + WatchStats.dayKey(calendar),
                            ConstEncrypt.b(-4557922819215239383L, -7237496332474815911L));
                    // The sum and the division happen in long arithmetic, truncating toward zero,
                    // and Math.min clamps the result before the int cast. With bias B and divisor
                    // D, a stored time T becomes min(cap, (B + T) / D).
                    values[day] = (int) Math.min(ConstEncrypt.b(7475346169865767855L, 4363422383352105248L),
                            (ConstEncrypt.b(5958134759487012113L, 693472743462748287L) + time)
                            / ConstEncrypt.b(-5094481597208147704L, -2126545868943854524L));
                }
            }
            if (JniBridge.jo(coinCountView, -404708963, -1242508478, 1655852975) != null) {
                coinCountView.setText(String.valueOf(totalCount));
            }
            if (JniBridge.jo(chartView, -104215496, 2070801063, -1308222481) != null) {
                Object chart = JniBridge.jo(chartView, -697092389, 221266344, -337556989);
                int i = 0;
                // Colors are set only when the chart object and the context pass their checks. The
                // data below is set either way.
                if (chart != null && JniBridge.jo(context, 1518937344, -317651595, -2026234619) != null) {
                    int lineColor;
                    // In dark mode the line is -1, which is opaque white, and blending white with
                    // white stays white. Otherwise the line comes from the chartColor theme
                    // attribute, falling back to 0.
                    if (JniBridge.ji(PrefsHelper2.isSystemDark(context) ? 1 : 0, 407544749, -2060209519, -1378145204) != 0) {
                        lineColor = -1;
                    } else {
                        lineColor = ColorUtil.resolveColorAttr(context, ResIds.AttrIds.chartColor, 0);
                    }
                    chartView.setColors(lineColor, ColorUtils.blendARGB(lineColor, -1, ConstEncrypt.c(972474991, 910839629)));
                }
                // Values are added from slot 0 upward, so the list runs from the earliest day to
                // today.
                ArrayList<Integer> list = new ArrayList<>(ConstEncrypt.a(1247506762, 2063158333));
                for (; !JniBridge.jge(i, dayCount, 583241271, 718975961, 951779486); i++) {
                    list.add(Integer.valueOf(values[i]));
                }
                chartView.setData(list);
            }
            if (JniBridge.jo(getContext(), -1034378291, -243692303, 58921548) != null) {
                Context context1 = getContext();
                long lastTime;
                // The local total from WatchStats is the base. When the user is logged in and the
                // token's server total is above a threshold, the larger value wins. For example,
                // local 3600 and server 7200 give 7200, while local 3600 and server 1800 give
                // 3600.
                if (JniBridge.jo(context1, 620091817, -799497990, -1005632477) == null) {
                    lastTime = ConstEncrypt.b(-5520707883334140328L, -1706090923445107928L);
                } else {
                    lastTime = WatchStats.getTotalTime(context1.getApplicationContext());
                    if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, 259663000, 947237556, 128822108) != 0
                            && JniBridge.jo(PrefsNames.cachedToken, 31748223, -1971699850, -1153666439) != null) {
                        Long serverLast = PrefsNames.cachedToken.getWatchTimeTotalSec();
                        if (JniBridge.jo(serverLast, 1516421971, -1529860566, -837758967) != null
                                && serverLast > ConstEncrypt.b(-4302669763173039941L, -6955274627561816629L)) {
                            lastTime = Math.max(lastTime, serverLast.longValue());
                        }
                    }
                }
                if (JniBridge.jo(balanceView, 1590867617, -1880330107, -509805740) != null) {
                    // The label and the progress are both derived from the same lastTime, so the
                    // text and the bar stay consistent.
                    balanceView.setText(RangeTable.labelOf(lastTime));
                }
                int progress = RangeTable.progressWithin(lastTime);
                if (JniBridge.jo(levelProgress, 1336112460, 1612849305, 522414245) != null) {
                    levelProgress.setProgress(progress);
                }
                if (JniBridge.jo(this.cacheSizeView, -292507707, -351871241, 892619842) != null) {
                    TextView cacheSizeView = this.cacheSizeView;
                    // maxTime lifts lastTime to a floor before the lookup. When the JniBridge.jlt
                    // test of index against RangeTable.lastIndex is false, the text names the top
                    // range. Otherwise it names the range from JniBridge.f(index, 1) and the
                    // progress within it.
                    long maxTime = Math.max(ConstEncrypt.b(4955138114409543770L, 2302485008943875370L), lastTime);
                    int index = RangeTable.findIndex(maxTime);
                    int topIndex = RangeTable.lastIndex;
                    String text;
                    if (!JniBridge.jlt(index, topIndex, 2029042698, -1552337038, -349456888)) {
                        text = StringEncrypt.r(new int[]{54484, 24716, 63842}, 2133776518) + RangeTable.indexLabel(topIndex);
                    } else {
                        StringBuilder builder = new StringBuilder()
                                .append(StringEncrypt.r(new int[]{1626, 13025}, 2133776518))
                                .append(RangeTable.indexLabel(JniBridge.f(index, 1)))
                                .append(StringEncrypt.r(new int[]{35751, 13025, 63842, 44699}, 2133776518))
                                .append(RangeTable.progressWithin(maxTime));
                        // TextFormatter.appendDecoded adds a final suffix to the builder and
                        // returns the full string.
                        text = TextFormatter.appendDecoded(new int[]{35746}, 2133776518, builder);
                    }
                    cacheSizeView.setText(text);
                }
            }
        }
    }

    /**
     * Opens Activity_InviteFriends when an invite code can be found. Otherwise it shows a confirm
     * dialog.
     */
    public final void inviteFriends() {
        if (JniBridge.jo(getActivity(), -745784445, -1491964420, 1144810255) != null) {
            // As in tintMenu, a nonzero result runs one tamper action and returns before any
            // invite lookup.
            int check = JniBridge.x(-1552305860);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperHandler.crash();
                            return;
                        }
                        TamperReporter.exit();
                        return;
                    }
                    TamperHandler.hang();
                    return;
                }
                TamperReporter.report();
                return;
            }
            String code;
            // Lookup order: PrefsNames.searchKeyword, then cachedInviteCode, then the token's
            // invite code. The first non-empty one wins and is cached in cachedInviteCode.
            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.searchKeyword) ? 1 : 0, -997158860, 780546119, -625697533) == 0) {
                code = PrefsNames.searchKeyword;
                cachedInviteCode = code;
            } else if (JniBridge.ji(TextUtils.isEmpty(cachedInviteCode) ? 1 : 0, -1432232493, 1025920006, -1490703195) == 0) {
                code = cachedInviteCode;
            } else if (JniBridge.jo(PrefsNames.cachedToken, -1596431644, 717268111, -1162151141) != null) {
                // 从内存缓存读取
                code = PrefsNames.cachedToken.getCodeString();
                if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, -1279097679, 1135285848, -1060393063) == 0) {
                    // A non-empty token code is cached for later calls. An empty one becomes null,
                    // which leads to the dialog below.
                    cachedInviteCode = code;
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // The code is not put on the Intent. The new screen is started with only its class.
            if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 391264055, 1558966823, 2065430624) == 0) {
                startActivity(new Intent(requireActivity(), Activity_InviteFriends.class));
                return;
            }
            // With no code, the dialog's confirm action is handled by ActionListenerTwo, built
            // with mode 24 and this fragment.
            if (JniBridge.jo(getActivity(), -1624633088, 1615425163, -809417989) != null) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = StringEncrypt.r(new int[]{21504, 63404}, -248571782);
                dialog.message = StringEncrypt.r(new int[]{22392, 334, 10676, 30181, 42663, 57694, 60905, 48833, 34700, 26599, 54613, 17734, 61480, 49049, 31776, 9009, 59719, 45243, 7408, 53049, 29782, 47136, 2220}, -248571782);
                dialog.confirmText = StringEncrypt.r(new int[]{26013, 53526}, -248571782);
                dialog.cancelText = StringEncrypt.r(new int[]{25606, 58142}, -248571782);
                dialog.listener = new ActionListenerTwo(24, this);
                dialog.show(getParentFragmentManager());
                return;
            }
        }
    }

    /**
     * The check runs before the activity test, so a nonzero result returns even when an activity
     * is present.
     */
    public final void openLottery() {
        int check = JniBridge.x1(805578921);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.crash();
                        return;
                    }
                    TamperReporter.exit();
                    return;
                }
                TamperHandler.hang();
                return;
            }
            TamperReporter.report();
            return;
        }
        // requireActivity below is reached only after this activity check, so it does not throw
        // here.
        if (JniBridge.jo(getActivity(), 916097212, 337412854, 304363322) == null) return;
        LotteryActivity.start(requireActivity());
    }

    /**
     * When logged out, it only resets the login hint, and action is dropped.
     */
    public final void runWhenLoggedIn(Runnable action) {
        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, 245457089, -118856631, -957793800) == 0) {
            if (JniBridge.jo(loginHint, 1438313538, -1043064284, -1530082538) != null) {
                loginHint.setText(StringEncrypt.r(new int[]{16811, 53699, 4379, 29961, 42163}, -248571782));
            }
            return;
        }

        // When logged in, action is wrapped in a MineCallback and handed to
        // RemoteDataLoader.fetchIfTokenMissing instead of being run here.
        new RemoteDataLoader().fetchIfTokenMissing(new MineCallback(this, action));
    }

    public final void loadUserData() {
        StringEncrypt.r(new int[]{14263, 36595, 17761, 4772, 54225, 33597, 32029, 13657, 65535, 39058, 24194, 5223,
                41483, 57456, 12926, 28121, 42780}, -248571782);
        Logger2.log();
        // Returns early once a load has started or when there is no activity.
        if (JniBridge.ji(loadStarted ? 1 : 0, -859677808, 790399853, -746787443) != 0
                || JniBridge.jo(getActivity(), -1498424441, 1701762645, -211603294) == null) {
            return;
        }
        // The application context is taken now, on the calling thread, because getActivity may
        // return null by the time the queued task runs.
        Context applicationContext = getActivity().getApplicationContext();
        // The flag is set before the task is queued, so a second call arriving before the task
        // finishes also returns early.
        loadStarted = true;
        // MineDataTask with mode 0 runs on AppDatabase.EXECUTOR, off the main thread.
        AppDatabase.EXECUTOR.execute(new MineDataTask(this, applicationContext, 0));
    }

    /**
     * Supplies the layout resource that the base class inflates for this fragment.
     */
    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.fragmentMine;
    }

    /**
     * Decides whether Activity_Regular opens, based on a marker file in the cache directory and
     * the rule sources from MediaCatalog.
     */
    public final void ensureData() {
        try {
            String dir = PrefsProvider.getCacheDirPath(requireContext().getApplicationContext());
            File marker = new File(dir, UrlCenter.markerFileName());
            // createNewFile is reached only when the first test equals 0, because &&
            // short-circuits. If it is reached and reports false, the method logs and returns
            // without opening anything.
            if (JniBridge.ji(marker.exists() ? 1 : 0, -1497806090, 1766552396, -11533110) == 0
                    && JniBridge.ji(marker.createNewFile() ? 1 : 0, 1406021625, -1782144623, -156585192) == 0) {
                StringEncrypt.r(new int[]{14230, 36599, 17788, 4736, 54237, 33578, 32073, 13634, 65506, 39115, 24257, 5244, 41472, 57464, 12926, 28142, 42826, 61211, 27008, 44359, 58544, 13246, 28874, 42551, 7248, 55239, 39009, 31222, 15512, 62292}, -248571782);
                marker.getAbsolutePath();
                Logger2.log();
                return;
            }

            // With the marker present or just created, the catalog root is loaded. A null root is
            // treated the same as having no sources.
            RuleSourceResponse root = MediaCatalog.loadRoot();
            List sources;
            if (JniBridge.jo(root, 365247170, -1157106769, -1637813219) != null) {
                sources = root.getSources();
            } else {
                sources = null;
            }

            // With no sources, or an empty list, PrefsProvider.ensureMarkerFile runs before the
            // screen opens.
            if (JniBridge.jo(sources, -1247554837, 1744626122, -486732207) == null
                    || JniBridge.ji(sources.isEmpty() ? 1 : 0, 1517170286, 1879043719, 87293337) != 0) {
                PrefsProvider.ensureMarkerFile(getActivity());
            }

            // Reached whether or not sources exist. Only the marker-creation branch above returns
            // without starting the activity.
            startActivity(new Intent(getActivity(), Activity_Regular.class));
        } catch (Exception e) {
            // Any exception, including an IOException from createNewFile or a failure while
            // loading the catalog, still ensures the marker and opens Activity_Regular.
            PrefsProvider.ensureMarkerFile(getActivity());
            startActivity(new Intent(getActivity(), Activity_Regular.class));
        }
    }

    public final void refreshOnUi() {
        int check = JniBridge.x1(459449362);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.crash();
                        return;
                    }
                    TamperReporter.exit();
                    return;
                }
                TamperHandler.hang();
                return;
            }
            TamperReporter.report();
            return;
        }
        // runOnUiThread runs the task at once when called on the UI thread, and posts it
        // otherwise.
        if (JniBridge.jo(getActivity(), 1461560857, -892318748, -1385181043) != null) {
            // The work itself is LaunchConfig with mode 7.
            getActivity().runOnUiThread(new LaunchConfig(this, 7));
        }
    }

    /**
     * Links the fragment to its host activity.
     */
    @Override
    public final void onAttach(Context context) {
        int check = JniBridge.x2(565133741);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.crash();
                        return;
                    }
                    TamperReporter.exit();
                    return;
                }
                TamperHandler.hang();
                return;
            }
            TamperReporter.report();
            return;
        }
        // A nonzero check result returns above, before this super call and before the reference
        // below is stored.
        super.onAttach(context);
        // The cast requires the host to be a MainActivity, and any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) requireActivity();
        StringEncrypt.r(new int[]{61304, 22058, 40378, 51781, 2843, 23525, 42441, 60812}, 372520284);
        // Held through a WeakReference, so the activity can reach this fragment without keeping it
        // alive after it is gone.
        activity.mineFragmentRef = new WeakReference<>(this);
    }

    /**
     * Tears down view-bound work in a fixed order: animations, handler posts, the loading
     * controller, then the banner loader.
     */
    @Override
    public final void onDestroyView() {
        int check = JniBridge.x2(1034465051);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.crash();
                        return;
                    }
                    TamperReporter.exit();
                    return;
                }
                TamperHandler.hang();
                return;
            }
            TamperReporter.report();
            return;
        }
        super.onDestroyView();
        stopAnimations();
        // Passing null removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null);
        // The listener is detached before the controller reference is dropped, so the controller
        // keeps no path back to this fragment.
        if (JniBridge.jo(loadingDialog, 1023031037, 1702491552, 1763835437) != null) {
            loadingDialog.setListener(null);
            loadingDialog = null;
        }
        // The image view is read before the JniBridge.x check. A nonzero result returns before the
        // helper fields or bannerStarted are reset.
        if (JniBridge.jo(this.avatarHelper, 1667971584, -270665080, -1139474952) != null) {
            BannerImageLoader helper = this.avatarHelper;
            ImageView imageView = helper.imageView;
            int check2 = JniBridge.x(1176146595);
            if (check2 != 0) {
                if (check2 != 1) {
                    if (check2 != 2) {
                        if (check2 != 3) {
                            TamperHandler.crash();
                            return;
                        }
                        TamperReporter.exit();
                        return;
                    }
                    TamperHandler.hang();
                    return;
                }
                TamperReporter.report();
                return;
            }
            // running is cleared before cancelTimers, and scrollTask is set to null so nothing
            // scheduled can restart the scroll.
            helper.running = false;
            helper.cancelTimers();
            helper.scrollTask = null;
            if (JniBridge.jo(helper.requestManager, -1391988078, -2065231119, 423812371) != null
                    && JniBridge.jo(imageView, 1990518868, -1802086277, -762278561) != null) {
                // clear runs only when both the request manager and the image view pass their
                // checks. Failures are swallowed, and the manager is set to null afterwards either
                // way.
                try {
                    helper.requestManager.clear(imageView);
                } catch (Exception e) {
                    // 释放失败时忽略
                }
            }
            helper.requestManager = null;
            this.avatarHelper = null;
        }
        // The next view created for this fragment starts auto-scroll afresh in onResume.
        bannerStarted = false;
    }

    /**
     * Stops the shimmer and pauses the banner but keeps the helper and its request manager, so
     * onResume can resume with startAutoScroll.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopAnimations();
        if (JniBridge.jo(this.avatarHelper, -453392388, -2098817228, 1455254968) != null) {
            BannerImageLoader helper = this.avatarHelper;
            int check = JniBridge.x2(-880419002);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperHandler.crash();
                            return;
                        }
                        TamperReporter.exit();
                        return;
                    }
                    TamperHandler.hang();
                    return;
                }
                TamperReporter.report();
                return;
            }
            // bannerStarted stays true, so the next onResume takes its second branch, which runs a
            // check before restarting the scroll.
            helper.running = false;
            helper.cancelTimers();
        }
    }

    /**
     * Runs a fixed sequence: an optional remote refresh, the profile, stats and data when
     * initialized, login-dependent views, then the banner.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -615767987, -1357995694, 1155578991) != 0
                && JniBridge.ji(PrefsNames.needsRefresh ? 1 : 0, 1927985816, 2099024404, 1062475260) != 0) {
            // The flag is cleared before the call, so the refresh requested through
            // PrefsNames.needsRefresh runs once per setting.
            PrefsNames.needsRefresh = false;
            runWhenLoggedIn(new LaunchConfig(this, 13));
        }
        // Runs on every resume. It has no effect until PrefsNames.userInfoReady is set.
        refreshProfile();
        // The stats are recomputed, LaunchConfig with mode 14 is posted to WatchStats.handler, and
        // loadUserData is called, which returns early after its first start.
        if (JniBridge.ji(initialized ? 1 : 0, 963570142, 1188006906, 1325621076) != 0) {
            loadStats();
            LaunchConfig task = new LaunchConfig(this, 14);
            Handler statsHandler = WatchStats.handler;
            if (JniBridge.jo(task, -1782360653, -489291362, 1203202397) != null) {
                statsHandler.post(task);
            }
            loadUserData();
        }
        // When logged in, the status text follows VIP state and the login views are refreshed
        // again after refreshProfile.
        if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -841806313, 956494158, -999046615) != 0) {
            updateStatus(DeepLinkHelper.isVipUser());
            updateLoginState();
        }
        if (JniBridge.ji(initialized ? 1 : 0, 423153089, -1495299021, -1891271550) != 0
                && JniBridge.jo(this.avatarHelper, 1547607423, 19047900, 1841169875) != null) {
            int started = JniBridge.ji(bannerStarted ? 1 : 0, 1822447250, 311024290, 1317777728);
            BannerImageLoader helper = this.avatarHelper;
            // On the first resume the scroll starts without a check. Later resumes run the
            // JniBridge.x1 check and restart it only on a 0 result.
            if (started == 0) {
                helper.startAutoScroll();
                bannerStarted = true;
                return;
            }
            int check = JniBridge.x1(-9299927);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperHandler.crash();
                            return;
                        }
                        TamperReporter.exit();
                        return;
                    }
                    TamperHandler.hang();
                    return;
                }
                TamperReporter.report();
                return;
            }
            helper.startAutoScroll();
        }
    }

    /**
     * Syncs the tag, the login hint and the VIP styling with the current login state.
     */
    public final void updateLoginState() {
        int loggedIn = JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, 1363438934, 12816139, 1629871917);
        // 0 is View.VISIBLE, and it is used for the tag when the user is VIP.
        int visible = 0;
        if (loggedIn == 0) {
            if (JniBridge.jo(tagView, 1688112874, 625171518, 1904209828) != null) {
                tagView.setVisibility(ConstEncrypt.a(1750629194, 1492796978));
            }
            if (JniBridge.jo(loginHint, -1263892030, 360507053, -1854647777) != null) {
                loginHint.setText(StringEncrypt.r(new int[]{16811, 53699, 4379, 29961, 42163}, -248571782));
            }
            // When a logged-out user still has VIP styling, the flag is cleared and the normal
            // look is applied. For example, a VIP user who logs out goes from tagEnabled true to
            // false here.
            if (JniBridge.ji(tagEnabled ? 1 : 0, -1961935265, 171020411, -1315138732) != 0) {
                tagEnabled = false;
                applyTheme();
                return;
            }
        } else {
            // VIP state is read once and reused for the tag, the hint and the theme comparison, so
            // all three agree.
            int vip = DeepLinkHelper.isVipUser() ? 1 : 0;
            // A non-VIP user gets the visibility value from ConstEncrypt.a instead of VISIBLE.
            if (JniBridge.jo(tagView, -1214387125, 393210976, -1873789605) != null) {
                tagView.setVisibility(JniBridge.ji(vip, 319502560, -1540091246, -2019748094) == 0
                        ? ConstEncrypt.a(1955809015, 1144093583) : visible);
            }
            if (JniBridge.jo(loginHint, 380187964, -858899725, -356175169) != null) {
                // The deadline text needs both VIP status and a non-empty PrefsNames.hostUrl.
                // Otherwise the fixed text is shown.
                if (JniBridge.ji(vip, -349018744, 591279906, -122785830) != 0
                        && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, -1438711425, 774810100, -1263299077) == 0) {
                    loginHint.setText(AppUtils.formatDeadline());
                } else {
                    loginHint.setText(StringEncrypt.r(new int[]{30922, 56014, 8767, 26611, 46832}, -248571782));
                }
            }
            // When this comparison of vip with tagEnabled fails, tagEnabled takes the new state
            // and applyTheme restyles the screen.
            if (!JniBridge.jeq(vip, tagEnabled ? 1 : 0, 324736908, 474091586, 1069234878)) {
                tagEnabled = vip != 0;
                applyTheme();
            }
        }
    }

    /**
     * Calling this twice is harmless, because the second call finds no animator. onPause,
     * onDestroyView and the non-VIP branch of applyTheme all call it.
     */
    public final void stopAnimations() {
        if (JniBridge.jo(animator, -1646046276, -1468905845, 87238727) != null) {
            animator.cancel();
            animator = null;
        }
        if (JniBridge.jo(balanceView, -1020462367, -1680196584, 1750399881) != null) {
            // The shader is removed and alpha restored so the text draws plainly, and invalidate
            // forces a redraw.
            balanceView.getPaint().setShader(null);
            balanceView.setAlpha(1.0F);
            balanceView.invalidate();
        }
        shimmerOffset = 0;
    }

    /**
     * Does nothing until PrefsNames.userInfoReady is set. The in-memory token is preferred over
     * the AppSettings fields for both avatar and nickname.
     */
    public final void refreshProfile() {
        // An avatar is reloaded only when it is non-empty and differs from cachedAvatarUrl. A
        // matching value makes no new request, while a different one loads with defaultAvatar as
        // placeholder and becomes the new cache value.
        if (JniBridge.ji(PrefsNames.userInfoReady ? 1 : 0, -1500190263, -1428523883, 1022140460) != 0) {
            String newAvatar;
            if (JniBridge.jo(PrefsNames.cachedToken, 1360088574, 1423889166, 896377728) != null) {
                newAvatar = PrefsNames.cachedToken.getHead();
            } else {
                newAvatar = PrefsNames.avatar;
            }
            if (JniBridge.ji(TextUtils.isEmpty(newAvatar) ? 1 : 0, 1440094409, -1678088025, -24228578) == 0
                    && JniBridge.ji(newAvatar.equals(cachedAvatarUrl) ? 1 : 0, 938545849, 681090900, 801878173) == 0) {
                GlideImageLoader.loadObjectWithPlaceholder(getActivity(), newAvatar, ResIds.AvatarRes.defaultAvatar, avatarView);
                cachedAvatarUrl = newAvatar;
            }

            String newNickName;
            if (JniBridge.jo(PrefsNames.cachedToken, -1652245158, 2118137302, -748243460) != null) {
                newNickName = PrefsNames.cachedToken.getNickname();
            } else {
                newNickName = PrefsNames.nickname;
            }
            // An empty nickname leaves the previous text in place instead of blanking the view.
            if (JniBridge.ji(TextUtils.isEmpty(newNickName) ? 1 : 0, 602818856, -1166341249, -1455980761) == 0) {
                nicknameView.setText(newNickName);
            }
            // The points and login state are refreshed on every ready pass, even when the avatar
            // and nickname were unchanged.
            updateCoinCount();

            updateLoginState();
        }
    }

    /**
     * When logged out it shows fixed text. Otherwise it shows a prefix followed by the points.
     */
    public final void updateCoinCount() {
        if (JniBridge.jo(this.pointsView, 576179158, -1368167967, -1132028089) == null) return;
        int loggedIn = JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, 500653238, -57398052, -773763814);
        TextView pointsView = this.pointsView;
        if (loggedIn == 0) {
            pointsView.setText(StringEncrypt.r(new int[]{16811, 53699, 4379, 23999, 18740, 55490, 6173, 26537, 32624}, -248571782));
            return;
        }
        StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{20031, 56464, 47631}, -248571782));
        // Login is checked again. If it fails here, points stays 0 and the text shows the prefix
        // with 0.
        int loggedInAgain = JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1897382363, -119632708, 1184141289);
        int points = 0;
        if (loggedInAgain != 0) {
            if (JniBridge.jo(PrefsNames.cachedToken, 1006464088, 836034942, 982233174) != null) {
                // 从内存缓存读取
                points = PrefsNames.cachedToken.getIntegral();
            } else {
                Context context = getContext();
                if (JniBridge.jo(context, 252894964, 1853110483, 1371855703) != null) {
                    // Falls back to the int preference that clearUserInfo sets to 0, defaulting to
                    // 0 when the key is absent. With a token integral of 120, the text is the
                    // prefix followed by 120.
                    points = PrefsProvider.openPrefs(context.getApplicationContext(), PrefsNames.appName)
                            .getInt(StringEncrypt.r(new int[]{14245, 36581, 17776, 4766, 54247, 33575, 32007, 13634,
                                    65512, 39052, 24272, 5231, 41481}, -248571782), 0);
                }
            }
        }
        pointsView.setText(builder.append(points).toString());
    }

    /**
     * Picks one of two fixed texts from active and does nothing when statusText is absent.
     */
    public final void updateStatus(boolean active) {
        if (JniBridge.jo(statusText, 1111654647, -2064085928, -166186529) != null) {
            statusText.setText(JniBridge.ji(active ? 1 : 0, -1896096916, 1220922294, -157536854) != 0
                    ? StringEncrypt.r(new int[]{31002, 60275, 6375, 27026}, -248571782)
                    : StringEncrypt.r(new int[]{19630, 56486, 56723, 27395, 33214}, -248571782));
        }
    }

    /**
     * Posts the shimmer only when initialized, balanceView and VIP state all pass their checks.
     */
    public final void startShimmer() {
        if (JniBridge.ji(initialized ? 1 : 0, 1359518246, 1393070961, 849490983) != 0
                && JniBridge.jo(balanceView, -1602061120, -99794852, 1781334508) != null
                && JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, -1730299938, 1531641188, -214599734) != 0) {
            // View.post queues LaunchConfig with mode 0 on the view's message queue instead of
            // running it inline.
            balanceView.post(new LaunchConfig(this, 0));
        }
    }

    /**
     * Returns without changes when there is no context. Otherwise it restyles the whole header.
     */
    public final void applyTheme() {
        Context context = getContext();
        if (JniBridge.jo(context, -1496698451, -97576229, 1816598022) == null) return;
        int loggedIn = JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1820080270, 206488680, -1351664022);
        int i = 0;
        int vip;
        // VIP styling needs both login and VIP status. A VIP flag on a logged-out user yields the
        // normal look.
        if (loggedIn != 0 && JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, 870955489, -545708397, -600661502) != 0) {
            vip = 1;
        } else {
            vip = 0;
        }
        // 容器背景
        if (JniBridge.jo(headerCard, -1668004113, -107439534, 1437524429) != null) {
            // The divider and tabIndicator below share the same pair of drawables, so they always
            // match each other.
            headerCard.setBackgroundResource(JniBridge.ji(vip, 1859984836, 261601579, 1374198175) != 0
                    ? ResIds.DrawableIds.vipHeaderBg : ResIds.DrawableIds.normalHeaderBg);
        }
        // The VIP banner background is a translucent gold color, and the normal one comes from the
        // bannerBackground resource.
        if (JniBridge.jo(bannerView, -841092856, 1643169898, -1668348910) != null) {
            bannerView.setBackgroundColor(JniBridge.ji(vip, -1153084942, -1139292905, 938518933) != 0
                    ? Color.parseColor("#33E5C07B") : ContextCompat.getColor(context, ResIds.ColorRes.bannerBackground));
        }
        if (JniBridge.jo(divider, -591662633, -1647988392, 1910275583) != null) {
            divider.setBackgroundResource(JniBridge.ji(vip, 93027849, -942355174, -218263965) != 0
                    ? ResIds.DrawableIds.vipDividerBg : ResIds.DrawableIds.normalDividerBg);
        }
        if (JniBridge.jo(tabIndicator, 472744679, -516790764, -843196029) != null) {
            tabIndicator.setBackgroundResource(JniBridge.ji(vip, 945387889, 1971635980, 2105508621) != 0
                    ? ResIds.DrawableIds.vipDividerBg : ResIds.DrawableIds.normalDividerBg);
        }
        if (JniBridge.jo(levelProgress, 406480727, -415361462, -811185043) != null) {
            levelProgress.setProgressDrawable(ContextCompat.getDrawable(context,
                    JniBridge.ji(vip, -161579426, -1864548388, 1445035250) != 0
                            ? ResIds.DrawableIds.vipProgress : ResIds.DrawableIds.normalProgress));
        }
        // Theme colors come from resources. The gold shades below are fixed literals, and
        // goldColor and accentGold hold the same value, so under VIP the menus tint their first
        // and remaining items alike.
        int primaryColor = ContextCompat.getColor(context, ResIds.ColorRes.primaryText);     // 昵称/标题
        int secondaryColor = ContextCompat.getColor(context, ResIds.ColorRes.secondaryText); // 普通文字
        int hintColor = ContextCompat.getColor(context, ResIds.ColorRes.hintText);           // 提示文字
        int goldColor = Color.parseColor("#C9A86A");        // 金色
        int warmColor = Color.parseColor("#D9C9A8");        // 暖米
        int accentGold = Color.parseColor("#C9A86A");       // 金色
        int warmBeigeTranslucent = Color.parseColor("#B8E5D5BB"); // 半透明暖米
        int warmGold60 = Color.parseColor("#99E5C07B");     // 暖金 60%
        if (JniBridge.jo(nicknameView, 540209169, 1114008346, 1391896187) != null) {
            nicknameView.setTextColor(JniBridge.ji(vip, 479146512, -42803145, -782241961) != 0 ? goldColor : primaryColor);
        }
        if (JniBridge.jo(pointsView, 273522633, -1075387896, -1626783567) != null) {
            pointsView.setTextColor(JniBridge.ji(vip, -1487825837, 1013303753, -1416208150) != 0 ? warmColor : secondaryColor);
        }
        if (JniBridge.jo(loginHint, -925189756, 2050862188, -2109396840) != null) {
            loginHint.setTextColor(JniBridge.ji(vip, 1050091926, 1229072446, 1198994648) != 0 ? goldColor : primaryColor);
        }
        if (JniBridge.jo(subtitleView, -1586626301, -1330099471, 561280642) != null) {
            subtitleView.setTextColor(JniBridge.ji(vip, 1524663017, 793494402, 1158249499) == 0 ? secondaryColor : warmBeigeTranslucent);
        }
        if (JniBridge.jo(cacheSizeView, -483190206, -1316369776, 1645800866) != null) {
            cacheSizeView.setTextColor(JniBridge.ji(vip, 1936173234, -455221210, -1491569180) == 0 ? hintColor : warmGold60);
            if (JniBridge.jo(cacheSizeView, 2120301269, -708975127, -1686183348) != null) {
                // The parent's other TextViews are tinted with warm or hint colors. The
                // JniBridge.jac test keeps cacheSizeView itself out, so it keeps the color set
                // just above. The loop reuses i, which starts at 0.
                View stats = (View) cacheSizeView.getParent();
                if (JniBridge.ji(JniBridge.i(stats, LinearLayout.class) ? 1 : 0, -70396024, 1070769251, -188920165) != 0) {
                    ViewGroup group = (LinearLayout) stats;
                    for (; !JniBridge.jge(i, group.getChildCount(), -1368703223, 1507765560, -954749119); i++) {
                        View child = group.getChildAt(i);
                        if (JniBridge.ji(JniBridge.i(child, TextView.class) ? 1 : 0, -552768519, -2056741856,
                                1791478441) != 0) {
                            TextView label = (TextView) child;
                            if (!JniBridge.jac(child, cacheSizeView, -211590613, -1474801115, 1809386878)) {
                                label.setTextColor(JniBridge.ji(vip, 316207016, 570880742, 8134718) != 0 ? warmColor
                                        : hintColor);
                            }
                        }
                    }
                }
            }
        }

        // 3个菜单的文字颜色
        tintMenu(menuLayoutOne, vip != 0, primaryColor, secondaryColor, goldColor, accentGold);
        tintMenu(menuLayoutTwo, vip != 0, primaryColor, secondaryColor, goldColor, accentGold);
        tintMenu(menuLayoutThree, vip != 0, primaryColor, secondaryColor, goldColor, accentGold);

        // statusText uses the accent gold under VIP and the secondary color otherwise.
        if (JniBridge.jo(statusText, 534614998, 826571081, 507238383) != null) {
            statusText.setTextColor(JniBridge.ji(vip, -1771382394, 956373469, -1614152405) != 0 ? accentGold : secondaryColor);
        }

        if (JniBridge.jo(balanceView, 335090021, -106976511, -624654572) != null) {
            // VIP gets a fixed gold color and a shimmer attempt, and startShimmer makes its own
            // checks before posting.
            if (JniBridge.ji(vip, 1159947413, 878068877, 1104616808) != 0) {
                balanceView.setTextColor(Color.parseColor("#E5C07B"));
                startShimmer();
            } else {
                // stopAnimations runs before the color is set, so no leftover shader covers the
                // plain color.
                stopAnimations();
                balanceView.setTextColor(primaryColor);
            }
        }
        // Written last, so updateLoginState's next comparison sees the styling that was just
        // applied.
        tagEnabled = vip != 0;
    }

    /**
     * Returns without action when there is no activity.
     */
    public final void openLogin() {
        if (JniBridge.jo(getActivity(), 2111016334, -2085206031, -825755889) == null) return;
        // loginPending is set before launching, so it is already true when the result reaches
        // VideoListCallback with mode 5.
        loginPending = true;
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        loginLauncher.launch(intent);
    }

    public final void openUserProfile() {
        int check = JniBridge.x1(1303824475);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperHandler.crash();
                        return;
                    }
                    TamperReporter.exit();
                    return;
                }
                TamperHandler.hang();
                return;
            }
            TamperReporter.report();
            return;
        }
        StringEncrypt.r(new int[]{14244, 36601, 17753, 4739, 54239, 33575, 32007, 13579}, -248571782);
        Logger2.log();
        // The profile screen opens only when this JniBridge.ji test on 0 is nonzero. In that
        // branch ensureReady runs first, and startActivity follows whatever ensureReady did.
        if (JniBridge.ji(0, 1613650527, -976054578, -1788939807) != 0) {
            ensureReady();
            startActivity(new Intent(getActivity(), Activity_UserProfile.class));
        }
    }
}
