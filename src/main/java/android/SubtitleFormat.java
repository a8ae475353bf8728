package android;

/**
 * Kind of an external subtitle file, by name suffix or content (SubtitleParser.detectFormat).
 * The order matters: SubtitleParser's manual fallback switches on the ordinal (0 SRT-style blocks,
 * 1 header then blocks, 2 "Dialogue:" lines, 3 none, 4 SRT-style blocks).
 */
public enum SubtitleFormat {
    /** Numbered cue blocks (SubRip). */
    NUMBERED,
    /** Tagged text track with a header line (WebVTT). */
    TAGGED,
    /** Scripted styles and "Dialogue:" lines (SSA/ASS). */
    SCRIPTED,
    /** XML markup (TTML); only the Media3 parser reads it. */
    MARKUP,
    /** Unknown: read as numbered blocks. */
    PLAIN
}
