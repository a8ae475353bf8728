/*
 * Drives an inline text-entry control on a player screen: a button with a hint that opens into an
 * input field flanked by two labels, then sizes the container to the full row and runs a posted
 * slide task once input is submitted. bindViews finds the views and measures the hint width, and
 * bindListeners wires clicks, focus, editor actions, text changes and a single global layout
 * listener back into this holder. beginEdit and expand move the shared flags between idle, active
 * and expanded, while refresh and resetLayout restore the idle look when no edit is active. Most
 * methods open with a JniBridge status dispatch and pass fields through JniBridge.jo or ji guards
 * that end the call early.
 */
package android;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.regex.Pattern;

/**
 * Holds the view references and state flags for one input control; the listener and task objects
 * built below all receive this holder, and every field is public.
 */
public final class ItemHolder {

    /**
     * Source of danmakuEnabled, which picks the hint text and, in refresh, whether the input field
     * can take focus.
     */
    public PlayerController item;

    /**
     * Used for display density and system services, passed to InputPatterns.matches, and required
     * by trySubmit to be an AppCompatActivity.
     */
    public PlayerActivity activity;

    /**
     * Set by beginEdit and cleared by expand; its guards stop beginEdit from starting twice, let
     * expand run only during an edit, and keep refresh from resetting the layout mid-edit.
     */
    public boolean active;

    public EditText editText;

    public TextView hintText;

    public View button;

    public TextView leftLabel;

    public TextView rightLabel;

    public LinearLayout container;

    public View maskView;

    /**
     * Natural width of the hint text in px, measured in bindViews; it stands in for the button
     * width before layout and is the minimum button width when editing starts.
     */
    public int textWidth;

    public int savedOffset;

    /**
     * Set just before the global layout listener is added so a repeated bindListeners call does
     * not add another one.
     */
    public boolean listening;

    /**
     * When its guard trips, trySubmit and refresh return without doing anything.
     */
    public boolean busy;

    public PlayerActionTask2 store;

    /**
     * Passed to InputPatterns.matches along with the trimmed input.
     */
    public DialogContext context;

    /**
     * Set by expand; its guard in beginEdit stops a new edit session from starting.
     */
    public boolean expanded;

    /**
     * Cleared together with active when expand starts.
     */
    public boolean pending;

    /**
     * Gives a label the shared row height and a width from ConstEncrypt; the cast requires the
     * label's params to be LinearLayout.LayoutParams.
     */
    public static void setLabelHeight(TextView label, int height) {
        // Native runtime check; any non-zero result is handled and ends the call.
        int check = JniBridge.x1(752747041);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        // The label and then its params each pass a jo guard; a null result leaves the label
        // unchanged.
        if (JniBridge.jo(label, -314374204, -1358627858, 1927659866) == null) return;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        if (JniBridge.jo(lp, -1571080987, 162167466, -1689029825) == null) return;
        lp.width = ConstEncrypt.a(824242769, -25349921);
        lp.height = height;
        label.setLayoutParams(lp);
    }

    /**
     * Submits the typed text: trims it, requires an AppCompatActivity and a match from
     * InputPatterns.matches, and only then calls expand.
     */
    public final void trySubmit() {
        if (JniBridge.ji(busy ? 1 : 0, 1261082703, -1150133254, -1057292603) != 0
                || JniBridge.jo(activity, -1061159292, -107548116, 160117208) == null
                || JniBridge.jo(editText, 1003760053, -915109104, -1040015403) == null) return;
        // Trimming means input made only of spaces reaches the pattern check as an empty string.
        String t = editText.getText().toString().trim();
        if (JniBridge.ji(JniBridge.i(activity, AppCompatActivity.class) ? 1 : 0, -220749442, 22364105, -1021271097) == 0) return;

        if (JniBridge.ji(InputPatterns.matches(activity, t, context) ? 1 : 0, -254151297, -268502100, 797258659) == 0) return;

        expand();
    }

    public final void expand() {
        // Status dispatch as in setLabelHeight, placed before any flag changes so a non-zero
        // status leaves the holder active.
        int check = JniBridge.x(1282046659);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        if (JniBridge.ji(active ? 1 : 0, -1970663532, -665538306, 1652326938) == 0
                || JniBridge.jo(editText, 1292954002, -1714232223, -463458173) == null
                || JniBridge.jo(container, -1296124420, 901321336, -1213883660) == null
                || JniBridge.jo(activity, -1798820127, -1075115, 1535478724) == null) return;
        // Flags change before the animation starts, so a second submit during it fails the active
        // guard in expand and returns.
        active = false;
        expanded = true;
        pending = false;

        if (JniBridge.jo(activity, -1108019965, -1434509301, 657057912) != null
                && JniBridge.jo(editText, 224305965, -224167366, -815799193) != null) {
            int innerCheck = JniBridge.x1(-946012278);
            if (innerCheck != 0) {
                if (innerCheck != 1) {
                    if (innerCheck != 2) {
                        if (innerCheck != 3) {
                            CheckFallback.handleOther();
                            return;
                        }
                        CheckAction.handleCodeThree();
                        return;
                    }
                    CheckFallback.handleCodeTwo();
                    return;
                }
                CheckAction.handleCodeOne();
                return;
            }
            if (JniBridge.jo(activity, 1305765608, -569658304, -1552027688) != null
                    && JniBridge.jo(editText, -221262947, -1149573710, 2031555423) != null) {
                // The service name comes from StringEncrypt; the keyboard is hidden only when the
                // manager and the window token both pass their guards, since a view that is not
                // attached has no token.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringEncrypt.r(new int[] { 14242, 36579, 17790, 4738, 54231, 33546, 32031, 13640, 65506, 39064, 24278, 5233 }, -96679588));
                if (JniBridge.jo(imm, -1250341593, -1602184040, 626781391) != null
                        && JniBridge.jo(editText.getWindowToken(), 290437945, -947877696, -429060471) != null) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            // Focus is handed to the container, made focusable in bindViews, so it lands there
            // rather than wherever the framework would move it next.
            editText.clearFocus();
            if (JniBridge.jo(container, 186070247, -1000848699, -1225902) != null) {
                container.requestFocus();
            }
            // The field is emptied only after the keyboard is gone and focus has moved.
            editText.setText(StringEncrypt.r(new int[0], -96679588));
        }

        // Widths are read before the params change below, so the slide starts from the on-screen
        // sizes; getButtonWidth falls back to textWidth if the button has no width yet.
        int currentWidth = getButtonWidth();
        int currentLeftWidth = textWidth;
        ViewGroup.MarginLayoutParams centerLp = (FrameLayout.LayoutParams) container.getLayoutParams();
        final int margin = (int) (ConstEncrypt.c(1751884615, 429497911) * activity.getResources().getDisplayMetrics().density);
        // If the container params fail their guard the start margin defaults to 0; each label
        // width falls back to 0 the same way.
        int currentStartMargin = JniBridge.jo(centerLp, -1093207968, 95257045, -1948695355) != null ? centerLp.getMarginStart() : 0;
        int currentLeftLabelWidth = JniBridge.jo(leftLabel, -1301801732, 1311402476, -857718688) != null ? leftLabel.getWidth() : 0;
        int currentRightLabelWidth = JniBridge.jo(rightLabel, 1792040949, 1100723930, 468309087) != null ? rightLabel.getWidth() : 0;
        // Full row width: both labels plus a density-scaled gap plus the button, e.g. labels of 60
        // and 70, a 24 px gap and a 120 px button give 274 px.
        int currentTotal = currentLeftLabelWidth + currentRightLabelWidth + (int) (ConstEncrypt.c(-1401663791, -581536863) * activity.getResources().getDisplayMetrics().density) + currentWidth;

        if (JniBridge.jo(maskView, 2076084742, 946399222, 1937002624) != null) {
            // The mask fades to fully opaque over a duration from ConstEncrypt while the slide is
            // posted.
            maskView.animate().alpha(1f).setDuration(ConstEncrypt.b(3720529559032527915L, 7535023406905508243L)).start();
        }

        // Built with this holder and argument 1, then passed to the slide task as its last
        // argument.
        ExpandAnimationListener onEnd = new ExpandAnimationListener(this, 1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (JniBridge.jo(lp, -1211108800, 1243157999, -847979809) != null) {
            // The container keeps its current start margin, drops its end margin and takes the
            // total width, so it spans the whole row before the slide runs.
            lp.gravity = ConstEncrypt.a(-1450521924, -1716979745);
            lp.setMarginEnd(0);
            lp.setMarginStart(currentStartMargin);
            lp.width = currentTotal;
            container.setLayoutParams(lp);
            container.requestLayout();
        }
        // Posting defers the slide until after the layout requested above; it receives the left
        // width twice, the button width, the total and the margin.
        container.post(new SlideAnimationTask(this, currentLeftWidth, currentWidth, currentLeftWidth, currentTotal, margin, onEnd));
    }

    /**
     * Sets the idle look: the hint shows getHintText and is visible, and the input is emptied,
     * given the visibility value from ConstEncrypt and made unfocusable both normally and in touch
     * mode.
     */
    public final void showIdle() {
        int check = JniBridge.x1(250956667);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        if (JniBridge.jo(hintText, -219286701, 1225907549, -1956768898) != null) {
            hintText.setText(getHintText());
            hintText.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(editText, -930617589, 1525555706, -1563690111) != null) {
            editText.setText(StringEncrypt.r(new int[0], -96679588));
            editText.setVisibility(ConstEncrypt.a(1029498746, 234805762));
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    /**
     * Starts an edit session: refuses if already active or expanded or if a needed view fails its
     * guard, then sets active, widens the button, swaps the hint for the input and prepares both
     * labels before posting a LayoutRunnable.
     */
    public final void beginEdit() {
        int check = JniBridge.x(401549763);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        if (JniBridge.jo(activity, 82382989, -929115320, -53084491) == null
                || JniBridge.ji(active ? 1 : 0, 1724976229, -923234475, -1635008960) != 0
                || JniBridge.ji(expanded ? 1 : 0, 613664781, -400602900, -64045679) != 0
                || JniBridge.jo(editText, -356131139, -932548093, 302879182) == null
                || JniBridge.jo(button, -442804519, 898915124, -525520739) == null
                || JniBridge.jo(maskView, 1688816352, -1364807444, -89274500) == null
                || JniBridge.jo(container, -564850047, 1808899427, -2061061486) == null) return;
        active = true;
        int buttonWidth = getButtonWidth();
        // The button never shrinks here, e.g. a 90 px button with a 120 px hint becomes 120 px,
        // and a 150 px button stays 150.
        int targetWidth = Math.max(buttonWidth, textWidth);
        setButtonWidth(targetWidth);

        if (JniBridge.jo(hintText, -1782851543, -1016193813, 1719138738) != null) {
            hintText.setVisibility(ConstEncrypt.a(-714361835, -439776915));
        }

        if (JniBridge.jo(editText, 1500695804, -1702960766, -206696434) != null) {
            editText.setVisibility(View.VISIBLE);
            editText.setText(StringEncrypt.r(new int[0], -96679588));
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }

        if (JniBridge.jo(leftLabel, 1244926954, -1681991839, -517408261) != null) {
            leftLabel.setVisibility(View.VISIBLE);
            // Labels become visible but fully transparent, so they take part in measuring and
            // layout while not yet seen.
            leftLabel.setAlpha(0f);
        }
        if (JniBridge.jo(rightLabel, 1534518065, -398734663, -2081483528) != null) {
            rightLabel.setVisibility(View.VISIBLE);
            rightLabel.setAlpha(0f);
        }

        int leftTextWidth = 0;
        if (JniBridge.jo(leftLabel, -880005509, -825246491, 903983086) != null) {
            // measureLabel enforces a density-scaled minimum width; a label that fails its guard
            // keeps width 0 and is skipped below.
            leftTextWidth = measureLabel(leftLabel);
        }
        int rightTextWidth = 0;
        if (JniBridge.jo(rightLabel, 2083533718, -998995768, -1998158290) != null) {
            rightTextWidth = measureLabel(rightLabel);
        }
        int labelHeight = getLabelHeight();
        if (JniBridge.jo(leftLabel, -1894068776, 1305155229, -227285451) != null && leftTextWidth > 0) {
            // Existing params are updated in place; if none pass the guard, new LinearLayout
            // params are built from the measured width and row height.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) leftLabel.getLayoutParams();
            if (JniBridge.jo(lp, 673003657, -1787894346, -1915625393) == null) {
                lp = new LinearLayout.LayoutParams(leftTextWidth, labelHeight);
            } else {
                lp.width = leftTextWidth;
                lp.height = labelHeight;
            }
            leftLabel.setLayoutParams(lp);
        }
        if (JniBridge.jo(rightLabel, 2039513181, 915656183, 2141286618) != null && rightTextWidth > 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rightLabel.getLayoutParams();
            if (JniBridge.jo(lp, -1899244452, -867003950, 1916500222) == null) {
                lp = new LinearLayout.LayoutParams(rightTextWidth, labelHeight);
            } else {
                lp.width = rightTextWidth;
                lp.height = labelHeight;
            }
            rightLabel.setLayoutParams(lp);
        }
        // Posted so it runs after the params set above are applied, with both measured label
        // widths and the argument 1.
        container.post(new LayoutRunnable(this, leftTextWidth, rightTextWidth, 1));
    }

    /**
     * Returns the first StringEncrypt.r text when item passes its guard and its danmakuEnabled
     * flag fails the ji guard, otherwise the second, including when item is missing.
     */
    public final String getHintText() {
        return JniBridge.jo(item, 253919515, 1934132903, 1288190668) != null && JniBridge.ji(item.danmakuEnabled ? 1 : 0, -1796464921, 1061553473, -1693964586) == 0 ? StringEncrypt.r(new int[] { 26866, 53464, 5245, 34586 }, -96679588) : StringEncrypt.r(new int[] { 25626, 7820, 6711, 19618 }, -96679588);
    }

    /**
     * Connects the views to this holder: one click dispatcher serves the button and hint, each
     * label gets its own dispatcher, and the input gets focus, editor-action and text-change
     * handlers.
     */
    public final void bindListeners() {
        int check = JniBridge.x2(-1351074374);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        if (JniBridge.jo(activity, 460248996, -13355446, -721888098) == null
                || JniBridge.jo(editText, -369578387, 437846331, -1018981850) == null) return;
        // One listener instance, built with argument 0, is shared by the button and the hint so a
        // click on either is handled the same way.
        final View.OnClickListener l = new ClickDispatcher4(this, 0);
        if (JniBridge.jo(button, -1088417572, -162832462, 2043245086) != null) {
            button.setOnClickListener(l);
            button.setOnLongClickListener(new LongClickHandler(2, this));
        }
        if (JniBridge.jo(hintText, -1765088568, -573070773, 2076147187) != null) {
            hintText.setOnClickListener(l);
        }
        editText.setOnFocusChangeListener(new FocusDispatcher(3, this));
        editText.setOnEditorActionListener(new EditorActionDispatcher(5, this));
        TextView input = editText;
        Pattern pattern = android.util.Patterns.WEB_URL;
        // The text-change handler is built from the input view itself rather than from this
        // holder.
        input.addTextChangedListener(new TextChangeHandler(input, 4));
        if (JniBridge.jo(leftLabel, -1757229113, -1755113219, 813951562) != null) {
            leftLabel.setOnClickListener(new ClickDispatcher4(this, 1));
        }
        if (JniBridge.jo(rightLabel, -1483337787, -2110836938, 354098563) != null) {
            rightLabel.setOnClickListener(new ClickDispatcher4(this, 2));
        }
        // Guarded by listening so repeated calls add only one global layout listener to the root's
        // view tree.
        if (JniBridge.ji(listening ? 1 : 0, 1908350785, 1642029431, 549602118) == 0
                && JniBridge.jo(editText, -1357592050, 223314490, -1829145276) != null) {
            View root = editText.getRootView();
            if (JniBridge.jo(root, -1446139098, 1118493792, -607827402) != null) {
                listening = true;
                // The listener receives a density-scaled threshold and one Rect that is reused
                // across its callbacks.
                int threshold = (int) (ConstEncrypt.c(1579588305, 740599713) * activity.getResources().getDisplayMetrics().density);
                Rect r = new Rect();
                root.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, root, r, threshold));
            }
        }
    }

    /**
     * Looks up the views under root, measures the hint to set textWidth, and finishes in the idle
     * look through showIdle.
     */
    public final void bindViews(View root) {
        editText = root.findViewById(ResourceIds.Ids.ur);
        hintText = root.findViewById(ResourceIds.Ids.Fy);
        button = root.findViewById(ResourceIds.Ids.d0);
        leftLabel = root.findViewById(ResourceIds.Ids.Gy);
        rightLabel = root.findViewById(ResourceIds.Ids.Ey);
        container = root.findViewById(ResourceIds.Ids.v5);
        maskView = root.findViewById(ResourceIds.Ids.Q6);
        if (JniBridge.jo(container, 1324859584, -481322088, -1659214296) != null) {
            // The container must be focusable in touch mode so expand can move focus onto it.
            container.setFocusable(true);
            container.setFocusableInTouchMode(true);
        }
        if (JniBridge.jo(activity, 1071256155, -815396039, -1071766510) != null) {
            int check = JniBridge.x(209020394);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            CheckFallback.handleOther();
                            return;
                        }
                        CheckAction.handleCodeThree();
                        return;
                    }
                    CheckFallback.handleCodeTwo();
                    return;
                }
                CheckAction.handleCodeOne();
                return;
            }
            int hintWidth = 0;
            if (JniBridge.jo(hintText, -1164601557, 474650362, -1770177375) != null
                    && JniBridge.jo(activity, -579057828, 518140314, -214152266) != null) {
                hintText.setText(getHintText());
                // A spec of size 0 and mode 0 is UNSPECIFIED, so the width becomes the hint's
                // natural text width; the height spec uses the row height and a mode from
                // ConstEncrypt.
                int spec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
                int labelHeight = getLabelHeight();
                hintText.measure(spec, android.view.View.MeasureSpec.makeMeasureSpec(labelHeight, ConstEncrypt.a(-2086129993, -217443385)));
                hintWidth = hintText.getMeasuredWidth();
            }
            // If the activity passes but the hint does not, textWidth becomes 0; a non-zero status
            // above returns before this and also skips showIdle.
            textWidth = hintWidth;
        }
        // Also reached when the activity fails its guard, leaving textWidth at its previous value.
        showIdle();
    }

    /**
     * Reapplies the item's danmakuEnabled setting to the hint and input, and when no edit is
     * active returns the control to its idle look and default layout.
     */
    public final void refresh() {
        int check = JniBridge.x(-1694684475);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        if (JniBridge.ji(busy ? 1 : 0, -1472617252, -515690761, 2044245851) != 0
                || JniBridge.jo(item, 795206682, 281509398, 251701116) == null
                || JniBridge.jo(editText, 344101400, -1274704827, -1876614355) == null
                || JniBridge.jo(leftLabel, 897595562, -1494934321, -1547233003) == null) return;
        // The item and views are copied to locals after their guards, and the steps below use
        // those checked references.
        PlayerController current = item;
        View input = editText;
        TextView hint = hintText;
        TextView label = leftLabel;
        int innerCheck = JniBridge.x(-969371990);
        if (innerCheck != 0) {
            if (innerCheck != 1) {
                if (innerCheck != 2) {
                    if (innerCheck != 3) {
                        CheckFallback.handleOther();
                        return;
                    }
                    CheckAction.handleCodeThree();
                    return;
                }
                CheckFallback.handleCodeTwo();
                return;
            }
            CheckAction.handleCodeOne();
            return;
        }
        if (JniBridge.jo(input, 1359862885, 140827312, 1774926757) != null
                && JniBridge.jo(label, 2061856117, -1980845179, -1012276352) != null) {
            if (JniBridge.jo(hint, -1172783579, -618216816, 1369194949) != null) {
                hint.setText(JniBridge.ji(current.danmakuEnabled ? 1 : 0, -1145914538, -1349880134, 614133916) != 0
                        ? StringEncrypt.r(new int[] { 27270, 4112, 5291, 16958 }, -1001084605)
                        : StringEncrypt.r(new int[] { 26222, 56900, 6881, 35206 }, -1001084605));
            }
            // The input takes focus only when the danmakuEnabled guard passes; it stays enabled
            // and clickable either way, so its click listeners still fire.
            if (JniBridge.ji(current.danmakuEnabled ? 1 : 0, -271054142, 1646793792, -1118690318) != 0) {
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
            } else {
                input.setFocusable(false);
                input.setFocusableInTouchMode(false);
            }
            input.setEnabled(true);
            input.setClickable(true);
        }
        // During an active edit only the hint text and focusability change; the idle reset is
        // skipped so the open input keeps its size.
        if (JniBridge.ji(active ? 1 : 0, 194822133, -1435450404, -1857142439) != 0) return;
        showIdle();
        resetLayout();
    }

    /**
     * Restores idle sizes: container width, height and gravity from ConstEncrypt with a
     * density-scaled start margin, the button at a ConstEncrypt width and row height, and both
     * labels at row height.
     */
    public final void resetLayout() {
        if (JniBridge.jo(activity, -273363688, 357925047, -901549857) == null) return;
        int labelHeight = getLabelHeight();
        int margin = (int) (ConstEncrypt.c(165382869, 2015999909) * activity.getResources().getDisplayMetrics().density);
        if (JniBridge.jo(container, -311370137, -1626456277, 1121770556) != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
            if (JniBridge.jo(lp, 128846906, 1360170828, 1713290758) != null) {
                lp.width = ConstEncrypt.a(148942439, -943887127);
                lp.height = ConstEncrypt.a(-941782036, 142625122);
                lp.gravity = ConstEncrypt.a(1008862652, 201341145);
                lp.setMarginStart(margin);
                lp.setMarginEnd(0);
                container.setLayoutParams(lp);
                // Clearing translationX returns the container to its laid-out position even if it
                // had been moved horizontally.
                container.setTranslationX(0f);
            }
        }
        if (JniBridge.jo(button, 2126840222, 832846435, 2143487629) != null) {
            ViewGroup.LayoutParams buttonLp = button.getLayoutParams();
            if (JniBridge.jo(buttonLp, -1699169274, -1188379826, 321929784) != null) {
                buttonLp.width = ConstEncrypt.a(828935061, -30062309);
                buttonLp.height = labelHeight;
                button.setLayoutParams(buttonLp);
            }
        }
        // setLabelHeight runs its own status dispatch and guards, so a label that fails them keeps
        // its previous size.
        setLabelHeight(leftLabel, labelHeight);
        setLabelHeight(rightLabel, labelHeight);
    }

    /**
     * Returns the button's laid-out width, or textWidth while the button is missing or still 0
     * wide, e.g. before the first layout pass with textWidth 120 it returns 120; a non-zero status
     * returns 0.
     */
    public final int getButtonWidth() {
        int check = JniBridge.x(322149327);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckFallback.handleOther();
                        return 0;
                    }
                    CheckAction.handleCodeThree();
                    return 0;
                }
                CheckFallback.handleCodeTwo();
                return 0;
            }
            CheckAction.handleCodeOne();
            return 0;
        }
        return JniBridge.jo(button, -444087880, -680730210, 38346070) != null && button.getWidth() > 0 ? button.getWidth() : textWidth;
    }

    /**
     * Sets the label to row height, measures its natural width with an UNSPECIFIED width spec, and
     * returns that width raised to a density-scaled minimum; returns 0 if the label or activity
     * fails its guard.
     */
    public final int measureLabel(TextView tv) {
        if (JniBridge.jo(tv, -1395917263, -336168507, 2006956676) == null
                || JniBridge.jo(activity, 14005546, -1786401624, -1510857486) == null) return 0;
        int labelHeight = getLabelHeight();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        if (JniBridge.jo(lp, 1437871001, 1357353693, 905020468) == null) {
            lp = new LinearLayout.LayoutParams(ConstEncrypt.a(1380621297, -1659414145), labelHeight);
        } else {
            lp.width = ConstEncrypt.a(1089892765, -1884572909);
            lp.height = labelHeight;
        }
        tv.setLayoutParams(lp);
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
        tv.measure(spec, android.view.View.MeasureSpec.makeMeasureSpec(labelHeight, ConstEncrypt.a(1966510593, 93630321)));
        // E.g. a label measuring 40 px against a 64 px minimum returns 64, while one measuring 90
        // px returns 90.
        return Math.max(tv.getMeasuredWidth(), (int) (ConstEncrypt.c(-357256648, -1738633400) * activity.getResources().getDisplayMetrics().density));
    }

    /**
     * Row height in px: a ConstEncrypt value times density, truncated by the int cast, e.g. 36 at
     * density 2.75 gives 99; 0 when the activity fails its guard.
     */
    public final int getLabelHeight() {
        if (JniBridge.jo(activity, 1654186400, 1670175771, 834011339) == null) return 0;
        return (int) (ConstEncrypt.c(-504671563, -1823903803) * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the button to the given width and the row height, building new LinearLayout params if
     * the existing ones fail their guard.
     */
    public final void setButtonWidth(int width) {
        if (JniBridge.jo(button, -2108987446, -1881762247, 1027591299) == null) return;
        ViewGroup.LayoutParams lp = button.getLayoutParams();
        int labelHeight = getLabelHeight();
        if (JniBridge.jo(lp, 1170967322, 1176157698, 863176808) == null) {
            lp = new LinearLayout.LayoutParams(width, labelHeight);
        } else {
            lp.width = width;
            lp.height = labelHeight;
        }
        button.setLayoutParams(lp);
    }
}
