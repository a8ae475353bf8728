package android;

/**
 * Makes the TypeAdapter for the types it supports and returns null for every other type, so
 * JsonParser2 asks the next factory.
 */
public interface TypeAdapterFactory {
    TypeAdapter create(JsonParser2 gson, TypeToken2 type);
}
