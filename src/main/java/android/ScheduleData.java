/*
 * Serializable holder for a schedule response: a list of days, each holding dated episode items,
 * and a list of categories, each holding rule entries and an image type. JsonKey gives the JSON
 * name of each field. Several getters first call a JniBridge check and, on a non-zero result, run
 * FallbackHandler or ErrorReporter and return null, 0 or false instead of the field. Category
 * reduces its image type to a trimmed string and compares it against fixed StringEncrypt values to
 * answer whether it is exclusive or special.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class ScheduleData implements Serializable {

    @JsonKey("film_schedule")
    private List<DaySchedule> filmSchedule;

    @JsonKey("categories")
    private List<Category> categories;

    /**
     * Returns the field directly, without the check that getCategories runs.
     */
    public final List<DaySchedule> getFilmSchedule() {
        return filmSchedule;
    }

    /**
     * Returns categories only when JniBridge.x2 gives 0; results 1 and 3 go to FallbackHandler, 2
     * and any other value to ErrorReporter, and all of them return null, so a caller cannot tell a
     * failed check from a missing list.
     */
    public final List<Category> getCategories() {
        int check = JniBridge.x2(-1929746036);
        // native check; only a zero result runs the normal path
        if (check != 0) {
            switch (check) {
                case 1:
                    FallbackHandler.handleOne();
                    break;
                case 2:
                    ErrorReporter.reportTwo();
                    break;
                case 3:
                    FallbackHandler.handleThree();
                    break;
                default:
                    ErrorReporter.reportDefault();
                    break;
            }
            return null;
        }
        return categories;
    }

    // 辅助内部类
    public static class DaySchedule implements Serializable {
        /**
         * Primitive int, so an unset weekday reads as 0.
         */
        @JsonKey("weekday")
        private int weekday;

        @JsonKey("date")
        private String date;

        @JsonKey("items")
        private List<EpisodeItem> items;

        public final int getWeekday() {
            return weekday;
        }

        /**
         * Same guard as getCategories, with its own x2 argument; null means either no date or a
         * failed check.
         */
        public final String getDate() {
            int check = JniBridge.x2(-1767489883);
            if (check != 0) {
                switch (check) {
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return null;
            }
            return date;
        }

        public final List<EpisodeItem> getItems() {
            return items;
        }
    }

    /**
     * One scheduled entry; only getVodId and getRuleId run a check first, and the other getters
     * return their fields directly.
     */
    public static class EpisodeItem implements Serializable {
        @JsonKey("vod_id")
        private int vodId;
        @JsonKey("title")
        private String title;
        @JsonKey("cover")
        private String cover;
        @JsonKey("update_time")
        private String updateTime;
        @JsonKey("episode_status")
        private String episodeStatus;
        @JsonKey("delta_episode")
        private String deltaEpisode;
        @JsonKey("rule_id")
        private String ruleId;

        /**
         * A failed check returns 0, the same value an unset vodId holds, so 0 alone does not show
         * which case occurred.
         */
        public final int getVodId() {
            int check = JniBridge.x1(-155316385);
            if (check != 0) {
                switch (check) {
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return 0;
            }
            return vodId;
        }
        public final String getTitle() { return title; }
        public final String getCover() { return cover; }
        public final String getUpdateTime() { return updateTime; }
        public final String getEpisodeStatus() { return episodeStatus; }
        public final String getDeltaEpisode() { return deltaEpisode; }
        /**
         * Guard uses JniBridge.x rather than x1 or x2, and returns null on a non-zero result.
         */
        public final String getRuleId() {
            int check = JniBridge.x(1211386329);
            if (check != 0) {
                switch (check) {
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return null;
            }
            return ruleId;
        }
    }
    /**
     * One category; imgType is held as Object so the JSON value may be a number or text, and
     * getImgType turns it into a string.
     */
    public static class Category implements Serializable {

        @JsonKey("id")
        private String id;
        @JsonKey("title")
        private String title;

        @JsonKey("cover_img")
        private String coverImg;

        @JsonKey("items")
        private List<RuleEntry> items;
        @JsonKey("img_type")
        private Object imgType;

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            // Same guard as the other checked getters, returning null when JniBridge.x1 gives a
            // non-zero result.
            int check = JniBridge.x1(-1057437274);
            if (check != 0) {
                switch (check) {
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return null;
            }
            return title;
        }

        public final String getCoverImg() {
            return coverImg;
        }

        /**
         * After the check, a null imgType according to JniBridge.jo returns null; otherwise the
         * value is turned into a string as below.
         */
        public final String getImgType() {
            int check = JniBridge.x(79971042);
            if (check != 0) {
                switch (check) {
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return null;
            }
            if (JniBridge.jo(imgType, 384873049, 890901352, 323525697) == null) return null;
            Object value = imgType;
            // When the Number test through JniBridge.i and ji is non-zero, intValue truncates: 2.7
            // becomes "2" and -1.5 becomes "-1".
            if (JniBridge.ji(JniBridge.i(value, Number.class) ? 1 : 0, 1672974692, -1624842952, -869043924) != 0) {
                return String.valueOf(((Number) value).intValue());
            }
            // Other values are trimmed, so " 3 " becomes "3"; if the trimmed text is empty and the
            // ji check on isEmpty is non-zero, null is returned.
            String type = String.valueOf(imgType).trim();
            return JniBridge.ji(type.isEmpty() ? 1 : 0, 1128327276, -1006749931, -1340284407) != 0 ? null : type;
        }

        public final List<RuleEntry> getItems() {
            return items;
        }

        /**
         * Returns false when JniBridge.jo gives null for the type or for the array, and skips null
         * entries; otherwise true on the first exact match.
         */
        public final boolean coverMatchesAny(String... values) {
            String type = getImgType();
            if (JniBridge.jo(type, 693048142, 814052044, 694705394) == null
                    || JniBridge.jo(values, -1289603785, 1017999984, -1087538633) == null) return false;
            // The type is lower-cased with Locale.US while the values are compared as given, so a
            // stored "Abc" matches "abc" but never "Abc".
            type = type.trim().toLowerCase(Locale.US);
            int length = values.length;
            for (int i = 0; !JniBridge.jge(i, length, -242509793, -335473690, 757642889); i++) {
                String value = values[i];
                if (JniBridge.jo(value, 1117561780, -1635039083, -323627439) != null
                        && JniBridge.ji(value.equals(type) ? 1 : 0, -310923007, -182153608, 686883337) != 0) return true;
            }
            return false;
        }

        /**
         * Runs the same kind of guard as the getters, returning false on failure; otherwise it
         * tests the image type against four fixed StringEncrypt values.
         */
        public final boolean isExclusiveCategory() {
            int check = JniBridge.x1(1873849394);
            if (check != 0) {
                switch (check) {
                    case 1:
                        FallbackHandler.handleOne();
                        break;
                    case 2:
                        ErrorReporter.reportTwo();
                        break;
                    case 3:
                        FallbackHandler.handleThree();
                        break;
                    default:
                        ErrorReporter.reportDefault();
                        break;
                }
                return false;
            }
            return coverMatchesAny(
                    StringEncrypt.r(new int[]{9273, 40312, 22246, 260, 49219, 37024, 28294, 9923, 60525, 35590}, 1602270111),
                    StringEncrypt.r(new int[]{9277, 40310, 22266, 265, 49226, 37036, 28297, 9927, 60521}, 1602270111),
                    StringEncrypt.r(new int[]{9273}, 1602270111),
                    StringEncrypt.r(new int[]{9315}, 1602270111));
        }

        /**
         * Runs no check first, unlike isExclusiveCategory, and tests the image type against three
         * fixed StringEncrypt values.
         */
        public final boolean isSpecialCategory() {
            return coverMatchesAny(
                    StringEncrypt.r(new int[]{9276, 40318, 22252, 264, 49245}, 1602270111),
                    StringEncrypt.r(new int[]{9276}, 1602270111),
                    StringEncrypt.r(new int[]{9314}, 1602270111));
        }

    }

}
