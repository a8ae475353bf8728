package android;

import java.util.List;

/**
 * The user's points records: {"data": [{"user_name", "activity", "integral", "create_time"}]},
 * newest first. integral is the signed change of the balance (negative for spending). The
 * records list shows them as Items; the chart of the points centre reads their amounts.
 */
public class IntegralResponse {
    @JsonKey("data")
    public List<Entry> records;

    public List<Entry> getRecords() {
        return records;
    }

    public static class Item {
        @JsonKey("user_name")
        public String userName;
        @JsonKey("activity")
        public String activityText;
        @JsonKey("integral")
        public int integral;
        @JsonKey("create_time")
        public String createTime;

        public String getUserName() {
            return userName;
        }

        public String getActivityText() {
            return activityText;
        }

        public int getIntegral() {
            return integral;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /** A record as the chart reads it: its amount is the signed points change. */
    public static class Entry extends Item {
        public int getAmount() {
            return integral;
        }
    }
}
