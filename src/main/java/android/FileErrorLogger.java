package android;

/**
 * Turns the JSON object of a successful room-service answer (status already checked by
 * ResponseCallback2) into the value its ResultCallback3 receives.
 */
public interface FileErrorLogger {
    Object parse(JsonObject root);
}
