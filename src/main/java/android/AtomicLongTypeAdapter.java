/*
 * Writes an AtomicLong as a plain long number and rebuilds one from a number read back, leaving
 * all JSON handling to the wrapped delegate adapter.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

class AtomicLongTypeAdapter extends TypeAdapter<AtomicLong> {
  public final TypeAdapter delegate;

  public AtomicLongTypeAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void write(JsonWriterOutput out, Object value) throws IOException {
    // get() reads the value once, so a concurrent update after this read is not written.
    this.delegate.write(out, Long.valueOf(((AtomicLong) value).get()));
  }

  @Override
  public final Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
    Number value = (Number) this.delegate.read(in);
    // Any Number from the delegate is narrowed with longValue(), so 3.7 becomes 3.
    return new AtomicLong(value.longValue());
  }
}
