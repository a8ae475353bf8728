/*
 * Serves two roles, chosen by how it is built. As a ListenerSet event it forwards a boolean change
 * to an AnalyticsListener, with eventType picking the callback. As an insets listener it pads a
 * view for the status bar and the IME, using the WindowStyler in payload. The payload type depends
 * on the role, EventTime for invoke and WindowStyler for insets. In the insets role, flag turns on
 * IME padding and can post a delayed SearchRunnable to the owning Activity_Video_Search.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class PlayerEventHandler implements ListenerSet.Event, OnApplyWindowInsetsListener {
    /**
     * In invoke, the values 0, 1 and 2 pick fixed callbacks, and any other value falls through to
     * onShuffleModeChanged.
     */
    public final int eventType;
    public final Object payload;
    public final boolean flag;

    public PlayerEventHandler(int eventType, Object payload, boolean flag) {
        this.eventType = eventType;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void invoke(Object listener) {
        int type = eventType;
        boolean b = flag;
        AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) payload;
        AnalyticsListener lis = (AnalyticsListener) listener;
        switch (type) {
            case 0:
                // Both loading callbacks receive the same time and value.
                lis.onLoadingChanged(time, b);
                lis.onIsLoadingChanged(time, b);
                break;
            case 1:
                lis.onSkipSilenceEnabledChanged(time, b);
                break;
            case 2:
                lis.onIsPlayingChanged(time, b);
                break;
            default:
                lis.onShuffleModeChanged(time, b);
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Throws ClassCastException if this instance was built with an EventTime payload.
        WindowStyler theme = (WindowStyler) payload;
        Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        // Both start at 0, so an edge gets no padding unless its branch below assigns a value.
        int topPadding = 0;
        int bottomPadding = 0;
        if (JniBridge.ji(theme.showBars ? 1 : 0, 752507265, 368432101, 160282388) != 0) {
            ViewGroup container = theme.contentView;
            // The container is checked first. Its direct children are scanned only when the
            // container itself does not fit system windows and is a ViewGroup, and the first
            // fitting child ends the scan.
            boolean hasSystemWindowFit = false;
            if (JniBridge.jo(container, 668513911, -272724643, -121371046) != null) {
                if (JniBridge.ji(container.getFitsSystemWindows() ? 1 : 0, -27264412, 939394227, -117193817) != 0) {
                    hasSystemWindowFit = true;
                } else if (JniBridge.ji(JniBridge.i(container, ViewGroup.class) ? 1 : 0, 918686561, -1494930212,
                        -1601889587) != 0) {
                    int childCount = container.getChildCount();
                    for (int i = 0; !JniBridge.jge(i, childCount, 1842880664, -381841565, -1270377845); i++) {
                        if (JniBridge.ji(container.getChildAt(i).getFitsSystemWindows() ? 1 : 0, 876875503,
                                -1264596521, -1334183352) != 0) {
                            hasSystemWindowFit = true;
                            break;
                        }
                    }
                }
            }
            // hasSystemWindowFit feeds the check that decides whether the status bar top inset
            // becomes the top padding.
            if (JniBridge.ji(hasSystemWindowFit ? 1 : 0, 1198509866, -2019152718, -261366040) == 0) {
                topPadding = statusBar.top;
            }
        }
        if (JniBridge.ji(flag ? 1 : 0, 639282280, 1449995021, 1087748629) != 0) {
            bottomPadding = imeInsets.bottom;
            if (JniBridge.jo(theme.statusBarInsetListener, -1032681591, 498452466, -278561525) != null) {
                SearchItemListener owner = theme.statusBarInsetListener;
                // 1 while the keyboard takes up any bottom space, otherwise 0.
                int bottomPaddingEnabled = imeInsets.bottom > 0 ? 1 : 0;
                Activity_Video_Search ownerActivity = owner.activity;
                int imeMinDuration = Activity_Video_Search.STATE_DEFAULT;
                if (JniBridge.v(System.currentTimeMillis(), ownerActivity.startTime)
                        > ConstEncrypt.b(8338618470928011848L, 2920733238920933212L)) {
                    // startTime is reset before the runnable is posted, so the next time
                    // comparison measures from this call even when no runnable is posted because
                    // the keyboard is hidden.
                    ownerActivity.startTime = System.currentTimeMillis();
                    if (JniBridge.ji(bottomPaddingEnabled, -880637787, -476568957, 414750550) != 0) {
                        // Posted on the main looper after a delay. The SearchRunnable is built on
                        // the owner activity with argument 2.
                        Handler handler = new Handler(Looper.getMainLooper());
                        SearchRunnable r = new SearchRunnable(ownerActivity, 2);

                        handler.postDelayed(r, ConstEncrypt.b(-8039833669400928897L, -3792879804474990587L));
                    }
                }
            }
        }
        // Left and right padding are kept, while top and bottom are replaced, so a zero clears any
        // earlier padding. The insets are returned unconsumed.
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), bottomPadding);
        return insets;
    }
}
