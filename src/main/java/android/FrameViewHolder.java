/*
 * RecyclerView holder whose item view is a FrameLayout built here. The layout fills its parent in
 * both directions and is passed to AdCallback.prepareContainer before use.
 */
package android;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder implements Bindable  {

    public static final int TYPE = 0;

    public final FrameLayout container;

    public FrameViewHolder(ViewGroup parent) {
        super(createLayout(parent));
        // The cast holds because super received the FrameLayout built by createLayout.
        this.container = (FrameLayout) itemView;
    }

    private static FrameLayout createLayout(ViewGroup parent) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        AdCallback.prepareContainer(layout);
        return layout;
    }

}
