/*
 * Holds one tab's title and checked flag; setChecked only stores the flag and notifies nothing,
 * and isChecked reads it back.
 */
package android;

/**
 * A checkable tab of a TabGroup.
 */
public class TabItem {
    public String title;
    public boolean checked;

    public TabItem(String title) {
        this.title = title;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return checked;
    }
}
