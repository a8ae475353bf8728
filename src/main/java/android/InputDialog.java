/*
 * A dialog fragment with one single-line EditText and a tappable TextView, run in one of two modes
 * chosen from its arguments. bindViews wires the views and their listeners according to that mode.
 * onStart sizes and styles the dialog window, saves the host activity's soft input mode and swaps
 * in another one, then asks for focus. onDismiss puts the saved mode back. Both ends of the
 * lifecycle call setPlayerFullscreen, which may switch the controls of a hosting PlayerActivity in
 * or out of the fullscreen layout; savedSoftInputMode is the state shared between onStart and
 * onDismiss.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

/**
 * Overrides the getLayoutId, bindViews and getDimAmount hooks of BaseDialogFragment2.
 */
public class InputDialog extends BaseDialogFragment2 {
    public WatchTogetherHandler controller;
    public ClickListener2 helper;
    public View rootView;
    public EditText inputField;
    public TextView hintView;

    // -1 表示没有保存过 Activity 的 Soft Input Mode
    public int savedSoftInputMode = -1;

    /**
     * Reads an int from the fragment arguments, with default 0, and compares it with 1 through
     * JniBridge.jeq; the arguments first go to JniBridge.jo, and a null result gives false without
     * reading them.
     */
    public final boolean isHintMode() {
        Bundle args = getArguments();
        return JniBridge.jo(args, 1741618172, 726067292, 2083139280) != null
                && JniBridge.jeq(args.getInt(StringEncrypt.r(new int[]{26090, 56489, 5933, 16598, 33181, 53623,
                12102}, 1326016129), 0), 1, -1077021443, 453695446, -1805312421);
    }

    // ================================
    // 初始化
    // ================================

    @Override
    public final int getLayoutId() {
        StringEncrypt.r(new int[]{26109, 56505, 5931, 16618, 33171, 53629, 12108, 26377, 44467, 51955, 3213, 17975},
                1326016129);
        Logger2.trace();
        return ResIds.LayoutIds.input_dialog;
    }

    @Override
    public final void bindViews(View view) {
        StringEncrypt.r(new int[]{26104, 56501, 5937, 16578, 33188, 53613, 12102, 26379}, 1326016129);
        Logger2.trace();
        rootView = view;
        // Both views are looked up before the mode check, because the hint-mode branch below
        // writes to both of them.
        hintView = (TextView) view.findViewById(ResIds.ViewIds.action_text);
        inputField = (EditText) view.findViewById(ResIds.ViewIds.input_edit);

        // The mode is kept as 1 or 0 so that it can be passed to JniBridge.ji here and reused for
        // the click handler further down.
        int hintMode = isHintMode() ? 1 : 0;
        if (JniBridge.ji(hintMode, 1160956142, 939936358, 1301725176) != 0) {
            inputField.setHint(StringEncrypt.r(new int[]{61038, 44133, 22943, 3822, 41428}, 1326016129));
            // setFilters replaces any filters that came from the layout, so in this mode the
            // LengthFilter is the only cap on input length.
            inputField.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(ConstEncrypt.a(-861075405, -66111829))
            });
            hintView.setText(StringEncrypt.r(new int[]{13899, 19677}, 1326016129));
        }

        EditText editText = inputField;
        // These settings apply in both modes: focusable in touch mode lets the field take focus
        // without a tap, and single line makes the IME key send an action instead of a newline.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setGravity(ConstEncrypt.a(-396420890, -662887035));
        editText.setImeOptions(ConstEncrypt.a(1485218382, 2015665978));
        editText.setSingleLine(true);
        if (JniBridge.ji(hintMode, -43294263, 1081656800, -1917740711) == 0) {
            TextView textView = inputField;
            // TextChangeHandler kind 4 caps the input by display width (double-width characters
            // count as two).
            textView.addTextChangedListener(new TextChangeHandler(textView, 4));
        }
        // The IME action key goes to EditorActionDispatcher of kind 7, and taps on the text view
        // go to ClickHandler5, which is also given the mode flag.
        editText.setOnEditorActionListener(new EditorActionDispatcher(7, this));
        hintView.setOnClickListener(new ClickHandler5(1, this, hintMode != 0));
    }

    // ================================
    // 生命周期
    // ================================

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before DialogFragment builds the dialog, or it is
        // not applied.
        setStyle(0, ResIds.StyleIds.input_dialog_style);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // getDialog can return null, and in that case window stays null and all of the window
        // setup below is skipped.
        Dialog dialog = getDialog();
        Window window;
        if (JniBridge.jo(dialog, 1834655170, -339871854, -1236969696) != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (JniBridge.jo(window, 1037376593, -871021187, -1050516388) != null) {

            WindowManager.LayoutParams params = window.getAttributes();
            Context context = getContext();
            if (JniBridge.jo(context, 8764043, -831434427, -27863362) != null) {
                WindowManager wm = (WindowManager) context.getSystemService(
                        StringEncrypt.r(new int[]{26093, 56501, 5937, 16578, 33181, 53619}, 1326016129)
                );
                if (JniBridge.jo(wm, -540726643, 1951368292, -1691839591) != null) {
                    DisplayMetrics dm = new DisplayMetrics();
                    // getRealMetrics measures the whole display, including the system bar areas,
                    // so the dialog spans the full physical width; when no WindowManager comes
                    // back, MATCH_PARENT is used instead.
                    wm.getDefaultDisplay().getRealMetrics(dm);
                    params.width = dm.widthPixels;
                } else {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                }

                params.gravity = ConstEncrypt.a(-1060098726, -260960134);
                // With a value of 0, nothing behind the dialog is dimmed.
                params.dimAmount = getDimAmount(); // 拿到 0
                params.flags = JniBridge.m(params.flags, ConstEncrypt.a(869236975, 57523871));
                params.flags = JniBridge.l(params.flags, ConstEncrypt.a(-1224772560, 2040575679));

                // The edited params take effect only when written back here in a single call.
                window.setAttributes(params);

                // With edge-to-edge drawing the system no longer pads the content for bars or the
                // keyboard, which is why an insets listener is installed on the decor view below.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setSoftInputMode(ConstEncrypt.a(786971435, 508167790));

                // Only a result of 0 lets the rest of onStart run; any other value is handed to
                // FallbackHandler or ErrorReporter, and the return skips the insets listener, the
                // soft input save, the focus request and setPlayerFullscreen(true).
                switch (JniBridge.x2(-222278746)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        return;
                    case 3:
                        FallbackHandler.recover();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
                // The listener is installed only once bindViews has set rootView;
                // requestApplyInsets forces a first dispatch so that CallbackAdapter kind 23 gets
                // insets without waiting for a later change.
                if (JniBridge.jo(rootView, 1767330504, 1047366387, 1738073419) != null) {
                    View decorView = window.getDecorView();

                    ViewCompat.setOnApplyWindowInsetsListener(
                            decorView,
                            new CallbackAdapter(23, this)
                    );
                    ViewCompat.requestApplyInsets(decorView);
                }
            }
            Activity activity = getActivity();
            if (JniBridge.jo(activity, -472253930, -253132588, 596789170) != null
                    && JniBridge.jo(activity.getWindow(), -1902244691, 658270904, -1728029851) != null) {
                // The activity's current mode is stored before it is replaced, so that onDismiss
                // can restore exactly that value.
                savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
                activity.getWindow().setSoftInputMode(ConstEncrypt.a(1792167291, 1517318203));
            }
            // The focus request is queued only when a window exists; onResume queues it again, so
            // on first show it runs from both.
            requestFocusDelayed();
        }

        // Runs even when the dialog has no window.
        setPlayerFullscreen(true);
    }

    public final void setPlayerFullscreen(boolean fullscreen) {
        // The mode flag goes to JniBridge.ji as 1 or 0, and a zero result returns without touching
        // the player.
        if (JniBridge.ji(isHintMode() ? 1 : 0, 1141681647, -1174575204, -850135293) == 0) return;

        FragmentActivity activity = getActivity();

        // JniBridge.i gets the activity and PlayerActivity.class, and the cast below happens only
        // when that result, passed through ji, is non-zero.
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -1812266689, -803968489, 1934448216)
                != 0) {
            PlayerActivity pa = (PlayerActivity) activity;

            PlayerControlsController controller = pa.controls;
            if (JniBridge.jo(controller, 1663244224, -254639461, -1554798549) == null) return;

            // Entering fullscreen also requires a player controller that reports isPlaying;
            // leaving fullscreen has no such requirement.
            if (JniBridge.ji(fullscreen ? 1 : 0, -2068944031, 1427939611, -518981878) != 0) {
                if (JniBridge.jo(pa.playerController, 456085160, -1848832955, -1170178147) != null
                        && JniBridge.ji(pa.playerController.isPlaying() ? 1 : 0, -1434467012, 1634719973, -72212311) != 0) {
                    // updateLayout is called only inside this check on isFullscreen, and then with
                    // the newly written value.
                    if (!JniBridge.jeq(controller.isFullscreen ? 1 : 0, 1, -483880229, 1151425136, -1758726693)) {
                        controller.isFullscreen = true;
                        controller.updateLayout(controller.isFullscreen);
                    }
                }

            } else {
                if (!JniBridge.jeq(controller.isFullscreen ? 1 : 0, 0, -483880229, 1151425136, -1758726693)) {
                    controller.isFullscreen = false;
                    controller.updateLayout(controller.isFullscreen);
                }
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // As in onStart, only a result of 0 continues; any other result returns before the soft
        // input mode is restored, before setPlayerFullscreen(false) and before super.onDismiss.
        switch (JniBridge.x(1519346278)) {
            case 0:
                break;
            case 1:
                FallbackHandler.fallback();
                return;
            case 3:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.report();
                return;
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
        // 1️⃣ 恢复 Soft Input Mode
        FragmentActivity activity = getActivity();
        if (JniBridge.jo(activity, 1540787014, 1999845702, 474451824) != null
                && JniBridge.jo(activity.getWindow(), 2086942432, -1470139289, -459702281) != null) {
            // A value of -1 means onStart saved nothing; after a restore the field is reset, so a
            // later dismiss uses the orientation-based mode instead.
            if (!JniBridge.jeq(savedSoftInputMode, -1, -1426349319, 1282845025, -701548824)) {
                activity
                        .getWindow()
                        .setSoftInputMode(savedSoftInputMode);
                savedSoftInputMode = -1;
            } else {
                // 正常兜底
                if (JniBridge.jeq(activity.getResources()
                        .getConfiguration().orientation, 2, 759255477, 1415141804, 1236940137)) {
                    activity.getWindow().setSoftInputMode(ConstEncrypt.a(-374396952, -653452632));
                } else {
                    activity.getWindow().setSoftInputMode(ConstEncrypt.a(-1421070622, -1678896254));
                }
            }
        }

        setPlayerFullscreen(false);

        // super.onDismiss runs last, after the activity window and the player have been restored.
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        requestFocusDelayed();
    }

    /**
     * Builds one TaskRunnable5 of kind 19 and posts it through the field three times, once right
     * away and then after two delays; posting through the view ties the runs to the field's
     * message queue.
     */
    public final void requestFocusDelayed() {
        switch (JniBridge.x2(-1483229541)) {
            case 0:
                if (JniBridge.jo(inputField, -711073367, -535819690, 87021199) != null) {
                    TaskRunnable5 task = new TaskRunnable5(19, this);

                    inputField.removeCallbacks(task);
                    inputField.post(task);
                    inputField.postDelayed(task, ConstEncrypt.b(-5463276362482701784L, -1216335639620086008L));
                    inputField.postDelayed(task, ConstEncrypt.b(-1239503581423160168L, -5333290855202518752L));
                }
                break;
            case 1:
                FallbackHandler.fallback();
                break;
            case 3:
                FallbackHandler.recover();
                break;
            case 2:
                ErrorReporter.report();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    @Override
    public final float getDimAmount() {
        // Always 0, and onStart copies it into the window's dimAmount.
        return 0f;
    }

}
