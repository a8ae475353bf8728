/*
 * One page of the download screen's tab pager. It inflates a layout picked from the tab position
 * stored in its arguments, then wires that page's list into the hosting DownloadGroupActivity. The
 * activity owns the adapters and the per-tab view arrays. onViewCreated fills tabViews and
 * emptyViews, and for position 1 also the status header fields and two action buttons, then asks
 * the activity to refresh. Both lifecycle methods first run a status gate and stop on a non-zero
 * code.
 */
package android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class DownloadGroupFragment extends Fragment {

    /**
     * The page for tab position (0 finished, 1 in progress), under the argument key that
     * onCreateView and onViewCreated read back.
     */
    public static DownloadGroupFragment newInstance(int position) {
        DownloadGroupFragment fragment = new DownloadGroupFragment();
        Bundle args = new Bundle();
        // The same key literal is read back in onCreateView and onViewCreated, so all three copies
        // must stay identical or the position is lost.
        args.putInt(StringEncrypt.r(new int[]{12785, 35004, 17191, 5319, 54673, 34148, 31565, 13079, 63895, 40649, 22677, 4644, 42069, 58924, 13409, 27578, 41294, 59743, 28661, 43781, 58109, 13814, 30349, 41002}, -1417163525), position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int errCode = JniBridge.x(-511029115);
        // A non-zero code returns a null view, so the fragment has no UI and the framework never
        // calls onViewCreated for it. Codes 1 and 3 go to FallbackHandler, and 2 or others go to
        // ErrorHandler.
        if (errCode != 0){
            if (errCode != 1){
               if (errCode != 2){
                   if (errCode != 3){
                       ErrorHandler.onUnknownCode();
                   }else {
                       FallbackHandler.onCodeThree();
                   }
               }else {
                   ErrorHandler.onCodeTwo();
               }
            }else {
                FallbackHandler.onCodeOne();
            }
            return null;
        }
        // The stored position passes through a check whose zero result selects
        // downloadGroupPageFirst; anything else selects downloadGroupPage. requireArguments throws
        // IllegalStateException if the fragment was built without newInstance.
        return inflater.inflate(JniBridge.ji(requireArguments().getInt(StringEncrypt.r(new int[]{12785, 35004, 17191, 5319, 54673, 34148, 31565, 13079, 63895, 40649, 22677, 4644, 42069, 58924, 13409, 27578, 41294, 59743, 28661, 43781, 58109, 13814, 30349, 41002}, -1417163525)), 1325903996, -195659757, -1946946273) == 0 ? ResIds.LayoutIds.downloadGroupPageFirst : ResIds.LayoutIds.downloadGroupPage, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int errCode = JniBridge.x(130326726);
        if (errCode != 0){
            if (errCode != 1){
               if (errCode != 2){
                   if (errCode != 3){
                       ErrorHandler.onUnknownCode();
                   }else {
                       FallbackHandler.onCodeThree();
                   }
               }else {
                   ErrorHandler.onCodeTwo();
               }
            }else {
                FallbackHandler.onCodeOne();
            }
            return;
        }
        // The gate runs before the super call, so a non-zero code also skips the base class
        // handling.
        super.onViewCreated(view, savedInstanceState);
        int position = requireArguments().getInt(StringEncrypt.r(new int[]{12785, 35004, 17191, 5319, 54673, 34148, 31565, 13079, 63895, 40649, 22677, 4644, 42069, 58924, 13409, 27578, 41294, 59743, 28661, 43781, 58109, 13814, 30349, 41002}, -1417163525));

        FragmentActivity paramActivity = getActivity();
        // The host-type test decides whether to go on. The cast below and every later write into
        // the activity's fields depend on it.
        if (JniBridge.ji(JniBridge.i(paramActivity, DownloadGroupActivity.class) ? 1 : 0, -51799557, 1121541572, -1902970545) == 0) return;
        DownloadGroupActivity dga = (DownloadGroupActivity) paramActivity;
        // A negative position returns here. The next check against tabAdapters.length guards the
        // indexing into the activity's arrays.
        if (position < 0) {
            dga.getClass();
            return;
        }
        if(!JniBridge.jlt(position, dga.tabAdapters.length, -220246204, 536396142, -578440358)) return;

        RecyclerView rv = (RecyclerView) view.findViewById(ResIds.ViewIds.downloadList);
        TextView emptyView = (TextView) view.findViewById(ResIds.ViewIds.downloadEmpty);
        // Wiring happens only when the inflated layout provides both the list and the empty-state
        // text view.
        if(JniBridge.jo(rv, -821386841, 1892136864, -1888539785) != null && JniBridge.jo(emptyView, 1725083100, 1220627566, 514972866) != null) {
            
            rv.setLayoutManager(new LinearLayoutManager(dga));
            rv.setHasFixedSize(true);
            rv.setItemViewCacheSize(ConstEncrypt.a(-1807454088, -1528410878));
            rv.setAdapter(dga.tabAdapters[position]);
            // These are recorded so the activity can reach this page's list and empty view by tab
            // index later.
            dga.tabViews[position] = rv;
            dga.emptyViews[position] = emptyView;
            dga.applyWindowInsetsPadding(rv);
            
            // Page 1 also hosts the status header and its two action buttons.
            if (JniBridge.jeq(position, 1, 1787972292, 1373342077, 200015561)) {
                dga.statusIcon = (ImageView) view.findViewById(ResIds.ViewIds.downloadStatusIcon);
                dga.statusText = (TextView) view.findViewById(ResIds.ViewIds.downloadStatusText);
                dga.totalView = (TextView) view.findViewById(ResIds.ViewIds.downloadTotal);
                
                view.findViewById(ResIds.ViewIds.downloadActionPrimary).setOnClickListener(new DownloadGroupClickListener(dga, 4));
                view.findViewById(ResIds.ViewIds.downloadActionSecondary).setOnClickListener(new DownloadGroupClickListener(dga, 5));
                
                // The total label is written only when both it and the manager exist. It shows a
                // fixed prefix followed by manager.maxRunning, for example the prefix followed by
                // 3 when three may run at once.
                if(JniBridge.jo(dga.totalView, 1480540187, -15906402, -1752156939) != null && JniBridge.jo(dga.manager, 30696119, 1252333036, 2077444651) != null) {
                    dga.totalView.setText(StringEncrypt.r(new int[]{58013, 27169, 35423, 7376, 14217, 64789}, 1370801222) + dga.manager.maxRunning);
                }
                // The status refresh runs after statusIcon, statusText and totalView are assigned,
                // so the activity sees this page's header views.
                dga.updateStatusView();
            }
            // This runs for every wired page, not only position 1.
            dga.updateEmptyViews();
        }
    }
}
