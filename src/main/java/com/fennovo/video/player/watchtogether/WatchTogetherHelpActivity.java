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
        if (body != null) {
            body.setText(R.string.watch_together_help);
        }
    }

    @Override
    public final void initData() {
    }
}
