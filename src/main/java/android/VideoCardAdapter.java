package android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

/**
 * Binds HistoryItem2 entries to a card. Each card shows a title, a progress or episode label, a
 * platform tag, a poster image and a selection overlay driven by the owning ExpandableAdapter. An
 * item or VideoItem that fails its check leaves the recycled view untouched. A failed constant
 * check while building the progress label returns early, leaving the platform, image and overlay
 * fields from the previous binding. The overlay frame is shown only when both the owner's
 * needsRefresh and its selectedPositions entry for the holder's position pass their checks.
 */
public final class VideoCardAdapter extends AbstractItemAdapter {

    public final ExpandableAdapter owner;

    public VideoCardAdapter(ExpandableAdapter expandableAdapter) {
        this.owner = expandableAdapter;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new ItemViewHolder(ResIds.LayoutIds.uk, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        String r;
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        HistoryItem2 historyItem2 = (HistoryItem2) obj;
        if (JniBridge.jo(historyItem2, 370717682, 243879107, 674480705) != null && JniBridge.jo(historyItem2.getItem(), 1679964782, -1573931940, -156257470) != null) {
            VideoListResponse2.VideoItem video = historyItem2.getItem();
            ExpandableAdapter expandableAdapter = this.owner;
            Objects.requireNonNull(expandableAdapter);
            itemViewHolder.setGone(ResIds.ViewIds.H5, false);
            // An empty video name gets a fixed fallback text instead.
            if (JniBridge.ji(TextUtils.isEmpty(video.getVideoName()) ? 1 : 0, -1998503858, -1789242401, 756625121) == 0) {
                itemViewHolder.setText(ResIds.ViewIds.Ez, video.getVideoName());
            } else {
                itemViewHolder.setText(ResIds.ViewIds.Ez, StringEncrypt.r(new int[]{64712, 17793, 36366, 55807}, -1264958045));
            }
            Long durationValue = video.getDuration();
            Long secondsValue = video.getSeconds();
            long duration;
            // Missing duration and seconds fall back to constants, so the comparisons below never
            // unbox null.
            if (JniBridge.jo(durationValue, 634713254, 1959084469, 1639155811) == null) {
                duration = ConstEncrypt.b(-6619400740436600462L, -66687376563133438L);
            } else {
                duration = durationValue;
            }
            long seconds;
            if (JniBridge.jo(secondsValue, 186979507, -386148120, -746786517) == null) {
                seconds = ConstEncrypt.b(-7399941044235614707L, -4432071011786884227L);
            } else {
                seconds = secondsValue;
            }
            // getEpisodes is shifted up by one before it is put into either label.
            int episodes = video.getEpisodes() + 1;
            // The progress label is used only when both duration and seconds exceed their
            // thresholds; otherwise the label shows the episode number only.
            if (duration > ConstEncrypt.b(8342754125216597230L, 2951921104946985374L) && seconds > ConstEncrypt.b(-5586223601306801307L, -1636635095117441515L)) {
                // Progress is the watched fraction, for example 300 seconds of 1200 gives 0.25.
                float progress = ((float) seconds) / duration;
                // At or above the threshold a fixed label replaces the numeric one.
                if (progress >= ConstEncrypt.c(1358364076, 1596858772)) {
                    r = StringEncrypt.r(new int[]{41300, 13035, 54767}, -1264958045);
                } else {
                    // The scaled, rounded value is clamped to the range 1 to a by the min and max
                    // below, so a round of 0 is shown as 1.
                    long round = Math.round(ConstEncrypt.c(1347482930, 574277698) * progress);
                    int a = ConstEncrypt.a(-570159366, -291097623);
                    // If the upper bound a is below 1 the clamp has no valid range, so a warning
                    // is logged and binding stops here.
                    if (1 > a) {
                        ErrorReporter2.logWarning(TextFormatter.format(a, "1 > "));
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    StringBuilders.appendDecoded(new int[]{34698, 17856}, -1264958045, sb, episodes);
                    StringBuilders.appendDecoded(new int[]{64646, 54054, 36419}, -1264958045, sb, (int) Math.min(a, Math.max(round, 1L)));
                    r = TextFormatter.buildDecoded(new int[]{64643}, -1264958045, sb);
                }
            } else {
                StringBuilder sb2 = new StringBuilder();
                StringBuilders.appendDecoded(new int[]{30052, 13035, 3984, 41654, 6382}, -1264958045, sb2, episodes);
                r = TextFormatter.buildDecoded(new int[]{64646, 54054}, -1264958045, sb2);
            }
            itemViewHolder.setText(ResIds.ViewIds.VD, r);
            String platform = video.getPlatform();
            if (JniBridge.jo(platform, 1459165138, -580591123, -1153447089) != null) {
                // Trimming makes a whitespace-only platform count as empty in the check below.
                platform = platform.trim();
            }
            if (JniBridge.ji(TextUtils.isEmpty(platform) ? 1 : 0, 714509989, 1474729850, 1305617583) == 0) {
                itemViewHolder.setText(ResIds.ViewIds.lB, platform);
                itemViewHolder.setGone(ResIds.ViewIds.lB, false);
                // The zF view follows the platform tag: visible with it, otherwise set to a
                // constant visibility.
                itemViewHolder.findView(ResIds.ViewIds.zF).setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.setGone(ResIds.ViewIds.lB, true);
                itemViewHolder.findView(ResIds.ViewIds.zF).setVisibility(ConstEncrypt.a(-349297672, -611574144));
            }
            ImageView imageView = (ImageView) itemViewHolder.findView(ResIds.ViewIds.s1);
            if (JniBridge.ji(TextUtils.isEmpty(video.getPicture()) ? 1 : 0, -929995317, -389952309, 284333168) == 0) {
                GlideImageLoader.loadUrl(imageView, video.getPicture());
            } else {
                // With no picture the drawable is cleared, so a recycled view does not keep the
                // previous poster.
                imageView.setImageDrawable(null);
            }
            LayoutVisibility.updateVisibility((FrameLayout) itemViewHolder.findView(ResIds.ViewIds.k0), itemViewHolder.findView(ResIds.ViewIds.IF), video);
            FrameLayout frameLayout = (FrameLayout) itemViewHolder.findView(ResIds.ViewIds.n0);
            // When needsRefresh passes, the overlay is visible (0) for positions whose
            // selectedPositions check passes and set to a constant otherwise; without it, it
            // always gets a constant visibility.
            if (JniBridge.ji(expandableAdapter.needsRefresh ? 1 : 0, 725144264, 1643537524, 2053934028) != 0) {
                frameLayout.setVisibility(JniBridge.ji(expandableAdapter.selectedPositions.contains(Integer.valueOf(itemViewHolder.getLayoutPosition())) ? 1 : 0, -536345199, -1197041124, 1745658621) == 0 ? ConstEncrypt.a(631656990, 352612198) : 0);
                return;
            }
            frameLayout.setVisibility(ConstEncrypt.a(1399318076, 1673911108));
        }
    }
}
