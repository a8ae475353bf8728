/*
 * Request body backed by a file: it reports the given MediaType and the file's current length.
 * Each writeTo call opens the file anew and streams it into the DataRequest.
 */
package android;

import java.io.File;
import java.io.FileInputStream;

public final class FileSource extends BaseDataSource2 {

    public final MediaType source;
    public final File file;

    public FileSource(MediaType source, File file) {
        this.source = source;
        this.file = file;
    }

    @Override
    public final MediaType contentType() {
        return source;
    }

    @Override
    public final long contentLength() {
        return file.length();
    }

    @Override
    public final void writeTo(DataRequest sink) {
        try {
            TimedInputStream source = new TimedInputStream(new FileInputStream(file), Timeout.NONE);
            try {
                sink.write(source);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Logger2.closeSuppressed(source, e);
                }
            }
            source.close();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave writeTo without a throws clause.
        throw (T) thrown;
    }
}
