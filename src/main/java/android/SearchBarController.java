/*
 * Controls a search bar inside the player activity that shows either a full-width hint or a hint
 * beside a banner container, depending on player state, keyboard state, a focus flag and a remote
 * switch. The constructor wires the input and button listeners. Both refresh and resetInput funnel
 * into updateLayout, which sets visibility and layout weights and starts a BannerAdListener load
 * into resultContainer when no banner is showing. cancelPending, hideResults and hideAll tear that
 * down in increasing scope and share the pendingTask and resultsVisible state. Many methods first
 * switch on a value from JniBridge and continue only when it is 0; other values call a
 * SecurityResponder or RuntimeGuard handler and stop.
 */
package android;

import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class SearchBarController {
   public final PlayerActivity activity;
   public final View searchBar;
   public final FrameLayout resultContainer;
   public final View hintView;
   public final View overlay;
   public final EditText queryInput;
   public final TextView searchButton;
   /**
    * Holds the banner load started by updateLayout. cancelPending destroys it and clears the
    * reference, so through this field each load is destroyed at most once.
    */
   public BannerAdListener pendingTask;
   /**
    * Cleared together with currentItem by resetInput.
    */
   public boolean pendingQuery;
   /**
    * While true, updateLayout never selects the banner layout.
    */
   public boolean hasFocus;
   /**
    * resetInput does nothing while this is false, and canShowResults returns false while it is
    * true.
    */
   public boolean keyboardShown;
   /**
    * While true, canShowResults returns false.
    */
   public boolean closing;
   /**
    * Cleared by cancelPending; while true, updateLayout won't start a new banner load.
    */
   public boolean resultsVisible;
   public SearchItem currentItem;

   /**
    * Looks up every view from the activity's layout, then configures the input only when the check
    * result is 0. The other outcomes call a failure handler and then execute throw null, which
    * raises a NullPointerException, so the constructor never completes.
    */
   public SearchBarController(PlayerActivity activity) {
      this.activity = activity;
      this.searchBar = activity.findViewById(ResourceIds.ViewIds.searchBar);
      this.resultContainer = (FrameLayout)activity.findViewById(ResourceIds.ViewIds.resultContainer);
      this.hintView = activity.findViewById(ResourceIds.ViewIds.hintView);
      this.overlay = activity.findViewById(ResourceIds.ViewIds.overlay);
      this.queryInput = (EditText)activity.findViewById(ResourceIds.ViewIds.queryInput);
      this.searchButton = (TextView)activity.findViewById(ResourceIds.ViewIds.searchButton);
      int checkResult = JniBridge.x1(-1081397600);
      switch (checkResult) {
         case 0:
            if (JniBridge.jo(this.queryInput, 477610347, -1435329213, -2035850920) != null && JniBridge.jo(this.searchButton, 964649108, 220439148, 83820424) != null) {
               // The input gets a maximum length filter and IME options, and both the editor
               // action and the send button get listeners that receive this controller.
               this.queryInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ConstEncrypt.a(1628478057, 1370662129))});
               this.queryInput.setImeOptions(ConstEncrypt.a(-1019788104, -476743220));
               this.queryInput.setOnEditorActionListener(new EditorActionDispatcher(6, this));
               this.searchButton.setOnClickListener(new SearchBarSendListener(6, this));
            }
            break;
         case 1:
            SecurityResponder.onCheckFailed();
            throw null;
         case 2:
            RuntimeGuard.onEnvironmentFailed();
            throw null;
         case 3:
            SecurityResponder.onIntegrityFailed();
            throw null;
         default:
            RuntimeGuard.onUnexpectedResult();
            throw null;
      }
   }

   /**
    * Lets the activity refresh its own controls before this controller recomputes its layout from
    * the updated state.
    */
   public final void refresh() {
      this.activity.refreshControls();
      this.updateLayout();
   }

   /**
    * Unlike hideResults, this runs no check of its own and also resets the hint and bar
    * visibility. cancelPending goes first, so destroyBanner is called on the task before its
    * container's views are removed.
    */
   public final void hideAll() {
      this.cancelPending();
      FrameLayout container = this.resultContainer;
      if (JniBridge.jo(container, 1679836472, 241009493, 1524628253) != null) {
         container.removeAllViews();
         container.setVisibility(ConstEncrypt.a(-960990793, -166048561));
      }

      View hint = this.hintView;
      if (JniBridge.jo(hint, -1824786444, -325139849, 1325861107) != null) {
         hint.setVisibility(ConstEncrypt.a(-824297243, -25426531));
      }

      View bar = this.searchBar;
      if (JniBridge.jo(bar, 28248992, 814829766, 27026966) != null) {
         bar.setVisibility(ConstEncrypt.a(-1476668659, -1755713931));
      }
   }

   /**
    * Returns without changes unless the check result is 0. Otherwise it drops the pending banner
    * task, empties the result container and resets its visibility, while leaving the bar and hint
    * as they are.
    */
   public final void hideResults() {
      switch (JniBridge.x(-1909537545)) {
         case 0:
            break;
         case 1:
            SecurityResponder.onCheckFailed();
            return;
         case 2:
            RuntimeGuard.onEnvironmentFailed();
            return;
         case 3:
            SecurityResponder.onIntegrityFailed();
            return;
         default:
            RuntimeGuard.onUnexpectedResult();
            return;
      }

      this.cancelPending();
      FrameLayout container = this.resultContainer;
      if (JniBridge.jo(container, -1043060947, -1667399554, 1844156963) != null) {
         container.removeAllViews();
         container.setVisibility(ConstEncrypt.a(1322408515, 2121295675));
      }
   }

   /**
    * Called before the only banner load and from each hide path. It resets resultsVisible even
    * when there is no task, and nulls pendingTask after destroyBanner so a repeat call doesn't
    * reach the same task.
    */
   public final void cancelPending() {
      switch (JniBridge.x(1346381335)) {
         case 0:
            break;
         case 1:
            SecurityResponder.onCheckFailed();
            return;
         case 2:
            RuntimeGuard.onEnvironmentFailed();
            return;
         case 3:
            SecurityResponder.onIntegrityFailed();
            return;
         default:
            RuntimeGuard.onUnexpectedResult();
            return;
      }

      this.resultsVisible = false;
      if (JniBridge.jo(this.pendingTask, 1209838175, 1270689760, 855881935) != null) {
         this.pendingTask.destroyBanner();
         this.pendingTask = null;
      }
   }

   /**
    * Recomputes the bar from canShowResults. When that is true, the bar and hint become visible
    * and the hint and container are laid out for banner or no-banner mode. When it is false, the
    * bar, hint and container visibility is reset, and the container is emptied only if the player
    * state isn't active.
    */
   public final void updateLayout() {
      View bar = this.searchBar;
      if (JniBridge.jo(bar, 1303498848, 1028332890, 1079570506) != null) {
         int canShow = JniBridge.ji(this.canShowResults() ? 1 : 0, 12957784, 325150039, 587653247);
         View hint = this.hintView;
         FrameLayout container = this.resultContainer;
         if (canShow != 0) {
            switch (JniBridge.x(431169954)) {
               case 0:
                  break;
               case 1:
                  SecurityResponder.onCheckFailed();
                  return;
               case 2:
                  RuntimeGuard.onEnvironmentFailed();
                  return;
               case 3:
                  SecurityResponder.onIntegrityFailed();
                  return;
               default:
                  RuntimeGuard.onUnexpectedResult();
                  return;
            }

            Objects.requireNonNull(bar);
            bar.setVisibility(View.VISIBLE);
            if (JniBridge.jo(hint, -1019463854, -1923677621, 2127104105) != null) {
               hint.setVisibility(View.VISIBLE);
            }

            int showBanner;
            // Banner mode is chosen only while hasFocus is false and the remote switch keyed by
            // this encoded string is on; if either condition fails, the full-width hint is used.
            if (JniBridge.ji(this.hasFocus ? 1 : 0, -710189060, 1700885988, -2140661912) == 0 && JniBridge.ji(RemoteConfigClient.isSwitchOn(StringEncrypt.r(new int[]{59535, 20949, 39515, 52666, 3285, 23552, 41512, 60023, 8391, 18358}, 791577329)) ? 1 : 0, -822794905, 1873905369, -1847157042) != 0) {
               showBanner = 1;
            } else {
               showBanner = 0;
            }

            switch (JniBridge.x(-1307722789)) {
               case 0:
                  break;
               case 1:
                  SecurityResponder.onCheckFailed();
                  return;
               case 2:
                  RuntimeGuard.onEnvironmentFailed();
                  return;
               case 3:
                  SecurityResponder.onIntegrityFailed();
                  return;
               default:
                  RuntimeGuard.onUnexpectedResult();
                  return;
            }

            if (JniBridge.ji(JniBridge.i(hint, TextView.class) ? 1 : 0, 1393716036, 2101851726, 519561338) != 0) {
               TextView hintText = (TextView)hint;
               if (JniBridge.jo(container, 1594422738, 49562888, 1834913194) != null) {
                  DisplayMetrics displayMetrics = hintText.getResources().getDisplayMetrics();
                  // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is multiplied by the
                  // display density and cut to int. At density 2.0, a value d gives 2d pixels with
                  // any fraction dropped.
                  int marginEnd = (int)TypedValue.applyDimension(1, ConstEncrypt.c(2074477247, 197410767), displayMetrics);
                  LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams)hintText.getLayoutParams();
                  LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)container.getLayoutParams();
                  if (JniBridge.ji(showBanner, -715058693, 1625429618, -2061419783) != 0) {
                     // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font
                     // scale. In banner mode the hint keeps a fixed width with no weight and an
                     // end margin, while the container gets width 0, height -1 (MATCH_PARENT) and
                     // weight 1, so it fills the space the hint leaves in the row.
                     hintText.setTextSize(2, ConstEncrypt.c(2124122603, 263828635));
                     hintText.setLetterSpacing(0.0F);
                     hintParams.setMarginStart(0);
                     hintParams.setMarginEnd(marginEnd);
                     hintParams.width = ConstEncrypt.a(30978376, -830114874);
                     hintParams.weight = 0.0F;
                     hintText.setGravity(ConstEncrypt.a(-2026314876, -1222975769));
                     containerParams.width = 0;
                     containerParams.height = -1;
                     containerParams.weight = 1.0F;
                     container.setVisibility(View.VISIBLE);
                  } else {
                     // Without a banner the weights swap: the hint takes all free width through
                     // weight 1, and the container collapses to 0 by 0 with no weight.
                     hintText.setTextSize(2, ConstEncrypt.c(-2091069244, -227086924));
                     hintText.setLetterSpacing(ConstEncrypt.c(395443041, 408437518));
                     hintParams.setMarginStart(0);
                     hintParams.setMarginEnd(0);
                     hintParams.width = 0;
                     hintParams.weight = 1.0F;
                     hintText.setGravity(ConstEncrypt.a(-1990137184, -1178413119));
                     containerParams.width = 0;
                     containerParams.height = 0;
                     containerParams.weight = 0.0F;
                     container.setVisibility(ConstEncrypt.a(-141861438, -953589574));
                  }

                  // The layout params were changed in place; setting them back makes each view
                  // apply them on the next layout pass.
                  hintText.setLayoutParams(hintParams);
                  container.setLayoutParams(containerParams);
               }
            }

            // Outside banner mode, any existing banner is torn down and the method stops before a
            // new load is considered.
            if (JniBridge.ji(showBanner, 1808964877, -1100200816, -451091219) == 0) {
               this.hideResults();
               return;
            }

            // Load a new banner only when none is showing or pending
            if (JniBridge.jo(container, -857824554, -259871412, 217985770) != null && JniBridge.ji(JniBridge.ji(this.resultsVisible ? 1 : 0, -1933541073, -1732188015, 614618318) != 0 || JniBridge.jo(container, -781127631, -163430162, 395349423) != null && JniBridge.ji(container.getVisibility(), -1174117991, 1663872635, -376769902) == 0 && container.getChildCount() > 0 ? 1 : 0, 1666844350, -548230464, -1934978802) == 0) {
               switch (JniBridge.x1(405681620)) {
                  case 0:
                     break;
                  case 1:
                     SecurityResponder.onCheckFailed();
                     return;
                  case 2:
                     RuntimeGuard.onEnvironmentFailed();
                     return;
                  case 3:
                     SecurityResponder.onIntegrityFailed();
                     return;
                  default:
                     RuntimeGuard.onUnexpectedResult();
                     return;
               }

               // Any earlier task is destroyed first. The new one is stored in pendingTask before
               // loadBanner runs, so a later cancelPending can reach it.
               this.cancelPending();
               BannerAdListener task = this.pendingTask = new BannerAdListener();
               String bannerId = AppIds.playBannerId;
               // The load uses the same encoded key as the remote switch check above, and the
               // callback receives this controller.
               String bannerKey = StringEncrypt.r(new int[]{59535, 20949, 39515, 52666, 3285, 23552, 41512, 60023, 8391, 18358}, 791577329);
               CallbackAdapter3 callback = new CallbackAdapter3(17, this);
               task.loadBanner(this.activity, bannerId, bannerKey, this.resultContainer, callback, 0);
               return;
            }
         } else {
            // When results can't be shown, the bar, hint and container visibility are all reset.
            switch (JniBridge.x1(-1834770272)) {
               case 0:
                  break;
               case 1:
                  SecurityResponder.onCheckFailed();
                  return;
               case 2:
                  RuntimeGuard.onEnvironmentFailed();
                  return;
               case 3:
                  SecurityResponder.onIntegrityFailed();
                  return;
               default:
                  RuntimeGuard.onUnexpectedResult();
                  return;
            }

            if (JniBridge.jo(bar, 696296343, -329576933, -176582404) != null) {
               bar.setVisibility(ConstEncrypt.a(1697466506, 1435465202));
            }

            if (JniBridge.jo(hint, 1184558830, 1245259517, 1006761315) != null) {
               hint.setVisibility(ConstEncrypt.a(-258271955, -1069995947));
            }

            if (JniBridge.jo(container, -1333910297, -294500545, 1856921256) != null) {
               container.setVisibility(ConstEncrypt.a(-775791113, -513777521));
            }

            // The pending task is cancelled and the banner views are removed only when the player
            // state isn't active; otherwise they stay in the container.
            if (JniBridge.ji(this.hasActiveQuery() ? 1 : 0, 797450681, -328540825, -213859922) == 0) {
               this.cancelPending();
               if (JniBridge.jo(container, -770323842, -164536944, 344369822) != null) {
                  container.removeAllViews();
               }
            }
         }
      }
   }

   /**
    * True only when the player state is active, the keyboard isn't shown and the controller isn't
    * closing. A non-zero check result runs its handler and yields false, which sends updateLayout
    * to its hiding branch.
    */
   public final boolean canShowResults() {
      switch (JniBridge.x2(-1094650363)) {
         case 0:
            break;
         case 1:
            SecurityResponder.onCheckFailed();
            return false;
         case 2:
            RuntimeGuard.onEnvironmentFailed();
            return false;
         case 3:
            SecurityResponder.onIntegrityFailed();
            return false;
         default:
            RuntimeGuard.onUnexpectedResult();
            return false;
      }

      return JniBridge.ji(this.hasActiveQuery() ? 1 : 0, -1785725821, 981991662, -1616527075) != 0 && JniBridge.ji(this.keyboardShown ? 1 : 0, 1223042440, -604916152, -1548374352) == 0 && JniBridge.ji(this.closing ? 1 : 0, 689372328, 55789767, 451381535) == 0;
   }

   /**
    * Consults only the activity's player controller and its state's isActive flag; the input text
    * plays no part.
    */
   public final boolean hasActiveQuery() {
      return JniBridge.jo(this.activity.playerController, -526645685, -189600653, 613209928) != null && JniBridge.ji(this.activity.playerController.getState().isActive() ? 1 : 0, 1503807038, -1963983220, -470841918) != 0;
   }

   /**
    * Does nothing unless keyboardShown is true. Otherwise it clears the input state, resets the
    * overlay's visibility, replaces and unfocuses the text, and optionally hides the soft keyboard
    * using the input's window token. It then calls refresh exactly once: the break leads to the
    * refresh after the labeled block, and every other path reaches the refresh inside it.
    */
   public final void resetInput(boolean hideKeyboard) {
      label40: {
         if (JniBridge.ji(this.keyboardShown ? 1 : 0, -1359907103, -2047767732, 463651037) == 0) {
            return;
         }

         // keyboardShown is cleared before refresh because canShowResults requires it to be false
         // before the bar can reappear.
         this.keyboardShown = false;
         this.pendingQuery = false;
         this.currentItem = null;
         View overlayView = this.overlay;
         if (JniBridge.jo(overlayView, -1100184834, -830357712, 1078919358) != null) {
            overlayView.setVisibility(ConstEncrypt.a(-679211624, -416927520));
         }

         EditText input = this.queryInput;
         if (JniBridge.jo(input, 926201942, -1312394210, -1236209352) != null) {
            input.setText(StringEncrypt.r(new int[0], 791577329));
            input.clearFocus();
            if (JniBridge.ji(hideKeyboard ? 1 : 0, 398016112, 1368752474, 1989050970) != 0 && JniBridge.jo(input, 505704522, -1002012455, -356463133) != null) {
               InputMethodManager manager = this.getInputMethodManager();
               if (JniBridge.jo(manager, -1138552807, -2050307325, 155969130) != null) {
                  manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
               }
               break label40;
            }
         }

         this.refresh();
         return;
      }

      this.refresh();
   }

   /**
    * Returns null, after calling the matching handler, whenever the check result isn't 0, so
    * callers must cope with a null manager. Otherwise it asks the activity for a system service by
    * an encoded name and casts the result.
    */
   public final InputMethodManager getInputMethodManager() {
      switch (JniBridge.x(559224367)) {
         case 0:
            break;
         case 1:
            SecurityResponder.onCheckFailed();
            return null;
         case 2:
            RuntimeGuard.onEnvironmentFailed();
            return null;
         case 3:
            SecurityResponder.onIntegrityFailed();
            return null;
         default:
            RuntimeGuard.onUnexpectedResult();
            return null;
      }

      return (InputMethodManager)this.activity.getSystemService(StringEncrypt.r(new int[]{59542, 20951, 39498, 52662, 3299, 23614, 41515, 60028, 8406, 18348, 33250, 52037}, 791577329));
   }
}
