/*
 * Serves exactly three fixed views as pages, each inside an empty FrameLayout that a new view
 * holder creates. Binding picks the view by position, detaches it from any current parent, makes
 * it visible and adds it as the holder's only child at full size.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class ThreePageAdapter extends RecyclerView.Adapter {
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public ThreePageAdapter(View view, View view2, View view3) {
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        View view;
        // The JniBridge.ji and jeq checks on the position pick firstView or secondView; a position
        // that passes neither gets thirdView.
        if (JniBridge.ji(i, 197564756, -518257368, -629628660) == 0) {
            view = this.firstView;
        } else if (JniBridge.jeq(i, 1, -596337205, -1036614275, 786441670)) {
            view = this.secondView;
        } else {
            view = this.thirdView;
        }
        // A view may have only one parent, so it is taken out of its old holder first; otherwise
        // addView would throw IllegalStateException.
        if (JniBridge.jo(view.getParent(), -1931350187, -1334471744, 204882405) != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(View.VISIBLE);
        FrameLayout frameLayout = (FrameLayout) viewHolder.itemView;
        // Clearing first keeps exactly one page in the holder when it is rebound to a different
        // position.
        frameLayout.removeAllViews();
        // -1 is MATCH_PARENT for both width and height, so the page fills the holder.
        frameLayout.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new RecyclerView.ViewHolder(frameLayout) {
        };
    }
}
