package android;

import java.io.Serializable;

/**
 * Answer of the player-limit config request (CallbackAdapter3 -> FilterTask.applyConfig): a code
 * and the timing data. The app hides the real JSON key names, so the names in the JsonKey
 * annotations below are GUESSED from the getters; a served config only matches them if it uses
 * the same names.
 */
public class ConfigResponse implements Serializable {
    @JsonKey("code")
    private int code;
    @JsonKey("msg")
    private String msg;
    @JsonKey("data")
    private Data data;

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final Data getData() {
        return data;
    }

    /** The limits; an absent key leaves 0. */
    public static class Data implements Serializable {
        @JsonKey("ad_skip_seconds")
        private int adSkipSeconds;
        @JsonKey("retry_limit_seconds")
        private int retryLimitSeconds;
        @JsonKey("trial_seconds")
        private int trialSeconds;
        @JsonKey("trial_count")
        private int trialCount;
        @JsonKey("free_minutes")
        private int freeMinutes;
        @JsonKey("free_count")
        private int freeCount;

        public final int getAdSkipSeconds() {
            return adSkipSeconds;
        }

        public final int getRetryLimitSeconds() {
            return retryLimitSeconds;
        }

        public final int getTrialSeconds() {
            return trialSeconds;
        }

        public final int getTrialCount() {
            return trialCount;
        }

        public final int getFreeMinutes() {
            return freeMinutes;
        }

        public final int getFreeCount() {
            return freeCount;
        }

        // ---- Added (hubs-b): the server-config answer BackgroundTask2 kind 0 applies (addresses,
        // ---- channel, extra endpoints, version, switch with its title/message, notice). Key names
        // ---- GUESSED from the getters, as above.
        @JsonKey("server")
        private String server;
        @JsonKey("backup_server")
        private String backupServer;
        @JsonKey("channel")
        private String channel;
        @JsonKey("extra")
        private String extra;
        @JsonKey("version")
        private int version;
        @JsonKey("enabled")
        private Boolean enabled;
        @JsonKey("title")
        private String title;
        @JsonKey("message")
        private String message;
        @JsonKey("notice")
        private String notice;

        public final String getServer() {
            return server;
        }

        public final String getBackupServer() {
            return backupServer;
        }

        public final String getChannel() {
            return channel;
        }

        public final String getExtra() {
            return extra;
        }

        public final int getVersion() {
            return version;
        }

        public final Boolean getEnabled() {
            return enabled;
        }

        public final String getTitle() {
            return title;
        }

        public final String getMessage() {
            return message;
        }

        public final String getNotice() {
            return notice;
        }
    }
}
