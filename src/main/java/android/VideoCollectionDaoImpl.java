/*
 * Stores, deletes and reads VideoCollectionDB rows through Room's SQLite connection API. insert
 * and delete hand a VideoCollectionCallback to DBUtil.performBlocking. The static insertWith and
 * deleteWith forward a connection to insertRow and deleteRow, which run the two entity adapters
 * built in the constructor. selectAll and selectByKey prepare their own statement, copy each
 * result row into a new VideoCollectionDB and close the statement in a finally block. Every query
 * string comes from StringEncrypt.r at runtime, and several steps continue only when a JniBridge
 * status call returns 0.
 */
package android;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoCollectionDaoImpl implements VideoCollectionDao {
    /**
     * Passed to each DBUtil.performBlocking call; the adapters see only the connection handed to
     * them.
     */
    private final RoomDatabase database;
    /**
     * Builds the insert statement and binds one entity into it; insertRow is its only user here.
     */
    private final EntityInsertAdapter<VideoCollectionDB> insertAdapter;
    /**
     * Supplies the delete statement and its bound key; deleteRow is its only user here.
     */
    private final EntityDeleteOrUpdateAdapter<VideoCollectionDB> deleteAdapter;

    public VideoCollectionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<VideoCollectionDB>() {

            @Override // androidx.room.EntityInsertAdapter
            public String createQuery() {
                // Produced by StringEncrypt.r on each call, so the placeholder positions used in
                // bindRow can only be matched against the string it returns at runtime.
                return StringEncrypt.r(new int[]{7140, 41637, 26939, 16084, 65431, 44903, 20788, 6404, 54178, 46262, 29325, 14390, 36424, 52264, 7734, 16821, 35666, 49957, 17883, 33050, 51455, 8165, 23792, 35338, 12349, 64442, 46100, 21899, 4272, 57174, 44910, 28096, 15028, 58321, 43728, 25726, 42565, 57381, 12017, 32126, 48461, 60223, 5061, 21801, 38392, 63190, 14420, 32367, 19457, 729, 56183, 33450, 17816, 1154, 34696, 18658, 3501, 56490, 37572, 18556, 29250, 46288, 63455, 5910, 22822, 40194, 60333, 8967, 30751, 42617, 58476, 9769, 24689, 10688, 60484, 48049, 29026, 10657, 54956, 38809, 22221, 12741, 64225, 46009, 2727, 16881, 34513, 50997, 1835, 31018, 49596, 2998, 23609, 39435, 53262, 63066, 46161, 30434, 10722, 54039, 39794, 27801, 10743, 57528, 42967, 25760, 9559, 39111, 9097, 27779, 48544, 63746, 14102, 22210, 38172, 53901, 2156, 29221, 48193, 3617, 51200, 34630, 17917, 1327, 50018, 48014, 697, 52731, 40534, 20516, 5753}, 1628824513);
            }

            // Binding positions must follow the column order of the insert SQL from createQuery():
            // duration, index, title, image URL and path, then timestamp last.
            public void bindRow(SQLiteStatement sQLiteStatement, final VideoCollectionDB videoCollectionDB) {
                sQLiteStatement.bindLong(1, videoCollectionDB.duration);
                sQLiteStatement.bindLong(2, videoCollectionDB.index);
                // A text column is bound as SQL NULL when JniBridge.jo returns null for the
                // getter's value. Otherwise the getter is called again and its value bound as
                // text. Either way placeholders 3 to 5 each receive a value.
                if (JniBridge.jo(videoCollectionDB.getTitle(), -306675011, -829147433, 328108314) == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, videoCollectionDB.getTitle());
                }
                if (JniBridge.jo(videoCollectionDB.getImageUrl(), 1512362949, -2064257116, -294452975) == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, videoCollectionDB.getImageUrl());
                }
                if (JniBridge.jo(videoCollectionDB.getPath(), 1794920315, 60867592, 1509864963) == null) {
                    sQLiteStatement.bindNull(5);
                } else {
                    sQLiteStatement.bindText(5, videoCollectionDB.getPath());
                }
                // The last parameter position is computed by ConstEncrypt.a rather than written
                // out, and it must equal the placeholder count of the insert SQL.
                sQLiteStatement.bindLong(ConstEncrypt.a(-1735436179, -1473420005), videoCollectionDB.getTimestamp());
            }

            @Override // androidx.room.EntityInsertAdapter
            public void bind(SQLiteStatement statement, VideoCollectionDB entity) {
                // Statuses 1 and 3 go to FallbackHandler, and 2 or any other non-zero value go to
                // ErrorReporter. In each of those cases nothing is bound on the statement; only
                // status 0 reaches bindRow.
                int result = JniBridge.x1(1559340610);
                if (result != 0) {
                    if (result != 1) {
                        if (result != 2) {
                            if (result != 3) {
                                ErrorReporter.reportInvalidStatus();
                            } else {
                                FallbackHandler.handleStatusThree();
                            }
                        } else {
                            ErrorReporter.reportStatusTwo();
                        }
                    } else {
                        FallbackHandler.handleStatusOne();
                    }
                } else {
                    bindRow(statement, (VideoCollectionDB) entity);
                }
            }
        };
        // Delete adapter. Its bindRow() fills only placeholder 1, with duration, so the delete SQL
        // from createQuery() must take exactly that one parameter.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<VideoCollectionDB>() {
            @Override // androidx.room.EntityDeleteOrUpdateAdapter
            public String createQuery() {
                return StringEncrypt.r(new int[]{62560, 19751, 34477, 53597, 4120, 16639, 48829, 63108, 15403, 23376, 40219, 55258, 25073, 9115, 61847, 44571, 25851, 11491, 43588, 28350, 10061, 61519, 45877, 25990, 57249, 5166, 23440, 47624, 65336, 12512, 16548, 33393, 54553, 3185, 17774, 35793, 18840, 4005, 49534, 37629, 21188, 1206, 64601, 47840, 31271}, -1939938997);
            }

            public void bindRow(SQLiteStatement sQLiteStatement, VideoCollectionDB videoCollectionDB) {
                // Same status dispatch as bind(): any non-zero status skips binding duration.
                int result = JniBridge.x2(1575154647);
                if (result != 0) {
                    if (result != 1) {
                        if (result != 2) {
                            if (result != 3) {
                                ErrorReporter.reportInvalidStatus();
                            } else {
                                FallbackHandler.handleStatusThree();
                            }
                        } else {
                            ErrorReporter.reportStatusTwo();
                        }
                    } else {
                        FallbackHandler.handleStatusOne();
                    }
                } else {
                    sQLiteStatement.bindLong(1, videoCollectionDB.duration);
                }
            }

            @Override // androidx.room.EntityDeleteOrUpdateAdapter
            public void bind(SQLiteStatement statement, VideoCollectionDB entity) {
                // This check runs before bindRow(), whose own check runs again inside. Both must
                // return 0 for duration to be bound.
                int result = JniBridge.x(-116889366);
                if (result != 0) {
                    if (result != 1) {
                        if (result != 2) {
                            if (result != 3) {
                                ErrorReporter.reportInvalidStatus();
                            } else {
                                FallbackHandler.handleStatusThree();
                            }
                        } else {
                            ErrorReporter.reportStatusTwo();
                        }
                    } else {
                        FallbackHandler.handleStatusOne();
                    }
                } else {
                    bindRow(statement, (VideoCollectionDB) entity);
                }
            }
        };
    }

    /**
     * Static forwarders that let code outside the instance run the private helpers on a connection
     * it already holds.
     */
    public static Object deleteWith(VideoCollectionDaoImpl videoCollectionDaoImpl, VideoCollectionDB videoCollectionDB, SQLiteConnection sQLiteConnection) {
        return videoCollectionDaoImpl.deleteRow(videoCollectionDB, sQLiteConnection);
    }

    /**
     * Forwards to selectByKey, whose key is bound as the single query parameter.
     */
    public static List selectByKeyWith(String str, SQLiteConnection sQLiteConnection) {
        return selectByKey(str, sQLiteConnection);
    }

    public static List selectAllWith(SQLiteConnection sQLiteConnection) {
        return selectAll(sQLiteConnection);
    }

    public static Object insertWith(VideoCollectionDaoImpl videoCollectionDaoImpl, VideoCollectionDB videoCollectionDB, SQLiteConnection sQLiteConnection) {
        return videoCollectionDaoImpl.insertRow(videoCollectionDB, sQLiteConnection);
    }

    /**
     * Reports no required types. Collections.EMPTY_LIST is immutable, so callers cannot add to it.
     */
    public static List<Class<?>> getRequiredTypes() {
        return Collections.EMPTY_LIST;
    }

    /**
     * The count reported by handle() is not kept, and the method always returns null.
     */
    private Object deleteRow(VideoCollectionDB videoCollectionDB, SQLiteConnection sQLiteConnection) {
        this.deleteAdapter.handle(sQLiteConnection, videoCollectionDB);
        return null;
    }

    private Object insertRow(VideoCollectionDB videoCollectionDB, SQLiteConnection sQLiteConnection) {
        // insert() prepares the adapter's createQuery() SQL on this connection, calls bind and
        // steps it; the method itself always returns null.
        this.insertAdapter.insert(sQLiteConnection, videoCollectionDB);
        return null;
    }

    private static List selectAll(SQLiteConnection sQLiteConnection) {
        // Columns are read by fixed position 0 to 5. The selected column order must therefore be
        // duration, index, title, image URL, path and timestamp.
        SQLiteStatement prepare = sQLiteConnection.prepare(StringEncrypt.r(new int[]{23443, 58051, 10569, 32441, 49131, 61194, 4441, 22854, 37867, 62610, 13014, 30843, 52762, 35926, 24185, 500, 51990, 33540, 1434, 49498, 34994, 24494, 7378, 51817, 28742, 48016, 62589, 5610, 20694, 40708, 61248, 11651, 31462, 41968, 60088, 9241, 58936, 41025, 28383, 15709, 64800, 43780, 21481, 5440, 54681, 46768, 30726, 15949, 3171, 17083, 39705, 49870, 1530, 17662, 51183, 2196, 19911, 40136, 53993, 2094, 12837, 62646, 47038, 22331, 6478, 56697, 43997, 25447, 14461, 58966, 42046, 26203, 8209, 27049, 44140, 64498, 12594, 27021, 38604, 55282, 5807, 29160, 47744, 62401, 19136, 395, 50849, 34626, 18266, 14717, 33240, 19347, 7252, 55870, 36906, 46650, 62511, 13958, 27074, 37695, 56102, 11498, 27061, 41199, 59283, 9458, 25983, 55521, 25598, 11506, 64974, 47469, 30578, 5863, 54585, 37546, 18500, 12812, 64636, 20037, 34816, 51015, 1436, 17693, 33622, 64437, 17052, 36297, 56891, 4182, 22109, 62958, 47769, 29671, 11000, 56693, 40119, 28592, 8209, 58843, 42025, 27172, 8273, 6648, 44226, 61276, 16372, 29025, 46357, 54403, 7056, 20538, 36458, 64563, 16186, 2205, 49599, 33985, 17168, 2710, 49633, 48820, 3923, 52876, 38938, 21038, 2977, 13040, 31214, 45366, 61342, 8009, 24954, 43118, 57965, 9301, 25096, 43087, 40507, 24482, 61093, 45363, 31489, 13201, 54471, 37360, 22599, 4077, 52470, 48593, 32918, 52186, 1180, 17708, 33206, 53016, 16014, 32159, 51804, 4221, 23082, 38000, 46358, 30590, 16202, 60765, 44310, 23291, 9118, 60089, 42308, 26128, 10228, 61183, 24049, 37527, 11197, 29450, 46357, 62716, 6052, 22704, 40504, 52322, 512, 30839, 49604, 34146, 18303, 1910, 51539, 36325, 31988, 12867, 34999, 22077, 5329, 55183, 28851, 47551, 64694, 11260, 25164, 39298, 59066, 10113, 26170, 41080, 60074, 9105, 7107, 53568, 26906, 14177, 63332, 46776, 20521, 6780, 52395, 35329, 16888, 50865, 2008, 17746, 39241, 49364, 2903, 31971, 47571, 61685, 22031, 38065, 54771, 26815, 13255, 64290, 44337, 26895, 10145, 58917, 41987, 25155, 14559, 57866, 44192, 40325, 57198, 5983, 46463, 62925, 12810, 19334, 37586, 56373, 3792, 20415}, 1329411206));
        try {
            ArrayList arrayList = new ArrayList();
            // step() reports whether a row is available. Its flag goes through JniBridge.ji, and
            // the loop runs while that result is non-zero. A query with no rows returns an empty
            // list, not null.
            while (JniBridge.ji(prepare.step() ? 1 : 0, 1544032690, 2097491732, 296682454) != 0) {
                VideoCollectionDB videoCollectionDB = new VideoCollectionDB();
                videoCollectionDB.duration = prepare.getLong(0);
                // The stored integer is narrowed to int, so a value beyond the int range keeps
                // only its low 32 bits; for example, 4294967297 becomes 1.
                videoCollectionDB.index = (int) prepare.getLong(1);
                // Title, image URL and path become null for SQL NULL cells instead of being read
                // with getText. Duration and timestamp are read with getLong with no null check.
                videoCollectionDB.setTitle(JniBridge.ji(prepare.isNull(2) ? 1 : 0, 1944064903, -295319551, -1389893898) != 0 ? null : prepare.getText(2));
                videoCollectionDB.setImageUrl(JniBridge.ji(prepare.isNull(3) ? 1 : 0, -1721651383, 2002702521, -560119168) != 0 ? null : prepare.getText(3));
                videoCollectionDB.setPath(JniBridge.ji(prepare.isNull(4) ? 1 : 0, 1335308693, -138988874, -2004730285) != 0 ? null : prepare.getText(4));
                videoCollectionDB.setTimestamp(prepare.getLong(5));
                // A new object is made per row, so entries in the returned list are never shared.
                arrayList.add(videoCollectionDB);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the prepared statement even when a read or a setter
            // throws.
            prepare.close();
        }
    }

    private static List selectByKey(String str, SQLiteConnection sQLiteConnection) {
        SQLiteStatement prepare = sQLiteConnection.prepare(StringEncrypt.r(new int[]{23443, 58051, 10569, 32441, 49131, 61194, 4441, 22796, 37821, 62653, 13024, 30801, 52792, 35881, 24172, 498, 51998, 33549, 1424, 49510, 34981, 24488, 7377, 51819, 28739, 48093, 62569, 5610, 20701, 40714, 61248, 11669, 31485, 41877, 60042, 9269, 59004, 41047, 28314, 15641, 64805, 43805, 21486, 5445, 54673, 46778, 30841, 15891, 3116, 17128, 39765, 49896, 1494, 17606, 51146, 2234, 19965, 40173, 53991, 2060, 12815, 62615, 46995, 22277, 6514}, 1329411206));
        try {
            // A key for which JniBridge.jo returns null is bound as SQL NULL at parameter 1; any
            // other key is bound as text.
            if (JniBridge.jo(str, 96770169, -876371629, -22739878) == null) {
                prepare.bindNull(1);
            } else {
                prepare.bindText(1, str);
            }
            // Columns are found by name here, not by position, once before the row loop.
            // getColumnIndexOrThrow throws if the result lacks a named column, so renaming a
            // column in the SQL without changing these name strings makes every call fail.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, StringEncrypt.r(new int[]{23465, 58082}, 1329411206));
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, StringEncrypt.r(new int[]{23459, 58089, 10601, 32400, 49101, 61245, 4365, 22863, 37874, 62613, 13037, 30839, 52753}, 1329411206));
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, StringEncrypt.r(new int[]{23477, 58095, 10593}, 1329411206));
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, StringEncrypt.r(new int[]{23478, 58095, 10593, 32409, 49095, 61232, 4376, 22859, 37880}, 1329411206));
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, StringEncrypt.r(new int[]{23472, 58095, 10598, 32392, 49117, 61228, 4380}, 1329411206));
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, StringEncrypt.r(new int[]{23476, 58095, 10600, 32409}, 1329411206));
            ArrayList arrayList = new ArrayList();
            // Same row loop as selectAll, but using the looked-up column indexes.
            while (JniBridge.ji(prepare.step() ? 1 : 0, -390483083, -856201732, 351071225) != 0) {
                VideoCollectionDB videoCollectionDB = new VideoCollectionDB();
                videoCollectionDB.duration = prepare.getLong(columnIndexOrThrow);
                videoCollectionDB.index = (int) prepare.getLong(columnIndexOrThrow2);
                videoCollectionDB.setTitle(JniBridge.ji(prepare.isNull(columnIndexOrThrow3) ? 1 : 0, -2094974788, 853388473, -2124502667) != 0 ? null : prepare.getText(columnIndexOrThrow3));
                videoCollectionDB.setImageUrl(JniBridge.ji(prepare.isNull(columnIndexOrThrow4) ? 1 : 0, 448486389, -948985343, -310983548) != 0 ? null : prepare.getText(columnIndexOrThrow4));
                videoCollectionDB.setPath(JniBridge.ji(prepare.isNull(columnIndexOrThrow5) ? 1 : 0, -1532183630, 1443806864, -1040172974) != 0 ? null : prepare.getText(columnIndexOrThrow5));
                videoCollectionDB.setTimestamp(prepare.getLong(columnIndexOrThrow6));
                arrayList.add(videoCollectionDB);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    @Override // android.VideoCollectionDao
    public void insert(final VideoCollectionDB videoCollectionDB) {
        // Runs writable and inside a transaction (isReadOnly false, inTransaction true). The
        // callback gets this DAO, the entity and mode 1, where delete passes mode 0.
        DBUtil.performBlocking(this.database, false, true, new VideoCollectionCallback(this, videoCollectionDB, 1));
    }

    @Override // android.VideoCollectionDao
    public void delete(final VideoCollectionDB videoCollectionDB) {
        // Same blocking write transaction as insert, with the callback built in mode 0.
        DBUtil.performBlocking(this.database, false, true, new VideoCollectionCallback(this, videoCollectionDB, 0));
    }

    @Override // android.VideoCollectionDao
    public List<VideoCollectionDB> getAll() {
        // The StringEncrypt.r result is computed and then discarded. The list comes from
        // performBlocking, run read-only and outside a transaction with a ByteFormatter built with
        // 15.
        StringEncrypt.r(new int[]{23443, 58051, 10569, 32441, 49131, 61194, 4441, 22854, 37867, 62610, 13014, 30843, 52762, 35926, 24185, 500, 51990, 33540, 1434, 49498, 34994, 24494, 7378, 51817, 28742, 48016, 62589, 5610, 20694, 40708, 61248, 11651, 31462, 41968, 60088, 9241, 58936, 41025, 28383, 15709, 64800, 43780, 21481, 5440, 54681, 46768, 30726, 15949, 3171, 17083, 39705, 49870, 1530, 17662, 51183, 2196, 19911, 40136, 53993, 2094, 12837, 62646, 47038, 22331, 6478, 56697, 43997, 25447, 14461, 58966, 42046, 26203, 8209, 27049, 44140, 64498, 12594, 27021, 38604, 55282, 5807, 29160, 47744, 62401, 19136, 395, 50849, 34626, 18266, 14717, 33240, 19347, 7252, 55870, 36906, 46650, 62511, 13958, 27074, 37695, 56102, 11498, 27061, 41199, 59283, 9458, 25983, 55521, 25598, 11506, 64974, 47469, 30578, 5863, 54585, 37546, 18500, 12812, 64636, 20037, 34816, 51015, 1436, 17693, 33622, 64437, 17052, 36297, 56891, 4182, 22109, 62958, 47769, 29671, 11000, 56693, 40119, 28592, 8209, 58843, 42025, 27172, 8273, 6648, 44226, 61276, 16372, 29025, 46357, 54403, 7056, 20538, 36458, 64563, 16186, 2205, 49599, 33985, 17168, 2710, 49633, 48820, 3923, 52876, 38938, 21038, 2977, 13040, 31214, 45366, 61342, 8009, 24954, 43118, 57965, 9301, 25096, 43087, 40507, 24482, 61093, 45363, 31489, 13201, 54471, 37360, 22599, 4077, 52470, 48593, 32918, 52186, 1180, 17708, 33206, 53016, 16014, 32159, 51804, 4221, 23082, 38000, 46358, 30590, 16202, 60765, 44310, 23291, 9118, 60089, 42308, 26128, 10228, 61183, 24049, 37527, 11197, 29450, 46357, 62716, 6052, 22704, 40504, 52322, 512, 30839, 49604, 34146, 18303, 1910, 51539, 36325, 31988, 12867, 34999, 22077, 5329, 55183, 28851, 47551, 64694, 11260, 25164, 39298, 59066, 10113, 26170, 41080, 60074, 9105, 7107, 53568, 26906, 14177, 63332, 46776, 20521, 6780, 52395, 35329, 16888, 50865, 2008, 17746, 39241, 49364, 2903, 31971, 47571, 61685, 22031, 38065, 54771, 26815, 13255, 64290, 44337, 26895, 10145, 58917, 41987, 25155, 14559, 57866, 44192, 40325, 57198, 5983, 46463, 62925, 12810, 19334, 37586, 56373, 3792, 20415}, 1329411206);
        return (List) DBUtil.performBlocking(this.database, true, false, new ByteFormatter(15));
    }

    @Override // android.VideoCollectionDao
    public List<VideoCollectionDB> findByTitle(final String title) {
        // A non-zero status goes to the same handlers as elsewhere and returns null rather than an
        // empty list, so callers must allow for null.
        int result = JniBridge.x(-1450399795);
        if (result != 0) {
            if (result != 1) {
                if (result != 2) {
                    if (result != 3) {
                        ErrorReporter.reportInvalidStatus();
                    } else {
                        FallbackHandler.handleStatusThree();
                    }
                } else {
                    ErrorReporter.reportStatusTwo();
                }
            } else {
                FallbackHandler.handleStatusOne();
            }
            return null;
        }
        StringEncrypt.r(new int[]{23443, 58051, 10569, 32441, 49131, 61194, 4441, 22796, 37821, 62653, 13024, 30801, 52792, 35881, 24172, 498, 51998, 33549, 1424, 49510, 34981, 24488, 7377, 51819, 28739, 48093, 62569, 5610, 20701, 40714, 61248, 11669, 31485, 41877, 60042, 9269, 59004, 41047, 28314, 15641, 64805, 43805, 21486, 5445, 54673, 46778, 30841, 15891, 3116, 17128, 39765, 49896, 1494, 17606, 51146, 2234, 19965, 40173, 53991, 2060, 12815, 62615, 46995, 22277, 6514}, 1329411206);
        // The title is handed to a DatabaseAction in mode 2 and run read-only without a
        // transaction. The raw List it returns is cast unchecked.
        return (List) DBUtil.performBlocking(this.database, true, false, new DatabaseAction(title, 2));
    }
}
