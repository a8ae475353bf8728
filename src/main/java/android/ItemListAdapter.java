/*
 * Feeds a RecyclerView from the items list, each element a DownloadItem3, as three kinds of row: a
 * header, a strip holding a title and two chips, and a detail row. getItemViewType turns each
 * item's kind into view type 2, 3 or 1, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it using mode, listener and filter. Detail rows look up an Item by the
 * row's path through the filter's target, and are styled as active when their path equals the
 * source from WatchTogetherPrefs.resolveSourceOrEmpty. Each of onBindViewHolder, addItem,
 * replaceByKey and setFilter first runs a JniBridge state call and does nothing further when it
 * returns non-zero.
 */
package android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The adapter is declared without a holder type, so onBindViewHolder tells holders apart with
 * instanceof and casts them itself.
 */
public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; every INVERTED or ACCENTED styling choice in binding reads it, so a
     * different look needs a new adapter.
     */
    public final ViewMode mode;
    /**
     * Raw list; every read casts to DownloadItem3, so any other element type fails with
     * ClassCastException when its row is typed or bound.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read only when a detail row is bound, to reach the list that findByKey searches; setFilter
     * writes it behind the state call, while a direct write to this public field skips that call.
     */
    public CallbackAdapter filter;
    /**
     * Read once per strip bind and handed to both chips' ReplyClickListener instances.
     */
    public WatchTogetherHandler listener;
    /**
     * Static, so every adapter instance shares one formatter; Locale.US keeps the output
     * independent of the device's locale settings.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
        StringEncrypt.r(new int[]{33063, 14433, 62352, 42046, 25962}, 1728340185), Locale.US);

    public ItemListAdapter(ViewMode mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemViewType(int position) {
        ItemKind kind = ((DownloadItem3) this.items.get(position)).type;
        // The result comes from JniBridge.jac calls on the item's kind: first with HEADER, which
        // gives 2, then with PROMPT and PROMPT_REPEAT, either of which gives 3; anything else
        // gives 1, the detail row.
        return JniBridge.jac(kind, ItemKind.HEADER,
            202742173, -376544222, -717635377) ? 2 :
            (JniBridge.jac(kind, ItemKind.PROMPT,
                1791041497, 478773974, 1189781631) ||
                JniBridge.jac(kind, ItemKind.PROMPT_REPEAT,
                908911518, 1399597041, 1440938271)) ? 3 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 2 only needs the header layout; holders are created without data, which is
        // filled in later by onBindViewHolder.
        if (JniBridge.jeq(viewType, 2, 79192234, 197073342, 1067795556)) {
            View header = inflater.inflate(ResIds.LayoutIds.itemHeader, parent, false);
            return new HeaderViewHolder(header);
        }
        // View type 3 has no layout file and is built in code: a vertical container holding a
        // header row above a horizontal row of two chips.
        if (JniBridge.jeq(viewType, 3, -1863227717, -566574533, 2120849904)) {
            LinearLayout container = new LinearLayout(parent.getContext());
            // 1 is LinearLayout.VERTICAL, and gravity 1 is Gravity.CENTER_HORIZONTAL.
            container.setOrientation(1);
            container.setGravity(1);

            // -1 is MATCH_PARENT, so the strip spans the list's width.
            LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams
                (-1,
                 ConstEncrypt.a(1829605673, -1571794009));
            int horizontalPadding = dpToPx(ConstEncrypt.a(551233786, 276370818),
                parent.getContext());
            // Converted from dp, e.g. 4 dp on a density-2.0 screen gives 8 px.
            int verticalPadding = dpToPx(4, parent.getContext());
            container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            container.setLayoutParams(containerLp);

            // Reuses the header layout, which is why headerText can be found inside it when the
            // holder is built below.
            View primaryRow = inflater.inflate(ResIds.LayoutIds.itemHeader, container, false);
            container.addView(primaryRow);

            LinearLayout secondaryLayout = new LinearLayout(parent.getContext());
            // 0 is LinearLayout.HORIZONTAL, placing the two chips side by side.
            secondaryLayout.setOrientation(0);
            secondaryLayout.setGravity(ConstEncrypt.a(-699664966, -420886309));
            LinearLayout.LayoutParams secondaryLp = new LinearLayout.LayoutParams
                (ConstEncrypt.a(-108611486, 920353516),
                 ConstEncrypt.a(-2059744176, 1248267998));
            // Puts 4 dp of space between the header row and the chips.
            secondaryLp.topMargin = dpToPx(4, parent.getContext());
            secondaryLayout.setLayoutParams(secondaryLp);

            // Both chips get identical layout, size, padding and click setup; only their text and,
            // at bind time, their colours differ.
            TextView[] chipViews = {
                new TextView(parent.getContext()), new TextView(parent.getContext())
            };
            int chipIndex = 0;
            // The loop keeps going while JniBridge.jge returns false for the index and the array
            // length, and the index is raised once per pass.
            while (!JniBridge.jge(chipIndex, chipViews.length,
                                  1222237680, -2134875429, -121929125)) {
                TextView chip = chipViews[chipIndex];
                LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams
                    (ConstEncrypt.a(18553851, -834217611),
                     ConstEncrypt.a(-1143329280, 1955064974));
                chipLp.setMarginEnd(dpToPx(ConstEncrypt.a(-65035769, -859988111),
                    parent.getContext()));
                chipLp.setMarginStart(dpToPx(ConstEncrypt.a(-1890726494, -1074794284),
                    parent.getContext()));
                chip.setLayoutParams(chipLp);
                chip.setTextSize(ConstEncrypt.c(-681191327, -1501043439));
                chip.setPadding(dpToPx(ConstEncrypt.a(1108821328, 1924495404),
                                parent.getContext()),
                            dpToPx(4, parent.getContext()),
                            dpToPx(ConstEncrypt.a(-159036272, -970493460),
                                parent.getContext()),
                            dpToPx(4, parent.getContext()));
                chip.setClickable(true);
                chip.setFocusable(true);
                chip.setGravity(ConstEncrypt.a(-270132069, -549182982));
                chipIndex++;
            }
            // Labels come from StringEncrypt.r and are set once here, not on every bind.
            chipViews[0].setText(StringEncrypt.r(new int[]{54627, 22822}, 1728340185));
            chipViews[1].setText(StringEncrypt.r(new int[]{58301, 18164}, 1728340185));
            secondaryLayout.addView(chipViews[0]);
            secondaryLayout.addView(chipViews[1]);
            container.addView(secondaryLayout);

            // The holder keeps direct references to the title and both chips so binding needs no
            // view lookups.
            return new StripViewHolder(container,
                                       (TextView) primaryRow.findViewById(ResIds.ViewIds.headerText),
                                       chipViews[0], chipViews[1]);
        }
        // Any view type other than 2 or 3 falls through to the detail layout.
        View detail = inflater.inflate(ResIds.LayoutIds.itemDetail, parent, false);
        return new DetailViewHolder(detail);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The state call runs before items is read, so on a non-zero result the recycled holder
        // keeps whatever it showed before.
        int guardState = JniBridge.x(-841136825);
        if (guardState != 0) {
            if (guardState == 1) {
                GuardSignals.handleStateOne();
            } else if (guardState == 2) {
                GuardFallback.handleStateTwo();
            } else if (guardState == 3) {
                GuardSignals.handleStateThree();
            } else {
                GuardFallback.handleUnknown();
            }
            return;
        }
        DownloadItem3 item = (DownloadItem3) this.items.get(position);
        if (viewHolder instanceof HeaderViewHolder) {
            TextView header = ((HeaderViewHolder) viewHolder).titleText;
            // When JniBridge.jo returns null for the title, a StringEncrypt.r result is shown in
            // its place.
            header.setText(JniBridge.jo(item.getTitle(), -2110208499, -958894834, 1950520947) == null
                ? StringEncrypt.r(new int[0], -1733362981) : item.getTitle());
            applyStyle(header, this.mode);
            return;
        }
        if (viewHolder instanceof StripViewHolder) {
            StripViewHolder strip = (StripViewHolder) viewHolder;
            // The listener is copied here, so the chips get the value it has at bind time.
            WatchTogetherHandler handler = this.listener;
            TextView secondary = strip.secondaryText;
            TextView tertiary = strip.tertiaryText;
            TextView primary = strip.primaryText;
            primary.setText(JniBridge.jo(item.getTitle(), -237053073, 416143135, -642699008) == null
                ? StringEncrypt.r(new int[0], -1529432667) : item.getTitle());
            applyStyle(primary, this.mode);

            Context context = strip.itemView.getContext();
            // The first chip's background and text colour do not depend on mode; only the second
            // chip's do.
            secondary.setBackgroundResource(ResIds.DrawableIds.secondaryChipBackground);
            secondary.setTextColor(ContextCompat.getColor(context, ResIds.ColorRes.secondaryChipText));
            tertiary.setBackgroundResource(JniBridge.jac(this.mode, ViewMode.INVERTED,
                -963784214, 1898037416, -2029114318) ?
                ResIds.DrawableIds.chipInvertedBackground : ResIds.DrawableIds.labelAccentBackground);
            tertiary.setTextColor(JniBridge.jac(this.mode, ViewMode.INVERTED,
                1331923683, -1135344581, -1013599320) ?
                ConstEncrypt.a(-120561009, 932364063) :
                ContextCompat.getColor(context, ResIds.ColorRes.mutedText));
            // The cover field decides whether the chips apply; it goes through JniBridge.jo and
            // url.isEmpty before the chips use it.
            String url = item.cover;
            boolean hasUrl = JniBridge.jo(url, 725476271, -811833215, -737954210) != null
                && JniBridge.ji(url.isEmpty() ? 1 : 0, -879256370, 1003451241, -1057303849) == 0;
            // 0 is View.VISIBLE; the other branch sets a ConstEncrypt.a value instead.
            secondary.setVisibility(JniBridge.ji(hasUrl ? 1 : 0, 1861068887, -316719606, -1286558931) != 0
                ? 0 : ConstEncrypt.a(-1428026893, -1707068277));
            tertiary.setVisibility(JniBridge.ji(hasUrl ? 1 : 0, 2077648704, 981368745, 1896490393) != 0
                ? 0 : ConstEncrypt.a(-892375815, -93499007));
            if (JniBridge.ji(hasUrl ? 1 : 0, -933324231, 947210304, -1064702199) != 0) {
                // Each chip gets its own ReplyClickListener with the same handler, item and url;
                // only the last argument, 0 or 1, differs.
                secondary.setOnClickListener(new ReplyClickListener(handler, item, url, 0));
                tertiary.setOnClickListener(new ReplyClickListener(handler, item, url, 1));
            }
            return;
        }
        // Holders of any other class are left untouched.
        if (!(viewHolder instanceof DetailViewHolder)) {
            return;
        }

        DetailViewHolder detail = (DetailViewHolder) viewHolder;
        // An item counts as active when the JniBridge checks on this source pass and it equals the
        // item's path.
        String activeUrl = WatchTogetherPrefs.resolveSourceOrEmpty();
        boolean isActive = JniBridge.jo(activeUrl, -74317257, -1891862925, 1141655860) != null
            && JniBridge.ji(activeUrl.equals(item.path) ? 1 : 0,
                            1550471194, -247571850, -1644808420) != 0;
        CallbackAdapter adapter = this.filter;
        View divider = detail.divider;
        TextView variantCount = detail.countText;
        TextView timestamp = detail.timeText;
        TextView title = detail.titleText;
        TextView state = detail.stateText;
        LinearLayout itemView = detail.rowLayout;
        Context context = itemView.getContext();

        ViewGroup.LayoutParams containerLp = itemView.getLayoutParams();
        // When the layout params pass the JniBridge.i check with RecyclerView.LayoutParams, width
        // is forced to -1 (MATCH_PARENT) and the params are set again so the new width is applied.
        if (JniBridge.ji(JniBridge.i(containerLp, RecyclerView.LayoutParams.class) ? 1 : 0,
                         2064709024, 2046130489, 843559401) != 0) {
            ((RecyclerView.LayoutParams) containerLp).width = -1;
            itemView.setLayoutParams(containerLp);
        }
        // Gravity is one of two ConstEncrypt.a values, picked by whether the row is active.
        itemView.setGravity(JniBridge.ji(isActive ? 1 : 0, -1387167644, 1988841639, -344396365) != 0
            ? ConstEncrypt.a(1171116858, 1978658383) :
            ConstEncrypt.a(-840640796, -37295209));

        // The title shows mimeType, and path when the jo call on mimeType returns null; path is
        // also the key for the lookup below.
        String displayName = item.mimeType;
        long timeMs = item.timestamp;
        String fallback = item.path;
        // timestamp goes to new Date as milliseconds since the epoch and is formatted with the
        // shared dateFormat.
        String date = dateFormat.format(new Date(timeMs));
        title.setText(JniBridge.jo(displayName, 1452998290, 1353677725, 915912831) == null
            ? fallback : displayName);
        timestamp.setText(date);
        detail.leadingView.setVisibility(JniBridge.ji(isActive ? 1 : 0, -547845712, 553882526, -822532258) != 0
            ? ConstEncrypt.a(72082734, 887740502) : 0);

        // Stays null unless findByKey finds a match; a null result takes the else branch, which
        // sets both the count and the divider to ConstEncrypt.a values.
        Item adapterItem = null;
        if (JniBridge.jo(adapter, -1931211346, -602971493, 1615417925) != null) {
            // Kind 27 means the filter's target is a WatchTogetherPanel and the list comes from
            // panel.model; every other kind means a WatchTogetherPlayerHolder and the list comes
            // from holder.host.
            switch (adapter.kind) {
                case 27:
                    WatchTogetherPanel panel = (WatchTogetherPanel) adapter.target;
                    // A second state call runs here; on non-zero the switch breaks before any
                    // lookup, so adapterItem stays null.
                    int panelState = JniBridge.x2(-230285681);
                    if (panelState != 0) {
                        if (panelState == 1) {
                            GuardSignals.handleStateOne();
                        } else if (panelState == 2) {
                            GuardFallback.handleStateTwo();
                        } else if (panelState == 3) {
                            GuardSignals.handleStateThree();
                        } else {
                            GuardFallback.handleUnknown();
                        }
                        break;
                    }
                    KeyedItemList itemList = panel.model.source;
                    if (JniBridge.jo(itemList, 281917763, -1645827321, -1115082956) != null) {
                        adapterItem = itemList.findByKey(fallback);
                    }
                    break;
                default:
                    WatchTogetherPlayerHolder holder = (WatchTogetherPlayerHolder) adapter.target;
                    itemList = holder.host.source;
                    if (JniBridge.jo(itemList, 114799910, 1174341845, 1938456707) != null) {
                        adapterItem = itemList.findByKey(fallback);
                    }
                    break;
            }
        }
        if (JniBridge.jo(adapterItem, -550518488, -985619979, 718101933) != null) {
            // Only here is the count shown, labelled through RangeTable.labelOf; the divider is
            // visible (0) when the found item is marked.
            variantCount.setText(RangeTable.labelOf(adapterItem.getVariantCount()));
            variantCount.setVisibility(View.VISIBLE);
            divider.setVisibility(JniBridge.ji(adapterItem.isMarked() ? 1 : 0,
                872404365, -707707993, -695413926) != 0 ? 0 :
                ConstEncrypt.a(-64213658, -863104994));
        } else {
            variantCount.setVisibility(ConstEncrypt.a(1952910231, 1153775343));
            divider.setVisibility(ConstEncrypt.a(-2068031618, -1273075194));
        }

        // The state label carries the item's title, with the same fallback as the header rows.
        state.setText(JniBridge.jo(item.getTitle(), 1980810249, 922095038, 1883567303) == null
            ? StringEncrypt.r(new int[0], 2074857717) : item.getTitle());
        int statusBg;
        int statusTextColor;
        // Four cases on active and inverted: active and inverted gives
        // stateActiveInvertedBackground, active only gives stateActiveBackground, inverted only
        // gives stateIdleInvertedBackground, and neither gives stateIdleBackground with mutedText;
        // the first three use -1, which as an ARGB int is opaque white.
        if (JniBridge.ji(isActive ? 1 : 0, -802579916, 330863974, -214748638) != 0
            && JniBridge.jac(this.mode, ViewMode.INVERTED,
            580886764, 1908108115, 1669789391)) {
            statusBg = ResIds.DrawableIds.stateActiveInvertedBackground;
            statusTextColor = -1;
        } else if (JniBridge.ji(isActive ? 1 : 0, 2007484507, 395608472, 1351709875) != 0) {
            statusBg = ResIds.DrawableIds.stateActiveBackground;
            statusTextColor = -1;
        } else if (JniBridge.jac(this.mode, ViewMode.INVERTED,
            -1668191209, -272556051, 1139953290)) {
            statusBg = ResIds.DrawableIds.stateIdleInvertedBackground;
            statusTextColor = -1;
        } else {
            statusBg = ResIds.DrawableIds.stateIdleBackground;
            statusTextColor = ContextCompat.getColor(context, ResIds.ColorRes.mutedText);
        }
        state.setBackgroundResource(statusBg);
        state.setTextColor(statusTextColor);
        // Title and timestamp always share one colour, picked only by whether mode is INVERTED.
        int textColor = JniBridge.jac(this.mode, ViewMode.INVERTED,
            430025343, -318736961, -1006378320) ?
            ConstEncrypt.a(-683791463, 727968022) :
            ConstEncrypt.a(250123015, -1043122194);
        title.setTextColor(textColor);
        timestamp.setTextColor(textColor);
    }

    @Override
    public final int getItemCount() {
        // A row is counted for each element of items, whatever its type.
        return this.items.size();
    }

    public final void addItem(DownloadItem3 item) {
        // Native state check: any non-zero state is handled and the call is abandoned.
        int guardState = JniBridge.x(1544425221);
        if (guardState != 0) {
            if (guardState == 1) {
                GuardSignals.handleStateOne();
            } else if (guardState == 2) {
                GuardFallback.handleStateTwo();
            } else if (guardState == 3) {
                GuardSignals.handleStateThree();
            } else {
                GuardFallback.handleUnknown();
            }
            return;
        }
        // The item is added at the end, and the position passed to notifyItemInserted is computed
        // by JniBridge.g from the new size and 1.
        this.items.add(item);
        notifyItemInserted(JniBridge.g(this.items.size(), 1));
    }

    /**
     * Replaces the first item whose getUrl equals key and refreshes only that row; with no match
     * nothing changes, and key must not be null since key.equals is called on it.
     */
    public final void replaceByKey(String key, DownloadItem3 item) {
        int guardState = JniBridge.x2(684241022);
        if (guardState != 0) {
            if (guardState == 1) {
                GuardSignals.handleStateOne();
            } else if (guardState == 2) {
                GuardFallback.handleStateTwo();
            } else if (guardState == 3) {
                GuardSignals.handleStateThree();
            } else {
                GuardFallback.handleUnknown();
            }
            return;
        }
        for (int i = 0; !JniBridge.jge(i, this.items.size(),
            746821667, 1585678573, 1117924798); i++) {

            if (JniBridge.ji(key.equals(((DownloadItem3) this.items.get(i)).getUrl()) ?
                1 : 0, 232384183, 419802007, 612266064) != 0) {

                // The early return means duplicate URLs after the first match are left as they
                // were.
                this.items.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public final void setFilter(CallbackAdapter value) {
        int guardState = JniBridge.x(-1330879480);
        if (guardState != 0) {
            if (guardState == 1) {
                GuardSignals.handleStateOne();
            } else if (guardState == 2) {
                GuardFallback.handleStateTwo();
            } else if (guardState == 3) {
                GuardSignals.handleStateThree();
            } else {
                GuardFallback.handleUnknown();
            }
            return;
        }
        // Only the field changes; rows already bound keep their variant counts until they are
        // bound again.
        this.filter = value;
    }

    public static int dpToPx(int value, Context context) {
        // Scales by screen density and rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives
        // 4.5, which rounds to 5.
        return Math.round((float) value *
            context.getResources().getDisplayMetrics().density);
    }

    public static void applyStyle(TextView label, ViewMode mode) {
        // Used for header titles and strip titles: when the JniBridge.jac call on mode and
        // ACCENTED passes, the accent background and a ConstEncrypt.a colour are used; otherwise
        // the plain background and -1, opaque white.
        if (JniBridge.jac(mode, ViewMode.ACCENTED,
            -651133344, -2007684787, 1640458845)) {
            label.setBackgroundResource(ResIds.DrawableIds.labelAccentBackground);
            label.setTextColor(ConstEncrypt.a(-1002505233, 184901382));
        } else {
            label.setBackgroundResource(ResIds.DrawableIds.labelPlainBackground);
            label.setTextColor(-1);
        }
    }
}
