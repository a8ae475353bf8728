/*
 * Resizes an item's container from measurements taken on the UI thread. Mode 0 reads the width of
 * the mask view's parent and the widths of both labels, then computes the container's new start
 * margin and width. It then fades the mask out, posts a ResizeRunnable with the before and after
 * sizes, and later posts an ExpandAnimationListener. Any other mode only requests a layout and
 * re-posts itself as mode 0, so the measuring runs after that layout pass. All results go through
 * fields of the shared ItemHolder, and savedOffset is written here.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class LayoutRunnable implements Runnable {
    /**
     * 0 runs the measure-and-resize pass; any other value requests layout and re-posts a mode-0
     * copy carrying the same offset and fallbackWidth.
     */
    public final int mode;
    public final ItemHolder owner;
    public final int offset;
    /**
     * Used as the right label's width whenever the JniBridge.jo check on rightLabel returns null.
     */
    public final int fallbackWidth;

    public LayoutRunnable(ItemHolder owner, int offset, int fallbackWidth, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.offset = offset;
        this.fallbackWidth = fallbackWidth;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ItemHolder owner = this.owner;
                int offset = this.offset;
                int fallbackWidth = this.fallbackWidth;

                // The cast needs maskView's parent to be a View; any other ViewParent throws
                // ClassCastException here.
                View viewParent = (View) owner.maskView.getParent();
                // The parent's width and start padding are combined through JniBridge.g, and the
                // end padding is then subtracted to get the space the list may fill.
                int targetListWidth = JniBridge.g(viewParent.getWidth(), viewParent.getPaddingStart())
                        - viewParent.getPaddingEnd();

                // Multiplying by display density turns the constant into pixels, and the int cast
                // truncates it; this is the start margin used unless the container already has
                // layout params.
                int diParam = (int) (ConstEncrypt.c(1896549433, 16331081) *
                        owner.activity.getResources().getDisplayMetrics().density);

                int leftMarginWidth = offset;
                if (JniBridge.jo(owner.leftLabel, -985762886, -1344944217, 1514768749) != null) {
                    leftMarginWidth = owner.leftLabel.getWidth();
                }

                int imageViewWidth = fallbackWidth;
                if (JniBridge.jo(owner.rightLabel, 891493227, 1674528207, 1716413396) != null) {
                    imageViewWidth = owner.rightLabel.getWidth();
                }

                int diParam2 = (int) (ConstEncrypt.c(-545834758, -1370159734)
                        * owner.activity.getResources().getDisplayMetrics().density);

                // The left width, right width and the second density-scaled constant are folded
                // together through JniBridge.f into the space the surrounding elements take.
                int elementsWidth = JniBridge.f(JniBridge.f(leftMarginWidth, imageViewWidth), diParam2);

                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) owner.container.getLayoutParams();
                // If the container has FrameLayout params, its current start margin replaces the
                // computed default, so an existing margin is kept.
                if (JniBridge.jo(frameLayoutParams, -1757233548, 148500109, -1355190903) != null) {
                    diParam = frameLayoutParams.getMarginStart();
                }

                // never go below the minimum width
                owner.savedOffset = targetListWidth - elementsWidth;
                // The computed offset is replaced by owner.textWidth whenever the jge check
                // against textWidth fails.
                if (!JniBridge.jge(owner.savedOffset, owner.textWidth, -2131545219, -1901295785, 1056803162)) {
                    owner.savedOffset = owner.textWidth;
                }

                // Both after values add elementsWidth to their before values; for example
                // leftBefore 200, widthBefore 300 and elementsWidth 120 give leftAfter 320 and
                // widthAfter 420.
                int leftBefore = owner.getButtonWidth();
                int widthBefore = owner.savedOffset;
                int leftAfter = leftBefore + elementsWidth;
                int widthAfter = widthBefore + elementsWidth;

                if (JniBridge.jo(owner.maskView, -1797150576, -2083151191, 664155977) != null) {
                    owner.maskView.animate()
                            .alpha(0.0f)
                            .setDuration(ConstEncrypt.b(-606631011960221569L, -6006413798628250169L))
                            .start();
                }

                // The params are read again here rather than reusing the earlier reference; the
                // end margin is cleared so only the start margin and the new width leftAfter
                // position the container.
                FrameLayout.LayoutParams fixedLayoutParams = (FrameLayout.LayoutParams) owner.container.getLayoutParams();
                if (JniBridge.jo(fixedLayoutParams, 1470395625, 665928625, 1085737512) != null) {
                    fixedLayoutParams.gravity = ConstEncrypt.a(-453860295, -724526756);
                    fixedLayoutParams.setMarginEnd(0);
                    fixedLayoutParams.setMarginStart(diParam);
                    fixedLayoutParams.width = leftAfter;
                    owner.container.setLayoutParams(fixedLayoutParams);
                    owner.container.requestLayout();
                }

                // Posting puts ResizeRunnable behind the requested layout, and it gets both
                // before/after pairs to work from.
                owner.container.post(new ResizeRunnable(owner, leftBefore, widthBefore, leftAfter, widthAfter));

                // The ExpandAnimationListener in mode 0 runs only after the delay, once the fade
                // and resize have been queued.
                owner.container.postDelayed(new ExpandAnimationListener(owner, 0),
                        ConstEncrypt.b(1594026169354712100L, 5561699718216698306L));
                return;
            default:
                ItemHolder owner2 = this.owner;
                owner2.container.requestLayout();
                // A new mode-0 instance is posted instead of running the measurement now, so it
                // reads sizes after the requested layout.
                owner2.container.post(new LayoutRunnable(owner2, this.offset, this.fallbackWidth, 0));
                return;
        }
    }
}
