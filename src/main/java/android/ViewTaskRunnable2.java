/*
 * Runs one layout action on a ChannelListFragment, chosen by taskId. 0 runs animateOvershootIn. 1
 * sets loadingView's top margin to the header height. 2 cancels the RecyclerView's start and end
 * padding for the header's row. 3 runs scheduleScrollToTop. Any other value starts the progress
 * bar's indeterminate drawable if it is Animatable. Each branch reads the fragment's views when
 * run() executes, so it acts on the layout state at that moment.
 */
package android;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ViewTaskRunnable2 implements Runnable {
    public final int taskId;
    public final ChannelListFragment owner;

    public ViewTaskRunnable2(ChannelListFragment channelListFragment, int i) {
        this.taskId = i;
        this.owner = channelListFragment;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.owner.animateOvershootIn();
                return;
            case 1:
                ChannelListFragment channel = this.owner;
                // Only bucket 0 adjusts the layout; 1 to 3 and any other value call
                // FallbackHandler or ErrorReporter.
                int bucket = JniBridge.x2(-924194346);
                if (bucket == 0) {
                    int headerHeight = channel.headerView.getHeight();
                    // A header not yet laid out reports height 0, so it is measured with the best
                    // width available. Example: before the first layout pass both list widths are
                    // 0, so a 1080-pixel display measures it at 1080.
                    if (headerHeight <= 0) {
                        int availableWidth = channel.recyclerView.getWidth();
                        if (availableWidth <= 0) {
                            availableWidth = channel.recyclerView.getMeasuredWidth();
                        }
                        if (availableWidth <= 0) {
                            availableWidth = channel.getResources().getDisplayMetrics().widthPixels;
                        }
                        channel.headerView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, ConstEncrypt.a(563273882, 1362157034)),
                                View.MeasureSpec.makeMeasureSpec(0, 0));
                        headerHeight = channel.headerView.getMeasuredHeight();
                    }
                    // Push the loading view below the header
                    ViewGroup.LayoutParams params = channel.loadingView.getLayoutParams();
                    boolean instanceMatch = JniBridge.i(params, RelativeLayout.LayoutParams.class);
                    // Only RelativeLayout params are changed; other params leave the loading view
                    // where it is.
                    if (JniBridge.ji(instanceMatch ? 1 : 0, 1775949021, 1499490138, 1609463) != 0) {
                        RelativeLayout.LayoutParams loadingParams = (RelativeLayout.LayoutParams) params;
                        // The margin is written, and setLayoutParams called, only when the jeq
                        // comparison of the current margin and header height is false.
                        if (!JniBridge.jeq(loadingParams.topMargin, headerHeight, 833395270, 1190242338, 1207897876)) {
                            loadingParams.topMargin = headerHeight;
                            channel.loadingView.setLayoutParams(loadingParams);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (bucket == 1) {
                    FallbackHandler.recover();
                    return;
                }
                if (bucket == 2) {
                    ErrorReporter.reportUnexpected();
                    return;
                } else if (bucket == 3) {
                    FallbackHandler.reset();
                    return;
                } else {
                    ErrorReporter.report();
                    return;
                }
            case 2:
                ChannelListFragment frag = this.owner;
                if (JniBridge.jo(frag.headerView, -563436801, -431363881, 142702424) == null) {
                    return;
                }
                if (JniBridge.jo(frag.recyclerView, -1362253665, -969573465, 1482354248) == null) {
                    return;
                }
                // Cancel the list padding so the header spans the full width
                int negStart = -frag.recyclerView.getPaddingStart();
                int negEnd = -frag.recyclerView.getPaddingEnd();
                View current = frag.headerView;
                int depth = 0;
                // Climbs from the header toward the list and stops at the first ancestor that has
                // RecyclerView.LayoutParams. The ConstEncrypt.a limit bounds the climb, and the
                // loop also ends when a parent is not a View.
                while (true) {
                    int maxDepth = ConstEncrypt.a(-1779158660, -1521087488);
                    boolean limit = JniBridge.jge(depth, maxDepth, -1924661044, -1074436588, 35609512);
                    if (limit) {
                        return;
                    }
                    if (JniBridge.jo(current, 1748199713, 885820811, 1818089946) == null) {
                        return;
                    }
                    ViewParent p = current.getParent();
                    // When the jac check against recyclerView holds, the loop breaks, and
                    // current's own params are adjusted after it.
                    if (JniBridge.jac(p, frag.recyclerView, -1933060616, 1128234294, -10840642)) {
                        break;
                    }
                    boolean isView = JniBridge.i(p, View.class);
                    int viewCheck = JniBridge.ji(isView ? 1 : 0, -983491906, 1650250569, -1751124857);
                    if (viewCheck == 0) {
                        return;
                    }
                    current = (View) p;
                    // depth counts the ancestors visited, and the params check below runs on each
                    // new ancestor.
                    depth++;

                    ViewGroup.LayoutParams exParams = current.getLayoutParams();
                    boolean isLayoutParams = JniBridge.i(exParams, RecyclerView.LayoutParams.class);
                    int check2 = JniBridge.ji(isLayoutParams ? 1 : 0, -21967827, -896386171, 75549400);
                    if (check2 != 0) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) exParams;
                        lp.setMarginStart(negStart);
                        lp.setMarginEnd(negEnd);
                        current.setLayoutParams(lp);
                        return;
                    }
                }
                // Reached after a break, where current is the header or an ancestor whose params
                // were already checked; the same negative margins apply if they are
                // RecyclerView.LayoutParams.
                ViewGroup.LayoutParams params = current.getLayoutParams();
                boolean isRv = JniBridge.i(params, RecyclerView.LayoutParams.class);
                int result = JniBridge.ji(isRv ? 1 : 0, -331303490, 1299235291, -1852684011);
                if (result != 0) {
                    RecyclerView.LayoutParams rvLp = (RecyclerView.LayoutParams) params;
                    rvLp.setMarginStart(negStart);
                    rvLp.setMarginEnd(negEnd);
                    current.setLayoutParams(rvLp);
                    return;
                }
                return;
            case 3:
                this.owner.scheduleScrollToTop();
                return;
            default:
                ChannelListFragment spinner = this.owner;
                // Only an Animatable drawable can be started; any other indeterminate drawable is
                // left unchanged.
                Drawable drawable = spinner.progressBar.getIndeterminateDrawable();
                boolean isAnim = JniBridge.i(drawable, Animatable.class);
                int animCheck = JniBridge.ji(isAnim ? 1 : 0, 127278014, -180858224, -1039371170);
                if (animCheck != 0) {
                    Animatable animatable = (Animatable) drawable;
                    animatable.start();
                    return;
                }
                return;
        }
    }
}
