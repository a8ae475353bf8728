/*
 * Carries one watch-history record and flattens it into an Android Parcel and back. The record
 * holds playback values (duration, progress, a completion flag and timestamps) alongside
 * descriptive strings and URLs. The Parcel constructor and writeToParcel must walk the fields in
 * the same order, with duration preceded by a flag byte and completed sent as one byte. duration
 * uses a ConstEncrypt.b value to mark that it is unset, and the Long getter and setter convert
 * between that marker and null. Many accessors first call JniBridge.x, x1 or x2. On a nonzero
 * result they report through FallbackHandler or ErrorReporter, then return null or 0 or skip the
 * assignment.
 */
package com.video.db;

import android.ErrorReporter;
import android.FallbackHandler;
import android.os.Parcel;
import android.os.Parcelable;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class VideoHistoryDB implements Parcelable {

    /**
     * Public and primitive, so it cannot hold null. An unset duration holds the ConstEncrypt.b
     * value, and code that writes this field directly bypasses setDuration's null handling.
     */
    public long duration;
    private int index;
    private String title;
    private String imageUrl;
    private String path;
    private String videoUrl;
    private String author;
    private String description;
    private String genre;
    private String director;
    private String releaseYear;
    private int rating;
    private int quality;
    private long watchedAt;
    /**
     * Public, and sent through the Parcel as a single byte rather than a boolean.
     */
    public boolean completed;
    private String coverUrl;
    private String subtitleUrl;
    private long progress;
    private long updatedAt;
    private String sourceUrl;
    private String referrer;
    private String language;

    /**
     * createFromParcel builds the record with no check. newArray runs JniBridge.x first and
     * delegates to createArray only when the result is zero.
     */
    public static final Creator<VideoHistoryDB> CREATOR = new Creator<VideoHistoryDB>() {
        public VideoHistoryDB[] createArray(int size) {
            return new VideoHistoryDB[size];
        }

        @Override
        public VideoHistoryDB createFromParcel(Parcel in) {
            return new VideoHistoryDB(in);
        }

        @Override
        public VideoHistoryDB[] newArray(int size) {
            // Codes 1 to 3 each go to their own handler, and any other nonzero code goes to
            // reportUnknownState. The caller then receives null in place of an array.
            int check = JniBridge.x(1730833360);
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
            return createArray(size);
        }
    };

    /**
     * Reads in the same order writeToParcel writes: the flag byte and optional duration, index,
     * nine strings from title to releaseYear, rating, quality, watchedAt, the completed byte,
     * coverUrl, subtitleUrl, progress, updatedAt, sourceUrl, referrer and language. A new field
     * must be inserted at the same position in both methods.
     */
    public VideoHistoryDB(Parcel in) {
        // When JniBridge.ji gives zero for the flag byte, no long is read and duration takes the
        // ConstEncrypt.b value. The next read is then index.
        duration = JniBridge.ji(in.readByte(), 1450433285, 1964466401, 331777684) == 0 ? ConstEncrypt.b(-2406365369746542524L, -8814985637765149388L) : in.readLong();
        index = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        path = in.readString();
        videoUrl = in.readString();
        author = in.readString();
        description = in.readString();
        genre = in.readString();
        director = in.readString();
        releaseYear = in.readString();
        rating = in.readInt();
        quality = in.readInt();
        watchedAt = in.readLong();
        // completed is true only when JniBridge.ji gives a nonzero answer for the byte written at
        // this position.
        completed = JniBridge.ji(in.readByte(), -775745860, -131554582, 424251686) != 0;
        coverUrl = in.readString();
        subtitleUrl = in.readString();
        progress = in.readLong();
        updatedAt = in.readLong();
        sourceUrl = in.readString();
        referrer = in.readString();
        language = in.readString();
    }

    public VideoHistoryDB() {
    }

    @Override
    public int describeContents() {
        // Both paths return 0; the check only decides whether a report is made.
        int check = JniBridge.x2(-1261202578);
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
        // On a nonzero result the method returns before the first write, so dest receives none of
        // this record's fields.
        int check = JniBridge.x1(-487514598);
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

        long current = duration;
        long unset = ConstEncrypt.b(3351971447360481455L, 8481587013941614047L);
        // The flag byte is 0 when JniBridge.ji yields zero for the three-way comparison (-1, 0 or
        // 1) of duration against the ConstEncrypt.b value, and 1 otherwise. The constructor reads
        // this byte to decide whether a long follows.
        dest.writeByte((byte) (JniBridge.ji(current < unset ? -1 : (current == unset ? 0 : 1), 1212199979, 470072862, 1692809029) == 0 ? 0 : 1));
        long currentAgain = duration;
        long unsetAgain = ConstEncrypt.b(-7984040951366281801L, -3890332481114199865L);
        // Writes the long only in the nonzero case, which mirrors the constructor's conditional
        // read. A mismatch would shift index and every field after it.
        if (JniBridge.ji(currentAgain < unsetAgain ? -1 : (currentAgain == unsetAgain ? 0 : 1), 376418254, 1688191455, 1112691553) != 0) {
            dest.writeLong(duration);
        }
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(path);
        dest.writeString(videoUrl);
        dest.writeString(author);
        dest.writeString(description);
        dest.writeString(genre);
        dest.writeString(director);
        dest.writeString(releaseYear);
        dest.writeInt(rating);
        dest.writeInt(quality);
        dest.writeLong(watchedAt);
        // Maps completed to 1 or 0, passes that through JniBridge.ji, and writes 0 for a zero
        // answer and 1 otherwise. The constructor reads this byte between watchedAt and coverUrl.
        dest.writeByte((byte) (JniBridge.ji(completed ? 1 : 0, -1601822097, -1992971997, 420591164) == 0 ? 0 : 1));
        dest.writeString(coverUrl);
        dest.writeString(subtitleUrl);
        dest.writeLong(progress);
        dest.writeLong(updatedAt);
        dest.writeString(sourceUrl);
        dest.writeString(referrer);
        dest.writeString(language);
    }

    public String getTitle() {
        return title;
    }

    /** Returns null when the stored value equals the unset sentinel. */
    public Long getDuration() {
        // A nonzero check also yields null, so a null result can come either from this check or
        // from the unset marker.
        int check = JniBridge.x1(298218081);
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
        long current = duration;
        long unset = ConstEncrypt.b(-5237705005169259601L, -1405174510331889953L);
        // The three-way comparison result goes through JniBridge.ji. A zero answer means unset and
        // gives null; otherwise the stored long is boxed.
        if (JniBridge.ji(current < unset ? -1 : (current == unset ? 0 : 1), 506118599, -325015979, -1037542686) == 0) {
            return null;
        }
        return duration;
    }

    public String getPath() {
        // Returns null in place of path on a nonzero check.
        int check = JniBridge.x2(-1911616203);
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

    public void setReleaseYear(String releaseYear) {
        // On a nonzero check the old releaseYear is kept and the caller gets no signal.
        int check = JniBridge.x2(-475117731);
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
        this.releaseYear = releaseYear;
    }

    public int getQuality() {
        return quality;
    }

    public long getUpdatedAt() {
        // Returns 0 on a nonzero check, which callers cannot tell apart from a stored 0.
        int check = JniBridge.x1(-533734487);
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
            return 0L;
        }
        return updatedAt;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(Long duration) {
        // When JniBridge.jo returns null for the argument, the ConstEncrypt.b value is stored as
        // the unset marker. Otherwise the unboxed long is stored.
        this.duration = JniBridge.jo(duration, 1909773711, -1930319356, -846773509) == null ? ConstEncrypt.b(5652183776182523386L, 1531409710504732810L) : duration.longValue();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getRating() {
        return rating;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public long getWatchedAt() {
        return watchedAt;
    }

    public int getIndex() {
        // A nonzero check gives 0, the same value as a default index.
        int check = JniBridge.x2(817815333);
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
        return index;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        // A nonzero check gives null even when a cover URL is stored.
        int check = JniBridge.x2(532888099);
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
        return coverUrl;
    }

    public void setWatchedAt(long watchedAt) {
        // On a nonzero check watchedAt keeps its previous value.
        int check = JniBridge.x2(-1696263950);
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
        this.watchedAt = watchedAt;
    }

    public void setRating(int rating) {
        // On a nonzero check the new rating is dropped and the old one stays.
        int check = JniBridge.x1(1604589409);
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
        this.rating = rating;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSubtitleUrl() {
        // A nonzero check gives null in place of the stored subtitle URL.
        int check = JniBridge.x1(-97166495);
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
        return subtitleUrl;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getGenre() {
        // Gives null on a nonzero check, so a null genre may come from the check rather than an
        // unset field.
        int check = JniBridge.x(-2037292431);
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
        return genre;
    }

    public long getProgress() {
        // Gives 0 on a nonzero check, while setProgress stores its value with no check.
        int check = JniBridge.x(-1551679398);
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
            return 0L;
        }
        return progress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        // On a nonzero check subtitleUrl is left unchanged.
        int check = JniBridge.x2(1027111939);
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
        this.subtitleUrl = subtitleUrl;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setTitle(String title) {
        // The title is assigned only when JniBridge.x2 returns zero; otherwise the call returns
        // early.
        int check = JniBridge.x2(173060763);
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

    public void setCompleted(boolean completed) {
        // On a nonzero check completed keeps its previous value. The public field can still be
        // written directly, bypassing this check.
        int check = JniBridge.x1(1378116326);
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
        this.completed = completed;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getAuthor() {
        return author;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getLanguage() {
        return language;
    }

    public void setVideoUrl(String videoUrl) {
        // On a nonzero check videoUrl is left as it was, while getVideoUrl reads it without a
        // check.
        int check = JniBridge.x2(510280965);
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
        this.videoUrl = videoUrl;
    }

    public void setGenre(String genre) {
        // The genre is stored only on a zero check result. Otherwise the call returns early and
        // getGenre keeps returning the old value.
        int check = JniBridge.x1(609365148);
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
        this.genre = genre;
    }

    public String getDirector() {
        return director;
    }

    public String getReferrer() {
        // Gives null on a nonzero check even when setReferrer stored a value.
        int check = JniBridge.x2(-51734129);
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
        return referrer;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Stores without the check that getProgress applies, so a value written here may still read
     * back as 0.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Stores with no check, while getPath may return null for the same record.
     */
    public void setPath(String path) {
        this.path = path;
    }

}
