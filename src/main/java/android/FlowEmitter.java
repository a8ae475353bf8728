/*
 * Forwards each emitted value with its continuation to the delegate's receive call, returning the
 * COROUTINE_SUSPENDED marker as is and sf2.qx for any other result.
 */
package android;

public final class FlowEmitter implements oc0 {
   public final ValueReceiver delegate;

   public FlowEmitter(CollectingReceiver delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Object emit(Object value, la continuation) {
      Object result = this.delegate.receive(continuation, value);
      return result == ff.COROUTINE_SUSPENDED ? result : sf2.qx;
   }
}
