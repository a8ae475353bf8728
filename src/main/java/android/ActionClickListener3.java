/*
 * Runs one of several click actions, chosen by kind: selecting a tab in an AnimatedBottomBar,
 * applying a track option from a TrackOverrideController, or checking one radio option in a
 * ChoiceDialogFragment list. The target, position and payload fields are untyped and are cast
 * inside each case, so the objects passed in must match the kind or onClick throws
 * ClassCastException. Each action writes state such as selectedIndex straight into fields of its
 * target object.
 */
package android;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.button.MaterialButton;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.view.AnimatedBottomBar;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * Arguments run target, position, payload, kind; the other constructor takes target, payload,
     * position, kind, so a caller must pick the overload whose order matches its arguments.
     */
    public ActionClickListener3(Object obj, int i, Object obj2, int i2) { this.kind = i2; this.target = obj; this.position = i; this.payload = obj2; }

    @Override
    public void onClick(View view) {
        int i2;
        switch (this.kind) {
            case 0: {
                AnimatedBottomBar bar = (AnimatedBottomBar) this.target;
                int index = this.position;
                NavItem tab = (NavItem) this.payload;

                // First of three status gates in this case: 0 lets the click through, 1 calls
                // FallbackHandler.handle, 2 reportFailure, 3 terminate and any other value
                // reportInvalid, and every nonzero result leaves the tab unchanged.
                int bm = JniBridge.x2(8906883);
                if (bm != 0) {
                    if (bm != 1) {
                        if (bm != 2) {
                            if (bm != 3) {
                                ErrorReporter.reportInvalid();
                            } else {
                                FallbackHandler.terminate();
                            }
                        } else {
                            ErrorReporter.reportFailure();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                } else {
                    bm = JniBridge.x(-630257259);
                    if (bm != 0) {
                        if (bm != 1) {
                            if (bm != 2) {
                                if (bm != 3) {
                                    ErrorReporter.reportInvalid();
                                } else {
                                    FallbackHandler.terminate();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        // The tab's item id is read before the last gate so it can go to the
                        // listener together with the index.
                        int id = tab.itemId;

                        bm = JniBridge.x2(-793485137);
                        if (bm != 0) {
                            if (bm != 1) {
                                if (bm != 2) {
                                    if (bm != 3) {
                                        ErrorReporter.reportInvalid();
                                    } else {
                                        FallbackHandler.terminate();
                                    }
                                } else {
                                    ErrorReporter.reportFailure();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else if (!JniBridge.jeq(bar.selectedIndex, index, 776104404, -386141327, -165959723)) {
                            // The selection only changes when index is at least 0 and passes the
                            // JniBridge.jlt check against tabs.size().
                            if (index >= 0 && JniBridge.jlt(index, bar.tabs.size(), -623747537, 1087971483, -1431747644)) {
                                // The previous index is saved before selectedIndex is overwritten
                                // so the old tab can still be deselected.
                                int oldIndex = bar.selectedIndex;
                                bar.selectedIndex = index;

                                // When the JniBridge.jac check against TabTransition.INSTANT
                                // holds, both tabs are updated through updateTab with no
                                // transition; otherwise the change is animated.
                                if (JniBridge.jac(bar.transitionEnabled, TabTransition.INSTANT, 760073357, 2139400503, 1651202250)) {
                                    bar.updateTab(oldIndex, false, true);
                                    bar.updateTab(index, true, true);
                                } else {
                                    Interpolator interpolator = PathInterpolatorCompat.create(ConstEncrypt.c(751523086, 581280947), 0.0f, ConstEncrypt.c(221894311, 64431898), 1.0f);

                                    TransitionSet set = new TransitionSet();
                                    // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the bounds
                                    // change and the fade play at the same time rather than one
                                    // after the other.
                                    set.setOrdering(0);

                                    ChangeBounds bounds = new ChangeBounds();
                                    bounds.setInterpolator(interpolator);
                                    set.addTransition(bounds);

                                    Fade fade = new Fade();
                                    fade.setInterpolator(interpolator);
                                    set.addTransition(fade);

                                    long durationKey1;
                                    long durationKey2;
                                    // The duration comes from one of two ConstEncrypt key pairs,
                                    // picked by whether the bar's transition setting matches
                                    // ALTERNATE.
                                    if (JniBridge.jac(bar.transitionEnabled, TabTransition.ALTERNATE, 1915227407, -915263408, -1946681297)) {
                                        durationKey1 = -550973035956623950L;
                                        durationKey2 = -6671323328778692134L;
                                    } else {
                                        durationKey1 = -9219870078171725397L;
                                        durationKey2 = -2649155389669475295L;
                                    }
                                    set.setDuration(ConstEncrypt.b(durationKey1, durationKey2));
                                    set.setInterpolator(interpolator);

                                    // beginDelayedTransition has to come before the setTabSelected
                                    // calls: it records the current layout and animates the
                                    // changes they make, so in the reverse order the tabs would
                                    // switch without animation.
                                    TransitionManager.beginDelayedTransition(bar, set);
                                    bar.setTabSelected(oldIndex, false);
                                    bar.setTabSelected(index, true);
                                }
                            }

                            // This call sits after the range-checked block, so it runs whenever
                            // the selection check above passed, whether or not the index was in
                            // range; a null listener is skipped.
                            kotlin.jvm.functions.Function2 listener = bar.listener;
                            if (JniBridge.jo(listener, 1125697607, -95464420, -1980391125) != null) {
                                listener.invoke(index, id);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // An in-range position records the choice, pushes it to the player's track
                // selector and may start a title search; the payload runnable runs last in every
                // case, including an out-of-range position.
                TrackOverrideController bannerController = (TrackOverrideController) this.target;
                int optionPosition = this.position;
                DeferredActionRunnable restoreAudioIfHidden = (DeferredActionRunnable) this.payload;

                ArrayList<TrackGroupKey> trackOptions = bannerController.options;
                DialogSetup playerDialogManager = bannerController.host;

                if (optionPosition >= 0 && JniBridge.jlt(optionPosition, trackOptions.size(), -301084680, 1877006288, -1320213160)) {
                    TrackGroupKey baseOption = trackOptions.get(optionPosition);
                    bannerController.userOverride = true;
                    bannerController.selectedIndex = optionPosition;

                    TrackSelectionUtils.applyOverride(playerDialogManager.owner.trackSelector, baseOption.group, baseOption.trackIndex);

                    String trackOptionId = baseOption.getTrackId();
                    PlayerController player = playerDialogManager.owner;
                    // Only a non-empty track id is stored, trimmed, as the player's
                    // preferredTitle.
                    if (JniBridge.ji(TextUtils.isEmpty(trackOptionId) ? 1 : 0, 1173162172, -315900220, -1738241272) == 0) {
                        player.preferredTitle = trackOptionId.trim();
                        String currentTitle = player.getTitleText();
                        if (JniBridge.jo(currentTitle, 1018026896, -859170837, -1060769525) != null) {
                            String preferredTitle = player.preferredTitle;
                            if (JniBridge.ji(TextUtils.isEmpty(preferredTitle) ? 1 : 0, -522878749, 821525400, -528431605) == 0) {
                                // The current title is trimmed and cleaned with replaceAll, then
                                // paired with the preferred title in a SearchTask2 that runs on
                                // AppDatabase.EXECUTOR instead of the calling thread.
                                String cleanTitle = currentTitle.trim().replaceAll(StringEncrypt.r(new int[]{50028}, 1117832020), StringEncrypt.r(new int[0], 1117832020));
                                AppDatabase.EXECUTOR.execute(new SearchTask2(cleanTitle, preferredTitle, 0));
                            }
                        }
                    }

                    bannerController.updateLabel(null);
                }
                restoreAudioIfHidden.run();
                return;
            }
            case 2: {
                // Each child of the LinearLayout keeps its RadioButton in its view tag; a child
                // with a null tag is skipped, and a tag of any other type throws
                // ClassCastException.
                ChoiceDialogFragment choiceSheet = (ChoiceDialogFragment) this.target;
                int index = this.position;
                ViewGroup viewGroup = (LinearLayout) this.payload;

                i2 = 0;
                for (; !JniBridge.jge(i2, viewGroup.getChildCount(), -1798897949, 1482641987, -63204912); i2++) {
                    View option = viewGroup.getChildAt(i2);
                    RadioButton button = (RadioButton) option.getTag();
                    if (JniBridge.jo(button, -1752715779, 1927254103, -705036070) != null) {
                        // Each button's checked state is the JniBridge.jeq result for its own
                        // position and the clicked index, so every button is set on every click,
                        // not only the old and new ones.
                        button.setChecked(JniBridge.jeq(i2, index, 3202869, 828792404, 32816145));
                    }
                }
                // The fragment records the clicked position even when no child had a button tag.
                choiceSheet.selectedIndex = index;
                return;
            }
            default: {
                // Library-internal (Material's button group fills its own overflow menu); nothing in
                // the app adds this listener.
                // (moved to src/left-out/android/ActionClickListener3.java)
                return;
            }
        }
    }

    public ActionClickListener3(Object obj, Object obj2, int i, int i2) { this.kind = i2; this.target = obj; this.payload = obj2; this.position = i; }
}
