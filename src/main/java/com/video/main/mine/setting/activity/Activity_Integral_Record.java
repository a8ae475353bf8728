/*
 * Shows a list of records loaded in the background, with an empty-state label. initViews and
 * initData each return early when their native state is non-zero. Otherwise initViews styles the
 * window, sets the back listener and looks up the list and label. initData builds and attaches a
 * ListAdapter and submits a TaskRunnable6 with ActionListenerTwo code 3. The static
 * updateEmptyState takes the activity and shows the label whenever the adapter holds no items.
 */
package com.video.main.mine.setting.activity;

import android.ActionListenerTwo;
import android.AdapterBinder;
import android.ClickRouter;
import android.ErrorReporter;
import android.FallbackHandler;
import android.ListAdapter;
import android.RemoteDataLoader;
import android.ResIds;
import android.TaskExecutor;
import android.TaskRunnable6;
import android.WindowStyler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_Integral_Record extends BaseActivity {

    public RecyclerView recyclerView;
    public ListAdapter recordAdapter;
    public TextView emptyView;

    /**
     * Does nothing unless the checks on both the label and the adapter pass. With no items the
     * label is shown with emptyText, or with a fixed default when emptyText is null. Otherwise the
     * label gets the ConstEncrypt.a visibility. Example: an empty adapter and null text show the
     * default string.
     */
    public static void updateEmptyState(Activity_Integral_Record activity, String emptyText) {
        if (JniBridge.jo(activity.emptyView, -119525446, -229149448, 974480946) != null && JniBridge.jo(activity.recordAdapter, 1503973636, 688434523, 1074676015) != null) {
            if (JniBridge.ji(activity.recordAdapter.getItems().isEmpty() ? 1 : 0, 582636965, -678352602, -980860429) != 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
                if (JniBridge.jo(emptyText, -1915921996, 1255477116, -138777672) != null) {
                    activity.emptyView.setText(emptyText);
                } else {
                    activity.emptyView.setText(StringEncrypt.r(new int[]{20391, 62851, 8719, 24095, 18173, 49902}, 231190718));
                }
            } else {
                activity.emptyView.setVisibility(ConstEncrypt.a(574776048, 316694408));
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return ResIds.layout.activity_bind_token;
    }

    @Override
    public final void initData() {
        // A non-zero native state is handled instead of the normal flow.
        int mode = JniBridge.x1(1792136222);
        // A non-zero mode returns before the adapter is built, so recordAdapter stays null, and
        // updateEmptyState then does nothing.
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
            return;
        }
        recordAdapter = new ListAdapter(ResIds.layout.item_sx_square_board);
        recyclerView.setAdapter(recordAdapter);
        AdapterBinder.bind(this, recyclerView, recordAdapter);
        // Uses applyInsetsToViews, whereas the feedback screens use applyTopInsetDp with a fixed
        // value.
        applyInsetsToViews(recyclerView);
        TaskExecutor.execute(new TaskRunnable6(new RemoteDataLoader(),
                new ActionListenerTwo(3, this), 9));
    }

    @Override
    public final void initViews() {
        // A non-zero native state is handled instead of the normal flow.
        int state = JniBridge.x(-814183703);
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
        // Reached only when the native state is zero; otherwise recyclerView and emptyView are
        // never looked up.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = true;
        styler.useLightStatusValue = true;
        styler.applyWindow();
        // Back gets ClickRouter code 4 with this activity.
        findViewById(ResIds.id.iv_back).setOnClickListener(new ClickRouter(4, this));
        ((TextView) findViewById(ResIds.id.tv_title)).setText(StringEncrypt.r(new int[]{20682, 49765, 53328, 21324}, 231190718));
        recyclerView = findViewById(ResIds.id.rv_list);
        emptyView = findViewById(ResIds.id.tv_empty);
    }

    /**
     * Only the back view is handled; it finishes without setting a result.
     */
    public void onClick(View view) {
        if (JniBridge.jeq(view.getId(),
                ResIds.id.iv_back, -7443407, -71817327, 882144976)) {
            finish();
        }
    }
}
