package android;

/**
 * Checks used by the adapters that read an object member by member.
 */
public final class JsonFieldChecks {
    private JsonFieldChecks() {
    }

    /**
     * Refuses a member that was never read: its value is still null after the object.
     */
    public static void requireField(Object value, String name, JsonReaderInput in) {
        if (value == null) {
            throw new JsonSyntaxError("Missing " + name + " field; at path " + in.getPath());
        }
    }
}
