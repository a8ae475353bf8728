package android;

import com.video.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bottom-bar selection listener, called with (index, itemId). Kind 0 shows the tab's page in
 * MainActivity's pager without a scroll animation; the page callback then styles the bar and
 * the status bar.
 */
public final class TabSelectListener implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public TabSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object index, Object itemId) {
        MainActivity activity = (MainActivity) this.target;
        int position = ((Integer) index).intValue();
        if (position >= 0 && position < activity.tabFragments.size()
                && activity.getPager().getCurrentItem() != position) {
            activity.getPager().setCurrentItem(position, false);
        }
        return Unit.INSTANCE;
    }
}
