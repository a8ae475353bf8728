/*
 * Serves as both a string-result callback and a native-ad network listener, with kind deciding how
 * the untyped source, storage and size fields are read. For results, kind 0 feeds a search
 * activity directly. Kind 2 posts work to a Dismissible fragment's activity, and kind 1, 3 and any
 * other value post it through an ActivityHolder2's activity. The second constructor sets kind 1
 * and stores a NativeAdLoader, request id and ATNative array, which the two native-ad callbacks
 * read regardless of kind.
 */
package android;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableMapBuilder implements ResultCallback2, ATNativeNetworkListener {
    public final int kind;
    /**
     * Holds a position or count for result callbacks and the request id in native-ad mode. In
     * native-ad mode it is compared with loadCounter in both callbacks.
     */
    public int size;
    public Object source;
    public Object storage;

    public void fail(int code, String message) {
        switch (this.kind) {
            case 0:
                // A failure reuses triggerSearch with a null result, so that method must accept
                // null in place of the found string.
                Activity_Video_Search.triggerSearch((Activity_Video_Search) this.source, null, (String) this.storage, this.size);
                return;
            case 1:
            // Cases 1 and 3 fall into default, so any kind other than 0 and 2 treats source as an
            // ActivityHolder2.
            case 3:
            default:
                ActivityHolder2 videoSearchPanel = (ActivityHolder2) this.source;
                switch (JniBridge.x2(483695264)) {
                    case 0:
                        if (JniBridge.jo(videoSearchPanel.activity, 1382856634, 694937139, 1269132537) == null) {
                            return;
                        }
                        videoSearchPanel.activity.runOnUiThread(new DispatchRunnable(24, this));
                        return;
                    case 1:
                        FallbackHandler.handleResultOne();
                        return;
                    case 2:
                        ErrorReporter.handleResultTwo();
                        return;
                    case 3:
                        FallbackHandler.handleResultThree();
                        return;
                    default:
                        ErrorReporter.handleOtherResult();
                        return;
                }
            case 2:
                // The plain assignment compiles only because Dismissible is a Fragment subtype.
                // The getActivity result goes through the jo test before use, since a detached
                // fragment returns null there.
                Fragment fragment = (Dismissible) this.source;
                if (JniBridge.jo(fragment.getActivity(), -1823822000, 87032946, -1495755182) == null) {
                    return;
                }
                fragment.getActivity().runOnUiThread(new DeferredActionRunnable(8, this));
                return;
        }
    }

    @Override
    public void onSuccess(String result, String extra) {
        switch (this.kind) {
            case 0:
                Activity_Video_Search.triggerSearch((Activity_Video_Search) this.source, result, (String) this.storage, this.size);
                return;
            case 1:
            case 3:
            default:
                ActivityHolder2 videoSearchPanel = (ActivityHolder2) this.source;
                switch (JniBridge.x(1450078953)) {
                    case 0:
                        if (JniBridge.jo(videoSearchPanel.activity, -981187814, 533915380, -353068898) == null) {
                            return;
                        }
                        // For these kinds, storage must hold a PosterItem. The OpenLinkTask gets
                        // this callback, the result, that item, size and tag 9.
                        videoSearchPanel.activity.runOnUiThread(new OpenLinkTask(this, result, (PosterItem) this.storage, this.size, 9));
                        return;
                    case 1:
                        FallbackHandler.handleResultOne();
                        return;
                    case 2:
                        ErrorReporter.handleResultTwo();
                        return;
                    case 3:
                        FallbackHandler.handleResultThree();
                        return;
                    default:
                        ErrorReporter.handleOtherResult();
                        return;
                }
            case 2:
                Fragment fragment = (Dismissible) this.source;
                switch (JniBridge.x(245278456)) {
                    case 0:
                        if (JniBridge.jo(fragment.getActivity(), 402359922, 1601223778, 2015954784) == null) {
                            return;
                        }
                        // For kind 2, storage must be a CreditItem and the tag is 2 instead of 9.
                        fragment.getActivity().runOnUiThread(new OpenLinkTask(this, result, (CreditItem) this.storage, this.size, 2));
                        return;
                    case 1:
                        FallbackHandler.handleResultOne();
                        return;
                    case 2:
                        ErrorReporter.handleResultTwo();
                        return;
                    case 3:
                        FallbackHandler.handleResultThree();
                        return;
                    default:
                        ErrorReporter.handleOtherResult();
                        return;
                }
        }
    }

    public ImmutableMapBuilder(Object source, Object storage, int size, int kind) {
        this.kind = kind;
        this.storage = storage;
        this.size = size;
        this.source = source;
    }

    public ImmutableMapBuilder(NativeAdLoader nativeAdLoader, int requestId, ATNative[] nativeAds) {
        this.kind = 1;
        this.size = requestId;
        this.storage = nativeAds;
        this.source = nativeAdLoader;
    }

    @Override
    public void onNativeAdLoadFail(AdError error) {
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.source;
        switch (JniBridge.x1(652746528)) {
            case 0:
                // Continues only when jeq over this request id and the loader's current
                // loadCounter value returns true; otherwise the failure is dropped without posting
                // anything.
                if (!JniBridge.jeq(this.size, nativeAdLoader.loadCounter.get(), 2005903789, 2062228568, 1036421253)) {
                    return;
                }
                StringEncrypt.r(new int[]{51955, 29620, 47127, 61377, 11904, 32363, 32851, 51231, 640, 26051, 41890, 59693, 24392, 7473, 52992, 37030, 23119, 4696, 38031, 20549}, 1736216587);
                error.getFullErrorInfo();
                Logger2.debug();
                NativeAdLoader.runOnMainThread(nativeAdLoader, new DispatchRunnable3(24, nativeAdLoader));
                return;
            case 1:
                break;
            case 2:
                ErrorReporter.handleResultTwo();
                return;
            case 3:
                FallbackHandler.handleResultThree();
                return;
            default:
                ErrorReporter.handleOtherResult();
                return;
        }
        // Case 1 breaks out of the switch and reaches this call, which gives the same result as
        // the other switches that call it inline.
        FallbackHandler.handleResultOne();
    }

    @Override
    public void onNativeAdLoaded() {
        ATNative[] nativeAds = (ATNative[]) this.storage;
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.source;
        int requestId = this.size;
        switch (JniBridge.x(-1151086816)) {
            case 0:
                StringEncrypt.r(new int[]{51955, 29620, 47127, 61377, 11904, 32363, 32851, 51231, 640, 26051, 41890, 59693, 24392, 7473, 53027, 37027}, 1736216587);
                Logger2.debug();
                if (!JniBridge.jeq(requestId, nativeAdLoader.loadCounter.get(), -821950030, -842358771, 845845711)) {
                    // nativeAds[0] requires at least one element; an empty array throws
                    // ArrayIndexOutOfBoundsException here.
                    NativeAdLoader.fetchNativeAd(nativeAdLoader, nativeAds[0]);
                    return;
                } else {
                    // The RetryRunnable (tag 3) gets this listener, the request id and the whole
                    // array, and is run through runOnMainThread.
                    NativeAdLoader.runOnMainThread(nativeAdLoader, new RetryRunnable(this, requestId, nativeAds, 3));
                    return;
                }
            case 1:
                break;
            case 2:
                ErrorReporter.handleResultTwo();
                return;
            case 3:
                FallbackHandler.handleResultThree();
                return;
            default:
                ErrorReporter.handleOtherResult();
                return;
        }
        FallbackHandler.handleResultOne();
    }
}
