/*
 * Passes a request record's URL to DownloadManager.resumeTask for the held manager when the
 * JniBridge selector is 0. Selectors 1 and 3 go to FallbackHandler, while 2 and any other value go
 * to ErrorReporter, without resuming.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ResultDispatcher2 {

    public final DownloadManager presenter;

    public ResultDispatcher2(DownloadManager downloadManager) {
        this.presenter = downloadManager;
    }

    public void handleResult(RequestRecord requestRecord) {
        int x = JniBridge.x(-1531568139);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.handleFirst();
            } else if (x == 2) {
                ErrorReporter.reportSecond();
            } else if (x != 3) {
                ErrorReporter.reportDefault();
            } else {
                FallbackHandler.handleThird();
            }
        } else {
            DownloadManager.resumeTask(this.presenter, requestRecord.getUrl());
        }
    }
}
