package android;

/**
 * A server answer whose payload is kept as JSON arrays: code 0 means success, data holds the rows
 * and meta the row details. Members are read by the field names.
 */
public class ResponseEnvelope {
    public int code;
    public ValueGroup data;
    public ValueGroup meta;
}
