package android;

import com.video.activity.Activity_Download;

/**
 * Confirming the download prompt that Activity_Download shows for a url/name/extension handed in
 * by its starter: the task is added off the main thread by TaskRunnable2 kind 0 under the name
 * plus extension, with the extra string as its cover.
 */
public final class DownloadTask implements ConfirmCallback {
    public final Activity_Download activity;
    public final String url;
    public final String fileName;
    public final String fileExtension;
    public final String extraData;

    public DownloadTask(Activity_Download activity, String url, String fileName, String fileExtension, String extraData) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
        this.extraData = extraData;
    }

    @Override
    public final void onConfirm() {
        TaskExecutor.execute(new TaskRunnable2(activity, fileName + fileExtension, url, extraData, 0));
    }
}
