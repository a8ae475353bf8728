/*
 * Builds a single-choice dialog whose rows are created in code rather than in the layout. A caller
 * gets an instance from create, sets options, selectedIndex, title and button texts, and then
 * calls show. onCreateView reads those fields when the view is built. Each row's click goes to an
 * ActionClickListener3 that holds the list layout and that row's index. The two buttons share
 * ChoiceButtonListener with codes 0 and 1. create, onCreateView and setSelectedIndex each run a
 * native check first; on a non-zero result they return null or skip the change.
 */
package android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Single-choice list dialog. Displays a list of radio-button options
 * with the item at the selected index checked.
 */
public class ChoiceDialogFragment extends BaseDialogFragment<ChoiceDialogFragment> {

    /**
     * If this is null or empty, the dialog has no rows but still has both buttons.
     */
    public String[] options;
    /**
     * Defaults to 0, the first option. It is set through setSelectedIndex or directly before the
     * view is built.
     */
    public int selectedIndex = 0;
    public String title;
    public ToggleListener listener;
    public String positiveText;
    public String negativeText;

    /**
     * Returns null instead of an instance when the check fails, so callers must test the result
     * before calling show.
     */
    public static ChoiceDialogFragment create() {
        // Native integrity check; any non-zero result goes to a failure handler
        int check = JniBridge.x(-1992383518);
        // Results 1 and 3 go to FallbackHandler, while 2 and any other non-zero value go to
        // ErrorReporter; every one of these paths returns null.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onCheckResultOther();
                        return null;
                    }
                    FallbackHandler.onCheckResultThree();
                    return null;
                }
                ErrorReporter.onCheckResultTwo();
                return null;
            }
            FallbackHandler.onCheckResultOne();
            return null;
        }
        return new ChoiceDialogFragment();
    }

    /**
     * A fixed tag is used, so every shown instance of this dialog is registered in the
     * FragmentManager under the same tag.
     */
    public final void show(FragmentManager fm) {
        show(fm, StringEncrypt.r(new int[]{26013, 56567, 5985, 16521, 33226, 53543, 12040, 26458, 44510, 51842, 3276,
                18025, 61449, 45692, 24649, 16355, 62725, 48401, 15244, 65356, 46738, 25022, 8908, 62587, 20057, 34249},
                -1294529911));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A failed check returns null here, so the dialog gets no content view.
        int check = JniBridge.x1(1679859614);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onCheckResultOther();
                        return null;
                    }
                    FallbackHandler.onCheckResultThree();
                    return null;
                }
                ErrorReporter.onCheckResultTwo();
                return null;
            }
            FallbackHandler.onCheckResultOne();
            return null;
        }
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View view = inflater.inflate(ResIds.LayoutIds.dialogChoice, container, false);

        TextView tvTitle = view.findViewById(ResIds.ViewIds.title);
        setOptionalText(tvTitle, title);

        // The same layout is given to every row's listener as well as holding the rows.
        ViewGroup listLayout = (LinearLayout) view.findViewById(ResIds.ViewIds.optionList);
        MaterialButton btnNegative = view.findViewById(ResIds.ViewIds.btnNegative);
        MaterialButton btnPositive = view.findViewById(ResIds.ViewIds.btnPositive);

        // The layout's own button text stays unless both JniBridge checks pass. The isEmpty call
        // sits in the second check, so it runs only after the first check on positiveText.
        if (JniBridge.jo(positiveText, -497186448, -2099388497, 1344433071) != null
                && JniBridge.ji(positiveText.isEmpty() ? 1 : 0, 1258345339, -62784571, -2015160882) == 0) {
            btnPositive.setText(positiveText);
        }
        if (JniBridge.jo(negativeText, -2129106123, 903409910, -2073909581) != null
                && JniBridge.ji(negativeText.isEmpty() ? 1 : 0, -68754378, -1070980701, 191822053) == 0) {
            btnNegative.setText(negativeText);
        }

        // One row per option, with the selected index checked
        if (JniBridge.jo(options, -861161716, -505503557, 500640455) != null && options.length > 0) {
            for (int i = 0; !JniBridge.jge(i, options.length, 1027926139, 997073734, 914945613); i++) {
                final int index = i;
                String option = options[i];
                boolean isChecked = JniBridge.jeq(i, selectedIndex, -50475867, -565352273, 303208826);
                Context context = requireContext();

                // Row holding the radio button and its label
                LinearLayout itemContainer = new LinearLayout(context);
                itemContainer.setOrientation(LinearLayout.HORIZONTAL);
                itemContainer.setGravity(ConstEncrypt.a(-1858749055, -1583906591));
                // Sizes from ConstEncrypt.c are multiplied by screen density and truncated to int
                // pixels. For example, 10 at density 2.5 gives 25 px.
                itemContainer.setPadding(0, 0, (int) (ConstEncrypt.c(-1249291117, -995399197) * getResources().getDisplayMetrics().density), 0);
                
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) (ConstEncrypt.c(194656686, 2037908702) * getResources().getDisplayMetrics().density));
                itemContainer.setLayoutParams(containerParams);

                // Radio button element
                RadioButton radioButton = new RadioButton(context);
                LinearLayout.LayoutParams radioParams = new LinearLayout.LayoutParams(
                        ConstEncrypt.a(1769146996, -1506883334), ConstEncrypt.a(-2074443681, 1258767057));
                radioParams.setMargins(0, 0, (int) (ConstEncrypt.c(1183655626, 930028474) * getResources().getDisplayMetrics().density), 0);
                radioButton.setLayoutParams(radioParams);
                radioButton.setChecked(isChecked);
                
                // The tint colour is resolved against the current theme, so it follows theme
                // attributes.
                radioButton.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ResIds.ColorRes.radioTint, context.getTheme())));
                radioButton.setBackground(null);
                // The button takes no clicks or focus, so taps fall through to the row; its
                // checked state changes only through code.
                radioButton.setClickable(false);
                radioButton.setFocusable(false);
                itemContainer.addView(radioButton);

                // Text view element
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                        0, ConstEncrypt.a(-1991555088, 1175881086), 1f);
                textView.setLayoutParams(textParams);
                textView.setTextSize(Dimension.SP, ConstEncrypt.c(-1083110757, -833406997));
                textView.setGravity(ConstEncrypt.a(-360837498, -623103002));
                textView.setText(option);
                textView.setTextColor(getResources().getColor(ResIds.ColorRes.optionText, context.getTheme()));
                itemContainer.addView(textView);

                // Storing the radio button as the row's tag lets code that holds only the row view
                // reach the button without searching its children.
                itemContainer.setTag(radioButton);
                // Each row gets a new listener built with that row's own index.
                itemContainer.setOnClickListener(new ActionClickListener3(this, listLayout, index, 2));

                listLayout.addView(itemContainer);
            }
        }

        // Both buttons share one listener class; 0 marks the negative button and 1 the positive.
        btnNegative.setOnClickListener(new ChoiceButtonListener(this, 0));
        btnPositive.setOnClickListener(new ChoiceButtonListener(this, 1));

        return view;
    }

    /**
     * The value is stored without a range check, and a failed native check leaves the old index in
     * place.
     */
    public final void setSelectedIndex(int index) {
        int check = JniBridge.x(-1453920808);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.onCheckResultOther();
                        return;
                    }
                    FallbackHandler.onCheckResultThree();
                    return;
                }
                ErrorReporter.onCheckResultTwo();
                return;
            }
            FallbackHandler.onCheckResultOne();
            return;
        }
        this.selectedIndex = index;
    }
}
