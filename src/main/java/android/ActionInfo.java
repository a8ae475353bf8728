package android;

/**
 * An ACTION content item (MiscUtils.parseActionInfo): the strings and the flag read in the
 * constructor's order, and the mode taken from the type field.
 */
public class ActionInfo {
    public final String first;
    public final ActionMode mode;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    public ActionInfo(String first, ActionMode mode, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.mode = mode;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}
