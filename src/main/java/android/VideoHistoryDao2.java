/*
 * Stores and reads VideoHistoryDB rows through a RoomDatabase, implementing VideoHistoryDao. Each
 * public instance method hands its work to DBUtil.performBlocking with a read-only flag and a
 * transaction flag, and the calling thread waits while that block runs against one
 * SQLiteConnection. Inserts, updates and deletes on a connection go through three adapters built
 * once in the constructor. For each adapter, the createQuery text and the bind order must agree
 * placeholder for placeholder. Reads prepare a statement, bind arguments, step through the rows,
 * copy each column into a new VideoHistoryDB and close the statement in a finally block. Several
 * paths first ask JniBridge for a check value and return null without preparing their statement
 * whenever that value is not 0.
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
import com.video.db.VideoHistoryDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the database and the three adapters in final fields, all set once in the constructor. The
 * instance methods schedule work through performBlocking. The static methods need only a
 * SQLiteConnection, so they run on whatever connection a caller already holds, inside or outside a
 * transaction that caller opened.
 */
public final class VideoHistoryDao2 implements VideoHistoryDao {
  /**
   * Target of every performBlocking call below. The instance methods never open a connection
   * themselves; DBUtil picks one from this database and passes it into the action object or
   * lambda.
   */
  private final RoomDatabase database;

  /**
   * Used only by insertRecord. Its createQuery text and its bind method together define one row
   * insert, and the adapter prepares, binds and steps that statement on the connection it is
   * given.
   */
  private final EntityInsertAdapter<VideoHistoryDB> insertAdapter;

  /**
   * Used only by deleteRecord. Its bind fills nothing but duration, so which rows a delete touches
   * depends on that single value together with the text its createQuery returns.
   */
  private final EntityDeleteOrUpdateAdapter<VideoHistoryDB> deleteAdapter;

  /**
   * Used only by updateRecord. Its bind fills every field in the same order as the insert
   * adapter's bind, then binds duration once more after language.
   */
  private final EntityDeleteOrUpdateAdapter<VideoHistoryDB> updateAdapter;

  /**
   * Only stores the database and builds the three adapters as anonymous classes. No statement is
   * prepared here; each adapter returns its text from createQuery when it is used.
   */
  public VideoHistoryDao2(final RoomDatabase database) {
    this.database = database;
    // Writes one VideoHistoryDB per insert call, taking every column value from the entity.
    // Duration comes from the public field and is bound first, ahead of the index.
    this.insertAdapter = new EntityInsertAdapter<VideoHistoryDB>() {
      @Override
      public String createQuery() {
        // bind writes into the statement built from this text purely by position, so any change to
        // its column list needs the same change in bind.
        return StringEncrypt.r(new int[]{55754, 24715, 43797, 64762, 15801, 27977, 37658, 56106, 4492, 30360,
            45219, 64024, 19558, 3590, 56344, 33691, 18812, 267, 34805, 17204, 2769, 56779, 40670, 18468,
            61971, 14740, 30266, 38821, 53918, 7544, 27979, 45032, 63621, 8679, 26868, 42561, 25702, 8706,
            60560, 48918, 32611, 10584, 53671, 38663, 22419, 13564, 64114, 48132, 36412, 49376, 6489, 16538,
            34723, 50838, 17836, 35548, 53130, 7879, 20708, 35448, 45164, 30462, 13809, 54584, 39688, 24367,
            10627, 57641, 47668, 25620, 9804, 58384, 41563, 60399, 11887, 31196, 45890, 60303, 5259, 21942,
            38129, 62370, 14556, 29076, 51328, 33680, 17643, 1310, 50462, 47874, 902, 51649, 40453, 22580,
            4649, 13365, 30330, 46298, 60297, 4476, 22884, 44689, 60385, 8875, 26076, 42737, 59193, 23223,
            57786, 44727, 32663, 15154, 62770, 38127, 22394, 4272, 51726, 45149, 32311, 52308, 2663, 17713,
            34719, 50962, 256, 31209, 49359, 3983, 23596, 37441, 54302, 30711, 14547, 61874, 43195, 24376,
            7879, 60926, 41544, 26521, 9828, 59495, 41475, 39855, 11972, 27920, 48554, 62253, 14093, 22226,
            39366, 53877, 3108, 32379, 48498, 35541, 17381, 1679, 49434, 35029, 17383, 15558, 36138, 19612,
            6742, 53375, 35310, 45220, 64424, 13110, 28115, 40200, 58150, 10797, 24623, 42574, 57358, 10808,
            7271, 56805, 27879, 13173, 63745, 45549, 22158, 5039, 55863, 36259, 20128, 16280, 766, 18819,
            34527, 51060, 999, 19734, 48328, 65484, 18522, 37437, 55405, 5674, 14150, 62764, 48399, 28497,
            12134, 55430, 41373, 26806, 10007, 58459, 42404, 27809, 57240, 4308, 43502, 61765, 14111, 30400,
            38382, 56033, 7282, 20073, 32838, 64040, 17341, 1825, 50492, 34103, 19224, 4016, 65204, 45144,
            2813, 54389, 38537, 21982, 62143, 15336, 32488, 43449, 57356, 7108, 25781, 42370, 58440, 8708,
            26792, 41419, 39318, 21259, 60247, 46380, 29976, 13482, 53849, 38924, 20171, 2150, 50159, 17661,
            34221, 50945, 6918, 17053, 35129, 65187, 15315, 29370, 54352, 5883, 22450, 60145, 45455, 31087,
            12159, 60167, 42482, 25685, 9841, 57377, 47783, 24582, 12030, 8179, 23916, 38154, 14128, 30607,
            45132, 51657, 4277, 24131, 36012, 52702, 1153, 1932, 51178, 33108, 22883, 4043, 52928, 48247,
            29309, 13385, 38542, 22583, 4390, 11035, 32635, 48430, 60754, 8934, 26481, 42642, 59471, 8708,
            31705, 44785, 60865, 23173, 5108, 43160, 29106, 14488, 62386, 35847, 24079, 7287, 51857, 32976,
            31027, 49518, 2819, 17175, 40245, 52638, 3281, 31290, 45119, 5679, 20652, 39906, 44191, 28157,
            15973, 58344, 43745, 24974, 9944, 57442, 43629, 32219, 15915, 61371, 21316, 39169, 53611, 30519,
            45875, 64120, 3294, 19974, 38951, 49748, 2486, 18116, 51061, 34068, 19786, 7361, 57225, 35046,
            29182, 14456, 63382, 21699, 5399, 56482, 28478, 44830}, 94838106);
      }

      // Runs for each entity being inserted, after the statement has been prepared from
      // createQuery's text. Text fields become SQL NULL or their getter's value, depending on what
      // JniBridge.jo returns. Every numeric field goes through bindLong with no null branch, so
      // none of them can be written as NULL from here.
      @Override
      public void bind(final SQLiteStatement statement, final VideoHistoryDB entity) {
        // Positions 1 to 5 are literal and the later ones are computed. The order here has to
        // follow the placeholder order of the text returned by createQuery, field for field.
        statement.bindLong(1, entity.duration);
        // The index is read through its getter, whereas duration was read straight from the public
        // field; both go in as 64-bit integers through bindLong.
        statement.bindLong(2, entity.getIndex());
        // The title and three constants go to JniBridge.jo, and only a null result leads to
        // bindNull. On the other path getTitle() is called a second time to supply the value, so
        // the getter runs twice whenever text is bound. The same two-call pattern repeats for
        // every text field below.
        if (JniBridge.jo(entity.getTitle(), 1798202878, 823575360, 1788517326) == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (JniBridge.jo(entity.getImageUrl(), -1419226285, -930202038, 1396985961) == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        if (JniBridge.jo(entity.getPath(), -402281971, -1018264448, 468259837) == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPath());
        }
        // The null branch and the text branch each compute their position separately, each from
        // its own ConstEncrypt.a pair. If one pair were edited without the other, the two branches
        // would bind different positions for the same field.
        if (JniBridge.jo(entity.getVideoUrl(), -1907894653, -59552739, 1117169646) == null) {
          statement.bindNull(ConstEncrypt.a(1527002336, 1806043542));
        } else {
          // The value bound here is a fresh getVideoUrl() call, not the object that was handed to
          // JniBridge.jo on the line above.
          statement.bindText(ConstEncrypt.a(568316151, 293465473), entity.getVideoUrl());
        }
        if (JniBridge.jo(entity.getAuthor(), 433944520, -1031432321, -335880761) == null) {
          statement.bindNull(ConstEncrypt.a(-722525551, -464707610));
        } else {
          statement.bindText(ConstEncrypt.a(-2041082756, -1225412341), entity.getAuthor());
        }
        if (JniBridge.jo(entity.getDescription(), 992149902, -1528769633, -1352536223) == null) {
          statement.bindNull(ConstEncrypt.a(-105565854, -921236454));
        } else {
          statement.bindText(ConstEncrypt.a(-766858423, -488073679), entity.getDescription());
        }
        if (JniBridge.jo(entity.getGenre(), -875861090, 884051864, -807872138) == null) {
          statement.bindNull(ConstEncrypt.a(1421107280, 1679187241));
        } else {
          statement.bindText(ConstEncrypt.a(-965979724, -154243891), entity.getGenre());
        }
        if (JniBridge.jo(entity.getDirector(), 1492831493, -104007834, -1852569837) == null) {
          statement.bindNull(ConstEncrypt.a(394354054, 656630012));
        } else {
          statement.bindText(ConstEncrypt.a(-1961839930, -1145925700), entity.getDirector());
        }
        if (JniBridge.jo(entity.getReleaseYear(), -181262737, -1782432994, 1347559425) == null) {
          statement.bindNull(ConstEncrypt.a(949945259, 138231504));
        } else {
          statement.bindText(ConstEncrypt.a(-1696076405, -1438265104), entity.getReleaseYear());
        }
        // Rating, quality and watchedAt are bound as longs with no null branch. Their order is the
        // same field order that every row mapper in this class reads back: release year, rating,
        // quality, watchedAt, then completed.
        statement.bindLong(ConstEncrypt.a(780561655, 505696651), entity.getRating());
        statement.bindLong(ConstEncrypt.a(-1525386435, -1783214528), entity.getQuality());
        statement.bindLong(ConstEncrypt.a(-1662942176, -1404847778), entity.getWatchedAt());
        // completed is turned into 1 or 0 and passed through JniBridge.ji, and the result is
        // collapsed back to 0 or 1. Any non-zero return, for example 7, is stored as 1; only an
        // exact 0 is stored as 0.
        final int _tmp = JniBridge.ji(entity.completed ? 1 : 0, -744588453, -580088175, 1045481658) == 0 ? 0 : 1;
        statement.bindLong(ConstEncrypt.a(1163704041, 1979616150), _tmp);
        if (JniBridge.jo(entity.getCoverUrl(), -1132549897, -1754390836, 464685899) == null) {
          statement.bindNull(ConstEncrypt.a(863682715, 64552443));
        } else {
          statement.bindText(ConstEncrypt.a(-1499199333, -1777977861), entity.getCoverUrl());
        }
        if (JniBridge.jo(entity.getSubtitleUrl(), -1186888164, 1857168155, -414082953) == null) {
          statement.bindNull(ConstEncrypt.a(-1445240968, -1720098279));
        } else {
          statement.bindText(ConstEncrypt.a(710739164, 452934077), entity.getSubtitleUrl());
        }
        // progress and updatedAt are bound with bindLong and no null check, so they always carry
        // the entity's current numeric value rather than NULL.
        statement.bindLong(ConstEncrypt.a(-372811099, -647665721), entity.getProgress());
        statement.bindLong(ConstEncrypt.a(1918347875, 1123391232), entity.getUpdatedAt());
        if (JniBridge.jo(entity.getSourceUrl(), 1534775817, -390176981, -2090422190) == null) {
          statement.bindNull(ConstEncrypt.a(-1680343533, -1418345609));
        } else {
          statement.bindText(ConstEncrypt.a(-1115713933, -1914850537), entity.getSourceUrl());
        }
        if (JniBridge.jo(entity.getReferrer(), -883054803, 1184330709, -1117197944) == null) {
          statement.bindNull(ConstEncrypt.a(-1145525956, -1961192359));
        } else {
          statement.bindText(ConstEncrypt.a(595353367, 333341298), entity.getReferrer());
        }
        // language is the last field this bind writes. The update adapter's bind, by contrast,
        // appends duration after this column.
        if (JniBridge.jo(entity.getLanguage(), 1180655563, -2077256950, -221056591) == null) {
          statement.bindNull(ConstEncrypt.a(1115345454, 1926819656));
        } else {
          statement.bindText(ConstEncrypt.a(-220238191, -1031973897), entity.getLanguage());
        }
      }
    };
    // This adapter's text is guarded by a check. Its bind fills only position 1.
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<VideoHistoryDB>() {
      @Override
      public String createQuery() {
        // Native integrity check; any non-zero result aborts.
        int checkResult = JniBridge.x2(-1386335327);
        // Each non-zero value from JniBridge.x2 selects one handler: 1 calls
        // IntegrityHandler.onCheckFailed, 2 calls IntegrityGuard.onCheckMismatch, 3 calls
        // IntegrityHandler.onCheckRejected, and any other value calls
        // IntegrityGuard.onCheckUnknown. Every one of those branches returns null in place of the
        // text.
        if (checkResult != 0) {
          if (checkResult != 1) {
            if (checkResult != 2) {
              if (checkResult != 3) {
                IntegrityGuard.onCheckUnknown();
                return null;
              }
              IntegrityHandler.onCheckRejected();
              return null;
            }
            IntegrityGuard.onCheckMismatch();
            return null;
          }
          IntegrityHandler.onCheckFailed();
          return null;
        }
        // Reached only when the check returned 0. StringEncrypt.r rebuilds the text on every
        // createQuery call; it is not kept in a field.
        return StringEncrypt.r(new int[]{32804, 14691, 62185, 42265, 25692, 13499, 51961, 33472, 18543, 12052,
            59743, 41886, 5557, 22495, 34259, 55903, 4287, 22695, 56832, 6897, 21263, 33812, 51049, 4552,
            44020, 24679, 12253, 52739, 35653, 17548, 13445, 63024, 41296, 30800, 12568, 65465, 15768,
            31713, 46451, 59104, 9920, 28909}, -2043239973);
      }

      @Override
      public void bind(final SQLiteStatement statement, final VideoHistoryDB entity) {
        // Only position 1 is filled, with the public duration field. Any further placeholder in
        // this adapter's text would stay unbound, which SQLite treats as NULL.
        statement.bindLong(1, entity.duration);
      }
    };
    // Repeats the insert bind field for field, each field with its own JniBridge and ConstEncrypt
    // constants, and adds duration one more time after language. The text from this createQuery
    // therefore has to take one trailing value beyond the full column list.
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<VideoHistoryDB>() {
      @Override
      public String createQuery() {
        // The bind order in bind below must follow this text's placeholders. Duration comes first as
        // a column value and again at the very end.
        return StringEncrypt.r(new int[]{45115, 2424, 49903, 38163, 21586, 1205, 64247, 45767, 30817, 8053,
            55645, 37874, 9620, 26613, 46560, 59925, 8372, 26800, 60984, 10995, 25357, 46086, 63308, 8641,
            39905, 20579, 8135, 65090, 47982, 29875, 1198, 50764, 37192, 18491, 290, 53246, 3474, 19430,
            34105, 54963, 5838, 16609, 47118, 65205, 15998, 23825, 37791, 54761, 59345, 43277, 28852, 10615,
            61006, 44923, 11329, 58161, 42599, 30502, 14676, 58304, 55767, 8027, 23580, 48268, 62188, 14032,
            16487, 34944, 54145, 3510, 20464, 36272, 52155, 33297, 18315, 4217, 55978, 33388, 32108, 15454,
            64771, 39503, 20770, 6186, 41264, 60017, 11609, 27823, 44282, 53997, 27259, 41021, 63464, 12761,
            31703, 23943, 8087, 56673, 33333, 30932, 12504, 50999, 33304, 19294, 3128, 53075, 36544, 13145,
            34902, 51024, 5743, 21133, 40065, 64839, 16072, 31069, 41955, 55728, 6110, 42414, 25473, 11485,
            61030, 44731, 26861, 4178, 43371, 26151, 13702, 64500, 48627, 7744, 20781, 38978, 49478, 14022,
            30501, 33816, 52144, 3641, 20438, 33231, 52131, 61966, 18277, 1259, 54364, 39645, 24304, 16171,
            61480, 48093, 26013, 6104, 54468, 58225, 10768, 28532, 43183, 57661, 10775, 21807, 58574, 9506,
            29673, 47574, 57433, 55574, 37445, 23173, 1083, 62695, 35541, 17355, 2518, 53178, 35300, 17380,
            30097, 46085, 1359, 23237, 37088, 55391, 16166, 31313, 46070, 58432, 10056, 22126, 27439, 8312,
            61236, 44674, 27164, 9469, 54584, 38433, 8635, 64397, 45520, 32660, 24294, 40149, 54497, 1699,
            18064, 45429, 51327, 275, 20223, 36260, 52313, 1285, 46615, 31083, 49225, 39144, 24311, 7953,
            64536, 45837, 30110, 10204, 59822, 37858, 10844, 28354, 44251, 60628, 8881, 26131, 38681, 55718,
            25436, 48540, 65400, 15410, 39788, 21008, 5916, 49234, 35280, 29242, 3355, 52346, 36263, 19430,
            321, 51263, 61497, 15034, 33529, 56469, 7302, 23894, 48049, 61932, 10027, 24982, 43536, 11526,
            60525, 44789, 29410, 11061, 57499, 38670, 21037, 6939, 48557, 32539, 15950, 33548, 55391, 4241,
            18052, 33517, 52261, 3462, 20352, 35276, 54083, 2468, 18289, 30290, 13535, 64681, 24280, 7805,
            55716, 41067, 31063, 14256, 58697, 42017, 28021, 28195, 44635, 59642, 12506, 26197, 42814,
            54667, 7047, 23970, 65387, 12762, 30926, 17148, 5799, 54479, 34046, 19284, 3801, 53036, 33262,
            19360, 4708, 50982, 33804, 13149, 31278, 49489, 6255, 20798, 39464, 58869, 14306, 30103, 41852,
            59709, 4300, 43218, 25230, 10914, 62609, 42022, 25959, 5019, 55757, 32723, 14686, 61980, 50529,
            1116, 22471, 35397, 50002, 2102, 20328, 35266, 50140, 5233, 22438, 34331, 15075, 61604, 47312,
            7833, 55998, 37845, 25965, 10149, 61840, 44025, 24580, 12069, 44698, 60661, 9383, 29996, 46651,
            57687, 6208, 20952, 40509, 15712, 31908, 46336, 1671, 50821, 37101, 19307, 3691, 53220, 36171,
            17370, 1484, 55255, 39197, 16524, 31454, 48776, 64539, 23574, 37666, 54847, 10232, 26739, 45933,
            59917, 12282, 27743, 27776, 8878, 59741, 45093, 31062, 9208, 56639, 40917, 23975, 64101, 45704,
            30966}, -1099362507);
      }

      @Override
      public void bind(final SQLiteStatement statement, final VideoHistoryDB entity) {
        // Positions 1 to 5 are literal numbers, as in the insert bind. The first five placeholders
        // of the update text therefore take duration, index, title, image URL and path in that
        // order.
        statement.bindLong(1, entity.duration);
        // The index getter's value is widened to a 64-bit integer here, just as in the insert
        // bind.
        statement.bindLong(2, entity.getIndex());
        // Null handling for title uses its own JniBridge.jo constants, different from the insert
        // bind's. As there, getTitle() is called again for the bound value.
        if (JniBridge.jo(entity.getTitle(), -356787556, -1102198227, 1683238337) == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (JniBridge.jo(entity.getImageUrl(), 385928368, 738834360, 195774072) == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        if (JniBridge.jo(entity.getPath(), 38217786, 2114429875, 1289926393) == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPath());
        }
        // From the video URL on, positions are computed. Each of the two branches gets its own
        // ConstEncrypt.a pair, as in the insert bind.
        if (JniBridge.jo(entity.getVideoUrl(), 1350287174, 751126527, 1276954057) == null) {
          statement.bindNull(ConstEncrypt.a(676237927, 418164497));
        } else {
          statement.bindText(ConstEncrypt.a(-1083626766, -1882515580), entity.getVideoUrl());
        }
        if (JniBridge.jo(entity.getAuthor(), -1678887605, -2058549913, 771820892) == null) {
          statement.bindNull(ConstEncrypt.a(569935588, 291158931));
        } else {
          statement.bindText(ConstEncrypt.a(1398047871, 1677113608), entity.getAuthor());
        }
        if (JniBridge.jo(entity.getDescription(), -227286969, -1626078522, 1573249009) == null) {
          statement.bindNull(ConstEncrypt.a(1504098947, 1761904635));
        } else {
          statement.bindText(ConstEncrypt.a(-695630798, -433342134), entity.getDescription());
        }
        if (JniBridge.jo(entity.getGenre(), -2135904616, 172316626, -1168653254) == null) {
          statement.bindNull(ConstEncrypt.a(529051413, 791319148));
        } else {
          statement.bindText(ConstEncrypt.a(-1968776852, -1174084587), entity.getGenre());
        }
        if (JniBridge.jo(entity.getDirector(), 766872283, -669593270, -989763871) == null) {
          statement.bindNull(ConstEncrypt.a(1284580473, 2083723523));
        } else {
          statement.bindText(ConstEncrypt.a(-72410914, -888330844), entity.getDirector());
        }
        if (JniBridge.jo(entity.getReleaseYear(), 1636247307, -163133458, -1486627435) == null) {
          statement.bindNull(ConstEncrypt.a(1498061227, 1776854224));
        } else {
          statement.bindText(ConstEncrypt.a(-224105128, -1039773661), entity.getReleaseYear());
        }
        // Numeric fields keep the same order as in the insert bind and read back in the same order
        // in every row mapper.
        statement.bindLong(ConstEncrypt.a(1493673727, 1772460931), entity.getRating());
        statement.bindLong(ConstEncrypt.a(388767694, 663626419), entity.getQuality());
        statement.bindLong(ConstEncrypt.a(-1030059005, -231165571), entity.getWatchedAt());
        // Same normalization as the insert adapter: whatever JniBridge.ji returns, only 0 stays 0,
        // and any other value is written as 1.
        final int _tmp = JniBridge.ji(entity.completed ? 1 : 0, 1124920935, -474775199, -1877126538) == 0 ? 0 : 1;
        statement.bindLong(ConstEncrypt.a(1161135758, 1972878321), _tmp);
        if (JniBridge.jo(entity.getCoverUrl(), -1834228410, -1910957165, 739296165) == null) {
          statement.bindNull(ConstEncrypt.a(-1899852347, -1100959579));
        } else {
          statement.bindText(ConstEncrypt.a(-946870671, -147989743), entity.getCoverUrl());
        }
        if (JniBridge.jo(entity.getSubtitleUrl(), 992370895, 205820726, 130076297) == null) {
          statement.bindNull(ConstEncrypt.a(-756520171, -498444684));
        } else {
          statement.bindText(ConstEncrypt.a(-669991384, -390954167), entity.getSubtitleUrl());
        }
        statement.bindLong(ConstEncrypt.a(-796903136, -534641598), entity.getProgress());
        statement.bindLong(ConstEncrypt.a(1724565733, 1449719174), entity.getUpdatedAt());
        if (JniBridge.jo(entity.getSourceUrl(), -695186483, -1141029032, 1573859813) == null) {
          statement.bindNull(ConstEncrypt.a(1956074078, 1144352570));
        } else {
          statement.bindText(ConstEncrypt.a(-1692957145, -1414153405), entity.getSourceUrl());
        }
        if (JniBridge.jo(entity.getReferrer(), -142018269, 1996477835, -1311436328) == null) {
          statement.bindNull(ConstEncrypt.a(-587985561, -329895934));
        } else {
          statement.bindText(ConstEncrypt.a(-1607048503, -1869324372), entity.getReferrer());
        }
        if (JniBridge.jo(entity.getLanguage(), -214979320, -1717788604, 1511075900) == null) {
          statement.bindNull(ConstEncrypt.a(-968923023, -157461225));
        } else {
          statement.bindText(ConstEncrypt.a(-1502553718, -1764563732), entity.getLanguage());
        }
        // This second duration binding reads the same public field as position 1. Within one bind
        // call, the trailing placeholder and the first one receive the same field value.
        statement.bindLong(ConstEncrypt.a(-1293958239, -2105671994), entity.duration);
      }
    };
  }
  /**
   * Runs the update adapter for a single entity on the given connection. The count of affected
   * rows that handle reports is dropped and null is returned, so a caller cannot tell from here
   * whether any row matched.
   */
  private Object updateRecord(VideoHistoryDB video, SQLiteConnection _connection) {
    updateAdapter.handle(_connection, video);
    return null;
  }
  /**
   * Public static bridge to queryByTextAndInt. search passes a lambda calling it as its
   * performBlocking block, with query and limit captured from search's arguments.
   */
  public static List searchOnConnection(final String query, final int limit,
      final SQLiteConnection __connection) {
    return queryByTextAndInt(query, limit, __connection);
  }
  /**
   * Looks up at most one row for key. It binds the key to the first placeholder, steps once and
   * maps that row, or returns null when there is no row. Columns are located by name through
   * getColumnIndexOrThrow, so a result that lacks any of the 22 names it asks for fails with an
   * exception before any row is read.
   */
  private static VideoHistoryDB readFirstByKey(String key, SQLiteConnection _connection) {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476,
        10773, 54342, 39955, 22178, 12706, 63487, 48462, 2855, 18742, 39795, 50413, 3585, 17938, 49295, 1145,
        19889, 39601, 55761, 3948, 46422, 32467, 12667, 53436, 38394, 23091, 10810, 59535, 49135, 26351, 12209,
        57606, 8999, 25947, 43907, 63500, 14398, 28160, 38650, 53275, 4318, 29664, 48505, 64273, 51536, 34695,
        24102, 2040, 49351, 33217, 732, 52676, 35060, 23038, 6038, 52496, 63243, 12703, 29421, 37380, 56445,
        6216, 28415, 42565, 64813, 8982}, 1152804958);
    // The statement is prepared before the try, so a failure in prepare leaves nothing to close.
    // Once the statement exists, the finally block closes it on the return path and on every
    // exception path.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A null result from JniBridge.jo binds SQL NULL at position 1. Otherwise the key itself is
      // bound there as text.
      if (JniBridge.jo(key, -131846420, 1557841416, -1805855340) == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, key);
      }
      // All column positions are resolved before the first step(). getColumnIndexOrThrow reads the
      // prepared statement's column names, so these lookups work even when the query yields no
      // rows.
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40630, 10237}, 1152804958));
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40631, 10224, 60521, 48023, 31448, 10803, 54303, 40038, 22251, 12672}, 1152804958));
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40618, 10224, 60542}, 1152804958));
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10224, 60542, 48006, 31448, 10799, 54279, 40020, 22247}, 1152804958));
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40638, 10237, 60542, 48017, 31442, 10802, 54293}, 1152804958));
      final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10224, 60537, 48023, 31426, 10803, 54275}, 1152804958));
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10229, 60543, 48013, 31440, 10805, 54286}, 1152804958));
      final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10218, 60533, 48022, 31429, 10786, 54275}, 1152804958));
      final int _columnIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10225, 60520, 48006, 31441}, 1152804958));
      final int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10221, 60543, 48027, 31427}, 1152804958));
      final int _columnIndexOfReleaseYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40621, 10236, 60539, 48015, 31449, 10804, 54283, 40027, 22247, 12694}, 1152804958));
      final int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40620, 10230, 60527, 48017, 31444, 10788, 54287, 40023, 22246, 12673, 63445}, 1152804958));
      final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40634, 10217, 60531, 48016, 31448, 10789, 54275, 40010}, 1152804958));
      final int _columnIndexOfWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40636, 10219, 60543, 48002, 31427, 10788, 54322, 40016, 22255, 12673}, 1152804958));
      final int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40630, 10218, 60485, 48002, 31431, 10792, 54329, 40010, 22253, 12689, 63455, 48482, 2831}, 1152804958));
      final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48023, 31441, 10798, 54292, 40020}, 1152804958));
      final int _columnIndexOfSubtitleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40638, 10217, 60531, 48060, 31429, 10804, 54282, 40028, 22237, 12685, 63433}, 1152804958));
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40620, 10236, 60537, 48012, 31449, 10789, 54293}, 1152804958));
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40635, 10220, 60520, 48002, 31427, 10792, 54281, 40023}, 1152804958));
      final int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12693, 63448, 48480, 2822, 18815, 39793, 50429, 3642, 17923, 49289, 1091, 19883}, 1152804958));
      final int _columnIndexOfReferrer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12677, 63448, 48485, 2819, 18809, 39770, 50408, 3588, 17941, 49285, 1098}, 1152804958));
      final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12695, 63448, 48483, 2846, 18815, 39793, 50408, 3584, 17960, 49292, 1095, 19899, 39613, 55758}, 1152804958));
      final VideoHistoryDB _result;
      // The boolean from step() becomes 1 or 0 and goes through JniBridge.ji. A non-zero result
      // means a row is mapped; 0 leaves the result null. step runs only once, so any later rows
      // stay unread.
      if (JniBridge.ji(_stmt.step() ? 1 : 0, 426018767, -1636744916, -1212679277) != 0) {
        _result = new VideoHistoryDB();
        // duration is assigned to the public field directly, whereas every other column goes
        // through a setter.
        _result.duration = _stmt.getLong(_columnIndexOfDuration);
        // The index column is read as a 64-bit value and narrowed to int, which keeps only the low
        // 32 bits. For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648.
        _result.setIndex((int) (_stmt.getLong(_columnIndexOfIndex)));
        // For each nullable text column, isNull becomes 1 or 0 and goes to JniBridge.ji. A
        // non-zero result stores null in the entity, and a zero result reads the text. getText is
        // therefore skipped whenever ji returns non-zero for the column.
        _result.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, 355303797, -1903403029, -1425808402)
            != 0 ? null : _stmt.getText(_columnIndexOfTitle));
        _result.setImageUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfImageUrl) ? 1 : 0, -799518937, 1005710418, -619995643)
            != 0 ? null : _stmt.getText(_columnIndexOfImageUrl));
        _result.setPath(JniBridge.ji(_stmt.isNull(_columnIndexOfPath) ? 1 : 0, 178046553, -1852924911, -1414502600)
            != 0 ? null : _stmt.getText(_columnIndexOfPath));
        _result.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, 540218728, 1137557665, 1398597817)
            != 0 ? null : _stmt.getText(_columnIndexOfVideoUrl));
        _result.setAuthor(JniBridge.ji(_stmt.isNull(_columnIndexOfAuthor) ? 1 : 0, 1231434997, -98661554, -2082831669)
            != 0 ? null : _stmt.getText(_columnIndexOfAuthor));
        _result.setDescription(JniBridge.ji(_stmt.isNull(_columnIndexOfDescription) ? 1 : 0, 549066458, -1828716611, -2098736105)
            != 0 ? null : _stmt.getText(_columnIndexOfDescription));
        _result.setGenre(JniBridge.ji(_stmt.isNull(_columnIndexOfGenre) ? 1 : 0, 336816772, 2004723789, 1405943737)
            != 0 ? null : _stmt.getText(_columnIndexOfGenre));
        _result.setDirector(JniBridge.ji(_stmt.isNull(_columnIndexOfDirector) ? 1 : 0, -1082468697, -2067032230, 185826445)
            != 0 ? null : _stmt.getText(_columnIndexOfDirector));
        _result.setReleaseYear(JniBridge.ji(_stmt.isNull(_columnIndexOfReleaseYear) ? 1 : 0, -1474722201, -2125893923, 435344842)
            != 0 ? null : _stmt.getText(_columnIndexOfReleaseYear));
        // rating and quality are narrowed from long to int like the index. watchedAt, progress and
        // updatedAt are kept as full longs.
        _result.setRating((int) (_stmt.getLong(_columnIndexOfRating)));
        _result.setQuality((int) (_stmt.getLong(_columnIndexOfQuality)));
        _result.setWatchedAt(_stmt.getLong(_columnIndexOfWatchedAt));
        // The completed column is read as an integer, narrowed to int and passed to JniBridge.ji.
        // Any non-zero result sets completed to true, and 0 sets it to false.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfCompleted));
        _result.completed = JniBridge.ji(_tmp, -364682356, -1876052147, 1254943153) != 0;
        _result.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, -587393964, 65276090, -272948834)
            != 0 ? null : _stmt.getText(_columnIndexOfCoverUrl));
        _result.setSubtitleUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfSubtitleUrl) ? 1 : 0, -30697621, 1160630673, -1952154742)
            != 0 ? null : _stmt.getText(_columnIndexOfSubtitleUrl));
        _result.setProgress(_stmt.getLong(_columnIndexOfProgress));
        _result.setUpdatedAt(_stmt.getLong(_columnIndexOfUpdatedAt));
        _result.setSourceUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfSourceUrl) ? 1 : 0, -1212802635, -799540964, 1464065497)
            != 0 ? null : _stmt.getText(_columnIndexOfSourceUrl));
        _result.setReferrer(JniBridge.ji(_stmt.isNull(_columnIndexOfReferrer) ? 1 : 0, 1723170369, 1133622486, 361166823)
            != 0 ? null : _stmt.getText(_columnIndexOfReferrer));
        // The language test is written the other way round: it chooses getText on a zero result
        // and null otherwise. That gives the same mapping as the other text columns.
        _result.setLanguage(JniBridge.ji(_stmt.isNull(_columnIndexOfLanguage) ? 1 : 0, -747099597, 510762643, -39089712)
            == 0 ? _stmt.getText(_columnIndexOfLanguage) : null);
      } else {
        // With no row, the method returns null rather than an empty entity, so callers of
        // findByKeyOnConnection get null for a missing key.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Static entry point that runs the private updateRecord of the DAO it is given. It lets code
   * that holds a DAO reference and a connection perform the update without access to the private
   * method; it returns null, as updateRecord does.
   */
  public static Object invokeUpdate(final VideoHistoryDao2 _this, final VideoHistoryDB video,
      final SQLiteConnection __connection) {
    return _this.updateRecord(video, __connection);
  }
  /**
   * Public static bridge to queryEntries on the given connection; it returns the same list object
   * unchanged.
   */
  public static List listEntries(final SQLiteConnection __connection) {
    return queryEntries(__connection);
  }
  /**
   * Public static bridge to clearTable, returning its null result.
   */
  public static Object clearAll(final SQLiteConnection __connection) {
    return clearTable(__connection);
  }
  /**
   * Reads every row its text selects into a list, taking columns by fixed position rather than by
   * name. Positions 0 to 5 are literal numbers; the rest come from ConstEncrypt.a. The mapping
   * therefore depends on the column order of the statement text lining up with the field order
   * below. No rows gives an empty ArrayList, not null.
   */
  private static List queryEntries(SQLiteConnection _connection) {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476,
        10773, 54342, 40025, 22260, 12685, 63433, 48484, 2821, 18761, 39789, 50413, 3606, 17923, 49295, 1108,
        19872, 39608, 55692, 3960, 46416, 32453, 12642, 53436, 38380, 23080, 10847, 59581, 49091, 26283, 12199,
        57667, 9059, 25950, 43930, 63499, 14395, 28168, 38640, 53348, 4235, 29609, 48437, 64325, 51580, 34746,
        24083, 2004, 49320, 33269, 753, 52621, 35013, 22979, 6071, 52515, 63264, 12697, 29348, 37420, 56404,
        6181, 28407, 42562, 64813, 9031, 24854, 41796, 58649, 44194, 26940, 16094, 62471, 44269, 21466, 4842,
        54207, 46263, 32723, 14043, 36810, 50313, 947, 16983, 33348, 64610, 17606, 36481, 55640, 8057, 21882,
        29495, 12607, 62352, 44183, 22053, 7715, 59843, 44205, 26111, 8896, 57792, 41046, 7613, 42741, 59889,
        14551, 31864, 45677, 54266, 4198, 22432, 36164, 63262, 14695, 35615, 19761, 596, 49355, 32779, 17999,
        16055, 34696, 18628, 7025, 54537, 37644, 12519, 32665, 46837, 61414, 6240, 22936, 43682, 58624, 8389,
        24895, 44862, 58637, 56530, 27111, 10764, 64229, 46184, 28749, 4504, 56988, 38179, 19327, 14632, 64039,
        52617, 1185, 16799, 34378, 53129, 1192, 31619, 51835, 3030, 23818, 38680, 52927, 63458, 48359, 29746,
        10880, 55877, 42097, 28020, 10044, 57606, 42838, 27988, 23350, 39590, 11195, 29754, 48642, 63153, 4507,
        21697, 40295, 51902, 2540, 30924, 17817, 3784, 49566, 32824, 17594, 2650, 64401, 47324, 3850, 54625,
        40759, 20851, 28703, 45665, 64090, 10301, 26656, 40926, 59090, 12210, 24644, 41748, 58097, 11252, 39093,
        22426, 61111, 46620, 28741, 12727, 53934, 40363, 23339, 2425, 51034, 48454, 1239, 16446, 33391, 49781,
        3145, 18684, 47612, 63325, 19891, 37672, 53696, 4828, 46498, 31904, 14763, 61155, 42842, 23709, 9130,
        58081, 41740, 25949, 12262, 59034, 57031, 5188, 44049, 62075, 12853, 29671, 38150, 57181, 2462, 20285,
        33952, 940, 49862, 32841, 23571, 1509, 52804, 47551, 31939, 13808, 37648, 20910, 4321, 44467, 63173,
        15930, 26656, 44060, 58065, 8968, 24878, 42864, 65014, 10064, 27026, 22684, 6713, 53853, 28794, 12491,
        63263, 36555, 22512, 6415, 52146, 35459, 17362, 16577, 32952, 50718, 7718, 18603, 35210, 64318, 13667,
        29472, 53736, 7999, 22134, 27732, 14347, 64113, 43546, 26026, 8235, 57799, 44819, 25949, 15493, 59803,
        43690, 7676, 21657, 61412, 14034, 32699, 46254, 52060, 6485, 23347, 36302, 51095, 15984, 34426, 19534,
        1031, 55871, 35482, 19414, 15663, 63290, 20799, 6127, 56531, 60335, 10925, 31078, 42222, 60906, 9868,
        25054, 42868, 60782, 14983, 31080, 43179, 5201, 56856, 38508, 12322, 62527, 48471, 19413, 2335, 57143,
        34128, 20154, 454, 32879, 49668, 2567, 23505, 39068, 53218, 14072, 32624, 45185, 5075, 21076, 39827,
        10254, 59467, 48719, 26073, 8396, 57668, 41963, 28011, 11121, 63791, 47059, 28209, 21624, 36914, 53931,
        29358, 48540, 63729, 2332, 18059, 40336, 50408, 371, 17108, 16909, 3117, 51079, 40660, 22517, 3397,
        62347, 45416, 29528, 54428, 40052, 22042, 28231, 42049, 64708, 9153, 25236, 41732, 58700, 12219, 26255,
        49027, 62566, 54258, 37630, 20946, 3311, 46587, 32395, 2360, 53155, 34056, 17134, 402, 49233, 64527,
        1599, 20042, 39155, 56153, 5459, 29460, 45367, 61639, 11771, 38591, 55647, 59416, 43941, 25337, 9198,
        57486, 42887, 23809, 10054, 59560, 48015, 31412, 12844, 36969, 53257, 5734, 19800, 63327, 14675, 19264,
        34138, 50139, 194, 20063, 34492, 15411, 51399, 35230, 23193, 5550, 53439, 45551, 32348, 13787, 60639,
        22986, 6694, 43614, 58371, 16261, 26173, 44900, 58631, 7008, 26989, 43765, 64548, 13390, 28300, 22056,
        8188, 54414, 35752, 15020, 64340, 36044, 18295, 7929, 51188, 36080, 17433, 31472, 35264, 54410, 7530,
        22308, 45328, 63299, 15726, 27158, 43533, 6258, 42234, 28244, 9882, 57834, 41732, 27994, 7025, 55757,
        43012, 30182, 16067, 61895, 53494, 5015, 23256, 35780, 51277, 32542, 34087, 53181, 207, 16445, 33309,
        51741, 63716, 47224, 20373, 5467, 57168, 37241, 29441, 12968, 64302, 43145, 26116, 56879, 58758, 8325,
        25010, 41692, 60798, 11029, 22994, 38559, 60831, 13407, 28795, 45606, 4808, 56542, 38692, 18808, 1897,
        48387, 17175, 400, 49721, 33904, 19467, 1596, 48801, 63481, 3217, 21450, 37256, 54269, 13488, 32642,
        46809, 61347, 9335, 39993, 8765, 57788, 41843, 25919, 12057, 55601, 40759, 21629, 13019, 62056, 45145,
        3182, 21912, 40593, 51590, 2858, 17816, 49892, 405, 16635, 40438, 50848, 4019, 47326, 31518, 12989,
        54068, 37169, 22314, 11633, 63391, 47204, 26863, 10761, 57974, 8292, 24714, 42759, 64866, 9997, 27070,
        39858, 55939, 5062, 28920, 48740, 63222, 52721, 39026, 22985, 2840, 50447, 31940, 478, 52964, 34383,
        23687, 2136, 51819, 64076, 13628, 20259, 37212, 57186, 5574, 27803, 47526, 64051, 11288, 25667, 57247,
        59077, 44858, 25852, 15121, 60136, 43997, 23788, 6045, 60951, 46756, 31807, 13752, 35457, 55642, 6937,
        19757, 34677, 447, 18321, 35928, 55864, 6715, 18455, 29931, 15799, 63070, 37145, 20689, 7618, 60148,
        43407, 30921, 9279, 61056, 42894, 24752, 41902, 60707, 15211, 31011, 44879, 54795, 7799, 20598, 45118,
        62047, 14901, 35779, 18676, 8172, 50439, 36801, 16548, 50076, 33442, 19375, 6351, 55633, 36588, 13707,
        28892, 45346, 54090, 7452, 21669, 43336, 58944, 15998, 25698, 41084, 57875, 41763, 27987, 10131, 63790,
        46833, 28050, 5264, 53759, 37464, 29690, 15462, 63480, 52979, 2030, 23810, 33697, 49899, 960, 33902,
        52263, 1565, 24151, 37984, 52710, 62264, 45395, 29584, 5443, 57227, 38541, 26694, 9282, 57961, 41665,
        24900, 23709, 58817, 12017, 31212, 47277, 62906, 4766, 20807, 36895, 52257, 14071, 32661, 18680, 2909,
        50458, 33787, 16743, 1902, 65121, 17987, 2175, 55396, 39863, 21010, 29688, 45422, 63242, 11973, 22415,
        39107, 60406, 10879, 25141, 41171, 57760, 9886, 40391, 10091, 59694, 48076, 30105, 11482, 53324, 40558,
        22032, 3087, 63622, 47371, 2892, 17717, 40761, 49655, 3817, 17908, 48347, 2704, 19179, 39904, 54430,
        4056, 46766, 32589, 13600, 60221, 39559, 23531, 11382, 58416, 48762, 26150, 12131, 58860, 56162, 26886,
        43864, 64673, 14300, 28400, 36895, 56468, 5579, 19181, 47600, 1268, 52616, 34485, 16883, 21, 52641,
        47815, 31276, 51237, 37996, 24221, 5995, 45514, 62323, 15713, 27462, 43399, 55304, 9752, 28175, 41144,
        57507, 9095, 27337, 23490, 6505, 45048, 30450, 16135, 61663, 37851, 21007, 5582, 51403, 35320, 32591,
        17803, 36639, 49498, 865, 17016, 33824, 63511, 13845, 36563, 54702, 4267, 20797, 29489, 15616, 62651,
        43432, 26173, 7673, 58605, 41954, 25301, 9194, 60647, 42815, 6572, 22317, 60567, 13194, 29263, 45573,
        54344, 7293, 22212, 36480, 51031, 15656, 33546, 16722, 994, 50379, 36612, 17951, 14341, 62668, 19960,
        4766, 53635, 37675, 13702, 32457, 43424, 59557, 9289, 25195, 41539, 57416, 16211, 25957, 44910, 6414,
        56161, 38189, 13003, 61870, 45219, 19981, 5654, 57292, 34966, 19330, 673, 33787, 49266, 2020, 24223,
        34784, 51235, 14444, 31344, 52650, 4119, 20831, 38695, 11555, 63307, 47439, 27599, 10840, 56452, 40978,
        28254, 9906, 64951, 43178, 26968, 23339, 38222, 11493, 29176, 48849, 63004, 3168, 23450, 39554, 51983,
        1337, 32520, 16681, 3925, 50411, 39977, 18993, 2740, 64607, 46194, 4006, 55022, 40795, 21875, 27450,
        47666, 64400, 11501, 26598, 40690, 57729, 11451, 26004, 47706, 59699, 11124, 40223, 22148, 61922, 45094,
        31787, 2746, 51814, 38990, 18213, 3402, 51047, 49507, 838, 19773, 39588, 55805, 2079, 30673, 48829,
        63364, 20689, 37696, 56626, 60414}, 1152804958);
    // Nothing is bound before stepping; the statement runs as prepared.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column index lookups; the results are not used.
      ConstEncrypt.a(349967466, 612247836);
      ConstEncrypt.a(1182797498, 1981952973);
      ConstEncrypt.a(1213555028, 2029476908);
      ConstEncrypt.a(-1473608898, -1735868857);
      ConstEncrypt.a(-691653198, -429651768);
      ConstEncrypt.a(-1664653491, -1402643914);
      ConstEncrypt.a(-1551218747, -1826063687);
      ConstEncrypt.a(-1555224628, -1813046607);
      ConstEncrypt.a(2147426126, 1331503664);
      ConstEncrypt.a(-284657737, -542487864);
      ConstEncrypt.a(1027445798, 228567366);
      ConstEncrypt.a(-247838809, -1046971706);
      ConstEncrypt.a(1761614235, 1503798521);
      ConstEncrypt.a(299008345, 561036346);
      ConstEncrypt.a(1681382138, 1419110302);
      ConstEncrypt.a(-1464711163, -1743751840);
      // The list exists before the first step, so a query that yields no rows still returns an
      // empty list that the caller can add to.
      final List<VideoHistoryDB> _result = new ArrayList<VideoHistoryDB>();
      // Each pass maps one row. The loop stops the first time JniBridge.ji returns 0 for the
      // 1-or-0 step value.
      while (JniBridge.ji(_stmt.step() ? 1 : 0, -1366956164, 537009872, -1104821028) != 0) {
        final VideoHistoryDB _item = new VideoHistoryDB();
        // A new entity is made for each row, so list entries never share an instance. In this
        // positional layout, columns 0 and 1 hold duration and index.
        _item.duration = _stmt.getLong(0);
        _item.setIndex((int) (_stmt.getLong(1)));
        _item.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, 2042098598, -1338184715, -114744029) != 0 ? null
            : _stmt.getText(2));
        _item.setImageUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, -1079734993, -426442680, 1771286551) != 0 ? null
            : _stmt.getText(3));
        _item.setPath(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, -1176519700, -682508245, 1579959991) != 0 ? null
            : _stmt.getText(4));
        _item.setVideoUrl(JniBridge.ji(_stmt.isNull(5) ? 1 : 0, -620181570, 673073863, -1011568631) != 0 ? null
            : _stmt.getText(5));
        // From author on, the isNull test and the getText read each compute their column from a
        // separate ConstEncrypt.a pair. If the two pairs in one line gave different positions, the
        // null test would guard the read of a different column.
        _item.setAuthor(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-533768149, -796039843)) ? 1 : 0, 1885939161,
            -1629787401, -569347490) != 0 ? null : _stmt.getText(ConstEncrypt.a(1459393042, 1717481316)));
        _item.setDescription(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(177376289, 976269654)) ? 1 : 0, -1840192902,
            1293097107, -270415975) != 0 ? null : _stmt.getText(ConstEncrypt.a(-545985516, -271134365)));
        _item.setGenre(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(939659997, 144715685)) ? 1 : 0, 1869508562,
            1316266452, 297333622) != 0 ? null : _stmt.getText(ConstEncrypt.a(404637317, 683441149)));
        _item.setDirector(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1419691877, -1681717790)) ? 1 : 0, 1275619472,
            -635540713, -1498136841) != 0 ? null : _stmt.getText(ConstEncrypt.a(-764748028, -490151299)));
        _item.setReleaseYear(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(191632944, 1003367242)) ? 1 : 0, 1598914015,
            893568283, 1521321396) != 0 ? null : _stmt.getText(ConstEncrypt.a(156041436, 971980198)));
        // rating and quality are narrowed to int from computed positions; watchedAt keeps its full
        // 64-bit value.
        _item.setRating((int) (_stmt.getLong(ConstEncrypt.a(1196532466, 2012454793))));
        _item.setQuality((int) (_stmt.getLong(ConstEncrypt.a(-727112272, -469034804))));
        _item.setWatchedAt(_stmt.getLong(ConstEncrypt.a(-559125461, -301051562)));
        // Same completed conversion as readFirstByKey: the stored integer is narrowed, passed to
        // JniBridge.ji, and any non-zero result becomes true.
        final int _tmp = (int) (_stmt.getLong(ConstEncrypt.a(228802245, 1023476667)));
        _item.completed = JniBridge.ji(_tmp, 1991370074, 1120455663, 81466309) != 0;
        _item.setCoverUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-250272201, -1044964536)) ? 1 : 0, 729949967,
            -2075193837, -1620110228) != 0 ? null : _stmt.getText(ConstEncrypt.a(1282004219, 2093738372)));
        _item.setSubtitleUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(562453762, 287596642)) ? 1 : 0, 1158101902,
            -576761951, -1472575137) != 0 ? null : _stmt.getText(ConstEncrypt.a(1828174824, 1549108872)));
        _item.setProgress(_stmt.getLong(ConstEncrypt.a(-303682168, -582741783)));
        _item.setUpdatedAt(_stmt.getLong(ConstEncrypt.a(-1986211473, -1187058675)));
        _item.setSourceUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1921226760, 1109501291)) ? 1 : 0, -2118598136,
            888920473, -2048842015) != 0 ? null : _stmt.getText(ConstEncrypt.a(1723618370, 1444833569)));
        _item.setReferrer(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-823234353, -28553813)) ? 1 : 0, -2057007510,
            884902177, -2122827205) != 0 ? null : _stmt.getText(ConstEncrypt.a(1696144541, 1438327289)));
        _item.setLanguage(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-800838724, -521791783)) ? 1 : 0, -1908761882,
            983287059, -2080152955) == 0 ? _stmt.getText(ConstEncrypt.a(-1965158527, -1166265628)) : null);
        // Rows are appended in the order step() returns them, so the list keeps whatever order the
        // statement text produces.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but its entities are already fully
      // populated, so closing the statement does not affect them.
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Runs its statement once and ignores step()'s boolean. Nothing is bound, no rows are read, and
   * null is returned whenever no exception is thrown.
   */
  private static Object clearTable(SQLiteConnection _connection) {
    final String _sql = StringEncrypt.r(new int[]{40603, 10204, 60502, 48038, 31459,
        10756, 54342, 40063, 22224, 12715, 63456, 48417, 2844, 18815, 39777, 50401, 3594, 17960, 49288, 1103,
        19882, 39596, 55757, 3946, 46400}, 1152804958);
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A single step is enough for a statement that returns no rows. Its result is not checked.
      _stmt.step();
    } finally {
      _stmt.close();
    }
    return null;
  }
  /**
   * Returns an empty list when JniBridge.x1 gives 0. For any other value it calls the handler that
   * value selects and returns null, using the same mapping as the delete adapter's check: 1
   * failed, 2 mismatch, 3 rejected, anything else unknown.
   */
  public static List<Class<?>> getTypeList() {
    int checkResult = JniBridge.x1(2027800668);
    if (checkResult != 0) {
      if (checkResult != 1) {
        if (checkResult != 2) {
          if (checkResult != 3) {
            IntegrityGuard.onCheckUnknown();
          } else {
            IntegrityHandler.onCheckRejected();
          }
        } else {
          IntegrityGuard.onCheckMismatch();
        }
      } else {
        IntegrityHandler.onCheckFailed();
      }
      // Every non-zero branch falls through to this single return after its handler call, so
      // callers see null rather than an empty list.
      return null;
    }
    // Collections.emptyList() is the shared immutable empty list, so a caller that tries to add to
    // it gets an UnsupportedOperationException.
    return Collections.emptyList();
  }
  /**
   * Static entry point for the private insertRecord of the DAO it is given. It returns null
   * whatever the insert did.
   */
  public static Object invokeInsert(final VideoHistoryDao2 _this, final VideoHistoryDB video,
      final SQLiteConnection __connection) {
    return _this.insertRecord(video, __connection);
  }
  /**
   * Public static bridge to readFirstByKey, returning the mapped row or null when none matched.
   */
  public static VideoHistoryDB findByKeyOnConnection(final String key, final SQLiteConnection __connection) {
    return readFirstByKey(key, __connection);
  }
  /**
   * Static entry point for the private deleteRecord of the DAO it is given. It returns null
   * whatever the delete did.
   */
  public static Object invokeDelete(final VideoHistoryDao2 _this, final VideoHistoryDB video,
      final SQLiteConnection __connection) {
    return _this.deleteRecord(video, __connection);
  }
  /**
   * Hands the entity to the insert adapter, which prepares the text from createQuery, calls bind
   * and steps the statement on this connection.
   */
  private Object insertRecord(VideoHistoryDB video, SQLiteConnection _connection) {
    // The adapter's insert result is not passed on; this method returns null in every case.
    insertAdapter.insert(_connection, video);
    return null;
  }
  /**
   * Binds query to placeholder 1 and limit to placeholder 2, then maps every row into a list,
   * locating columns by name. Unlike queryEntries and queryRows, the mapping here does not depend
   * on the column order of the statement text.
   */
  private static List queryByTextAndInt(String query, int limit, SQLiteConnection _connection) {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476,
        10773, 54342, 39955, 22178, 12706, 63487, 48462, 2855, 18742, 39795, 50413, 3585, 17938, 49295, 1145,
        19889, 39601, 55761, 3948, 46422, 32467, 12667, 53436, 38394, 23091, 10810, 59535, 49135, 26351, 12209,
        57606, 8999, 25947, 43907, 63500, 14398, 28160, 38650, 53275, 4318, 29664, 48505, 64273, 51536, 34695,
        24102, 2040, 49351, 33217, 732, 52676, 35060, 23038, 6038, 52496, 63243, 12703, 29421, 37380, 56445,
        6216, 28415, 42565, 64813, 8984}, 1152804958);
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // _argIndex is set to 2 explicitly below rather than incremented, so the placeholder order
      // stays query first, limit second.
      int _argIndex = 1;
      // When JniBridge.jo returns null for query, position 1 gets SQL NULL; otherwise it gets the
      // query text.
      if (JniBridge.jo(query, -1639172671, -1031686233, 1819262742) == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, query);
      }
      _argIndex = 2;
      // limit is widened from int to a 64-bit value; a zero or negative limit is bound unchanged,
      // with no check here.
      _stmt.bindLong(_argIndex, limit);
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40630, 10237}, 1152804958));
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40631, 10224, 60521, 48023, 31448, 10803, 54303, 40038, 22251, 12672}, 1152804958));
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40618, 10224, 60542}, 1152804958));
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10224, 60542, 48006, 31448, 10799, 54279, 40020, 22247}, 1152804958));
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40638, 10237, 60542, 48017, 31442, 10802, 54293}, 1152804958));
      final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10224, 60537, 48023, 31426, 10803, 54275}, 1152804958));
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10229, 60543, 48013, 31440, 10805, 54286}, 1152804958));
      final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10218, 60533, 48022, 31429, 10786, 54275}, 1152804958));
      final int _columnIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10225, 60520, 48006, 31441}, 1152804958));
      final int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10221, 60543, 48027, 31427}, 1152804958));
      final int _columnIndexOfReleaseYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40621, 10236, 60539, 48015, 31449, 10804, 54283, 40027, 22247, 12694}, 1152804958));
      final int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40620, 10230, 60527, 48017, 31444, 10788, 54287, 40023, 22246, 12673, 63445}, 1152804958));
      final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40634, 10217, 60531, 48016, 31448, 10789, 54275, 40010}, 1152804958));
      final int _columnIndexOfWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40636, 10219, 60543, 48002, 31427, 10788, 54322, 40016, 22255, 12673}, 1152804958));
      final int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40630, 10218, 60485, 48002, 31431, 10792, 54329, 40010, 22253, 12689, 63455, 48482, 2831}, 1152804958));
      final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48023, 31441, 10798, 54292, 40020}, 1152804958));
      final int _columnIndexOfSubtitleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40638, 10217, 60531, 48060, 31429, 10804, 54282, 40028, 22237, 12685, 63433}, 1152804958));
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40620, 10236, 60537, 48012, 31449, 10789, 54293}, 1152804958));
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40635, 10220, 60520, 48002, 31427, 10792, 54281, 40023}, 1152804958));
      final int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12693, 63448, 48480, 2822, 18815, 39793, 50429, 3642, 17923, 49289, 1091, 19883}, 1152804958));
      final int _columnIndexOfReferrer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12677, 63448, 48485, 2819, 18809, 39770, 50408, 3588, 17941, 49285, 1098}, 1152804958));
      final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12695, 63448, 48483, 2846, 18815, 39793, 50408, 3584, 17960, 49292, 1095, 19899, 39613, 55758}, 1152804958));
      // The list is created after all name lookups succeed, so a missing column throws before any
      // list is built; a query with no rows returns this list empty.
      final List<VideoHistoryDB> _result = new ArrayList<VideoHistoryDB>();
      // The loop runs while JniBridge.ji reports a row, reading each column at the index found by
      // name above.
      while (JniBridge.ji(_stmt.step() ? 1 : 0, 2097352444, -1200775404, -171135848) != 0) {
        final VideoHistoryDB _item = new VideoHistoryDB();
        _item.duration = _stmt.getLong(_columnIndexOfDuration);
        _item.setIndex((int) (_stmt.getLong(_columnIndexOfIndex)));
        _item.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, -718900881, 1122046058, -1486529419)
            != 0 ? null : _stmt.getText(_columnIndexOfTitle));
        _item.setImageUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfImageUrl) ? 1 : 0, -929625778, 1194613844, -1090426774)
            != 0 ? null : _stmt.getText(_columnIndexOfImageUrl));
        _item.setPath(JniBridge.ji(_stmt.isNull(_columnIndexOfPath) ? 1 : 0, -1678452015, 592826531, -2013055230)
            != 0 ? null : _stmt.getText(_columnIndexOfPath));
        _item.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, -2082778586, -924313039, 2073130343)
            != 0 ? null : _stmt.getText(_columnIndexOfVideoUrl));
        _item.setAuthor(JniBridge.ji(_stmt.isNull(_columnIndexOfAuthor) ? 1 : 0, -650449496, -941018961, 779214967)
            != 0 ? null : _stmt.getText(_columnIndexOfAuthor));
        _item.setDescription(JniBridge.ji(_stmt.isNull(_columnIndexOfDescription) ? 1 : 0, 2118005969, -17046652, -1335367131)
            != 0 ? null : _stmt.getText(_columnIndexOfDescription));
        _item.setGenre(JniBridge.ji(_stmt.isNull(_columnIndexOfGenre) ? 1 : 0, 2045087533, 1892288235, 965588150)
            != 0 ? null : _stmt.getText(_columnIndexOfGenre));
        _item.setDirector(JniBridge.ji(_stmt.isNull(_columnIndexOfDirector) ? 1 : 0, 273743781, 2073071606, 1533168931)
            != 0 ? null : _stmt.getText(_columnIndexOfDirector));
        _item.setReleaseYear(JniBridge.ji(_stmt.isNull(_columnIndexOfReleaseYear) ? 1 : 0, -2120969689, 1468223528, -424280193)
            != 0 ? null : _stmt.getText(_columnIndexOfReleaseYear));
        _item.setRating((int) (_stmt.getLong(_columnIndexOfRating)));
        _item.setQuality((int) (_stmt.getLong(_columnIndexOfQuality)));
        _item.setWatchedAt(_stmt.getLong(_columnIndexOfWatchedAt));
        // The completed integer is narrowed and passed through JniBridge.ji; non-zero means true.
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfCompleted));
        _item.completed = JniBridge.ji(_tmp, 1136267004, 1848919380, 489453272) != 0;
        _item.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, 276382777, -1422385591, -1948031232)
            != 0 ? null : _stmt.getText(_columnIndexOfCoverUrl));
        _item.setSubtitleUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfSubtitleUrl) ? 1 : 0, -1048389215, 2043660808, -1997590823)
            != 0 ? null : _stmt.getText(_columnIndexOfSubtitleUrl));
        _item.setProgress(_stmt.getLong(_columnIndexOfProgress));
        _item.setUpdatedAt(_stmt.getLong(_columnIndexOfUpdatedAt));
        _item.setSourceUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfSourceUrl) ? 1 : 0, -1560724178, -1743767648, 172701694)
            != 0 ? null : _stmt.getText(_columnIndexOfSourceUrl));
        _item.setReferrer(JniBridge.ji(_stmt.isNull(_columnIndexOfReferrer) ? 1 : 0, 123025182, 1731278382, 1355168832)
            != 0 ? null : _stmt.getText(_columnIndexOfReferrer));
        // Unlike the positional mappers, language here uses the same non-zero-means-null form as
        // the other text columns.
        _item.setLanguage(JniBridge.ji(_stmt.isNull(_columnIndexOfLanguage) ? 1 : 0, 1184252587, 664887577, 1368727234)
            != 0 ? null : _stmt.getText(_columnIndexOfLanguage));
        _result.add(_item);
      }
      // The list is returned even when empty; the finally block then closes the statement.
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Public static bridge to findById, which returns null for a failed check as well as for a
   * missing row.
   */
  public static VideoHistoryDB findByIdOnConnection(final int id, final SQLiteConnection __connection) {
    return findById(id, __connection);
  }
  /**
   * Checks JniBridge.x1 first and returns null, without preparing a statement, if the result is
   * not 0. Otherwise it binds id to placeholder 1 and maps at most one row by column name, or
   * returns null when there is none.
   */
  private static VideoHistoryDB findById(int id, SQLiteConnection _connection) {
    // A non-zero result selects a handler: 1 calls onCheckFailed, 2 onCheckMismatch, 3
    // onCheckRejected, and anything else onCheckUnknown. Each branch returns null.
    int checkResult = JniBridge.x1(1764474660);
    if (checkResult != 0) {
      if (checkResult != 1) {
        if (checkResult != 2) {
          if (checkResult != 3) {
            IntegrityGuard.onCheckUnknown();
            return null;
          }
          IntegrityHandler.onCheckRejected();
          return null;
        }
        IntegrityGuard.onCheckMismatch();
        return null;
      }
      IntegrityHandler.onCheckFailed();
      return null;
    }
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476,
        10773, 54342, 39955, 22178, 12706, 63487, 48462, 2855, 18742, 39795, 50413, 3585, 17938, 49295, 1145,
        19889, 39601, 55761, 3948, 46422, 32467, 12667, 53436, 38394, 23091, 10810, 59535, 49135, 26351, 12207,
        57606, 9008, 25930, 43907, 63504, 14374, 28210, 38646, 53343, 4291, 29693, 48486, 64270, 51507, 34692,
        24099, 2041, 49359, 33217, 697, 52693}, 1152804958);
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // id is widened to a 64-bit value for bindLong; 0 and negative ids are bound unchanged.
      _stmt.bindLong(_argIndex, id);
      final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40630, 10237}, 1152804958));
      final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40631, 10224, 60521, 48023, 31448, 10803, 54303, 40038, 22251, 12672}, 1152804958));
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40618, 10224, 60542}, 1152804958));
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10224, 60542, 48006, 31448, 10799, 54279, 40020, 22247}, 1152804958));
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40638, 10237, 60542, 48017, 31442, 10802, 54293}, 1152804958));
      final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10224, 60537, 48023, 31426, 10803, 54275}, 1152804958));
      final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10229, 60543, 48013, 31440, 10805, 54286}, 1152804958));
      final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10218, 60533, 48022, 31429, 10786, 54275}, 1152804958));
      final int _columnIndexOfGenre = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10225, 60520, 48006, 31441}, 1152804958));
      final int _columnIndexOfDirector = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40617, 10221, 60543, 48027, 31427}, 1152804958));
      final int _columnIndexOfReleaseYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40621, 10236, 60539, 48015, 31449, 10804, 54283, 40027, 22247, 12694}, 1152804958));
      final int _columnIndexOfRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40620, 10230, 60527, 48017, 31444, 10788, 54287, 40023, 22246, 12673, 63445}, 1152804958));
      final int _columnIndexOfQuality = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40634, 10217, 60531, 48016, 31448, 10789, 54275, 40010}, 1152804958));
      final int _columnIndexOfWatchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40636, 10219, 60543, 48002, 31427, 10788, 54322, 40016, 22255, 12673}, 1152804958));
      final int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40630, 10218, 60485, 48002, 31431, 10792, 54329, 40010, 22253, 12689, 63455, 48482, 2831}, 1152804958));
      final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48023, 31441, 10798, 54292, 40020}, 1152804958));
      final int _columnIndexOfSubtitleUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40638, 10217, 60531, 48060, 31429, 10804, 54282, 40028, 22237, 12685, 63433}, 1152804958));
      final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40620, 10236, 60537, 48012, 31449, 10789, 54293}, 1152804958));
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40635, 10220, 60520, 48002, 31427, 10792, 54281, 40023}, 1152804958));
      final int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12693, 63448, 48480, 2822, 18815, 39793, 50429, 3642, 17923, 49289, 1091, 19883}, 1152804958));
      final int _columnIndexOfReferrer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12677, 63448, 48485, 2819, 18809, 39770, 50408, 3588, 17941, 49285, 1098}, 1152804958));
      final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          StringEncrypt.r(new int[]{40623, 10229, 60539, 48026, 31445, 10784, 54277, 40018, 22237, 12695, 63448, 48483, 2846, 18815, 39793, 50408, 3584, 17960, 49292, 1095, 19899, 39613, 55758}, 1152804958));
      final VideoHistoryDB _result;
      // Only the first row is read; any later rows are left unread when the statement is closed.
      if (JniBridge.ji(_stmt.step() ? 1 : 0, -416104191, -1090427818, 1754372135) != 0) {
        _result = new VideoHistoryDB();
        _result.duration = _stmt.getLong(_columnIndexOfDuration);
        _result.setIndex((int) (_stmt.getLong(_columnIndexOfIndex)));
        _result.setTitle(JniBridge.ji(_stmt.isNull(_columnIndexOfTitle) ? 1 : 0, 806815120, 450601143, 443455575)
            != 0 ? null : _stmt.getText(_columnIndexOfTitle));
        _result.setImageUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfImageUrl) ? 1 : 0, 330762186, -381940256, -903268518)
            != 0 ? null : _stmt.getText(_columnIndexOfImageUrl));
        _result.setPath(JniBridge.ji(_stmt.isNull(_columnIndexOfPath) ? 1 : 0, -1576564337, -1705157767, 150531974)
            != 0 ? null : _stmt.getText(_columnIndexOfPath));
        _result.setVideoUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfVideoUrl) ? 1 : 0, 248595144, 1391391346, 1822264778)
            != 0 ? null : _stmt.getText(_columnIndexOfVideoUrl));
        _result.setAuthor(JniBridge.ji(_stmt.isNull(_columnIndexOfAuthor) ? 1 : 0, 609750247, -1007977068, -686732285)
            != 0 ? null : _stmt.getText(_columnIndexOfAuthor));
        _result.setDescription(JniBridge.ji(_stmt.isNull(_columnIndexOfDescription) ? 1 : 0, -1334482536, 195239453, -1955312907)
            != 0 ? null : _stmt.getText(_columnIndexOfDescription));
        _result.setGenre(JniBridge.ji(_stmt.isNull(_columnIndexOfGenre) ? 1 : 0, -966064136, -2038968468, 1891562980)
            != 0 ? null : _stmt.getText(_columnIndexOfGenre));
        _result.setDirector(JniBridge.ji(_stmt.isNull(_columnIndexOfDirector) ? 1 : 0, -442222842, 260292263, -628771631)
            != 0 ? null : _stmt.getText(_columnIndexOfDirector));
        _result.setReleaseYear(JniBridge.ji(_stmt.isNull(_columnIndexOfReleaseYear) ? 1 : 0, 573519339, -1643446099, -1937373130)
            != 0 ? null : _stmt.getText(_columnIndexOfReleaseYear));
        _result.setRating((int) (_stmt.getLong(_columnIndexOfRating)));
        _result.setQuality((int) (_stmt.getLong(_columnIndexOfQuality)));
        _result.setWatchedAt(_stmt.getLong(_columnIndexOfWatchedAt));
        final int _tmp = (int) (_stmt.getLong(_columnIndexOfCompleted));
        _result.completed = JniBridge.ji(_tmp, -885915907, -1530816999, 1599231380) != 0;
        _result.setCoverUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfCoverUrl) ? 1 : 0, 770690702, 995999008, 638602974)
            != 0 ? null : _stmt.getText(_columnIndexOfCoverUrl));
        _result.setSubtitleUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfSubtitleUrl) ? 1 : 0, -247899930, 2078733384, -1166175778)
            != 0 ? null : _stmt.getText(_columnIndexOfSubtitleUrl));
        _result.setProgress(_stmt.getLong(_columnIndexOfProgress));
        _result.setUpdatedAt(_stmt.getLong(_columnIndexOfUpdatedAt));
        _result.setSourceUrl(JniBridge.ji(_stmt.isNull(_columnIndexOfSourceUrl) ? 1 : 0, 551098991, 309591630, 34134353)
            != 0 ? null : _stmt.getText(_columnIndexOfSourceUrl));
        _result.setReferrer(JniBridge.ji(_stmt.isNull(_columnIndexOfReferrer) ? 1 : 0, 1541117603, 1666512343, 137190916)
            != 0 ? null : _stmt.getText(_columnIndexOfReferrer));
        _result.setLanguage(JniBridge.ji(_stmt.isNull(_columnIndexOfLanguage) ? 1 : 0, -635638048, 930822218, -574231590)
            != 0 ? null : _stmt.getText(_columnIndexOfLanguage));
      } else {
        // A null here means no row was returned. The earlier null returns mean the check failed,
        // and callers see the same null in both cases.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Same check-then-read shape as findById, but using JniBridge.x and binding no arguments.
   * Columns are taken by fixed position, like queryEntries, and only the first row is mapped.
   */
  private static VideoHistoryDB queryFirst(SQLiteConnection _connection) {
    // JniBridge.x, with no digit, is the call used here, whereas findById, getTypeList and
    // getLatest call x1 and getById calls x2. Its non-zero values map to the same four handlers.
    int checkResult = JniBridge.x(1662539820);
    if (checkResult != 0) {
      if (checkResult != 1) {
        if (checkResult != 2) {
          if (checkResult != 3) {
            IntegrityGuard.onCheckUnknown();
            return null;
          }
          IntegrityHandler.onCheckRejected();
          return null;
        }
        IntegrityGuard.onCheckMismatch();
        return null;
      }
      IntegrityHandler.onCheckFailed();
      return null;
    }
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476,
        10773, 54342, 40025, 22260, 12685, 63433, 48484, 2821, 18761, 39789, 50413, 3606, 17923, 49295, 1108,
        19872, 39608, 55692, 3960, 46416, 32453, 12642, 53436, 38380, 23080, 10847, 59581, 49091, 26283, 12199,
        57667, 9059, 25950, 43930, 63499, 14395, 28168, 38640, 53348, 4235, 29609, 48437, 64325, 51580, 34746,
        24083, 2004, 49320, 33269, 753, 52621, 35013, 22979, 6071, 52515, 63264, 12697, 29348, 37420, 56404,
        6181, 28407, 42562, 64813, 9031, 24854, 41796, 58649, 44194, 26940, 16094, 62471, 44269, 21466, 4842,
        54207, 46263, 32723, 14043, 36810, 50313, 947, 16983, 33348, 64610, 17606, 36481, 55640, 8057, 21882,
        29495, 12607, 62352, 44183, 22053, 7715, 59843, 44205, 26111, 8896, 57792, 41046, 7613, 42741, 59889,
        14551, 31864, 45677, 54266, 4198, 22432, 36164, 63262, 14695, 35615, 19761, 596, 49355, 32779, 17999,
        16055, 34696, 18628, 7025, 54537, 37644, 12519, 32665, 46837, 61414, 6240, 22936, 43682, 58624, 8389,
        24895, 44862, 58637, 56530, 27111, 10764, 64229, 46184, 28749, 4504, 56988, 38179, 19327, 14632, 64039,
        52617, 1185, 16799, 34378, 53129, 1192, 31619, 51835, 3030, 23818, 38680, 52927, 63458, 48359, 29746,
        10880, 55877, 42097, 28020, 10044, 57606, 42838, 27988, 23350, 39590, 11195, 29754, 48642, 63153, 4507,
        21697, 40295, 51902, 2540, 30924, 17817, 3784, 49566, 32824, 17594, 2650, 64401, 47324, 3850, 54625,
        40759, 20851, 28703, 45665, 64090, 10301, 26656, 40926, 59090, 12210, 24644, 41748, 58097, 11252, 39093,
        22426, 61111, 46620, 28741, 12727, 53934, 40363, 23339, 2425, 51034, 48454, 1239, 16446, 33391, 49781,
        3145, 18684, 47612, 63325, 19891, 37672, 53696, 4828, 46498, 31904, 14763, 61155, 42842, 23709, 9130,
        58081, 41740, 25949, 12262, 59034, 57031, 5188, 44049, 62075, 12853, 29671, 38150, 57181, 2462, 20285,
        33952, 940, 49862, 32841, 23571, 1509, 52804, 47551, 31939, 13808, 37648, 20910, 4321, 44467, 63173,
        15930, 26656, 44060, 58065, 8968, 24878, 42864, 65014, 10064, 27026, 22684, 6713, 53853, 28794, 12491,
        63263, 36555, 22512, 6415, 52146, 35459, 17362, 16577, 32952, 50718, 7718, 18603, 35210, 64318, 13667,
        29472, 53736, 7999, 22134, 27732, 14347, 64113, 43546, 26026, 8235, 57799, 44819, 25949, 15493, 59803,
        43690, 7676, 21657, 61412, 14034, 32699, 46254, 52060, 6485, 23347, 36302, 51095, 15984, 34426, 19534,
        1031, 55871, 35482, 19414, 15663, 63290, 20799, 6127, 56531, 60335, 10925, 31078, 42222, 60906, 9868,
        25054, 42868, 60782, 14983, 31080, 43179, 5201, 56856, 38508, 12322, 62527, 48471, 19413, 2335, 57143,
        34128, 20154, 454, 32879, 49668, 2567, 23505, 39068, 53218, 14072, 32624, 45185, 5075, 21076, 39827,
        10254, 59467, 48719, 26073, 8396, 57668, 41963, 28011, 11121, 63791, 47059, 28209, 21624, 36914, 53931,
        29358, 48540, 63729, 2332, 18059, 40336, 50408, 371, 17108, 16909, 3117, 51079, 40660, 22517, 3397,
        62347, 45416, 29528, 54428, 40052, 22042, 28231, 42049, 64708, 9153, 25236, 41732, 58700, 12219, 26255,
        49027, 62566, 54258, 37630, 20946, 3311, 46587, 32395, 2360, 53155, 34056, 17134, 402, 49233, 64527,
        1599, 20042, 39155, 56153, 5459, 29460, 45367, 61639, 11771, 38591, 55647, 59416, 43941, 25337, 9198,
        57486, 42887, 23809, 10054, 59560, 48015, 31412, 12844, 36969, 53257, 5734, 19800, 63327, 14675, 19264,
        34138, 50139, 194, 20063, 34492, 15411, 51399, 35230, 23193, 5550, 53439, 45551, 32348, 13787, 60639,
        22986, 6694, 43614, 58371, 16261, 26173, 44900, 58631, 7008, 26989, 43765, 64548, 13390, 28300, 22056,
        8188, 54414, 35752, 15020, 64340, 36044, 18295, 7929, 51188, 36080, 17433, 31472, 35264, 54410, 7530,
        22308, 45328, 63299, 15726, 27158, 43533, 6258, 42234, 28244, 9882, 57834, 41732, 27994, 7025, 55757,
        43012, 30182, 16067, 61895, 53494, 5015, 23256, 35780, 51277, 32542, 34087, 53181, 207, 16445, 33309,
        51741, 63716, 47224, 20373, 5467, 57168, 37241, 29441, 12968, 64302, 43145, 26116, 56879, 58758, 8325,
        25010, 41692, 60798, 11029, 22994, 38559, 60831, 13407, 28795, 45606, 4808, 56542, 38692, 18808, 1897,
        48387, 17175, 400, 49721, 33904, 19467, 1596, 48801, 63481, 3217, 21450, 37256, 54269, 13488, 32642,
        46809, 61347, 9335, 39993, 8765, 57788, 41843, 25919, 12057, 55601, 40759, 21629, 13019, 62056, 45145,
        3182, 21912, 40593, 51590, 2858, 17816, 49892, 405, 16635, 40438, 50848, 4019, 47326, 31518, 12989,
        54068, 37169, 22314, 11633, 63391, 47204, 26863, 10761, 57974, 8292, 24714, 42759, 64866, 9997, 27070,
        39858, 55939, 5062, 28920, 48740, 63222, 52721, 39026, 22985, 2840, 50447, 31940, 478, 52964, 34383,
        23687, 2136, 51819, 64076, 13628, 20259, 37212, 57186, 5574, 27803, 47526, 64051, 11288, 25667, 57247,
        59077, 44858, 25852, 15121, 60136, 43997, 23788, 6045, 60951, 46756, 31807, 13752, 35457, 55642, 6937,
        19757, 34677, 447, 18321, 35928, 55864, 6715, 18455, 29931, 15799, 63070, 37145, 20689, 7618, 60148,
        43407, 30921, 9279, 61056, 42894, 24752, 41902, 60707, 15211, 31011, 44879, 54795, 7799, 20598, 45118,
        62047, 14901, 35779, 18676, 8172, 50439, 36801, 16548, 50076, 33442, 19375, 6351, 55633, 36588, 13707,
        28892, 45346, 54090, 7452, 21669, 43336, 58944, 15998, 25698, 41084, 57875, 41763, 27987, 10131, 63790,
        46833, 28050, 5264, 53759, 37464, 29690, 15462, 63480, 52979, 2030, 23810, 33697, 49899, 960, 33902,
        52263, 1565, 24151, 37984, 52710, 62264, 45395, 29584, 5443, 57227, 38541, 26694, 9282, 57961, 41665,
        24900, 23709, 58817, 12017, 31212, 47277, 62906, 4766, 20807, 36895, 52257, 14071, 32661, 18680, 2909,
        50458, 33787, 16743, 1902, 65121, 17987, 2175, 55396, 39863, 21010, 29688, 45422, 63242, 11973, 22415,
        39107, 60406, 10879, 25141, 41171, 57760, 9886, 40391, 10091, 59694, 48076, 30105, 11482, 53324, 40558,
        22032, 3087, 63622, 47371, 2892, 17717, 40761, 49655, 3817, 17908, 48347, 2704, 19179, 39904, 54430,
        4056, 46766, 32589, 13600, 60221, 39559, 23531, 11382, 58416, 48762, 26150, 12131, 58860, 56162, 26886,
        43864, 64673, 14300, 28400, 36895, 56468, 5579, 19181, 47600, 1268, 52616, 34485, 16883, 21, 52641,
        47815, 31276, 51237, 37996, 24221, 5995, 45514, 62323, 15713, 27462, 43399, 55304, 9752, 28175, 41144,
        57507, 9095, 27337, 23490, 6505, 45048, 30450, 16135, 61663, 37851, 21007, 5582, 51403, 35320, 32591,
        17803, 36639, 49498, 865, 17016, 33824, 63511, 13845, 36563, 54702, 4267, 20797, 29489, 15616, 62651,
        43432, 26173, 7673, 58605, 41954, 25301, 9194, 60647, 42815, 6572, 22317, 60567, 13194, 29263, 45573,
        54344, 7293, 22212, 36480, 51031, 15656, 33546, 16722, 994, 50379, 36612, 17951, 14341, 62668, 19960,
        4766, 53635, 37675, 13702, 32457, 43424, 59557, 9289, 25195, 41539, 57416, 16211, 25957, 44910, 6414,
        56161, 38189, 13003, 61870, 45219, 19981, 5654, 57292, 34966, 19330, 673, 33787, 49266, 2020, 24223,
        34784, 51235, 14444, 31344, 52650, 4119, 20831, 38695, 11555, 63307, 47439, 27599, 10840, 56452, 40978,
        28254, 9906, 64951, 43178, 26968, 23339, 38222, 11493, 29176, 48849, 63004, 3168, 23450, 39554, 51983,
        1337, 32520, 16681, 3925, 50411, 39977, 18993, 2740, 64607, 46194, 4006, 55022, 40795, 21875, 27450,
        47666, 64400, 11501, 26598, 40690, 57729, 11451, 26004, 47706, 59699, 11124, 40223, 22148, 61922, 45094,
        31787, 2746, 51814, 38990, 18213, 3402, 51047, 49507, 838, 19773, 39588, 55805, 2079, 30673, 48829,
        63364, 20689, 37696, 56626, 60414, 43156, 32674, 9972, 61012, 41007, 24822, 8732, 58847}, 1152804958);
    // Prepared only after the check passed; nothing is bound before step().
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column index lookups; the results are not used.
      ConstEncrypt.a(-1540860230, -1802867764);
      ConstEncrypt.a(-105666873, -921592912);
      ConstEncrypt.a(688762312, 430936240);
      ConstEncrypt.a(1794769760, 1515732505);
      ConstEncrypt.a(170580126, 982050276);
      ConstEncrypt.a(-1308193680, -2103135989);
      ConstEncrypt.a(1442048761, 1699862405);
      ConstEncrypt.a(170213815, 981957834);
      ConstEncrypt.a(-1920933297, -1121788111);
      ConstEncrypt.a(-864271522, -52527583);
      ConstEncrypt.a(215275689, 1014425033);
      ConstEncrypt.a(-1151573109, -1946263830);
      ConstEncrypt.a(1170786427, 1969943833);
      ConstEncrypt.a(1002645033, 190913354);
      ConstEncrypt.a(185993073, 1001667093);
      ConstEncrypt.a(1270153768, 2065121101);
      final VideoHistoryDB _result;
      // One step only: a non-zero JniBridge.ji result maps the current row, and 0 leaves the
      // result null.
      if (JniBridge.ji(_stmt.step() ? 1 : 0, 202661140, 1267840387, 1999099367) != 0) {
        _result = new VideoHistoryDB();
        // Columns 0 to 5 are read at literal positions, as in queryEntries. The remaining columns
        // use computed positions, each line pairing an isNull pair with a getText pair.
        _result.duration = _stmt.getLong(0);
        _result.setIndex((int) (_stmt.getLong(1)));
        _result.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, 44316045, 700651333, 465903544) != 0 ? null
            : _stmt.getText(2));
        _result.setImageUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, -1162503871, 1389444598, -658073145) != 0 ? null
            : _stmt.getText(3));
        _result.setPath(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, -280979910, -1297002709, 1834214497) != 0 ? null
            : _stmt.getText(4));
        _result.setVideoUrl(JniBridge.ji(_stmt.isNull(5) ? 1 : 0, 744454786, 343479464, 142889818) != 0 ? null
            : _stmt.getText(5));
        _result.setAuthor(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1555266388, 1813071394)) ? 1 : 0, -1346206184,
            -1795515671, 194650497) != 0 ? null : _stmt.getText(ConstEncrypt.a(230326877, 1025031979)));
        _result.setDescription(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-330317341, -588383084)) ? 1 : 0, -604131367,
            117853320, -329654751) != 0 ? null : _stmt.getText(ConstEncrypt.a(1837873532, 1563001867)));
        _result.setGenre(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-145479049, -940173553)) ? 1 : 0, 843069344,
            -1597168535, -1573966151) != 0 ? null : _stmt.getText(ConstEncrypt.a(1039783724, 224127572)));
        _result.setDirector(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(707264824, 445267009)) ? 1 : 0, 254340877,
            -1464278476, -1758318519) != 0 ? null : _stmt.getText(ConstEncrypt.a(-68778390, -884688109)));
        _result.setReleaseYear(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1263425922, 2079089912)) ? 1 : 0, 1189012199,
            -1989314526, -15620171) != 0 ? null : _stmt.getText(ConstEncrypt.a(-852078611, -40602985)));
        _result.setRating((int) (_stmt.getLong(ConstEncrypt.a(-798632642, -523769787))));
        _result.setQuality((int) (_stmt.getLong(ConstEncrypt.a(-1814494807, -1552204587))));
        _result.setWatchedAt(_stmt.getLong(ConstEncrypt.a(783857171, 505056110)));
        // The completed column is read from a computed position, narrowed to int and passed
        // through JniBridge.ji; non-zero means true.
        final int _tmp = (int) (_stmt.getLong(ConstEncrypt.a(957677593, 163003751)));
        _result.completed = JniBridge.ji(_tmp, -1395169042, 1672323128, -2558554) != 0;
        _result.setCoverUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1344238746, -1623017959)) ? 1 : 0, -551926072,
            1814472204, -2086740556) != 0 ? null : _stmt.getText(ConstEncrypt.a(-4552972, -820462709)));
        _result.setSubtitleUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-255401842, -1067131410)) ? 1 : 0, 1633987494,
            -1764201653, -954270307) != 0 ? null : _stmt.getText(ConstEncrypt.a(-811492720, -16537616)));
        _result.setProgress(_stmt.getLong(ConstEncrypt.a(1350032538, 1624629755)));
        _result.setUpdatedAt(_stmt.getLong(ConstEncrypt.a(-2104153476, -1305012450)));
        _result.setSourceUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(148880336, 947750579)) ? 1 : 0, 1046772290,
            439662421, 351465575) != 0 ? null : _stmt.getText(ConstEncrypt.a(-449742207, -711768094)));
        _result.setReferrer(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1254869829, -2053764641)) ? 1 : 0, -864080390,
            1882132751, -1930296955) != 0 ? null : _stmt.getText(ConstEncrypt.a(-262762453, -1057706673)));
        _result.setLanguage(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1606311650, -1864131461)) ? 1 : 0, 150756840,
            207776396, 876349972) == 0 ? _stmt.getText(ConstEncrypt.a(-1958842560, -1147383259)) : null);
      } else {
        // No row gives null, which from the outside looks the same as a failed check.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Public static bridge to queryFirst, passing on its null for a failed check or an empty result.
   */
  public static VideoHistoryDB queryFirstOnConnection(final SQLiteConnection __connection) {
    return queryFirst(__connection);
  }
  /**
   * Public static bridge to queryRows, returning its list unchanged.
   */
  public static List listRows(final SQLiteConnection __connection) {
    return queryRows(__connection);
  }
  /**
   * Positional row-to-list mapper with the same shape as queryEntries, but with its own statement
   * text and its own ConstEncrypt.a pair for each column position. An empty result gives an empty
   * ArrayList.
   */
  private static List queryRows(SQLiteConnection _connection) {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476,
        10773, 54342, 40025, 22260, 12685, 63433, 48484, 2821, 18761, 39789, 50413, 3606, 17923, 49295, 1108,
        19872, 39608, 55692, 3960, 46416, 32453, 12642, 53436, 38380, 23080, 10847, 59581, 49091, 26283, 12199,
        57667, 9059, 25950, 43930, 63499, 14395, 28168, 38640, 53348, 4235, 29609, 48437, 64325, 51580, 34746,
        24083, 2004, 49320, 33269, 753, 52621, 35013, 22979, 6071, 52515, 63264, 12697, 29348, 37420, 56404,
        6181, 28407, 42562, 64813, 9031, 24854, 41796, 58649, 44194, 26940, 16094, 62471, 44269, 21466, 4842,
        54207, 46263, 32723, 14043, 36810, 50313, 947, 16983, 33348, 64610, 17606, 36481, 55640, 8057, 21882,
        29495, 12607, 62352, 44183, 22053, 7715, 59843, 44205, 26111, 8896, 57792, 41046, 7613, 42741, 59889,
        14551, 31864, 45677, 54266, 4198, 22432, 36164, 63262, 14695, 35615, 19761, 596, 49355, 32779, 17999,
        16055, 34696, 18628, 7025, 54537, 37644, 12519, 32665, 46837, 61414, 6240, 22936, 43682, 58624, 8389,
        24895, 44862, 58637, 56530, 27111, 10764, 64229, 46184, 28749, 4504, 56988, 38179, 19327, 14632, 64039,
        52617, 1185, 16799, 34378, 53129, 1192, 31619, 51835, 3030, 23818, 38680, 52927, 63458, 48359, 29746,
        10880, 55877, 42097, 28020, 10044, 57606, 42838, 27988, 23350, 39590, 11195, 29754, 48642, 63153, 4507,
        21697, 40295, 51902, 2540, 30924, 17817, 3784, 49566, 32824, 17594, 2650, 64401, 47324, 3850, 54625,
        40759, 20851, 28703, 45665, 64090, 10301, 26656, 40926, 59090, 12210, 24644, 41748, 58097, 11252, 39093,
        22426, 61111, 46620, 28741, 12727, 53934, 40363, 23339, 2425, 51034, 48454, 1239, 16446, 33391, 49781,
        3145, 18684, 47612, 63325, 19891, 37672, 53696, 4828, 46498, 31904, 14763, 61155, 42842, 23709, 9130,
        58081, 41740, 25949, 12262, 59034, 57031, 5188, 44049, 62075, 12853, 29671, 38150, 57181, 2462, 20285,
        33952, 940, 49862, 32841, 23571, 1509, 52804, 47551, 31939, 13808, 37648, 20910, 4321, 44467, 63173,
        15930, 26656, 44060, 58065, 8968, 24878, 42864, 65014, 10064, 27026, 22684, 6713, 53853, 28794, 12491,
        63263, 36555, 22512, 6415, 52146, 35459, 17362, 16577, 32952, 50718, 7718, 18603, 35210, 64318, 13667,
        29472, 53736, 7999, 22134, 27732, 14347, 64113, 43546, 26026, 8235, 57799, 44819, 25949, 15493, 59803,
        43690, 7676, 21657, 61412, 14034, 32699, 46254, 52060, 6485, 23347, 36302, 51095, 15984, 34426, 19534,
        1031, 55871, 35482, 19414, 15663, 63290, 20799, 6127, 56531, 60335, 10925, 31078, 42222, 60906, 9868,
        25054, 42868, 60782, 14983, 31080, 43179, 5201, 56856, 38508, 12322, 62527, 48471, 19413, 2335, 57143,
        34128, 20154, 454, 32879, 49668, 2567, 23505, 39068, 53218, 14072, 32624, 45185, 5075, 21076, 39827,
        10254, 59467, 48719, 26073, 8396, 57668, 41963, 28011, 11121, 63791, 47059, 28209, 21624, 36914, 53931,
        29358, 48540, 63729, 2332, 18059, 40336, 50408, 371, 17108, 16909, 3117, 51079, 40660, 22517, 3397,
        62347, 45416, 29528, 54428, 40052, 22042, 28231, 42049, 64708, 9153, 25236, 41732, 58700, 12219, 26255,
        49027, 62566, 54258, 37630, 20946, 3311, 46587, 32395, 2360, 53155, 34056, 17134, 402, 49233, 64527,
        1599, 20042, 39155, 56153, 5459, 29460, 45367, 61639, 11771, 38591, 55647, 59416, 43941, 25337, 9198,
        57486, 42887, 23809, 10054, 59560, 48015, 31412, 12844, 36969, 53257, 5734, 19800, 63327, 14675, 19264,
        34138, 50139, 194, 20063, 34492, 15411, 51399, 35230, 23193, 5550, 53439, 45551, 32348, 13787, 60639,
        22986, 6694, 43614, 58371, 16261, 26173, 44900, 58631, 7008, 26989, 43765, 64548, 13390, 28300, 22056,
        8188, 54414, 35752, 15020, 64340, 36044, 18295, 7929, 51188, 36080, 17433, 31472, 35264, 54410, 7530,
        22308, 45328, 63299, 15726, 27158, 43533, 6258, 42234, 28244, 9882, 57834, 41732, 27994, 7025, 55757,
        43012, 30182, 16067, 61895, 53494, 5015, 23256, 35780, 51277, 32542, 34087, 53181, 207, 16445, 33309,
        51741, 63716, 47224, 20373, 5467, 57168, 37241, 29441, 12968, 64302, 43145, 26116, 56879, 58758, 8325,
        25010, 41692, 60798, 11029, 22994, 38559, 60831, 13407, 28795, 45606, 4808, 56542, 38692, 18808, 1897,
        48387, 17175, 400, 49721, 33904, 19467, 1596, 48801, 63481, 3217, 21450, 37256, 54269, 13488, 32642,
        46809, 61347, 9335, 39993, 8765, 57788, 41843, 25919, 12057, 55601, 40759, 21629, 13019, 62056, 45145,
        3182, 21912, 40593, 51590, 2858, 17816, 49892, 405, 16635, 40438, 50848, 4019, 47326, 31518, 12989,
        54068, 37169, 22314, 11633, 63391, 47204, 26863, 10761, 57974, 8292, 24714, 42759, 64866, 9997, 27070,
        39858, 55939, 5062, 28920, 48740, 63222, 52721, 39026, 22985, 2840, 50447, 31940, 478, 52964, 34383,
        23687, 2136, 51819, 64076, 13628, 20259, 37212, 57186, 5574, 27803, 47526, 64051, 11288, 25667, 57247,
        59077, 44858, 25852, 15121, 60136, 43997, 23788, 6045, 60951, 46756, 31807, 13752, 35457, 55642, 6937,
        19757, 34677, 447, 18321, 35928, 55864, 6715, 18455, 29931, 15799, 63070, 37145, 20689, 7618, 60148,
        43407, 30921, 9279, 61056, 42894, 24752, 41902, 60707, 15211, 31011, 44879, 54795, 7799, 20598, 45118,
        62047, 14901, 35779, 18676, 8172, 50439, 36801, 16548, 50076, 33442, 19375, 6351, 55633, 36588, 13707,
        28892, 45346, 54090, 7452, 21669, 43336, 58944, 15998, 25698, 41084, 57875, 41763, 27987, 10131, 63790,
        46833, 28050, 5264, 53759, 37464, 29690, 15462, 63480, 52979, 2030, 23810, 33697, 49899, 960, 33902,
        52263, 1565, 24151, 37984, 52710, 62264, 45395, 29584, 5443, 57227, 38541, 26694, 9282, 57961, 41665,
        24900, 23709, 58817, 12017, 31212, 47277, 62906, 4766, 20807, 36895, 52257, 14071, 32661, 18680, 2909,
        50458, 33787, 16743, 1902, 65121, 17987, 2175, 55396, 39863, 21010, 29688, 45422, 63242, 11973, 22415,
        39107, 60406, 10879, 25141, 41171, 57760, 9886, 40391, 10091, 59694, 48076, 30105, 11482, 53324, 40558,
        22032, 3087, 63622, 47371, 2892, 17717, 40761, 49655, 3817, 17908, 48347, 2704, 19179, 39904, 54430,
        4056, 46766, 32589, 13600, 60221, 39559, 23531, 11382, 58416, 48762, 26150, 12131, 58860, 56162, 26886,
        43864, 64673, 14300, 28400, 36895, 56468, 5579, 19181, 47600, 1268, 52616, 34485, 16883, 21, 52641,
        47815, 31276, 51237, 37996, 24221, 5995, 45514, 62323, 15713, 27462, 43399, 55304, 9752, 28175, 41144,
        57507, 9095, 27337, 23490, 6505, 45048, 30450, 16135, 61663, 37851, 21007, 5582, 51403, 35320, 32591,
        17803, 36639, 49498, 865, 17016, 33824, 63511, 13845, 36563, 54702, 4267, 20797, 29489, 15616, 62651,
        43432, 26173, 7673, 58605, 41954, 25301, 9194, 60647, 42815, 6572, 22317, 60567, 13194, 29263, 45573,
        54344, 7293, 22212, 36480, 51031, 15656, 33546, 16722, 994, 50379, 36612, 17951, 14341, 62668, 19960,
        4766, 53635, 37675, 13702, 32457, 43424, 59557, 9289, 25195, 41539, 57416, 16211, 25957, 44910, 6414,
        56161, 38189, 13003, 61870, 45219, 19981, 5654, 57292, 34966, 19330, 673, 33787, 49266, 2020, 24223,
        34784, 51235, 14444, 31344, 52650, 4119, 20831, 38695, 11555, 63307, 47439, 27599, 10840, 56452, 40978,
        28254, 9906, 64951, 43178, 26968, 23339, 38222, 11493, 29176, 48849, 63004, 3168, 23450, 39554, 51983,
        1337, 32520, 16681, 3925, 50411, 39977, 18993, 2740, 64607, 46194, 4006, 55022, 40795, 21875, 27450,
        47666, 64400, 11501, 26598, 40690, 57729, 11451, 26004, 47706, 59699, 11124, 40223, 22148, 61922, 45094,
        31787, 2746, 51814, 38990, 18213, 3402, 51047, 49507, 838, 19773, 39588, 55805, 2079, 30673, 48829,
        63364, 20692, 37718, 56610}, 1152804958);
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column index lookups; the results are not used.
      ConstEncrypt.a(1521611638, 1779682816);
      ConstEncrypt.a(1854657871, 1579804728);
      ConstEncrypt.a(-463346405, -725362589);
      ConstEncrypt.a(-1530276546, -1804867513);
      ConstEncrypt.a(-1994063731, -1182319113);
      ConstEncrypt.a(-15897216, -810594053);
      ConstEncrypt.a(1770634896, 1496024044);
      ConstEncrypt.a(1819002725, 1556740632);
      ConstEncrypt.a(587512539, 329680805);
      ConstEncrypt.a(-1929162175, -1113493698);
      ConstEncrypt.a(-600382616, -325788152);
      ConstEncrypt.a(-1020846849, -209378914);
      ConstEncrypt.a(-2098792642, -1304114596);
      ConstEncrypt.a(1895372127, 1079715900);
      ConstEncrypt.a(-112930557, -907613081);
      ConstEncrypt.a(-1206238154, -2001176237);
      // Created before the loop so that zero rows return an empty, mutable list.
      final List<VideoHistoryDB> _result = new ArrayList<VideoHistoryDB>();
      // Each non-zero JniBridge.ji result for the step value maps one more row; the first 0 ends
      // the loop.
      while (JniBridge.ji(_stmt.step() ? 1 : 0, -1028571830, 56296291, -246938791) != 0) {
        final VideoHistoryDB _item = new VideoHistoryDB();
        _item.duration = _stmt.getLong(0);
        _item.setIndex((int) (_stmt.getLong(1)));
        _item.setTitle(JniBridge.ji(_stmt.isNull(2) ? 1 : 0, -2052942865, 1653985420, -678068717) != 0 ? null
            : _stmt.getText(2));
        _item.setImageUrl(JniBridge.ji(_stmt.isNull(3) ? 1 : 0, 178092857, -1634105619, -1532575580) != 0 ? null
            : _stmt.getText(3));
        _item.setPath(JniBridge.ji(_stmt.isNull(4) ? 1 : 0, 1125359825, 458710047, 1759953342) != 0 ? null
            : _stmt.getText(4));
        _item.setVideoUrl(JniBridge.ji(_stmt.isNull(5) ? 1 : 0, 479026910, -677273587, -74529885) != 0 ? null
            : _stmt.getText(5));
        _item.setAuthor(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1144309038, -1956051036)) ? 1 : 0, 82271938,
            1723223084, 1391669150) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1022103372, -206451262)));
        _item.setDescription(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(663357210, 388512365)) ? 1 : 0, -1924331485,
            -1898048070, 858857705) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1396883109, -1675658196)));
        _item.setGenre(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-529926631, -791950495)) ? 1 : 0, 832553871,
            799395738, 781726053) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1606362570, -1864177842)));
        _item.setDirector(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(272589682, 547184139)) ? 1 : 0, -607585903,
            756081457, -965072944) != 0 ? null : _stmt.getText(ConstEncrypt.a(-1847797852, -1585517859)));
        _item.setReleaseYear(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(1664679530, 1402651408)) ? 1 : 0, -2106478431,
            1194737851, -169489046) != 0 ? null : _stmt.getText(ConstEncrypt.a(2132953, 813872803)));
        _item.setRating((int) (_stmt.getLong(ConstEncrypt.a(1702677781, 1440673902))));
        _item.setQuality((int) (_stmt.getLong(ConstEncrypt.a(-29386611, -828529167))));
        _item.setWatchedAt(_stmt.getLong(ConstEncrypt.a(-5768332, -821705207)));
        // The completed integer is narrowed and passed through JniBridge.ji; any non-zero result
        // becomes true.
        final int _tmp = (int) (_stmt.getLong(ConstEncrypt.a(567332819, 292745901)));
        _item.completed = JniBridge.ji(_tmp, -129382872, 2091827198, -1270528858) != 0;
        _item.setCoverUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(237355936, 1049099999)) ? 1 : 0, 1581426938,
            -659963919, -1236718981) != 0 ? null : _stmt.getText(ConstEncrypt.a(-861057875, -66096686)));
        _item.setSubtitleUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1999031372, -1199894828)) ? 1 : 0, 70825149,
            -392950774, -603028025) != 0 ? null : _stmt.getText(ConstEncrypt.a(1803447878, 1541165862)));
        _item.setProgress(_stmt.getLong(ConstEncrypt.a(1480496401, 1755097200)));
        _item.setUpdatedAt(_stmt.getLong(ConstEncrypt.a(-1409615126, -1688680568)));
        _item.setSourceUrl(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-1894310609, -1078648756)) ? 1 : 0, -1649612172,
            -1725755135, 875415045) != 0 ? null : _stmt.getText(ConstEncrypt.a(-91804086, -903539927)));
        _item.setReferrer(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(565644891, 286602047)) ? 1 : 0, -219706891,
            -2052473986, 1206652923) != 0 ? null : _stmt.getText(ConstEncrypt.a(183201040, 977883252)));
        _item.setLanguage(JniBridge.ji(_stmt.isNull(ConstEncrypt.a(-62370435, -857051112)) ? 1 : 0, -1023600531,
            -490167382, 278365879) == 0 ? _stmt.getText(ConstEncrypt.a(-1102545798, -1897250529)) : null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
  /**
   * Runs the delete adapter for one entity, binding only its duration. The count of affected rows
   * that handle reports is discarded, and null is returned.
   */
  private Object deleteRecord(VideoHistoryDB video, SQLiteConnection _connection) {
    deleteAdapter.handle(_connection, video);
    return null;
  }
  /**
   * Looks up a VideoHistoryDB for url on a connection that DBUtil supplies.
   */
  @Override
  public VideoHistoryDB findByUrl(final String url) {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476, 10773, 54342, 39955, 22178,
        12706, 63487, 48462, 2855, 18742, 39795, 50413, 3585, 17938, 49295, 1145, 19889, 39601, 55761, 3948, 46422,
        32467, 12667, 53436, 38394, 23091, 10810, 59535, 49135, 26351, 12209, 57606, 8999, 25947, 43907, 63500,
        14398, 28160, 38650, 53275, 4318, 29664, 48505, 64273, 51536, 34695, 24102, 2040, 49351, 33217, 732, 52676,
        35060, 23038, 6038, 52496, 63243, 12703, 29421, 37380, 56445, 6216, 28415, 42565, 64813, 8982}, 1152804958);
    // Runs a read-only, non-transactional block built from url and the code 3, and casts its
    // result to VideoHistoryDB. performBlocking waits on the calling thread until the block
    // finishes, and a block that returned another type would throw ClassCastException here.
    return (VideoHistoryDB) DBUtil.performBlocking(database, true, false, new DatabaseAction(url, 3));
  }
  @Override
  public void update(VideoHistoryDB video) {
    // Write path: readOnly is false and inTransaction is true, so the block runs inside a write
    // transaction. VideoHistoryWriteAction receives this DAO, the entity and the code 1.
    DBUtil.performBlocking(database, false, true, new VideoHistoryWriteAction(this, video, 1));
  }
  @Override
  public void delete(VideoHistoryDB video) {
    // Same write-transaction settings as update, but the code passed to VideoHistoryWriteAction is
    // 0.
    DBUtil.performBlocking(database, false, true, new VideoHistoryWriteAction(this, video, 0));
  }
  @Override
  public VideoHistoryDB getLatest() {
    // The check runs before any database access. A non-zero value calls its handler and returns
    // null, so a null from getLatest can mean a failed check as well as an empty read.
    int checkResult = JniBridge.x1(1236561751);
    if (checkResult != 0) {
      if (checkResult != 1) {
        if (checkResult != 2) {
          if (checkResult != 3) {
            IntegrityGuard.onCheckUnknown();
            return null;
          }
          IntegrityHandler.onCheckRejected();
          return null;
        }
        IntegrityGuard.onCheckMismatch();
        return null;
      }
      IntegrityHandler.onCheckFailed();
      return null;
    }
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476, 10773, 54342, 40025, 22260,
        12685, 63433, 48484, 2821, 18761, 39789, 50413, 3606, 17923, 49295, 1108, 19872, 39608, 55692, 3960, 46416,
        32453, 12642, 53436, 38380, 23080, 10847, 59581, 49091, 26283, 12199, 57667, 9059, 25950, 43930, 63499,
        14395, 28168, 38640, 53348, 4235, 29609, 48437, 64325, 51580, 34746, 24083, 2004, 49320, 33269, 753, 52621,
        35013, 22979, 6071, 52515, 63264, 12697, 29348, 37420, 56404, 6181, 28407, 42562, 64813, 9031, 24854, 41796,
        58649, 44194, 26940, 16094, 62471, 44269, 21466, 4842, 54207, 46263, 32723, 14043, 36810, 50313, 947,
        16983, 33348, 64610, 17606, 36481, 55640, 8057, 21882, 29495, 12607, 62352, 44183, 22053, 7715, 59843,
        44205, 26111, 8896, 57792, 41046, 7613, 42741, 59889, 14551, 31864, 45677, 54266, 4198, 22432, 36164,
        63262, 14695, 35615, 19761, 596, 49355, 32779, 17999, 16055, 34696, 18628, 7025, 54537, 37644, 12519,
        32665, 46837, 61414, 6240, 22936, 43682, 58624, 8389, 24895, 44862, 58637, 56530, 27111, 10764, 64229,
        46184, 28749, 4504, 56988, 38179, 19327, 14632, 64039, 52617, 1185, 16799, 34378, 53129, 1192, 31619,
        51835, 3030, 23818, 38680, 52927, 63458, 48359, 29746, 10880, 55877, 42097, 28020, 10044, 57606, 42838,
        27988, 23350, 39590, 11195, 29754, 48642, 63153, 4507, 21697, 40295, 51902, 2540, 30924, 17817, 3784,
        49566, 32824, 17594, 2650, 64401, 47324, 3850, 54625, 40759, 20851, 28703, 45665, 64090, 10301, 26656,
        40926, 59090, 12210, 24644, 41748, 58097, 11252, 39093, 22426, 61111, 46620, 28741, 12727, 53934, 40363,
        23339, 2425, 51034, 48454, 1239, 16446, 33391, 49781, 3145, 18684, 47612, 63325, 19891, 37672, 53696,
        4828, 46498, 31904, 14763, 61155, 42842, 23709, 9130, 58081, 41740, 25949, 12262, 59034, 57031, 5188,
        44049, 62075, 12853, 29671, 38150, 57181, 2462, 20285, 33952, 940, 49862, 32841, 23571, 1509, 52804,
        47551, 31939, 13808, 37648, 20910, 4321, 44467, 63173, 15930, 26656, 44060, 58065, 8968, 24878, 42864,
        65014, 10064, 27026, 22684, 6713, 53853, 28794, 12491, 63263, 36555, 22512, 6415, 52146, 35459, 17362,
        16577, 32952, 50718, 7718, 18603, 35210, 64318, 13667, 29472, 53736, 7999, 22134, 27732, 14347, 64113,
        43546, 26026, 8235, 57799, 44819, 25949, 15493, 59803, 43690, 7676, 21657, 61412, 14034, 32699, 46254,
        52060, 6485, 23347, 36302, 51095, 15984, 34426, 19534, 1031, 55871, 35482, 19414, 15663, 63290, 20799,
        6127, 56531, 60335, 10925, 31078, 42222, 60906, 9868, 25054, 42868, 60782, 14983, 31080, 43179, 5201,
        56856, 38508, 12322, 62527, 48471, 19413, 2335, 57143, 34128, 20154, 454, 32879, 49668, 2567, 23505,
        39068, 53218, 14072, 32624, 45185, 5075, 21076, 39827, 10254, 59467, 48719, 26073, 8396, 57668, 41963,
        28011, 11121, 63791, 47059, 28209, 21624, 36914, 53931, 29358, 48540, 63729, 2332, 18059, 40336, 50408,
        371, 17108, 16909, 3117, 51079, 40660, 22517, 3397, 62347, 45416, 29528, 54428, 40052, 22042, 28231,
        42049, 64708, 9153, 25236, 41732, 58700, 12219, 26255, 49027, 62566, 54258, 37630, 20946, 3311, 46587,
        32395, 2360, 53155, 34056, 17134, 402, 49233, 64527, 1599, 20042, 39155, 56153, 5459, 29460, 45367,
        61639, 11771, 38591, 55647, 59416, 43941, 25337, 9198, 57486, 42887, 23809, 10054, 59560, 48015, 31412,
        12844, 36969, 53257, 5734, 19800, 63327, 14675, 19264, 34138, 50139, 194, 20063, 34492, 15411, 51399,
        35230, 23193, 5550, 53439, 45551, 32348, 13787, 60639, 22986, 6694, 43614, 58371, 16261, 26173, 44900,
        58631, 7008, 26989, 43765, 64548, 13390, 28300, 22056, 8188, 54414, 35752, 15020, 64340, 36044, 18295,
        7929, 51188, 36080, 17433, 31472, 35264, 54410, 7530, 22308, 45328, 63299, 15726, 27158, 43533, 6258,
        42234, 28244, 9882, 57834, 41732, 27994, 7025, 55757, 43012, 30182, 16067, 61895, 53494, 5015, 23256,
        35780, 51277, 32542, 34087, 53181, 207, 16445, 33309, 51741, 63716, 47224, 20373, 5467, 57168, 37241,
        29441, 12968, 64302, 43145, 26116, 56879, 58758, 8325, 25010, 41692, 60798, 11029, 22994, 38559, 60831,
        13407, 28795, 45606, 4808, 56542, 38692, 18808, 1897, 48387, 17175, 400, 49721, 33904, 19467, 1596,
        48801, 63481, 3217, 21450, 37256, 54269, 13488, 32642, 46809, 61347, 9335, 39993, 8765, 57788, 41843,
        25919, 12057, 55601, 40759, 21629, 13019, 62056, 45145, 3182, 21912, 40593, 51590, 2858, 17816, 49892,
        405, 16635, 40438, 50848, 4019, 47326, 31518, 12989, 54068, 37169, 22314, 11633, 63391, 47204, 26863,
        10761, 57974, 8292, 24714, 42759, 64866, 9997, 27070, 39858, 55939, 5062, 28920, 48740, 63222, 52721,
        39026, 22985, 2840, 50447, 31940, 478, 52964, 34383, 23687, 2136, 51819, 64076, 13628, 20259, 37212,
        57186, 5574, 27803, 47526, 64051, 11288, 25667, 57247, 59077, 44858, 25852, 15121, 60136, 43997, 23788,
        6045, 60951, 46756, 31807, 13752, 35457, 55642, 6937, 19757, 34677, 447, 18321, 35928, 55864, 6715,
        18455, 29931, 15799, 63070, 37145, 20689, 7618, 60148, 43407, 30921, 9279, 61056, 42894, 24752, 41902,
        60707, 15211, 31011, 44879, 54795, 7799, 20598, 45118, 62047, 14901, 35779, 18676, 8172, 50439, 36801,
        16548, 50076, 33442, 19375, 6351, 55633, 36588, 13707, 28892, 45346, 54090, 7452, 21669, 43336, 58944,
        15998, 25698, 41084, 57875, 41763, 27987, 10131, 63790, 46833, 28050, 5264, 53759, 37464, 29690, 15462,
        63480, 52979, 2030, 23810, 33697, 49899, 960, 33902, 52263, 1565, 24151, 37984, 52710, 62264, 45395,
        29584, 5443, 57227, 38541, 26694, 9282, 57961, 41665, 24900, 23709, 58817, 12017, 31212, 47277, 62906,
        4766, 20807, 36895, 52257, 14071, 32661, 18680, 2909, 50458, 33787, 16743, 1902, 65121, 17987, 2175,
        55396, 39863, 21010, 29688, 45422, 63242, 11973, 22415, 39107, 60406, 10879, 25141, 41171, 57760, 9886,
        40391, 10091, 59694, 48076, 30105, 11482, 53324, 40558, 22032, 3087, 63622, 47371, 2892, 17717, 40761,
        49655, 3817, 17908, 48347, 2704, 19179, 39904, 54430, 4056, 46766, 32589, 13600, 60221, 39559, 23531,
        11382, 58416, 48762, 26150, 12131, 58860, 56162, 26886, 43864, 64673, 14300, 28400, 36895, 56468, 5579,
        19181, 47600, 1268, 52616, 34485, 16883, 21, 52641, 47815, 31276, 51237, 37996, 24221, 5995, 45514,
        62323, 15713, 27462, 43399, 55304, 9752, 28175, 41144, 57507, 9095, 27337, 23490, 6505, 45048, 30450,
        16135, 61663, 37851, 21007, 5582, 51403, 35320, 32591, 17803, 36639, 49498, 865, 17016, 33824, 63511,
        13845, 36563, 54702, 4267, 20797, 29489, 15616, 62651, 43432, 26173, 7673, 58605, 41954, 25301, 9194,
        60647, 42815, 6572, 22317, 60567, 13194, 29263, 45573, 54344, 7293, 22212, 36480, 51031, 15656, 33546,
        16722, 994, 50379, 36612, 17951, 14341, 62668, 19960, 4766, 53635, 37675, 13702, 32457, 43424, 59557,
        9289, 25195, 41539, 57416, 16211, 25957, 44910, 6414, 56161, 38189, 13003, 61870, 45219, 19981, 5654,
        57292, 34966, 19330, 673, 33787, 49266, 2020, 24223, 34784, 51235, 14444, 31344, 52650, 4119, 20831,
        38695, 11555, 63307, 47439, 27599, 10840, 56452, 40978, 28254, 9906, 64951, 43178, 26968, 23339, 38222,
        11493, 29176, 48849, 63004, 3168, 23450, 39554, 51983, 1337, 32520, 16681, 3925, 50411, 39977, 18993,
        2740, 64607, 46194, 4006, 55022, 40795, 21875, 27450, 47666, 64400, 11501, 26598, 40690, 57729, 11451,
        26004, 47706, 59699, 11124, 40223, 22148, 61922, 45094, 31787, 2746, 51814, 38990, 18213, 3402, 51047,
        49507, 838, 19773, 39588, 55805, 2079, 30673, 48829, 63364, 20689, 37696, 56626, 60414, 43156, 32674,
        9972, 61012, 41007, 24822, 8732, 58847}, 1152804958);
    // Read-only, non-transactional block built by ByteFormatter with the code 19. Its result is
    // cast to VideoHistoryDB, so a block returning another type would throw ClassCastException
    // here.
    return (VideoHistoryDB) DBUtil.performBlocking(database, true, false, new ByteFormatter(19));
  }
  @Override
  public void clear() {
    final String _sql = StringEncrypt.r(new int[]{40603, 10204, 60502, 48038, 31459, 10756, 54342, 40063, 22224,
        12715, 63456, 48417, 2844, 18815, 39777, 50401, 3594, 17960, 49288, 1103, 19882, 39596, 55757, 3946, 46400},
        1152804958);
    // clear runs in a write transaction, like insert, update and delete, using ByteFormatter with
    // the code 17. The block's result is ignored.
    DBUtil.performBlocking(database, false, true, new ByteFormatter(17));
  }
  @Override
  public List<VideoHistoryDB> getAll() {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476, 10773, 54342, 40025, 22260,
        12685, 63433, 48484, 2821, 18761, 39789, 50413, 3606, 17923, 49295, 1108, 19872, 39608, 55692, 3960, 46416,
        32453, 12642, 53436, 38380, 23080, 10847, 59581, 49091, 26283, 12199, 57667, 9059, 25950, 43930, 63499,
        14395, 28168, 38640, 53348, 4235, 29609, 48437, 64325, 51580, 34746, 24083, 2004, 49320, 33269, 753, 52621,
        35013, 22979, 6071, 52515, 63264, 12697, 29348, 37420, 56404, 6181, 28407, 42562, 64813, 9031, 24854, 41796,
        58649, 44194, 26940, 16094, 62471, 44269, 21466, 4842, 54207, 46263, 32723, 14043, 36810, 50313, 947,
        16983, 33348, 64610, 17606, 36481, 55640, 8057, 21882, 29495, 12607, 62352, 44183, 22053, 7715, 59843,
        44205, 26111, 8896, 57792, 41046, 7613, 42741, 59889, 14551, 31864, 45677, 54266, 4198, 22432, 36164,
        63262, 14695, 35615, 19761, 596, 49355, 32779, 17999, 16055, 34696, 18628, 7025, 54537, 37644, 12519,
        32665, 46837, 61414, 6240, 22936, 43682, 58624, 8389, 24895, 44862, 58637, 56530, 27111, 10764, 64229,
        46184, 28749, 4504, 56988, 38179, 19327, 14632, 64039, 52617, 1185, 16799, 34378, 53129, 1192, 31619,
        51835, 3030, 23818, 38680, 52927, 63458, 48359, 29746, 10880, 55877, 42097, 28020, 10044, 57606, 42838,
        27988, 23350, 39590, 11195, 29754, 48642, 63153, 4507, 21697, 40295, 51902, 2540, 30924, 17817, 3784,
        49566, 32824, 17594, 2650, 64401, 47324, 3850, 54625, 40759, 20851, 28703, 45665, 64090, 10301, 26656,
        40926, 59090, 12210, 24644, 41748, 58097, 11252, 39093, 22426, 61111, 46620, 28741, 12727, 53934, 40363,
        23339, 2425, 51034, 48454, 1239, 16446, 33391, 49781, 3145, 18684, 47612, 63325, 19891, 37672, 53696,
        4828, 46498, 31904, 14763, 61155, 42842, 23709, 9130, 58081, 41740, 25949, 12262, 59034, 57031, 5188,
        44049, 62075, 12853, 29671, 38150, 57181, 2462, 20285, 33952, 940, 49862, 32841, 23571, 1509, 52804,
        47551, 31939, 13808, 37648, 20910, 4321, 44467, 63173, 15930, 26656, 44060, 58065, 8968, 24878, 42864,
        65014, 10064, 27026, 22684, 6713, 53853, 28794, 12491, 63263, 36555, 22512, 6415, 52146, 35459, 17362,
        16577, 32952, 50718, 7718, 18603, 35210, 64318, 13667, 29472, 53736, 7999, 22134, 27732, 14347, 64113,
        43546, 26026, 8235, 57799, 44819, 25949, 15493, 59803, 43690, 7676, 21657, 61412, 14034, 32699, 46254,
        52060, 6485, 23347, 36302, 51095, 15984, 34426, 19534, 1031, 55871, 35482, 19414, 15663, 63290, 20799,
        6127, 56531, 60335, 10925, 31078, 42222, 60906, 9868, 25054, 42868, 60782, 14983, 31080, 43179, 5201,
        56856, 38508, 12322, 62527, 48471, 19413, 2335, 57143, 34128, 20154, 454, 32879, 49668, 2567, 23505,
        39068, 53218, 14072, 32624, 45185, 5075, 21076, 39827, 10254, 59467, 48719, 26073, 8396, 57668, 41963,
        28011, 11121, 63791, 47059, 28209, 21624, 36914, 53931, 29358, 48540, 63729, 2332, 18059, 40336, 50408,
        371, 17108, 16909, 3117, 51079, 40660, 22517, 3397, 62347, 45416, 29528, 54428, 40052, 22042, 28231,
        42049, 64708, 9153, 25236, 41732, 58700, 12219, 26255, 49027, 62566, 54258, 37630, 20946, 3311, 46587,
        32395, 2360, 53155, 34056, 17134, 402, 49233, 64527, 1599, 20042, 39155, 56153, 5459, 29460, 45367,
        61639, 11771, 38591, 55647, 59416, 43941, 25337, 9198, 57486, 42887, 23809, 10054, 59560, 48015, 31412,
        12844, 36969, 53257, 5734, 19800, 63327, 14675, 19264, 34138, 50139, 194, 20063, 34492, 15411, 51399,
        35230, 23193, 5550, 53439, 45551, 32348, 13787, 60639, 22986, 6694, 43614, 58371, 16261, 26173, 44900,
        58631, 7008, 26989, 43765, 64548, 13390, 28300, 22056, 8188, 54414, 35752, 15020, 64340, 36044, 18295,
        7929, 51188, 36080, 17433, 31472, 35264, 54410, 7530, 22308, 45328, 63299, 15726, 27158, 43533, 6258,
        42234, 28244, 9882, 57834, 41732, 27994, 7025, 55757, 43012, 30182, 16067, 61895, 53494, 5015, 23256,
        35780, 51277, 32542, 34087, 53181, 207, 16445, 33309, 51741, 63716, 47224, 20373, 5467, 57168, 37241,
        29441, 12968, 64302, 43145, 26116, 56879, 58758, 8325, 25010, 41692, 60798, 11029, 22994, 38559, 60831,
        13407, 28795, 45606, 4808, 56542, 38692, 18808, 1897, 48387, 17175, 400, 49721, 33904, 19467, 1596,
        48801, 63481, 3217, 21450, 37256, 54269, 13488, 32642, 46809, 61347, 9335, 39993, 8765, 57788, 41843,
        25919, 12057, 55601, 40759, 21629, 13019, 62056, 45145, 3182, 21912, 40593, 51590, 2858, 17816, 49892,
        405, 16635, 40438, 50848, 4019, 47326, 31518, 12989, 54068, 37169, 22314, 11633, 63391, 47204, 26863,
        10761, 57974, 8292, 24714, 42759, 64866, 9997, 27070, 39858, 55939, 5062, 28920, 48740, 63222, 52721,
        39026, 22985, 2840, 50447, 31940, 478, 52964, 34383, 23687, 2136, 51819, 64076, 13628, 20259, 37212,
        57186, 5574, 27803, 47526, 64051, 11288, 25667, 57247, 59077, 44858, 25852, 15121, 60136, 43997, 23788,
        6045, 60951, 46756, 31807, 13752, 35457, 55642, 6937, 19757, 34677, 447, 18321, 35928, 55864, 6715,
        18455, 29931, 15799, 63070, 37145, 20689, 7618, 60148, 43407, 30921, 9279, 61056, 42894, 24752, 41902,
        60707, 15211, 31011, 44879, 54795, 7799, 20598, 45118, 62047, 14901, 35779, 18676, 8172, 50439, 36801,
        16548, 50076, 33442, 19375, 6351, 55633, 36588, 13707, 28892, 45346, 54090, 7452, 21669, 43336, 58944,
        15998, 25698, 41084, 57875, 41763, 27987, 10131, 63790, 46833, 28050, 5264, 53759, 37464, 29690, 15462,
        63480, 52979, 2030, 23810, 33697, 49899, 960, 33902, 52263, 1565, 24151, 37984, 52710, 62264, 45395,
        29584, 5443, 57227, 38541, 26694, 9282, 57961, 41665, 24900, 23709, 58817, 12017, 31212, 47277, 62906,
        4766, 20807, 36895, 52257, 14071, 32661, 18680, 2909, 50458, 33787, 16743, 1902, 65121, 17987, 2175,
        55396, 39863, 21010, 29688, 45422, 63242, 11973, 22415, 39107, 60406, 10879, 25141, 41171, 57760, 9886,
        40391, 10091, 59694, 48076, 30105, 11482, 53324, 40558, 22032, 3087, 63622, 47371, 2892, 17717, 40761,
        49655, 3817, 17908, 48347, 2704, 19179, 39904, 54430, 4056, 46766, 32589, 13600, 60221, 39559, 23531,
        11382, 58416, 48762, 26150, 12131, 58860, 56162, 26886, 43864, 64673, 14300, 28400, 36895, 56468, 5579,
        19181, 47600, 1268, 52616, 34485, 16883, 21, 52641, 47815, 31276, 51237, 37996, 24221, 5995, 45514,
        62323, 15713, 27462, 43399, 55304, 9752, 28175, 41144, 57507, 9095, 27337, 23490, 6505, 45048, 30450,
        16135, 61663, 37851, 21007, 5582, 51403, 35320, 32591, 17803, 36639, 49498, 865, 17016, 33824, 63511,
        13845, 36563, 54702, 4267, 20797, 29489, 15616, 62651, 43432, 26173, 7673, 58605, 41954, 25301, 9194,
        60647, 42815, 6572, 22317, 60567, 13194, 29263, 45573, 54344, 7293, 22212, 36480, 51031, 15656, 33546,
        16722, 994, 50379, 36612, 17951, 14341, 62668, 19960, 4766, 53635, 37675, 13702, 32457, 43424, 59557,
        9289, 25195, 41539, 57416, 16211, 25957, 44910, 6414, 56161, 38189, 13003, 61870, 45219, 19981, 5654,
        57292, 34966, 19330, 673, 33787, 49266, 2020, 24223, 34784, 51235, 14444, 31344, 52650, 4119, 20831,
        38695, 11555, 63307, 47439, 27599, 10840, 56452, 40978, 28254, 9906, 64951, 43178, 26968, 23339, 38222,
        11493, 29176, 48849, 63004, 3168, 23450, 39554, 51983, 1337, 32520, 16681, 3925, 50411, 39977, 18993,
        2740, 64607, 46194, 4006, 55022, 40795, 21875, 27450, 47666, 64400, 11501, 26598, 40690, 57729, 11451,
        26004, 47706, 59699, 11124, 40223, 22148, 61922, 45094, 31787, 2746, 51814, 38990, 18213, 3402, 51047,
        49507, 838, 19773, 39588, 55805, 2079, 30673, 48829, 63364, 20689, 37696, 56626, 60414}, 1152804958);
    // ByteFormatter with the code 16 in a read-only, non-transactional block. The raw List is
    // returned as List<VideoHistoryDB> without checking element types, so a wrong element type
    // would surface only when a caller reads it.
    return (List) DBUtil.performBlocking(database, true, false, new ByteFormatter(16));
  }
  @Override
  public List<VideoHistoryDB> getRecent() {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476, 10773, 54342, 40025, 22260,
        12685, 63433, 48484, 2821, 18761, 39789, 50413, 3606, 17923, 49295, 1108, 19872, 39608, 55692, 3960, 46416,
        32453, 12642, 53436, 38380, 23080, 10847, 59581, 49091, 26283, 12199, 57667, 9059, 25950, 43930, 63499,
        14395, 28168, 38640, 53348, 4235, 29609, 48437, 64325, 51580, 34746, 24083, 2004, 49320, 33269, 753, 52621,
        35013, 22979, 6071, 52515, 63264, 12697, 29348, 37420, 56404, 6181, 28407, 42562, 64813, 9031, 24854, 41796,
        58649, 44194, 26940, 16094, 62471, 44269, 21466, 4842, 54207, 46263, 32723, 14043, 36810, 50313, 947,
        16983, 33348, 64610, 17606, 36481, 55640, 8057, 21882, 29495, 12607, 62352, 44183, 22053, 7715, 59843,
        44205, 26111, 8896, 57792, 41046, 7613, 42741, 59889, 14551, 31864, 45677, 54266, 4198, 22432, 36164,
        63262, 14695, 35615, 19761, 596, 49355, 32779, 17999, 16055, 34696, 18628, 7025, 54537, 37644, 12519,
        32665, 46837, 61414, 6240, 22936, 43682, 58624, 8389, 24895, 44862, 58637, 56530, 27111, 10764, 64229,
        46184, 28749, 4504, 56988, 38179, 19327, 14632, 64039, 52617, 1185, 16799, 34378, 53129, 1192, 31619,
        51835, 3030, 23818, 38680, 52927, 63458, 48359, 29746, 10880, 55877, 42097, 28020, 10044, 57606, 42838,
        27988, 23350, 39590, 11195, 29754, 48642, 63153, 4507, 21697, 40295, 51902, 2540, 30924, 17817, 3784,
        49566, 32824, 17594, 2650, 64401, 47324, 3850, 54625, 40759, 20851, 28703, 45665, 64090, 10301, 26656,
        40926, 59090, 12210, 24644, 41748, 58097, 11252, 39093, 22426, 61111, 46620, 28741, 12727, 53934, 40363,
        23339, 2425, 51034, 48454, 1239, 16446, 33391, 49781, 3145, 18684, 47612, 63325, 19891, 37672, 53696,
        4828, 46498, 31904, 14763, 61155, 42842, 23709, 9130, 58081, 41740, 25949, 12262, 59034, 57031, 5188,
        44049, 62075, 12853, 29671, 38150, 57181, 2462, 20285, 33952, 940, 49862, 32841, 23571, 1509, 52804,
        47551, 31939, 13808, 37648, 20910, 4321, 44467, 63173, 15930, 26656, 44060, 58065, 8968, 24878, 42864,
        65014, 10064, 27026, 22684, 6713, 53853, 28794, 12491, 63263, 36555, 22512, 6415, 52146, 35459, 17362,
        16577, 32952, 50718, 7718, 18603, 35210, 64318, 13667, 29472, 53736, 7999, 22134, 27732, 14347, 64113,
        43546, 26026, 8235, 57799, 44819, 25949, 15493, 59803, 43690, 7676, 21657, 61412, 14034, 32699, 46254,
        52060, 6485, 23347, 36302, 51095, 15984, 34426, 19534, 1031, 55871, 35482, 19414, 15663, 63290, 20799,
        6127, 56531, 60335, 10925, 31078, 42222, 60906, 9868, 25054, 42868, 60782, 14983, 31080, 43179, 5201,
        56856, 38508, 12322, 62527, 48471, 19413, 2335, 57143, 34128, 20154, 454, 32879, 49668, 2567, 23505,
        39068, 53218, 14072, 32624, 45185, 5075, 21076, 39827, 10254, 59467, 48719, 26073, 8396, 57668, 41963,
        28011, 11121, 63791, 47059, 28209, 21624, 36914, 53931, 29358, 48540, 63729, 2332, 18059, 40336, 50408,
        371, 17108, 16909, 3117, 51079, 40660, 22517, 3397, 62347, 45416, 29528, 54428, 40052, 22042, 28231,
        42049, 64708, 9153, 25236, 41732, 58700, 12219, 26255, 49027, 62566, 54258, 37630, 20946, 3311, 46587,
        32395, 2360, 53155, 34056, 17134, 402, 49233, 64527, 1599, 20042, 39155, 56153, 5459, 29460, 45367,
        61639, 11771, 38591, 55647, 59416, 43941, 25337, 9198, 57486, 42887, 23809, 10054, 59560, 48015, 31412,
        12844, 36969, 53257, 5734, 19800, 63327, 14675, 19264, 34138, 50139, 194, 20063, 34492, 15411, 51399,
        35230, 23193, 5550, 53439, 45551, 32348, 13787, 60639, 22986, 6694, 43614, 58371, 16261, 26173, 44900,
        58631, 7008, 26989, 43765, 64548, 13390, 28300, 22056, 8188, 54414, 35752, 15020, 64340, 36044, 18295,
        7929, 51188, 36080, 17433, 31472, 35264, 54410, 7530, 22308, 45328, 63299, 15726, 27158, 43533, 6258,
        42234, 28244, 9882, 57834, 41732, 27994, 7025, 55757, 43012, 30182, 16067, 61895, 53494, 5015, 23256,
        35780, 51277, 32542, 34087, 53181, 207, 16445, 33309, 51741, 63716, 47224, 20373, 5467, 57168, 37241,
        29441, 12968, 64302, 43145, 26116, 56879, 58758, 8325, 25010, 41692, 60798, 11029, 22994, 38559, 60831,
        13407, 28795, 45606, 4808, 56542, 38692, 18808, 1897, 48387, 17175, 400, 49721, 33904, 19467, 1596,
        48801, 63481, 3217, 21450, 37256, 54269, 13488, 32642, 46809, 61347, 9335, 39993, 8765, 57788, 41843,
        25919, 12057, 55601, 40759, 21629, 13019, 62056, 45145, 3182, 21912, 40593, 51590, 2858, 17816, 49892,
        405, 16635, 40438, 50848, 4019, 47326, 31518, 12989, 54068, 37169, 22314, 11633, 63391, 47204, 26863,
        10761, 57974, 8292, 24714, 42759, 64866, 9997, 27070, 39858, 55939, 5062, 28920, 48740, 63222, 52721,
        39026, 22985, 2840, 50447, 31940, 478, 52964, 34383, 23687, 2136, 51819, 64076, 13628, 20259, 37212,
        57186, 5574, 27803, 47526, 64051, 11288, 25667, 57247, 59077, 44858, 25852, 15121, 60136, 43997, 23788,
        6045, 60951, 46756, 31807, 13752, 35457, 55642, 6937, 19757, 34677, 447, 18321, 35928, 55864, 6715,
        18455, 29931, 15799, 63070, 37145, 20689, 7618, 60148, 43407, 30921, 9279, 61056, 42894, 24752, 41902,
        60707, 15211, 31011, 44879, 54795, 7799, 20598, 45118, 62047, 14901, 35779, 18676, 8172, 50439, 36801,
        16548, 50076, 33442, 19375, 6351, 55633, 36588, 13707, 28892, 45346, 54090, 7452, 21669, 43336, 58944,
        15998, 25698, 41084, 57875, 41763, 27987, 10131, 63790, 46833, 28050, 5264, 53759, 37464, 29690, 15462,
        63480, 52979, 2030, 23810, 33697, 49899, 960, 33902, 52263, 1565, 24151, 37984, 52710, 62264, 45395,
        29584, 5443, 57227, 38541, 26694, 9282, 57961, 41665, 24900, 23709, 58817, 12017, 31212, 47277, 62906,
        4766, 20807, 36895, 52257, 14071, 32661, 18680, 2909, 50458, 33787, 16743, 1902, 65121, 17987, 2175,
        55396, 39863, 21010, 29688, 45422, 63242, 11973, 22415, 39107, 60406, 10879, 25141, 41171, 57760, 9886,
        40391, 10091, 59694, 48076, 30105, 11482, 53324, 40558, 22032, 3087, 63622, 47371, 2892, 17717, 40761,
        49655, 3817, 17908, 48347, 2704, 19179, 39904, 54430, 4056, 46766, 32589, 13600, 60221, 39559, 23531,
        11382, 58416, 48762, 26150, 12131, 58860, 56162, 26886, 43864, 64673, 14300, 28400, 36895, 56468, 5579,
        19181, 47600, 1268, 52616, 34485, 16883, 21, 52641, 47815, 31276, 51237, 37996, 24221, 5995, 45514,
        62323, 15713, 27462, 43399, 55304, 9752, 28175, 41144, 57507, 9095, 27337, 23490, 6505, 45048, 30450,
        16135, 61663, 37851, 21007, 5582, 51403, 35320, 32591, 17803, 36639, 49498, 865, 17016, 33824, 63511,
        13845, 36563, 54702, 4267, 20797, 29489, 15616, 62651, 43432, 26173, 7673, 58605, 41954, 25301, 9194,
        60647, 42815, 6572, 22317, 60567, 13194, 29263, 45573, 54344, 7293, 22212, 36480, 51031, 15656, 33546,
        16722, 994, 50379, 36612, 17951, 14341, 62668, 19960, 4766, 53635, 37675, 13702, 32457, 43424, 59557,
        9289, 25195, 41539, 57416, 16211, 25957, 44910, 6414, 56161, 38189, 13003, 61870, 45219, 19981, 5654,
        57292, 34966, 19330, 673, 33787, 49266, 2020, 24223, 34784, 51235, 14444, 31344, 52650, 4119, 20831,
        38695, 11555, 63307, 47439, 27599, 10840, 56452, 40978, 28254, 9906, 64951, 43178, 26968, 23339, 38222,
        11493, 29176, 48849, 63004, 3168, 23450, 39554, 51983, 1337, 32520, 16681, 3925, 50411, 39977, 18993,
        2740, 64607, 46194, 4006, 55022, 40795, 21875, 27450, 47666, 64400, 11501, 26598, 40690, 57729, 11451,
        26004, 47706, 59699, 11124, 40223, 22148, 61922, 45094, 31787, 2746, 51814, 38990, 18213, 3402, 51047,
        49507, 838, 19773, 39588, 55805, 2079, 30673, 48829, 63364, 20692, 37718, 56610}, 1152804958);
    // Same read-only settings as getAll, but ByteFormatter gets the code 18. The raw List is
    // returned without checking its elements.
    return (List) DBUtil.performBlocking(database, true, false, new ByteFormatter(18));
  }
  @Override
  public void insert(VideoHistoryDB video) {
    // Same write-transaction settings as update and delete, with the code 2 passed to
    // VideoHistoryWriteAction.
    DBUtil.performBlocking(database, false, true, new VideoHistoryWriteAction(this, video, 2));
  }
  @Override
  public VideoHistoryDB getById(int id) {
    // This check uses JniBridge.x2. Its non-zero values map to the same four handlers, each
    // returning null before any database access.
    int checkResult = JniBridge.x2(1087137787);
    if (checkResult != 0) {
      if (checkResult != 1) {
        if (checkResult != 2) {
          if (checkResult != 3) {
            IntegrityGuard.onCheckUnknown();
            return null;
          }
          IntegrityHandler.onCheckRejected();
          return null;
        }
        IntegrityGuard.onCheckMismatch();
        return null;
      }
      IntegrityHandler.onCheckFailed();
      return null;
    }
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476, 10773, 54342, 39955, 22178,
        12706, 63487, 48462, 2855, 18742, 39795, 50413, 3585, 17938, 49295, 1145, 19889, 39601, 55761, 3948, 46422,
        32467, 12667, 53436, 38394, 23091, 10810, 59535, 49135, 26351, 12207, 57606, 9008, 25930, 43907, 63504,
        14374, 28210, 38646, 53343, 4291, 29693, 48486, 64270, 51507, 34692, 24099, 2041, 49359, 33217, 697, 52693},
        1152804958);
    // DbConfigFunction receives the id and the code 4 and runs read-only, outside a transaction.
    // Its result is cast to VideoHistoryDB.
    return (VideoHistoryDB) DBUtil.performBlocking(database, true, false, new DbConfigFunction(id, 4));
  }
  @Override
  public List<VideoHistoryDB> search(String query, int limit) {
    final String _sql = StringEncrypt.r(new int[]{40588, 10204, 60502, 48038, 31476, 10773, 54342, 39955, 22178,
        12706, 63487, 48462, 2855, 18742, 39795, 50413, 3585, 17938, 49295, 1145, 19889, 39601, 55761, 3948, 46422,
        32467, 12667, 53436, 38394, 23091, 10810, 59535, 49135, 26351, 12209, 57606, 8999, 25947, 43907, 63500,
        14398, 28160, 38650, 53275, 4318, 29664, 48505, 64273, 51536, 34695, 24102, 2040, 49351, 33217, 732, 52676,
        35060, 23038, 6038, 52496, 63243, 12703, 29421, 37380, 56445, 6216, 28415, 42565, 64813, 8984}, 1152804958);
    // The lambda captures query and limit and calls searchOnConnection with the connection that
    // performBlocking supplies. It runs read-only and outside a transaction, and the raw list is
    // returned unchecked.
    return (List) DBUtil.performBlocking(database, true, false,
        connection -> searchOnConnection(query, limit, connection));
  }
}
