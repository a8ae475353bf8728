/*
 * Hosts a WebView screen whose content is chosen from Intent extras. initViews binds the toolbar,
 * WebView and banner views and reads the dark-mode flag from PrefsHelper2.isSystemDark. initData
 * then reads the URL, type, title and back-flag extras and either loads a web page through
 * showContent or loadPage, or builds a themed page from an asset file. loadPage configures
 * WebSettings and attaches the client and listeners before loading. The nightMode, specialUrl and
 * bannerVisible fields are shared state that setBannerVisible combines, and handleBack steps back
 * through WebView history or finishes the activity.
 */
package com.video.activity;

import android.ErrorReporter;
import android.BackPressCallback;
import android.ColorUtils2;
import android.FallbackHandler;
import android.ActivityWebViewClient;
import android.ActivityWebChromeClient;
import android.TextFormatter;
import android.WindowStyler;
import android.PrefsHelper2;
import android.ResIds;
import android.DownloadHandler;
import android.WebViewMotionListener;
import android.WebViewContextMenuListener;
import android.ToolbarClickListener;
import android.WebSettingsHelper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class Activity_WebView extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public WebView webView;
    public TextView titleView;
    public ImageView backButton;
    /**
     * Set only by showContent; the initData branches that call loadPage directly do not change it.
     */
    public String url;
    public RelativeLayout container;
    public View bannerView;
    /**
     * Requested banner state; setBannerVisible shows the banner only while this and specialUrl
     * both pass its test.
     */
    public boolean bannerVisible = false;
    /**
     * Result of isSpecialUrl for the URL most recently passed to loadPage.
     */
    public boolean specialUrl = false;
    /**
     * Read from PrefsHelper2.isSystemDark in initViews and again on each onResume; loadPage and
     * the asset branch of initData read it to choose dark colors.
     */
    public boolean nightMode;

    // Starts an external activity for URIs whose scheme is not one of the handled ones.
    public static boolean openExternalScheme(Activity_WebView host, Uri uri) {
        // Returns false when the scheme is left to the WebView, and true once an external start
        // has been tried.
        String scheme = uri.getScheme();
        int external;
        // The emptiness test goes through JniBridge.ji; a non-zero result skips the name checks
        // and sets external to 0, which leads to a false return below.
        if (JniBridge.ji(TextUtils.isEmpty(scheme) ? 1 : 0, 1867078947, 570327565, 2115363422) == 0) {
            // Locale.ROOT keeps lower-casing independent of the device locale, so mixed-case
            // schemes compare the same everywhere.
            String lower = scheme.toLowerCase(Locale.ROOT);
            // Six decoded scheme names are checked in turn; external becomes 1 only if every
            // JniBridge.ji result for a match test is zero, and the && chain stops at the first
            // non-zero one.
            if (JniBridge.ji(StringEncrypt.r(new int[]{64968, 17554, 36625, 55532}, 1859861020).equals(lower) ? 1 : 0, 549675907, 1172109134, 1438493117) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64968, 17554, 36625, 55532, 6587}, 1859861020).equals(lower) ? 1 : 0, -1923236669, -92108220, 1199377399) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64961, 17540, 36618, 55529, 6588}, 1859861020).equals(lower) ? 1 : 0, 225545521, 1856016118, 1400061623) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64964, 17543, 36625, 55549}, 1859861020).equals(lower) ? 1 : 0, -1005573948, 1397922104, -1478456180) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64966, 17551, 36617, 55545}, 1859861020).equals(lower) ? 1 : 0, 424169739, -983552912, -326483957) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64970, 17543, 36627, 55549, 6587, 18781, 46955, 65327, 13709, 21231}, 1859861020).equals(lower) ? 1 : 0, -1567566364, -1883696584, 495712940) == 0) {
                external = 1;
            } else {
                external = 0;
            }
        } else {
            external = 0;
        }
        // A zero result returns false without building an Intent.
        if (JniBridge.ji(external, -1865065647, -1655239832, 1025535305) == 0) {
            return false;
        }
        try {
            // The Intent carries a decoded action and the URI, gets a decoded category on the next
            // line, and is started from the host activity.
            Intent intent = new Intent(StringEncrypt.r(new int[]{64961, 17544, 36609, 55534, 6567, 18775, 46973, 65384, 13716, 21237, 38054, 56859, 26747, 10781, 63572, 42906, 28025, 9596, 41974, 26422, 11976, 63881, 47755, 27694, 54787, 7561}, 1859861020), uri);
            intent.addCategory(StringEncrypt.r(new int[]{64961, 17544, 36609, 55534, 6567, 18775, 46973, 65384, 13716, 21237, 38054, 56859, 26747, 10781, 63572, 42904, 28027, 9596, 41978, 26430, 11977, 63957, 47780, 27721, 54788, 7564, 21042, 46004, 63105, 14661, 18754, 35822, 56464}, 1859861020));
            host.startActivity(intent);
            return true;
        } catch (Exception e) {
            // True is returned on this path as well, so the result only says the scheme was not
            // one of the six names.
            return true;
        }
    }

    // Checks whether the URL starts with one of the prefixes that show the banner view.
    public static boolean isSpecialUrl(String url) {
        // Only a zero from JniBridge.x runs the prefix check; every other value calls a
        // FallbackHandler or ErrorReporter hook and yields false.
        switch (JniBridge.x(-319915919)) {
            case 0:
                // When the JniBridge.ji result for the emptiness test is non-zero, false is
                // returned before trim is called.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1149526863, -1992135325, -43764900) != 0) {
                    return false;
                }
                // Trimming and lower-casing mean surrounding spaces or upper-case letters do not
                // stop a prefix from matching.
                String lower = url.trim().toLowerCase(Locale.ROOT);
                // Two decoded prefixes are tested; a non-zero JniBridge.ji result for either
                // returns true.
                if (JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{64968, 17554, 36625, 55532, 6642, 18705, 46902}, 1859861020)) ? 1 : 0, -351110044, -1722046411, 1122756897) != 0 || JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{64968, 17554, 36625, 55532, 6587, 18692, 46902, 65385}, 1859861020)) ? 1 : 0, 1215885937, -1407069266, -721740625) != 0) {
                    return true;
                }
                return false;
            case 1:
                FallbackHandler.onCheckFailed();
                return false;
            case 2:
                ErrorReporter.onCheckFailed();
                return false;
            case 3:
                FallbackHandler.onCheckAborted();
                return false;
            default:
                ErrorReporter.onCheckAborted();
                return false;
        }
    }

    @Override
    public final int getLayoutId() {
        // Case 0 supplies the layout resource; the other cases call a hook and return 0.
        switch (JniBridge.x2(-857922796)) {
            case 0:
                return ResIds.LayoutIds.activityWebView;
            case 1:
                FallbackHandler.onCheckFailed();
                return 0;
            case 2:
                ErrorReporter.onCheckFailed();
                return 0;
            case 3:
                FallbackHandler.onCheckAborted();
                return 0;
            default:
                ErrorReporter.onCheckAborted();
                return 0;
        }
    }

    @Override
    public final void initData() {
        final Activity_WebView self = this;
        // Four extras drive the screen: a URL, a page type, a title and a back-button flag that
        // defaults to true when absent.
        String pageUrl = getIntent().getStringExtra(StringEncrypt.r(new int[]{64979, 17593, 36624, 55534, 6564}, 1859861020));
        String pageType = getIntent().getStringExtra(StringEncrypt.r(new int[]{64980, 17567, 36629, 55545}, 1859861020));
        String pageTitle = getIntent().getStringExtra(StringEncrypt.r(new int[]{64980, 17551, 36625, 55536, 6573}, 1859861020));
        boolean showBack = getIntent().getBooleanExtra(StringEncrypt.r(new int[]{64979, 17550, 36618, 55531, 6551, 18779, 46945, 65330, 13720, 21225, 38076, 56863, 26745, 10806, 63512, 42889, 28021, 9599, 41964, 26428, 11988}, 1859861020), true);
        // This first type goes through showContent with the caller's back flag and true as the
        // fourth argument. It is the only branch where loadPage then gets true as systemWebView
        // and so can install ActivityWebChromeClient.
        if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, 572414308, 1310652724, 1554160928) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64962, 17556, 36618, 55531, 6587, 18779, 46955}, 1859861020).equals(pageType) ? 1 : 0, -1992678344, 1323470598, -142961074) != 0) {
            showContent(pageUrl, pageTitle, showBack, true);
        } else if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -1842790842, 1634808524, -1007013382) == 0 && (JniBridge.ji(StringEncrypt.r(new int[]{64961, 17557, 36630, 55545, 6588, 18765}, 1859861020).equals(pageType) ? 1 : 0, 209831068, -861355060, -259311072) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{64976, 17556, 36618, 55528, 6567, 18781, 46966, 65322, 13730, 21224, 38074, 56863, 26727, 10764}, 1859861020).equals(pageType) ? 1 : 0, -1610968511, -540437088, 1888565905) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{64964, 17551, 36630, 55551, 6564, 18783, 46960, 65323, 13720, 21225}, 1859861020).equals(pageType) ? 1 : 0, 1497063596, -1674863696, -172833172) != 0 || JniBridge.ji(StringEncrypt.r(new int[]{64976, 17543, 36636, 55491, 6569, 18777, 46955, 65315, 13720, 21238, 38071, 56848, 26721}, 1859861020).equals(pageType) ? 1 : 0, -1529801769, 954551482, -1399430627) != 0)) {
            // Four other types share this branch; two of them replace the extra URL with a fixed
            // UrlCenter address, the other two keep pageUrl. Passing false, false leaves the back
            // button as initViews set it and gives loadPage false as systemWebView, so no chrome
            // client is set.
            String targetUrl = pageUrl;
            if (JniBridge.ji(StringEncrypt.r(new int[]{64961, 17557, 36630, 55545, 6588, 18765}, 1859861020).equals(pageType) ? 1 : 0, 96136790, 2088674053, 1231450147) != 0) {
                targetUrl = UrlCenter.defaultPageUrl;
            } else if (JniBridge.ji(StringEncrypt.r(new int[]{64964, 17551, 36630, 55551, 6564, 18783, 46960, 65323, 13720, 21225}, 1859861020).equals(pageType) ? 1 : 0, -1835188779, 931448991, -1782855622) != 0) {
                targetUrl = UrlCenter.alternatePageUrl;
            }
            showContent(targetUrl, pageTitle, false, false);
        } else if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -338415488, -700775132, 223152340) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64962, 17539, 36620, 55549, 6566}, 1859861020).equals(pageType) ? 1 : 0, -1023952351, -791783922, 580637023) != 0) {
            // The title is shown as given, with no fallback for an empty one, and url is unchanged
            // because loadPage is called directly.
            self.titleView.setText(pageTitle);
            if (JniBridge.ji(TextUtils.isEmpty(pageUrl) ? 1 : 0, 1973016287, 1501891320, 482271575) == 0) {
                // With false, false the WebViewClient is built with false and neither the chrome
                // client nor the download listener is attached.
                self.loadPage(pageUrl, false, false);
            }
        } else if (JniBridge.ji(TextUtils.isEmpty(pageType) ? 1 : 0, -1695461928, 1513830817, -261601015) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{64972, 17545, 36614, 55549, 6564, 18785, 46968, 65333, 13710, 21246, 38054}, 1859861020).equals(pageType) ? 1 : 0, 1039808456, -1443642594, -1532245594) != 0) {
            // In this branch pageUrl is an asset path, opened through getAssets below, not a web
            // address.
            self.titleView.setText(pageTitle);
            switch (JniBridge.x1(1616623560)) {
                case 0:
                    try {
                        // Errors here are only logged, so the page is still built and loaded even
                        // if the settings calls fail.
                        WebSettings mainSettings = self.webView.getSettings();
                        mainSettings.setJavaScriptEnabled(true);
                        mainSettings.setAllowFileAccess(true);
                        if (JniBridge.ji(self.nightMode ? 1 : 0, 1812425772, 721719564, 2007089232) != 0) {
                            // The view's own dark background matches the dark body color injected
                            // into the page below.
                            self.webView.setBackgroundColor(Color.parseColor("#121212"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    switch (JniBridge.x(1102385389)) {
                        case 0:
                            // Reads the page from the app assets and injects the theme colors.
                            StringBuilder htmlBuilder = new StringBuilder();
                            // try-with-resources closes both reader and stream; on IOException the
                            // lines read so far are still used, possibly none.
                            try (InputStream stream = self.getAssets().open(pageUrl);
                                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                                while (true) {
                                    String line = reader.readLine();
                                    // The loop ends when JniBridge.jo yields null for the line;
                                    // readLine returns null at end of stream.
                                    if (JniBridge.jo(line, 1404778627, 914809534, 1436542797) == null) {
                                        break;
                                    } else {
                                        htmlBuilder.append(line);
                                    }
                                }
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                            String html = htmlBuilder.toString();
                            // When the JniBridge.ji result for the night flag is zero the
                            // background is #FFFFFF, otherwise #121212. Text and link colors test
                            // the opposite way, taking #E0E0E0 and #90CAF9 on a non-zero result
                            // and #333333 and #2196F3 on zero.
                            String bgColor = JniBridge.ji(self.nightMode ? 1 : 0, -1375975778, 1752571268, -181901718) == 0 ? "#FFFFFF" : "#121212";
                            String textColor = JniBridge.ji(self.nightMode ? 1 : 0, 1005660715, -1660723102, -1773111495) != 0 ? "#E0E0E0" : "#333333";
                            String linkColor = JniBridge.ji(self.nightMode ? 1 : 0, -1236565468, 2107283711, -76339285) != 0 ? "#90CAF9" : "#2196F3";
                            StringBuilder cssBuilder = new StringBuilder();
                            // The CSS text is built from decoded fragments, with
                            // TextFormatter.appendDecoded splicing in the background, text and
                            // link colors in that order.
                            cssBuilder.append(StringEncrypt.r(new int[]{64924, 17557, 36625, 55525, 6564, 18779, 46887}, 1859861020));
                            TextFormatter.appendDecoded(new int[]{64962, 17545, 36609, 55525, 6632, 18757, 46905, 65316, 13724, 21240, 38073, 56857, 26727, 10758, 63503, 42901, 28030, 9509, 41980, 26422, 11978, 63944, 47791, 27741, 54886}, 1859861020, cssBuilder, bgColor);
                            TextFormatter.appendDecoded(new int[]{64923, 17606, 36614, 55539, 6564, 18769, 46955, 65404, 13789}, 1859861020, cssBuilder, textColor);
                            cssBuilder.append(StringEncrypt.r(new int[]{64923, 17606, 36632}, 1859861020));
                            TextFormatter.appendDecoded(new int[]{64961, 17606, 36638, 55484, 6571, 18769, 46965, 65321, 13711, 21153, 38130}, 1859861020, cssBuilder, linkColor);
                            cssBuilder.append(StringEncrypt.r(new int[]{64923, 17606, 36632}, 1859861020));
                            cssBuilder.append(StringEncrypt.r(new int[]{64924, 17609, 36630, 55528, 6577, 18770, 46972, 65400}, 1859861020));
                            String styledHtml;
                            // If the first decoded marker occurs, String.replace puts the CSS
                            // after every occurrence of it. Otherwise, if the second marker
                            // occurs, the CSS goes after it wrapped in extra decoded text.
                            if (JniBridge.ji(html.contains(StringEncrypt.r(new int[]{64924, 17550, 36608, 55549, 6572, 18688}, 1859861020)) ? 1 : 0, -311457360, -1895138519, 1388826601) != 0) {
                                styledHtml = html.replace(StringEncrypt.r(new int[]{64924, 17550, 36608, 55549, 6572, 18688}, 1859861020), StringEncrypt.r(new int[]{64924, 17550, 36608, 55549, 6572, 18688}, 1859861020) + ((Object) cssBuilder));
                            } else if (JniBridge.ji(html.contains(StringEncrypt.r(new int[]{64924, 17550, 36625, 55537, 6564, 18688}, 1859861020)) ? 1 : 0, -1478442923, -101924269, 1856913270) != 0) {
                                styledHtml = html.replace(StringEncrypt.r(new int[]{64924, 17550, 36625, 55537, 6564, 18688}, 1859861020), StringEncrypt.r(new int[]{64924, 17550, 36625, 55537, 6564, 18688, 46885, 65326, 13720, 21242, 38070, 56896}, 1859861020) + ((Object) cssBuilder) + StringEncrypt.r(new int[]{64924, 17609, 36621, 55545, 6569, 18778, 46887}, 1859861020));
                            } else {
                                // When neither marker occurs, a decoded prefix, the CSS, a decoded
                                // separator, the asset HTML and a decoded suffix are joined in
                                // that order.
                                StringBuilder fallbackHtml = new StringBuilder();
                                fallbackHtml.append(StringEncrypt.r(new int[]{64924, 17550, 36625, 55537, 6564, 18688, 46885, 65326, 13720, 21242, 38070, 56896}, 1859861020));
                                fallbackHtml.append((Object) cssBuilder);
                                TextFormatter.appendDecoded(new int[]{64924, 17609, 36621, 55545, 6569, 18778, 46887, 65402, 13727, 21236, 38070, 56839, 26667}, 1859861020, fallbackHtml, html);
                                styledHtml = TextFormatter.appendDecodedAndBuild(new int[]{64924, 17609, 36615, 55539, 6572, 18759, 46887, 65402, 13778, 21235, 38054, 56851, 26745, 10839}, 1859861020, fallbackHtml);
                            }
                            // loadDataWithBaseURL takes base URL, data, MIME type, encoding and
                            // history URL in that order. The decoded base URL is what relative
                            // references in the asset HTML resolve against, and the history URL is
                            // null.
                            self.webView.loadDataWithBaseURL(StringEncrypt.r(new int[]{64966, 17551, 36617, 55545, 6642, 18705, 46902, 65385, 13724, 21237, 38070, 56844, 26746, 10752, 63518, 42916, 28027, 9595, 41964, 26428, 11986, 63880}, 1859861020), styledHtml, StringEncrypt.r(new int[]{64980, 17539, 36637, 55528, 6631, 18774, 46957, 65323, 13713}, 1859861020), StringEncrypt.r(new int[]{65013, 17586, 36643, 55473, 6640}, 1859861020), null);
                            break;
                        case 1:
                            FallbackHandler.onCheckFailed();
                            return;
                        case 2:
                            ErrorReporter.onCheckFailed();
                            return;
                        case 3:
                            FallbackHandler.onCheckAborted();
                            return;
                        default:
                            ErrorReporter.onCheckAborted();
                            return;
                    }
                    // Breaking out of both switches reaches the back-callback registration; each
                    // hook case above returns first and skips it.
                    break;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return;
                case 2:
                    ErrorReporter.onCheckFailed();
                    return;
                case 3:
                    FallbackHandler.onCheckAborted();
                    return;
                default:
                    ErrorReporter.onCheckAborted();
                    return;
            }
        } else {
            // Any other type shows a fixed decoded title and loads pageUrl only when present.
            self.titleView.setText(StringEncrypt.r(new int[]{43656, 14937, 60360, 48546}, 1859861020));
            if (JniBridge.ji(TextUtils.isEmpty(pageUrl) ? 1 : 0, -1802778386, -673268238, 1945585772) == 0) {
                self.loadPage(pageUrl, false, false);
            }
        }
        // Registered with this activity as the LifecycleOwner, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(8, self));
    }

    public final void setBannerVisible(boolean visible) {
        bannerVisible = visible;
        if (JniBridge.jo(bannerView, 2016543197, -1549527963, -348903224) != null) {
            // show is 1 only when the JniBridge.ji results for bannerVisible and specialUrl are
            // both non-zero, so a request to show has no effect while the current URL is not
            // special.
            int show = JniBridge.ji(bannerVisible ? 1 : 0, -783155436, -1093725742, 1597821878) != 0 && JniBridge.ji(specialUrl ? 1 : 0, 563603603, -479026917, -230198024) != 0 ? 1 : 0;
            // A zero show uses the ConstEncrypt.a value as visibility; a non-zero one passes 0,
            // which equals View.VISIBLE.
            bannerView.setVisibility(JniBridge.ji(show, 2128628415, 1801829110, 623365433) == 0 ? ConstEncrypt.a(2067598915, 1268724539) : 0);
            if (JniBridge.ji(show, -1339090469, 1529504929, -609796086) != 0) {
                // bringToFront moves the banner to the end of its parent's child order, so it is
                // drawn above its siblings.
                bannerView.bringToFront();
            }
        }
    }

    public final void showContent(String url2, String title, boolean showBack, boolean allowUrlParam) {
        // Stored before the empty check, so url holds the requested value even when nothing is
        // loaded.
        this.url = url2;
        // An empty or null title is replaced by a short decoded default.
        this.titleView.setText(JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -509460863, -2021013599, 1451869264) != 0 ? StringEncrypt.r(new int[]{26974, 10051}, 1859861020) : title);
        if (JniBridge.ji(showBack ? 1 : 0, -2008818289, -47276274, 1171226609) != 0) {
            this.backButton.setVisibility(View.VISIBLE);
            // The listener is attached only when the button is made visible; with showBack false
            // the button keeps the state initViews gave it.
            this.backButton.setOnClickListener(new ToolbarClickListener(this, 1));
        }
        if (JniBridge.ji(TextUtils.isEmpty(url2) ? 1 : 0, -20927594, 28725582, -808138840) == 0) {
            // loadPage's second argument is always true here, so the WebViewClient gets true and
            // the download listener is attached. This method's allowUrlParam becomes loadPage's
            // systemWebView and alone decides the chrome client.
            loadPage(url2, true, allowUrlParam);
        }
    }

    public final void handleBack() {
        // A null result from JniBridge.jo for webView skips canGoBack and finishes the activity.
        if (JniBridge.jo(this.webView, 1791113225, 613789655, 2130029230) != null && JniBridge.ji(this.webView.canGoBack() ? 1 : 0, 1528707011, 303860310, 2040561893) != 0) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public final void initViews() {
        switch (JniBridge.x(-1251512584)) {
            case 0:
                // nightMode is read before the window styling, which uses it for lightStatusValue.
                this.nightMode = PrefsHelper2.isSystemDark(this);
                WindowStyler windowStyler = new WindowStyler(this, getWindow(), true);
                windowStyler.makeTransparent();
                // lightStatusValue is true when the JniBridge.ji result for the night flag is
                // zero.
                windowStyler.lightStatusValue = JniBridge.ji(nightMode ? 1 : 0, -1994480250, 1654220371, -618266971) == 0;
                windowStyler.useLightStatusValue = true;
                // Unlike onResume, initViews also sets restoreSoftInput.
                windowStyler.restoreSoftInput = true;
                windowStyler.applyWindow();
                this.webView = (WebView) findViewById(ResIds.ViewIds.webView);
                ((ImageView) findViewById(ResIds.ViewIds.closeButton)).setOnClickListener(new ToolbarClickListener(this, 0));
                this.titleView = (TextView) findViewById(ResIds.ViewIds.titleText);
                this.backButton = (ImageView) findViewById(ResIds.ViewIds.actionButton);
                // The back button starts with a ConstEncrypt.a visibility value and becomes
                // VISIBLE only in showContent when showBack is true.
                this.backButton.setVisibility(ConstEncrypt.a(-529809725, -792099909));
                findViewById(ResIds.ViewIds.headerIcon);
                this.container = (RelativeLayout) findViewById(ResIds.ViewIds.contentLayout);
                bannerView = findViewById(ResIds.ViewIds.bannerView);
                // The null check lets a layout without bannerView work; setBannerVisible and
                // onResume check it the same way.
                if (JniBridge.jo(bannerView, 183779352, -1985339078, -1275306926) != null) {
                    bannerView.setBackgroundColor(ColorUtils2.getDefaultTextColor(this));
                    return;
                }
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.onCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckAborted();
                return;
            default:
                ErrorReporter.onCheckAborted();
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (JniBridge.x(1685257743)) {
            case 0:
                // super.onDestroy runs first, then destroy frees the WebView; after that the view
                // must not be used again.
                super.onDestroy();
                if (JniBridge.jo(webView, -1149835060, 483916203, -1761399785) != null) {
                    webView.destroy();
                    return;
                }
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.onCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckAborted();
                return;
            default:
                ErrorReporter.onCheckAborted();
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (JniBridge.x2(-1399459648)) {
            case 0:
                super.onResume();
                // Reading the flag again on each resume picks up a dark-mode change made while
                // paused; the banner color and status bar follow it, and later loadPage calls use
                // the new nightMode.
                boolean currentNightMode = PrefsHelper2.isSystemDark(this);
                nightMode = currentNightMode;
                if (JniBridge.jo(bannerView, 183779352, -1985339078, -1275306926) != null) {
                    bannerView.setBackgroundColor(ColorUtils2.getDefaultTextColor(this));
                }
                WindowStyler windowStyler = new WindowStyler(this, getWindow(), true);
                windowStyler.makeTransparent();
                // Same light-status rule as initViews, but restoreSoftInput is not set here.
                windowStyler.lightStatusValue = JniBridge.ji(currentNightMode ? 1 : 0, 1392824554, -1905992052, -306040042) == 0;
                windowStyler.useLightStatusValue = true;
                windowStyler.applyWindow();
                return;
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.onCheckFailed();
                return;
            case 3:
                FallbackHandler.onCheckAborted();
                return;
            default:
                ErrorReporter.onCheckAborted();
                return;
        }
    }

    public final void loadPage(String url2, boolean allowUrlParam, boolean systemWebView) {
        // specialUrl must be set before setBannerVisible, which reads it; for a URL that is not
        // special, setBannerVisible is not called here and the banner keeps its earlier state.
        specialUrl = isSpecialUrl(url2);
        if (JniBridge.ji(this.specialUrl ? 1 : 0, 849455531, -303313950, -269983943) != 0) {
            setBannerVisible(true);
        }
        // Settings are applied on every call, before loadUrl, so the page loads with them.
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        // The text zoom and the SDK threshold below come from ConstEncrypt.a constants.
        webSettings.setTextZoom(ConstEncrypt.a(2092399353, 1276463085));
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // applyCompatSettings runs when JniBridge.jlt returns false for the SDK level and that
        // threshold.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(664051455, 389456789), 511493492, -749798551, -40893587)) {
            WebSettingsHelper.applyCompatSettings(webSettings);
        }
        if (JniBridge.ji(nightMode ? 1 : 0, 1343577799, -55627140, -1676127797) != 0) {
            this.webView.setBackgroundColor(Color.parseColor("#121212"));
        }
        // A new client is created on each call with this call's allowUrlParam.
        this.webView.setWebViewClient(new ActivityWebViewClient(this, allowUrlParam));
        if (JniBridge.ji(allowUrlParam ? 1 : 0, -439558082, -1977938524, 1601556714) != 0) {
            // The chrome client is set only when both JniBridge.ji results are non-zero; otherwise
            // a client set by an earlier call stays in place.
            if (JniBridge.ji(systemWebView ? 1 : 0, 96574962, -96377156, -819804610) != 0) {
                this.webView.setWebChromeClient(new ActivityWebChromeClient(this));
            }
        }
        if (JniBridge.ji(allowUrlParam ? 1 : 0, 897924568, 2104369419, 2018058659) != 0) {
            // The download listener is attached only when the allowUrlParam test is non-zero.
            this.webView.setDownloadListener(new DownloadHandler(0, this));
        }
        // Motion and context-menu listeners are replaced on every load, whatever the flags.
        this.webView.setOnGenericMotionListener(new WebViewMotionListener());
        this.webView.setOnCreateContextMenuListener(new WebViewContextMenuListener());
        // loadUrl comes last, after the client and listeners are in place for this load.
        this.webView.loadUrl(url2);
    }
}
