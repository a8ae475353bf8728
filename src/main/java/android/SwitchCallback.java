/*
 * One callback object serves four interfaces and reads its three untyped args differently in each
 * method. accept treats them as an event dispatcher, a period id and load data and reports an
 * upstream discard; onOptionSelected treats arg0 as Activity_Player_Settings and, by kind, saves a
 * cache value or a player type to SharedPreferences. onCancel cancels a transition or runs a
 * listener, and onTextSubmitted renames a video through the content resolver. Each method casts
 * without checks, so the constructor arguments must match the interface the instance is used as.
 */
package android;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.transition.Transition;

import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.mine.setting.activity.Activity_Player_Settings;

public final class SwitchCallback
        implements ConfirmListener, ToggleListener, CancellationSignal.OnCancelListener, Consumer {

  /**
   * Read only by onOptionSelected: 1 means arg1 is an int[] of values and arg2 the preferences;
   * any other value means arg1 is the preferences and arg2 a String[] of names.
   */
  public final int kind;

  public final Object arg0;
  public final Object arg1;
  public final Object arg2;

  public SwitchCallback(Object arg0, Object arg1, Object arg2, int kind) {
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public void accept(Object onUpstreamDiscardedEventListener) {
    // The casts fix the constructor order as dispatcher, period id, load data; the window index is
    // taken from the dispatcher.
    final MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) arg0;
    final MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) arg1;
    final MediaLoadData mediaLoadData = (MediaLoadData) arg2;
    ((MediaSourceEventListener) onUpstreamDiscardedEventListener).onUpstreamDiscarded(
            dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
  }

  @Override
  public void onOptionSelected(int index, String value) { 
      final int kind = this.kind;
      final Object arg2 = this.arg2;
      final Object arg1 = this.arg1;
      final Activity_Player_Settings activity = (Activity_Player_Settings) arg0;
      switch (kind) {
        case 1: {
          final int[] values = (int[]) arg1;
          final SharedPreferences prefs = (SharedPreferences) arg2;
          // Only result 0 lets the chosen value be stored.
          switch (JniBridge.x2(-1879979295)) {
            case 1: {
              FallbackHandler.onCheckFailed();
              return;
            }
            case 2: {
              ErrorReporter.onCheckError();
              return;
            }
            case 3: {
              FallbackHandler.onCheckRejected();
              return;
            }
            default: {
              ErrorReporter.onUnexpectedResult();
              return;
            }
            case 0:
              // nothing to do.
          }
          // An index past the end of values throws ArrayIndexOutOfBoundsException before anything
          // is written.
          final int cacheValue = values[index];
          prefs.edit().putInt(StringEncrypt.r(new int[]{
            5236, 44325, 26293, 12620, 61467, 41210, 24304, 5782, 56356, 47967, 32059, 14264, 33231, 50110, 4533, 20015, 33997, 52445, 19010, 36528, 51069, 4194
          }, -2055864025), cacheValue).apply();
          final TextView cacheSizeText = activity.valueText;
          // The shown text is the chosen number followed by a further StringEncrypt string,
          // written to the activity's valueText.
          final StringBuilder builder = StringBuilders.ofInt(cacheValue);
          StringBuilders.appendAndSetText(new int[]{
            5243, 44323
          }, -2055864025, builder, cacheSizeText);
          ToastUtil.show(activity, StringEncrypt.r(new int[]{
            23069, 50801, 59656, 24655, 38099, 50614, 50906, 25583, 47363
          }, -2055864025), 0);
          return;
        }
        default: {
          final SharedPreferences prefs = (SharedPreferences) arg1;
          final String[] names = (String[]) arg2;
          // The jeq call on the index and 1 chooses between two fixed player-type strings, which
          // are then stored under a single key.
          final String playerTypeValue = JniBridge.jeq(index, 1, -153516307, -1580854475, 1740482728) ?
            StringEncrypt.r(new int[]{
              5218, 44341, 26283, 12638, 61451, 41210, 24266, 5807, 56381, 47940, 32001, 14271
            }, -2055864025) : StringEncrypt.r(new int[]{
              5221, 44325, 26273, 12620, 61471, 41195, 24266, 5807, 56381, 47940, 32001, 14271
            }, -2055864025);
          prefs.edit().putString(StringEncrypt.r(new int[]{
            5222, 44348, 26290, 12627, 61467, 41210, 24304, 5763, 56382, 47967, 32002, 14249, 33216, 50106, 4499, 20025, 34005, 52430, 19020
          }, -2055864025), playerTypeValue).apply();
          // names must be in the same order as the options the index came from.
          activity.choiceText.setText(names[index]);
          ToastUtil.show(activity, StringEncrypt.r(new int[]{
            23069, 50801, 59656, 24655, 38099, 50614, 50906, 25583, 47363
          }, -2055864025), 0);
          return;
        }
      }
  }


  @Override
  public void onCancel() {
    final Runnable listener = (Runnable) arg0;
    final Transition transition = (Transition) arg1;
    final Runnable endWithNoAnimation = (Runnable) arg2;
    if (listener == null) {
      // Transition.cancel() is protected in androidx.transition, so it is reached reflectively.
      try {
        java.lang.reflect.Method cancel = Transition.class.getDeclaredMethod("cancel");
        cancel.setAccessible(true);
        cancel.invoke(transition);
      } catch (ReflectiveOperationException e) {
        // Without the method the transition simply runs to its end.
      }
      // Runs whether or not the reflective cancel succeeded.
      endWithNoAnimation.run();
      return;
    }
    listener.run();
  }


  @Override
  public void onTextSubmitted(String input) {
      final Activity_LocalVideo activity = (Activity_LocalVideo) arg0;
      final String oldPath = (String) arg1;
      final VideoItem video = (VideoItem) arg2;
      // Surrounding whitespace is removed before the empty check, so input of only spaces changes
      // nothing.
      final String trimmed = input.trim();
      if (JniBridge.ji((TextUtils.isEmpty(trimmed) ? 1 : 0), 1849512302, 1860636598, 813196200) != 0) {
        return;
      }
      final ContentValues values = new ContentValues();
      values.put(StringEncrypt.r(new int[]{
          17407, 64130, 12556, 26351, 42936, 63314, 2424, 16703, 35746, 60661, 10931, 24595, 54896
      }, -1569349723), trimmed + oldPath);
      try {
          // On success the list reloads with loadVideos(false) and the selection resets; any
          // exception shows a different toast and leaves the list as it is.
          activity.getContentResolver().update(video.uri, values, null, null);
          ToastUtil.show(activity, StringEncrypt.r(new int[]{
            6109, 44779, 21365, 13315
          }, -1569349723), 0);
          activity.loadVideos(false);
          activity.resetSelection();
      } catch (Exception e) {
          ToastUtil.show(activity, StringEncrypt.r(new int[]{
            6109, 44779, 26708, 60345
          }, -1569349723), 0);
      }
  }

}
