/*
 * Holds an integer task id plus two untyped objects and, when run, casts those objects to the
 * types the chosen task expects and performs one UI, network or playback step. Many tasks first
 * pass an int through JniBridge (x, x1 or x2) and go on only when it returns 0; every other result
 * is routed to ErrorReporter or FallbackHandler and the task ends. Tasks can chain: the subtitle
 * loader behind id 26 posts a new instance with id 27 to the main handler when loading throws an
 * IOException. The constructor does no checking, so a caller that pairs an id with the wrong
 * object types gets a ClassCastException only when run() executes.
 */
package android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, selected by {@code taskId}, on the two captured objects.
 */
public final class DispatchRunnable4 implements Runnable {
    /**
     * First captured object, whose type depends on taskId: for example a PlayerPageController for
     * ids 0 and 1, a LocalMediaServer for 2, and a PlaylistController for 26 and 27.
     */
    public final Object primary;
    /**
     * Second captured object, usually the argument of the task: a String key, a FrameLayout, a
     * client Socket, or the IOException shown by task 27.
     */
    public final Object secondary;
    /**
     * Selects the branch of run(); any value without its own case reaches default, which casts
     * primary to AdStateListener and secondary to View.
     */
    public final int taskId;

    /**
     * Stores the three values unchanged; note the argument order (taskId, primary, secondary),
     * which differs from the field order.
     */
    public DispatchRunnable4(int taskId, Object primary, Object secondary) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Task 25: primary is a Dispatcher and secondary the PlayerActivity it should show a dialog
     * on. After the status gate, the dialog is built and shown only while the activity is still
     * alive, and any exception is logged instead of propagating.
     */
    private final void showIfActive() {
        Dispatcher dialogHelper = (Dispatcher) primary;
        PlayerActivity activity = (PlayerActivity) secondary;
        // Status gate used by most tasks here: 0 continues, 1 calls FallbackHandler.handleFailure,
        // 2 calls ErrorReporter.reportFailure, 3 calls FallbackHandler.handleFatal, and any other
        // value calls ErrorReporter.reportUnexpected; every non-zero result ends the task.
        int checkResult = JniBridge.x(927012956);
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult == 2) {
                    ErrorReporter.reportFailure();
                    return;
                } else if (checkResult != 3) {
                    ErrorReporter.reportUnexpected();
                    return;
                } else {
                    FallbackHandler.handleFatal();
                    return;
                }
            }
            FallbackHandler.handleFailure();
            return;
        }
        try {
            // isFinishing and isDestroyed are each passed as 1 or 0, and the dialog is built only
            // when both JniBridge.ji calls return 0, so a closing activity gets no window attached
            // to it.
            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1828069713, -2118231344, -571848975) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 500100721, -533415773, -849843294) == 0) {
                dialogHelper.showDialog(activity);
                // showDialog is called first to build the dialog; the separate test on the dialog
                // field guards show() for the case where no dialog was created.
                if (JniBridge.jo(dialogHelper.dialog, -324573795, -1667419724, 1083730265) != null) {
                    dialogHelper.dialog.show();
                }
            }
        } catch (Exception e) {
            // Any exception from building or showing the dialog is handed to ErrorLogger.logError
            // and not rethrown, so the runnable always finishes normally.
            ErrorLogger.logError(new int[]{51516, 28774, 50451, 38494, 25388, 7113, 64234, 44947, 31766, 15787, 11206, 33521, 990, 16536, 52361, 37650}, 1911692848, e);
        }
    }

    /**
     * Task 26: primary is a PlaylistController and secondary the Uri of a subtitle source. The
     * blocking load and parse run on the calling thread, and every outcome, whether success,
     * IOException or any other Throwable, is posted to owner.mainHandler.
     */
    private final void loadAndPostResult() {
        PlaylistController controller = (PlaylistController) primary;
        Uri uri = (Uri) secondary;
        DialogSetup host = controller.host;
        try {
            PlayerController owner = host.owner;
            // Fetches the raw bytes once using the owner's app context, request headers and the
            // shared PlayerPageController.httpClient; the same array feeds both detectFormat and
            // parseSubtitle, so the source is read only once.
            byte[] data = SubtitleParser.loadSubtitleBytes(owner.appContext, uri, owner.requestHeaders, PlayerPageController.httpClient);
            SubtitleFormat info = SubtitleParser.detectFormat(uri, data);
            CueTimeline document = SubtitleParser.parseSubtitle(uri, data);
            // The cue count is taken here from the parsed timeline and passed along with it.
            int count = document.cues.size();
            // Success path: RequestTask2 receives the controller, parsed timeline, Uri, detected
            // format and cue count, to be handled on the handler's thread.
            host.owner.mainHandler.post(new RequestTask2(controller, document, uri, info, count));
        } catch (IOException e) {
            // I/O failures post a new instance with id 27 that carries the exception, which shows
            // a Toast with its message.
            host.owner.mainHandler.post(new DispatchRunnable4(27, controller, e));
        } catch (Throwable e) {
            // Any other failure, including parse errors and runtime exceptions, posts
            // DeferredAction(controller, 1) instead, and the exception itself is not passed on.
            host.owner.mainHandler.post(new DeferredAction(controller, 1));
        }
    }

    /**
     * Dispatches on taskId; each case reads primary and secondary as that task's types and returns
     * when done, so no case falls through to another.
     */
    @Override
    public final void run() {
        // Kinds 8, 9, 10-14, 16 and 28 (library internals, never constructed) are set aside in
        // src/left-out/android/DispatchRunnable4.java; they fall to the default case here.
        switch (this.taskId) {
            // Task 0: primary is a PlayerPageController, secondary a video key. After the status
            // gate, it refreshes the single episode row whose key matches, so the adapter rebinds
            // one item rather than the whole list.
            case 0:
                PlayerPageController controller = (PlayerPageController) primary;
                String videoKey = (String) secondary;
                int checkResult = JniBridge.x(1204676777);
                if (checkResult != 0) {
                    if (checkResult != 1) {
                        if (checkResult == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (checkResult != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                // Returns early when the test on isLocked is non-zero or when either check on
                // listHolder or its episodeAdapter yields null.
                if (JniBridge.ji(controller.isLocked ? 1 : 0, -1912417455, 1730535515, -645591430) != 0 || JniBridge.jo(controller.listHolder, -839620220, 1208169686, -1252696030) == null || JniBridge.jo(controller.listHolder.episodeAdapter, 293814326, -1403302573, -1921372139) == null) {
                    return;
                }
                List list = controller.listHolder.episodeAdapter.getItems();
                // The loop ends once JniBridge.jge on the index and the list size returns true.
                for (int i2 = 0; !JniBridge.jge(i2, list.size(), 257024711, -2139969763, -1082034006); i2++) {
                    EpisodeItem episodeItem = (EpisodeItem) list.get(i2);
                    // The comparison is videoKey.equals(key of the item), so an item whose key is
                    // null never matches; only the first match is refreshed, and the method
                    // returns right after it.
                    if (JniBridge.jo(episodeItem, 124665193, -1671351923, -1414712940) != null && JniBridge.ji(videoKey.equals(PlayerPageController.getVideoKey(episodeItem)) ? 1 : 0, -224215874, -2094679068, 1092958762) != 0) {
                        controller.listHolder.episodeAdapter.notifyItemChanged(i2);
                        return;
                    }
                }
                return;
            // Task 1: primary is a PlayerPageController, secondary a FrameLayout whose height is
            // set from its width. It does nothing while the controller is locked or has no
            // activity.
            case 1:
                PlayerPageController controller2 = (PlayerPageController) primary;
                FrameLayout frameLayout = (FrameLayout) secondary;
                if (JniBridge.ji(controller2.isLocked ? 1 : 0, 599641543, -1682335506, -2002360231) != 0 || JniBridge.jo(controller2.activity, 517793272, 1458134290, 2023196058) == null) {
                    return;
                }
                // Before the first layout pass the width is 0; the task then returns without
                // resizing and does not retry.
                int width = frameLayout.getWidth();
                if (width > 0) {
                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    // The height is computed as the first ConstEncrypt.c value times the width,
                    // divided by the second, and the cast to int truncates toward zero; assigning
                    // the params again through setLayoutParams makes the view request a new
                    // layout.
                    layoutParams.height = (int) (ConstEncrypt.c(-1468948101, -641491957) * width / ConstEncrypt.c(1323458422, 1069572614));
                    frameLayout.setLayoutParams(layoutParams);
                    return;
                }
                return;
            // Task 2: serves one connection accepted by LocalMediaServer. It reads an HTTP-style
            // request line and headers from the socket, then either writes a fixed text reply or
            // hands the decoded path and range value to server.handleRequest.
            case 2:
                LocalMediaServer server = (LocalMediaServer) primary;
                Socket clientSocket = (Socket) secondary;
                int serverCheck = JniBridge.x2(1177119843);
                if (serverCheck != 0) {
                    if (serverCheck != 1) {
                        if (serverCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (serverCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                // The resource block closes the client socket on every path, including when the
                // request line is null or an exception is thrown.
                try (Socket socket = clientSocket) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    OutputStream output = socket.getOutputStream();
                    // A null first line means the client sent nothing before closing, and then no
                    // response is written.
                    String line = bufferedReader.readLine();
                    if (JniBridge.jo(line, -197021963, 331090221, -681600344) != null) {
                        // Default method and path are kept when splitting the request line gives
                        // fewer than the required parts.
                        String requestMethod = StringEncrypt.r(new int[]{62808, 19484, 34702}, -929493151);
                        String rawPath = StringEncrypt.r(new int[]{62768}, -929493151);
                        String[] parts = line.split(StringEncrypt.r(new int[]{62783}, -929493151));
                        if (!JniBridge.jlt(parts.length, 2, -2074133036, 1126155437, -136133623)) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language, so a method name is not changed by locale-specific case
                            // rules.
                            requestMethod = parts[0].toUpperCase(Locale.ROOT);
                            rawPath = parts[1];
                        }
                        String rangeHeader = null;
                        // Reads header lines until end of stream or the blank line that ends the
                        // header block; when several lines match, the last one wins.
                        while (true) {
                            String headerLine = bufferedReader.readLine();
                            if (JniBridge.jo(headerLine, -1490532247, 1661974981, -192557860) == null || JniBridge.ji(headerLine.isEmpty() ? 1 : 0, 1242269499, 1231816742, 868594285) != 0) {
                                break;
                            }
                            // The header name is compared case-insensitively over a fixed length,
                            // and the value is taken from a fixed offset onward and trimmed, so
                            // the header name itself is dropped.
                            if (JniBridge.ji(headerLine.regionMatches(true, 0, StringEncrypt.r(new int[]{62797, 19512, 34740, 53316, 4370, 16827}, -929493151), 0, ConstEncrypt.a(1069413261, 253742843)) ? 1 : 0, 780406485, 1814780707, 1913481350) != 0) {
                                rangeHeader = headerLine.substring(ConstEncrypt.a(-253306687, -1069226569)).trim();
                            }
                        }
                        // Everything from the first occurrence of the searched character onward is
                        // cut off before decoding, so the tail is never passed to Uri.decode.
                        int queryIndex = rawPath.indexOf(ConstEncrypt.a(-1955060030, -1143334003));
                        String decoded = Uri.decode(queryIndex >= 0 ? rawPath.substring(0, queryIndex) : rawPath);
                        // This flag both takes part in the method check below and is passed to
                        // handleRequest, so that call can tell which of the two accepted methods
                        // arrived.
                        boolean secondMethodMatches = StringEncrypt.r(new int[]{62807, 19484, 34715, 53351}, -929493151).equals(requestMethod);
                        // When neither accepted method matches, a fixed status and message are
                        // written and handleRequest is never called.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{62808, 19484, 34702}, -929493151).equals(requestMethod) ? 1 : 0, 217599100, 29063698, 1038158622) == 0 && JniBridge.ji(secondMethodMatches ? 1 : 0, -256763434, -1504748204, 1717533170) == 0) {
                            LocalMediaServer.writeTextResponse(output, ConstEncrypt.a(-1498893351, -1777692868), StringEncrypt.r(new int[]{62802, 19516, 34734, 53323, 4376, 16869, 49030, 63415, 15661, 23120, 40013, 54912, 24774, 8890, 61610, 44851, 26048, 11731}, -929493151));
                        } else {
                            server.handleRequest(output, decoded, rangeHeader, secondMethodMatches);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading, parsing or writing ends here without being
                    // rethrown; the socket is still closed by the resource block.
                    StringEncrypt.r(new int[]{62803, 19510, 34745, 53314, 4379, 16844, 49091, 63389, 15659, 23109, 39997, 54963, 24773, 8878, 61628}, -929493151);
                    StringEncrypt.r(new int[]{62812, 19509, 34739, 53318, 4377, 16885, 49030, 63377, 15651, 23114, 39945, 54957, 24783, 8868, 61669, 44833, 26071, 11717, 43855, 28564, 9763, 61752}, -929493151);
                    e.getMessage();
                }
                return;
            // Task 3: primary is an ItemClickHolder and secondary a PlayerActivity. This is the
            // same show-if-alive flow as showIfActive but with createDialog and no status gate in
            // front.
            case 3:
                ItemClickHolder shareHandler = (ItemClickHolder) primary;
                PlayerActivity activity = (PlayerActivity) secondary;
                try {
                    if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 2088496613, 1324627418, 36562255) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1743750666, 784599359, 2039067205) == 0) {
                        shareHandler.createDialog(activity);
                        if (JniBridge.jo(shareHandler.dialog, 774834582, -1886346639, -1860331881) != null) {
                            shareHandler.dialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    ErrorLogger.logError(new int[]{26512, 57034, 27583, 14578, 52608, 46437, 21574, 198, 61519, 37639, 34154, 11357, 44402, 60980, 25125, 15806}, -1133160612, e2);
                    return;
                }
            // Task 4: inserts the newest record at the head of recentItems and trims from the
            // tail, so the deque stays bounded and ordered newest first before onItemsChanged is
            // called.
            case 4:
                ItemClickHolder shareHandler2 = (ItemClickHolder) primary;
                ItemEntry record = (ItemEntry) secondary;
                ConcurrentLinkedDeque deque = shareHandler2.recentItems;
                int queueCheck = JniBridge.x(1981983226);
                if (queueCheck != 0) {
                    if (queueCheck != 1) {
                        if (queueCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (queueCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                deque.addFirst(record);
                // The loop keeps calling pollLast, which drops the oldest entries, until
                // JniBridge.jle on the size and the limit returns true; the add and the trim are
                // separate steps, so other threads writing to the deque can interleave with them.
                while (!JniBridge.jle(deque.size(), ConstEncrypt.a(50755012, 866405212), 946569283, 43931097, 173533418)) {
                    deque.pollLast();
                }
                shareHandler2.onItemsChanged();
                return;
            // Task 5: primary wraps a LoginActivity and secondary is an error message. A non-null
            // message that contains any of four fixed substrings opens a ConfirmDialog whose
            // listener is LoginDialogListener; every other message is shown as a short toast.
            case 5:
                String errorMessage = (String) secondary;
                LoginActivity loginActivity = (LoginActivity) ((CallbackAdapter3) primary).target;
                if (JniBridge.jo(errorMessage, -213567528, 1436252593, -1770228967) != null && (JniBridge.ji(errorMessage.contains(StringEncrypt.r(new int[]{47241, 57118, 2407, 19403, 34543}, 1032651006)) ? 1 : 0, 736975253, 546283981, 1002489128) != 0 || JniBridge.ji(errorMessage.contains(StringEncrypt.r(new int[]{16519, 61150, 2407, 19403, 34543}, 1032651006)) ? 1 : 0, -1270489822, -937965425, 1290807517) != 0 || JniBridge.ji(errorMessage.contains(StringEncrypt.r(new int[]{47241, 57118, 9596, 19285, 43462, 5160, 62713}, 1032651006)) ? 1 : 0, 18099720, -981591906, -188216346) != 0 || JniBridge.ji(errorMessage.contains(StringEncrypt.r(new int[]{17364, 54204, 7771, 40374}, 1032651006)) ? 1 : 0, -61052563, 1079005950, -1934752029) != 0)) {
                    int loginFlag = LoginActivity.MODE_DEFAULT;
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.title = StringEncrypt.r(new int[]{62104, 38159, 17270, 474, 52478}, 32669969);
                    confirmDialog.message = StringEncrypt.r(new int[]{62555, 19422, 24204, 1688, 64764, 42952, 25739, 33364, 53708, 33955, 17537, 992, 34531, 63995, 34171}, 32669969);
                    confirmDialog.confirmText = StringEncrypt.r(new int[]{11269, 43536, 23799}, 32669969);
                    confirmDialog.cancelText = StringEncrypt.r(new int[]{11368, 43888}, 32669969);
                    confirmDialog.listener = new LoginDialogListener(loginActivity);
                    // The dialog is shown through the activity's support fragment manager, so it
                    // is handled as a fragment.
                    confirmDialog.show(loginActivity.getSupportFragmentManager());
                    return;
                }
                ToastUtil.show(loginActivity, errorMessage, 0);
                return;
            // Task 6: shows the message as a toast and forwards it to the listener when one is
            // set, and only then clears inProgress.
            case 6:
                SubmitController loadingDialog = (SubmitController) primary;
                String message = (String) secondary;
                ToastUtil.show(loadingDialog.context, message, 0);
                if (JniBridge.jo(loadingDialog.listener, -252296122, -905957087, 173295639) != null) {
                    loadingDialog.listener.showMessage(message);
                }
                loadingDialog.inProgress = false;
                return;
            // Task 7: completes a download by passing the presenter of the cache, cast to
            // ResultDispatcher2, together with the record's URL to DownloadManager.finishTask.
            case 7:
                OfflineCache entryWriter = (OfflineCache) primary;
                DownloadManager.finishTask(((ResultDispatcher2) entryWriter.cache).presenter, ((RequestRecord) secondary).getUrl());
                return;
            // Task 15: applies the stored media3 Consumer to the MediaSourceEventListener held in
            // secondary.
            case 15:
                ((Consumer) primary).accept((MediaSourceEventListener) secondary);
                return;
            // Task 17: the holder object, cast to AppUpdateInstaller, installs using the Activity
            // held in secondary.
            case 17:
                NetworkListener installerHolder = (NetworkListener) primary;
                ((AppUpdateInstaller) installerHolder.holder).installApk((Activity) secondary);
                return;
            // Task 18: forwards the new VideoSize to the stored VideoSink.Listener.
            case 18:
                ((VideoSink.Listener) primary).onVideoSizeChanged((VideoSize) secondary);
                return;
            // Task 19: primary is a WatchTogetherManager and secondary an episode path. The source
            // test runs before the status gate, so its login path is taken even when the gate
            // would fail.
            case 19:
                WatchTogetherManager watchTogetherManager = (WatchTogetherManager) primary;
                String episodePath = (String) secondary;
                int activityFlag = PlayerActivity.initFlag;
                // When this test yields 0, syncing is turned off on the player activity if there
                // is one, a toast is shown, and the login flow opens instead of a detail request.
                if (JniBridge.ji(WatchTogetherPrefs.hasPlayableSource() ? 1 : 0, 2007499664, -1440349246, -315867870) == 0) {
                    if (JniBridge.jo(watchTogetherManager.playerActivity, -877324217, 1334661372, -1264945717) != null) {
                        watchTogetherManager.playerActivity.syncEnabled = false;
                        ErrorLogger.showToast(new int[]{61124, 32428, 48756, 57294, 64554, 32385, 33635, 54361, 56725, 16527}, -1362219540, watchTogetherManager.playerActivity, 0);
                    }
                    watchTogetherManager.openLogin();
                    return;
                }
                int syncCheck = JniBridge.x(290412219);
                if (syncCheck != 0) {
                    if (syncCheck != 1) {
                        if (syncCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (syncCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                // A detail request needs apiClient, session and playerActivity; if any check
                // yields null the task ends quietly.
                if (JniBridge.jo(watchTogetherManager.apiClient, 1733400392, 2026495243, 792360755) == null || JniBridge.jo(watchTogetherManager.session, -1271788585, 856230981, -1214694686) == null || JniBridge.jo(watchTogetherManager.playerActivity, 1618683987, 487048351, 1306448316) == null) {
                    return;
                }
                // DetailCallback3 keeps the manager and receives the detail response for the
                // episode path.
                watchTogetherManager.apiClient.requestDetail(episodePath, new DetailCallback3(watchTogetherManager));
                return;
            // Task 20: after the status gate, hands the stored Runnable to runOnUiThread, which
            // runs it at once when already on the UI thread and otherwise posts it.
            case 20:
                PlayerActivity playerActivity = (PlayerActivity) primary;
                Runnable taskRunnable = (Runnable) secondary;
                int activityFlag2 = PlayerActivity.initFlag;
                int uiCheck = JniBridge.x1(316594691);
                if (uiCheck != 0) {
                    if (uiCheck != 1) {
                        if (uiCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (uiCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                playerActivity.runOnUiThread(taskRunnable);
                return;
            // Task 21: after the status gate, passes the version string to versionHandler when one
            // is set, then queues PlayerActionTask2 with code 21 on the UI thread; any exception
            // is logged instead.
            case 21:
                PlayerActivity activity2 = (PlayerActivity) primary;
                String version = (String) secondary;
                int activityFlag3 = PlayerActivity.initFlag;
                int versionCheck = JniBridge.x1(-2141981221);
                if (versionCheck != 0) {
                    if (versionCheck != 1) {
                        if (versionCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (versionCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                try {
                    StringEncrypt.r(new int[]{46352, 3525, 49512, 42526, 51929, 11006, 49244, 47094, 31966, 12647, 55456, 62041, 17448}, -818851741);
                    Logger2.log();
                    if (JniBridge.jo(activity2.versionHandler, 1303292761, -1276071586, -822335625) != null) {
                        activity2.versionHandler.handleVersion(version);
                    }
                    activity2.runOnUiThread(new PlayerActionTask2(activity2, 21));
                    return;
                } catch (Exception e4) {
                    ErrorLogger.logError(new int[]{40544, 13219, 51157, 37311, 48741, 14966, 51966, 17986, 6618, 32422}, -818851741, e4);
                    return;
                }
            // Task 22: parses a JSON reply and, when the int read with optInt and its default
            // compares equal to the expected value, applies the nested object to the dispatcher's
            // owner; a missing nested object is ignored.
            case 22:
                CallbackDispatcher dispatcher = (CallbackDispatcher) primary;
                String json = (String) secondary;
                int jsonCheck = JniBridge.x2(163118898);
                if (jsonCheck != 0) {
                    if (jsonCheck != 1) {
                        if (jsonCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (jsonCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                try {
                    // Malformed JSON throws here and is caught below, so nothing is applied.
                    JSONObject response = new JSONObject(json);
                    if (JniBridge.jeq(response.optInt(StringEncrypt.r(new int[]{40340, 9438, 61270, 47278}, 498565303), ConstEncrypt.a(1112685972, 1928331536)), ConstEncrypt.a(748141328, 473269928), -1015675081, 1410210317, -1478877110)) {
                        JSONObject data = response.optJSONObject(StringEncrypt.r(new int[]{40339, 9424, 61254, 47274}, 498565303));
                        if (JniBridge.jo(data, 1695615212, -61125301, -1444382505) != null) {
                            ActivityHolder2.applyExtraInfo(dispatcher.owner, data);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    ErrorLogger.logError(new int[]{53184, 16641, 47596, 57798, 7407, 18951, 36479, 4660, 21904, 13036}, 498565303, e5);
                    return;
                }
            // Task 23: same parsing and applying as task 22 but without the status gate, and with
            // its own field keys and log entry.
            case 23:
                CallbackDispatcher dispatcher2 = (CallbackDispatcher) primary;
                String json2 = (String) secondary;
                try {
                    JSONObject response2 = new JSONObject(json2);
                    if (JniBridge.jeq(response2.optInt(StringEncrypt.r(new int[]{37400, 11090, 57562, 46882}, 1688273116), ConstEncrypt.a(5852552, 821784844)), ConstEncrypt.a(-1717592362, -1455578258), 844569043, 1513208059, 1489280088)) {
                        JSONObject data2 = response2.optJSONObject(StringEncrypt.r(new int[]{37407, 11100, 57546, 46886}, 1688273116));
                        if (JniBridge.jo(data2, 1732959269, -538639217, -2012355110) != null) {
                            ActivityHolder2.applyExtraInfo(dispatcher2.owner, data2);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e6) {
                    ErrorLogger.logError(new int[]{61442, 47858, 25353, 58513, 8397, 32744, 48562, 62451, 791, 45157, 64307, 45445}, 1688273116, e6);
                    return;
                }
            // Task 24: primary wraps a SearchController, secondary is the response text. A
            // non-zero test on isFlagOff hides the result views; otherwise the response is parsed
            // and shown. The button is disabled in the finally block after the try in every case.
            case 24:
                String responseText = (String) secondary;
                SearchController searchController = (SearchController) ((CallbackAdapter3) primary).target;
                int searchCheck = JniBridge.x2(-1438865397);
                if (searchCheck != 0) {
                    if (searchCheck != 1) {
                        if (searchCheck == 2) {
                            ErrorReporter.reportFailure();
                            return;
                        } else if (searchCheck != 3) {
                            ErrorReporter.reportUnexpected();
                            return;
                        } else {
                            FallbackHandler.handleFatal();
                            return;
                        }
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                try {
                    if (JniBridge.ji(searchController.isFlagOff() ? 1 : 0, -10849244, -204068282, 1009672978) != 0) {
                        searchController.hideViews();
                    } else {
                        // Parsed into VodPageResponse through JsonParser2 with a TypeToken2 for
                        // that class; a null result or an empty item list takes the branch that
                        // only changes the loading view's visibility.
                        VodPageResponse vodResponse = (VodPageResponse) new JsonParser2().fromJson(responseText, new TypeToken2(VodPageResponse.class));
                        if (JniBridge.jo(vodResponse, 1502347197, -400089485, -2129732418) != null && JniBridge.jo(vodResponse.getItems(), -585408547, -1493222095, 1262903196) != null && JniBridge.ji(vodResponse.getItems().isEmpty() ? 1 : 0, 482436632, -1810039253, -1199594173) == 0) {
                            // The column count comes from ColorPolicy.resolveType with type 1 and
                            // the parsed poster layout; the grid is rebuilt only when this differs
                            // from the current columnCount, which avoids recreating it on every
                            // result.
                            int itemsPerRow = ColorPolicy.resolveType(1, vodResponse.parsePosterLayout());
                            if (!JniBridge.jeq(itemsPerRow, searchController.columnCount, 100804784, 324334129, 636807153)) {
                                searchController.setupGrid(itemsPerRow);
                            }
                            if (JniBridge.jo(searchController.adapter, -1747810676, -1681966063, 1020233709) != null) {
                                searchController.adapter.submitList(vodResponse.getItems(), null);
                            }
                            SearchController.showViews(searchController);
                        } else if (JniBridge.jo(searchController.loadingView, 1914736144, 191862908, 1240279836) != null) {
                            searchController.loadingView.setVisibility(ConstEncrypt.a(-268692702, -547475878));
                        }
                    }
                } catch (Exception e7) {
                    // On parse or UI errors the failure is logged and only the loading view's
                    // visibility is changed; no results are shown.
                    StringEncrypt.r(new int[]{16363, 26846, 45621, 49735, 12744, 33222, 42368, 14795, 32367, 6419}, -369747474);
                    e7.getMessage();
                    Logger2.log();
                    if (JniBridge.jo(searchController.loadingView, 488635262, -1538402032, -1980752098) != null) {
                        searchController.loadingView.setVisibility(ConstEncrypt.a(870854757, 55184669));
                    }
                } finally {
                    searchController.setButtonEnabled(false);
                }
                return;
            case 25:
                showIfActive();
                return;
            case 26:
                loadAndPostResult();
                return;
            // Task 27: posted by loadAndPostResult when loading throws an IOException, and shows a
            // short toast made of a fixed prefix followed by the exception message.
            case 27:
                PlaylistController subtitleController = (PlaylistController) primary;
                Toast.makeText(subtitleController.host.owner.appContext, StringEncrypt.r(new int[]{48771, 55832, 50609, 38730, 20858, 54680, 42656, 61157}, 98698452) + ((IOException) secondary).getMessage(), Toast.LENGTH_SHORT).show();
                return;
            // Default task: primary is an AdStateListener, secondary a View. The overlay is
            // activated only when JniBridge.ji on the view's visibility returns 0; View.VISIBLE is
            // 0.
            default:
                AdStateListener overlay = (AdStateListener) primary;
                View view = (View) secondary;
                if (JniBridge.ji(view.getVisibility(), -552143009, 1368270635, -1103434492) != 0) {
                    return;
                }
                overlay.setActive(true);
                return;
        }
    }
}
