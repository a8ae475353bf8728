/*
 * Maps a server response with a status code, a message and a list of channel records, each field
 * bound to its JSON key by @JsonKey. ChannelEntry carries a channel's web-embed, layout and
 * recent-hot settings plus its filter options in MovieInfo. It also serves as a selectable
 * DramaResponse.Item whose name comes from getTypeName and whose selection is the check flag. Some
 * getters return their field directly. Others pass through a JniBridge switch that returns the
 * field only in case 0 and otherwise calls a handler and returns null.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;

public class ApiResponse2 implements Serializable {
    @JsonKey("code")
    private int code;
    /**
     * Exposed by getList as a raw List, so callers must cast each element to ChannelEntry.
     */
    @JsonKey("list")
    private List<ChannelEntry> list;
    @JsonKey("msg")
    private String msg;

    /**
     * Every numeric field is a boxed Integer, so a key absent from the JSON leaves null. Callers
     * must null-check before unboxing. As a selectable label (DramaAdapter, the library's first
     * filter row) its name is the type name and its selection the check flag.
     */
    public static class ChannelEntry extends DramaResponse.Item implements Serializable {
        /**
         * Read only through getItemId, which can return null from its JniBridge switch even when
         * this field is set.
         */
        @JsonKey("id")
        private Integer itemId;
        /**
         * webUrl and webHtml are both read through switch-guarded getters, so either can come back
         * null for a reason other than the JSON.
         */
        @JsonKey("web_url")
        private String webUrl;
        @JsonKey("web_html")
        private String webHtml;
        /**
         * Like the other Integer flags here, its getter returns it as stored; no 0/1 meaning is
         * applied in this class.
         */
        @JsonKey("enabled")
        private Integer enabled;
        @JsonKey("position")
        private Integer position;
        @JsonKey("type_name")
        private String typeName;
        /**
         * Nested filter options; ChannelEntry.toString prints them through MovieInfo.toString.
         */
        @JsonKey("type_extend")
        private MovieInfo typeExtend;
        @JsonKey("embed_web")
        private Integer embedWeb;
        @JsonKey("embed_preload")
        private Integer embedPreload;
        @JsonKey("embed_content_mode")
        private Integer embedContentMode;
        @JsonKey("embed_block_pager_swipe")
        private Integer embedBlockPagerSwipe;
        /**
         * Colors stay raw strings; nothing here parses or validates them.
         */
        @JsonKey("embed_chrome_color")
        private String embedChromeColor;
        @JsonKey("embed_chrome_custom")
        private Integer embedChromeCustom;
        @JsonKey("embed_bottom_nav_color")
        private String embedBottomNavColor;
        @JsonKey("embed_bottom_nav_custom")
        private Integer embedBottomNavCustom;
        @JsonKey("embed_web_follow_dark_mode")
        private Integer embedWebFollowDarkMode;
        @JsonKey("embed_web_scroll_under_nav")
        private Integer embedWebScrollUnderNav;
        @JsonKey("show_carousel")
        private Integer showCarousel;
        @JsonKey("recent_hot_chip_mode")
        private Integer recentHotChipMode;
        @JsonKey("show_recent_hot")
        private Integer showRecentHot;
        @JsonKey("recent_hot_layout")
        private Integer recentHotLayout;
        /**
         * Passed straight through getRecentHotCount, with no range check or default applied in
         * this class.
         */
        @JsonKey("recent_hot_count")
        private Integer recentHotCount;
        @JsonKey("recent_hot_chip_preset")
        private String recentHotChipPreset;
        @JsonKey("recent_hot_chip_svg")
        private String recentHotChipSvg;
        @JsonKey("recent_hot_chip_icon")
        private String recentHotChipIcon;
        /**
         * Primitive, so unlike the Integer fields it is false rather than null when unset.
         * setChecked and setSelected both write it and isSelected reads it.
         */
        @JsonKey("check")
        private boolean checked;

        public final Integer getItemId() {
            // Only case 0 of the JniBridge.x result returns the field. Cases 1 to 3 and any other
            // value each call a FallbackHandler or ErrorReporter method and return null, so a null
            // here does not prove the id was missing.
            switch (JniBridge.x(615184519)) {
                case 0:
                    return this.itemId;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        /**
         * Direct getters like this one have no switch, so they return null only when the field
         * itself is null.
         */
        public final Integer getEmbedWeb() {
            return this.embedWeb;
        }

        public final Integer getPosition() {
            return this.position;
        }

        public final Integer getEnabled() {
            return this.enabled;
        }

        public final String getWebUrl() {
            switch (JniBridge.x(765533493)) {
                case 0:
                    return this.webUrl;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        /**
         * Same switch guard, so a caller that unboxes this Integer gets a NullPointerException on
         * any non-zero case as well as on a missing value.
         */
        public final Integer getRecentHotChipMode() {
            switch (JniBridge.x(1573329496)) {
                case 0:
                    return this.recentHotChipMode;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        public final String getTypeName() {
            // Uses JniBridge.x2 rather than x, with the same five-way switch; getName depends on
            // this result.
            switch (JniBridge.x2(857300608)) {
                case 0:
                    return this.typeName;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        public final Integer getEmbedContentMode() {
            return this.embedContentMode;
        }

        public final String getEmbedChromeColor() {
            switch (JniBridge.x1(952628455)) {
                case 0:
                    return this.embedChromeColor;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        public final Integer getRecentHotLayout() {
            switch (JniBridge.x(1939431750)) {
                case 0:
                    return this.recentHotLayout;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        public final Integer getEmbedWebFollowDarkMode() {
            return this.embedWebFollowDarkMode;
        }

        /**
         * Guarded like getEmbedChromeColor, so the color and its custom flag can both be null from
         * the switch alone.
         */
        public final Integer getEmbedChromeCustom() {
            switch (JniBridge.x2(529685459)) {
                case 0:
                    return this.embedChromeCustom;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        public final String getRecentHotChipIcon() {
            return this.recentHotChipIcon;
        }

        public final Integer getEmbedPreload() {
            return this.embedPreload;
        }

        public final Integer getShowRecentHot() {
            return this.showRecentHot;
        }

        public final Integer getEmbedWebScrollUnderNav() {
            return this.embedWebScrollUnderNav;
        }

        public final Integer getShowCarousel() {
            return this.showCarousel;
        }

        /**
         * The color is switch-guarded while its paired getEmbedBottomNavCustom is not, so the
         * custom flag can be non-null while this returns null.
         */
        public final String getEmbedBottomNavColor() {
            switch (JniBridge.x(-707495457)) {
                case 0:
                    return this.embedBottomNavColor;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        public final Integer getEmbedBottomNavCustom() {
            return this.embedBottomNavCustom;
        }

        /**
         * Writes the same field as setSelected, so the two setters are interchangeable.
         */
        public final void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public String getName() {
            // Returns whatever getTypeName returns, including its null from a non-zero switch
            // case, so a label can be null even when type_name is set.
            return getTypeName();
        }

        @Override
        public boolean isSelected() {
            // Selection and the JSON check key share one field, so a selection made in the UI also
            // appears in toString.
            return this.checked;
        }

        @Override
        public void setSelected(boolean selected) {
            this.checked = selected;
        }

        public final String getRecentHotChipSvg() {
            return this.recentHotChipSvg;
        }

        public final Integer getEmbedBlockPagerSwipe() {
            return this.embedBlockPagerSwipe;
        }

        public final String getRecentHotChipPreset() {
            return this.recentHotChipPreset;
        }

        public final Integer getRecentHotCount() {
            return this.recentHotCount;
        }

        public final String getWebHtml() {
            switch (JniBridge.x(611363476)) {
                case 0:
                    return this.webHtml;
                case 1:
                    FallbackHandler.handleResultOne();
                    return null;
                case 2:
                    ErrorReporter.handleResultTwo();
                    return null;
                case 3:
                    FallbackHandler.handleResultThree();
                    return null;
                default:
                    ErrorReporter.handleOtherResult();
                    return null;
            }
        }

        /** The channel's filter options (type_extend). Added by helper-19 for the library filters. */
        public final MovieInfo getTypeExtend() {
            return this.typeExtend;
        }

        /**
         * Holds filter option strings for a channel. Only category, area and year have getters,
         * while toString prints all eight fields.
         */
        public static class MovieInfo implements Serializable {
            @JsonKey("class")
            private String category;
            @JsonKey("lang")
            private String language;
            @JsonKey("area")
            private String area;
            /**
             * Kept as a String; nothing here converts it to a number.
             */
            @JsonKey("year")
            private String year;
            @JsonKey("star")
            private String star;
            @JsonKey("director")
            private String director;
            @JsonKey("state")
            private String state;
            @JsonKey("version")
            private String version;

            /** The genre options, separated as the server sends them. Added by helper-19. */
            public final String getCategory() {
                return this.category;
            }

            /** The region options. Added by helper-19. */
            public final String getArea() {
                return this.area;
            }

            /** The year options. Added by helper-19. */
            public final String getYear() {
                return this.year;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                // Each label string is followed by ErrorLogger.appendString with the matching
                // field and the same builder. The output order is category, area, language, year,
                // star, director, state, version, which differs from the declaration order where
                // language comes second.
                sb.append(StringEncrypt.r(new int[]{37763, 10984, 57698, 46734, 30714, 10033, 55578, 37204, 23524, 15496, 64231, 45164, 1539, 17520, 38518, 51695, 769, 19230, 52635, 2397, 16521, 38893, 54413}, 154074517));
                ErrorLogger.appendString(1081201546, 1892937437, this.category, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57715, 46745, 30682, 10024, 55635, 37142}, 154074517));
                ErrorLogger.appendString(-1664998392, -1402988193, this.area, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57726, 46730, 30673, 10030, 55635, 37142}, 154074517));
                ErrorLogger.appendString(1716141867, 1458045564, this.language, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57707, 46734, 30686, 10043, 55635, 37142}, 154074517));
                ErrorLogger.appendString(960000875, 161107516, this.year, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57697, 46751, 30686, 10043, 55635, 37142}, 154074517));
                ErrorLogger.appendString(93403708, 892536683, this.star, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57718, 46722, 30669, 10028, 55565, 37189, 23525, 15518, 64152, 45102}, 154074517));
                ErrorLogger.appendString(1165772364, 1977514779, this.director, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57697, 46751, 30686, 10045, 55563, 37132, 23469}, 154074517));
                ErrorLogger.appendString(-1310793895, -2122522098, this.state, sb);
                sb.append(StringEncrypt.r(new int[]{37883, 10929, 57700, 46734, 30669, 10042, 55559, 37214, 23524, 15569, 64130}, 154074517));
                ErrorLogger.appendString(-457522031, -736560698, this.version, sb);
                // The closing character comes from ConstEncrypt.a and is appended as a single
                // char.
                sb.append((char) ConstEncrypt.a(-490675315, -765272448));
                return sb.toString();
            }
        }

        /**
         * Prints the check flag first, then the type name and the nested filter options.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringEncrypt.r(new int[]{16546, 63937, 12888, 26022, 42180, 62485, 2614, 16998, 35016, 61372, 10735, 25459, 54579, 38722, 17751, 6878, 53353}, -445033117));
            // Appended as the text true or false.
            sb.append(this.checked);
            sb.append(StringEncrypt.r(new int[]{16578, 63880, 12895, 26027, 42230, 62485, 2568, 16998, 35026, 61368, 10745, 25357, 54652}, -445033117));
            ErrorLogger.appendString(1444689758, 1723730441, this.typeName, sb);
            // typeExtend is appended as an object, so StringBuilder calls MovieInfo.toString, or
            // writes null when the field is null.
            return sb.append(StringEncrypt.r(new int[]{16578, 63880, 12895, 26027, 42230, 62485, 2568, 17005, 35019, 61345, 10745, 25438, 54591, 38682}, -445033117)).append(this.typeExtend)
                    .append((char) ConstEncrypt.a(993438370, 194287535)).toString();
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes by the caller affect this response.
     */
    public final List getList() {
        return this.list;
    }
}
