/*
 * Converts an OffsetDateTime to and from a JSON object with two members, dateTime and offset, each
 * handled by a delegate adapter passed to the constructor. write emits both members in that order.
 * read accepts them in any order, skips unknown members and builds the value only after the whole
 * object is consumed.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {
    public final TypeAdapter dateTimeAdapter;
    public final TypeAdapter offsetAdapter;

    public OffsetDateTimeAdapter(TypeAdapter dateTimeAdapter, TypeAdapter offsetAdapter) {
        this.dateTimeAdapter = dateTimeAdapter;
        this.offsetAdapter = offsetAdapter;
    }

    @Override
    public final Object read(JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
        in.beginObject();
        LocalDateTime dateTime = null;
        ZoneOffset offset = null;
        // Reads until the closing brace so endObject finds the reader at the object's end; a
        // repeated member simply overwrites the earlier value.
        while (in.peek() != JsonTokenType.END_OBJECT) {
            String name = in.nextName();
            switch (name) {
                case "dateTime":
                    dateTime = (LocalDateTime) dateTimeAdapter.read(in);
                    break;
                case "offset":
                    offset = (ZoneOffset) offsetAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // Both members are checked only after the whole object has been read, which is what lets
        // them appear in either order.
        JsonFieldChecks.requireField(dateTime, "dateTime", in);
        JsonFieldChecks.requireField(offset, "offset", in);
        return OffsetDateTime.of(dateTime, offset);
    }

    @Override
    public final void write(JsonWriterOutput out, Object value) throws IOException {
        OffsetDateTime time = (OffsetDateTime) value;
        out.beginObject();
        out.name("dateTime");
        dateTimeAdapter.write(out, time.toLocalDateTime());
        out.name("offset");
        offsetAdapter.write(out, time.getOffset());
        out.endObject();
    }
}
