/*
 * Bottom sheet that lists cast devices and drives device discovery through a CastController
 * presenter. onViewCreated binds the status text, loading bar, list, empty view and buttons.
 * onStart then either shows the off-Wi-Fi state or does three things: it registers a device
 * listener on the presenter, starts the presenter's DlnaCastManager if it is not running, and
 * posts a delayed PendingHideTask on the main-thread handler. onStop cancels that task and, when
 * no cast is started or pending, detaches the listener. Several steps first ask JniBridge for a
 * check code and stop early when it is nonzero.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DeviceFragment extends BottomSheetDialogFragment {

    /**
     * Must be assigned before onStart; when its JniBridge.jo check returns null, onStart leaves
     * the sheet as it is and onStop skips the presenter cleanup.
     */
    public CastController presenter;
    public DeviceAdapter adapter;

    public TextView statusText;
    public ProgressBar loadingBar;
    public RecyclerView recyclerView;
    public ImageView emptyView;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The hide task currently posted on mainHandler, or null; cancelPendingHide removes it so a
     * restart never leaves two queued.
     */
    public PendingHideTask pendingHide;

    @Override
    public final int getTheme() {
        // PrefsHelper2.themeIndex must be a valid index into tabIds, or this throws.
        return PrefsHelper2.tabIds[PrefsHelper2.themeIndex];
    }

    // True unless the active network is Wi-Fi.
    public final boolean isOffline() {
        Context context = getContext();
        // Each JniBridge.jo check that returns null, for the context, the service, the active
        // network or its capabilities, ends the method with true, so any missing piece counts as
        // offline.
        if (JniBridge.jo(context, 154447104, 623913133, 480688349) == null) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringEncrypt.r(new int[]{61264,
                22042, 40344, 51809, 2878, 23502, 42494, 60860, 10008, 16481, 34357, 52372}, -426197082));
        if (JniBridge.jo(connectivityManager, 2126016781, 1223536233, 116908564) == null) {
            return true;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (JniBridge.jo(activeNetwork, -1356088252, -24280311, 1627652669) == null) {
            return true;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI, so a cellular or Ethernet network
        // still yields true here.
        return JniBridge.jo(networkCapabilities, 1482589214, 171738581, 1656765627) == null
                || JniBridge.ji(networkCapabilities.hasTransport(1) ? 1 : 0, 1860507063, -292527894, -1328068563) == 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        String[] themeNames = PrefsHelper2.labels;
        // clampThemeIndex must return at least 1, because the style index is one less; a result of
        // 0 would index -1 and throw.
        dialog.getContext().getTheme().applyStyle(
                PrefsHelper2.styleIds[PrefsHelper2.clampThemeIndex(PrefsHelper2.baseDp) - 1], true);
        dialog.setOnShowListener(new SheetShowListener(0, this));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Code 0 lets inflation go ahead; 1 calls TamperExit.crash, 2 TamperTrap.abort, 3
        // TamperExit.exit and any other value TamperTrap.trigger, each returning null so no view
        // is created.
        int check = JniBridge.x2(210031805);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperTrap.trigger();
                        return null;
                    }
                    TamperExit.exit();
                    return null;
                }
                TamperTrap.abort();
                return null;
            }
            TamperExit.crash();
            return null;
        }
        return inflater.inflate(AppRes.layout.device_sheet, container, false);
    }

    @Override
    public final void onStart() {
        // Same code mapping as onCreateView; on a nonzero code super.onStart is skipped as well.
        int check = JniBridge.x2(-1649106411);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperTrap.trigger();
                        return;
                    }
                    TamperExit.exit();
                    return;
                }
                TamperTrap.abort();
                return;
            }
            TamperExit.crash();
            return;
        }
        super.onStart();

        if (JniBridge.jo(presenter, 1850672090, 1189069271, 405995389) == null) return;

        // Off Wi-Fi the sheet shows its offline text and empty view and returns before listener
        // registration, discovery and the hide timer, so no scan starts on this path.
        if (JniBridge.ji(isOffline() ? 1 : 0, 691783397, 1556343093, 1163530912) != 0) {
            statusText.setText(StringEncrypt.r(new int[]{25796, 55723, 65107, 51800, 2866, 23531, 42467, 47579, 30435,
                    52189}, -426197082));
            loadingBar.setVisibility(ConstEncrypt.a(1843696080, 1564912808));
            if (JniBridge.jo(recyclerView, 720422512, -460169731, -20928771) != null) {
                recyclerView.setVisibility(ConstEncrypt.a(2095563449, 1279655873));
            }
            if (JniBridge.jo(emptyView, 712241035, 1470409999, 1299546100) != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // On Wi-Fi the list is shown, the empty view hidden and the loading bar shown while
        // discovery runs.
        if (JniBridge.jo(recyclerView, 55501002, 290821348, 582568286) != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(emptyView, -490614558, -1633218185, 1287978213) != null) {
            emptyView.setVisibility(ConstEncrypt.a(1869465824, 1607464344));
        }

        statusText.setText(StringEncrypt.r(new int[]{33872, 349, 63978, 46893, 32997, 682, 42404, 60923, 10048},
                -426197082));
        loadingBar.setVisibility(View.VISIBLE);

        CastController presenter = this.presenter;
        // A new ActivityHolder in mode 15 replaces any earlier device listener on every start;
        // onStop sets it back to null.
        ActivityHolder listener = presenter.deviceListener = new ActivityHolder(15, this);
        // Queued presenter tasks are handed to the worker with the new listener only when
        // pendingTasks is non-empty.
        if (JniBridge.ji(presenter.pendingTasks.isEmpty() ? 1 : 0, -822044985, 2021272240, -2015854329) == 0) {
            presenter.postToWorker(new TaskRunnable4(11, presenter, listener));
        }

        DlnaCastManager castManager = presenter.castManager;
        // Another check code with the same mapping; a nonzero code returns before discovery starts
        // and before the hide task is posted.
        int startCheck = JniBridge.x(1355689514);
        if (startCheck != 0) {
            if (startCheck != 1) {
                if (startCheck != 2) {
                    if (startCheck != 3) {
                        TamperTrap.trigger();
                        return;
                    }
                    TamperExit.exit();
                    return;
                }
                TamperTrap.abort();
                return;
            }
            TamperExit.crash();
            return;
        }
        // Setting running to true right away makes a later onStart skip this block while the
        // manager is still started.
        if (JniBridge.ji(castManager.running ? 1 : 0, -1590565816, 1019003605, -1389421587) == 0) {
            castManager.running = true;
            // A null or shut-down executor is replaced by a three-thread pool, so a manager that
            // was stopped earlier can start again.
            if (JniBridge.jo(castManager.executor, 2124559788, 1091051377, 252188589) == null
                    || JniBridge.ji(castManager.executor.isShutdown() ? 1 : 0, -137778816, -1023137398, 74431866) != 0) {
                castManager.executor = Executors.newFixedThreadPool(3);
            }
            // The multicast lock is acquired only when it exists and is not already held.
            if (JniBridge.jo(castManager.multicastLock, -1865326314, -1977015513, 710573889) != null
                    && JniBridge.ji(castManager.multicastLock.isHeld() ? 1 : 0, 891501355, 142477013, 234815630) == 0) {
                castManager.multicastLock.acquire();
            }
            SsdpDiscovery scanner = castManager.registry;
            ActivityHolder scanCallback = new ActivityHolder(16, castManager);
            int scanCheck = JniBridge.x(-1042160518);
            if (scanCheck != 0) {
                if (scanCheck != 1) {
                    if (scanCheck != 2) {
                        if (scanCheck != 3) {
                            TamperTrap.trigger();
                            return;
                        }
                        TamperExit.exit();
                        return;
                    }
                    TamperTrap.abort();
                    return;
                }
                TamperExit.crash();
                return;
            }
            // The scanner starts only once: two ScanWorker threads, modes 0 and 1, share one
            // callback, an ActivityHolder in mode 16 bound to the manager.
            if (JniBridge.ji(scanner.running ? 1 : 0, 939637647, 1966659897, 2107334598) == 0) {
                scanner.running = true;
                new Thread(new ScanWorker(scanner, scanCallback, 0),
                        StringEncrypt.r(new int[]{52755, 30549, 48321, 60204, 10757, 31379, 33962, 52419, 1660,
                        24841, 42833, 60918}, -1438296376)).start();
                new Thread(new ScanWorker(scanner, scanCallback, 1),
                        StringEncrypt.r(new int[]{52755, 30549, 48321, 60204, 10757, 31376, 33942, 52434, 1652,
                        24861, 42827}, -1438296376)).start();
            }
            // Each start creates a new single-thread scheduler and keeps the handle of the
            // repeating DeferredActionRunnable (mode 12) in pendingTask; both delays come from
            // ConstEncrypt and are read as seconds.
            ScheduledExecutorService service = castManager.scheduler = Executors.newSingleThreadScheduledExecutor();
            SsdpDiscovery currentScanner = castManager.registry;
            castManager.pendingTask = service.scheduleWithFixedDelay(new DeferredActionRunnable(12, currentScanner),
                    ConstEncrypt.b(8547234281786852415L, 3291531533165295943L),
                    ConstEncrypt.b(-5071667757369815171L, -2112769602352467451L), TimeUnit.SECONDS);
        }

        // Cancelling first keeps at most one hide task queued; the delay passed to postDelayed is
        // in milliseconds.
        cancelPendingHide();
        PendingHideTask hideTask = pendingHide = new PendingHideTask(this, 0);
        mainHandler.postDelayed(hideTask, ConstEncrypt.b(4436206719630196213L, 7395100493768309277L));
    }

    @Override
    public final void onStop() {
        // The hide task is removed first so it cannot run after the sheet stops.
        cancelPendingHide();
        // Cleanup runs only when no cast has started or is pending, so closing the sheet during a
        // cast leaves the listener and discovery in place.
        if (JniBridge.jo(presenter, -1351692553, 983006819, -1520726556) != null
                && JniBridge.ji(presenter.castStarted ? 1 : 0, -1020618375, -1356363063, 1554984640) == 0
                && JniBridge.ji(presenter.castPending ? 1 : 0, 1161056441, -1765077091, -480419244) == 0) {
            CastController presenter = this.presenter;
            presenter.deviceListener = null;
            // Discovery is stopped only when the castDevice check returns null.
            if (JniBridge.jo(presenter.castDevice, -1646311279, -875385042, 1722800847) == null) {
                presenter.castManager.stopAll();
            }
        }
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        statusText = view.findViewById(AppRes.id.status_text);
        loadingBar = view.findViewById(AppRes.id.loading_bar);
        recyclerView = view.findViewById(AppRes.id.rv_devices);
        emptyView = view.findViewById(AppRes.id.empty_view);
        ImageView btnSettings = view.findViewById(AppRes.id.btn_settings);
        ImageView btnRefresh = view.findViewById(AppRes.id.btn_refresh);
        ImageView btnDisconnect = view.findViewById(AppRes.id.btn_disconnect);

        adapter = new DeviceAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // DeviceSheetClickListener modes 0, 1 and 2 serve the settings, refresh and disconnect
        // buttons, each bound to this fragment.
        btnSettings.setOnClickListener(new DeviceSheetClickListener(this, 0));

        btnRefresh.setOnClickListener(new DeviceSheetClickListener(this, 1));

        // The disconnect button may be absent from the layout, so its listener is set only when
        // the check passes.
        if (JniBridge.jo(btnDisconnect, 983734598, -1007019465, -906314239) != null) {
            btnDisconnect.setOnClickListener(new DeviceSheetClickListener(this, 2));
        }
    }

    public final void cancelPendingHide() {
        // Nulling the field after removal makes repeated calls do nothing.
        if (JniBridge.jo(pendingHide, -1427159167, 1110202925, -664723236) != null) {
            mainHandler.removeCallbacks(pendingHide);
            pendingHide = null;
        }
    }
}
