/*
 * Runs one cast-control action against a single device, chosen by the task type fixed at
 * construction. Type 0 and any unlisted type send a ping and ignore a failure. Type 1 sends one
 * command through the owner's retrying sender with no extra arguments. Type 2 first passes a
 * status gate and then sends a command with two more arguments. For types 1 and 2, the send result
 * decides whether a follow-up PlayerTask (3 or 4) is handed to the owner's runIfAlive.
 */
package android;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DeviceTaskRunnable implements Runnable {
    public final int taskType;
    public final CastController owner;
    public final DLNADevice device;

    public DeviceTaskRunnable(final CastController owner, DLNADevice device, int taskType) {
        this.taskType = taskType;
        this.owner = owner; 
        this.device = device;
    }

    @Override
    public final void run() {
        // Any type other than 0, 1 or 2 falls to default, which is a ping whose failure is
        // dropped.
        switch (taskType) {
            case 0:
                try {
                    this.owner.castManager.sendPing(this.device);
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20631, 77, 65125, 46645, 31880, 7148, 56754},
                            2061157762);
                    StringEncrypt.r(new int[]{46273, 3456, 50712, 37374}, 2061157762);
                }
                break;
            case 1:
                boolean playOk = owner.castManager.sendWithRetry(device, StringEncrypt.r(new int[]{24236, 59355, 11340, 31667, 47857}, -1957093571), null, null);
                // The boolean goes into this check as 1 or 0. Only a non-zero result queues
                // PlayerTask type 3, through the owner rather than directly.
                if(JniBridge.ji(playOk ? 1 : 0, -868251267, -551913500, 596100073) != 0) {
                    owner.runIfAlive(new PlayerTask(owner, 3));
                }
                break;
            case 2:
                int errCode = JniBridge.x2(1491937437);
                // A non-zero status code ends this case without sending anything. Codes 1 and 3 go
                // to FallbackHandler, and 2 or any other code go to ErrorHandler.
                if (errCode != 0){
                    if (errCode != 1){
                       if (errCode != 2){
                           if (errCode != 3){
                               ErrorHandler.onUnknownCode();
                           }else {
                               FallbackHandler.onCodeThree();
                           }
                       }else {
                           ErrorHandler.onCodeTwo();
                       }
                    }else {
                        FallbackHandler.onCodeOne();
                    }
                    break;
                }
                // Unlike type 1, this send fills all three command arguments instead of passing
                // nulls.
                boolean seekOk = owner.castManager.sendWithRetry(
                        this.device,
                        StringEncrypt.r(new int[]{24236, 59350, 11352, 31673}, -1957093571),
                        StringEncrypt.r(new int[]{24239, 59338, 11356, 31653, 47856}, -1957093571),
                        StringEncrypt.r(new int[]{24269}, -1957093571));
                if(JniBridge.ji(seekOk ? 1 : 0, 1958401530, 939735432, 2082197762) != 0) {
                    owner.runIfAlive(new PlayerTask(owner, 4));
                }
                break;
            default:
                try {
                    this.owner.castManager.sendPing(this.device);
                } catch (Exception e) {
                }
                break;
        }
    }

}
