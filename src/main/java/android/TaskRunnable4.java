/*
 * Runs one of many unrelated UI and background jobs, chosen by the integer kind and applied to the
 * receiver in target with the argument in payload. Some kinds schedule further instances of this
 * class on a UI thread, which makes chains. Kind 16 discovers a cast device and posts kind 10 to
 * list it, kind 11 replays stored devices as kind 10 posts, and kind 28 reads the current history
 * item and posts kind 29 to the default branch. Many branches first ask JniBridge for a status
 * code and return without doing their work unless it is 0. The three fields are final and set once
 * in the constructor.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.fennovo.video.player.cast.DLNADevice;
import com.varbto.utils.anr.AnrHandler;
import com.video.activity.DownloadGroupActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;
import com.video.main.mine.setting.activity.Activity_Vip_Record;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case label, including 29, falls through
     * to the default branch, which updates a PagerFragment bottom bar.
     */
    public final int kind;
    /**
     * Receiver of the job. Its expected class depends on kind and is cast without a check, so a
     * mismatched pairing throws ClassCastException only when run executes.
     */
    public final Object target;
    /**
     * Argument of the job, cast per kind in the same unchecked way as target.
     */
    public final Object payload;

    /**
     * Stores the three values as given. No validation happens here, so a wrong type for the kind
     * shows up only when the task runs.
     */
    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Loads every saved collection record from the DAO on the executing thread and maps each one
     * to a CollectionEntry. It then hands the list, the fragment and the refresh layout to an
     * ApiCallTask with code 29 on the activity's UI thread. If anything throws, it posts a
     * RefreshAction with code 1 instead, so the refresh layout is still handed to the UI thread.
     */
    private final void refreshCollections() {
        // The target must be a GridListFragment and the payload the PullDownRefreshLayout that
        // started the refresh.
        Fragment gridListFragment = (GridListFragment) this.target;
        PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) this.payload;
        // Native integrity check; any non-zero result is handed off and the task stops.
        int x1 = JniBridge.x1(1152071416);
        // Code 0 is the only value that continues. Codes 1 and 3 go to FallbackHandler, while 2
        // and every other non-zero value go to ErrorHandler.
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorHandler.onOtherResult();
                        return;
                    } else {
                        FallbackHandler.onResultThree();
                        return;
                    }
                } else {
                    ErrorHandler.onResultTwo();
                    return;
                }
            } else {
                FallbackHandler.onResultOne();
                return;
            }
        }
        try {
            VideoCollectionDao videoCollectionDao = YcApp.sharedInstance().openDao();
            // When the bridge check on the DAO returns null, an empty list is used instead of
            // getAll(). The loop then produces no entries, and an empty list is still sent to the
            // UI.
            List collections = JniBridge.jo(videoCollectionDao, 1907181228, -1135527933, -44153889) != null ? videoCollectionDao.getAll() :
                    new ArrayList<>();
            ArrayList<CollectionResponse.CollectionEntry> arrayList = new ArrayList<>();
            Iterator collectionIterator = collections.iterator();
            // hasNext() is turned into 1 or 0 and passed through JniBridge.ji, and the loop
            // continues while that call returns non-zero.
            while (JniBridge.ji(collectionIterator.hasNext() ? 1 : 0, -847781969, -731717965, 699874412) != 0) {
                VideoCollectionDB videoCollectionDB = (VideoCollectionDB) collectionIterator.next();
                CollectionResponse.CollectionEntry videoItem = new CollectionResponse.CollectionEntry(0);
                videoItem.setImage(videoCollectionDB.getImageUrl());
                videoItem.setPath(videoCollectionDB.getPath());
                // The stored timestamp is converted with String.valueOf, so a stored 42 becomes
                // the text "42".
                videoItem.setTime(String.valueOf(videoCollectionDB.getTimestamp()));
                arrayList.add(videoItem);
            }
            // The UI update is posted only when the bridge check on the fragment's activity is
            // non-null. Otherwise the built list is dropped.
            if (JniBridge.jo(gridListFragment.getActivity(), 2080522581, 692746549, 1709835536) !=
                    null) {
                gridListFragment.getActivity().runOnUiThread(new ApiCallTask(gridListFragment, arrayList, pullDownRefreshLayout, 29));
            }
        } catch (Exception e) {
            // Any exception from opening the DAO, reading records or building entries ends up
            // here, after part of the list may already have been built.
            e.printStackTrace();
            if (JniBridge.jo(gridListFragment.getActivity(), -1820961671, 1639751195, -1033308398) != null) {
                gridListFragment.getActivity().runOnUiThread(new RefreshAction(pullDownRefreshLayout, 1));
            }
        }
    }

    /**
     * Resolves the device description for the URL in payload through
     * DlnaCastManager.fetchDescription, retrying on failure. It caches the description in the
     * manager's devices map and builds a DLNADevice from it. The device is recorded once per
     * display id in pendingItems, and the cast controller's fragment is then told about it through
     * a kind 10 post.
     */
    private final void fetchMetadata() {
        ActivityHolder dlnaCastMidman = (ActivityHolder) this.target;
        String pullUp = (String) this.payload;
        DlnaCastManager dlnaCastManager = (DlnaCastManager) dlnaCastMidman.callback;
        // Dereferencing the manager here makes a null callback fail at once, before any network
        // work.
        dlnaCastManager.getClass();
        PlainRecord midmanConfig;
        int i = 0;
        while (true) {
            // The attempt counter starts at 0. When this bridge test on the counter and 1 returns
            // true, the loop leaves with a null config.
            if (JniBridge.jgt(i, 1, -1399262535, -1242870227, 701596132)) {
                midmanConfig = null;
                break;
            }
            try {
                // A successful fetch reaches the break after the try. A thrown exception goes to
                // the catch, which counts the attempt and loops again.
                midmanConfig = DlnaCastManager.fetchDescription(pullUp);
            } catch (Exception e) {
                StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
                StringEncrypt.r(new int[]{56651, 46188, 42887, 8903, 55643, 26002, 19828, 53567, 38537, 44506, 48219}, -1957093571);
                // The next attempt number is computed before any sleep, and the counter is updated
                // only after the sleep.
                int nextAttempt = i + 1;
                StringEncrypt.r(new int[]{24277, 59264, 11289}, -1957093571);
                StringEncrypt.r(new int[]{24284, 59287, 11289}, -1957093571);
                e.getMessage();
                // Only the first failed attempt waits before retrying.
                if (JniBridge.ji(i, -1910563989, -1770369958, 684157505) == 0) {
                    try {
                        Thread.sleep(ConstEncrypt.b(-8382039959543836891L, -3414505704111688799L));
                    } catch (InterruptedException e2) {
                        // Restores the interrupt flag so the running thread still sees the
                        // interruption, and abandons this URL without recording anything.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                i = nextAttempt;
                continue;
            }
            break;
        }
        // If the bridge call on the config returns null, the task ends and nothing is cached.
        if (JniBridge.jo(midmanConfig, -121936797, 1254684447, -2100187636) == null) {
            return;
        }
        // The description's manufacturer must pass this bridge check. Otherwise the device is
        // ignored and never reaches the devices map.
        if (JniBridge.ji(JniBridge.jo(midmanConfig.manufacturer, 160866279, -1158371199, -2084566506) != null ? 1 : 0, 1355964619, -645482264, -1175001773) == 0) {
            return;
        }
        // The description is cached under its URL before the status checks below. A later non-zero
        // status code therefore still leaves this entry in the devices map.
        dlnaCastManager.devices.put(pullUp, midmanConfig);
        DLNADevice device = new DLNADevice();
        // This name is a placeholder that gets replaced further down once the status check passes.
        device.friendlyName = StringEncrypt.r(new int[]{57130, 30371, 16763, 50235}, -176333528);
        int x1 = JniBridge.x1(230736719);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorHandler.onOtherResult();
                        return;
                    } else {
                        FallbackHandler.onResultThree();
                        return;
                    }
                } else {
                    ErrorHandler.onResultTwo();
                    return;
                }
            } else {
                FallbackHandler.onResultOne();
                return;
            }
        }
        device.url = pullUp;
        // When the bridge check on the description's friendly name returns null, a fixed fallback
        // string is used as the display name.
        device.friendlyName = JniBridge.jo(midmanConfig.friendlyName, -1135138429, 490467176, -1848706149) != null ?
                midmanConfig.friendlyName : StringEncrypt.r(new int[]{14806, 36959, 42887, 8903}, -1957093571);
        device.iconUrl = StringEncrypt.r(new int[]{24201, 59336, 11351, 31738, 47847, 59905, 5165, 23679, 38604, 61862, 14333, 32015, 52028, 35141, 23368, 1239, 52843, 34363, 177, 50274, 36288, 23176, 6628, 53065, 30060, 48875, 61762, 4314, 21940, 39449, 59914, 10410, 32763, 42637, 61322, 8511, 58128, 42354, 27581, 14389, 63558, 44671}, -1957093571);
        device.manufacturer = midmanConfig.manufacturer;
        // Each of the model name, device type and UDN is read before its status check and assigned
        // to the device only after that check returns 0.
        String modelName = midmanConfig.modelName;
        int x2 = JniBridge.x2(459042496);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorHandler.onOtherResult();
                        return;
                    } else {
                        FallbackHandler.onResultThree();
                        return;
                    }
                } else {
                    ErrorHandler.onResultTwo();
                    return;
                }
            } else {
                FallbackHandler.onResultOne();
                return;
            }
        }
        device.modelName = modelName;
        device.serialNumber = midmanConfig.serialNumber;
        String deviceType = midmanConfig.deviceType;
        int x = JniBridge.x(331563556);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorHandler.onOtherResult();
                        return;
                    } else {
                        FallbackHandler.onResultThree();
                        return;
                    }
                } else {
                    ErrorHandler.onResultTwo();
                    return;
                }
            } else {
                FallbackHandler.onResultOne();
                return;
            }
        }
        device.deviceType = deviceType;
        String udn = midmanConfig.udn;
        int x21 = JniBridge.x2(-1963368505);
        if (x21 != 0) {
            if (x21 != 1) {
                if (x21 != 2) {
                    if (x21 != 3) {
                        ErrorHandler.onOtherResult();
                        return;
                    } else {
                        FallbackHandler.onResultThree();
                        return;
                    }
                } else {
                    ErrorHandler.onResultTwo();
                    return;
                }
            } else {
                FallbackHandler.onResultOne();
                return;
            }
        }
        device.udn = udn;
        LinkedHashMap linkedHashMap = dlnaCastManager.pendingItems;
        // Locking pendingItems makes the check and the insert one step. When a device with the
        // same display id is already present, putIfAbsent returns it and the task ends, so
        // listeners are told about each id only once.
        synchronized (linkedHashMap) {
            if (JniBridge.jo(dlnaCastManager.pendingItems.putIfAbsent(device.getDisplayId(), device), 576789172, -1908695477, -1661421169) != null) {
                return;
            }
        }
        // Without a session the device is kept only in the manager's maps.
        NetworkListener networkListener = dlnaCastManager.session;
        if (JniBridge.jo(networkListener, -481691263, 1909896033, -1573030000) != null) {
            CastController castController = (CastController) networkListener.holder;
            // The conditions are checked left to right, so putIfAbsent on pendingTasks runs even
            // when deviceListener turns out to be missing. The device is then still stored for a
            // later kind 11 replay.
            if (JniBridge.jo(device, 1020586032, -539974138, -744066234) != null && JniBridge.jo(castController.pendingTasks.putIfAbsent(device.getDisplayId(), device), -1839027725, 243227320, -1396715973) == null && JniBridge.jo(castController.deviceListener, -781768636, -935181574, 696735694) != null) {
                ActivityHolder dlnaCastMidman2 = castController.deviceListener;
                DeviceFragment deviceFragment = (DeviceFragment) dlnaCastMidman2.callback;
                if (JniBridge.ji(deviceFragment.isAdded() ? 1 : 0, -137211798, -546194462, 402773752) != 0) {
                    // The kind 10 job is posted to the fragment's main handler, so the adapter and
                    // views change on that handler's thread. It is skipped when the fragment is
                    // not added.
                    deviceFragment.mainHandler.post(new TaskRunnable4(10, dlnaCastMidman2, device));
                }
            }
        }
        StringEncrypt.r(new int[]{24248, 59382, 11383, 31617, 47831, 59917, 5163, 23662, 38611, 61864, 14306, 32078, 52012, 35143}, -1957093571);
        StringEncrypt.r(new int[]{3373, 37898, 42887, 8903, 47790, 59970}, -1957093571);
        StringEncrypt.r(new int[]{24284, 59386, 11289}, -1957093571);
    }

    @Override
    public final void run() {
        // The kind value alone chooses the branch. Every branch casts target and payload to the
        // types it expects.
        int i = this.kind;
        // Only the default branch assigns and reads this subtitle text. It stays null when no
        // episode or page text can be built.
        String str = null;
        boolean z = false;
        switch (i) {
            case 0:
                ActionListenerTwo activityHolder = (ActionListenerTwo) this.target;
                String responseJson = (String) this.payload;
                Activity_Vip_Record activity_Vip_Record = (Activity_Vip_Record) activityHolder.target;
                int x1 = JniBridge.x1(894360031);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                ErrorHandler.onOtherResult();
                                return;
                            } else {
                                FallbackHandler.onResultThree();
                                return;
                            }
                        } else {
                            ErrorHandler.onResultTwo();
                            return;
                        }
                    } else {
                        FallbackHandler.onResultOne();
                        return;
                    }
                }
                try {
                    // Parses the VIP record response into ItemModels on the calling thread. Any
                    // parse or cast failure goes to the catch below.
                    ItemModels itemModels = (ItemModels) new JsonParser2().fromJson(responseJson, new TypeToken2<>(ItemModels.class));
                    // The model, its item list and a non-empty check must all pass. If any of them
                    // fails, an empty ArrayList replaces whatever the adapter was showing.
                    if (JniBridge.jo(itemModels, 812417233, 720464083, 708826482) != null && JniBridge.jo(itemModels.getItems(), 175677918, -1784692395, -1354408453) != null && JniBridge.ji(itemModels.getItems().isEmpty() ? 1 : 0, -1975221822, -1327720993, 171583853) == 0) {
                        activity_Vip_Record.adapter.submitList(itemModels.getItems(), null);
                    } else {
                        activity_Vip_Record.adapter.submitList(new ArrayList<>(), null);
                    }
                    // The success path passes a null message, while the failure path below passes
                    // text. That difference is how showEmptyMessage tells the two apart.
                    Activity_Vip_Record.showEmptyMessage(activity_Vip_Record, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    activity_Vip_Record.adapter.submitList(new ArrayList<>(), null);
                    Activity_Vip_Record.showEmptyMessage(activity_Vip_Record, StringEncrypt.r(new int[]{47359, 731, 62392, 27483, 45477, 13750}, 432044596));
                    return;
                }
            case 1:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                NativeAd nativeAd = (NativeAd) this.payload;
                // Only the NativeAd itself is handed to the static destroy helper.
                NativeAdLoader.destroyNativeAd(nativeAd);
                return;
            case 2:
                NativeAdLoader nativeAdLoader2 = (NativeAdLoader) this.target;
                View adView = (ATNativeView) this.payload;
                ViewTreeObserver viewTreeObserver = adView.getViewTreeObserver();
                // The listener is registered only while the observer is alive. Once the view has
                // detached, the branch does nothing.
                if (JniBridge.ji(viewTreeObserver.isAlive() ? 1 : 0, -646789751, -651102686, 819990235) != 0) {
                    // The one-element array is filled by the assignment inside the call, so
                    // AdLayoutListener holds a slot that contains its own instance.
                    ViewTreeObserver.OnGlobalLayoutListener[] layoutListeners = new ViewTreeObserver.OnGlobalLayoutListener[1];
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListeners[0] = new AdLayoutListener(nativeAdLoader2, adView, layoutListeners, 0));
                }
                return;
            case 5:
                ((AnrHandler) this.target).processFile((File) this.payload);
                return;
            case 10:
                ActivityHolder activityHolder2 = (ActivityHolder) this.target;
                DLNADevice device = (DLNADevice) this.payload;
                DeviceFragment deviceFragment = (DeviceFragment) activityHolder2.callback;
                // If the fragment is not added, the device is dropped so the views of a detached
                // fragment are never touched.
                if (JniBridge.ji(deviceFragment.isAdded() ? 1 : 0, 2058469810, -1673060134, -699081704) == 0) {
                    return;
                }
                DeviceAdapter deviceAdapter = deviceFragment.adapter;
                // The device is appended only when the adapter list does not already contain it by
                // equals(). With 3 devices listed, the new one lands at index 3 and
                // notifyItemInserted(3) is sent.
                if (JniBridge.jo(device, 1775916629, -853434472, -1806043971) != null && JniBridge.ji(deviceAdapter.devices.contains(device) ? 1 : 0, -1330968048, 2054181848, -92707656) == 0) {
                    deviceAdapter.devices.add(device);
                    deviceAdapter.notifyItemInserted(deviceAdapter.devices.size() - 1);
                }
                // The status text and loading bar are updated even when the device was already
                // listed.
                deviceFragment.statusText.setText(StringEncrypt.r(new int[]{28609, 63206, 50539, 16427, 55362, 34990}, 240009407) + device.friendlyName);
                deviceFragment.loadingBar.setVisibility(ConstEncrypt.a(-1680072319, -1417798407));
                return;
            case 11:
                CastController castController = (CastController) this.target;
                ActivityHolder activityHolder3 = (ActivityHolder) this.payload;
                int x2 = JniBridge.x2(-1093497140);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorHandler.onOtherResult();
                                return;
                            } else {
                                FallbackHandler.onResultThree();
                                return;
                            }
                        } else {
                            ErrorHandler.onResultTwo();
                            return;
                        }
                    } else {
                        FallbackHandler.onResultOne();
                        return;
                    }
                }
                // Replays every device stored in the controller's pendingTasks into the holder's
                // fragment as separate kind 10 posts. Iteration follows the order of that map's
                // values.
                Iterator deviceIterator = castController.pendingTasks.values().iterator();
                while (JniBridge.ji(deviceIterator.hasNext() ? 1 : 0, 315029160, 504054629, 1013942461) != 0) {
                    DLNADevice pendingDevice = (DLNADevice) deviceIterator.next();
                    try {
                        DeviceFragment targetFragment = (DeviceFragment) activityHolder3.callback;
                        // The added check is repeated for each device. A fragment that is not
                        // added skips the post, and the loop moves on to the next device.
                        if (JniBridge.ji(targetFragment.isAdded() ? 1 : 0, -137211798, -546194462, 402773752) == 0) {
                            continue;
                        }
                        targetFragment.mainHandler.post(new TaskRunnable4(10, activityHolder3, pendingDevice));
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 12:
                Activity fragmentActivity = (FragmentActivity) this.target;
                Runnable runnable = (Runnable) this.payload;
                // The payload runs only when the activity is neither finishing nor destroyed.
                // Otherwise it is dropped without notice.
                if (JniBridge.ji(fragmentActivity.isFinishing() ? 1 : 0, -1799442171, -861281502, 1756720983) == 0 && JniBridge.ji(fragmentActivity.isDestroyed() ? 1 : 0, -613432981, 1145157114, -1349760543) == 0) {
                    runnable.run();
                    return;
                }
                return;
            case 13:
                NetworkListener networkListener = (NetworkListener) this.target;
                PlaybackUi dismissCallback = (PlaybackUi) this.payload;
                int checkResult = JniBridge.x1(-845854878);
                if (checkResult != 0) {
                    if (checkResult != 1) {
                        if (checkResult != 2) {
                            if (checkResult != 3) {
                                ErrorHandler.onOtherResult();
                                return;
                            } else {
                                FallbackHandler.onResultThree();
                                return;
                            }
                        } else {
                            ErrorHandler.onResultTwo();
                            return;
                        }
                    } else {
                        FallbackHandler.onResultOne();
                        return;
                    }
                } else if (JniBridge.ji(((CastController) networkListener.holder).castPending ? 1 : 0, -956471207, -713891405, 590197914) != 0) {
                    ((CastController) networkListener.holder).castPending = false;
                    ((CastController) networkListener.holder).castStarted = true;
                    // The overlay handling runs only when mediaLoaded is false. Afterwards
                    // mediaLoaded is reset to false in every case.
                    if (JniBridge.ji(((CastController) networkListener.holder).mediaLoaded ? 1 : 0, -578105106, -1598213354, 1301667464) == 0) {
                        CastController castController2 = (CastController) networkListener.holder;
                        if (JniBridge.jo(castController2.overlayView, -806381703, 737957018, -726532461) != null) {
                            // PlayerTask 6 goes to the host activity's UI thread, and only when an
                            // overlay view exists.
                            castController2.host.getActivity().runOnUiThread(new PlayerTask(castController2, 6));
                        }
                        ((CastController) networkListener.holder).showOverlay();
                    }
                    ((CastController) networkListener.holder).mediaLoaded = false;
                    ((CastController) networkListener.holder).setStatusText(StringEncrypt.r(new int[]{12387, 46446, 19816, 6914}, -1764806470), false);
                    CastController castController3 = (CastController) networkListener.holder;
                    castController3.updateLockState(true);
                    CastController castController4 = (CastController) networkListener.holder;
                    // The old timer is cancelled before positionTimer is overwritten with the new
                    // scheduled handle, and the request counter restarts at 0.
                    castController4.cancelTimer();
                    castController4.requestCounter.set(0);
                    // Both the initial delay and the delay between runs are given in milliseconds.
                    // With a fixed delay, each run of PlayerTask 8 starts only after the previous
                    // one has finished and the delay has passed.
                    castController4.positionTimer = castController4.scheduler.scheduleWithFixedDelay(new PlayerTask(castController4, 8), ConstEncrypt.b(3386954117622803155L, 8372436782609208395L), ConstEncrypt.b(-2421007663705936514L, -8838626060004420634L), TimeUnit.MILLISECONDS);
                    dismissCallback.refreshControls();
                    return;
                } else {
                    return;
                }
            case 14:
                ActionListenerTwo activityHolder4 = (ActionListenerTwo) this.target;
                String responseBody = (String) this.payload;
                LoginView loginView = (LoginView) activityHolder4.target;
                try {
                    // Parses the record response. A malformed body throws here and goes to the
                    // catch, which reports the error and only touches the loading view.
                    JSONObject responseObject = new JSONObject(responseBody);
                    // The top-level integer, with a default when missing, must match the expected
                    // value before any record is read.
                    if (JniBridge.jeq(responseObject.optInt(StringEncrypt.r(new int[]{7178, 42304, 28360, 14640}, 883265293), ConstEncrypt.a(-2069894450, -1271015862)), ConstEncrypt.a(1201120765, 2000001093), -850042784, 535814291, -501695101)) {
                        JSONArray recordArray = responseObject.optJSONArray(StringEncrypt.r(new int[]{7181, 42318, 28376, 14644}, 883265293));
                        // The record list is replaced before the array is read, so a missing array
                        // still leaves an empty list.
                        loginView.records = new ArrayList<>();
                        if (JniBridge.jo(recordArray, 1639701156, 1048356703, 1868906635) != null) {
                            int index = 0;
                            // The loop continues while the bridge comparison of the index against
                            // the array length returns false. The index rises by one for each
                            // record.
                            while (!JniBridge.jge(index, recordArray.length(), -1043683264, 637720233, -680901735)) {
                                // getJSONObject throws when an element is not an object. Records
                                // read up to that point stay in the list, but the adapter is not
                                // updated because the catch skips submitList.
                                JSONObject recordObject = recordArray.getJSONObject(index);
                                CreditItem creditItem = new CreditItem(0);
                                // Each field is read with an opt method, so a missing key takes
                                // the given default instead of throwing.
                                creditItem.setRecordId(recordObject.optLong(StringEncrypt.r(new int[]{7195, 42314, 28380, 14649, 63608, 43198, 22196}, 883265293), ConstEncrypt.b(-4722573129705484510L, -1925795764102253998L)));
                                creditItem.setRecordType(recordObject.optInt(StringEncrypt.r(new int[]{7193, 42318, 28382, 14640, 63599, 43139, 22163, 7904, 54361, 45887, 30078, 16345, 35240, 52201, 6615}, 883265293), 0));
                                creditItem.setTitle(recordObject.optString(StringEncrypt.r(new int[]{7196, 42310, 28360}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setAmount(recordObject.optString(StringEncrypt.r(new int[]{7176, 42329, 28365, 14625, 63584, 43141}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setStatus(recordObject.optString(StringEncrypt.r(new int[]{7175, 42310, 28367, 14654, 63599, 43158, 22205, 7914}, 883265293), StringEncrypt.r(new int[]{20310, 61730, 7044, 23394}, 883265293)));
                                creditItem.setCode(recordObject.optString(StringEncrypt.r(new int[]{7178, 42304, 28354, 14625, 63588, 43161, 22180}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setDate(recordObject.optString(StringEncrypt.r(new int[]{7181, 42318, 28376, 14640}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setStartTime(recordObject.optString(StringEncrypt.r(new int[]{7195, 42314, 28380, 14649, 63608, 43171, 22207, 7873, 54365, 45873, 30064, 16345, 35261, 52173, 6614}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setEndTime(recordObject.optString(StringEncrypt.r(new int[]{7195, 42314, 28380, 14649, 63608, 43171, 22207, 7884, 54363, 45884, 30063, 16338, 35250, 52180}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setRemark(recordObject.optString(StringEncrypt.r(new int[]{7199, 42310, 28380, 14608, 63609, 43143, 22201, 7933, 54353, 45846, 30074, 16323, 35257}, 883265293), StringEncrypt.r(new int[0], 883265293)));
                                creditItem.setExpireTime(recordObject.optLong(StringEncrypt.r(new int[]{7198, 42318, 28376, 14646, 63593, 43176, 22180, 7910, 54361, 45879, 30020, 16323, 35251, 52180, 6610, 18014, 35980, 50354, 16947, 34547}, 883265293), ConstEncrypt.b(-7762179378897454972L, -3497312509993007628L)));
                                loginView.records.add(creditItem);
                                index++;
                            }
                        }
                        // The index is -1 unless a scroll is pending and the records are
                        // non-empty. Only then is findTargetIndex consulted.
                        int targetIndex = (JniBridge.ji(loginView.pendingScroll ? 1 : 0, 1863802408, -424876721, -1189509609) == 0 || JniBridge.jo(loginView.records, 1377958537, 2043639479, 458010958) == null || JniBridge.ji(loginView.records.isEmpty() ? 1 : 0, -387865098, -892830589, 311157765) != 0) ? -1 : LoginView.findTargetIndex(loginView);
                        if (targetIndex >= 0 && JniBridge.jo(loginView.adapter, -29919257, -306974418, 589740985) != null) {
                            // The selection is set before submitList, so the submitted list is
                            // bound with the highlighted position already in place.
                            loginView.adapter.selectedPosition = targetIndex;
                        }
                        BaseListAdapter recordAdapter = loginView.adapter;
                        // A null adapter throws NullPointerException here, which skips the count,
                        // empty view and scroll updates and lands in the catch.
                        Objects.requireNonNull(recordAdapter);
                        recordAdapter.submitList(loginView.records, null);
                        int size = loginView.records.size();
                        loginView.countText.setText(StringEncrypt.r(new int[]{19713, 13767, 14450, 24664, 63529}, 883265293)
                                + size + StringEncrypt.r(new int[]{7232}, 883265293));
                        // 0 is View.VISIBLE, chosen when the bridge call on the record count
                        // returns 0. Every other case uses a ConstEncrypt value.
                        loginView.emptyView.setVisibility(JniBridge.ji(size, -1395580331, -636113359, 1181135124) == 0 ? 0 : ConstEncrypt.a(-393339623, -668196767));
                        if (targetIndex >= 0 && JniBridge.jo(loginView.recyclerView, 2048641727, 1762195954, 598806077) != null) {
                            // The pending scroll state is cleared only when a scroll is actually
                            // posted. If recyclerView is absent, the request survives for a later
                            // response.
                            loginView.pendingScroll = false;
                            loginView.pendingAnchor = null;
                            loginView.pendingHighlight = null;
                            // Posting to the RecyclerView queues the scroll to run after the
                            // current list submission has been handled.
                            loginView.recyclerView.post(new CompletionCallback(targetIndex, 6, activityHolder4));
                        }
                    }
                    if (JniBridge.jo(loginView.loadingView, 743019462, 80928088, 406418414) != null) {
                        // The loading view is changed on both the success path and the failure
                        // path whenever the bridge check on it is non-null.
                        loginView.loadingView.setVisibility(ConstEncrypt.a(-1334366583, -2133519375));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(new int[]{20169, 10834, 14450, 24664, 41264, 9682, 22250, 7855}, 883265293, e);
                    if (JniBridge.jo(loginView.loadingView, 996314137, 1284868358, 1196767343) != null) {
                        loginView.loadingView.setVisibility(ConstEncrypt.a(544206748, 281924324));
                        return;
                    }
                    return;
                }
            case 16:
                // Runs the device description lookup on the executing thread, so the retry sleep
                // blocks that thread.
                fetchMetadata();
                return;
            case 17:
                ActionListenerTwo activityHolder6 = (ActionListenerTwo) this.target;
                HashMap valueMap = (HashMap) this.payload;
                ((DialogContext) activityHolder6.target).values = valueMap;
                if (JniBridge.jo(((DialogContext) activityHolder6.target).onUpdated, -206422869, -1395372244, 1875136247) != null) {
                    ((DialogContext) activityHolder6.target).onUpdated.run();
                    return;
                }
                return;
            case 18:
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
                String message = (String) this.payload;
                // When the bridge check on the message returns null, a fixed fallback string is
                // shown after the prefix instead of the message.
                ToastUtil.show(appCompatActivity,
                        new StringBuilder()
                        .append(StringEncrypt.r(new int[]{43681, 53303, 53892, 20841, 57858}, -986244800))
                        .append(JniBridge.jo(message, -1994228354, 450450560, -1554443122) == null
                        ? StringEncrypt.r(new int[]{34337, 16106, 7852, 22435}, -986244800) : message).toString(), 0);
                return;
            case 21:
                DownloadGroupActivity downloadGroupActivity = (DownloadGroupActivity) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                // Items are filtered by the given list before distributeItems runs, so
                // distribution sees only the remaining items.
                downloadGroupActivity.items.removeIf(new UrlFilterPredicate(1, arrayList));
                downloadGroupActivity.distributeItems();
                return;
            case 22:
                DownloadHelper downloadHelper = (DownloadHelper) this.target;
                DownloadHelper.Callback callback = (DownloadHelper.Callback) this.payload;
                DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS;
                // The prepared callback runs on the thread executing this task.
                callback.onPrepared(downloadHelper, false);
                return;
            case 24:
                DownloadManager downloadRepository = (DownloadManager) this.target;
                ArrayList arrayList2 = (ArrayList) this.payload;
                Iterator listenerIterator = downloadRepository.listeners.iterator();
                // Listeners are notified in iteration order. An exception from one of them
                // propagates and stops notification of the rest.
                while (JniBridge.ji(listenerIterator.hasNext() ? 1 : 0, -299150146, -672818617, 158135177) != 0) {
                    ((DownloadListener2) listenerIterator.next()).onItemsChanged(arrayList2);
                }
                return;
            case 25:
                DownloadManager downloadRepository2 = (DownloadManager) this.target;
                String itemKey = (String) this.payload;
                Iterator listenerIterator2 = downloadRepository2.listeners.iterator();
                // Each listener receives the same item key, in iteration order, and a throwing
                // listener stops the loop.
                while (JniBridge.ji(listenerIterator2.hasNext() ? 1 : 0, -916805850, -801540795, 700575507) != 0) {
                    ((DownloadListener2) listenerIterator2.next()).onError(itemKey);
                }
                return;
            case 26:
                ((WebPageController) this.target).createWebView((FormattedLabel) this.payload);
                return;
            case 27:
                // Loads collection records and hands them to the UI thread.
                refreshCollections();
                return;
            case 28:
                PagerFragment historyFragment = (PagerFragment) this.target;
                Activity activity = (Activity) this.payload;
                // The history item is read on the executing thread, and only the bottom-bar update
                // moves to the activity's UI thread as kind 29. Kind 29 has no case label, so it
                // runs the default branch.
                VideoListResponse2.VideoItem lastRequest = HistoryUtils.currentHistory();
                activity.runOnUiThread(new TaskRunnable4(29, historyFragment, lastRequest));
                return;
            default:
                PagerFragment pagerFragment = (PagerFragment) this.target;
                VideoListResponse2.VideoItem item = (VideoListResponse2.VideoItem) this.payload;
                // Without an added fragment and a bottom bar, nothing happens and pendingItem
                // keeps its previous value.
                if (JniBridge.ji(pagerFragment.isAdded() ? 1 : 0, 492002983, 1593562460, 1930081931) == 0 || JniBridge.jo(pagerFragment.bottomBar, -1140879961, 1870041838, -466935239) == null) {
                    return;
                }
                // The item is shown only when it is neither invalid nor matched by the filter. Any
                // other item clears pendingItem and animates the bar away.
                if (JniBridge.ji(PagerFragment.isInvalidItem(item) ? 1 : 0, -1786445261, 694669571, -1941901760) == 0 && JniBridge.ji(pagerFragment.matchesFilter(item) ? 1 : 0, 1979343669, -1148394117, -19612866) == 0) {
                    pagerFragment.pendingItem = item;
                    if (JniBridge.jo(pagerFragment.bottomTitle, -1804714128, 437416300, -1092717716) != null) {
                        // The video name is trimmed, so padded names do not shift the title.
                        pagerFragment.bottomTitle.setText(item.getVideoName().trim());
                    }
                    if (JniBridge.jo(pagerFragment.bottomSubtitle, -430461332, 588451047, -169435141) != null) {
                        Pattern simplePattern = HistoryUtils.pagePattern;
                        String episodeText = item.getRealNumber();
                        Matcher matcher;
                        // TextUtils.isEmpty treats null as empty. A null or empty episode text
                        // therefore skips the full pattern and falls back to the page number.
                        if (JniBridge.ji(TextUtils.isEmpty(episodeText) ? 1 : 0, -1812328271, 923577655, -1806401290) == 0
                                && JniBridge.ji((matcher = HistoryUtils.fullPattern.matcher(episodeText)).find() ? 1 : 0, -2058325940,
                                -331065230, 1505105230) != 0) {
                            // fullPattern must define at least two groups, otherwise group(2)
                            // throws IndexOutOfBoundsException.
                            StringBuilder builder = new StringBuilder().append(matcher.group(1))
                                    .append(StringEncrypt.r(new int[]{20740}, 88264709))
                                    .append(matcher.group(2));
                            str = TextFormatter.appendEncrypted(new int[]{51181}, 88264709, builder);
                        } else {
                            Integer pageNumber = HistoryUtils.parsePageNumber(item);
                            // When the bridge check on the parsed page number returns null, str
                            // stays null and the subtitle is hidden below.
                            if (JniBridge.jo(pageNumber, 213775623, -558756026, -491927759) != null) {
                                if (!JniBridge.jgt(pageNumber, ConstEncrypt.a(719856781, 441063924), -2028186114, 2011717052, -1068092110)) {
                                    // Locale.US keeps the formatted digits ASCII whatever the
                                    // device locale is.
                                    str = String.format(Locale.US, StringEncrypt.r(new int[]{20750, 59485, 9180, 29811, 9093}, 88264709), pageNumber);
                                } else {
                                    StringBuilder pageBuilder = new StringBuilder().append(pageNumber);
                                    str = TextFormatter.appendEncrypted(new int[]{51181}, 88264709, pageBuilder);
                                }
                            }
                        }
                        int visible;
                        // visible becomes 1 only for non-empty text, so a null str hides the
                        // subtitle.
                        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -224897919, -2041869275, 1148315092) == 0) {
                            visible = 1;
                        } else {
                            visible = 0;
                        }
                        pagerFragment.bottomSubtitle.setVisibility(JniBridge.ji(visible, -310385414, 1310583107, -1816121143) != 0 ? 0 : ConstEncrypt.a(-630486039, -355879279));
                        if (JniBridge.ji(visible, -1665437860, -285353131, 1122273657) != 0) {
                            pagerFragment.bottomSubtitle.setText(StringEncrypt.r(new int[]{35179, 52964, 62367}, -1631933079) + str);
                        }
                    }
                    if (JniBridge.jo(pagerFragment.bottomCover, -1955308436, -580303102, 1723803166) != null && JniBridge.jo(pagerFragment.getContext(), -183690474, 336787759, -776085687) != null) {
                        Context coverContext = pagerFragment.getContext();
                        // The dimension is rounded to whole pixels because RoundedCorners takes an
                        // int radius.
                        int cornerRadius = Math.round(PrefsHelper2.getDimension(ResIds.DimenIds.coverCorner, coverContext));
                        // Glide.with(fragment) ties the load to the fragment's lifecycle.
                        // CenterCrop runs before RoundedCorners, so the corners are cut from the
                        // cropped image.
                        com.bumptech.glide.Glide.with(pagerFragment).load(item.getPicture())
                                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius)))
                                .into(pagerFragment.bottomCover);
                    }
                    FrameLayout bottomContainer = pagerFragment.bottomContainer;
                    View adContainer = pagerFragment.adContainer;
                    Pattern preloadPattern = HistoryUtils.pagePattern;
                    // The container and ad visibility follow the item before the bar state is
                    // decided.
                    LayoutVisibility.updateVisibility(bottomContainer, adContainer, item);
                    // Near the end of the list the bar is hidden even though the item was accepted
                    // and stored.
                    if (JniBridge.ji(pagerFragment.isNearListEnd() ? 1 : 0, -1295911047, 524157531, -1654798254) != 0) {
                        pagerFragment.hideBottomBar();
                        return;
                    }
                    // The bar is already shown. Any running animation is cancelled and the
                    // translation and alpha are reset, so a half-finished hide does not leave the
                    // bar offset or faded.
                    if (JniBridge.ji(pagerFragment.bottomBar.getVisibility(), -1137111536, 505700186, -1832948678) == 0) {
                        pagerFragment.bottomBar.animate().cancel();
                        pagerFragment.bottomBar.setTranslationY(0.0f);
                        pagerFragment.bottomBar.setAlpha(1.0f);
                        return;
                    }
                    pagerFragment.showBottomBar();
                    return;
                }
                // pendingItem is cleared first, so a rejected item is never kept while the bar
                // animates out.
                pagerFragment.pendingItem = null;
                pagerFragment.animateBottomBarHide();
                return;
        }
    }
}
