package android;

/**
 * One invited user of the invited list: {"avatar", "nickname", "info", "label", "value"} as the
 * server lists them (InvitedListAdapter shows each field).
 */
public class InvitedItem {
    @JsonKey("avatar")
    public String avatarUrl;
    @JsonKey("nickname")
    public String name;
    @JsonKey("info")
    public String info;
    @JsonKey("label")
    public String label;
    @JsonKey("value")
    public String value;
}
