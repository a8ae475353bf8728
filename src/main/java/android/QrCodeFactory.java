package android;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Has only static members, so it is used without instances; being abstract prevents direct
 * instantiation.
 */
public abstract class QrCodeFactory {
    /**
     * Maps a level index (0 to 3, the same index used for the table rows) to the value encodeText
     * passes to placeFormatInfo as eccFormat. For example, level 1 maps to 0, which is why
     * encodeText's default eccFormat of quadrantOrder[1] matches its default eccLevel of 1.
     */
    public static final int[] quadrantOrder = {1, 0, 3, 2};
    // Error correction codewords per block, indexed by level and then by version.
    public static final byte[][] eccBlockSizes;
    // Number of error correction blocks, indexed by level and then by version.
    public static final byte[][] eccBlockCounts;

    static {
        // Both tables are built in the class initializer with one row per level (four rows), so
        // they are complete before any static method can read them.
        byte[][] sizes = new byte[4][];
        // Row lengths come from ConstEncrypt, and every index assigned below must stay inside that
        // length. Otherwise class initialization fails with an ArrayIndexOutOfBoundsException, and
        // the whole class becomes unusable.
        byte[] sizes0 = new byte[ConstEncrypt.decodeInt(1605215042, 1863294491)];
        // Slot 0 holds -1 as a placeholder for the nonexistent version 0. encodeText starts its
        // version search at 1, so it never reads this slot.
        sizes0[0] = -1;
        sizes0[1] = (byte) ConstEncrypt.decodeInt(2009871844, 1198393491);
        sizes0[2] = (byte) ConstEncrypt.decodeInt(1398638739, 1677702633);
        sizes0[3] = (byte) ConstEncrypt.decodeInt(400099666, 662385709);
        sizes0[4] = (byte) ConstEncrypt.decodeInt(2055111765, 1255979313);
        sizes0[5] = (byte) ConstEncrypt.decodeInt(-344609554, -606629500);
        sizes0[ConstEncrypt.decodeInt(-1863640840, -1605818994)] = (byte) ConstEncrypt.decodeInt(1188058885, 1987209831);
        sizes0[ConstEncrypt.decodeInt(97696625, 896566790)] = (byte) ConstEncrypt.decodeInt(-1264935048, -2076663268);
        sizes0[ConstEncrypt.decodeInt(-145501960, -940446336)] = (byte) ConstEncrypt.decodeInt(91120208, 902586168);
        sizes0[ConstEncrypt.decodeInt(69952012, 881418101)] = (byte) ConstEncrypt.decodeInt(666340576, 387297678);
        sizes0[ConstEncrypt.decodeInt(1162611394, 1978546104)] = (byte) ConstEncrypt.decodeInt(1152095081, 1946791435);
        sizes0[ConstEncrypt.decodeInt(851846900, 40115087)] = (byte) ConstEncrypt.decodeInt(-1109443345, -1921187445);
        sizes0[ConstEncrypt.decodeInt(-1903806555, -1104934183)] = (byte) ConstEncrypt.decodeInt(831233756, 19506100);
        sizes0[ConstEncrypt.decodeInt(-1487212666, -1745300741)] = (byte) ConstEncrypt.decodeInt(1160238180, 1971710222);
        sizes0[ConstEncrypt.decodeInt(804154983, 525095705)] = (byte) ConstEncrypt.decodeInt(-28280555, -822983557);
        sizes0[ConstEncrypt.decodeInt(-71827280, -887472689)] = (byte) ConstEncrypt.decodeInt(1808219431, 1533345857);
        sizes0[ConstEncrypt.decodeInt(-719315836, -444456476)] = (byte) ConstEncrypt.decodeInt(-1992801636, -1181057036);
        sizes0[ConstEncrypt.decodeInt(621591904, 363757569)] = (byte) ConstEncrypt.decodeInt(-1763870150, -1501608106);
        sizes0[ConstEncrypt.decodeInt(-1231115925, -2042850295)] = (byte) ConstEncrypt.decodeInt(-996400399, -197255265);
        sizes0[ConstEncrypt.decodeInt(1061163345, 266480690)] = (byte) ConstEncrypt.decodeInt(-1644468462, -1386653058);
        sizes0[ConstEncrypt.decodeInt(904411629, 88736905)] = (byte) ConstEncrypt.decodeInt(-2097738307, -1303039791);
        sizes0[ConstEncrypt.decodeInt(-159073814, -970554225)] = (byte) ConstEncrypt.decodeInt(792837511, 535003371);
        sizes0[ConstEncrypt.decodeInt(-1915201298, -1116052088)] = (byte) ConstEncrypt.decodeInt(-534974895, -792800451);
        sizes0[ConstEncrypt.decodeInt(-996423397, -197528452)] = (byte) ConstEncrypt.decodeInt(-334518867, -592602941);
        sizes0[ConstEncrypt.decodeInt(875528056, 76366352)] = (byte) ConstEncrypt.decodeInt(-421321616, -700376802);
        sizes0[ConstEncrypt.decodeInt(490495012, 765354317)] = (byte) ConstEncrypt.decodeInt(-763964691, -489361529);
        sizes0[ConstEncrypt.decodeInt(-2010336697, -1198616787)] = (byte) ConstEncrypt.decodeInt(-2115363876, -1320671568);
        sizes0[ConstEncrypt.decodeInt(-1801493115, -1539483410)] = (byte) ConstEncrypt.decodeInt(-75575941, -874713067);
        sizes0[ConstEncrypt.decodeInt(-1088991441, -1883934141)] = (byte) ConstEncrypt.decodeInt(467711938, 725781164);
        sizes0[ConstEncrypt.decodeInt(2046575088, 1230929053)] = (byte) ConstEncrypt.decodeInt(302857566, 581894192);
        sizes0[ConstEncrypt.decodeInt(-291195516, -569997078)] = (byte) ConstEncrypt.decodeInt(-1718227282, -1455959104);
        sizes0[ConstEncrypt.decodeInt(-1032183344, -220717889)] = (byte) ConstEncrypt.decodeInt(-1323324798, -2118281236);
        sizes0[ConstEncrypt.decodeInt(595207514, 332929034)] = (byte) ConstEncrypt.decodeInt(564785551, 285986017);
        sizes0[ConstEncrypt.decodeInt(344432313, 606446568)] = (byte) ConstEncrypt.decodeInt(-1521662988, -1779466598);
        sizes0[ConstEncrypt.decodeInt(-892467031, -93571589)] = (byte) ConstEncrypt.decodeInt(1685643090, 1423630908);
        sizes0[ConstEncrypt.decodeInt(495018034, 757292385)] = (byte) ConstEncrypt.decodeInt(-809863431, -15185001);
        sizes0[ConstEncrypt.decodeInt(1050278890, 238798526)] = (byte) ConstEncrypt.decodeInt(1522187180, 1779992258);
        sizes0[ConstEncrypt.decodeInt(1151862022, 1946826835)] = (byte) ConstEncrypt.decodeInt(1678058169, 1420238807);
        sizes0[ConstEncrypt.decodeInt(57335887, 868801817)] = (byte) ConstEncrypt.decodeInt(1315489444, 2127231946);
        sizes0[ConstEncrypt.decodeInt(-404782578, -679624871)] = (byte) ConstEncrypt.decodeInt(-606578899, -344298941);
        sizes0[ConstEncrypt.decodeInt(-822181296, -27476216)] = (byte) ConstEncrypt.decodeInt(534752178, 796759772);
        // A row is attached to the outer array only after it is filled. Every entry is narrowed
        // with a (byte) cast, so any value above 127 would wrap to a negative byte.
        sizes[0] = sizes0;
        byte[] sizes1 = new byte[ConstEncrypt.decodeInt(-844439681, -49749466)];
        sizes1[0] = -1;
        sizes1[1] = (byte) ConstEncrypt.decodeInt(759206097, 501394859);
        sizes1[2] = (byte) ConstEncrypt.decodeInt(66943103, 861881631);
        sizes1[3] = (byte) ConstEncrypt.decodeInt(-1316481061, -2127942991);
        sizes1[4] = (byte) ConstEncrypt.decodeInt(-1629139355, -1371049209);
        sizes1[5] = (byte) ConstEncrypt.decodeInt(393437660, 668032180);
        sizes1[ConstEncrypt.decodeInt(-1597781879, -1872628225)] = (byte) ConstEncrypt.decodeInt(-1362422605, -1637275181);
        sizes1[ConstEncrypt.decodeInt(-1124922829, -1940834492)] = (byte) ConstEncrypt.decodeInt(-2031469978, -1236793596);
        sizes1[ConstEncrypt.decodeInt(-1913088094, -1118131494)] = (byte) ConstEncrypt.decodeInt(782756094, 503698840);
        sizes1[ConstEncrypt.decodeInt(744084280, 486272577)] = (byte) ConstEncrypt.decodeInt(1841509070, 1566642088);
        sizes1[ConstEncrypt.decodeInt(-1025919406, -226784472)] = (byte) ConstEncrypt.decodeInt(2063841774, 1268876420);
        sizes1[ConstEncrypt.decodeInt(1400936201, 1663216242)] = (byte) ConstEncrypt.decodeInt(-175812172, -987271974);
        sizes1[ConstEncrypt.decodeInt(428522516, 690520424)] = (byte) ConstEncrypt.decodeInt(-599966392, -325124050);
        sizes1[ConstEncrypt.decodeInt(-1584664113, -1859531598)] = (byte) ConstEncrypt.decodeInt(-95979620, -890942726);
        sizes1[ConstEncrypt.decodeInt(1578925013, 1857963691)] = (byte) ConstEncrypt.decodeInt(-716405833, -437338401);
        sizes1[ConstEncrypt.decodeInt(-596385166, -321790195)] = (byte) ConstEncrypt.decodeInt(1853146002, 1591148282);
        sizes1[ConstEncrypt.decodeInt(106162017, 921819649)] = (byte) ConstEncrypt.decodeInt(-1759385707, -1484530951);
        sizes1[ConstEncrypt.decodeInt(-366524288, -628787743)] = (byte) ConstEncrypt.decodeInt(-188097836, -999561288);
        sizes1[ConstEncrypt.decodeInt(683187066, 404399640)] = (byte) ConstEncrypt.decodeInt(-247742447, -1046872709);
        sizes1[ConstEncrypt.decodeInt(487547086, 766336429)] = (byte) ConstEncrypt.decodeInt(-1215272155, -2026744241);
        sizes1[ConstEncrypt.decodeInt(-1041318033, -246644213)] = (byte) ConstEncrypt.decodeInt(-1189269515, -1983966561);
        sizes1[ConstEncrypt.decodeInt(-1182130563, -1993858280)] = (byte) ConstEncrypt.decodeInt(-265527635, -1064410169);
        sizes1[ConstEncrypt.decodeInt(-1262683875, -2078358405)] = (byte) ConstEncrypt.decodeInt(1251301747, 2050450463);
        sizes1[ConstEncrypt.decodeInt(64050581, 863201522)] = (byte) ConstEncrypt.decodeInt(908115757, 109216321);
        sizes1[ConstEncrypt.decodeInt(-461732943, -723992871)] = (byte) ConstEncrypt.decodeInt(1500594523, 1775467575);
        sizes1[ConstEncrypt.decodeInt(-1297303249, -2112977850)] = (byte) ConstEncrypt.decodeInt(-1731679721, -1469409413);
        sizes1[ConstEncrypt.decodeInt(1628369874, 1370279608)] = (byte) ConstEncrypt.decodeInt(1151404214, 1946367450);
        sizes1[ConstEncrypt.decodeInt(-663908502, -389041663)] = (byte) ConstEncrypt.decodeInt(-1664866812, -1402594456);
        sizes1[ConstEncrypt.decodeInt(1678501074, 1420417470)] = (byte) ConstEncrypt.decodeInt(2145881915, 1329967703);
        sizes1[ConstEncrypt.decodeInt(1163526050, 1979433679)] = (byte) ConstEncrypt.decodeInt(1259133468, 2075060080);
        sizes1[ConstEncrypt.decodeInt(-1250956785, -2050107551)] = (byte) ConstEncrypt.decodeInt(500474326, 762748090);
        sizes1[ConstEncrypt.decodeInt(428299538, 690317437)] = (byte) ConstEncrypt.decodeInt(-473217305, -748061813);
        sizes1[ConstEncrypt.decodeInt(-1871196624, -1596591264)] = (byte) ConstEncrypt.decodeInt(-1183981121, -1982866221);
        sizes1[ConstEncrypt.decodeInt(-765246992, -490636127)] = (byte) ConstEncrypt.decodeInt(-492372362, -771439846);
        sizes1[ConstEncrypt.decodeInt(94657438, 889611980)] = (byte) ConstEncrypt.decodeInt(-1242526573, -2058178049);
        sizes1[ConstEncrypt.decodeInt(-509831048, -784423637)] = (byte) ConstEncrypt.decodeInt(973069847, 157148027);
        sizes1[ConstEncrypt.decodeInt(-908987232, -109852172)] = (byte) ConstEncrypt.decodeInt(633991816, 359387108);
        sizes1[ConstEncrypt.decodeInt(-1340275704, -2134951587)] = (byte) ConstEncrypt.decodeInt(669360620, 390569088);
        sizes1[ConstEncrypt.decodeInt(-682471475, -403672421)] = (byte) ConstEncrypt.decodeInt(-1446547413, -1721414329);
        sizes1[ConstEncrypt.decodeInt(-1486375718, -1748661875)] = (byte) ConstEncrypt.decodeInt(774402396, 512379952);
        sizes1[ConstEncrypt.decodeInt(907008173, 112059893)] = (byte) ConstEncrypt.decodeInt(1655635323, 1376567319);
        sizes[1] = sizes1;
        byte[] sizes2 = new byte[ConstEncrypt.decodeInt(1466223507, 1741092554)];
        sizes2[0] = -1;
        sizes2[1] = (byte) ConstEncrypt.decodeInt(-1415664483, -1690529312);
        sizes2[2] = (byte) ConstEncrypt.decodeInt(335207229, 593028699);
        sizes2[3] = (byte) ConstEncrypt.decodeInt(-1796537480, -1538703846);
        sizes2[4] = (byte) ConstEncrypt.decodeInt(-1107912277, -1923832639);
        sizes2[5] = (byte) ConstEncrypt.decodeInt(1228462321, 2040194451);
        sizes2[ConstEncrypt.decodeInt(-506825862, -781693428)] = (byte) ConstEncrypt.decodeInt(-214192431, -1013345351);
        sizes2[ConstEncrypt.decodeInt(911820917, 117142786)] = (byte) ConstEncrypt.decodeInt(-1646072792, -1388261046);
        sizes2[ConstEncrypt.decodeInt(-1070944046, -259486294)] = (byte) ConstEncrypt.decodeInt(1829614028, 1571785898);
        sizes2[ConstEncrypt.decodeInt(1270268227, 2064972858)] = (byte) ConstEncrypt.decodeInt(-1500373166, -1775230410);
        sizes2[ConstEncrypt.decodeInt(-541277092, -283182810)] = (byte) ConstEncrypt.decodeInt(605046125, 347240453);
        sizes2[ConstEncrypt.decodeInt(323968757, 602760078)] = (byte) ConstEncrypt.decodeInt(1635715212, 1373451744);
        sizes2[ConstEncrypt.decodeInt(1165986684, 1977464320)] = (byte) ConstEncrypt.decodeInt(142044328, 953504194);
        sizes2[ConstEncrypt.decodeInt(-17166230, -833082089)] = (byte) ConstEncrypt.decodeInt(-704075337, -425028385);
        sizes2[ConstEncrypt.decodeInt(-524782816, -803582370)] = (byte) ConstEncrypt.decodeInt(-608675298, -350591110);
        sizes2[ConstEncrypt.decodeInt(-1897258749, -1102570372)] = (byte) ConstEncrypt.decodeInt(125992171, 924860805);
        sizes2[ConstEncrypt.decodeInt(33636362, 849575274)] = (byte) ConstEncrypt.decodeInt(1098050754, 1909510570);
        sizes2[ConstEncrypt.decodeInt(1554244429, 1812061740)] = (byte) ConstEncrypt.decodeInt(122801337, 938734037);
        sizes2[ConstEncrypt.decodeInt(-1028003007, -233056733)] = (byte) ConstEncrypt.decodeInt(2050188025, 1251041173);
        sizes2[ConstEncrypt.decodeInt(1901618796, 1106926351)] = (byte) ConstEncrypt.decodeInt(-1939472177, -1127989851);
        sizes2[ConstEncrypt.decodeInt(-317732014, -575801802)] = (byte) ConstEncrypt.decodeInt(-73024417, -888700623);
        sizes2[ConstEncrypt.decodeInt(-1201973314, -1996920101)] = (byte) ConstEncrypt.decodeInt(-270217942, -548999098);
        sizes2[ConstEncrypt.decodeInt(-1168377979, -1963341085)] = (byte) ConstEncrypt.decodeInt(460351685, 735204779);
        sizes2[ConstEncrypt.decodeInt(-1458557282, -1716382727)] = (byte) ConstEncrypt.decodeInt(-1611208535, -1353394745);
        sizes2[ConstEncrypt.decodeInt(2120010762, 1325330786)] = (byte) ConstEncrypt.decodeInt(688958987, 431133541);
        sizes2[ConstEncrypt.decodeInt(-2075675803, -1260024308)] = (byte) ConstEncrypt.decodeInt(-1719784720, -1445193826);
        sizes2[ConstEncrypt.decodeInt(196613854, 991570868)] = (byte) ConstEncrypt.decodeInt(1553277485, 1815551809);
        sizes2[ConstEncrypt.decodeInt(-556013407, -294005302)] = (byte) ConstEncrypt.decodeInt(-1260952830, -2072682900);
        sizes2[ConstEncrypt.decodeInt(-161113907, -959994463)] = (byte) ConstEncrypt.decodeInt(-1234034841, -2033180151);
        sizes2[ConstEncrypt.decodeInt(-1497976232, -1777037515)] = (byte) ConstEncrypt.decodeInt(-335662812, -614724534);
        sizes2[ConstEncrypt.decodeInt(1107775785, 1923443783)] = (byte) ConstEncrypt.decodeInt(-1639644683, -1360577381);
        sizes2[ConstEncrypt.decodeInt(1522570704, 1784850623)] = (byte) ConstEncrypt.decodeInt(1876927177, 1602068391);
        sizes2[ConstEncrypt.decodeInt(-1820257510, -1557975478)] = (byte) ConstEncrypt.decodeInt(-1052539415, -236865401);
        sizes2[ConstEncrypt.decodeInt(-211410552, -1010557735)] = (byte) ConstEncrypt.decodeInt(-1812040906, -1554231720);
        sizes2[ConstEncrypt.decodeInt(1379146932, 1654006246)] = (byte) ConstEncrypt.decodeInt(1131707817, 1943421127);
        sizes2[ConstEncrypt.decodeInt(1669998959, 1395135548)] = (byte) ConstEncrypt.decodeInt(691344500, 429336858);
        sizes2[ConstEncrypt.decodeInt(1268122533, 2067021553)] = (byte) ConstEncrypt.decodeInt(-83135558, -878096684);
        sizes2[ConstEncrypt.decodeInt(-437289618, -716357573)] = (byte) ConstEncrypt.decodeInt(-1253162442, -2048098472);
        sizes2[ConstEncrypt.decodeInt(1385100868, 1647102738)] = (byte) ConstEncrypt.decodeInt(-894820877, -100130659);
        sizes2[ConstEncrypt.decodeInt(1277799556, 2089521619)] = (byte) ConstEncrypt.decodeInt(-2060782291, -1249327037);
        sizes2[ConstEncrypt.decodeInt(-1449383483, -1723984739)] = (byte) ConstEncrypt.decodeInt(-579324938, -304476520);
        sizes[2] = sizes2;
        byte[] sizes3 = new byte[ConstEncrypt.decodeInt(-1461252053, -1740296846)];
        sizes3[0] = -1;
        sizes3[1] = (byte) ConstEncrypt.decodeInt(-374779732, -653562419);
        sizes3[2] = (byte) ConstEncrypt.decodeInt(-1298988119, -2110701883);
        sizes3[3] = (byte) ConstEncrypt.decodeInt(-2021047061, -1221887603);
        sizes3[4] = (byte) ConstEncrypt.decodeInt(-1640493803, -1365626763);
        sizes3[5] = (byte) ConstEncrypt.decodeInt(1209932587, 2025596493);
        sizes3[ConstEncrypt.decodeInt(747634284, 472761114)] = (byte) ConstEncrypt.decodeInt(1619670718, 1344801746);
        sizes3[ConstEncrypt.decodeInt(49043338, 843999997)] = (byte) ConstEncrypt.decodeInt(-1539567831, -1801571773);
        sizes3[ConstEncrypt.decodeInt(-48646205, -843347269)] = (byte) ConstEncrypt.decodeInt(870666983, 55013261);
        sizes3[ConstEncrypt.decodeInt(-1778276060, -1499229091)] = (byte) ConstEncrypt.decodeInt(-1388992170, -1651010498);
        sizes3[ConstEncrypt.decodeInt(-419782853, -698834367)] = (byte) ConstEncrypt.decodeInt(758167593, 496141637);
        sizes3[ConstEncrypt.decodeInt(361412493, 623414006)] = (byte) ConstEncrypt.decodeInt(1951325374, 1156374998);
        sizes3[ConstEncrypt.decodeInt(2114058842, 1319356198)] = (byte) ConstEncrypt.decodeInt(986489615, 175021667);
        sizes3[ConstEncrypt.decodeInt(-36375315, -847853168)] = (byte) ConstEncrypt.decodeInt(11979405, 806680555);
        sizes3[ConstEncrypt.decodeInt(1358719583, 1616795425)] = (byte) ConstEncrypt.decodeInt(1417040991, 1691642167);
        sizes3[ConstEncrypt.decodeInt(1396608559, 1671213904)] = (byte) ConstEncrypt.decodeInt(2113773188, 1298113516);
        sizes3[ConstEncrypt.decodeInt(1409948830, 1688740350)] = (byte) ConstEncrypt.decodeInt(1585063245, 1859655715);
        sizes3[ConstEncrypt.decodeInt(-1240385560, -2035086711)] = (byte) ConstEncrypt.decodeInt(-2104808522, -1305930022);
        sizes3[ConstEncrypt.decodeInt(-476554912, -751148030)] = (byte) ConstEncrypt.decodeInt(218123499, 1034056071);
        sizes3[ConstEncrypt.decodeInt(-1638820789, -1359763160)] = (byte) ConstEncrypt.decodeInt(-1174268597, -1969215455);
        sizes3[ConstEncrypt.decodeInt(-1748842869, -1486816273)] = (byte) ConstEncrypt.decodeInt(2055422583, 1243709211);
        sizes3[ConstEncrypt.decodeInt(1921951716, 1110219393)] = (byte) ConstEncrypt.decodeInt(-1466979499, -1741842885);
        sizes3[ConstEncrypt.decodeInt(-170379652, -981857510)] = (byte) ConstEncrypt.decodeInt(-1294431584, -2105886776);
        sizes3[ConstEncrypt.decodeInt(1350818866, 1612833109)] = (byte) ConstEncrypt.decodeInt(233505822, 1028209008);
        sizes3[ConstEncrypt.decodeInt(150861691, 945801747)] = (byte) ConstEncrypt.decodeInt(-188844673, -1004779503);
        sizes3[ConstEncrypt.decodeInt(527194421, 802055260)] = (byte) ConstEncrypt.decodeInt(1762851437, 1504757507);
        sizes3[ConstEncrypt.decodeInt(1028829073, 233870075)] = (byte) ConstEncrypt.decodeInt(668311640, 393714998);
        sizes3[ConstEncrypt.decodeInt(570107865, 291052210)] = (byte) ConstEncrypt.decodeInt(579328202, 304473508);
        sizes3[ConstEncrypt.decodeInt(-591568105, -333488517)] = (byte) ConstEncrypt.decodeInt(-1228808582, -2040274156);
        sizes3[ConstEncrypt.decodeInt(-916319633, -104845566)] = (byte) ConstEncrypt.decodeInt(828787049, 29651975);
        sizes3[ConstEncrypt.decodeInt(1181704623, 1993170113)] = (byte) ConstEncrypt.decodeInt(1627007214, 1347949952);
        sizes3[ConstEncrypt.decodeInt(412615806, 674904337)] = (byte) ConstEncrypt.decodeInt(1042277754, 247322644);
        sizes3[ConstEncrypt.decodeInt(-2108282838, -1292626566)] = (byte) ConstEncrypt.decodeInt(1531000802, 1810041484);
        sizes3[ConstEncrypt.decodeInt(229589814, 1024294503)] = (byte) ConstEncrypt.decodeInt(679174102, 416899768);
        sizes3[ConstEncrypt.decodeInt(-1462372020, -1736981474)] = (byte) ConstEncrypt.decodeInt(2072336203, 1260874277);
        sizes3[ConstEncrypt.decodeInt(1404799338, 1662628921)] = (byte) ConstEncrypt.decodeInt(-1491629242, -1749699032);
        sizes3[ConstEncrypt.decodeInt(-1328886021, -2140605521)] = (byte) ConstEncrypt.decodeInt(-1261142490, -2072624312);
        sizes3[ConstEncrypt.decodeInt(1647882715, 1385860238)] = (byte) ConstEncrypt.decodeInt(1462190786, 1736802220);
        sizes3[ConstEncrypt.decodeInt(408580385, 687361143)] = (byte) ConstEncrypt.decodeInt(849190448, 37725022);
        sizes3[ConstEncrypt.decodeInt(-765145018, -490279663)] = (byte) ConstEncrypt.decodeInt(1020724286, 209008976);
        sizes3[ConstEncrypt.decodeInt(-729607372, -467587476)] = (byte) ConstEncrypt.decodeInt(1532802720, 1811844046);
        sizes[3] = sizes3;
        // Assigned once, after all four rows exist, so readers outside the initializer only ever
        // see the full table.
        eccBlockSizes = sizes;
        // The block-count table has the same shape as the size table: four level rows, each with
        // -1 at index 0. For the lowest versions the counts are written as literals (1, 2, 4, 5),
        // and for later versions they come from ConstEncrypt.
        byte[][] counts = new byte[4][];
        byte[] counts0 = new byte[ConstEncrypt.decodeInt(1489998772, 1752018669)];
        counts0[0] = -1;
        counts0[1] = 1;
        counts0[2] = 1;
        counts0[3] = 1;
        counts0[4] = 1;
        counts0[5] = 1;
        counts0[ConstEncrypt.decodeInt(1592533270, 1850612832)] = 2;
        counts0[ConstEncrypt.decodeInt(1847197408, 1589363607)] = 2;
        counts0[ConstEncrypt.decodeInt(707400760, 445131072)] = 2;
        counts0[ConstEncrypt.decodeInt(-1537941717, -1795759534)] = 2;
        counts0[ConstEncrypt.decodeInt(676411881, 418579603)] = 4;
        counts0[ConstEncrypt.decodeInt(803211776, 524433275)] = 4;
        counts0[ConstEncrypt.decodeInt(1903863079, 1104713819)] = 4;
        counts0[ConstEncrypt.decodeInt(-1645434454, -1387359017)] = 4;
        counts0[ConstEncrypt.decodeInt(-151499436, -967151574)] = 4;
        counts0[ConstEncrypt.decodeInt(487944821, 766988042)] = (byte) ConstEncrypt.decodeInt(-609653818, -351578448);
        counts0[ConstEncrypt.decodeInt(-1037749801, -226030409)] = (byte) ConstEncrypt.decodeInt(1459301226, 1717114396);
        counts0[ConstEncrypt.decodeInt(-818852858, -7114393)] = (byte) ConstEncrypt.decodeInt(339456626, 614043396);
        counts0[ConstEncrypt.decodeInt(-664017897, -389424779)] = (byte) ConstEncrypt.decodeInt(-1025254892, -230561950);
        counts0[ConstEncrypt.decodeInt(177362885, 976251558)] = (byte) ConstEncrypt.decodeInt(456767042, 731614005);
        counts0[ConstEncrypt.decodeInt(1197108432, 2012762548)] = (byte) ConstEncrypt.decodeInt(183920925, 978605157);
        counts0[ConstEncrypt.decodeInt(-2021891490, -1210163397)] = (byte) ConstEncrypt.decodeInt(-248255734, -1047406990);
        counts0[ConstEncrypt.decodeInt(-25782682, -824923392)] = (byte) ConstEncrypt.decodeInt(746544467, 484270122);
        counts0[ConstEncrypt.decodeInt(-1369258856, -1631520257)] = (byte) ConstEncrypt.decodeInt(1190341783, 1985024494);
        counts0[ConstEncrypt.decodeInt(-1696568878, -1438493510)] = (byte) ConstEncrypt.decodeInt(-551896538, -273119396);
        counts0[ConstEncrypt.decodeInt(550243449, 275656976)] = (byte) ConstEncrypt.decodeInt(-1894201950, -1078265634);
        counts0[ConstEncrypt.decodeInt(-656243785, -398410019)] = (byte) ConstEncrypt.decodeInt(-1405166205, -1667440385);
        counts0[ConstEncrypt.decodeInt(-1176859853, -1988577704)] = (byte) ConstEncrypt.decodeInt(-1799571171, -1541503903);
        counts0[ConstEncrypt.decodeInt(-918195451, -102281623)] = (byte) ConstEncrypt.decodeInt(-1911978531, -1096042336);
        counts0[ConstEncrypt.decodeInt(514867747, 772964174)] = (byte) ConstEncrypt.decodeInt(157596549, 969311995);
        counts0[ConstEncrypt.decodeInt(-1761603112, -1482543946)] = (byte) ConstEncrypt.decodeInt(284989484, 543073619);
        counts0[ConstEncrypt.decodeInt(-740447933, -478178260)] = (byte) ConstEncrypt.decodeInt(1533034567, 1807908135);
        counts0[ConstEncrypt.decodeInt(393707188, 668287972)] = (byte) ConstEncrypt.decodeInt(-1034834001, -218918194);
        counts0[ConstEncrypt.decodeInt(-658128173, -395837566)] = (byte) ConstEncrypt.decodeInt(-1442155206, -1700247464);
        counts0[ConstEncrypt.decodeInt(-486047211, -744112313)] = (byte) ConstEncrypt.decodeInt(-757592273, -495308212);
        counts0[ConstEncrypt.decodeInt(172117620, 987788071)] = (byte) ConstEncrypt.decodeInt(-1843944812, -1565155337);
        counts0[ConstEncrypt.decodeInt(874980870, 75832146)] = (byte) ConstEncrypt.decodeInt(-425952603, -700561471);
        counts0[ConstEncrypt.decodeInt(-763137672, -501134291)] = (byte) ConstEncrypt.decodeInt(-1281250556, -2096916895);
        counts0[ConstEncrypt.decodeInt(341497000, 620292606)] = (byte) ConstEncrypt.decodeInt(-1909901584, -1098183786);
        counts0[ConstEncrypt.decodeInt(33932531, 849869220)] = (byte) ConstEncrypt.decodeInt(1765566283, 1503549987);
        counts0[ConstEncrypt.decodeInt(-741297649, -479031465)] = (byte) ConstEncrypt.decodeInt(1728114859, 1470287298);
        // The same level index selects a row here and in eccBlockSizes, so rows 0 to 3 of both
        // tables must describe the same levels.
        counts[0] = counts0;
        byte[] counts1 = new byte[ConstEncrypt.decodeInt(863812185, 64915200)];
        counts1[0] = -1;
        counts1[1] = 1;
        counts1[2] = 1;
        counts1[3] = 1;
        counts1[4] = 2;
        counts1[5] = 2;
        counts1[ConstEncrypt.decodeInt(-890018132, -95331366)] = 4;
        counts1[ConstEncrypt.decodeInt(-18197440, -834115273)] = 4;
        counts1[ConstEncrypt.decodeInt(-1525750143, -1783833607)] = 4;
        counts1[ConstEncrypt.decodeInt(1051851600, 236176937)] = 5;
        counts1[ConstEncrypt.decodeInt(530133249, 792398971)] = 5;
        counts1[ConstEncrypt.decodeInt(857860345, 58971522)] = 5;
        counts1[ConstEncrypt.decodeInt(2072283, 817734567)] = (byte) ConstEncrypt.decodeInt(-794238375, -536158431);
        counts1[ConstEncrypt.decodeInt(1652345121, 1390343260)] = (byte) ConstEncrypt.decodeInt(-1579282678, -1854131597);
        counts1[ConstEncrypt.decodeInt(290062685, 568867875)] = (byte) ConstEncrypt.decodeInt(-399366298, -661644769);
        counts1[ConstEncrypt.decodeInt(-415542328, -677810505)] = (byte) ConstEncrypt.decodeInt(445677734, 707968476);
        counts1[ConstEncrypt.decodeInt(-1418244550, -1680510118)] = (byte) ConstEncrypt.decodeInt(-285845136, -564894710);
        counts1[ConstEncrypt.decodeInt(-811957668, -13058243)] = (byte) ConstEncrypt.decodeInt(-1225755446, -2041427535);
        counts1[ConstEncrypt.decodeInt(503121407, 761215133)] = (byte) ConstEncrypt.decodeInt(-1177578144, -1989302243);
        counts1[ConstEncrypt.decodeInt(1458517991, 1716324996)] = (byte) ConstEncrypt.decodeInt(1163312527, 1978958065);
        counts1[ConstEncrypt.decodeInt(600744036, 325885184)] = (byte) ConstEncrypt.decodeInt(696521064, 421932040);
        counts1[ConstEncrypt.decodeInt(1220517020, 2015207929)] = (byte) ConstEncrypt.decodeInt(1413772026, 1692815259);
        counts1[ConstEncrypt.decodeInt(237080932, 1048816642)] = (byte) ConstEncrypt.decodeInt(-280518636, -538600075);
        counts1[ConstEncrypt.decodeInt(-213973725, -1013106620)] = (byte) ConstEncrypt.decodeInt(-179344393, -974301547);
        counts1[ConstEncrypt.decodeInt(1782049895, 1519767823)] = (byte) ConstEncrypt.decodeInt(-1703133018, -1428259390);
        counts1[ConstEncrypt.decodeInt(1829918022, 1571842095)] = (byte) ConstEncrypt.decodeInt(1416284806, 1690892259);
        counts1[ConstEncrypt.decodeInt(-1454615488, -1712428758)] = (byte) ConstEncrypt.decodeInt(-578079772, -316076413);
        counts1[ConstEncrypt.decodeInt(-1968427749, -1173483408)] = (byte) ConstEncrypt.decodeInt(-963404147, -164518940);
        counts1[ConstEncrypt.decodeInt(1867059604, 1609247992)] = (byte) ConstEncrypt.decodeInt(-1889498455, -1077758013);
        counts1[ConstEncrypt.decodeInt(-1345096210, -1619965821)] = (byte) ConstEncrypt.decodeInt(-1922984553, -1111250693);
        counts1[ConstEncrypt.decodeInt(-235487539, -1051425885)] = (byte) ConstEncrypt.decodeInt(103558388, 915280281);
        counts1[ConstEncrypt.decodeInt(1760161685, 1481364218)] = (byte) ConstEncrypt.decodeInt(830500735, 19026448);
        counts1[ConstEncrypt.decodeInt(2073890761, 1262432921)] = (byte) ConstEncrypt.decodeInt(-244811555, -1043708532);
        counts1[ConstEncrypt.decodeInt(1277151355, 2092823850)] = (byte) ConstEncrypt.decodeInt(332715579, 594996072);
        counts1[ConstEncrypt.decodeInt(793739562, 535673976)] = (byte) ConstEncrypt.decodeInt(2002270065, 1207568932);
        counts1[ConstEncrypt.decodeInt(1886488693, 1087616294)] = (byte) ConstEncrypt.decodeInt(-481522, -816145832);
        counts1[ConstEncrypt.decodeInt(1755087499, 1480507359)] = (byte) ConstEncrypt.decodeInt(114315013, 913470045);
        counts1[ConstEncrypt.decodeInt(-690165397, -427895746)] = (byte) ConstEncrypt.decodeInt(1440261704, 1702533907);
        counts1[ConstEncrypt.decodeInt(-655363917, -397554203)] = (byte) ConstEncrypt.decodeInt(-1696525788, -1438437511);
        counts1[ConstEncrypt.decodeInt(192556215, 1004016096)] = (byte) ConstEncrypt.decodeInt(1166196976, 1965096367);
        counts1[ConstEncrypt.decodeInt(-198819290, -997949570)] = (byte) ConstEncrypt.decodeInt(-38746763, -854394828);
        counts[1] = counts1;
        byte[] counts2 = new byte[ConstEncrypt.decodeInt(-1876099197, -1601256742)];
        counts2[0] = -1;
        counts2[1] = 1;
        counts2[2] = 1;
        counts2[3] = 2;
        counts2[4] = 2;
        counts2[5] = 4;
        counts2[ConstEncrypt.decodeInt(1353205561, 1611299407)] = 4;
        counts2[ConstEncrypt.decodeInt(-1434717377, -1697001912)] = (byte) ConstEncrypt.decodeInt(-1259654006, -2075588100);
        counts2[ConstEncrypt.decodeInt(914239948, 115084468)] = (byte) ConstEncrypt.decodeInt(-517099975, -779119793);
        counts2[ConstEncrypt.decodeInt(697825345, 422954296)] = (byte) ConstEncrypt.decodeInt(-70740487, -882202495);
        counts2[ConstEncrypt.decodeInt(1526644430, 1784447924)] = (byte) ConstEncrypt.decodeInt(-646911964, -372058788);
        counts2[ConstEncrypt.decodeInt(-121843009, -937496636)] = (byte) ConstEncrypt.decodeInt(205770513, 1021440617);
        counts2[ConstEncrypt.decodeInt(-1502281001, -1764278357)] = (byte) ConstEncrypt.decodeInt(-2136024750, -1341332440);
        counts2[ConstEncrypt.decodeInt(1911682554, 1096009863)] = (byte) ConstEncrypt.decodeInt(1376900397, 1655957585);
        counts2[ConstEncrypt.decodeInt(1078693556, 1894364106)] = (byte) ConstEncrypt.decodeInt(922521877, 106867829);
        counts2[ConstEncrypt.decodeInt(-95347560, -890035737)] = (byte) ConstEncrypt.decodeInt(1596971640, 1871570692);
        counts2[ConstEncrypt.decodeInt(1018162844, 202232828)] = (byte) ConstEncrypt.decodeInt(492274560, 771079905);
        counts2[ConstEncrypt.decodeInt(1360860104, 1639919273)] = (byte) ConstEncrypt.decodeInt(343468761, 618321849);
        counts2[ConstEncrypt.decodeInt(1686906508, 1412307950)] = (byte) ConstEncrypt.decodeInt(-1056665020, -240734426);
        counts2[ConstEncrypt.decodeInt(1675543666, 1400699153)] = (byte) ConstEncrypt.decodeInt(-1589113773, -1846922954);
        counts2[ConstEncrypt.decodeInt(-57837121, -869317413)] = (byte) ConstEncrypt.decodeInt(1053337316, 241867648);
        counts2[ConstEncrypt.decodeInt(-1470283169, -1728086214)] = (byte) ConstEncrypt.decodeInt(301847862, 559933521);
        counts2[ConstEncrypt.decodeInt(1984071557, 1189133027)] = (byte) ConstEncrypt.decodeInt(-803632165, -524568900);
        counts2[ConstEncrypt.decodeInt(-476677823, -751549402)] = (byte) ConstEncrypt.decodeInt(1545911012, 1820755853);
        counts2[ConstEncrypt.decodeInt(2029011174, 1213365646)] = (byte) ConstEncrypt.decodeInt(-1485239718, -1747241167);
        counts2[ConstEncrypt.decodeInt(-1238609354, -2037485729)] = (byte) ConstEncrypt.decodeInt(1627816869, 1369751240);
        counts2[ConstEncrypt.decodeInt(-1660929416, -1381890286)] = (byte) ConstEncrypt.decodeInt(-1612323072, -1354245550);
        counts2[ConstEncrypt.decodeInt(-517624185, -779643924)] = (byte) ConstEncrypt.decodeInt(-243388303, -1042543325);
        counts2[ConstEncrypt.decodeInt(1300434384, 2099327164)] = (byte) ConstEncrypt.decodeInt(844191660, 49507071);
        counts2[ConstEncrypt.decodeInt(1716352425, 1458522308)] = (byte) ConstEncrypt.decodeInt(88077819, 899532973);
        counts2[ConstEncrypt.decodeInt(664567637, 389956155)] = (byte) ConstEncrypt.decodeInt(1041861890, 247181402);
        counts2[ConstEncrypt.decodeInt(109635127, 908778328)] = (byte) ConstEncrypt.decodeInt(-1647879635, -1385863306);
        counts2[ConstEncrypt.decodeInt(-312284341, -574564837)] = (byte) ConstEncrypt.decodeInt(499108871, 756937050);
        counts2[ConstEncrypt.decodeInt(850862226, 34938307)] = (byte) ConstEncrypt.decodeInt(708754974, 446464862);
        counts2[ConstEncrypt.decodeInt(18575275, 834228985)] = (byte) ConstEncrypt.decodeInt(653038261, 374255606);
        counts2[ConstEncrypt.decodeInt(-1825967396, -1551118449)] = (byte) ConstEncrypt.decodeInt(67208223, 883145050);
        counts2[ConstEncrypt.decodeInt(1797411614, 1535143498)] = (byte) ConstEncrypt.decodeInt(1784709275, 1522712019);
        counts2[ConstEncrypt.decodeInt(-1466158670, -1740763929)] = (byte) ConstEncrypt.decodeInt(-1475880191, -1733958070);
        counts2[ConstEncrypt.decodeInt(268001774, 1062952120)] = (byte) ConstEncrypt.decodeInt(1451778063, 1714052417);
        counts2[ConstEncrypt.decodeInt(1534618326, 1809471361)] = (byte) ConstEncrypt.decodeInt(-1660853550, -1381802013);
        counts2[ConstEncrypt.decodeInt(1771591291, 1497000739)] = (byte) ConstEncrypt.decodeInt(1206773273, 2001722157);
        counts[2] = counts2;
        byte[] counts3 = new byte[ConstEncrypt.decodeInt(1640028703, 1365436230)];
        counts3[0] = -1;
        counts3[1] = 1;
        counts3[2] = 1;
        counts3[3] = 2;
        counts3[4] = 4;
        counts3[5] = 4;
        counts3[ConstEncrypt.decodeInt(-1486595999, -1748605673)] = 4;
        counts3[ConstEncrypt.decodeInt(-1435476655, -1697488858)] = 5;
        counts3[ConstEncrypt.decodeInt(-1823102053, -1544055069)] = (byte) ConstEncrypt.decodeInt(-1116936845, -1915824123);
        counts3[ConstEncrypt.decodeInt(-1164292268, -1976012243)] = (byte) ConstEncrypt.decodeInt(741113471, 479085319);
        counts3[ConstEncrypt.decodeInt(1755322478, 1476535572)] = (byte) ConstEncrypt.decodeInt(-1421876166, -1684154046);
        counts3[ConstEncrypt.decodeInt(514145643, 772210704)] = (byte) ConstEncrypt.decodeInt(-1152380677, -1947062912);
        counts3[ConstEncrypt.decodeInt(616268804, 337230200)] = (byte) ConstEncrypt.decodeInt(229608775, 1024307260);
        counts3[ConstEncrypt.decodeInt(1814453585, 1552179244)] = (byte) ConstEncrypt.decodeInt(406695757, 681546285);
        counts3[ConstEncrypt.decodeInt(1461375546, 1740173124)] = (byte) ConstEncrypt.decodeInt(-1054777518, -243047886);
        counts3[ConstEncrypt.decodeInt(-790399489, -532592512)] = (byte) ConstEncrypt.decodeInt(1358739030, 1616808756);
        counts3[ConstEncrypt.decodeInt(-1592951124, -1850784820)] = (byte) ConstEncrypt.decodeInt(435324970, 693155146);
        counts3[ConstEncrypt.decodeInt(-153467230, -965182525)] = (byte) ConstEncrypt.decodeInt(-910100983, -110965910);
        counts3[ConstEncrypt.decodeInt(-1399807132, -1674404346)] = (byte) ConstEncrypt.decodeInt(-493300933, -767889826);
        counts3[ConstEncrypt.decodeInt(-2117247787, -1318100554)] = (byte) ConstEncrypt.decodeInt(-953836913, -142104602);
        counts3[ConstEncrypt.decodeInt(-1548872914, -1827918262)] = (byte) ConstEncrypt.decodeInt(379704615, 637790286);
        counts3[ConstEncrypt.decodeInt(-640535402, -378533389)] = (byte) ConstEncrypt.decodeInt(783793034, 504727267);
        counts3[ConstEncrypt.decodeInt(1943050768, 1131587446)] = (byte) ConstEncrypt.decodeInt(2042415693, 1226766111);
        counts3[ConstEncrypt.decodeInt(984985095, 169317216)] = (byte) ConstEncrypt.decodeInt(809297506, 10410764);
        counts3[ConstEncrypt.decodeInt(1663325636, 1401317548)] = (byte) ConstEncrypt.decodeInt(-1022825546, -206907674);
        counts3[ConstEncrypt.decodeInt(1024611745, 229664968)] = (byte) ConstEncrypt.decodeInt(-842042576, -43168157);
        counts3[ConstEncrypt.decodeInt(1379781387, 1654650465)] = (byte) ConstEncrypt.decodeInt(-1441097240, -1699175235);
        counts3[ConstEncrypt.decodeInt(-134898203, -950558578)] = (byte) ConstEncrypt.decodeInt(830420755, 31263307);
        counts3[ConstEncrypt.decodeInt(2079193571, 1263518863)] = (byte) ConstEncrypt.decodeInt(-2134668217, -1335774947);
        counts3[ConstEncrypt.decodeInt(-1213398378, -2029043717)] = (byte) ConstEncrypt.decodeInt(-526201808, -805244563);
        counts3[ConstEncrypt.decodeInt(-1430312029, -1709369651)] = (byte) ConstEncrypt.decodeInt(46137077, 840811445);
        counts3[ConstEncrypt.decodeInt(1419354551, 1681628376)] = (byte) ConstEncrypt.decodeInt(452697778, 710517745);
        counts3[ConstEncrypt.decodeInt(1236500243, 2031174211)] = (byte) ConstEncrypt.decodeInt(963049550, 163890440);
        counts3[ConstEncrypt.decodeInt(-1699976901, -1441901462)] = (byte) ConstEncrypt.decodeInt(1704819612, 1430210261);
        counts3[ConstEncrypt.decodeInt(1324172441, 2119137739)] = (byte) ConstEncrypt.decodeInt(-133352017, -928053021);
        counts3[ConstEncrypt.decodeInt(715641878, 436595013)] = (byte) ConstEncrypt.decodeInt(947674895, 148791872);
        counts3[ConstEncrypt.decodeInt(-415973483, -678001983)] = (byte) ConstEncrypt.decodeInt(-1945743758, -1130073280);
        counts3[ConstEncrypt.decodeInt(1471794450, 1729884231)] = (byte) ConstEncrypt.decodeInt(-27996689, -822677287);
        counts3[ConstEncrypt.decodeInt(1824714696, 1549849246)] = (byte) ConstEncrypt.decodeInt(-14184470, -813321520);
        counts3[ConstEncrypt.decodeInt(-2136590333, -1341913772)] = (byte) ConstEncrypt.decodeInt(1927510831, 1111574034);
        counts3[ConstEncrypt.decodeInt(-1588529941, -1846359629)] = (byte) ConstEncrypt.decodeInt(-1448082972, -1726858043);
        counts[3] = counts3;
        // From here on, getDataCodewordCount multiplies one entry from each table for the same
        // level and version. encodeText uses the same pair as block count and correction bytes per
        // block.
        eccBlockCounts = counts;
    }

    /**
     * Writes one module and flags it as a function module. Both grids are indexed [row][column],
     * so y selects the row and x the column; swapping them mirrors the write across the diagonal.
     * Every fixed pattern goes through here, which is how applyMask and the data placement in
     * encodeText know to skip these cells. There is no bounds check, so an out-of-range x or y
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void setModule(final boolean[][] modules, final boolean[][] isFunction, final int x, final int y, final boolean value) {
        modules[y][x] = value;
        isFunction[y][x] = true;
    }

    /**
     * Extracts bit off of x, counting from 0 at the least significant end. The unsigned shift
     * keeps a set sign bit from spreading. For example, x = 6 and off = 1 give (6 >>> 1) & 1 = 1.
     * The extracted 0 or 1 is passed through JniBridge.ji, and any non-zero result is reported as
     * true.
     */
    public static boolean getBit(final int x, final int off) {
        return JniBridge.ji((x >>> off) & 1, -313435184, 705497409, -134320159) != 0;
    }

    /**
     * Computes check bits for the version number and writes the combined word twice: each bit goes
     * to (a, b) and to the transposed (b, a), so the two copies mirror each other across the main
     * diagonal. All cells written become function modules. encodeText calls this once before data
     * placement to reserve the cells, and again with the same version after choosing the final
     * mask.
     */
    public static void placeVersionInfo(final boolean[][] modules, final boolean[][] isFunction, final int size, final int version) {
        int index = 0;
        int remainder = version;
        // Runs a ConstEncrypt-given number of passes. Each pass shifts remainder left by one and
        // combines it through JniBridge.o with a term derived from remainder itself and two
        // ConstEncrypt values.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.decodeInt(590448786, 328447470), 50706516, -1486934182, -1795642754); i++) {
            remainder = JniBridge.o(remainder << 1,
                    JniBridge.h(JniBridge.s(remainder, ConstEncrypt.decodeInt(-1889686283, -1073770098)),
                    ConstEncrypt.decodeInt(1265905832, 2077627133)));
        }
        // bits combines the positioned version with the finished remainder using a plain OR. Both
        // parts survive only if their bit ranges do not overlap.
        final int bits = JniBridge.p(version, ConstEncrypt.decodeInt(1304085549, 2098788689)) | remainder;
        // index serves both as the bit position read from bits and as the source of the two grid
        // coordinates; the loop stops at a ConstEncrypt bound.
        for (; !JniBridge.jge(index, ConstEncrypt.decodeInt(829694690, 30809984), 273002098, 639945432, 113465818); index++) {
            final boolean bit = getBit(bits, index);
            // offset depends only on size, so it places the block of version cells relative to the
            // grid's extent rather than at a fixed coordinate.
            final int offset = JniBridge.g(size, ConstEncrypt.decodeInt(1472010021, 1730095710));
            final int a = JniBridge.k(index, 3) + offset;
            final int b = JniBridge.j(index, 3);
            // Because setModule indexes [y][x], the first call lands in row b, column a and the
            // second in row a, column b. The result is the same bit in two transposed cells.
            setModule(modules, isFunction, a, b, bit);
            setModule(modules, isFunction, b, a, bit);
        }
    }

    /**
     * Looks at the most recent runs of alternating colors in runHistory (newest at index 0) and
     * counts finder-like patterns ending there. It first requires runs 1 to 5 to have the shape n
     * : n : 3n : n : n with n = runHistory[1] > 0. It then adds one point for each outer side that
     * is long enough: one side must reach a scaled length while the opposite side is at least n.
     * The result is 0, 1 or 2, and callers multiply it by a weight. runHistory must be long enough
     * for the ConstEncrypt index read here, or the call throws.
     */
    public static int finderPenalty(final int[] runHistory) {
        // n is the unit width. A history such as [_, 2, 2, 6, 2, 2, _] gives n = 2 and matches the
        // 1:1:3:1:1 shape tested below.
        final int n = runHistory[1];
        int b = 0;
        Label_0097:
        {
            // A zero n means that slot holds no real run yet, so the pattern cannot match and b
            // ends as 0.
            if (n > 0) {
                if (JniBridge.jeq(runHistory[2], n, -1671083994, 2064134366, -674282104)) {
                    if (JniBridge.jeq(runHistory[3], n * 3, 52644064, 1098460471, 1928878247)) {
                        if (JniBridge.jeq(runHistory[4], n, 1056499115, 678490901, 640297934)) {
                            // b is set before the last comparison so that leaving the labelled
                            // block via break keeps it. If runHistory[5] differs, control falls
                            // out of the nested ifs and b is reset.
                            b = 1;
                            if (JniBridge.jeq(runHistory[5], n, 976567347, 1936506085, 2046541222)) {
                                break Label_0097;
                            }
                        }
                    }
                }
            }
            // Reached whenever any of the ratio comparisons fails; only the break above skips this
            // reset.
            b = 0;
        }
        // b2 is the core-match flag. Both side checks below can score only when the core matched.
        final boolean b2 = JniBridge.ji(b, -195404498, 517247558, -634588648) != 0;
        int n2 = 0;
        // First side check: the newest run (index 0) must not be shorter than JniBridge.h(n, 4),
        // and the run at the far ConstEncrypt index must not be shorter than n. Both conditions
        // must hold to add 1.
        if (b2 && !JniBridge.jlt(runHistory[0], JniBridge.h(n, 4), 974561680, -1835358013, -1741802461) && !JniBridge.jlt(runHistory[ConstEncrypt.decodeInt(796265051, 534001453)], n, -1054016193, -400439138, 430901457)) {
            n2 = 1;
        }
        // Mirror-image check: no point when the core did not match, when the far run is shorter
        // than n * 4, or when the newest run is shorter than n. For example, with n = 2 and a far
        // run of 2, this check yields 0 because 2 < 8, regardless of the first check.
        return n2 + ((JniBridge.ji(b, 1547820937, 1292732184, 569271777) == 0 || JniBridge.jlt(runHistory[ConstEncrypt.decodeInt(-634289761, -359416599)], n * 4, 2002383341, -673409681, -1876469262) || JniBridge.jlt(runHistory[0], n, -824016798, -211596685, 220460897)) ? 0 : 1);
    }

    /**
     * Derives a count from version by geometry. It starts from the area of a square whose side is
     * built from version, subtracts regions that depend on that side plus a fixed base, then for
     * versions from 2 up subtracts the alignment-pattern share and, past a further ConstEncrypt
     * threshold, 36 more cells. getDataCodewordCount and encodeText divide the result by a
     * ConstEncrypt value to get codewords. On a non-zero JniBridge.x state it returns 0, which
     * makes every capacity computed from it zero or negative.
     */
    public static int getTotalCodewords(final int version) {
        // Any non-zero state from the native integrity check aborts the call.
        int checkState = JniBridge.x(58367498);
        // Dispatches the state by value: 1 and 3 go to FallbackHandler, while 2 and any other
        // non-zero value go to ErrorReporter. Every branch then ends in the return 0 below.
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        ErrorReporter.onUnexpectedState();
                    } else {
                        FallbackHandler.onFinalCheckFailed();
                    }
                } else {
                    ErrorReporter.onSecondaryCheckFailed();
                }
            } else {
                FallbackHandler.onPrimaryCheckFailed();
            }
            // Returning 0 instead of throwing lets callers continue with a zero total.
            // getDataCodewordCount then subtracts the correction bytes from 0 and yields a
            // negative count.
            return 0;
        }
        // side is formed from the scaled version and a ConstEncrypt offset, and area is its
        // square, the starting point before any region is removed.
        int scaled = JniBridge.h(version, 4);
        int side = ConstEncrypt.decodeInt(1737893141, 1463031924) + scaled;
        int area = JniBridge.h(side, side);
        int base = ConstEncrypt.decodeInt(352821888, 631611183);
        // The removed amount combines a term from side, computed through JniBridge.g and
        // JniBridge.h, with a fixed base that does not depend on version.
        int result = area - (JniBridge.h(JniBridge.g(side, ConstEncrypt.decodeInt(-362819837, -620891549)), 2) + base);
        // Version 1 skips the alignment deduction entirely. This matches encodeText, which gives
        // version 1 an empty alignment-position list.
        if (!JniBridge.jlt(version, 2, -933557768, -1801585312, 1818544616)) {
            // alignCount is a version quotient plus 2. Together, alignArea and alignOverlap give
            // the number of alignment cells removed from result on the next lines.
            int alignCount = JniBridge.f(JniBridge.j(version, ConstEncrypt.decodeInt(-1860847286, -1581808579)), 2);
            int alignArea = JniBridge.h(JniBridge.h(JniBridge.g(alignCount, 1), alignCount - 1), ConstEncrypt.decodeInt(809887007, 15194230));
            int alignOverlap = JniBridge.h(JniBridge.g(alignCount, 2), 2);
            result -= JniBridge.f(alignArea, ConstEncrypt.decodeInt(685882781, 407077113) * alignOverlap);
            // A second version threshold removes 36 further cells; versions below it keep the
            // total computed so far.
            if (!JniBridge.jlt(version, ConstEncrypt.decodeInt(1031710152, 232560831), -2129463302, -560482279, 1864856211)) {
                result -= 36;
            }
        }
        // The caller receives a cell count, not yet divided into codewords.
        return result;
    }

    /**
     * Tries to read a symbol from bitmap in up to eight orientations and returns the first
     * non-null text from decodeBitmap, or null. The first four are the image rotated by 0 to 3
     * steps; the next four are a copy scaled along x only, rotated the same way. Every bitmap
     * created here is recycled before returning, while the caller's bitmap is excluded from
     * recycling, so ownership of the argument stays with the caller.
     */
    public static String decodeRotated(final Bitmap bitmap) {
        // The guard combines JniBridge.jo on the bitmap with JniBridge.ji on isRecycled(). It has
        // to pass before any transform, because getPixels and Bitmap.createBitmap throw on a
        // recycled bitmap.
        if (JniBridge.jo(bitmap, 587905313, 813470545, 601102080) != null && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -847585085, -280682906, 312329173) == 0) {
            // One pass per rotation step. i = 0 reuses the input directly, so the upright case
            // needs no copy.
            for (int i = 0; !JniBridge.jge(i, 4, -1294261729, 828489035, -1290231260); ++i) {
                Bitmap rotatedBitmap;
                if (JniBridge.ji(i, -856302073, -1956815683, 1997193162) == 0) {
                    rotatedBitmap = bitmap;
                } else {
                    final Matrix matrix = new Matrix();
                    // The angle is i scaled by a ConstEncrypt step through JniBridge.h; filter =
                    // true asks createBitmap to smooth the rotated copy.
                    matrix.postRotate((float) JniBridge.h(i, ConstEncrypt.decodeInt(-2104000167, -1305101197)));
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // decodeBitmap needs a live bitmap, so the rotated copy is recycled only after
                // this call returns.
                final String decodeBitmap = decodeBitmap(rotatedBitmap);
                if (JniBridge.jo(decodeBitmap, -579502119, 1779249714, -2015727461) != null) {
                    // Bitmap.createBitmap may return its source when the transform changes
                    // nothing. The JniBridge.jac comparison keeps the caller's bitmap from being
                    // recycled, while every other copy is released before returning.
                    if (!JniBridge.jac(rotatedBitmap, bitmap, -281645692, 1198707595, -1729723521)) {
                        rotatedBitmap.recycle();
                    }
                    return decodeBitmap;
                }
                // A failed attempt releases its copy immediately, so at most one extra rotated
                // bitmap is alive at a time in this loop.
                if (!JniBridge.jac(rotatedBitmap, bitmap, 769467507, 2069596150, 1713676021)) {
                    rotatedBitmap.recycle();
                }
            }
            // Retry on the mirrored image.
            final Matrix matrix2 = new Matrix();
            // The second round works on a copy scaled along x by a ConstEncrypt factor with y left
            // at 1.0. The copy is built once and rotated in the same four steps as the first
            // round.
            matrix2.preScale(ConstEncrypt.decodeFloat(502095264, -1831903024), 1.0f);
            final Bitmap applyTransform = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true);
            // If the check on the scaled copy fails, no second round runs and the method returns
            // null.
            if (JniBridge.jo(applyTransform, -1501185559, -1781982387, 65970132) != null) {
                for (int j = 0; !JniBridge.jge(j, 4, 1437376301, 505000347, 2065109958); ++j) {
                    Bitmap rotatedBitmap2;
                    if (JniBridge.ji(j, -408774558, 1529771308, -1943089090) == 0) {
                        rotatedBitmap2 = applyTransform;
                    } else {
                        final Matrix matrix3 = new Matrix();
                        matrix3.postRotate((float) JniBridge.h(j, ConstEncrypt.decodeInt(-103902672, -915624166)));
                        rotatedBitmap2 = Bitmap.createBitmap(applyTransform, 0, 0, applyTransform.getWidth(), applyTransform.getHeight(), matrix3, true);
                    }
                    final String decodeBitmap2 = decodeBitmap(rotatedBitmap2);
                    if (JniBridge.jo(decodeBitmap2, -129509809, -1350522782, 1734689629) != null) {
                        if (!JniBridge.jac(rotatedBitmap2, applyTransform, 1642064055, 1903730887, 537228544)) {
                            rotatedBitmap2.recycle();
                        }
                        // The scaled base copy belongs to this method, so it is recycled on
                        // success here, just as after the loop on failure.
                        applyTransform.recycle();
                        return decodeBitmap2;
                    }
                    if (!JniBridge.jac(rotatedBitmap2, applyTransform, -1098379003, 1470267517, -645354488)) {
                        rotatedBitmap2.recycle();
                    }
                }
                applyTransform.recycle();
            }
        }
        // Reached when the guard fails, or when none of the tried orientations yields text.
        return null;
    }

    /**
     * Converts the bitmap's packed ARGB pixels into three byte layouts (one, three and four bytes
     * per pixel). It hands each layout in turn to DecodeUtils.decodeImage and returns the first
     * result that does not throw. Decoder exceptions are swallowed, so a failure in one layout
     * only moves on to the next; if all three throw, or the bitmap has no pixels, the result is
     * null. A non-zero JniBridge.x2 state aborts after two buffers are built. bitmap must be
     * non-null and live, since getWidth and getPixels are called without checks.
     */
    public static String decodeBitmap(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // A bitmap with no width or height skips all work and returns null, so the decoder never
        // receives an empty buffer.
        if (width > 0 && height > 0) {
            final int width1 = bitmap.getWidth();
            final int height1 = bitmap.getHeight();
            // n is the pixel count. getPixels fills array row by row with stride width1, so pixel
            // (x, y) lands at index y * width1 + x; a 4x3 bitmap gives n = 12 with pixel (1, 2) at
            // index 9.
            final int n = width1 * height1;
            final int[] array = new int[n];
            bitmap.getPixels(array, 0, width1, 0, 0, width1, height1);
            // Luminance-style single byte per pixel.
            final byte[] array2 = new byte[n];
            // Each entry takes three shifted and masked bit fields of the packed pixel, weights
            // them by ConstEncrypt factors, sums them, and passes the sum through JniBridge.q
            // before narrowing to one byte. The buffer therefore holds exactly one byte per pixel.
            for (int i = 0; !JniBridge.jge(i, n, -41346064, -1574283707, 1862365381); ++i) {
                array2[i] = (byte) JniBridge.q(JniBridge.h(array[i] >> ConstEncrypt.decodeInt(327912461, 589934957) & ConstEncrypt.decodeInt(-166281729, -961249168), ConstEncrypt.decodeInt(-1282449570, -2094177693)) + JniBridge.h(JniBridge.q(array[i], ConstEncrypt.decodeInt(1673123313, 1394337929)) & ConstEncrypt.decodeInt(1216211118, 2027935009), ConstEncrypt.decodeInt(-145272831, -940216857)) + ((array[i] & ConstEncrypt.decodeInt(1671068586, 1396196901)) * ConstEncrypt.decodeInt(1686035302, 1423762955)), ConstEncrypt.decodeInt(458533529, 737581025));
            }
            // Pixels are read again into a fresh array for each layout, so the three byte buffers
            // are independent of one another.
            final int width2 = bitmap.getWidth();
            final int height2 = bitmap.getHeight();
            final int n2 = width2 * height2;
            final int[] array3 = new int[n2];
            bitmap.getPixels(array3, 0, width2, 0, 0, width2, height2);
            // Three bytes per pixel.
            final byte[] array4 = new byte[JniBridge.h(n2, 3)];
            // Pixel j fills the three consecutive bytes at n4, n4 + 1 and n4 + 2, each taken from
            // n3 by a ConstEncrypt shift and mask.
            for (int j = 0; !JniBridge.jge(j, n2, -1667493603, 2043877967, -705874398); ++j) {
                final int n3 = array3[j];
                final int n4 = JniBridge.h(j, 3);
                array4[n4] = (byte) JniBridge.l(n3 >> ConstEncrypt.decodeInt(-1781051208, -1519030824), ConstEncrypt.decodeInt(540922132, 278916251));
                array4[n4 + 1] = (byte) (ConstEncrypt.decodeInt(194285552, 993440383) & n3 >> ConstEncrypt.decodeInt(1152112501, 1946806797));
                array4[n4 + 2] = (byte) (ConstEncrypt.decodeInt(878794887, 79914248) & n3);
            }
            // This check sits between building the buffers and decoding them. Any non-zero state
            // calls the matching handler and returns null before a decode is attempted.
            int checkState = JniBridge.x2(-1586455815);
            if (checkState != 0) {
                if (checkState != 1) {
                    if (checkState != 2) {
                        if (checkState != 3) {
                            ErrorReporter.onUnexpectedState();
                            return null;
                        }
                        FallbackHandler.onFinalCheckFailed();
                        return null;
                    }
                    ErrorReporter.onSecondaryCheckFailed();
                    return null;
                }
                FallbackHandler.onPrimaryCheckFailed();
                return null;
            }
            // The third read uses the same width and height as the first two, so all three buffers
            // describe the same pixels.
            final int width3 = bitmap.getWidth();
            final int height3 = bitmap.getHeight();
            final int n5 = width3 * height3;
            final int[] array5 = new int[n5];
            bitmap.getPixels(array5, 0, width3, 0, 0, width3, height3);
            // Four bytes per pixel.
            final byte[] array6 = new byte[JniBridge.h(width3, height3) * 4];
            // Pixel k fills four bytes starting at k * 4, one for each bit field taken from n6.
            for (int k = 0; !JniBridge.jge(k, n5, -2032116396, 1210704883, -26508329); ++k) {
                final int n6 = array5[k];
                final int n7 = k * 4;
                array6[n7] = (byte) (JniBridge.q(n6, ConstEncrypt.decodeInt(351804008, 609888008)) & ConstEncrypt.decodeInt(2139240149, 1327500122));
                array6[n7 + 1] = (byte) JniBridge.l(JniBridge.q(n6, ConstEncrypt.decodeInt(-1419004010, -1681290514)), ConstEncrypt.decodeInt(-624147983, -361857922));
                array6[JniBridge.f(n7, 2)] = (byte) JniBridge.l(n6, ConstEncrypt.decodeInt(280123677, 537945234));
                array6[n7 + 3] = (byte) JniBridge.l(JniBridge.q(n6, ConstEncrypt.decodeInt(-1411438451, -1686301211)), ConstEncrypt.decodeInt(719304218, 444435349));
            }
            // Attempts run in this order: one-byte, three-byte, then four-byte layout. The first
            // layout that decodes without throwing decides the result.
            final byte[][] array7 = {array2, array4, array6};
            for (int l = 0; !JniBridge.jge(l, 3, 1061724700, 13133763, 253950127); ++l) {
                final byte[] array8 = array7[l];
                try {
                    // The decoder receives width, the buffer, then height, all read before any
                    // buffer was built. Catching Exception covers runtime exceptions too, but
                    // Errors still propagate out of this method.
                    return DecodeUtils.decodeImage(width, array8, height);
                } catch (Exception ex) {
                    // Try the next pixel format.
                }
            }
        }
        // Null here means the bitmap was empty or every layout threw.
        return null;
    }

    /**
     * Data codewords for version n at level n2. The total from getTotalCodewords, divided by a
     * ConstEncrypt value, minus the correction bytes, which are block size times block count from
     * the two tables at [n2][n]. For example, a total of 100 with 4 blocks of 10 correction bytes
     * leaves 60. The tables are indexed level first, so swapping the arguments reads the wrong
     * entry or throws for any version above 3.
     */
    public static int getDataCodewordCount(final int n, final int n2) {
        return getTotalCodewords(n) / ConstEncrypt.decodeInt(985800321, 174072825) - QrCodeFactory.eccBlockSizes[n2][n] * QrCodeFactory.eccBlockCounts[n2][n];
    }

    /**
     * Draws one square target around (centerX, centerY). Each scanned cell whose Chebyshev
     * distance from the center is 2 or 4 is light and every other scanned cell is dark, giving
     * nested rings around a solid core. Cells that fall outside the size-by-size grid are skipped
     * rather than raising an error, so a target in a corner simply loses its off-grid border.
     * Every cell written becomes a function module.
     */
    public static void drawFinderPattern(final boolean[][] modules, final boolean[][] isFunction, final int size, final int centerX, final int centerY) {
        // Both loops run from a ConstEncrypt start up to 4 inclusive, so the scanned square is
        // centered only if that start mirrors 4.
        for (int dy = ConstEncrypt.decodeInt(-586570744, 307521156); !JniBridge.jgt(dy, 4, -1556823336, -1849750187, 36303613); dy++) {
            for (int dx = ConstEncrypt.decodeInt(-1445685228, 1720277656); !JniBridge.jgt(dx, 4, 32225282, -879067578,
                    -86770892); dx++) {
                // Chebyshev distance means every cell on a square ring shares one value. For
                // example, (dx, dy) = (3, -1) gives 3, a dark cell, and (-2, 2) gives 2, a light
                // cell.
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                int x = JniBridge.f(centerX, dx);
                int y = centerY + dy;
                boolean dark = false;
                // Writes only cells with 0 <= x < size and 0 <= y < size; anything else is left
                // untouched.
                if (!JniBridge.jgt(0, x, -1853778106, -857611082, 1841450624)
                        && !JniBridge.jge(x, size, 1103282038, -2118448047, -254046633)
                        && !JniBridge.jgt(0, y, -1296915540, -341719126, 1773230454)
                        && !JniBridge.jge(y, size, -1905233227, -1374471560, 281114045)) {
                    // dark stays false only for distances 2 and 4, the two light rings.
                    if (!JniBridge.jeq(distance, 2, 1756049792, 1612574454, 940892678)
                            && !JniBridge.jeq(distance, 4, 616433681, -870872671, -670319424)) {
                        dark = true;
                    }
                    // The call sits inside the bounds check, so off-grid cells are never marked as
                    // function modules either.
                    setModule(modules, isFunction, x, y, dark);
                }
            }
        }
    }

    /**
     * Records a finished run of n modules at the front of the history, moving older runs one slot
     * toward the end so the oldest falls off. When the JniBridge.ji test on array[0] yields 0, n2
     * (callers pass the grid size) is added to the run first, which lengthens the opening run of a
     * line. Callers allocate a new zero-filled history for each row and column.
     */
    public static void pushRunLength(final int n, final int n2, final int[] array) {
        int n3 = n;
        // Only the front entry is inspected, so the adjustment depends on what was pushed last.
        if (JniBridge.ji(array[0], 876167569, 1495105251, 1569063426) == 0) {
            n3 += n2;
        }
        // System.arraycopy treats overlapping source and destination as if copying through a
        // temporary buffer, so shifting within one array keeps every value intact.
        System.arraycopy(array, 0, array, 1, JniBridge.g(array.length, 1));
        // The newest run always ends up at index 0, which finderPenalty reads as the latest side.
        array[0] = n3;
    }

    /**
     * For every cell, decides from col and row whether mask pattern mask (0 to 7) selects it. The
     * masked flag and invert (0 for function modules) are combined through JniBridge.l and XORed
     * into the current value. Because the update is an XOR, applying the same mask twice restores
     * the earlier grid, which encodeText relies on to try each mask in turn. A mask outside 0 to 7
     * calls FallbackHandler.onInvalidArgument at the very first cell and returns with the grid
     * unchanged.
     */
    public static void applyMask(final boolean[][] modules, final boolean[][] isFunction, final int size, final int mask) {
        for (int row = 0; !JniBridge.jge(row, size, -1798676923, 24499118, -1524780901); row++) {
            for (int col = 0; !JniBridge.jge(col, size, -553641463, -1654090815, 1925887160); col++) {
                // product is computed once per cell from col and row, and only masks 5, 6 and 7
                // use it.
                final int product = JniBridge.h(col, row);
                // invert starts at 1 for each cell and is cleared below only for function modules.
                int invert = 1;
                int masked;
                // Each case reduces row and col to a number, and the cell is selected when
                // JniBridge.ji reports that number as 0. For mask 0 the number is (col + row) % 2,
                // which is 0 at (0,0) and (1,1) and 1 at (0,1). Mask 1 uses row alone, so whole
                // rows share one value.
                switch (mask) {
                    case 0:
                        masked = JniBridge.ji((col + row) % 2, -1411947209, -310621483, 1980306066) == 0 ? 1 : 0;
                        break;
                    case 1:
                        masked = JniBridge.ji(row % 2, -880510907, 544162425, -615970996) == 0 ? 1 : 0;
                        break;
                    case 2:
                        masked = JniBridge.ji(JniBridge.k(col, 3), 1934363052, -1558154524, -523352520) == 0 ? 1 : 0;
                        break;
                    case 3:
                        masked = JniBridge.ji((col + row) % 3, 1763048414, 1301168684, 339313794) == 0 ? 1 : 0;
                        break;
                    case 4:
                        masked = JniBridge.ji(JniBridge.f(col / 3, row / 2) % 2, -1606605120, 1139513832, -747339176) == 0 ? 1 : 0;
                        break;
                    case 5: {
                        int half = JniBridge.k(product, 2);
                        masked = JniBridge.ji(product % 3 + half, -247696027, -1879872901, 1315775086) == 0 ? 1 : 0;
                        break;
                    }
                    case 6: {
                        int half = JniBridge.k(product, 2);
                        masked = JniBridge.ji(JniBridge.k(JniBridge.k(product, 3) + half, 2), -2089000279, 1628746476, -758452939) == 0 ? 1 : 0;
                        break;
                    }
                    case 7: {
                        int parity = (col + row) % 2;
                        masked = JniBridge.ji((product % 3 + parity) % 2, -47725817, -1747308570, 1516229009) == 0 ? 1 : 0;
                        break;
                    }
                    // Unknown mask values stop the whole method, not just the current cell.
                    default:
                        FallbackHandler.onInvalidArgument();
                        return;
                }
                final boolean[] rowModules = modules[row];
                final int current = rowModules[col] ? 1 : 0;
                // Function modules clear invert, which changes what JniBridge.l yields for this
                // cell.
                if (JniBridge.ji(isFunction[row][col] ? 1 : 0, 559433532, -299507734, -2120282) != 0) {
                    invert = 0;
                }
                // The & 1 keeps only the lowest bit of the XOR result before it becomes a boolean
                // again.
                rowModules[col] = ((JniBridge.l(masked, invert) ^ current) & 1) != 0;
            }
        }
    }

    /**
     * Encodes input as a single segment and renders the symbol as a square RGB_565 bitmap in which
     * each module is a block of pixels. It returns null when a JniBridge state check fails, or
     * when no version up to a ConstEncrypt limit can hold the data. Text matching
     * CacheKey.firstPattern is packed in three-digit groups (kind 1). Text matching
     * CacheKey.secondPattern is packed in character pairs looked up in a fixed alphabet (kind 2).
     * Anything else is packed as UTF-8 bytes (kind 4). The version search starts at 1, and the
     * first fitting version is built, masked, and scaled up to pixels.
     */
    public static Bitmap encodeText(final int size, final String input) {
        // The state check runs before input is validated, so a non-zero state returns null even
        // for a null input.
        int checkState = JniBridge.x1(1613796027);
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        ErrorReporter.onUnexpectedState();
                        return null;
                    }
                    FallbackHandler.onFinalCheckFailed();
                    return null;
                }
                ErrorReporter.onSecondaryCheckFailed();
                return null;
            }
            FallbackHandler.onPrimaryCheckFailed();
            return null;
        }
        final Pattern firstPattern = CacheKey.firstPattern;
        // Throws NullPointerException for null input once the state check has passed.
        Objects.requireNonNull(input);
        final ArrayList<CacheKey> list = new ArrayList<>();
        // Empty input leaves the segment list empty, so the capacity loop sees only the starting
        // usedBits and version 1 normally fits.
        if (JniBridge.ji(input.toString().isEmpty() ? 1 : 0, 1602778257, -1731083516, -134509851) == 0) {
            // firstPattern is tested before secondPattern, so text matching both is encoded as
            // kind 1.
            if (JniBridge.ji(CacheKey.firstPattern.matcher(input).matches() ? 1 : 0, 582889934, 1430130725, 1193417883) != 0) {
                final UiCallback list2 = new UiCallback();
                int chunk;
                // i advances by chunk until it reaches the input length, so every character
                // belongs to exactly one group.
                for (int i = 0; !JniBridge.jge(i, input.length(), 440981967, 1941711310, 1498860913); i = JniBridge.f(i, chunk)) {
                    // chunk is at most 3 and is smaller only for the final group.
                    chunk = Math.min(JniBridge.g(input.length(), i), 3);
                    // Each group is parsed as a decimal number and passed to fill with chunk * 3 +
                    // 1 as the second argument: 10 for three digits, 7 for two, 4 for one. For
                    // example, "12345" becomes groups 123 and 45, passed with 10 and 7.
                    list2.fill(Integer.parseInt(input.subSequence(i, i + chunk).toString()), chunk * 3 + 1);
                }
                // CacheKey receives the kind, the character count, the filled buffer and three
                // ConstEncrypt values. Later, dims is indexed with a value derived from version to
                // get the width of the count field, so it needs an entry for every version range
                // the search reaches.
                list.add(new CacheKey(1, input.length(), list2, new int[]{ConstEncrypt.decodeInt(1627342500, 1348303838), ConstEncrypt.decodeInt(-879414154, -80279286), ConstEncrypt.decodeInt(-1487098801, -1744924367)}));
            } else if (JniBridge.ji(CacheKey.secondPattern.matcher(input).matches() ? 1 : 0, 969209952, -1307029737, -1149335033) != 0) {
                final UiCallback list3 = new UiCallback();
                int j;
                // Pairs are consumed while j stays within the bound derived from input.length()
                // and 2. Each pair's value is the first character's alphabet index times a
                // ConstEncrypt factor plus the second character's index.
                for (j = 0; !JniBridge.jgt(j, JniBridge.g(input.length(), 2), -828979958, -1323712943, 1328367147); j += 2) {
                    // indexOf returns -1 for a character absent from the alphabet. This branch is
                    // reached only after secondPattern has matched the whole input.
                    final int indexOf = StringEncrypt.decode(new int[]{32661, 50898, 3410, 23210, 39929, 51982, 13610, 32116, 47040, 53415, 5782, 23609, 59987, 43048, 31290, 9656, 61272, 42821, 8659, 58646, 44264, 31726, 14485, 60972, 21516, 40843, 53289, 12724, 29828, 47957, 52048, 2545, 24199, 34797, 52964, 79, 49689, 33888, 19123, 6450, 55566, 36666, 30667, 12654, 61859}, -1112982716).indexOf(input.charAt(j));
                    final int high = ConstEncrypt.decodeInt(1697969318, 1435945467) * indexOf;
                    list3.fill(StringEncrypt.decode(new int[]{32661, 50898, 3410, 23210, 39929, 51982, 13610, 32116, 47040, 53415, 5782, 23609, 59987, 43048, 31290, 9656, 61272, 42821, 8659, 58646, 44264, 31726, 14485, 60972, 21516, 40843, 53289, 12724, 29828, 47957, 52048, 2545, 24199, 34797, 52964, 79, 49689, 33888, 19123, 6450, 55566, 36666, 30667, 12654, 61859}, -1112982716).indexOf(input.charAt(JniBridge.f(j, 1))) + high, ConstEncrypt.decodeInt(2127311509, 1315835886));
                }
                // An odd-length input leaves one character after the pair loop; it is written
                // alone with its own ConstEncrypt width.
                if (!JniBridge.jge(j, input.length(), 805285371, -1172176089, -1518365780)) {
                    list3.fill(StringEncrypt.decode(new int[]{32661, 50898, 3410, 23210, 39929, 51982, 13610, 32116, 47040, 53415, 5782, 23609, 59987, 43048, 31290, 9656, 61272, 42821, 8659, 58646, 44264, 31726, 14485, 60972, 21516, 40843, 53289, 12724, 29828, 47957, 52048, 2545, 24199, 34797, 52964, 79, 49689, 33888, 19123, 6450, 55566, 36666, 30667, 12654, 61859}, -1112982716).indexOf(input.charAt(j)), ConstEncrypt.decodeInt(-1292467882, -2108376032));
                }
                // Kind 2 counts characters, which here equals input.length().
                list.add(new CacheKey(2, input.length(), list3, new int[]{ConstEncrypt.decodeInt(-300062583, -557885968), ConstEncrypt.decodeInt(1296816646, 2112481149), ConstEncrypt.decodeInt(1961524388, 1145586137)}));
            } else {
                // Byte segments count UTF-8 bytes, not characters: "é" is one char but two bytes,
                // so its count is 2.
                final byte[] bytes = input.toString().getBytes(StandardCharsets.UTF_8);
                final UiCallback list4 = new UiCallback();
                final int length = bytes.length;
                for (int i = 0; !JniBridge.jge(i, length, -990400096, -2143944158, 1952681714); i++) {
                    // bytes[i] is sign-extended to int before the ConstEncrypt mask is applied.
                    list4.fill(bytes[i] & ConstEncrypt.decodeInt(-964126603, -164977158), ConstEncrypt.decodeInt(484854405, 742684669));
                }
                // The count passed here is bytes.length, so the count-field limit applies to
                // bytes.
                list.add(new CacheKey(4, bytes.length, list4, new int[]{ConstEncrypt.decodeInt(-1555427610, -1813498978), ConstEncrypt.decodeInt(-1874635271, -1595840359), ConstEncrypt.decodeInt(733745478, 454962214)}));
            }
        }
        // formatBits refers to quadrantOrder itself, not a copy; the level picked below indexes it
        // to get eccFormat.
        final int[] formatBits = QrCodeFactory.quadrantOrder;
        // The default eccFormat corresponds to level 1, matching the default eccLevel used if the
        // level scan changes nothing.
        int eccFormat = formatBits[1];
        // Each pass of the outer loop either returns a bitmap, returns null at the version limit,
        // or moves on to the next version.
        int version = 1;
        // Try versions in increasing order until the data fits.
        while (true) {
            // The fit test uses level 1 capacity; the level scan below may switch to another level
            // that also holds the data.
            final int dataCodewords = getDataCodewordCount(version, 1);
            // capacityBits converts data codewords to bits with a ConstEncrypt multiplier.
            final int capacityBits = ConstEncrypt.decodeInt(1970317467, 1171428835) * dataCodewords;
            long usedBits = ConstEncrypt.decodeLong(8737874999723972930L, 2482351125898093618L);
            // Sums the bits each segment needs at this version. A count that overflows its field,
            // or a running total above a ConstEncrypt limit, sets totalBits to -1 so the version
            // is rejected.
            final Iterator<CacheKey> iterator = list.iterator();
            int totalBits;
            while (true) {
                // Once every segment has been added without a rejection, the accumulated usedBits
                // becomes totalBits.
                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, -825485308, 1129220706, -1121931498) == 0) {
                    totalBits = (int) usedBits;
                    break;
                }
                final CacheKey cacheKey = iterator.next();
                final int countBits = cacheKey.dims[JniBridge.f(version, ConstEncrypt.decodeInt(575167317, 317351458))
                        / ConstEncrypt.decodeInt(1386520327, 1644601958)];
                // The count must be below 1 << countBits. With a 9-bit field, for example, 511
                // fits and 512 does not, which forces a later version with a wider field if dims
                // provides one.
                if (JniBridge.jlt(cacheKey.count, 1 << countBits, 1667054034, -1504078862, -173631664)) {
                    // Adds the header bits (a ConstEncrypt value plus countBits) and the segment's
                    // payload size format.offset, combined through JniBridge.u. usedBits is a
                    // long, so the limit check happens before any narrowing.
                    usedBits += JniBridge.u(ConstEncrypt.decodeLong(-3577645918842013444L, -7680436390036142712L) + countBits, cacheKey.format.offset);
                    if (usedBits <= ConstEncrypt.decodeLong(-6429275953719957320L, -146752215437907401L)) {
                        continue;
                    }
                }
                // -1 marks this version as unusable, whichever condition failed.
                totalBits = -1;
                break;
            }
            // The symbol is built only when the segments fit and totalBits is within capacityBits;
            // otherwise control falls through to the version limit and the next version.
            if (!JniBridge.jeq(totalBits, -1, 1708408876, -675819679, -2101235139)
                    && !JniBridge.jgt(totalBits, capacityBits, 1018209982, -1648280436, -1848400062)) {
                int eccLevel = 1;
                // Scans all four levels in index order and keeps the last one whose capacity still
                // holds totalBits, so a later fitting index overrides an earlier one.
                for (int level = 0; !JniBridge.jge(level, 4, -314572158, 1639981417, -1138614629); level++) {
                    final int levelCodewords = getDataCodewordCount(version, level);
                    if (!JniBridge.jgt(totalBits, ConstEncrypt.decodeInt(470810615, 749585039) * levelCodewords, -1176126017, -1707400020,
                            326935651)) {
                        // eccFormat and eccLevel are updated together, keeping the format value in
                        // step with the table row used below.
                        eccFormat = formatBits[level];
                        eccLevel = level;
                    }
                }
                // Builds the final bit stream. For each segment it writes the kind (with 4 as
                // fill's second argument), then the count with its version-dependent width, then
                // the segment's own bits.
                final UiCallback buffer = new UiCallback();
                final Iterator<CacheKey> segmentIterator = list.iterator();
                while (JniBridge.ji(segmentIterator.hasNext() ? 1 : 0, 1531739506, -136158764, -1676926506) != 0) {
                    final CacheKey cacheKey2 = segmentIterator.next();
                    buffer.fill(cacheKey2.kind, 4);
                    // The count width is looked up exactly as in the fit test above, so the stream
                    // matches the size that was checked.
                    buffer.fill(cacheKey2.count,
                            cacheKey2.dims[JniBridge.f(version, ConstEncrypt.decodeInt(575167317, 317351458))
                            / ConstEncrypt.decodeInt(1386520327, 1644601958)]);
                    final UiCallback segmentBits = cacheKey2.format;
                    // A non-zero state here abandons the encoding with null midway through
                    // assembly.
                    final int segmentCheck = JniBridge.x2(-1097163279);
                    if (segmentCheck != 0) {
                        if (segmentCheck != 1) {
                            if (segmentCheck != 2) {
                                if (segmentCheck != 3) {
                                    ErrorReporter.onUnexpectedState();
                                    return null;
                                }
                                FallbackHandler.onFinalCheckFailed();
                                return null;
                            }
                            ErrorReporter.onSecondaryCheckFailed();
                            return null;
                        }
                        FallbackHandler.onPrimaryCheckFailed();
                        return null;
                    }
                    int m = 0;
                    // Copies segmentBits.offset bits from the segment's BitSet into the buffer's
                    // BitSet at buffer.offset, advancing buffer.offset per bit so later writes
                    // continue after them.
                    while (!JniBridge.jge(m, segmentBits.offset, -1915320555, -652793357, 1684247446)) {
                        ((BitSet) buffer.target).set(buffer.offset, ((BitSet) segmentBits.target).get(m));
                        m++;
                        buffer.offset++;
                    }
                }
                // capacity is the data bit count for the chosen level; the terminator and padding
                // below fill the buffer up to it.
                final int levelCodewords = getDataCodewordCount(version, eccLevel);
                final int capacity = ConstEncrypt.decodeInt(1486795982, 1748797878) * levelCodewords;
                // Terminator of up to 4 zero bits. Fewer are written when the stream is within 4
                // bits of capacity, and none when it is already full.
                buffer.fill(0, Math.min(4, capacity - buffer.offset));
                // Adds zero bits up to a boundary computed from the remainder of buffer.offset and
                // ConstEncrypt values.
                buffer.fill(0,
                        (ConstEncrypt.decodeInt(-930854903, -131697295) - buffer.offset % ConstEncrypt.decodeInt(1040007804, 224362244))
                        % ConstEncrypt.decodeInt(-283306341, -541119517));
                // Pad words are written until buffer.offset reaches capacity; after each one,
                // padByte is replaced through JniBridge.o with a ConstEncrypt value.
                int padByte = ConstEncrypt.decodeInt(-956198042, -140267782);
                while (!JniBridge.jge(buffer.offset, capacity, 1312213338, -1469984677, -688577423)) {
                    buffer.fill(padByte, ConstEncrypt.decodeInt(-144835967, -939538439));
                    padByte = JniBridge.o(padByte, ConstEncrypt.decodeInt(-2120881838, -1321741089));
                }
                // array holds the stream as bytes. Its length comes from buffer.offset and a
                // ConstEncrypt divisor, and it starts zero-filled so bits can be ORed in below.
                final byte[] array = new byte[JniBridge.j(buffer.offset, ConstEncrypt.decodeInt(-1222257332, -2021136332))];
                // For each stream bit n10, s picks the target byte. The bit's 0/1 value,
                // positioned through JniBridge.p by an amount derived from n10, is ORed into that
                // byte, keeping earlier bits.
                for (int n10 = 0; !JniBridge.jge(n10, buffer.offset, 1197801012, 82805765, 1932085057); ++n10) {
                    final int s = JniBridge.s(n10, 3);
                    final byte current = array[s];
                    // The state is read again for every bit, and any non-zero value abandons the
                    // encoding with null.
                    final int bitCheck = JniBridge.x1(1803910747);
                    if (bitCheck != 0) {
                        if (bitCheck != 1) {
                            if (bitCheck != 2) {
                                if (bitCheck != 3) {
                                    ErrorReporter.onUnexpectedState();
                                    return null;
                                }
                                FallbackHandler.onFinalCheckFailed();
                                return null;
                            }
                            ErrorReporter.onSecondaryCheckFailed();
                            return null;
                        }
                        FallbackHandler.onPrimaryCheckFailed();
                        return null;
                    }
                    array[s] = (byte) ((byte) JniBridge.p(JniBridge.ji(((BitSet) buffer.target).get(n10) ? 1 : 0, 587330162,
                            1650664087, 1908469141) != 0 ? 1 : 0,
                            JniBridge.g(ConstEncrypt.decodeInt(-1738906432, -1460119113),
                            ConstEncrypt.decodeInt(579955344, 305354727) & n10)) | current);
                }
                // a is the grid side derived from version. modules and isFunction start all false,
                // meaning light and not yet reserved.
                final int a = JniBridge.f(JniBridge.h(version, 4), ConstEncrypt.decodeInt(445231803, 707497946));
                final boolean[][] modules = new boolean[a][a];
                final boolean[][] isFunction = new boolean[a][a];
                // Timing patterns.
                for (int n11 = 0; !JniBridge.jge(n11, a, 170934615, -781723707, -336221214); ++n11) {
                    // Draws one fixed column and one fixed row. Their colors come from n11 % 2 for
                    // the column and JniBridge.k(n11, 2) for the row, as judged by JniBridge.ji.
                    setModule(modules, isFunction, ConstEncrypt.decodeInt(-1938342056, -1126890962), n11, JniBridge.ji(n11 % 2, -81202514, -1385207212, 1726326154) == 0);
                    setModule(modules, isFunction, n11, ConstEncrypt.decodeInt(-329243541, -591259363), JniBridge.ji(JniBridge.k(n11, 2), 599262783, 680993304, 999102807) == 0);
                }
                // The three targets are centered 3 cells in from three corners. For a = 21 the
                // centers are (3, 3), (17, 3) and, on the bottom side, a row derived from a
                // through JniBridge.g.
                drawFinderPattern(modules, isFunction, a, 3, 3);
                drawFinderPattern(modules, isFunction, a, a - 4, 3);
                drawFinderPattern(modules, isFunction, a, 3, JniBridge.g(a, 4));
                // Alignment pattern positions.
                int[] alignPositions;
                // Version 1 gets no alignment positions; other versions use positionCount
                // coordinates on both axes.
                if (JniBridge.jeq(version, 1, -178239642, -2132384567, 1159995103)) {
                    alignPositions = new int[0];
                } else {
                    // quotient and step are computed from version with ConstEncrypt values. The
                    // first coordinate is a fixed ConstEncrypt value, and the rest are filled from
                    // the far end inward.
                    final int quotient = JniBridge.j(version, ConstEncrypt.decodeInt(-626117566, -368309963));
                    final int positionCount = quotient + 2;
                    final int step = JniBridge.h(JniBridge.f(JniBridge.f(JniBridge.h(version, ConstEncrypt.decodeInt(200737865, 995440945)),
                            positionCount * 3), 5) / JniBridge.g(JniBridge.h(positionCount, 4), 4), 2);
                    alignPositions = new int[positionCount];
                    alignPositions[0] = ConstEncrypt.decodeInt(1936189742, 1137038424);
                    // Fills indices quotient + 1 down to 1, starting near the far edge and moving
                    // inward by step each time. For example, with quotient 1, step 20 and start p,
                    // index 2 gets p and index 1 gets p - 20.
                    int index = quotient + 1;
                    int position = a - ConstEncrypt.decodeInt(1394098067, 1673134820);
                    while (!JniBridge.jlt(index, 1, -1542308419, 1106946352, -716527107)) {
                        alignPositions[index] = position;
                        index--;
                        position -= step;
                    }
                }
                // Each pair of coordinates names a candidate center, giving alignCount squared
                // candidates.
                final int alignCount = alignPositions.length;
                for (int n21 = 0; !JniBridge.jge(n21, alignCount, -1648218661, 1392932092, -26844073); n21++) {
                    for (int n22 = 0; !JniBridge.jge(n22, alignCount, -1417850964, 2095046149, -419386151); n22++) {
                        // Skip the three corners occupied by finder patterns.
                        if ((JniBridge.ji(n21, 1264594489, 900508305, 1315879384) != 0
                                || JniBridge.ji(n22, -1026424622, -1757421364, 1699732846) != 0) && (JniBridge.ji(n21,
                                622685300, -222100225, -411281925) != 0
                                || !JniBridge.jeq(n22, alignCount - 1, 1238778455, 1692331369, 497717838))
                                && (!JniBridge.jeq(n21, JniBridge.g(alignCount, 1), 479433324, 139152748, 612033136)
                                || JniBridge.ji(n22, 725065217, 1396419201, 1219365360) != 0)) {
                            // n21 selects the x coordinate and n22 the y coordinate of this
                            // pattern's center.
                            final int n23 = alignPositions[n21];
                            final int n24 = alignPositions[n22];
                            // Scans a square around the center. Cells at Chebyshev distance
                            // exactly 1 are light and all others dark, and every cell is marked as
                            // a function module.
                            for (int n25 = ConstEncrypt.decodeInt(757842008, -495582506); !JniBridge.jgt(n25, 2, 2099871186,
                                    -768602136, -1615114422); n25++) {
                                for (int n27 = ConstEncrypt.decodeInt(1461271888, -1740308514); !JniBridge.jgt(n27, 2, 1500711369,
                                        -1356273150, -956703045); n27++) {
                                    setModule(modules, isFunction, JniBridge.f(n23, n27), n24 + n25,
                                            !JniBridge.jeq(Math.max(Math.abs(n27), Math.abs(n25)), 1, 1407047214,
                                            -1393943469, -812255475));
                                }
                            }
                        }
                    }
                }
                // Reserves the format cells with placeholder values 0 and 0, marking them as
                // function modules before data placement. The real values are written once the
                // mask is chosen.
                placeFormatInfo(modules, isFunction, a, 0, 0);
                // Version cells are reserved the same way, but only from a ConstEncrypt version
                // threshold upward.
                if (JniBridge.jge(version, ConstEncrypt.decodeInt(1898766497, 1099881942), 502349186, -1638040486, -1290896216)) {
                    placeVersionInfo(modules, isFunction, a, version);
                }
                // b2 is the block count and b3 the correction bytes per block for the chosen level
                // and version.
                final byte b2 = QrCodeFactory.eccBlockCounts[eccLevel][version];
                final byte b3 = eccBlockSizes[eccLevel][version];
                // j2 is the total codeword count from the module count and a ConstEncrypt divisor.
                final int j2 = JniBridge.j(getTotalCodewords(version), ConstEncrypt.decodeInt(786825612, 507788532));
                // n29 is the index where longer blocks begin: blocks at or after it carry one
                // extra data byte.
                final int n29 = b2 - JniBridge.k(j2, b2);
                // n30 is the length of a short block including its correction bytes. For example,
                // j2 = 70 and b2 = 4 give n30 = 17.
                final int n30 = j2 / b2;
                final byte[][] array3 = new byte[b2][];
                // Reed-Solomon generator polynomial.
                final byte[] array4 = new byte[b3];
                // The generator starts as the constant polynomial 1 (only the last slot set) and
                // gains one linear factor per outer pass.
                array4[JniBridge.g(b3, 1)] = 1;
                int n31 = 1;
                // Each pass multiplies every coefficient by the current root n31 in the field and
                // XORs in the next coefficient. n31 then advances with gfMultiply(n31, 2), so pass
                // k uses 2 raised to k.
                for (int n32 = 0; !JniBridge.jge(n32, b3, 1354656067, 1376928182, 839783813); ++n32) {
                    for (int n33 = 0; !JniBridge.jge(n33, b3, 441449525, -5232342, -715265937); ++n33) {
                        // Entries are signed bytes, so they are masked with a ConstEncrypt value
                        // before reaching gfMultiply.
                        array4[n33] = (byte) gfMultiply(array4[n33] & ConstEncrypt.decodeInt(-1613023737, -1351021688), n31);
                        if (!JniBridge.jge(JniBridge.f(n33, 1), b3, 1420936329, -2019124340, -474652043)) {
                            array4[n33] = (byte) JniBridge.o(array4[n33], array4[JniBridge.f(n33, 1)]);
                        }
                    }
                    n31 = gfMultiply(n31, 2);
                }
                int n34 = 0;
                // Splits array into b2 consecutive blocks and computes each block's correction
                // bytes. Each block is stored as copy2: its data bytes, a zero slot for short
                // blocks, then the b3 correction bytes at the end.
                for (int n35 = 0; !JniBridge.jge(n35, b2, 135481892, 2127252196, 1182416304); ++n35) {
                    // Data length is n30 - b3, plus one for blocks at or after n29; n34 tracks
                    // where the next block begins in array. With n30 = 17 and b3 = 10, short
                    // blocks take 7 bytes and long ones 8.
                    final byte[] copy = Arrays.copyOfRange(array, n34,
                            (JniBridge.jge(n35, n29, 54501889, -286881117, -579136046) ? 1 : 0) + (n34 + n30 - b3));
                    n34 += copy.length;
                    // Every block gets length n30 + 1, so interleaving can read the same column
                    // from each. In a short block the slot right after its data stays 0.
                    final byte[] copy2 = Arrays.copyOf(copy, n30 + 1);
                    final byte[] array5 = new byte[b3];
                    final int copyLength = copy.length;
                    // Divides by the generator using array5 as a b3-byte shift register. factor is
                    // derived from the next data byte and array5[0]; the register then moves left
                    // by one byte, and each entry has gfMultiply(coefficient, factor) XORed in.
                    // After the last data byte, array5 holds the correction bytes.
                    for (int n36 = 0; !JniBridge.jge(n36, copyLength, 892191565, -1157080882, -1098406157); n36++) {
                        final int factor = JniBridge.l(JniBridge.o(copy[n36], array5[0]), ConstEncrypt.decodeInt(-1671960625, -1393173952));
                        // The shift drops the first register byte, which has just been consumed
                        // into factor.
                        System.arraycopy(array5, 1, array5, 0, JniBridge.g(b3, 1));
                        array5[b3 - 1] = 0;
                        for (int l2 = 0; !JniBridge.jge(l2, b3, 1911179009, 1329932658, 235754243); ++l2) {
                            final byte previous = array5[l2];
                            array5[l2] = (byte) ((byte) gfMultiply(JniBridge.l(array4[l2], ConstEncrypt.decodeInt(-1140672160, -1935637265)),
                                    factor) ^ previous);
                        }
                    }
                    // Correction bytes fill the last b3 slots. With n30 = 17 and b3 = 10, copy2
                    // has 18 slots and they occupy slots 8 through 17.
                    System.arraycopy(array5, 0, copy2, JniBridge.g(copy2.length, b3), b3);
                    array3[n35] = copy2;
                }
                // Interleave the blocks.
                final byte[] array6 = new byte[j2];
                int n39 = 0;
                // Reads column by column across all blocks, so the output takes byte 0 of each
                // block, then byte 1 of each block, and so on.
                for (int n40 = 0; !JniBridge.jge(n40, array3[0].length, 841874403, 1282581667, 1325228592); ++n40) {
                    for (int n41 = 0; !JniBridge.jge(n41, b2, 287907457, -123486227, -651650020); ++n41) {
                        // At column n30 - b3, short blocks (n41 < n29) hold only their zero slot,
                        // which is skipped; every other slot is copied into array6.
                        if (!JniBridge.jeq(n40, n30 - b3, -1157684690, 92355534, -1881398128)
                                || !JniBridge.jlt(n41, n29, 1339184270, -1636379349, -519652139)) {
                            final int next = n39 + 1;
                            array6[n39] = array3[n41][n40];
                            n39 = next;
                        }
                    }
                }
                // A non-zero state here returns null after the matching handler, before any data
                // bit is placed.
                final int placeCheck = JniBridge.x1(-442976935);
                if (placeCheck != 0) {
                    if (placeCheck != 1) {
                        if (placeCheck != 2) {
                            if (placeCheck != 3) {
                                ErrorReporter.onUnexpectedState();
                                return null;
                            }
                            FallbackHandler.onFinalCheckFailed();
                            return null;
                        }
                        ErrorReporter.onSecondaryCheckFailed();
                        return null;
                    }
                    FallbackHandler.onPrimaryCheckFailed();
                    return null;
                }
                // Place data bits in the zigzag column pairs.
                final int n44 = a - 1;
                // n46 counts the data bits placed so far. Column pairs are walked from the right
                // edge (n44 = a - 1) leftward in steps of two.
                int n46 = 0;
                for (int n45 = n44; !JniBridge.jlt(n45, 1, -1015627242, 880981053, -950645925); n45 -= 2) {
                    // When the right column of a pair equals a ConstEncrypt column, it is reset to
                    // 5, so later pairs continue from 5 downward in steps of two.
                    if (JniBridge.jeq(n45, ConstEncrypt.decodeInt(1513230216, 1787835134), -518473900, -1685648792, 1245544524)) {
                        n45 = 5;
                    }
                    // Within a pair, each of the a rows is visited, trying the right-hand column
                    // and then the left-hand one.
                    for (int n47 = 0; !JniBridge.jge(n47, a, -182249497, -924624804, 224555723); ++n47) {
                        for (int n49 = 0; !JniBridge.jge(n49, 2, 2009051161, -576267980, -1698999203); ++n49) {
                            final int n51 = JniBridge.g(n45, n49);
                            final int n52;
                            // The test on n45 + 1 chooses whether n52 is derived from n44 and n47
                            // or equals n47, so consecutive column pairs are walked in opposite
                            // row order.
                            if (JniBridge.ji(JniBridge.ji(JniBridge.l(n45 + 1, 2), 1138226783, -894522280, -1176803465)
                                    == 0 ? 1 : 0, 1459315632, -91772724, -1663109620) != 0) {
                                n52 = JniBridge.g(n44, n47);
                            } else {
                                n52 = n47;
                            }
                            // Data goes only into cells not reserved as function modules, and only
                            // while bits remain; leftover cells keep their initial light value.
                            if (JniBridge.ji(isFunction[n52][n51] ? 1 : 0, 1632704421, 905838495, 1678693706) == 0
                                    && !JniBridge.jge(n46, ConstEncrypt.decodeInt(431037659, 689119651) * j2, -251758675,
                                    -2117339644, 1100463321)) {
                                // n46 >>> 3 picks the interleaved byte. The bit index inside it
                                // comes from n46 and ConstEncrypt values, which fixes the order of
                                // bits within each byte.
                                modules[n52][n51] = getBit(array6[n46 >>> 3],
                                        ConstEncrypt.decodeInt(-565690303, -286622410)
                                        - (ConstEncrypt.decodeInt(-1683580726, -1425758787) & n46));
                                n46++;
                            }
                        }
                    }
                }
                // Pick the mask with the lowest penalty.
                int n55 = ConstEncrypt.decodeInt(-496855522, -1388358511);
                // n54 holds the best mask so far and n55 its score. A mask replaces the best only
                // with a strictly lower score, so ties keep the earlier mask.
                int n54 = -1;
                // Each candidate mask is applied, given its format bits, scored, and then applied
                // again to undo it.
                for (int n56 = 0; !JniBridge.jge(n56, ConstEncrypt.decodeInt(-1688904738, -1409849690), -2100593027, -859974777,
                        2127859850); ++n56) {
                    applyMask(modules, isFunction, a, n56);
                    // Format bits are part of the scored grid, so they are written for each
                    // candidate before scoring.
                    placeFormatInfo(modules, isFunction, a, eccFormat, n56);
                    int n67 = 0;
                    for (int n68 = 0; !JniBridge.jge(n68, a, 2022438996, 999500923, 1941629279); ++n68) {
                        // A fresh zero-filled run history is used for every row. Because runColor
                        // starts at 0, a row that begins with a dark module first pushes a
                        // zero-length run.
                        final int[] array12 = new int[ConstEncrypt.decodeInt(826023984, 27139399)];
                        int runLength = 0;
                        int runColor = 0;
                        for (int n69 = 0; !JniBridge.jge(n69, a, 733143776, 794592289, 877419441); ++n69) {
                            // A matching color extends the run: reaching length 5 adds 3 and each
                            // module beyond adds 1, so a run of 7 adds 3 + 1 + 1 = 5.
                            if (JniBridge.jeq(modules[n68][n69] ? 1 : 0, runColor, 630438909, 1361507504, 1142387261)) {
                                runLength++;
                                if (JniBridge.jeq(runLength, 5, 1541524581, 609791761, 1327193604)) {
                                    n67 += 3;
                                } else if (!JniBridge.jle(runLength, 5, 350276129, 1457768607, 1923170254)) {
                                    n67++;
                                }
                            } else {
                                // A color change closes the run. When the closed run had runColor
                                // 0, finderPenalty checks the history and its result is weighted
                                // by a ConstEncrypt factor.
                                pushRunLength(runLength, a, array12);
                                if (JniBridge.ji(runColor, -1256449517, -1607118923, 629893334) == 0) {
                                    n67 = JniBridge.h(finderPenalty(array12), ConstEncrypt.decodeInt(-1209599724, -2025536436)) + n67;
                                }
                                runColor = modules[n68][n69] ? 1 : 0;
                                runLength = 1;
                            }
                        }
                        // At the row end, a trailing dark run is pushed first. A final run built
                        // from runLength and a is then pushed, so finderPenalty also sees patterns
                        // touching the right edge.
                        if (JniBridge.ji(runColor, 678105246, 2076667396, 1661879274) != 0) {
                            pushRunLength(runLength, a, array12);
                            runLength = 0;
                        }
                        pushRunLength(JniBridge.f(runLength, a), a, array12);
                        final int rowFinder = finderPenalty(array12);
                        n67 = ConstEncrypt.decodeInt(-1281433370, -2093163074) * rowFinder + n67;
                    }
                    // Columns are scored the same way as rows, with the indices swapped to read
                    // modules[n78][n70].
                    for (int n70 = 0; !JniBridge.jge(n70, a, -161448235, 1682228989, -1568242344); ++n70) {
                        final int[] array13 = new int[ConstEncrypt.decodeInt(1115926081, 1914802998)];
                        int runColor = 0;
                        int runLength = 0;
                        for (int n78 = 0; !JniBridge.jge(n78, a, -1994834275, -603929737, 1706803354); ++n78) {
                            if (JniBridge.jeq(modules[n78][n70] ? 1 : 0, runColor, 498505358, -1241570324, -1729394670)) {
                                runLength++;
                                if (JniBridge.jeq(runLength, 5, 1516453689, 870038040, 1494923345)) {
                                    n67 += 3;
                                } else if (!JniBridge.jle(runLength, 5, 1475359826, 1962376750, 329611020)) {
                                    n67++;
                                }
                            } else {
                                pushRunLength(runLength, a, array13);
                                if (JniBridge.ji(runColor, -1109566812, -587689751, 1367865149) == 0) {
                                    final int columnFinder = finderPenalty(array13);
                                    n67 += ConstEncrypt.decodeInt(-830303030, -31413870) * columnFinder;
                                }
                                runColor = modules[n78][n70] ? 1 : 0;
                                runLength = 1;
                            }
                        }
                        if (JniBridge.ji(runColor, 678105246, 2076667396, 1661879274) != 0) {
                            pushRunLength(runLength, a, array13);
                            runLength = 0;
                        }
                        pushRunLength(JniBridge.f(runLength, a), a, array13);
                        final int columnFinder = finderPenalty(array13);
                        n67 = JniBridge.f(n67, ConstEncrypt.decodeInt(749886016, 470837016) * columnFinder);
                    }
                    // For each 2x2 square whose top-left is (n79, n80), 3 is added when all four
                    // cells share one color. The row loop stops before n44, so n79 + 1 stays in
                    // range.
                    for (int n79 = 0; !JniBridge.jge(n79, n44, 1221055577, -97299848, -2108245167); ++n79) {
                        for (int n80 = 0; !JniBridge.jge(n80, JniBridge.g(a, 1), 1619755760, 2108293557, 763608629); ++n80) {
                            final boolean[] rowModules = modules[n79];
                            if (JniBridge.jeq(rowModules[n80] ? 1 : 0, rowModules[JniBridge.f(n80, 1)] ? 1 : 0, -1667795226,
                                    993621006, -1760804968)) {
                                final int color = modules[n79][n80] ? 1 : 0;
                                final int below = n79 + 1;
                                if (JniBridge.jeq(color, modules[below][n80] ? 1 : 0, 184517989, 1346060394, 1785133183)
                                        && JniBridge.jeq(modules[n79][n80] ? 1 : 0, modules[below][JniBridge.f(n80, 1)] ? 1 : 0,
                                        -1420246358, 741300381, -1210734777)) {
                                    n67 += 3;
                                }
                            }
                        }
                    }
                    // Counts every dark module in the grid to judge the overall balance.
                    final int rowCount = modules.length;
                    int n81 = 0;
                    for (int n82 = 0; !JniBridge.jge(n82, rowCount, 2141483973, -1763393953, -639438614); n82++) {
                        final boolean[] array14 = modules[n82];
                        final int columnCount = array14.length;
                        for (int n83 = 0; !JniBridge.jge(n83, columnCount, -324776855, 888276860, -386632091); n83++) {
                            if (JniBridge.ji(array14[n83] ? 1 : 0, -2100176591, -1688996810, 689967223) != 0) {
                                ++n81;
                            }
                        }
                    }
                    // n82 is the total number of cells, a * a.
                    final int n82 = a * a;
                    // The balance term compares the scaled dark count n81 with the scaled total
                    // n82 using ConstEncrypt factors. It turns the absolute difference into a step
                    // count relative to n82 and multiplies it by a ConstEncrypt weight; score adds
                    // the penalties already collected in n67.
                    final int score = JniBridge.h(JniBridge.g(Math.abs(ConstEncrypt.decodeInt(-958927757, -160050921) * n81
                            - ConstEncrypt.decodeInt(-855684579, -60983449) * n82) + n82, 1) / n82 - 1,
                            ConstEncrypt.decodeInt(-829268736, -30384006)) + n67;
                    // Only a strictly lower score replaces the best mask.
                    if (!JniBridge.jge(score, n55, 47752926, -1155389764, -1990673134)) {
                        n55 = score;
                        n54 = n56;
                    }
                    // Reapplying the same mask restores the unmasked grid for the next candidate.
                    applyMask(modules, isFunction, a, n56);
                }
                // Applies the winning mask for good and rewrites the format bits for it. The
                // version cells are rewritten afterwards, from the same threshold as before.
                applyMask(modules, isFunction, a, n54);
                placeFormatInfo(modules, isFunction, a, eccFormat, n54);
                if (!JniBridge.jlt(version, ConstEncrypt.decodeInt(-32299707, -827254734), 246699295, 2009623770, 1239286965)) {
                    placeVersionInfo(modules, isFunction, a, version);
                }
                final int moduleCount = modules.length;
                // max is the pixel size of one module and is at least 1, even when size is smaller
                // than the module count. The bitmap side h is then derived from max and the module
                // count, so it can differ from size.
                final int max = Math.max(1, JniBridge.j(size, moduleCount));
                final int h = JniBridge.h(max, moduleCount);
                final int[] array15 = new int[JniBridge.h(h, h)];
                for (int n84 = 0; !JniBridge.jge(n84, moduleCount, -1162894724, -807070043, 1172867497); ++n84) {
                    for (int n85 = 0; !JniBridge.jge(n85, moduleCount, 1611340639, -1171384162, -360235343); ++n85) {
                        // Dark modules get a ConstEncrypt color, and light ones get -1, which as
                        // an ARGB int is opaque white.
                        final int n86 = (JniBridge.ji(modules[n84][n85] ? 1 : 0, -633782558, -471887398, 155488840) != 0) ? ConstEncrypt.decodeInt(34232922, -844601558) : -1;
                        for (int n87 = 0; !JniBridge.jge(n87, max, 608960692, 669068790, 856625202); ++n87) {
                            for (int n88 = 0; !JniBridge.jge(n88, max, -263349991, 2030095700, -1175492291); ++n88) {
                                // Each module fills a max-by-max block. The index combines the
                                // pixel row n84 * max + n87 with a column offset from n85 and n88.
                                array15[JniBridge.f(JniBridge.h(n84 * max + n87, h), JniBridge.h(n85, max)) + n88] = n86;
                            }
                        }
                    }
                }
                // RGB_565 stores no alpha channel and fewer bits per color, which is enough for a
                // two-color image.
                return Bitmap.createBitmap(array15, h, h, Bitmap.Config.RGB_565);
            }
            // Past a ConstEncrypt version limit the search stops: a StringEncrypt message goes to
            // ErrorReporter2 and null is returned.
            if (!JniBridge.jlt(version, ConstEncrypt.decodeInt(988087522, 172439994), -671229300, -2037137910, 1640782326)) {
                ErrorReporter2.report(StringEncrypt.decode(new int[]{64111, 17164, 34970, 57206, 7779, 20161, 45309, 63650, 12886, 21884, 37686, 55707, 28665}, 1245983667));
                return null;
            }
            // Otherwise the next larger version is tried, with capacity recomputed from the
            // tables.
            version++;
        }
    }

    /**
     * Multiplies n by n2 in a binary field by shift-and-add. Bits of n2 are visited from a
     * ConstEncrypt top index down to 0. Each step doubles result, XORs in a ConstEncrypt constant
     * scaled by the carry, and then merges in n through JniBridge.o when the current bit of n2 is
     * set. Callers mask their byte arguments before the call and narrow the result back to byte.
     */
    public static int gfMultiply(final int n, final int n2) {
        int bit = ConstEncrypt.decodeInt(-1420550171, -1678368110);
        int result = 0;
        for (; bit >= 0; bit--) {
            // carry is derived from result before the shift, so it reflects the bit about to be
            // pushed out by doubling.
            final int carry = JniBridge.s(result, ConstEncrypt.decodeInt(1215409867, 2027131836));
            result = JniBridge.o(result << 1 ^ ConstEncrypt.decodeInt(-1333207044, -2144672879) * carry, (JniBridge.s(n2, bit) & 1) * n);
        }
        return result;
    }

    /**
     * Writes a format word, built from eccFormat, mask and computed check bits, into two copies:
     * one at fixed coordinates and one placed relative to size, followed by one module forced
     * dark. Every cell written becomes a function module, so calling with (0, 0) reserves the area
     * before data placement, and later calls overwrite the same cells. A non-zero JniBridge.x2
     * state returns without writing anything.
     */
    public static void placeFormatInfo(final boolean[][] modules, final boolean[][] isFunction, final int size, final int eccFormat, final int mask) {
        int checkState = JniBridge.x2(-1873505854);
        if (checkState != 0) {
            if (checkState != 1) {
                if (checkState != 2) {
                    if (checkState != 3) {
                        ErrorReporter.onUnexpectedState();
                        return;
                    }
                    FallbackHandler.onFinalCheckFailed();
                    return;
                }
                ErrorReporter.onSecondaryCheckFailed();
                return;
            }
            FallbackHandler.onPrimaryCheckFailed();
            return;
        }
        // data joins eccFormat, positioned through JniBridge.p, with mask by OR, so mask has to
        // stay within the bits that positioning leaves free.
        final int data = JniBridge.p(eccFormat, 3) | mask;
        int index = 0;
        int remainder = data;
        // Same remainder loop shape as in placeVersionInfo, run a ConstEncrypt number of times:
        // shift remainder by one and XOR in a term derived from its own bits.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.decodeInt(556569470, 294563332), 1325713912, -1281698630, -868474830); i++) {
            final int shifted = JniBridge.p(remainder, 1);
            remainder = JniBridge.h(JniBridge.s(remainder, ConstEncrypt.decodeInt(-1191166173, -1985871270)),
                    ConstEncrypt.decodeInt(-401577883, -659402718)) ^ shifted;
        }
        // bits joins data, shifted by a ConstEncrypt amount, with the remainder, then passes the
        // word through JniBridge.o with a ConstEncrypt value before placement.
        final int bits = JniBridge.o(data << ConstEncrypt.decodeInt(-1917467651, -1122500985) | remainder, ConstEncrypt.decodeInt(1703553528, 1428701338));
        // Bits 0 to 5 go down one fixed column in rows 0 to 5; the next three bits go to
        // individual cells at fixed positions.
        for (int i = 0; !JniBridge.jgt(i, 5, 1383061484, -942392636, -1525034920); i++) {
            setModule(modules, isFunction, ConstEncrypt.decodeInt(1705218749, 1426173893), i, getBit(bits, i));
        }
        setModule(modules, isFunction, ConstEncrypt.decodeInt(941144715, 146442227), ConstEncrypt.decodeInt(1311705813, 2123184034),
                getBit(bits, ConstEncrypt.decodeInt(-1337610330, -2132307248)));
        setModule(modules, isFunction, ConstEncrypt.decodeInt(875052499, 76153003), ConstEncrypt.decodeInt(598621770, 319554354),
                getBit(bits, ConstEncrypt.decodeInt(-1496397117, -1771243596)));
        setModule(modules, isFunction, ConstEncrypt.decodeInt(531513123, 789316180), ConstEncrypt.decodeInt(788683351, 530605871),
                getBit(bits, ConstEncrypt.decodeInt(114458630, 913358206)));
        // The rest of the first copy runs along one fixed row, with the column derived from a
        // ConstEncrypt value and the bit index.
        for (int bit = ConstEncrypt.decodeInt(1295480852, 2106934637); !JniBridge.jge(bit, ConstEncrypt.decodeInt(1499466533, 1774335578),
                805829986, -1047109178, -1053580844); bit++) {
            setModule(modules, isFunction, JniBridge.g(ConstEncrypt.decodeInt(-303511434, -582290168), bit), ConstEncrypt.decodeInt(-701817545, -427220913),
                    getBit(bits, bit));
        }
        // Second copy of the format bits.
        for (; !JniBridge.jge(index, ConstEncrypt.decodeInt(-291338120, -570379008), -1692829307, 386192838, -1128296141); index++) {
            // The second copy's first bits lie on a fixed row, with the column derived from size -
            // 1 and index, so they follow the far edge of any grid size.
            setModule(modules, isFunction, JniBridge.g(size - 1, index), ConstEncrypt.decodeInt(-825526593, -26653753), getBit(bits, index));
        }
        // The remaining bits lie on a fixed column, with rows offset from the bottom by a
        // ConstEncrypt distance, so they also track the grid size.
        for (int bit = ConstEncrypt.decodeInt(-1649841816, -1391766512); !JniBridge.jge(bit, ConstEncrypt.decodeInt(1932564233, 1133685366),
                1622729838, -1576931097, -233100807); bit++) {
            setModule(modules, isFunction, ConstEncrypt.decodeInt(679071219, 417067147),
                    JniBridge.g(size, ConstEncrypt.decodeInt(1859828370, 1584957421)) + bit, getBit(bits, bit));
        }
        // Always-dark module.
        setModule(modules, isFunction, ConstEncrypt.decodeInt(1769134545, 1506862249), size - ConstEncrypt.decodeInt(325029367, 603828367), true);
    }
}
