/*
 * Adapts an ErrorConsumer bound as the receiver into a Kotlin Function1 that passes each Throwable
 * to handleError and returns Unit.
 */
package android;

public final class ErrorHandlerFunction extends BoundFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        ((ErrorConsumer) this.receiver).handleError(throwable);
        return Unit.INSTANCE;
    }

    public ErrorHandlerFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
