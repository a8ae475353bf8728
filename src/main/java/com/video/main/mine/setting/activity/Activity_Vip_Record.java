/*
 * Shows a list screen backed by a remote request. initViews styles the window and finds the
 * header, list and empty-text views. initData, which dereferences recyclerView, attaches a
 * VideoInfoAdapter with item layout wz, binds it, and submits an ApiTask whose listener is
 * ActionListenerTwo code 8 on this activity. showEmptyMessage sets the empty view from the
 * adapter's item list, and back finishes with RESULT_OK.
 */
package com.video.main.mine.setting.activity;

import android.ErrorReporter;
import android.VideoInfoAdapter;
import android.ActionListenerTwo;
import android.ApiTask;
import android.TaskExecutor;
import android.ResIds;
import android.FallbackHandler;
import android.ClickRouter;
import android.RemoteDataLoader;
import android.view.View;
import android.widget.TextView;
import android.AdapterBinder;
import android.WindowStyler;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_Vip_Record extends BaseActivity {

    public VideoInfoAdapter adapter;

    public TextView emptyView;

    public RecyclerView recyclerView;

    /**
     * Returns early from the checks on emptyView and adapter. Otherwise, when JniBridge.ji on the
     * emptiness flag returns 0, the view takes the ConstEncrypt.a visibility; for any other result
     * it becomes VISIBLE and shows the message, or a fixed text when message is null.
     */
    public static void showEmptyMessage(Activity_Vip_Record activity, String message) {
        TextView view = activity.emptyView;
        if (JniBridge.jo(view, 1215458684, -1281189468, -881669720) == null) {
            return;
        } else {
            VideoInfoAdapter currentAdapter = activity.adapter;
            if (JniBridge.jo(currentAdapter, -740944586, -396193959, 186033951) == null) {
                return;
            } else {
                boolean isEmpty = currentAdapter.getItems().isEmpty();
                if (JniBridge.ji(isEmpty ? 1 : 0, 1040311634, -1196662145, -1240483235) == 0) {
                    activity.emptyView.setVisibility(ConstEncrypt.a(-1817810676, -1559997324));
                } else {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    if (JniBridge.jo(message, -1665983996, -26062147, 1382249929) == null) {
                        activity.emptyView.setText(StringEncrypt.r(new int[]{53224, 30156, 33967, 7244, 50866, 17057}, -173476042));
                    } else {
                        activity.emptyView.setText(message);
                    }
                }
            }
        }
    }


    @Override
    public final int getLayoutId() {
        return ResIds.layout.yc;
    }

    @Override
    public final void initData() {

        // recyclerView must already be set by initViews, whose own selector may skip that
        // assignment.
        adapter = new VideoInfoAdapter(ResIds.layout.wz);
        recyclerView.setAdapter(adapter);

        AdapterBinder.bind(this, recyclerView, adapter);

        applyInsetsToViews(recyclerView);

        // A selector value other than 0 returns before the loader or listener is created, so no
        // request is made and the list stays empty.
        switch (JniBridge.x(1682166739)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.reportError();
                return;
            case 3:
                FallbackHandler.handleFatal();
                return;
            default:
                ErrorReporter.report();
                return;
        }

        RemoteDataLoader loader = new RemoteDataLoader();
        ActionListenerTwo listener = new ActionListenerTwo(8, Activity_Vip_Record.this);

        switch (JniBridge.x2(-1936293338)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.reportError();
                return;
            case 3:
                FallbackHandler.handleFatal();
                return;
            default:
                ErrorReporter.report();
                return;
        }

        // ApiTask code 24 wraps the loader and listener; the results reach this activity only
        // through that listener.
        TaskExecutor.execute(new ApiTask(24, loader, listener));

    }

    @Override
    public final void initViews() {

        int i10 = JniBridge.x1(-111259387);
        switch (i10) {
            case 0: {
                WindowStyler windowStyler = new WindowStyler(this, getWindow(), true);

                windowStyler.makeTransparent();

                // The status-bar style is fixed here, whereas the settings screen derives it from
                // the dark-mode flag.
                windowStyler.lightStatusValue = true;
                windowStyler.useLightStatusValue = true;

                windowStyler.applyWindow();Activity_Vip_Record.this.findViewById(ResIds.id.l2).setOnClickListener(new ClickRouter(12, Activity_Vip_Record.this));
                TextView headerTitle = findViewById(ResIds.id.UD);

                headerTitle.setText(StringEncrypt.r(new int[]{58992, 17524, 33967, 7244, 50866, 17057}, -173476042));
                recyclerView = findViewById(ResIds.id.Zc);

                emptyView = findViewById(ResIds.id.Jz);
                break;
            }
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleFatal();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (JniBridge.jeq(id, ResIds.id.l2, 1270305359, 1396843802, 676809253)) {// back
            // RESULT_OK is set before finish, so a caller using a result launcher sees success
            // when the user goes back.
            setResult(RESULT_OK);
            finish();
        }
    }
}
