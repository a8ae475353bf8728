/*
 * Plain stand-in for com.qq.e.comm.pi.IBidding of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.comm.pi;

/**
 * Bidding results reported back to the network.
 */
public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
