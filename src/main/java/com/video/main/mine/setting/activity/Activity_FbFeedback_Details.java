/*
 * Shows a single feedback item, taken from the launching intent, as a one-row list with back and
 * create buttons. initData reads an id string and a serialized FeedbackItem from the extras and
 * gives the adapter a list of zero or one item. It also registers click dispatchers and, when the
 * item has a non-empty feedback id, submits a RequestTask. Both buttons use ClickRouter, and
 * handleClick tells them apart by view id. Create either opens Activity_PbFeedback or returns
 * RESULT_OK with the id, and the activity finishes either way.
 */
package com.video.main.mine.setting.activity;

import android.AdapterBinder;
import android.ClickDispatcher2;
import android.ClickRouter;
import android.ErrorReporter;
import android.FallbackHandler;
import android.FeedbackDetailAdapter;
import android.FeedbackModels;
import android.RemoteDataLoader;
import android.RequestTask;
import android.ResIds;
import android.TaskExecutor;
import android.WindowStyler;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.Collections;
import java.util.List;

public class Activity_FbFeedback_Details extends BaseActivity {

    public static final int MODE_NONE = 0;

    /**
     * Read from the same extra key that handleClick uses when it returns the result.
     */
    public String feedbackId;
    public FeedbackModels.FeedbackItem feedbackData;
    public RecyclerView recyclerView;
    public FeedbackDetailAdapter adapter;

    /** handleClick under the name ClickRouter calls. */
    public static void onViewClicked(Activity_FbFeedback_Details activity, View view) {
        handleClick(activity, view);
    }

    /**
     * Static, with the activity passed in explicitly. A non-zero native state returns before the
     * view id is looked at.
     */
    public static void handleClick(Activity_FbFeedback_Details activity, View view) {
        // A non-zero native state is handled instead of the normal flow.
        int state = JniBridge.x(1140662589);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.onStateOne();
            } else if (state == 2) {
                ErrorReporter.onStateTwo();
            } else if (state == 3) {
                FallbackHandler.onStateThree();
            } else {
                ErrorReporter.onUnknownState();
            }
            return;
        }
        int id = view.getId();
        if (JniBridge.jeq(id, ResIds.id.iv_back, 445558511, -1018398610, -379524111)) {
            // Back finishes without calling setResult, so the caller gets Android's default
            // RESULT_CANCELED.
            activity.finish();
        } else if (JniBridge.jeq(id, ResIds.id.btn_create, 2030975791, 1211744818, 26592365)) {
            // The constant is on the left of equals, so a null feedbackId simply compares false
            // and takes the result branch instead of throwing.
            if (JniBridge.ji(StringEncrypt.r(new int[]{49683, 31555, 45265, 59176, 9825, 30352, 35006}, 161052457).equals(activity.feedbackId) ? 1 : 0, -1666137977, -1447486405, 95150540) != 0) {
                activity.startActivity(new Intent(activity, Activity_PbFeedback.class));
            } else {
                Intent result = new Intent();
                // RESULT_OK is set even when no id extra is added.
                if (JniBridge.jo(activity.feedbackId, 661132668, 437434478, 232296546) != null) {
                    result.putExtra(StringEncrypt.r(new int[]{49684, 31583, 45269, 59193}, 161052457), activity.feedbackId);
                }
                activity.setResult(RESULT_OK, result);
            }
            activity.finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return ResIds.layout.fragment_icon_absence;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        feedbackId = intent.getStringExtra(StringEncrypt.r(new int[]{49684, 31583, 45269, 59193}, 161052457));
        Bundle extras = intent.getExtras();
        // Read through BundleCompat with the FeedbackItem type; it is null when the extras check
        // fails.
        feedbackData = JniBridge.jo(extras, 2093298191, 1383354447, 504586032) != null ? BundleCompat.getSerializable(extras,
                StringEncrypt.r(new int[]{49668, 31559, 45265, 59197, 9834, 30363, 35000, 49384}, 161052457),
                FeedbackModels.FeedbackItem.class) : null;
        adapter = new FeedbackDetailAdapter(ResIds.layout.activity_edcation_protocol_new);
        recyclerView.setAdapter(adapter);
        AdapterBinder.bind(this, recyclerView, adapter);
        applyTopInsetDp(ConstEncrypt.a(2012765734, 1197106012), recyclerView);
        // The list has one row when an item arrived and none otherwise. Both lists are immutable,
        // so the adapter gets a new list rather than editing this one.
        List<FeedbackModels.FeedbackItem> detailList = JniBridge.jo(feedbackData, 776966076, -715351496, -877582092) != null ? Collections.singletonList(feedbackData) : Collections.emptyList();
        adapter.submitList(detailList, null);
        // This local points at the same adapter as the field.
        FeedbackDetailAdapter adapter = this.adapter;
        // The whole-item listener gets code 0 with the activity. Each listed child id gets code 8
        // with the adapter instead.
        adapter.itemClickListener = new ClickDispatcher2(0, this);
        int[] clickIds = FeedbackDetailAdapter.clickIds;
        // Walks clickIds from index 0 for as long as JniBridge.jge(i, 1, ...) returns false.
        for (int i = 0; !JniBridge.jge(i, 1, 1014889843, -917004425, -980918412); i++) {
            adapter.registerClick(clickIds[i], new ClickDispatcher2(8, adapter));
        }
        // The remote request is sent only when an item exists and its feedback id is not empty. It
        // passes that id and 0 to RequestTask.
        if (JniBridge.jo(feedbackData, 388907319, 1702251573, 1123692658) != null && JniBridge.ji(TextUtils.isEmpty(feedbackData.getFeedbackId()) ? 1 : 0, -1782634671, 1514651061, -10836076) == 0) {
            TaskExecutor.execute(new RequestTask(new RemoteDataLoader(), feedbackData.getFeedbackId(), 0));
        }
    }

    @Override
    public final void initViews() {
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = true;
        styler.useLightStatusValue = true;
        styler.applyWindow();

        // Back and create both get a ClickRouter with code 0 and this activity.
        findViewById(ResIds.id.iv_back).setOnClickListener(new ClickRouter(0, this));
        ((TextView) findViewById(ResIds.id.tv_title)).setText(StringEncrypt.r(new int[]{41073, 3490, 58216, 32468}, 161052457));
        recyclerView = findViewById(ResIds.id.rv_list);
        findViewById(ResIds.id.btn_create).setOnClickListener(new ClickRouter(0, this));
    }
}
