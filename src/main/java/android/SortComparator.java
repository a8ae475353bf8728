/*
 * Implements Comparator as one class whose order field selects one of 26 branches, each for its
 * own element type: integers, local video items, media formats, base URLs, download items,
 * strings, playlist attributes, cache spans, log files, posters, track keys, slow-motion segments
 * and WebVTT cues. Arguments are cast without a check, so a wrong type throws ClassCastException.
 * Five branches (0, 1, 2, 12, 22) first ask JniBridge for a result and compare only on 0; any
 * other result calls a FallbackHandler or ErrorReporter method and reports the pair as equal. Many
 * branches sort descending by swapping the arguments.
 */
package android;

import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import com.varbto.utils.anr.LoggingAnrRecorder;
import com.varbto.utils.crash.LoggingCrashRecorder;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;
import com.google.common.collect.ComparisonChain;

import java.io.File;
import java.util.Comparator;
import java.util.regex.Pattern;

public final class SortComparator implements Comparator {
    /**
     * Selects the branch in compare. Values 0 to 24 each have their own case, and any other value
     * uses the WebVTT branch.
     */
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        int v;
        switch (order) {
            case 0: {
                // Unboxing a null Integer here throws NullPointerException.
                Integer o1 = (Integer) first;
                Integer o2 = (Integer) second;
                int sortType = Activity_Historys.FLAGS;
                switch (JniBridge.x(284016389)) {
                    case 0: {
                        // Arguments are swapped, so larger values come first: 7 against 3 gives
                        // -1.
                        v = Integer.compare(o2, o1);
                        break;
                    }
                    case 1: {
                        // On any result other than 0, this branch and the four others guarded the
                        // same way return 0, treating the pair as equal.
                        FallbackHandler.fallback();
                        v = 0;
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportFatal();
                        v = 0;
                        break;
                    }
                    case 3: {
                        FallbackHandler.reset();
                        v = 0;
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        v = 0;
                        break;
                    }
                }
                break;
            }
            case 1: {
                VideoItem item1 = (VideoItem) first;
                VideoItem item2 = (VideoItem) second;
                String[] extensions = Activity_LocalVideo.PRESET_VALUES;
                switch (JniBridge.x1(-1614743226)) {
                    case 0: {
                        // Newest file first: lastModified values 2000 and 1000 put the 2000 item
                        // ahead.
                        v = Long.compare(item2.lastModified, item1.lastModified);
                        break;
                    }
                    case 1: {
                        FallbackHandler.fallback();
                        v = 0;
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportFatal();
                        v = 0;
                        break;
                    }
                    case 3: {
                        FallbackHandler.reset();
                        v = 0;
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        v = 0;
                        break;
                    }
                }
                break;
            }
            case 2: {
                VideoItem item1 = (VideoItem) first;
                VideoItem item2 = (VideoItem) second;
                String[] extensions = Activity_LocalVideo.PRESET_VALUES;
                switch (JniBridge.x2(1099831309)) {
                    case 0: {
                        // Largest size first, compared as longs.
                        v = Long.compare(item2.size, item1.size);
                        break;
                    }
                    case 1: {
                        FallbackHandler.fallback();
                        v = 0;
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportFatal();
                        v = 0;
                        break;
                    }
                    case 3: {
                        FallbackHandler.reset();
                        v = 0;
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        v = 0;
                        break;
                    }
                }
                break;
            }
            case 3: {
                VideoItem item1 = (VideoItem) first;
                VideoItem item2 = (VideoItem) second;
                String[] extensions = Activity_LocalVideo.PRESET_VALUES;
                // Ascending by name with case ignored, so "apple" and "Apple" compare equal. A
                // null name throws NullPointerException.
                v = item1.name.compareToIgnoreCase(item2.name);
                break;
            }
            case 4: {
                VideoItem item1 = (VideoItem) first;
                VideoItem item2 = (VideoItem) second;
                String[] extensions = Activity_LocalVideo.PRESET_VALUES;
                // Longest duration first.
                v = Long.compare(item2.duration, item1.duration);
                break;
            }
            case 5: {
                Format format1 = (Format) first;
                Format format2 = (Format) second;
                // Higher bitrate first: 800 against 500 gives 500 - 800 = -300, so the 800 format
                // sorts ahead.
                v = format2.bitrate - format1.bitrate;
                break;
            }
            case 6: {
                BaseUrl baseUrl1 = (BaseUrl) first;
                BaseUrl baseUrl2 = (BaseUrl) second;
                // Lower priority first, and ties fall back to the natural order of
                // serviceLocation.
                v = Integer.compare(baseUrl1.priority, baseUrl2.priority);
                if (v == 0) {
                    v = baseUrl1.serviceLocation.compareTo(baseUrl2.serviceLocation);
                }
                break;
            }
            case 7: {
                Integer i1 = (Integer) first;
                Integer i2 = (Integer) second;
                DefaultTrackSelector.Parameters ordering = DefaultTrackSelector.Parameters.DEFAULT;
                // -1 sorts before every other value. Other values are ascending by difference: 5
                // against 2 gives 3, and -1 against 3 gives -1.
                if (i1 == -1) {
                    v = (i2 == -1) ? 0 : -1;
                } else {
                    if (i2 != -1) {
                        v = i1 - i2;
                        break;
                    } else {
                        v = 1;
                    }
                }
                break;
            }
            case 8: {
                DownloadItem i1 = (DownloadItem) first;
                DownloadItem i2 = (DownloadItem) second;
                Pattern pattern = DownloadGroupActivity.numberPattern;
                int state;
                // Both states map to a rank, and a lower rank sorts first. States 1 and 2 give 0,
                // 5 gives 1, 4 and 8 give 2, 3 gives 3, and any other gives 4. For example, state
                // 5 against state 3 compares 1 with 3 and sorts first.
                switch (i1.getState()) {
                    case 1: case 2: state = 0; break;
                    case 3: state = 3; break;
                    case 4: state = 2; break;
                    case 5: state = 1; break;
                    case 8: state = 2; break;
                    default: state = 4;
                }
                int state2;
                switch (i2.getState()) {
                    case 1: case 2: state2 = 0; break;
                    case 3: state2 = 3; break;
                    case 4: state2 = 2; break;
                    case 5: state2 = 1; break;
                    case 8: state2 = 2; break;
                    default: state2 = 4;
                }
                v = Integer.compare(state, state2);
                break;
            }
            case 9: {
                DownloadItem i1 = (DownloadItem) first;
                DownloadItem i2 = (DownloadItem) second;
                Pattern pattern = DownloadGroupActivity.numberPattern;
                // Ascending by the number that DownloadGroupActivity.parseNumber takes from each
                // name.
                int n1 = DownloadGroupActivity.parseNumber(i1.getName());
                int n2 = DownloadGroupActivity.parseNumber(i2.getName());
                v = Integer.compare(n1, n2);
                break;
            }
            case 10: {
                DownloadItem i1 = (DownloadItem) first;
                DownloadItem i2 = (DownloadItem) second;
                // Newest createTime first.
                v = Long.compare(i2.getCreateTime(), i1.getCreateTime());
                break;
            }
            case 11: {
                String s1 = (String) first;
                String s2 = (String) second;
                HtmlEntities.MarkupType mode = HtmlEntities.MarkupType.xhtml;
                // Longest string first: "abc" against "a" gives 1 - 3 = -2.
                v = s2.length() - s1.length();
                break;
            }
            case 12: {
                Integer i1 = (Integer) first;
                Integer i2 = (Integer) second;
                switch (JniBridge.x(-1233218822)) {
                    case 0: {
                        v = Integer.compare(i2, i1);
                        break;
                    }
                    case 1: {
                        FallbackHandler.fallback();
                        v = 0;
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportFatal();
                        v = 0;
                        break;
                    }
                    case 3: {
                        FallbackHandler.reset();
                        v = 0;
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        v = 0;
                        break;
                    }
                }
                break;
            }
            case 13: {
                String key = (String) first;
                String key2 = (String) second;
                // Ascending by the integer before the first colon: "10:x" against "2:y" gives 8,
                // so "2:y" comes first. A string with no colon is parsed whole, and non-digits
                // throw NumberFormatException.
                v = Integer.parseInt(key.split(":")[0]) - Integer.parseInt(key2.split(":")[0]);
                break;
            }
            case 14: {
                HlsMediaPlaylist.ClientDefinedAttribute attr1 = (HlsMediaPlaylist.ClientDefinedAttribute) first;
                HlsMediaPlaylist.ClientDefinedAttribute attr2 = (HlsMediaPlaylist.ClientDefinedAttribute) second;
                // Ascending by attribute name, case-sensitive.
                v = attr1.name.compareTo(attr2.name);
                break;
            }
            case 15: {
                CacheSpan span1 = (CacheSpan) first;
                CacheSpan span2 = (CacheSpan) second;
                long lastTouchTimestamp = span1.lastTouchTimestamp;
                long lastTouchTimestamp2 = span2.lastTouchTimestamp;
                // The older lastTouchTimestamp comes first. Equal timestamps fall back to
                // CacheSpan's own compareTo.
                if (lastTouchTimestamp - lastTouchTimestamp2 == 0L) {
                    v = span1.compareTo(span2);
                } else {
                    v = lastTouchTimestamp < lastTouchTimestamp2 ? -1 : 1;
                }
                break;
            }
            case 16: {
                File f1 = (File) first;
                File f2 = (File) second;
                // Cases 16 to 20 delegate whole to the recorder helpers and add no logic of their
                // own.
                v = LoggingAnrRecorder.compareNewestFirst(f1, f2);
                break;
            }
            case 17: {
                File f1 = (File) first;
                File f2 = (File) second;
                v = LoggingAnrRecorder.compareOldestFirst(f1, f2);
                break;
            }
            case 18: {
                File f1 = (File) first;
                File f2 = (File) second;
                v = LoggingCrashRecorder.compareNewestFirst(f1, f2);
                break;
            }
            case 19: {
                File f1 = (File) first;
                File f2 = (File) second;
                v = LoggingCrashRecorder.compareOldestFirst(f1, f2);
                break;
            }
            case 20: {
                File f1 = (File) first;
                File f2 = (File) second;
                v = LoggingCrashRecorder.compareByName(f1, f2);
                break;
            }
            case 21: {
                PosterItem poster1 = (PosterItem) first;
                PosterItem poster2 = (PosterItem) second;
                // Higher priority first. Equal priorities fall back to the higher getOrder()
                // first.
                v = Integer.compare(poster2.priority, poster1.priority);
                if (JniBridge.ji(v, -1253275580, 1442515800, -803881364) == 0) {
                    v = Integer.compare(poster2.getOrder(), poster1.getOrder());
                }
                break;
            }
            case 22: {
                TrackSelectionKey key1 = (TrackSelectionKey) first;
                TrackSelectionKey key2 = (TrackSelectionKey) second;
                switch (JniBridge.x1(1772961242)) {
                    case 0: {
                        // Key order: more pixels first, then higher bitrate with negatives
                        // counted as 0, then lower index.
                        v = Long.compare(PlayerController.pixelCount(key2), PlayerController.pixelCount(key1));
                        if (JniBridge.ji(v, 1870557652, 1317556431, 290724971) == 0) {
                            v = Integer.compare(Math.max(key2.bitrate, 0), Math.max(key1.bitrate, 0));
                            if (JniBridge.ji(v, 204721313, 1432723593, 1777619288) == 0) {
                                v = Integer.compare(key1.index, key2.index);
                            }
                        }
                        break;
                    }
                    case 1: {
                        // On any bridge result other than 0, every track key compares equal,
                        // leaving the sort order up to the sorting algorithm.
                        FallbackHandler.fallback();
                        v = 0;
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportFatal();
                        v = 0;
                        break;
                    }
                    case 3: {
                        FallbackHandler.reset();
                        v = 0;
                        break;
                    }
                    default: {
                        ErrorReporter.report();
                        v = 0;
                        break;
                    }
                }
                break;
            }
            case 23: {
                Integer i1 = (Integer) first;
                Integer i2 = (Integer) second;
                // Descending Integer order with no bridge check, unlike cases 0 and 12.
                v = Integer.compare(i2, i1);
                break;
            }
            case 24: {
                SlowMotionData.Segment segment1 = (SlowMotionData.Segment) first;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) second;
                long startTimeMs = segment1.startTimeMs;
                long startTimeMs2 = segment2.startTimeMs;
                // ComparisonChain compares start time, then end time, then speed divisor, all
                // ascending, and stops at the first field that differs.
                v = ComparisonChain.start().compare(startTimeMs, startTimeMs2).compare(segment1.endTimeMs, segment2.endTimeMs).compare(segment1.speedDivisor, segment2.speedDivisor).result();
                break;
            }
            default: {
                WebvttCueInfo info1 = (WebvttCueInfo) first;
                WebvttCueInfo info2 = (WebvttCueInfo) second;
                // Reached for every order value outside 0 to 24: cues sort by ascending start time
                // in microseconds.
                v = Long.compare(info1.startTimeUs, info2.startTimeUs);
                break;
            }
        }
        return v;
    }

    /**
     * Builds the same comparator as the one-argument constructor, with order alone choosing the
     * branch.
     */
    public SortComparator(DownloadGroupActivity activity, int order) {
        this.order = order;
    }
}
