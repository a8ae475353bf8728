/*
 * A vertical section that shows a title over two horizontal lists, one of days and one of the
 * events of the selected day. Both adapters are built with a reference to this view, and the view
 * keeps the days list and selectedIndex that say which day is current. refreshView reads the
 * selected day, sets the title text, shows or hides the event list and hands the day's items to
 * the event adapter. scrollToSelected moves the date list to the chosen day and retries with post
 * until the list has a width. updateSpacing recomputes the gap between date items from the
 * available width and rebinds the date adapter only when that gap changes.
 */
package com.video.view;

import android.RubberBandBinder;
import android.ErrorReporter;
import android.FallbackHandler;
import android.ClickListener2;
import android.FilmScheduleHolder;
import android.FilmScheduleEventAdapter;
import android.LayoutChangeDispatcher;
import android.ResIds;
import android.RecyclerScrollHelper;
import android.ScheduleData;
import android.HomeFeedPresenter;
import android.SpacingItemDecoration;
import android.StringBuilders;
import android.TextFormatter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FilmScheduleSectionView extends LinearLayout {

    /**
     * Filled once when the class loads. Indexes beyond 5 come from computed constants, so the
     * array length must cover them.
     */
    public static final String[] strings;

    /**
     * Extra gap in pixels between date items, where 0 means no spreading. Only updateSpacing
     * changes it, and scrollToSelected stays at the start of the list while it is positive.
     */
    public int spacing;
    /**
     * Index into days. refreshView treats a value outside 0..days.size()-1 as no selection, and
     * scrollToSelected ignores such a value.
     */
    public int selectedIndex;
    public HomeFeedPresenter callback;

    /**
     * Raw list whose entries refreshView casts to ScheduleData.DaySchedule, so it must hold only
     * that type.
     */
    public final ArrayList days = new ArrayList<>();
    /**
     * Field initializers run before the rest of the constructor body, so titleView, the lists and
     * the colors are still unset when both adapters are constructed.
     */
    public final FilmScheduleHolder dateAdapter = new FilmScheduleHolder(this);
    public final FilmScheduleEventAdapter itemAdapter = new FilmScheduleEventAdapter(this);

    public final TextView titleView;
    public final RubberBandHorizontalRecyclerView dateList;
    public final RubberBandHorizontalRecyclerView eventList;
    /**
     * Resolved once in the constructor from the theme, with a bundled color as the fallback.
     */
    public final int accentColor;
    public final int secondaryColor;
    public final int dimColor;
    /**
     * A rounded rectangle tinted with the accent at a fixed alpha. The constructor builds it but
     * does not attach it to any view.
     */
    public final GradientDrawable background;

    static {
        // The length comes from a constant and must be larger than the highest index written
        // below.
        String[] values = new String[ConstEncrypt.a(766004169, 487225009)];
        values[0] = StringEncrypt.r(new int[]{11301}, 2059504765);
        values[1] = StringEncrypt.r(new int[]{16945}, 2059504765);
        values[2] = StringEncrypt.r(new int[]{17085}, 2059504765);
        values[3] = StringEncrypt.r(new int[]{16952}, 2059504765);
        values[4] = StringEncrypt.r(new int[]{23274}, 2059504765);
        values[5] = StringEncrypt.r(new int[]{17061}, 2059504765);
        values[ConstEncrypt.a(-1224282503, -2019241201)] = StringEncrypt.r(new int[]{23900}, 2059504765);
        values[ConstEncrypt.a(-750980140, -476131677)] = StringEncrypt.r(new int[]{27092}, 2059504765);
        strings = values;
    }

    public FilmScheduleSectionView(Context context) {
        this(context, null);
    }

    public FilmScheduleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        // Lets child views draw outside their own bounds instead of being clipped by this layout.
        setClipChildren(false);

        // With attachToRoot true, the inflated views become children of this layout, so the
        // findViewById lookups below search inside it.
        LayoutInflater.from(context).inflate(ResIds.LayoutIds.filmScheduleSection, this, true);

        titleView = (TextView) findViewById(ResIds.ViewIds.scheduleTitle);

        dateList = (RubberBandHorizontalRecyclerView) findViewById(ResIds.ViewIds.scheduleDateList);

        eventList = (RubberBandHorizontalRecyclerView) findViewById(ResIds.ViewIds.scheduleEventList);

        // Both lists scroll horizontally and are not reversed, so position 0 sits at the start
        // edge.
        dateList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        eventList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        dateList.setAdapter(dateAdapter);
        eventList.setAdapter(itemAdapter);

        // Tells RecyclerView that content changes do not change the list's own size, so
        // notifyDataSetChanged does not force the parent to lay out again.
        dateList.setHasFixedSize(true);
        eventList.setHasFixedSize(true);
        // Keeps more off-screen event views ready for reuse before they are recycled.
        eventList.setItemViewCacheSize(ConstEncrypt.a(1465123406, 1744191288));

        // Both lists are attached through the same binder, each with a listener built on this
        // view.
        RubberBandBinder.attach(dateList, new ClickListener2(23, this));
        RubberBandBinder.attach(eventList, new ClickListener2(23, this));

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the gap is converted from dp to pixels for the
        // current screen density.
        dateList.addItemDecoration(new SpacingItemDecoration(
                (int) TypedValue.applyDimension(1, ConstEncrypt.c(-227411984, -2083272064), getResources().getDisplayMetrics())
        ));

        // Accent color comes from the theme attribute, falling back to the bundled color
        int accentAttr = ResIds.AttrIds.accentColor;
        int accent = ContextCompat.getColor(context, ResIds.ColorIds.accentFallback);
        TypedValue ta = new TypedValue();

        // resolveAttribute is called with resolveRefs true, so a theme reference is followed to
        // its final value before the checks below.
        if (JniBridge.ji(context.getTheme().resolveAttribute(accentAttr, ta, true) ? 1 : 0, -1667719, 1041220783, -246713178)
                != 0) {
            // A nonzero resourceId means the attribute points to a color resource, and that case
            // is checked before the inline value.
            if (JniBridge.ji(ta.resourceId, 1579671412, 365582099, 2068821271) != 0) {
                accent = ContextCompat.getColor(context, ta.resourceId);
            } else if (!JniBridge.jlt(ta.type, ConstEncrypt.a(143017298, 941914174), 770479059, 1349439628,
                    1293975087) && !JniBridge.jgt(ta.type, ConstEncrypt.a(-572645042, -310633439), -1450586082,
                    -974248976, 1556467358)) {
                // The raw data is used as the color only when its type lies within the two bounds.
                // Any other type keeps the bundled fallback.
                accent = ta.data;
            }
        }
        accentColor = accent;

        secondaryColor = ContextCompat.getColor(context, ResIds.ColorIds.secondaryText);
        dimColor = ContextCompat.getColor(context, ResIds.ColorIds.dimText);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Keeps the accent's red, green and blue values and replaces only its alpha, which gives a
        // translucent tint of the same hue.
        drawable.setColor(Color.argb(ConstEncrypt.a(-1979300091, -1163625931), Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor)));
        // The corner radius is given in dp (unit 1) and converted to pixels.
        drawable.setCornerRadius(TypedValue.applyDimension(1, ConstEncrypt.c(854388641, 1131336401), context.getResources().getDisplayMetrics()));
        background = drawable;
        dateList.addOnLayoutChangeListener(new LayoutChangeDispatcher(2, this));
    }

    /**
     * Cuts the first five characters of a non-null string that passes the length check. For a
     * ten-character input, five characters remain. A null or short input gets a fixed fallback
     * string instead.
     */
    public static String trimPrefix(String date) {
        if (JniBridge.jo(date, 1318752699, -45273521, -2089450876) != null
                && !JniBridge.jlt(date.length(), ConstEncrypt.a(-1604282887, -1866291069), 806665867, 853087768, 846173667)) {
            return date.substring(5);
        }
        return StringEncrypt.r(new int[]{3100, 46426}, 2059504765);
    }

    /**
     * Formats the current local date with Locale.US so the digits are always ASCII. Calendar.MONTH
     * is zero-based and goes through JniBridge.f with 1 before it is formatted. refreshView
     * compares the result with equals against a day's date string.
     */
    public static String formatToday() {
        Calendar calendar = Calendar.getInstance();
        String format = StringEncrypt.r(new int[]{3092, 46407, 32448, 10601, 59508, 47242, 18104, 3813, 50184, 41767, 25958,
                12255, 39350, 56220}, 2059504765);
        return String.format(Locale.US, format, calendar.get(Calendar.YEAR),
                JniBridge.f(calendar.get(Calendar.MONTH), 1), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public final void refreshView() {
        int index = this.selectedIndex;
        ScheduleData.DaySchedule selected;
        // A negative or too-large index makes selected null, and the item list below then falls
        // back to the empty list.
        if (index >= 0 && !JniBridge.jge(index, days.size(), -257327550, 1228672414, -1992864084)) {
            selected = (ScheduleData.DaySchedule) days.get(this.selectedIndex);
        } else {
            selected = null;
        }

        List items;
        if (JniBridge.jo(selected, -829853905, 255172363, -249639596) != null
                && JniBridge.jo(selected.getItems(), -1963742832, -1317225506, 187510590) != null) {
            items = selected.getItems();
        } else {
            // Collections.EMPTY_LIST is a shared immutable list, so the adapter must never add to
            // or remove from what it receives.
            items = Collections.EMPTY_LIST;
        }

        // Each nonzero state, including values above 3, goes to a handler and returns before any
        // view is changed.
        int state = JniBridge.x(1250789886);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.reportStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }

        String dateText;
        if (JniBridge.jo(selected, 482564453, 1014132481, 269683476) != null
                && JniBridge.ji(TextUtils.isEmpty(selected.getDate()) ? 1 : 0, 441562343, -1578015296, -1962742697) == 0) {
            // Only an exact string match with today's formatted date gets the fixed label. Every
            // other date is shortened by trimPrefix.
            if (JniBridge.ji(formatToday().equals(selected.getDate()) ? 1 : 0, 649352604, -332724705, -96637197) != 0) {
                dateText = StringEncrypt.r(new int[]{17147, 53394}, 2059504765);
            } else {
                dateText = trimPrefix(selected.getDate());
            }
        } else {
            // With no selection or an empty date string, the label is decoded from an empty code
            // array.
            dateText = StringEncrypt.r(new int[0], 2059504765);
        }

        int noItems = JniBridge.ji(items.isEmpty() ? 1 : 0, -1951442955, -1083951453, 74013734);
        View events = this.eventList;
        TextView title = this.titleView;
        // With no events, the title holds the date text plus a fixed suffix, or only the
        // empty-array string when there is no date. The event list visibility is then set from a
        // constant.
        if (noItems != 0) {
            String titleText;
            if (JniBridge.ji(TextUtils.isEmpty(dateText) ? 1 : 0, 2034827469, 1328069856, 113475933) != 0) {
                titleText = StringEncrypt.r(new int[0], 2059504765);
            } else {
                StringBuilder builder = StringBuilders.create(dateText);
                titleText = TextFormatter.appendDecoded(new int[]{27315, 53399, 7526, 19986}, 2059504765, builder);
            }
            title.setText(titleText);
            events.setVisibility(ConstEncrypt.a(-1627288440, -1348226576));
        } else {
            // With events, the title is built as date text, a separator, the item count and a
            // final decoded part, and the event list is shown.
            StringBuilder builder = StringBuilders.create(dateText).append(StringEncrypt.r(new int[]{27333, 53447}, 2059504765))
                    .append(items.size());
            StringBuilders.appendDecodedAndSetText(new int[]{40153}, 2059504765, builder, title);
            events.setVisibility(View.VISIBLE);
        }

        FilmScheduleEventAdapter adapter = this.itemAdapter;
        // Guards against a null list, so the adapter always gets a list object.
        adapter.items = JniBridge.jo(items, -1829272614, 790336579, -1924257047) == null ? Collections.EMPTY_LIST : items;
        // A full rebind is used because the new day's items can differ in both count and content.
        adapter.notifyDataSetChanged();
    }

    public final void scrollToSelected() {
        int index = this.selectedIndex;
        // Only a valid index and a present LinearLayoutManager lead to any scrolling.
        if (index >= 0 && JniBridge.jlt(index, days.size(), 1179219252, -396452402, -1632250486)) {
            RubberBandHorizontalRecyclerView recycler = dateList;
            LinearLayoutManager lm = (LinearLayoutManager) recycler.getLayoutManager();
            if (JniBridge.jo(lm, 365746912, -1233801273, -1826928553) != null) {
                int recyclerWidth = recycler.getWidth();
                if (recyclerWidth <= 0) {
                    // Not laid out yet, retry after layout
                    post(this::scrollToSelected);
                    return;
                }
                // Scrolls only when the inner width computed from the width and both paddings is
                // positive.
                if (JniBridge.g(recyclerWidth, recycler.getPaddingStart()) - recycler.getPaddingEnd() > 0) {
                    // With spread-out items everything fits, so stay at the start
                    if (spacing > 0) {
                        // Pins the first item flush with the start edge.
                        lm.scrollToPositionWithOffset(0, 0);
                        return;
                    }
                    // Without spacing, the list scrolls so the selected day comes into view.
                    RecyclerScrollHelper.scrollToPositionSafely(recycler, this.selectedIndex);
                }
            }
        }
    }

    /**
     * Uses the same early-return state gate as refreshView. On a wide screen
     * (smallestScreenWidthDp not below the limit), or when there are more days than the limit,
     * spacing is cleared back to 0. Otherwise spacing is derived from the width left over after a
     * fixed number of item widths.
     */
    public final void updateSpacing() {
        int state = JniBridge.x2(1350326201);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return;
                    }
                    FallbackHandler.handleStateThree();
                    return;
                }
                ErrorReporter.reportStateTwo();
                return;
            }
            FallbackHandler.handleStateOne();
            return;
        }

        boolean smallScreen = JniBridge.jlt(getResources().getConfiguration().smallestScreenWidthDp,
                ConstEncrypt.a(-1995941035, -1180015491), 1372306220, -1230143165, -675018977);
        RecyclerView.Adapter adapter = this.dateAdapter;
        if (!smallScreen) {
            // A spacing that passes the nonzero check is reset to 0, and the adapter rebinds so
            // the items close up.
            if (JniBridge.ji(spacing, -386402442, -356132401, 848303049) != 0) {
                spacing = 0;
                adapter.notifyDataSetChanged();
                return;
            }
        } else if (!JniBridge.jle(days.size(), ConstEncrypt.a(-712926509, -450648156), 1477546739, 1439847821,
                1029831182)) {
            if (JniBridge.ji(spacing, 848071247, 664429306, 632608197) != 0) {
                spacing = 0;
                adapter.notifyDataSetChanged();
                return;
            }
        } else {
            View recycler = this.dateList;
            int recyclerWidth = recycler.getWidth();
            // Before layout, getWidth is 0, so the screen width stands in for the list width.
            // Padding is then taken off through JniBridge.g and the end padding.
            int visibleWidth = JniBridge.g(recyclerWidth <= 0 ? getResources().getDisplayMetrics().widthPixels : recyclerWidth,
                    recycler.getPaddingStart()) - recycler.getPaddingEnd();
            if (visibleWidth > 0) {
                int itemWidth = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        ConstEncrypt.c(1663267184, 310463488),
                        getResources().getDisplayMetrics()
                );
                // If visibleWidth is 1000 px and the reserved items take 700 px, then 300 px
                // remain before JniBridge.j combines them with the second constant.
                int targetSpacing = JniBridge.j(visibleWidth - ConstEncrypt.a(-481428517, -739260755) * itemWidth,
                        ConstEncrypt.a(-568481235, -289433766));
                // Rebinds only for a positive value that differs from the current spacing, which
                // avoids needless notifyDataSetChanged calls on repeated layouts.
                if (targetSpacing > 0 && !JniBridge.jeq(targetSpacing, spacing, 956144536, -205796675, -68916139)) {
                    spacing = targetSpacing;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
