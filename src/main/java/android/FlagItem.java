package android;

import java.io.Serializable;

/**
 * One option of a library filter sub row (genre, region, year; ChannelListFragment): its label and
 * whether it is the chosen one. The first option of a row is the "all" entry.
 */
public class FlagItem implements Serializable {
    /** The kind of option; the library builds every option with 0. */
    public final int type;
    public String name;
    public boolean check;

    public FlagItem(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
