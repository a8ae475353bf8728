/*
 * Single sf0 implementation whose invoke switches on kind and casts payload and extra to the types
 * that branch expects. Kind 0 delivers a new H2Stream to the connection listener and closes the
 * stream with PROTOCOL_ERROR if the listener throws. Kind 1 merges peer settings into the
 * connection, acknowledges them, schedules a kind 2 task to report them, and shifts every open
 * stream's write window by the change in initial window size. Every branch returns sf2.qx.
 */
package android;

import android.os.ProfilingManager;

import java.io.IOException;

public final class Http2TaskRunnable implements sf0 {
    /**
     * A payload or extra whose type does not match the branch for this kind throws
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public Http2TaskRunnable(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                H2Connection c = (H2Connection) payload;
                H2Stream stream = (H2Stream) extra;
                try {
                    c.listener.onStream(stream);
                } catch (IOException e) {
                    okhttp3.internal.platform.mp.qx_3.gh(4, "Http2Connection.Listener failure for " + c.connectionName, e);
                    try {
                        stream.close(H2ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException noOp) {
                    }
                }
                return sf2.qx;
            }
            case 1: {
                H2Connection.Reader m = (H2Connection.Reader) payload;
                H2Settings peerSettings = (H2Settings) extra;
                // Mutable holder for the merged settings, shared with the kind 2 task queued
                // below, which reads the same object.
                StringCursor applyAndAckSettings = new StringCursor();
                H2Connection c = m.this$0;
                long delta;
                H2Stream[] streamsToNotify;
                // Locks are taken writer first, then connection, and the ack is written after the
                // connection lock is released but while the writer lock is still held.
                synchronized (c.writer) {
                    synchronized (c) {
                        H2Settings current = c.peerSettings;
                        H2Settings merged = new H2Settings();

                        // Ten setting ids are walked twice: current values first, then any id
                        // flagged in the incoming settings overrides them. For example, if current
                        // sets ids 1 and 3 and the peer sets only id 3, the result keeps current
                        // id 1 and the peer's id 3.
                        for (int id = 0; id < 10; id++) {
                            if ((current.setFlags & (1 << id)) != 0) {
                                merged.set(id, current.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if ((peerSettings.setFlags & (1 << id)) != 0) {
                                merged.set(id, peerSettings.values[id]);
                            }
                        }

                        applyAndAckSettings.value = merged;
                        // Computed as long so two distant int sizes cannot overflow. For example,
                        // merged 1048576 minus current 65535 gives a delta of 983041, which is
                        // added to each open stream's window.
                        delta = (long) merged.initialWindowSize() - (long) current.initialWindowSize();
                        if (delta == 0 || c.streams.isEmpty()) {
                            streamsToNotify = null;
                        } else {
                            // A snapshot taken under the lock, so the streams are adjusted later
                            // without holding the connection lock.
                            streamsToNotify = (H2Stream[]) c.streams.values().toArray(new H2Stream[0]);
                        }
                        current = (H2Settings) applyAndAckSettings.value;
                        c.peerSettings = current;

                        ItemListener.schedule(c.taskQueue, c.connectionName + " onSettings", new Http2TaskRunnable(2, c, applyAndAckSettings), 6);
                    }

                    try {
                        c.writer.ackSettings((H2Settings) applyAndAckSettings.value);
                    } catch (IOException e) {
                        H2ErrorCode errorCode = H2ErrorCode.PROTOCOL_ERROR;
                        // A failed ack closes the connection with PROTOCOL_ERROR as both error
                        // codes.
                        c.close(errorCode, errorCode, e);
                    }
                }

                if (streamsToNotify != null) {
                    for (H2Stream stream : streamsToNotify) {
                        // Each stream is updated under its own monitor; a negative delta shrinks
                        // the window without waking anyone, and a positive one wakes threads
                        // waiting on that stream.
                        synchronized (stream) {
                            stream.writeWindow += delta;
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return sf2.qx;
            }
            case 2: {
                H2Connection c = (H2Connection) payload;
                StringCursor ref = (StringCursor) extra;
                c.listener.onSettings(c, (H2Settings) ref.value);
                return sf2.qx;
            }
            default:
                ((ProfilingManager) payload).unregisterForAllProfilingResults((ProfilingResultListener) extra);
                return sf2.qx;
        }
    }
}
