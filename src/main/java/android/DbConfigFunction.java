/*
 * Wraps one database step as a Kotlin one-argument function. The opcode picks setMaxSqlCacheSize,
 * setVersion or needUpgrade on a SupportSQLiteDatabase, a thrown index error, or a lookup by id on
 * a SQLiteConnection, and each step uses the stored int value.
 */
package android;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DbConfigFunction implements Function1 {
    public final int opcode;
    public final int value;

    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                // When the database is null, this throws NullPointerException before any setter
                // runs.
                database.getClass();
                database.setMaxSqlCacheSize(this.value);
                return Unit.INSTANCE;
            }
            case 1: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                database.getClass();
                database.setVersion(this.value);
                return Unit.INSTANCE;
            }
            case 2: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                database.getClass();
                // Boxed because invoke returns Object.
                return Boolean.valueOf(database.needUpgrade(this.value));
            }
            case 3:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + ".");
            default:
                return VideoHistoryDao2.findByIdOnConnection(this.value, (SQLiteConnection) obj);
        }
    }

    /**
     * The arguments come value first and opcode second. For example, new DbConfigFunction(3, 1)
     * sets the database version to 3.
     */
    public DbConfigFunction(int i, int i2) {
        this.opcode = i2;
        this.value = i;
    }
}
