/*
 * A Predicate over DownloadItem that is true when the item's URL is in the given list. Mode 0
 * tests membership directly. Any other mode first reads a JniBridge.x2 status: a nonzero status is
 * reported and returns false, whatever the list holds. For example, with urls ["a", "b"] and an
 * item whose URL is "b", both modes give true when the status is 0.
 */
package android;

import com.video.activity.Activity_Download;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class UrlFilterPredicate implements Predicate {
    /**
     * 0 gives the unchecked membership test; any other value adds the JniBridge.x2 check.
     */
    public final int mode;
    public final ArrayList urls;

    public UrlFilterPredicate(int mode, ArrayList arrayList) {
        this.mode = mode;
        this.urls = arrayList;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean contains;
        switch (mode) {
            case 0:
                ArrayList urls = this.urls;
                // A non-DownloadItem argument throws ClassCastException.
                DownloadItem it = (DownloadItem) obj;
                Activity_Download activity_Download = Activity_Download.instance;
                // ArrayList.contains compares with equals, so only an exact string match counts,
                // and a null URL matches only a null entry.
                contains = urls.contains(it.getUrl());
                break;
            default:
                ArrayList urls2 = this.urls;
                DownloadItem it2 = (DownloadItem) obj;
                Pattern pattern = DownloadGroupActivity.numberPattern;
                // 1 and 3 call the matching FallbackHandler method, 2 reports a warning and any
                // other nonzero value reports an error, and each of these returns false.
                int x22 = JniBridge.x2(-439848233);
                if (x22 == 0) {
                    contains = urls2.contains(it2.getUrl());
                } else if (x22 != 1) {
                    if (x22 != 2) {
                        if (x22 != 3) {
                            ErrorReporter.reportError();
                            return false;
                        }
                        FallbackHandler.fallbackTwo();
                        return false;
                    }
                    ErrorReporter.reportWarning();
                    return false;
                } else {
                    FallbackHandler.fallbackOne();
                    return false;
                }
                break;
        }
        return contains;
    }
}
