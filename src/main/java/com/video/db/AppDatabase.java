/*
 * Holds the app's single Room database, built from the application context with the migrations
 * from DatabaseMigrations, and hands out its history and collection DAOs. getInstance first calls
 * JniBridge.x1. On a nonzero result it reports through FallbackHandler or ErrorReporter and
 * returns null, so callers must handle a missing database. Otherwise it builds the instance under
 * a class-wide lock and reuses it on later calls. The class also offers a shared single-thread
 * executor and a factory for named threads.
 */
package com.video.db;

import android.BackgroundThreadFactory;
import android.ErrorReporter;
import android.FallbackHandler;
import android.VideoCollectionDao;
import android.VideoHistoryDao;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends RoomDatabase {

    public static final int VERSION = 7;

    /**
     * A single worker thread, so queued tasks run one at a time in the order they were submitted.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(0));

    /**
     * volatile, so a database stored by one thread inside the lock is seen by threads that read
     * the field without taking the lock.
     */
    private volatile static AppDatabase instance;

    public static AppDatabase getInstance(final Context context) throws NoSuchMethodException, InvocationTargetException {
        // Codes 1 to 3 each go to their own named handler, and any other nonzero code goes to
        // reportUnknownState. In every nonzero case no database is opened.
        int check = JniBridge.x1(55424669);
        if (check != 0) {
            if (check == 1) {
                FallbackHandler.onCheckFailed();
            } else if (check == 2) {
                ErrorReporter.reportCheckFailed();
            } else if (check == 3) {
                FallbackHandler.onStateMismatch();
            } else {
                ErrorReporter.reportUnknownState();
            }
            return null;
        }
        if (JniBridge.jo(instance, 537224333, 207172575, 486435362) == null) {
            synchronized (AppDatabase.class) {
                // The test is repeated inside the lock so that a thread that waited here does not
                // build a second database after another thread has stored one.
                if (JniBridge.jo(instance, 858464199, -462941662, -404672363) == null) {
                    String dbName = StringEncrypt.r(new int[]{60212, 21097, 39395, 52745, 3908, 24454, 41352, 59848, 9086, 17433, 33370, 51383, 32406, 15596}, -962217560);
                    // The application context keeps the database from holding a short-lived
                    // context alive. The file name comes from StringEncrypt.r.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, dbName)
                            .addMigrations(DatabaseMigrations.createMigrations())
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract VideoHistoryDao getHistoryDao();

    public abstract VideoCollectionDao getCollectionDao();

    private static Thread createThread(Runnable r) {
        // Returns the thread unstarted, named by the StringEncrypt.r result.
        return new Thread(r, StringEncrypt.r(new int[]{60195, 21091, 39343, 52751, 3911, 24491, 41371, 59840, 9086}, -962217560));
    }

    public static Thread newThread(Runnable r) {
        return createThread(r);
    }
}
