package android;

/**
 * Hands the player's dialogs (PlayerDialogs: its activity and PlayerController) to the settings
 * panel's brightness and volume bars; PlayerSeekListener reads them through this holder.
 */
public final class DialogHolder implements LightSeekListener, VoiceSeekListener {
    public final PlayerDialogs dialogs;

    public DialogHolder(PlayerDialogs dialogs) {
        this.dialogs = dialogs;
    }
}
