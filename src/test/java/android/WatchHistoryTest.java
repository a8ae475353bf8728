/*
 * Follows a watch-history row from storage to list item and from a tap on that item to a search.
 * row builds a VideoHistoryDB, and HistoryUtils.toHistoryRecord turns it into a VideoItem. The tap
 * tests pass that item to PlaySearchHelper.searchByName with a RecordingContext, which collects
 * intents instead of launching them. The remaining tests read the item's fields and the page
 * number parsePageNumber derives from the episode count.
 */
package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.video.activity.Activity_Video_Search;
import com.video.db.VideoHistoryDB;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Watch history: a stored history row becomes the list item
 * (HistoryUtils.toHistoryRecord, as MineDataTask/BackgroundTask2 do), and a tap on it goes through
 * PlaySearchHelper.searchByName as HistoryClickHandler does; HistoryUtils.parsePageNumber,
 * the episode to resume that EpisodeFragment and TaskRunnable4 read.
 */
public class WatchHistoryTest {

    /** Records started activities; the only Context calls searchByName makes. */
    static final class RecordingContext extends ContextWrapper {
        /**
         * Filled in call order; the tests assert on its size and first entry.
         */
        final List<Intent> started = new ArrayList<>();

        RecordingContext() {
            // With a null base, any Context method not overridden here throws
            // NullPointerException.
            super(null);
        }

        @Override
        public String getPackageName() {
            return "com.video.test";
        }

        @Override
        public void startActivity(Intent intent) {
            // Records instead of launching, so nothing outside the JVM is needed.
            started.add(intent);
        }
    }

    /**
     * As the mapping test traces, toHistoryRecord reads setIndex as the item id, setImageUrl as
     * the video name, setPath as the address, setVideoUrl as the picture, setReleaseYear as the
     * real number, setQuality as the episode count, setCompleted as the API-source flag and
     * setSubtitleUrl as the rule id.
     */
    private static VideoHistoryDB row(boolean fromRule, String name, String ruleId) {
        VideoHistoryDB row = new VideoHistoryDB();
        row.setIndex(4);
        row.setTitle("key-1");
        row.setImageUrl(name);
        row.setPath("https://example.invalid/play/1.m3u8");
        row.setVideoUrl("cover.jpg");
        row.setReleaseYear("2020");
        row.setQuality(12);
        row.setCompleted(fromRule);
        row.setCoverUrl("platform-a");
        row.setSubtitleUrl(ruleId);
        return row;
    }

    @Test
    public void tapOnRuleHistoryRowOpensSearchWithTrimmedName() {
        // fromRule true makes the item API-sourced, and the padded name is what the search must
        // trim.
        VideoListResponse2.VideoItem item = HistoryUtils.toHistoryRecord(row(true, "  Some Film ", null));
        RecordingContext context = new RecordingContext();

        // true reports that the tap was handled by opening search.
        assertTrue(PlaySearchHelper.searchByName(context, item));

        assertEquals(1, context.started.size());
        Intent intent = context.started.get(0);
        assertEquals(Activity_Video_Search.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        // One extra only, read under whatever key it has, so just its value is pinned: "  Some
        // Film " trimmed to "Some Film".
        assertEquals(1, extras.size());
        assertEquals("Some Film", extras.get(extras.keySet().iterator().next()));
    }

    @Test
    public void tapOnPlainHistoryRowIsLeftToThePlayer() {
        RecordingContext context = new RecordingContext();
        // fromRule false gives an item that is not API-sourced, which searchByName refuses.
        VideoListResponse2.VideoItem item = HistoryUtils.toHistoryRecord(row(false, "Some Film", null));

        assertFalse(PlaySearchHelper.searchByName(context, item));
        // A null item is refused as well, without throwing.
        assertFalse(PlaySearchHelper.searchByName(context, null));
        assertTrue(context.started.isEmpty());
    }

    @Test
    public void historyRowMapsToTheItemTheListAndPlayerRead() {
        VideoListResponse2.VideoItem item = HistoryUtils.toHistoryRecord(row(true, "Name", "rule-7"));

        assertEquals(4, item.getItemId());
        assertEquals("Name", item.getVideoName());
        assertEquals("https://example.invalid/play/1.m3u8", item.getAddress());
        assertEquals("cover.jpg", item.getPicture());
        assertEquals("2020", item.getRealNumber());
        assertEquals(12, item.getEpisodes());
        assertTrue(item.isApiSource());
        assertEquals("platform-a", item.getPlatform());
        assertEquals("rule-7", item.getApiRuleId());
    }

    @Test
    public void pageNumberWithoutLinkFollowsTheEpisodeCount() {
        VideoListResponse2.VideoItem item = new VideoListResponse2.VideoItem();
        item.setEpisodes(0);
        // Episode count 0 gives page 1 and 5 gives page 6, while -1 gives null.
        assertEquals(Integer.valueOf(1), HistoryUtils.parsePageNumber(item));
        item.setEpisodes(5);
        assertEquals(Integer.valueOf(6), HistoryUtils.parsePageNumber(item));
        item.setEpisodes(-1);
        assertNull(HistoryUtils.parsePageNumber(item));
    }
}
