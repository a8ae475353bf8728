package android;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Entry to the analytics session store: keeps the application context the DatabaseManager opens
 * with, and runs the store's parameterised queries.
 */
public final class SessionStore {
    public static volatile Context appContext;
    public static volatile SessionStore instance;

    private SessionStore() {
    }

    public static SessionStore getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = ContextUtils.getAppContext(context);
        }
        if (instance == null) {
            synchronized (SessionStore.class) {
                if (instance == null) {
                    instance = new SessionStore();
                }
            }
        }
        return instance;
    }

    /** SELECT columns FROM table WHERE selection, with the selection's values bound as arguments. */
    public static Cursor query(String table, SQLiteDatabase database, String[] columns, String selection, String[] selectionArgs) {
        return database.query(table, columns, selection, selectionArgs, null, null, null);
    }
}
