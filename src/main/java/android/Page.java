package android;

/**
 * One prize cell of the lottery grid: {"id", "name", "subtitle", "tier", "labels"}. tier ranks
 * the prize (0 nothing, 3 and up the big prizes that get the strong highlight and vibration);
 * labels are the cell's one or two text lines.
 */
public class Page {
    @JsonKey("id")
    public String id;
    @JsonKey("name")
    public String name;
    @JsonKey("subtitle")
    public String subtitle;
    @JsonKey("tier")
    public int tier;
    @JsonKey("labels")
    public String[] labels;

    public Page() {
        labels = new String[0];
    }

    public Page(String id, String name, String subtitle, int tier, String[] labels) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.tier = tier;
        this.labels = labels != null ? labels : new String[0];
    }
}
