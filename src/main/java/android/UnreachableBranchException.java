package android;

/**
 * Thrown by a switch over an enum's ordinal when the ordinal matches no case, which only a
 * changed enum can cause.
 */
public final class UnreachableBranchException extends RuntimeException {

    public UnreachableBranchException() {
        super("unreachable branch");
    }
}
