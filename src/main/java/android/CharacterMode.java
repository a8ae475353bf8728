package android;

/**
 * Data segment modes of a QR symbol, in the order whose ordinal picks the character-count field
 * widths in QrStreamDecoder (ECI carries no count).
 */
public enum CharacterMode {
    NUMERIC,
    ALPHANUMERIC,
    BYTE,
    KANJI,
    ECI
}
