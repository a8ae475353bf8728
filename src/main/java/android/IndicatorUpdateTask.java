package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CarouselHelper's retry: posted when the holder of the current or the next item could not be
 * measured yet, it runs CarouselHelper.updateIndicator again with the same values. kind only
 * records which measurement was missing (0 no holder, 1 no centre, 2 no next holder, 3 no next
 * centre); every kind does the same work.
 */
public final class IndicatorUpdateTask implements Runnable {
    public final View indicator;
    public final View root;
    public final RecyclerView carousel;
    public final int index;
    public final float progress;
    public final int itemCount;
    public final int color;
    public final int token;
    public final int kind;

    public IndicatorUpdateTask(View indicator, View root, RecyclerView carousel, int index, float progress,
            int itemCount, int color, int token, int kind) {
        this.indicator = indicator;
        this.root = root;
        this.carousel = carousel;
        this.index = index;
        this.progress = progress;
        this.itemCount = itemCount;
        this.color = color;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The token grows by one per retry, so CarouselHelper.postWhenAttached stops a chain that
        // never gets a measured holder.
        CarouselHelper.updateIndicator(indicator, root, carousel, index, progress, itemCount, color, token + 1);
    }
}
