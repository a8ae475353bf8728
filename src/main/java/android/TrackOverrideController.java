/*
 * Keeps the player's selectable tracks as TrackGroupKey options, and which of them is selected,
 * for the owner's DefaultTrackSelector. On every track change, onTracksChanged rebuilds the
 * options. It then restores a user's earlier pick if that track still exists in the same media
 * group; otherwise it tries applyPreferred, which matches the owner's preferredTitle, and falls
 * back to applyDefault, which uses the first option. Every override goes through
 * TrackSelectionUtils.applyOverride. The state is shared by these methods: the options list,
 * selectedIndex and the userOverride flag. bindLabel attaches a TextView, which updateLabel shows
 * or hides from the option count.
 */
package android;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ImmutableList;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackOverrideController {
    /**
     * The label given last to bindLabel; updateLabel uses it when it is called with null.
     */
    public TextView labelView;
    /**
     * dismissDialog sets this to null whether or not the dialog was showing.
     */
    public OptionsDialog dialog;
    /**
     * Set when applyPreferred applies a match. While it is set, onTracksChanged does not record
     * the player's selection and tries to restore the previous pick.
     */
    public boolean userOverride;
    /**
     * Rebuilt by onTracksChanged on each track change; selectedIndex points into this list.
     */
    public final ArrayList options = new ArrayList<>();
    /**
     * -1 means no option is selected.
     */
    public int selectedIndex = -1;
    public final DialogSetup host;

    public TrackOverrideController(DialogSetup p) {
        this.host = p;
    }

    public final void dismissDialog() {
        if (JniBridge.jo(dialog, -1291215388, 1150426441, -952517155) != null
                && JniBridge.ji(dialog.isShowing() ? 1 : 0, -1849275878, -1267416895, 353417131) != 0) {
            dialog.dismiss();
        }
        dialog = null;
    }

    // picks the supported track whose id matches the preferred title, highest bitrate first
    public final boolean applyPreferred() {
        // This check and the later x and x2 checks each return false on a nonzero code, so
        // onTracksChanged goes on to applyDefault.
        int x1 = JniBridge.x1(941985402);
        if (x1 != 0) {
            if (x1 == 1) {
                FallbackHandler.handleDefault();
            } else if (x1 == 2) {
                ErrorReporter.reportMismatch();
            } else if (x1 == 3) {
                FallbackHandler.handleOther();
            } else {
                ErrorReporter.reportUnknown();
            }
            return false;
        }
        DialogSetup setup = host;
        setup.getClass();
        int x = JniBridge.x(-1106189432);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.handleDefault();
            } else if (x == 2) {
                ErrorReporter.reportMismatch();
            } else if (x == 3) {
                FallbackHandler.handleOther();
            } else {
                ErrorReporter.reportUnknown();
            }
            return false;
        }
        String title = setup.owner.preferredTitle;
        if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 928006107, 508060030, 431645653) == 0) {
            ArrayList options = this.options;
            // Matching runs only when the option count passes this jgt test against 1.
            if (JniBridge.jgt(options.size(), 1, 973717053, -1035326098, -924733917)) {
                // The title is trimmed, so " 720p " is compared as "720p".
                String query = title.trim();
                int x2 = JniBridge.x2(-889730007);
                if (x2 != 0) {
                    if (x2 == 1) {
                        FallbackHandler.handleDefault();
                    } else if (x2 == 2) {
                        ErrorReporter.reportMismatch();
                    } else if (x2 == 3) {
                        FallbackHandler.handleOther();
                    } else {
                        ErrorReporter.reportUnknown();
                    }
                    return false;
                }
                Iterator it = options.iterator();
                TrackGroupKey bestKey = null;
                int bestScore = -1;
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 670837994, -29464986, -379553796) != 0) {
                    TrackGroupKey candidate = (TrackGroupKey) it.next();
                    if (JniBridge.ji(query.equals(candidate.getTrackId()) ? 1 : 0, -1809767554, -1939600162, 686232272) == 0) {
                        continue;
                    }
                    int bitrate = candidate.group.getTrackFormat(candidate.trackIndex).bitrate;
                    // A negative bitrate is counted as 0, so tracks with an unknown bitrate can
                    // still be chosen.
                    if (bitrate <= 0) {
                        bitrate = 0;
                    }
                    // The first matching candidate is always taken; a later one replaces it unless
                    // jle reports its bitrate against the best so far.
                    if (JniBridge.jo(bestKey, -251603889, 1009215498, -41582283) != null
                            && JniBridge.jle(bitrate, bestScore, -1786307727, 1573937749, -118143916)) {
                        continue;
                    }
                    bestKey = candidate;
                    bestScore = bitrate;
                }
                if (JniBridge.jo(bestKey, -166226108, -1484169318, 1631385006) != null) {
                    // The flag is set before the override is applied, so later track changes try
                    // to keep this pick.
                    userOverride = true;
                    TrackSelectionUtils.applyOverride(setup.owner.trackSelector, bestKey.group, bestKey.trackIndex);
                    // The index comes from indexOf on the current options, so it stays valid until
                    // the next rebuild.
                    selectedIndex = options.indexOf(bestKey);
                    return true;
                }
            }
        }
        return false;
    }

    public final void updateLabel(TextView v) {
        TextView target = v;
        // A null argument falls back to the stored label, which is how onTracksChanged refreshes
        // it.
        if (JniBridge.jo(target, 1256346663, -808471112, -1248862993) == null) {
            target = labelView;
        }
        if (JniBridge.jo(target, 1788677113, -942346373, -1645487630) != null) {
            // show is computed once and drives both the visibility (0 is View.VISIBLE) and the
            // text.
            int show = !JniBridge.jle(options.size(), 1, -558104544, 470821302, -233958170) ? 1 : 0;
            target.setVisibility(JniBridge.ji(show, -1293627443, -849427160, 1326987157) != 0 ? 0
                    : ConstEncrypt.a(-24518694, -835984734));
            // When the label is hidden, its text and color stay as they were.
            if (JniBridge.ji(show, -1641064401, -978307992, 1799180599) != 0) {
                target.setText(StringEncrypt.r(new int[]{ 24966, 55202 }, 741811113));
                // The color int -1 has all bits set, which is opaque white.
                target.setTextColor(-1);
                return;
            }
        }
    }

    public final void applyDefault(Tracks tracks) {
        PlayerController playerController = host.owner;
        DefaultTrackSelector trackSelector = playerController.trackSelector;
        // Acts only when the selector passes the check and either the hlsSource check returns 0 or
        // the live check is nonzero; otherwise selectedIndex is left alone.
        if (JniBridge.jo(trackSelector, 1524976998, -1795287323, -21403917) != null
                && (JniBridge.ji(playerController.hlsSource ? 1 : 0, 259402662, -1111779584, -2106621482) == 0
                || JniBridge.ji(playerController.live ? 1 : 0, -620515998, -1490291302, 1284138376) != 0)) {
            ArrayList options = this.options;
            Iterator it = options.iterator();
            TrackGroupKey first;
            if (JniBridge.ji(it.hasNext() ? 1 : 0, -633324240, 1333734799, -1516425777) != 0) {
                first = (TrackGroupKey) it.next();
            } else {
                first = null;
            }
            // With no options, overrides of type 1 are cleared on the selector and nothing is
            // marked as selected.
            if (JniBridge.jo(first, 801916654, -1585523204, -1106203038) == null) {
                if (JniBridge.jo(trackSelector, 611258398, -449943201, -236764111) != null) {
                    trackSelector.setParameters(trackSelector.getParameters().buildUpon().clearOverridesOfType(1).build());
                }
                selectedIndex = -1;
                return;
            }
            Tracks.Group group = first.group;
            int idx = first.trackIndex;
            // If the player already has the first option selected, only its index is recorded and
            // no override is reapplied.
            if (JniBridge.ji(TrackSelectionUtils.isSelected(tracks, group, idx) ? 1 : 0, -199536646, 928059236, -202867218) != 0) {
                selectedIndex = options.indexOf(first);
                return;
            }
            // Otherwise the first option is forced through an override, and its index is then
            // recorded.
            TrackSelectionUtils.applyOverride(trackSelector, first.group, idx);
            selectedIndex = options.indexOf(first);
        }
    }

    /** The track change under the name PlayerEventListener2 calls. */
    public final void updateTracks(Tracks tracks) {
        onTracksChanged(tracks);
    }

    /**
     * Rebuilds options from scratch on every track change. The earlier pick is read from the
     * previous list before it is cleared.
     */
    public final void onTracksChanged(Tracks tracks) {
        ArrayList options = this.options;
        int prevIndex = this.selectedIndex;
        // A selectedIndex of -1 or one beyond the old list gives no previous pick.
        TrackGroupKey previousPick = prevIndex >= 0 && prevIndex < options.size()
                ? (TrackGroupKey) options.get(prevIndex) : null;
        options.clear();
        ImmutableList groups = tracks.getGroups();
        // Becomes 1 only when the previous pick's track is still present and supported in the new
        // tracks.
        int found = 0;
        Iterator it = groups.listIterator(0);
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 1336336063, 214448655, 1942804928) != 0) {
            Tracks.Group g = (Tracks.Group) it.next();
            // Groups that fail this jeq test of their type against 1 add no options.
            if (!JniBridge.jeq(g.getType(), 1, 173180415, 1050046357, 73848602)) {
                continue;
            }
            for (int i = 0; !JniBridge.jge(i, g.length, -570088841, 166926255, -413923160); i++) {
                if (JniBridge.ji(g.isTrackSupported(i) ? 1 : 0, -2079672196, 1208264071, -55828341) != 0) {
                    // Each supported track becomes an option whose id Logger2.buildTrackId builds
                    // from its format, its index and a fixed string.
                    options.add(new TrackGroupKey(g, i,
                            Logger2.buildTrackId(g.getTrackFormat(i), i,
                            StringEncrypt.r(new int[]{ 24966, 49243, 33936 }, 741811113))));
                }
            }
        }
        if (JniBridge.ji(userOverride ? 1 : 0, 1851150569, -2061313884, -606685891) == 0) {
            // remember which option the player currently has selected, or -1
            int index = 0;
            while (true) {
                // The scan stops at the first option that TrackSelectionUtils.isSelected reports,
                // or sets -1 once jge reports the end of the list.
                if (!JniBridge.jge(index, options.size(), 415105664, 842337783, 438907399)) {
                    TrackGroupKey key = (TrackGroupKey) options.get(index);
                    if (JniBridge.ji(TrackSelectionUtils.isSelected(tracks, key.group, key.trackIndex) ? 1 : 0,
                            -657443474, -398271624, 3199846) == 0) {
                        index++;
                        continue;
                    }
                } else {
                    index = -1;
                }
                this.selectedIndex = index;
                break;
            }
        }
        // Without a user override, the preferred title is tried first and the first option is the
        // fallback.
        if (JniBridge.ji(userOverride ? 1 : 0, -1711965083, -1020422572, 1786435393) == 0) {
            if (JniBridge.ji(applyPreferred() ? 1 : 0, -561500960, -1270521738, 1517253094) == 0) {
                applyDefault(tracks);
            }
        } else {
            // The earlier pick is taken from the list as it was before the rebuild, then matched to
            // the new tracks by media group.
            if (previousPick != null) {
                TrackGroupKey picked = previousPick;
                Tracks.Group targetGroup = picked.group;
                int targetIndex = picked.trackIndex;
                Iterator it2 = tracks.getGroups().listIterator(0);
                while (JniBridge.ji(it2.hasNext() ? 1 : 0, 177400821, -1924596044, -1216862159) != 0) {
                    Tracks.Group g = (Tracks.Group) it2.next();
                    // Groups that fail the type test or belong to a different media group are
                    // skipped.
                    if (!JniBridge.jeq(g.getType(), 1, -279353363, 1707804051, -1171235058)
                            || JniBridge.ji(g.getMediaTrackGroup().equals(targetGroup.getMediaTrackGroup()) ? 1 : 0,
                            343332019, -527165570, -1002373443) == 0) {
                        continue;
                    }
                    // The search stops at the first group with the same media group; the pick
                    // counts as found only if its index is in range and still supported there.
                    if (targetIndex >= 0 && !JniBridge.jge(targetIndex, g.length, -453077440, 1862431664, -1151412096)
                            && JniBridge.ji(g.isTrackSupported(targetIndex) ? 1 : 0, -1413333285, -1828499265, 140727060)
                            != 0) {
                        found = 1;
                    }
                    break;
                }
                // When the pick is not found, it falls back to the preferred title and then the
                // default option, the same as with no override.
                if (JniBridge.ji(found, -1776204853, -1194752660, 508230615) == 0) {
                    if (JniBridge.ji(applyPreferred() ? 1 : 0, -1273398777, -453053065, 1615180288) == 0) {
                        applyDefault(tracks);
                    }
                } else {
                    // The override uses the old Group object with the matched index. selectedIndex
                    // is then set to the new option with the same index and media group; if none
                    // matches, it keeps its old value.
                    TrackSelectionUtils.applyOverride(host.owner.trackSelector, picked.group, targetIndex);
                    for (int k = 0; k < options.size(); k++) {
                        TrackGroupKey key = (TrackGroupKey) options.get(k);
                        if (key.trackIndex == targetIndex
                                && key.group.getMediaTrackGroup().equals(targetGroup.getMediaTrackGroup())) {
                            this.selectedIndex = k;
                            break;
                        }
                    }
                }
            } else if (!applyPreferred()) {
                applyDefault(tracks);
            }
        }
        // The label is refreshed on every path, through the stored labelView.
        updateLabel(null);
    }

    public final void bindLabel(TextView v) {
        // On a nonzero code, the method returns without storing or binding the label.
        int code = JniBridge.x(-413167997);
        if (code != 0) {
            if (code == 1) {
                FallbackHandler.handleDefault();
            } else if (code == 2) {
                ErrorReporter.reportMismatch();
            } else if (code == 3) {
                FallbackHandler.handleOther();
            } else {
                ErrorReporter.reportUnknown();
            }
            return;
        }
        // Stored before the null check, so passing null clears the stored label.
        this.labelView = v;
        if (JniBridge.jo(v, -379500152, -1969957652, 1398251540) == null) {
            return;
        }
        updateLabel(v);
        // Taps on the label go through ClickRouter with code 27 and this controller.
        v.setOnClickListener(new ClickRouter(27, this));
    }
}
