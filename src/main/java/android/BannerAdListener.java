/*
 * Implements the ad SDK's banner callbacks around a single banner slot kept in bannerHolder, a
 * LayoutState holding the context, placement id, container, callback wrapper, listener and size.
 * loadBanner fills that state and then schedules work on the container. It posts a DelayedCall
 * when a size is given or can be measured, and otherwise registers a GlobalLayoutWatcher. The load
 * and close callbacks reach the caller's BannerEventListener through the ActionListenerTwo stored
 * as the holder's callback. destroyBanner detaches the banner view, empties the container and
 * resets the state; several paths first run a native check and stop early when it is nonzero.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class BannerAdListener implements ATBannerListener {
    /**
     * The one banner slot every method here reads. loadBanner creates or reuses it, and each
     * destroyBanner path except the native-check return sets it back to null.
     */
    public LayoutState bannerHolder;

    /**
     * A size above 0 is used as given, and 0 or less means the container is measured instead. With
     * size 50, DelayedCall(holder, 50, 0) is posted. With size 0 and measureSize() returning 320,
     * DelayedCall(holder, 320, 1) is posted. With size 0 and a measured 0, a layout watcher is
     * registered.
     */
    public void loadBanner(Context context, String placementId, String adKey, FrameLayout frameLayout, BannerEventListener bannerEventListener, int size) {
        if (JniBridge.ji(1, 1906439529, -1657464057, -600386786) == 0) {
            return;
        }
        // Native check: any nonzero result is handed to its handler instead of loading.
        int check = JniBridge.x(-1126859189);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }
        // A new LayoutState is made only when the gate on the current holder returns null and the
        // second gate is nonzero. A repeated call therefore reuses the existing holder and
        // overwrites its fields below.
        if (JniBridge.jo(this.bannerHolder, 541504325, -1346123981, -1087944442) == null
                && JniBridge.ji(1, -782620966, 827537232, -794088198) != 0) {
            LayoutState layoutState = new LayoutState();
            layoutState.size = 0;
            this.bannerHolder = layoutState;
        }
        if (JniBridge.jo(this.bannerHolder, -2031568907, -1480060628, 293772201) != null) {
            LayoutState layoutState2 = this.bannerHolder;
            // Wraps the caller's BannerEventListener; onBannerLoaded and onBannerClose later read
            // it back through the wrapper's target field.
            ActionListenerTwo actionListenerTwo = new ActionListenerTwo(9, this, bannerEventListener);
            // Returns before any field is written when the container gate fails or
            // AdSdkConfig.isEnabled(adKey) is false, so the holder keeps its earlier values.
            if (JniBridge.jo(frameLayout, 1091155100, -278730363, -1630969751) == null
                    || JniBridge.ji(AdSdkConfig.isEnabled(adKey) ? 1 : 0, 79550925, 1067954410, 196629591) == 0) {
                return;
            }
            // All fields are stored before scheduling because DelayedCall and GlobalLayoutWatcher
            // are given only the holder and read everything from it.
            layoutState2.context = context;
            layoutState2.placementId = placementId;
            layoutState2.container = frameLayout;
            layoutState2.callback = actionListenerTwo;
            layoutState2.listener = this;
            layoutState2.size = size;
            if (JniBridge.jo(context, -1937455230, -1745195535, 735876867) != null && JniBridge.jo((FrameLayout) layoutState2.container, 1565588400, 1198477438, 714970814) != null) {
                int holderSize = layoutState2.size;
                // The last DelayedCall argument marks where the size came from: 0 for a
                // caller-supplied size and 1 for a measured one.
                if (holderSize > 0) {
                    ((FrameLayout) layoutState2.container).post(new DelayedCall(layoutState2, holderSize, 0));
                    return;
                }
                int measured = layoutState2.measureSize();
                View containerView = (FrameLayout) layoutState2.container;
                // A measured size of 0 or less means the container has no usable size yet. The
                // watcher is added to its view tree observer so it runs on a later global layout
                // pass.
                if (measured > 0) {
                    containerView.post(new DelayedCall(layoutState2, measured, 1));
                } else {
                    containerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutWatcher(layoutState2));
                }
            }
        }
    }

    /**
     * All paths drop bannerHolder, except the native-check return, which leaves the holder and its
     * view in place.
     */
    public void destroyBanner() {
        if (JniBridge.ji(1, 1104781079, -1893934723, -26772710) == 0) {
            this.bannerHolder = null;
        } else if (JniBridge.jo(this.bannerHolder, -883469096, -1303821479, 1237068529) != null) {
            LayoutState layoutState = this.bannerHolder;
            int check = JniBridge.x(-105290881);
            if (check != 0) {
                if (check == 1) {
                    CheckHandler.onCodeOne();
                } else if (check == 2) {
                    CheckFallback.onCodeTwo();
                } else if (check == 3) {
                    CheckHandler.onCodeThree();
                } else {
                    CheckFallback.onUnexpected();
                }
                return;
            }
            // The SDK view is destroyed before it is removed from its parent, and bannerView is
            // then cleared on the holder.
            if (JniBridge.jo((ATBannerView) layoutState.bannerView, 720878690, 1321613091, 1418966577) != null) {
                ((ATBannerView) layoutState.bannerView).destroy();
                if (JniBridge.jo(((ATBannerView) layoutState.bannerView).getParent(), -782080848, -1821186672, 1924316240) != null) {
                    ((ViewGroup) ((ATBannerView) layoutState.bannerView).getParent()).removeView((ATBannerView) layoutState.bannerView);
                }
                layoutState.bannerView = null;
            }
            // removeAllViews empties the whole container, not only the banner view removed just
            // above.
            if (JniBridge.jo((FrameLayout) layoutState.container, 1891188893, -779871631, -1851824228) != null) {
                ((FrameLayout) layoutState.container).removeAllViews();
            }
            // The shared holder object is reset as well as dereferenced, so a DelayedCall or
            // GlobalLayoutWatcher still holding it sees null fields and size 0.
            layoutState.context = null;
            layoutState.container = null;
            layoutState.placementId = null;
            layoutState.callback = null;
            layoutState.size = 0;
            this.bannerHolder = null;
        } else {
            this.bannerHolder = null;
        }
    }

    /**
     * Reads bannerHolder without a guard, so the SDK must call this only after loadBanner stored a
     * holder and before destroyBanner cleared it.
     */
    @Override
    public void onBannerLoaded() {
        LayoutState layoutState = this.bannerHolder;
        if (JniBridge.jo((ActionListenerTwo) layoutState.callback, -703199975, 1305214218, -1417689757) != null) {
            ActionListenerTwo actionListenerTwo = (ActionListenerTwo) layoutState.callback;
            BannerEventListener bannerEventListener = (BannerEventListener) actionListenerTwo.target;
            if (JniBridge.jo(bannerEventListener, 184663957, 1063482883, 79754470) != null) {
                bannerEventListener.onBannerLoaded();
            }
        }
    }

    /**
     * No BannerEventListener method is called on failure. After the check, the method only builds
     * values and calls Logger2.log() with no arguments.
     */
    @Override
    public void onBannerFailed(AdError adError) {
        int check = JniBridge.x(1409870866);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }
        StringEncrypt.r(new int[]{16586, 63885, 12834, 26104, 42147, 62549, 2681, 16945, 35006, 61439, 10686, 25367, 54645, 38664, 17733}, -886530046);
        adError.getFullErrorInfo();
        Logger2.log();
    }

    /**
     * Clicks and impressions are ignored.
     */
    @Override
    public void onBannerClicked(ATAdInfo aTAdInfo) {}

    @Override
    public void onBannerShow(ATAdInfo aTAdInfo) {}

    /**
     * Removes the banner view from its parent but, unlike destroyBanner, neither destroys it nor
     * clears bannerView. The check sits between the removal and the notice, so a nonzero result
     * leaves the view removed without onBannerRemoved being called.
     */
    @Override
    public void onBannerClose(ATAdInfo aTAdInfo) {
        LayoutState layoutState = this.bannerHolder;
        if (JniBridge.jo((ATBannerView) layoutState.bannerView, 1104555787, 1688539562, 366019537) != null) {
            if (JniBridge.jo(((ATBannerView) layoutState.bannerView).getParent(), 960196100, 1102401884, 1210843688) != null) {
                ((ViewGroup) ((ATBannerView) layoutState.bannerView).getParent()).removeView((ATBannerView) layoutState.bannerView);
            }
        }
        if (JniBridge.jo((ActionListenerTwo) layoutState.callback, 616599740, -188734258, -526219006) != null) {
            BannerEventListener bannerEventListener = (BannerEventListener) ((ActionListenerTwo) layoutState.callback).target;
            int check = JniBridge.x2(-716345420);
            if (check != 0) {
                if (check == 1) {
                    CheckHandler.onCodeOne();
                } else if (check == 2) {
                    CheckFallback.onCodeTwo();
                } else if (check == 3) {
                    CheckHandler.onCodeThree();
                } else {
                    CheckFallback.onUnexpected();
                }
                return;
            }
            if (JniBridge.jo(bannerEventListener, -1565348008, -522372057, 1926082063) != null) {
                bannerEventListener.onBannerRemoved();
            }
        }
    }

    /**
     * On a zero check result nothing further happens on auto-refresh.
     */
    @Override
    public void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
        int check = JniBridge.x2(-184069649);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
        }
    }

    /**
     * Follows the same steps as onBannerFailed, but uses the x1 check and a longer input array for
     * StringEncrypt.r.
     */
    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        int check = JniBridge.x1(1421279922);
        if (check != 0) {
            if (check == 1) {
                CheckHandler.onCodeOne();
            } else if (check == 2) {
                CheckFallback.onCodeTwo();
            } else if (check == 3) {
                CheckHandler.onCodeThree();
            } else {
                CheckFallback.onUnexpected();
            }
            return;
        }
        StringEncrypt.r(new int[]{16586, 63885, 12834, 26104, 42147, 62549, 2681, 16945, 35001, 61419, 10659, 25364, 54594, 38665, 17689, 6796, 53370, 39038, 7922, 55834, 37826, 17611, 1972, 53592}, -886530046);
        adError.getFullErrorInfo();
        Logger2.log();
    }
}
