/*
 * Receives broadcasts for a PipController and, after a chain of guards, calls
 * PipController.handleAction on it. The guards run in order: bridge checks on the activity and the
 * player view, picture-in-picture mode, an action match against a fixed string, and a
 * playing-player check. Failing any guard returns without effect. The receiver keeps only the
 * controller and reads everything else afresh on each broadcast.
 */
package android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

class PipActionReceiver extends BroadcastReceiver {
    public final PipController host;

    public PipActionReceiver(PipController controller) {
        this.host = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PipController controller = this.host;
        PlayerActivity activity = controller.getActivity();
        // The activity is fetched from the controller on every broadcast, so a receiver that
        // outlives the activity sees the current value.
        if (JniBridge.jo(activity, 1684137982, 801039373, 2071805571) == null
                || JniBridge.jo(controller.playerView, 361307411, 224214105, 678829114) == null) {
            return;
        }
        // Outside picture-in-picture mode every broadcast is ignored.
        if (JniBridge.ji(activity.isInPictureInPictureMode() ? 1 : 0, -1525567217, 571358003, -1212303540) == 0) {
            return;
        }
        String action = intent.getAction();
        // A null action fails this equals check, so an intent without an action is ignored.
        if (JniBridge.ji(StringEncrypt.r(new int[]{7856, 43001, 27760, 15263, 64214, 43558, 21516, 7193, 55013,
                45444, 30679, 15722, 35594, 51564, 6949, 17643, 36360, 50701, 16519, 33863, 52665, 6904, 23039,
                36693, 13669, 65258, 45385, 20700, 5628, 55866, 43575, 26773}, 1170116389).equals(action) ? 1 : 0,
                -1991339664, 767802851, -1808854557) == 0) {
            return;
        }
        // playerController is checked before isPlaying is called on it, so a missing controller
        // skips the action instead of throwing.
        if (JniBridge.jo(activity.playerController, 1357831375, -469018189, -2075674612) != null
                && JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, -1576897955, 339750259, -2032115106) != 0) {
            PipController.handleAction(controller);
        }
    }
}
