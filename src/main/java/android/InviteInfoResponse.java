package android;

import java.io.Serializable;

/**
 * Answer of the invite-share request (InviteCallback -> ApiCallTask kind 6): a status text and the
 * share template. The app hides the JSON key names, so the names in the JsonKey annotations are
 * GUESSED from the getters.
 */
public class InviteInfoResponse implements Serializable {
    @JsonKey("status")
    private String status;
    @JsonKey("data")
    private Data data;

    public final String getStatus() {
        return status;
    }

    public final Data getData() {
        return data;
    }

    /** The share text template; it may hold the placeholders Activity_InviteFriends.fillTemplate fills. */
    public static class Data implements Serializable {
        @JsonKey("template")
        private String template;

        public final String getTemplate() {
            return template;
        }
    }
}
