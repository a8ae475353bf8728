/*
 * Drives a pager fragment's tab strip, indicator, shadow and the main screen's bottom bar from
 * ViewPager2 page events; every piece of state it touches lives on the host PagerFragment.
 * onPageSelected selects the tab, attaches that page's fragment, and refreshes the title and the
 * bottom bar. onPageScrolled blends the current page with the page being revealed, by the
 * fractional offset, across several targets: tab highlights, indicator scale, tab-list scroll,
 * shadow colors and, under MainActivity, the bar's solid, gradient or blurred background and its
 * icon colors. onPageScrollStateChanged records the new state and, on one outcome of the state
 * check, flushes a pending page, realigns the tab list and posts a PagerTask for the current item.
 */
package android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.blurview.ShapeBlurView;
import com.video.main.MainActivity;
import com.video.main.view.AnimatedBottomBar;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerFragment host;

    public PageChangeListener(PagerFragment pagerFragment) {
        this.host = pagerFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        PagerFragment pagerFragment = this.host;
        // The state is kept on scrollHelper, the same object that later receives every page offset
        // from onPageScrolled.
        pagerFragment.scrollHelper.scrollState = i;
        pagerFragment.fragmentPaused = JniBridge.ji(i, 1977213940, -997002578, -2115425238) != 0;
        // The settling work below runs only when JniBridge.ji gives zero for the new state and the
        // pager check passes.
        if (JniBridge.ji(i, 207118103, -1628947054, -1575854091) == 0 && JniBridge.jo(pagerFragment.pager, 942548535, -1223039671, -1080689138) != null) {
            if (JniBridge.ji(pagerFragment.pendingScroll ? 1 : 0, 1846505448, -2006162957, -691981461) != 0) {
                // The pending page is dispatched before updateIndicator and the tab-list
                // realignment run, so those refreshes come after it.
                pagerFragment.dispatchPendingPage();
            }
            pagerFragment.updateIndicator();
            if (JniBridge.jo(pagerFragment.listAdapter, -2133466123, -2028148221, 929772678) != null && JniBridge.jo(pagerFragment.tabList, 1817495981, -535652483, -1125882976) != null) {
                ScrollingTextAdapter listAdapter = pagerFragment.listAdapter;
                RecyclerView tabList = pagerFragment.tabList;
                // a non-zero native check result aborts the update
                int x2 = JniBridge.x2(-689074893);
                // Each non-zero code gets its own handler: 1 goes to handleFallback, 2 to
                // reportFailure, 3 to handleUnknown, and any other value to reportUnknown.
                // Returning here also skips the PagerTask post below.
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.reportUnknown();
                                return;
                            }
                            FallbackHandler.handleUnknown();
                            return;
                        }
                        ErrorReporter.reportFailure();
                        return;
                    }
                    FallbackHandler.handleFallback();
                    return;
                }
                // Realigns the tab RecyclerView on the adapter's selectedPosition out of
                // getItemCount items. Selection goes through an ItemSelector on the adapter, and
                // forwarding goes through ScrollForwarder mode 0.
                ScrollHelper.scrollTo(listAdapter.getItemCount(), listAdapter.selectedPosition, new ItemSelector(listAdapter), null, tabList, new ScrollForwarder(listAdapter, 0));
            }
            // The current item is read now and captured by a PagerTask of mode 5. view.post queues
            // that task on the UI thread to run after this callback returns.
            int currentItem = pagerFragment.pager.getCurrentItem();
            View view = pagerFragment.pager;
            view.post(new PagerTask(pagerFragment, currentItem, 5));
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float offset, int offsetPixels) {
        PagerFragment pagerFragment = this.host;
        // getClass throws NullPointerException if the host is null, so a missing host fails here
        // before any other work.
        pagerFragment.getClass();
        // a non-zero native check result aborts the update
        int x1 = JniBridge.x1(1074678355);
        // Uses the same code-to-handler mapping as onPageScrollStateChanged; any non-zero code
        // ends this scroll update.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.handleUnknown();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.handleFallback();
            return;
        }
        // The whole update needs the tab adapter, the tab list and a context; if any check fails,
        // nothing is updated.
        if (JniBridge.jo(pagerFragment.listAdapter, 664023713, -1706300524, -1921129403) != null && JniBridge.jo(pagerFragment.tabList, -700792522, 970527873, -549328697) != null && JniBridge.jo(pagerFragment.getContext(), -658533344, -1165382862, 1385431650) != null) {
            int itemCount = pagerFragment.listAdapter.getItemCount();
            // Negative positions are skipped; the upper-bound test against itemCount goes through
            // JniBridge.jlt.
            if (i >= 0 && JniBridge.jlt(i, itemCount, -180722365, -1220182524, 1927095863)) {
                int nextPosition;
                // nextPosition is the neighbour being revealed: i + 1 when
                // ProgressMath.isVisibleAt(offset, i, itemCount) holds, otherwise i itself. In
                // that second case every "next" value below is taken from the current page.
                if (JniBridge.ji(ProgressMath.isVisibleAt(offset, i, itemCount) ? 1 : 0, -1261951242, -925325459, 1286782187) != 0) {
                    nextPosition = i + 1;
                } else {
                    nextPosition = i;
                }
                // Both previously highlighted positions are passed to updateItemHighlight with the
                // new pair before lastPosition and scrollTarget are overwritten. scrollTarget
                // becomes -1 when no neighbour is revealed.
                pagerFragment.updateItemHighlight(pagerFragment.lastPosition, i, nextPosition);
                pagerFragment.updateItemHighlight(pagerFragment.scrollTarget, i, nextPosition);
                pagerFragment.lastPosition = i;
                pagerFragment.scrollTarget = JniBridge.ji(ProgressMath.isVisibleAt(offset, i, itemCount) ? 1 : 0, 1815862826, -893692929, -1776111451) != 0 ? nextPosition : -1;
                EpisodeFragment fragment = pagerFragment.getFragment(i);
                // nextFragment is null when there is no neighbour, but getItemAt still runs for
                // nextPosition, which then equals i.
                EpisodeFragment nextFragment = JniBridge.ji(ProgressMath.isVisibleAt(offset, i, itemCount) ? 1 : 0, 1235662998, -1455385356, -800845550) != 0 ? pagerFragment.getFragment(nextPosition) : null;
                Context context = pagerFragment.getContext();
                ApiResponse2.ChannelEntry itemAt = pagerFragment.getItemAt(i);
                ApiResponse2.ChannelEntry nextItem = pagerFragment.getItemAt(nextPosition);
                int x2 = JniBridge.x2(951087021);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.reportUnknown();
                                return;
                            }
                            FallbackHandler.handleUnknown();
                            return;
                        }
                        ErrorReporter.reportFailure();
                        return;
                    }
                    FallbackHandler.handleFallback();
                    return;
                }
                // Whenever transitioning is zero, each next-side contrast and scale is copied from
                // the current side, so both ends of the blends below are the same value.
                int transitioning = ProgressMath.isVisibleAt(offset, i, itemCount) ? 1 : 0;
                float contrast = ColorUtils2.contrastFactor(itemAt);
                float nextContrast;
                if (JniBridge.ji(transitioning, 527598260, -1331709209, -1622211293) != 0) {
                    nextContrast = ColorUtils2.contrastFactor(nextItem);
                } else {
                    nextContrast = contrast;
                }
                // The current page's scale comes from PlaybackHelper.adjustScale, which is given
                // the entry, the fade alpha of its fragment and its contrast.
                float adjustScale = PlaybackHelper.adjustScale(context, itemAt, ProgressMath.fadeAlpha(fragment, itemAt), contrast);
                float adjustScale2;
                if (JniBridge.ji(transitioning, -934937431, 907143221, -822728212) != 0) {
                    adjustScale2 = PlaybackHelper.adjustScale(context, nextItem, ProgressMath.fadeAlpha(nextFragment, nextItem), nextContrast);
                } else {
                    adjustScale2 = adjustScale;
                }
                float scale = ProgressMath.lerpClamped(adjustScale, adjustScale2, offset);
                float blendedContrast = ProgressMath.lerpClamped(contrast, nextContrast, offset);
                // Background colors are resolved for both entries whether or not a neighbour is
                // revealed.
                int resolveBackgroundColor = ColorUtils2.resolveBackgroundColor(context, itemAt);
                int resolveBackgroundColor2 = ColorUtils2.resolveBackgroundColor(context, nextItem);
                float progressOrClamp = ProgressMath.progressOrClamp(adjustScale, contrast);
                float progressOrClamp2 = ProgressMath.progressOrClamp(adjustScale2, nextContrast);
                // The current page's share is one minus the clamped offset; it is passed to the
                // shadow drawable below.
                float clamp01 = 1.0f - ProgressMath.clamp01(offset);
                // currentOffset stores the blended contrast, not the raw pager offset.
                pagerFragment.currentOffset = blendedContrast;
                pagerFragment.updateIndicatorPosition(scale, false, false);
                ScrollingTextAdapter listAdapter = pagerFragment.listAdapter;
                RecyclerView tabList = pagerFragment.tabList;
                // Keeps the tab list in step with the pager's fractional position. Forwarding goes
                // through ScrollForwarder mode 1, whereas the settle path uses mode 0.
                ScrollSync.sync(tabList, i, offset, itemCount, new ScrollForwarder(listAdapter, 1));
                // The shadow drawable is still checked after ensureShadowDrawable, and apply runs
                // only if it passes.
                pagerFragment.ensureShadowDrawable();
                if (JniBridge.jo(pagerFragment.shadowDrawable, 1591732092, 2017773299, 372841727) != null) {
                    pagerFragment.shadowDrawable.apply(progressOrClamp, resolveBackgroundColor, resolveBackgroundColor2, progressOrClamp2, clamp01);
                }
                FragmentActivity activity = pagerFragment.getActivity();
                // The bottom-bar section runs only when the JniBridge.i test of the activity
                // against MainActivity.class passes, which makes the cast below valid.
                if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1093046524, 732443102, 1512873042) != 0) {
                    MainActivity mainActivity = (MainActivity) activity;
                    Context requireContext = pagerFragment.requireContext();
                    ApiResponse2.ChannelEntry fromEntry = pagerFragment.getItemAt(i);
                    ApiResponse2.ChannelEntry toEntry = pagerFragment.getItemAt(nextPosition);
                    int blending = ProgressMath.isVisibleAt(offset, i, itemCount) ? 1 : 0;
                    // Custom colors are nullable Integers. With blending zero the "to" side copies
                    // the "from" side, so lightness and shade stay at the current page's values.
                    Integer fromColor = ColorUtils2.getCustomColor(fromEntry);
                    Integer toColor;
                    if (JniBridge.ji(blending, 1893735971, -347674883, -1425750610) != 0) {
                        toColor = ColorUtils2.getCustomColor(toEntry);
                    } else {
                        toColor = fromColor;
                    }
                    float lightness = ColorUtils2.darkColorFactor(fromColor);
                    float nextLightness = JniBridge.ji(blending, 622285365, 1939240848, 1713576149) != 0 ? ColorUtils2.darkColorFactor(toColor) : lightness;
                    float shade = ColorUtils2.hasReadableContrast(requireContext, fromColor);
                    float nextShade = JniBridge.ji(blending, -2061199737, 172164514, -1077563819) != 0 ? ColorUtils2.hasReadableContrast(requireContext, toColor) : shade;
                    float blendedLightness = JniBridge.ji(blending, -794225421, 2141989816, -1616444869) != 0 ? ProgressMath.lerpClamped(lightness, nextLightness, offset) : lightness;
                    float blendedShade = JniBridge.ji(blending, -1440838248, 1774779975, -210481489) != 0 ? ProgressMath.lerpClamped(shade, nextShade, offset) : shade;
                    BarStyle barStyle;
                    // A blended style needs a revealed neighbour and an offset above zero. In that
                    // case fromColor fills the first two color slots, toColor fills the third, and
                    // the fraction is the current page's share. Otherwise a solid style with only
                    // fromColor and fraction 1.0 is used.
                    if (JniBridge.ji(blending, 1586777254, -1384659017, -1019103647) != 0 && !(offset <= 0.0F)) {
                        barStyle = new BarStyle(true, fromColor, fromColor, toColor, 1.0F - ProgressMath.clamp01(offset), blendedLightness, blendedShade);
                    } else {
                        barStyle = new BarStyle(false, fromColor, null, null, 1.0F, blendedLightness, blendedShade);
                    }
                    StringEncrypt.r(new int[]{61304, 22058, 40378, 51791, 2835}, 372520284);
                    FrameLayout container = (FrameLayout) mainActivity.barContainerLazy.getValue();
                    StringEncrypt.r(new int[]{61218, 22079, 40382, 51798, 2907, 23534, 42438, 60814, 10000, 16465,
                            34334, 52393, 31451, 14569, 60140, 46443, 32650, 14232, 45320}, 372520284);
                    AnimatedBottomBar bar = mainActivity.getBottomBar();
                    StringEncrypt.r(new int[]{61218, 22079, 40382, 51798, 2907, 23522, 42440, 60812, 10039, 16458,
                            34305, 52366, 31434, 14497, 60154, 46445, 32650, 14232, 45327, 30158}, 372520284);
                    StringEncrypt.r(new int[]{16054, 34815, 19563, 7095, 56004, 35380, 29704, 15438}, -1119460508);
                    StringEncrypt.r(new int[]{16058, 34801, 19561, 7056, 56031, 35371, 29743, 15455, 63219},
                            -1119460508);
                    StringEncrypt.r(new int[]{16062, 34796, 19580, 7049, 56021}, -1119460508);
                    StringEncrypt.r(new int[]{16055, 34800, 19534, 7059, 56025, 35382, 29700, 15487, 63206, 37271,
                            22467, 7536, 43784}, -1119460508);
                    StringEncrypt.r(new int[]{24225, 59368, 11388, 31648, 47827, 59939, 5151, 23641}, -163841975);
                    StringEncrypt.r(new int[]{24233, 59387, 11371, 31646, 47810}, -163841975);
                    StringEncrypt.r(new int[]{24237, 59366, 11390, 31623, 47816, 59964, 5176, 23624, 38628}, -163841975);
                    StringEncrypt.r(new int[]{24224, 59367, 11353, 31620, 47822, 59937, 5139, 23656, 38641, 61824,
                            14292, 32103, 51999}, -163841975);
                    // barBlended is set to match the branch taken. The solid branch paints the
                    // container with the style's single color.
                    if (JniBridge.ji(barStyle.blended ? 1 : 0, 23694379, 669817389, 371665782) == 0) {
                        mainActivity.barBlended = false;
                        ActivityColorHelper.applyBackground(container, barStyle.color);
                    } else {
                        mainActivity.barBlended = true;
                        ShapeBlurView blurView = (ShapeBlurView) container.findViewById(ResIds.id.blurView);
                        boolean blurEnabled = ActivityColorHelper.isDarkMode(container);
                        Integer startColor = barStyle.startColor;
                        int hasStart;
                        // hasStart and hasEnd are 0/1 flags recording which ends of the gradient
                        // have a color.
                        if (JniBridge.jo(startColor, -960635131, -1144292829, 1305778262) != null) {
                            hasStart = 1;
                        } else {
                            hasStart = 0;
                        }
                        Integer endColor = barStyle.endColor;
                        int hasEnd;
                        if (JniBridge.jo(endColor, 481796981, -1856969792, -1119519291) != null) {
                            hasEnd = 1;
                        } else {
                            hasEnd = 0;
                        }
                        // partial is the negation of JniBridge.jeq on the two flags, and it
                        // selects the overlay branch below.
                        int partial = !JniBridge.jeq(hasStart, hasEnd, 519769525, -2068804730, -1427522749) ? 1 : 0;
                        View overlay = container.findViewById(ResIds.id.gradientOverlay);
                        // The container background is cleared before either branch; only the
                        // two-color branch sets it directly again.
                        container.setBackground(null);
                        int startCheck = JniBridge.ji(hasStart, -1138211778, -1066585074, 1290227008);
                        float fraction = barStyle.fraction;
                        // With both ends present, the blur view gets a ConstEncrypt.a visibility
                        // and the foreground is cleared. The shared gradient from
                        // ActivityColorHelper.getInstance is then filled with both colors at
                        // weight 1.0 and the style's fraction, and set as the container
                        // background.
                        if (startCheck != 0 && JniBridge.ji(hasEnd, 1622602454, -1655380193, -851433287) != 0) {
                            if (JniBridge.jo(blurView, 783803255, 90442801, 460444214) != null) {
                                blurView.setVisibility(ConstEncrypt.a(-524788512, -803577448));
                            }
                            container.setForeground(null);
                            ActivityColorHelper.hideBlurView(container);
                            ActivityColorHelper.getInstance().apply(1.0F, startColor, endColor, 1.0F, fraction);
                            container.setBackground(ActivityColorHelper.getInstance());
                        } else {
                            // With at most one end present, the blur background is applied first,
                            // and the gradient is then drawn on the overlay view only when partial
                            // is set.
                            ActivityColorHelper.applyBlurBackground(container, blurView, blurEnabled);
                            if (JniBridge.ji(partial, 143692624, -419344950, -550247446) != 0) {
                                Object overlayRef = JniBridge.jo(overlay, 2126315094, 144018744, 1183534622);
                                int fallbackColor = 0;
                                if (overlayRef != null) {
                                    overlay.setVisibility(View.VISIBLE);
                                }
                                BlurHolder gradient = ActivityColorHelper.getInstance();
                                int start = JniBridge.jo(startColor, -861645826, -1470475859, 1415331619) != null ? startColor.intValue()
                                        : 0;
                                int end = JniBridge.jo(endColor, 1888595157, 1168438084, 93807329) != null ? endColor.intValue()
                                        : fallbackColor;
                                // A missing end is passed as color 0 with weight 0.0, and a
                                // present end with weight 1.0, so only the present color is
                                // weighted.
                                gradient.apply(JniBridge.ji(hasStart, -1738610897, 2013129104, -553569329) != 0 ? 1.0F : 0.0F, start, end,
                                        JniBridge.ji(hasEnd, -1966864318, -307290447, 1472801667) != 0 ? 1.0F : 0.0F, fraction);
                                if (JniBridge.jo(overlay, 515600156, 1317653530, 1620090486) != null) {
                                    overlay.setBackground(ActivityColorHelper.getInstance());
                                }
                            } else {
                                // When partial is not set, no gradient is drawn and hideBlurView
                                // is called on the container.
                                ActivityColorHelper.hideBlurView(container);
                            }
                        }
                    }
                    // Both background paths reach this point, so the bar's colors always follow
                    // the blended lightness and shade.
                    bar.applyColors(barStyle.lightness, barStyle.shade);
                }
                // The indicator and scrollHelper receive the raw offset and position last, after
                // all color work.
                pagerFragment.moveIndicator(offset, i);
                pagerFragment.scrollHelper.onPageScrolled(pagerFragment.tabList, i, offset, itemCount);
            }
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        PagerFragment pagerFragment = this.host;
        // Runs on every selection, separately from the scroll callbacks: the tab is selected
        // first, then the page fragment is attached, then the title and the bottom bar are
        // refreshed.
        pagerFragment.selectTab(i, false);
        pagerFragment.attachFragmentToActivity(i);
        pagerFragment.updateTitleText();
        pagerFragment.updateBottomBar();
    }
}
