package android;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

/**
 * Media3's subtitle parsers for a loaded subtitle file (SubtitleParser.parseSubtitle): every cue
 * they produce goes into the CueTimeline through the app's cue collector (CallbackAdapter kind 4).
 */
public final class SubtitleParsers {
    public static final DefaultSubtitleParserFactory factory = new DefaultSubtitleParserFactory();

    private SubtitleParsers() {
    }

    /**
     * Parses data of the given MIME type into timeline. A type no Media3 parser supports, or data
     * it cannot read, adds nothing (the caller then falls back to its own parsing).
     */
    public static void parse(byte[] data, String mimeType, CueTimeline timeline) {
        Format format = new Format.Builder().setSampleMimeType(mimeType).build();
        if (!factory.supportsFormat(format)) {
            return;
        }
        androidx.media3.extractor.text.SubtitleParser parser = factory.create(format);
        try {
            parser.parse(data, androidx.media3.extractor.text.SubtitleParser.OutputOptions.allCues(),
                    new CallbackAdapter(4, timeline));
        } catch (RuntimeException e) {
            // Unreadable data: no cues from Media3.
        } finally {
            parser.reset();
        }
    }
}
