/*
 * Multi-type list adapter that registers seven item providers by view type and binds horizontal
 * rows of cards. bindChildren fills the child views of one row from a ScheduleSection. It uses the
 * section's VodItem list when that list is not empty, and its RuleEntry list otherwise.
 * inflateChildren creates the equal-width card slots that bindChildren later fills. Slots past the
 * end of the data stay in the row but are hidden and unhooked, so a recycled row does not show or
 * open a stale item.
 */
package android;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 按类型注册各 item provider，并把一行中的卡片绑定到对应条目。
public final class HistoryRowBinder extends MultiTypeAdapter {

    /**
     * Kept so providers and card listeners can reach it; bindChildren reads its fragment for the
     * long-click listeners.
     */
    public final HomeFeedPresenter presenter;

    public HistoryRowBinder(HomeFeedPresenter presenter) {
        super(new ArrayList<>());
        this.presenter = presenter;

        // Each provider gets this adapter as its owner, and the section, schedule and strip
        // providers also receive the presenter.
        addItemType(1, new CardListAdapter(this));
        addItemType(2, new ItemAdapterDelegate(this));
        addItemType(3, new GridItemProvider(this));
        addItemType(4, new HeaderItemProvider(this));
        addItemType(5, new SectionItemProvider(this, presenter));
        addItemType(ConstEncrypt.a(371022647, 650077761), new FilmScheduleAdapter(this, presenter));
        addItemType(ConstEncrypt.a(2124759329, 1309113430), new RecentStripAdapter(this, presenter));

        config = new AdapterConfig(27);
    }

    /**
     * Binds up to visibleCount child views of holder.itemView, which is cast to LinearLayout, from
     * the section's data. Nothing is bound unless JniBridge.x2 returns 0; any other result calls a
     * guard handler and returns. isEpisode chooses between the type-aware and plain binders for
     * vod items, and between the poster layout and the cover layout for rule entries.
     */
    public static void bindChildren(HistoryRowBinder binder, ItemViewHolder holder,
                                    ScheduleSection section, int visibleCount, boolean isEpisode) {
        int state = JniBridge.x2(1980928024);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        TamperGuard.onInvalidState();
                        return;
                    }
                    StateGuard.onCorruptState();
                    return;
                }
                TamperGuard.onUnexpectedState();
                return;
            }
            StateGuard.onBadState();
            return;
        }
        // The branch depends on whether section.vodItems is empty, with null handled as an empty
        // list. The RuleEntry branch below is used only when there are no vod items.
        List<VodPageResponse.VodItem> episodeList = section.vodItems;
        int noEpisodes = JniBridge.ji((JniBridge.jo(episodeList, -1703031581, -1628675047, 875795850) == null
                ? Collections.EMPTY_LIST : episodeList).isEmpty() ? 1 : 0, 239325792, 222183237, 870305877);
        int idx = 0;
        // 有剧集条目时按剧集绑定，否则按 RuleEntry 列表绑定
        if (noEpisodes == 0) {
            ViewGroup totalRow = (LinearLayout) holder.itemView;
            List<VodPageResponse.VodItem> episodes = section.vodItems;
            if (JniBridge.jo(episodes, -1703031581, -1628675047, 875795850) == null) {
                episodes = Collections.EMPTY_LIST;
            }
            // section.sortMode is passed on as the last argument of bindItemWithType.
            int totalCount = section.sortMode;
            for (idx = 0; !JniBridge.jge(idx, visibleCount, -1752997819, 1033098887, -1699574862); idx++) {
                View tv = totalRow.getChildAt(idx);
                // Slots missing from the row are skipped, so visibleCount may exceed the number of
                // children.
                if (JniBridge.jo(tv, 116119048, 1295378677, 2071724941) == null) continue;
                int actualIdx = idx;
                // Slots past the data are made INVISIBLE rather than GONE, so the weighted cards
                // keep their width. For example, with visibleCount 5 and 3 episodes, slots 3 and 4
                // are hidden. Their listeners and image are cleared so a recycled slot cannot open
                // or show the old item.
                if (JniBridge.jge(actualIdx, episodes.size(), -1148975650, 2111921070, -154705152)) {
                    tv.setVisibility(View.INVISIBLE);
                    tv.setOnClickListener(null);
                    tv.setOnLongClickListener(null);
                    GlideImageLoader.loadUrl((ImageView) tv.findViewById(ResIds.ViewIds.s1), null);
                    continue;
                }
                tv.setVisibility(View.VISIBLE);
                VodPageResponse.VodItem episode = episodes.get(actualIdx);
                // A fresh holder wraps the single card so the shared item binders can treat it
                // like a list row.
                ItemViewHolder epHolder = new ItemViewHolder(tv);
                if (JniBridge.ji(isEpisode ? 1 : 0, -337470610, -1468946865, 1932591185) != 0) ItemBinder2.bindItemWithType(epHolder, episode, true, totalCount);
                else ItemBinder2.bindItem(epHolder, episode, true);
                tv.setOnClickListener(new ClickHandler4(10, binder, episode));
            }
        } else {
            ViewGroup moreRow = (LinearLayout) holder.itemView;
            // The same hide-and-clear rule applies here to slots at or past the size of vodInfos.
            List<RuleEntry> vodInfos = section.vodInfos();
            for (idx = 0; !JniBridge.jge(idx, visibleCount, -694281979, 933806303, -778771286); idx++) {
                View tv = moreRow.getChildAt(idx);
                if (JniBridge.jo(tv, 1956735594, -1831717431, -690920749) == null) continue;
                if (JniBridge.jge(idx, vodInfos.size(), -857442328, 1804546806, -1748404114)) {
                    tv.setVisibility(View.INVISIBLE);
                    tv.setOnClickListener(null);
                    tv.setOnLongClickListener(null);
                    GlideImageLoader.loadUrl((ImageView) tv.findViewById(ResIds.ViewIds.s1), null);
                    continue;
                }
                tv.setVisibility(View.VISIBLE);
                RuleEntry vodInfo = vodInfos.get(idx);
                if (JniBridge.ji(isEpisode ? 1 : 0, 1739891553, -1850424711, -962438040) != 0) {
                    // A non-zero result here returns at once, so this card and all later ones keep
                    // whatever they showed before.
                    int innerState = JniBridge.x2(-1277918365);
                    if (innerState != 0) {
                        if (innerState != 1) {
                            if (innerState != 2) {
                                if (innerState != 3) {
                                    TamperGuard.onInvalidState();
                                    return;
                                }
                                StateGuard.onCorruptState();
                                return;
                            }
                            TamperGuard.onUnexpectedState();
                            return;
                        }
                        StateGuard.onBadState();
                        return;
                    }
                    ImageView img = (ImageView) tv.findViewById(ResIds.ViewIds.s1);
                    // The poster url is also given to the long-click listener, so a long press
                    // acts on the same image that was loaded.
                    String url = RuleFormatter.formatSource(vodInfo, false);
                    GlideImageLoader.loadImageDefault(img, url, ImageKind.POSTER);
                    tv.setOnLongClickListener(new ImageLongClickListener(binder.presenter.fragment, url, img));
                    TextView txtTitle = (TextView) tv.findViewById(ResIds.ViewIds.UA);
                    TextView txtSubTitle = (TextView) tv.findViewById(ResIds.ViewIds.Qz);
                    // Title and subtitle are set only when their views are found. An empty name or
                    // blurb shows a fixed StringEncrypt text instead.
                    if (JniBridge.jo(txtTitle, -289771771, -966970675, 407199928) != null) {
                        txtTitle.setText(JniBridge.ji(TextUtils.isEmpty(vodInfo.getVodName()) ? 1 : 0, -12851306, -717280309,
                                447148333) != 0 ? StringEncrypt.r(new int[0], -1420815908) : vodInfo.getVodName());
                    }
                    if (JniBridge.jo(txtSubTitle, -1893391844, 1884297450, -807991418) != null) {
                        txtSubTitle.setText(JniBridge.ji(TextUtils.isEmpty(vodInfo.getVodBlurb()) ? 1 : 0, 217072692, -448819495,
                                -647104611) != 0 ? StringEncrypt.r(new int[0], -1420815908) : vodInfo.getVodBlurb());
                    }
                    ViewTextBinder.bind(tv, vodInfo.getOverlay1(), vodInfo.getOverlay2(), vodInfo.getOverlay3());
                } else {
                    ImageView img = (ImageView) tv.findViewById(ResIds.ViewIds.s1);
                    // Non-episode cards use the cover url with the COVER image kind and a
                    // different name view.
                    String url = RuleFormatter.formatCover(vodInfo);
                    GlideImageLoader.loadImageDefault(img, url, ImageKind.COVER);
                    tv.setOnLongClickListener(new ImageLongClickListener(binder.presenter.fragment, url, img));
                    TextView txtName = (TextView) tv.findViewById(ResIds.ViewIds.Ez);
                    txtName.setText(JniBridge.ji(TextUtils.isEmpty(vodInfo.getVodName()) ? 1 : 0, -1449441935, -1867435435,
                            159926868) != 0 ? StringEncrypt.r(new int[0], -1420815908) : vodInfo.getVodName());
                    ViewTextBinder.bind(tv, vodInfo.getOverlay1(), vodInfo.getOverlay2(), vodInfo.getOverlay3());
                    // When present, the view with id H5 gets a visibility value taken from
                    // ConstEncrypt.
                    View viewed = tv.findViewById(ResIds.ViewIds.H5);
                    if (JniBridge.jo(viewed, -976914556, 2048146510, -1888258374) != null)
                        viewed.setVisibility(ConstEncrypt.a(1551660589, 1826507605));
                }
                // Each shown card gets a ClickHandler3 for its own entry, together with the
                // isEpisode flag.
                tv.setOnClickListener(new ClickHandler3(binder, vodInfo, isEpisode));
            }
        }
    }

    /**
     * Adds count copies of resId to row without attaching during inflation, so each view gets
     * LinearLayout params generated by row. Width 0 with weight 1 splits the row evenly: three
     * cards in a 900 px row get 300 px each.
     */
    public static void inflateChildren(int resId, LinearLayout row, int count) {
        LayoutInflater inflater = LayoutInflater.from(row.getContext());
        for (int index = 0; !JniBridge.jge(index, count, 574409538, 355667955, 128842177); index++) {
            View view = inflater.inflate(resId, row, false);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            row.addView(view);
        }
    }
}
