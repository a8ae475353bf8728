/*
 * Adapts a DownloadItem4 task to the DownloadItem interface, mostly by reading and writing the
 * task's fields directly. getName, getFilePath and setFilePath first run a native check and return
 * null, or do nothing, on any non-zero result. getFilePath resolves a path in order. It tries the
 * task's own path, then this object's cached filePath, then a fixed file under a directory built
 * from the storage root, the task's folder and its type. A found file's path is cached on both
 * objects, and otherwise a fixed decoded string is returned.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;

public final class DownloadTaskInfo implements DownloadItem {
    public final DownloadItem4 task;
    /**
     * Local path cache, filled by setFilePath and by the file lookup in getFilePath, and consulted
     * only after the task's own path.
     */
    public String filePath;

    public DownloadTaskInfo(DownloadItem4 task) {
        this.task = task;
    }

    @Override
    public final String getName() {
        int checkResult = JniBridge.x(1520239878);
        // Result 1, 2 and 3 each call their own handler and any other non-zero value calls
        // onOtherResult, with null returned in every such case.
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        GuardCallbacks.onOtherResult();
                        return null;
                    }
                    GuardActions.onResultThree();
                    return null;
                }
                GuardCallbacks.onResultTwo();
                return null;
            }
            GuardActions.onResultOne();
            return null;
        }
        return task.name;
    }

    @Override
    public final String getTitle() {
        // The title maps to the task's folder, not its name.
        return task.folder;
    }

    @Override
    public final String getUrl() {
        return task.url;
    }

    @Override
    public final String getFilePath() {
        int checkResult = JniBridge.x(-547870500);
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        GuardCallbacks.onOtherResult();
                        return null;
                    }
                    GuardActions.onResultThree();
                    return null;
                }
                GuardCallbacks.onResultTwo();
                return null;
            }
            GuardActions.onResultOne();
            return null;
        }
        DownloadItem4 task = this.task;
        // The task's own non-empty path takes priority, so a value set on the task elsewhere
        // overrides this object's cache.
        if (JniBridge.jo(task, -699899918, 457861654, -39843692) != null
                && JniBridge.jo(task.filePath, 1173701948, 622535902, 1347181714) != null
                && JniBridge.ji(task.filePath.isEmpty() ? 1 : 0, -665439167, 1615129878, -2001673177) == 0) {
            return task.filePath;
        }
        if (JniBridge.jo(filePath, -1528750483, -1184491340, 757414825) != null
                && JniBridge.ji(filePath.isEmpty() ? 1 : 0, -220387362, -32553422, 1013996700) == 0) {
            return filePath;
        }
        // Lookup errors are logged and fall through to the final return instead of propagating.
        try {
            String rootPath = ResourceUtils.getStoragePath();
            if (JniBridge.jo(task, 293090645, 821069419, 288001614) != null
                    && JniBridge.jo(task.url, 996181302, -912712087, -1034181073) != null) {
                String dir = Logger2.buildPath(rootPath, task.folder, task.getType());
                File file = new File(dir, StringEncrypt.r(new int[]{
                        27628, 53941, 6459, 20163, 36765, 57130, 8526, 26892, 41971
                }, 27031059));
                // A match needs the file to exist and its length to exceed a constant threshold.
                // On success the absolute path is stored here and on the task, so later calls
                // return at the first check.
                if (JniBridge.ji(file.exists() ? 1 : 0, -2133284609, 1297051676, -46799469) != 0
                        && file.length() > ConstEncrypt.b(-396835497490465679L, -6823492189697179391L)) {
                    String path = file.getAbsolutePath();
                    filePath = path;
                    task.filePath = path;
                    return path;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{
                    27607, 53900, 6507, 20124, 36818, 23731, 29429, 3323, 60721, 18766, 23916, 5958, 40983, 48233, 28256
            }, 27031059, e);
        }
        // Reached when no file matched or an exception was logged.
        return StringEncrypt.r(new int[0], 27031059);
    }

    @Override
    public final int getState() {
        return task.status;
    }

    @Override
    public final void setState(int state) {
        task.status = state;
    }

    @Override
    public final long getCreateTime() {
        return task.createdTime;
    }

    @Override
    public final long getTotalSize() {
        return task.getTotalSize();
    }

    @Override
    public final int getProgress() {
        return task.progress;
    }

    @Override
    public final void setProgress(int progress) {
        task.progress = progress;
    }

    @Override
    public final String getCover() {
        // The cover maps to the task's sourceId field.
        return task.sourceId;
    }

    @Override
    public final boolean isSegmented() {
        // A direct-file task is never segmented, whatever its state.
        return false;
    }

    @Override
    public final void setFilePath(String filePath) {
        int checkResult = JniBridge.x1(48795988);
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        GuardCallbacks.onOtherResult();
                        return;
                    }
                    GuardActions.onResultThree();
                    return;
                }
                GuardCallbacks.onResultTwo();
                return;
            }
            GuardActions.onResultOne();
            return;
        }
        // The path is kept locally even when the task-side store is skipped, so getFilePath can
        // still return it from its second check.
        this.filePath = filePath;
        DownloadItem4 task = this.task;
        if (JniBridge.jo(task, -1125267516, 1281605767, -1070843341) != null) {
            task.filePath = filePath;
        }
    }
}
