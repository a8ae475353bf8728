package android;

/**
 * The answer to one lottery draw, the "data" of {"data": {"slot", "amount", "balance", "title",
 * "subtitle", "kind"}}: the grid cell the spin stops on (-1 for none of them), the points won,
 * the new balance (negative when the server does not send it: the cached one plus amount is
 * used), the prize texts and its tier.
 */
public class ParseResult {
    @JsonKey("slot")
    public int slot = -1;
    @JsonKey("amount")
    public int amount;
    @JsonKey("balance")
    public int balance = -1;
    @JsonKey("title")
    public String title;
    @JsonKey("subtitle")
    public String subtitle;
    @JsonKey("kind")
    public int kind;
}
