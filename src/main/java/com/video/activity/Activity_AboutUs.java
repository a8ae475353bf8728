/*
 * Builds the About page: a static start method and each lifecycle hook first switch on a JniBridge
 * result, and only case 0 carries on with the normal work. Other results call FallbackHandler or
 * ErrorReporter instead. initViews styles the status bar, fills the name, icon, description and
 * version, and shows or hides the link row depending on the URL from UrlCenter. It also attaches
 * one AboutUsClickListener per row, told apart by an index. openLink runs the same guard, then
 * starts Activity_WebView with the URL, the title and fixed extras.
 */
package com.video.activity;

import android.AboutUsClickListener;
import android.ErrorLogger;
import android.ErrorReporter;
import android.FallbackHandler;
import android.MiscUtils;
import android.PrefsHelper2;
import android.ResIds;
import android.ResourceUtils;
import android.TextFormatter;
import android.ToastUtil;
import android.WindowStyler;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * 关于我们页面。

 */
public class Activity_AboutUs extends BaseActivity {

    public static final int DEFAULT_MODE;

    /**
     * Replaced in initViews by UrlCenter.getOfficialSiteUrl(), so its value at construction only
     * lasts until the views are set up.
     */
    public String url = StringEncrypt.r(new int[0], -1795758545);

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Only result 0 from JniBridge.x opens the page, and it uses the caller's activity as context.
     * Every other result, including an unlisted one, returns without starting anything.
     */
    public static void start(FragmentActivity activity) {
        switch (JniBridge.x(-1763599004)) {
            case 1:
                FallbackHandler.exitQuietly();
                return;
            case 0:
                activity.startActivity(new Intent(activity, Activity_AboutUs.class));
                return;
            case 2:
                ErrorReporter.reportTampering();
                return;
            case 3:
                FallbackHandler.exitApp();
                return;
            default:
                ErrorReporter.reportUnknownState();
                return;
        }
    }

    /**
     * The same dispatch as start. Only case 0 yields the real layout; every other branch returns 0
     * after its handler call.
     */
    @Override
    public final int getLayoutId() {
        switch (JniBridge.x2(-1041319257)) {
            case 1:
                FallbackHandler.exitQuietly();
                return 0;
            case 0:
                return ResIds.layout.activity_about_us;
            case 2:
                ErrorReporter.reportTampering();
                return 0;
            case 3:
                FallbackHandler.exitApp();
                return 0;
            default:
                ErrorReporter.reportUnknownState();
                return 0;
        }
    }

    @Override
    public final void initViews() {
        // 设置透明状态栏
        boolean androidPlatform = PrefsHelper2.isSystemDark(this);
        // The order matters here. makeTransparent runs first, then the two status-bar fields are
        // set, and applyWindow comes last so it sees those values.
        WindowStyler wp = new WindowStyler(this, getWindow(), true);
        wp.makeTransparent();

        // 根据夜间模式设置状态栏文字颜色
        wp.lightStatusValue = JniBridge.ji(androidPlatform ? 1 : 0, 1428565238, -1071050196, -1515387990) == 0;
        // lightStatusValue is derived from whether PrefsHelper2.isSystemDark reported dark. The
        // flag is passed to JniBridge.ji as 1 or 0, and the field is true only when ji returns 0.
        wp.useLightStatusValue = true;
        wp.applyWindow();

        // 初始化控件
        ImageView backButton = (ImageView) findViewById(ResIds.id.iv_back);
        ImageView appIcon = (ImageView) findViewById(ResIds.id.iv_app_icon);
        TextView appName = (TextView) findViewById(ResIds.id.tv_app_name);
        TextView appDescription = (TextView) findViewById(ResIds.id.tv_app_description);
        TextView versionText = (TextView) findViewById(ResIds.id.tv_version);
        LinearLayout linkLayout = (LinearLayout) findViewById(ResIds.id.ll_link);
        TextView urlText = (TextView) findViewById(ResIds.id.tv_link_url);
        final LinearLayout privacyLayout = (LinearLayout) findViewById(ResIds.id.ll_privacy);
        final LinearLayout contactLayout = (LinearLayout) findViewById(ResIds.id.ll_contact);

        // 设置应用昵称
        if (JniBridge.jo(appName, 1796077516, -1890692170, -723412726) != null) {
            appName.setText(StringEncrypt.r(new int[]{53152, 26907, 36359, 62723}, -1795758545));
        }

        // 设置返回按钮点击事件
        if (JniBridge.jo(backButton, -2019458270, 292428307, -1502763967) != null) {
            // The four rows share AboutUsClickListener and are told apart only by the second
            // argument: 0 back, 1 link, 2 privacy, 3 contact. Changing an index changes which
            // action a row runs.
            backButton.setOnClickListener(new AboutUsClickListener(this, 0));
        }

        // 设置应用图标
        ResourceUtils.setImageByResId(appIcon, ResIds.drawable.app_logo);

        // 设置描述
        if (JniBridge.jo(appDescription, 1410228694, -1691756779, -8025165) != null) {
            appDescription.setText(getString(ResIds.string.about_description));
        }

        // 设置版本号
        if (JniBridge.jo(versionText, -315313609, -1097091154, 1661810921) != null) {
            // The version name is appended after a fixed prefix. For example, a name of "10.0.0"
            // gives that prefix followed by "10.0.0".
            versionText.setText(StringEncrypt.r(new int[]{60571, 16569, 60470}, -1795758545) + MiscUtils.getVersionName(this));
        }

        // 获取URL并处理
        url = UrlCenter.getOfficialSiteUrl();

        // 设置链接行:
        if (JniBridge.jo(linkLayout, 1442543214, 986730705, 1602821071) != null) {
            // When ji returns non-zero for the emptiness flag, the row's visibility comes from
            // ConstEncrypt.a. No click listener is set in that branch, so a hidden row never opens
            // a link.
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1781547171, -107938840, 1560115653) != 0) {
                // 如果URL为空，隐藏链接行
                linkLayout.setVisibility(ConstEncrypt.a(1730559778, 1468269146));
            } else {
                // 显示链接行并设置URL
                linkLayout.setVisibility(View.VISIBLE);

                // 格式化URL显示
                if (JniBridge.jo(urlText, 2102015647, 979335813, 2008510826) != null) {
                    // The field is copied into a local, and a separate emptiness check decides
                    // whether the shown text comes from StringEncrypt.r or from the trimmed URL.
                    String currentUrl = url;
                    String displayUrl;
                    if (JniBridge.ji(TextUtils.isEmpty(currentUrl) ? 1 : 0, 976198709, 2074781115, 1898382590) != 0) {
                        displayUrl = StringEncrypt.r(new int[0], 1918393518);
                    } else {
                        displayUrl = currentUrl.trim();

                        // 移除协议前缀
                        if (JniBridge.ji(displayUrl.startsWith(StringEncrypt.r(new int[]{26126, 57172, 5335, 17194, 33405, 53954, 11504, 25775}, 1918393518)) ? 1 : 0, -734255470, 172359302, -287578780) != 0) {
                            // At most one of the two prefix checks applies, and the first is
                            // tested first. Each check cuts a fixed count from the start, taken
                            // from ConstEncrypt.a.
                            displayUrl = displayUrl.substring(ConstEncrypt.a(-544714751, -282432135));
                        } else if (JniBridge.ji(displayUrl.startsWith(StringEncrypt.r(new int[]{26126, 57172, 5335, 17194, 33332, 53975, 11504}, 1918393518)) ? 1 : 0, -2082969907, -891066514, 2040085715) != 0) {
                            displayUrl = displayUrl.substring(ConstEncrypt.a(-202713743, -1018632186));
                        }

                        // 移除尾部斜杠
                        while (JniBridge.ji(displayUrl.endsWith(StringEncrypt.r(new int[]{26185}, 1918393518)) ? 1 : 0, -1779322303, -914038309, 1826057962) != 0) {
                            // The loop repeats while the text still ends with the checked suffix,
                            // so several trailing copies are all removed, not just the last one.
                            displayUrl = ErrorLogger.removeTrailing(1, 0, displayUrl);
                        }
                    }

                    // Only the display text is shortened. The url field keeps the full
                    // trimmed-or-not address that the link listener may use.
                    urlText.setText(displayUrl);
                }

                // 设置点击事件
                linkLayout.setOnClickListener(new AboutUsClickListener(this, 1));
            }
        }

        // 设置点击事件
        if (JniBridge.jo(privacyLayout, 141310179, -483673570, -605700211) != null) {
            privacyLayout.setOnClickListener(new AboutUsClickListener(this, 2));
        }

        // 设置点击事件
        if (JniBridge.jo(contactLayout, -884591880, 1467896367, -1399169625) != null) {
            contactLayout.setOnClickListener(new AboutUsClickListener(this, 3));
        }
    }

    @Override
    public final void initData() {
        // 无需额外数据加载
    }

    /**
     * 打开WebView加载链接。
     *
     * @param baseUrl 要加载的URL
     * @param title   页面标题
     */
    public final void openLink(String baseUrl, String title) {
        // Case 0 breaks out and continues; cases 1 to 3 and any other value return after their
        // handler, so no page opens.
        switch (JniBridge.x1(945156813)) {
            case 0:
                break;
            case 1:
                FallbackHandler.exitQuietly();
                return;
            case 2:
                ErrorReporter.reportTampering();
                return;
            case 3:
                FallbackHandler.exitApp();
                return;
            default:
                ErrorReporter.reportUnknownState();
                return;
        }
        // An empty or null baseUrl shows a toast built from a fixed prefix plus the title, using
        // duration argument 0, and returns without starting the web page.
        if (JniBridge.ji(TextUtils.isEmpty(baseUrl) ? 1 : 0, -1610030589, -1430393171, 974598622) != 0) {
            StringBuilder builder = new StringBuilder();
            ToastUtil.show(this, TextFormatter.appendDecoded(new int[]{63569, 16575, 32091, 50305}, -1795758545, builder, title), 0);
            return;
        }
        // Four extras go with the intent: a fixed string pair, the URL, the title, and a boolean
        // set to false. Activity_WebView reads them under these keys, so a renamed key must match
        // there.
        Intent intent = new Intent(this, Activity_WebView.class);
        intent.putExtra(StringEncrypt.r(new int[]{40615, 10220, 60518, 48010}, -1795758545), StringEncrypt.r(new int[]{40625, 10215, 60537, 48024, 31432, 10792, 54296}, -1795758545));
        intent.putExtra(StringEncrypt.r(new int[]{40608, 10186, 60515, 48029, 31447}, -1795758545), baseUrl);
        intent.putExtra(StringEncrypt.r(new int[]{40615, 10236, 60514, 48003, 31454}, -1795758545), title);
        intent.putExtra(StringEncrypt.r(new int[]{40608, 10237, 60537, 48024, 31460, 10792, 54290, 40001, 22251, 12698, 63439, 48492, 2826, 18757, 39787, 50426, 3590, 17932, 49311, 1103, 19879}, -1795758545), false);
        startActivity(intent);
    }
}
