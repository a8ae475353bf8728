/*
 * Manages subtitles for the player in two ways: it selects text and image tracks that ExoPlayer
 * exposes, through DefaultTrackSelector overrides, and it keeps a separate cue list in cueTimeline
 * that updateCues draws onto the PlayerView's SubtitleView according to playback position.
 * buildTrackOptions turns each Tracks update into trackOptions, then keeps, picks or skips a track
 * depending on enabled, trackLocked and manualOverride, and applyTrackOption installs the chosen
 * track. hasManualSelection decides which of the two ways is active, while showCaptions, clearCues
 * and refreshTask start and stop cue drawing on owner.mainHandler. Style changes all pass through
 * applyCaptionStyle, and the settings UI learns of changes through notifyListener and statusView.
 */
package android;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Holds the shared subtitle state that host.owner's player, selector and views read and write, so
 * most methods assume host.owner is set.
 */
public final class PlaylistController {
    public final DialogSetup host;
    /**
     * Rebuilt on every Tracks update. Its positions are the values that selectedIndex and the menu
     * items from buildMenuItems refer to, so entries must not be reordered outside
     * buildTrackOptions.
     */
    public final ArrayList<TrackGroupKey2> trackOptions = new ArrayList<>();
    public SettingsPanel callback;
    public FullscreenDialog overlay;
    public OptionsDialog trackMenu;
    /**
     * A value of 1 selects the boxed look in applyCaptionStyle and the window colour that
     * updateCues puts on each cue. Any other value leaves the background and window transparent.
     */
    public int styleMode = 1;
    public TextView statusView;
    /**
     * Describes what the user asked for, not what is on screen. setSubtitlesEnabled and resetState
     * write it, and applyCaptionStyle turns it into SubtitleView visibility.
     */
    public boolean enabled;
    /**
     * Together with a non-empty cueTimeline this makes hasManualSelection report a manual
     * selection. clearSource, resetState and the auto-enable path of buildTrackOptions clear it.
     */
    public boolean manualOverride;
    /**
     * Read only by buildTrackOptions, where it stops tracks from being switched on automatically.
     * resetState clears it.
     */
    public boolean trackLocked;
    /**
     * -1 means no entry of trackOptions is selected. applyTrackOption sets it by matching media
     * group and group index, and buildTrackOptions reads it to find the previous choice.
     */
    public int selectedIndex = -1;
    public final CueTimeline cueTimeline = new CueTimeline();
    /**
     * Last playback position that updateCues rendered. Overwriting it with a constant, as
     * resetPosition, clearCues and clearSource do, lets the next updateCues pass the
     * position-change check.
     */
    public long lastPosition = ConstEncrypt.b(-3480833566640204613L, 7745726926907135540L);
    public float fontScale = ConstEncrypt.c(1978506632, 2014704098);
    /**
     * Clamped by adjustBottomPadding and added to a base offset in applyCaptionStyle. It is
     * persisted through SettingsPanel.saveVolume.
     */
    public float bottomPadding;
    /**
     * 0 means no cue source. buildMenuItems treats 1 as a URL source shown through fileNameOf and
     * 2 as a titled source, and clearSource only clears when its argument equals this value.
     */
    public int sourceType = 0;
    public String sourceUrl;
    public String sourceTitle;
    /**
     * Posted and removed on owner.mainHandler by showCaptions and clearCues. showCaptions removes
     * it before posting, so only one copy is queued at a time.
     */
    public final PeriodicTask refreshTask = new PeriodicTask(7, this);

    public PlaylistController(DialogSetup host) {
        this.host = host;
    }

    /**
     * Turns off both subtitle-capable track types, 3 (C.TRACK_TYPE_TEXT) and 4
     * (C.TRACK_TYPE_IMAGE), and drops their overrides, leaving audio and video parameters as they
     * were. It does nothing when the JniBridge.jo check on player yields null.
     */
    public static void disableTextTracks(ExoPlayer player) {
        if (JniBridge.jo(player, 788604876, -1566494748, -1123928744) == null) {
            return;
        }
        // Works on the player's own TrackSelectionParameters rather than on a
        // DefaultTrackSelector, so the static helper only needs the player.
        player.setTrackSelectionParameters(
                player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true).setTrackTypeDisabled(4, true).clearOverridesOfType(3).clearOverridesOfType(4).build());
    }

    /**
     * Produces a display name for a cue source URI, used by buildMenuItems when sourceType is 1.
     */
    public static String fileNameOf(Uri uri) {
        String segment = uri.getLastPathSegment();
        // A non-empty last path segment, such as the file part of a URL path, is returned as is.
        // Otherwise the whole URI string is used.
        if (JniBridge.ji(TextUtils.isEmpty(segment) ? 1 : 0, -1379447056, -565545502, 1127155298) == 0) {
            return segment;
        }
        String text = uri.toString();
        // The branch is taken when the JniBridge.jle check of the string length against a fixed
        // limit is false. The kept prefix length is a separate constant from that limit.
        if (!JniBridge.jle(text.length(), ConstEncrypt.a(2033564144, 1234666664), 2067094166, 1092722747, 179750877)) {
            // Shorten long URIs and append the encoded suffix
            StringBuilder builder = new StringBuilder().append(text.substring(0, ConstEncrypt.a(-1606843396, -1868841303)));
            text = TextFormatter.appendDecoded(new int[]{60429, 21835, 40648}, 98698452, builder);
        }
        return text;
    }

    /**
     * Forces a redraw. It replaces lastPosition so that updateCues does not skip on an unchanged
     * position, then redraws at once only when subtitles are enabled and cues exist.
     */
    public final void resetPosition() {
        lastPosition = ConstEncrypt.b(1148830731503008375L, -6107243111516981000L);
        if (JniBridge.ji(enabled ? 1 : 0, -1470908695, 78059394, -1672045541) != 0 && JniBridge.ji(cueTimeline.cues.isEmpty() ? 1 : 0, -1434642267, -2008844598, 312234783) == 0) {
            updateCues();
        }
    }

    /**
     * Moves captions up or down by one step. The sign and size of the step come from the constant
     * pair chosen by increase, and the result is clamped between two constants.
     */
    public final void adjustBottomPadding(boolean increase) {
        float current = bottomPadding;
        int first;
        int second;
        if (JniBridge.ji(increase ? 1 : 0, -1157258523, 703311072, -1572064395) != 0) {
            first = 264043713;
            second = 54335163;
        } else {
            first = 1300596209;
            second = -1056673909;
        }
        float step = ConstEncrypt.c(first, second);
        // Math.min caps the value at the upper constant before Math.max applies the lower one, so
        // repeated presses stop at either bound instead of drifting past it.
        bottomPadding = Math.max(ConstEncrypt.c(1600161082, -765366464), Math.min(ConstEncrypt.c(574486632, 795477911), current + step));
        // Restyles immediately so that the new padding shows before the value is persisted.
        applyCaptionStyle();
        SettingsPanel.saveVolume(host.owner.appContext, bottomPadding);
    }

    /** The track change under the name PlayerEventListener2 calls. */
    public final void refreshTracks(Tracks tracks) {
        // Passes the Tracks straight to buildTrackOptions, so every track change rebuilds the
        // option list.
        buildTrackOptions(tracks);
    }

    /**
     * Rebuilds trackOptions from the player's current Tracks, then decides whether to enable
     * subtitles, keep the previous track, auto-select one or leave things alone. It always ends by
     * refreshing the status view and the listener, unless it returns early.
     */
    public final void buildTrackOptions(Tracks tracks) {
        ArrayList<TrackGroupKey2> options = this.trackOptions;
        // The previous option is captured before options.clear(), because afterwards selectedIndex
        // would point into the new list.
        TrackGroupKey2 previous = selectedIndex >= 0 && selectedIndex < options.size() ? options.get(selectedIndex) : null;
        options.clear();
        // Any nonzero value of this check routes to ErrorReporter or FallbackHandler and abandons
        // the rebuild, leaving trackOptions empty and the selection untouched.
        int phase = JniBridge.x1(-1424224620);
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    if (phase != 3) {
                        ErrorReporter.reportDefault();
                        return;
                    }
                    FallbackHandler.fallbackThree();
                    return;
                }
                ErrorReporter.reportError();
                return;
            }
            FallbackHandler.fallbackOne();
            return;
        }
        ListIterator<Tracks.Group> groups = tracks.getGroups().listIterator(0);
        while (JniBridge.ji(groups.hasNext() ? 1 : 0, -339625352, -1135600033, 1731434839) != 0) {
            Tracks.Group group = groups.next();
            int type = group.getType();
            // Only groups of type 3 (text) and 4 (image) are considered. Audio, video and other
            // groups are skipped entirely.
            if (!JniBridge.jeq(type, 3, 1510393919, -548226204, -1242149333)
                    && !JniBridge.jeq(type, 4, 1460814774, -1985672150, -300584212)) {
                continue;
            }
            // Each supported track inside a kept group becomes its own option, so a group with
            // three renditions can add up to three entries.
            for (int index = 0; !JniBridge.jge(index, group.length, 1913496036, 1585011225, 483837581); index++) {
                if (JniBridge.ji(group.isTrackSupported(index) ? 1 : 0, 143890215, -40885627, -979269422) != 0) {
                    Format format = group.getTrackFormat(index);
                    // Image-type tracks are kept only when their sample MIME type, lower-cased
                    // with Locale.ROOT, matches one of several fixed strings by equality or
                    // containment. A null MIME type rejects the track.
                    if (JniBridge.jeq(type, 4, -813930668, 1261399498, -1259259922)) {
                        String mime = format.sampleMimeType;
                        int accepted;
                        if (JniBridge.jo(mime, 764524123, 1913026267, 1865809392) != null) {
                            String normalized = mime.toLowerCase(Locale.ROOT);
                            if (JniBridge.ji(StringEncrypt.r(new int[]{60482, 21781, 40598, 51571, 2082, 22750, 42747, 61105, 9239, 17271, 34111, 53202, 31218, 15260, 59803, 46603, 31980, 13545, 45679}, 98698452).equals(normalized) ? 1 : 0, -1721102524, 849325826, -1688756938) != 0
                                    || JniBridge.ji(StringEncrypt.r(new int[]{60482, 21781, 40598, 51571, 2082, 22750, 42747, 61105, 9239, 17271, 34111, 53202, 31206, 15245, 59786}, 98698452).equals(normalized) ? 1 : 0, -868701228, -1371351036, 1389907616) != 0
                                    || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60487, 21779, 40580, 51564, 2110, 22751, 42729}, 98698452)) ? 1 : 0, -656891691, -943243788, 800956497) != 0
                                    || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60499, 21762, 40597}, 98698452)) ? 1 : 0, 1111678529, -942449597, -1254899854) != 0
                                    || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60501, 21770, 40580, 51564, 2110, 22751}, 98698452)) ? 1 : 0, -2081886001, 1055769779, -1918433012) != 0) {
                                accepted = 1;
                            } else {
                                accepted = 0;
                            }
                        } else {
                            accepted = 0;
                        }
                        if (JniBridge.ji(accepted, 1457745665, -1252960768, -753925007) == 0) {
                            continue;
                        }
                    } else {
                        // A nonzero value of this check aborts the whole rebuild part-way through,
                        // with trackOptions holding only the entries added so far.
                        int phase0 = JniBridge.x2(-1081151656);
                        if (phase0 != 0) {
                            if (phase0 != 1) {
                                if (phase0 != 2) {
                                    if (phase0 != 3) {
                                        ErrorReporter.reportDefault();
                                        return;
                                    }
                                    FallbackHandler.fallbackThree();
                                    return;
                                }
                                ErrorReporter.reportError();
                                return;
                            }
                            FallbackHandler.fallbackOne();
                            return;
                        }
                        int accepted;
                        typeCheck:
                        {
                            // Text tracks pass this block at once when either JniBridge.l test on
                            // roleFlags against its constant yields nonzero, through the final
                            // else that sets accepted to 1.
                            if (JniBridge.ji(JniBridge.l(format.roleFlags, ConstEncrypt.a(-1903768942, -1104873630)), 1159166024, 116816648, 1933786672) == 0
                                    && JniBridge.ji(JniBridge.l(format.roleFlags, ConstEncrypt.a(980124762, 180992362)), -1206637302, 406134946, -1870450472) == 0) {
                                String mime = format.sampleMimeType;
                                if (JniBridge.jo(mime, 1197854867, -1305359752, -973723749) != null) {
                                    String normalized = mime.toLowerCase(Locale.ROOT);
                                    // A MIME type containing any of these three strings rejects
                                    // the track before the accept list is tried, so these
                                    // exclusions take priority.
                                    if (JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60494, 21760, 40594, 51582, 2095, 22748, 42734, 61092}, 98698452)) ? 1 : 0, 1612370691, -901617535, -1694857486) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60490, 21761, 40661}, 98698452)) ? 1 : 0, 1946477941, -1865164703, -730529692) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60503, 21772, 40587, 51578, 2095, 22672, 42739, 61089, 9293}, 98698452)) ? 1 : 0, 2081046127, 1513824471, 378741704) != 0) {
                                        accepted = 0;
                                        break typeCheck;
                                    }
                                    // The accept list mixes exact MIME matches, substring matches
                                    // and one prefix match. A hit ends the block as accepted, and
                                    // a miss falls through to the language and label tests.
                                    if (JniBridge.ji(StringEncrypt.r(new int[]{60503, 21760, 40606, 51563, 2148, 22731, 42734, 61105}, 98698452).equals(normalized) ? 1 : 0, 1946840619, -1269455682, -251791387) != 0
                                            || JniBridge.ji(StringEncrypt.r(new int[]{60482, 21781, 40598, 51571, 2082, 22750, 42747, 61105, 9239, 17271, 34111, 53202, 31214, 15303, 59786, 46605, 31995, 13561, 45685, 30378}, 98698452).equals(normalized) ? 1 : 0, -348561323, 1799567656, -1327995891) != 0
                                            || JniBridge.ji(StringEncrypt.r(new int[]{60503, 21760, 40606, 51563, 2148, 22725, 42679, 61110, 9229, 17273}, 98698452).equals(normalized) ? 1 : 0, 329806175, -398661511, -885611434) != 0
                                            || JniBridge.ji(StringEncrypt.r(new int[]{60482, 21781, 40598, 51571, 2082, 22750, 42747, 61105, 9239, 17271, 34111, 53202, 31202, 15262, 59796, 46612, 31922, 13555, 45681, 30390}, 98698452).equals(normalized) ? 1 : 0, 925805598, -557110019, -649609837) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60496, 21776, 40580, 51565, 2082, 22733}, 98698452)) ? 1 : 0, 1591565063, -480912444, -1926578765) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60501, 21777, 40594}, 98698452)) ? 1 : 0, 384516135, -1546553317, -2053634740) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60496, 21782, 40583}, 98698452)) ? 1 : 0, 123839514, -621298097, -315349211) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60482, 21782, 40597}, 98698452)) ? 1 : 0, 1623356078, -1261976892, -458781414) != 0
                                            || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{60503, 21777, 40587, 51571}, 98698452)) ? 1 : 0, -100149490, -220307607, 947631383) != 0
                                            || JniBridge.ji(normalized.startsWith(StringEncrypt.r(new int[]{60503, 21760, 40606, 51563, 2148}, 98698452)) ? 1 : 0, -1697524207, 2112290629, -678095836) != 0) {
                                        accepted = 1;
                                        break typeCheck;
                                    }
                                }
                                // A track with no recognised MIME type is still kept when it
                                // declares a language. Without a language, a lower-cased label
                                // containing one of three fixed strings keeps it, and a track with
                                // neither is rejected.
                                if (JniBridge.ji(TextUtils.isEmpty(format.language) ? 1 : 0, -354840211, 1537412421, -2116509352) == 0) {
                                    accepted = 1;
                                } else if (JniBridge.ji(TextUtils.isEmpty(format.label) ? 1 : 0, 994595214, 457234636, 279622706) == 0) {
                                    String label = format.label.toLowerCase(Locale.ROOT);
                                    if (JniBridge.ji(label.contains(StringEncrypt.r(new int[]{60496, 21776, 40580}, 98698452)) ? 1 : 0, 973332122, 302117047, 413143901) != 0
                                            || JniBridge.ji(label.contains(StringEncrypt.r(new int[]{46964, 2864}, 98698452)) ? 1 : 0, -1964615595, -1520467970, 521870043) != 0
                                            || JniBridge.ji(label.contains(StringEncrypt.r(new int[]{60480, 21764, 40598, 51563, 2082, 22738, 42740}, 98698452)) ? 1 : 0, 1692390620, 2126334654, 717267730) != 0) {
                                        accepted = 1;
                                    } else {
                                        accepted = 0;
                                    }
                                } else {
                                    accepted = 0;
                                }
                            } else {
                                accepted = 1;
                            }
                        }
                        if (JniBridge.ji(accepted, -1804019566, 278453683, -1270728623) == 0) {
                            continue;
                        }
                    }
                    String mime = format.sampleMimeType;
                    // Tracks whose MIME type contains the fixed marker get a generated name made
                    // of a fixed prefix and index + 1, so index 0 becomes prefix plus "1". All
                    // other tracks are named by Logger2.buildTrackId.
                    String label = JniBridge.jo(mime, -1916759635, -1724250624, 609790685) != null
                            && JniBridge.ji(mime.toLowerCase(Locale.ROOT).contains(StringEncrypt.r(new int[]{60499, 21762, 40597}, 98698452)) ? 1 : 0, -1212100196, 1875145004, -391733824) != 0
                            ? StringEncrypt.r(new int[]{60531, 21794, 40629, 51519}, 98698452) + (index + 1)
                            : Logger2.buildTrackId(format, index, StringEncrypt.r(new int[]{46964, 2864, 40646}, 98698452));
                    // TrackGroupKey2 receives the type as its third argument. Later code reads it
                    // back as trackIndex and passes it as the track type.
                    options.add(new TrackGroupKey2(group, index, type, label));
                }
            }
        }
        // With no usable tracks, subtitles are switched off only when no cues are loaded either.
        // If cues exist and subtitles are enabled, cue drawing is restarted instead.
        if (JniBridge.ji(options.isEmpty() ? 1 : 0, -815205353, 680387529, -683201874) != 0) {
            if (JniBridge.ji(cueTimeline.cues.isEmpty() ? 1 : 0, -296183207, 1985385789, -1465109996) != 0) {
                setSubtitlesEnabled(false);
            } else if (JniBridge.ji(enabled ? 1 : 0, 1692000884, -1876987040, -1000035228) != 0) {
                showCaptions();
            }

            showStatus(null);
            notifyListener();
            return;
        }

        // A manual cue selection owns the subtitle view, so track changes must not replace it.
        // Only the status and listener are refreshed.
        if (JniBridge.ji(hasManualSelection() ? 1 : 0, -846307990, -2002626214, 1972255040) != 0) {
            showStatus(null);
            notifyListener();
            return;
        }

        // First arrival of tracks while neither locked nor enabled. It switches subtitles on,
        // clears manualOverride, and falls back to the first option when autoSelectTrack does not
        // pick one itself.
        if (JniBridge.ji(trackLocked ? 1 : 0, 1885578208, -786166527, -1847225455) == 0
                && JniBridge.ji(enabled ? 1 : 0, -1708552917, 1932431992, -643489245) == 0) {
            manualOverride = false;
            setSubtitlesEnabled(true);
            if (JniBridge.ji(autoSelectTrack() ? 1 : 0, 2070924838, 500941392, 1444294918) != 0) {
                selectFirstTrack();
            }
        } else if (JniBridge.ji(enabled ? 1 : 0, -356440319, 1012485619, -432384126) != 0
                && JniBridge.ji(manualOverride ? 1 : 0, 334020181, 1165773092, 1714866689) == 0) {
            if (previous != null) {
                TrackGroupKey2 current = previous;
                ListIterator<Tracks.Group> remaining = tracks.getGroups().listIterator(0);
                // Keep the current selection if its track is still present
                int stillPresent;
                while (true) {
                    if (JniBridge.ji(remaining.hasNext() ? 1 : 0, 893721271, 463278961, 511325366) == 0) {
                        stillPresent = 0;
                        break;
                    }
                    Tracks.Group group = remaining.next();
                    // A group matches only when its type equals the stored trackIndex and its
                    // media TrackGroup equals the one saved with the previous option. Otherwise
                    // the search moves on.
                    if (!JniBridge.jeq(group.getType(), current.trackIndex, 556780999, 1738261952, 1981166967)
                            || JniBridge.ji(group.getMediaTrackGroup().equals(current.group.getMediaTrackGroup()) ? 1 : 0, 1470576839, 1735014901, 7289922) == 0) {
                        continue;
                    }
                    int groupIndex = current.groupIndex;
                    // The saved group index must still fall inside the matching group's length.
                    // For example, index 2 in a group that now has 2 tracks is rejected.
                    if (groupIndex >= 0 && !JniBridge.jge(groupIndex, group.length, -2132954633, 332056945, -1548401162)) {
                        stillPresent = 1;
                    } else {
                        stillPresent = 0;
                    }
                    break;
                }
                if (JniBridge.ji(stillPresent, 2133482504, 1918287058, 1038015914) != 0) {
                    // Reapplying rewrites the selector override and recomputes selectedIndex
                    // against the rebuilt list, whose positions may have shifted.
                    applyTrackOption(current);
                    showStatus(null);
                    notifyListener();
                    return;
                }
            }

            if (JniBridge.ji(autoSelectTrack() ? 1 : 0, -776026168, -1478276336, 1191162280) != 0) {
                selectFirstTrack();
            }
        }

        showStatus(null);
        notifyListener();
    }

    /**
     * Installs one option as the only subtitle override and records its position in selectedIndex.
     * It does nothing without both a trackSelector and a player, or while a manual cue selection
     * is active.
     */
    public final void applyTrackOption(TrackGroupKey2 option) {
        PlayerController owner = host.owner;
        DefaultTrackSelector trackSelector = owner.trackSelector;
        ExoPlayer player = owner.player;
        if (JniBridge.jo(trackSelector, 1308971677, -738154740, -1431844639) != null && JniBridge.jo(player, 242616893, 1969811149, 1270667648) != null) {
            if (JniBridge.ji(hasManualSelection() ? 1 : 0, -522372606, -1478019237, 2006462505) != 0) {
                return;
            }

            // Reset first so that an option absent from trackOptions leaves selectedIndex at -1
            // instead of a stale position.
            selectedIndex = -1;

            for (int i = 0; !JniBridge.jge(i, trackOptions.size(), 1876097068, 2082680969, 592704981); ++i) {
                TrackGroupKey2 candidate = trackOptions.get(i);
                // Options are matched by media TrackGroup equality plus groupIndex, not by
                // identity, so a freshly built TrackGroupKey2 for the same track still finds its
                // slot.
                boolean sameGroup = candidate.group.getMediaTrackGroup().equals(option.group.getMediaTrackGroup());
                if (JniBridge.ji(sameGroup ? 1 : 0, 1581482081, -962371589, -1472011542) != 0 && JniBridge.jeq(candidate.groupIndex, option.groupIndex, -1321057084, 117235721, -2028168771)) {
                    selectedIndex = i;
                    break;
                }
            }

            Tracks.Group group = option.group;
            int type = option.trackIndex;
            TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
            List<Integer> list = Collections.singletonList(option.groupIndex);
            TrackSelectionOverride override = new TrackSelectionOverride(mediaTrackGroup, list);
            // The chosen option's own type stays enabled and the other subtitle type is disabled.
            // Overrides of both types are cleared before the new one is set, so only one subtitle
            // override remains.
            trackSelector.setParameters(trackSelector
                .getParameters()
                    .buildUpon()
                    .setTrackTypeDisabled(3, !JniBridge.jeq(type, 3, -299916760, 558940040, -1236784))
                    .setTrackTypeDisabled(4, !JniBridge.jeq(type, 4, -717372559, -1342437172, 1248065229))
                    .clearOverridesOfType(3)
                    .clearOverridesOfType(4)
                    .setOverrideForType(override)
                    .build()
            );

            // Restyling follows the selection because applyCaptionStyle bases
            // setApplyEmbeddedStyles on hasManualSelection.
            applyCaptionStyle();
        }
    }

    /**
     * Same step-and-clamp pattern as adjustBottomPadding, applied to the fractional text size that
     * applyCaptionStyle passes to the SubtitleView.
     */
    public final void adjustFontScale(boolean increase) {
        float current = fontScale;
        int first;
        int second;
        if (JniBridge.ji(increase ? 1 : 0, 1907291644, 1688928525, 631753089) != 0) {
            first = 493512424;
            second = 376147090;
        } else {
            first = -1842418916;
            second = 422510950;
        }
        float step = ConstEncrypt.c(first, second);
        fontScale = Math.max(ConstEncrypt.c(199013510, 108123615), Math.min(ConstEncrypt.c(1779713151, 1729654132), current + step));
        // resetPosition runs before restyling so that the cue currently shown is drawn again at
        // the new size.
        resetPosition();
        applyCaptionStyle();
        // The new scale is persisted through SettingsPanel.saveSpeed with the application context.
        SettingsPanel.saveSpeed(host.owner.appContext, fontScale);
    }

    /**
     * Returns true when the caller should fall back to selectFirstTrack. It returns false when it
     * applied a label match itself, and also when any of its checks routes to ErrorReporter or
     * FallbackHandler.
     */
    public final boolean autoSelectTrack() {
        int phase = JniBridge.x2(820226650);
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    if (phase != 3) {
                        ErrorReporter.reportDefault();
                        return false;
                    }

                    FallbackHandler.fallbackThree();
                    return false;
                }

                ErrorReporter.reportError();
                return false;
            }

            FallbackHandler.fallbackOne();
            return false;
        }

        // The label search only runs without a manual cue selection, with at least one option, and
        // with a non-empty owner.lastUrl. Any other case returns true.
        if (JniBridge.ji(hasManualSelection() ? 1 : 0, 1758859048, -854683082, -1787125650) == 0) {
            ArrayList<TrackGroupKey2> options = trackOptions;
            if (JniBridge.ji(options.isEmpty() ? 1 : 0, -667252085, -1572739578, 1255756285) == 0) {
                String embedded = host.owner.lastUrl;
                if (JniBridge.ji(TextUtils.isEmpty(embedded) ? 1 : 0, -266255185, -1967590448, 1245415951) == 0) {
                    // Trimmed before comparison, so surrounding whitespace in lastUrl does not
                    // prevent an exact match with option.label.
                    String value = embedded.trim();
                    int phase1 = JniBridge.x1(772281374);
                    if (phase1 != 0) {
                        if (phase1 != 1) {
                            if (phase1 != 2) {
                                if (phase1 != 3) {
                                    ErrorReporter.reportDefault();
                                    return false;
                                }

                                FallbackHandler.fallbackThree();
                                return false;
                            }

                            ErrorReporter.reportError();
                            return false;
                        }

                        FallbackHandler.fallbackOne();
                        return false;
                    }

                    // Among the options whose label matches, pick the one with the highest bitrate
                    Iterator<TrackGroupKey2> iterator = options.iterator();
                    TrackGroupKey2 best = null;
                    int maxBitrate = -1;

                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 196029176, 1663471728, 1479247864) != 0) {
                        TrackGroupKey2 option = iterator.next();
                        if (JniBridge.ji(value.equals(option.label) ? 1 : 0, 705210090, -68107236, -514171002) == 0) {
                            continue;
                        }

                        // A bitrate of Format.NO_VALUE (-1) counts as 0. Among two matching
                        // options with -1 and 800000, the second therefore wins.
                        int bitrate = Math.max(option.group.getTrackFormat(option.groupIndex).bitrate, 0);
                        // The first match always becomes best. Later matches replace it only when
                        // the JniBridge.jle check against maxBitrate is false.
                        if (JniBridge.jo(best, 335967914, -235518603, -716042577) != null && JniBridge.jle(bitrate, maxBitrate, -1512304456, -73236290, 1859956086)) {
                            continue;
                        }
                        best = option;
                        maxBitrate = bitrate;
                    }

                    if (JniBridge.jo(best, 1066633758, -994941761, -880553007) != null) {
                        // Returning false after applying tells callers not to override the choice
                        // with selectFirstTrack.
                        applyTrackOption(best);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Pushes padding, colours, size and visibility onto the SubtitleView. It is a no-op when
     * either the PlayerView or its SubtitleView is missing.
     */
    public final void applyCaptionStyle() {
        DialogSetup host = this.host;
        PlayerView playerView = host.owner.playerView;
        if (JniBridge.jo(playerView, -1493211762, -986922383, 1399954063) != null) {
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (JniBridge.jo(subtitleView, 1539637908, -622470715, -1316821471) != null) {
                // The base offset added to bottomPadding depends on enabled and
                // owner.danmakuEnabled. The sum is then clamped before use.
                float padding = ConstEncrypt.c(-1347921851, -1572427272) + bottomPadding;
                // When subtitles are enabled and owner.danmakuEnabled is set, a second constant
                // replaces the base constant. The final padding still goes through the clamp
                // below.
                if (JniBridge.ji(enabled ? 1 : 0, -2063629021, 70277946, -1334975639) != 0
                        && JniBridge.ji(host.owner.danmakuEnabled ? 1 : 0, 1483706627, -2045780553, -289246780) != 0) {
                    float extra = ConstEncrypt.c(-1050022656, -864845412);
                    padding = bottomPadding + extra;
                }

                subtitleView.setBottomPaddingFraction(Math.max(ConstEncrypt.c(1002251273, 935120499), Math.min(ConstEncrypt.c(-951268254, -916345541), padding)));
                int boxed = JniBridge.jeq(styleMode, 1, -1780277273, 1340967918, -357783175) ? 1 : 0;
                // The boxed style uses constant background and window colours. Otherwise both are
                // 0, which is fully transparent in ARGB.
                int backgroundColor = JniBridge.ji(boxed, -689333168, -47517272, 459362440) != 0 ? ConstEncrypt.a(-51754479, 860387169) : 0;
                int windowColor = JniBridge.ji(boxed, -122455637, 2070602425, -1283742110) != 0 ? ConstEncrypt.a(170597005, -980867075) : 0;

                // Foreground -1 is opaque white (0xFFFFFFFF), and edge type 1 is
                // CaptionStyleCompat.EDGE_TYPE_OUTLINE. Passing a null typeface leaves the view's
                // default typeface in place.
                CaptionStyleCompat style = new CaptionStyleCompat(-1, backgroundColor, windowColor, 1, ConstEncrypt.a(1594466982, -1867800618), null);
                // The second argument makes the size relative to the full view height, ignoring
                // padding, so bottomPadding changes do not shrink the text.
                subtitleView.setFractionalTextSize(fontScale, true);
                // Embedded styles from player text tracks are honoured only when no manual cue
                // selection is active. Embedded font sizes are always ignored so that fontScale
                // stays in control.
                subtitleView.setApplyEmbeddedStyles(JniBridge.ji(hasManualSelection() ? 1 : 0, -1128050860, 780285691, -1562164001) == 0);
                subtitleView.setApplyEmbeddedFontSizes(false);
                subtitleView.setStyle(style);
                // Visibility 0 is View.VISIBLE, used when subtitles are enabled. Otherwise a
                // constant visibility value is used.
                subtitleView.setVisibility(JniBridge.ji(enabled ? 1 : 0, -1741994065, -511162614, 1224818133) == 0 ? ConstEncrypt.a(-2050011874, -1251119002) : 0);
            }
        }
    }

    /**
     * Reports whether cueTimeline holds any cues, independent of manualOverride.
     */
    public final boolean hasCues() {
        return JniBridge.ji(cueTimeline.cues.isEmpty() ? 1 : 0, -220471575, 781139950, -319366025) == 0;
    }

    /**
     * Turning subtitles off clears the selection and either stops cue drawing or disables player
     * text tracks, depending on hasManualSelection. Turning them on restarts cue drawing only for
     * a manual selection, because tracks are installed by applyTrackOption instead.
     */
    public final void setSubtitlesEnabled(boolean enabled) {
        this.enabled = enabled;
        if (JniBridge.ji(enabled ? 1 : 0, 1589491963, 777603506, 1078381625) == 0) {
            selectedIndex = -1;
            if (JniBridge.ji(hasManualSelection() ? 1 : 0, 1131846240, -2119360465, -226916545) != 0) {
                clearCues();
            } else {
                disableTextTracks(host.owner.player);
            }
        } else if (JniBridge.ji(hasManualSelection() ? 1 : 0, -1716277210, -1997820757, 570040829) != 0) {
            showCaptions();
        }

        applyCaptionStyle();
    }

    /**
     * A null view is stored too, which makes showStatus do nothing until another view is bound.
     */
    public final void bindStatusView(TextView statusView) {
        this.statusView = statusView;
        if (JniBridge.jo(statusView, -1193069634, 1478457321, -799114969) == null) {
            return;
        }

        // Long clicks are disabled before the click listener is attached, so only a plain tap
        // reaches ClickListener.
        statusView.setLongClickable(false);
        showStatus(statusView);
        statusView.setOnClickListener(new ClickListener(1, this));
    }

    /**
     * Drops the settings callback and overlay so that notifyListener stops calling into them. A
     * still-active manual selection gets cue drawing restarted and redrawn.
     */
    public final void reset() {
        callback = null;
        overlay = null;
        if (JniBridge.ji(hasManualSelection() ? 1 : 0, 555552338, 1635009421, 1892380847) != 0 && JniBridge.ji(enabled ? 1 : 0, 638585661, -1629560022, -2006133401) != 0) {
            showCaptions();
            resetPosition();
        }
    }

    /**
     * A null argument falls back to the bound statusView, and with neither view the call does
     * nothing.
     */
    public final void showStatus(TextView view) {
        if (JniBridge.jo(view, 415251825, -1646314658, -1245889697) == null) {
            view = statusView;
        }

        if (JniBridge.jo(view, 996074209, -565605309, -709536814) == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.setText(StringEncrypt.r(new int[]{46964, 2864}, 98698452));
        // -1 is opaque white while subtitles are enabled. A constant colour marks the off state.
        view.setTextColor(JniBridge.ji(enabled ? 1 : 0, -747862919, 1492399816, -1153790015) != 0 ? -1 : ConstEncrypt.a(1948493875, -92378436));
    }

    /**
     * Draws the cue for the current playback position. It needs subtitles enabled, cues loaded and
     * a SubtitleView, and it skips work when the position has not changed since the last draw.
     */
    public final void updateCues() {
        if (JniBridge.ji(enabled ? 1 : 0, -1779538566, -696010740, 1943003142) != 0) {
            CueTimeline timeline = this.cueTimeline;
            if (JniBridge.ji(timeline.cues.isEmpty() ? 1 : 0, -1320171622, -1943178101, 230723169) == 0) {
                DialogSetup host = this.host;
                PlayerView playerView = host.owner.playerView;
                if (JniBridge.jo(playerView, 817853836, 1382990059, 1383303191) != null) {
                    SubtitleView subtitleView = playerView.getSubtitleView();
                    if (JniBridge.jo(subtitleView, -223117611, 1976287808, -1210416667) != null) {
                        Player player = host.owner.player;
                        long position;
                        if (JniBridge.jo(player, 300093491, -1241690121, -1799593292) != null) {
                            position = player.getCurrentPosition();
                        } else {
                            // Without a player a constant position is used. Whether anything is
                            // drawn then depends on the windows in the timeline.
                            position = ConstEncrypt.b(-4812739846875593254L, -1871939791239579478L);
                        }
                        long previous = this.lastPosition;
                        // The three-way comparison result goes through JniBridge.ji, and a redraw
                        // happens only for a nonzero result. lastPosition is updated before
                        // drawing, so the same position is not processed twice.
                        if (JniBridge.ji(position < previous ? -1 : position == previous ? 0 : 1, 1715200219, -1318412723, -403487770) != 0) {
                            this.lastPosition = position;
                            // Starts empty, so when no window covers the position, setCues below
                            // clears whatever cue was on screen.
                            List<Cue> cues = CueTimeline.EMPTY_CUES;
                            ArrayList<CueWindow> windows = timeline.cues;
                            if (JniBridge.ji(windows.isEmpty() ? 1 : 0, 1543990444, -2135364483, -333595231) == 0) {
                                int size = windows.size();
                                int count = windows.size();
                                int found;
                                // Check the last hit and its neighbours first, then fall back to a binary search
                                search:
                                {
                                    if (JniBridge.ji(count, -1378350724, -744017608, 1323107636) != 0) {
                                        // timeline.index remembers the last window shown. It is
                                        // clamped to the last slot in case the list shrank,
                                        // because during playback the next position usually falls
                                        // in the same or an adjacent window.
                                        int hint = timeline.index;
                                        int high = count - 1;
                                        int mid = Math.min(hint, high);
                                        hit:
                                        {
                                            if (JniBridge.ji(windows.get(mid).covers(position) ? 1 : 0, -803202117, -2085686595, 1663882358) == 0) {
                                                // found is set to mid + 1 before the next window is
                                                // tested. When that test succeeds, the search ends
                                                // with found pointing at the following window.
                                                found = mid + 1;
                                                if (!JniBridge.jge(found, count, 415091339, 544166044, 141600615)
                                                        && JniBridge.ji(windows.get(JniBridge.f(mid, 1)).covers(position) ? 1 : 0, -1834638830, -521554938, 1122904932) != 0) {
                                                    break search;
                                                }
                                                if (mid > 0 && JniBridge.ji(windows.get(mid - 1).covers(position) ? 1 : 0, 1250248162, -218052430, -1993887712) != 0) {
                                                    found = JniBridge.g(mid, 1);
                                                    break search;
                                                }
                                                int low = 0;
                                                // Binary search over windows, relying on them being
                                                // sorted by startUs. A position before a window's
                                                // start moves high down, a position at or past its
                                                // end moves low up, and a covering window stops the
                                                // search.
                                                while (!JniBridge.jgt(low, high, 2102461150, 1423874710, 422421816)) {
                                                    mid = JniBridge.s(JniBridge.f(low, high), 1);
                                                    CueWindow window = windows.get(mid);
                                                    if (position < window.startUs) {
                                                        high = JniBridge.g(mid, 1);
                                                        continue;
                                                    }
                                                    if (position < window.endUs) {
                                                        break hit;
                                                    }
                                                    low = JniBridge.f(mid, 1);
                                                }
                                                found = -1;
                                                break search;
                                            }
                                        }
                                        found = mid;
                                    } else {
                                        found = -1;
                                    }
                                }
                                if (found >= 0 && JniBridge.jlt(found, size, 1822516827, -673081673, -1948070500)) {
                                    CueWindow window = windows.get(found);
                                    // The window found is checked again here against startUs and
                                    // endUs, so a stale or out-of-range index shows nothing
                                    // instead of a wrong cue.
                                    if (position >= window.startUs && position < window.endUs) {
                                        if (!JniBridge.jge(found + 1, size, -502182718, 2078529399, -1454332219)) {
                                            CueWindow next = windows.get(JniBridge.f(found, 1));
                                            // When windows overlap, the later one wins. For
                                            // windows [0, 2000) and [1500, 3000) at position 1800,
                                            // the search finds index 0 but index 1 is stored and
                                            // its cue is shown.
                                            if (position >= next.startUs && position < next.endUs) {
                                                timeline.index = JniBridge.f(found, 1);
                                                cues = Collections.singletonList(next.cue);
                                            } else {
                                                timeline.index = found;
                                                cues = Collections.singletonList(window.cue);
                                            }
                                        } else {
                                            timeline.index = found;
                                            cues = Collections.singletonList(window.cue);
                                        }
                                    }
                                }
                            }
                            // Under styleMode 1 each cue is rebuilt with a constant window colour.
                            // Null cues are dropped, and the styled list is used only if something
                            // survived.
                            if (JniBridge.ji(cues.isEmpty() ? 1 : 0, -388391177, 858371665, -346941994) == 0
                                    && JniBridge.jeq(styleMode, 1, 230597203, -864054782, -245166815)) {
                                ArrayList<Cue> styled = new ArrayList<>(cues.size());
                                Iterator<Cue> iterator = cues.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1558495545, 227605151, 1641416406) != 0) {
                                    Cue cue = iterator.next();
                                    if (JniBridge.jo(cue, -1042807005, 465260313, -356420278) == null) {
                                        continue;
                                    }
                                    styled.add(cue.buildUpon().setWindowColor(ConstEncrypt.a(578141268, -304643804)).build());
                                }
                                if (JniBridge.ji(styled.isEmpty() ? 1 : 0, 1264100801, -1914908219, -165262988) == 0) {
                                    cues = styled;
                                }
                            }
                            subtitleView.setCues(cues);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes a loaded cue source, but only when expectedType passes its check and equals
     * sourceType. A call for a different source type leaves the current cues alone.
     */
    public final void clearSource(int expectedType) {
        if (JniBridge.ji(expectedType, -534486617, -1356524907, 2141408834) != 0
                && JniBridge.jeq(sourceType, expectedType, 572464321, 76672370, 372034755)) {
            CueTimeline timeline = this.cueTimeline;
            ArrayList<CueWindow> cues = timeline.cues;
            if (JniBridge.ji(cues.isEmpty() ? 1 : 0, 929930670, 500724519, 437769209) == 0) {
                // A nonzero value of this check abandons the clear before any state changes.
                int phase = JniBridge.x(-141309876);
                if (phase != 0) {
                    if (phase != 1) {
                        if (phase != 2) {
                            if (phase != 3) {
                                ErrorReporter.reportDefault();
                                return;
                            }

                            FallbackHandler.fallbackThree();
                            return;
                        }

                        ErrorReporter.reportError();
                        return;
                    }

                    FallbackHandler.fallbackOne();
                    return;
                }

                if (JniBridge.ji(cues.isEmpty() ? 1 : 0, 1665973143, 1196405493, 346108946) == 0) {
                    // The view is cleared and refreshTask stopped before the list is emptied, and
                    // every source field is reset, so no stale title or URL survives into
                    // buildMenuItems.
                    clearCues();
                    cues.clear();
                    timeline.index = 0;
                    sourceTitle = null;
                    sourceUrl = null;
                    sourceType = 0;
                    manualOverride = false;
                    lastPosition = ConstEncrypt.b(2827866582226017238L, -8939266593220044455L);
                    // Without cues, player tracks are the only subtitles left. If there are none,
                    // subtitles are switched off; if subtitles are enabled, the first track option
                    // is applied.
                    if (JniBridge.ji(trackOptions.isEmpty() ? 1 : 0, 86744131, -1665109551, -1454780190) != 0) {
                        setSubtitlesEnabled(false);
                    } else if (JniBridge.ji(enabled ? 1 : 0, -1063061509, 182343972, -86076497) != 0) {
                        selectFirstTrack();
                    }

                    Context context = host.owner.appContext;
                    StringBuilders.showToast(new int[]{45521, 15200, 2178, 36873, 27465, 1002, 63695}, 98698452, context, 0);
                    showStatus(null);
                    notifyListener();
                }
            }
        }
    }

    /**
     * Loading needs both a player and a non-empty owner.currentUrl. The work then runs on
     * PlayerController.releaseExecutor, and a toast is shown either way.
     */
    public final void loadUri(Uri uri) {
        PlayerController owner = host.owner;
        // Each branch shows a different toast. Only the branch with a player and a non-empty
        // currentUrl hands the URI to DispatchRunnable4 in the background.
        if (JniBridge.jo(owner.player, 1075687405, -1469858822, -656660121) != null && JniBridge.ji(
                TextUtils.isEmpty(owner.currentUrl) ? 1 : 0, 1849745234, -1276207285, -317948567
            ) == 0) {
            Context context = owner.appContext;
            StringBuilders.showToast(
                new int[]{34624, 589, 52294, 18018, 21276, 1768, 34492}, 98698452, context, 0
            );
            PlayerController.releaseExecutor.execute(new DispatchRunnable4(26, this, uri));
            return;
        }
        Context context = owner.appContext;
        StringBuilders.showToast(
            new int[]{26580, 1069, 49638, 37076, 27878, 15747, 12124, 30292},
            98698452,
            context,
            0
        );
    }

    /**
     * True only when manualOverride is set and cueTimeline.cues is non-empty, judged through
     * JniBridge.ji. applyTrackOption, applyCaptionStyle and setSubtitlesEnabled use it to let
     * loaded cues take precedence over player tracks.
     */
    public final boolean hasManualSelection() {
        return JniBridge.ji(manualOverride ? 1 : 0, -335148593, -1309580907, 1834308906) != 0
                && JniBridge.ji(cueTimeline.cues.isEmpty() ? 1 : 0, -1179737994, 1491381952, -773311546) == 0;
    }

    /**
     * Stops periodic cue drawing by removing refreshTask from owner.mainHandler, then empties the
     * SubtitleView. The cue list in cueTimeline is kept, so showCaptions can resume drawing.
     */
    public final void clearCues() {
        DialogSetup host = this.host;
        host.owner.mainHandler.removeCallbacks(this.refreshTask);
        // Resetting lastPosition means that when drawing resumes, updateCues redraws even at the
        // position it last showed.
        this.lastPosition = ConstEncrypt.b(6477335626730888242L, -203823450079682883L);
        PlayerView playerView = host.owner.playerView;
        SubtitleView subtitleView;
        if (JniBridge.jo(playerView, 701720940, 1582865501, 1193920577) != null) {
            subtitleView = playerView.getSubtitleView();
        } else {
            subtitleView = null;
        }

        if (JniBridge.jo(subtitleView, -781733227, 1858524866, -1895605977) == null) {
            return;
        }

        subtitleView.setCues(Collections.emptyList());
    }

    /**
     * Applies the first entry of trackOptions and does nothing when the list is empty. Because
     * applyTrackOption respects hasManualSelection, this also does nothing during a manual
     * selection.
     */
    public final void selectFirstTrack() {
        Iterator<TrackGroupKey2> iterator = trackOptions.iterator();
        if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 20741460, 1853064131, 1609417703) != 0) {
            applyTrackOption(iterator.next());
        }
    }

    /**
     * Calls refreshState on the settings panel callback when one is attached. It skips when reset
     * has cleared callback, and when its check routes to ErrorReporter or FallbackHandler.
     */
    public final void notifyListener() {
        int phase = JniBridge.x2(-2028843267);
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    if (phase != 3) {
                        ErrorReporter.reportDefault();
                        return;
                    }

                    FallbackHandler.fallbackThree();
                    return;
                }

                ErrorReporter.reportError();
                return;
            }

            FallbackHandler.fallbackOne();
            return;
        }

        if (JniBridge.jo(this.callback, 2066835261, 2145834094, 880119331) == null) {
            return;
        }

        callback.refreshState();
    }

    /**
     * Builds the subtitle menu. The first entry, at level -1, is the loaded cue source when cues
     * exist, followed by one entry per track option whose level is its position in trackOptions.
     * It returns null when its check routes to ErrorReporter or FallbackHandler.
     */
    public final ArrayList<ToggleKey> buildMenuItems() {
        int phase = JniBridge.x(960794842);
        if (phase != 0) {
            if (phase != 1) {
                if (phase != 2) {
                    if (phase != 3) {
                        ErrorReporter.reportDefault();
                        return null;
                    }

                    FallbackHandler.fallbackThree();
                    return null;
                }

                ErrorReporter.reportError();
                return null;
            }

            FallbackHandler.fallbackOne();
            return null;
        }

        ArrayList<ToggleKey> items = new ArrayList<>();
        if (JniBridge.ji(cueTimeline.cues.isEmpty() ? 1 : 0, 338247609, -1414129706, -1891822305) == 0) {
            // The cue entry title comes from fileNameOf for a URL source with a non-empty
            // sourceUrl, from sourceTitle for a titled source, and otherwise from a fixed string.
            String title = JniBridge.jeq(sourceType, 1, 1301439260, -781081639, -1404961355)
                    && JniBridge.ji(TextUtils.isEmpty(sourceUrl) ? 1 : 0, 706335780, 754304808, 911093372) == 0
                    ? fileNameOf(Uri.parse(sourceUrl))
                    : JniBridge.jeq(sourceType, 2, 1482232111, 779500851, 1183650156)
                    && JniBridge.ji(TextUtils.isEmpty(sourceTitle) ? 1 : 0, -1430289014, -1600056949, 985442673) == 0 ? sourceTitle
                    : StringEncrypt.r(new int[]{46389, 13927, 50609, 38730}, 98698452);
            items.add(new ToggleKey(title, true, -1));
        }

        for (int i = 0; !JniBridge.jge(i, trackOptions.size(), 304917590, 239034334, 749850360); i++) {
            items.add(new ToggleKey(trackOptions.get(i).label, false, i));
        }

        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -132607338, 1172440699, -1923569251) != 0) {
            // A list that would be empty gets a single placeholder entry with false and level -1,
            // so the menu is never blank.
            items.add(new ToggleKey(StringEncrypt.r(new int[]{35489, 12421, 50609, 38730}, 98698452), false, -1));
        }

        return items;
    }

    public final void showCaptions() {
        DialogSetup host = this.host;
        disableTextTracks(host.owner.player);
        PlayerController owner = host.owner;
        PlayerView playerView = owner.playerView;
        View subtitleView;
        if (JniBridge.jo(playerView, -560033995, -221340988, 485632129) != null) {
            subtitleView = playerView.getSubtitleView();
        } else {
            subtitleView = null;
        }

        if (JniBridge.jo(subtitleView, -990164906, 1829993478, -1723201248) != null) {
            subtitleView.setVisibility(View.VISIBLE);
        }

        Handler handler = owner.mainHandler;
        PeriodicTask task = this.refreshTask;
        handler.removeCallbacks(task);
        handler.post(task);
        applyCaptionStyle();
    }

    /**
     * Detects a menu holding only one entry that has level below 0 and fails the isEnabled check,
     * which is the shape of the placeholder buildMenuItems adds when there are neither cues nor
     * tracks.
     */
    public final boolean isOffOnly() {
        ArrayList<ToggleKey> items = buildMenuItems();
        if (JniBridge.jeq(items.size(), 1, -569200748, 1078630816, -1359344828)) {
            Iterator<ToggleKey> iterator = items.iterator();
            if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 95025422, -343925008, -561259890) != 0) {
                ToggleKey item = iterator.next();
                if (JniBridge.ji(item.isEnabled() ? 1 : 0, -338674971, -730311187, 252334712) == 0 && item.level < 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the controller to its starting state: subtitles off, no lock, no options, no cues,
     * no source. Text and image tracks are disabled on the player, and the status, style and
     * listener are refreshed to match.
     */
    public final void resetState() {
        enabled = false;
        trackLocked = false;
        selectedIndex = -1;
        trackOptions.clear();
        // clearCues runs before the cue list is emptied, so refreshTask is removed from the
        // handler before the timeline it reads is reset.
        clearCues();
        CueTimeline timeline = this.cueTimeline;
        timeline.cues.clear();
        timeline.index = 0;
        sourceTitle = null;
        sourceUrl = null;
        sourceType = 0;
        manualOverride = false;

        disableTextTracks(host.owner.player);
        showStatus(null);
        applyCaptionStyle();
        notifyListener();
    }
}
