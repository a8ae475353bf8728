package android;

/**
 * Loading a page failed; the footer offers a retry.
 */
public final class ErrorState extends ItemState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super(false);
        this.error = error;
    }
}
