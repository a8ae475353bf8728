/*
 * Carries one collection entry and flattens it into an Android Parcel and back. writeToParcel and
 * the Parcel constructor must walk the fields in the same order: a flag byte, an optional duration
 * long, then index, title, imageUrl, path and timestamp. Because duration is a primitive long, an
 * absent duration is held as a ConstEncrypt.b value, and the Long-based getter and setter convert
 * between that value and null. Several methods first call a JniBridge check. On a nonzero result
 * they report through FallbackHandler or ErrorReporter and return a default instead of doing their
 * work.
 */
package com.video.db;

import android.ErrorReporter;
import android.FallbackHandler;
import android.os.Parcel;
import android.os.Parcelable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class VideoCollectionDB implements Parcelable {

    public long duration;
    public int index;
    private String title;
    private String imageUrl;
    private String path;
    private long timestamp;

    /**
     * A record is built only when JniBridge.x in createFromParcel and then JniBridge.x1 in
     * fromParcel both return zero. Otherwise the caller receives null.
     */
    public static final Creator<VideoCollectionDB> CREATOR = new Creator<VideoCollectionDB>() {
        @Override
        public VideoCollectionDB createFromParcel(Parcel in) {
            int check = JniBridge.x(653182017);
            if (check != 0) {
                if (check == 1) {
                    FallbackHandler.onCheckFailed();
                } else if (check == 2) {
                    ErrorReporter.reportCheckFailed();
                } else if (check == 3) {
                    FallbackHandler.onStateMismatch();
                } else {
                    ErrorReporter.reportUnknownState();
                }
                return null;
            }
            return fromParcel(in);
        }

        @Override
        public VideoCollectionDB[] newArray(int size) {
            return new VideoCollectionDB[size];
        }

        public VideoCollectionDB fromParcel(Parcel in) {
            int check = JniBridge.x1(1208078946);
            if (check != 0) {
                if (check == 1) {
                    FallbackHandler.onCheckFailed();
                } else if (check == 2) {
                    ErrorReporter.reportCheckFailed();
                } else if (check == 3) {
                    FallbackHandler.onStateMismatch();
                } else {
                    ErrorReporter.reportUnknownState();
                }
                return null;
            }
            return new VideoCollectionDB(in);
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The leading byte decides whether
     * a duration long follows. When JniBridge.ji gives zero for that byte, no long is consumed and
     * duration takes the ConstEncrypt.b value.
     */
    public VideoCollectionDB(Parcel in) {
        duration = JniBridge.ji(in.readByte(), -1924033680, 2028953937, -987967663) == 0 ? ConstEncrypt.b(2808666641603018791L, 9064159848842591575L) : in.readLong();
        index = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        path = in.readString();
        timestamp = in.readLong();
    }

    public VideoCollectionDB() {
    }

    @Override
    public int describeContents() {
        // Both paths return 0; a nonzero check only adds the report call.
        int check = JniBridge.x(873880768);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportCheckFailed();
            } else if (check == 3) {
                FallbackHandler.onStateMismatch();
            } else {
                ErrorReporter.reportUnknownState();
            }
            return 0;
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        long current = duration;
        long unset = ConstEncrypt.b(892690196453113552L, 6292451406832829344L);
        // The flag byte is 0 when JniBridge.ji yields zero for the three-way comparison (-1, 0 or
        // 1) of duration against the ConstEncrypt.b value, and 1 otherwise.
        dest.writeByte((byte) (JniBridge.ji(current < unset ? -1 : (current == unset ? 0 : 1), 22509837, -101968740, -937864991) == 0 ? 0 : 1));
        long currentAgain = duration;
        long unsetAgain = ConstEncrypt.b(-6337590480075172865L, -919748900492218737L);
        // The long is written only in the nonzero case, which matches the constructor reading it
        // only when the flag byte is nonzero. If the two disagree, index and every later field are
        // read from the wrong offset.
        if (JniBridge.ji(currentAgain < unsetAgain ? -1 : (currentAgain == unsetAgain ? 0 : 1), 781158056, -1046148412, -544689892) != 0) {
            dest.writeLong(duration);
        }
        // The order index, title, imageUrl, path, timestamp must match the reads in the Parcel
        // constructor.
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(path);
        dest.writeLong(timestamp);
    }

    public String getTitle() {
        // On a nonzero check the result is null whatever title holds, so a null here does not show
        // that the title is unset.
        int check = JniBridge.x2(-283124326);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportCheckFailed();
            } else if (check == 3) {
                FallbackHandler.onStateMismatch();
            } else {
                ErrorReporter.reportUnknownState();
            }
            return null;
        }
        return title;
    }

    public void setDuration(Long duration) {
        // When JniBridge.jo returns null for the argument, the ConstEncrypt.b value is stored in
        // place of a number. Otherwise the unboxed long is stored.
        this.duration = JniBridge.jo(duration, -2023770747, -1167382716, 227979185) == null ? ConstEncrypt.b(-4045627305824872275L, -7139554165108103715L) : duration.longValue();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        // On a nonzero check the earlier title is kept and the call returns without any sign to
        // the caller.
        int check = JniBridge.x1(519868285);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportCheckFailed();
            } else if (check == 3) {
                FallbackHandler.onStateMismatch();
            } else {
                ErrorReporter.reportUnknownState();
            }
            return;
        }
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Returns null when the stored value equals the unset sentinel. */
    public Long getDuration() {
        long current = duration;
        long unset = ConstEncrypt.b(-380741102687402982L, -6807353780073432726L);
        // The three-way comparison result goes through JniBridge.ji. A zero answer yields null;
        // otherwise the primitive is boxed and returned.
        if (JniBridge.ji(current < unset ? -1 : (current == unset ? 0 : 1), -2134126767, 524739455, -1355869858) == 0) {
            return null;
        }
        return duration;
    }

    public String getPath() {
        // Returns null instead of path on a nonzero check, like getTitle.
        int check = JniBridge.x2(-1637145455);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportCheckFailed();
            } else if (check == 3) {
                FallbackHandler.onStateMismatch();
            } else {
                ErrorReporter.reportUnknownState();
            }
            return null;
        }
        return path;
    }

}
