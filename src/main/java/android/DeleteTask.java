/*
 * Removes records or hides views according to action, using a list of items whose element type
 * depends on that action. Action 0 deletes every history record found for each video's trimmed
 * name. Action 1 makes each view invisible. Any other action deletes every collection record found
 * for each entry's trimmed title. Action 0 first needs a zero status from JniBridge.x; a nonzero
 * status goes to a failure handler and nothing is deleted.
 */
package android;

import android.view.View;

import com.video.activity.Activity_Historys;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.db.VideoCollectionDB;
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteTask implements Runnable {
    public final int action;
    /**
     * Elements must be VideoListResponse2.VideoItem for action 0, View for action 1 and
     * CollectionResponse.CollectionEntry otherwise. Any other type throws ClassCastException
     * during the cast.
     */
    public final ArrayList items;

    public DeleteTask(int action, ArrayList items) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final void run() {
        int action = this.action;
        final ArrayList it = this.items;
        switch (action) {
            case 0: {
                int historyIndex = Activity_Historys.FLAGS;
                int status = JniBridge.x(-19754843);
                // Status 1, 2 and 3 each go to their own handler, other nonzero values go to
                // reportUnexpected, and the list is left untouched.
                if (status != 0) {
                    if (1 == status) {
                        FallbackHandler.onCheckFailed();
                    } else if (2 == status) {
                        ErrorReporter.reportCheckError();
                    } else if (3 == status) {
                        FallbackHandler.onCheckBlocked();
                    } else {
                        ErrorReporter.reportUnexpected();
                    }
                } else {
                    VideoHistoryDao videoHistoryDao = YcApp.sharedInstance().getSettingsDao();
                    // When the jo check returns null for the DAO, no item is processed.
                    if (JniBridge.jo(videoHistoryDao, 1672597695, 1369489155, 45306572) != null) {
                        Iterator ite = it.iterator();
                        // Each hasNext result is passed through JniBridge.ji as 1 or 0, and the
                        // loop goes on while ji returns nonzero.
                        while (JniBridge.ji(ite.hasNext() ? 1 : 0, 154705366, -724651674, -313257536) != 0) {
                            VideoListResponse2.VideoItem videoItem = (VideoListResponse2.VideoItem) ite.next();
                            // The name is trimmed before the search, so " Foo " is looked up as
                            // "Foo". A null name throws NullPointerException on trim.
                            Iterator<VideoHistoryDB> it2 = videoHistoryDao.searchDefault(videoItem.getVideoName().trim())
                                    .iterator();
                            while (JniBridge.ji(it2.hasNext() ? 1 : 0, -1418006252, -996003333, 1601895839) != 0) {
                                // Every record that the search returns for this name is deleted,
                                // one call per record.
                                videoHistoryDao.delete(it2.next());
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                // 4 is View.INVISIBLE, so in this action items must hold views.
                // (androidx FragmentTransition.setViewVisibility is internal to the library; the same
                // loop is written here.)
                for (Object view : it) {
                    ((View) view).setVisibility(View.INVISIBLE);
                }
                return;
            default: {
                // The collection branch uses the DAO from openDao and has no status check in front
                // of it.
                VideoCollectionDao collectionDao = YcApp.sharedInstance().openDao();
                if (JniBridge.jo(collectionDao, -160344323, -1901704242, 1215635523) != null) {
                    Iterator it3 = it.iterator();
                    while (JniBridge.ji(it3.hasNext() ? 1 : 0, 1348890373, -774318847, -1323530380) != 0) {
                        CollectionResponse.CollectionEntry entry = (CollectionResponse.CollectionEntry) it3.next();
                        // The title is trimmed just as the history name is, and every match for it
                        // is deleted.
                        Iterator<VideoCollectionDB> it4 = collectionDao.findByTitle(entry.getTitle().trim()).iterator();
                        while (JniBridge.ji(it4.hasNext() ? 1 : 0, -523043944, -1616592112, 1339295224) != 0) {
                            collectionDao.delete(it4.next());
                        }
                    }
                }
                return;
            }
        }
    }
}
