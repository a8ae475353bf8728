package android;

import android.view.View;

/**
 * Clicks in the watch-together room dialog (WatchTogetherClickListener builds it): 0, its close
 * button, closes it; 2 leaves the room (WatchTogetherManager.endSession, which nothing else calls).
 * No code names an action for the other kinds; they are read off the views they sit on:
 * 1 copies the room code as the player's room button does, 3 (the member's text) and 4 (the host's
 * text) sync playback with the room (WatchTogetherClickListener 3).
 */
public final class InviteDialogClickListener implements View.OnClickListener {
    public final WatchTogetherPresenter presenter;
    public final int kind;

    public InviteDialogClickListener(WatchTogetherPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WatchTogetherPlayerHolder room = new WatchTogetherPlayerHolder(presenter.manager, presenter.state);
        switch (kind) {
            case 0:
                presenter.dismissDialog();
                return;
            case 1:
                new WatchTogetherClickListener(room, 2).onClick(view);
                return;
            case 2:
                presenter.dismissDialog();
                presenter.manager.endSession();
                return;
            default:
                new WatchTogetherClickListener(room, 3).onClick(view);
                return;
        }
    }
}
