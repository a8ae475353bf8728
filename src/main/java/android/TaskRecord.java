/*
 * Holds a task's id, check flag and name, each annotated with JsonKey using the field's own name.
 * getName and setId read or write only when their JniBridge call returns 0. Otherwise a guard
 * handler runs: getName returns null and setId leaves id unchanged. getId and setCheck skip that
 * call.
 */
package android;

import com.video.app.utils.JniBridge;

public class TaskRecord {
    public final int getId() {
        return id;
    }

    @JsonKey("id")
    private int id;

    @JsonKey("check")
    private boolean check;

    @JsonKey("name")
    private String name;

    public TaskRecord() {
    }

    public final void setCheck(boolean z) {
        check = z;
    }

    public final void setName(String str) {
        name = str;
    }

    /**
     * Callers can get null instead of the stored name and must handle it.
     */
    public final String getName() {
        int i = JniBridge.x(-2110752086);
        if (i == 0) {
            return this.name;
        }
        if (i == 1) {
            GuardAlert.onResultOne();
            return null;
        } else if (i == 2) {
            GuardFailure.onResultTwo();
            return null;
        } else if (i != 3) {
            GuardFailure.onOtherResult();
            return null;
        } else {
            GuardAlert.onResultThree();
            return null;
        }
    }

    public final void setId(int id) {
        int i = JniBridge.x1(-1581637120);
        if (i == 0) {
            this.id = id;
        } else if (i == 1) {
            GuardAlert.onResultOne();
        } else if (i == 2) {
            GuardFailure.onResultTwo();
        } else if (i != 3) {
            GuardFailure.onOtherResult();
        } else {
            GuardAlert.onResultThree();
        }
    }

    public TaskRecord(int i) {
    }
}
