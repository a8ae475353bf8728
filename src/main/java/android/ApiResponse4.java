/*
 * Holds a decoded server response with a code, a message and a BulletinInfo payload, each field
 * bound by its JsonKey name. Only the payload is exposed. Most of its getters return fields
 * directly. getBulletinVersion and getBulletinHtml first switch on a JniBridge result and return
 * the field only when that result is 0. isDisplayMode compares displayMode with 1 through
 * JniBridge.jeq.
 */
package android;

import com.video.app.utils.JniBridge;

public class ApiResponse4 {
    @JsonKey("code")
    private int code;
    @JsonKey("message")
    private String message;
    
    @JsonKey("data")
    private BulletinInfo data;

    public final BulletinInfo getData() {
        return this.data;
    }

    /**
     * Bulletin record whose fields map to the JSON keys of the same names.
     */
    public static class BulletinInfo {
        @JsonKey("id")
        private int id;
        @JsonKey("version")
        private int version;
        @JsonKey("state")
        private int state;
        @JsonKey("bulletinVersion")
        private int bulletinVersion;
        @JsonKey("displayMode")
        private int displayMode;
        @JsonKey("image")
        private String image;
        @JsonKey("bulletinText")
        private String bulletinText;
        @JsonKey("url")
        private String url;
        @JsonKey("bulletinHtml")
        private String bulletinHtml;

        public final String getBulletinText() {
            return this.bulletinText;
        }

        public final int getBulletinVersion() {
            // Any result other than 0 runs one of the ConsolePrinter or IntegrityFallback handlers
            // and then falls through to return 0. Callers cannot tell that 0 apart from a stored
            // version of 0.
            switch (JniBridge.x2(-863443915)) {
                case 0: {
                    return this.bulletinVersion;
                }
                case 1:
                    ConsolePrinter.onCheckStateOne();
                    break;
                case 2:
                    IntegrityFallback.onCheckStateTwo();
                    break;
                case 3:
                    ConsolePrinter.onCheckStateThree();
                    break;
                default:
                    IntegrityFallback.onCheckStateOther();
                    break;
            }
            return 0;
        }

        public final int getState() {
            return this.state;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getImage() {
            return this.image;
        }

        public final int getVersion() {
            return this.version;
        }

        public final String getBulletinHtml() {
            // Uses the same gate as getBulletinVersion, but the non-zero paths end by returning
            // null, the same value a missing bulletinHtml would give.
            switch (JniBridge.x1(173678610)) {
                case 0: {
                    return this.bulletinHtml;
                }
                case 1:
                    ConsolePrinter.onCheckStateOne();
                    break;
                case 2:
                    IntegrityFallback.onCheckStateTwo();
                    break;
                case 3:
                    ConsolePrinter.onCheckStateThree();
                    break;
                default:
                    IntegrityFallback.onCheckStateOther();
                    break;
            }
            return null;
        }

        public final boolean isDisplayMode() {
            // The result comes entirely from JniBridge.jeq, given displayMode and the literal 1.
            return JniBridge.jeq(this.displayMode, 1, -1263072962, -360874725, 1852328277);
        }
    }
}
