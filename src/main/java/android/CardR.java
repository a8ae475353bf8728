package android;

import com.video.R;

/**
 * Resource ids of SwipeCardView: its default style attribute and style, the swiped state, its styleable.
 * Each field is the app resource of com.video.R that it names.
 */
public final class CardR {
    public static final class attr {
        public static final int materialCardViewStyle = R.attr.materialCardViewStyle;
        public static final int state_swiped = R.attr.state_swiped;
    }

    public static final class dimen {
        public static final int mtrl_card_max_swipe_overshoot = R.dimen.mtrl_card_max_swipe_overshoot;
    }

    public static final class style {
        public static final int cardViewDefault = R.style.cardViewDefault;
    }

    public static final class styleable {
        public static final int[] SwipeCardView = R.styleable.SwipeCardView;
        public static final int SwipeCardView_swipeEnable = R.styleable.SwipeCardView_swipeEnable;
    }
}
