/*
 * Drives frame-by-frame loading of an animated image through Glide. Each loadNext call advances
 * the FrameDecoder and requests that frame as a Bitmap into a new Target2, stamped with the uptime
 * at which it should be shown. When a target's resource is ready it posts itself to the
 * main-thread handler for that time. ResultHandler sends message 1 to onLoadComplete, which makes
 * the frame current, notifies callbacks and starts the next load. Message 2 clears a finished
 * target through pool. The flags isStarted, isLoading and isReady, with pendingTarget, decide
 * whether a finished frame is shown, parked or discarded.
 */
package android;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

class ImageLoadRequest {
   public ImageRequestBuilder engine;
   public int height;
   public Target2 currentTarget;
   public Target2 loadTarget;
   public int width;
   /**
    * The bitmap pool taken from Glide. The initial frame's bitmap is passed to its release method
    * once a decoded frame replaces it.
    */
   public final BitmapCache cache;
   public final Handler handler;
   public ImageTransformation2 key;
   public boolean isLoading;
   public Target2 pendingTarget;
   public boolean isReady;
   public boolean isStarted;
   /**
    * Objects notified each time a new frame becomes current. They are cast to Callback on use, so
    * every entry must implement it.
    */
   public final ArrayList targets;
   public int byteCount;
   public Bitmap resource;
   public final FrameDecoder request;
   public final ImageTarget pool;

   public ImageLoadRequest(Glide glide, FrameDecoder decoder, int width, int height, Bitmap firstFrame) {
      BitmapCache bitmapCache = glide.du;
      ContextWrapper context = glide.ir;
      ImageTarget manager = Glide.with(context.getBaseContext());
      ImageRequestBuilder builder = Glide.with(context.getBaseContext()).newRequest()
            .apply(((LoadOptions)((LoadOptions)((LoadOptions)new LoadOptions().cacheMode(DefaultTransition.DEFAULT)).applyDefaults()).setSkipCache(true)).size(width, height));
      this.targets = new ArrayList<>();
      this.pool = manager;
      Handler mainHandler = new Handler(Looper.getMainLooper(), new ResultHandler());
      this.cache = bitmapCache;
      this.handler = mainHandler;
      this.engine = builder;
      this.request = decoder;
      // The first frame becomes the current resource with no transformation. This also records its
      // byte count and dimensions.
      this.setResource(TransformDefaults.NONE, firstFrame);
   }

   public static class Target2 extends FrameTargetBase<Bitmap> {
      public Bitmap resource;
      public final Handler handler;
      public final int sizeId;
      public final long time;

      public Target2(int sizeId, long time, Handler handler) {
         this.handler = handler;
         this.sizeId = sizeId;
         this.time = time;
      }

      @Override
      public final void onLoadCleared(Drawable placeholder) {
         this.resource = null;
      }

      @Override
      public final void onResourceReady(Object value, Matcher2 transition) {
         // The frame is not delivered at once. Message 1 is queued for this.time, an uptimeMillis
         // value, so onLoadComplete runs at the frame's scheduled display moment.
         this.resource = (Bitmap)value;
         Handler handler = this.handler;
         handler.sendMessageAtTime(handler.obtainMessage(1, this), this.time);
      }
   }

   public class ResultHandler implements Handler.Callback {
      @Override
      public final boolean handleMessage(Message message) {
         int what = message.what;
         ImageLoadRequest owner = ImageLoadRequest.this;
         if (what == 1) {
            owner.onLoadComplete((Target2)message.obj);
            return true;
         }

         if (what == 2) {
            Target2 target = (Target2)message.obj;
            // Message 2 clears a target that is no longer displayed. Any other what value falls
            // through and returns false, leaving the message unhandled.
            owner.pool.clear(target);
         }

         return false;
      }
   }

   public interface Callback {
      void onTargetReady();
   }

   public interface Listener {
   }

   public final void onLoadComplete(Target2 target) {
      // isLoading is cleared first so that the loadNext call at the end can issue the next
      // request.
      this.isLoading = false;
      boolean ready = this.isReady;
      Handler mainHandler = this.handler;
      // Once isReady is set, finished frames are only cleared and loadNext is never called again
      // from here, so loading stops.
      if (ready) {
         mainHandler.obtainMessage(2, target).sendToTarget();
         return;
      }

      // Before start, the finished frame is parked in pendingTarget, replacing any earlier parked
      // one. loadNext delivers it once started.
      if (!this.isStarted) {
         this.pendingTarget = target;
         return;
      }

      // A target whose load was cleared carries a null resource. It is skipped, but the next load
      // still starts.
      if (target.resource != null) {
         // Only the bitmap given to setResource is held in this.resource. It is released to the
         // cache when the first decoded frame arrives, and afterwards this step finds null.
         Bitmap previous = this.resource;
         if (previous != null) {
            this.cache.release(previous);
            this.resource = null;
         }

         Target2 previousTarget = this.currentTarget;
         this.currentTarget = target;
         ArrayList targets = this.targets;
         // Callbacks are notified from the end of the list backwards, so one that removes itself
         // during the call does not shift those still waiting.
         for (int i = targets.size() - 1; i >= 0; i--) {
            ((Callback)targets.get(i)).onTargetReady();
         }

         if (previousTarget != null) {
            // The old frame is cleared only after every callback has switched to the new one.
            mainHandler.obtainMessage(2, previousTarget).sendToTarget();
         }
      }

      this.loadNext();
   }

   public final void setResource(ImageTransformation2 transformation, Bitmap bitmap) {
      Checks.notNull(transformation, "Argument must not be null");
      this.key = transformation;
      Checks.notNull(bitmap, "Argument must not be null");
      this.resource = bitmap;
      // The transformation is stored in the builder, so every later frame request carries it.
      this.engine = this.engine.apply(new LoadOptions().transform(transformation, true));
      this.byteCount = ObjectsUtil.sizeOf(bitmap);
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
   }

   public final void loadNext() {
      // Work happens only when started and with no request in flight, so at most one frame load is
      // outstanding at any time.
      if (this.isStarted && !this.isLoading) {
         Target2 pending = this.pendingTarget;
         if (pending != null) {
            this.pendingTarget = null;
            // A parked frame is delivered instead of loading a new one. onLoadComplete then calls
            // back into loadNext to continue.
            this.onLoadComplete(pending);
            return;
         }

         this.isLoading = true;
         FrameDecoder decoder = this.request;
         FrameHeader header = decoder.header;
         int frameCount = header.frameCount;
         int index;
         int delay;
         // The delay belongs to the frame the decoder is on before advancing. For example, index 2
         // with a 100 ms delay targets now plus 100 ms. With no frames or a negative index the
         // delay is 0. An index at or past frameCount yields -1, one millisecond in the past.
         if (frameCount > 0 && (index = decoder.frameIndex) >= 0) {
            delay = index >= 0 && index < frameCount ? ((FrameInfo)header.frames.get(index)).delay : -1;
         } else {
            delay = 0;
         }

         long targetTime = SystemClock.uptimeMillis() + delay;
         decoder.advance();
         Handler mainHandler = this.handler;
         int frameIndex = decoder.frameIndex;
         // The target records the decoder's index after advance as its sizeId.
         this.loadTarget = new Target2(frameIndex, targetTime, mainHandler);
         ImageRequestBuilder builder = this.engine;
         // a random key keeps each frame request distinct
         RandomKey signature = new RandomKey(Math.random());
         ImageRequestBuilder next = builder.apply((LoadOptions)new LoadOptions().withKey(signature)).load(decoder);
         next.into(this.loadTarget, next);
      }
   }
}
