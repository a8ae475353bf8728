package android;

import com.video.activity.Activity_CategoryMore;

/**
 * Receives the category-more page response of Activity_CategoryMore and hands it to the main
 * thread: ActionTask kind 1 parses and shows it, DispatchRunnable3 kind 4 ends the loading and
 * refresh states after a failure.
 */
public final class CategoryHolder implements ResultCallback2 {
    public final Activity_CategoryMore activity;

    public CategoryHolder(Activity_CategoryMore activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, String extra) {
        RemoteDataLoader.handler.post(new ActionTask(1, this, body));
    }

    @Override
    public void fail(int code, String message) {
        RemoteDataLoader.handler.post(new DispatchRunnable3(4, this));
    }
}
