/*
 * Builds and shows a cancelable dialog that lists the player's video tracks as clickable text rows
 * and marks the one in use. onCreate inflates the layout and styles the window through
 * PopupSpecFactory. It then turns the controller's trackList into ToggleKey rows, or into one
 * placeholder row carrying the current quality label when the list is empty. Next it works out the
 * selected index and renders one TextView per row. Every row's click goes to a
 * SearchHistoryClickListener that gets the row's enabled flag, its level and one shared
 * TaskRunnable5. show() wraps the normal show with extra window-flag handling for one mode.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.Format;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class OptionsDialog extends Dialog {
   public final PlayerController controller;
   public final Context context;
   public final LayoutInflater inflater;
   /**
    * The popup mode decides the dialog theme in the constructor, the style applied in onCreate and
    * the flag handling in show().
    */
   public final PopupSpec mode;

   public OptionsDialog(PlayerActivity activity, PlayerController controller, PopupSpec mode) {
      // The theme is picked once, before any view exists, from a bridge comparison of the mode
      // against PopupSpec.DEFAULT, so changing mode later has no effect on it.
      super(activity, JniBridge.jac(mode, PopupSpec.DEFAULT, 820779533, -2029354633, -2025544182)
              ? AppRes.Themes.DIALOG
              : AppRes.Themes.DIALOG_ALT);
      this.controller = controller;
      this.context = activity;
      this.mode = mode;
      this.inflater = LayoutInflater.from(activity);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.inflater.inflate(AppRes.LayoutIds.OPTIONS, null);
      this.setContentView(root);
      Window window = this.getWindow();
      Objects.requireNonNull(window);
      PopupSpecFactory.applyStyle(window, this.context, mode, ConstEncrypt.c(-802202146, -557732765));
      LinearLayout container = (LinearLayout) root.findViewById(AppRes.ViewIds.OPTIONS_CONTAINER);
      // One task instance is created per onCreate and handed to every row listener.
      TaskRunnable5 task = new TaskRunnable5(28, this);
      // Clearing the container first keeps rows from a previous onCreate call from being
      // duplicated when the content is rebuilt.
      container.removeAllViews();
      List<ToggleKey> options;
      if (JniBridge.jo(this.controller, -2137447762, 213200192, -1131531618) != null) {
         ArrayList<ToggleKey> built = new ArrayList<>();
         options = built;
         ArrayList<TrackSelectionKey> tracks = this.controller.trackList;
         // With no tracks to list, a single row is built that shows the current quality label
         // instead of a track choice.
         if (JniBridge.ji(tracks.isEmpty() ? 1 : 0, 1134332304, -1505877904, -721382256) != 0) {
            String label = this.controller.getQualityLabel();
            if (JniBridge.jo(label, -2075444616, -349825311, 1607406057) == null) {
               // When no quality label is available, a fixed decoded string stands in as the row
               // text.
               label = StringEncrypt.r(new int[]{19564, 3385}, -1001084605);
            } else {
               // Any non-zero guard state aborts building the dialog content
               int state = JniBridge.x1(1088660528);
               if (state != 0) {
                  if (state != 1) {
                     if (state != 2) {
                        if (state != 3) {
                           RuntimeGuard.fail();
                           return;
                        }
                        StateGuard.halt();
                        return;
                     }
                     RuntimeGuard.halt();
                     return;
                  }
                  StateGuard.fail();
                  return;
               }
               // The bitrate is resolved in order: the selected track's bitrate, then the player's
               // current video format bitrate (negative values become 0), then 0 when there is no
               // player or no format.
               int bitrate;
               if (JniBridge.jo(this.controller.player, 1254205626, 1723997857, 480349035) != null) {
                  int trackIndex = this.controller.findSelectedTrackIndex();
                  if (trackIndex >= 0) {
                     bitrate = tracks.get(trackIndex).bitrate;
                  } else {
                     Format videoFormat = this.controller.player.getVideoFormat();
                     if (JniBridge.jo(videoFormat, 481171859, 679659071, 76473052) != null) {
                        bitrate = videoFormat.bitrate;
                        if (bitrate <= 0) {
                           bitrate = 0;
                        }
                     } else {
                        bitrate = 0;
                     }
                  }
               } else {
                  bitrate = 0;
               }
               String bitrateText = PlayerController.formatBitrate(bitrate);
               // The bitrate text is appended only when formatBitrate returns non-empty text, so a
               // bitrate of 0 that formats to nothing leaves the label alone.
               if (JniBridge.ji(TextUtils.isEmpty(bitrateText) ? 1 : 0, 473818686, 832531840, 486586062) == 0) {
                  StringBuilder builder = StringBuilders.builderOf(label);
                  label = TextFormatter.appendDecoded(new int[]{14711, 32934, 19378}, -1001084605, builder, bitrateText);
               }
            }
            // Level -1 marks this row as not tied to any track index, which changes how its
            // selected state is decided below.
            built.add(new ToggleKey(label, false, -1));
         } else {
            // The loop counts down to index 0, so rows are added in descending index order and
            // each row's level is its track index in trackList.
            for (int index = JniBridge.g(tracks.size(), 1); index >= 0; index--) {
               TrackSelectionKey track = tracks.get(index);
               String label = PlayerController.describeTrack(track);
               String bitrateText = PlayerController.formatBitrate(track.bitrate);
               if (JniBridge.ji(TextUtils.isEmpty(bitrateText) ? 1 : 0, -731019167, -2023038026, 1671780007) == 0) {
                  StringBuilder builder = StringBuilders.builderOf(label);
                  label = TextFormatter.appendDecoded(new int[]{14711, 32934, 19378}, -1001084605, builder, bitrateText);
               }
               built.add(new ToggleKey(label, true, index));
            }
         }
      } else {
         // When the controller check fails, no rows are rendered, but the dialog is still
         // cancelable.
         options = Collections.emptyList();
      }
      // The selected index is computed separately from the rows and later matched against each
      // row's level.
      int selectedIndex;
      if (JniBridge.jo(this.controller, -759172529, 106918587, -465388156) != null) {
         ArrayList<TrackSelectionKey> tracks = this.controller.trackList;
         if (JniBridge.ji(tracks.isEmpty() ? 1 : 0, 1294363650, 2126813180, 54576782) != 0) {
            selectedIndex = 0;
         } else {
            selectedIndex = this.controller.findSelectedTrackIndex();
            if (selectedIndex < 0) {
               // If no track is selected, the last track counts as selected; with 4 tracks that is
               // index 3, which is also the first row shown because rows are added in reverse.
               selectedIndex = tracks.size() - 1;
            }
         }
      } else {
         selectedIndex = 0;
      }
      // The spacing value is converted from dip to pixels once, and only half of it is used as the
      // gap above each row after the first; for example 15 px gives a 7 px gap through integer
      // division.
      int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
              ConstEncrypt.c(174463132, 2078549484), this.context.getResources().getDisplayMetrics());

      for (int position = 0; !JniBridge.jge(position, options.size(), -366733700, 1589620170, -2076604730); position++) {
         ToggleKey option = options.get(position);
         TextView view = new TextView(this.context);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                 ConstEncrypt.a(53171084, -864644862));
         if (position > 0) {
            params.topMargin = margin / 2;
         }

         view.setLayoutParams(params);
         view.setGravity(ConstEncrypt.a(1991867423, 1176191358));
         view.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                 ConstEncrypt.c(-1374979634, -593935170), this.context.getResources().getDisplayMetrics()));
         int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                 ConstEncrypt.c(1267162467, 973430803), this.context.getResources().getDisplayMetrics());
         int verticalBottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                 ConstEncrypt.c(-1769846398, -419400462), this.context.getResources().getDisplayMetrics());
         view.setPadding(0, verticalPadding, 0, verticalBottomPadding);
         view.setTextSize(2, ConstEncrypt.c(-568246354, -1344077090));
         view.setText(option.label);
         view.setClickable(true);
         view.setFocusable(true);
         boolean selected;
         // Track rows are selected only when their level equals selectedIndex. A placeholder row
         // is selected only if it is not enabled and it is the only option.
         if (option.level >= 0) {
            selected = JniBridge.jeq(option.level, selectedIndex, 1774649801, -530630422, -1187380141);
         } else {
            selected = JniBridge.ji(option.isEnabled() ? 1 : 0, 1443110803, -1479285807, -1049247438) != 0
                    ? false
                    : JniBridge.jeq(options.size(), 1, -1274766004, -441295437, 1628765583);
         }

         view.setBackgroundResource(AppRes.DrawableIds.OPTION_BACKGROUND);
         view.setTextColor(ContextCompat.getColorStateList(this.context, AppRes.ColorRes.OPTION_TEXT));
         if (JniBridge.ji(selected ? 1 : 0, -1274388156, -701184770, 1385994442) != 0) {
            view.setSelected(true);
         }

         // Enabled rows are fully opaque, while other rows are drawn with a reduced alpha taken
         // from a constant.
         view.setAlpha(JniBridge.ji(option.isEnabled() ? 1 : 0, -398947780, -1720546021, 1105738327) != 0
                 ? 1.0F
                 : ConstEncrypt.c(-353070175, -451498287));
         // The listener receives the row's level so a click can act on the matching track index,
         // or on -1 for the placeholder row.
         view.setOnClickListener(new SearchHistoryClickListener(this.controller, option.isEnabled(),
                 option.level, task));
         container.addView(view);
      }

      // Both outside touches and the back key dismiss the dialog.
      this.setCanceledOnTouchOutside(true);
      this.setCancelable(true);
   }

   @Override
   public final void show() {
      Window window = this.getWindow();
      // Without a window there is nothing to adjust, so the dialog is simply shown.
      if (JniBridge.jo(window, -844961338, 1106014165, -1125336221) == null) {
         super.show();
      } else {
         if (JniBridge.jac(mode, PopupSpec.DEFAULT, -1596101831, 508470480, -1909329255)) {
            // The flag is set before super.show() and cleared after
            // PopupSpecFactory.applyAfterShow. The order matters because applyAfterShow needs the
            // window already shown, while the flag is only meant to hold while the window is being
            // displayed and adjusted.
            window.addFlags(ConstEncrypt.a(1461194328, 1740256032));
            super.show();
            PopupSpecFactory.applyAfterShow(window, mode);
            window.clearFlags(ConstEncrypt.a(1836901418, 1574885714));
         } else {
            super.show();
         }
      }
   }
}
