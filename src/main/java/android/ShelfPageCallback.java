package android;

/**
 * The answer of one page of a ShelfPageFragment's slice list (LoginRunnable kind 0, NetworkListener
 * kind 12): it goes to the main thread as LoadDataTask, mode 0 with the error message, mode 1 with
 * the JSON.
 */
public final class ShelfPageCallback implements ResultCallback2 {
    public final ShelfPageFragment fragment;

    public ShelfPageCallback(ShelfPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void fail(int code, String message) {
        post(new LoadDataTask(this, message, 0));
    }

    @Override
    public void onSuccess(String body, String extra) {
        post(new LoadDataTask(this, body, 1));
    }

    private void post(Runnable task) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }
}
