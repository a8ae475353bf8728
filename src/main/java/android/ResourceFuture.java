/*
 * Target and listener for a resource load whose Future methods never yield a value. waitFor always
 * throws CancellationException, so get() and get(timeout) end in that exception, and isCancelled
 * and isDone always report true. Only the request field is stored and returned under the object's
 * lock. onResultReady records the resource and then throws, and getSize reports 0 by 0 at once.
 */
package android;

import android.graphics.drawable.Drawable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 资源加载的 Future 目标。
 */
public class ResourceFuture<R> implements FutureResourceTarget<R>, PosterListener<R> {
   public Object resource;
   public LoadRequest request;

   public final synchronized Object waitFor(Long timeoutMillis) {
      throw new CancellationException();
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      synchronized (this) {
         synchronized (this) {}
      }
      return false;
   }

   @Override
   public final synchronized boolean onResultReady(Object resource) {
      this.resource = resource;
      throw null;
   }

   @Override
   public final void removeCallback(SizeCallback callback) {}

   @Override
   public final Object get(long timeout, TimeUnit unit) {
      // The timeout is converted to milliseconds for waitFor, which throws before any wait.
      waitFor(unit.toMillis(timeout));
      throw null;
   }

   @Override
   public final synchronized void onResourceReady(Object resource, ResourceTransition transition) {}

   @Override
   public final synchronized LoadRequest getRequest() {
      return request;
   }

   @Override
   public final boolean isCancelled() {
      synchronized (this) {}
      return true;
   }

   @Override
   public final boolean isDone() {
      synchronized (this) {}
      return true;
   }

   @Override
   public final void onLoadStarted(Drawable drawable) {}

   @Override
   public final void onBind(Drawable drawable) {}

   @Override
   public final void onDestroy() {}

   @Override
   public final void onStart() {}

   @Override
   public final void onStop() {}

   @Override
   public final synchronized void onLoadCleared(Drawable drawable) {}

   @Override
   public final synchronized void setRequest(LoadRequest request) {
      this.request = request;
   }

   @Override
   public final synchronized boolean handleResult(LoadError error, LoadSource source) {
      throw null;
   }

   @Override
   public final void getSize(SizeCallback callback) {
      // The callback is invoked synchronously with zero width and height.
      callback.onSizeReady(0, 0);
   }

   @Override
   public final String toString() {
      String prefix = StringHelper.appendPair(new StringBuilder(), super.toString(), "[status=");
      synchronized (this) {}
      // The status text is always CANCELLED, in line with isCancelled.
      return StringHelper.concat(prefix, "CANCELLED", "]");
   }

   @Override
   public final Object get() {
      try {
         if (false) {
            throw (TimeoutException) null;
         }
         // null means no timeout; waitFor's CancellationException propagates, since only
         // TimeoutException is caught.
         waitFor(null);
         throw null;
      } catch (TimeoutException e) {
         throw new AssertionError(e);
      }
   }

   public static class Signal {}
}
