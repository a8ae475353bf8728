package android;

/** Disposable tương đương với Runnable để xóa post khỏi Handler */
public final class RunnableDisposable implements Disposable {

    public final HandlerHolder handler;
    public final Action2 runnable;

    public RunnableDisposable(HandlerHolder handler, Action2 runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }


    /**
     * This removes pending posts of this runnable from handler.handler; a run already in progress
     * is not stopped.
     */
    @Override public void dispose() {
        handler.handler.removeCallbacks(runnable);
    }

}
