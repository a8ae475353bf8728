package android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The input object a rule script function receives (PendingRequest.item): the query text
 * (message), the detail/token/sign/label/remark of an earlier step, the payload id of a category,
 * the source of a page request, a status and a version. toJson gives the object the script sees;
 * unset fields are left out.
 */
public final class ConfigOptions {
    public String message;
    public String detail;
    public String token;
    public String sign;
    public String label;
    public String remark;
    public String payloadId;
    public String source;
    public int status;
    public int version;
    /** The page content of a source request (AsyncRequestTask); null when there is none. */
    public String extra;

    public ConfigOptions() {
    }

    /** A copy of other. */
    public ConfigOptions(ConfigOptions other) {
        this.message = other.message;
        this.detail = other.detail;
        this.token = other.token;
        this.sign = other.sign;
        this.label = other.label;
        this.remark = other.remark;
        this.payloadId = other.payloadId;
        this.source = other.source;
        this.status = other.status;
        this.version = other.version;
        this.extra = other.extra;
    }

    public static ConfigOptions createDefault() {
        return new ConfigOptions();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("message", message);
        json.putOpt("detail", detail);
        json.putOpt("token", token);
        json.putOpt("sign", sign);
        json.putOpt("label", label);
        json.putOpt("remark", remark);
        json.putOpt("payloadId", payloadId);
        json.putOpt("source", source);
        json.put("status", status);
        json.put("version", version);
        json.putOpt("extra", extra);
        return json;
    }
}
