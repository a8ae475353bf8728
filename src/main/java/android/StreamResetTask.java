/*
 * Sends a stream id and offset to a connection's writer through update. If that write throws
 * IOException, the connection is closed with PROTOCOL_ERROR.
 */
package android;

import java.io.IOException;

public final class StreamResetTask implements Invocable {
    public final long offset;
    public final int streamId;
    public final StreamConnection connection;

    public StreamResetTask(StreamConnection connection, int streamId, long offset) {
        this.connection = connection;
        this.streamId = streamId;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        StreamConnection connection = this.connection;
        int streamId = this.streamId;
        long offset = this.offset;
        StreamSettings defaults = StreamConnection.defaults;
        try {
            connection.writer.update(streamId, offset);
        } catch (IOException e) {
            StreamError error = StreamError.PROTOCOL_ERROR;
            // The same PROTOCOL_ERROR is passed twice, once for each code, along with the
            // exception.
            connection.close(error, error, e);
        }
        // This is returned on both success and failure, so the caller cannot tell from the result
        // whether the update was written.
        return VoidResult.INSTANCE;
    }
}
