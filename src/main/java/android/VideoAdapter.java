/*
 * A RecyclerView adapter over a list of Item2 rows. onCreateViewHolder inflates item_row into an
 * ItemViewHolder2. onBindViewHolder writes the title line and the subtitle line and attaches a
 * ClickHandler4 that carries this adapter and the row's item. Binding is broken up by JniBridge
 * status checks, and any nonzero status stops it at that point. A recycled view can then keep its
 * old subtitle after only the title has been updated.
 */
package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Objects;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    /**
     * The Function1 is stored for click handling and is not invoked anywhere in this class.
     */
    public final kotlin.jvm.functions.Function1 listener;

    public VideoAdapter(ArrayList items, kotlin.jvm.functions.Function1 listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the shared list, so any change to that list must be
        // reported to the adapter with a notify call.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int status = JniBridge.x1(-1170996537);
        // Status 1, 2 and 3 each go to their own handler, other nonzero values go to
        // reportUnexpected, and binding stops.
        if (status != 0) {
            if (1 == status) {
                FallbackHandler.onCheckFailed();
            } else if (2 == status) {
                ErrorReporter.reportCheckError();
            } else if (3 == status) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // The cast holds because every holder comes from onCreateViewHolder below.
        final ItemViewHolder2 itemViewHolder = (ItemViewHolder2) holder;
        final Item2 item = (Item2) items.get(position);
        status = JniBridge.x2(-862334692);
        if (status != 0) {
            if (1 == status) {
                FallbackHandler.onCheckFailed();
            } else if (2 == status) {
                ErrorReporter.reportCheckError();
            } else if (3 == status) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        TextView titleView = itemViewHolder.titleView;
        status = JniBridge.x2(-1481062042);
        if (status != 0) {
            if (1 == status) {
                FallbackHandler.onCheckFailed();
            } else if (2 == status) {
                ErrorReporter.reportCheckError();
            } else if (3 == status) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        String time = item.time;
        String channel = item.channel;
        status = JniBridge.x(-275392521);
        if (status != 0) {
            if (1 == status) {
                FallbackHandler.onCheckFailed();
            } else if (2 == status) {
                ErrorReporter.reportCheckError();
            } else if (3 == status) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // For time "20:00", channel "News" and version "2" the title reads "20:00 - News - 2".
        // Null fields print as "null".
        titleView.setText(time + " - " + channel + " - " + item.version);
        status = JniBridge.x1(-584520546);
        if (status != 0) {
            if (1 == status) {
                FallbackHandler.onCheckFailed();
            } else if (2 == status) {
                ErrorReporter.reportCheckError();
            } else if (3 == status) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // The subtitle puts page and summary on separate lines.
        itemViewHolder.subtitleView.setText(item.page + "\n" + item.summary);
        // Each bind installs a new listener, which replaces the one left by the view's previous
        // row.
        itemViewHolder.itemView.setOnClickListener(new ClickHandler4(4, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int status = JniBridge.x(33877612);
        if (status != 0) {
            if (1 == status) {
                FallbackHandler.onCheckFailed();
            } else if (2 == status) {
                ErrorReporter.reportCheckError();
            } else if (3 == status) {
                FallbackHandler.onCheckBlocked();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return null;
        }
        // attachToRoot is false, so the view gets the parent's layout params and RecyclerView
        // itself attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppRes.layout.item_row, parent, false);
        return new ItemViewHolder2(Objects.requireNonNull(view));
    }
}
