/*
 * Serializable item with an id, a name and a check flag, each bound to a JSON key through
 * @JsonKey. Reading and writing the check flag first requires a native check result of 0. The id
 * and name accessors are plain field access.
 */
package android;

import com.video.app.utils.JniBridge;

import java.io.Serializable;

public class SelectableItem implements Serializable {
    @JsonKey("id")
    private int id;

    @JsonKey("name")
    private String name;

    @JsonKey("check")
    private boolean check;

    public SelectableItem() {}

    public final boolean isCheck() {
        // Native integrity check; only result 0 continues
        switch (JniBridge.x(1297899769)) {
            case 0:
                // Only result 0 exposes the stored flag; every other result returns false,
                // whatever the field holds.
                return this.check;
            case 1:
                IntegrityResponder.onResultOne();
                break;
            case 2:
                IntegrityHandler.onResultTwo();
                break;
            case 3:
                IntegrityResponder.onResultThree();
                break;
            default:
                IntegrityHandler.onUnexpectedResult();
                break;
        }
        return false;
    }

    public final void setCheck(boolean check) {
        switch (JniBridge.x(1991804809)) {
            case 0:
                break;
            case 1:
                IntegrityResponder.onResultOne();
                return;
            case 2:
                IntegrityHandler.onResultTwo();
                return;
            case 3:
                IntegrityResponder.onResultThree();
                return;
            default:
                IntegrityHandler.onUnexpectedResult();
                return;
        }
        // On any non-zero result the assignment is skipped, so the flag keeps its old value.
        this.check = check;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    /**
     * The int argument is ignored, and all fields keep their defaults of 0, null and false.
     */
    public SelectableItem(int i) {}
}
