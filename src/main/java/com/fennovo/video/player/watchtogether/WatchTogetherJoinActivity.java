package com.fennovo.video.player.watchtogether;

import android.EditorActionDispatcher;
import android.JoinRoomReply;
import android.RemoteDataLoader;
import android.WatchTogetherJoinClickListener;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.video.R;
import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

/**
 * Join screen of watch together: the user types a room code and joins. The room is looked up on
 * the room service (the sync endpoint, queried with the same room key as WatchTogetherSync); its
 * answer opens the player on the room's video (JoinRoomReply, TaskRunnable3) or shows why not.
 * While a lookup runs (joining) the join button is disabled.
 */
public class WatchTogetherJoinActivity extends BaseActivity {

    public static final int DEFAULT_STATE;
    public static final int classInitMarker;
    public static final int flags;
    public static final int requestCode;

    static {
        DEFAULT_STATE = 0;
        classInitMarker = 0;
        flags = 0;
        requestCode = 0;
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public EditText codeInput;
    public TextView joinButton;
    public TextView messageText;
    public boolean joining;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_watch_together_join;
    }

    @Override
    public final void initViews() {
        codeInput = findViewById(R.id.wt_join_code);
        joinButton = findViewById(R.id.wt_join_button);
        messageText = findViewById(R.id.wt_join_message);
        View back = findViewById(R.id.wt_join_back);
        View help = findViewById(R.id.wt_join_help);
        View search = findViewById(R.id.wt_join_search);
        // Actions of WatchTogetherJoinClickListener: 0 back, 1 help, 2 join, other search.
        if (back != null) back.setOnClickListener(new WatchTogetherJoinClickListener(this, 0));
        if (help != null) help.setOnClickListener(new WatchTogetherJoinClickListener(this, 1));
        joinButton.setOnClickListener(new WatchTogetherJoinClickListener(this, 2));
        if (search != null) search.setOnClickListener(new WatchTogetherJoinClickListener(this, 3));
        // The keyboard's action key submits (EditorActionDispatcher kind 8).
        codeInput.setOnEditorActionListener(new EditorActionDispatcher(8, this));
    }

    @Override
    public final void initData() {
    }

    /** The keyboard's submit: the same as the join button. */
    public final void submit() {
        joinRoom();
    }

    /**
     * Looks the typed room up. Nothing happens while a lookup runs or without a code; otherwise
     * the button is disabled until the answer comes (JoinRoomReply re-enables it on failure).
     */
    public final void joinRoom() {
        if (joining) {
            return;
        }
        String code = codeInput.getText() == null ? "" : codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            codeInput.requestFocus();
            return;
        }
        joining = true;
        joinButton.setEnabled(false);
        showMessage(null, false);
        String base = UrlCenter.watchTogetherSync;
        // The room key is the query key WatchTogetherSync.postSync sends the room id under.
        String url = base + (base.indexOf('?') >= 0 ? "&" : "?")
                + StringEncrypt.r(new int[]{45088, 2427, 49912, 38147, 21619, 1192}, 796242353) + "="
                + android.net.Uri.encode(code);
        new RemoteDataLoader().get(url, new JoinRoomReply(this));
    }

    /**
     * Shows a message under the input; asToast also shows it as a toast. Null or empty text
     * hides the line.
     */
    public final void showMessage(String message, boolean asToast) {
        if (messageText != null) {
            messageText.setText(message);
            messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        if (asToast && !TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
