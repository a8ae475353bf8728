/*
 * Wraps a Callable in a CallableFuture runner that run executes and then clears. done interrupts
 * the runner if the stored value is a CancelledState with interrupted set, and also clears it.
 * describe reports the runner while one is held, and otherwise defers to BaseFuture.
 */
package android;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends BaseFuture implements RunnableFuture, ListenableTask {
   /**
    * Volatile so that clearing it on one thread, in done or run, is seen by run, done and describe
    * on another.
    */
   public volatile CallableFuture runner;

   public CallableFutureTask(Callable callable) {
      this.runner = new CallableFuture(this, callable);
   }

   @Override
   public final void done() {
      Object state = this.value;
      // 被取消且要求中断时，中断正在执行的任务
      if (state instanceof CancelledState && ((CancelledState)state).interrupted) {
         InterruptibleRunner current = this.runner;
         if (current != null) {
            current.interruptRun();
         }
      }

      // Clearing the reference makes a later run do nothing and makes describe fall back to the
      // superclass text.
      this.runner = null;
   }

   @Override
   public final boolean isCancelled() {
      return this.value instanceof CancelledState;
   }

   @Override
   public final void run() {
      InterruptibleRunner current = this.runner;
      if (current != null) {
         current.run();
      }

      this.runner = null;
   }

   @Override
   public final String describe() {
      CallableFuture current = this.runner;
      return current != null ? "task=[" + current + "]" : super.describe();
   }
}
