/*
 * Runs the invite-friends screen: it shows the user's invite code, a QR code of the invite link, a
 * count with its accumulated reward, and a table of tiers read from
 * InviteRepository.getQualityOptions. initViews binds the controls and fills the tier rows through
 * updateRangeTexts, initData takes the user from PrefsNames.cachedToken and then calls
 * refreshInviteStats and loadInviteInfo, and onResume repeats the tier text and the fetch.
 * refreshInviteStats passes the count to updateLevelRows, which highlights one tier, and sums a
 * tier reward for each person counted. Both methods match a value v to the first range with
 * getFrom() <= v and either v <= getTo() or a negative getTo(). Many steps sit behind JniBridge.x,
 * x1 or x2 switches that continue only on 0; any other result calls FallbackHandler or
 * ErrorReporter and returns early.
 */
package com.video.activity;

import android.ApiResponse.UserInfo;
import android.ApiTask;
import android.PrefsNames;
import android.ErrorLogger;
import android.ErrorReporter;
import android.FallbackHandler;
import android.InviteCallback;
import android.InviteFriendsClickListener;
import android.InviteHolder;
import android.InviteRepository;
import android.PointsRange;
import android.QrCodeFactory;
import android.RemoteDataLoader;
import android.ResIds;
import android.StringBuilders;
import android.TaskExecutor;
import android.TextFormatter;
import android.ToastUtil;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

public class Activity_InviteFriends extends BaseActivity {

    /**
     * Gives the layout ResIds.LayoutIds.zn only when the JniBridge switch yields 0; every other
     * branch runs its handler and falls through to return 0.
     */
    @Override
    public final int getLayoutId() {
        switch (JniBridge.x1(1522033922)) {
            case 0: return ResIds.LayoutIds.zn;
            case 1: FallbackHandler.primaryFallback(); break;
            case 2: ErrorReporter.reportFailure(); break;
            case 3: FallbackHandler.secondaryFallback(); break;
            default: ErrorReporter.reportUnexpected(); break;
        }
        return 0;
    }

    // Top (header) controls
    public TextView nameText;
    public TextView totalCountText;   // 显示当前总邀请人数
    public TextView rewardSumText;    // 显示当前总奖励

    // 6 level rows
    public LinearLayout[] levelRows;
    /**
     * Parallel arrays indexed by tier position: entry i of each array belongs to the same row, so
     * they must be filled and read with matching indices.
     */
    public TextView[] tabTexts;
    public TextView[] rangeTexts;
    public TextView[] countTexts;
    public TextView footerText;

    /**
     * Assigned in the static block, so ZERO is a constant 0 that stands in for literal zeros
     * throughout the class.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Left at ZERO unless initViews resolves the ResIds.DimenRes.mk theme attribute;
     * updateLevelRows picks between this value and the ResIds.ColorRes.jk colour for tab text.
     */
    public int accentColor = ZERO;
    /**
     * Shared by getInviteCode and refreshInviteStats; both may replace it with
     * PrefsNames.cachedToken when it is null or carries no code.
     */
    public UserInfo currentUser;

    /**
     * 初始化数据。
     *
     * 行为：读取缓存 token，刷新用户展示信息，并主动拉取邀请信息。 */
    @Override
    public final void initData() {
        // Any result other than 0 returns before currentUser is set, so the stats and the fetch
        // below are skipped as well.
        switch (JniBridge.x2(-797325309)) {
            case 0: break;
            case 1: FallbackHandler.primaryFallback(); return;
            case 2: ErrorReporter.reportFailure(); return;
            case 3: FallbackHandler.secondaryFallback(); return;
            default: ErrorReporter.reportUnexpected(); return;
        }
        // currentUser is set first because refreshInviteStats reads it when drawing the header and
        // tiers.
        currentUser = PrefsNames.cachedToken;
        refreshInviteStats();
        loadInviteInfo();
    }

    /**
     * 初始化页面控件和交互。
     *
     * <p>流程：</p>
     * <ol>
     *   <li>绑定头部文本、二维码和按钮点击</li>
     *   <li>读取主题色</li>
     *   <li>绑定 6 档邀请奖励区的控件并刷新文案</li>
     * </ol> */
    @Override
    public final void initViews() {

        TextView band = findViewById(ResIds.ViewIds.UD);
        // Each control is used only after its own JniBridge check passes, so a layout missing a
        // view skips that binding and leaves the others in place.
        if (JniBridge.jo(band, -1212726332, -516855989, 1713641983) != null) {
            band.setText(StringEncrypt.decrypt(new int[]{861, 41324, 47205, 58666}, -620191841));
        }

        // Every click listener gets this activity and its own index from 0 to 5, and that index
        // selects which action the listener runs.
        findViewById(ResIds.ViewIds.l2).setOnClickListener(new InviteFriendsClickListener(this, 0));

        // 右上角按钮
        TextView recordBtn = findViewById(ResIds.ViewIds.wC);
        if (JniBridge.jo(recordBtn, 1479171510, 2041300098, 287548484) != null) {
            recordBtn.setVisibility(View.VISIBLE);
            recordBtn.setText(StringEncrypt.decrypt(new int[]{49627, 25648}, -620191841));
            recordBtn.setOnClickListener(new InviteFriendsClickListener(this, 1));
        }

        // 顶部三项数据
        nameText = findViewById(ResIds.ViewIds.tA);
        totalCountText = findViewById(ResIds.ViewIds.vA);
        rewardSumText = findViewById(ResIds.ViewIds.uA);

        TextView copy = findViewById(ResIds.ViewIds.eh);
        if (JniBridge.jo(copy, -607407162, 140688598, -485805472) != null) {
            copy.setOnClickListener(new InviteFriendsClickListener(this, 2));
        }

        View share = findViewById(ResIds.ViewIds.B1);
        if (JniBridge.jo(share, 2034180243, 960578132, 1893490615) != null) {
            share.setOnClickListener(new InviteFriendsClickListener(this, 3));
        }

        TextView save = findViewById(ResIds.ViewIds.er);
        if (JniBridge.jo(save, 2104662954, 164371983, 1142733013) != null) {
            save.setOnClickListener(new InviteFriendsClickListener(this, 4));
        }

        TextView loadPoster = findViewById(ResIds.ViewIds.dw);
        if (JniBridge.jo(loadPoster, -1169206058, 855002140, -1206180422) != null) {
            loadPoster.setOnClickListener(new InviteFriendsClickListener(this, 5));
        }

        View topBar = findViewById(ResIds.ViewIds.Kf);
        if (JniBridge.jo(topBar, -1788856485, 1295111681, -386671574) != null) {
            // Passes ZERO as the extra inset together with the top bar view.
            applyTopInsetDp(ZERO, topBar);
        }

        ImageView qr = findViewById(ResIds.ViewIds.H3);
        if (JniBridge.jo(qr, 1301313486, 248666489, 1944064967) != null) {
            // An empty UrlCenter.inviteUrl (null or "") switches to the built-in fallback link, so
            // the QR step always has text to encode.
            String inviteLink = JniBridge.ji(TextUtils.isEmpty(UrlCenter.inviteUrl) ? 1 : 0, 376944913, -901661417, -325830282) != 0
                    ? StringEncrypt.decrypt(new int[]{37813, 10991, 57708, 46737, 30662, 10105, 55627, 37140, 23543, 15505, 64216, 45101, 1551, 17531, 38504, 51681, 779, 19216, 52684, 2375, 16564, 38839}, -620191841)
                    : UrlCenter.inviteUrl;
            // The bitmap may be absent, so it is checked before it replaces the ImageView content.
            Bitmap bmp = QrCodeFactory.encodeText(ConstEncrypt.decode(-1129976336, -1945644416), inviteLink);
            if (JniBridge.jo(bmp, -1845606626, -800329315, 1897368563) != null) {
                qr.setImageBitmap(bmp);
            }
        }

        TypedValue tv = new TypedValue();
        // resolveAttribute with resolveRefs true follows references; tv.data is copied only when
        // the attribute resolved.
        if (JniBridge.ji(getTheme().resolveAttribute(ResIds.DimenRes.mk, tv, true) ? 1 : 0, -484525066, -401741654, 1001483820) != 0) {
            accentColor = tv.data;
        }

        // Slots 0 to 5 are filled below, so each decoded array length must be at least six.
        levelRows = new LinearLayout[ConstEncrypt.decode(-2100628346, -1301755408)];
        levelRows[0] = findViewById(ResIds.ViewIds.Lt);
        levelRows[1] = findViewById(ResIds.ViewIds.Mt);
        levelRows[2] = findViewById(ResIds.ViewIds.Nt);
        levelRows[3] = findViewById(ResIds.ViewIds.Ot);
        levelRows[4] = findViewById(ResIds.ViewIds.Pt);
        levelRows[5] = findViewById(ResIds.ViewIds.Qt);
        tabTexts = new TextView[ConstEncrypt.decode(-65328528, -860285178)];
        tabTexts[0] = findViewById(ResIds.ViewIds.Ws);
        tabTexts[1] = findViewById(ResIds.ViewIds.Xs);
        tabTexts[2] = findViewById(ResIds.ViewIds.Ys);
        tabTexts[3] = findViewById(ResIds.ViewIds.Zs);
        tabTexts[4] = findViewById(ResIds.ViewIds.bt);
        tabTexts[5] = findViewById(ResIds.ViewIds.ht);
        rangeTexts = new TextView[ConstEncrypt.decode(840956601, 45991887)];
        rangeTexts[0] = findViewById(ResIds.ViewIds.Ft);
        rangeTexts[1] = findViewById(ResIds.ViewIds.Gt);
        rangeTexts[2] = findViewById(ResIds.ViewIds.Ht);
        rangeTexts[3] = findViewById(ResIds.ViewIds.It);
        rangeTexts[4] = findViewById(ResIds.ViewIds.Jt);
        rangeTexts[5] = findViewById(ResIds.ViewIds.Kt);
        countTexts = new TextView[ConstEncrypt.decode(-534760146, -796784552)];
        countTexts[0] = findViewById(ResIds.ViewIds.ut);
        countTexts[1] = findViewById(ResIds.ViewIds.At);
        countTexts[2] = findViewById(ResIds.ViewIds.Bt);
        countTexts[3] = findViewById(ResIds.ViewIds.Ct);
        countTexts[4] = findViewById(ResIds.ViewIds.Dt);
        countTexts[5] = findViewById(ResIds.ViewIds.Et);
        footerText = findViewById(ResIds.ViewIds.wA);

        // Runs last because updateRangeTexts writes into the arrays filled just above.
        updateRangeTexts();
    }

    @Override
    public final void onResume() {
        // super.onResume must run first; the tier text and invite data are then refreshed on every
        // return to the screen, not only on first creation.
        super.onResume();
        updateRangeTexts();
        loadInviteInfo();
    }

    /**
     * 替换文案模板中的占位符。
     *
     * @param template 原始文案模板
     * @param code 替换值
     * @return 替换后的文案 */
    public static String fillTemplate(Activity_InviteFriends self, String template, String code) {
        // TextUtils.isEmpty is true for null and for "", so a missing template or code returns the
        // template unchanged, possibly null.
        if (JniBridge.ji(TextUtils.isEmpty(template) ? 1 : 0, 728140223, -931646817, -742619568) != 0 || JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 1474539096, 1856259968, 166057128) != 0) {
            return template;
        }
        String out = template;
        // The first placeholder is swapped for the raw code; contains is checked first so that a
        // template without it skips the replace.
        if (JniBridge.ji(out.contains(StringEncrypt.decrypt(new int[]{37798, 11000, 57719, 46725, 30672, 10039, 55580, 37199, 23549}, -620191841)) ? 1 : 0, 1389150396, -1297627104, -792119828) != 0) {
            out = out.replace(StringEncrypt.decrypt(new int[]{37798, 11000, 57719, 46725, 30672, 10039, 55580, 37199, 23549}, -620191841), code);
        }
        // For the second placeholder, the text put in depends on whether the template holds
        // another marker; both forms join fixed text with the code through
        // TextFormatter.joinDecrypted.
        if (JniBridge.ji(out.contains(StringEncrypt.decrypt(new int[]{37798, 11000, 57719, 46725, 30672, 10046}, -620191841)) ? 1 : 0, 75828934, -1290582584, -2026604930) != 0) {
            out = JniBridge.ji(out.contains(StringEncrypt.decrypt(new int[]{37858}, -620191841)) ? 1 : 0, -2119271266, -1243140851, 82537699) != 0
                    ? out.replace(StringEncrypt.decrypt(new int[]{37798, 11000, 57719, 46725, 30672, 10046}, -620191841), TextFormatter.joinDecrypted(new int[]{37883, 11000, 57719, 46725, 30672, 10110}, -620191841, new StringBuilder(), code))
                    : out.replace(StringEncrypt.decrypt(new int[]{37798, 11000, 57719, 46725, 30672, 10046}, -620191841), TextFormatter.joinDecrypted(new int[]{37858, 11000, 57719, 46725, 30672, 10110}, -620191841, new StringBuilder(), code));
        }
        return out;
    }

    /**
     * 复制当前邀请码到系统剪贴板并提示用户。 */
    public final void copyInviteCode() {
        String code = getInviteCode();
        // Without a code nothing is copied; a toast reports it and the method returns.
        if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 771427384, 189648086, 370474398) != 0) {
            ToastUtil.show(this, StringEncrypt.decrypt(new int[]{6186, 23074, 45803, 63723, 65127, 5967, 35682, 57232, 27533, 18937, 39103, 8323, 36255, 15381}, -620191841), ZERO);
            return;
        }
        // The service lookup may give null, so the method returns quietly instead of failing.
        ClipboardManager cm = (ClipboardManager) getSystemService(StringEncrypt.decrypt(new int[]{37822, 10999, 57713, 46737, 30679, 10028, 55557, 37193, 23524}, -620191841));
        if (JniBridge.jo(cm, 37220142, 1805944566, 1496405160) == null) {
            return;
        }
        // ClipData.newPlainText takes a label and the text; only the code itself goes onto the
        // clipboard, then a toast confirms it.
        cm.setPrimaryClip(ClipData.newPlainText(StringEncrypt.decrypt(new int[]{861, 41324, 39193}, -620191841), code));
        ToastUtil.show(this, StringEncrypt.decrypt(new int[]{861, 41324, 39193, 60179, 11960, 30069, 35668, 50001, 54964, 23449}, -620191841), ZERO);
    }

    /**
     * 调用系统分享面板分享文本。 */
    public static void shareText(Activity_InviteFriends self, String text) {
        // Empty or null text returns without any toast or chooser.
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1667019213, -374122233, -1169304134) != 0) return;
        try {
            // Builds an intent carrying the text as an extra plus a fixed second extra, and wraps
            // it in Intent.createChooser so that the user picks the target app.
            Intent intent = new Intent(StringEncrypt.decrypt(new int[]{37820, 10997, 57724, 46739, 30682, 10026, 55552, 37141, 23529, 15496, 64219, 45158, 1542, 17504, 38441, 51687, 772, 19201, 52619, 2379, 16565, 38900, 54515, 607, 47221, 29671}, -620191841));
            intent.setType(StringEncrypt.decrypt(new int[]{37801, 11006, 57696, 46741, 30618, 10035, 55560, 37210, 23529, 15496}, -620191841));
            intent.putExtra(StringEncrypt.decrypt(new int[]{37820, 10997, 57724, 46739, 30682, 10026, 55552, 37141, 23529, 15496, 64219, 45158, 1542, 17504, 38441, 51683, 799, 19201, 52624, 2373, 16629, 38798, 54501, 578, 47215}, -620191841), text);
            intent.putExtra(StringEncrypt.decrypt(new int[]{37820, 10997, 57724, 46739, 30682, 10026, 55552, 37141, 23529, 15496, 64219, 45158, 1542, 17504, 38441, 51683, 799, 19201, 52624, 2373, 16629, 38793, 54517, 600, 47217, 29670, 15427, 56778}, -620191841), StringEncrypt.decrypt(new int[]{49627, 25648, 30182, 54596}, -620191841));
            self.startActivity(Intent.createChooser(intent, StringEncrypt.decrypt(new int[]{49627, 25648, 45864}, -620191841)));
        } catch (Exception e) {
            // Any exception from building or starting the intent, for example when no activity can
            // handle it, is logged and shown as a toast instead of crashing the screen.
            ErrorLogger.log(new int[]{37805, 11006, 57706, 46727, 30682, 10033, 55561, 37224, 23528, 15495, 64221, 45158, 1618, 17460}, -620191841, e);
            ToastUtil.show(self, StringEncrypt.decrypt(new int[]{49627, 25648, 47145, 15300}, -620191841), ZERO);
        }
    }

    /**
     * 通过 RemoteDataLoader 拉取邀请信息，结果交给 InviteHolder 处理。 */
    public final void loadInviteInfo() {
        // A new loader is made on each call; the InviteHolder keeps this activity so that the
        // result can reach it after the fetch.
        new RemoteDataLoader().fetchIfTokenMissing(new InviteHolder(this));
    }

    /**
     * 校验邀请码后提交异步请求，结果交给 InviteCallback 处理。 */
    public final void loadPoster() {
        String code = getInviteCode();
        // Checked before anything is built, so without a code no request is made and only a toast
        // appears.
        if (JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, 773420551, 1086322428, 1577368971) != 0) {
            ToastUtil.show(this, StringEncrypt.decrypt(new int[]{6186, 31699, 37895, 54513, 59189, 44212, 41317}, -620191841), ZERO);
            return;
        }
        // Loader and callback exist before the JniBridge switch; a non-zero result returns without
        // submitting them.
        RemoteDataLoader loader = new RemoteDataLoader();
        InviteCallback callback = new InviteCallback(this, code);
        switch (JniBridge.x2(-1143845405)) {
            case 0: break;
            case 1: FallbackHandler.primaryFallback(); return;
            case 2: ErrorReporter.reportFailure(); return;
            case 3: FallbackHandler.secondaryFallback(); return;
            default: ErrorReporter.reportUnexpected(); return;
        }
        // ApiTask combines the request selector 25, the loader and the callback, and TaskExecutor
        // runs it away from this call.
        TaskExecutor.execute(new ApiTask(25, loader, callback));
    }

    /**
     * 按档位配置刷新 6 档行的显示状态与文案，并刷新底部说明。 */
    public final void updateRangeTexts() {

        switch (JniBridge.x(-179314374)) {
            case 0: break;
            case 1: FallbackHandler.primaryFallback(); return;
            case 2: ErrorReporter.reportFailure(); return;
            case 3: FallbackHandler.secondaryFallback(); return;
            default: ErrorReporter.reportUnexpected(); return;
        }
        // The tier list is read again on each call, so changes in InviteRepository show on the
        // next resume.
        List<PointsRange> ranges = InviteRepository.getQualityOptions();

        // 6 档行：配置档数以内显示，超出隐藏
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.decode(-1564105626, -1838704368), -2092046630, -176973311, 1184645547); i++) {
            // A row is visible only while i is below ranges.size(); with 3 configured tiers, rows
            // 0 to 2 show and rows 3 to 5 are hidden using the decoded visibility value.
            boolean visible = JniBridge.jge(i, ranges.size(), 2029596180, -1666761122, -721670854) ? false : true;
            if (JniBridge.jo(levelRows, 152814844, 1512692550, 1670390474) != null && JniBridge.jo(levelRows[i], -238981393, -945819741, 117226556) != null) {
                levelRows[i].setVisibility(JniBridge.ji(visible ? 1 : 0, -12830249, -1612905310, 1346568197) != 0 ? View.VISIBLE : ConstEncrypt.decode(542239753, 284414321));
            }
            if (JniBridge.ji(visible ? 1 : 0, -1359202900, -1637043893, 3324311) == 0) continue;
            PointsRange r = ranges.get(i);
            // Range text has three forms: a negative getTo() gives an open-ended label from
            // getFrom(), getFrom() equal to getTo() gives a single value, and otherwise both ends
            // appear, so (10, -1), (3, 3) and (1, 5) each take a different form.
            if (JniBridge.jo(rangeTexts, 512408448, 790374741, 20230053) != null && JniBridge.jo(rangeTexts[i], -425231320, 1551234878, -1972324762) != null) {
                // 无上限、单值和区间三种写法
                rangeTexts[i].setText(r.getTo() < 0
                        ? TextFormatter.finishDecrypted(new int[]{18720, 48907, 46770}, 598625510, new StringBuilder().append(StringEncrypt.decrypt(new int[]{12844, 61542}, 598625510)).append(r.getFrom()))
                        : JniBridge.jeq(r.getFrom(), r.getTo(), 1596672095, -2055303960, -352847417) ? TextFormatter.finishDecrypted(new int[]{18720, 48907, 25272, 16375}, 598625510, new StringBuilder().append(StringEncrypt.decrypt(new int[]{12844, 61542}, 598625510)).append(r.getFrom())) : TextFormatter.finishDecrypted(new int[]{18720, 48907, 25272, 16375}, 598625510, new StringBuilder().append(StringEncrypt.decrypt(new int[]{12844, 61542}, 598625510)).append(r.getFrom()).append(StringEncrypt.decrypt(new int[]{18720, 61547, 15333}, 598625510)).append(r.getTo()))
                );
            }
            // Tier index 4 shows fixed text in both its count and tab cells; the other tiers show
            // text built from getPoints().
            if (JniBridge.jo(countTexts, 838735576, 123103693, 101335653) != null && JniBridge.jo(countTexts[i], 1159179759, 10539608, 1964327623) != null) {
                // 第 5 档使用固定文案
                if (JniBridge.jeq(i, 4, 23684828, 844749381, 59933161)) countTexts[i].setText(StringEncrypt.decrypt(new int[]{6718, 49050, 36128, 63652, 14511, 29467, 34857, 53060, 4042, 23461, 35941}, -620191841));
                else {
                    StringBuilders.appendAndSet(new int[]{37885, 21364, 45854}, -620191841, new StringBuilder().append(StringEncrypt.decrypt(new int[]{63506, 25633, 57656, 46794}, -620191841)).append(r.getPoints()), countTexts[i]);
                }
            }
            if (JniBridge.jo(tabTexts, 249923472, 474241742, 570679342) != null && JniBridge.jo(tabTexts[i], 1336358118, -336213599, -1796161481) != null) {
                if (JniBridge.jeq(i, 4, -79774555, 659984171, -322302210)) tabTexts[i].setText(StringEncrypt.decrypt(new int[]{65509, 25822, 44546, 58041}, -620191841));
                else {
                    StringBuilders.appendAndSet(new int[]{37885, 10932, 57656, 63579}, -620191841, new StringBuilder().append(StringEncrypt.decrypt(new int[]{37878}, -620191841)).append(r.getPoints()), tabTexts[i]);
                }
            }
        }

        // footer 文案由 buildSummary 组装
        if (JniBridge.jo(footerText, 790415602, 1001616794, 604864536) != null) {
            // The footer is a fixed prefix followed by InviteRepository.buildSummary(), written
            // only when footerText is bound.
            StringBuilders.appendAndSet(new int[]{27860, 6809}, -620191841, new StringBuilder().append(StringEncrypt.decrypt(new int[]{59954, 30877, 45815, 57801, 18361, 26713, 36156, 59604, 2438, 3307, 31557, 50482, 22329, 10102, 55306, 40330, 26257, 56842, 47974, 17982, 5251, 61593, 41578, 64786}, -620191841)).append(InviteRepository.buildSummary()), footerText);
        }
    }

    /**
     * 根据累计邀请人数刷新 6 档单选状态。
     *
     * @param count 当前有效邀请人数 */
    public final void updateLevelRows(int count) {
        // Returns early when updateRangeTexts' arrays are not yet bound, so calls made before
        // initViews do nothing.
        if (JniBridge.jo(levelRows, 252206166, -1605071029, -1610682771) == null || JniBridge.jo(tabTexts, 1168875355, -1736573919, -311140854) == null) return;
        switch (JniBridge.x2(-1746617584)) {
            case 0: break;
            case 1: FallbackHandler.primaryFallback(); return;
            case 2: ErrorReporter.reportFailure(); return;
            case 3: FallbackHandler.secondaryFallback(); return;
            default: ErrorReporter.reportUnexpected(); return;
        }
        Object companion = InviteRepository.companion;
        switch (JniBridge.x1(-728628150)) {
            case 0: break;
            case 1: FallbackHandler.primaryFallback(); return;
            case 2: ErrorReporter.reportFailure(); return;
            case 3: FallbackHandler.secondaryFallback(); return;
            default: ErrorReporter.reportUnexpected(); return;
        }
        // Example with tiers (1-5), (6-10) and (11, -1): a count of 7 fails the first range and
        // hits the second, giving hitIdx 2; a count of 0 matches none and gives hitIdx 3, the last
        // tier.
        List<PointsRange> ranges = InviteRepository.getQualityOptions();
        // 定位 count 所在档位（序号从 1 开始）；无命中时取最后一档，列表为空时取 1
        int hitIdx;
        int idx = ZERO;
        while (true) {
            if (JniBridge.jge(idx, ranges.size(), -1845696870, -1923289868, 738342686)) {
                // No tier matched: hitIdx is the last position, ranges.size(), or 1 when the list
                // is empty.
                hitIdx = JniBridge.ji(ranges.isEmpty() ? 1 : 0, -1954451168, -1910599553, 893246511) != 0 ? 1 : ranges.size();
                break;
            }
            PointsRange r = ranges.get(idx);
            // A negative getTo() means no upper bound, so only the lower bound is tested for that
            // tier.
            if (!JniBridge.jlt(count, r.getFrom(), -151098808, 362568834, -742388806)
                    && (r.getTo() < ZERO || !JniBridge.jgt(count, r.getTo(), -112228635, 173113306, -1011039153))) {
                hitIdx = idx + 1;
                break;
            }
            idx++;
        }

        // The loop stops at whichever is smaller, the tier count or levelRows.length, so extra
        // tiers never index past the six rows.
        int total = InviteRepository.getQualityOptions().size();
        for (int i = ZERO; !JniBridge.jge(i, total, 2103180996, 431513549, 1413586041); i++) {
            if (JniBridge.jge(i, levelRows.length, -438387646, 1027851546, -398506968)) {
                break;
            }
            // 命中档位的行使用高亮背景
            int on = JniBridge.jeq(hitIdx, JniBridge.f(i, 1), -678077907, -2080495153, 1690914450) ? 1 : 0;
            if (JniBridge.jo(levelRows[i], -528652987, -1768175597, 1178898470) != null) {
                levelRows[i].setBackgroundResource(JniBridge.ji(on, -1210373437, -1256821514, 846166853) != 0 ? ResIds.DrawableIds.pu : ResIds.DrawableIds.os);
            }
            if (JniBridge.jo(tabTexts[i], 670462763, 1385509202, 1170308873) == null) continue;
            // 第 4 档标签单独处理选中样式
            if (JniBridge.jeq(i, 3, 357965078, 269745455, 904387913)) {
                tabTexts[i].setBackgroundResource(JniBridge.ji(on, 1704467636, 1238023368, 485530892) != 0 ? ResIds.DrawableIds.fv : ResIds.DrawableIds.bx);
                // When selected, tab 3 gets the fv background and -1, opaque white, as text
                // colour; otherwise it uses bx and the accent colour or the jk colour resource.
                tabTexts[i].setTextColor(JniBridge.ji(on, -1555303926, 1029913560, -1366625118) != 0 ? -1 : JniBridge.ji(accentColor, 1361419341, 958274942, 1486470211) != 0 ? accentColor : ContextCompat.getColor(this, ResIds.ColorRes.jk));
            } else {
                // Every tab other than index 3 keeps the bx background whether or not its row is
                // the hit.
                tabTexts[i].setBackgroundResource(ResIds.DrawableIds.bx);
                tabTexts[i].setTextColor(JniBridge.ji(accentColor, -705214210, 388487540, -227365638) != 0 ? accentColor : ContextCompat.getColor(this, ResIds.ColorRes.jk));
            }
        }
    }

    /**
     * 从 token 里提取可用于复制和分享的邀请码。
     *
     * @return 邀请码字符串；没有可用 token 时返回 null */
    public final String getInviteCode() {

        // The code on currentUser wins when it is present and non-empty.
        if (JniBridge.jo(currentUser, 799139971, 2093206403, 1673535088) != null && JniBridge.ji(TextUtils.isEmpty(currentUser.getCodeString()) ? 1 : 0, -1783249108, 1476835953, -49201107) == 0) {
            return currentUser.getCodeString();
        }
        // Fallback to the cached token; adopting it into currentUser also changes what
        // refreshInviteStats shows later.
        if (JniBridge.jo(PrefsNames.cachedToken, -915500172, -682144211, 781967401) != null && JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getCodeString()) ? 1 : 0, 1978566257, 585170887, 1739343046) == 0) {
            currentUser = PrefsNames.cachedToken;
            return currentUser.getCodeString();
        }
        // null means neither source had a code; copyInviteCode and loadPoster treat this as empty
        // and show a toast.
        return null;
    }

    /**
     * 刷新顶部邀请码、邀请人数和累计奖励，并更新档位选中状态。
     *
     * <ol>
     *   <li>顶部信息直接读当前用户 token</li>
     *   <li>按累计邀请人数单选分档</li>
     *   <li>逐人累加所在档位的奖励</li>
     * </ol> */
    public final void refreshInviteStats() {
        switch (JniBridge.x1(-1678949380)) {
            case 0: break;
            case 1: FallbackHandler.primaryFallback(); return;
            case 2: ErrorReporter.reportFailure(); return;
            case 3: FallbackHandler.secondaryFallback(); return;
            default: ErrorReporter.reportUnexpected(); return;
        }
        // Adopts the cached token only when no user is set yet, so an existing currentUser is
        // never replaced here.
        if (JniBridge.jo(currentUser, 1387185156, 515581076, 2092424672) == null && JniBridge.jo(PrefsNames.cachedToken, -1780139588, 1016968733, -1713720623) != null) {
            currentUser = PrefsNames.cachedToken;
        }

        // With no user at all, the header shows placeholder text, both counters show the same
        // placeholder, and tiers are matched as for a count of 0.
        if (JniBridge.jo(currentUser, -544065628, -652033950, 907201206) == null) {
            if (JniBridge.jo(nameText, 833059397, 106522495, 123478090) != null)
                nameText.setText(StringEncrypt.decrypt(new int[]{37872, 10934, 57653, 46796, 30616, 10094, 55625, 37142}, -620191841));
            if (JniBridge.jo(totalCountText, 1661278654, -50822400, -1352685618) != null)
                totalCountText.setText(StringEncrypt.decrypt(new int[]{37869}, -620191841));
            if (JniBridge.jo(rewardSumText, -1125382681, -1144233617, 931289592) != null)
                rewardSumText.setText(StringEncrypt.decrypt(new int[]{37869}, -620191841));
            updateLevelRows(ZERO);
            return;
        }

        if (JniBridge.jo(nameText, 1537606723, 2090884449, 396649554) != null) {
            String code = currentUser.getCodeString();
            nameText.setText(JniBridge.ji(TextUtils.isEmpty(code) ? 1 : 0, -167856356, -901906661, 258045303) != 0
                    ? StringEncrypt.decrypt(new int[]{37872, 10934, 57653, 46796, 30616, 10094, 55625, 37142}, -620191841) : code);
        }
        // A null getSignStreak() counts as ZERO, so the count, the tier match and the reward loop
        // below all run with 0.
        int signStreak = JniBridge.jo(currentUser.getSignStreak(), 657901834, -1318867281, -1493738795) != null ? currentUser.getSignStreak() : ZERO;
        if (JniBridge.jo(totalCountText, -653497834, -1324847614, 1487288676) != null) {
            totalCountText.setText(String.valueOf(signStreak));
        }
        // Runs before the reward sum, so the tier highlight is updated even if a later switch
        // returns early.
        updateLevelRows(signStreak);
        if (JniBridge.jo(rewardSumText, -1759939229, -909542497, 1852978060) != null) {
            int totalRewards = ZERO;
            Object companion = InviteRepository.companion;
            switch (JniBridge.x2(-802844674)) {
                case 0: break;
                case 1: FallbackHandler.primaryFallback(); return;
                case 2: ErrorReporter.reportFailure(); return;
                case 3: FallbackHandler.secondaryFallback(); return;
                default: ErrorReporter.reportUnexpected(); return;
            }
            // A count of 0 or less skips the loop and shows a reward total of 0.
            if (signStreak > ZERO) {
                for (int n = 1; !JniBridge.jgt(n, signStreak, -1365677041, -10268472, 1633157559); n++) {
                    int reward;
                    // A non-zero result here returns mid-loop, leaving rewardSumText with its
                    // previous text.
                    switch (JniBridge.x1(2127252076)) {
                        case 0: break;
                        case 1: FallbackHandler.primaryFallback(); return;
                        case 2: ErrorReporter.reportFailure(); return;
                        case 3: FallbackHandler.secondaryFallback(); return;
                        default: ErrorReporter.reportUnexpected(); return;
                    }
                    if (JniBridge.jge(n, 1, -501092640, 1167868885, -1759539131)) {
                        // 取第 n 人所在档位的奖励；无命中时取最后一档
                        PointsRange hit = null;
                        Iterator<PointsRange> iterator = InviteRepository.getQualityOptions().iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 919395167, -1115774410, -1156561895) != 0) {
                            PointsRange r = iterator.next();
                            // Each person n is priced by the tier holding n, so the total grows
                            // with each tier passed: with tiers (1-2 worth 10) and (3, -1 worth
                            // 20), persons 1 and 2 take 10 and persons 3 and 4 take 20.
                            if (!(JniBridge.jlt(n, r.getFrom(), -1495030089, 1908788827, -410757732)
                                    || r.getTo() >= ZERO && JniBridge.jgt(n, r.getTo(), -1470688819, -205082176, 1798544765))) {
                                hit = r;
                                break;
                            }
                        }
                        // No tier matched: the last tier's points are used, or a decoded constant
                        // when the list is empty.
                        if (hit != null) {
                            reward = hit.getPoints();
                        } else {
                            List<PointsRange> ranges = InviteRepository.getQualityOptions();
                            reward = JniBridge.ji(ranges.isEmpty() ? 1 : 0, 746535380, 1324538042, 1378868254) == 0
                                    ? ranges.get(JniBridge.g(ranges.size(), 1)).getPoints()
                                    : ConstEncrypt.decode(-531767179, -789586673);
                        }
                    } else {
                        reward = ZERO;
                    }
                    // Each person's reward is folded into totalRewards through JniBridge.f; the
                    // lookup rescans the tier list for every n.
                    totalRewards = JniBridge.f(totalRewards, reward);
                }
            }
            // Written once after the loop, so the field shows only the finished total.
            rewardSumText.setText(String.valueOf(totalRewards));
        }
    }

}
