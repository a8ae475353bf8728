/*
 * RecyclerView adapter for a ranked episode list. onCreateViewHolder builds a holder only after
 * two native state checks both return 0. onBindViewHolder fills each row with an episode number,
 * thumbnail, title and title colour, score label and watch-time text, formatted by formatDuration.
 */
package android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class EpisodeListingAdapter extends BaseListAdapter {

    /**
     * Title colour used for items whose highlighted flag is set.
     */
    public static final int highlightColor = Color.parseColor("#C9A86A");

    /** Added to the adapter position to get the displayed episode number. */
    public int positionOffset = 1;

    public final int itemLayoutId;

    public EpisodeListingAdapter() {
        super(new ArrayList<>());
        this.itemLayoutId = ResIds.Layouts.lj;
    }

    /**
     * Formats a duration for display.
     */
    public static String formatDuration(long ms) {
        // Durations at or below this constant return a fixed text and skip the division.
        if (ms <= ConstEncrypt.b(6033652462342457919L, 615841703998748495L)) return StringEncrypt.r(new int[]{34970, 12748, 43113, 14601}, -309787521);
        // Adds one constant before dividing by another, and integer division drops any remainder,
        // so the result is a whole count.
        long totalMinutes = (ms + ConstEncrypt.b(6236185833503282210L, 989489889020701004L))
                / ConstEncrypt.b(-3962844898912975898L, -7912512587639488854L);
        // A count at or below this constant gets its own fixed text rather than the number.
        if (totalMinutes <= ConstEncrypt.b(8047257873173402233L, 3791367126746754825L)) return StringEncrypt.r(new int[]{34966, 12765, 64079, 65424, 63581}, -309787521);
        StringBuilder builder = new StringBuilder().append(totalMinutes);
        // Otherwise the text is the count followed by a hidden suffix.
        return TextFormatter.appendEncrypted(new int[]{34954, 25578, 28400}, -309787521, builder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
        // Only state 0 lets creation go on. States 1, 2 and 3 and any other value each go to their
        // own handler, and the method then returns null instead of a holder.
        int state = JniBridge.x1(-1615246857);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            return null;
        }
        // The second check runs only after the first returns 0, and maps its states the same way.
        int secondState = JniBridge.x(-1775048104);
        if (secondState != 0) {
            if (secondState == 1) {
                IntegrityAlarm.raise();
            } else if (secondState == 2) {
                IntegrityGuard.lock();
            } else if (secondState == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            return null;
        }
        return new ItemViewHolder(itemLayoutId, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        RankResponse.RankItem ep = (RankResponse.RankItem) item;
        // When this returns null, binding stops and leaves the row's views as they were.
        if (JniBridge.jo(ep, 903137968, -1212475641, -1295130425) == null) return;

        // Episode number based on position + offset.
        int num = positionOffset + vh.getBindingAdapterPosition();
        vh.setText(ResIds.ViewIds.RB, String.valueOf(num));

        // Thumbnail.
        GlideImageLoader.loadObject((ImageView) vh.getView(ResIds.ViewIds.j2),
                ep.avatarUrl, ResIds.Drawables.uu);

        // Title.
        TextView tvTitle = (TextView) vh.getView(ResIds.ViewIds.YA);
        // The flag passed in is 1 for an empty name. A non-zero result shows a fixed placeholder
        // in place of the name.
        tvTitle.setText(JniBridge.ji(TextUtils.isEmpty(ep.name) ? 1 : 0, 522265657, 1918001754, 1574009619) != 0
                ? StringEncrypt.r(new int[]{61940, 18484, 36679, 53153}, -309787521) : ep.name);
        tvTitle.setTextColor(JniBridge.ji(ep.highlighted ? 1 : 0, 2060099236, -48092353, -1219852053) != 0
                ? highlightColor
                : ContextCompat.getColor(getContext(), ResIds.ColorRes.ec));

        // The score is shown as the label RangeTable maps it to.
        vh.setText(ResIds.ViewIds.AA, RangeTable.labelOf(ep.score));

        // Duration.
        vh.setText(ResIds.ViewIds.Fz, formatDuration(ep.watchTime));
    }
}
