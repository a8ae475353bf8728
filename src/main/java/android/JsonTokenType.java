package android;

/**
 * The kinds of token a JsonReaderInput reports from peek(). The order is relied on by callers that
 * switch on ordinal(): 0 opens an array, 2 opens an object, 5 and 6 are string and number, 8 is
 * null.
 */
public enum JsonTokenType {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
