/*
 * Performs one download operation for a single item, chosen by taskType. Type 0 calls resumeTask,
 * 1 runs the owner's runDownload, 2 calls queueTask, 3 calls cancelTask and any other value calls
 * finishTask. The DownloadManager static calls all take the owner's listener presenter and the
 * item url, and each logs its exception through ErrorLogger. Types 0 and default run a status gate
 * before their try, types 2 and 3 run one inside it, and type 2 also runs one before it; a
 * non-zero code ends the case.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DownloadTaskRunnable implements Runnable {
    public final int taskType;
    public final DownloadManager2 owner;
    public final DownloadItem4 item;

    public DownloadTaskRunnable(final DownloadManager2 owner, DownloadItem4 item, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                int errCode8 = JniBridge.x2(-23515594);
                // A non-zero code skips the resume. Codes 1 and 3 go to FallbackHandler, 2 and any
                // other value go to ErrorHandler, then break leaves the switch.
                if (errCode8 != 0){
                    if (errCode8 != 1){
                        if (errCode8 != 2){
                            if (errCode8 != 3){
                                ErrorHandler.onUnknownCode();
                            }else {
                                FallbackHandler.onCodeThree();
                            }
                        }else {
                            ErrorHandler.onCodeTwo();
                        }
                    }else {
                        FallbackHandler.onCodeOne();
                    }
                    break;
                }
                try {
                    DownloadManager.resumeTask(this.owner.listener.presenter, this.item.url);
                } catch (Exception e) {
                    // The exception is passed to the logger, so a failed resume is recorded
                    // instead of being thrown to the thread that runs this.
                    ErrorLogger.log(new int[]{10846, 47060, 29964, 63528, 60029, 48049, 7060, 21457}, 1468264503, e);
                }
                break;
            case 1:
                try {
                    this.owner.runDownload(this.item);
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{7964, 26412, 31952, 10771, 46405, 58793}, 1468264503);
                    e.getMessage();
                    Logger2.trace();
                    // Status 4 is set before saveItem, so the persisted record carries it.
                    // postError then reports the item with a fixed reason.
                    this.item.status = 4;
                    this.owner.store.saveItem(this.item);
                    String reason = StringEncrypt.r(new int[]{7964, 26412, 31952, 10771}, 1468264503);
                    this.owner.postError(this.item, reason);
                } finally {
                    // The task is removed whether runDownload returned or threw, so the owner does
                    // not keep an entry for an item that is no longer running.
                    this.owner.removeTask(this.item);
                }
                break;
            case 2:
                int errCode17 = JniBridge.x1(456363230);
                if (errCode17 != 0){
                    if (errCode17 != 1){
                        if (errCode17 != 2){
                            if (errCode17 != 3){
                                ErrorHandler.onUnknownCode();
                            }else {
                                FallbackHandler.onCodeThree();
                            }
                        }else {
                            ErrorHandler.onCodeTwo();
                        }
                    }else {
                        FallbackHandler.onCodeOne();
                    }
                    break;
                }
                try {
                    ResultDispatcher2 listener = this.owner.listener;
                    // getClass on a null listener throws NullPointerException, which the catch
                    // below logs, so a missing listener never reaches queueTask.
                    listener.getClass();

                    int errCode20 = JniBridge.x1(-2077950481);
                    // This second gate sits inside the try. Its break exits the whole switch,
                    // skipping queueTask.
                    if (errCode20 != 0){
                        if (errCode20 != 1){
                           if (errCode20 != 2){
                               if (errCode20 != 3){
                                   ErrorHandler.onUnknownCode();
                               }else {
                                   FallbackHandler.onCodeThree();
                               }
                           }else {
                               ErrorHandler.onCodeTwo();
                           }
                        }else {
                            FallbackHandler.onCodeOne();
                        }
                        break;
                    }

                    DownloadManager.queueTask(listener.presenter, this.item.url);
                } catch (Exception e) {
                    ErrorLogger.log(new int[]{209, 45398, 29964, 63528, 60029, 48049, 7060, 21457}, 1468264503, e);
                }
                break;
            case 3:
                try {
                    ResultDispatcher2 listener = this.owner.listener;
                    // As in type 2, a null listener surfaces here as a logged exception, and a
                    // non-zero code below skips cancelTask.
                    listener.getClass();

                    int errCode20 = JniBridge.x1(2077069843);
                    if (errCode20 != 0){
                        if (errCode20 != 1){
                            if (errCode20 != 2){
                                if (errCode20 != 3){
                                    ErrorHandler.onUnknownCode();
                                }else {
                                    FallbackHandler.onCodeThree();
                                }
                            }else {
                                ErrorHandler.onCodeTwo();
                            }
                        }else {
                            FallbackHandler.onCodeOne();
                        }
                        break;
                    }
                    DownloadManager.cancelTask(listener.presenter, this.item.url);
                } catch (Exception e) {
                    ErrorLogger.log(new int[]{14229, 47117, 29964, 63528, 60029, 48049, 7060, 21457}, 1468264503, e);
                }
                break;
            // Every taskType outside 0 to 3 lands here and finishes the task for the item's url.
            default:
                int errCode5 = JniBridge.x2(544422259);
                if (errCode5 != 0){
                    if (errCode5 != 1){
                        if (errCode5 != 2){
                            if (errCode5 != 3){
                                ErrorHandler.onUnknownCode();
                            }else {
                                FallbackHandler.onCodeThree();
                            }
                        }else {
                            ErrorHandler.onCodeTwo();
                        }
                    }else {
                        FallbackHandler.onCodeOne();
                    }
                    break;
                }
                try {
                    // Default is the last label, so no break is needed after its catch.
                    DownloadManager.finishTask(this.owner.listener.presenter, this.item.url);
                } catch (Exception e) {
                    ErrorLogger.log(new int[]{13063, 47822, 29964, 63528, 60029, 48049, 7060, 21457}, 1468264503, e);
                }
        }
    }
}
