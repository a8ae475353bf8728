package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the "data" list of banner entries. getData returns the stored list itself, not a copy.
 */
public class BannerResponse {
    @JsonName("data")
    private List<Banner> data;

    public final List getData() {
        return this.data;
    }

    /**
     * One banner entry. It is Serializable, so any field added here must also be serializable.
     */
    public static class Banner implements Serializable {
        @JsonName("id")
        private int itemId; // 热图ID

        @JsonName("rule_id")
        private String ruleId; // 规则ID

        @JsonName("jump_type")
        private String jumpType; // 跳转类型

        @JsonName("vod_id")
        private int vodId; // 影片ID

        @JsonName("jump_link")
        private String jumpLink; // 跳转链接

        @JsonName("poster_image")
        private String posterImage; // 热图图片地址

        @JsonName("sort_order")
        private int sortOrder; // 排序

        @JsonName("poster_type")
        private String posterType; // 热图类型

        @JsonName("category_id")
        private int categoryId; // 分类ID

        @JsonName("poster_description")
        private String posterDescription; // 热图描述

        // Getters
        public final String getJumpType() { return jumpType; }
        public final int getVodId() { return vodId; }
        public final String getPosterDescription() { return posterDescription; }
        public final String getPosterImage() { return posterImage; }
        public final String getJumpLink() { return jumpLink; }
        /**
         * Only outcome 0 returns posterType. Every other outcome runs a handler and returns null,
         * so callers must handle a null type.
         */
        public final String getPosterType() {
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
