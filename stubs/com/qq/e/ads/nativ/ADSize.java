/*
 * Plain stand-in for com.qq.e.ads.nativ.ADSize of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.nativ;

/**
 * Requested size of an express ad in dp; AUTO_HEIGHT lets the ad fit its parent's height.
 */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
