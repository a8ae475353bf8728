/*
 * One focus listener type serves four screens: kind picks the behaviour and target holds the
 * object it acts on, cast back per case. Case 0 hides a BlurSpinner overlay, case 1 updates a
 * LoginView's secondary view, case 2 hides the keyboard for a group of EditTexts, and case 3 can
 * start editing on an ItemHolder. Any other kind returns without doing anything.
 */
package android;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.search.SearchView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.view.BlurSpinner;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (kind) {
            case 0: {
                BlurSpinner spinner = (BlurSpinner) target;
                int i = BlurSpinner.INITIAL_STATE;
                // hideOverlay runs only when JniBridge.ji returns 0 for the focus flag and
                // non-zero for spinner.overlayShown.
                if (JniBridge.ji(focused ? 1 : 0, -1300321459, -568421445, 1556219270) == 0 && JniBridge.ji(spinner.overlayShown ? 1 : 0, -1370328914, 388457007, -1982386191) != 0) {
                    spinner.hideOverlay();
                    return;
                }
                return;
            }
            case 1: {
                LoginView loginView = (LoginView) target;
                // Only result 0 touches the view; results 1 to 3 and anything else go to the
                // StateTrap and StateGuard handlers instead.
                switch (JniBridge.x1(-1684863807)) {
                    case 0:
                        // The secondaryView check comes first in the test, so setVisibility is
                        // never called when that check is null.
                        if (JniBridge.ji(focused ? 1 : 0, -1047598029, -161375295, 122505858) != 0 && JniBridge.jo(loginView.secondaryView, 1495505418, -1860543661, -123995095) != null) {
                            // The visibility value comes from ConstEncrypt rather than a View
                            // constant.
                            loginView.secondaryView.setVisibility(ConstEncrypt.a(1433027997, 1707636965));
                        }
                        return;
                    case 1:
                        StateTrap.onStateOne();
                        return;
                    case 2:
                        StateGuard.onStateTwo();
                        return;
                    case 3:
                        StateTrap.onStateThree();
                        return;
                    default:
                        StateGuard.onInvalidState();
                        return;
                }
            }
            case 2: {
                // Checking every field of the group, not just the view passed in, keeps the
                // keyboard up while focus moves from one field to another.
                EditText[] editTexts = (EditText[]) target;
                int length = editTexts.length;
                for (int i2 = 0; i2 < length; i2++) {
                    if (editTexts[i2].hasFocus()) {
                        return;
                    }
                }
                // Reached only when no EditText in the array has focus; with an empty array the
                // keyboard is hidden on any focus change.
                com.google.android.material.internal.ViewUtils.hideKeyboard(view, false);
                return;
            }
            case 3: {
                ItemHolder holder = (ItemHolder) target;
                // Any one of four conditions aborts; the null test on holder.context is evaluated
                // before holder.context.enabled is read, relying on short-circuit order.
                if (JniBridge.ji(focused ? 1 : 0, 84525618, 2014598502, 1304406564) == 0 || JniBridge.ji(holder.busy ? 1 : 0, -2146746449, 636859652, -1789085733) != 0 || JniBridge.jo(holder.context, -1602977616, 1913345424, -488773552) == null || JniBridge.ji(holder.context.enabled ? 1 : 0, -324482847, 2075032188, -1482387475) == 0) {
                    return;
                }
                holder.beginEdit();
                return;
            }
            default: {
                // Library-internal (Material's SearchView hides the keyboard itself with its private
                // window-insets flag); nothing in the app adds this listener.
                // (moved to src/left-out/android/FocusDispatcher.java)
                return;
            }
        }
    }
}
