/*
 * Sizes a FrameLayout.LayoutParams once the watched view has been laid out and its width is known.
 * onGlobalLayout first asks JniBridge.x1 for a status. Only status 0 does the sizing; the other
 * values go to the FallbackHandler and ErrorReporter handlers. On status 0 it derives a target
 * width from the view width and a dp value, then either fills the parent width with a
 * fixed-proportion height or scales the height to the stored ratio. The params object is changed
 * in place, and nothing here applies it to a view.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Context context;
    public final int ratioWidth;
    public final int ratioHeight;
    /**
     * Changed in place by onGlobalLayout; this class never calls setLayoutParams with it.
     */
    public final FrameLayout.LayoutParams layoutParams;

    public AspectRatioLayoutListener(View contentView, Context context, int ratioWidth, int ratioHeight,
            FrameLayout.LayoutParams lp) {
        this.view = contentView;
        this.context = context;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.layoutParams = lp;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int status = JniBridge.x1(945380090);
        switch (status) {
            case 0: {
                View target = this.view;
                // The listener is removed only on status 0, so it sizes once; with any other
                // status it stays registered and runs again on the next layout pass.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = target.getWidth();
                int dpToPx = NativeAdViewBinder.dpToPx(this.context, ConstEncrypt.c(205465529, 2109545161));
                // mw, the target width, comes from JniBridge.g applied to the measured width and
                // the dp value converted to pixels.
                int mw = JniBridge.g(width, dpToPx);
                FrameLayout.LayoutParams lp = this.layoutParams;
                // If either ratio part is zero or negative, or JniBridge.jle accepts the pair, the
                // width falls back to the parent's width.
                if (this.ratioWidth <= 0 || this.ratioHeight <= 0 || JniBridge.jle(this.ratioWidth, this.ratioHeight, -1264145405, -1489996085, 590669752)) {
                    // -1 is FrameLayout.LayoutParams.MATCH_PARENT; the height is then mw scaled by
                    // a fixed fraction using integer division.
                    lp.width = -1;
                    lp.height = (mw * ConstEncrypt.a(1766950911, 1509144791)) / ConstEncrypt.a(1691494258, 1416633858);
                    // Without these breaks, case 0 would fall through into the failure handler of
                    // case 1.
                    break;
                } else {
                    // The product is taken in int before JniBridge.j combines it with ratioWidth,
                    // so large widths times large ratios can overflow; for example, mw 1080 and
                    // ratioHeight 9 give 9720.
                    int nh = JniBridge.j(this.ratioHeight * mw, this.ratioWidth);
                    lp.width = mw;
                    lp.height = nh;
                    break;
                }
            }
            case 1: { FallbackHandler.onIntegrityFailure(); break; }
            case 2: { ErrorReporter.reportTampering(); break; }
            case 3: { FallbackHandler.onIntegrityAbort(); break; }
            default: { ErrorReporter.reportUnknownState(); break; }
        }
    }
}
