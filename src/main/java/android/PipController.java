/*
 * Controls picture-in-picture for a PlayerActivity that it reaches only through a weak reference,
 * so each entry point re-reads the activity and returns when the checks on it fail. enterPipMode
 * runs the user path: a dialog check by fragment tag, a platform support check, a one-time hint
 * stored in shared preferences, and then enterPictureInPicture. That method hides the player
 * controls and enters the mode with params combining applyAspectRatio, the view's visible
 * rectangle and the RemoteActions from buildPipActions, each built by createPipAction around a
 * broadcast PendingIntent. Many methods open with a dispatch on a JniBridge value in which 1, 2, 3
 * and every other non-zero value each call a TamperResponse or IntegrityCheck method and return.
 */
package android;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PipController {

    /**
     * A weak reference does not keep the activity alive, so getActivity can return null at any
     * time after construction.
     */
    public final WeakReference activityRef;
    public final PlayerView playerView;
    /**
     * Both receivers are public and set by callers; the two unregister methods are the only places
     * in this class that clear them.
     */
    public BroadcastReceiver pipActionReceiver;
    public BroadcastReceiver controlReceiver;

    /**
     * Created once in the constructor; startTime and resumeTime start at 0 and the other two
     * fields take values from ConstEncrypt.
     */
    public final PipState state;

    /**
     * Only stores state, the activity reference and the view; nothing here registers receivers or
     * touches the activity.
     */
    public PipController(PlayerActivity activity, PlayerView playerView) {
        PipState initialState = new PipState();
        initialState.startTime = 0;
        initialState.resumeTime = 0;
        initialState.remainingTime = ConstEncrypt.a(476132614, 750979198);
        initialState.elapsedSeconds = ConstEncrypt.a(497820402, 755900298);
        this.state = initialState;
        this.activityRef = new WeakReference<>(activity);
        this.playerView = playerView;
    }

    /**
     * The cast cannot fail, because activityRef is final and only ever built from a
     * PlayerActivity; the result is null once the activity is collected.
     */
    public final PlayerActivity getActivity() {
        return (PlayerActivity) activityRef.get();
    }

    /**
     * Called from enterPipMode after its own checks; exceptions inside the try are caught here and
     * turned into a toast instead of reaching the caller.
     */
    public final void enterPictureInPicture(PlayerActivity activity) {
        // The native bridge picks the branch; any state other than 0 aborts.
        int dispatch = JniBridge.x2(1699985816);
        if (dispatch != 0) {
            if (dispatch != 1) {
                if (dispatch != 2) {
                    if (dispatch != 3) {
                        IntegrityCheck.fail();
                        return;
                    }
                    TamperResponse.abort();
                    return;
                }
                IntegrityCheck.reject();
                return;
            }
            TamperResponse.halt();
            return;
        }
        // Returns before touching the view when the checks on playerView or on the SDK level fail.
        if (JniBridge.jo(playerView, -876576322, 1156038139, -1081802443) == null || !JniBridge.jge(Build.VERSION.SDK_INT,
                ConstEncrypt.a(-898326226, -86598588), -375291941, -15099288, 639293635)) {
            return;
        }
        try {
            // playerView.onResume runs only when the player controller check passes and the check
            // on its playing state yields 0.
            if (JniBridge.jo(activity.playerController, 1523731065, 393004191, 2099032982) != null
                    && JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, 1868240010, -1361482819, -249544121) == 0) {
                playerView.onResume();
            }
            playerView.hideController();
            // With auto-show off, the player controller does not appear on its own when playback
            // state changes inside the small window.
            playerView.setControllerAutoShow(false);
            Rect sourceRect = new Rect();
            // Fills sourceRect with the view's visible area in the root view's coordinates.
            playerView.getGlobalVisibleRect(sourceRect);
            // PipBuilderHelper.prepare runs before newBuilder, and the builder receives the aspect
            // ratio, source rectangle and actions, in that order, before build.
            PipBuilderHelper.prepare();
            PictureInPictureParams.Builder builder = PipBuilderHelper.newBuilder();
            applyAspectRatio(activity, builder);
            PipBuilderHelper.setSourceRect(builder, sourceRect);
            PipBuilderHelper.setActions(builder, buildPipActions(true));
            PictureInPictureParams params = builder.build();
            activity.setPictureInPictureParams(params);
            PipBuilderHelper.enterPip(activity, params);
        } catch (Exception e) {
            // Any failure while building or entering the mode ends here with a toast whose
            // duration argument is 0.
            ToastUtil.show(activity,
                    StringEncrypt.r(new int[]{54319, 25692, 19665, 50582, 8348, 19324, 36429, 55560, 9885}, 163050305),
                    0);
        }
    }

    /**
     * Writes an aspect ratio into the builder without building it; the caller calls build
     * afterwards.
     */
    public static void applyAspectRatio(PlayerActivity activity, PictureInPictureParams.Builder builder) {
        int dispatch = JniBridge.x(-957328636);
        if (dispatch != 0) {
            if (dispatch != 1) {
                if (dispatch != 2) {
                    if (dispatch != 3) {
                        IntegrityCheck.fail();
                        return;
                    }
                    TamperResponse.abort();
                    return;
                }
                IntegrityCheck.reject();
                return;
            }
            TamperResponse.halt();
            return;
        }
        Rational aspectRatio;
        if (JniBridge.jo(activity.playerController, -850027318, 557577460, -590588594) == null
                || JniBridge.jo(activity.playerController.getPlayer(), 606201029, -1854650937, -2047370126) == null) {
            // A fixed fallback ratio is used when the checks on the player controller or its
            // player fail.
            aspectRatio = new Rational(ConstEncrypt.a(1662088673, 1404258433), ConstEncrypt.a(-378836034, -641116473));
        } else {
            VideoSize videoSize = activity.playerController.getPlayer().getVideoSize();
            int videoWidth = videoSize.width;
            int videoHeight = videoSize.height;
            // A size of 0x0, as reported before the video size is known, takes the fallback below.
            if (videoWidth > 0 && videoHeight > 0) {
                // The float cast avoids integer division: 1920 / 1080 in ints gives 1, while the
                // float form gives about 1.78.
                float videoRatio = (float) videoWidth / videoHeight;
                // Ratios above the first bound or below the second are replaced by fixed
                // Rationals; between the two, 1920x1080 becomes new Rational(1920, 1080).
                if (videoRatio > ConstEncrypt.c(-674247036, -1485502921)) {
                    aspectRatio = new Rational(ConstEncrypt.a(-1917551413, -1122614956), ConstEncrypt.a(657945446, 395660914));
                } else if (videoRatio < ConstEncrypt.c(1041205354, 813403341)) {
                    aspectRatio = new Rational(ConstEncrypt.a(398971023, 660991387), ConstEncrypt.a(-76662386, -875822063));
                } else {
                    aspectRatio = new Rational(videoWidth, videoHeight);
                }
            } else {
                aspectRatio = new Rational(ConstEncrypt.a(-736219567, -457436367), ConstEncrypt.a(-559060371, -300984556));
            }
        }
        PipActionHelper.setAspectRatio(builder, aspectRatio);
    }

    /**
     * Returns null after a non-zero dispatch, an empty list when the activity check fails, and
     * otherwise three actions in the order leading, middle, trailing.
     */
    public final ArrayList buildPipActions(boolean isPlaying) {
        int dispatch = JniBridge.x(239728149);
        if (dispatch != 0) {
            if (dispatch != 1) {
                if (dispatch != 2) {
                    if (dispatch != 3) {
                        IntegrityCheck.fail();
                        return null;
                    }
                    TamperResponse.abort();
                    return null;
                }
                IntegrityCheck.reject();
                return null;
            }
            TamperResponse.halt();
            return null;
        }
        PlayerActivity activity = getActivity();
        // Capacity 3 matches the three adds below.
        ArrayList actions = new ArrayList<>(3);
        if (JniBridge.jo(activity, 1163490255, -797763230, -1517791267) == null) {
            return actions;
        }
        // The second argument of every createPipAction call is the request code that tells its
        // PendingIntent apart from the others.
        actions.add(createPipAction(activity, ConstEncrypt.a(-1683287816, -1425461779),
                StringEncrypt.r(new int[]{45503, 2299, 50031, 38021}, 163050305),
                ResIds.drawable.ic_pip_leading,
                StringEncrypt.r(new int[]{60964, 39049}, 163050305),
                StringEncrypt.r(new int[]{60964, 39049, 49979, 38086, 11381}, 163050305)));
        // Each of the four later arguments has its own JniBridge call on isPlaying choosing
        // between two variants; the icons are ic_pip_pause and ic_pip_play.
        actions.add(createPipAction(activity, ConstEncrypt.a(-938143429, -122213329),
                JniBridge.ji(isPlaying ? 1 : 0, 802378990, 1417278644, 1258855722) != 0 ? StringEncrypt.r(new int[]{45503, 2280, 50047, 38016, 21954}, 163050305) : StringEncrypt.r(new int[]{45503, 2277, 50027, 38026}, 163050305),
                JniBridge.ji(isPlaying ? 1 : 0, -2025589280, -276108648, 1483416072) != 0 ? ResIds.drawable.ic_pip_pause : ResIds.drawable.ic_pip_play,
                JniBridge.ji(isPlaying ? 1 : 0, -1440545871, 1261183284, -777183243) != 0 ? StringEncrypt.r(new int[]{55117, 22741}, 163050305) : StringEncrypt.r(new int[]{54626, 28087}, 163050305),
                JniBridge.ji(isPlaying ? 1 : 0, -1765290958, 1099642077, -403782241) != 0 ? StringEncrypt.r(new int[]{55117, 22741, 42919, 61901}, 163050305) : StringEncrypt.r(new int[]{61135, 20802, 42919, 61901}, 163050305)));
        actions.add(createPipAction(activity, ConstEncrypt.a(259535454, 1071255368),
                StringEncrypt.r(new int[]{45473, 2284, 50034, 38023}, 163050305),
                ResIds.drawable.ic_pip_trailing,
                StringEncrypt.r(new int[]{60964, 34642}, 163050305),
                StringEncrypt.r(new int[]{60964, 34642, 49979, 38086, 11381}, 163050305)));
        return actions;
    }

    /**
     * Wraps a broadcast PendingIntent that carries the action string as an extra into an enabled
     * RemoteAction.
     */
    public static RemoteAction createPipAction(PlayerActivity activity, int requestCode, String action, int iconRes, String title, String desc) {
        Intent intent = new Intent(StringEncrypt.r(new int[]{45484, 2278, 50023, 38109, 21969, 1336, 64274, 45900, 31229, 7898, 55516, 37490, 9230, 26223, 46202, 60410, 8539, 26935, 61369, 11110, 25238, 46475, 63229, 8262, 39549, 20963, 7773, 65472}, 163050305))
                .putExtra(StringEncrypt.r(new int[]{45484, 2278, 50020, 38023, 21973, 1342, 64282, 45942, 31206, 7821, 55501, 37492}, 163050305), action)
                .setPackage(activity.getPackageName());
        // Extras do not count toward PendingIntent identity, so the request code is what keeps
        // actions built on the same Intent action apart.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent,
                ConstEncrypt.a(1601892766, 1675152622)
        );
        // PipActionHelper.prepare runs before createRemoteAction, and enable is applied to the
        // result before it is returned.
        PipActionHelper.prepare();
        RemoteAction remoteAction = PipActionHelper.createRemoteAction(Icon.createWithResource(activity, iconRes), title, desc, pendingIntent);
        PipActionHelper.enable(remoteAction);
        return remoteAction;
    }

    /**
     * unregisterReceiver throws when the receiver is not registered; that exception is swallowed
     * and the field is cleared either way.
     */
    public final void unregisterPipActionReceiver() {
        Context context = getActivity();
        if (JniBridge.jo(context, 1326338867, 281468002, 1869263393) != null
                && JniBridge.jo(pipActionReceiver, -2039117259, -305014335, 1527148164) != null) {
            try {
                context.unregisterReceiver(pipActionReceiver);
            } catch (Exception e) {
            }
            pipActionReceiver = null;
        }
    }

    /**
     * Mirrors unregisterPipActionReceiver for controlReceiver, with the same swallowed exception
     * and cleared field.
     */
    public final void unregisterControlReceiver() {
        Context context = getActivity();
        if (JniBridge.jo(context, -2094123381, 1113625393, -236152630) != null
                && JniBridge.jo(controlReceiver, -1105352195, -560410907, 1344756328) != null) {
            try {
                context.unregisterReceiver(controlReceiver);
            } catch (Exception e) {
            }
            controlReceiver = null;
        }
    }

    /**
     * The user-facing entry: two gate dispatches, the activity and view checks, a dialog check and
     * a support check must all pass before anything changes.
     */
    public final void enterPipMode() {
        int dispatch = JniBridge.x1(338659275);
        if (dispatch != 0) {
            if (dispatch != 1) {
                if (dispatch != 2) {
                    if (dispatch != 3) {
                        IntegrityCheck.fail();
                        return;
                    }
                    TamperResponse.abort();
                    return;
                }
                IntegrityCheck.reject();
                return;
            }
            TamperResponse.halt();
            return;
        }
        // Re-read from the weak reference because the activity may already be gone.
        PlayerActivity activity = getActivity();
        if (JniBridge.jo(activity, 1915977487, 1908613803, 861036756) == null
                || JniBridge.jo(playerView, 489280836, 145865195, 624579039) == null) {
            return;
        }
        // A second gate dispatch that runs only after the activity and view checks have passed.
        int innerDispatch = JniBridge.x(1707032306);
        if (innerDispatch != 0) {
            if (innerDispatch != 1) {
                if (innerDispatch != 2) {
                    if (innerDispatch != 3) {
                        IntegrityCheck.fail();
                        return;
                    }
                    TamperResponse.abort();
                    return;
                }
                IntegrityCheck.reject();
                return;
            }
            TamperResponse.halt();
            return;
        }
        boolean isDialogShowing;
        try {
            // Looks up the fragment by tag; JniBridge.i receives it together with
            // DialogFragment.class, and the cast below happens only on that branch.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(StringEncrypt.r(new int[]{45451, 2278, 50045, 38045, 21963, 1342, 64279, 45901, 31169, 7825, 55505, 37492, 9241, 26226, 46161, 60413, 8468, 26891, 61343, 11089}, 163050305));
            if (JniBridge.ji(JniBridge.i(fragment, DialogFragment.class) ? 1 : 0, 238306005, 1828412815, 1382883882) != 0) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                isDialogShowing = JniBridge.jo(dialogFragment.getDialog(), 1213144739, 1441336825, 755248682) != null
                        && JniBridge.ji(dialogFragment.getDialog().isShowing() ? 1 : 0, 1090972753, -1522727811, -728115876) != 0;
            } else {
                isDialogShowing = false;
            }
        } catch (Exception e) {
            isDialogShowing = false;
        }
        if (JniBridge.ji(isDialogShowing ? 1 : 0, -1182403044, 879853253, -1118390871) != 0) {
            return;
        }
        // Read again instead of reusing activity, so this check sees the reference's current
        // state.
        Context context = getActivity();
        // Picture-in-picture needs a minimum SDK level and the system feature.
        if (JniBridge.ji(JniBridge.jo(context, 578224504, -683373667, -980306027) == null
                || !JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(1476388312, 1734203570), 1052125457, 369599692, 403943597)
                || JniBridge.ji(context.getPackageManager().hasSystemFeature(StringEncrypt.r(new int[]{45486, 2279, 50030, 38017, 21960, 1336, 64274, 45831, 31201, 7835, 55515, 37477, 9229, 26215, 46183, 60401, 8539, 26903, 61337, 11093, 25277, 46525, 63168, 8301, 39542, 20952, 7804, 65491, 47821, 29954, 1292, 51129, 37071, 18861, 178}, 163050305)) ? 1 : 0, 790003255, -1826545545, -1936366800) == 0 ? 1 : 0,
                1550211865, -1913452931, -516464620) != 0) {
            // The unsupported case and the generic failure at the end share one toast text.
            ToastUtil.show(activity, StringEncrypt.r(new int[]{53607, 32269, 18612, 52724, 7082, 24702, 39031, 50706, 14271, 27599, 45724, 52510}, 163050305), 0);
            return;
        }
        // The remaining path sits behind the JniBridge check on isInPictureInPictureMode; when it
        // yields non-zero, nothing further happens.
        if (JniBridge.ji(activity.isInPictureInPictureMode() ? 1 : 0, -1269363840, -1193618797, 1009771619) == 0) {
            // A third gate dispatch, reached only on this path.
            int prefsDispatch = JniBridge.x2(-1053753955);
            if (prefsDispatch != 0) {
                if (prefsDispatch != 1) {
                    if (prefsDispatch != 2) {
                        if (prefsDispatch != 3) {
                            IntegrityCheck.fail();
                            return;
                        }
                        TamperResponse.abort();
                        return;
                    }
                    IntegrityCheck.reject();
                    return;
                }
                TamperResponse.halt();
                return;
            }
            // Uses the application context, so the preference file is shared app-wide rather than
            // tied to this activity.
            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences(StringEncrypt.r(new int[]{45454, 2277, 50019, 38026, 21970, 1343}, 163050305), Context.MODE_PRIVATE);
            // Shows a one-time hint and remembers that it was shown.
            if (JniBridge.ji(prefs.getBoolean(StringEncrypt.r(new int[]{45503, 2272, 50042, 38060, 21971, 1336, 64262, 45942, 31201, 7836, 55506, 37478, 9236}, 163050305), false) ? 1 : 0, -2128861829, -1915708051, 1013876070) == 0) {
                ToastUtil.show(activity, StringEncrypt.r(new int[]{60477, 22409, 38693, 5401, 1807, 28778, 46427, 50706, 5043, 16891, 10161, 62137, 30613, 10467, 58173, 24618, 24091, 10058, 48771, 48859, 2477, 59223, 30287}, 163050305), 0);
                SharedPreferences.Editor editor = prefs.edit();
                // apply writes in the background; the in-memory value changes at once, so a
                // repeated call in the same session already sees true.
                editor.putBoolean(StringEncrypt.r(new int[]{45503, 2272, 50042, 38060, 21971, 1336, 64262, 45942, 31201, 7836, 55506, 37478, 9236}, 163050305), true).apply();
            }
            // Captured before enterPictureInPicture runs, so the later check compares against the
            // playing state from before entering.
            boolean wasPlaying = JniBridge.jo(activity.playerController, -172013119, 2113016476, -1192270291) != null
                    && JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, 271114350, 1992905479, 1447267865) != 0;
            try {
                enterPictureInPicture(activity);
                if (JniBridge.ji(wasPlaying ? 1 : 0, 165845387, -109993180, -1070528545) != 0
                        && JniBridge.jo(activity.playerController, -1214185980, 480571424, -1683606700) != null
                        && JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, -784872806, 370972363, -141991647) == 0) {
                    playerView.onResume();
                }
            } catch (IllegalStateException e) {
                ToastUtil.show(activity, StringEncrypt.r(new int[]{54319, 25692, 19665, 50582, 8348, 19324, 36429, 55560, 9885, 57848, 21322, 64209, 17311, 14482, 49469, 36055, 46885}, 163050305), 0);
            } catch (Exception e) {
                ToastUtil.show(activity, StringEncrypt.r(new int[]{53607, 32269, 18612, 52724, 7082, 24702, 39031, 50706, 14271, 27599, 45724, 52510}, 163050305), 0);
            }
        }
    }

    /**
     * Static helper; returns without seeking when the activity, view, controller or playing-state
     * checks fail.
     */
    public static void updatePosition(PipController controller, long deltaMs) {
        PlayerActivity activity = controller.getActivity();
        if (JniBridge.jo(activity, -859504990, 1246698651, -1238769847) == null
                || JniBridge.jo(controller.playerView, 639053455, -989684390, -742945115) == null
                || JniBridge.jo(activity.playerController, 235374748, 598407955, 487542527) == null
                || JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, 945989442, -105681411, -244058161) == 0) {
            return;
        }
        try {
            long currentPos = activity.playerController.getCurrentPosition();
            long duration = activity.playerController.getDuration();
            // The sum is first raised to a lower bound from ConstEncrypt, e.g. currentPos 10000
            // with deltaMs -15000 gives -5000 before that bound applies.
            long newPos = Math.max(ConstEncrypt.b(2206732599771592793L, 5021475847375865129L), currentPos + deltaMs);
            // The upper clamp to duration applies only when duration exceeds the ConstEncrypt
            // bound; otherwise only the lower bound limits newPos.
            if (duration > ConstEncrypt.b(6445813665831872513L, 163289942882407793L)) {
                newPos = Math.min(duration, newPos);
            }
            // The seek runs on the UI thread through PositionUpdater with code 2; exceptions from
            // reading the position are swallowed.
            activity.runOnUiThread(new PositionUpdater(activity, newPos, 2));
        } catch (Exception e) {
        }
    }

    /**
     * Returns early when the activity, controller or playing-state checks fail, so nothing is
     * paused or scheduled.
     */
    public static void pausePlayback(PipController controller) {
        PlayerActivity activity = controller.getActivity();
        if (JniBridge.jo(activity, 229226060, 716145881, 396627941) == null
                || JniBridge.jo(activity.playerController, -2103210270, -1542604588, 369888070) == null
                || JniBridge.ji(activity.playerController.isPlaying() ? 1 : 0, 332246775, -1406476917, -1891283444) == 0) {
            return;
        }
        // The view is paused first, then the player itself when its check passes.
        controller.playerView.onPause();
        if (JniBridge.jo(activity.playerController.getPlayer(), 1961072836, 977470114, 2114103062) != null) {
            activity.playerController.getPlayer().pause();
        }
        // Each call creates a new main-looper Handler and posts DeferredActionRunnable with code
        // 21 after a delay taken from ConstEncrypt.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(21, controller), ConstEncrypt.b(-8205487359607352843L, -3093833792951456543L));
    }
    /**
     * The close actions of the picture-in-picture window (PipActionReceiver, added by
     * player-core): the player is paused the same way as pausePlayback, and the screen is left.
     */
    public static void handleAction(PipController controller) {
        // Finishing does not depend on pausePlayback, which may return early on its own checks.
        pausePlayback(controller);
        PlayerActivity activity = controller.getActivity();
        if (JniBridge.jo(activity, 1684137982, 801039373, 2071805571) != null) {
            activity.finish();
        }
    }

    // ---- added by player4 for PlayerControlsController (the pip button) ----

    /** Picture-in-picture cannot be used here: before Android O, or the device lacks the feature. */
    public final boolean isUnavailable() {
        PlayerActivity activity = getActivity();
        // A null activity counts as unavailable; VERSION_CODES.O is API 26, the level that added
        // PictureInPictureParams.
        if (activity == null || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return true;
        }
        return !activity.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** The activity is showing in picture-in-picture now. */
    public final boolean isActive() {
        PlayerActivity activity = getActivity();
        // VERSION_CODES.N is API 24, the first level with isInPictureInPictureMode; the && chain
        // short-circuits, so older devices report false without calling it.
        return activity != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
                && activity.isInPictureInPictureMode();
    }
}
