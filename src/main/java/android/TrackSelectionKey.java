/*
 * Key for one track choice, holding a media3 Tracks.Group plus index, width, height and bitrate,
 * with equality and hashing over all five fields. equals and hashCode switch on a JniBridge result
 * before reading any field, and return false or 0 for any non-zero value. toString pairs each
 * field with a short name from a semicolon-separated list.
 */
package android;

import androidx.media3.common.Tracks;

import com.video.app.utils.JniBridge;

public final class TrackSelectionKey extends TextFormatter {

  public final Tracks.Group group;
  public final int index;
  public final int width;
  public final int height;
  public final int bitrate;

  public TrackSelectionKey(
      Tracks.Group group, int index, int width, int height, int bitrate) {
    this.group = group;
    this.index = index;
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
  }

  @Override
  public boolean equals(Object other) {
    switch (JniBridge.x1(1719024287)) {
      case 0:
        break;
      case 1:
        FallbackHandler.onFirstFailure();
        return false;
      case 2:
        ErrorReporter.onSecondFailure();
        return false;
      case 3:
        FallbackHandler.onThirdFailure();
        return false;
      default:
        ErrorReporter.onUnknownFailure();
        return false;
    }
    if (!(other instanceof TrackSelectionKey)) {
      return false;
    }
    TrackSelectionKey otherKey = (TrackSelectionKey) other;
    // The int fields are compared first so a mismatch short-circuits before group.equals. A null
    // group throws NullPointerException here.
    return index == otherKey.index
        && width == otherKey.width
        && height == otherKey.height
        && bitrate == otherKey.bitrate
        && group.equals(otherKey.group);
  }

  @Override
  public int hashCode() {
    switch (JniBridge.x2(-1151333717)) {
      case 0:
        break;
      case 1:
        FallbackHandler.onFirstFailure();
        return 0;
      case 2:
        ErrorReporter.onSecondFailure();
        return 0;
      case 3:
        FallbackHandler.onThirdFailure();
        return 0;
      default:
        ErrorReporter.onUnknownFailure();
        return 0;
    }
    // Fields are folded with multiplier 31 in field order: index 1, width 2, height 3 and bitrate
    // 4 give 31810 before the group hash is added. Overflow wraps silently.
    int result = index;
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + bitrate;
    result = 31 * result + (group.hashCode());
    return result;
  }

  @Override
  public String toString() {
    Object[] values = new Object[] {group, index, width, height, bitrate};
    String[] names;
    // The literal is not empty, so the split branch runs and yields five names. The loop indexes
    // values by the names count, so both arrays must keep the same length and order.
    if ("du;mp;ir;mg;qt".length() == 0) {
      names = new String[0];
    } else {
      names = "du;mp;ir;mg;qt".split(";");
    }
    StringBuilder builder = new StringBuilder();
    ErrorLogger.appendClassName(TrackSelectionKey.class, builder, "[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append("=");
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
