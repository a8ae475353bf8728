package android;

import java.io.Serializable;
import java.util.List;

/**
 * The user's feedback list as the server answers it: {"data": [FeedbackItem ...]}. A row is
 * Serializable because the list screen hands it to the details screen in the intent.
 */
public class FeedbackModels {
    @JsonKey("data")
    public List<FeedbackItem> list;

    public List<FeedbackItem> getList() {
        return list;
    }

    public static class FeedbackItem implements Serializable {
        @JsonKey("id")
        public String id;
        @JsonKey("feedback_id")
        public String feedbackId;
        @JsonKey("type")
        public String type;
        @JsonKey("content")
        public String text;
        @JsonKey("contact")
        public String contact;
        @JsonKey("image")
        public String image;
        @JsonKey("reply")
        public String reply;
        @JsonKey("create_time")
        public String createTime;
        /** 0 while the user has not opened the row since the last reply, 1 after. */
        @JsonKey("read_state")
        public int readState;

        public String getId() {
            return id;
        }

        public String getFeedbackId() {
            return feedbackId != null ? feedbackId : id;
        }

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public String getReply() {
            return reply;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadState() {
            return readState;
        }

        public void markRead() {
            readState = 1;
        }
    }
}
