/*
 * Backs a watch-together panel that listens to a session model and a message sender. Session and
 * member changes redraw the title from model.source, as the item count plus the active item's
 * label. Added items go to the presenter, followed by a posted scroll, and replaced items are
 * swapped by key. dismiss unregisters the panel from both sources and hides the pass-through
 * frame, but only while registered is set. updateAlphas fades parts of the panel depending on
 * expanded.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.fennovo.video.player.watchtogether.WatchTogetherPassThroughFrame;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public final class WatchTogetherPanel implements PlaybackCallbacks, SessionListener {
   /**
    * Filled once when the class loads. ConstEncrypt.a gives the array length, which must be at
    * least six or the static initializer throws ArrayIndexOutOfBoundsException.
    */
   public static final String[] labels;
   public View anchorView;
   /**
    * Read by updateAlphas: when true, the content is fully opaque and the anchor is at full alpha.
    */
   public boolean expanded;
   public boolean visible;
   /**
    * dismiss only unregisters while this is true and clears it afterwards, so repeated calls do
    * nothing after the first.
    */
   public boolean registered;
   public LinearLayout container;
   public RecyclerView recyclerView;
   public int mode;
   public WatchTogetherPassThroughFrame passThroughFrame;
   public ItemListAdapter presenter;
   public View hintView;
   public TextView titleView;
   public EditText searchInput;
   public final Activity activity;
   public final InviteSource model;
   public final MessageSender callbacks;
   public final WatchTogetherManager watchTogetherManager;

   static {
      String[] values = new String[ConstEncrypt.a(-493997841, -768864871)];
      values[0] = StringEncrypt.r(new int[]{42927, 7913, 54634}, -244491968);
      values[1] = StringEncrypt.r(new int[]{62289, 18967, 33172}, -244491968);
      values[2] = StringEncrypt.r(new int[]{62932, 31590, 20356, 600}, -244491968);
      values[3] = StringEncrypt.r(new int[]{65252, 27092}, -244491968);
      values[4] = StringEncrypt.r(new int[]{10822, 20693}, -244491968);
      values[5] = StringEncrypt.r(new int[]{56528, 20692, 46925}, -244491968);
      labels = values;
   }

   public WatchTogetherPanel(
      Activity activity,
      InviteSource model,
      MessageSender callbacks,
      WatchTogetherManager watchTogetherManager
   ) {
      this.activity = activity;
      this.model = model;
      this.callbacks = callbacks;
      this.watchTogetherManager = watchTogetherManager;
   }

   /**
    * Integrity gate. Only code 0 updates the title; other codes run their handler and return.
    */
   public final void refreshTitle() {
      // runtime integrity check; only 0 lets the method run
      switch (JniBridge.x2(656452165)) {
         case 0:
            break;
         case 1:
            IntegrityReaction.react();
            return;
         case 2:
            IntegrityFailure.halt();
            return;
         case 3:
            IntegrityReaction.terminate();
            return;
         default:
            IntegrityFailure.trigger();
            return;
      }

      KeyedItemList itemList = model.source;
      // Without a title view there is nothing to draw, so the method returns before reading the
      // list.
      if (JniBridge.jo(titleView, -1172446866, 781614818, -1540775172) == null) {
         return;
      }

      if (JniBridge.jo(itemList, 2118077601, 1366178201, 536037448) == null) {
         titleView.setText(StringEncrypt.r(new int[0], -244491968));
         return;
      }

      // The count covers every item in the list, not only active ones.
      int size = itemList.items.size();
      Item activeItem = itemList.findFirstActive();
      String label;
      // With no active item the label is empty, so only the count and separator are shown.
      if (JniBridge.jo(activeItem, 558297873, -987963125, -721932438) == null) {
         label = StringEncrypt.r(new int[0], -244491968);
      } else {
         label = activeItem.getLabel();
      }

      // For example, three items with an active item labelled "A" give "3", then the separator,
      // then the decoded fragment and "A".
      StringBuilder builder = StringBuilders.builderOf(String.valueOf(size));
      builder.append(StringEncrypt.r(new int[]{42937, 20581}, -244491968));
      if (JniBridge.ji(TextUtils.isEmpty(label) ? 1 : 0, 1672059262, 710042947, 2035925325) == 0) {
         TextFormatter.appendDecrypted(new int[]{42937, 7935, 46947, 52382, 17355}, -244491968, builder, label);
      }

      titleView.setText(builder.toString());
   }

   @Override
   public final void onSessionEnded(String status) {
   }

   public final void dismiss() {
      switch (JniBridge.x(-1055942946)) {
         case 0:
            break;
         case 1:
            IntegrityReaction.react();
            return;
         case 2:
            IntegrityFailure.halt();
            return;
         case 3:
            IntegrityReaction.terminate();
            return;
         default:
            IntegrityFailure.trigger();
            return;
      }

      if (JniBridge.ji(registered ? 1 : 0, -1752232943, -1532109953, 58780190) == 0) {
         return;
      }

      model.listeners.remove(this);
      // The panel is removed from both listener sources, so neither calls it after dismissal.
      callbacks.removeListener(this);
      if (JniBridge.jo(passThroughFrame, 392197486, -822728513, -382443359) != null) {
         // The frame's visibility comes from ConstEncrypt.a and is applied only when the frame
         // exists.
         passThroughFrame.setVisibility(ConstEncrypt.a(-180357064, -979516096));
      }

      registered = false;
   }

   @Override
   public final void onActiveChanged(boolean connected) {
      // Both session changes just redraw the title, so it always reflects the current list.
      refreshTitle();
   }

   @Override
   public final void onPagesChanged(List members) {
      refreshTitle();
   }

   @Override
   public final void onItemAdded(DownloadItem3 item) {
      // Integrity gate. Only code 0 adds the item.
      switch (JniBridge.x1(372117167)) {
         case 0:
            break;
         case 1:
            IntegrityReaction.react();
            return;
         case 2:
            IntegrityFailure.halt();
            return;
         case 3:
            IntegrityReaction.terminate();
            return;
         default:
            IntegrityFailure.trigger();
            return;
      }

      // An item arriving before both the presenter and the list exist is dropped, not queued.
      if (JniBridge.jo(presenter, 1574015719, 495106914, 1894847733) != null
            && JniBridge.jo(recyclerView, -1820293079, -1701595940, 967901573) != null) {
         presenter.addItem(item);
         // The scroll is posted, so it runs on a later pass of the list's message queue, after the
         // insertion has been handled.
         recyclerView.post(new ScrollTask(this, 1));
      }
   }

   @Override
   public final void onItemReplaced(String key, DownloadItem3 item) {
      // Replacements before the presenter exists are ignored.
      if (JniBridge.jo(presenter, 236213540, -277372147, -775828647) == null) {
         return;
      }

      presenter.replaceByKey(key, item);
   }

   /**
    * Does nothing without a hint view; otherwise the hint is always fully opaque. Title, list,
    * container parent and search input share contentAlpha: 1.0 when expanded, else a
    * ConstEncrypt.c value. When collapsed, the anchor uses a separate ConstEncrypt.c value.
    */
   public final void updateAlphas() {
      if (JniBridge.jo(this.hintView, -993342707, -1889674836, 2067083217) != null) {
         View hint = this.hintView;
         float fullAlpha = 1.0F;
         hint.setAlpha(1.0F);
         float contentAlpha;
         if (JniBridge.ji(expanded ? 1 : 0, 1626669217, -85795107, -1430920436) != 0) {
            contentAlpha = 1.0F;
         } else {
            contentAlpha = ConstEncrypt.c(-439113722, -365078085);
         }

         if (JniBridge.jo(anchorView, 943748409, 197324581, 52471660) != null) {
            anchorView.setAlpha(JniBridge.ji(expanded ? 1 : 0, -496279666, -574735923, 259480371) == 0
                  ? ConstEncrypt.c(-1564248562, -1389525069) : fullAlpha);
         }

         if (JniBridge.jo(titleView, -1470231731, -450176529, 2111238098) != null) {
            titleView.setAlpha(contentAlpha);
         }

         if (JniBridge.jo(recyclerView, -1870054860, 1912745613, -769054263) != null) {
            recyclerView.setAlpha(contentAlpha);
         }

         if (JniBridge.jo(container, -1324586784, 126798696, -2044682504) != null) {
            // The container's parent is faded, not the container, so everything inside it fades
            // together.
            View parent = (View) container.getParent();
            if (JniBridge.jo(parent, 440196380, 1308799702, 1687966394) != null) {
               parent.setAlpha(contentAlpha);
            }
         }

         if (JniBridge.jo(this.searchInput, 1178373102, -286939940, -1736764862) != null) {
            // fade the input's parent when it is a view, otherwise the input itself
            int parentIsView = JniBridge.ji(JniBridge.i(this.searchInput.getParent(), View.class) ? 1 : 0, -450229154,
                  -808958439, 440432439);
            View input = this.searchInput;
            (parentIsView != 0 ? (View) input.getParent() : input).setAlpha(contentAlpha);
         }
      }
   }

   public final int dpToPx(int dp) {
      // Multiplies by the screen density and rounds to the nearest pixel. At density 2.75, 10 dp
      // gives 27.5, which rounds to 28.
      return Math.round(dp * activity.getResources().getDisplayMetrics().density);
   }
}
