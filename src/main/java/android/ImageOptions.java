/*
 * Wraps a base image-request options builder so that every fluent call returns the result cast to
 * ImageOptions, letting callers chain calls without casting. Most methods simply delegate to the
 * superclass. Several (dontTransform, setResourceClass, noCache, circleCrop, applyTransform,
 * apply, setSkipMemory, setPriority) first query JniBridge with a constant and continue only when
 * it answers 0. For any other answer they call an ErrorReporter or FallbackHandler routine and
 * return null without changing the options.
 */
package android;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.video.app.utils.JniBridge;

/**
 * Declared final, so each override's cast to ImageOptions holds only because the superclass
 * methods return the receiver or a copy of the same runtime class.
 */
public final class ImageOptions extends RequestOptions {

  @Override
  public final Builder setBackground(ColorDrawable paramColorDrawable) {
    return (ImageOptions) super.setBackground(paramColorDrawable);
  }

  @Override
  public final Object clone() {
    // Routes cloning through copy() rather than Object.clone, so the clone is made the same way as
    // in copy() below.
    return (ImageOptions) super.copy();
  }

  @Override
  public final Builder markLocked() {
    // Sets the inherited flag directly instead of going through super.lock(), so whatever extra
    // work the superclass lock does is skipped here.
    locked = true;
    return this;
  }

  @Override
  public final Builder lock() {
    return (ImageOptions) super.lock();
  }

  @Override
  public final Builder dontTransform() {
    // The native answer selects the path: 0 lets the call through, 1 retries through
    // FallbackHandler, 2 reports a failure, 3 falls back, and any other value is reported. Only
    // case 0 reaches the superclass call.
    int n = JniBridge.x(-1449729650);
    switch (n) {
      default: {
        ErrorReporter.report();
        // Every non-zero path returns null, so a chained call such as
        // options.dontTransform().fitCenter() would throw NullPointerException unless the caller
        // checks the result.
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      // An empty case 0 leaves the switch and falls through to the delegation below.
      case 0:
    }
    return (ImageOptions) super.dontTransform();
  }

  @Override
  public final Builder fitCenter()
  {
    return (ImageOptions) super.fitCenter();
  }

  @Override
  public final Builder centerCrop()
  {
    return (ImageOptions) super.centerCrop();
  }

  @Override
  public final Builder overrideSize(int paramInt)
  {
    return (ImageOptions) super.overrideSize(paramInt);
  }

  @Override
  public final Builder setResourceClass(Class paramClass)
  {
    // The same native gate as in dontTransform; only the constant and the JniBridge entry point
    // differ.
    int n = JniBridge.x2(-1223753398);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    return (ImageOptions) super.setResourceClass(paramClass);
  }

  @Override
  public final Builder noCache()
  {
    // This is gated like dontTransform, with a different constant and entry point; non-zero
    // answers leave caching settings untouched.
    int n = JniBridge.x1(1763441323);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    return (ImageOptions) super.noCache();
  }

  @Override
  public final Builder circleCrop()
  {
    // The same four-way gate applies. A null result means no circular crop was recorded.
    int n = JniBridge.x2(-1970290985);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    return (ImageOptions) super.circleCrop();
  }

  @Override
  public final Builder applyTransform(DefaultTransition paramDefaultTransition)
  {
    // The transition is applied only when the native check returns 0.
    int n = JniBridge.x2(254921310);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    return (ImageOptions) super.applyTransform(paramDefaultTransition);
  }

  public final ImageOptions applyFrom(RequestOptions paramRequestOptions) {
    // Not an override, so callers holding a RequestOptions reach super.apply directly with no
    // native check, unlike apply(Builder) below.
    return (ImageOptions) super.apply(paramRequestOptions);
  }

  @Override
  public final Builder copy() {
    return (ImageOptions) super.copy();
  }

  @Override
  public final Builder transformWith(ImageTransformation2 image)
  {
    // Calls the inherited transform with true as its second argument, bypassing any gate.
    return (ImageOptions) transform(image, true);
  }

  @Override
  public final Builder setOption(Option paramOption, Object paramObject)
  {
    return (ImageOptions) super.setOption(paramOption, paramObject);
  }

  @Override
  public final Builder applyTheme(Resources.Theme paramTheme) {
    return (ImageOptions) super.applyTheme(paramTheme);
  }

  @Override
  public final Builder placeholder(Placeholder paramPlaceholder) {
    return (ImageOptions) super.placeholder(paramPlaceholder);
  }

  @Override
  public final Builder signature(Key paramKey) {
    return (ImageOptions) super.signature(paramKey);
  }

  @Override
  public final Builder optionalCenterInside() {
    return (ImageOptions) super.optionalCenterInside();
  }

  @Override
  public final Builder apply(Builder paramBuilder)
  {
    // This gated version handles Builder arguments; applyFrom above is the ungated route.
    int n = JniBridge.x1(698294069);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    return (ImageOptions) super.apply(paramBuilder);
  }

  @Override
  public final Builder setDefaults(Defaults paramDefaults)
  {
    // Stores the value under the Defaults.DEFAULT key through this class's own setOption, so it
    // ends in the same super.setOption call.
    return (ImageOptions) setOption(Defaults.DEFAULT, paramDefaults);
  }

  @Override
  public final Builder setSkipMemory(boolean b)
  {
    // A non-zero answer returns null and leaves the skip flag unchanged.
    int n = JniBridge.x1(-815574352);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    // The argument is passed through as the flag.
    return (ImageOptions) super.setSkipMemory(b);
  }

  @Override
  public final Builder setPriority(int paramInt)
  {
    // The priority passes to the superclass unchanged and unvalidated, only after the gate returns
    // 0.
    int n = JniBridge.x1(993369374);
    switch (n) {
      default: {
        ErrorReporter.report();
        return null;
      }
      case 3: {
        FallbackHandler.fallback();
        return null;
      }
      case 2: {
        ErrorReporter.reportFailure();
        return null;
      }
      case 1: {
        FallbackHandler.retry();
        return null;
      }
      case 0:
    }
    return (ImageOptions) super.setPriority(paramInt);
  }

  @Override
  public final Builder setPlaceholder(Drawable paramDrawable)
  {
    return (ImageOptions) super.setPlaceholder(paramDrawable);
  }

  @Override
  public final Builder overrideDimensions(int paramInt1, int paramInt2) {
    // Both dimensions are forwarded in order; any checks on their values happen in the superclass.
    return (ImageOptions) super.overrideDimensions(paramInt1, paramInt2);
  }
}
