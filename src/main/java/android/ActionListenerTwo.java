/*
 * One callback object stands in for many listener interfaces: the int kind, fixed at construction,
 * picks the branch that runs in each switch-based callback, and target holds the object that
 * branch casts and acts on, such as a screen, a fragment, a loader, a list or another
 * ActionListenerTwo. The network callbacks fail and onSuccess send each screen's result to that
 * screen, mostly as a task run on its UI thread. Kind 14 uses target as an ArrayList of
 * PriorityEntry kept in priority order by addSorted, addAll and toString. Many methods ignore kind
 * and cast target directly, so callers must pair each kind or constructor with the target type its
 * methods cast to; a mismatch throws ClassCastException. Many branches first run a JniBridge check
 * and hand off to TamperTrap or TamperResponder when it returns non-zero.
 */
package android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeView;
import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_InvitedList;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_UserProfile;
import com.video.app.crash.CrashRecordListActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.main.mine.setting.activity.Activity_Vip_Record;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;

// Multi-purpose callback: kind selects the behaviour, target holds the owner it acts on.
public final class ActionListenerTwo implements ResultCallback2, PermissionCallback, HttpCallback, ConfirmListener,
        OaidConsumer, PlayerControlCallback, SelectionListener, TaskCallback, LoadMoreListener, SourceCallback {
    /**
     * Read by the switches in fail, onSuccess, onHide, isAvailable, onCancel, onConfirm, toString
     * and onDismiss, and by the guard in onLoadMore. The other methods ignore it and rely only on
     * the runtime type of target.
     */
    public final int kind;
    /**
     * Not final: addSorted creates the list here lazily and loadNativeAd stores a new
     * NativeAdLoader here, so the field can change after construction.
     */
    public Object target;

    /**
     * Leaves target null for every kind; kind 14 relies on this, because addSorted creates its
     * list on the first insert.
     */
    public ActionListenerTwo(int kind) {
        this.kind = kind;
        // Case 14 assigns null, which target already holds, so every kind leaves this constructor
        // with a null target.
        switch (kind) {
            case 14:
                target = null;
                return;
            default:
                return;
        }
    }

    private final void onIdle() {}

    private final void onReset() {}

    private final void onError(int code, String message) {}

    // Inserts the entry before the first one with a higher priority.
    public void addSorted(PriorityEntry entry) {
        // The list is created on first use, so a kind 14 instance made with the one-argument
        // constructor needs no setup before its first insert.
        if ((ArrayList) this.target == null) {
            this.target = new ArrayList<>();
        }
        // Linear scan for the first entry whose priority is strictly greater. Equal priorities
        // therefore keep insertion order: with priorities [1, 3, 3, 5], a new entry of 3 goes in
        // at index 3, after both 3s and before the 5.
        int i = 0;
        ArrayList entries;
        while (true) {
            int size = ((ArrayList) this.target).size();
            entries = (ArrayList) this.target;
            if (i >= size) {
                break;
            }
            // Reads entry.meta.priority for both sides, so a null entry or null meta throws
            // NullPointerException before anything is inserted.
            if (((PriorityEntry) entries.get(i)).meta.priority > entry.meta.priority) {
                ((ArrayList) this.target).add(i, entry);
                return;
            }
            i++;
        }
        // Reached when no greater priority exists, including when the list is empty, so the entry
        // is appended last.
        entries.add(entry);
    }

    @Override
    public void onGranted() {
        // The branch depends on JniBridge.ji called with a constant first argument; a non-zero
        // result loads the videos and zero shows the error text instead.
        int granted = JniBridge.ji(1, -534548377, 233319272, -580295041);
        Activity_LocalVideo activity = (Activity_LocalVideo) this.target;
        if (granted != 0) {
            String[] permissions = Activity_LocalVideo.PRESET_VALUES;
            // Passes true to loadVideos; target must be the Activity_LocalVideo that asked for the
            // permission.
            activity.loadVideos(true);
            return;
        }
        // The text shown on this path comes from StringEncrypt.r with fixed arguments and goes to
        // the activity's showError.
        String message = StringEncrypt.r(new int[]{62349, 21578, 19728, 4377, 59302, 17987, 19577, 59030, 52923, 43129,
                27347, 4195, 30974, 11221}, 851726349);
        String[] permissions = Activity_LocalVideo.PRESET_VALUES;
        activity.showError(message);
    }

    public void onStopped() {
        // target must be another PlayerControlCallback; this instance only wraps it and forwards
        // the stop event.
        PlayerControlCallback listener = (PlayerControlCallback) this.target;
        // Native integrity check; a non-zero result selects a tamper response.
        int check = JniBridge.x1(-757931151);
        // Ladder used throughout the class: 1 calls TamperResponder.respond, 2 calls
        // TamperTrap.triggerDelayed, 3 calls TamperResponder.respondQuietly, and any other
        // non-zero value calls TamperTrap.trigger. Each of these returns without forwarding the
        // event.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperTrap.trigger();
                        return;
                    }
                    TamperResponder.respondQuietly();
                    return;
                }
                TamperTrap.triggerDelayed();
                return;
            }
            TamperResponder.respond();
            return;
        }
        // Forwards only when JniBridge.jo returns non-null for the wrapped listener.
        if (JniBridge.jo(listener, 1366895039, 1669095114, 44517893) != null) {
            listener.onStopped();
        }
    }

    @Override
    public void trigger() {
        // Same check ladder as onStopped, here with JniBridge.x2; target must be a Runnable, run
        // only when the check returns 0.
        int check = JniBridge.x2(1179687837);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperTrap.trigger();
                        return;
                    }
                    TamperResponder.respondQuietly();
                    return;
                }
                TamperTrap.triggerDelayed();
                return;
            }
            TamperResponder.respond();
            return;
        }
        ((Runnable) target).run();
    }

    @Override
    public void fail(int code, String message) {
        // Each kind sends the failure to its own screen. Kind 2 does nothing, and kinds without a
        // case only reach Logger2.log().
        switch (kind) {
            case 0:
                {
                    // Kind 0 serves Activity_CardRedeem: on a zero check result the failure is
                    // posted to the activity's handler as DispatchRunnable3 mode 2, which gets
                    // this listener but not the message.
                    int check = JniBridge.x1(-2044814571);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        ((Activity_CardRedeem) this.target).handler.post(new DispatchRunnable3(2, this));
                    }
                    return;
                }
            case 1:
                // Kind 1 shows the server message directly on Activity_FbFeedback_List.
                ToastUtil.show((Activity_FbFeedback_List) this.target, message, 0);
                return;
            case 2:
                // Kind 2 breaks out of the switch, so the method ends without any action.
                break;
            case 3:
                {
                    // Kind 3 empties the points-record list first so stale rows vanish, then sets
                    // the empty-state text.
                    Activity_Integral_Record activity = (Activity_Integral_Record) this.target;
                    activity.recordAdapter.submitList(new ArrayList<>(), null);
                    // The empty-state text is the fixed StringEncrypt.r string when JniBridge.ji
                    // returns non-zero for the message's emptiness flag, and otherwise the server
                    // message itself.
                    Activity_Integral_Record.updateEmptyState(activity,
                            JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 81994682, -223644841, -957715043) != 0
                            ? StringEncrypt.r(new int[]{35050, 57805, 61992, 28980, 46596, 13030}, 573212850) : message);
                    // The toast always shows the fixed string, whatever message arrived.
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{35050, 57805, 61992, 28980, 46596, 13030},
                            573212850), 0);
                    // break leaves the switch, which ends the method as a return would.
                    break;
                }
            case 4:
                ((Activity_InvitedList) this.target).runOnUiThread(new InvitedListLoader(this, message, 1));
                return;
            case 6:
                ((Activity_SearchRankAll) this.target).runOnUiThread(new DispatchRunnable3(18, this));
                return;
            case 8:
                {
                    // Kind 8 mirrors kind 3 for the VIP record screen, with its own fixed string.
                    Activity_Vip_Record activity = (Activity_Vip_Record) this.target;
                    activity.adapter.submitList(new ArrayList<>(), null);
                    Activity_Vip_Record.showEmptyMessage(activity,
                            JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1670703193, -960083067, -1779392852) != 0
                            ? StringEncrypt.r(new int[]{24010, 13549, 9992, 42004, 25380, 59334}, 432044596) : message);
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{24010, 13549, 9992, 42004, 25380, 59334},
                            432044596), 0);
                    return;
                }
            case 11:
                {
                    // Kind 11 reports false to the StatusChecker, the same default onSuccess
                    // reports when parsing fails.
                    StatusChecker checker = (StatusChecker) this.target;
                    if (JniBridge.jo(checker, -1416560604, -1712639349, 47714271) != null) {
                        checker.onResult(false);
                    }
                    return;
                }
            case 18:
                {
                    // Kind 18 targets a LoginView fragment; a detached fragment has no activity,
                    // so the failure task is only scheduled when JniBridge.jo accepts
                    // getActivity().
                    Fragment fragment = (LoginView) this.target;
                    if (JniBridge.jo(fragment.getActivity(), 498717493, 720876541, 132931000) != null) {
                        fragment.getActivity().runOnUiThread(new DeferredTask(6, this));
                    }
                    return;
                }
            case 21:
                {
                    // The string returned here is discarded, and Logger2.log() takes no arguments.
                    StringEncrypt.r(new int[]{50729, 32259, 47477, 13137, 9289, 41131, 54163, 39894}, -1892589099);
                    Logger2.log();
                    DialogContext holder = (DialogContext) this.target;
                    // The activity comes from holder.activityRef, so it can be absent; the three
                    // checks below skip the callback for an absent or finishing activity or a
                    // missing onFailedTask.
                    Activity activity = (AppCompatActivity) holder.activityRef.get();
                    if (JniBridge.jo(activity, -1491844449, 989444730, -1387281003) != null
                            && JniBridge.ji(activity.isFinishing() ? 1 : 0, 193967288, 497841604, 646052876) == 0
                            && JniBridge.jo(holder.onFailedTask, 936802745, -514896333, -432338182) != null) {
                        activity.runOnUiThread(holder.onFailedTask);
                    }
                    return;
                }
            case 25:
                {
                    // Kind 25 uses the same check ladder with JniBridge.x, and shows a global
                    // toast only on a zero result.
                    int check = JniBridge.x(-1829238740);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        StringEncrypt.r(new int[]{23421, 49961, 50058, 39780, 52594, 58101, 7519, 41003, 36133, 57136,
                                52589, 2782, 48303}, -1004221977);
                        Logger2.log();
                        ToastUtil.showGlobal(StringEncrypt.r(new int[]{20023, 49885, 3479, 34801, 41232, 50325, 61094,
                                11248, 27280, 6092, 52125}, -1004221977));
                    }
                    return;
                }
            default:
                {
                    // Kinds without a case compute a string that is not used and call
                    // Logger2.log(); nothing else happens.
                    StringEncrypt.r(new int[]{53054, 42521, 28448, 15871, 65055, 35408, 24321, 49994, 34030, 58258},
                            -574181345);
                    Logger2.log();
                    return;
                }
        }
    }

    public void destroyAd() {
        // Releases the loader only when it exists; loadNativeAd is what stores the loader in
        // target.
        if (JniBridge.ji(1, 792518648, -1573090626, -1113429962) != 0
                && JniBridge.jo((NativeAdLoader) target, -870349977, -804729143, 750088414) != null) {
            ((NativeAdLoader) target).release();
        }
    }

    // Falls back to a stored or freshly generated GUID when no usable ANDROID_ID exists.
    public void ensureDeviceGuid() {
        // target must be the Application; the method reads and writes its content resolver, shared
        // preferences and a file from GuidStorage.
        Context context = (Application) this.target;
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // ANDROID_ID counts as absent when it is null, empty or equal to one fixed constant. Only
        // then does the fallback run; a usable ANDROID_ID makes the method do nothing.
        if (TextUtils.isEmpty(androidId == null || "9774d56d682e549c".equals(androidId) ? "" : androidId)) {
            // Lookup order: a System setting first, then the first line of the GuidStorage file,
            // then the GUID shared preferences.
            String savedGuid = Settings.System.getString(context.getContentResolver(), "GUID_uuid");
            if (TextUtils.isEmpty(savedGuid)) {
                savedGuid = "";
                File file = GuidStorage.getFile(context);
                if (file != null) {
                    BufferedReader reader = null;
                    try {
                        reader = new BufferedReader(new FileReader(file));
                        // readLine returns null for an empty file, and TextUtils.isEmpty treats
                        // null as empty, so that case falls through to the preferences.
                        savedGuid = reader.readLine();
                    } catch (Exception e) {
                        // Any read error counts as no saved GUID rather than propagating.
                        savedGuid = "";
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (Exception e) {}
                        }
                    }
                }
            }
            // A GUID found in any source ends the method; it is neither returned nor copied to the
            // other sources. A new one is made only when all three are empty.
            if (TextUtils.isEmpty(TextUtils.isEmpty(savedGuid)
                    ? context.getSharedPreferences("GUID", 0).getString("uuid", "") : savedGuid)) {
                String guid = UUID.randomUUID().toString();
                // Preferences are written first, so a later call finds this GUID even if both
                // later writes fail.
                context.getSharedPreferences("GUID", 0).edit().putString("uuid", guid).apply();
                // The System setting is written only when the app holds write-settings permission;
                // errors are ignored.
                if (Settings.System.canWrite(context)) {
                    try {
                        Settings.System.putString(context.getContentResolver(), "GUID_uuid", guid);
                    } catch (Exception e) {}
                }
                File file = GuidStorage.getFile(context);
                if (file != null) {
                    // The file write is the last copy; any I/O error is ignored and the GUID still
                    // lives in preferences.
                    try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        writer.write(guid);
                        writer.flush();
                    } catch (Exception e) {}
                }
            }
        }
    }

    public void onHide() {
        // Kind 23 closes an OverlayPanel and every other kind closes a DetailPanel, with no check;
        // onDismiss adds a check for kind 23.
        switch (kind) {
            case 23:
                ((OverlayPanel) target).close();
                return;
            default:
                ((DetailPanel) target).close();
                return;
        }
    }

    @Override
    public void onSuccess(String data, String message) {
        int kind = this.kind;
        // i serves only kind 25, as the value for a non-empty item list in its bitwise condition.
        int i = 1;
        // Default for kind 11: stays false unless parsing and AppInitializer.applyResponse
        // succeed.
        boolean result = false;
        switch (kind) {
            case 0:
                {
                    ((Activity_CardRedeem) this.target).handler.post(new ActionTask(0, this, data));
                    return;
                }
            case 1:
                {
                    StringEncrypt.r(new int[]{23706, 58841, 11855, 31139, 47275}, -391932526);
                    Logger2.log();
                    ((Activity_FbFeedback_List) this.target).runOnUiThread(new ActionTask(3, this, data));
                    return;
                }
            case 2:
                {
                    StringEncrypt.r(new int[]{64781, 17486, 36824, 55348, 6460}, -848415784);
                    Logger2.log();
                    ((Activity_Historys) this.target).runOnUiThread(new DispatchRunnable3(6, this));
                    return;
                }
            case 3:
                {
                    // Kind 3 runs the check ladder with x1 before the points screen gets the data
                    // through ActionTask mode 8.
                    int check = JniBridge.x1(-1309626505);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        StringEncrypt.r(new int[]{2873, 45690, 31212, 11776, 61192}, 573212850);
                        Logger2.log();
                        ((Activity_Integral_Record) this.target).runOnUiThread(new ActionTask(8, this, data));
                    }
                    return;
                }
            case 4:
                ((Activity_InvitedList) this.target).runOnUiThread(new InvitedListLoader(this, data, 0));
                return;
            case 6:
                {
                    // Kind 6 checks with x2 and then runs ActionTask mode 22 on the search ranking
                    // screen.
                    int check = JniBridge.x2(1074579322);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        ((Activity_SearchRankAll) this.target).runOnUiThread(new ActionTask(22, this, data));
                    }
                    return;
                }
            case 8:
                {
                    StringEncrypt.r(new int[]{56857, 26458, 44236, 64288, 14888}, 432044596);
                    Logger2.log();
                    ((Activity_Vip_Record) this.target).runOnUiThread(new TaskRunnable4(0, this, data));
                    return;
                }
            case 11:
                {
                    StatusChecker checker = (StatusChecker) this.target;
                    // Parses only when JniBridge.ji returns 0 for the emptiness flag of data;
                    // otherwise result stays false.
                    if (JniBridge.ji(TextUtils.isEmpty(data) ? 1 : 0, -862762122, 1133481164, -1078002998) == 0) {
                        try {
                            result = AppInitializer.applyResponse((ApiResponse3) new JsonParser2().fromJson(data,
                                    new TypeToken2(ApiResponse3.class)));
                        } catch (Exception e) {
                            // A parse or apply exception is logged and result stays false, so the
                            // checker still gets a call.
                            ErrorLogger.logEncrypted(new int[]{60764, 24111, 20651, 59761, 57000, 24621, 41131, 15584,
                                    31556, 7224}, -137440879, e);
                        }
                    }
                    // The checker is told on every path when JniBridge.jo accepts it, whatever the
                    // data held.
                    if (JniBridge.jo(checker, 1360871730, -198980614, -1784891464) != null) {
                        checker.onResult(result);
                    }
                    return;
                }
            case 18:
                {
                    Fragment fragment = (LoginView) this.target;
                    if (JniBridge.jo(fragment.getActivity(), 1438725103, 514305435, 2076484356) != null) {
                        // Kind 18 gives the data to TaskRunnable4 mode 14 on the login fragment's
                        // activity, only when that activity is present.
                        fragment.getActivity().runOnUiThread(new TaskRunnable4(14, this, data));
                    }
                    return;
                }
            case 21:
                {
                    // Kind 21 sends nothing to an absent or finishing activity; the data is
                    // dropped in that case.
                    Activity activity = (AppCompatActivity) ((DialogContext) this.target).activityRef.get();
                    if (JniBridge.jo(activity, -1514532813, -1445586175, 1020147266) != null
                            && JniBridge.ji(activity.isFinishing() ? 1 : 0, -492686799, 578232811, -260624726) == 0) {
                        HashMap map;
                        try {
                            map = DeviceInfo2.parseJsonMap(data);
                        } catch (Exception e) {
                            StringEncrypt.r(new int[]{50729, 32259, 36517, 57154, 62619, 18974, 36011, 50638, 20855,
                                    13835}, -1892589099);
                            e.getMessage();
                            Logger2.log();
                            // Bad JSON becomes an empty map, so the UI task below still runs and
                            // never gets null.
                            map = new HashMap<>();
                        }
                        // TaskRunnable4 mode 17 gets the parsed map rather than the raw string.
                        activity.runOnUiThread(new TaskRunnable4(17, this, map));
                    }
                    return;
                }
            case 25:
                {
                    StringEncrypt.r(new int[]{23421, 49961, 50058, 39780, 52594, 58101, 7519, 41003, 36133, 58385, 4823,
                            2782, 48303}, -1004221977);
                    Logger2.log();
                    try {
                        // Kind 25 parses the tag list; any exception in parsing or dispatch is
                        // caught and logged at the end of this case.
                        TagListResponse response = (TagListResponse) new JsonParser2().fromJson(data,
                                new TypeToken2<>(TagListResponse.class));
                        // Dispatch needs a non-null response and a non-null, non-empty item list;
                        // the two item flags are combined with a bitwise AND and the product is
                        // passed through JniBridge.ji.
                        if (JniBridge.jo(response, -1416018712, 937350905, -1394233503) != null
                                && JniBridge.ji((JniBridge.jo(response.getItems(), -925920149, -1912947798,
                                1972834993) != null ? 1 : 0) & (JniBridge.ji(response.getItems().isEmpty() ? 1 : 0,
                                -1866984073, 1590465051, -19482084) != 0 ? 0 : i), 217331179, 994298281,
                                118866226) != 0) {
                            ShelfFragment fragment = (ShelfFragment) this.target;
                            List list = response.getItems();
                            // When the fragment's activity check fails, only Logger2.log() runs
                            // and the list is dropped.
                            if (JniBridge.jo(fragment.getActivity(), 96124091, -91186658, -813163563) != null) {
                                StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6537, 59320, 45046, 25961,
                                        566, 50295, 36564, 14485, 31436, 43216, 63355, 15807, 30136, 62266, 14269,
                                        32335, 43331, 48095, 26020, 53674, 19791, 752, 40344, 56349, 10186, 32762,
                                        41564, 59745, 13850}, 2065574621);
                                Logger2.log();
                                // ResultDispatchTask mode 0 gets the fragment and the item list on
                                // the UI thread.
                                fragment.getActivity().runOnUiThread(new ResultDispatchTask(fragment, list, 0));
                            } else {
                                StringEncrypt.r(new int[]{57123, 18295, 18388, 7994, 18732, 6537, 59320, 45046, 25961,
                                        566, 50295, 36564, 14485, 31436, 43216, 63355, 15807, 30136, 62266, 14269,
                                        32335, 43331, 59992, 15552, 34550, 19827, 719, 58190, 42594, 27065, 22526,
                                        41244, 29469, 12436, 28841, 46314, 27074, 13301, 64313}, 2065574621);
                                Logger2.log();
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.logEncrypted(new int[]{23421, 49961, 50058, 39780, 52594, 63700, 237, 41535, 34551,
                                55555, 7792, 2782, 48303}, -1004221977, e);
                    }
                    return;
                }
            default:
                {
                    // Default kind fills a BannerImageLoader from a JSON object holding an array
                    // under a fixed key.
                    BannerImageLoader loader = (BannerImageLoader) this.target;
                    try {
                        JSONArray jsonArray = new JSONObject(data)
                                .getJSONArray(StringEncrypt.r(new int[]{19693, 62894, 15928, 27092}, -574181345));
                        ArrayList list = new ArrayList<>();
                        // Loops while JniBridge.jge returns false for the index and the array
                        // length.
                        for (int index = 0; !JniBridge.jge(index, jsonArray.length(), -1876079419, 1600061025,
                                -3043372); index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            // getString throws when a key is missing, which aborts the whole
                            // parse; loader.items then keeps its old value.
                            String label = jsonObject.getString(StringEncrypt.r(new int[]{19680, 62882, 15917, 27090,
                                    43140, 63554, 1602, 19971}, -574181345));
                            String value = jsonObject.getString(StringEncrypt.r(new int[]{19683, 62906, 15905, 27077,
                                    43198, 63586, 1602, 19971}, -574181345));
                            // optInt gives 0 when the type key is missing, so only the two string
                            // fields are required.
                            int flag = jsonObject.optInt(StringEncrypt.r(new int[]{19683, 62906, 15905, 27077},
                                    -574181345), 0);
                            BannerItem entry = new BannerItem();
                            entry.imageUrl = label;
                            entry.url = value;
                            entry.type = flag;
                            list.add(entry);
                        }
                        // items is replaced before the UI task, so the loader holds the new list
                        // even if no activity is attached.
                        loader.items = list;
                        Activity activity = loader.activity;
                        if (JniBridge.jo(activity, -251678370, -794146260, 284673538) != null) {
                            // ApiTask mode 15 runs on the activity's UI thread only when
                            // JniBridge.jo accepts the activity.
                            activity.runOnUiThread(new ApiTask(15, this, list));
                        }
                    } catch (Exception e) {
                        ErrorLogger.logEncrypted(new int[]{53054, 42521, 26802, 7154, 52625, 39801, 24321, 49994, 34030,
                                58258}, -574181345, e);
                    }
                    return;
                }
        }
    }

    public void openUrl(String url) {
        // target must be a Supplier giving the current Activity; with none, the URL is not opened.
        Activity activity = (Activity) ((Supplier) target).get();
        if (JniBridge.jo(activity, -1682249350, -1318316083, 443859911) == null) {
            return;
        }
        // Intent action and category come from StringEncrypt.r and the flags from ConstEncrypt.a;
        // the URL is parsed into the intent's data.
        Intent intent = new Intent(StringEncrypt.r(new int[]{43116, 4389, 55980, 36163, 19466, 7418, 58064, 43717,
                24633, 1880, 49419, 35766, 15830, 32688, 44537, 62007, 14548, 28881, 63067, 12955, 31589, 44068, 61222,
                14723, 33710, 18468}, 673571259), Uri.parse(url));
        intent.addCategory(StringEncrypt.r(new int[]{43116, 4389, 55980, 36163, 19466, 7418, 58064, 43717, 24633, 1880,
                49419, 35766, 15830, 32688, 44537, 62005, 14550, 28881, 63063, 12947, 31588, 44152, 61193, 14820, 33705,
                18465, 1951, 58905, 41772, 27880, 7407, 56899, 35133}, 673571259));
        intent.addFlags(ConstEncrypt.a(778595633, 516051009));
        // A start failure, such as no app able to handle the intent, is ignored, so the call does
        // nothing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {}
    }

    public void loadNativeAd(PlayerActivity activity, String placementId, String adKey, FrameLayout container,
            View closeView, DialogListener listener) {
        // The whole request is gated by JniBridge.ji with a constant argument and then by the
        // check ladder with JniBridge.x.
        if (JniBridge.ji(1, -52956427, -895022415, 114476340) != 0) {
            int check = JniBridge.x(-1491152824);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            TamperTrap.trigger();
                            return;
                        }
                        TamperResponder.respondQuietly();
                        return;
                    }
                    TamperTrap.triggerDelayed();
                    return;
                }
                TamperResponder.respond();
                return;
            }
            // target must be a NativeAdLoader or null; one is created lazily and kept for later
            // calls and for destroyAd.
            if (JniBridge.jo((NativeAdLoader) this.target, 814147114, 54711154, 57018408) == null
                    && JniBridge.ji(1, -233427085, -671816829, 356577664) != 0) {
                this.target = new NativeAdLoader();
            }
            if (JniBridge.jo((NativeAdLoader) this.target, -384761290, -1300850618, 1808115456) != null) {
                NativeAdLoader loader = (NativeAdLoader) this.target;
                // adCallback gets kind 12 and holds listener.
                ActivityHolder adCallback = new ActivityHolder(12, this, listener);
                // When AdSdkConfig.isEnabled rejects adKey, nothing is stored or requested and
                // listener is never called.
                if (JniBridge.ji(AdSdkConfig.isEnabled(adKey) ? 1 : 0, -1960200688, -491875365, 1495603387) != 0) {
                    loader.context = activity;
                    loader.placementId = placementId;
                    loader.container = container;
                    loader.view = closeView;
                    loader.adListener = adCallback;
                    // With no container the ad view stays null, which later skips the ad request.
                    Object containerRef = JniBridge.jo(container, 1204197434, 1554377659, 734088945);
                    int height = 0;
                    ATNativeView view;
                    if (containerRef != null) {
                        int index = 0;
                        // Reuse an existing ATNativeView child, otherwise replace the children with a new one.
                        while (true) {
                            // Reached after scanning every child without finding an ATNativeView;
                            // the container is cleared and a new ATNativeView is added at full
                            // width.
                            if (JniBridge.jge(index, container.getChildCount(), -404274558, -1023548128, 364419794)) {
                                container.removeAllViews();
                                view = new ATNativeView(container.getContext());
                                // Height is -1 (match parent) when JniBridge.ji returns non-zero
                                // for 0, and otherwise a value from ConstEncrypt.a.
                                int viewHeight = JniBridge.ji(0, -666160718, 831043095, -647906603) != 0 ? -1
                                        : ConstEncrypt.a(1939993155, -1124323123);
                                container.addView(view, new FrameLayout.LayoutParams(-1, viewHeight));
                                break;
                            }
                            View child = container.getChildAt(index);
                            if (JniBridge.ji(JniBridge.i(child, ATNativeView.class) ? 1 : 0, -1337741269, -976838060,
                                    1160195855) != 0) {
                                view = (ATNativeView) child;
                                break;
                            }
                            index++;
                        }
                    } else {
                        view = null;
                    }
                    loader.adView = view;
                    // Each call takes a new id from loader.loadCounter and hands it to the load
                    // listener with the loader.
                    int requestId = loader.loadCounter.incrementAndGet();
                    // The one-element array lets the listener, built before the ATNative exists,
                    // reach it once index 0 is filled in the next step.
                    ATNative[] nativeHolder = new ATNative[1];
                    ATNative atNative = new ATNative(loader.context, loader.placementId,
                            new ImmutableMapBuilder(loader, requestId, nativeHolder));
                    nativeHolder[0] = atNative;
                    atNative.setAdSourceStatusListener(new AdSourceStatusLogger());
                    atNative.setAdMultipleLoadedListener(new AdCallback(8));
                    // The request is made only when both the ATNative and the ad view pass
                    // JniBridge.jo.
                    if (JniBridge.jo(atNative, 900768957, -1642680977, -1694223198) != null
                            && JniBridge.jo(loader.adView, -1785010373, 344617521, -1313691526) != null) {
                        int width;
                        // Width source order: the ad view's own width when laid out (above 0),
                        // then the screen width, then 0.
                        if (JniBridge.jo(loader.adView, -1778949032, -442571937, 1087093367) != null
                                && loader.adView.getWidth() > 0) {
                            width = loader.adView.getWidth();
                        } else if (JniBridge.jo(loader.context, 1007820645, -916479228, -974159599) != null) {
                            width = loader.context.getResources().getDisplayMetrics().widthPixels;
                        } else {
                            width = 0;
                        }
                        // Height is the screen height only when JniBridge.ji returns non-zero for
                        // 0; otherwise a positive width gives JniBridge.j of width times 3 and 4,
                        // and width 0 leaves height 0.
                        if (JniBridge.ji(0, -1605643129, -306275109, 2102883628) != 0
                                && JniBridge.jo(loader.context, -1866801321, 1190467722, -420611411) != null) {
                            height = loader.context.getResources().getDisplayMetrics().heightPixels;
                        } else if (width > 0) {
                            height = JniBridge.j(width * 3, 4);
                        }
                        Context loaderContext = loader.context;
                        // Throws NullPointerException when the loader has no context, before the
                        // SDK is set up.
                        Objects.requireNonNull(loaderContext);
                        // The ad SDK is set up with the application context before the request.
                        AdSdkInitializer.initAdSdk(loaderContext.getApplicationContext());
                        HashMap<String, Object> map = new HashMap<>();
                        // Width, height and a ConstEncrypt.a value go in under keys from
                        // StringEncrypt.r, set as local extras before makeAdRequest.
                        map.put(StringEncrypt.r(new int[]{50937, 32689, 46126, 58353, 8845, 29285, 35919, 50176, 3751},
                                -165829422), width);
                        map.put(StringEncrypt.r(new int[]{50937, 32689, 46126, 58353, 8850, 29289, 35906, 50195, 3751,
                                27101}, -165829422), height);
                        map.put(StringEncrypt.r(new int[]{50933, 32688, 46115, 58319, 8862, 29267, 35907, 50193, 3750,
                                27086, 44936, 58680}, -165829422), ConstEncrypt.a(-692684552, 434879094));
                        atNative.setLocalExtra(map);
                        atNative.makeAdRequest();
                    }
                }
            }
        }
    }

    @Override
    public void onDenied(List permissions, boolean neverAskAgain) {
        Activity_LocalVideo activity = (Activity_LocalVideo) this.target;
        // When JniBridge.ji returns non-zero for the never-ask-again flag, the system settings are
        // opened, and the error is still shown afterwards.
        if (JniBridge.ji(neverAskAgain ? 1 : 0, 1351731853, 629450314, 1169641911) != 0) {
            PermissionHelper.openSettings(activity, permissions);
        }
        // The denial text differs from onGranted's failure text but goes to the same showError.
        String message = StringEncrypt.r(new int[]{935, 48707, 22720, 6889, 53325, 46928, 47204, 39271, 51504, 42851,
                28564, 9372, 38420, 58484, 59537, 42567}, 851726349);
        String[] requiredPermissions = Activity_LocalVideo.PRESET_VALUES;
        activity.showError(message);
    }

    /**
     * Runs target as a Runnable; used by TaskCallback owners.
     */
    @Override
    public void execute() {
        ((Runnable) target).run();
    }

    /**
     * Kind 7 (NetworkListener.refresh): the source catalog has been re-read; the Runnable target
     * (a SourceReloadTask) loads the search screen's sources again.
     */
    @Override
    public void onLoaded() {
        ((Runnable) target).run();
    }

    @Override
    public void onCancel() {
        // Only kind 16 reacts: the ConsentFlow completes with false. Other kinds ignore the
        // cancel.
        switch (kind) {
            case 16:
                ConsentFlow.complete((ConsentFlow) target, false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 16:
                {
                    // Kind 16 completes the consent flow with true, after the x2 check ladder
                    // returns 0.
                    int check = JniBridge.x2(-1972596267);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        ConsentFlow.complete((ConsentFlow) this.target, true);
                    }
                    return;
                }
            case 19:
                {
                    // Kind 19 clears the saved crash records, deletes their files and reloads the
                    // list screen.
                    CrashRecordListActivity activity = (CrashRecordListActivity) this.target;
                    int check = JniBridge.x1(-990109335);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        // The crash handler comes from a Kotlin lazy; its pending reports are
                        // cleared and saved before any file is touched.
                        kotlin.Lazy companion = CrashHandler.lazyInstance;
                        CrashHandler recorder = (CrashHandler) companion.getValue();
                        recorder.pendingReports.clear();
                        recorder.savePendingReports();
                        Context context = recorder.context;
                        // Deletes the matching crash files from the external cache directory.
                        if (JniBridge.jo(context, -1181021440, -1675766288, 354739072) != null) {
                            File externalCacheDir = context.getExternalCacheDir();
                            if (JniBridge.jo(externalCacheDir, -654224286, 271511817, -108160997) != null) {
                                File crashDir = new File(externalCacheDir,
                                        StringEncrypt.r(new int[]{29506, 51733, 389, 22126, 38689}, 822457623));
                                // Runs only when the crash directory exists as a directory.
                                if (JniBridge.ji(crashDir.isDirectory() ? 1 : 0, 414916883, 412426647, 814497268) != 0) {
                                    File[] files = crashDir.listFiles();
                                    if (JniBridge.jo(files, -433715126, 872221147, -445039391) != null) {
                                        ArrayList list = new ArrayList<>();
                                        int length = files.length;
                                        // A file matches when it is a regular file whose name
                                        // starts with one StringEncrypt.r value and ends with
                                        // another; both tests are case-sensitive, since ignoreCase
                                        // is false.
                                        for (int i = 0; !JniBridge.jge(i, length, -1037426331, 2048790646,
                                                -2003432349); i++) {
                                            File file = files[i];
                                            int matches;
                                            if (JniBridge.ji(file.isFile() ? 1 : 0, -1947595469, -1636924293,
                                                    623293496) != 0) {
                                                String name = file.getName();
                                                // The string returned here is discarded, and the one
                                                // at 780 too.
                                                StringEncrypt.r(new int[]{29510, 51714, 400, 22099, 38696, 51154, 14845,
                                                        29167, 47954, 56372, 6781, 20694}, 822457623);
                                                if (JniBridge.ji(kotlin.text.StringsKt.startsWith(name,
                                                        StringEncrypt.r(new int[]{29506, 51733, 389, 22126, 38689,
                                                        51168}, 822457623), false) ? 1 : 0, 138393689, 1091483703,
                                                        2039692574) != 0) {
                                                    String fileName = file.getName();
                                                    StringEncrypt.r(new int[]{29510, 51714, 400, 22099, 38696, 51154,
                                                            14845, 29167, 47954, 56372, 6781, 20694}, 822457623);
                                                    if (JniBridge.ji(kotlin.text.StringsKt.endsWith(fileName,
                                                            StringEncrypt.r(new int[]{29455, 51723, 395, 22138},
                                                            822457623), false) ? 1 : 0, -1025604962, 1215811171,
                                                            -1173655155) != 0) {
                                                        matches = 1;
                                                    } else {
                                                        matches = 0;
                                                    }
                                                } else {
                                                    matches = 0;
                                                }
                                            } else {
                                                matches = 0;
                                            }
                                            if (JniBridge.ji(matches, 2025509600, -863920546, -2070318642) != 0) {
                                                list.add(file);
                                            }
                                        }
                                        // Deletion runs in a second pass over the collected list;
                                        // a false return from delete is not checked and exceptions
                                        // are swallowed.
                                        Iterator iterator = list.iterator();
                                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1544378852, 1880653599,
                                                -481762189) != 0) {
                                            File file = (File) iterator.next();
                                            try {
                                                file.delete();
                                            } catch (Exception e) {
                                                StringEncrypt.r(new int[]{29538, 51733, 389, 22126, 38689, 51191, 14841,
                                                        29097, 47896, 56438, 6710, 20621}, 822457623);
                                                StringEncrypt.r(new int[]{29540, 51733, 406, 22130, 38715, 51103, 14844,
                                                        29090, 47888, 56447, 6695, 20630, 59130, 42127, 30427, 10521,
                                                        58345, 44008, 11629, 59824, 40967, 30538, 13363, 57985},
                                                        822457623);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        int requestCode = CrashRecordListActivity.DEFAULT_CODE;
                        // The list is reloaded after the deletes, then a short fixed toast is
                        // shown.
                        activity.loadRecords();
                        ToastUtil.show(activity, StringEncrypt.r(new int[]{12287, 42318, 38572}, -1014756882), 0);
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = (MineFragment) this.target;
                    // Other kinds target MineFragment: a non-null, non-empty PrefsNames.hostUrl
                    // opens the profile screen, and otherwise the login screen with a boolean
                    // extra set to true.
                    if (JniBridge.jo(PrefsNames.hostUrl, -1244101176, -2120861343, 82608601) != null
                            && JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, 577600837, 403169370,
                            180920431) == 0) {
                        fragment.startActivity(new Intent(fragment.getActivity(), Activity_UserProfile.class));
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        intent.putExtra(StringEncrypt.r(new int[]{60673, 21568, 40913, 51257, 2426, 22962, 42934, 61409,
                                9556, 16949, 33877, 52945, 30849, 15046, 59631, 46920, 32191, 13754, 45839, 30699,
                                15881, 59649, 43636, 31947, 50915}, 760339204), true);
                        fragment.startActivity(intent);
                    }
                    return;
                }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // target is another ActionListenerTwo, whose fail path receives PrefsNames.sdkVersionCode.
        RemoteDataLoader.notifyError((ActionListenerTwo) target, PrefsNames.sdkVersionCode,
                StringEncrypt.r(new int[0], -1086875674));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // The body is read before the status is checked, so it is consumed on both paths.
        String body = RemoteDataLoader.readBody(response);
        int successful = JniBridge.ji(response.successful ? 1 : 0, -1821198246, -2076024765, 663938409);
        ActionListenerTwo callback = (ActionListenerTwo) this.target;
        if (successful == 0) {
            // The error text is a fixed StringEncrypt.r prefix followed by the HTTP status code,
            // sent with PrefsNames.sdkVersionCode.
            RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode,
                    StringEncrypt.r(new int[]{6396, 41382, 27173, 15832, 64764}, -1086875674) + response.status);
            return;
        }
        // On success the body goes on to the wrapped callback's success path with an empty-array
        // StringEncrypt.r message.
        RemoteDataLoader.notifySuccess(callback, body, StringEncrypt.r(new int[0], -1086875674));
    }

    @Override
    public void onItemChecked(int position, boolean checked) {
        ((TabItem) ((TabGroup) target).getItems().get(position)).setChecked(checked);
    }

    public boolean isAvailable() {
        int kind = this.kind;
        boolean available = true;
        switch (kind) {
            case 23:
                {
                    OverlayPanel panel = (OverlayPanel) this.target;
                    // Returns false only when the popup exists and is showing; a missing popup
                    // counts as available.
                    return JniBridge.jo(panel.popup, 142890004, -2131386406, -1194068290) != null
                            && JniBridge.ji(panel.popup.isShowing() ? 1 : 0, 1845727893, -972828833, -1734188870) != 0
                            ? false : available;
                }
            default:
                {
                    DetailPanel panel = (DetailPanel) this.target;
                    // Other kinds apply the same rule to a DetailPanel's popup.
                    return JniBridge.jo(panel.popup, -755357180, 2711660, -495880424) != null
                            && JniBridge.ji(panel.popup.isShowing() ? 1 : 0, 1710250652, -1872999006, -988927410) != 0
                            ? false : available;
                }
        }
    }

    @Override
    public void onCurrentChanged(int index) {
        ((TabGroup) target).currentIndex = index;
    }

    @Override
    public void onOaid(String oaid) {
        // An empty or null OAID falls back to the device GUID; a DiagnosticMessage is built but
        // not kept.
        if (TextUtils.isEmpty(oaid)) {
            new DiagnosticMessage("OAID is empty");
            // ensureDeviceGuid casts target to Application, so a listener that may receive an
            // empty OAID needs that target.
            ensureDeviceGuid();
            return;
        }
        // A non-empty OAID is stored on the DeviceInfo singleton; no GUID work runs.
        DeviceInfo.INSTANCE.oaid = oaid;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 14:
                {
                    String text;
                    // A null list prints as an empty string, like an empty list.
                    if ((ArrayList) this.target == null) {
                        text = "";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        ArrayList entries = (ArrayList) this.target;
                        int size = entries.size();
                        int i = 0;
                        // Each entry is followed by a newline, so two entries A and B give
                        // "A\nB\n".
                        while (i < size) {
                            Object entry = entries.get(i);
                            i++;
                            builder.append(((PriorityEntry) entry).toString());
                            builder.append('\n');
                        }
                        text = builder.toString();
                    }
                    return text;
                }
            default:
                // Other kinds use Object.toString.
                return super.toString();
        }
    }

    public void onDismiss() {
        switch (kind) {
            case 23:
                {
                    // Kind 23 runs the x2 check ladder before closing the OverlayPanel; other
                    // kinds close a DetailPanel at once, as onHide does.
                    int check = JniBridge.x2(-626932376);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    TamperTrap.trigger();
                                } else {
                                    TamperResponder.respondQuietly();
                                }
                            } else {
                                TamperTrap.triggerDelayed();
                            }
                        } else {
                            TamperResponder.respond();
                        }
                    } else {
                        ((OverlayPanel) target).close();
                    }
                    return;
                }
            default:
                ((DetailPanel) target).close();
                return;
        }
    }

    /**
     * Merges another kind 14 list into this one; a null source list leaves this one unchanged.
     */
    public void addAll(ActionListenerTwo other) {
        if ((ArrayList) other.target != null) {
            if ((ArrayList) this.target == null) {
                // The new list is sized for the source, but entries still arrive one by one.
                this.target = new ArrayList<>(((ArrayList) other.target).size());
            }
            ArrayList entries = (ArrayList) other.target;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object entry = entries.get(i);
                i++;
                // Each insert scans this list, so merging m entries into n costs about m times (n
                // + m) steps; equal priorities land after the entries this list already holds.
                addSorted((PriorityEntry) entry);
            }
        }
    }

    public void onStateChanged(boolean playing, double position) {
        // The state is passed on to the wrapped listener as it came.
        PlayerControlCallback listener = (PlayerControlCallback) this.target;
        // Forwards only when JniBridge.jo accepts the wrapped listener.
        if (JniBridge.jo(listener, 1451928937, -333302913, -1979014298) != null) {
            listener.onStateChanged(playing, position);
        }
    }

    /**
     * The library grid's footer asks for the next page (kind 23 with a ChannelListFragment
     * target): the page number moves on and the results are fetched. Added by helper-19.
     */
    @Override
    public void onLoadMore() {
        // The instanceof test matters because kind 23 also serves OverlayPanel targets in onHide,
        // isAvailable and onDismiss; those return without paging.
        if (kind == 23 && target instanceof ChannelListFragment) {
            ChannelListFragment fragment = (ChannelListFragment) target;
            fragment.pageNumber++;
            fragment.fetchResults();
        }
    }

    /**
     * owner is ignored; only kind and target are kept.
     */
    public ActionListenerTwo(int kind, Object owner, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixed to kind 20; a null target throws at once instead of at first use.
     */
    public ActionListenerTwo(BindingHost target) {
        kind = 20;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixed to kind 17, used by onItemChecked and onCurrentChanged with the TabGroup; null throws.
     */
    public ActionListenerTwo(TabGroup target) {
        kind = 17;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixed to kind 21, matching the DialogContext cases of fail and onSuccess; null throws.
     */
    public ActionListenerTwo(DialogContext target) {
        kind = 21;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * General form: any kind with any target, unchecked; the pairing must match the casts in the
     * methods that kind uses.
     */
    public ActionListenerTwo(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixed to kind 16, matching the ConsentFlow cases of onConfirm and onCancel; null throws.
     */
    public ActionListenerTwo(ConsentFlow target) {
        kind = 16;
        Objects.requireNonNull(target);
        this.target = target;
    }
}
