package android;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.R;

import java.util.Locale;

/**
 * Rows of the watch-time leaderboard below the three header places. positionOffset is the rank of
 * the first row (4 when the first three entries sit in the header).
 */
public final class WatchTimeRankAdapter extends BaseListAdapter {
    public int positionOffset = 1;

    public WatchTimeRankAdapter() {
        super(new java.util.ArrayList());
    }

    /** Seconds as h:mm:ss, or m:ss under an hour. */
    public static String formatDuration(long seconds) {
        long s = Math.max(0L, seconds);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        long rest = s % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, rest);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_watch_time_rank, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        RankResponse.RankItem entry = (RankResponse.RankItem) item;
        ((TextView) holder.itemView.findViewById(R.id.rank_no)).setText(String.valueOf(position + positionOffset));
        ((TextView) holder.itemView.findViewById(R.id.rank_name)).setText(TextUtils.isEmpty(entry.name) ? "" : entry.name);
        ((TextView) holder.itemView.findViewById(R.id.rank_score)).setText(RangeTable.labelOf(entry.score));
        ((TextView) holder.itemView.findViewById(R.id.rank_time)).setText(formatDuration(entry.watchTime));
        GlideImageLoader.loadObject((ImageView) holder.itemView.findViewById(R.id.rank_avatar), entry.avatarUrl,
                ResIds.placeholder.avatar);
    }
}
