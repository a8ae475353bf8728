/*
 * Handles clicks on views tied to a CallbackAdapter3 whose target is an og2, choosing the action
 * by index. Index 0 calls du.installApk with qx. Index 1 calls du(), relabels fw and points fw at
 * a new handler with index 2, so the same view acts differently on its next click. Index 2 and any
 * other value call qx().
 */
package android;

import android.view.View;
import android.widget.Toast;

import com.video.app.utils.StringEncrypt;

public final class ClickHandler2 implements View.OnClickListener {
    public final int index;
    public final CallbackAdapter3 owner;

    public ClickHandler2(CallbackAdapter3 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // owner.target must be an og2 in every branch.
                og2 downloadHelper = (og2) owner.target;
                try {
                    downloadHelper.du.installApk(downloadHelper.qx);
                    return;
                } catch (Exception e) {
                    // If installApk throws, the exception is swallowed and only a short toast is
                    // shown, using qx as the Toast context.
                    Toast.makeText(downloadHelper.qx, StringEncrypt.r(new int[]{60897, 34795, 40348, 7793, 44300, 35073, 27932, 16219}, -1114245021), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                CallbackAdapter3 callbackAdapter = owner;
                og2 downloadHelper2 = (og2) callbackAdapter.target;
                downloadHelper2.du();
                downloadHelper2.fw.setText(StringEncrypt.r(new int[]{10149, 34043}, -1114245021));
                // The new handler shares the same owner, so the next click on fw runs the default
                // branch.
                downloadHelper2.fw.setOnClickListener(new ClickHandler2(callbackAdapter, 2));
                return;
            default:
                og2 d = (og2) this.owner.target;
                d.qx();
                return;
        }
    }
}
