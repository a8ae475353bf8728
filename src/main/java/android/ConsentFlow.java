package android;

/**
 * A consent prompt answered through ActionListenerTwo kind 16 (a ConfirmListener): confirm
 * completes it accepted, cancel declined. The answer goes to onResult, once.
 */
public class ConsentFlow {
    public boolean completed;
    public boolean accepted;
    /** Told the answer; may be null. */
    public java.util.function.Consumer<Boolean> onResult;

    public static void complete(ConsentFlow flow, boolean accepted) {
        if (flow == null || flow.completed) {
            return;
        }
        flow.completed = true;
        flow.accepted = accepted;
        if (flow.onResult != null) {
            flow.onResult.accept(accepted);
        }
    }
}
