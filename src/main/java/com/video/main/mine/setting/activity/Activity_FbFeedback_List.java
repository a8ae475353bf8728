/*
 * Lists feedback entries fetched in the background and handles the back button. initData reads a
 * type string from the intent. Unless a native state is non-zero, it then builds and attaches a
 * FeedbackListAdapter, applies a top inset and submits a TaskRunnable6 to TaskExecutor.
 * FeedbackItemListener is used both as the adapter's item click listener and as the callback of
 * resultLauncher. Where back leads depends on the type string.
 */
package com.video.main.mine.setting.activity;

import android.ActionListenerTwo;
import android.AdapterBinder;
import android.ClickRouter;
import android.ErrorReporter;
import android.FallbackHandler;
import android.FeedbackItemListener;
import android.FeedbackListAdapter;
import android.RemoteDataLoader;
import android.ResIds;
import android.TaskExecutor;
import android.TaskRunnable6;
import android.WindowStyler;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_FbFeedback_List extends BaseActivity {

    public static final int MODE_NONE = 0;

    /**
     * Read in initData and used only by onClick.
     */
    public String feedbackType;
    public RecyclerView recyclerView;
    public FeedbackListAdapter listAdapter;
    public TextView emptyView;

    /**
     * Registered in a field initializer, which runs when the activity is constructed. AndroidX
     * requires registerForActivityResult to be called before the activity is started.
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackItemListener(this));

    @Override
    public final int getLayoutId() {
        return ResIds.layout.activity_entry;
    }

    @Override
    public final void initData() {
        // Read before the native-state check, so onClick still sees the type when the rest of
        // initData is skipped.
        feedbackType = getIntent().getStringExtra(StringEncrypt.r(new int[]{16488, 63779, 12969, 25925}, 1088034185));
        // A non-zero native state is handled instead of the normal flow.
        int mode = JniBridge.x1(-1763660446);
        if (mode != 0) {
            if (mode == 1) {
                FallbackHandler.onStateOne();
            } else if (mode == 2) {
                ErrorReporter.onStateTwo();
            } else if (mode == 3) {
                FallbackHandler.onStateThree();
            } else {
                ErrorReporter.onUnknownState();
            }
            // This return leaves listAdapter unset and starts no load.
            return;
        }
        listAdapter = new FeedbackListAdapter(ResIds.layout.item_img_edcation_qa);
        recyclerView.setAdapter(listAdapter);
        AdapterBinder.bind(this, recyclerView, listAdapter);
        applyTopInsetDp(ConstEncrypt.a(-688518398, -430688648), recyclerView);
        // The load runs through TaskExecutor with ActionListenerTwo code 1 and this activity, plus
        // 5 for the runnable.
        TaskExecutor.execute(new TaskRunnable6(new RemoteDataLoader(),
                new ActionListenerTwo(1, this), 5));
        // Assigned after the load has been submitted.
        listAdapter.itemClickListener = new FeedbackItemListener(this);
    }

    @Override
    public final void initViews() {
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = true;
        styler.useLightStatusValue = true;
        styler.applyWindow();
        // Back gets ClickRouter code 1 with this activity.
        findViewById(ResIds.id.iv_back).setOnClickListener(new ClickRouter(1, this));
        ((TextView) findViewById(ResIds.id.tv_title)).setText(StringEncrypt.r(new int[]{5073, 24786, 47465, 14965}, 1088034185));
        recyclerView = findViewById(ResIds.id.rv_list);
        emptyView = findViewById(ResIds.id.tv_list_empty);
    }

    /**
     * Only the back view is handled; every other id is ignored.
     */
    public void onClick(View view) {
        if (JniBridge.jeq(view.getId(),
                ResIds.id.iv_back, -1497558708, -914942006, 1600666614)) {
            // TextUtils.isEmpty is checked first, so equals is never called on a null type. A
            // matching type only finishes. A null, empty or different type opens
            // Activity_PbFeedback and then finishes.
            if (JniBridge.ji(TextUtils.isEmpty(feedbackType) ? 1 : 0, 1117517165, 1539802221, 704531568) == 0
                    && JniBridge.ji(feedbackType.equals(
                    StringEncrypt.r(new int[]{16496, 63795, 12970, 25940}, 1088034185)) ? 1 : 0, -92651607, -555519977, 339440334) != 0) {
                finish();
            } else {
                startActivity(new Intent(this, Activity_PbFeedback.class));
                finish();
            }
        }
    }
}
