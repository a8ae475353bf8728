package android;

import android.app.Activity;
import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

public final class oh1 implements DialogInterface.OnDismissListener {
    public final int du;
    public final Object mp;
    public final Object ir;

    public oh1(int kind, Object first, Object second) {
        du = kind;
        mp = first;
        ir = second;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int kind = this.du;
        Object second = this.ir;
        Object first = this.mp;
        switch (kind) {
            case 0: {
                th1 dialogs = (th1) first;
                ((PlayerActivity) second).onDialogDismiss();
                dialogs.qt = null;
                return;
            }
            case 1: {
                th1 dialogs = (th1) first;
                PlayerActivity activity = (PlayerActivity) second;
                int check = JniBridge.x2(-1693792865);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                bp0.du();
                            } else {
                                no2.uu();
                            }
                        } else {
                            bp0.fu();
                        }
                    } else {
                        no2.qx();
                    }
                } else {
                    activity.onDialogDismiss();
                    dialogs.mg = null;
                }
                return;
            }
            default: {
                pg1 owner = (pg1) first;
                Runnable runnable = (Runnable) second;
                switch (owner.qx) {
                    case 0: {
                        Activity activity = owner.du.jc();
                        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -41475113,
                                1687289000, -1447763441) != 0) {
                            ((PlayerActivity) activity).onDialogDismiss();
                        }
                        break;
                    }
                    default: {
                        Activity activity = owner.du.jc();
                        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -41475113,
                                1687289000, -1447763441) != 0) {
                            ((PlayerActivity) activity).onDialogDismiss();
                        }
                        break;
                    }
                }
                runnable.run();
                return;
            }
        }
    }
}
