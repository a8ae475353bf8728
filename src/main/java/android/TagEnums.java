/*
 * Holds KeyKind, an enum with four constants: ID, LABEL, STRING_MAP and OBJECT_MAP.
 */
package android;

public class TagEnums {

    public enum KeyKind {
        ID,
        LABEL,
        STRING_MAP,
        OBJECT_MAP,
    }

}
