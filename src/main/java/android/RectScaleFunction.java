/*
 * Converts a StateValue into a RelativeValue measured as a fraction of the shorter side of the
 * given bounds. A value that is already a RelativeValue is returned unchanged.
 */
package android;

import android.graphics.RectF;

public final class RectScaleFunction implements StateValueReader.Transform {
  public final int mode;
  public final RectF bounds;

  public RectScaleFunction(RectF rectF, int mode) {
    this.mode = mode;
    this.bounds = rectF;
  }

  @Override
  public final StateValue apply(StateValue value) {
    int mode = this.mode;
    RectF bounds = this.bounds;
    switch (mode) {
      case 0: {
        RectF sharedRect = StartShapeBounds.rect;
        // Divides the resolved value by min(width, height), so 50 inside a 200x100 rect becomes
        // 0.5. A rect with zero width or height divides by zero.
        return (value instanceof RelativeValue) ? (RelativeValue) value : new RelativeValue(value.resolve(bounds) / Math.min(bounds.width(), bounds.height()));
      }
      default: {
        RectF sharedRect = EndShapeBounds.rect;
        return (value instanceof RelativeValue) ? (RelativeValue) value : new RelativeValue(value.resolve(bounds) / Math.min(bounds.width(), bounds.height()));
      }
    }
  }
}
