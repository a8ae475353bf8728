/*
 * Drives a strip of two or three tab TextViews from a fractional scroll offset between 0 and 2.
 * updateForScrollOffset blends each tab's text colour and bold stroke according to its distance
 * from the offset, and updates the arrow and status label for the nearest tab. It then places and
 * sizes an indicator view under the text, using the first-line text positions measured in window
 * coordinates. Views, context and titleSupplier are public fields that the caller must set, and
 * most steps are skipped when one is missing. Several methods first ask JniBridge for a state and
 * return 0 or do nothing when that state is not 0.
 */
package android;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;

public final class ScrollTabAnimator {
    public NestedScrollView scrollView;
    public View container;
    public View indicator;
    public TextView firstTab;
    public TextView secondTab;
    public TextView thirdTab;
    public View leftArrow;
    public TextView statusText;
    /**
     * Read on every offset update to get the title that picks the status text; when it is absent,
     * a fixed fallback string is used.
     */
    public java.util.function.Supplier titleSupplier;
    public int selectedIndex;
    /**
     * Written only through setScrollEnabled; updateTabLabels reads it when choosing the left
     * arrow's visibility.
     */
    public boolean scrollEnabled;

    /**
     * selectedProgress is the tab's distance from position, capped at 1. At distance 0 the colour
     * is exactly the first colour argument, and at distance 1 or more it is the second. For
     * example, position 1.25 with tabIndex 1 gives 0.25, a quarter of the way from unselectedColor
     * to selectedColor. The stroke width comes from ErrorLogger.interpolate over the same
     * distance. It is applied only when the view is a BoldTextView, so a plain TextView changes
     * colour only.
     */
    public static void applyTabStyle(TextView tabView, int tabIndex, float position, int unselectedColor, int selectedColor, ArgbEvaluator colorEvaluator) {
        float close;
        float selectedProgress = Math.min(1.0f, Math.abs(position - tabIndex));
        tabView.setTextColor(((Integer) colorEvaluator.evaluate(selectedProgress, unselectedColor, selectedColor)).intValue());
        close = ErrorLogger.interpolate(1.0f, selectedProgress, ConstEncrypt.c(1708974478, 1787686861), 0.0f);
        if (JniBridge.ji(JniBridge.i(tabView, BoldTextView.class) ? 1 : 0, -1012104257, -2091942162, 1883357217) != 0) {
            ((BoldTextView) tabView).setBoldStrokeWidth(close);
        }

    }

    /**
     * Converts a dp value by multiplying it by the display density, adding a ConstEncrypt constant
     * and truncating to int. For example, at density 2.0, 12 dp becomes 24 plus that constant,
     * truncated. When the context check fails, the value is just truncated, with no scaling.
     */
    public final int dpToPx(float value) {
        if (JniBridge.jo(context, 2000833256, -525235987, -1487798411) == null) {
            return (int) value;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((value * scale) + ConstEncrypt.c(-1640337956, -1852288852));
    }

    /**
     * Returns the horizontal centre of the tab's first text line, measured from the container's
     * left padding edge. For example, an offset of 100, paddingStart 8, lineLeft 4 and a line
     * width of 60 give 100 + 8 + 4 + 30 = 142.
     */
    public final float getTextCenterX(TextView tabView, int[] containerPosition) {
        // Integrity state reported by the native bridge; anything but 0 bails out.
        int state = JniBridge.x1(898406246);
        if (state != 0) {
            if (state == 1) {
                IntegrityReport.onStateOne();
            } else if (state == 2) {
                IntegrityCheck.onStateTwo();
            } else if (state == 3) {
                IntegrityReport.onStateThree();
            } else {
                IntegrityCheck.onOtherState();
            }
            return 0.0f;
        }
        float textLineWidth2;
        float textLineLeft;
        int[] tabPosition;
        tabPosition = new int[2];
        tabView.getLocationInWindow(tabPosition);
        // The tab's and container's window x positions are combined through JniBridge.g, and then
        // the container's left padding is subtracted.
        textLineLeft = (JniBridge.g(tabPosition[0], containerPosition[0]) - container.getPaddingLeft());
        if (JniBridge.jo(tabView.getLayout(), 1097647493, -765334679, -1548807268) != null
                && tabView.getLayout().getLineCount() > 0) {
            textLineLeft = textLineLeft + tabView.getPaddingStart() + tabView.getLayout().getLineLeft(0);
            textLineWidth2 = tabView.getLayout().getLineWidth(0);
        } else {
            textLineLeft += tabView.getPaddingStart();
            textLineWidth2 = measureTextWidth(tabView);
        }
        return textLineLeft + (textLineWidth2 / 2.0f);
    }

    /**
     * Used by dpToPx for the display density and by updateForScrollOffset for colours; without it,
     * offset updates do nothing.
     */
    public Context context;

    /**
     * Each of the two views is updated only when present. statusText switches between a
     * ConstEncrypt visibility value and VISIBLE (0), based on the JniBridge.jeq test of the index
     * against 1. Its text is one of two fixed strings, chosen by a case-insensitive match of title
     * against a third fixed string.
     */
    public final void updateTabLabels(int selectedIndex, String title) {
        boolean z = JniBridge.ji(selectedIndex, 1868904750, 108047093, 1505210027) == 0;
        boolean z2 = JniBridge.jeq(selectedIndex, 1, -621581236, -1179253584, 1407669644);
        if (JniBridge.jo(this.leftArrow, 1445892500, -552269728, -1181113212) != null) {
            // The arrow shows only on the first tab while scrolling is not enabled.
            int i = JniBridge.ji(z ? 1 : 0, -1184913098, -1992948543, 13340807) != 0
                    && JniBridge.ji(this.scrollEnabled ? 1 : 0, 807232739, -1951058014, -1962250703) == 0 ? 0 : 1;
            this.leftArrow.setVisibility(JniBridge.ji(i, 1707499276, 1284869207, 435285547) != 0
                    ? ConstEncrypt.a(-1618904847, -1356642935) : 0);
        }
        if (JniBridge.jo(this.statusText, 1252615338, -1640178246, -466123680) != null) {
            this.statusText.setVisibility(JniBridge.ji(z2 ? 1 : 0, -185317032, 938737978, -207457006) == 0
                    ? ConstEncrypt.a(-773054177, -514974617) : 0);
            this.statusText.setText(JniBridge.ji(StringEncrypt.r(new int[]{14426, 33051, 19075}, -484456482).equalsIgnoreCase(title) ? 1
                    : 0, -504421239, -372987368, 948548577) != 0
                    ? StringEncrypt.r(new int[]{18655, 57298, 10597, 17281}, -484456482)
                    : StringEncrypt.r(new int[]{24370, 58564, 49459, 38580}, -484456482));
        }
    }

    /**
     * Width of the first laid-out line. Before layout, the whole text is measured with the paint
     * instead.
     */
    public final float getTextLineWidth(TextView tabView) {
        if (JniBridge.jo(tabView.getLayout(), -71447713, 2122015935, -1251700080) != null
                && tabView.getLayout().getLineCount() > 0) {
            return tabView.getLayout().getLineWidth(0);
        }
        return measureTextWidth(tabView);
    }

    /**
     * Each tab gets a ClickListener with its own action code (3, 4 or 5) wrapping its receiver. A
     * missing tab or receiver is skipped, so that tab keeps whatever listener it had before.
     */
    public final void setOnTabClickListeners(StringReceiver onZeroClick, StringReceiver onOneClick, StringReceiver onTwoClick) {
        if (JniBridge.jo(this.firstTab, -685721444, -1126113577, 1533172539) != null
                && JniBridge.jo(onZeroClick, 1175010038, 888712677, 1112779363) != null) {
            this.firstTab.setOnClickListener(new ClickListener(3, onZeroClick));
        }
        if (JniBridge.jo(this.secondTab, -1650088634, -1857386619, 1011687347) != null
                && JniBridge.jo(onOneClick, -1285056867, 1728039837, -449159056) != null) {
            this.secondTab.setOnClickListener(new ClickListener(4, onOneClick));
        }
        if (JniBridge.jo(this.thirdTab, -1327830240, -1901316077, 248835651) != null
                && JniBridge.jo(onTwoClick, 1446017186, -1796079403, -228571897) != null) {
            this.thirdTab.setOnClickListener(new ClickListener(5, onTwoClick));
        }
    }

    public final int getSelectedIndex() {
        int state = JniBridge.x2(692193456);
        if (state != 0) {
            if (state == 1) {
                IntegrityReport.onStateOne();
            } else if (state == 2) {
                IntegrityCheck.onStateTwo();
            } else if (state == 3) {
                IntegrityReport.onStateThree();
            } else {
                IntegrityCheck.onOtherState();
            }
            return 0;
        }
        return this.selectedIndex;
    }

    public final void setScrollEnabled(boolean enabled) {
        int state = JniBridge.x1(-1700701898);
        if (state != 0) {
            if (state == 1) {
                IntegrityReport.onStateOne();
            } else if (state == 2) {
                IntegrityCheck.onStateTwo();
            } else if (state == 3) {
                IntegrityReport.onStateThree();
            } else {
                IntegrityCheck.onOtherState();
            }
            return;
        }
        this.scrollEnabled = enabled;
    }

    /**
     * Called with a fractional offset such as a pager position; the steps run in this order:
     * labels, then tab styles, then the indicator. It returns early unless firstTab, secondTab and
     * context are all set. The indicator part runs only when indicator, container and context are
     * present.
     */
    public final void updateForScrollOffset(float offset) {
        float panelWidth;
        float indicatorHeight;
        if (JniBridge.jo(this.firstTab, 1866263355, -982566917, -1695424080) == null
                || JniBridge.jo(this.secondTab, -1360338979, -991776384, 1521111853) == null
                || JniBridge.jo(this.context, 1336080136, 169685245, 1964898949) == null) {
            return;
        }
        // The offset is clamped to [0, 2], so -0.3 becomes 0 and 2.7 becomes 2. nearestIndex
        // rounds half up, so 1.5 selects index 2 for the labels.
        float offset2 = Math.max(0.0f, Math.min(2.0f, offset));
        int nearestIndex = Math.round(offset2);
        String title = JniBridge.jo(this.titleSupplier, -1959193693, 1095265917, -86818642) != null
                ? (String) this.titleSupplier.get()
                : StringEncrypt.r(new int[]{14430, 33045, 19075, 7531, 56361, 36056}, -484456482);
        updateTabLabels(nearestIndex, title);
        // Both colours are resolved on every call, so a theme change shows up on the next scroll
        // update.
        int unselectedColor = CommonUtils.resolveColorAttr(this.context, ResIds.DimenRes.tabTextColor, 0);
        int selectedColor = ContextCompat.getColor(this.context, ConstEncrypt.a(-1082787359, -1898855279));
        ArgbEvaluator colorEvaluator = new ArgbEvaluator();
        applyTabStyle(this.firstTab, 0, offset2, unselectedColor, selectedColor, colorEvaluator);
        applyTabStyle(this.secondTab, 1, offset2, unselectedColor, selectedColor, colorEvaluator);
        // The third tab is optional; without it, only two tabs are restyled.
        TextView textView = this.thirdTab;
        if (JniBridge.jo(textView, -1494166747, -8504213, 1764545086) != null) {
            applyTabStyle(textView, 2, offset2, unselectedColor, selectedColor, colorEvaluator);
        }
        if (JniBridge.jo(this.indicator, 1224430442, 24577284, 2033085214) != null
                && JniBridge.jo(this.container, 352033134, -522350536, -997968858) != null
                && JniBridge.jo(this.context, -2070448384, -1282904545, 129836143) != null) {
            // Only tabs that pass the visibility check count for the indicator. If the second tab
            // is hidden, for example, index 1 of the offset maps to the third tab's position.
            ArrayList<TextView> visibleTabs = new ArrayList<>();
            TextView textView2 = this.firstTab;
            if (JniBridge.jo(textView2, -1069606081, 1509340441, -1452567722) != null
                    && JniBridge.ji(textView2.getVisibility(), 945297908, -1382297938, -1520309718) == 0) {
                visibleTabs.add(this.firstTab);
            }
            TextView textView3 = this.secondTab;
            if (JniBridge.jo(textView3, -1770975822, 1859851068, -938990594) != null
                    && JniBridge.ji(textView3.getVisibility(), 2050884598, -119879667, -1303972213) == 0) {
                visibleTabs.add(this.secondTab);
            }
            TextView textView4 = this.thirdTab;
            if (JniBridge.jo(textView4, -1560385248, 915461316, -1530101612) != null
                    && JniBridge.ji(textView4.getVisibility(), -847108763, -981419346, 950051515) == 0) {
                visibleTabs.add(this.thirdTab);
            }
            int tabCount = visibleTabs.size();
            // With no visible tab, the indicator is hidden and left where it was.
            if (JniBridge.ji(tabCount, 760350810, -967276743, -609701357) == 0) {
                this.indicator.setVisibility(View.INVISIBLE);
                return;
            }
            // The offset is clamped again to the last visible index and then split into a whole
            // part and a fraction. For example, 1.4 with three visible tabs gives leftTextIndex 1
            // and localFraction 0.4. rightTextIndex comes from JniBridge.g and JniBridge.f over
            // tabCount, leftTextIndex and 1.
            float fullTextCenterX = Math.max(0.0f, Math.min(tabCount - 1, offset2));
            int leftTextIndex = (int) Math.floor(fullTextCenterX);
            float localFraction = fullTextCenterX - leftTextIndex;
            int rightTextIndex = Math.min(JniBridge.g(tabCount, 1), JniBridge.f(leftTextIndex, 1));
            TextView leftText = visibleTabs.get(leftTextIndex);
            TextView rightText = visibleTabs.get(rightTextIndex);
            int[] containerPosition = new int[2];
            this.container.getLocationInWindow(containerPosition);
            float leftCenterX = getTextCenterX(leftText, containerPosition);
            float leftLineWidth = getTextLineWidth(leftText);
            float rawRightCenterX = getTextCenterX(rightText, containerPosition);
            float rightLineWidth = getTextLineWidth(rightText);
            float fullTextCenterX2 = rawRightCenterX;
            float leftRight = leftCenterX;
            // The right tab is not laid out yet, so estimate where its center would be.
            if (fullTextCenterX2 <= leftRight
                    || JniBridge.ji(rightText.getWidth(), -681934008, 1364300494, -1230426890) == 0) {
                // In this estimate, localFraction2 comes from JniBridge.g over the two indices.
                // For tabs 0 and 1, when both first and second tab exist, the right centre is
                // extrapolated from the distance between those two tabs' centres. In every other
                // case, a fixed dp step is added to the left centre.
                float localFraction2 = JniBridge.g(rightTextIndex, leftTextIndex);
                TextView firstTab;
                if (JniBridge.ji(leftTextIndex, -1395235624, 709407199, -1237522313) == 0
                        && JniBridge.jeq(rightTextIndex, 1, 283414879, 309685581, 842252642)
                        && JniBridge.jo(this.firstTab, 1498608877, 1048942855, 1467306138) != null) {
                    firstTab = this.firstTab;
                    if (JniBridge.jo(this.secondTab, 399713420, 422788949, 1044522665) != null) {
                        TextView firstTabRef = firstTab;
                        firstTab = this.secondTab;
                        float g = getTextCenterX(firstTabRef, containerPosition);
                        fullTextCenterX2 = leftCenterX + ((getTextCenterX(firstTab, containerPosition) - g) * localFraction2);
                        // The centre and line width are interpolated from left to right with
                        // localFraction. The indicator width is the larger of a minimum dp width
                        // and a multiple of the line width. leftMargin is the centre minus half
                        // that width, so a centre of 142 and a width of 40 give a margin of 122.
                        float centerY = ErrorLogger.interpolate(fullTextCenterX2, leftCenterX, localFraction, leftCenterX);
                        float lineWidth = ErrorLogger.interpolate(rightLineWidth, leftLineWidth, localFraction, leftLineWidth);
                        panelWidth = Math.max(dpToPx(ConstEncrypt.c(1957906707, 91321443)),
                                ConstEncrypt.c(1858339620, 1632963943) * lineWidth);
                        indicatorHeight = centerY - (panelWidth / 2.0f);
                        ViewGroup.LayoutParams layoutParams = this.indicator.getLayoutParams();
                        // The indicator moves only when its layout params are
                        // FrameLayout.LayoutParams; otherwise this update leaves it unchanged.
                        if (JniBridge.ji(JniBridge.i(layoutParams, FrameLayout.LayoutParams.class) ? 1 : 0, 1081397082,
                                -1577361564, -785535666) != 0) {
                            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
                            frameParams.width = Math.round(panelWidth);
                            frameParams.leftMargin = Math.round(indicatorHeight);
                            this.indicator.setLayoutParams(frameParams);
                            this.indicator.setVisibility(View.VISIBLE);
                            this.indicator.setAlpha(1.0f);
                            return;
                        }
                        return;
                    }
                }
                // Without the two-tab case above, the right centre is taken as the left centre
                // plus localFraction2 times a fixed dp distance.
                fullTextCenterX2 = leftCenterX + (localFraction2 * dpToPx(ConstEncrypt.c(-1403351577, -565006185)));
                float centerY2 = ErrorLogger.interpolate(fullTextCenterX2, leftCenterX, localFraction, leftCenterX);
                float lineWidth2 = ErrorLogger.interpolate(rightLineWidth, leftLineWidth, localFraction, leftLineWidth);
                panelWidth = Math.max(dpToPx(ConstEncrypt.c(1957906707, 91321443)),
                        ConstEncrypt.c(1858339620, 1632963943) * lineWidth2);
                indicatorHeight = centerY2 - (panelWidth / 2.0f);
                ViewGroup.LayoutParams layoutParams2 = this.indicator.getLayoutParams();
                if (JniBridge.ji(JniBridge.i(layoutParams2, FrameLayout.LayoutParams.class) ? 1 : 0, 1081397082,
                        -1577361564, -785535666) != 0) {
                    FrameLayout.LayoutParams frameParams2 = (FrameLayout.LayoutParams) layoutParams2;
                    frameParams2.width = Math.round(panelWidth);
                    frameParams2.leftMargin = Math.round(indicatorHeight);
                    this.indicator.setLayoutParams(frameParams2);
                    this.indicator.setVisibility(View.VISIBLE);
                    this.indicator.setAlpha(1.0f);
                    return;
                }
                return;
            }
            // Normal path: the right tab is laid out to the right of the left one, so its measured
            // centre is used directly.
            float centerY22 = ErrorLogger.interpolate(fullTextCenterX2, leftCenterX, localFraction, leftCenterX);
            float lineWidth22 = ErrorLogger.interpolate(rightLineWidth, leftLineWidth, localFraction, leftLineWidth);
            panelWidth = Math.max(dpToPx(ConstEncrypt.c(1957906707, 91321443)),
                    ConstEncrypt.c(1858339620, 1632963943) * lineWidth22);
            indicatorHeight = centerY22 - (panelWidth / 2.0f);
            ViewGroup.LayoutParams layoutParams22 = this.indicator.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(layoutParams22, FrameLayout.LayoutParams.class) ? 1 : 0, 1081397082,
                    -1577361564, -785535666) != 0) {
                FrameLayout.LayoutParams frameParams22 = (FrameLayout.LayoutParams) layoutParams22;
                frameParams22.width = Math.round(panelWidth);
                frameParams22.leftMargin = Math.round(indicatorHeight);
                this.indicator.setLayoutParams(frameParams22);
                this.indicator.setVisibility(View.VISIBLE);
                this.indicator.setAlpha(1.0f);
            }
        }
    }

    /**
     * Measures the whole text as a single run with the tab's paint. A missing view or paint
     * returns a fixed dp width instead. When getText() fails the JniBridge.jo check, the string
     * produced by StringEncrypt.r over an empty array is measured in its place.
     */
    public final float measureTextWidth(TextView tabView) {
        int state = JniBridge.x1(-610492980);
        if (state != 0) {
            if (state == 1) {
                IntegrityReport.onStateOne();
            } else if (state == 2) {
                IntegrityCheck.onStateTwo();
            } else if (state == 3) {
                IntegrityReport.onStateThree();
            } else {
                IntegrityCheck.onOtherState();
            }
            return 0.0f;
        }
        if (JniBridge.jo(tabView, 487400995, 1657723738, 1331806217) == null
                || JniBridge.jo(tabView.getPaint(), 1836511093, -949543927, -1699492340) == null) {
            return dpToPx(ConstEncrypt.c(1100815367, 822026615));
        }
        String text = JniBridge.jo(tabView.getText(), 1159465838, 761415121, 1490842575) != null
                ? tabView.getText().toString() : StringEncrypt.r(new int[0], -484456482);
        return tabView.getPaint().measureText(text);
    }
}
