/*
 * Serializable model for a video list response, whose data key holds VideoInfo items mapped from
 * JSON keys through @JsonKey. VideoInfo carries the text fields for one video plus a list of
 * addresses. Most getters return their field directly, but getRoute and getAddress first call
 * JniBridge.x2 and return null unless it yields 0. toString alternates labels from StringEncrypt.r
 * with LineAppender.appendLine calls for each field and ends with the address list.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;

/**
 * 视频列表响应
 */
public class VideoListResponse implements Serializable {
    
    /**
     * Filled from the JSON key data; getVideos hands back this same list reference, not a copy.
     */
    @JsonKey("data")
    private List<VideoInfo> videos;
    
    public final List getVideos() {
        return videos;
    }
    
    public static class VideoInfo implements Serializable {
        @JsonKey("title")
        private String title;
        
        @JsonKey("type")
        private String type;
        
        @JsonKey("region")
        private String region;
        
        @JsonKey("year")
        private String year;
        
        @JsonKey("status")
        private String status;
        
        @JsonKey("director")
        private String director;
        
        /**
         * Filled from the key actirList exactly as written, because the annotation value, not the
         * field name, must match the incoming JSON.
         */
        @JsonKey("actirList")
        private String actorList;
        
        @JsonKey("description")
        private String description;
        
        @JsonKey("updatedate")
        private String updateDate;
        
        /**
         * Unlike the other fields, this holds a list of strings, and toString appends it as a
         * whole instead of through LineAppender.
         */
        @JsonKey("address")
        private List<String> address;
        
        @JsonKey("vdetail")
        private String videoDetail;
        
        @JsonKey("route")
        private String route;

        public final String getTitle() {
            return this.title;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getRoute() {
            // native integrity check; any non-zero result diverts to the failure handlers
            int x2 = JniBridge.x2(-188379480);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            TamperHandler.terminate();
                        } else {
                            FallbackHandler.abort();
                        }
                    } else {
                        TamperHandler.halt();
                    }
                } else {
                    FallbackHandler.fail();
                }
                // Every non-zero path returns null, so callers must handle a null route even when
                // the field itself is set.
                return null;
            }
            return this.route;
        }

        public final String getType() {
            return this.type;
        }

        public final List getAddress() {
            int x2 = JniBridge.x2(951241386);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            TamperHandler.terminate();
                        } else {
                            FallbackHandler.abort();
                        }
                    } else {
                        TamperHandler.halt();
                    }
                } else {
                    FallbackHandler.fail();
                }
                // As with getRoute, any non-zero check result yields null instead of the stored
                // list.
                return null;
            }
            return this.address;
        }

        public final String getVideoDetail() {
            return this.videoDetail;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Every label is produced by StringEncrypt.r with the same key, and each is followed
            // by its field, appended through LineAppender.appendLine with its own pair of numbers.
            builder.append(StringEncrypt.r(new int[]{25701, 56582, 5776, 16764, 32779, 53466, 12025, 26281, 44039,
                    52078, 3386, 18315, 61944, 45965, 25030, 15965}, -2022659393));
            LineAppender.appendLine(32866595, 827833460, this.title, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5776, 16740, 32825, 53466, 11941, 26336},
                    -2022659393));
            LineAppender.appendLine(1044917535, 250220616, this.type, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5782, 16760, 32814, 53462, 12023, 26281, 44097,
                    52029}, -2022659393));
            LineAppender.appendLine(1376916268, 1655713403, this.region, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5789, 16760, 32808, 53453, 11941, 26336},
                    -2022659393));
            LineAppender.appendLine(-1087284730, -1886165167, this.year, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5783, 16745, 32808, 53451, 12013, 26292, 44097,
                    52029}, -2022659393));
            LineAppender.appendLine(-1989255137, -1177789112, this.status, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5760, 16756, 32827, 53466, 12027, 26291, 44051,
                    52072, 3438, 18392}, -2022659393));
            LineAppender.appendLine(-1700119532, -1442315965, this.director, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5765, 16766, 32829, 53462, 12010, 26251, 44053,
                    52073, 3367, 18370, 61875}, -2022659393));
            LineAppender.appendLine(-1173952491, -1968908990, this.actorList, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5777, 16749, 32813, 53470, 12012, 26274, 44056,
                    52091, 3367, 18330, 61865, 46031}, -2022659393));
            LineAppender.appendLine(-1774307195, -1499724334, this.updateDate, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5760, 16760, 32826, 53468, 12010, 26286, 44044,
                    52078, 3386, 18320, 61946, 46037, 25052}, -2022659393));
            LineAppender.appendLine(1288934351, 2087825048, this.description, builder);
            builder.append(StringEncrypt.r(new int[]{25613, 56647, 5782, 16754, 32828, 53451, 12029, 26362, 44123},
                    -2022659393));
            LineAppender.appendLine(-287271237, -566055956, this.route, builder);
            // The address list is appended as an object, so a null list prints as null and a
            // filled one prints in List.toString form, followed by one final character from
            // ConstEncrypt.a.
            return builder.append(StringEncrypt.r(new int[]{25613, 56647, 5765, 16761, 32813, 53453, 12029, 26292,
                    44047, 52007}, -2022659393)).append(this.address).append((char) ConstEncrypt.a(930045363, 130900158))
                    .toString();
        }
    }
}
