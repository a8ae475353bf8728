/*
 * Gives callers one small append interface over a text target. wrap hands a non-null StringBuilder
 * to BuilderAppender, which appends directly. WriterAppender wraps any Appendable and turns each
 * IOException into an unchecked one. Every append returns the same appender, so calls can be
 * chained.
 */
package android;

import java.io.IOException;

/**
 * 字符拼接器。
 *
 * <p>{@link #wrap(StringBuilder)} 把目标包装成统一的 Appender，
 * 调用方只面对这一个抽象。
 */
public abstract class StringAppender {

    public abstract StringAppender appendChar(char value);

    /**
     * Appends the first len chars of value. len must lie between 0 and value.length, or both
     * implementations throw an IndexOutOfBoundsException.
     */
    public abstract StringAppender appendChars(char[] value, int len);

    public abstract StringAppender appendString(String value);

    public static StringAppender wrap(StringBuilder sink) {
        return sink != null ? new BuilderAppender(sink) : new WriterAppender(sink);
    }

    public static final class BuilderAppender extends StringAppender {

        public final StringBuilder builder;

        public BuilderAppender(StringBuilder builder) {
            this.builder = builder;
        }

        @Override
        public StringAppender appendChar(char value) {
            builder.append(value);
            return this;
        }

        @Override
        public StringAppender appendChars(char[] value, int len) {
            builder.append(value, 0, len);
            return this;
        }

        @Override
        public StringAppender appendString(String value) {
            builder.append(value);
            return this;
        }

        @Override
        public String toString() {
            return builder.toString();
        }
    }

    public static final class WriterAppender extends StringAppender {

        public final Appendable ap;

        public WriterAppender(Appendable ap) {
            this.ap = ap;
        }

        @Override
        public StringAppender appendChar(char value) {
            try {
                ap.append(value);
                return this;
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so the abstract methods need no throws
                // clause. Callers must catch UncheckedIOException instead.
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public StringAppender appendChars(char[] value, int len) {
            try {
                // The chars are copied into a String because Appendable has no char-array
                // overload, which costs one extra copy per call.
                ap.append(new String(value, 0, len));
                return this;
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public StringAppender appendString(String value) {
            try {
                ap.append(value);
                return this;
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        // No abstract method, so it cannot carry @FunctionalInterface.
        public interface Sink {
        }
    }
}
