package android;

// Callback for a confirm/cancel choice; cancelling does nothing by default. It is the
// ConfirmListener that ConfirmDialog and InputDialogFragment take, with onConfirm required.
public interface ConfirmCallback extends ConfirmListener {
    /**
     * This is the only abstract method, so a lambda can implement the interface.
     */
    @Override
    void onConfirm();

    @Override
    default void onCancel() {}
}
