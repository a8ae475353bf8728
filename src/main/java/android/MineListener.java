package android;

/**
 * Hears the Mine page's account client (MineFragment.loadingDialog): a successful answer's four
 * values go to the UI thread as MultiActionRunnable kind 1, which saves the session and refreshes
 * the header; a failure text is shown as a toast.
 */
public final class MineListener implements LoginListener {
    public final MineFragment fragment;

    public MineListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String nickname, String avatar, String userId, String points) {
        // Kind 1 shows value as the nickname and token as the avatar, saves callback with the
        // session and reads payload as the coin count.
        fragment.mainHandler.post(new MultiActionRunnable(this, nickname, avatar, userId, (Object) points, 1));
    }

    @Override
    public void onError(int value, int code, String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        if (fragment.getContext() != null && message != null && !message.isEmpty()) {
            ToastUtil.show(fragment.getContext(), message, 0);
        }
    }
}
