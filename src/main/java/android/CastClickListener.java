/*
 * One click handler shared by several CastActivity views, where the action number fixed at
 * construction picks the behavior: 0 closes the activity, 1 shows a ConfirmDialog notice, 2
 * launches the activity's document picker, and any other value checks the entered URL and opens
 * the player controller's device dialog. The default path writes CastActivity's connectionState,
 * currentUrl and deviceName before it checks them, so the status message and the dialog both
 * depend on the state left by the earlier steps.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.cast.CastActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class CastClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick, and any value other than 0, 1 or 2 takes the default path.
     */
    public final int action;
    public final CastActivity activity;

    public CastClickListener(CastActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int modeFlag = CastActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 1: {
                int modeFlag = CastActivity.DEFAULT_VALUE;
                // The dialog appears only when this JniBridge value is 0, and values 1, 2, 3 and
                // others each go to their own reporter.
                int state = JniBridge.x2(-598309680);
                if (state == 0) {
                    try {
                        ConfirmDialog dialog = new ConfirmDialog();
                        dialog.title = StringEncrypt.r(new int[]{58143, 25731, 36936, 63457}, 49074460);
                        dialog.message = StringEncrypt.r(new int[]{33211, 14562, 62319, 56536, 10815, 22367, 44041, 55264, 15586, 42871, 26406, 49649, 16435, 6211, 51834, 56198, 4441, 22884, 57308, 25634, 11344, 34183, 50941, 4223, 43586, 25044, 41412, 40620, 830, 56767, 41428, 37933, 49897, 59795, 21115, 39190, 23340, 62381, 11304, 6207, 27014, 57649, 51146, 12391, 4028, 27807, 41504, 58442, 54886, 59428, 4292, 18401, 34328, 64597, 16771, 36039, 2026, 9227, 32184, 23490, 25522, 30612, 28050, 36119, 50005, 1918, 29123, 13978, 33277, 24162, 11444, 59510, 43340, 57452, 8494, 17330, 35857, 65005, 56451, 28284, 43047, 52976, 24748, 10724, 37084, 56219, 7330, 1253, 64226, 27830, 14430, 51340, 19291, 65364, 49591, 12301, 42438, 32104, 59331, 15397, 35013, 38121, 46045, 31386, 15845}, 49074460);
                        dialog.confirmText = StringEncrypt.r(new int[]{58267, 20265, 25372, 59952}, 49074460);
                        dialog.listener = null; // a notice with only the confirm button: nothing to run on it
                        // Any exception while building or showing the dialog is swallowed, so a
                        // click never brings down the activity.
                        dialog.show(activity.getSupportFragmentManager(), ConfirmDialog.TAG);
                    } catch (Exception ignored) {
                    }
                    return;
                }
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            ErrorHandler.handleOtherState();
                            return;
                        } else {
                            ErrorReporterB.reportStateThree();
                            return;
                        }
                    } else {
                        ErrorHandler.handleStateTwo();
                        return;
                    }
                }
                ErrorReporterB.reportStateOne();
                return;
            }
            case 2: {
                // Opens the activity's document launcher with a one-element filter array.
                activity.openDocumentLauncher.launch(new String[]{StringEncrypt.r(new int[]{33276, 14501, 62251, 42195, 25997, 13627, 51993}, 49074460)});
                return;
            }
            default: {
                // While a cast has started or is pending, a toast is shown and nothing else
                // changes, so the session is not reconfigured mid-cast.
                boolean networkAvail = JniBridge.ji(activity.playerController.castStarted ? 1 : 0, -790866141, -1456432696, 1229910939) != 0;
                if (networkAvail || JniBridge.ji(activity.playerController.castPending ? 1 : 0, 1446819237, -1788780744, -201336851) != 0) {
                    Toast.makeText(activity, StringEncrypt.r(new int[]{57049, 27265, 38956, 62366, 1911, 26971, 34078}, 49074460), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Takes the trimmed text of the input field, falling back to the decoded
                // empty-array string when the field or its text is null.
                Object url = null;
                if (JniBridge.jo(activity.urlInput, -661140188, -1872795418, 2020251826) != null && JniBridge.jo(activity.urlInput.getText(), 2016323579, -1932635210, -1002256067) != null) {
                    url = activity.urlInput.getText().toString().trim();
                }
                if (url == null) {
                    url = StringEncrypt.r(new int[0], 49074460);
                }
                boolean isUrlBlank = JniBridge.ji(TextUtils.isEmpty((CharSequence) url) ? 1 : 0, -813925912, -2016738708, 2014660340) != 0;
                // A non-blank URL resets any ACTIVE session first and then switches to MANUAL with
                // the URL and a name from its file part; a blank URL clears to IDLE unless a
                // session is ACTIVE, which is left as it is.
                if (!isUrlBlank) {
                    if (JniBridge.jac(activity.connectionState, SearchMode.ACTIVE, -2064678401, 1989742957, -1026249246)) {
                        activity.resetSession();
                    }
                    activity.connectionState = SearchMode.MANUAL;
                    activity.currentUrl = (String) url;
                    activity.deviceName = AppUtils.fileNameFromUrl((String) url);
                } else if (!JniBridge.jac(activity.connectionState, SearchMode.ACTIVE, 1519489191, -1259397946, -555962095)) {
                    activity.connectionState = SearchMode.IDLE;
                    activity.currentUrl = null;
                    activity.deviceName = null;
                }
                // With no usable target, the error status is shown and the dialog never opens.
                if (JniBridge.jac(activity.connectionState, SearchMode.IDLE, -143289879, -60193451, 1002318284) || JniBridge.ji(TextUtils.isEmpty(activity.currentUrl) ? 1 : 0, 2012084186, 1482696804, 523231950) != 0) {
                    activity.setStatusText(StringEncrypt.r(new int[]{2685, 46943, 41514, 11632, 64883, 41450, 43158, 57722, 55774, 19544, 36820, 50542, 40441, 52946}, 49074460), true);
                    return;
                }
                if (JniBridge.jac(activity.connectionState, SearchMode.MANUAL, 14683709, -991750586, -190765813)) {
                    // A manual URL must start with one of two prefixes, or the error status is
                    // shown.
                    boolean isValidPending = !(JniBridge.ji(activity.currentUrl.startsWith(StringEncrypt.r(new int[]{33250, 14520, 62267, 42182, 26072, 13627, 51996}, 49074460)) ? 1 : 0, -1611914768, -959533314, 1770041982) == 0
                            && JniBridge.ji(activity.currentUrl.startsWith(StringEncrypt.r(new int[]{33250, 14520, 62267, 42182, 26001, 13614, 51996, 33603}, 49074460)) ? 1 : 0, -716400057, -294459689, 194789856) == 0);
                    if (JniBridge.ji(isValidPending ? 1 : 0, 1005938433, 1859085084, 1704474989) == 0) {
                        activity.setStatusText(StringEncrypt.r(new int[]{5492, 23401, 39795, 64441, 11247, 24183, 45917, 31840, 49696, 41250, 47517, 41588, 5207, 22071, 33828, 56225, 4383, 22858, 57281, 6919, 21244, 34302, 50903, 18301, 64812}, 49074460), true);
                        return;
                    }
                } else if (JniBridge.ji(LocalMediaServer.isLocalUrl(activity.currentUrl) ? 1 : 0, 197957282, 672653035, 326726969) == 0) {
                    activity.setStatusText(StringEncrypt.r(new int[]{59046, 24566, 31369, 15399, 2, 20572, 13375, 2203, 55322, 19201, 30961, 49341}, 49074460), true);
                    return;
                }
                // Clears the status message (flag false) before opening the device picker.
                activity.setStatusText(StringEncrypt.r(new int[0], 49074460), false);
                activity.playerController.showDeviceDialog(activity.getSupportFragmentManager());
            }
        }
    }
}
