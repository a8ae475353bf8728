package android;

/**
 * The Mine page's session check (MineFragment.runWhenLoggedIn: RemoteDataLoader.fetchIfTokenMissing):
 * with a session the waiting action runs on the UI thread; without one the login hint is shown.
 */
public final class MineCallback implements ResultCallback2 {
    public final MineFragment fragment;
    public final Runnable action;

    public MineCallback(MineFragment fragment, Runnable action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void fail(int code, String message) {
        fragment.mainHandler.post(() -> {
            if (fragment.isAdded()) {
                fragment.updateLoginState();
            }
        });
    }

    @Override
    public void onSuccess(String body, String extra) {
        if (action != null) {
            fragment.mainHandler.post(action);
        }
    }
}
