/*
 * Runs one of many small, unrelated UI and cleanup actions on a single object, chosen by an
 * integer kind fixed at construction. A caller builds an instance with a kind and a matching
 * target, then runs or posts it. run() casts target to the type that kind expects, so a mismatched
 * pair fails with ClassCastException only when the task runs. Many cases guard their work with
 * JniBridge checks on the target's fields or state before touching views, dialogs, focus or the
 * soft keyboard. Any kind without its own case goes to the default branch, which treats the target
 * as an ActivityBinding.
 */
package android;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.RoomTrackingLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.fennovo.video.PlayerActivity;
import com.smartdigimkt.china.based.twist.TwistG2CV2View;
import com.smartdigimkt.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.RubberBandHorizontalRecyclerView;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable5 implements Runnable {
    /**
     * Selects the branch in run(). The values with their own case are 0, 1, 2, 4, 6, 7, 11, 12, 14
     * through 19, 22, 25, 27 and 28; any other value, such as 3, 5 or a negative number, runs the
     * default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, whose runtime type must match the kind: for example,
     * kind 1 needs a long[] with at least one element, and kind 28 needs a Dialog.
     */
    public final Object target;

    public TaskRunnable5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The target is a CallbackAdapter3 whose own target field holds the
                // SearchController, so two casts are needed.
                SearchController searchController = (SearchController) ((CallbackAdapter3) this.target).target;
                // The button is disabled on every path, before either hiding the views or setting
                // the loading view's visibility.
                searchController.setButtonEnabled(false);
                // isFlagOff is passed to JniBridge.ji as 1 or 0. A nonzero result hides the views;
                // otherwise the loading view, if it passes the JniBridge.jo check, gets the
                // visibility value returned by ConstEncrypt.a.
                if (JniBridge.ji(searchController.isFlagOff() ? 1 : 0, 782011110, -1384193832, -1287628978) != 0) {
                    searchController.hideViews();
                } else if (JniBridge.jo(searchController.loadingView, 436975419, 1946138530, 1498824169) != null) {
                    searchController.loadingView.setVisibility(ConstEncrypt.a(345522749, 607813445));
                }
                return;
            }
            case 1: {
                long[] jArr = (long[]) this.target;
                // Writing into element 0 lets whoever shares this array read when the task
                // actually ran; an empty array would throw ArrayIndexOutOfBoundsException.
                jArr[0] = System.currentTimeMillis();
                return;
            }
            case 2: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                // All search state is reset before refreshAdapters so the adapters are rebuilt
                // from empty data. sourceMap is cleared only when its JniBridge.jo check is
                // non-null.
                dispatcher.lastKeyword = null;
                dispatcher.episodes.clear();
                dispatcher.sourceEpisodes.clear();
                if (JniBridge.jo(dispatcher.sourceMap, -1993988143, 916005803, -1893910262) != null) {
                    dispatcher.sourceMap.clear();
                }
                dispatcher.refreshAdapters();
                // Only while the dialog exists and is showing are both of its adapters also handed
                // fresh empty lists, each guarded by its own check.
                if (JniBridge.jo(dispatcher.dialog, 646172141, -881002671, -581105716) != null && JniBridge.ji(dispatcher.dialog.isShowing() ? 1 : 0, -1633948836, 1668159796, -849883368) != 0) {
                    if (JniBridge.jo(dispatcher.listAdapter, 1761960354, -1136453035, -438024569) != null) {
                        dispatcher.listAdapter.submitList(new ArrayList<>(), null);
                    }
                    if (JniBridge.jo(dispatcher.sourceAdapter, 1142757083, -1072608803, -1263639946) != null) {
                        dispatcher.sourceAdapter.submitList(new ArrayList<>(), null);
                    }
                }
                return;
            }
            case 4: {
                PlayerView playerView = (PlayerView) this.target;
                playerView.invalidate();
                return;
            }
            case 6: {
                SearchBarController progressHolder2 = (SearchBarController) this.target;
                View queryInput = progressHolder2.queryInput;
                // Focus and the keyboard are requested only when the input view passes the
                // JniBridge.jo check and hasFocus, mapped to 1 or 0, gives a nonzero JniBridge.ji
                // result.
                if (JniBridge.jo(queryInput, 900775947, 743172786, 693704649) != null
                        && JniBridge.ji(progressHolder2.hasFocus ? 1 : 0, -1524202806, -1577541461, 880549649) != 0) {
                    queryInput.requestFocus();
                    Window window = progressHolder2.activity.getWindow();
                    if (JniBridge.jo(window, -1028658596, 1034877998, -811390206) != null) {
                        // The keyboard is requested twice: through the window's insets controller
                        // for the IME type, and through InputMethodManager with flag 1
                        // (SHOW_IMPLICIT). The second request is skipped when no manager is
                        // returned.
                        WindowCompat.getInsetsController(window, queryInput).show(WindowInsetsCompat.Type.ime());
                        InputMethodManager inputMethodManager = progressHolder2.getInputMethodManager();
                        if (JniBridge.jo(inputMethodManager, -1282903005, -419941327, 1708293474) != null) {
                            inputMethodManager.showSoftInput(queryInput, 1);
                        }
                    }
                }
                return;
            }
            case 7: {
                WebCloseBridge bridge = (WebCloseBridge) this.target;
                PopupAdDialog dialog = bridge.loader;
                // The PopupAdDialog held in the bridge's loader field is dismissed only when
                // JniBridge.ji reports it as showing.
                if (JniBridge.ji(dialog.isShowing() ? 1 : 0, -1973191300, 752127211, -1776956185) != 0) {
                    dialog.dismiss();
                }
                return;
            }
            case 11: {
                RubberBandHorizontalRecyclerView recyclerView = (RubberBandHorizontalRecyclerView) this.target;
                // The pending flag is cleared before the action runs, so the action may schedule
                // another scroll. The action runs only while the view is attached to a window.
                recyclerView.scrollPending = false;
                if (JniBridge.jo(recyclerView.pendingAction, 450188043, 1910468343, 1537736844) != null
                        && JniBridge.ji(recyclerView.isAttachedToWindow() ? 1 : 0, 1452655912, -611303278, -1113081654) != 0) {
                    recyclerView.pendingAction.run();
                }
                return;
            }
            case 12: {
                QuickJSContext quickJSContext = (QuickJSContext) this.target;
                // Destroying the context while holding HttpClient.lock keeps it from being torn
                // down during other code synchronized on that lock. Any Throwable from destroy is
                // swallowed, and the return inside the block releases the lock.
                synchronized (HttpClient.lock) {
                    try {
                        quickJSContext.destroy();
                    } catch (Throwable e) {
                    }
                    return;
                }
            }
            case 14: {
                PlaySearchHelper presenter = (PlaySearchHelper) this.target;
                // The native selector picks which branch runs.
                int branch = JniBridge.x2(-222253164);
                // A result of 0 shows a toast on the presenter's context with text from
                // StringEncrypt.r and 0 as the last argument. A result of 1 calls decoyPrimary, 2
                // calls trapAlternate, 3 calls decoySecondary, and any other value calls
                // trapDefault.
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                ControlFlowTrap.trapDefault();
                            } else {
                                ControlFlowDecoy.decoySecondary();
                            }
                        } else {
                            ControlFlowTrap.trapAlternate();
                        }
                    } else {
                        ControlFlowDecoy.decoyPrimary();
                    }
                } else {
                    ToastUtil.show(presenter.context,
                            StringEncrypt.r(new int[] { 12363, 33811, 7677, 19054, 35619, 56230, 44133, 16359, 49263, 20846, 30980, 549, 33452 }, -93743526), 0);
                }
                return;
            }
            case 15:
                ((EditText) this.target).requestFocus();
                return;
            case 16:
                ((ShakeDetector) this.target).stopListening();
                return;
            case 17: {
                VideoListFragment fragment = (VideoListFragment) this.target;
                JsonParser2 gson = VideoListFragment.gson;
                // The context check comes before requireContext, which throws when the fragment
                // has no context. The wave color is resolved from the theme attribute
                // waveColorAttr, with 0 passed as the last argument.
                if (JniBridge.jo(fragment.getContext(), 1815322198, -789274874, -1939522528) != null) {
                    fragment.refreshLayout.setWaveColor(ColorUtil.resolveColorAttr(fragment.requireContext(), ResourceIds.DimenRes.waveColorAttr, 0));
                }
                return;
            }
            case 18: {
                SearchPanelController searchPanelController = (SearchPanelController) this.target;
                searchPanelController.updateVisibility();
                return;
            }
            case 19: {
                InputDialog inputDialog = (InputDialog) this.target;
                // Three conditions must all hold: the input field passes its check, the dialog
                // fragment is added, and it is not detached. The dialog and its window must then
                // both exist before focus is requested.
                if (JniBridge.jo(inputDialog.inputField, -1709245391, 1338101723, -444789094) != null
                        && JniBridge.ji(inputDialog.isAdded() ? 1 : 0, 20170446, 1759416936, 1498376662) != 0
                        && JniBridge.ji(inputDialog.isDetached() ? 1 : 0, 1111650796, 1815147724, 516995152) == 0) {
                    Dialog dialog = inputDialog.getDialog();
                    if (JniBridge.jo(dialog, 763099437, -2038572532, -1683743151) != null) {
                        Window window = dialog.getWindow();
                        if (JniBridge.jo(window, -1515688706, -257164096, 1705094478) != null) {
                            inputDialog.inputField.requestFocus();
                            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, inputDialog.inputField);
                            if (JniBridge.jo(insetsController, -1157094182, 416378436, -1820624914) != null) {
                                insetsController.show(WindowInsetsCompat.Type.ime());
                            }
                            Context context = inputDialog.getContext();
                            if (JniBridge.jo(context, 1236993153, 2144119709, 114659948) != null) {
                                // The system service is looked up by a name produced by
                                // StringEncrypt.r and then cast to InputMethodManager, so a
                                // service of any other type would fail the cast.
                                Object obj = context.getSystemService(StringEncrypt.r(new int[] { 26099, 56498, 5935, 16595, 33158, 53595, 12110, 26393, 44467, 51913, 3207, 17952 }, 1326016129));
                                InputMethodManager inputMethodManager = (InputMethodManager) obj;
                                if (JniBridge.jo(inputMethodManager, 1261934280, -1332284831, -888972839) != null) {
                                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, the same request
                                    // that kind 6 makes.
                                    inputMethodManager.showSoftInput(inputDialog.inputField, 1);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 22:
                ((SwipeG2CV2View) this.target).b();
                return;
            case 25:
                ((TwistG2CV2View) this.target).d();
                return;
            case 27:
                ((PlaybackPositionConsumer) this.target).accept(ConstEncrypt.b(-3456338176070538160L, -8414799380735618784L));
                return;
            case 28:
                ((android.app.Dialog) this.target).dismiss();
                return;
            default: {
                // Every kind without its own case lands here, so its target must be an
                // ActivityBinding. The PlayerActivity that the binding holds then runs its pending
                // update.
                PlayerActivity playerActivity = ((ActivityBinding) this.target).activity;
                int currentMode = PlayerActivity.currentMode;
                playerActivity.runPendingUpdate();
                return;
            }
        }
    }
}
