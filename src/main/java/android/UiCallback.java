/*
 * Serves as one callback object for several screens: kind decides how target is cast, and offset
 * carries a request id, a position or a bit cursor. The no-argument constructor gives kind 6 with
 * a BitSet filled by fill. The Context constructor gives kind 7, which onSuccess uses to parse
 * search responses into SearchResultStore. The screen constructors give kind 0 (Activity_Integral)
 * or kind 1 (Activity_SignIn), and the three-argument constructor accepts any kind. fail and
 * notifyResult post Runnables onto the target's UI thread. loadAd and showAd assume an
 * Activity_Video_Search target, and showMessage and dispatch assume a FeedbackPanel. Calling a
 * method that does not match the target's type throws ClassCastException.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.video.activity.Activity_Integral;
import com.video.activity.Activity_SignIn;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;

public final class UiCallback implements ResultCallback2, Sink2, FailureCallback {
    /**
     * Typed as Object and cast inside each method according to kind or to the interface method
     * being called.
     */
    public final Object target;
    /**
     * Mutable because fill reassigns it after every bit through JniBridge.f; the other methods
     * only read it.
     */
    public int offset;
    public final int kind;

    /**
     * Kind 6 owns a fresh BitSet, and fill starts writing at position 0.
     */
    public UiCallback() {
        kind = 6;
        target = new BitSet();
        offset = 0;
    }

    /**
     * Kind 7's offset is the request id that onSuccess compares with
     * SearchResultStore.latestRequest.
     */
    public UiCallback(int offset, Context target) {
        kind = 7;
        this.offset = offset;
        this.target = target;
    }

    /**
     * kind 0 matches the Activity_Integral branches in fail and notifyResult.
     */
    public UiCallback(Activity_Integral target, int offset) {
        kind = 0;
        this.offset = offset;
        this.target = target;
    }

    public UiCallback(Activity_SignIn target, int offset) {
        kind = 1;
        this.offset = offset;
        this.target = target;
    }

    /**
     * For fail and notifyResult, kind 4 expects a ChannelListFragment and any other kind except 0
     * and 1 expects an ActivityHolder2.
     */
    public UiCallback(int offset, int kind, Object target) {
        this.kind = kind;
        this.offset = offset;
        this.target = target;
    }

    public void onDismiss() {
    }

    /**
     * In state 0, shows a dialog whose title, message and button text come from StringEncrypt,
     * then clears the hot adapter's loading state.
     */
    public void loadAd() {
        Activity_Video_Search activity = (Activity_Video_Search) target;
        int state = JniBridge.x(2051313884);
        switch (state) {
            case 0:
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = StringEncrypt.r(new int[]{25701, 2778, 56694, 34809}, -1825077411);
                dialog.message = StringEncrypt.r(new int[]{
                    27058, 998, 50045, 31613, 41751, 57158, 11101, 27582,
                    42539, 6843, 10926, 37454, 52734, 28049, 19919, 1861,
                    16137, 31341, 61333, 50768, 35385, 28460, 13302, 53126,
                    27801, 59937
                }, -1825077411);
                dialog.confirmText = StringEncrypt.r(new int[]{22604, 58645, 16101, 20967}, -1825077411);
                // Confirming only closes the dialog (the original's listener kind 6; GUESSED no-op).
                dialog.listener = new ConfirmListener() { };
                dialog.show(activity.getSupportFragmentManager());
                activity.hotAdapter.clearLoading();
                break;
            case 1: FallbackHandler.handleTimeout(); break;
            case 2: ErrorReporter.logAlert(); break;
            case 3: FallbackHandler.handleRetry(); break;
            case 4: default: ErrorReporter.logFallback();
        }
    }

    public void showAd() {
        Activity_Video_Search activity = (Activity_Video_Search) target;
        // Opens the search result at the position stored in offset.
        activity.openResult(offset);
        return;
    }

    // Writes the lowest bitCount bits of value into the bit set, highest bit first.
    public void fill(int value, int bitCount) {
        // Index i counts down, so value 5 with bitCount 3 writes getBit(5,2), getBit(5,1), then
        // getBit(5,0). A bitCount of 0 or less writes nothing.
        for (int i = bitCount - 1; i >= 0; i--) {
            ((BitSet) target).set(offset, QrCodeFactory.getBit(value, i));
            offset = JniBridge.f(offset, 1);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message is shown through a MessageTask posted to the panel's activity UI thread with
        // mode 0.
        Activity activity = ((FeedbackPanel) target).activity;
        activity.runOnUiThread(new MessageTask(message, this, offset, 0));
    }

    @Override
    public void dispatch(boolean loading) {
        ((FeedbackPanel) target).activity.runOnUiThread(new CompletionCallback(offset, 24, this));
        return;
    }

    @Override
    public void onFail(String error) {
        // In state 0, tells SearchResultStore that the request identified by offset failed; the
        // error text is unused.
        int state = JniBridge.x1(-1508503920);
        switch (state) {
            case 0: SearchResultStore.notifyFailure(offset); break;
            case 1: FallbackHandler.handleTimeout(); break;
            case 2: ErrorReporter.logAlert(); break;
            case 3: FallbackHandler.handleRetry(); break;
            case 4: default: ErrorReporter.logFallback();
        }
    }

    @Override
    public void fail(int errorType, String errorMsg) {
        // kind selects the target type: 0 is Activity_Integral, 1 is Activity_SignIn, 4 is
        // ChannelListFragment, and every other value is ActivityHolder2 (the watch-together list panel).
        switch (kind) {
            case 0:
                ((Activity_Integral) target).runOnUiThread(new ActionTask(6, this, errorMsg));
                return;
            case 1: {
                int state = JniBridge.x1(1243160073);
                switch (state) {
                    case 0: {
                        Activity activity = (Activity_SignIn) target;
                        activity.runOnUiThread(new CompletionCallback(offset, 3, this));
                        break;
                    }
                    case 1: FallbackHandler.handleTimeout(); break;
                    case 2: ErrorReporter.logAlert(); break;
                    case 3: FallbackHandler.handleRetry(); break;
                    case 4: default: ErrorReporter.logFallback();
                }
                return;
            }
            case 4: {
                Fragment fragment = (ChannelListFragment) target;
                // The callback is dropped if the fragment is detached or has no activity, so
                // getActivity is never used while it is null.
                if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -316018744, -1837545632, 1341298136) != 0
                        && JniBridge.jo(fragment.getActivity(), 1501021145, -610915735, -1304177472) != null) {
                    Activity activity = fragment.getActivity();
                    activity.runOnUiThread(new CompletionCallback(offset, 12, this));
                }
                return;
            }
            default: {
                ActivityHolder2 panel = (ActivityHolder2) target;
                // The callback is dropped when the panel has no activity.
                if (JniBridge.jo(panel.activity, 794171407, -606432449, -1003571648) != null) {
                    panel.activity.runOnUiThread(new DispatchRunnable(25, this));
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(String data, String data2) {
        // Only kind 7 (a Context target) reads a search response here; the screens' kinds get
        // their answer through notifyResult.
        if (kind != 7) {
            notifyResult(data, data2);
            return;
        }
        // Responses that belong to an older request are ignored.
        if (JniBridge.jeq(offset, SearchResultStore.latestRequest.get(), -1607320967, 844276963, -1564302358)) {
            int index = 1;
            // Empty response text is reported as a failure for this request.
            if (JniBridge.ji(1, -1311439556, 1277003233, -848642643) == 0
                    || JniBridge.ji(TextUtils.isEmpty(data) ? 1 : 0, 1460154261, 1369524858, 906713247) != 0) {
                SearchResultStore.notifyFailure(offset);
                return;
            }
            Context context = (Context) target;
            // Headers and videoItems grow in step, so position i in one matches position i in the
            // other.
            ArrayList headers = new ArrayList<>();
            ArrayList videoItems = new ArrayList<>();
            ListPair parseResult;
            parse: {
                try {
                    JsonParser2 parser = SearchResultStore.parser;
                    ResponseData response = (ResponseData) parser.fromJson(data, new TypeToken2<>(ResponseData.class));
                    if (JniBridge.jo(response, -1788631000, 715651278, -1889112682) == null
                            || JniBridge.jo(response.getItems(), 1187124924, -2119520023, -137716955) == null) {
                        // A missing response or item list yields empty lists, which the check
                        // further down reports as a failure.
                        parseResult = new ListPair(headers, videoItems);
                        break parse;
                    }
                    Iterator iterator = response.getItems().iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1198230711, 880128972, 1136394763) != 0) {
                        ResponseData.VideoItem videoItem = (ResponseData.VideoItem) iterator.next();
                        // Null items and items with blank titles are skipped and do not use up an
                        // index.
                        if (JniBridge.jo(videoItem, -964541563, -71561752, 228356893) == null) {
                            continue;
                        }
                        String itemTitle = videoItem.getTitle();
                        if (JniBridge.ji(TextUtils.isEmpty(itemTitle) ? 1 : 0, 1369339657, -1827638948, -231982299) != 0) {
                            continue;
                        }
                        HeaderList.HeaderData headerData = new HeaderList.HeaderData(0);
                        // Indexes start at 1 and advance only for kept items; for titles A, blank,
                        // B, A gets 1 and B gets 2.
                        int nextIndex = index + 1;
                        headerData.setIndex(index);
                        headerData.setName(itemTitle.trim());
                        // The label uses the header count before this add, so the first label is
                        // built from 0.
                        headerData.setLabel(SearchResultStore.buildLabel(headers.size(), context));
                        headers.add(headerData);
                        videoItems.add(videoItem);
                        // The loop stops once JniBridge.jlt no longer reports the header count as
                        // below the limit from ConstEncrypt.a.
                        if (!JniBridge.jlt(headers.size(), ConstEncrypt.a(-1482354956, -1761135736), -628616033,
                                1052925696, -722962705)) {
                            break;
                        }
                        index = nextIndex;
                    }
                } catch (Exception exception) {
                    // Any exception discards the partial results, so the empty-list check then
                    // reports failure.
                    headers.clear();
                    videoItems.clear();
                }
                parseResult = new ListPair(headers, videoItems);
            }
            // The request id is checked again because a newer request may have started while
            // parsing.
            if (JniBridge.jeq(offset, SearchResultStore.latestRequest.get(), -1537879993, -1972637622, 513547645)) {
                if (JniBridge.ji(parseResult.keys.isEmpty() ? 1 : 0, 2119872588, 795972013, 1636375697) != 0) {
                    SearchResultStore.notifyFailure(offset);
                    return;
                }
                // Both lists are published as unmodifiable views, headers first, and the refresh
                // task, if any, runs after both are set.
                SearchResultStore.headers = Collections.unmodifiableList(parseResult.keys);
                SearchResultStore.results = Collections.unmodifiableList(parseResult.values);
                Runnable refreshTask = SearchResultStore.refreshTask;
                if (JniBridge.jo(refreshTask, 255767504, -75236577, -1004571201) != null) {
                    refreshTask.run();
                }
            }
        }
    }

    /**
     * Posts a RetryRunnable with a per-kind code: 1, 2, 15 or 20. Kind 4 uses the overload that
     * takes offset before posKey, and action is unused.
     */
    public void notifyResult(String posKey, String action) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity_Integral) target;
                activity.runOnUiThread(new RetryRunnable(this, posKey, offset, 1));
                return;
            }
            case 1: {
                Activity activity = (Activity_SignIn) target;
                activity.runOnUiThread(new RetryRunnable(this, posKey, offset, 2));
                return;
            }
            case 4: {
                Fragment fragment = (ChannelListFragment) target;
                if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1004988279, -715894772, 569341429) != 0
                        && JniBridge.jo(fragment.getActivity(), -1246482249, 1395991564, -702338613) != null) {
                    Activity activity = fragment.getActivity();
                    activity.runOnUiThread(new RetryRunnable(this, offset, posKey, 15));
                }
                return;
            }
            default: {
                ActivityHolder2 panel = (ActivityHolder2) target;
                if (JniBridge.jo(panel.activity, -1313651854, 967755745, -1195394589) != null) {
                    Activity activity = panel.activity;
                    activity.runOnUiThread(new RetryRunnable(this, posKey, offset, 20));
                }
                return;
            }
        }
    }
}
