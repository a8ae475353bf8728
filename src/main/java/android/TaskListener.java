/*
 * Receives the result of resolving a playable path for one DownloadItemEntry and passes it to a
 * DownloadSelectDialog held through a weak reference. Both callbacks proceed only when a gate on
 * the dialog reference, its released flag and isAdded passes. onResult stores the path and merged
 * header JSON on the entry and scans it. onFailed sets a status, posts the entry, counts it as
 * finished and schedules a refresh. equals, hashCode and toString are built from the two fields.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;

public final class TaskListener extends TextFormatter implements StringResultCallback {
    /**
     * A weak reference, so this listener does not keep the dialog reachable once nothing else
     * does.
     */
    public final WeakReference taskRef;
    public final DownloadItemEntry task;

    public TaskListener(WeakReference taskRef, DownloadItemEntry task) {
        this.taskRef = taskRef;
        this.task = task;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TaskListener) {
            TaskListener other = (TaskListener) o;
            // WeakReference does not override equals, so listeners match only when they share the
            // same reference object and the identical entry.
            return taskRef.equals(other.taskRef) && task == other.task;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * a + b; for example, hashes 2 and 5 give 67.
        return 31 * taskRef.hashCode() + task.hashCode();
    }

    @Override
    public final String toString() {
        Object[] values = new Object[2];
        int i = 0;
        values[0] = taskRef;
        values[1] = task;
        String[] names;
        if ("du;mp".length() == 0) {
            names = new String[0];
        } else {
            // Splitting on ';' yields two names, paired by index with the two values.
            names = "du;mp".split(";");
        }
        Class<TaskListener> type = TaskListener.class;
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendClassHeader(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // A comma separator follows every pair except the last, and the builder is closed with
            // ']'.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    @Override
    public final void onResult(String videoPath, String message) {
        DownloadSelectDialog dialog = (DownloadSelectDialog) this.taskRef.get();
        if (JniBridge.jo(dialog, 1915424785, 1620017180, 570862973) != null
                && JniBridge.ji(dialog.released ? 1 : 0, 1402560253, -2011440602, -350176853) == 0
                && JniBridge.ji(dialog.isAdded() ? 1 : 0, 1351245085, -1483349465, -943881654) != 0) {
            // The resolved path becomes the entry's play URL before the headers are merged and the
            // entry is scanned.
            this.task.playUrl = videoPath;
            String polish = null;
            if (JniBridge.jo(dialog.activity, -1509768304, -436202867, 1889594477) != null
                    && JniBridge.jo(dialog.activity.headerSource, 646121906, 1633882473, 2000823723) != null) {
                polish = dialog.activity.headerSource.getHeaders();
            }

            // Headers merge in two steps. The activity's headers, or null when the activity or its
            // header source is missing, are merged with the callback message. That result is then
            // merged with the entry's existing headers.
            polish = CommonUtils.mergeJsonStrings(polish, message);
            this.task.headers = CommonUtils.mergeJsonStrings(polish, this.task.headers);
            dialog.scanItem(this.task);
        }
    }

    @Override
    public final void onFailed(String error) {
        DownloadSelectDialog dialog = (DownloadSelectDialog) this.taskRef.get();
        if (JniBridge.jo(dialog, -1130038975, 1975211666, -105016669) != null
                && JniBridge.ji(dialog.released ? 1 : 0, -1563111137, -1095883698, 752404513) == 0
                && JniBridge.ji(dialog.isAdded() ? 1 : 0, -1962205204, 1003939235, -2139109569) != 0) {
            // The status is set before postItem, so the posted entry carries it.
            this.task.status = ConstEncrypt.a(912870947, 113996628);
            dialog.postItem(this.task);
            StringEncrypt.r(new int[]{8979, 23331, 38462, 12212, 53313, 21667, 10139, 28638}, 1710167919);
            StringEncrypt.r(new int[]{27960, 54387, 8189}, 1710167919);
            Logger2.logEvent();
            // The entry is counted as finished before scheduleRefresh runs.
            dialog.finishedCount.incrementAndGet();
            dialog.scheduleRefresh();
        }
    }

}
