/*
 * Static wrappers, each around a single framework call: setters on a WindowInsets.Builder, window
 * contrast flags, view transition visibility and TLS session tickets on an SSLSocket. These
 * framework methods need API level 29 or higher, so callers must guard them with an SDK_INT check.
 */
package android;

import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class WindowInsetsHelper {
    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void disableNavigationBarContrast(Window window) {
        // Passing false stops the system from drawing a contrast scrim behind a transparent
        // navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    /** Stops the system from adding a contrast scrim behind a transparent status bar. */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout cutout) {
        builder.setDisplayCutout(cutout);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Enables TLS session tickets on this socket only. SSLSockets throws
        // IllegalArgumentException if the socket does not come from the platform's TLS provider.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        // The builder starts as a copy of the given insets, so each apply method changes only one
        // inset type.
        return new WindowInsets.Builder(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setViewTransitionVisibility(int visibility, View view) {
        // Changes visibility without the side effects of setVisibility, for use during
        // transitions.
        view.setTransitionVisibility(visibility);
    }
}
