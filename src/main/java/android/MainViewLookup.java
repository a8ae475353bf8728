package android;

import com.video.R;
import com.video.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one of MainActivity's views for its lazy holders: kind 0 the tab pager
 * (ViewPager2), 1 the bottom bar (AnimatedBottomBar), 2 the frame around the bar. The activity's
 * content view must be set before the holder is first read.
 */
public final class MainViewLookup implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainViewLookup(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return activity.findViewById(R.id.main_pager);
            case 1:
                return activity.findViewById(R.id.main_bottom_bar);
            default:
                return activity.findViewById(R.id.main_bar_container);
        }
    }
}
