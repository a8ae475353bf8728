/*
 * Holds a parsed API response whose code, msg and data fields are bound through @JsonKey names,
 * with data nested as a DownloadItem carrying a url and a size. The code and data getters switch
 * on a JniBridge result before reading their field: only 0 falls through to the stored value,
 * while 1, 2, 3 or any other value calls a FallbackHandler or ErrorReporter hook and returns a
 * default.
 */
package android;

import com.video.app.utils.JniBridge;

/**
 * 接口响应转实体类
 */
public class ApiResponse5 {
    @JsonKey("code")
    private int code; // 响应码
    @JsonKey("msg")
    private String msg; // 响应信息
    @JsonKey("data")
    private DownloadItem data; // 响应数据

    /**
     * A non-zero check result yields 0, which callers cannot tell apart from a stored code of 0.
     */
    public final int getCode() {
        switch (JniBridge.x1(1091678373)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFirstFailure();
                return 0;
            case 2:
                ErrorReporter.onSecondFailure();
                return 0;
            case 3:
                FallbackHandler.onThirdFailure();
                return 0;
            default:
                ErrorReporter.onUnknownFailure();
                return 0;
        }
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    /**
     * Here the default for a non-zero check result is null, so callers must handle a null
     * DownloadItem.
     */
    public final DownloadItem getData() {
        switch (JniBridge.x2(1093346155)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onFirstFailure();
                return null;
            case 2:
                ErrorReporter.onSecondFailure();
                return null;
            case 3:
                FallbackHandler.onThirdFailure();
                return null;
            default:
                ErrorReporter.onUnknownFailure();
                return null;
        }
        return data;
    }

    
    public static class DownloadItem {
        @JsonKey("url")
        private String url; // 下载链接
        @JsonKey("size")
        private long size; // 文件大小

        public final String getUrl() {
            return url;
        }

        
    }
}
