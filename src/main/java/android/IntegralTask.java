/*
 * Updates the points screen of Activity_Integral from a user record, packaged as a Runnable so the
 * work can be queued and run later. The step given at construction picks the path in run. Step 0
 * writes the user's integral into pointsText, or asks the activity to refresh its points when the
 * checks on user and pointsText fail. Any other step writes the integral and then the account
 * text, behind a dispatch value.
 */
package android;

import com.video.activity.Activity_Integral;
import com.video.app.utils.JniBridge;

public final class IntegralTask implements Runnable {
    public final Activity_Integral activity;

    public final ApiResponse.UserInfo user;

    public final int step;

    /**
     * Stores the three values as given. Step is read only in run, so the same activity and user
     * lead to different work for step 0 and for every other step.
     */
    public IntegralTask(Activity_Integral fragment, ApiResponse.UserInfo response, int index) {
        this.step = index;
        this.activity = fragment;
        this.user = response;
    }

    @Override
    public final void run() {
        final Activity_Integral activity = this.activity;
        final ApiResponse.UserInfo user = this.user;
        switch (step) {
            case 0: {
                int[] values = Activity_Integral.tabPointViewIds;
                // Both checks must come back non-null before pointsText is written; otherwise
                // refreshPoints is called instead of writing the text.
                if (JniBridge.jo(user, 1994707574, -743924723, -1779535093) != null
                        && JniBridge.jo(activity.pointsText, 325208857, -205558612, -796976443) != null) {
                    activity.pointsText.setText(String.valueOf(user.getIntegral()));
                } else {
                    activity.refreshPoints();
                }
                break;
            }
            default: {
                int[] values = Activity_Integral.tabPointViewIds;
                // Case 0 writes the integral and then refreshes the account text. Cases 1 to 3 and
                // any other value go to FallbackHandler or ErrorReporter and leave the views
                // untouched.
                switch (JniBridge.x2(-1200678932)) {
                    case 0:
                        activity.pointsText.setText(String.valueOf(user.getIntegral()));
                        activity.updateAccountText();
                        break;
                    case 1:
                        FallbackHandler.onRetry();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.onFallback();
                        break;
                    default:
                        ErrorReporter.report();
                        break;
                }
                break;
            }
        }
    }
}
