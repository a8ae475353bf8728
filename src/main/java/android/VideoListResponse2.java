/*
 * Data model for a JSON response whose data key holds a list of VideoItem entries, with each item
 * field bound to a JSON key by @JsonKey. Getters and setters move values in and out of the fields.
 * Several of them first run a native JniBridge check and, when it returns non-zero, call one
 * IntegrityGuard or TamperHandler handler; a gated getter then returns null or false, and a gated
 * setter drops the new value. toString builds a labelled dump of most fields straight from the
 * fields themselves.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public class VideoListResponse2 {
    /**
     * No initializer, so it is null until the JSON mapping assigns it.
     */
    @JsonKey("data")
    private List<VideoItem> data;

    /**
     * Returns the field itself with no copy or null check, so changes to the list show up here and
     * callers must handle null.
     */
    public final List getData() {
        return this.data;
    }

    /**
     * One entry of the list; both constructors leave all fields at their defaults, so reference
     * fields start null, ints 0 and isApiSource false.
     */
    public static class VideoItem {
        @JsonKey("address")
        private String address;
        @JsonKey("api_rule_id")
        private String apiRuleId;
        /**
         * Boxed Long, like seconds, so a missing value can stay null, while the int fields
         * episodes, itemId and sourceIndex default to 0.
         */
        @JsonKey("duration")
        private Long duration;
        @JsonKey("episodes")
        private int episodes;
        @JsonKey("id")
        private int itemId;
        @JsonKey("is_api_source")
        private boolean isApiSource;
        @JsonKey("picture")
        private String picture;
        @JsonKey("platform")
        private String platform;
        @JsonKey("realnumber")
        private String realNumber;
        @JsonKey("seconds")
        private Long seconds;
        /**
         * source, videoLength, videoSource and vText have no accessors in this class, and toString
         * is their only reader here; uid likewise is read only there.
         */
        @JsonKey("source")
        private String source;
        @JsonKey("sourceindex")
        private int sourceIndex;
        @JsonKey("uid")
        private String uid;
        @JsonKey("updatetime")
        private String updateTime;
        @JsonKey("videoname")
        private String videoName;
        @JsonKey("vhref")
        private String videoHref;
        @JsonKey("vlength")
        private String videoLength;
        @JsonKey("vsource")
        private String videoSource;
        @JsonKey("vtext")
        private String vText;

        public VideoItem() {}

        public final Long getSeconds() {
            int x1 = JniBridge.x1(-1632376995);
            // A zero result returns the stored value; any other result calls one handler and
            // returns null, which a caller cannot tell apart from an unset field.
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityGuard.onUnexpected();
                        } else {
                            TamperHandler.onStateThree();
                        }
                    } else {
                        IntegrityGuard.onStateTwo();
                    }
                } else {
                    TamperHandler.onStateOne();
                }
                return null;
            }
            return this.seconds;
        }

        /**
         * No check here, unlike getSeconds, so a value can be stored even while reading it back
         * returns null.
         */
        public final void setSeconds(Long seconds) {
            this.seconds = seconds;
        }

        public final void setUid(String uid) {
            this.uid = uid;
        }

        public final String getPlatform() {
            // platform has an ungated getter and setter and is left out of toString.
            return this.platform;
        }

        public final void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * Read without any check, while setAddress below is gated.
         */
        public final String getAddress() {
            return this.address;
        }

        public final void setAddress(String address) {
            int x1 = JniBridge.x1(1736367818);
            // On a non-zero result the new address is discarded and the previous value stays.
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityGuard.onUnexpected();
                            return;
                        }
                        TamperHandler.onStateThree();
                        return;
                    }
                    IntegrityGuard.onStateTwo();
                    return;
                }
                TamperHandler.onStateOne();
                return;
            }
            this.address = address;
        }

        public final int getItemId() {
            return this.itemId;
        }

        public final void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public final boolean isApiSource() {
            // a non-zero result from the native check aborts the call
            int x2 = JniBridge.x2(-1171943800);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityGuard.onUnexpected();
                        } else {
                            TamperHandler.onStateThree();
                        }
                    } else {
                        IntegrityGuard.onStateTwo();
                    }
                } else {
                    TamperHandler.onStateOne();
                }
                // false is also what an unset flag returns, so a failed check reads the same as a
                // non-API source.
                return false;
            }
            return this.isApiSource;
        }

        /**
         * Plain store; the gate for this flag sits only on the read side.
         */
        public final void setApiSource(boolean isApiSource) {
            this.isApiSource = isApiSource;
        }

        public final String getApiRuleId() {
            return this.apiRuleId;
        }

        public final void setApiRuleId(String apiRuleId) {
            this.apiRuleId = apiRuleId;
        }

        public final Long getDuration() {
            int x1 = JniBridge.x1(-74627348);
            // Same gate as getSeconds, via x1; a failed check returns null as if no duration had
            // been parsed.
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityGuard.onUnexpected();
                        } else {
                            TamperHandler.onStateThree();
                        }
                    } else {
                        IntegrityGuard.onStateTwo();
                    }
                } else {
                    TamperHandler.onStateOne();
                }
                return null;
            }
            return this.duration;
        }

        /**
         * Stores unconditionally; only getDuration is gated.
         */
        public final void setDuration(Long duration) {
            this.duration = duration;
        }

        public final String getVideoName() {
            int x2 = JniBridge.x2(-253300908);
            // Checked with x2; null on a failed check, so callers that trim or compare the name
            // must allow for null.
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityGuard.onUnexpected();
                        } else {
                            TamperHandler.onStateThree();
                        }
                    } else {
                        IntegrityGuard.onStateTwo();
                    }
                } else {
                    TamperHandler.onStateOne();
                }
                return null;
            }
            return this.videoName;
        }

        /**
         * Stored without a check; getVideoName is the gated side.
         */
        public final void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public final String getUpdateTime() {
            return this.updateTime;
        }

        public final void setUpdateTime(String updateTime) {
            int x1 = JniBridge.x1(-515710674);
            // A failed check leaves the old updateTime in place, while getUpdateTime above reads
            // without a check.
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            IntegrityGuard.onUnexpected();
                            return;
                        }
                        TamperHandler.onStateThree();
                        return;
                    }
                    IntegrityGuard.onStateTwo();
                    return;
                }
                TamperHandler.onStateOne();
                return;
            }
            this.updateTime = updateTime;
        }

        public final String getPicture() {
            int x2 = JniBridge.x2(878782643);
            // A failed x2 check returns null instead of the picture.
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityGuard.onUnexpected();
                        } else {
                            TamperHandler.onStateThree();
                        }
                    } else {
                        IntegrityGuard.onStateTwo();
                    }
                } else {
                    TamperHandler.onStateOne();
                }
                return null;
            }
            return this.picture;
        }

        public final void setPicture(String picture) {
            // Uses JniBridge.x rather than x1 or x2, with the same branching on its result: only
            // zero stores the picture.
            int x = JniBridge.x(1611430242);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityGuard.onUnexpected();
                            return;
                        }
                        TamperHandler.onStateThree();
                        return;
                    }
                    IntegrityGuard.onStateTwo();
                    return;
                }
                TamperHandler.onStateOne();
                return;
            }
            this.picture = picture;
        }

        /**
         * Read without a check; setEpisodes is the gated side.
         */
        public final int getEpisodes() {
            return this.episodes;
        }

        public final void setEpisodes(int episodes) {
            int x2 = JniBridge.x2(9219691);
            // Only a zero result stores the count; otherwise episodes keeps its old value, which
            // is 0 if never set.
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityGuard.onUnexpected();
                            return;
                        }
                        TamperHandler.onStateThree();
                        return;
                    }
                    IntegrityGuard.onStateTwo();
                    return;
                }
                TamperHandler.onStateOne();
                return;
            }
            this.episodes = episodes;
        }

        public final int getSourceIndex() {
            return this.sourceIndex;
        }

        /** The page link of the entry (vhref), read by HistoryUtils.parsePageNumber. */
        public final String getVideoHref() {
            return this.videoHref;
        }

        public final String getRealNumber() {
            int x2 = JniBridge.x2(1893009406);
            // A failed check returns null even when realNumber holds a value.
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            IntegrityGuard.onUnexpected();
                        } else {
                            TamperHandler.onStateThree();
                        }
                    } else {
                        IntegrityGuard.onStateTwo();
                    }
                } else {
                    TamperHandler.onStateOne();
                }
                return null;
            }
            return this.realNumber;
        }

        public final void setRealNumber(String realNumber) {
            int x = JniBridge.x(-1931442945);
            // Gated by JniBridge.x; on a non-zero result the new value is dropped.
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            IntegrityGuard.onUnexpected();
                            return;
                        }
                        TamperHandler.onStateThree();
                        return;
                    }
                    IntegrityGuard.onStateTwo();
                    return;
                }
                TamperHandler.onStateOne();
                return;
            }
            this.realNumber = realNumber;
        }

        @Override
        public final String toString() {
            // Alternates labels from StringEncrypt.r with field values, and the ints and the
            // boolean are appended directly. Fields are read directly rather than through the
            // getters, so none of the getters' checks run here and gated values still appear.
            StringBuilder sb = new StringBuilder();
            sb.append(StringEncrypt.r(new int[]{60087, 21460, 38978, 53166, 3801, 24072, 41003, 59515, 8917, 17825, 33765, 51472}, -1193771948));
            // itemId comes first, then uid; apiRuleId, duration, seconds and platform never appear
            // in the output.
            sb.append(this.itemId);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38979, 53158, 3839, 24144, 41069}, -1193771948));
            // Each string field goes through ErrorReporter.appendValue with its own pair of int
            // keys and the builder, instead of a plain append.
            ErrorReporter.appendValue(-954087510, -142345475, this.uid, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38976, 53158, 3839, 24072, 40997, 59515, 8911, 17829, 33764, 51472, 32609}, -1193771948));
            ErrorReporter.appendValue(-1445325696, -1720178217, this.videoName, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38999, 53163, 3839, 24095, 41007, 59494, 8925, 17909, 33702}, -1193771948));
            ErrorReporter.appendValue(-1179834747, -1995498542, this.address, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38981, 53152, 3822, 24095, 41001, 59504, 8851, 17903}, -1193771948));
            ErrorReporter.appendValue(-139565520, -955491481, this.source, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38982, 53158, 3832, 24089, 41023, 59495, 8907, 17909, 33702}, -1193771948));
            ErrorReporter.appendValue(-2131600465, -1336908040, this.picture, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38995, 53183, 3826, 24094, 40997, 59505, 8907, 17851, 33724}, -1193771948));
            sb.append(this.episodes);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38976, 53159, 3817, 24072, 41004, 59432, 8841}, -1193771948));
            ErrorReporter.appendValue(1556425763, 1818694004, this.videoHref, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38976, 53155, 3838, 24067, 41005, 59489, 8902, 17909, 33702}, -1193771948));
            ErrorReporter.appendValue(1122067563, 1917016380, this.videoLength, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38976, 53180, 3828, 24088, 41016, 59510, 8907, 17909, 33702}, -1193771948));
            ErrorReporter.appendValue(-1016509514, -204769567, this.videoSource, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38976, 53179, 3838, 24085, 41022, 59432, 8841}, -1193771948));
            ErrorReporter.appendValue(-2128545165, -1316829404, this.vText, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38979, 53183, 3839, 24076, 41022, 59504, 8922, 17825, 33772, 51528, 32635, 15645}, -1193771948));
            ErrorReporter.appendValue(1016657632, 205179831, this.updateTime, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38980, 53162, 3834, 24065, 40996, 59488, 8899, 17834, 33764, 51551, 32635, 15645}, -1193771948));
            ErrorReporter.appendValue(-1184978784, -1979935241, this.realNumber, sb);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 38981, 53152, 3822, 24095, 41001, 59504, 8903, 17830, 33765, 51528, 32574, 15623}, -1193771948));
            sb.append(this.sourceIndex);
            sb.append(StringEncrypt.r(new int[]{60127, 21397, 39007, 53180, 3780, 24076, 41018, 59516, 8945, 17851, 33774, 51544, 32564, 15705, 61260, 45205}, -1193771948));
            // StringBuilder appends the boolean as true or false.
            sb.append(this.isApiSource);
            // ConstEncrypt.a yields an int that is cast to a char and ends the text.
            sb.append((char) ConstEncrypt.a(2029087665, 1213421244));
            return sb.toString();
        }

        /**
         * The int argument is ignored; the result matches the no-argument constructor.
         */
        public VideoItem(int i) {}
    }
}
