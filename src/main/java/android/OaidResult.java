package android;

/**
 * One answer read by OaidTask.parseResult: its status (-1 when absent), the two counts, the
 * title and link it names, and the level derived from total (OaidTask.toLevel).
 */
public final class OaidResult {
    public int status;
    public int count;
    public int total;
    public String title;
    public String link;
    public int level;
}
