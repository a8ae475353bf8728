/*
 * Interface for reading a single Number from a JsonReaderInput, which may throw JsonParseError.
 */
package android;

public interface NumberReader {
    Number readNumber(JsonReaderInput jsonReaderInput) throws JsonParseError;
}
