/*
 * One View.OnLayoutChangeListener class serves several unrelated views. kind selects the branch,
 * and target is cast to the type that branch expects, so pairing a kind with the wrong target
 * throws ClassCastException on the first layout. Kinds 0 and 2 act only when the view's size
 * changed, kinds 1, 3 and 6 react to every layout pass, and the remaining kinds do nothing.
 */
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
                // Width and height are compared separately: a view that goes from 300 to 320
                // pixels wide with an unchanged height still posts the runnable, while a move that
                // keeps the same size does not.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    // post defers the work to a later turn of the view's message queue rather than
                    // running it inside this layout callback.
                    view.post(new DeferredActionRunnable(4, carouselLayoutManager));
                }
                break;
            case 1:
                CollapsingHeaderHelper collapsingHeaderHelper = (CollapsingHeaderHelper) this.target;
                // Math.max keeps headerHeight from shrinking, so a smaller value from a later
                // layout is ignored.
                collapsingHeaderHelper.headerHeight = Math.max(collapsingHeaderHelper.headerHeight, JniBridge.g(i4, i2));
                // A width mismatch clears layoutReady; the alpha and title updates below run on
                // every layout regardless.
                if (!JniBridge.jeq(i3 - i, JniBridge.g(i7, i5), -1547107334, 2112205374, -292647756)) {
                    collapsingHeaderHelper.layoutReady = false;
                }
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
                // Library-internal (a Material item view lays out its own badge); nothing in the app adds kind 4.
                // (moved to src/left-out/android/LayoutChangeDispatcher.java)
                return;
            case 5:
                // Library-internal (androidx.activity's PiP hint tracker publishes its own bounds); nothing in the app adds kind 5.
                // (moved to src/left-out/android/LayoutChangeDispatcher.java)
                return;
            case 6:
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                int defaultValue = PlayerActivity.DEFAULT_VALUE;
                playerActivity.updateLayout();
                break;
            default:
                // Library-internal (Media3's PlayerControlView resizes its private settings
                // window itself); nothing in the app adds this listener.
                // (moved to src/left-out/android/LayoutChangeDispatcher.java)
                break;
        }
    }
}
