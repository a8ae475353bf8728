package com.video.main.view;

import android.ActionClickListener3;
import android.NavItem;
import android.TabTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * MainActivity's bottom bar: one tab per NavItem, laid out in equal widths. A tab shows its icon;
 * the selected tab also shows its title on a rounded highlight. A tap goes through
 * ActionClickListener3 kind 0, which moves the selection (animated unless the style is
 * TabTransition.INSTANT) and then calls listener with the index and the item id.
 * <p>
 * Each tab view takes its item's id, so a tab can be found by id. Badges live in badgeViews,
 * keyed by tab index, inside the tab's FrameLayout.
 */
public class AnimatedBottomBar extends LinearLayout {

    /** Kept for callers that read the bar's class constants before use. */
    public static int defaultValue;
    public static int initState;

    /** The items, in tab order. */
    public final List<NavItem> tabs = new ArrayList<>();
    /** One FrameLayout per tab, in tab order. */
    public final List<FrameLayout> tabViews = new ArrayList<>();
    /** Badge views by tab index; created by the owner on first show. */
    public final LinkedHashMap<Integer, View> badgeViews = new LinkedHashMap<>();
    /** The selected tab, or -1 before any item is set. */
    public int selectedIndex = -1;
    /** How tab changes are drawn; set through setStyle. */
    public TabTransition transitionEnabled = TabTransition.STANDARD;
    /** Called with (index, itemId) after a tap; may be null. */
    public Function2 listener;

    /** Colour of the selected tab's icon and title. */
    public int selectedColor = 0xFFFF6A3D;
    /** Colour of the other tabs' icons. */
    public int normalColor = 0xFF8A8A8A;
    /** Background of the selected tab's highlight. */
    public int highlightColor = 0x1FFF6A3D;

    public AnimatedBottomBar(Context context) {
        this(context, null);
    }

    public AnimatedBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Replaces all tabs. The first tab is selected when nothing valid was selected before.
     */
    public final void setItems(List<NavItem> items) {
        removeAllViews();
        tabs.clear();
        tabViews.clear();
        badgeViews.clear();
        tabs.addAll(items);
        for (int i = 0; i < tabs.size(); i++) {
            FrameLayout tab = buildTab(i, tabs.get(i));
            tabViews.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        if (selectedIndex < 0 || selectedIndex >= tabs.size()) {
            selectedIndex = tabs.isEmpty() ? -1 : 0;
        }
        for (int i = 0; i < tabs.size(); i++) {
            updateTab(i, i == selectedIndex, true);
        }
    }

    public final void setOnItemSelectedListener(Function2 listener) {
        this.listener = listener;
    }

    /**
     * Sets how later tab changes are drawn. The current selection is redrawn at once.
     */
    public final void setStyle(TabTransition style) {
        transitionEnabled = style != null ? style : TabTransition.STANDARD;
        for (int i = 0; i < tabs.size(); i++) {
            updateTab(i, i == selectedIndex, true);
        }
    }

    /**
     * Moves the selection without calling the listener (used when the pager moved first). An
     * index outside the tabs is ignored.
     */
    public final void setSelectedIndex(int index) {
        if (index < 0 || index >= tabs.size() || index == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = index;
        updateTab(old, false, true);
        updateTab(index, true, true);
    }

    /**
     * Content colours for the bar's current background: on a dark background (darkFactor 1) the
     * icons and titles turn light. readable 1 means the default colours read well on it.
     */
    public final void applyColors(float darkFactor, float readable) {
        if (darkFactor > 0.5f) {
            selectedColor = Color.WHITE;
            normalColor = 0xB3FFFFFF;
            highlightColor = 0x33FFFFFF;
        } else if (readable > 0.5f) {
            selectedColor = 0xFF222222;
            normalColor = 0xFF8A8A8A;
            highlightColor = 0x14000000;
        } else {
            selectedColor = 0xFFFF6A3D;
            normalColor = 0xFF8A8A8A;
            highlightColor = 0x1FFF6A3D;
        }
        for (int i = 0; i < tabs.size(); i++) {
            updateTab(i, i == selectedIndex, true);
        }
    }

    /** Draws one tab selected or not; used inside a running transition. */
    public final void setTabSelected(int index, boolean selected) {
        updateTab(index, selected, false);
    }

    /**
     * Draws one tab selected or not. An index outside the tabs is ignored. immediate is true when
     * no transition captures the change.
     */
    public final void updateTab(int index, boolean selected, boolean immediate) {
        if (index < 0 || index >= tabViews.size()) {
            return;
        }
        FrameLayout tab = tabViews.get(index);
        LinearLayout content = (LinearLayout) tab.getChildAt(0);
        ImageView icon = (ImageView) content.getChildAt(0);
        TextView title = (TextView) content.getChildAt(1);
        int color = selected ? selectedColor : normalColor;
        icon.setImageTintList(ColorStateList.valueOf(color));
        title.setTextColor(color);
        title.setVisibility(selected ? View.VISIBLE : View.GONE);
        tab.setSelected(selected);
        if (selected) {
            GradientDrawable pill = new GradientDrawable();
            pill.setCornerRadius(dpToPx(18));
            pill.setColor(highlightColor);
            content.setBackground(pill);
        } else {
            content.setBackground(null);
        }
        if (immediate) {
            tab.requestLayout();
        }
    }

    private FrameLayout buildTab(int index, NavItem item) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        tab.setId(item.itemId);
        tab.setContentDescription(item.title);
        tab.setOnClickListener(new ActionClickListener3(this, index, item, 0));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int padH = dpToPx(12);
        int padV = dpToPx(6);
        content.setPadding(padH, padV, padH, padV);

        ImageView icon = new ImageView(context);
        if (item.iconRes != 0) {
            icon.setImageResource(item.iconRes);
        }
        int size = dpToPx(24);
        content.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView title = new TextView(context);
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.setMarginStart(dpToPx(6));
        content.addView(title, titleParams);

        tab.addView(content, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tab;
    }
}
