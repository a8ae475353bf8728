/*
 * Immutable value made of an integer id and a read-only list of tag strings, plus a parser that
 * builds a list of such groups from JSON array text. parseGroups first runs a JniBridge check. On
 * success it walks the array, skips entries that are not objects, reads an id that defaults to the
 * element index, and collects non-empty tag strings. equals, hashCode and toString all work from
 * id and tags alone.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TagGroup extends TextFormatter {

    public final int id;
    public final List tags;

    /**
     * When the JniBridge check reports codes 1 to 3 or an unexpected value, this notifies
     * FallbackHandler or ErrorReporter and returns null rather than an empty list, so callers must
     * handle null.
     */
    public static List parseGroups(String json) {
        switch (JniBridge.x(-1735540431)) {
            case 0:
                // Null or empty input returns the shared immutable empty list without parsing.
                if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -245942553, -1975026074, 1269986801) != 0) {
                    return Collections.EMPTY_LIST;
                }
                try {
                    JSONArray root = new JSONArray(json);
                    // Sized to the array length, but non-object entries are skipped, so the result
                    // can be shorter than the input array.
                    ArrayList groups = new ArrayList(root.length());

                    for (int i = 0; !JniBridge.jge(i, root.length(), -587262051, -1817094042, 2146202251); i++) {
                        JSONObject item = root.optJSONObject(i);
                        if (JniBridge.jo(item, -1690366186, -148091849, 1555136081) != null) {
                            // When the id key is missing or not numeric, the element index i is
                            // used, so a third element without an id gets id 2. Ids can repeat.
                            int id = item.optInt(StringEncrypt.r(new int[]{
                                            13493, 36340, 18045, 4485, 53452
                                    },
                                    -810597655), i);

                            JSONArray tagArray = item.optJSONArray(StringEncrypt.r(new int[]{
                                            13496, 36341, 18036, 4481, 53469, 32812, 32278
                                    },
                                    -810597655));
                            // Capacity is the tag array's length when present, else 0. A missing
                            // tag array still produces a group, just with no tags.
                            ArrayList tags = new ArrayList(JniBridge.jo(tagArray, 622579558, 1493811974, 1286615312) != null
                                    ? tagArray.length() : 0);

                            if (JniBridge.jo(tagArray, 1627106829, -345421706, -1154426101) != null) {
                                for (int j = 0; !JniBridge.jge(j, tagArray.length(), -1692620590, -237669627, 1517020839); j++) {
                                    String tag = tagArray.optString(j, StringEncrypt.r(new int[0], -810597655));
                                    // Entries that come back empty are dropped, so tags never
                                    // holds empty strings.
                                    if (JniBridge.ji(tag.isEmpty() ? 1 : 0, -439606048, -737312178, 23305182) == 0) {
                                        tags.add(tag);
                                    }
                                }
                            }

                            groups.add(new TagGroup(id, tags));
                        }
                    }

                    return groups;
                } catch (Exception e) {
                    return Collections.EMPTY_LIST;
                }
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.onCheckTampered();
                return null;
            case 3:
                FallbackHandler.onCheckTampered();
                return null;
            default:
                ErrorReporter.onCheckFailed();
                return null;
        }
    }

    /**
     * Wraps the passed list in an unmodifiable view instead of copying it, so later changes to
     * that ArrayList show through. A null list becomes the shared empty list.
     */
    public TagGroup(int id, ArrayList tags) {
        this.id = id;
        this.tags = JniBridge.jo(tags, 968931783, 1689218199, 1842210848) != null
                ? Collections.unmodifiableList(tags)
                : Collections.EMPTY_LIST;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TagGroup) {
            TagGroup other = (TagGroup) obj;
            return this.id == other.id && Objects.equals(this.tags, other.tags);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination of the same two fields that equals compares, so
        // equal groups hash alike.
        return 31 * this.id + Objects.hashCode(this.tags);
    }

    @Override
    public String toString() {
        switch (JniBridge.x1(-801533425)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.onCheckTampered();
                return null;
            case 3:
                FallbackHandler.onCheckTampered();
                return null;
            default:
                ErrorReporter.onCheckFailed();
                return null;
        }

        // Two labels come from splitting the literal on ';' and are paired by index with id and
        // tags. The output is the class name written by ErrorLogger.appendClassName, then "[", the
        // name=value pairs joined by ", ", and "]". Like parseGroups, this returns null when the
        // preceding check fails.
        String[] names = "du;mp".split(";");
        Object[] values = new Object[]{this.id, this.tags};
        StringBuilder sb = new StringBuilder();
        ErrorLogger.appendClassName(TagGroup.class, sb, "[");

        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
