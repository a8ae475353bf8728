package android;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.video.app.utils.JniBridge;

/**
 * 横幅加载监听器 - 监听横幅广告加载和移除事件
 * <p>
 * 接口：BannerEventListener
 * <p>
 * onBannerLoaded 流程：
 * 1. 标记横幅已加载 (bannerLoaded = true)
 * 2. 如果 bannerHidden 为 true：隐藏横幅容器
 * 3. 否则：
 * a. 检查视图 pn 是否可见
 * b. 调用 updateBannerLayout(可见状态)
 * c. 显示横幅容器
 * <p>
 * onBannerRemoved 流程：
 * 1. 调用 bannerAd.destroy()
 * 2. 隐藏横幅容器
 * 3. 移除控制器可见性监听器
 */
public final class BannerLoadListener implements BannerEventListener {
    public final PlayerControlsController host;

    public BannerLoadListener(PlayerControlsController host) {
        this.host = host;
    }

    /**
     * bannerLoaded is set before the hidden check, so it is true even when the container stays
     * invisible.
     */
    @Override
    public final void onBannerLoaded() {
        host.busy = true;
        if (JniBridge.ji(host.suspended ? 1 : 0, -1541001820, 784678419, -1170133305) != 0) {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            host.bannerContainer.setVisibility(View.INVISIBLE);
        } else {
            // 检查视图 pn 是否可见
            View bp = host.playerView.findViewById(ResIds.ViewIds.pn);
            host.updateBottomMargin(JniBridge.jo(bp, 1403135560, -1757726408, -197451264) != null
                    && JniBridge.ji(bp.getVisibility(), -370565126, -473485152, 982290986) == 0);
            host.bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBannerRemoved() {
        if (JniBridge.jo(host.bannerAd, -1472015808, 757273439, -1245447057) != null) {
            host.bannerAd.destroyBanner();
            host.bannerContainer.setVisibility(View.INVISIBLE);
            // Passing null removes the controller visibility listener. This happens only when
            // bannerAd is present.
            host.playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
        }
    }
}
