/*
 * Implements the splash ad zoom-out listener interface without declaring any members of its own.
 */
package android;

import com.qq.e.ads.splash.SplashADZoomOutListener;

public final class SplashZoomOutCallback implements SplashADZoomOutListener {
}
