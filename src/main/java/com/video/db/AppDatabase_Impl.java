/*
 * Supplies Room with what it needs to open AppDatabase: the DDL for the video_history and
 * video_collection tables, a schema check against those tables, an invalidation tracker over both,
 * and lazily built DAOs. Room calls createOpenDelegate and createInvalidationTracker while
 * building the database, then runs the delegate's callbacks as it creates, migrates, validates and
 * opens the file. The two DAO fields are the only mutable state, and each is filled at most once
 * under the instance lock. The CREATE statements and the expected-column maps below must change
 * together, because validation compares the live tables with the maps.
 */
package com.video.db;

import android.VideoCollectionDao;
import android.VideoCollectionDaoImpl;
import android.VideoHistoryDao;
import android.VideoHistoryDao2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppDatabase that Room looks up by name (the database class name with the
 * suffix _Impl) when AppDatabase.getInstance builds the database. It describes the two tables of
 * the entities VideoHistoryDB and VideoCollectionDB, one column per entity field under the field's
 * name, and hands out one DAO of each kind per database.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Shared by validation, the invalidation tracker and clearAllTables; they must match the table
     * names written out as literals in the CREATE and DROP statements.
     */
    static final String HISTORY_TABLE = "video_history";
    static final String COLLECTION_TABLE = "video_collection";

    /**
     * Compared by Room with the hash stored in the database file; a file made from another schema
     * goes through the migrations.
     */
    static final String IDENTITY_HASH = "810de5b2cd0a328341522b349831c54c";

    /**
     * Filled lazily by the DAO getters; volatile so the unlocked first read in the double-checked
     * pattern sees a DAO that another thread has fully constructed.
     */
    private volatile VideoHistoryDao historyDao;
    private volatile VideoCollectionDao collectionDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // VERSION comes from AppDatabase; the identity hash is passed twice, as the current and
        // the legacy hash, so both comparisons use the same value.
        return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // INTEGER PRIMARY KEY makes `duration` the rowid alias, and AUTOINCREMENT stops
                // SQLite from reusing the values of deleted rows; `index` is backquoted because
                // INDEX is an SQL keyword.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_history` (`duration` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`index` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `path` TEXT, `videoUrl` TEXT, `author` TEXT, "
                        + "`description` TEXT, `genre` TEXT, `director` TEXT, `releaseYear` TEXT, `rating` INTEGER NOT NULL, "
                        + "`quality` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `coverUrl` TEXT, "
                        + "`subtitleUrl` TEXT, `progress` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `sourceUrl` TEXT, "
                        + "`referrer` TEXT, `language` TEXT)");
                // Same first five columns as video_history, plus timestamp; a column added here
                // must also be added to collectionColumns below, or validation fails.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `video_collection` (`duration` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`index` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `path` TEXT, `timestamp` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Room calls this when it rebuilds the schema destructively; every history and
                // collection row is lost, and createAllTables then recreates both tables empty.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `video_history`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `video_collection`");
            }

            // Left empty: no rows are inserted when the file is first created.
            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Runs on every open so the invalidation tracker can set itself up on this
                // connection; without it, observers of the two tables would not be told of writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Room drops its FTS sync triggers before migrations run; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            /**
             * After a migration the tables must hold exactly the columns the entities name, or
             * Room refuses to open the database.
             */
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Expected layout of video_history, sized for its 22 columns. Each entry gives the
                // name, declared type, NOT NULL flag, position in the primary key (1 for duration,
                // 0 for every other column) and no default value.
                Map<String, TableInfo.Column> historyColumns = new HashMap<>(22);
                historyColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("releaseYear", new TableInfo.Column("releaseYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("watchedAt", new TableInfo.Column("watchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("subtitleUrl", new TableInfo.Column("subtitleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                historyColumns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty sets mean the table declares no foreign keys and no indices, so an
                // index added to the real table makes the comparison fail.
                TableInfo historyInfo = new TableInfo(HISTORY_TABLE, historyColumns, new HashSet<>(0), new HashSet<>(0));
                // Reads the table as it exists on this connection, for comparison with the
                // expected layout.
                TableInfo historyExisting = TableInfo.read(connection, HISTORY_TABLE);
                // A mismatch in any column's name, type, nullability or primary-key position fails
                // the open, with both layouts in the message; for example, a `rating` column that
                // allows NULL would fail.
                if (!historyInfo.equals(historyExisting)) {
                    return new RoomOpenDelegate.ValidationResult(false, "video_history(com.video.db.VideoHistoryDB).\n Expected:\n"
                            + historyInfo + "\n Found:\n" + historyExisting);
                }
                // Same check for video_collection: six columns, with duration again the only
                // primary-key column.
                Map<String, TableInfo.Column> collectionColumns = new HashMap<>(6);
                collectionColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                collectionColumns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                collectionColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                collectionColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                collectionColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                collectionColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo collectionInfo = new TableInfo(COLLECTION_TABLE, collectionColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo collectionExisting = TableInfo.read(connection, COLLECTION_TABLE);
                if (!collectionInfo.equals(collectionExisting)) {
                    return new RoomOpenDelegate.ValidationResult(false, "video_collection(com.video.db.VideoCollectionDB).\n Expected:\n"
                            + collectionInfo + "\n Found:\n" + collectionExisting);
                }
                // Both tables match, so Room may finish opening.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps stay empty and only the two real tables
        // are tracked.
        Map<String, String> shadowTables = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, HISTORY_TABLE, COLLECTION_TABLE);
    }

    @Override
    public void clearAllTables() {
        // false because neither table has foreign keys; every row of both tables is deleted.
        performClear(false, HISTORY_TABLE, COLLECTION_TABLE);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, so Room
        // can require those converters when the database is built.
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(VideoHistoryDao.class, VideoHistoryDao2.getTypeList());
        converters.put(VideoCollectionDao.class, VideoCollectionDaoImpl.getRequiredTypes());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations: both collections are empty, so schema changes must come from
        // Migration objects given to the builder.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public VideoHistoryDao getHistoryDao() {
        // Lock-free fast path once the DAO exists; the volatile field makes a DAO published by
        // another thread visible fully built.
        if (historyDao != null) {
            return historyDao;
        }
        // The second null check inside the lock stops two threads that both missed the fast path
        // from building two DAOs.
        synchronized (this) {
            if (historyDao == null) {
                historyDao = new VideoHistoryDao2(this);
            }
            return historyDao;
        }
    }

    @Override
    public VideoCollectionDao getCollectionDao() {
        // Same double-checked pattern as getHistoryDao, with its own field but the same lock on
        // this database object.
        if (collectionDao != null) {
            return collectionDao;
        }
        synchronized (this) {
            if (collectionDao == null) {
                collectionDao = new VideoCollectionDaoImpl(this);
            }
            return collectionDao;
        }
    }
}
