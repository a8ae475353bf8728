package android;

import java.util.List;

/**
 * Answer of the update check (UrlCenter.updateUrl): a list of versions, newest first.
 */
public class UpdateResponse {
    @JsonKey("list")
    private List<VersionInfo> list;

    public final List<VersionInfo> getList() {
        return list;
    }

    /**
     * One published version. versionCode is text so a non-numeric value can be detected and
     * ignored; updateType 0 or 2 shows the update dialog, 1 is only noted.
     */
    public static class VersionInfo {
        @JsonKey("downloadUrl")
        private String downloadUrl;
        @JsonKey("versionCode")
        private String versionCode;
        @JsonKey("updateType")
        private int updateType;
        @JsonKey("description")
        private String description;

        public final String getDownloadUrl() {
            return downloadUrl;
        }

        public final String getVersionCode() {
            return versionCode;
        }

        public final int getUpdateType() {
            return updateType;
        }

        public final String getDescription() {
            return description;
        }
    }
}
