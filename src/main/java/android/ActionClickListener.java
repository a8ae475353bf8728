/*
 * Sends each click on Activity_WatchTimeRank one way, chosen by the kind fixed at construction:
 * kind 0 goes through the screen's back dispatcher, kinds 1 and 2 call selectTab with a value
 * StringEncrypt.r builds from an int table and key.
 */
package android;

import android.view.View;

import com.video.activity.Activity_WatchTimeRank;
import com.video.app.utils.StringEncrypt;

/**
 * Clicks of Activity_WatchTimeRank: 0 back, 1 left tab, 2 right tab. The tab values are the
 * screen's own (the same hidden values it compares with).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast runs on each click, so a target of another type fails here rather than in the
        // constructor.
        Activity_WatchTimeRank activity = (Activity_WatchTimeRank) target;
        switch (kind) {
            case 0:
                // The dispatcher lets any registered back callbacks handle the press before the
                // default back action.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.selectTab(StringEncrypt.r(new int[]{24116, 59241, 11489, 31517, 47697}, 159455068));
                return;
            case 2:
                activity.selectTab(StringEncrypt.r(new int[]{24119, 59235, 11488, 31511}, 159455068));
                return;
            // An unknown kind is accepted when constructed and only throws on the first click.
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind);
        }
    }
}
