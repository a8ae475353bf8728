/*
 * Holds a downloaded or saved item as an immutable value: URL, kind, path, MIME type, title,
 * timestamp, and optional cover and extra strings. Equality and hashing use all eight fields, so
 * two records that differ only in timestamp are unequal. withTitle builds a new record for the
 * same URL with a new title and the current time, and drops the other details. getUrl, withTitle
 * and getTitle return their value only when the JniBridge call gives 0; otherwise they run a guard
 * handler and return null.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class DownloadItem3 extends TextFormatter {

    public final String url;

    public final ItemKind type;

    public final String path;

    public final String mimeType;

    public final String title;

    public final long timestamp;

    public final String cover;

    public final String extra;

    public DownloadItem3(String url, ItemKind type, String path, String mimeType, String title, long timestamp, String cover, String extra) {
        this.url = url;
        this.type = type;
        this.path = path;
        this.mimeType = mimeType;
        this.title = title;
        this.timestamp = timestamp;
        this.cover = cover;
        this.extra = extra;
    }

    /**
     * Leaves cover and extra null.
     */
    public DownloadItem3(String url, ItemKind type, String path, String mimeType, String title, long timestamp) {
        this(url, type, path, mimeType, title, timestamp, null, null);
    }

    /**
     * The timestamp comes first in this factory's arguments; the record gets ItemKind.DEFAULT and
     * no path or MIME type.
     */
    public static DownloadItem3 create(long timestamp, String url, String title) {
        return new DownloadItem3(url, ItemKind.DEFAULT, null, null, title, timestamp);
    }

    public final String getUrl() {
        // Callers can get null here instead of the URL and must allow for it.
        int i = JniBridge.x(-97218885);
        if (i == 0) {
            return this.url;
        }
        if (i == 1) {
            GuardAlert.onResultOne();
            return null;
        } else if (i == 2) {
            GuardFailure.onResultTwo();
            return null;
        } else if (i != 3) {
            GuardFailure.onOtherResult();
            return null;
        } else {
            GuardAlert.onResultThree();
            return null;
        }
    }

    public final DownloadItem3 withTitle(String str) {
        int i = JniBridge.x(-942279448);
        if (i == 0) {
            // The type goes back to DEFAULT, path, mimeType, cover and extra become null, and the
            // timestamp becomes now. The copy is therefore unequal to this record even when the
            // title is the same.
            return new DownloadItem3(this.url, ItemKind.DEFAULT, null, null, str, System.currentTimeMillis(), null, null);
        }
        if (i == 1) {
            GuardAlert.onResultOne();
            return null;
        } else if (i == 2) {
            GuardFailure.onResultTwo();
            return null;
        } else if (i != 3) {
            GuardFailure.onOtherResult();
            return null;
        } else {
            GuardAlert.onResultThree();
            return null;
        }
    }

    public final String getTitle() {
        int i = JniBridge.x1(-2042865011);
        if (i == 0) {
            return this.title;
        }
        if (i == 1) {
            GuardAlert.onResultOne();
            return null;
        } else if (i == 2) {
            GuardFailure.onResultTwo();
            return null;
        } else if (i != 3) {
            GuardFailure.onOtherResult();
            return null;
        } else {
            GuardAlert.onResultThree();
            return null;
        }
    }

    public final String toString() {
        Long time = this.timestamp;
        // The labels are split on ';' and paired by index with these values, which follow the
        // constructor's order: eight labels for eight values.
        Object[] values = new Object[]{this.url, this.type, this.path, this.mimeType, this.title, time, this.cover, this.extra};
        String[] fieldsToShow;
        if ("du;mp;ir;mg;qt;se;tk;gh".length() == 0) {
            fieldsToShow = new String[0];
        } else {
            fieldsToShow = "du;mp;ir;mg;qt;se;tk;gh".split(";");
        }
        StringBuilder builder = new StringBuilder();
        ErrorLogger.appendTypeName(DownloadItem3.class, builder, "[");
        for (int i = 0; i < fieldsToShow.length; i++) {
            builder.append(fieldsToShow[i]);
            builder.append("=");
            builder.append(values[i]);
            // The separator goes only between entries, so nothing trails before the closing
            // bracket.
            if (i != fieldsToShow.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DownloadItem3)) {
            return false;
        }
        DownloadItem3 other = (DownloadItem3) obj;
        // The timestamp is compared as a primitive and every reference field through
        // Objects.equals, so a null field is equal only to a null field.
        if (this.timestamp == other.timestamp && Objects.equals(this.url, other.url) && Objects.equals(this.type, other.type) && Objects.equals(this.path, other.path) && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.title, other.title) && Objects.equals(this.cover, other.cover) && Objects.equals(this.extra, other.extra)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the same eight fields as equals with the multiplier 31, so equal records always
        // hash alike. Overflow wraps without error.
        int result = Long.hashCode(this.timestamp) * 31;
        result = (Objects.hashCode(this.url) + result) * 31;
        result = (Objects.hashCode(this.type) + result) * 31;
        result = (Objects.hashCode(this.path) + result) * 31;
        result = (Objects.hashCode(this.mimeType) + result) * 31;
        result = (Objects.hashCode(this.title) + result) * 31;
        result = (Objects.hashCode(this.cover) + result) * 31;
        return Objects.hashCode(this.extra) + result;
    }
}
