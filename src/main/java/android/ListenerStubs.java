/*
 * Groups callback types for ViewPager2 page changes, AnimationHelper selections and RecyclerView
 * adapter data changes, plus an empty Marker interface. Every overridden method is final and
 * consists of throw null, which raises a NullPointerException when the method is invoked.
 */
package android;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ListenerStubs {

    /**
     * The overrides are final, so a subclass cannot replace any of these callbacks.
     */
    public static class PageChangeStub extends ViewPager2.OnPageChangeCallback {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            throw null;
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            throw null;
        }

        @Override
        public final void onPageSelected(int position) {
            throw null;
        }
    }

    /**
     * Only onSelected is implemented from AnimationHelper.SelectionListener.
     */
    public static class ListenerStub implements AnimationHelper.SelectionListener {
        @Override
        public final void onSelected(AnimationHelper.Item item) {
            throw null;
        }
    }

    /**
     * Unlike the two static nested classes, this is an inner class, so an instance can only be
     * created through an enclosing ListenerStubs instance.
     */
    public class AdapterObserverStub extends RecyclerView.AdapterDataObserver {
        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            throw null;
        }

        @Override
        public final void onChanged() {
            throw null;
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            throw null;
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            throw null;
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            throw null;
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            throw null;
        }
    }

    /**
     * Declares no members, so any class can implement it without adding code.
     */
    public interface Marker {
    }
}
