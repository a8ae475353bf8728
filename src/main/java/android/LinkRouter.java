/*
 * Decides whether and how a bulletin parsed from a URL is shown on a MainActivity. openUrl tests
 * the activity's finishing and destroyed state first, then the parse result and
 * VideoInfoParser.shouldShow, returning early on those tests. In display mode the trimmed HTML
 * goes to a ShowBulletinTask on the UI thread. Otherwise image, text and target URL are gathered,
 * and either PopupAdDialog.showSafely is called without an image, or Glide loads the image at a
 * scaled size and PosterLoadListener receives the result.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

import java.lang.ref.WeakReference;

public abstract class LinkRouter {

    public static void openUrl(MainActivity activity, String url) {
        if (JniBridge.jo(activity, 288388821, 673425834, 162652687) == null || JniBridge.ji(activity.isFinishing() ? 1 : 0, -1057175456, -5591381, 267672507) != 0 || JniBridge.ji(activity.isDestroyed() ? 1 : 0, -675552855, 687530022, -807191297) != 0) {
            return;
        }
        
        ApiResponse4.BulletinInfo bulletinInfo = VideoInfoParser.parse(url);
        if (JniBridge.jo(bulletinInfo, -702682221, 330257458, -183467311) == null || JniBridge.ji(VideoInfoParser.shouldShow(activity.getApplicationContext(), bulletinInfo) ? 1 : 0, -1868969914, -1955930021, 726734189) == 0) {
            return;
        }
        
        if (JniBridge.ji(bulletinInfo.isDisplayMode() ? 1 : 0, 224213979, -1458118111, -1796610934) != 0) {
            String bulletinHtml = bulletinInfo.getBulletinHtml();
            if (JniBridge.ji(TextUtils.isEmpty(bulletinHtml) ? 1 : 0, -987503707, -154463045, 55233134) != 0) {
                return;
            }
            String trimmedHtml = bulletinHtml.trim();
            // A positive bulletin version wins; otherwise the general version is used. For
            // example, bulletinVersion 0 with version 7 gives 7.
            int version = bulletinInfo.getBulletinVersion() > 0 ? bulletinInfo.getBulletinVersion() : bulletinInfo.getVersion();
            WeakReference dialogRef = PopupAdDialog.currentDialog;
            // The activity type and state are tested again right before the task is handed over.
            if ((JniBridge.ji(TextUtils.isEmpty(trimmedHtml) ? 1 : 0, -809792802, 548360932, -541661878) != 0) || JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -663357920, -472249375, 185450673) == 0 || JniBridge.ji(activity.isFinishing() ? 1 : 0, -278537716, -336140087, 875630517) != 0 || JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1097291379, 621220045, 1422031822) != 0) {
                return;
            }
            // runOnUiThread runs the task at once when called on the UI thread, and posts it to
            // that thread otherwise.
            activity.runOnUiThread(new ShowBulletinTask(activity, activity, trimmedHtml, version));
        } else {
            int version = bulletinInfo.getBulletinVersion() > 0 ? bulletinInfo.getBulletinVersion() : bulletinInfo.getVersion();
            String bulletinImage = bulletinInfo.getImage();
            String bulletinText = bulletinInfo.getBulletinText();
            // The early return tests image emptiness together with whether bulletinText passes
            // LaunchConfigLoader.isValidUrl.
            if (JniBridge.ji(TextUtils.isEmpty(bulletinImage) ? 1 : 0, -1727983439, 1123125779, -346904622) != 0 && JniBridge.ji(com.video.app.LaunchConfigLoader.isValidUrl(bulletinText) ? 1 : 0, 688121767, 2032704569, 1619609326) == 0) {
                return;
            }
            // Image, target URL and text each go through the same null test and receive the same
            // StringEncrypt.r fallback.
            if (JniBridge.jo(bulletinImage, 1797603880, 482657810, 1195620682) == null) bulletinImage = StringEncrypt.r(new int[0], -1804392274);
            int state = bulletinInfo.getState();
            String finalUrl;
            if (JniBridge.jo(bulletinInfo.getUrl(), 1410748506, -1997250046, -331346136) != null) {
                finalUrl = bulletinInfo.getUrl();
            } else {
                finalUrl = StringEncrypt.r(new int[0], -1804392274);
            }
            if (JniBridge.jo(bulletinText, 2095224745, 2060172864, 915084441) == null) bulletinText = StringEncrypt.r(new int[0], -1804392274);

            WeakReference dialogRef = PopupAdDialog.currentDialog;
            if ((JniBridge.ji(TextUtils.isEmpty(bulletinImage) ? 1 : 0, 186730468, -438427001, -564307949) == 0) || JniBridge.ji(com.video.app.LaunchConfigLoader.isValidUrl(bulletinText) ? 1 : 0, 1806743090, 2023454758, 596243300) != 0) {
                if (JniBridge.ji(TextUtils.isEmpty(bulletinImage) ? 1 : 0, 798950132, -443837271, -88691923) != 0) {
                    // Without an image, the dialog is given null in the image slot and the load
                    // step below is not reached.
                    PopupAdDialog.showSafely(state, version, activity, null, finalUrl, bulletinText);
                    return;
                }
                // Elements 0 and 1 of the scaled size become the width and height passed to
                // override.
                int[] adSize = ScreenUtils.getScaledSize(activity, ConstEncrypt.c(-1696531350, -1792457723), ConstEncrypt.c(-1936699482, -2090079412));
                // The request is bound to the application context, and the listener carries
                // everything the dialog needs once the image result arrives.
                com.bumptech.glide.RequestBuilder imageRequest = com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(bulletinImage)
                        .override(adSize[0], adSize[1]).addListener(new PosterLoadListener(state, version, activity, finalUrl, bulletinText, bulletinImage));
				// The load only starts once preload hands it a target of the original size.
				imageRequest.preload();
            }
        }
    }
}
