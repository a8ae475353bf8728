/*
 * Provides a base Fragment whose lifecycle callbacks and padding helpers first check an int status
 * from a JniBridge call. Zero lets the normal work go ahead. Any other value goes to a failure
 * handler instead: 1 and 3 go to NativeCheckHandler, 2 and all other values go to
 * NativeCheckFallback. Subclasses supply the layout through getLayoutId and get the inflated view
 * in onViewReady. The order is onAttach, which runs setupViews, then onCreate, onCreateView and
 * onViewCreated. The two inset helpers set padding on views and install window-inset listeners.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Subclasses must return a layout resource from getLayoutId. They cannot override onViewCreated,
 * so their view setup goes in onViewReady.
 */
public abstract class BaseFragment extends Fragment {
    public abstract int getLayoutId();

    /**
     * setupViews runs right after super.onAttach, so its status check comes before the one in
     * onCreate.
     */
    @Override
    public void onAttach(Context context) { super.onAttach(context); setupViews(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is called only when this value is zero. On a non-zero value the
        // superclass call is skipped and only the failure handler runs.
        int x1 = JniBridge.x1(29602251);
        if (x1 != 0) {
            if (x1 == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x1 == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x1 == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Two checks guard the view. It is inflated only when x returns zero, and it is returned
        // only when x2 then also returns zero.
        int x = JniBridge.x(313935823);
        if (x != 0) {
            if (x == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(getLayoutId(), container, false);
            getActivity();
            int x2 = JniBridge.x2(164277378);
            if (x2 == 0) { return view; }
            if (x2 == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x2 == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x2 == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
        }
        // Any non-zero status from either check ends here, so the fragment gets no view.
        return null;
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView is called only on a zero status, as in onCreate.
        int x = JniBridge.x(-223799773);
        if (x != 0) {
            if (x == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
        } else {
            super.onDestroyView();
        }
    }

    @Override
    public void onDetach() {
        // On a non-zero status the superclass detach step is skipped and only the failure handler
        // runs.
        int x = JniBridge.x(-221278426);
        if (x != 0) {
            if (x == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
        } else {
            super.onDetach();
        }
    }

    /**
     * The method is final so that every subclass gets its view through onViewReady, after the
     * superclass work is done.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); onViewReady(view); }

    /**
     * The method does nothing on a zero status. Subclasses may override it, and it is called from
     * onAttach.
     */
    public void setupViews() {
        int x = JniBridge.x(-1723991464);
        if (x != 0) {
            if (x == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
        }
    }

    public void onViewReady(View view) {}

    /**
     * The method returns early on a non-zero status, when the jo call on the view gives null, or
     * when the ji call over isAdded gives zero. Otherwise it sets the bottom padding and installs
     * a listener that keeps that padding in step with later insets.
     */
    public final void applyNavBarPadding(View view) {
        int x2 = JniBridge.x2(-1732920885);
        if (x2 != 0) {
            if (x2 == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x2 == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x2 == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
            return;
        }
        if (JniBridge.jo(view, -1852191290, 70551393, -1525712937) == null) return;
        // This check comes before requireActivity and getResources, which throw when the fragment
        // is not attached to an activity.
        if (JniBridge.ji(isAdded() ? 1 : 0, 1814657668, 930135672, 1811675532) == 0) return;
        FragmentActivity ca = requireActivity();
        float density = getResources().getDisplayMetrics().density;
        int x = JniBridge.x(-1367616834);
        if (x != 0) {
            if (x == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
            return;
        }
        // The spacing comes from the activity's navigation bar height together with the screen
        // density.
        int nav = ActivityColorHelper.getNavigationBarHeight(ca);
        final int p = ActivityColorHelper.computeSpacing(ca, nav, density);
        // Only the bottom padding is replaced. The left, top and right padding keep their current
        // values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), p);
        ViewCompat.setOnApplyWindowInsetsListener(view, new BottomInsetsListener(ca, density, 3));
        // Requesting insets makes the new listener receive the current insets without waiting for
        // the next layout pass.
        ViewCompat.requestApplyInsets(view);
    }

    public final void applyInsetPadding(View... views) {
        // The loop stops when jge returns true for i and n. An empty array gives n of zero.
        for (int i = 0, n = views.length; !JniBridge.jge(i, n, 864641183, 1638559075, 1652633740); i++) {
            View v = views[i];
            // The value is converted to pixels below. For example, 10 at density 2.5 rounds 25.0
            // to 25.
            int dp = ConstEncrypt.a(1725202702, 1450622068);
            // A view that fails the jo check, or a ji result of zero over isAdded, skips only that
            // view. The loop then goes on to the next one.
            if (JniBridge.jo(v, 1114249371, 577235705, 1353699090) == null) continue;
            if (JniBridge.ji(isAdded() ? 1 : 0, -1915049639, 1093481394, -61495397) == 0) continue;
            getResources();
            float scale = getResources().getDisplayMetrics().density;
            int extra = Math.round(dp * scale);
            // Each view gets its own listener that carries the extra pixel amount.
            ViewCompat.setOnApplyWindowInsetsListener(v, new InsetPaddingListener(extra, 1));
            ViewCompat.requestApplyInsets(v);
        }
    }
}
