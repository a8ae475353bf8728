package android;

/**
 * The player screen's host callbacks that PlayerViewController routes to its PlayerActivity: a
 * reset, a generic action, a confirmed or cancelled dialog, and the controls being shown, hidden or reset.
 */
public interface VisibilityListener {
    void onReset();

    void onAction();

    void onConfirm();

    void onCancel();

    void setControlsVisible(boolean visible);

    void resetControls();
}
