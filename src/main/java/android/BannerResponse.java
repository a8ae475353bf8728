/*
 * Holds the banner list parsed from a JSON response. JsonKey annotations map each field to its
 * JSON name, and Banner carries one poster's ids, jump target, image, sort order and description.
 * Only getPosterType is checked through JniBridge; every other getter returns its field directly.
 */
package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;
import java.util.List;

public class BannerResponse {
    @JsonKey("data")
    private List<Banner> data;

    /**
     * Returns the field as is, with a raw List type, so callers must cast each element to Banner.
     */
    public final List getData() {
        return this.data;
    }

    /**
     * Serializable, so an instance can go through Java serialization; all of its fields are ints
     * or Strings.
     */
    public static class Banner implements Serializable {
        @JsonKey("id")
        private int itemId; // 热图ID

        @JsonKey("rule_id")
        private String ruleId; // 规则ID

        @JsonKey("jump_type")
        private String jumpType; // 跳转类型

        @JsonKey("vod_id")
        private int vodId; // 影片ID

        @JsonKey("jump_link")
        private String jumpLink; // 跳转链接

        @JsonKey("poster_image")
        private String posterImage; // 热图图片地址

        @JsonKey("sort_order")
        private int sortOrder; // 排序

        @JsonKey("poster_type")
        private String posterType; // 热图类型

        @JsonKey("category_id")
        private int categoryId; // 分类ID

        @JsonKey("poster_description")
        private String posterDescription; // 热图描述

        // Getters
        public final String getJumpType() { return jumpType; }
        public final int getVodId() { return vodId; }
        public final String getPosterDescription() { return posterDescription; }
        public final String getPosterImage() { return posterImage; }
        public final String getJumpLink() { return jumpLink; }
        public final String getPosterType() {
            // Only result 0 returns posterType. Every other result runs a handler and returns
            // null, so callers must accept null even when posterType is set.
            switch (JniBridge.x(852537099)) {
                case 0: return posterType;
                case 1: FallbackHandler.recover(); return null;
                case 2: ErrorReporter.report(); return null;
                case 3: FallbackHandler.reset(); return null;
                default: ErrorReporter.fail(); return null;
            }
        }

        public final String getRuleId() { return ruleId; }
    }
}
