/*
 * Applies a chosen track from the owner's track list when clicked, then runs the completion
 * callback. After a 0 status from JniBridge.x2, it checks the owner, the availability flag and the
 * index bounds. It then selects the track, records its description as the preferred quality,
 * queues a SearchTask2 on AppDatabase.EXECUTOR and refreshes the quality label. A non-zero status
 * returns before the callback; a failed check skips the selection but still runs the callback.
 */
package android;

import android.text.TextUtils;
import android.view.View;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.util.ArrayList;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final PlayerController owner;
    public final boolean available;
    public final int index;
    public final TaskRunnable5 onCompleteCallback;

    public SearchHistoryClickListener(PlayerController playerController, boolean z, int i, TaskRunnable5 taskRunnable5) {
        this.owner = playerController;
        this.available = z;
        this.index = i;
        this.onCompleteCallback = taskRunnable5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int x = JniBridge.x2(-412027949);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.onDefaultCode();
                        return;
                    }
                    FallbackHandler.onCode3();
                    return;
                }
                ErrorReporter.onCode2();
                return;
            }
            FallbackHandler.onCode1();
            return;
        }
        PlayerController owner = this.owner;
        if (JniBridge.jo(owner, 84948059, -2123428635, -1260583474) != null) {
            boolean z = this.available;
            if (JniBridge.ji(z ? 1 : 0, 1500416939, -1043732439, -1476043022) != 0) {
                int i = this.index;
                // Negative indices are rejected. The upper bound is checked against the current
                // list size, so an index beyond a list that has since shrunk is skipped.
                if (i >= 0) {
                    ArrayList<TrackSelectionKey> groups = owner.trackList;
                    if (i >= 0 && !JniBridge.jge(i, groups.size(), -761913752, 16607957, -490124851) && JniBridge.jo(owner.trackSelector, 459452334, 821998297, 457056263) != null) {
                        owner.userOverride = true;
                        TrackSelectionKey trackSelectionKey = groups.get(i);
                        owner.selectTrack(trackSelectionKey);
                        owner.preferredQuality = PlayerController.describeTrack(trackSelectionKey);
                        String titleText = owner.getTitleText();
                        if (JniBridge.jo(titleText, 839447842, -875855260, -916370890) != null) {
                            String quality = owner.preferredQuality;
                            // The database task is queued only when the title is non-null and the
                            // quality is non-empty. A null or empty quality skips it.
                            if (JniBridge.ji(TextUtils.isEmpty(quality) ? 1 : 0, 1874960121, -1889381601, -805179242) == 0) {
                                // The title is trimmed and matches of a pattern built at run time
                                // are replaced before it is stored with the quality.
                                String cleanTitle = titleText.trim().replaceAll(StringEncrypt.r(new int[]{50028}, 1117832020), StringEncrypt.r(new int[0], 1117832020));
                                AppDatabase.EXECUTOR.execute(new SearchTask2(cleanTitle, quality, 1));
                            }
                        }
                        owner.refreshQualityLabel();
                    }
                }
            }
        }
        // Reached on every path that passed the status check, whether or not a track changed.
        this.onCompleteCallback.run();
    }
}
