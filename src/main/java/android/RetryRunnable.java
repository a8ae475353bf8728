package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_SignIn;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;
import com.video.utils.aes.AesNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Runs one of 29 callbacks on whatever thread executes it, selected by taskType. The meaning of
 * target, payload and index depends entirely on taskType. Each branch casts them to the types it
 * expects, so a mismatched combination fails with ClassCastException when run() executes, not when
 * the object is built.
 */
public final class RetryRunnable implements Runnable {
    public final int taskType;
    public final int index;
    public final Object target;
    public final Object payload;

    private final void loadEpisode() {
        Dispatcher controller = (Dispatcher) this.target;
        InfoAdapter adapter = (InfoAdapter) this.payload;
        int position = this.index;
        long encodedDelay;
        long delayKey;
        try {
            try {
                // An index outside the adapter's list throws IndexOutOfBoundsException, which is
                // handled by the catch below as a toast plus a delayed refresh.
                ResponseData.VideoItem item = (ResponseData.VideoItem) adapter.getItems().get(position);
                String url = item.getHref();
                String source = item.getPlatform();
                String title = item.getTitle();
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1181514523, -1282633040, -985475877) != 0
                        || JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -8195278, -186230082, 1002870012)
                        != 0) {
                    String message = StringEncrypt.r(new int[]{44057, 4929, 58542, 45677, 53773, 62976, 4637,
                            16474}, 1911692848);
                    Activity activity = (Activity) controller.activityRef.get();
                    if (JniBridge.jo(activity, -294615463, -1883792690, 1365582311) != null) {
                        activity.runOnUiThread(new ResultTask(activity, message));
                    }
                    encodedDelay = -6733463433442867389L;
                    delayKey = -450975032300242345L;
                } else if (!JniBridge.jlt(controller.selectedIndex, controller.listAdapter.getItems().size(),
                        1090737185, 441330087, 1810841846)) {
                    encodedDelay = 8473510879001295939L;
                    delayKey = 3361878889724215639L;
                } else {
                    Activity activity = (Activity) controller.activityRef.get();
                    if (JniBridge.jo(activity, 1338957219, 177495026, 1979235105) != null) {
                        // Episode loading is handed to the UI thread. runOnUiThread is reached
                        // only when the guard on the activity returns non-null.
                        activity.runOnUiThread(() -> controller.launchPlayer(position, url, source, title));
                    }
                    encodedDelay = 6201233745293216073L;
                    delayKey = 954493785448658013L;
                }
            } catch (Exception e) {
                e.printStackTrace();
                String message = StringEncrypt.r(new int[]{44452, 16243, 58542, 45677, 53773, 62976, 4637, 16474},
                        1911692848);
                Activity activity = (Activity) controller.activityRef.get();
                if (JniBridge.jo(activity, -294615463, -1883792690, 1365582311) != null) {
                    activity.runOnUiThread(new ResultTask(activity, message));
                }
                encodedDelay = 730921039547661580L;
                delayKey = 5842574881102413848L;
            }
        } catch (Throwable e) {
            // Also covers a Throwable escaping the inner catch, including one thrown from the
            // toast handling itself. The refresh is still posted before the Throwable is rethrown.
            new Handler(Looper.getMainLooper()).postDelayed(adapter::clearLoading,
                    ConstEncrypt.b(-4681612962906573136L, -2001938103967364188L));
            throw e;
        }
        // The list refresh is posted on every path: after success, after the empty-field toast,
        // after the guard branch and after a caught Exception. Only the delay differs per branch,
        // so every branch above must assign both encodedDelay and delayKey.
        new Handler(Looper.getMainLooper()).postDelayed(adapter::clearLoading,
                ConstEncrypt.b(encodedDelay, delayKey));
    }

    private final void showToast() {
        ToastUtil.showText((Context) target, (CharSequence) payload, index);
    }

    private final void notifyDrmSessionAcquired() {
        // index is forwarded as the state argument of onDrmSessionAcquired.
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
        ((DrmSessionEventListener) payload).onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId,
                index);
    }

    private final void restoreHistory() {
        HistoryRecorder restorer = (HistoryRecorder) this.target;
        String key = (String) this.payload;
        int episode = this.index;
        try {
            VideoHistoryDao dao = YcApp.getInstance().getSettingsDao();
            if (JniBridge.jo(dao, 796175527, -144375472, -390885241) != null) {
                VideoHistoryDB history = dao.findByUrl(key);
                if (JniBridge.jo(history, 73890733, -1702738945, -1371077342) != null) {
                    long position = history.getProgress();
                    // Resume is offered only for the same episode and a stored position past the
                    // threshold. It is posted to the main looper because this method runs wherever
                    // the task was submitted.
                    if (JniBridge.jeq(history.getIndex(), episode, -1593627803, -397464230, 2045655887)
                            && position > ConstEncrypt.b(2425224570492677379L, 8833844564707102835L)) {
                        new Handler(Looper.getMainLooper()).post(() -> resumeAt(restorer, position));
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{45511, 54620, 62735, 41829, 35028, 2399, 63524, 29848, 11008, 19580},
                    1117832020, e);
        }
    }

    /**
     * Main-thread end of restoreHistory: while the recorder is still active and its player
     * exists, playback continues from the stored position.
     */
    private static void resumeAt(HistoryRecorder restorer, long position) {
        PlayerActivity activity = restorer.activityRef.get();
        if (!restorer.active || activity == null || activity.isFinishing() || activity.playerView == null
                || activity.playerView.getPlayer() == null) {
            return;
        }
        activity.playerView.getPlayer().seekTo(position);
        restorer.lastPosition = position;
    }

    private final void decodeFrame() {
        ScanCameraActivity activity = (ScanCameraActivity) this.target;
        byte[] frame = (byte[]) this.payload;
        int marker = ScanCameraActivity.STATE_IDLE;
        String result = null;
        try {
            // pixelBuffer is reused across frames and replaced by a size*size array only when
            // absent or when the length check fails.
            Object buffer = JniBridge.jo(activity.scratchIntArray, 800311745, -612190640, -996982047);
            int size = this.index;
            if (buffer == null || !JniBridge.jge(activity.scratchIntArray.length, JniBridge.h(size, size), -1317329910,
                    780677639, -1353634947)) {
                activity.scratchIntArray = new int[size * size];
            }
            int pixelCount = JniBridge.h(size, size);
            // expands each luminance byte of the frame into a pixel
            for (int i = 0; !JniBridge.jge(i, pixelCount, 1331809494, -982646251, -1163005005); i++) {
                int gray = frame[i] & ConstEncrypt.a(689588050, 431520477);
                activity.scratchIntArray[i] = gray | (JniBridge.m(ConstEncrypt.a(-2059200891, 1256270837),
                        JniBridge.p(gray, ConstEncrypt.a(-483989037, -746269517)))
                        | gray << ConstEncrypt.a(166794003, 961752683));
            }
            // The stride equals the width, so the bitmap is a size by size square. A frame shorter
            // than size*size bytes throws above and leaves result null.
            Bitmap bitmap = Bitmap.createBitmap(activity.scratchIntArray, 0, size, size, size, Bitmap.Config.ARGB_8888);
            result = QrCodeFactory.decodeRotated(bitmap);
            bitmap.recycle();
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{38572, 12282, 58491, 45965, 29335, 8741, 56323, 37978, 24301, 14720, 65480,
                    46395, 842}, 21961880, e);
        }
        // The result task is always posted, with null after any failure, so the scan screen is
        // told about every frame.
        activity.runOnUiThread(new ScanResultHandler(activity, result, 1));
    }

    private final void applyWebBitmap() {
        WebPageController controller = (WebPageController) this.target;
        Bitmap bitmap = (Bitmap) this.payload;
        int state = JniBridge.x(1016031475);
        // Only state 0 continues. Each other state is routed to a reporter, and the bitmap is
        // neither applied nor recycled.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler.handleUnknownState();
                        return;
                    }
                    ErrorReporter.reportIllegalState();
                    return;
                }
                FallbackHandler.handleErrorState();
                return;
            }
            ErrorReporter.reportRuntimeState();
            return;
        }
        // The bitmap's ownership passes to the controller when applied. Otherwise it is recycled
        // here, including when index is nonzero.
        if (JniBridge.ji(index, -1973438422, -766501271, 1756207923) == 0
                && JniBridge.ji(WebPageController.isBlank(bitmap) ? 1 : 0, -1467682357, -1009221570,
                1543392389) == 0) {
            controller.showCover(bitmap);
            return;
        }
        bitmap.recycle();
    }

    private final void removePosterItem() {
        UiCallback context = (UiCallback) this.target;
        PosterItem removed = (PosterItem) this.payload;
        ActivityHolder2 panel = (ActivityHolder2) context.target;
        if (JniBridge.jo(panel.adapter, 1126545599, -387054483, -1687584350) != null
                && JniBridge.jo(panel.listView, 885725624, -1396208902, -1464947150) != null) {
            List list = panel.adapter.getItems();
            int position = this.index;
            // An index outside the current list is ignored, so a removal that arrives after the
            // list changed does nothing.
            if (position >= 0 && JniBridge.jlt(position, list.size(), 230907704, 637862105, 459563665)) {
                RecyclerView.ItemAnimator itemAnimator = panel.listView.getItemAnimator();
                // The animator is detached around the removal and restored afterwards. The removal
                // and the rebinding of later rows are therefore applied without item animations.
                panel.listView.setItemAnimator(null);
                list.remove(position);
                panel.adapter.notifyItemRemoved(position);
                // list.size() is passed as the count, which reaches past the end. It covers every
                // row from position onward, so their bound positions are refreshed.
                panel.adapter.notifyItemRangeChanged(position, list.size());
                panel.listView.setItemAnimator(itemAnimator);
                panel.items = list;
                Object removedRef = JniBridge.jo(removed, 1525537279, -1418083355, -1053415574);
                int total = 0;
                if (removedRef != null
                        && JniBridge.jo(panel.cachedList, -1865868183, 1881476609, -800182504) != null) {
                    for (int i = 0; !JniBridge.jge(i, panel.cachedList.size(), 1986780756, 1221758740, 236678192);
                            i++) {
                        if (JniBridge.jeq(((PosterItem) panel.cachedList.get(i)).getId(), removed.getId(),
                                -1211070017, 1953959520, -217728337)) {
                            // Only the first checked entry with the same id is removed. Duplicates
                            // beyond the first remain.
                            panel.cachedList.remove(i);
                            break;
                        }
                    }
                }
                panel.updateEmptyView();
                if (JniBridge.jo(list, 1641937454, 154783336, 1480984886) != null
                        && JniBridge.ji(list.isEmpty() ? 1 : 0, -1993531435, 1318676330, -149535281) == 0) {
                    Iterator iterator = list.iterator();
                    total = 0;
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1027226129, 813276335, 1038195662) != 0) {
                        PosterItem item = (PosterItem) iterator.next();
                        if (JniBridge.ji(item.getId(), 1119169374, -353925669, -1729063947) == 0) {
                            continue;
                        }
                        // Each counted item contributes itself plus its children, with a negative
                        // childCount treated as 0. For example, childCount values 2, -1 and 0 give
                        // 3 + 1 + 1 = 5.
                        total += Math.max(0, item.episodeCount) + 1;
                    }
                }
                // An empty or absent list reports 0.
                panel.updateCount(total);
            }
        }
    }

    private final void handleChannelResponse() {
        UiCallback context = (UiCallback) this.target;
        String response = (String) this.payload;
        ChannelListFragment fragment = (ChannelListFragment) context.target;
        int state = JniBridge.x1(1724344793);
        // Only state 0 continues. Every other state returns before the fragment is touched.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler.handleUnknownState();
                        return;
                    }
                    ErrorReporter.reportIllegalState();
                    return;
                }
                FallbackHandler.handleErrorState();
                return;
            }
            ErrorReporter.reportRuntimeState();
            return;
        }
        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 325740075, -137353050, -736594947) != 0
                && JniBridge.jo(fragment.getActivity(), -716200847, 1711657915, -2081928518) != null) {
            int requestId = fragment.requestCounter;
            // Only the response to the fragment's latest request is applied. Nothing happens after
            // the fragment is detached.
            if (JniBridge.jeq(index, requestId, -1594182510, -399149542, 2020474872)) {
                try {
                    String json = response;
                    try {
                        // The decrypted text is used only when it is non-null and non-empty. A
                        // throwing decrypt falls back to the raw response.
                        String decrypted = AesNative.decrypt(response);
                        if (JniBridge.jo(decrypted, -1426932022, 552724689, -1163826325) != null
                                && JniBridge.ji(decrypted.isEmpty() ? 1 : 0, 37493169, 202866146, 1049188643) == 0) {
                            json = decrypted;
                        }
                    } catch (Exception e) {
                        // the undecrypted response is parsed instead
                    }
                    VodPageResponse page = (VodPageResponse) new JsonParser2().fromJson(json, new TypeToken2<>(VodPageResponse.class));
                    // A page with no items shows the empty view. finishLoading still runs below.
                    if (JniBridge.jo(page.getItems(), 465343881, -536428534, -887592717) == null
                            || JniBridge.ji(page.getItems().isEmpty() ? 1 : 0, -1226595937, -1266097040, 852064415)
                            != 0) {
                        fragment.resetList();
                    } else {
                        fragment.setLoadingVisible(false, false);
                        fragment.loading = false;
                        List list = page.getItems();
                        int pageSize = ConstEncrypt.a(-1648712068, -1390896360);
                        boolean fullPage = JniBridge.jge(list.size(), pageSize, -1323400380, 804615284, -1370895808);
                        int currentPage = fragment.pageNumber;
                        // A short page emits LoadState(true) and leaves page unchanged. A full
                        // page advances page and emits LoadState(false). In both cases page 1
                        // replaces the list and later pages append.
                        if (!fullPage) {
                            boolean firstPage = JniBridge.jeq(currentPage, 1, 665903276, -152431410, -503789294);
                            ChannelResultAdapter adapter = fragment.mainAdapter;
                            if (firstPage) {
                                adapter.submitList(list, null);
                            } else {
                                adapter.addItems((List) list);
                            }
                            FooterListAdapter layout = fragment.concatWrapper.footerAdapter;
                            ItemState loadState = new LoadMoreState(true);
                            FooterListAdapter listener = layout;
                            if (listener != null) {
                                listener.setState(loadState);
                            }
                        } else {
                            boolean firstPage = JniBridge.jeq(currentPage, 1, -159585929, -1001202401, 42731800);
                            ChannelResultAdapter adapter = fragment.mainAdapter;
                            if (firstPage) {
                                adapter.submitList(list, null);
                            } else {
                                adapter.addItems((List) list);
                            }
                            fragment.pageNumber = JniBridge.f(fragment.pageNumber, 1);
                            FooterListAdapter layout = fragment.concatWrapper.footerAdapter;
                            ItemState loadState = new LoadMoreState(false);
                            FooterListAdapter listener = layout;
                            if (listener != null) {
                                listener.setState(loadState);
                            }
                        }
                    }
                    fragment.stopRefreshing();
                } catch (Exception e) {
                    e.printStackTrace();
                    fragment.clearResults();
                }
            }
        }
    }

    private final void updateDownloadStatus() {
        DownloadCache controller = (DownloadCache) this.target;
        RequestRecord task = (RequestRecord) this.payload;
        ResultDispatcher2 managerListener = controller.listener;
        int state = JniBridge.x2(-305139688);
        // Only state 0 reaches the status update.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler.handleUnknownState();
                        return;
                    }
                    ErrorReporter.reportIllegalState();
                    return;
                }
                FallbackHandler.handleErrorState();
                return;
            }
            ErrorReporter.reportRuntimeState();
            return;
        }
        DownloadManager.startDownload(managerListener.presenter, task.getUrl(), index);
    }

    private final void probeUrl() {
        WebVideoLoader probe = (WebVideoLoader) this.target;
        String url = (String) this.payload;
        int requestId = this.index;
        // The probe runs only while it is not released, has a client, and index still equals
        // probe.sessionId. Otherwise the call does nothing.
        if (JniBridge.ji(probe.loading ? 1 : 0, -315064700, 1426903087, -2003397669) == 0
                && JniBridge.jo(probe.loader, -1989845533, -1703749763, 599111662) != null
                && JniBridge.jeq(requestId, probe.sessionId, 1861827177, -1312514660, -274752891)) {
            try {
                // Headers go into a fresh HashMap, so probe.headers is never changed by the puts
                // below.
                HashMap map = new HashMap<>(probe.params);
                int hasFirstHeader = JniBridge.ji(map.containsKey(StringEncrypt.r(new int[]{63964, 16572, 35625, 56519,
                        7628, 19798, 45911, 64266, 12730, 22214}, -1420132730)) ? 1 : 0, -930276821, 1177948448,
                        -1105643909);
                int i = 0;
                // The first header is added only when the caller has not set it. It falls back to
                // a fixed value when no primary value exists.
                if (hasFirstHeader == 0) {
                    map.put(StringEncrypt.r(new int[]{63964, 16572, 35625, 56519, 7628, 19798, 45911, 64266, 12730,
                            22214}, -1420132730),
                            JniBridge.jo(probe.userAgent, 788824411, -1064038693, -550325520) != null
                            ? probe.userAgent
                            : StringEncrypt.r(new int[0], -1420132730));
                }
                // The second header is added only when it is absent and a secondary value is
                // present.
                if (JniBridge.ji(map.containsKey(StringEncrypt.r(new int[]{63963, 16554, 35626, 56528, 7571, 19826,
                        45890}, -1420132730)) ? 1 : 0, -1331361453, -1864471460, 282679423) == 0
                        && JniBridge.ji(TextUtils.isEmpty(probe.currentReferer) ? 1 : 0, -346385939, -1880880563,
                        1411163856) == 0) {
                    map.put(StringEncrypt.r(new int[]{63963, 16554, 35626, 56528, 7571, 19826, 45890}, -1420132730),
                            probe.currentReferer);
                }
                // The third header is put unconditionally and replaces any caller-supplied value.
                map.put(StringEncrypt.r(new int[]{63963, 16558, 35618, 56530, 7556}, -1420132730),
                        StringEncrypt.r(new int[]{63979, 16566, 35640, 56528, 7570, 19754, 45824, 64322, 12774, 22151,
                        37070}, -1420132730));
                HttpClient2 client = probe.loader;
                String requestType = StringEncrypt.r(new int[]{63950, 16522, 35608}, -1420132730);
                String matched = null;
                HttpResponse response = HttpClient.execute(client, url, requestType, null, map);
                boolean skipped = false;
                // The probe can be released, or a newer request started, while execute() blocks.
                // That is why released and requestId are checked again here before the result is
                // used.
                try {
                    if (JniBridge.ji(probe.loading ? 1 : 0, -521845870, -1188980273, 1768351533) != 0
                            || !JniBridge.jeq(requestId, probe.sessionId, -97158207, -764840393, 419311750)) {
                        skipped = true;
                    } else {
                        if (JniBridge.ji(response.successful ? 1 : 0, -1704984427, 395085205, -1118914448) != 0) {
                            String header = response.header(StringEncrypt.r(new int[]{63946, 16544, 35618, 56513,
                                    7556, 19833, 45892, 64322, 12672, 22219, 37003, 55858}, -1420132730));
                            if (JniBridge.jo(header, 929798063, 131181239, 1572968) != null) {
                                // Both the header and each keyword are lower-cased, so the match
                                // ignores case. The first matching keyword ends the loop.
                                // onDetected receives the whole lower-cased header, not the
                                // keyword.
                                String lowerHeader = header.toLowerCase();
                                String[] keywords = probe.sniffKeywords;
                                int length = keywords.length;
                                for (; !JniBridge.jge(i, length, 2011975782, -1972938023, -852936753); i++) {
                                    if (JniBridge.ji(lowerHeader.contains(keywords[i].toLowerCase()) ? 1 : 0,
                                            -817570303, -1205217274, 1204763511) != 0) {
                                        matched = lowerHeader;
                                        break;
                                    }
                                }
                            }
                        }
                        if (JniBridge.jo(matched, -1268830231, -783799641, 1437939774) != null) {
                            probe.dispatchResult(requestId, url,
                                    StringEncrypt.r(new int[]{63940, 16518, 35585, 56560, 24986, 6812, 45834, 64335},
                                    -1420132730) + matched);
                        }
                    }
                } catch (Throwable e) {
                    if (JniBridge.jo(response, -2135526512, 68639568, -1274866256) != null) {
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                if (skipped) {
                    // The response is closed once here on the normal path, whether or not the
                    // result was skipped. The catch above closes it on the failing path. Any later
                    // change must keep exactly one close per path.
                    if (JniBridge.jo(response, -290656324, 1351435469, -1903979007) != null) {
                        response.close();
                    }
                } else if (JniBridge.jo(response, -1765926319, 2103302354, -616431629) != null) {
                    response.close();
                }
            } catch (Exception e) {
                // probe errors are ignored
            }
        }
    }

    private final void updateRecordStatus() {
        DownloadManager2 holder = (DownloadManager2) this.target;
        DownloadItem4 record = (DownloadItem4) this.payload;
        int status = this.index;
        try {
            DownloadManager.startDownload(holder.listener.presenter, record.url, status);
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{57036, 46839, 29964, 63528, 60029, 48049, 7060, 21457}, 1468264503, e);
        }
    }

    private final void handleRemoveResponse() {
        UiCallback context = (UiCallback) this.target;
        String response = (String) this.payload;
        int position = this.index;
        ActivityHolder2 panel = (ActivityHolder2) context.target;
        try {
            JSONObject object = new JSONObject(response);
            int code = object.optInt(StringEncrypt.r(new int[]{32951, 14845, 62069, 42381}, 886083305),
                    ConstEncrypt.a(-1720283825, -1445678645));
            String message = object.optString(StringEncrypt.r(new int[]{32953, 14817, 62070}, 886083305),
                    StringEncrypt.r(new int[]{54004, 45046, 43808, 10445}, 886083305));
            if (JniBridge.jeq(code, ConstEncrypt.a(1807608653, 1528813301), 377878538, -653002117, -13353215)) {
                // On the success code the row is animated out first. The type-21 task built here
                // then runs removePosterItem with the same position and item.
                PosterItem item = (PosterItem) panel.items.get(position);
                RecyclerAnimHelper.animateItem(panel.activity, panel.listView, position,
                        new RetryRunnable(context, position, item, 21));
                return;
            }
            // A non-success code toasts the server's message, or the default when the response has
            // none. 0 is Toast.LENGTH_SHORT.
            Toast.makeText(panel.activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{54004, 45046, 31189, 11858, 15757, 47471, 51799, 33298}, 886083305, e);
            PlayerActivity activity = panel.activity;
            ErrorLogger.showError(new int[]{54004, 45046, 43808, 10445, 39856, 49085, 23456, 2535}, 886083305,
                    activity, 0);
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                Activity_Download activity = (Activity_Download) this.target;
                LoadingFragment dialog = (LoadingFragment) this.payload;
                int count = this.index;
                // The activity is re-registered as a listener before the dialog closes and the
                // list resets.
                if (JniBridge.jo(activity.downloadManager, -1480718320, -882664611, 1551871549) != null) {
                    activity.downloadManager.addListener(activity);
                }
                dialog.dismiss();
                activity.resetList();
                StringBuilder builder = new StringBuilder();
                StringBuilders.appendDecodedInt(new int[]{10173, 37161, 40686, 24403}, -1839684084, builder, count);
                ToastUtil.show(activity,
                        builder.append(StringEncrypt.r(new int[]{31343, 36131, 18049, 53262}, -1839684084))
                        .toString(), 0);
                return;
            }
            case 1: {
                UiCallback context = (UiCallback) this.target;
                String response = (String) this.payload;
                int fallbackAmount = this.index;
                Activity_Integral activity = (Activity_Integral) context.target;
                try {
                    JSONObject object = new JSONObject(response);
                    if (JniBridge.jeq(object.optInt(StringEncrypt.r(new int[]{28295, 55245, 7237, 19389},
                            1333095052), 0), ConstEncrypt.a(106093510, 921757310), -1474699325, -709426151,
                            1292691114)) {
                        // The server's amount is used when present. Otherwise index is used as the
                        // amount.
                        int amount = object.optInt(StringEncrypt.r(new int[]{28288, 55235, 7256}, 1333095052),
                                fallbackAmount);
                        Activity_Integral.showResultDialog(activity,
                                StringEncrypt.r(new int[]{16309, 46272, 32305, 6471}, 1333095052),
                                StringEncrypt.r(new int[]{3316, 34109, 19824, 10426}, 1333095052) + amount
                                + StringEncrypt.r(new int[]{14285, 39096, 18553}, 1333095052));
                        activity.refreshPoints();
                    } else {
                        String message = object.optString(StringEncrypt.r(new int[]{28297, 55239, 7250, 19371, 35565,
                                55837, 9272}, 1333095052),
                                StringEncrypt.r(new int[]{16309, 46272, 17680, 50941}, 1333095052));
                        Activity_Integral.showResultDialog(activity,
                                StringEncrypt.r(new int[]{16309, 46272, 17680, 50941}, 1333095052), message);
                    }
                } catch (Exception e) {
                    Activity_Integral.showResultDialog(activity, StringEncrypt.r(new int[]{14293, 23175}, 1333095052),
                            StringEncrypt.r(new int[]{16309, 46272, 17680, 50941, 30102}, 1333095052)
                            + e.getMessage());
                } finally {
                    // Runs after the success dialog, the error dialog and the exception dialog
                    // alike.
                    Activity_Integral.dismissLoading(activity);
                }
                return;
            }
            case 2: {
                UiCallback context = (UiCallback) this.target;
                String response = (String) this.payload;
                int baseCount = this.index;
                Activity_SignIn activity = (Activity_SignIn) context.target;
                // signing is cleared before parsing, so a failed or unreadable response still
                // allows another attempt.
                activity.paused = false;
                int signed = 0;
                try {
                    if (JniBridge.jeq(new JSONObject(response)
                            .optInt(StringEncrypt.r(new int[]{20089, 63283, 15547, 27459}, 2106220594), 0),
                            ConstEncrypt.a(-1788376231, -1513769247), -369721563, 1613537527, -1183259998)) {
                        signed = 1;
                        activity.updateSignButton(true);
                    }
                } catch (Exception e) {
                    // an unreadable response leaves signed at 0
                }
                // signed is 1 only when the response carried the success code.
                int total = JniBridge.f(baseCount, signed);
                if (total > 0) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilders.appendDecodedInt(new int[]{13668, 42348, 24271, 14777, 21886, 42870, 22386, 10690,
                            34407, 57610}, 2106220594, builder, total);
                    ToastUtil.show(activity,
                            builder.append(StringEncrypt.r(new int[]{20026, 36531, 28377}, 2106220594)).toString(),
                            0);
                } else {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{13668, 42348, 24271, 14777}, 2106220594), 0);
                }
                return;
            }
            case 3: {
                ImmutableMapBuilder callback = (ImmutableMapBuilder) this.target;
                int requestId = this.index;
                ATNative[] natives = (ATNative[]) this.payload;
                NativeAdLoader loader = (NativeAdLoader) callback.source;
                // A load whose id no longer equals loadCounter has been superseded. Its ATNative
                // is released instead of being shown.
                if (!JniBridge.jeq(requestId, loader.loadCounter.get(), -63190036, 333145654, -549285718)) {
                    NativeAdLoader.fetchNativeAd(loader, natives[0]);
                } else {
                    loader.nativeLoader = natives[0];
                    if (JniBridge.jo(loader.adListener, -1276998869, 271418327, -1821559412) != null) {
                        DialogListener listener = (DialogListener) loader.adListener.listener;
                        if (JniBridge.jo(listener, -787121656, 1225698423, -1464210673) != null) {
                            listener.onNativeAdLoaded();
                        }
                    }
                    if (JniBridge.jo(loader.nativeLoader, 1309619109, -1212308207, -921654332) != null) {
                        loader.nativeLoader.entryAdScenario(StringEncrypt.r(new int[]{50940, 32693, 46115, 58311, 8844,
                                29289, 35956, 50197, 3755, 27126, 44947, 58660, 21320, 4396, 49943, 40184}, -165829422));
                        NativeAd nativeAd = loader.nativeLoader.getNativeAd(NativeAdLoader.buildShowConfig());
                        if (JniBridge.jo(nativeAd, -1664249025, 172195769, -1507012106) != null) {
                            // The old ad is kept until the new one is installed and prepared, so
                            // the container is not left without an ad while rendering.
                            NativeAd previous = loader.nativeAd;
                            loader.nativeAd = nativeAd;
                            nativeAd.setAdRevenueListener(new AdCallback(9));
                            loader.nativeAd.setNativeEventListener(new FeedEventListener());
                            loader.nativeAd.setDislikeCallbackListener(new AdDislikeListener(loader));
                            if (JniBridge.ji(0, 1650673638, 2112959698, 791694916) == 0
                                    && JniBridge.jo(loader.adView, -1155042845, 950212667, -1289333592) != null) {
                                int height;
                                // The current container height is used when already laid out.
                                // Otherwise the height remembered from the last ad is used. With
                                // neither value no resize happens.
                                if (loader.adView.getHeight() > 0) {
                                    height = loader.adView.getHeight();
                                } else {
                                    height = loader.retryCount;
                                }
                                if (height > 0) {
                                    loader.resizeAdViews(height);
                                }
                            }
                            loader.adView.removeAllViews();
                            ATNativePrepareExInfo info = null;
                            try {
                                try {
                                    info = new ATNativePrepareExInfo();
                                    if (JniBridge.ji(loader.nativeAd.isNativeExpress() ? 1 : 0, -95322545,
                                            -1153245167, 1907467054) != 0) {
                                        StringEncrypt.r(new int[]{35187, 8123, 55574, 34177, 18651, 68, 57881, 41895},
                                                -165829422);
                                        Logger2.log();
                                        loader.nativeAd.renderAdContainer(loader.adView, null);
                                        if (JniBridge.jo(loader.adListener, -1151379623, 1316820226, -981434581)
                                                != null) {
                                            DialogListener listener = (DialogListener) loader.adListener.listener;
                                            if (JniBridge.jo(listener, 1710193450, 1819809714, 959795688) != null) {
                                                listener.onExpressRendered();
                                            }
                                        }
                                    } else {
                                        StringEncrypt.r(new int[]{35187, 8123, 55574, 34177, 41744, 7230, 60408},
                                                -165829422);
                                        Logger2.log();
                                        NativeAdViewBinder.bindNativeAd(loader.context, loader.nativeAd.getAdMaterial(),
                                                loader.view, info);
                                        loader.nativeAd.renderAdContainer(loader.adView, loader.view);
                                        if (JniBridge.jo(loader.adListener, 1880018544, -1413341204, -345051924)
                                                != null) {
                                            DialogListener listener = (DialogListener) loader.adListener.listener;
                                            if (JniBridge.jo(listener, -1555991197, -644731586, 1248945453) != null) {
                                                listener.onSelfRenderBound();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    StringEncrypt.r(new int[]{50899, 32688, 46097, 58315, 8863, 29288, 35966, 50176,
                                            3750, 27077, 44947, 58643, 21363, 4410, 49955, 40124, 22024, 7752,
                                            39112, 23557, 5616, 49904, 33181, 22292, 60688, 9903, 26912, 35007,
                                            52628, 599, 29275, 45310, 59266, 16112, 30634, 47431, 31612, 15617,
                                            62414, 41053, 24616, 13824}, -165829422);
                                    e.getMessage();
                                    Logger2.log();
                                }
                                // The download listener is attached only to self-rendered ads with
                                // interaction type 1 whose CTA view is a TextView.
                                if (JniBridge.ji(loader.nativeAd.isNativeExpress() ? 1 : 0, -1241720096, 1276773414,
                                        -918232138) == 0 && JniBridge.jeq(loader.nativeAd.getAdMaterial()
                                        .getNativeAdInteractionType(), 1, 538170343, 434325372, 156412395)) {
                                    // A null info is turned into an NPE here. The Throwable
                                    // handler below then still disposes of the previous ad before
                                    // rethrowing.
                                    Objects.requireNonNull(info);
                                    if (JniBridge.jo(info.getCtaView(), -260424762, 1387519035, -1838425459) != null) {
                                        View ctaView = info.getCtaView();
                                        if (JniBridge.ji(JniBridge.i(ctaView, TextView.class) ? 1 : 0, -1626409005,
                                                1513620343, -174798380) != 0) {
                                            TextView ctaText = (TextView) ctaView;
                                            loader.nativeAd.setAdDownloadListener(
                                                    new CtaDownloadListener(loader, ctaText));
                                        }
                                    }
                                }
                                // prepare must follow renderAdContainer so that it sees the views
                                // that rendering placed into the container.
                                loader.nativeAd.prepare(loader.adView, info);
                                loader.adView.setVisibility(View.VISIBLE);
                                if (JniBridge.ji(0, 1412196586, -1925386199, -374168141) == 0) {
                                    View container = loader.adView;
                                    if (JniBridge.jo(container, -1656799696, 1626304665, -848137255) != null) {
                                        container.post(new TaskRunnable4(2, loader, container));
                                    }
                                }
                            } catch (Throwable e) {
                                if (JniBridge.jo(loader.adView, 259942892, 832305965, 239579057) != null) {
                                    loader.adView.post(new TaskRunnable4(1, loader, previous));
                                } else {
                                    NativeAdLoader.destroyNativeAd(previous);
                                }
                                throw e;
                            }
                            if (JniBridge.jo(loader.adView, -1371779988, -845572450, 1393026946) != null) {
                                loader.adView.post(new TaskRunnable4(1, loader, previous));
                            } else {
                                NativeAdLoader.destroyNativeAd(previous);
                            }
                        } else {
                            StringEncrypt.r(new int[]{50918, 32700, 46142, 58333, 8922, 29308, 35911, 50197, 3756,
                                    27084, 44941, 58665, 21321, 4399, 50024, 40103, 22087, 7706, 39118, 23562, 5623,
                                    49917, 33162, 22388}, -165829422);
                            Logger2.log();
                            // With no NativeAd to show, the remembered height is cleared and the
                            // container is collapsed to 0.
                            loader.retryCount = 0;
                            loader.resizeAdViews(0);
                        }
                    }
                }
                return;
            }
            case 4: {
                Bitmap source = (Bitmap) this.target;
                int position = this.index;
                String key = (String) this.payload;
                Bitmap bitmap = ImageLoader.blurBitmap(source);
                if (JniBridge.jo(bitmap, -848909825, 2091241585, -2124331778) != null) {
                    // A flag cached for this key and position is reused, and the pixel scan is
                    // skipped.
                    Boolean cached = ImageLoader.getLoadedFlag(position, key);
                    boolean isLight;
                    if (JniBridge.jo(cached, -1086784993, 1693067832, -344920745) != null) {
                        isLight = cached;
                    } else {
                        isLight = false;
                        if (JniBridge.jo(bitmap, 160543277, -678481850, -289620197) != null
                                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1172489236, 1389887695, 664336811)
                                == 0) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            if (width > 0 && height > 0) {
                                // samples every step-th pixel of every step-th row
                                int step = Math.max(1, ConstEncrypt.a(1524732593, 1782820811));
                                int[] row = new int[width];
                                // total is the number of grid points visited. (height + step - 1)
                                // / step rounds up: for example height 100 with step 8 gives 13
                                // rows.
                                int total = (height + step - 1) / step * JniBridge.j(width + step - 1, step);
                                int threshold = (int) Math.ceil(ConstEncrypt.c(144055675, 125050891) * total);
                                int y = 0;
                                int sampled = 0;
                                int matched = 0;
                                scan:
                                while (true) {
                                    if (!JniBridge.jge(y, height, -42236575, 1560152713, -1859669352)) {
                                        bitmap.getPixels(row, 0, width, 0, y, width, 1);
                                        int x = 0;
                                        while (true) {
                                            if (JniBridge.jge(x, width, 620699043, 563249452, 902799871)) {
                                                y = JniBridge.f(y, step);
                                                continue scan;
                                            }
                                            int pixel = row[x];
                                            int shifted = pixel >> ConstEncrypt.a(-1539804127, -1801828031);
                                            int red = ConstEncrypt.a(-1932595971, -1133719182) & shifted;
                                            int greenBits = JniBridge.q(pixel, ConstEncrypt.a(-1973663359,
                                                    -1157729031));
                                            int green = ConstEncrypt.a(-1246174693, -2061836396) & greenBits;
                                            int blue = JniBridge.l(pixel, ConstEncrypt.a(-1194788220, -2006268149));
                                            int weighted = JniBridge.f(ConstEncrypt.a(73280989, 888934790) * red,
                                                    ConstEncrypt.a(1998461105, 1203513226) * green);
                                            int luminance = (JniBridge.h(blue, ConstEncrypt.a(-1285788270,
                                                    -2080485232)) + weighted) / ConstEncrypt.a(-1216232347,
                                                    -2027685123);
                                            int max = Math.max(red, Math.max(green, blue));
                                            int min = Math.min(red, Math.min(green, blue));
                                            if (!JniBridge.jlt(luminance, ConstEncrypt.a(913208601, 114051215),
                                                    -2037193572, 6805181, -1235808431)
                                                    && !JniBridge.jgt(JniBridge.g(max, min),
                                                    ConstEncrypt.a(660723106, 398715080), -2058402457,
                                                    465234591, -1369992568)) {
                                                matched++;
                                            }
                                            sampled++;
                                            // The first early exit: this break falls through to
                                            // isLight = true without scanning the remaining
                                            // pixels.
                                            if (!JniBridge.jlt(matched, threshold, 1549743789, -1989423727,
                                                    -443103668)) {
                                                break;
                                            }
                                            // The second early exit compares matched plus the
                                            // not-yet-sampled count against threshold. break scan
                                            // skips the rest of the grid, and isLight stays false.
                                            if (!JniBridge.jge(JniBridge.f(matched, total - sampled), threshold,
                                                    -803583693, -649154571, 972479414)) {
                                                break scan;
                                            }
                                            x += step;
                                        }
                                    } else if (JniBridge.ji(sampled, -295234592, -977757779, 461223741) == 0
                                            || !((float) matched / sampled >= ConstEncrypt.c(227967612, 41205516))) {
                                        break;
                                    }
                                    isLight = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Only a freshly computed flag is stored. The lock and computeIfAbsent keep
                    // the per-key map single when several positions are blurred concurrently.
                    if (JniBridge.jo(cached, 39665192, -1380077439, -1623018535) == null) {
                        synchronized (ImageLoader.class) {
                            // A nonzero state throws inside the lock. Neither the cache write nor
                            // the main-thread post happens.
                            int state = JniBridge.x1(843411926);
                            if (state != 0) {
                                if (state == 1) {
                                    throw new RuntimeException();
                                }
                                if (state == 2) {
                                    throw new Error();
                                }
                                if (state != 3) {
                                    throw new UnsupportedOperationException();
                                }
                                throw new IllegalStateException();
                            }
                            ((Map) ImageLoader.loadedFlags.computeIfAbsent(key, new MapperFunction(2)))
                                    .put(position, isLight);
                        }
                    }
                    // The blurred bitmap and its flag are handed to the main thread. This thread
                    // does not touch the bitmap again.
                    ImageLoader.mainHandler.post(new BitmapCacheTask(isLight, bitmap, position, key));
                }
                return;
            }
            case 5: {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                int requestCode = this.index;
                ActivityResultContract.SynchronousResult result =
                        (ActivityResultContract.SynchronousResult) this.payload;
                registry.getClass();
                // Delivers a result that the contract produced synchronously, without starting
                // another activity.
                registry.dispatchResult(requestCode, result.getValue());
                return;
            }
            case 6: {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                int requestCode = this.index;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                registry.getClass();
                // Reports the failed IntentSender launch as RESULT_CANCELED. The action and
                // exception extra are the ones the androidx intent-sender contract reads back.
                registry.dispatchResult(requestCode, 0,
                        new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            case 7: {
                WebVideoLoader probe = (WebVideoLoader) this.target;
                PageListener session = (PageListener) this.payload;
                int requestId = this.index;
                // Acts only if the probe is live, the session is still the active one, and the
                // request id is current. The session check is repeated after stop(), because
                // stop() can change activeSession.
                if (JniBridge.ji(probe.loading ? 1 : 0, -1284847556, 1148405089, -944000979) == 0
                        && JniBridge.jac(probe.pageListener, session, -2063076083, -1501119650, 321090339)
                        && JniBridge.jeq(probe.sessionId, requestId, -1967618787, -1395380964, 382637425)) {
                    SniffLog.getInstance().log(StringEncrypt.r(new int[]{44108, 9069, 1737, 47427, 7643,
                            19767, 54298, 39185, 25572, 12731, 62899, 21393, 62637}, -1420132730),
                            StringEncrypt.r(new int[]{44108, 9069, 53885, 20880}, -1420132730));
                    probe.stop();
                    if (JniBridge.jac(probe.pageListener, session, 1927347936, -1025142392, -2136518120)
                            && JniBridge.jo(session, -2112531515, -1390576909, 531240006) != null) {
                        session.onError(StringEncrypt.r(new int[]{44108, 9069, 1737, 47427, 7617, 50912, 57655, 38925,
                                21881, 13196, 65131}, -1420132730));
                    }
                }
                return;
            }
            case 8:
                probeUrl();
                return;
            case 10: {
                DownloadManager repository = (DownloadManager) this.target;
                String message = (String) this.payload;
                int status = this.index;
                Iterator iterator = repository.listeners.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2105112546, -1175326132, 198526754) != 0) {
                    ((DownloadListener2) iterator.next()).onProgress(status, message);
                }
                return;
            }
            case 11: {
                DownloadManager repository = (DownloadManager) this.target;
                int requestId = this.index;
                ArrayList results = (ArrayList) this.payload;
                // Results are passed to listeners only while requestCounter still equals this
                // task's id.
                if (JniBridge.jeq(repository.taskSeq.get(), requestId, 2048759279, -1402621846, -421914379)) {
                    Iterator iterator = repository.listeners.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1377312956, -1392604940, -834366152) != 0) {
                        ((DownloadListener2) iterator.next()).onResults(results);
                    }
                }
                return;
            }
            case 13:
                notifyDrmSessionAcquired();
                return;
            case 14:
                applyWebBitmap();
                return;
            case 15:
                handleChannelResponse();
                return;
            case 18:
                updateDownloadStatus();
                return;
            case 19:
                updateRecordStatus();
                return;
            case 20:
                handleRemoveResponse();
                return;
            case 21:
                removePosterItem();
                return;
            case 22:
                loadEpisode();
                return;
            case 24:
                decodeFrame();
                return;
            case 26:
                showToast();
                return;
            case 27:
                restoreHistory();
                return;
            // Every taskType outside 0 to 27 lands here and expects a ResponseCallback2 target and a
            // String payload.
            default: {
                ResponseCallback2 task = (ResponseCallback2) this.target;
                int code = this.index;
                String message = (String) this.payload;
                ResultCallback3 callback = task.callback;
                StringBuilder builder = new StringBuilder();
                StringBuilders.appendDecodedInt(new int[]{36969, 10547, 58032, 46413, 29801}, 1391021825, builder,
                        code);
                StringBuilder prefixed = builder.append(StringEncrypt.r(new int[]{36891, 10567}, 1391021825));
                // A null message is replaced by a fallback. A message failing the length check is
                // cut to its leading characters before being appended after the code prefix.
                if (JniBridge.jo(message, -529056186, 1256449021, -1707679541) == null) {
                    message = StringEncrypt.r(new int[0], -457195656);
                } else if (!JniBridge.jle(message.length(), ConstEncrypt.a(90009496, 905925152), 467256899, 290986734,
                        975430109)) {
                    message = message.substring(0, ConstEncrypt.a(-152074784, -967985064));
                }
                callback.onFail(prefixed.append(message).toString());
                return;
            }
        }
    }

    /**
     * Overload for arguments given as target, index, payload, type. A call whose payload and index
     * are both bare ints matches this and the next constructor only through boxing, so it does not
     * compile until one argument is cast.
     */
    public RetryRunnable(Object target, int index, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Same fields as the constructor above, but with payload before index. Both set taskType from
     * the last argument.
     */
    public RetryRunnable(Object target, Object payload, int index, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }
}
