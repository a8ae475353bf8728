/*
 * Adds a fixed gap to one side of an item, only in lists laid out by a horizontal
 * LinearLayoutManager. Which side depends on the layout direction. Items without an adapter
 * position, or in a list with no adapter, get no offset.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent,
                                   RecyclerView.State state) {
            // Views being removed or not yet bound report RecyclerView.NO_POSITION, and the
            // JniBridge.jeq check ends the call for them.
            int position = parent.getChildAdapterPosition(view);
            if (JniBridge.jeq(position, RecyclerView.NO_POSITION, -1827263006, -1547733751, 746907)) return;

            RecyclerView.Adapter adapter = parent.getAdapter();
            if (JniBridge.jo(adapter, 1902251850, 647696953, 1734025219) == null) return;

            // The position is compared through JniBridge.jlt against the adapter's last index,
            // itemCount - 1, before any offset is set.
            if (JniBridge.jlt(position, adapter.getItemCount() - 1, -1127568237, -749313334, 1597961001)) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so grids also pass this type
                // check. Any other layout manager gets no offset.
                if (JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0, 1078001051,
                        -722633824, -1542472885) != 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    if (JniBridge.ji(linearLayoutManager.getOrientation(), -1019161563, 1114931311,
                            -1315542726) == LinearLayoutManager.HORIZONTAL) {
                        // In a right-to-left layout the following item sits to the left, so the
                        // gap goes on the left edge. Otherwise it goes on the right.
                        if (JniBridge.jeq(parent.getLayoutDirection(), View.LAYOUT_DIRECTION_RTL, 1546021991,
                                -1936983604, -535844645)) {
                            outRect.left = spacing;
                        } else {
                            outRect.right = spacing;
                        }
                    }
                }
            }
        }
    }
