/*
 * Holds a checked flag and an index string, bound to the JSON keys "check" and "index" through
 * JsonKey, with plain accessors.
 */
package android;

public class CheckIndexBean {

    @JsonKey("check")
    private boolean checked;

    @JsonKey("index")
    private String index;

    public CheckIndexBean() {
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final void setChecked(boolean z) {
        this.checked = z;
    }

    public final void setIndex(String str) {
        this.index = str;
    }

    public final String getIndex() {
        return this.index;
    }

    /**
     * Ignores its argument and leaves both fields at their defaults.
     */
    public CheckIndexBean(int i) {
    }
}
