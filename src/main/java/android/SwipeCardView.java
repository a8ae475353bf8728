/*
 * A MaterialCardView that can be swiped. It reads a swipeEnable attribute (default true) and a
 * maximum overshoot size, and tracks whether a swipe is under way. While one is, it adds a swiped
 * drawable state. It tells registered SwipeListeners each time the swipe state changes.
 */
package android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.card.MaterialCardView;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class SwipeCardView extends MaterialCardView implements SwipeableCard {
    public static final int[] DRAWABLE_STATE_SWIPED = {CardR.attr.state_swiped};

    public final int maxOvershoot;
    public boolean swipeEnabled;
    public boolean swiping = false;
    /**
     * LinkedHashSet keeps registration order and ignores duplicate listeners.
     */
    public final LinkedHashSet<SwipeListener> listeners = new LinkedHashSet<>();

    public SwipeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, CardR.attr.materialCardViewStyle);
    }

    public SwipeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        // After super, getContext returns the context built by ThemeOverlayHelper.wrap, and that
        // context is used to read the attributes.
        super(ThemeOverlayHelper.wrap(context, attrs, defStyleAttr, CardR.style.cardViewDefault), attrs, defStyleAttr);
        Context context2 = getContext();
        maxOvershoot = getResources().getDimensionPixelSize(CardR.dimen.mtrl_card_max_swipe_overshoot);
        TintTypedArray typedArray = AttributeHelper.obtainTintedAttributes(
                context2,
                attrs,
                CardR.styleable.SwipeCardView,
                defStyleAttr,
                CardR.style.cardViewDefault
        );
        swipeEnabled = typedArray.getBoolean(CardR.styleable.SwipeCardView_swipeEnable, true);
        // The array goes back to the pool and must not be read after this.
        typedArray.recycle();
    }

    @Override
    public final void onSwipeStateChanged(int i, int i2, View view) {
        // Any state except 3 counts as swiping. refreshDrawableState then calls
        // onCreateDrawableState again to add or drop the swiped state.
        swiping = i != 3;
        refreshDrawableState();
        Iterator<SwipeListener> it = listeners.iterator();
        while (it.hasNext()) {
            SwipeListener listener = it.next();
            // Every listener gets onSwipeStart on each change, followed right away by onSwipeEnd
            // when the new state is 3.
            listener.onSwipeStart();
            if (!swiping) {
                listener.onSwipeEnd();
            }
        }
    }

    @Override
    public final void onSwipeProgress(int i) {
    }

    @Override
    public int getSwipeMaxOvershoot() {
        return maxOvershoot;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for the single swiped state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (swiping) {
            mergeDrawableStates(drawableState, DRAWABLE_STATE_SWIPED);
        }
        return drawableState;
    }

    public abstract static class SwipeListener {
        public abstract void onSwipeStart();
        public abstract void onSwipeEnd();
    }
}
