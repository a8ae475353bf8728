/*
 * Handles a click on the card-redeem screen, choosing its behaviour from the action code given at
 * construction: 0 finishes the activity, 1 calls its submitRedeem, and any other value opens
 * Activity_WebView on UrlCenter.cardRedeemUrl. Several buttons share this one class, so each
 * button needs its own instance carrying its own action code. The activity is held in a final
 * field, so the listener keeps it reachable for as long as the view holding the listener exists.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_WebView;
import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

public final class CardRedeemClickListener implements View.OnClickListener {

    public final Activity_CardRedeem activity;
    public final int action;

    public CardRedeemClickListener(Activity_CardRedeem activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final Activity_CardRedeem activity = this.activity;
        // The action is fixed at construction, so each button's behaviour is decided when its
        // listener is created, not when it is clicked.
        switch (this.action) {
            case 0: {
                Pattern pattern = Activity_CardRedeem.cardPattern;
                activity.finish();
                return;
            }
            case 1: {
                Pattern pattern = Activity_CardRedeem.cardPattern;
                activity.submitRedeem();
                return;
            }
            default: {
                Pattern pattern = Activity_CardRedeem.cardPattern;
                // The URL is trimmed before use. If JniBridge.jo yields null for it, url instead
                // takes the result of StringEncrypt.r over an empty array, and the emptiness test
                // below then decides whether to go on.
                String url = JniBridge.jo(UrlCenter.cardRedeemUrl, 1897016580, 1863358490, 782272622) == null
                        ? StringEncrypt.r(new int[0], 653131448) : UrlCenter.cardRedeemUrl.trim();
                // An empty URL shows a short toast and returns without starting any activity.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1024260605, -206327382, 31623897) != 0) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{46886, 4040, 12844, 35830, 47329, 11082, 52269, 33794}, 653131448), Toast.LENGTH_SHORT);
                    return;
                } else {
                    // Three string extras are put on the intent, and the second carries the URL.
                    // Any exception from building or starting the intent is caught and shown as a
                    // short toast, so a failed launch cannot crash the click handler.
                    try {
                        Intent intent = new Intent(activity, Activity_WebView.class);
                        intent.putExtra(StringEncrypt.r(new int[]{53712, 26779, 41745, 62717}, 653131448), StringEncrypt.r(new int[]{53702, 26768, 41742, 62703, 13759, 25951, 39791}, 653131448));
                        intent.putExtra(StringEncrypt.r(new int[]{53719, 26813, 41748, 62698, 13728}, 653131448), url);
                        intent.putExtra(StringEncrypt.r(new int[]{53712, 26763, 41749, 62708, 13737}, 653131448), StringEncrypt.r(new int[0], 653131448));
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        ToastUtil.show(activity, StringEncrypt.r(new int[]{46148, 1079, 49458, 43928, 41266, 1695}, 653131448), Toast.LENGTH_SHORT);
                        return;
                    }
                }
            }
        }
    }
}
