/*
 * Reports a lost bid at a given price to one ad object held by an adapter. adType names the
 * adapter's holder class and the field that holds the ad. The work sits in a Runnable so it can be
 * posted to a thread or handler instead of running at construction.
 */
package android;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;

public final class LossNotifyTask implements Runnable {
   public final int adType;
   public final AdnAdapterBaseFunction adapter;
   /**
    * Price is passed unchanged as the second sendLossNotification argument, with no range check.
    */
   public final int price;

   public LossNotifyTask(AdnAdapterBaseFunction adapter, int price, int adType) {
      this.adType = adType;
      this.adapter = adapter;
      this.price = price;
   }

   @Override
   public final void run() {
      int adType = this.adType;
      int price = this.price;
      AdnAdapterBaseFunction adapter = this.adapter;
      // adType must match the adapter's runtime class, or the cast throws ClassCastException.
      // Values outside 0 to 9 are treated as SplashAdHolder. Every case passes 0 and a null third
      // argument.
      switch (adType) {
         // Each holder keeps its ad in a differently named field (ad, adData, nativeAd,
         // interstitialAd, splashAd), so a new holder type needs its own case here.
         case 0:
            ((AdnFunctionHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         case 1:
            ((NativeAdHolder2) adapter).adData.sendLossNotification(0, price, null);
            return;
         case 2:
            ((AdnAdapterHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         case 3:
            ((AdnBaseHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         case 4:
            ((AdnBidHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         case 5:
            ((NativeAdHolder3) adapter).nativeAd.sendLossNotification(0, price, null);
            return;
         case 6:
            ((AdHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         case 7:
            ((InterstitialHolder) adapter).interstitialAd.sendLossNotification(0, price, null);
            return;
         case 8:
            ((AdnLoadHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         case 9:
            ((AdnAdHolder) adapter).ad.sendLossNotification(0, price, null);
            return;
         default:
            ((SplashAdHolder) adapter).splashAd.sendLossNotification(0, price, null);
            return;
      }
   }
}
