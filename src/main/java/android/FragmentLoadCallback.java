/*
 * Receives the outcome of a list load for a VideoListFragment and changes that fragment only when
 * it is still attached and the load matches its current request. The constructor captures the
 * fragment, a long that both callbacks compare with the fragment's requestSeq, and a refresh flag.
 * onSuccess hands a non-empty body to applyResult and then stores the next cursor. onFail, an
 * empty body or an exception from applyResult instead put the footer adapter into an ErrorState,
 * and on a refresh wipe the list first. Both callbacks clear loading and finish the refresh
 * indicator before they show anything.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class FragmentLoadCallback implements FailureCallback {
    /**
     * Compared with fragment.requestSeq in both callbacks; when the gate says they differ, the
     * callback leaves the fragment untouched.
     */
    public final long startTime;
    /**
     * Decides whether a failure clears the cursor, adapter list and items before the error is
     * shown, and is passed on to applyResult on success.
     */
    public final boolean refresh;
    public final VideoListFragment fragment;

    public FragmentLoadCallback(VideoListFragment videoListFragment, long j, boolean refresh) {
        this.startTime = j;
        this.refresh = refresh;
        this.fragment = videoListFragment;
    }

    @Override
    public final void onFail(String str) {
        VideoListFragment videoListFragment = this.fragment;
        long j = this.startTime;
        boolean refresh = this.refresh;
        // Any nonzero result from JniBridge.x2 runs one handler chosen by value (1, 2, 3 or any
        // other) and returns before the fragment is read or changed.
        int s = JniBridge.x2(129619515);
        if (s != 0) {
            if (s != 1) {
                if (s != 2) {
                    if (s != 3) {
                        ErrorReporter.report();
                    } else {
                        FallbackHandler.handleFatal();
                    }
                } else {
                    ErrorReporter.reportFatal();
                }
            } else {
                FallbackHandler.handle();
            }
            return;
        }
        JsonParser2 gson = VideoListFragment.gson;

        boolean added = videoListFragment.isAdded();
        // isAdded is checked first because the later steps call getActivity and touch views, and
        // getActivity returns null once a fragment is detached.
        if (JniBridge.ji(added ? 1 : 0, 547664996, 647264437, 915599777) != 0) {
            long j2 = videoListFragment.requestSeq;

            // Three-way compare of the captured value with requestSeq: 5 against 7 gives -1 and 7
            // against 7 gives 0, and only a zero result from JniBridge.ji counts as the same
            // request.
            boolean sameRequest = JniBridge.ji((j < j2 ? -1 : j > j2 ? 1 : 0), -1829695399, 718620731, -2004458222) == 0;
            if (sameRequest) {
                // loading is reset and the refresh indicator stopped on every path past this
                // point, whether or not this was a refresh.
                videoListFragment.loading = false;
                videoListFragment.refreshLayout.tryFinishRefresh();

                // On a failed refresh the old content is discarded: the cursor is nulled, the
                // adapter gets an empty list, items is emptied and updateVisibility switches to
                // the (false, true) state.
                if (JniBridge.ji(refresh?1:0, -1137830178, -692082031, 1513324863) != 0) {
                    videoListFragment.nextCursor = null;
                    videoListFragment.listAdapter.submitList(new ArrayList<>(), null);
                    videoListFragment.items.clear();
                    videoListFragment.updateVisibility(false, true);
                }
                ConcatenatedAdapters concatenatedAdapters = videoListFragment.concatAdapter;
                RuntimeException runtimeException = new RuntimeException(
                        StringEncrypt.r(new int[]{15056, 33685, 18456, 8164, 57076, 36431, 28778, 14376, 62084, 38311, 21416, 6403, 44896, 60697, 16131, 24707}, -100304565));
                ErrorState errorState = new ErrorState(runtimeException);
                // footerAdapter may be null, so the error state is set only when one exists;
                // onSuccess repeats the same pattern.
                StatefulAdapter statefulAdapter = concatenatedAdapters.footerAdapter;
                if (statefulAdapter != null) {
                    statefulAdapter.setState(errorState);
                }

                // The toast needs an Activity, so when the gate on getActivity returns null no
                // message is shown.
                if (JniBridge.jo(videoListFragment.getActivity(), -330224571, 1734735536, -1147738235) != null) {
                    boolean empty = TextUtils.isEmpty(str);
                    int[] iArr = {19793, 53661, 6766, 38888, 35956, 351, 10548, 46463};
                    String fallbackMessage = StringEncrypt.r(iArr, -100304565);
                    // A null or empty message from the caller is replaced by the fixed fallback
                    // text, because TextUtils.isEmpty treats null and "" alike.
                    if (JniBridge.ji(empty?1:0, -1648387599, -1485221129, 174388854) != 0) {
                        str = fallbackMessage;
                    }
                    ToastUtil.show(videoListFragment.getActivity(), str, 0);
                }
            }
        }
    }

    @Override
    public final void onSuccess(String str, String str2) {
        VideoListFragment videoListFragment = this.fragment;
        long j = this.startTime;
        boolean refresh = this.refresh;

        JsonParser2 jsonParser2 = VideoListFragment.gson;
        boolean added = videoListFragment.isAdded();
        int i = JniBridge.ji(added ? 1 : 0, 1269555603, -421142112, -1645462205);
        if (i != 0) {
            long j2 = videoListFragment.requestSeq;
            int i2 = j < j2 ? -1 : j == j2 ? 0 : 1;
            boolean sameRequest = JniBridge.ji(i2, -834297085, -1330924250, 1313614677) == 0;
            if (sameRequest) {
                videoListFragment.loading = false;
                videoListFragment.refreshLayout.tryFinishRefresh();

                int refreshFlag = refresh ? 1 : 0;
                // The body is applied only when this gate passes and the empty-check gate returns
                // 0; otherwise control falls to the error path further down.
                int i3 = JniBridge.ji(1, -643072937, -1741274472, 1899955135);
                if (i3 != 0 && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1415296337, -417206905, -2082970202) == 0) {
                    try {
                        // nextCursor is written only after applyResult returns, so a body that
                        // throws keeps the previous cursor.
                        videoListFragment.applyResult(str, refreshFlag != 0);
                        videoListFragment.nextCursor = str2;

                        return;
                    } catch (Exception e) {
                        // A body that applyResult rejects marks the footer as failed, and on a
                        // refresh updateVisibility(false, true) also runs, but unlike the
                        // empty-body path the list is not cleared here.
                        ConcatenatedAdapters concatenatedAdapters = videoListFragment.concatAdapter;
                        ErrorState errorState = new ErrorState(new RuntimeException(StringEncrypt.r(new int[]{15056, 33685, 18456, 8164, 57076, 36431, 28778, 14376, 62084, 38311, 21416, 6403, 44896, 60697, 16131, 24707}, -100304565)));
                        StatefulAdapter statefulAdapter = concatenatedAdapters.footerAdapter;
                        if (statefulAdapter != null) {
                            statefulAdapter.setState(errorState);
                        }
                        if (JniBridge.ji(refreshFlag, -715944367, -2020391455, 1650652864) != 0) {
                            videoListFragment.updateVisibility(false, true);
                            return;
                        }

                        return;
                    }
                }

                // Reached only when the body was not applied; a nonzero JniBridge.x result runs
                // one handler and skips the error display.
                int i4 = JniBridge.x(1792478567);
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                ErrorReporter.report();
                            } else {
                                FallbackHandler.handleFatal();
                            }
                        } else {
                            ErrorReporter.reportFatal();
                        }
                    } else {
                        FallbackHandler.handle();
                    }
                    return;
                }

                // Clearing on a refresh mirrors onFail; without a refresh the existing pages and
                // cursor stay in place.
                if (JniBridge.ji(refreshFlag, 1426238932, -1691575881, -24377069) != 0) {
                    videoListFragment.nextCursor = null;
                    videoListFragment.listAdapter.submitList(new ArrayList(), null);
                    videoListFragment.items.clear();
                }

                ConcatenatedAdapters concatenatedAdapters2 = videoListFragment.concatAdapter;
                ErrorState errorState2 = new ErrorState(new RuntimeException(StringEncrypt.r(new int[]{15056, 33685, 18456, 8164, 57076, 36431, 28778, 14376, 62084, 38311, 21416, 6403, 44896, 60697, 16131, 24707}, -100304565)));
                StatefulAdapter statefulAdapter2 = concatenatedAdapters2.footerAdapter;
                if (statefulAdapter2 != null) {
                    statefulAdapter2.setState(errorState2);
                }
                // Unlike onFail, updateVisibility(false, true) runs here whether or not this was a
                // refresh.
                videoListFragment.updateVisibility(false, true);

                // Shows a fixed message; the string from the server is not used on this path.
                if (JniBridge.jo(videoListFragment.getActivity(), -1557806740, 299368529, -2107638707) != null) {
                    ToastUtil.show(videoListFragment.getActivity(), StringEncrypt.r(new int[]{19793, 53661, 6766, 38888, 37102, 62552, 4627, 24939, 32708}, -100304565), 0);
                }
            }
        }
    }
}
