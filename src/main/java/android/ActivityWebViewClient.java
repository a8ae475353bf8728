/*
 * Drives page loading inside the web view of an Activity_WebView: it keeps the activity's current
 * address, shows or hides its banner and container around loads, and lets
 * Activity_WebView.openExternalScheme claim some navigations. Page start, load errors and the
 * string form of the override check first read a state from JniBridge and, when it is not zero,
 * call one of four SecurityCheck or SecurityResponse methods instead of their normal work. Every
 * boolean test passes the value through JniBridge.ji and compares the result with zero, so each
 * branch taken depends on that call.
 */
package android;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.activity.Activity_WebView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Holds the owning activity and a flag that, when set, lets page events copy their address into
 * activity.url and lets the override checks consult openExternalScheme.
 */
public final class ActivityWebViewClient extends WebViewClient {
    public final boolean updateUrl;
    public final Activity_WebView activity;

    public ActivityWebViewClient(Activity_WebView activity, boolean updateUrl) {
        this.updateUrl = updateUrl;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A non-zero state from the native check skips the normal handling.
        int state = JniBridge.x1(507918857);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        SecurityCheck.abort();
                        return;
                    }
                    SecurityResponse.halt();
                    return;
                }
                SecurityCheck.exit();
                return;
            }
            SecurityResponse.stop();
            return;
        }
        super.onPageStarted(view, url, favicon);
        // Sets the container's visibility from ConstEncrypt.a's result as a load begins;
        // onReceivedError makes it VISIBLE again when a main-frame load fails.
        activity.container.setVisibility(ConstEncrypt.a(828233617, 33549033));
        if (JniBridge.ji(updateUrl ? 1 : 0, -1564890922, -566368615, 1277588287) != 0) {
            activity.url = url;
        }
        // The banner is shown here when the activity has specialUrl set and the new address passes
        // Activity_WebView.isSpecialUrl; onPageFinished hides it again for any specialUrl
        // activity, so it stays up only while such a load is running.
        if (JniBridge.ji(activity.specialUrl ? 1 : 0, 962983521, 1805559860, 1650025253) != 0 && JniBridge.ji(Activity_WebView.isSpecialUrl(url) ? 1 : 0, 1210261081, 1523262994, 575276347) != 0) {
            activity.setBannerVisible(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Stores the finished address as well as the started one, so activity.url ends on the last
        // page the web view reported.
        if (JniBridge.ji(updateUrl ? 1 : 0, 82689476, -1291626671, -2025007131) != 0) {
            activity.url = url;
        }
        // In night mode a script is run in the finished page; the result callback is null, so
        // whatever the script returns is ignored.
        if (JniBridge.ji(activity.nightMode ? 1 : 0, -1975867331, 876205034, -1902033241) != 0) {
            view.evaluateJavascript(StringEncrypt.r(new int[]{64970, 17543, 36627, 55549, 6587, 18781, 46955, 65327,
                    13709, 21231, 38120, 56918, 26739, 10780, 63508, 42904, 28014, 9569, 41968, 26423, 11918, 63886,
                    47869, 27676, 54886, 7592, 21020, 45969, 63218, 14711, 18804, 35803, 56505, 1493, 19608, 33325,
                    16412, 1573, 51452, 39806, 23381, 3455, 62853, 45866, 29672, 4241, 56922, 38972, 43529, 58582,
                    15713, 25774, 41916, 57990, 24963, 44790, 60332, 15014, 29907, 44550, 37889, 21194, 4550, 61774,
                    48935, 31519, 3566, 50503, 40521, 16504, 626, 49190, 34412, 53189, 2633, 24061, 38760, 53155, 12450,
                    29076, 45266, 55212, 7384, 21897, 60559, 42943, 24725, 8557, 57715, 40736, 10174, 60915, 47661,
                    31826, 13841, 4122, 21083, 37102, 53157, 13649, 32078, 35495, 53209, 1685, 16881, 33434, 50007,
                    32385, 50565, 35479, 23470, 7953, 53576, 45193, 29466, 13454, 61055, 37945, 23118, 59444, 11795,
                    24911, 41980, 58238, 9516, 24016, 58615, 11195, 30797, 46646, 61566, 21437, 7328, 54694, 36045,
                    31551, 15032, 51592, 34366, 17322, 517, 52288, 34418, 49047, 2795, 18736, 39317, 55053, 4916, 29425,
                    48572, 62995, 10317, 23055, 39173, 44752, 26623, 8842, 58668, 44205, 26497, 6376, 43335, 26871,
                    15930, 62556, 44487, 38039, 57246, 5972, 18933, 47398, 50947, 3653, 17413, 33404, 50217, 3627,
                    14339, 63946, 18641, 5958, 56683, 38336, 29344, 14268, 65059, 43400, 27295, 7094, 9898, 28064,
                    41703, 58203, 10202, 26931, 39079, 56244, 27765, 46595, 64535, 12877, 4909}, 1859861020), null);
        }
        // Pairs with the show in onPageStarted: at the end of each load of a specialUrl activity
        // the banner is hidden.
        if (JniBridge.ji(activity.specialUrl ? 1 : 0, 1485588873, 1910761115, 432902754) != 0) {
            activity.setBannerVisible(false);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int state = JniBridge.x2(154184243);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        SecurityCheck.abort();
                        return;
                    }
                    SecurityResponse.halt();
                    return;
                }
                SecurityCheck.exit();
                return;
            }
            SecurityResponse.stop();
            return;
        }
        super.onReceivedError(view, request, error);
        // Only failures of the main document are handled; errors for sub-resources such as images
        // leave the banner and container as they are.
        if (JniBridge.ji(request.isForMainFrame() ? 1 : 0, -401675349, -1974966917, 1390719904) != 0) {
            StringEncrypt.r(new int[]{11430, 38003, 25599, 57362, 21346}, -1617221811);
            StatsTracker.track();
            int defaultIndex = Activity_WebView.DEFAULT_FLAGS;
            // Undoes the load-time state: the banner is hidden and the container is made visible.
            activity.setBannerVisible(false);
            activity.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse response) {
        // Leaves the decision on each Safe Browsing hit to SafeBrowsingHelper, which gets only the
        // response object.
        SafeBrowsingHelper.handle(response);
    }

    /**
     * String form of the override check: returning true tells the web view this client handled the
     * address, false lets the web view load it itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int state = JniBridge.x(-61231047);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        SecurityCheck.abort();
                    } else {
                        SecurityResponse.halt();
                    }
                } else {
                    SecurityCheck.exit();
                }
            } else {
                SecurityResponse.stop();
            }
            // With a non-zero native state the security call runs and the web view still loads the
            // address itself.
            return false;
        }
        // Null or empty addresses end in false. For others, without updateUrl the base class
        // decides; with it, an address that openExternalScheme accepts returns true, and one it
        // refuses returns false and loads in place.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1632323083, -668074693, 1983609278) == 0) {
            if (JniBridge.ji(updateUrl ? 1 : 0, -1010678971, -1923269811, 2117944696) == 0) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            Uri uri = Uri.parse(url);
            if (JniBridge.ji(Activity_WebView.openExternalScheme(activity, uri) ? 1 : 0, 2012552562, 120693986, 1080460512) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The address is read from the request only when JniBridge.jo returns non-null for it; a
        // null address leads to false.
        Uri url = JniBridge.jo(request, -1435646199, -350811209, 1910043086) != null ? request.getUrl() : null;
        if (JniBridge.jo(url, 851663452, 1470516556, 1439115872) != null) {
            // Follows the string form's rule, but with no native state check first: without
            // updateUrl the base class answers, otherwise openExternalScheme may claim the
            // navigation.
            if (JniBridge.ji(updateUrl ? 1 : 0, 1226990723, 1622540747, 422991928) == 0) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            if (JniBridge.ji(Activity_WebView.openExternalScheme(activity, url) ? 1 : 0, 1992709256, 1644247068, 610619876) != 0) {
                return true;
            }
        }
        return false;
    }
}
