package android;

import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

/**
 * Media3's subtitle parsers for a loaded subtitle file (SubtitleParser.parseSubtitle): every cue
 * they produce goes into the CueTimeline with its start and end time.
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
                    (CuesWithTiming cues) -> {
                        long end = cues.endTimeUs;
                        for (Cue cue : cues.cues) {
                            timeline.add(cue, cues.startTimeUs, end);
                        }
                    });
        } catch (RuntimeException e) {
            // Unreadable data: no cues from Media3.
        } finally {
            parser.reset();
        }
    }
}
