package android;

/**
 * Answer of one chat message sent to the room (the message is already shown locally under
 * messageId): success keeps it, a failure shows the reason.
 */
public final class SendCallback implements ResultCallback3 {
    public final MessageSender sender;
    public final String messageId;

    public SendCallback(MessageSender sender, String messageId) {
        this.sender = sender;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFail(String errMsg) {
        if (sender.context != null) {
            ToastUtil.show(sender.context, errMsg, 0);
        }
    }
}
