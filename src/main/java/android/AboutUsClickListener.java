/*
 * Handles clicks on the About Us screen, and the kind chosen at construction selects the action.
 * Kind 0 closes the activity, and kind 1 opens the activity's url in Activity_WebView. Kind 2 and
 * any other value open one of two UrlCenter links through the activity's openLink, each with its
 * own fixed label string. Kind 1 goes on only when two JniBridge.x1 checks in turn both give 0;
 * other results are routed to FallbackHandler or ErrorReporter and nothing opens.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_AboutUs;
import com.video.activity.Activity_WebView;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class AboutUsClickListener implements View.OnClickListener {

    /**
     * Activity that every branch acts on: it is finished, its url is read, or its openLink is
     * called.
     */
    public final Activity_AboutUs activity;

    /**
     * Fixed for the life of the listener; onClick switches on it. For example, a kind of 7 takes
     * the default branch and opens secondaryLinkUrl.
     */
    public final int kind;

    public AboutUsClickListener(Activity_AboutUs activity_AboutUs, int i) {
        this.kind = i;
        this.activity = activity_AboutUs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        Activity_AboutUs activity_AboutUs = this.activity;
        switch (i2) {
            case 0:
                int i3 = Activity_AboutUs.DEFAULT_MODE;
                activity_AboutUs.finish();
                return;
            case 1:
                int i4 = Activity_AboutUs.DEFAULT_MODE;
                // Outer check: result 1 or 3 goes to FallbackHandler, 2 to ErrorReporter and any
                // other non-zero value to reportUnexpectedCheck. Only 0 reaches the inner check,
                // which routes its results the same way.
                switch (JniBridge.x1(2124555756)) {
                    case 0:
                        switch (JniBridge.x1(-1969191947)) {
                            case 0:
                                // TextUtils.isEmpty treats both null and "" as empty, and that
                                // flag, passed through JniBridge.ji, decides whether a toast is
                                // shown in place of launching the web view.
                                boolean z2 = JniBridge.ji(TextUtils.isEmpty(activity_AboutUs.url) ? 1 : 0, -1092596, -1202860401, 1996531699) != 0;
                                if (z2) {
                                    ToastUtil.show(activity_AboutUs, StringEncrypt.r(new int[]{63569, 16575, 32091, 50305, 8483, 20468, 33626, 52085}, -1795758545), 0);
                                    return;
                                }
                                // The intent carries three fixed string extras besides the url. If
                                // building or starting it throws, a second toast is shown, so the
                                // click does not crash the screen.
                                try {
                                    Intent intent = new Intent(activity_AboutUs, Activity_WebView.class);
                                    intent.putExtra(StringEncrypt.r(new int[]{40615, 10220, 60518, 48010}, -1795758545), StringEncrypt.r(new int[]{40625, 10215, 60537, 48024, 31432, 10792, 54296}, -1795758545));
                                    intent.putExtra(StringEncrypt.r(new int[]{40608, 10186, 60515, 48029, 31447}, -1795758545), activity_AboutUs.url);
                                    intent.putExtra(StringEncrypt.r(new int[]{40615, 10236, 60514, 48003, 31454}, -1795758545), StringEncrypt.r(new int[]{50507, 16940, 47910, 60591}, -1795758545));
                                    activity_AboutUs.startActivity(intent);
                                    return;
                                } catch (Exception unused) {
                                    ToastUtil.show(activity_AboutUs, StringEncrypt.r(new int[]{64307, 19264, 36421, 58607, 60997, 18920}, -1795758545), 0);
                                    return;
                                }
                            case 1:
                                FallbackHandler.onCheckFailed();
                                return;
                            case 2:
                                ErrorReporter.reportCheckError();
                                return;
                            case 3:
                                FallbackHandler.onCheckAborted();
                                return;
                            default:
                                ErrorReporter.reportUnexpectedCheck();
                                return;
                        }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckError();
                        return;
                    case 3:
                        FallbackHandler.onCheckAborted();
                        return;
                    default:
                        ErrorReporter.reportUnexpectedCheck();
                        return;
                }
            case 2:
                int i5 = Activity_AboutUs.DEFAULT_MODE;
                activity_AboutUs.openLink(UrlCenter.primaryLinkUrl, StringEncrypt.r(new int[]{53150, 43702, 46310, 56801}, -1795758545));
                return;
            default:
                int i6 = Activity_AboutUs.DEFAULT_MODE;
                activity_AboutUs.openLink(UrlCenter.secondaryLinkUrl, StringEncrypt.r(new int[]{2115, 24148, 35113, 49337}, -1795758545));
                return;
        }
    }
}
