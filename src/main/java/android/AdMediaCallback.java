/*
 * Relays ad-SDK media and interaction callbacks to the holder's callback as event maps. Exposure
 * and video start, pause, resume, completion and error each build a SparseArray and pass it to
 * callback.callback.apply. Ad and video clicks go to callback.notifyClick instead. Each forwarding
 * method first calls PrefsProvider.traceThread and skips the map entirely when callback.callback
 * is null. The remaining listener methods do nothing.
 */
package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class AdMediaCallback
    implements NativeADMediaListener, NativeADEventListener {

  /**
   * Shared target of every forwarded event; the reference is fixed at construction, but its inner
   * callback is checked for null on each event.
   */
  public final AdCallbackHolder callback;

  public AdMediaCallback(AdCallbackHolder cb) {
    this.callback = cb;
  }

  @Override public void onADExposed() {
    PrefsProvider.traceThread();
    if (callback.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      // The event code differs per callback (60009 here, 60018 start, 60019 pause, 60020 resume,
      // 60005 completion) while the two key arguments stay the same.
      EventDispatcher.putEvent(60009, params, -99999987, -99999985, Void.class);
      callback.callback.apply(params);
    }
  }
  /**
   * Status changes and ad-level errors are ignored; only video errors reach the callback.
   */
  @Override public void onADStatusChanged() {}
  @Override public void onADError(AdError adError) {}
  /**
   * Ad clicks and video clicks share notifyClick, so the holder cannot tell them apart from this
   * class.
   */
  @Override public void onADClicked() { PrefsProvider.traceThread(); callback.notifyClick(); }

  @Override public void onVideoInit() {}
  @Override public void onVideoLoading() {}
  @Override public void onVideoReady() {}
  @Override public void onVideoLoaded(int i) {}
  @Override public void onVideoStart() {
    PrefsProvider.traceThread();
    if (callback.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      EventDispatcher.putEvent(60018, params, -99999987, -99999985, Void.class);
      callback.callback.apply(params);
    }
  }
  @Override public void onVideoPause() {
    PrefsProvider.traceThread();
    if (callback.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      EventDispatcher.putEvent(60019, params, -99999987, -99999985, Void.class);
      callback.callback.apply(params);
    }
  }
  @Override public void onVideoResume() {
    PrefsProvider.traceThread();
    if (callback.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      EventDispatcher.putEvent(60020, params, -99999987, -99999985, Void.class);
      callback.callback.apply(params);
    }
  }
  @Override public void onVideoClicked() { PrefsProvider.traceThread(); callback.notifyClick(); }
  @Override public void onVideoStop() {}

  @Override public void onVideoCompleted() {
    PrefsProvider.traceThread();
    if (callback.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      EventDispatcher.putEvent(60005, params, -99999987, -99999985, Void.class);
      callback.callback.apply(params);
    }
  }
  @Override public void onVideoError(com.qq.e.comm.util.AdError adError) {
    Objects.toString(adError);
    PrefsProvider.traceThread();
    if (callback.callback != null) {
      // Built by hand rather than through putEvent so that an ErrorMessage wrapping adError can be
      // added under key 50006 beside code 60010.
      SparseArray<Object> errParams = new SparseArray<>();
      errParams.put(-99999987, 60010);
      errParams.put(-99999985, Void.class);
      errParams.put(50006, new ErrorMessage(adError));
      callback.callback.apply(errParams);
    }
  }
}
