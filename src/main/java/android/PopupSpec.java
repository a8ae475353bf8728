package android;

/**
 * How a player dialog is shown. DEFAULT is a normal dialog over the player, which the player
 * dims for (PlayerActivity.onDialogShown); OVERLAY is shown over an open side panel or floating
 * window; SIDE is the landscape side sheet. PopupSpecFactory picks one from the player's state.
 */
public enum PopupSpec {
    DEFAULT,
    OVERLAY,
    SIDE
}
