package android;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.PipHintTrackerKt;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.view.FilmScheduleSectionView;

/**
 * One listener for several targets. kind picks the branch and fixes the type target is cast to, so
 * a wrong pair throws ClassCastException on the first layout.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // New width and height are compared with the old ones, so a pure move does not
                // repost work. The work is posted so it runs after the current layout pass.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    view.post(new DeferredActionRunnable(4, carouselLayoutManager));
                }
                break;
            case 1:
                CollapsingHeaderHelper collapsingHeaderHelper = (CollapsingHeaderHelper) this.target;
                // headerHeight only ever grows, keeping the largest value seen across layouts.
                collapsingHeaderHelper.headerHeight = Math.max(collapsingHeaderHelper.headerHeight, JniBridge.g(i4, i2));
                if (!JniBridge.jeq(i3 - i, JniBridge.g(i7, i5), -1547107334, 2112205374, -292647756)) {
                    collapsingHeaderHelper.layoutReady = false;
                }
                // Progress is recomputed on every layout, so the overlay alpha and the title stay
                // in step after any relayout.
                float scrollProgress = collapsingHeaderHelper.getScrollProgress();
                collapsingHeaderHelper.setOverlayAlpha(scrollProgress);
                collapsingHeaderHelper.updateTitleAnimation(scrollProgress);
                break;
            case 2:
                FilmScheduleSectionView filmScheduleSectionView = (FilmScheduleSectionView) this.target;
                String[] strings = FilmScheduleSectionView.strings;
                int i9 = JniBridge.x1(-203932040);
                if (i9 != 0) {
                    if (i9 != 1) {
                        if (i9 != 2) {
                            if (i9 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleFatal();
                            }
                        } else {
                            ErrorReporter.reportFatal();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else if (!JniBridge.jeq(JniBridge.g(i3, i), i7 - i5, 2111476778, 2049182341, 928818143)) {
                    filmScheduleSectionView.updateSpacing();
                }
                break;
            case 3:
                ((EpisodeFragment) this.target).updateHeaderOffset();
                break;
            case 4:
                BadgedItemLayout itemLayout = (BadgedItemLayout) this.target;
                View container = itemLayout.container;
                View anchor = itemLayout.badgeAnchor;
                // 0 is View.VISIBLE. The badge bounds follow the anchor only while the anchor is
                // shown.
                if (anchor.getVisibility() == 0) {
                    BadgeDrawable badge = itemLayout.badge;
                    if (badge != null) {
                        Rect rect = new Rect();
                        anchor.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateBadgeCoordinates(anchor, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemLayout.content.getLayoutParams();
                // The target size is the content's laid-out size plus its margins. For example,
                // width 200 with 8 px margins on each side gives 216.
                int targetWidth = (i3 - i) + layoutParams.rightMargin + layoutParams.leftMargin;
                int targetHeight = (i4 - i2) + layoutParams.topMargin + layoutParams.bottomMargin;
                if (itemLayout.layoutMode == 1 && itemLayout.widthMode == -2) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) container.getLayoutParams();
                    int changed = 0;
                    if (itemLayout.widthMode == -2 && container.getMeasuredWidth() != targetWidth) {
                        // The width is at least the target, or else the smaller of maxWidth and
                        // the layout width minus sideMargin on both sides. For example, maxWidth
                        // 300, measured 400, sideMargin 20 gives min(300, 360) = 300.
                        layoutParams2.width = Math.max(targetWidth, Math.min(itemLayout.maxWidth, itemLayout.getMeasuredWidth() - (itemLayout.sideMargin * 2)));
                        changed = 1;
                    }
                    // The height only grows here. A container that is already taller is left
                    // unchanged.
                    if (container.getMeasuredHeight() < targetHeight) {
                        layoutParams2.height = targetHeight;
                        changed = 1;
                    }
                    // setLayoutParams is called only on a change, because it requests another
                    // layout, which fires this listener again.
                    if (changed != 0) {
                        container.setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                BoundsProducer boundsProducer = (BoundsProducer) this.target;
                // Any edge change, including a move without a resize, publishes the new window
                // position.
                if (i != i5 || i3 != i7 || i2 != i6 || i4 != i8) {
                    view.getClass();
                    ((BoundsChannel) boundsProducer).offer(PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(view));
                    return;
                }
                break;
            case 6:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                int defaultValue = PlayerActivity.DEFAULT_VALUE;
                playerActivity.updateLayout();
                break;
            default:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                int margin = playerControlView.settingsWindowMargin;
                PopupWindow popupWindow = playerControlView.settingsWindow;
                // The popup is resized and moved only while it is showing and the anchor's size
                // changed. Its right edge is placed margin inside the anchor's right edge, and it
                // is lifted by its own height plus margin. The -1 sizes keep its current width and
                // height.
                if ((i3 - i != i7 - i5 || i4 - i2 != i8 - i6) && popupWindow.isShowing()) {
                    playerControlView.updateSettingsWindowSize();
                    popupWindow.update(view, playerControlView.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
                    return;
                }
                break;
        }
    }
}
