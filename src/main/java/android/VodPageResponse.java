/*
 * Holds one page of a video-on-demand listing, mapped from JSON through JsonKey: totals, paging
 * numbers, the list of VodItem entries and a raw poster layout value. parsePosterLayout turns that
 * raw value, which may be a number or a string, into a layout code. VodItem carries the fields of
 * each title. Several of its getters first run a native check and return null when the check
 * returns non-zero.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class VodPageResponse implements Serializable {
    @JsonKey("total_count")
    private int totalCount;

    /**
     * An Integer rather than an int, so a missing count stays null instead of reading as 0.
     */
    @JsonKey("recommend_count")
    private Integer recommendCount;

    @JsonKey("current_page")
    private int currentPage;

    @JsonKey("total_pages")
    private int totalPages;

    @JsonKey("data")
    private List<VodItem> items;

    /**
     * Kept untyped because the JSON may give a number or a string; parsePosterLayout interprets
     * it.
     */
    @JsonKey("poster_layout")
    private Object posterLayout;

    public final List<VodItem> getItems() {
        return items;
    }

    /**
     * Returns null when the value is absent, blank, unrecognised or the integrity check fails.
     * Numbers go straight to ColorPolicy.validateType. Strings are trimmed and lower-cased, then
     * matched against known names (giving 1, 2 or 3). A string that matches no name is parsed as
     * an integer.
     */
    public final Integer parsePosterLayout() {
        Object value = posterLayout;
        // Native integrity check; a non-zero result hands over to a failure handler
        int guard = JniBridge.x2(386368900);
        if (guard != 0) {
            if (guard == 1) {
                TamperReport.notifyTamper();
            } else if (guard == 2) {
                TamperGuard.halt();
            } else if (guard == 3) {
                TamperReport.terminate();
            } else {
                TamperGuard.abort();
            }
            return null;
        }
        // An absent layout value gives null before any parsing.
        if (JniBridge.jo(value, 1669528228, -750379391, -2140743339) == null) {
            return null;
        }
        if (JniBridge.ji(JniBridge.i(value, Number.class) ? 1 : 0, 1089194831, 161854334, 2045527361) != 0) {
            // Numbers are truncated by intValue, so 2.9 becomes 2 before validation.
            return ColorPolicy.validateType(((Number) value).intValue());
        } else {
            // Locale.US keeps lower-casing the same on every device, since locale-specific rules
            // can change letters such as I.
            String raw = String.valueOf(value).trim().toLowerCase(Locale.US);
            if (JniBridge.ji(raw.isEmpty() ? 1 : 0, 17969647, -181722986, -996463607) != 0) {
                return null;
            }
            // Known layout names map to a layout kind; 0-3, 4-7 and 8-11 form the three layouts
            int kind = -1;
            // The switch on hashCode only narrows the candidates; each case confirms with equals,
            // so a hash collision leaves kind at -1.
            switch (raw.hashCode()) {
                case 49:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7457}, -1661920818)) ? 1 : 0, 844900517, -1317751624, -1282760339) != 0) {
                        kind = 3;
                    }
                    break;
                case 50:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7458}, -1661920818)) ? 1 : 0, 1933380839, 885725533, 2002004170) != 0) {
                        kind = ConstEncrypt.a(-61813899, -856492542);
                    }
                    break;
                case 51:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7459}, -1661920818)) ? 1 : 0, -856939526, 1780546163, -1771117319) != 0) {
                        kind = ConstEncrypt.a(1892966005, 1081500430);
                    }
                    break;
                case 104:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7544}, -1661920818)) ? 1 : 0, 705336325, -939520597, -760699682) != 0) {
                        kind = 2;
                    }
                    break;
                case 115:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7523}, -1661920818)) ? 1 : 0, -976737278, -1904699148, 2064812422) != 0) {
                        kind = ConstEncrypt.a(1772311981, 1493264599);
                    }
                    break;
                case 118:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7526}, -1661920818)) ? 1 : 0, 1900768273, 578024661, 1671079348) != 0) {
                        kind = ConstEncrypt.a(-894052372, -99095910);
                    }
                    break;
                case 109773592:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7523, 42018, 28583, 14405, 63752}, -1661920818)) ? 1 : 0, -422936496, -2142542497, 1445189759) != 0) {
                        kind = ConstEncrypt.a(-1250518422, -2049661166);
                    }
                    break;
                case 729267099:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7520, 42041, 28583, 14424, 63754, 43503, 22464, 8066}, -1661920818)) ? 1 : 0, 1500635505, -130071933, -1846763902) != 0) {
                        kind = 5;
                    }
                    break;
                case 1387629604:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7544, 42041, 28583, 14405, 63746, 43489, 22471, 8066, 54572, 45639}, -1661920818)) ? 1 : 0, -1130132452, 1345448269, -600811487) != 0) {
                        kind = 0;
                    }
                    break;
                case 1430647483:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7548, 42039, 28603, 14408, 63755, 43501, 22472, 8070, 54568}, -1661920818)) ? 1 : 0, 2121118313, 2028774099, 908275146) != 0) {
                        kind = 1;
                    }
                    break;
                case -1984141450:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7526, 42035, 28583, 14424, 63761, 43501, 22472, 8090}, -1661920818)) ? 1 : 0, 1813559361, -325648455, -1339262328) != 0) {
                        kind = 4;
                    }
                    break;
                case -907680051:
                    if (JniBridge.ji(raw.equals(StringEncrypt.r(new int[]{7523, 42037, 28583, 14403, 63764, 43490}, -1661920818)) ? 1 : 0, -2082361899, 1268634321, -119651724) != 0) {
                        kind = ConstEncrypt.a(1472807951, 1735096694);
                    }
                    break;
            }
            // For example, a name matched as kind 5 gives 2; kind -1 from an unmatched string such
            // as "12" falls through to the integer parse.
            switch (kind) {
                case 0:
                case 1:
                case 2:
                case 3:
                    return 1;
                case 4:
                case 5:
                case 6:
                case 7:
                    return 2;
                case 8:
                case 9:
                case 10:
                case 11:
                    return 3;
                default:
                    // A string that is neither a known name nor an integer gives null instead of
                    // an exception.
                    try {
                        int parsed = Integer.parseInt(raw);
                        return ColorPolicy.validateType(parsed);
                    } catch (NumberFormatException ignored) {
                        return null;
                    }
            }
        }
    }

    /**
     * One listed title with its id, names, picture URLs, descriptive text and overlay strings,
     * each bound to a JSON key; all fields except vodId are strings.
     */
    public static class VodItem implements Serializable {
        @JsonKey("vod_id")
        private int vodId;

        @JsonKey("vod_name")
        private String vodName;

        @JsonKey("rule_id")
        private String ruleId;

        @JsonKey("type_id")
        private String typeId;

        @JsonKey("vod_pic")
        private String vodPic;

        @JsonKey("vod_pic_thumb")
        private String vodPicThumb;

        @JsonKey("vod_pic_slide")
        private String vodPicSlide;

        @JsonKey("vod_class")
        private String vodClass;

        @JsonKey("vod_remarks")
        private String vodRemarks;

        @JsonKey("vod_year")
        private String vodYear;

        @JsonKey("vod_area")
        private String vodArea;

        @JsonKey("vod_blurb")
        private String vodBlurb;

        @JsonKey("vod_version")
        private String vodVersion;

        @JsonKey("search_7d")
        private String search7d;

        @JsonKey("overlay_1")
        private String overlay1;

        @JsonKey("overlay_2")
        private String overlay2;

        @JsonKey("overlay_3")
        private String overlay3;

        /**
         * Returns null when the native check returns non-zero, so callers can get null even when a
         * name was sent.
         */
        public final String getVodName() {
            int guard = JniBridge.x(1319355256);
            if (guard != 0) {
                if (guard == 1) {
                    TamperReport.notifyTamper();
                } else if (guard == 2) {
                    TamperGuard.halt();
                } else if (guard == 3) {
                    TamperReport.terminate();
                } else {
                    TamperGuard.abort();
                }
                return null;
            }
            return this.vodName;
        }

        public final String getRuleId() {
            return this.ruleId;
        }

        public final String getVodPic() {
            return this.vodPic;
        }

        public final String getVodPicThumb() {
            return this.vodPicThumb;
        }

        public final String getVodPicSlide() {
            return this.vodPicSlide;
        }

        public final String getSearch7d() {
            return this.search7d;
        }

        /**
         * As with getVodName, a non-zero check result makes this return null whatever overlay1
         * holds.
         */
        public final String getOverlay1() {
            int guard = JniBridge.x2(683700787);
            if (guard != 0) {
                if (guard == 1) {
                    TamperReport.notifyTamper();
                } else if (guard == 2) {
                    TamperGuard.halt();
                } else if (guard == 3) {
                    TamperReport.terminate();
                } else {
                    TamperGuard.abort();
                }
                return null;
            }
            return this.overlay1;
        }

        public final String getOverlay2() {
            return this.overlay2;
        }

        public final String getOverlay3() {
            return this.overlay3;
        }

        public final String getVodRemarks() {
            return this.vodRemarks;
        }

        /**
         * Returns null instead of the blurb when the native check returns non-zero.
         */
        public final String getVodBlurb() {
            int guard = JniBridge.x2(949402450);
            if (guard != 0) {
                if (guard == 1) {
                    TamperReport.notifyTamper();
                } else if (guard == 2) {
                    TamperGuard.halt();
                } else if (guard == 3) {
                    TamperReport.terminate();
                } else {
                    TamperGuard.abort();
                }
                return null;
            }
            return this.vodBlurb;
        }

        public final int getVodId() {
            return this.vodId;
        }
    }
}
