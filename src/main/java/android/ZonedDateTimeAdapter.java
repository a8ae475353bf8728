/*
 * Converts a ZonedDateTime to and from a JSON object with dateTime, offset and zone members,
 * handing each member to its own injected adapter. read accepts the members in any order and skips
 * unknown names. It then passes each value to JsonFieldChecks.requireField before rebuilding the
 * ZonedDateTime. write emits the three members in a fixed order, or a JSON null when the value is
 * null.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

class ZonedDateTimeAdapter extends TypeAdapter<ZonedDateTime> {

    /**
     * Used for the local date-time part, whose result read casts to LocalDateTime.
     */
    public final TypeAdapter dateTimeAdapter;

    /**
     * Used for the offset part, whose result read casts to ZoneOffset.
     */
    public final TypeAdapter offsetAdapter;

    /**
     * Used for the zone id part, whose result read casts to ZoneId.
     */
    public final TypeAdapter zoneAdapter;

    public ZonedDateTimeAdapter(final TypeAdapter dateTimeAdapter, final TypeAdapter offsetAdapter,
                                final TypeAdapter zoneAdapter) {

        this.dateTimeAdapter = dateTimeAdapter;

        this.offsetAdapter = offsetAdapter;

        this.zoneAdapter = zoneAdapter;

    }

    @Override
    public final ZonedDateTime read(final JsonReaderInput in) throws JsonParseError, MalformedURLException, UnknownHostException {
        in.beginObject();

        LocalDateTime dateTime = null;

        ZoneOffset offset = null;

        ZoneId zone = null;

        // A repeated name overwrites the earlier value, so the last occurrence wins.
        while (in.peek() != JsonTokenType.END_OBJECT) {
            final String propertyName = in.nextName();
            switch (propertyName) {
                case "dateTime":
                    dateTime = (LocalDateTime) dateTimeAdapter.read(in);
                    break;
                case "offset":
                    offset = (ZoneOffset) offsetAdapter.read(in);
                    break;
                case "zone":
                    zone = (ZoneId) zoneAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();

        JsonFieldChecks.requireField(dateTime, "dateTime", in);
        JsonFieldChecks.requireField(offset, "offset", in);
        JsonFieldChecks.requireField(zone, "zone", in);
        // ofInstant joins dateTime and offset into one instant and then shows that instant in
        // zone. For example, local 10:00 at offset +02:00 with a zone at +01:00 reads back as
        // 09:00.
        return ZonedDateTime.ofInstant(dateTime, offset, zone);

    }

    @Override
    public final void write(final JsonWriterOutput out, final Object object) throws IOException {
        final ZonedDateTime value = (ZonedDateTime) object;
        // A null value is written as a JSON null rather than an empty object, and read does not
        // depend on the fixed order of the members.
        if (value != null) {
            out.beginObject();
            out.name("dateTime");
            dateTimeAdapter.write(out, value.toLocalDateTime());
            out.name("offset");
            offsetAdapter.write(out, value.getOffset());
            out.name("zone");
            zoneAdapter.write(out, value.getZone());
            out.endObject();
        } else {
            out.nullValue();
        }
    }
}
