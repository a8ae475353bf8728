package android;

import android.animation.ValueAnimator;

import com.video.view.PullDownRefreshLayout;

/**
 * Drives the collapse that ends a refresh (PullDownRefreshLayout.animateToRefreshing). The animator
 * yields a linear progress from 0 to 1: the pull offset moves from startOffset to targetOffset and
 * the header's scale from startScale to endScale over the same progress.
 */
public final class RefreshCollapseListener implements ValueAnimator.AnimatorUpdateListener {
    public final PullDownRefreshLayout layout;
    public final float startScale;
    public final int startOffset;
    public final float endScale;
    public final int targetOffset;

    public RefreshCollapseListener(PullDownRefreshLayout layout, float startScale, int startOffset, float endScale, int targetOffset) {
        this.layout = layout;
        this.startScale = startScale;
        this.startOffset = startOffset;
        this.endScale = endScale;
        this.targetOffset = targetOffset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        layout.setPullOffset(Math.round(startOffset + (targetOffset - startOffset) * progress));
        if (layout.headerView != null) {
            float scale = startScale + (endScale - startScale) * progress;
            layout.headerView.setScaleX(scale);
            layout.headerView.setScaleY(scale);
        }
    }
}
