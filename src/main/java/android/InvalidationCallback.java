/*
 * Wraps one of three actions on an InvalidationTracker as a no-argument function whose kind is
 * fixed at construction. Kinds 0 and 1 move the tracker's auto-closer use count in opposite
 * directions and return UnitValue.INSTANCE. Any other kind reports whether the tracker's database
 * may be used.
 */
package android;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.support.AutoCloser;

public final class InvalidationCallback implements NoArgFunction {

    public final int kind;
    public final InvalidationTracker tracker;

    public InvalidationCallback(InvalidationTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        InvalidationTracker invalidationTracker = this.tracker;
        switch (n) {
            // Every kind other than 0 or 1 lands here. The result is true when the database is not
            // in compatibility mode, or when it is and is also open.
            default: {
                RoomDatabase roomDatabase = invalidationTracker.database;
                return !roomDatabase.inCompatibilityMode() || roomDatabase.isOpenInternal$room_runtime();
            }
            case 1: {
                AutoCloser autoCloser = invalidationTracker.autoCloser;
                if (autoCloser != null) {
                    autoCloser.decrementCountAndScheduleClose();
                }
                return unit;
            }
            case 0: {
                // When the tracker has no auto-closer, kinds 0 and 1 do nothing but still return
                // the unit value.
                AutoCloser autoCloser = invalidationTracker.autoCloser;
                if (autoCloser != null) {
                    autoCloser.incrementCountAndEnsureDbIsOpen();
                }
                return unit;
            }
        }
    }
}
