package com.video.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Builds the migrations that AppDatabase hands to Room.
 */
final class DatabaseMigrations {

    private DatabaseMigrations() {}

    public static Migration[] createMigrations() {
        // The array length must cover every index the loop writes, or the loop throws
        // ArrayIndexOutOfBoundsException.
        Migration[] migrations = new Migration[ConstEncrypt.a(-1871496926, -1596914604)];
        // Each older version gets a migration straight to the target version.
        for (int versionNumber = 1; !JniBridge.jge(versionNumber, ConstEncrypt.a(1824838017, 1550249206), 1006993484, -1297338819, -1106537727); versionNumber++) {
            // Every start version runs the same single step, VideoTableMigrator.migrate, so that step
            // must bring any older schema to the target layout.
            migrations[JniBridge.g(versionNumber, 1)] =
                    new Migration(versionNumber, ConstEncrypt.a(-2108207144, -1292537169)) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            VideoTableMigrator.migrate(database);
                        }
                    };
        }
        return migrations;
    }
}
