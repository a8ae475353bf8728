/*
 * Converts LocalDateTime to and from a JSON object with two members, "date" and "time". Each part
 * goes through its own adapter, injected at construction. write always emits date then time. read
 * accepts the two members in either order, skips unknown ones and requires both before building
 * the result.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {
    /**
     * Its read results are cast to LocalDate, and write is given dateTime.toLocalDate();
     * timeAdapter plays the same role for LocalTime.
     */
    public final TypeAdapter dateAdapter;
    public final TypeAdapter timeAdapter;

    public LocalDateTimeAdapter(TypeAdapter localDateAdapter, TypeAdapter localTimeAdapter) {
        this.dateAdapter = localDateAdapter;
        this.timeAdapter = localTimeAdapter;
    }

    @Override
    public final void write(JsonWriterOutput jsonWriter, Object value) throws IOException {
        LocalDateTime dateTime = (LocalDateTime) value;
        jsonWriter.beginObject();
        jsonWriter.name("date");
        this.dateAdapter.write(jsonWriter, dateTime.toLocalDate());
        jsonWriter.name("time");
        this.timeAdapter.write(jsonWriter, dateTime.toLocalTime());
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReaderInput jsonReader) throws JsonParseError, MalformedURLException, UnknownHostException {
        jsonReader.beginObject();
        LocalDate localDate = null;
        LocalTime localTime = null;
        // Reads members until the closing brace. If a member name repeats, the later value
        // replaces the earlier one.
        while (jsonReader.peek() != JsonTokenType.END_OBJECT) {
            String name = jsonReader.nextName();
            // 65535 marks a name that is neither "date" nor "time", and it sends the value to
            // skipValue.
            char field = 65535;
            // The hash picks a candidate name and equals confirms it, because different strings
            // can share a hash code.
            switch (name.hashCode()) {
                case 3076014:
                    if (name.equals("date")) {
                        field = 0;
                        break;
                    }
                    break;
                case 3560141:
                    if (name.equals("time")) {
                        field = 1;
                        break;
                    }
                    break;
            }
            switch (field) {
                case 0:
                    localDate = (LocalDate) this.dateAdapter.read(jsonReader);
                    break;
                case 1:
                    localTime = (LocalTime) this.timeAdapter.read(jsonReader);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Both parts are passed with their member names after the object is closed.
        // LocalDateTime.of then throws NullPointerException if either part is still null.
        JsonFieldChecks.requireField(localDate, "date", jsonReader);
        JsonFieldChecks.requireField(localTime, "time", jsonReader);
        return LocalDateTime.of(localDate, localTime);
    }
}
