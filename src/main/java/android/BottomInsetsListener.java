/*
 * Serves two callback roles, chosen by how the object is used. As a media3 ListenerSet event, it
 * forwards `factor` as a volume change to an AnalyticsListener. As a window-insets listener, it
 * sizes or pads a bottom view from the navigation-bar inset, using a rule picked by `variant`.
 * `target` has to match the role: an AnalyticsListener.EventTime for invoke, or the activity that
 * `variant` expects for the insets path. In variants 0 and default, any JniBridge.x1 result other
 * than 0 runs a failure hook and returns null instead of the insets.
 */
package android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;
import com.video.base.BaseActivity;

import java.util.regex.Pattern;

public final class BottomInsetsListener implements OnApplyWindowInsetsListener, ListenerSet.Event {

    /**
     * Selects the insets rule: 0 is the download activity, 1 the history activity, 2 BaseActivity,
     * 3 any Activity, and any other value DownloadGroupActivity. invoke ignores it.
     */
    public final int variant;
    /**
     * Cast at use time, so a target of the wrong type throws ClassCastException in the branch that
     * uses it.
     */
    public final Object target;
    /**
     * In invoke this is the volume passed on; in the insets path it multiplies the scale factor
     * that ActivityColorHelper resolves.
     */
    public final float factor;

    public BottomInsetsListener(Object target, float factor, int variant) {
        this.variant = variant;
        this.target = target;
        this.factor = factor;
    }

    /**
     * Casts target to EventTime whatever `variant` holds.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onVolumeChanged((AnalyticsListener.EventTime) this.target, this.factor);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        int height;
        Insets insets;
        switch (this.variant) {
            case 0:
                Activity_Download downloadActivity = (Activity_Download) this.target;
                Activity_Download instance = Activity_Download.instance;
                // The view is adjusted only when x1 returns 0; each other result calls a failure
                // hook and returns null, so no insets are returned to the caller.
                switch (JniBridge.x1(215984008)) {
                    case 0:
                        insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        // Height is the bottom inset plus the rounded scaled extra. For example,
                        // with bottom 48, resolveScaleFactor giving 20 and factor 1.5, the result
                        // is round(30) + 48 = 78.
                        height = Math.round(ActivityColorHelper.resolveScaleFactor(insets.bottom, downloadActivity) * this.factor) + insets.bottom;
                        ViewGroup.LayoutParams downloadParams = v.getLayoutParams();
                        // The height is written, and setLayoutParams called, only when both
                        // JniBridge checks on the params and the new height pass.
                        if (JniBridge.jo(downloadParams, -647908295, 1659498644, -1960150563) != null && !JniBridge.jeq(downloadParams.height, height, 70283972, 1218339902, 2081172362)) {
                            downloadParams.height = height;
                            v.setLayoutParams(downloadParams);
                        }
                        // Bottom padding takes only the raw inset, so the content clears the
                        // navigation bar while the extra scaled space stays part of the height.
                        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
                        // The insets are returned unchanged, so they are not consumed and the
                        // view's children still receive them.
                        return windowInsets;
                    case 1:
                        FailureHooks.failOnOne();
                        return null;
                    case 2:
                        FailurePaths.failOnTwo();
                        return null;
                    case 3:
                        FailureHooks.failOnThree();
                        return null;
                    default:
                        FailurePaths.failDefault();
                        return null;
                }
            // The same height formula as variant 0, but the height is always written and
            // setLayoutParams always called, with no JniBridge gate.
            case 1:
                Activity_Historys historysActivity = (Activity_Historys) this.target;
                int defaultIndex = Activity_Historys.FLAGS;
                insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                height = Math.round(ActivityColorHelper.resolveScaleFactor(insets.bottom, historysActivity) * this.factor) + insets.bottom;
                ViewGroup.LayoutParams historyParams = v.getLayoutParams();
                historyParams.height = height;
                v.setLayoutParams(historyParams);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
                return windowInsets;
            case 2:
                BaseActivity baseActivity = (BaseActivity) this.target;
                int defaultFlag = BaseActivity.DEFAULT_FLAG;
                // Variants 2 and 3 only change bottom padding, using
                // ActivityColorHelper.computeSpacing; the view's height is left alone.
                int basePadding = ActivityColorHelper.computeSpacing(baseActivity, windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom, this.factor);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePadding);
                return windowInsets;
            case 3:
                int activityPadding = ActivityColorHelper.computeSpacing((Activity) this.target, windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom, this.factor);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), activityPadding);
                return windowInsets;
            default:
                DownloadGroupActivity downloadGroupActivity = (DownloadGroupActivity) this.target;
                Pattern pattern = DownloadGroupActivity.numberPattern;
                // Mirrors variant 0 for DownloadGroupActivity, with its own JniBridge keys.
                switch (JniBridge.x1(-543204091)) {
                    case 0:
                        insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        height = Math.round(ActivityColorHelper.resolveScaleFactor(insets.bottom, downloadGroupActivity) * this.factor) + insets.bottom;
                        ViewGroup.LayoutParams groupParams = v.getLayoutParams();
                        if (JniBridge.jo(groupParams, 692269995, 1730073624, 2130696899) != null && !JniBridge.jeq(groupParams.height, height, -291036888, 965186790, -410875714)) {
                            groupParams.height = height;
                            v.setLayoutParams(groupParams);
                        }
                        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
                        return windowInsets;
                    case 1:
                        FailureHooks.failOnOne();
                        return null;
                    case 2:
                        FailurePaths.failOnTwo();
                        return null;
                    case 3:
                        FailureHooks.failOnThree();
                        return null;
                    default:
                        FailurePaths.failDefault();
                        return null;
                }
        }
    }
}
