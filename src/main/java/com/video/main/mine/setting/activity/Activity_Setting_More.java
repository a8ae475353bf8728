/*
 * Builds a settings screen and keeps its summary rows current. initViews looks up the rows, gives
 * each clickable row a ClickRouter, sets the version name and toggles vipLayout. initData then
 * fills the cache size, theme label, font-size label and a multi-line info text, and it
 * dereferences views that initViews assigns. onClick dispatches on the clicked view's id: it
 * finishes, clears caches, loads remote text, shows a ConfirmDialog or starts another screen.
 * onCreate registers the two result launchers that onClick later uses for the theme and font
 * screens.
 */
package com.video.main.mine.setting.activity;

import android.app.Activity;
import android.ErrorReporter;
import android.SettingResultCallback;
import android.content.Intent;
import android.content.SharedPreferences;
import android.DeepLinkHelper;
import android.MiscUtils;
import android.PrefsProvider;
import android.TextCallback;
import android.DownloadFileFilter;
import android.ResIds;
import android.FallbackHandler;
import android.os.Build;
import android.os.Bundle;
import android.PrefsNames;
import android.ClickRouter;
import android.RemoteConfigClient;
import android.TextFormatter;
import android.RemoteDataLoader;
import android.text.TextUtils;
import android.view.View;
import android.LongClickHandler;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.WindowStyler;
import android.PrefsHelper2;
import android.ToastUtil;
import android.ConfirmDialog;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.video.activity.Activity_App_Style;
import com.video.activity.Activity_Font_Scale;
import com.video.activity.Activity_Theme_Mode;
import com.video.activity.Activity_UserProfile;
import com.video.app.YcApp;
import com.video.app.crash.CrashRecordListActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.io.File;

public class Activity_Setting_More extends BaseActivity {

    public static final int DEFAULT_VALUE;

    /**
     * Shown or hidden by the login state, with the same rule in both initViews and initData.
     */
    public LinearLayout vipLayout;
    /**
     * Written only by updateCacheSize, which runs at startup and again after each cache clear.
     */
    public TextView cacheSizeText;
    public TextView versionText;
    /**
     * Receives the text assembled in initData, or a fixed fallback text if that assembly throws;
     * initViews also gives it a long-click handler.
     */
    public TextView infoView;

    public TextView fontScaleText;

    public TextView themeText;

    /**
     * Holds the bundle from onCreate when the JniBridge.jo check on it passes; initViews sets it
     * back to null under the same kind of check.
     */
    public Bundle savedState = null;

    /**
     * Created in onCreate with SettingResultCallback code 0 and launched from onClick for
     * Activity_Theme_Mode, so it must be registered before any click reaches that row.
     */
    public ActivityResultLauncher themeLauncher;

    /**
     * 字体大小设置返回回调
     */
    public ActivityResultLauncher fontScaleLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return ResIds.layout.cy;
    }

    @Override
    public final void initData() {

        // 检查是否为会员
        boolean isVip = DeepLinkHelper.isLoggedIn();
        // The login flag is passed to JniBridge.ji as 1 or 0. A result of 0 gives vipLayout the
        // visibility value from ConstEncrypt.a, and any other result makes it VISIBLE.
        if (JniBridge.ji(isVip ? 1 : 0, -84909194, 2136987842, -1257404732) == 0) {
            if (JniBridge.jo(vipLayout, -1914390863, -1711225599, 658919104) != null) {
                vipLayout.setVisibility(ConstEncrypt.a(215802111, 1014947207));
            }
        } else if (JniBridge.jo(vipLayout, 1429832686, -1880251123, -361358445) != null) {
            vipLayout.setVisibility(View.VISIBLE);
        }

        // The three summary rows are refreshed before the info text is built, so they still update
        // even if that later step throws.
        updateCacheSize();

        // 显示主题模式（其他的）
        updateThemeText();

        // 显示字体大小（其他的）
        updateFontScaleText();

        // Any exception while gathering version, channel, preference or device data replaces the
        // whole info text with the single message set in the catch block.
        try {
            String versionCode = MiscUtils.getVersionCodeString(this);
            String channel = YcApp.readChannelMeta(YcApp.instance);

            // PrefsNames.pendingCount is loaded from preferences only on this branch, and only
            // when the key is present; otherwise it keeps its current value.
            if (JniBridge.jo(PrefsNames.pendingCount, 1780482138, 547535961, 2048950643) == null) {
                SharedPreferences prefs = PrefsProvider.openPrefs(getApplicationContext(), PrefsNames.appName);
                // The key is checked with contains before getInt, so a missing key leaves
                // pendingCount as it was instead of storing the default 0.
                if (JniBridge.ji(prefs.contains(StringEncrypt.r(new int[]{51555, 28707, 48054, 60504, 11521, 32251, 33755, 52113, 319, 26184}, -498898862)) ? 1 : 0, -775658328, 708544319, -883040537) != 0) {
                    PrefsNames.pendingCount = prefs.getInt(StringEncrypt.r(new int[]{51555, 28707, 48054, 60504, 11521, 32251, 33755, 52113, 319, 26184}, -498898862), 0);
                }
            }

            // Starts from a default label and is replaced only when pendingCount passes the check.
            // The label depends on JniBridge.jeq comparing the value with 1: one text for that
            // case and another text for every other value.
            String isVipText = StringEncrypt.r(new int[]{51555, 28702, 48024, 60516, 11569, 32223, 33761}, -498898862);
            if (JniBridge.jo(PrefsNames.pendingCount, -2074520765, 1725367211, -768840296) != null) {
                if (JniBridge.jeq(PrefsNames.pendingCount.intValue(), 1, 1338635020, 335235468, 1821411312)) {
                    isVipText = StringEncrypt.r(new int[]{51576, 28693, 48004}, -498898862);
                } else {
                    isVipText = StringEncrypt.r(new int[]{51577, 28700, 48023}, -498898862);
                }
            }
            String uuid = RemoteConfigClient.getDeviceId(this);
            String sourceTag = RemoteConfigClient.getSourceTag(this);
            // Brand and product are joined by the string that StringEncrypt.r returns for a
            // one-element array.
            String deviceInfo = Build.BRAND + StringEncrypt.r(new int[]{51478}, -498898862) + Build.PRODUCT;

            StringBuilder aboutMsg = new StringBuilder();
            // Pieces are appended in a fixed order, each after its own label string: version code,
            // channel, the pendingCount label, source tag, device id and device info.
            aboutMsg.append(StringEncrypt.r(new int[]{51552, 28693, 48001, 60537, 11575, 32199, 33761, 52202, 331}, -498898862))
                    .append(versionCode)
                    .append(StringEncrypt.r(new int[]{51478, 28752, 48048, 60514, 11583, 32198, 33761, 52149, 263, 26167, 41060}, -498898862))
                    .append(channel)
                    .append(StringEncrypt.r(new int[]{51478, 28752, 48032, 60542, 11583, 32220, 33786, 52131, 337, 26157}, -498898862))
                    .append(isVipText)
                    .append(StringEncrypt.r(new int[]{51516}, -498898862))
                    .append(sourceTag)
                    .append(StringEncrypt.r(new int[]{51468, 28752}, -498898862))
                    .append(uuid)
                    .append(StringEncrypt.r(new int[]{51516}, -498898862))
                    .append(StringEncrypt.r(new int[]{51570, 28693, 48005, 60515, 11581, 32205, 33711, 52125, 260, 26217, 40993, 60036, 23737, 7903}, -498898862))
                    .append(deviceInfo);


            // A token line is added only on this branch, and only when the chosen text is
            // non-empty; otherwise the message ends with the device info.
            if (JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1049117194, -871698442, 1038053232) != 0) {

                String displayedToken;
                // Prefers the cached token's value; when there is no cached token or its value is
                // empty, PrefsNames.apiPath is used instead.
                if (JniBridge.jo(PrefsNames.cachedToken, 143708842, -1148647725, -2084837111) != null
                        && JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getToken()) ? 1 : 0, -2116929954, -2066280641, 900138001) == 0) {
                    displayedToken = PrefsNames.cachedToken.getToken();
                } else {
                    displayedToken = PrefsNames.apiPath;
                }

                if (JniBridge.ji(TextUtils.isEmpty(displayedToken) ? 1 : 0, 799074059, 946710149, 661617918) == 0) {
                    aboutMsg.append(StringEncrypt.r(new int[]{51516}, -498898862));
                    aboutMsg.append(StringEncrypt.r(new int[]{51575, 28691, 48016, 60517, 11563, 32198, 33787, 52208, 290, 26185, 41086, 60104}, -498898862));
                    aboutMsg.append(displayedToken);
                }

            }
            infoView.setText(aboutMsg.toString());
        } catch (Exception e) {
            infoView.setText(StringEncrypt.r(new int[]{51552, 28693, 48001, 60537, 11575, 32199, 33761, 52208, 258, 26211, 40994, 60039, 23715, 7833, 52365, 37636, 23008, 4603, 38765, 21487, 6724, 52574, 36459, 22685, 58047, 10537, 26255}, -498898862));
        }

    }

    /**
     *  show font size value in the settings list
     */
    public final void updateFontScaleText() {

        // Maps the stored scale factor to the nearest step index. An index outside stepLabels
        // falls back to arr[1]; for example, -1 shows the second label. stepLabels must therefore
        // have at least two entries.
        int index = PrefsHelper2.nearestScaleIndex(PrefsHelper2.getScaleFactor(this));
        String[] arr = PrefsHelper2.stepLabels;

        String linuxText;
        if (index >= 0 && JniBridge.jlt(index, arr.length, -1077567492, -1550219631, 754852893)) {
            linuxText = arr[index];
        } else {
            linuxText = arr[1];
        }
        fontScaleText.setText(linuxText);

    }

    @Override
    public final void initViews() {

        boolean QUERY_ALL_PACKAGES = PrefsHelper2.isSystemDark(this);
        WindowStyler windowStyler = new WindowStyler(this, getWindow(), true);

        windowStyler.makeTransparent();

        // lightStatusValue becomes true when JniBridge.ji on the dark-mode flag returns 0. Both
        // status fields are set before applyWindow uses them.
        windowStyler.lightStatusValue = JniBridge.ji(QUERY_ALL_PACKAGES ? 1 : 0, 1146145579, -1924612813, -105231512) == 0;
        windowStyler.useLightStatusValue = true;

        // The back row (l2) uses the same ClickRouter code 10 as every other row, so onClick tells
        // the rows apart only by view id.
        windowStyler.applyWindow();Activity_Setting_More.this.findViewById(ResIds.id.l2).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));
        TextView headerTitle = findViewById(ResIds.id.UD);
        headerTitle.setText(StringEncrypt.r(new int[]{17032, 3870}, -498898862));

        Activity_Setting_More.this.findViewById(ResIds.id.o5).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));
        Activity_Setting_More.this.findViewById(ResIds.id.V6).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));

        Activity_Setting_More.this.findViewById(ResIds.id.j6).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));

        Activity_Setting_More.this.findViewById(ResIds.id.t5).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));

        // User Interface settings (theme mode)
        Activity_Setting_More.this.findViewById(ResIds.id.S6).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));
        themeText = findViewById(ResIds.id.RD);

        // Font settings
        Activity_Setting_More.this.findViewById(ResIds.id.L5).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));
        fontScaleText = findViewById(ResIds.id.Zz);

        // App style
        Activity_Setting_More.this.findViewById(ResIds.id.W4).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));
        Activity_Setting_More.this.findViewById(ResIds.id.j5).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));

        vipLayout = findViewById(ResIds.id.F6);

        cacheSizeText = findViewById(ResIds.id.zA);

        versionText = findViewById(ResIds.id.WA);
        infoView = findViewById(ResIds.id.gE);
        // A long press on the info text goes to LongClickHandler code 0, separately from the click
        // routing.
        infoView.setOnLongClickListener(new LongClickHandler(0, Activity_Setting_More.this));

        findViewById(ResIds.id.Ow).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));

        // User profile
        findViewById(ResIds.id.f6).setOnClickListener(new ClickRouter(10, Activity_Setting_More.this));

        // Check if user is VIP
        boolean isVip = DeepLinkHelper.isLoggedIn();
        // Uses the same visibility rule as initData, so vipLayout is correct even before initData
        // runs.
        if (JniBridge.ji(isVip ? 1 : 0, 1829922210, -1750786603, -904575737) == 0) {
            vipLayout.setVisibility(ConstEncrypt.a(1813578280, 1555775312));
        } else {
            vipLayout.setVisibility(View.VISIBLE);
        }

        // 设置版本名称（versionName）
        String versionName = MiscUtils.getVersionName(this);
        versionText.setText(versionName);

        if (JniBridge.jo(savedState, -1328461963, 275699525, -1877103296) != null) {
            savedState = null;
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        // Ids are compared in order through JniBridge.jeq and the first match wins. An id that
        // matches no branch does nothing.
        if (JniBridge.jeq(id, ResIds.id.l2, 1960858445, 1101968497, 99408460)) {// back
            finish();

        } else if (JniBridge.jeq(id, ResIds.id.o5, 1655499048, 953025703, 1791021311)) {// 清除缓存
            // 清除目录下的文件
            boolean clearCache = true;
            int i1 = JniBridge.x2(-46683503);
            // Only selector value 0 performs the clear. Values 1 to 3 and any other value go to
            // FallbackHandler or ErrorReporter instead, and the same pattern recurs in the methods
            // below.
            switch (i1) {
                case 0: {
                    File cacheDir = getCacheDir();
                    if (JniBridge.jo(cacheDir, -828754007, 202347206, -231237601) != null
                            && JniBridge.ji(cacheDir.isDirectory() ? 1 : 0, 1190479122, 273975119, 1711537965) != 0) {
                        MiscUtils.deleteRecursively(cacheDir);
                    }

                    // Also clear the files in the media cache directory
                    File backupDir = new File(PrefsProvider.getCacheDirPath(getApplicationContext()));
                    if (JniBridge.ji(backupDir.exists() ? 1 : 0, 712877537, 1936461889, 1773373648) != 0
                            && JniBridge.ji(backupDir.isDirectory() ? 1 : 0, -1034309046, 889848617, -940471277) != 0) {
                        // DownloadFileFilter(1) chooses which files are deleted, while
                        // updateCacheSize measures files chosen by DownloadFileFilter(2). The two
                        // sets are not guaranteed to match.
                        File[] files = backupDir.listFiles(new DownloadFileFilter(1));
                        if (JniBridge.jo(files, -1225815498, -1465337455, 786763479) != null) {
                            int length = files.length;
                            for (int i = 0; !JniBridge.jge(i, length, 846896002, 196002422, 158753924); i++) {
                                if (JniBridge.ji(files[i].delete() ? 1 : 0, 1376273229, 211295031, 1848796426) == 0) {
                                    clearCache = false;
                                }
                            }
                        }
                    }

                    // The size is recomputed after deletion, so the row shows what remains,
                    // including any files that failed to delete.
                    updateCacheSize();

                    // The toast chooses between two texts depending on whether every filtered
                    // media file was deleted.
                    if (JniBridge.ji(clearCache ? 1 : 0, 1136298937, -503372116, -1830317979) != 0) {
                        ToastUtil.show(this, StringEncrypt.r(new int[]{46629, 11048, 54774, 38924, 20302, 12087}, -498898862), 0);
                    } else {
                        ToastUtil.show(this, StringEncrypt.r(new int[]{23006, 8822, 50400, 46930, 17243, 2478, 55998, 18165}, -498898862), 0);
                    }
                    break;
                }
                case 1:
                    FallbackHandler.handle();
                    break;
                case 2:
                    ErrorReporter.reportError();
                    break;
                case 3:
                    FallbackHandler.handleFatal();
                    break;
                default:
                    ErrorReporter.report();
                    break;
            }
            return;
        } else if (JniBridge.jeq(id, ResIds.id.V6, 140321933, -1572835611, -1698728168)) {

            // This local hides the infoView field, so the remote text is written into the version
            // row, not into the info text.
            TextView infoView = versionText;

            int i1 = JniBridge.x1(-1830172159);
            switch (i1) {
                case 0:
                    // Remote loading starts only when JniBridge.i on this activity and
                    // Activity.class is true. TextCallback receives the version view to fill.
                    if (JniBridge.ji(JniBridge.i(this, Activity.class) ? 1 : 0, -1263664159, -1783053812, 297073821) != 0) {
                        // 创建一个请求数据的帮助类
                        RemoteDataLoader authHelper = new RemoteDataLoader();
                        // 请求数据，设置监听器
                        authHelper.requestInfo(new TextCallback(this, infoView));
                    }
                    break;
                case 1:
                    FallbackHandler.handle();
                    break;
                case 2:
                    ErrorReporter.reportError();
                    break;
                case 3:
                    FallbackHandler.handleFatal();
                    break;
                default:
                    ErrorReporter.report();
                    break;
            }
            return;

        } else if (JniBridge.jeq(id, ResIds.id.Ow, -897963432, 1952322974, -1903820106)
                || JniBridge.jeq(id, ResIds.id.j5, 1091366729, 351938227, 1700066442)) {
            // Rows Ow and j5 open the same ConfirmDialog, and its result is delivered to
            // SettingResultCallback code 2 on this activity.
            int i1 = JniBridge.x(-241237151);
            switch (i1) {
                case 0: {
                    ConfirmDialog ad = new ConfirmDialog();
                    ad.title = StringEncrypt.r(new int[]{22838, 8586, 55331, 38192}, -498898862);
                    ad.message = StringEncrypt.r(new int[]{22838, 8586, 52616, 45919, 53825}, -498898862);

                    ad.listener = new SettingResultCallback(this, 2);
                    ad.show(getSupportFragmentManager());
                    break;
                }
                case 1:
                    FallbackHandler.handle();
                    break;
                case 2:
                    ErrorReporter.reportError();
                    break;
                case 3:
                    FallbackHandler.handleFatal();
                    break;
                default:
                    ErrorReporter.report();
                    break;
            }
            return;

        } else if (JniBridge.jeq(id, ResIds.id.j6, 1904508786, 1082869650, 28116368)) {// Video settings
            Intent videoSetting = new Intent(this, Activity_Player_Settings.class);
            startActivity(videoSetting);


        } else if (JniBridge.jeq(id, ResIds.id.t5, -701193431, -1077857299, 1498918324)) {// Crash log
            Intent crashListIntent = new Intent(this, CrashRecordListActivity.class);
            startActivity(crashListIntent);

        } else if (JniBridge.jeq(id, ResIds.id.S6, -1917119080, 76396051, -1181442309)) {// User Interface settings
            Intent libraryIntent = new Intent(this, Activity_Theme_Mode.class);
            // Launched through themeLauncher rather than startActivity, so the returned result
            // reaches SettingResultCallback code 0.
            themeLauncher.launch(libraryIntent);


        } else if (JniBridge.jeq(id, ResIds.id.L5, 1730292958, 836393769, 1717193351)) {// Font settings
            Intent libraryIntent = new Intent(this, Activity_Font_Scale.class);
            // Launched through fontScaleLauncher, so the returned result reaches
            // SettingResultCallback code 1.
            fontScaleLauncher.launch(libraryIntent);

        } else if (JniBridge.jeq(id, ResIds.id.f6, 1400406700, -1389132849, -823575533)) {// User profile
            Intent intent = new Intent(this, Activity_UserProfile.class);
            startActivity(intent);

        } else if (JniBridge.jeq(id, ResIds.id.W4, -710510873, -1968862168, 1872873407)) {// App style
            startActivity(new Intent(this, Activity_App_Style.class));

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // For any selector value other than 0, the launcher registration and super.onCreate are
        // both skipped.
        int i28 = JniBridge.x2(-271359860);
        switch (i28) {
            case 0: {
                // registerForActivityResult has to be called before the activity reaches STARTED,
                // so both launchers are created here, ahead of super.onCreate.
                themeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this, 0));

                fontScaleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this, 1));

                super.onCreate(savedInstanceState);

                // The bundle is kept only when it passes the check; a fresh start leaves
                // savedState as null.
                boolean hasSavedState = JniBridge.jo(savedInstanceState, -1071327532, 1106452472, -1317669796) != null;
                if (hasSavedState) {
                    this.savedState = savedInstanceState;
                }
                break;
            }
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleFatal();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }


    /**
     *  Shows the current theme mode in the settings list.
     */
    public final void updateThemeText() {
        int i1 = JniBridge.x(-916732372);
        switch (i1) {
            case 0: {
                int themeMode = PrefsHelper2.themeIndex;
                String linuxText;
                // Indices below 0, or not below labels.length, show the string StringEncrypt.r
                // builds from an empty array instead of indexing labels.
                if (themeMode < 0 || JniBridge.jge(themeMode, PrefsHelper2.labels.length, 1251603211, 1640212451, 469264792)) {
                    linuxText = StringEncrypt.r(new int[]{}, -498898862);
                } else {
                    String[] arr = PrefsHelper2.labels;
                    linuxText = arr[themeMode];
                }
                themeText.setText(linuxText);
                break;
            }
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleFatal();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    /**
     * Adds the app cache directory size to the lengths of the media cache files selected by
     * DownloadFileFilter(2), then formats the total against three descending thresholds.
     */
    public final void updateCacheSize() {

        File cacheDir = getCacheDir();
        long appCacheSize;
        if (JniBridge.jo(cacheDir, 273060020, 910805455, 380462091) == null) {
            // With no cache directory, a constant from ConstEncrypt.b stands in for the app cache
            // size.
            appCacheSize = ConstEncrypt.b(2875984144998548465L, 8996417863265386113L);
        } else {
            appCacheSize = MiscUtils.directorySize(cacheDir);
        }

        // Also include the files in the media cache directory
        long backupCacheSize = 0;
        File backupDir = new File(PrefsProvider.getCacheDirPath(getApplicationContext()));
        if (JniBridge.ji(backupDir.exists() ? 1 : 0, -952614571, 1229759401, -1093214324) != 0 && JniBridge.ji(backupDir.isDirectory() ? 1 : 0, 675453032, 556272771, 969451931) != 0) {
            File[] files = backupDir.listFiles(new DownloadFileFilter(2));
            if (JniBridge.jo(files, 252408157, -1578980070, -1639194313) != null) {
                int i = 0;
                int j = files.length;
                while (!JniBridge.jge(i, j, -775305277, -1981586959, 1753783106)) {
                    // Each listed entry adds its File.length, with no recursion into
                    // subdirectories, unlike the directorySize call used for the app cache.
                    backupCacheSize += files[i].length();
                    i++;
                }
            }
        }

        long cacheSize = appCacheSize + backupCacheSize;
        String cacheSizeStr;

        // Thresholds are tested from the top down, so the first one the total reaches decides the
        // divisor and the pattern. A total below all three is shown as the raw count, passed to
        // TextFormatter.appendDecoded.
        if (cacheSize >= ConstEncrypt.b(423984564056829458L, 6832652779479700322L)) {
            cacheSizeStr = String.format(StringEncrypt.r(new int[]{15650, 33903, 20464, 6237, 55631, 35294, 30716}, -1277746784), cacheSize / ConstEncrypt.d(-6498869955266820267L, -4670410919526860251L));
        } else if (cacheSize >= ConstEncrypt.b(7159811668213275498L, 4065902675999237658L)) {
            cacheSizeStr = String.format(StringEncrypt.r(new int[]{15650, 33903, 20464, 6237, 55631, 35284, 30716}, -1277746784), cacheSize / ConstEncrypt.d(-4780138318363174270L, -6365354629016262670L));
        } else if (cacheSize >= ConstEncrypt.b(-9186267652554406530L, -2615487423941477362L)) {
            cacheSizeStr = String.format(StringEncrypt.r(new int[]{15650, 33903, 20464, 6237, 55631, 35282, 30716}, -1277746784), cacheSize / ConstEncrypt.d(8939488040610737427L, 7471277393178955875L));
        } else {
            cacheSizeStr = TextFormatter.appendDecoded(new int[]{15655, 33802, 20352}, -1277746784, new StringBuilder().append(cacheSize));
        }

        cacheSizeText.setText(cacheSizeStr);
    }
}
