package android;

// Callback for a confirm/cancel choice; cancelling does nothing by default.
public interface ConfirmCallback {
    /**
     * This is the only abstract method, so a lambda can implement the interface.
     */
    void onConfirm();

    default void onCancel() {}
}
