/*
 * Holds one serializable configuration entry: a request URL and method, headers, a domain list,
 * white and black lists, play-page settings and a request body, each mapped to a JSON name by
 * @JsonKey. Most accessors just read or write a field. Several first call a JniBridge check, and a
 * nonzero result sends the getter or setter down an early exit instead of touching the field.
 * toString builds a text form from decoded labels, passing most string values through
 * ErrorLogger.appendValue and reporting the request body only as one of two markers.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.Serializable;
import java.util.List;

public class AdItem implements Serializable {
    @JsonKey("id")
    private long id;
    @JsonKey("name")
    private String name;
    @JsonKey("url")
    private String url;
    @JsonKey("method")
    private String method = StringEncrypt.r(new int[]{41939, 6792, 53516, 34554, 18350, 5979, 59755}, -1136646501);
    @JsonKey("header")
    private String header;
    @JsonKey("check")
    private boolean check;
    @JsonKey("domains")
    private List<String> domains;
    @JsonKey("whiteList")
    private String whiteList;
    @JsonKey("blackList")
    private String blackList;
    @JsonKey("jsonPlayUrl")
    private String jsonPlayUrl;
    @JsonKey("requestMethod")
    private String requestMethod;
    @JsonKey("requestBody")
    private String requestBody;
    @JsonKey("playHeaders")
    private String playHeaders;
    @JsonKey("playPageLoadJs")
    private String playPageLoadJs;
    public transient boolean cached;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        // 完整性校验未通过时交由处理器处理并中止
        int check = JniBridge.x(1899864400);
        // A nonzero result is handled by value: 1 and 3 go to IntegrityReporter, and 2 or any
        // other nonzero value go to IntegrityHandler. The getter then returns null, so callers
        // must cope with a null name even when the field holds one.
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return null;
        }
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        int check = JniBridge.x1(1139983688);
        // On a nonzero check result the new url is dropped and the earlier value stays in place,
        // so a caller cannot assume the set took effect.
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        this.url = url;
    }

    public final String getMethod() {
        return this.method;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final String getHeader() {
        int check = JniBridge.x1(1885387331);
        // Same early exit as getName: any nonzero check result gives null instead of the stored
        // header.
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return null;
        }
        return this.header;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final boolean isCheck() {
        int check = JniBridge.x2(-789478995);
        // A nonzero check result returns false whatever the stored flag is, so a true check flag
        // reads as false in that case.
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return false;
        }
        return this.check;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final List<String> getDomains() {
        return this.domains;
    }

    /**
     * Takes a raw List and stores the caller's reference as it is, so the element type is not
     * checked here and later changes to that list show through getDomains.
     */
    public final void setDomains(List domains) {
        int check = JniBridge.x2(-1434733049);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        this.domains = domains;
    }

    public final String getWhiteList() {
        // The getter and setter for whiteList use different JniBridge entry points, x1 here and x2
        // in setWhiteList, each with its own key.
        int check = JniBridge.x1(-2130165100);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return null;
        }
        return this.whiteList;
    }

    public final void setWhiteList(String whiteList) {
        int check = JniBridge.x2(1417933429);
        // On a nonzero result the white list is left as it was.
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        this.whiteList = whiteList;
    }

    public final String getBlackList() {
        return this.blackList;
    }

    public final void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    public final String getJsonPlayUrl() {
        return this.jsonPlayUrl;
    }

    public final void setJsonPlayUrl(String jsonPlayUrl) {
        this.jsonPlayUrl = jsonPlayUrl;
    }

    /**
     * Returns the stored request method when JniBridge.jo yields non-null for it. Otherwise it
     * returns a default decoded with the same key that setMethod's initial value uses. A nonzero
     * check result returns null before either choice is made.
     */
    public final String getRequestMethod() {
        int check = JniBridge.x1(635816791);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return null;
        }
        // 未设置时返回默认请求方式
        return JniBridge.jo(this.requestMethod, -1584135142, -268803724, 2127321118) != null ? this.requestMethod : StringEncrypt.r(new int[]{41959, 6819, 53553}, -1136646501);
    }

    public final void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public final String getRequestBody() {
        // A nonzero check result yields null, so a caller cannot tell that case apart from an
        // unset body.
        int check = JniBridge.x(-196411878);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return null;
        }
        return this.requestBody;
    }

    public final void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public final String getPlayHeaders() {
        return this.playHeaders;
    }

    public final void setPlayHeaders(String playHeaders) {
        // A nonzero result leaves playHeaders unchanged and skips the assignment.
        int check = JniBridge.x1(-173167108);
        if (check != 0) {
            if (check == 1) {
                IntegrityReporter.onResultOne();
            } else if (check == 2) {
                IntegrityHandler.onResultTwo();
            } else if (check == 3) {
                IntegrityReporter.onResultThree();
            } else {
                IntegrityHandler.onResultOther();
            }
            return;
        }
        this.playHeaders = playHeaders;
    }

    public final String getPlayPageLoadJs() {
        return this.playPageLoadJs;
    }

    public final void setPlayPageLoadJs(String playPageLoadJs) {
        this.playPageLoadJs = playPageLoadJs;
    }

    @Override
    public final String toString() {
        // Labels and values are appended in a fixed order: a label from StringEncrypt.r, then its
        // value. id, check and domains are appended directly. Other string fields go through
        // ErrorLogger.appendValue, which writes into the same builder, so each label must come
        // just before its call. playHeaders and playPageLoadJs are not part of the output.
        StringBuilder builder = new StringBuilder();
        builder.append(StringEncrypt.r(new int[]{41968, 6791, 53527, 34543, 18349, 6012, 59772, 41255, 27539, 3296, 51899, 32794, 13864}, -1136646501)).append(this.id).append(StringEncrypt.r(new int[]{41868, 6854, 53515, 34557, 18341, 5979, 59684, 41313}, -1136646501));
        ErrorLogger.appendValue(1596415764, 1871012419, this.name, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53520, 34542, 18340, 5891, 59710}, -1136646501));
        ErrorLogger.appendValue(912225569, 117262454, this.url, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53512, 34553, 18364, 5974, 59766, 41250, 27584, 3260}, -1136646501));
        ErrorLogger.appendValue(-773461216, -515385737, this.method, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53517, 34553, 18345, 5978, 59772, 41268, 27584, 3260}, -1136646501));
        ErrorLogger.appendValue(-106776661, -922711300, this.header, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53510, 34548, 18349, 5981, 59762, 41339}, -1136646501)).append(this.check);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53505, 34547, 18341, 5983, 59760, 41256, 27534, 3238}, -1136646501)).append(this.domains);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53522, 34548, 18337, 5962, 59772, 41226, 27540, 3304, 51878, 32835, 13874}, -1136646501));
        ErrorLogger.appendValue(-54422591, -865882474, this.whiteList, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53511, 34544, 18345, 5981, 59762, 41226, 27540, 3304, 51878, 32835, 13874}, -1136646501));
        ErrorLogger.appendValue(-1170722932, -1969614117, this.blackList, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53519, 34543, 18343, 5968, 59721, 41258, 27548, 3298, 51847, 32780, 13945, 29780, 42589}, -1136646501));
        ErrorLogger.appendValue(-981479553, -170003928, this.jsonPlayUrl, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53527, 34553, 18361, 5963, 59772, 41269, 27529, 3286, 51895, 32778, 13949, 29702, 42526, 63942, 13117}, -1136646501));
        ErrorLogger.appendValue(305478858, 580321693, this.requestMethod, builder);
        builder.append(StringEncrypt.r(new int[]{41868, 6854, 53527, 34553, 18361, 5963, 59772, 41269, 27529, 3289, 51901, 32794, 13932, 29780}, -1136646501));
        String bodyState;
        // The request body text is never printed; it picks one of two decoded markers depending on
        // whether JniBridge.jo returns non-null for the body.
        if (JniBridge.jo(this.requestBody, -925962435, -508071918, 433824351) != null) {
            bodyState = StringEncrypt.r(new int[]{41864, 6805, 53504, 34536, 18401}, -1136646501);
        } else {
            bodyState = StringEncrypt.r(new int[]{41934, 6803, 53513, 34544}, -1136646501);
        }

        // A single closing character produced by ConstEncrypt.a ends the string.
        builder.append(bodyState).append((char)ConstEncrypt.a(1240740043, 2035682758));
        return builder.toString();
    }
}
