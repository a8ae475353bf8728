package android;

import android.view.View;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Shows or hides the layout and sizes it by playback progress. Nothing changes unless the native
 * check returns zero.
 */
public abstract class LayoutVisibility {
    public static void updateVisibility(FrameLayout layout, View topView, VideoListResponse2.VideoItem request) {
        // native check; only a zero result lets the layout be updated
        int check = JniBridge.x(1683608355);
        if (check == 0) {
            if (JniBridge.jo(layout, 926486342, 1572709666, 1512478484) != null &&
                    JniBridge.jo(topView, 866834962, 2041343914, 2057603272) != null) {
                long duration;
                long seconds;
                float ratio;
                // A null duration or position falls back to a fixed constant, so the ratio math
                // never unboxes null.
                if (JniBridge.jo(request.getDuration(), 458912430, -1807317443, -1078015517) == null) {
                    duration = ConstEncrypt.decryptLong(-968778568968539780L, -6215518134766646260L);
                } else {
                    duration = request.getDuration();
                }
                if (JniBridge.jo(request.getSeconds(), 1895325435, -920817457, -1991830716) == null) {
                    seconds = ConstEncrypt.decryptLong(3746091149152867510L, 7551679210538920390L);
                } else {
                    seconds = request.getSeconds();
                }
                // A ratio is computed only when both values exceed the bound; otherwise a fixed
                // fallback ratio is used. Example: 30 seconds of 120 gives rawRatio 0.25 before
                // clamping.
                if (duration > ConstEncrypt.decryptLong(-7297556477877706426L, -4500818712967930826L) &&
                        seconds > ConstEncrypt.decryptLong(2444710697492860166L, 8853343884232290422L)) {
                    float rawRatio = (float) seconds / (float) duration;
                    // At or above the threshold the ratio is pinned to 1.0; below it, it is
                    // clamped between two bounds.
                    if (rawRatio >= ConstEncrypt.decryptFloat(241686897, 29295945)) {
                        ratio = 1.0F;
                    } else {
                        ratio = Math.max(ConstEncrypt.decryptFloat(-2069061729, -2001898011),
                                Math.min(ConstEncrypt.decryptFloat(1065867063, 811113187), rawRatio));
                    }
                } else {
                    ratio = ConstEncrypt.decryptFloat(431785786, -1767982518);
                }
                // A negative ratio hides the layout. Otherwise the layout is made visible (0 is
                // View.VISIBLE), and the width is applied in a posted runnable on the layout's
                // message queue.
                if (ratio < 0.0F) {
                    layout.setVisibility(ConstEncrypt.decryptInt(-2410644, -814151148));
                } else {
                    layout.setVisibility(View.VISIBLE);
                    layout.post(new ScaledWidthApplier(layout, topView, ratio));
                }
            }
        } else if (check == 1) {
            IntegrityAlerts.reportCheckFailed();
        } else if (check == 2) {
            FallbackHandler.handleCheckError();
        } else if (check == 3) {
            IntegrityAlerts.reportCheckMismatch();
        } else {
            FallbackHandler.handleDefault();
        }
    }
}
