/*
 * Shows a list screen backed by InvitedListAdapter with a title, back handling and an
 * empty-message view. initViews binds the views and attaches the adapter. initData either shows a
 * message right away when PrefsNames.apiPath is empty, or starts ApiTask 17 on TaskExecutor with a
 * RemoteDataLoader and an ActionListenerTwo tied to this activity.
 */
package com.video.activity;

import android.ActionListenerTwo;
import android.PrefsNames;
import android.ClickRouter;
import android.InvitedListAdapter;
import android.lm1;
import android.RemoteDataLoader;
import android.TaskExecutor;
import android.ApiTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_InvitedList extends BaseActivity {
    public static final int FLAGS;
    public InvitedListAdapter inviteAdapter;
    public TextView emptyView;

    static {
        FLAGS = 0;
    }

    @Override
    public final int getLayoutId() {
        return lm1.fu.mh;
    }

    @Override
    public final void initViews() {
        TextView textView = (TextView) findViewById(lm1.gh.UD);
        // The title is set only when JniBridge.jo returns non-null for the title view.
        if (JniBridge.jo(textView, -1157208010, -763817293, 1507674101) != null) {
            textView.setText(StringEncrypt.r(new int[] {45637, 8086, 12817, 32415}, 737699445));
        }
        findViewById(lm1.gh.l2).setOnClickListener(new ClickRouter(5, this));
        ListView listView = (ListView) findViewById(lm1.gh.r7);
        emptyView = (TextView) findViewById(lm1.gh.Jz);
        inviteAdapter = new InvitedListAdapter(this);
        listView.setAdapter(inviteAdapter);
        applyInsetsToViews(listView);
    }

    @Override
    public final void initData() {
        // With no API path, no request is made: emptyView is shown with a fixed message and the
        // method returns.
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -1907778974, -900609410, 1958374764) != 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(StringEncrypt.r(new int[] {23459, 14426, 54506, 43581}, 737699445));
            return;
        }
        RemoteDataLoader loader = new RemoteDataLoader();
        ActionListenerTwo callback = new ActionListenerTwo(4, this);
        // The loader and callback are handed to ApiTask together with code 17, and TaskExecutor
        // runs that task.
        TaskExecutor.execute(new ApiTask(17, loader, callback));
    }
}
