package android;

import com.video.R;

/**
 * View ids of the web page screen (webEntryTag is a view tag key).
 * Each field is the app resource of com.video.R that it names.
 */
public final class ViewIds {
    public static final int feedContent = R.id.feedContent;
    public static final int webContainer = R.id.webContainer;
    public static final int webEntryTag = R.id.webEntryTag;
    public static final int webPlaceholder = R.id.webPlaceholder;
    public static final int webProgress = R.id.webProgress;
}
