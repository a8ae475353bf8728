/*
 * Serializable bean that pairs a name with a boolean check flag, mapped to the JSON keys name and
 * check through JsonKey.
 */
package android;

import java.io.Serializable;

public class NamedFlagModel implements Serializable {

    @JsonKey("name")
    private String name;

    @JsonKey("check")
    private boolean check;

    public NamedFlagModel() {
    }

    /**
     * The int argument is ignored, so name stays null and check stays false.
     */
    public NamedFlagModel(int i) {
    }

    public final boolean getCheck() {
        return this.check;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCheck(boolean z) {
        this.check = z;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
