package android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the analytics session database with a use count, so nested users share one connection
 * and the last close really closes it. Table __sd holds one row per session: __ii (session id),
 * __f (a positive value marks the session as finished), __e (time).
 */
public final class DatabaseManager {
    public static final String DB_NAME = "ua.db";
    public static volatile DatabaseManager instance;

    public final SQLiteOpenHelper helper;
    public int openCount;
    public SQLiteDatabase database;

    public DatabaseManager(Context context) {
        this.helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS __sd (id INTEGER PRIMARY KEY AUTOINCREMENT, __ii TEXT, __f INTEGER DEFAULT 0, __e INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(ContextUtils.getContext(context));
                }
            }
        }
        return instance;
    }

    public final synchronized SQLiteDatabase openDatabase() {
        if (this.openCount++ == 0 || this.database == null || !this.database.isOpen()) {
            this.database = this.helper.getWritableDatabase();
        }
        return this.database;
    }

    public final synchronized void closeDatabase() {
        if (this.openCount > 0) {
            this.openCount--;
        }
        if (this.openCount == 0 && this.database != null) {
            this.database.close();
            this.database = null;
        }
    }
}
