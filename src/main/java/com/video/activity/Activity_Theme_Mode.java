/*
 * Settings screen for the app's display mode and accent color. The follow-system switch and the
 * left and right options map to a stored mode of -1, 1 or 2. saveTheme writes that mode to
 * preferences and applies it, and refreshUi reflects it in the option backgrounds and check icons.
 * initViews fills a grid with one swatch per MODES entry, each indexing PrefsHelper2.keys and
 * labels, and highlights the entry equal to PrefsHelper2.themeIndex. initData sets the widgets
 * from the stored mode with updating raised, so saveTheme does not write during that load.
 */
package com.video.activity;

import android.ClickDispatcher;
import android.content.SharedPreferences;
import android.ThemeClickListener;
import android.graphics.drawable.GradientDrawable;
import android.CheckedListener;
import android.ResIds;
import android.BackPressCallback;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.PrefsHelper2;

import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public class Activity_Theme_Mode extends BaseActivity {
   /**
    * True marks the left option and false the right. The value matters only while the switch is
    * off, and initData sets it true for any stored mode except 2.
    */
   public boolean followSystem = true;
   /**
    * Set only for the span of initData; saveTheme checks it before doing anything.
    */
   public boolean updating;
   public FrameLayout rightOption;
   public FrameLayout leftOption;
   public ImageView leftIcon;
   public ImageView rightIcon;
   public SwitchMaterial followSwitch;
   public GridLayout gridLayout;
   /**
    * Holds color indexes in their grid order. Each entry indexes PrefsHelper2.keys and labels and
    * is passed to its item's click handler.
    */
   public static final int[] MODES;

   static {
      int[] modes = new int[ConstEncrypt.a(800495489, 521448165)];
      modes[0] = 0;
      modes[1] = ConstEncrypt.a(-747395735, -472803309);
      modes[2] = ConstEncrypt.a(1287972920, 2087114052);
      modes[3] = ConstEncrypt.a(-2055085880, -1255940693);
      modes[4] = ConstEncrypt.a(647528269, 372916784);
      modes[5] = 3;
      modes[ConstEncrypt.a(1362682415, 1637539673)] = 4;
      modes[ConstEncrypt.a(-816797587, -879334)] = 1;
      modes[ConstEncrypt.a(780449237, 505841837)] = ConstEncrypt.a(1306250931, 2105144266);
      modes[ConstEncrypt.a(-922760329, -128059890)] = 2;
      modes[ConstEncrypt.a(2003952829, 1205066183)] = ConstEncrypt.a(-1077189607, -1888921223);
      modes[ConstEncrypt.a(-442147577, -720936836)] = ConstEncrypt.a(889109798, 73171038);
      modes[ConstEncrypt.a(554550720, 296745148)] = ConstEncrypt.a(-861669351, -66992794);
      modes[ConstEncrypt.a(112532897, 907485404)] = 5;
      modes[ConstEncrypt.a(-1337226430, -2132167108)] = ConstEncrypt.a(-365206907, -627482638);
      modes[ConstEncrypt.a(25063728, 836521039)] = ConstEncrypt.a(109760179, 908653521);
      modes[ConstEncrypt.a(256672799, 1072609663)] = ConstEncrypt.a(-1571437062, -1829242740);
      modes[ConstEncrypt.a(-866362002, -50438129)] = ConstEncrypt.a(-225738673, -1037451983);
      modes[ConstEncrypt.a(-1251339247, -2050479757)] = ConstEncrypt.a(-1758543033, -1483932122);
      modes[ConstEncrypt.a(1889236522, 1077496649)] = ConstEncrypt.a(-910401946, -115449059);
      MODES = modes;
   }

   /**
    * A selected option gets the selected background and a check icon with visibility 0
    * (View.VISIBLE). An unselected option gets the normal background and a visibility value from
    * ConstEncrypt.
    */
   public static void applyOptionState(FrameLayout frame, ImageView icon, boolean selected) {
      frame.setBackgroundResource(JniBridge.ji(selected ? 1 : 0, -1194837499, -1098529334, 921682623) != 0
            ? ResIds.drawable.bg_option_selected : ResIds.drawable.bg_option_normal);
      icon.setVisibility(JniBridge.ji(selected ? 1 : 0, -2096752441, -1626211601, 750116696) != 0 ? 0
            : ConstEncrypt.a(557320032, 295320088));
   }

   @Override
   public final void initViews() {
      this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(7, this));
      this.findViewById(ResIds.id.back_button).setOnClickListener(new ThemeClickListener(this, 0));
      ((TextView)this.findViewById(ResIds.id.title_text))
         .setText(StringEncrypt.r(new int[]{55416, 47005, 28472, 52241}, -1948838791));
      this.followSwitch = this.findViewById(ResIds.id.follow_system_switch);
      this.leftOption = this.findViewById(ResIds.id.left_option);
      this.rightOption = this.findViewById(ResIds.id.right_option);
      this.leftIcon = this.findViewById(ResIds.id.left_check);
      this.rightIcon = this.findViewById(ResIds.id.right_check);
      this.gridLayout = this.findViewById(ResIds.id.color_grid);
      View topBar = this.findViewById(ResIds.id.top_bar);
      if (JniBridge.jo(topBar, 1727326451, 845248139, 1681367816) != null) {
         this.applyTopInsetDp(ConstEncrypt.a(-563372451, -288775371), topBar);
      }

      this.followSwitch.setOnCheckedChangeListener(new CheckedListener(0, this));
      this.leftOption.setOnClickListener(new ThemeClickListener(this, 1));
      this.rightOption.setOnClickListener(new ThemeClickListener(this, 2));
      if (JniBridge.jo(this.gridLayout, -437696389, -2009763023, 1568540218) != null) {
         // Clearing the grid first means a repeated initViews rebuilds the swatches instead of
         // adding a second set.
         this.gridLayout.removeAllViews();
         float density = this.getResources().getDisplayMetrics().density;
         // Each size is a dp value multiplied by screen density and rounded; for example, at
         // density 2.5 a 10 dp value becomes 25 px.
         int swatchSize = Math.round(ConstEncrypt.c(1447135251, 617330019) * density);
         int frameSize = Math.round(ConstEncrypt.c(1439355786, 657518330) * density);
         float cornerRadius = PrefsHelper2.getDimension(ResIds.dimen.color_corner_radius, this);
         int padding = Math.round(ConstEncrypt.c(-1209011410, -942813602) * density);
         int columns;
         // GridLayout reports a column count of zero or less when none is declared, so the grid
         // falls back to 4 columns.
         if (this.gridLayout.getColumnCount() <= 0) {
            columns = 4;
         } else {
            columns = this.gridLayout.getColumnCount();
         }
         int selected = PrefsHelper2.themeIndex;

         for (int index = 0; !JniBridge.jge(index, MODES.length, 123115573, -1359044587, -1727396528); index++) {
            int colorIndex = MODES[index];
            LinearLayout item = new LinearLayout(this);
            // Orientation 1 is vertical and gravity 1 is horizontal centering, which stacks the
            // swatch above its label.
            item.setOrientation(1);
            item.setGravity(1);
            // The bottom padding is twice the side padding.
            item.setPadding(padding, JniBridge.h(padding, 2), padding, padding * 2);
            item.setClickable(true);
            item.setFocusable(true);
            item.setOnClickListener(
               new ClickDispatcher(colorIndex, 2, this)
            );
            FrameLayout frame = new FrameLayout(this);
            frame.setLayoutParams(new LinearLayout.LayoutParams(frameSize, frameSize));
            // Only the swatch whose color index equals the stored theme index gets the selected
            // background; a resource id of 0 removes the background from every other swatch.
            frame.setBackgroundResource(JniBridge.jeq(colorIndex, selected, -353781052, 624151927, -8893757)
                  ? ResIds.drawable.bg_color_selected : 0);
            View swatch = new View(this);
            GradientDrawable drawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius read from
            // dimensions.
            drawable.setShape(0);
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(PrefsHelper2.keys[colorIndex]);
            swatch.setBackground(drawable);
            FrameLayout.LayoutParams swatchParams = new FrameLayout.LayoutParams(swatchSize, swatchSize);
            swatchParams.gravity = ConstEncrypt.a(-850773993, -35125898);
            frame.addView(swatch, swatchParams);
            item.addView(frame);
            TextView label = new TextView(this);
            label.setText(PrefsHelper2.labels[colorIndex]);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label follows the user's font scale.
            label.setTextSize(2, ConstEncrypt.c(625782545, 1420726881));
            label.setGravity(ConstEncrypt.a(908310014, 109152415));
            label.setTextColor(ContextCompat.getColor(this,
                  JniBridge.jeq(colorIndex, selected, -1607408898, -367165586, 2056233184)
                        ? ResIds.color.text_selected : ResIds.color.text_normal));
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ConstEncrypt.a(1715280924,
                  -1453269358), ConstEncrypt.a(1735748151, -1473730375));
            labelParams.topMargin = Math.round(ConstEncrypt.c(-2138582864, -253366848) * density);
            label.setLayoutParams(labelParams);
            item.addView(label);
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
            // A width of 0 combined with a column weight of 1.0 makes the columns share the grid's
            // width equally.
            gridParams.width = 0;
            gridParams.height = ConstEncrypt.a(1055290644, -239356006);
            gridParams.columnSpec = GridLayout.spec(JniBridge.k(index, columns), 1, 1.0F);
            // The row is the integer quotient of the index by the column count; with 4 columns,
            // index 5 goes to row 1.
            gridParams.rowSpec = GridLayout.spec(index / columns);
            this.gridLayout.addView(item, gridParams);
         }
      }
   }

   @Override
   public final void initData() {
      this.updating = true;

      try {
         int mode = PrefsHelper2.getStoredMode(this);
         // The switch is on only for a stored mode of -1. Because followSystem is true for every
         // value except 2, a stored mode of -1 or 1 both mark the left option.
         this.followSwitch.setChecked(JniBridge.jeq(mode, -1, -784845267, 838330020, -798102023));
         this.followSystem = !JniBridge.jeq(mode, 2, -326107052, -485167618, 1059508442);
         this.refreshUi();
      } finally {
         this.updating = false;
      }
   }

   public final void saveTheme() {
      if (JniBridge.ji(this.updating ? 1 : 0, -480370231, 1453633060, -2057784675) == 0) {
         int mode;
         // An enabled switch overrides both options and gives mode -1; otherwise the left option
         // gives 1 and the right gives 2.
         if (JniBridge.ji(this.followSwitch.isChecked() ? 1 : 0, 1852435990, 230519413, 1400283411) != 0) {
            mode = -1;
         } else if (JniBridge.ji(this.followSystem ? 1 : 0, 875069979, -217818343, -141630350) != 0) {
            mode = 1;
         } else {
            mode = 2;
         }

         // Writes happen only when the mode differs from the stored one, so choosing the current
         // option again changes nothing.
         if (!JniBridge.jeq(PrefsHelper2.getStoredMode(this), mode, 130991576, 1646228247, 1433635775)) {
            SharedPreferences.Editor editor = PrefsHelper2.getPrefs(this).edit();
            editor.putInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889}, 215109014), mode);
            editor.putBoolean(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889, 47842, 61540, 17929, 1123, 54887}, 215109014), true);
            // Choosing mode 1 while getThemeMode returns 3 also resets a third key to 0 in the
            // same edit.
            if (JniBridge.jeq(mode, 1, -457847109, -992731486, 281275753)
                  && JniBridge.jeq(PrefsHelper2.getThemeMode(this), 3, -982183677, 1011523547, -912411736)) {
               editor.putInt(StringEncrypt.r(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771}, 215109014), 0);
            }

            // apply commits the edit asynchronously, and the new mode is then applied at once
            // through applyNightMode.
            editor.apply();
            PrefsHelper2.applyNightMode(mode, this);
         }
      }
   }

   /**
    * While the switch is on, choosing an option only stores the choice and turns the switch off;
    * no refresh or save runs here. With the switch off, it refreshes the options and saves.
    */
   public final void onFollowSystemChanged(boolean value) {
      this.followSystem = value;
      if (JniBridge.ji(this.followSwitch.isChecked() ? 1 : 0, 731615232, -158844128, -307128752) != 0) {
         this.followSwitch.setChecked(false);
      } else {
         this.refreshUi();
         this.saveTheme();
      }
   }

   public final void refreshUi() {
      // With the switch on, neither option looks selected; otherwise exactly one does, chosen by
      // followSystem.
      int checked = JniBridge.ji(this.followSwitch.isChecked() ? 1 : 0, -892222336, 1960413807, -1901431905);
      FrameLayout left = this.leftOption;
      if (checked != 0) {
         applyOptionState(left, this.leftIcon, false);
         applyOptionState(this.rightOption, this.rightIcon, false);
      } else {
         applyOptionState(left, this.leftIcon, this.followSystem);
         applyOptionState(this.rightOption, this.rightIcon,
               JniBridge.ji(this.followSystem ? 1 : 0, -1753072441, 156025196, -1368604453) == 0);
      }
   }

   @Override
   public final int getLayoutId() {
      return ResIds.layout.activity_theme_mode;
   }
}
