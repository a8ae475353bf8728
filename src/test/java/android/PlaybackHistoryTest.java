/*
 * Checks two static helpers of PlayHistoryTracker on plain VideoHistoryDB and VideoItem objects,
 * with no database involved: copyHistory merges a fresh history row into an existing one, and
 * resolveTitle picks the rule id from a video item or gives null.
 */
package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.video.db.VideoHistoryDB;

import org.junit.Test;

/**
 * History and progress: PlayHistoryTracker.copyHistory, the update of an existing
 * history row that HistorySaveTask applies, and PlayHistoryTracker.resolveTitle, the rule id
 * stored with a record.
 */
public class PlaybackHistoryTest {

    /**
     * The existing row keeps its own image URL, which acts as its key, while path, quality, watch
     * time and completion are taken from the fresh row.
     */
    @Test
    public void updateOfExistingRowKeepsItsKeyAndNonEmptyExtras() {
        VideoHistoryDB existing = new VideoHistoryDB();
        existing.setImageUrl("record-key");
        existing.setSourceUrl("https://source.invalid/a");
        existing.setReferrer("ref-a");
        existing.setLanguage("zh");

        VideoHistoryDB fresh = new VideoHistoryDB();
        fresh.setImageUrl("other-key");
        fresh.setPath("https://example.invalid/ep2.m3u8");
        fresh.setQuality(2);
        fresh.setWatchedAt(1234L);
        fresh.setCompleted(true);
        // An empty source URL and a null referrer leave the existing values in place, but the
        // non-empty language "en" replaces "zh".
        fresh.setSourceUrl("");
        fresh.setReferrer(null);
        fresh.setLanguage("en");

        PlayHistoryTracker.copyHistory(existing, fresh);

        assertEquals("record-key", existing.getImageUrl());
        assertEquals("https://example.invalid/ep2.m3u8", existing.getPath());
        assertEquals(2, existing.getQuality());
        assertEquals(1234L, existing.getWatchedAt());
        assertTrue(existing.isCompleted());
        assertEquals("https://source.invalid/a", existing.getSourceUrl());
        assertEquals("ref-a", existing.getReferrer());
        assertEquals("en", existing.getLanguage());
    }

    @Test
    public void ruleIdIsTakenFromTheItemAndEmptyBecomesNull() {
        ResponseData.VideoItem item = new ResponseData.VideoItem();
        item.setApiRuleId("rule-9");
        item.setJsCode("function x(){}");
        // Even with JS code set beside it, the item's rule id is what comes back.
        assertEquals("rule-9", PlayHistoryTracker.resolveTitle(item));

        ResponseData.VideoItem empty = new ResponseData.VideoItem();
        empty.setApiRuleId("");
        // An empty rule id and a null item both give null rather than an empty string.
        assertNull(PlayHistoryTracker.resolveTitle(empty));
        assertNull(PlayHistoryTracker.resolveTitle(null));
    }
}
