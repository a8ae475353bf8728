package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.function.IntConsumer;

/**
 * Couples a strip of pages with the pager that shows them (Activity_ShortDrama's episode strip):
 * when a drag on the strip has come to rest, the item nearest the strip's centre is handed to the
 * page selector as the page to show. Scrolls the app makes itself (no drag) select nothing.
 */
public final class RubberBandHelper {

    private RubberBandHelper() {
    }

    /**
     * @param strip        the horizontal list of pages
     * @param pageSelector receives the adapter position of the page to show (ViewPager2.setCurrentItem)
     */
    public static void attach(RubberBandHorizontalRecyclerView strip, IntConsumer pageSelector) {
        strip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean dragged;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragged = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                    dragged = false;
                    View centre = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
                    int position = centre == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(centre);
                    if (position != RecyclerView.NO_POSITION) {
                        pageSelector.accept(position);
                    }
                }
            }
        });
    }
}
