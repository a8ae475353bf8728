package android;

import android.os.Handler;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * The countdown of the player's pre-roll image ad: each tick takes one from remaining and shows it
 * in the same form the countdown started with; at zero the ad is dismissed. It stops once the ad
 * was dismissed another way.
 */
public final class CountdownTicker implements Runnable {
    public final boolean[] dismissed;
    public final int[] remaining;
    public final Runnable dismiss;
    public final TextView countdownView;
    public final Handler handler;

    public CountdownTicker(boolean[] dismissed, int[] remaining, Runnable dismiss, TextView countdownView, Handler handler) {
        this.dismissed = dismissed;
        this.remaining = remaining;
        this.dismiss = dismiss;
        this.countdownView = countdownView;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.dismissed[0]) {
            return;
        }
        int left = --this.remaining[0];
        if (left <= 0) {
            this.dismiss.run();
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendDecoded(new int[]{64874, 32946, 57084}, -1060620357, builder, left);
        this.countdownView.setText(builder.append(StringEncrypt.r(new int[]{44138}, -1060620357)).toString());
        this.handler.postDelayed(this, ConstEncrypt.b(2694926607843682443L, 9103590477850433043L));
    }
}
