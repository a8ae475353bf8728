/*
 * Passes each window-insets change to a PaddingOuter together with a fresh copy of the stored
 * left, top, right and bottom padding, so changes the callee makes to that copy never reach
 * paddingState.
 */
package android;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * 窗口Inset变化监听器
 * 在系统Inset变化时，以保存的基础padding的副本回调新的inset值
 */
class InsetsListener implements OnApplyWindowInsetsListener {
    public final SystemBarInsetHelper.PaddingOuter paddingOwner;
    public final SystemBarInsetHelper.PaddingState paddingState;

    public InsetsListener(SystemBarInsetHelper.PaddingOuter paddingConfig, SystemBarInsetHelper.PaddingState paddingState) {
        this.paddingOwner = paddingConfig;
        this.paddingState = paddingState;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A new object is built on every call, so each insets pass starts from the same saved
        // values instead of from the previous pass's result.
        SystemBarInsetHelper.PaddingState copy = new SystemBarInsetHelper.PaddingState();
        copy.left = this.paddingState.left;
        copy.top = this.paddingState.top;
        copy.right = this.paddingState.right;
        copy.bottom = this.paddingState.bottom;
        return paddingOwner.apply(view, insets, copy);
    }
}
