/*
 * Builds a full-width, fixed-height horizontal RubberBandHorizontalRecyclerView, fills it from a
 * RecentHotStripAdapter that is given this view, and attaches RubberBandBinder through a
 * CallbackAdapter that also gets this view. The constructor neither reads nor sets the public
 * listener field; other code assigns it.
 */
package com.video.view;

import android.CallbackAdapter;
import android.content.Context;
import android.HomeFeedPresenter;
import android.RecentHotStripAdapter;
import android.RubberBandBinder;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.video.app.utils.ConstEncrypt;

public final class RecentHotStripRowView extends FrameLayout {

    public final RecentHotStripAdapter stripAdapter;
    public HomeFeedPresenter listener;

    public RecentHotStripRowView(Context context) {
        this(context, null);
    }

    public RecentHotStripRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is laid out without clipping its children, so the list can draw past the frame's
        // bounds.
        setClipChildren(false);

        RubberBandHorizontalRecyclerView rv = new RubberBandHorizontalRecyclerView(context);
        rv.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                ConstEncrypt.a(922051152, -106389282)));
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setNestedScrollingEnabled(false);
        // With clipToPadding off, items scroll through the padding area, while the first and last
        // items rest inset by hPad and hPadEnd.
        rv.setClipToPadding(false);
        float dp = context.getResources().getDisplayMetrics().density;
        // Each inset is a dp amount scaled by screen density plus a pixel offset, truncated to
        // int.
        int hPad = (int) (ConstEncrypt.c(665828955, 1448969003) * dp
                + ConstEncrypt.c(211320713, 54149881)),
                hPadEnd = (int) (ConstEncrypt.c(677237399, 1488973799) * dp
                        + ConstEncrypt.c(-1750130231, -1743971143));
        rv.setPadding(hPad, 0, hPadEnd, 0);

        stripAdapter = new RecentHotStripAdapter(this);
        rv.setAdapter(stripAdapter);

        RubberBandBinder.attach(rv, new CallbackAdapter(15, this));

        addView(rv);
    }
}
