/*
 * Shows a popup dialog when posted and run. It first hides the fragment of one MainActivity, then
 * builds and shows a PopupAdDialog on the second activity, and last records maxInterstitial
 * through PopupAdDialog.saveIndex. The constructor captures all arguments once in final fields, so
 * each run uses the same values.
 */
package android;

import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

public final class DialogRunnable implements Runnable {
    public final MainActivity activity;
    public final MainActivity dialogActivity;
    public final String title;
    public final int bitmapRes;
    public final String msg;
    public final String cancel;
    public final int maxInterstitial;

    public DialogRunnable(MainActivity mainActivity, MainActivity dialogActivity, String s, int bitmapRes, String msg, String cancel, int maxInterstitial) {
        this.activity = mainActivity;
        this.dialogActivity = dialogActivity;
        this.title = s;
        this.bitmapRes = bitmapRes;
        this.msg = msg;
        this.cancel = cancel;
        this.maxInterstitial = maxInterstitial;
    }

    @Override
    public void run() {
        try {
            activity.hideFragment();
            new PopupAdDialog(dialogActivity, title, bitmapRes, msg, cancel, false, null).show();
            // This runs only after show() returns. If hiding or showing throws, the catch below
            // handles it and the index is not saved.
            PopupAdDialog.saveIndex(dialogActivity, maxInterstitial);

        } catch (Exception ignore) {

            StringEncrypt.r(new int[]{22771, 57738, 10773, 32235, 48302, 60495, 4702, 23084, 37023, 63476, 12734,
                    31514}, -506780780);

            StringEncrypt.r(new int[]{22757, 57732, 10767, 32243, 48302, 60505, 4666, 23089, 37009, 63416, 12706,
                    31509, 52601, 36637, 23897, 668, 51312, 32874, 1776, 49717, 35778}, -506780780);
        }
    }
}
