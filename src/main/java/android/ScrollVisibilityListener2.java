/*
 * On each scroll event, shows or hides the fragment's back-to-top control based on the
 * RecyclerView's vertical scroll offset.
 */
package android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ScrollVisibilityListener2 extends RecyclerView.OnScrollListener {
    public final VideoListFragment holder;

    public ScrollVisibilityListener2(final VideoListFragment fragment) {
        this.holder = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // When the jle comparison of the offset against a constant threshold is false the control
        // becomes VISIBLE; otherwise it takes a constant visibility value.
        this.holder.backToTop.setVisibility(!JniBridge.jle(recyclerView.computeVerticalScrollOffset(), ConstEncrypt.a(-360763641, -623042597), -2106343471, 1691970063, -704059218) ? View.VISIBLE : ConstEncrypt.a(1831161110, 1569157230));
    }

}
