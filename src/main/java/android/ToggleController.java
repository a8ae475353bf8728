package android;

/**
 * Something a click switches between two states (ClickRouter kind 22).
 */
public interface ToggleController {
    void toggle();
}
