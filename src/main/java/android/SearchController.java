/*
 * Runs a search panel for PlayerActivity. bindViews looks up the empty, list, loading, action and
 * hint views, builds the grid through setupGrid and attaches click listeners. search then hands
 * the current keyword to a background loader. hideViews, showViews and setButtonEnabled change
 * view state, and release detaches the listeners and drops every reference. activity and keyword
 * are assigned from outside, and several helper objects created here (CallbackAdapter 10,
 * SearchClickListener, DispatchRunnable 29, CallbackAdapter3 14) receive this controller.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

/**
 * Search Controller
 */
public final class SearchController {

    public PlayerActivity activity;
    public RecyclerView recyclerView;
    public ChannelResultAdapter adapter;
    public String keyword;
    public String source;
    public int columnCount;

    // View references
    public View emptyView;
    public View loadingView;
    public TextView actionButton;
    public TextView hintView;

    /**
     * Each view's visibility is set under its own JniBridge.jo test, so one failing test does not
     * stop the other two.
     */
    public static void showViews(SearchController c) {
        if (JniBridge.jo(c.emptyView, 1049904074, -981846614, -884192496)
            != null) {
            c.emptyView.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(c.recyclerView, 2116805287, 1961497918, 979618537)
            != null) {
            c.recyclerView.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(c.loadingView, 1315574546, 1936022621, 229470783)
            != null) {
            c.loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set layout based on orientation
     */
    public final void setupGrid(int orientation) {
        // Exits before building anything when the jo test on either recyclerView or activity
        // returns null.
        if (JniBridge.jo(recyclerView, -919537761, 743238451, -706862628) == null
                || JniBridge.jo(activity, 824785265, -972254402, -947415233) == null) {
            return;
        }
        boolean isLandscape = JniBridge.jeq(orientation, 2, 935760510, 595348317, 605611091);
        // Three ji tests take isLandscape. Nonzero gives columnCount 2, spanCount 3 and the
        // landscape item layout; zero gives 1, 2 and the portrait layout.
        columnCount = JniBridge.ji(isLandscape ? 1 : 0, -932852769, 17474349, -103983742) != 0 ? 2 : 1;
        int spanCount = JniBridge.ji(isLandscape ? 1 : 0, 1020529803, -425173387, -354521202) != 0 ? 3 : 2;
        int layoutRes = JniBridge.ji(isLandscape ? 1 : 0, 1442045825, 1287550094, 703567487) != 0
                ? AppRes.layout.item_grid_landscape : AppRes.layout.item_grid_portrait;

        // Each call builds a new adapter, replacing the old one; its item listener holds this
        // controller.
        adapter = new ChannelResultAdapter(layoutRes);
        adapter.itemClickListener = new CallbackAdapter(10, this);

        // Use GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));

        // This gate runs after the layout manager is set. Any nonzero status returns before
        // decorations and the adapter are attached.
        int deco = JniBridge.x1(-786156903);
        if (deco != 0) {
            if (deco != 1) {
                if (deco != 2) {
                    if (deco != 3) {
                        IntegrityFallback.onOtherStatus();
                    } else {
                        IntegrityResponse.onStatusThree();
                    }
                } else {
                    IntegrityFallback.onStatusTwo();
                }
                return;
            }
            IntegrityResponse.onStatusOne();
            return;
        }
        if (JniBridge.jo(recyclerView, -75139373, -2068980882, 1334481101) != null) {
            // Walks from the last index down so that removing entry i does not shift entries not
            // yet visited. Only GridSpacingDecoration entries are removed, so repeated setupGrid
            // calls do not stack spacing.
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (JniBridge.ji(JniBridge.i(recyclerView.getItemDecorationAt(i), GridSpacingDecoration.class) ? 1 : 0, 1907750401, -927427135, -1984995664) != 0) {
                    recyclerView.removeItemDecorationAt(i);
                }
            }
        }
        // The spacing value is scaled by screen density. Adding 0.5 before the int cast rounds to
        // the nearest pixel, so 7.5 becomes 8 and 7.4 stays 7.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, (int) (ConstEncrypt.c(1884113980, 5206348) * recyclerView.getResources().getDisplayMetrics().density + 0.5f)));

        recyclerView.setAdapter(adapter);
        // Turning nested scrolling off leaves scrolling to the enclosing scroll container.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Bind view references
     */
    public final void bindViews(View view) {
        // A nonzero status returns before any view is looked up, leaving all view fields
        // unchanged.
        int kind = JniBridge.x2(-1872451850);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
        // findViewById returns null for ids missing from the inflated layout; later code tests
        // each view before using it.
        emptyView = view.findViewById(AppRes.id.empty_view);
        recyclerView = view.findViewById(AppRes.id.recycler_view);
        loadingView = view.findViewById(AppRes.id.loading_view);
        actionButton = view.findViewById(AppRes.id.action_button);
        hintView = view.findViewById(AppRes.id.hint_view);

        if (JniBridge.jo(recyclerView, 941207103, 866959515, 991384532) == null
                || JniBridge.jo(activity, 650297282, -245131023, -419227069) == null) {
            return;
        }
        setupGrid(columnCount);

        if (JniBridge.jo(actionButton, -1683358968, -1602739123, 192143925) != null) {
            // Index 0 marks the action button and 1 the hint view; release later removes both
            // listeners.
            actionButton.setOnClickListener(new SearchClickListener(this, 0));
        }
        if (JniBridge.jo(hintView, 1842845962, -924884600, -1783970318) != null) {
            hintView.setOnClickListener(new SearchClickListener(this, 1));
        }
    }

    /**
     * Hide all views
     */
    public final void hideViews() {
        // Gated like bindViews; on a nonzero status no visibility changes are made and
        // setButtonEnabled is not reached.
        int kind = JniBridge.x2(1364159959);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
        if (JniBridge.jo(emptyView, 1349203789, 675747403, 1217272950) != null) {
            // The visibility values come from ConstEncrypt.a rather than View constants.
            emptyView.setVisibility(ConstEncrypt.a(-1354159751, -1611983871));
        }
        if (JniBridge.jo(recyclerView, 1725560232, 962796034, 1863897818) != null) {
            recyclerView.setVisibility(ConstEncrypt.a(305038808, 579647648));
        }
        if (JniBridge.jo(loadingView, -410830535, 1111731107, -1788694550) != null) {
            loadingView.setVisibility(ConstEncrypt.a(-1371610912, -1633886824));
        }
        // Every successful hide ends by passing false to setButtonEnabled.
        setButtonEnabled(false);
    }

    /** The related search's switch under the name PlayerActionTask2 kind 11 asks: off hides the views. */
    public final boolean isLoggedOut() {
        return isFlagOff();
    }

    /** True when the stored preference flag is switched off */
    public final boolean isFlagOff() {
        // Returns false on any nonzero status, which lets search continue to its request path.
        int kind = JniBridge.x1(-2007891897);
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return false;
            }
        if (JniBridge.jo(activity, 92639855, 449783280, 803769071) == null) {
            return false;
        }
        // Reads the app-wide preferences file named by PrefsNames.appName. The default passed is
        // true, so a missing key reads as true.
        SharedPreferences sp = activity.getApplicationContext()
                .getSharedPreferences(PrefsNames.appName, Context.MODE_PRIVATE);
        // isFlagOff is true only when the ji test on the stored boolean gives 0. The key string is
        // produced by StringEncrypt.r at call time.
        return JniBridge.ji(sp.getBoolean(
                StringEncrypt.r(new int[]{13155, 35378, 16823, 5698, 55060, 34786, 31181, 12697, 64296, 40053, 23056, 4263, 42699, 58543}, 1408101137),
                true) ? 1 : 0, -34242134, 1777188995, -1531282343) == 0;
    }

    /**
     * Execute search
     */
    public final void search() {
        // Gate checked before keyword, adapter or activity are read.
        int reentrant = JniBridge.x2(1207624922);
            if (reentrant != 0) {
                if (reentrant != 1) {
                    if (reentrant != 2) {
                        if (reentrant != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
        if (JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, -383018015, 360130238, -855736273) != 0
                || JniBridge.jo(adapter, 88453525, 1601569874, 1787922615) == null) {
            return;
        }
        if (JniBridge.jo(activity, -2056409912, 1960139771, -1055208893) == null) {
            return;
        }
        // With the flag off no request is made; a task is posted to the UI thread instead
        if (JniBridge.ji(isFlagOff() ? 1 : 0, -2089749737, 498130490, -1369304995) != 0) {
            if (JniBridge.jo(activity, -800936877, 337333846, -184819851) != null) {
                // DispatchRunnable kind 29 gets this controller and runs on the UI thread.
                activity.runOnUiThread(new DispatchRunnable(29, this));
            }
            return;
        }
        // The button state is set before the load is scheduled, so it is already changed while the
        // request is pending.
        setButtonEnabled(true);
        RemoteDataLoader dataLoader = new RemoteDataLoader();
        // The keyword is captured now, so a later change to the field does not alter this request.
        String searchKeyword = keyword;
        // CallbackAdapter3 kind 14 holds this controller and is passed to the loader task as its
        // listener.
        CallbackAdapter3 dataListener = new CallbackAdapter3(14, this);
        // A second gate after the loader and listener are built. A nonzero status means nothing is
        // executed, though the button change above has already happened.
        int concurrency = JniBridge.x(384811629);
            if (concurrency != 0) {
                if (concurrency != 1) {
                    if (concurrency != 2) {
                        if (concurrency != 3) {
                            IntegrityFallback.onOtherStatus();
                        } else {
                            IntegrityResponse.onStatusThree();
                        }
                    } else {
                        IntegrityFallback.onStatusTwo();
                    }
                } else {
                    IntegrityResponse.onStatusOne();
                }
                return;
            }
        // BackgroundTask2 kind 13 carries the loader, keyword and listener to TaskExecutor.
        TaskExecutor.execute(new BackgroundTask2(dataLoader, searchKeyword, dataListener, 13));
    }

    /** The player's teardown (TaskRunnable2 kind 12): the search lets go of its views. */
    public final void cancel() {
        release();
    }

    /**
     * Release resources
     */
    public final void release() {
        // Listeners are removed before the fields are nulled, so the views and adapter stop
        // holding this controller through them.
        if (JniBridge.jo(actionButton, 249229281, -965449662, -133383469) != null) {
            actionButton.setOnClickListener(null);
        }
        if (JniBridge.jo(hintView, 1587407643, 1823741817, 42713362) != null) {
            hintView.setOnClickListener(null);
        }
        if (JniBridge.jo(adapter, -1832322173, 354027289, -1217347094) != null) {
            adapter.itemClickListener = null;
            adapter = null;
        }
        // After this, setupGrid, bindViews and search reach their activity test with a null
        // activity.
        activity = null;
        emptyView = null;
        recyclerView = null;
        loadingView = null;
        actionButton = null;
        hintView = null;
    }

    /**
     * Set button state
     */
    public final void setButtonEnabled(boolean enabled) {
        // Gated through JniBridge.x; a nonzero status leaves the button untouched.
        int kind = JniBridge.x(1051331180);
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        IntegrityFallback.onOtherStatus();
                    } else {
                        IntegrityResponse.onStatusThree();
                    }
                } else {
                    IntegrityFallback.onStatusTwo();
                }
            } else {
                IntegrityResponse.onStatusOne();
            }
            return;
        }
        if (JniBridge.jo(actionButton, 1845424334, 610327953, 2033979439) == null) {
            return;
        }
        actionButton.setEnabled(JniBridge.ji(enabled ? 1 : 0, 1859235100, 1194977350, 424310826) == 0);
        // Alpha comes from ConstEncrypt.c when the ji test is nonzero, otherwise full opacity 1.0.
        actionButton.setAlpha(JniBridge.ji(enabled ? 1 : 0, 300572939, 1542555884, 2058998935)
                != 0 ? ConstEncrypt.c(1822412960, 1658555318) : 1.0f);
    }
}
