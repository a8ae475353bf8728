/*
 * Base dialog fragment that sizes and decorates its dialog window and cleans up after it.
 * setTextOrHide, setOptionalText, onCreate and onStart each begin with a JniBridge state check. On
 * any non-zero result they hand off to TamperReaction or TamperResponse and return without doing
 * their normal work. onCreate picks a style, onStart sets the window's size, gravity and
 * soft-input mode, and onViewCreated links the owner activity and adds either an overlay or a
 * rounded background. Dismiss and cancel both run removeOverlay and then removeFromManager, and
 * onDestroy runs removeOverlay again.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class BaseDialogFragment<T extends BaseDialogFragment<T>> extends DialogFragment {

    /**
     * Selects the decoration in onViewCreated and gates removeOverlay: true shows the
     * DialogViewHelper overlay, false applies a rounded background, and removeOverlay does nothing
     * while it is false.
     */
    public boolean cancelable = true;

    /**
     * Returns without touching the view when the state check is non-zero or the JniBridge.jo
     * result for the view is null. The TextUtils.isEmpty test (true for null or empty text) passes
     * through JniBridge.ji as 1 or 0. A non-zero result sets the view's visibility from
     * ConstEncrypt.a. Otherwise the text is set first and then the view is made VISIBLE.
     */
    public static void setTextOrHide(TextView textView, String text) {
        // Integrity check: any non-zero state triggers a tamper response instead of the normal work.
        int state = JniBridge.x(-1707595963);
        if (state != 0) {
            if (state == 1) {
                TamperReaction.onCodeOne();
            } else if (state == 2) {
                TamperResponse.onCodeTwo();
            } else if (state == 3) {
                TamperReaction.onCodeThree();
            } else {
                TamperResponse.onUnknownCode();
            }
            return;
        }
        if (JniBridge.jo(textView, -1687912084, -1310396114, 438455602) == null) return;
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -1054261007, -1116795070, 1290040003) != 0) {
            textView.setVisibility(ConstEncrypt.a(1226058365, 2041976581));
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Same flow as setTextOrHide, with its own check constants.
     */
    public static void setOptionalText(TextView textView, String text) {
        int state = JniBridge.x(-1831950024);
        if (state != 0) {
            if (state == 1) {
                TamperReaction.onCodeOne();
            } else if (state == 2) {
                TamperResponse.onCodeTwo();
            } else if (state == 3) {
                TamperReaction.onCodeThree();
            } else {
                TamperResponse.onUnknownCode();
            }
            return;
        }
        if (JniBridge.jo(textView, 744784332, 1525610952, 1177044340) == null) return;
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 1129793438, 121350819, 1959710797) != 0) {
            textView.setVisibility(ConstEncrypt.a(-395969695, -657996263));
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two checks bracket super.onCreate: a non-zero first result returns before the superclass
     * runs, while a non-zero second result returns after it but before setStyle, so the default
     * style stays.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int state = JniBridge.x2(635480248);
        if (state != 0) {
            if (state == 1) {
                TamperReaction.onCodeOne();
            } else if (state == 2) {
                TamperResponse.onCodeTwo();
            } else if (state == 3) {
                TamperReaction.onCodeThree();
            } else {
                TamperResponse.onUnknownCode();
            }
            return;
        }
        super.onCreate(savedInstanceState);
        String[] names = PrefsHelper2.labels;
        int nextState = JniBridge.x2(-1415918483);
        if (nextState != 0) {
            if (nextState == 1) {
                TamperReaction.onCodeOne();
            } else if (nextState == 2) {
                TamperResponse.onCodeTwo();
            } else if (nextState == 3) {
                TamperReaction.onCodeThree();
            } else {
                TamperResponse.onUnknownCode();
            }
            return;
        }
        // themeIndex must be a valid index into colorIds, or this throws
        // ArrayIndexOutOfBoundsException.
        setStyle(STYLE_NORMAL, PrefsHelper2.colorIds[PrefsHelper2.themeIndex]);
    }

    /**
     * Works on the window only when both the dialog and its window pass the null tests. Width is
     * the display width times the ConstEncrypt.d factor, truncated to int; for a factor f on a
     * 1080-pixel display it becomes (int)(1080*f). With no activity the width is -1, which is
     * MATCH_PARENT.
     */
    @Override
    public final void onStart() {
        int state = JniBridge.x(-1934299313);
        if (state != 0) {
            if (state == 1) {
                TamperReaction.onCodeOne();
            } else if (state == 2) {
                TamperResponse.onCodeTwo();
            } else if (state == 3) {
                TamperReaction.onCodeThree();
            } else {
                TamperResponse.onUnknownCode();
            }
            return;
        }
        super.onStart();
        if (JniBridge.jo(getDialog(), 76558676, -960397442, -218926246) != null && JniBridge.jo(getDialog().getWindow(), -1006345534, 1110163538, -1232232480) != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (JniBridge.jo(getActivity(), -1690099675, 1523289780, -248867871) != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                layoutParams.width = (int) (displayMetrics.widthPixels * ConstEncrypt.d(-7152942420581852087L, -547374001957392908L));
            } else {
                layoutParams.width = -1;
            }

            layoutParams.height = ConstEncrypt.a(-1151910569, 1946877913);
            layoutParams.gravity = ConstEncrypt.a(-162296758, -957238997);
            layoutParams.softInputMode = ConstEncrypt.a(1915901951, 1116760735);
            // setAttributes pushes the edited width, height, gravity and soft-input mode back to
            // the window.
            window.setAttributes(layoutParams);
        }
    }

    /**
     * No state check runs here. The owner activity and decoration are applied only when both
     * activity and dialog are present. The soft-input mode at the end is written whenever the
     * first null test passes.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (JniBridge.jo(getDialog(), 939690495, 868251727, 996199616) == null || JniBridge.jo(getDialog().getWindow(), 742160629, 1621719201, 2083994916) == null) return;

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        FragmentActivity activity = getActivity();
        if (JniBridge.jo(activity, -953912893, -574434441, 709140420) != null && JniBridge.jo(getDialog(), -200923804, 1128096045, -2019985095) != null) {
            getDialog().setOwnerActivity(activity);

            if (JniBridge.ji(cancelable ? 1 : 0, 1552199953, -113344780, -1793527147) != 0) {
                DialogViewHelper.showOverlay(getDialog());
            } else {
                if (JniBridge.jo(window, -23344432, 1239739554, -2015552766) != null) {
                    GradientDrawable backgroundDrawable = new GradientDrawable();
                    backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                    // The background is a rectangle filled with the dialogBackground colour, with
                    // its corner radius taken from the dialogCornerRadius dimension.
                    backgroundDrawable.setColor(ContextCompat.getColor(requireContext(), ResIds.ColorRes.dialogBackground));

                    Context context = requireContext();
                    backgroundDrawable.setCornerRadius(PrefsHelper2.getDimension(ResIds.DimenRes.dialogCornerRadius, context));
                    window.setBackgroundDrawable(backgroundDrawable);
                    window.setDimAmount(ConstEncrypt.c(-889769884, -984281836));
                }
            }
        }
        // This overwrites any soft-input mode set in onStart with its own ConstEncrypt.a value.
        layoutParams.softInputMode = ConstEncrypt.a(-1807422580, -1528375572);
        window.setAttributes(layoutParams);
    }

    /**
     * Clears the overlay and detaches the fragment; removeFromManager skips the transaction unless
     * its isAdded/isRemoving test through JniBridge.ji allows it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        removeOverlay();
        removeFromManager();
    }

    /**
     * Runs the same clean-up as onDismiss, so both paths leave no overlay behind.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        removeOverlay();
        removeFromManager();
    }

    /**
     * Always uses dismissAllowingStateLoss, so a dismiss after the host has saved its state does
     * not throw IllegalStateException.
     */
    @Override
    public final void dismiss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public final void onDestroy() {
        // Covers destruction paths where neither onDismiss nor onCancel ran.
        super.onDestroy();
        removeOverlay();
    }

    public final void removeFromManager() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        // That exception, like any other here, is swallowed, so callers never see a failure.
        try {
            FragmentManager fm = getParentFragmentManager();
            if (JniBridge.ji(isAdded() ? 1 : 0, 1685920832, 454741582, 1338371966) != 0 && JniBridge.ji(isRemoving() ? 1 : 0, 646175694, -1765396430, -2132289908) == 0) {
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Scans the decor view's children from last to first and hides at most one of them. It stops
     * at the first child whose tag equals the StringEncrypt.r string, or at the first ViewGroup
     * child that contains an overlayContent view.
     */
    public final void removeOverlay() {
        if (JniBridge.ji(cancelable ? 1 : 0, 1156978163, -1771902535, -499728070) != 0) {
            Activity activity = getActivity();
            if (JniBridge.jo(activity, -934503709, -371465385, 288703684) == null) return;

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                View child = decorView.getChildAt(i);
                if (JniBridge.jo(child.getTag(), -1301679296, 537604034, -1564417550) != null) {
                    if (JniBridge.ji(StringEncrypt.r(new int[]{37975, 11551, 59013, 45435, 28674, 8393, 57069,
                            38576, 23555, 15209, 64821, 46980, 501, 17298, 37259}, 632797232).equals(child.getTag()) ? 1 : 0, 1879949502, 1782739512, 720211958) != 0) {
                        DialogViewHelper.hideView(child, decorView);
                        return;
                    }
                }
                if (JniBridge.ji(JniBridge.i(child, ViewGroup.class) ? 1 : 0, -1226922224, 1021425590, -1164104234) != 0) {
                    if (JniBridge.jo(child.findViewById(ResIds.ViewIds.overlayContent), 18288577, 1283315409, 2110317664) != null) {
                        DialogViewHelper.hideView(child, decorView);
                        return;
                    }
                }
            }
        }
    }
}
