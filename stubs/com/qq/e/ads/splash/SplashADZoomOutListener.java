/*
 * Plain stand-in for com.qq.e.ads.splash.SplashADZoomOutListener of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.splash;

/**
 * Zoom-out events of a splash ad. The stand-in never zooms out, so it calls none.
 */
public interface SplashADZoomOutListener {
}
