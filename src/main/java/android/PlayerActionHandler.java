package android;

/**
 * The player's handler of the overlay's two action buttons (ControlsClickListener actions 2 and
 * the default one). PlayerActivity.actionHandler holds it; while it is null those clicks are
 * ignored.
 */
public interface PlayerActionHandler {
    void onPrimaryAction();

    void onSecondaryAction();
}
