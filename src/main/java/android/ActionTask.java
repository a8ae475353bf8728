package android;

import android.os.Handler;
import android.text.TextUtils;

import com.video.app.utils.JniBridge;

import java.util.List;

/**
 * Action 0 runs applyPendingKey, action 1 runs applyTab, and anything else runs refreshTab. Each
 * path does its work only while isAttachedWithContext() passes.
 */
public final class ActionTask implements Runnable {
    public final int action;
    public final HomeFeedFragment controller;
    public final String tag;

    public ActionTask(HomeFeedFragment fragment, String tag, int action) {
        this.action = action;
        this.controller = fragment;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                applyPendingKey(controller, tag);
                break;
            case 1:
                applyTab(controller, tag);
                break;
            default:
                refreshTab(controller, tag);
                break;
        }
    }

    /**
     * The header refresh needs a valid item at tabIndex, empty or null subItems, and no matching
     * playbackId with resultFlag set. A nonzero x1 result returns before prepareTabs. Otherwise
     * prepareTabs runs for any attached fragment.
     */
    private static void refreshTab(HomeFeedFragment fragment, String tag) {
        switch (JniBridge.x(1858459547)) {
            case 0:
                if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -1082972372, 1306879621, -1036747559) != 0) {
                    List list = fragment.categories;
                    if (JniBridge.ji(ItemUtils.hasValidItemAt(fragment.tabIndex, list) ? 1 : 0, 1129905134, 1198392278, 882165064) != 0
                            && (JniBridge.jo(fragment.subItems, 1421824661, 1164057901, 562000584) == null
                            || JniBridge.ji(fragment.subItems.isEmpty() ? 1 : 0, -164824741, 292932956, -671413897) != 0)) {
                        Handler handler = HandlerHolder.mainHandler;
                        switch (JniBridge.x1(1816217766)) {
                            case 0:
                                break;
                            case 1:
                                FallbackHandler.handleFirst();
                                return;
                            case 2:
                                ErrorReporter.reportSecond();
                                return;
                            case 3:
                                FallbackHandler.handleThird();
                                return;
                            default:
                                ErrorReporter.reportUnknown();
                                return;
                        }
                        int matched = 0;
                        // The shared state is only read under stateLock. The result goes to a
                        // local, so refreshHeaderItems runs outside the lock.
                        synchronized (HandlerHolder.stateLock) {
                            if (JniBridge.ji(tag.equals(HandlerHolder.playbackId) ? 1 : 0, -1018001818, 1561822539, -1360576931) != 0
                                    && JniBridge.ji(HandlerHolder.resultFlag ? 1 : 0, 32359521, -1427676837, -1683449782) != 0) {
                                matched = 1;
                            }
                        }
                        if (JniBridge.ji(matched, -520289645, 1208837742, -1739433587) == 0) {
                            fragment.refreshHeaderItems();
                        }
                    }
                    fragment.prepareTabs(tag);
                }
                break;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }
    }

    /**
     * A non-empty sourceUrl becomes lastKey and is recorded before the tab key is applied.
     * loadCounts runs only when lastKey is still empty and the tag matches requestedUrl with
     * pendingUrlFlag set.
     */
    private static void applyPendingKey(HomeFeedFragment fragment, String tag) {
        if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -678780826, 369639299, -249519467) != 0) {
            String str;
            Object obj = HandlerHolder.stateLock;
            synchronized (obj) {
                str = HandlerHolder.sourceUrl;
            }
            if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1263309741, -1622210129, -459167886) == 0) {
                fragment.lastKey = str;
                PageCounter.record(str);
            }
            // applyTabKey comes before resolveTabKey here, the same order as in applyTab.
            fragment.applyTabKey(tag);
            fragment.resolveTabKey();
            if (JniBridge.ji(TextUtils.isEmpty(fragment.lastKey) ? 1 : 0, -322438228, 1065275469, -484764015) != 0) {
                int matched = 0;
                synchronized (obj) {
                    if (JniBridge.ji(tag.equals(HandlerHolder.requestedUrl) ? 1 : 0, 1907972363, 878039538, 1968092553) != 0
                            && JniBridge.ji(HandlerHolder.pendingUrlFlag ? 1 : 0, 1479810650, 1196512953, 801600915) != 0) {
                        matched = 1;
                    }
                }
                if (JniBridge.ji(matched, -222703291, -1818978553, 1368357682) != 0) {
                    fragment.loadCounts();
                }
            }
        }
    }

    private static void applyTab(HomeFeedFragment fragment, String tag) {
        if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, 78228429, -786127907, -449890976) != 0) {
            fragment.applyTabKey(tag);
            fragment.resolveTabKey();
        }
    }
}
