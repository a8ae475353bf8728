/*
 * Brings two tables of a SupportSQLiteDatabase into line with expected column schemas, each held
 * as an ordered map from column name to column definition that the static initializer builds once.
 * migrate asks needsMigration, which runs isSchemaMismatch for each table, and only then passes
 * each table with its map to createOrUpgradeTable. That method either builds the whole table from
 * buildCreateSql when isTableMissing reports it absent, or runs one statement for each expected
 * column that queryColumnNames did not find. It then re-reads the columns and calls rebuildTable
 * when hasMissingColumn fires. The two static maps are the only shared state and are not modified
 * after class initialization; the database is passed in on each call, and no transaction is opened
 * here.
 */
package com.video.db;

import android.ErrorLogger;
import android.ErrorReporter;
import android.FallbackHandler;
import android.StringBuilders;
import android.TextFormatter;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, and migrate is the only non-private method.
 */
final class VideoTableMigrator {
    private static final String collectionTable = "video_collection";
    private static final String historyTable = "video_history";
    /**
     * Expected columns of the first table, in the order buildCreateSql lists them. Its keys are
     * compared against live column names in isSchemaMismatch and createOrUpgradeTable.
     */
    private static final LinkedHashMap<String, String> collectionSchema;
    /**
     * Same shape for the second table. Its first name and definition are decrypted from the same
     * arrays as the first table's, so both maps begin with the same column.
     */
    private static final LinkedHashMap<String, String> historySchema;

    static {
        // Fills a flat array in alternating order: even indexes hold column names and odd indexes
        // hold their definitions, and toColumnMap pairs them up in that order. The array length
        // and most indexes come from ConstEncrypt.decode, so the pairing depends on each slot
        // being written at the index it belongs to.
        String[] entries = new String[ConstEncrypt.decode(-1297634948, -2113563616)];
        // This pair is the first column. Its name is decrypted from the same two-element array
        // that createOrUpgradeTable tests before issuing per-column statements, so this column
        // never goes through that path and appears only through buildCreateSql.
        entries[0] = StringEncrypt.decrypt(new int[]{39903, 8852}, 477361114);
        entries[1] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141, 53597, 39280, 21435, 13535, 62093,
                47141, 3650, 19501, 40501, 49613, 2887, 17243, 50640, 367, 18673, 40932, 56479, 2622, 45081, 31622,
                13352, 54695, 36993, 24415, 12115, 60922, 47767, 25478, 10976, 58441, 9854, 24695, 44747, 64862, 15738,
                27464}, 477361114);
        entries[2] = StringEncrypt.decrypt(new int[]{39902, 8857, 59648, 48894, 32689, 12122, 53622, 39183, 21378, 13545},
                477361114);
        entries[3] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141, 53597, 39280, 21413, 13506, 62096,
                47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[4] = StringEncrypt.decrypt(new int[]{39875, 8857, 59671}, 477361114);
        // Many odd slots decrypt this same four-element array, so those columns share one
        // definition string. To change one column's definition, replace the array in its own slot
        // rather than the shared one.
        entries[5] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-329673895, -587485649)] = StringEncrypt.decrypt(new int[]{39872, 8857, 59671, 48879, 32689, 12102,
                53614, 39229, 21390}, 477361114);
        entries[ConstEncrypt.decode(-989948246, -195253283)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-1221242570, -2020119474)] = StringEncrypt.decrypt(new int[]{39895, 8852, 59671, 48888, 32699,
                12123, 53628}, 477361114);
        entries[ConstEncrypt.decode(-1339206823, -2138083808)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(2125499419, 1309847905)] = StringEncrypt.decrypt(new int[]{39878, 8857, 59664, 48894, 32683, 12122,
                53610}, 477361114);
        entries[ConstEncrypt.decode(583511304, 308646003)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-1547099521, -1821696253)] = StringEncrypt.decrypt(new int[]{39872, 8860, 59670, 48868, 32697,
                12124, 53607}, 477361114);
        entries[ConstEncrypt.decode(-615937522, -336873613)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-521295881, -800089463)] = StringEncrypt.decrypt(new int[]{39872, 8835, 59676, 48895, 32684, 12107,
                53610}, 477361114);
        entries[ConstEncrypt.decode(-1922832738, -1111368735)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(752680195, 478068835)] = StringEncrypt.decrypt(new int[]{39872, 8856, 59649, 48879, 32696},
                477361114);
        entries[ConstEncrypt.decode(2016007283, 1217128722)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(2034994760, 1240052522)] = StringEncrypt.decrypt(new int[]{39872, 8836, 59670, 48882, 32682},
                477361114);
        entries[ConstEncrypt.decode(1710911275, 1431851592)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-1139470612, -1934150776)] = StringEncrypt.decrypt(new int[]{39876, 8853, 59666, 48870, 32688,
                12125, 53602, 39218, 21390, 13567}, 477361114);
        entries[ConstEncrypt.decode(1368047538, 1630044887)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-1253086064, -2048044554)] = StringEncrypt.decrypt(new int[]{39877, 8863, 59654, 48888, 32701,
                12109, 53606, 39230, 21391, 13544, 62140}, 477361114);
        entries[ConstEncrypt.decode(-354593406, -629184283)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[ConstEncrypt.decode(-1337105850, -2131796178)] = StringEncrypt.decrypt(new int[]{39891, 8832, 59674, 48889, 32689,
                12108, 53610, 39203}, 477361114);
        entries[ConstEncrypt.decode(2025831196, 1209894517)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[ConstEncrypt.decode(-1904012863, -1105122133)] = StringEncrypt.decrypt(new int[]{39893, 8834, 59670, 48875, 32682,
                12109, 53595, 39225, 21382, 13544}, 477361114);
        entries[ConstEncrypt.decode(188970660, 1004620751)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[ConstEncrypt.decode(-2001488563, -1206810591)] = StringEncrypt.decrypt(new int[]{39903, 8835, 59692, 48875, 32686,
                12097, 53584, 39203, 21380, 13560, 62134, 47115, 3686}, 477361114);
        entries[ConstEncrypt.decode(1225788393, 2041722500)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[ConstEncrypt.decode(-123135585, -938793743)] = StringEncrypt.decrypt(new int[]{39878, 8860, 59666, 48894, 32696, 12103,
                53629, 39229}, 477361114);
        entries[ConstEncrypt.decode(-1454877377, -1712691120)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(1091186768, 1906838784)] = StringEncrypt.decrypt(new int[]{39895, 8832, 59674, 48853, 32684, 12125,
                53603, 39221, 21428, 13540, 62112}, 477361114);
        entries[ConstEncrypt.decode(-2043520760, -1232051111)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(942529159, 143648725)] = StringEncrypt.decrypt(new int[]{39877, 8853, 59664, 48869, 32688, 12108,
                53628}, 477361114);
        entries[ConstEncrypt.decode(277509146, 539511113)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[ConstEncrypt.decode(175496195, 987226455)] = StringEncrypt.decrypt(new int[]{39890, 8837, 59649, 48875, 32682, 12097,
                53600, 39230}, 477361114);
        entries[ConstEncrypt.decode(310736473, 573000460)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        entries[ConstEncrypt.decode(-27799130, -822743824)] = StringEncrypt.decrypt(new int[]{39878, 8860, 59666, 48883, 32700, 12105,
                53612, 39227, 21428, 13564, 62129, 47113, 3695, 19478, 40472, 49556, 2899, 17258, 50656, 298, 18626},
                477361114);
        entries[ConstEncrypt.decode(-452530709, -710618948)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(1557542099, 1819543947)] = StringEncrypt.decrypt(new int[]{39878, 8860, 59666, 48883, 32700, 12105,
                53612, 39227, 21428, 13548, 62129, 47116, 3690, 19472, 40499, 49537, 2925, 17276, 50668, 291},
                477361114);
        entries[ConstEncrypt.decode(2043372145, 1231642408)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        entries[ConstEncrypt.decode(-1366446284, -1641049490)] = StringEncrypt.decrypt(new int[]{39878, 8860, 59666, 48883, 32700,
                12105, 53612, 39227, 21428, 13566, 62129, 47114, 3703, 19478, 40472, 49537, 2921, 17217, 50661, 302,
                18642, 40916, 56487}, 477361114);
        entries[ConstEncrypt.decode(1291873917, 2107790118)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        // toColumnMap keeps insertion order, so the column order in created tables follows the
        // index order above. A repeated name would keep its first position but take the later
        // definition, because LinkedHashMap does not reorder a key when it is put again.
        collectionSchema = toColumnMap(entries);
        // The second schema uses the same alternating layout in its own array with its own length,
        // so the two maps stay independent.
        String[] historyEntries = new String[ConstEncrypt.decode(676105849, 418296581)];
        historyEntries[0] = StringEncrypt.decrypt(new int[]{39903, 8852}, 477361114);
        historyEntries[1] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141, 53597, 39280, 21435, 13535, 62093,
                47141, 3650, 19501, 40501, 49613, 2887, 17243, 50640, 367, 18673, 40932, 56479, 2622, 45081, 31622,
                13352, 54695, 36993, 24415, 12115, 60922, 47767, 25478, 10976, 58441, 9854, 24695, 44747, 64862, 15738,
                27464}, 477361114);
        historyEntries[2] = StringEncrypt.decrypt(new int[]{39893, 8863, 59679, 48870, 32699, 12107, 53627, 39225, 21380, 13539, 62107,
                47105, 3687}, 477361114);
        historyEntries[3] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141, 53597, 39280, 21413, 13506, 62096,
                47176, 3661, 19498, 40480, 49569}, 477361114);
        historyEntries[4] = StringEncrypt.decrypt(new int[]{39875, 8857, 59671}, 477361114);
        historyEntries[5] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        historyEntries[ConstEncrypt.decode(-1656975230, -1382109708)] = StringEncrypt.decrypt(new int[]{39872, 8857, 59671, 48879, 32689,
                12102, 53614, 39229, 21390}, 477361114);
        historyEntries[ConstEncrypt.decode(19870183, 831327376)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        historyEntries[ConstEncrypt.decode(658330047, 396324039)] = StringEncrypt.decrypt(new int[]{39878, 8857, 59664, 48894, 32683, 12122,
                53610}, 477361114);
        historyEntries[ConstEncrypt.decode(-1809576894, -1534709445)] = StringEncrypt.decrypt(new int[]{39906, 8885, 59691, 48862}, 477361114);
        historyEntries[ConstEncrypt.decode(2134307507, 1335152585)] = StringEncrypt.decrypt(new int[]{39874, 8857, 59678, 48879}, 477361114);
        historyEntries[ConstEncrypt.decode(-690151775, -427875366)] = StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141,
                53597, 39280, 21413, 13506, 62096, 47176, 3661, 19498, 40480, 49569}, 477361114);
        historySchema = toColumnMap(historyEntries);
    }

    /**
     * The empty private constructor prevents instances.
     */
    private VideoTableMigrator() {}

    /**
     * Reports a mismatch straight away when the table is absent, so queryColumnNames never runs
     * against a table that does not exist. Otherwise it compares the live name set with the
     * expected key set through Set.equals, which ignores order: the same names in a different
     * order still match, while one extra or one missing name does not. Definitions are not
     * compared, so a changed definition on an existing column is not detected here.
     */
    private static boolean isSchemaMismatch(SupportSQLiteDatabase database, String tableName, LinkedHashMap<String, String> expectedColumns) {
        if (JniBridge.ji(isTableMissing(database, tableName) ? 1 : 0, -1755970956, 221205839, -1428460981) != 0) {
            return true;
        }
        return JniBridge.ji(queryColumnNames(database, tableName).equals(expectedColumns.keySet()) ? 1 : 0, -2039013141, -1036524459, 1961032142) == 0;
    }

    // Turns alternating name/definition pairs into an ordered column map.
    private static LinkedHashMap<String, String> toColumnMap(String... entries) {
        // The map is built only when the JniBridge.k check over the entry count and 2 comes back
        // zero. Otherwise the error is logged and null is returned, and the static initializer
        // stores that null as the schema.
        if (JniBridge.ji(JniBridge.k(entries.length, 2), -708579238, -1073229665, 627449269) == 0) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // i advances by two, so entries[i] is a name and entries[i + 1] is its definition.
            // With six entries the pairs are (0,1), (2,3) and (4,5), which gives three map
            // entries.
            for (int i = 0; !JniBridge.jge(i, entries.length, 203418406, -1479320975, -1687253977); i += 2) {
                map.put(entries[i], entries[i + 1]);
            }
            return map;
        }
        // Reached when the count check fails: it logs a fixed message and returns null instead of
        // throwing.
        ErrorLogger.log(StringEncrypt.decrypt(new int[]{39893, 8863, 59679, 48895, 32691, 12102, 53570, 39217, 21403, 13485, 62134,
                47117, 3698, 19466, 40453, 49567, 2921, 17261, 50601, 289, 18641, 40924, 56494, 2654, 45092, 31665,
                13339, 54672, 37092, 24418, 12151, 60893, 47793, 25557}, 477361114));
        return null;
    }

    /**
     * Returns true as soon as a name in the first set is missing from the second set.
     * createOrUpgradeTable passes the table's live names first and the schema keys second, so this
     * detects a column the table has but the schema lacks. An empty first set gives false.
     */
    private static boolean hasMissingColumn(Set<String> existingColumns, Set<String> expectedColumns) {
        // Any result other than 0 from JniBridge.x2 leads to one of four handlers and returns
        // false, so no scan happens on that path. The same branch pattern guards several methods
        // below.
        int ordinal = JniBridge.x2(1582472087);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.reportUnknownState();
                        return false;
                    }
                    FallbackHandler.handleUnsupported();
                    return false;
                }
                ErrorReporter.reportInvalidState();
                return false;
            }
            FallbackHandler.handleUnexpected();
            return false;
        }
        // HashSet iteration order is unspecified, but only the existence of one unmatched name
        // matters, so the order cannot change the result.
        Iterator<String> iterator = existingColumns.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 440247294, 188831420, 568248370) != 0) {
            if (JniBridge.ji(expectedColumns.contains(iterator.next()) ? 1 : 0, 1460152305, -201335880, -1806319303) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs a query with the table name passed as a bind argument rather than written into the SQL
     * text. A row count of zero or less counts as absent.
     */
    private static boolean isTableMissing(SupportSQLiteDatabase database, String tableName) {
        Cursor cursor = database.query(StringEncrypt.decrypt(new int[]{39909, 8885, 59711, 48847, 32669, 12156, 53551, 39230,
                21386, 13536, 62113, 47176, 3653, 19501, 40483, 49568, 2860, 17261, 50680, 291, 18649, 40901, 56494,
                2606, 45117, 31657, 13336, 54657, 37025, 24416, 12086, 60899, 47755, 25571, 11004, 58435, 9738, 24611,
                44796, 64891, 15699, 27449, 37841, 54566, 5611, 30411, 47171, 65085, 52317, 33409, 23362, 659, 50603,
                34012, 1950, 51436, 36274, 23739, 4748, 51207}, 477361114), new Object[]{tableName});
        boolean missing;
        // On failure, the catch closes the cursor and attaches any close error to the original
        // throwable with addSuppressed before rethrowing, so callers see the first error. On the
        // normal path the cursor is closed after the count is read.
        try {
            missing = cursor.getCount() <= 0;
        } catch (Throwable e) {
            if (JniBridge.jo(cursor, 1089504941, -187047061, -2071242570) != null) {
                try {
                    cursor.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (JniBridge.jo(cursor, -18933554, -1571792101, 1814920869) != null) {
            cursor.close();
        }
        return missing;
    }

    /**
     * For a missing table, one statement from buildCreateSql supplies every column and the method
     * returns without the per-column or rebuild steps.
     */
    private static void createOrUpgradeTable(SupportSQLiteDatabase database, String tableName, LinkedHashMap<String, String> expectedColumns) {
        if (JniBridge.ji(isTableMissing(database, tableName) ? 1 : 0, -1916040019, 1162163891, -131299474) != 0) {
            database.execSQL(buildCreateSql(tableName, expectedColumns));
            return;
        }
        // Read once before the loop; the loop does not refresh it, so each expected name is tested
        // against the state before any statement in this call.
        Set<String> existingColumns = queryColumnNames(database, tableName);
        Iterator<Map.Entry<String, String>> iterator = expectedColumns.entrySet().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -575902298, -222712660, 532151418) != 0) {
            Map.Entry<String, String> entry = iterator.next();
            String columnName = entry.getKey();
            // Both checks must come back zero: the column is absent from the snapshot, and it is
            // not the first schema column, whose name comes from the same two-element array as
            // index 0 of both static arrays. That leading column is only ever produced by
            // buildCreateSql, either here or inside rebuildTable.
            if (JniBridge.ji(existingColumns.contains(columnName) ? 1 : 0, 2140628854, 1905584053, 1050787251) == 0
                    && JniBridge.ji(StringEncrypt.decrypt(new int[]{39903, 8852}, 477361114).equals(columnName) ? 1 : 0, 1206789857,
                    -2107599511, -181629192) == 0) {
                // The statement text is the table name, then the column name, then a separator and
                // the definition passed through normalizeSql. Only this path normalizes;
                // buildCreateSql uses definitions as stored.
                StringBuilder sql = new StringBuilder();
                TextFormatter.appendEncrypted(new int[]{39927, 8892, 59687, 48847, 32652, 12040, 53595, 39185, 21417, 13505, 62081, 47176,
                        3683}, 477361114, sql, tableName);
                TextFormatter.appendEncrypted(new int[]{39894, 8912, 59698, 48846, 32666, 12040, 53580, 39199, 21415, 13528, 62089, 47142,
                        3619, 19487}, 477361114, sql, columnName);
                database.execSQL(sql.append(StringEncrypt.decrypt(new int[]{39894, 8912}, 477361114))
                        .append(normalizeSql(entry.getValue())).toString());
            }
        }
        // Re-read after the loop because the statements above may change the table's columns; a
        // decision based on the old snapshot could be wrong. rebuildTable also receives this fresh
        // set, so it copies from the columns present now.
        Set<String> updatedColumns = queryColumnNames(database, tableName);
        // Fires only when the table now holds a name the schema does not list. An expected name
        // that is still absent does not trigger a rebuild.
        if (JniBridge.ji(hasMissingColumn(updatedColumns, expectedColumns.keySet()) ? 1 : 0, 1580555483, -435778065, -2003702716) != 0) {
            rebuildTable(database, tableName, expectedColumns, updatedColumns);
        }
    }

    /**
     * Joins names in list order, wrapping each between an opening and a closing character and
     * putting a separator before every name after the first. For [a, b] the result is opening a
     * closing, separator, opening b closing. An empty list gives an empty string, and the nonzero
     * JniBridge.x2 path returns null.
     */
    private static String formatColumnList(List<String> columns) {
        int ordinal = JniBridge.x2(-1358785078);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.reportUnknownState();
                        return null;
                    }
                    FallbackHandler.handleUnsupported();
                    return null;
                }
                ErrorReporter.reportInvalidState();
                return null;
            }
            FallbackHandler.handleUnexpected();
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; !JniBridge.jge(i, columns.size(), -1507590704, -1460178867, 1047965933); i++) {
            if (i > 0) {
                builder.append(StringEncrypt.decrypt(new int[]{39834, 8912}, 477361114));
            }
            builder.append((char) ConstEncrypt.decode(710167295, 452360175));
            builder.append(columns.get(i));
            builder.append((char) ConstEncrypt.decode(-573735426, -311475986));
        }
        return builder.toString();
    }

    /**
     * Returns at once when needsMigration reports no mismatch, so an up-to-date database costs
     * only the checks. Otherwise each table is processed with its own schema map. The table names
     * are decrypted from the same arrays needsMigration uses, which keeps the check and the work
     * on the same tables.
     */
    public static void migrate(SupportSQLiteDatabase database) {
        if (JniBridge.ji(needsMigration(database) ? 1 : 0, -1170299320, 1574134068, -682624500) == 0) {
            return;
        }
        // The first table is fully created or upgraded, including any rebuild, before the second
        // is touched. An exception here propagates and leaves the second table unprocessed.
        createOrUpgradeTable(database,
                StringEncrypt.decrypt(new int[]{39872, 8857, 59671, 48879, 32689, 12151, 53607, 39225, 21400, 13561, 62123,
                47130, 3706}, 477361114), collectionSchema);
        createOrUpgradeTable(database,
                StringEncrypt.decrypt(new int[]{39872, 8857, 59671, 48879, 32689, 12151, 53612, 39231, 21383, 13537, 62113,
                47115, 3703, 19478, 40451, 49539}, 477361114), historySchema);
    }

    /**
     * Returns true when either table is absent or has a different set of column names. The ||
     * short-circuits, so the second table is checked only when the first matches. A nonzero result
     * from JniBridge.x returns false, which makes migrate skip all work.
     */
    private static boolean needsMigration(SupportSQLiteDatabase database) {
        int x = JniBridge.x(-1501656525);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.reportUnknownState();
                        return false;
                    }
                    FallbackHandler.handleUnsupported();
                    return false;
                }
                ErrorReporter.reportInvalidState();
                return false;
            }
            FallbackHandler.handleUnexpected();
            return false;
        }
        return JniBridge.ji(isSchemaMismatch(database,
                StringEncrypt.decrypt(new int[]{39872, 8857, 59671, 48879, 32689, 12151, 53607, 39225, 21400, 13561, 62123,
                47130, 3706}, 477361114), collectionSchema) ? 1 : 0, -336971852, 1198126033, -1675495147) != 0
                || JniBridge.ji(isSchemaMismatch(database,
                StringEncrypt.decrypt(new int[]{39872, 8857, 59671, 48879, 32689, 12151, 53612, 39231, 21383, 13537, 62113,
                47115, 3703, 19478, 40451, 49539}, 477361114), historySchema) ? 1 : 0, -652436421, 1489142138, -1317265359) != 0;
    }

    /**
     * Builds one statement from a fixed prefix, the table name and an opening text. Each column
     * then adds a marker character, its name, a separator and its definition, with an item
     * separator before every column after the first, and a closing character ends the statement.
     * For a map {a: d1, b: d2} the body reads marker a sep d1, item separator, marker b sep d2.
     * The map's iteration order fixes the column order.
     */
    private static String buildCreateSql(String tableName, LinkedHashMap<String, String> columns) {
        StringBuilder builder = new StringBuilder(StringEncrypt.decrypt(new int[]{39925, 8866, 59702, 48843, 32650, 12141,
                53551, 39172, 21418, 13519, 62088, 47149, 3619, 19510, 40490, 49613, 2882, 17233, 50653, 367, 18677,
                40937, 56450, 2594, 45060, 31643, 13387, 54677}, 477361114));
        builder.append(tableName);
        builder.append(StringEncrypt.decrypt(new int[]{39894, 8912, 59739}, 477361114));
        Iterator<Map.Entry<String, String>> iterator = columns.entrySet().iterator();
        int i = 0;
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 839480386, -1380370996, -1357742850) != 0) {
            Map.Entry<String, String> entry = iterator.next();
            // i counts entries already written; the i > 0 test keeps a separator off the first
            // column and puts one before each later column.
            int next = i + 1;
            if (i > 0) {
                builder.append(StringEncrypt.decrypt(new int[]{39834, 8912}, 477361114));
            }
            builder.append((char) ConstEncrypt.decode(-1712357799, -1454554295));
            builder.append(entry.getKey());
            builder.append(StringEncrypt.decrypt(new int[]{39894, 8912}, 477361114));
            builder.append(entry.getValue());
            i = next;
        }
        return builder.append((char) ConstEncrypt.decode(1768748795, 1506724770)).toString();
    }

    /**
     * Unlike isTableMissing, this appends the table name to the query text instead of binding it.
     * The nonzero JniBridge.x2 path returns null instead of a set.
     */
    private static Set<String> queryColumnNames(SupportSQLiteDatabase database, String tableName) {
        int ordinal = JniBridge.x2(1228236569);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.reportUnknownState();
                        return null;
                    }
                    FallbackHandler.handleUnsupported();
                    return null;
                }
                ErrorReporter.reportInvalidState();
                return null;
            }
            FallbackHandler.handleUnexpected();
            return null;
        }
        HashSet<String> names = new HashSet<>();
        StringBuilder sql = new StringBuilder();
        TextFormatter.appendEncrypted(new int[]{39910, 8866, 59698, 48845, 32659, 12137, 53551, 39204, 21386, 13551, 62120, 47117, 3676, 19478,
                40450, 49547, 2915, 17206, 50665}, 477361114, sql, tableName);
        Cursor cursor = database.query(sql.append(StringEncrypt.decrypt(new int[]{39894, 8921}, 477361114)).toString());
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column by
            // this name. Names go into a HashSet, so order is dropped and duplicates collapse;
            // callers only use it as a set.
            int nameIndex = cursor.getColumnIndexOrThrow(StringEncrypt.decrypt(new int[]{39896, 8849, 59678, 48879},
                    477361114));
            while (JniBridge.ji(cursor.moveToNext() ? 1 : 0, -397959575, 1367311772, -1986386299) != 0) {
                names.add(cursor.getString(nameIndex));
            }
        } catch (Throwable e) {
            if (JniBridge.jo(cursor, -745922660, -1279204453, 1357431159) != null) {
                try {
                    cursor.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
            }
            throw e;
        }
        if (JniBridge.jo(cursor, -331364887, -369987464, 896501985) != null) {
            cursor.close();
        }
        return names;
    }

    // Recreates the table with the expected columns, copying over the columns that already exist.
    private static void rebuildTable(SupportSQLiteDatabase database, String tableName, LinkedHashMap<String, String> expectedColumns, Set<String> existingColumns) {
        // Any nonzero JniBridge.x2 result returns before any statement runs, leaving the table
        // untouched.
        int ordinal = JniBridge.x2(330106409);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.reportUnknownState();
                        return;
                    }
                    FallbackHandler.handleUnsupported();
                    return;
                }
                ErrorReporter.reportInvalidState();
                return;
            }
            FallbackHandler.handleUnexpected();
            return;
        }
        // The temporary name is the table name with a fixed suffix, so each table gets its own
        // scratch name.
        StringBuilder nameBuilder = StringBuilders.from(tableName);
        String temporaryTable = TextFormatter.appendEncryptedAndBuild(new int[]{39913, 8834, 59676, 48869, 32691, 12151, 53607, 39221, 21386, 13537, 62107, 47132,
                3694, 19471}, 477361114, nameBuilder);
        StringBuilder dropTemporary = new StringBuilder();
        TextFormatter.appendEncrypted(new int[]{39922, 8866, 59708, 48858, 32766, 12156, 53582, 39186, 21415, 13512, 62180, 47137, 3653, 19551,
                40489, 49589, 2885, 17229, 50653, 284, 18576, 40913}, 477361114, dropTemporary, temporaryTable);
        // The statement built in dropTemporary runs on the temporary name before buildCreateSql
        // uses that same name. The next line then creates it with every expected column in map
        // order.
        database.execSQL(dropTemporary.append(StringEncrypt.decrypt(new int[]{39894}, 477361114)).toString());
        database.execSQL(buildCreateSql(temporaryTable, expectedColumns));
        // Collects the expected names, in map order, that also exist in the current table. For
        // expected [a, b, c] and existing {a, c, z} the list is [a, c], so z is not carried over
        // and b is not read from the old table.
        ArrayList<String> keptColumns = new ArrayList<>();
        Iterator<String> iterator = expectedColumns.keySet().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 838239822, 1430014496, 1416163614) != 0) {
            String column = iterator.next();
            if (JniBridge.ji(existingColumns.contains(column) ? 1 : 0, -375353252, 1946876067, -1391962737) != 0) {
                keptColumns.add(column);
            }
        }
        // When no name overlaps, no copy statement is built or run, so formatColumnList is never
        // given an empty list.
        if (JniBridge.ji(keptColumns.isEmpty() ? 1 : 0, 537576862, 1802732402, 2077981596) == 0) {
            String columnList = formatColumnList(keptColumns);
            StringBuilder copyRows = new StringBuilder();
            // The same list string is used twice, once with the temporary name and once with the
            // original name, so both sides name the kept columns in one order.
            TextFormatter.appendEncrypted(new int[]{39935, 8894, 59680, 48847, 32652, 12156, 53551, 39193, 21413, 13529, 62091, 47176, 3683},
                    477361114, copyRows, temporaryTable);
            TextFormatter.appendEncrypted(new int[]{39894, 8912, 59739}, 477361114, copyRows, columnList);
            TextFormatter.appendEncrypted(new int[]{39839, 8912, 59680, 48847, 32658, 12141, 53580, 39172, 21451}, 477361114, copyRows, columnList);
            TextFormatter.appendEncrypted(new int[]{39830, 8886, 59681, 48837, 32659, 12040, 53615}, 477361114, copyRows, tableName);
            database.execSQL(copyRows.append(StringEncrypt.decrypt(new int[]{39894}, 477361114)).toString());
        }
        // The statements in dropOriginal and then rename run after the copy step. The last one
        // names the temporary table and the original table name together.
        StringBuilder dropOriginal = new StringBuilder();
        TextFormatter.appendEncrypted(new int[]{39922, 8866, 59708, 48858, 32766, 12156, 53582, 39186, 21415, 13512, 62180, 47112}, 477361114,
                dropOriginal, tableName);
        database.execSQL(dropOriginal.append(StringEncrypt.decrypt(new int[]{39894}, 477361114)).toString());
        StringBuilder rename = new StringBuilder();
        TextFormatter.appendEncrypted(new int[]{39927, 8892, 59687, 48847, 32652, 12040, 53595, 39185, 21417, 13505, 62081, 47176, 3683},
                477361114, rename, temporaryTable);
        TextFormatter.appendEncrypted(new int[]{39894, 8912, 59681, 48847, 32656, 12137, 53570, 39189, 21451, 13529, 62091, 47176, 3683},
                477361114, rename, tableName);
        database.execSQL(rename.append(StringEncrypt.decrypt(new int[]{39894}, 477361114)).toString());
    }

    /**
     * Returns the definition unchanged unless all four tests pass: the first and third substrings
     * are absent, the second is present, and the definition starts with the fourth string. Only
     * then is a fixed suffix appended. A nonzero JniBridge.x1 result returns null instead.
     */
    private static String normalizeSql(String columnDef) {
        int ordinal = JniBridge.x1(738164975);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.reportUnknownState();
                        return null;
                    }
                    FallbackHandler.handleUnsupported();
                    return null;
                }
                ErrorReporter.reportInvalidState();
                return null;
            }
            FallbackHandler.handleUnexpected();
            return null;
        }
        if (JniBridge.ji(columnDef.contains(StringEncrypt.decrypt(new int[]{39910, 8866, 59706, 48839, 32671, 12154, 53590, 39280,
                21408, 13512, 62109}, 477361114)) ? 1 : 0, 1656666396, 1322820835, 482615439) == 0
                && JniBridge.ji(columnDef.contains(StringEncrypt.decrypt(new int[]{39928, 8895, 59687, 48810, 32656, 12157, 53571,
                39196}, 477361114)) ? 1 : 0, -1786845293, 2142785015, -630941932) != 0
                && JniBridge.ji(columnDef.contains(StringEncrypt.decrypt(new int[]{39922, 8885, 59701, 48843, 32651, 12132, 53595},
                477361114)) ? 1 : 0, 659747615, 1127439112, 1422103911) == 0
                && JniBridge.ji(columnDef.startsWith(StringEncrypt.decrypt(new int[]{39935, 8894, 59687, 48847, 32665, 12141, 53597},
                477361114)) ? 1 : 0, -49735215, -191434244, 960353629) != 0) {
            StringBuilder sb = StringBuilders.from(columnDef);
            columnDef = TextFormatter.appendEncryptedAndBuild(new int[]{39830, 8884, 59702, 48844, 32671, 12157, 53571, 39172, 21451, 13501}, 477361114,
                    sb);
        }
        return columnDef;
    }
}
