/*
 * A single Converter whose apply behaviour is picked by the type code fixed at construction. apply
 * switches on that code and casts its argument to the type that case expects, so an argument of
 * the wrong kind throws ClassCastException. Most cases turn a media3 object into a Bundle or
 * rebuild one from a Bundle. Others read one field, quote a string, or build an immutable bag of
 * counts. Any code not listed, including negative ones, reaches the default branch, which bundles
 * a TrackGroup.
 */
package android;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class BundleConverter2 implements Converter {
    /**
     * Chooses the branch of apply; it cannot change after construction.
     */
    public final int type;

    public BundleConverter2(int type) {
        this.type = type;
    }

    /**
     * The extractor argument is not kept; this constructor only fixes the code at 14, whose branch
     * returns its Track argument unchanged.
     */
    public BundleConverter2(FragmentedMp4Extractor se) {
        this.type = 14;
    }

    @Override
    public final Object apply(Object e) {
        switch (this.type) {
            case 0: {
                // Cases 0 and 15 give the same result: the simple class name of the extractor's
                // underlying implementation.
                return ((Extractor) e).getUnderlyingImplementation().getClass().getSimpleName();
            }
            case 1: {
                return ((Cue) e).toSerializableBundle();
            }
            case 2: {
                Cue data = (Cue) e;
                CueGroupCreator key = CueGroup.qx;
                // Returns the cue's zIndex boxed as an Integer.
                return Integer.valueOf(data.zIndex);
            }
            case 3: {
                return Cue.fromBundle((Bundle) e);
            }
            case 4: {
                return ((Cue) e).toBinderBasedBundle();
            }
            case 5: {
                Pair pair = (Pair) e;
                // Returns -Float.MAX_VALUE whatever pair is passed.
                return Float.valueOf(-3.4028235E38f);
            }
            case 6: {
                return ((TrackGroupArray) e).toBundle();
            }
            case 7: {
                return ((DefaultTrackSelector.SelectionOverride) e).toBundle();
            }
            case 8: {
                return TrackGroupArray.fromBundle((Bundle) e);
            }
            case 9: {
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) e);
            }
            case 10: {
                // Builds a new DefaultAnalyticsCollector around the given Clock on every call.
                return new DefaultAnalyticsCollector((Clock) e);
            }
            case 11: {
                return ((Label) e).toBundle();
            }
            case 12: {
                return Label.fromBundle((Bundle) e);
            }
            case 13: {
                Label data2 = (Label) e;
                int behavior = Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
                // Formats a label as "language: value"; language "en" and value "English" give
                // "en: English", and a null language prints as "null".
                return data2.language + ": " + data2.value;
            }
            case 14: {
                // The cast only checks the type; the Track is returned as is.
                return (Track) e;
            }
            case 15: {
                return ((Extractor) e).getUnderlyingImplementation().getClass().getSimpleName();
            }
            case 16: {
                return ((StreamKey) e).toBundle();
            }
            case 17: {
                return ((MediaItem.SubtitleConfiguration) e).toBundle();
            }
            case 18: {
                return StreamKey.fromBundle((Bundle) e);
            }
            case 19: {
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) e);
            }
            case 20: {
                String str = (String) e;
                CharPredicate matcher = QuotingRules.tokenMatcher;
                // Throws NullPointerException here if tokenMatcher is null, before any character
                // is read.
                matcher.getClass();
                int length = str.length() - 1;
                // true when every character is allowed without quoting
                boolean plain = false;
                // Scans from the last character back; plain becomes true only when the index runs
                // below 0, meaning every character matched.
                while (true) {
                    if (length < 0) {
                        plain = true;
                        break;
                    } else if (!matcher.matches(str.charAt(length))) {
                        break;
                    } else {
                        length--;
                    }
                }
                // An empty string is plain but is still quoted, so "" comes back as two
                // double-quote characters.
                if (!plain || str.isEmpty()) {
                    // The extra 16 chars of capacity hold the two quotes and some escapes without
                    // the builder having to grow.
                    StringBuilder builder = new StringBuilder(str.length() + 16);
                    builder.append('"');
                    for (int index = 0; index < str.length(); index++) {
                        char c = str.charAt(index);
                        // When quoting happens, each carriage return, backslash or double quote
                        // gets a backslash in front of it; a"b becomes "a\"b".
                        if (c == '\r' || c == '\\' || c == '"') {
                            builder.append('\\');
                        }
                        builder.append(c);
                    }
                    str = builder.append('"').toString();
                }
                return str;
            }
            case 21: {
                Collection items = (Collection) e;
                int baseCount = ImmutableBag.baseCount;
                if (items instanceof ImmutableBag) {
                    // An input that is already an ImmutableBag is returned unchanged, with no
                    // copy.
                    return (ImmutableBag) items;
                }
                boolean isBag = items instanceof ImmutableBag;
                BagBuilder builder = new BagBuilder();
                // Past the early return, items is never an ImmutableBag, so isBag is false: the
                // map starts with a size hint of 11, and each item is counted through builder.add.
                int size = isBag ? ((BagElementSet) ((RegularBag) ((ImmutableBag) items)).distinctElements()).size() : 11;
                builder.built = false;
                CountMap counts = new CountMap();
                counts.init(size);
                builder.counts = counts;
                if (isBag) {
                    ImmutableBag bag = (ImmutableBag) items;
                    CountMap source = bag instanceof RegularBag ? ((RegularBag) bag).counts : null;
                    if (source != null) {
                        // Grows the target once to the larger of the two sizes before copying each
                        // key with its count.
                        builder.counts.ensureCapacity(Math.max(builder.counts.size, source.size));
                        int index = 0;
                        if (source.size == 0) {
                            index = -1;
                        }
                        while (index >= 0) {
                            IndexChecks.checkElementIndex(index, source.size);
                            Object element = source.keys[index];
                            IndexChecks.checkElementIndex(index, source.size);
                            builder.addCopies(source.counts[index], element);
                            index++;
                            if (index >= source.size) {
                                index = -1;
                            }
                        }
                    } else {
                        Set entrySet = bag.entrySet();
                        CountMap target = builder.counts;
                        target.ensureCapacity(Math.max(target.size, entrySet.size()));
                        for (BagEntry entry : (Iterable<BagEntry>) bag.entrySet()) {
                            Object element = entry.element;
                            builder.addCopies(entry.getCount(), element);
                        }
                    }
                } else {
                    for (Object item : items) {
                        builder.add(item);
                    }
                }
                CountMap finalCounts = builder.counts;
                Objects.requireNonNull(finalCounts);
                // Input with no elements returns the shared RegularBag.EMPTY instead of a new bag.
                if (finalCounts.size == 0) {
                    ImmutableBag empty = RegularBag.EMPTY;
                    return empty;
                }
                // Marks the builder as done before its counts map is handed to the new RegularBag.
                builder.built = true;
                return new RegularBag(builder.counts);
            }
            case 22: {
                // Returns the track types of the period's track groups.
                return ((MediaPeriod) e).getTrackGroups().getTrackTypes();
            }
            case 23: {
                Track track = (Track) e;
                int flags = Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS;
                return track;
            }
            case 24: {
                // Wraps the stream's primary track type in a one-element list.
                return ImmutableListBase.of(((ChunkSampleStream) e).primaryTrackType);
            }
            case 25: {
                return Timeline.Window.fromBundle((Bundle) e);
            }
            case 26: {
                return Timeline.Period.fromBundle((Bundle) e);
            }
            case 27: {
                return Format.fromBundle((Bundle) e);
            }
            case 28: {
                TrackGroup data3 = (TrackGroup) e;
                TrackGroupArray trackGroupArray = TrackGroupArray.EMPTY;
                // Returns only the group's type field.
                return data3.type;
            }
            default: {
                // Any code not matched above, including negatives, treats the argument as a
                // TrackGroup.
                return ((TrackGroup) e).toBundle();
            }
        }
    }
}
