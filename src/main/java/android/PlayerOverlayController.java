/*
 * Drives an overlay container and its panels inside a PlayerActivity. A slide offset clamped to
 * 0..2 decides which panels show and how far they move, and the collapsed flag coordinates sliding
 * the container out of view and back. The mode from modeSource picks the active input and layout.
 * Side padding of the two layouts is either set directly or animated through the single
 * paddingAnimator field. Most methods first pass an object to a bridge call and return early when
 * the result is null, and several only do their work in case 0 of a bridge switch, calling
 * IntegrityTrap or IntegrityGuard otherwise.
 */
package android;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class PlayerOverlayController {
    /**
     * Shared by all instances and used for both the container slide and the padding animation, so
     * the two motions ease the same way.
     */
    public static final AccelerateDecelerateInterpolator decelerateInterpolator = new AccelerateDecelerateInterpolator();
    public EditText codeInput;
    /**
     * The starting value comes from a ConstEncrypt call, and getDensity replaces it from the
     * activity's display metrics only while it is not positive.
     */
    public float density = ConstEncrypt.c(508872252, -1854473396);
    /**
     * Read by isPanelOpen, by resetPanelVisibility and by the slide-offset branches, which use it
     * to decide whether middlePanel is shown.
     */
    public boolean expanded;
    public FrameLayout container;
    public TextView hintView;
    /**
     * Used only when the container has not been measured yet: the fallback height is
     * ActivityColorHelper's factor for this mode times getDensity().
     */
    public int heightMode = 0;
    public PlayerActivity activity;
    public ScrollTracker scrollTracker;
    /**
     * Its getMode value is tested against 1 and 2 to pick the active input and layout, and against
     * zero in isPanelOpen.
     */
    public ModeSource modeSource;
    /**
     * Set by autoHideContainer when it slides the container away. unhideContainer and
     * resetHideFlag clear it, and each of the first two returns early when the flag is already in
     * the state it would set.
     */
    public boolean collapsed = false;
    public View footer;
    /**
     * At most one padding animation is kept here, because animatePadding cancels and drops the
     * previous one before it creates the next.
     */
    public ValueAnimator paddingAnimator;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public View topPanel;
    public View middlePanel;
    public View extraPanel;
    public TextView titleView;
    public TextView subtitleView;
    public EditText nameInput;
    /**
     * Tested in updateSlideOffset to choose between snapping the panels to their end state and
     * moving extraPanel with the offset.
     */
    public boolean useAnimation = true;
    public final Rect tempRect = new Rect();
    public final int[] locationBuffer = new int[2];

    /**
     * Changes only left and right padding to n and keeps the current top and bottom. It is the
     * immediate path, used by applyPaddingToLayouts.
     */
    public static void setHorizontalPadding(final LinearLayout layout, final int n) {
        if (JniBridge.jo(layout, 686542656, -1364969930, -1225931770) == null) {
            return;
        }
        layout.setPadding(n, layout.getPaddingTop(), n, layout.getPaddingBottom());
    }

    public final TextView getTitleView() {
        // Any non-zero result from the native check takes an integrity branch instead.
        switch (JniBridge.x(-651741472)) {
            case 0: {
                return this.titleView;
            }
            case 1: {
                IntegrityTrap.trip();
                // Callers can get null here even when titleView is set, because the integrity
                // branches all fall through to return null.
                return null;
            }
            case 2: {
                IntegrityGuard.halt();
                return null;
            }
            case 3: {
                IntegrityTrap.crash();
                return null;
            }
            default: {
                IntegrityGuard.fail();
                return null;
            }
        }
    }

    /**
     * Cancels the running container animation first, so the new slide starts from the current
     * position. autoHideContainer passes the container height to move it fully down, and
     * unhideContainer passes 0 to bring it back.
     */
    public final void animateContainerTranslation(final float n, final int n2) {
        if (JniBridge.jo(this.container, -1117312069, -1897293903, 53248378) == null) {
            return;
        }
        this.container.animate().cancel();
        this.container.animate().translationY(n).setDuration(n2).setInterpolator(PlayerOverlayController.decelerateInterpolator).start();
    }

    public final void attachScrollListener(final RecyclerView list) {
        if (JniBridge.jo(list, -558233618, 1056648197, -790423909) == null) {
            return;
        }
        if (JniBridge.jo(this.container, -2109365347, -1007704345, 1896364042) == null) {
            return;
        }
        if (JniBridge.jo(this.modeSource, 448779339, -797534915, -93619194) == null) {
            return;
        }
        if (JniBridge.jo(this.scrollTracker, 1288591026, 1079807697, 1009837331) == null) {
            return;
        }
        // A one-element array gives the listener a mutable int, starting at 0, that it can update
        // across callbacks. Each attach creates a fresh one.
        final int[] lastScrollY = {0};
        list.addOnScrollListener(new OverlayScrollListener(this, lastScrollY));
    }

    /**
     * Mode 1 gives nameInput and mode 2 gives codeInput. Any other mode, or a modeSource that
     * fails its check, gives null, so callers must handle null.
     */
    public final EditText getActiveInput() {
        if (JniBridge.jo(this.modeSource, 573626499, -13522571, -308065146) == null) {
            return null;
        }
        final int mode = this.modeSource.getMode();
        if (JniBridge.jeq(mode, 1, 1794111439, 1309335931, 340208580)) {
            return this.nameInput;
        }
        if (JniBridge.jeq(mode, 2, -275962055, -287948761, 838425198)) {
            return this.codeInput;
        }
        return null;
    }

    /**
     * Uses the same mode mapping as getActiveInput, but returns layouts: mode 1 gives topLayout,
     * mode 2 gives bottomLayout, and anything else gives null.
     */
    public final LinearLayout getActiveLayout() {
        if (JniBridge.jo(this.modeSource, -1145015546, -1050033938, 1242271384) == null) {
            return null;
        }
        final int mode = this.modeSource.getMode();
        if (JniBridge.jeq(mode, 1, -1365579367, 1565880719, -1016224410)) {
            return this.topLayout;
        }
        if (JniBridge.jeq(mode, 2, 50546937, 1208682796, 2074770597)) {
            return this.bottomLayout;
        }
        return null;
    }

    public final float getDensity() {
        // The display density is cached on first use. For example, a field value of 0 and a
        // density of 2.75 stores and returns 2.75.
        if (this.density <= 0.0f && JniBridge.jo(this.activity, 336910502, 756635343, 162509593) != null) {
            this.density = this.activity.getResources().getDisplayMetrics().density;
        }
        // If nothing positive was stored (for example, no activity yet), 1.0 is returned without
        // being cached, so a later call can still pick up the real density.
        return (this.density > 0.0f) ? this.density : 1.0f;
    }

    /**
     * Has the same guarded-accessor shape as getTitleView, but switches on x2 instead of x; only
     * case 0 returns the field.
     */
    public final EditText getNameInput() {
        switch (JniBridge.x2(559173337)) {
            case 0: {
                return this.nameInput;
            }
            case 1: {
                IntegrityTrap.trip();
                return null;
            }
            case 2: {
                IntegrityGuard.halt();
                return null;
            }
            case 3: {
                IntegrityTrap.crash();
                return null;
            }
            default: {
                IntegrityGuard.fail();
                return null;
            }
        }
    }

    /**
     * All three checks must pass: expanded must give a non-zero bridge result, modeSource must
     * pass its null check, and the mode must give zero. Because of short-circuit &&, getMode is
     * only called after modeSource has passed its check.
     */
    public final boolean isPanelOpen() {
        return JniBridge.ji(this.expanded ? 1 : 0, 1782149648, -933233592, -1832602840) != 0 && JniBridge.jo(this.modeSource, 1462919375, 278892098, 1997526013) != null && JniBridge.ji(this.modeSource.getMode(), -1280738863, 1517218409, -647647544) == 0;
    }

    public final void updateHintVisibility() {
        // The preference is read once into a local, so all three views below are decided from the
        // same value.
        final boolean wideLayout = PrefsNames.wideLayout;
        if (JniBridge.jo(this.nameInput, 2046029536, 1284730846, 96648270) != null) {
            // 0 is View.VISIBLE. nameInput and hintView take it when the test is non-zero, while
            // titleView's condition below is written the other way round.
            this.nameInput.setVisibility(JniBridge.ji(wideLayout ? 1 : 0, 931125296, -968991978, -1042039210) != 0 ? 0 : ConstEncrypt.a(9080117, 807972941));
        }
        if (JniBridge.jo(this.hintView, 171443089, -1101376672, -2067763839) != null) {
            this.hintView.setVisibility(JniBridge.ji(wideLayout ? 1 : 0, 746153169, 356004118, 165898423) != 0 ? 0 : ConstEncrypt.a(-1760572728, -1481771088));
        }
        if (JniBridge.jo(this.titleView, 773386975, -2115796535, -1621537178) != null) {
            this.titleView.setVisibility(JniBridge.ji(wideLayout ? 1 : 0, 1002217119, -107172398, -226357699) != 0 ? ConstEncrypt.a(-448933226, -710938642) : 0);
        }
    }

    /**
     * Clears collapsed only in case 0. showContainer and the visible paths of setContainerVisible
     * and updateSlideOffset call it, so that a later autoHideContainer is not skipped.
     */
    public final void resetHideFlag() {
        switch (JniBridge.x(-1055861511)) {
            case 0: {
                this.collapsed = false;
                return;
            }
            case 1: {
                IntegrityTrap.trip();
                return;
            }
            case 2: {
                IntegrityGuard.halt();
                return;
            }
            case 3: {
                IntegrityTrap.crash();
                return;
            }
            default: {
                IntegrityGuard.fail();
                return;
            }
        }
    }

    public final void setContainerVisible(final boolean b) {
        if (JniBridge.jo(this.container, -1714789752, 1201280471, -286111185) == null) {
            return;
        }
        // While a panel is open, the container gets a computed visibility whatever b is, and b
        // only decides whether translation and the hide flag are also reset.
        if (JniBridge.ji(this.isPanelOpen() ? 1 : 0, -1545738670, 1191395270, -730012444) != 0) {
            this.container.setVisibility(ConstEncrypt.a(183109396, 977812076));
            if (JniBridge.ji(b ? 1 : 0, -501032308, -353834744, 946343668) != 0) {
                this.container.setTranslationY(0.0f);
                this.resetHideFlag();
            }
        }
        else {
            if (JniBridge.ji(b ? 1 : 0, -1366620185, -1471248451, 912768298) == 0) {
                // Cancel before zeroing, or a running hide animation would keep writing
                // translationY after this reset.
                this.container.animate().cancel();
                this.container.setTranslationY(0.0f);
            }
            // Outside the open-panel case, b chooses between VISIBLE (0) and a computed
            // visibility.
            this.container.setVisibility((JniBridge.ji(b ? 1 : 0, 1131702993, -540502093, -1407270894) != 0) ? 0 : ConstEncrypt.a(437797380, 716865404));
            if (JniBridge.ji(b ? 1 : 0, 984793519, 1186397084, 1285949251) != 0) {
                this.container.setTranslationY(0.0f);
                this.resetHideFlag();
            }
        }
    }

    public final void watchLayoutChanges() {
        if (JniBridge.jo(this.activity, 195225296, 277418839, 730450167) == null) {
            return;
        }
        // The view id comes from a ConstEncrypt call, and nothing is registered if no view with
        // that id is found.
        final View viewById = this.activity.findViewById(ConstEncrypt.a(-112760476, -924363754));
        if (JniBridge.jo(viewById, -1319292203, -2126204824, 12304333) == null) {
            return;
        }
        // A one-element array, starting at 0, is shared with the listener as mutable state; each
        // call creates a new one.
        final int[] loading = { 0 };
        viewById.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, viewById, loading, 1));
    }

    // Offset is clamped to [0, 2]; each range lays the panels out differently.
    public final void updateSlideOffset(final float n) {
        if (JniBridge.jo(this.container, -906366026, 2098565661, -2075239205) == null) {
            return;
        }
        // For example, 2.7 becomes 2, -0.3 becomes 0 and 1.4 stays 1.4, so the branches below only
        // ever see values in [0, 2].
        final float max = Math.max(0.0f, Math.min(2.0f, n));
        int height;
        // A container that has not been laid out yet reports height 0. The rounded fallback sets
        // how far footer, topPanel and extraPanel travel in the partial ranges.
        if ((height = this.container.getHeight()) <= 0) {
            height = Math.round(ActivityColorHelper.getScaleFactor(this.heightMode) * this.getDensity());
        }
        // At the top end all panels are reset. The expanded test decides whether middlePanel may
        // stay visible, and the useAnimation test decides between showing everything at once and
        // only restoring the container.
        if (max >= 2.0f) {
            if (JniBridge.ji(this.expanded ? 1 : 0, 838448876, -1357773287, -1370911355) != 0) {
                // Passing true lets middlePanel follow expanded, whereas the not-expanded path
                // below passes false.
                this.resetPanelVisibility(true);
                if (JniBridge.ji(this.useAnimation ? 1 : 0, -1636650408, 2116840494, -788733178) == 0) {
                    this.updateNameVisibility();
                    if (JniBridge.jo(this.extraPanel, 273558049, 658081540, 131436629) != null) {
                        this.extraPanel.setVisibility(View.VISIBLE);
                    }
                    this.showContainer();
                    this.applyPaddingToLayouts();
                    return;
                }
                if (JniBridge.jo(this.container, 1088672724, 1337286989, 1072992233) == null) {
                    return;
                }
                this.container.setVisibility(ConstEncrypt.a(-1580556416, -1855413512));
                this.container.setTranslationY(0.0f);
                this.resetHideFlag();
            }
            else {
                // The not-expanded path runs only in case 0 of the x2 switch. Any other result
                // goes to an integrity routine and leaves the panels untouched.
                switch (JniBridge.x2(1851722783)) {
                    case 0: {
                        this.resetPanelVisibility(false);
                        if (JniBridge.ji(this.useAnimation ? 1 : 0, 425515471, 1239806151, 1612387448) == 0) {
                            this.updateNameVisibility();
                            if (JniBridge.jo(this.extraPanel, -1245692717, 1218929903, -842701492) != null) {
                                this.extraPanel.setVisibility(View.VISIBLE);
                            }
                            this.showContainer();
                            this.applyPaddingToLayouts();
                            return;
                        }
                        if (JniBridge.jo(this.container, 1073783307, 637435554, 1432150489) == null) {
                            return;
                        }
                        this.container.setVisibility(ConstEncrypt.a(-1390076177, -1652087913));
                        this.container.setTranslationY(0.0f);
                        this.resetHideFlag();
                        return;
                    }
                    case 1: {
                        IntegrityTrap.trip();
                        return;
                    }
                    case 2: {
                        IntegrityGuard.halt();
                        return;
                    }
                    case 3: {
                        IntegrityTrap.crash();
                        return;
                    }
                    default: {
                        IntegrityGuard.fail();
                        return;
                    }
                }
            }
        }
        else if (max > 1.0f) {
            // n2 is the progress past 1, so 1.5 gives 0.5. The footer factor divides it by a
            // computed constant, caps it at 1, and moves the footer down by height times that
            // factor.
            final float n2 = max - 1.0f;
            final float min = Math.min(1.0f, n2 / ConstEncrypt.c(1963187920, 2057429920));
            this.container.setVisibility(View.VISIBLE);
            if (JniBridge.jo(this.topPanel, -1766594530, 438584317, -1137338733) != null) {
                this.topPanel.setVisibility(ConstEncrypt.a(1372992695, 1634994639));
                this.topPanel.setTranslationY(0.0f);
            }
            if (JniBridge.jo(this.middlePanel, 1331035371, 718193304, 1429799683) != null) {
                this.middlePanel.setVisibility((JniBridge.ji(this.expanded ? 1 : 0, -1396447162, -1173924011, 644252259) != 0) ? 0 : ConstEncrypt.a(-1206253032, -2001193120));
                this.middlePanel.setTranslationY(0.0f);
            }
            if (JniBridge.jo(this.footer, -1783923389, -669338080, 2098460179) != null) {
                this.footer.setVisibility(View.VISIBLE);
                this.footer.setTranslationY(height * min);
            }
            this.updateHintVisibility();
            if (JniBridge.ji((this.useAnimation ? 1 : 0), 1762935657, -454843014, -1118446749) == 0) {
                // This factor is built from 1 - n2, the distance still left to 2, while the
                // footer's is built from n2, so the two panels trade off as the offset grows.
                final float min2 = Math.min(1.0f, (1.0f - n2) / ConstEncrypt.c(147074442, 124129530));
                if (JniBridge.jo(this.extraPanel, -1956075171, 601297229, -1742895776) != null) {
                    this.extraPanel.setVisibility(View.VISIBLE);
                    this.extraPanel.setTranslationY(height * min2);
                }
                this.updateNameVisibility();
                return;
            }
            if (JniBridge.jo(this.extraPanel, -838995431, 1843099321, -1870349872) != null) {
                this.extraPanel.setVisibility(ConstEncrypt.a(367126677, 625202669));
                this.extraPanel.setTranslationY(0.0f);
            }
            // Once the footer factor reaches its cap of 1, the container itself gets a computed
            // visibility and the method stops.
            if (min >= 1.0f) {
                this.container.setVisibility(ConstEncrypt.a(-1908233288, -1092577600));
                return;
            }
        }
        else if (JniBridge.ji(this.expanded ? 1 : 0, 1243087624, 1461469015, 765853999) != 0) {
            if (JniBridge.jo(this.topPanel, -710921541, -390988044, 229896511) != null) {
                this.topPanel.setTranslationY(0.0f);
            }
            if (JniBridge.jo(this.middlePanel, -1719026572, -2079175475, 758762953) != null) {
                this.middlePanel.setTranslationY(0.0f);
            }
            if (JniBridge.jo(this.extraPanel, 1334822057, 1520342371, 632515770) != null) {
                this.extraPanel.setVisibility(ConstEncrypt.a(7779469, 819235317));
                this.extraPanel.setTranslationY(0.0f);
            }
            // The endpoints are handled separately: 0 resets all panels and pins the container,
            // and 1 resets them and shows the container and footer. Only values strictly between 0
            // and 1 translate anything.
            if (max <= 0.0f) {
                this.resetPanelVisibility(true);
                if (JniBridge.jo(this.container, 497689289, 2002855600, 1516845321) != null) {
                    this.container.setVisibility(ConstEncrypt.a(462884425, 724906801));
                    this.container.setTranslationY(0.0f);
                    this.resetHideFlag();
                }
                this.applyPaddingToLayouts();
                return;
            }
            if (max >= 1.0f) {
                this.resetPanelVisibility(true);
                this.updateHintVisibility();
                if (JniBridge.jo(this.footer, 880825596, -1596548741, -1527451401) != null) {
                    this.footer.setVisibility(View.VISIBLE);
                }
                this.showContainer();
                this.applyPaddingToLayouts();
                return;
            }
            this.container.setVisibility(View.VISIBLE);
            if (JniBridge.jo(this.topPanel, -275776017, -1685126656, 1151517343) != null) {
                this.topPanel.setVisibility(ConstEncrypt.a(-632162451, -353121771));
            }
            if (JniBridge.jo(this.middlePanel, -504102111, -1257672924, 1683968373) != null) {
                this.middlePanel.setVisibility(View.VISIBLE);
            }
            if (JniBridge.jo(this.footer, -1296630785, 1829665749, -283460262) != null) {
                this.footer.setVisibility(View.VISIBLE);
            }
            this.updateHintVisibility();
            // The footer factor uses 1 - max. For example, max = 0.25 gives 0.75 divided by the
            // computed constant, capped at 1, then multiplied by the height.
            final float min3 = Math.min(1.0f, (1.0f - max) / ConstEncrypt.c(201557489, 60930177));
            if (JniBridge.jo(this.footer, -648631226, -1664029900, 1965324802) != null) {
                this.footer.setTranslationY(height * min3);
                return;
            }
        }
        else {
            // On this side topPanel and footer both move, and middlePanel and extraPanel only take
            // computed visibilities.
            if (max <= 0.0f) {
                this.resetPanelVisibility(false);
                if (JniBridge.jo(this.topPanel, -1858914864, -602012504, 2106526728) != null) {
                    this.topPanel.setVisibility(View.VISIBLE);
                }
                this.showContainer();
                this.applyPaddingToLayouts();
                return;
            }
            if (max >= 1.0f) {
                // Reaching the full-show layout at 1 depends on case 0 of the x switch, and any
                // other result leaves the panels as they were.
                switch (JniBridge.x(2097634528)) {
                    case 0: {
                        this.resetPanelVisibility(false);
                        this.updateHintVisibility();
                        if (JniBridge.jo(this.footer, 1409121003, -552747018, -1135413139) != null) {
                            this.footer.setVisibility(View.VISIBLE);
                        }
                        this.showContainer();
                        this.applyPaddingToLayouts();
                        return;
                    }
                    case 1: {
                        IntegrityTrap.trip();
                        return;
                    }
                    case 2: {
                        IntegrityGuard.halt();
                        return;
                    }
                    case 3: {
                        IntegrityTrap.crash();
                        return;
                    }
                    default: {
                        IntegrityGuard.fail();
                        return;
                    }
                }
            }
            this.container.setVisibility(View.VISIBLE);
            if (JniBridge.jo(this.middlePanel, 515159817, -165850635, -670311540) != null) {
                this.middlePanel.setVisibility(ConstEncrypt.a(1752894493, 1490628965));
            }
            if (JniBridge.jo(this.extraPanel, -1331755599, -2009127190, 134356523) != null) {
                this.extraPanel.setVisibility(ConstEncrypt.a(706478987, 448675571));
                this.extraPanel.setTranslationY(0.0f);
            }
            if (JniBridge.jo(this.topPanel, -1825884165, 654714995, -2070994184) != null) {
                this.topPanel.setVisibility(View.VISIBLE);
            }
            if (JniBridge.jo(this.footer, -71118529, 621661351, -294838040) != null) {
                this.footer.setVisibility(View.VISIBLE);
            }
            this.updateHintVisibility();
            // topPanel's factor grows with max and footer's with 1 - max. At 0.25 they use 0.25
            // and 0.75 over their divisors, each capped at 1.
            final float min4 = Math.min(1.0f, max / ConstEncrypt.c(-1987946428, -2044697292));
            final float min5 = Math.min(1.0f, (1.0f - max) / ConstEncrypt.c(123338309, 150717237));
            if (JniBridge.jo(this.topPanel, 977200426, 803661585, 628768587) != null) {
                this.topPanel.setTranslationY(height * min4);
            }
            if (JniBridge.jo(this.footer, 996626158, 791760830, 619985952) != null) {
                this.footer.setTranslationY(height * min5);
            }
        }
    }

    /**
     * Animates the left padding from its current value to n. Nothing happens when the padding
     * already equals n, so repeated calls with the same target do not restart the animation.
     */
    public final void animatePadding(final LinearLayout linearLayout, final int n) {
        if (JniBridge.jo(linearLayout, -1374511664, 1537741093, -988237435) == null) {
            return;
        }
        final int paddingLeft = linearLayout.getPaddingLeft();
        if (JniBridge.jeq(paddingLeft, n, -1301981020, -925892061, 1243047927)) {
            return;
        }
        if (JniBridge.jo(this.paddingAnimator, 362699808, 698715868, 211414924) != null) {
            // Only one padding animation runs at a time. A pending one is cancelled even if it was
            // moving the other layout, which stops that layout at whatever padding it had reached.
            this.paddingAnimator.cancel();
            this.paddingAnimator = null;
        }
        // Frame updates go to a HeightUpdateListener built with tag 6 and this layout.
        // End-of-animation handling goes to an AnimationCleanupListener that is given this
        // controller.
        this.paddingAnimator = ValueAnimator.ofInt(new int[] { paddingLeft, n });
        this.paddingAnimator.setDuration(ConstEncrypt.b(5083201972578793067L, 2142331839723702839L));
        this.paddingAnimator.setInterpolator(PlayerOverlayController.decelerateInterpolator);
        this.paddingAnimator.addUpdateListener(new HeightUpdateListener(6, linearLayout));
        this.paddingAnimator.addListener(new AnimationCleanupListener(1, this));
        this.paddingAnimator.start();
    }

    /**
     * Animated counterpart of setHorizontalPadding; only case 0 of the x switch reaches
     * animatePadding.
     */
    public final void applyPadding(final LinearLayout linearLayout, final int n) {
        switch (JniBridge.x(-1337182943)) {
            case 0: {
                this.animatePadding(linearLayout, n);
                return;
            }
            case 1: {
                IntegrityTrap.trip();
                return;
            }
            case 2: {
                IntegrityGuard.halt();
                return;
            }
            case 3: {
                IntegrityTrap.crash();
                return;
            }
            default: {
                IntegrityGuard.fail();
                return;
            }
        }
    }

    /**
     * Gives both layouts the same computed padding at once, without animation. A result of 0
     * clears their side padding.
     */
    public final void applyPaddingToLayouts() {
        final int computePadding = this.computePadding();
        setHorizontalPadding(this.topLayout, computePadding);
        setHorizontalPadding(this.bottomLayout, computePadding);
    }

    /**
     * Slides the container down by its full height, but skips this when a panel is open or the
     * container is already collapsed. Setting collapsed before the animation starts makes a second
     * call during the slide return at once.
     */
    public final void autoHideContainer() {
        if (JniBridge.ji(this.isPanelOpen() ? 1 : 0, -790489107, 1966998546, -1786892657) != 0) {
            return;
        }
        if (JniBridge.jo(this.container, 547955689, -1056456202, -787685521) == null) {
            return;
        }
        if (JniBridge.ji(this.collapsed ? 1 : 0, -1683044915, 1240084577, -488191780) != 0) {
            return;
        }
        this.collapsed = true;
        this.animateContainerTranslation(JniBridge.jo(this.container, -336361121, 2107814660, -1494022357) != null ? this.container.getHeight() : 0, ConstEncrypt.a(1151908827, 1946846819));
    }

    /**
     * Returns side padding in pixels, or 0 when there is no activity. The padding is a computed
     * base value on one outcome of the wideLayout test and 0 on the other, times getDensity(). The
     * int cast truncates, so 12.6 px becomes 12.
     */
    public final int computePadding() {
        switch (JniBridge.x(1310030892)) {
            case 0: {
                if (JniBridge.jo(this.activity, -1592256163, -530739848, 1911007573) == null) {
                    return 0;
                }
                float n = 0.0f;
                if (JniBridge.ji(PrefsNames.wideLayout ? 1 : 0, 669577061, -942266740, -795020135) != 0) {
                    n = ConstEncrypt.a(-2140500412, -1329024224);
                }
                return (int)(n * this.getDensity());
            }
            case 1: {
                IntegrityTrap.trip();
                return 0;
            }
            case 2: {
                IntegrityGuard.halt();
                return 0;
            }
            case 3: {
                IntegrityTrap.crash();
                return 0;
            }
            default: {
                IntegrityGuard.fail();
                return 0;
            }
        }
    }

    /**
     * Puts all four panels back at zero translation with computed visibilities. middlePanel alone
     * depends on the argument and takes VISIBLE (0) only when both b and expanded pass their
     * checks.
     */
    public final void resetPanelVisibility(final boolean b) {
        if (JniBridge.jo(this.topPanel, 423727444, -742721362, -94808950) != null) {
            this.topPanel.setVisibility(ConstEncrypt.a(-1085435026, -1880117738));
            this.topPanel.setTranslationY(0.0f);
        }
        if (JniBridge.jo(this.middlePanel, 433784786, -1474848496, -2123455566) != null) {
            this.middlePanel.setVisibility((JniBridge.ji(b ? 1 : 0, -862352800, -1793124538, 1764008022) != 0 && JniBridge.ji(this.expanded ? 1 : 0, 824433191, 438860797, 464100522) != 0) ? 0 : ConstEncrypt.a(-1619743729, -1344892553));
            this.middlePanel.setTranslationY(0.0f);
        }
        if (JniBridge.jo(this.footer, 2145579092, -857013096, -2085893700) != null) {
            this.footer.setVisibility(ConstEncrypt.a(1572282315, 1830101683));
            this.footer.setTranslationY(0.0f);
        }
        if (JniBridge.jo(this.extraPanel, -411603083, 1010844573, -342552168) != null) {
            this.extraPanel.setVisibility(ConstEncrypt.a(-177241068, -976373396));
            this.extraPanel.setTranslationY(0.0f);
        }
    }

    /**
     * Makes the container visible at its resting position right away and clears the hide flag, so
     * the next autoHideContainer call may slide it away again.
     */
    public final void showContainer() {
        if (JniBridge.jo(this.container, 1408293420, -865245548, -1354792504) == null) {
            return;
        }
        this.container.setVisibility(View.VISIBLE);
        this.container.setTranslationY(0.0f);
        this.resetHideFlag();
    }

    /**
     * Mirror of autoHideContainer: it acts only when collapsed is set and no panel is open, and it
     * clears the flag before sliding the container back to 0.
     */
    public final void unhideContainer() {
        if (JniBridge.ji(this.isPanelOpen() ? 1 : 0, -139492172, 1949321771, -1287785489) != 0) {
            return;
        }
        if (JniBridge.jo(this.container, -793221045, 285184785, -253376982) == null) {
            return;
        }
        if (JniBridge.ji(this.collapsed ? 1 : 0, 255017386, -1655101518, -1563927704) == 0) {
            return;
        }
        this.collapsed = false;
        this.animateContainerTranslation(0.0f, ConstEncrypt.a(1138875092, 1933829996));
    }

    /**
     * Counterpart of updateHintVisibility for codeInput and subtitleView. codeInput takes VISIBLE
     * (0) when the test is non-zero, while subtitleView takes it when the test is zero.
     */
    public final void updateNameVisibility() {
         final boolean wideLayout;
         wideLayout = PrefsNames.wideLayout;
         if (JniBridge.jo(this.codeInput, 6399527, -1885221182, -1084074603) != null) {
             this.codeInput.setVisibility((JniBridge.ji(wideLayout ? 1 : 0, -331755124, -570774061, 23150895) != 0) ? 0 : ConstEncrypt.a(-1507439980, -1769703444));
         }
         if (JniBridge.jo(this.subtitleView, 678483957, 2022961420, 1614879625) != null) {
             this.subtitleView.setVisibility((JniBridge.ji(wideLayout ? 1 : 0, -1902486273, -1147524695, 94521382) == 0) ? ConstEncrypt.a(24215015, 835928223) : 0);
         }
     }
}
