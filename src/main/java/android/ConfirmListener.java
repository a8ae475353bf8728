package android;

/**
 * Answer of a {@link ConfirmDialog}: onConfirm for the confirm button, onCancel for the cancel
 * button or a dismissal by back/outside touch. Both do nothing unless overridden.
 */
public interface ConfirmListener {
    default void onConfirm() {
    }

    default void onCancel() {
    }

    /** Text confirmed in an {@link InputDialogFragment}, trimmed and never empty. */
    default void onTextSubmitted(String text) {
    }
}
