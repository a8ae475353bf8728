/*
 * Presents one pre-built View as a RecyclerView item. createViewHolder detaches that view from any
 * ViewGroup parent and wraps it in an ItemViewHolder, and bindViewHolder binds nothing. Both
 * methods first switch on a JniBridge result and return early on any non-zero value, with
 * createViewHolder returning null.
 */
package android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class ViewAdapter extends ItemDelegate {
    public View itemView;

    public ViewAdapter(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
        switch (JniBridge.x1(66522474)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFirstFailure();
                return null;
            case 2:
                ErrorReporter.onSecondFailure();
                return null;
            case 3:
                FallbackHandler.onThirdFailure();
                return null;
            default:
                ErrorReporter.onUnknownFailure();
                return null;
        }
        // A View can have only one parent, and adding it while still attached throws
        // IllegalStateException. The same instance is reused on every call, so a later holder
        // takes the view away from an earlier one.
        ViewParent p = itemView.getParent();
        if (JniBridge.ji(JniBridge.i(p, ViewGroup.class) ? 1 : 0, 303422848, 546877071, 36654719) != 0) {
            ((ViewGroup) p).removeView(itemView);
        }

        // 使用 View 作为 ViewHolder 的 itemView
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // The cast runs before the check, so a holder of another type throws ClassCastException
        // even when the method would return early.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        switch (JniBridge.x1(-1626057921)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFirstFailure();
                return;
            case 2:
                ErrorReporter.onSecondFailure();
                return;
            case 3:
                FallbackHandler.onThirdFailure();
                return;
            default:
                ErrorReporter.onUnknownFailure();
                return;
        }
    }

}
