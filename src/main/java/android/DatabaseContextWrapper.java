package android;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Routes database files to paths made by joining baseDirectory with the database name, creating
 * the parent directory on demand. Both openOrCreateDatabase overloads open that path directly with
 * fixed flags, so the mode and error handler passed in are not used.
 */
class DatabaseContextWrapper extends ContextWrapper {
    /**
     * Prefix joined directly to each database name; it must be set before the first path lookup.
     */
    public String baseDirectory;

    public DatabaseContextWrapper(Context context) {
        super(context);
    }

    @Override
    public final File getDatabasePath(String str) {
        File file = new File(StringHelper.concat(new StringBuilder(), this.baseDirectory, str));
        // Parent directories are created only when missing, so repeat lookups do no file-system
        // writes.
        if (!file.getParentFile().exists() && !file.getParentFile().isDirectory()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(String str, int i, SQLiteDatabase.CursorFactory cursorFactory) {
        // The mode argument i is ignored; the flags passed to openDatabase are fixed, and the
        // error-handler overload below uses the same call.
        return SQLiteDatabase.openDatabase(getDatabasePath(str).getAbsolutePath(), cursorFactory, 268435472);
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(String str, int i, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        return SQLiteDatabase.openDatabase(getDatabasePath(str).getAbsolutePath(), cursorFactory, 268435472);
    }
}
