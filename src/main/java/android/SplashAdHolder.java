package android;

import com.qq.e.ads.splash.SplashAD;

/**
 * One GDT splash ad of the GroMore GDT adapter, with the price mediation gave it
 * (SplashCallbackRunnable sends its win notice or ends its zoom-out; RunnableCallable 1 reads its
 * request id).
 */
public class SplashAdHolder extends PricedAdFunction {
    public SplashAD splashAd;
}
