/*
 * Shows the web page at UrlCenter.twUrl in a WebView below a title bar. initViews styles the
 * window, sets the back button's listener and looks up the title and the WebView. initData then
 * sets the title, configures the WebView and loads the URL, so it needs those two fields from
 * initViews. getLayoutId and onResume check a native state first and skip their normal step when
 * it is non-zero.
 */
package com.video.main.mine;

import android.ClickListener;
import android.ErrorReporter;
import android.FallbackHandler;
import android.ResIds;
import android.WindowStyler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class TwActivity extends BaseActivity {

    public WebView webView;

    public TextView titleView;
    public static final int FLAG_NONE = 0;

    @Override
    public final int getLayoutId() {
        // A non-zero native state is handled instead of the normal flow.
        int state = JniBridge.x1(839706770);
        // A non-zero state goes to the same handlers as on the other screens and returns 0 instead
        // of activity_tw.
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
        return ResIds.layout.activity_tw;
    }

    @Override
    public final void initData() {
        titleView.setText(StringEncrypt.r(new int[]{11323, 18707, 22339, 15940}, -1560027026));
        // Settings are applied before loadUrl so that the first load already uses them. Wide
        // viewport with overview mode fits the page to the screen width, and every zoom option is
        // turned off.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        // Fixes the text zoom percentage to the ConstEncrypt.a value, so the page text does not
        // follow the system font size.
        settings.setTextZoom(ConstEncrypt.a(-475429340, -754205904));
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(UrlCenter.twUrl);
    }

    @Override
    public final void initViews() {
        // The flags are set between makeTransparent and applyWindow. Unlike the feedback and
        // record screens, this one also sets restoreSoftInput.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = true;
        styler.useLightStatusValue = true;
        styler.restoreSoftInput = true;
        styler.applyWindow();
        ImageView back = findViewById(ResIds.id.iv_back);
        // ClickListener code 11 together with this activity decides what a back press does.
        back.setOnClickListener(new ClickListener(11, this));
        titleView = findViewById(ResIds.id.tv_title);
        webView = findViewById(ResIds.id.web_view);
    }

    @Override
    public final void onResume() {
        // A non-zero native state is handled instead of the normal flow.
        int state = JniBridge.x(725822721);
        // A non-zero state returns before super.onResume is called.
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
        super.onResume();
    }
}
