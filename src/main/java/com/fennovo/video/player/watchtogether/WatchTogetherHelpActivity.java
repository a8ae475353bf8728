package com.fennovo.video.player.watchtogether;

import android.widget.ImageView;
import android.widget.TextView;

import com.video.R;
import com.video.base.BaseActivity;

/**
 * The watch-together help screen opened from the join screen: a title bar with a back button and
 * the help text (string resource watch_together_help).
 */
public class WatchTogetherHelpActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_watch_together_help;
    }

    @Override
    public final void initViews() {
        ImageView back = findViewById(R.id.wt_help_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        TextView body = findViewById(R.id.wt_help_text);
        // The help text is the string resource watch_together_help, when the resources hold it.
        int text = getResources().getIdentifier("watch_together_help", "string", getPackageName());
        if (body != null && text != 0) {
            body.setText(text);
        }
    }

    @Override
    public final void initData() {
    }
}
