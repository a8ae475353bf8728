package android;

import java.util.ArrayList;

/**
 * A rule's search answer read by ItemSource.parse: the video items, and detail, the answer's own
 * note (its "msg"), null when it has none.
 */
public final class ParsedResult {
    public final ArrayList<ResponseData.VideoItem> items = new ArrayList<>();
    public String detail;
}
