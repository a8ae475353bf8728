package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * In-player settings, external subtitles: SubtitleParser.loadSubtitleBytes and
 * parseSubtitle as DispatchRunnable4 calls them. The remote and content branches, the suffix and
 * content sniffing and the manual cue parsing all rest on hidden strings, so only the local file
 * path and the empty file are run.
 */
public class SubtitleLoadingTest {
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = Files.createTempDirectory("t-player-sub").toFile();
    }

    @After
    public void tearDown() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
    }

    @Test
    public void localSubtitleFileIsReadWhole() throws Exception {
        byte[] content = "1\n00:00:01,000 --> 00:00:02,500\nHello, 世界\n".getBytes(StandardCharsets.UTF_8);
        File file = new File(dir, "movie.srt");
        Files.write(file.toPath(), content);

        byte[] loaded = SubtitleParser.loadSubtitleBytes(null, Uri.fromFile(file), null, null);

        assertArrayEquals(content, loaded);
    }

    @Test(expected = FileNotFoundException.class)
    public void missingLocalFileFails() throws Exception {
        SubtitleParser.loadSubtitleBytes(null, Uri.fromFile(new File(dir, "gone.srt")), null, null);
    }

    @Test
    public void emptyFileGivesEmptyTimeline() throws Exception {
        File file = new File(dir, "empty.vtt");
        Files.write(file.toPath(), new byte[0]);
        Uri uri = Uri.fromFile(file);

        CueTimeline timeline = SubtitleParser.parseSubtitle(uri, SubtitleParser.loadSubtitleBytes(null, uri, null, null));

        assertTrue(timeline.cues.isEmpty());
        assertEquals(0L, timeline.totalDuration);
        assertEquals(0, timeline.currentIndex);
    }
}
