/*
 * Adds nothing to ByteArrayOutputStream, so it behaves just like its parent.
 */
package android;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayStream extends ByteArrayOutputStream {
}
