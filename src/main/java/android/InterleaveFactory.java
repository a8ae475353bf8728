/*
 * Builds the fixed function-module layout of a square symbol and works out how its codewords split
 * into error-correction blocks for a given version and ErrorCorrectionLevel. A static initializer
 * fills one total-codeword array and two level-keyed maps of int arrays once at class load, and
 * blockInfo reads all three at one shared version-derived index to produce a Capacity.
 * setupPattern sizes the grid with symbolSize, places finder blocks, then alignment blocks from
 * alignmentPositions and timing lines. It then places format bits from encodeFormatInfo through
 * isModuleDark and, above a version threshold, version bits from encodeVersionInfo. Several
 * methods first check a JniBridge selector and return 0 or null early when it is nonzero, so only
 * a zero selector reaches the real computation.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds the function patterns of a symbol and holds the per-level
 * error-correction tables (codewords and block counts) used to split
 * Reed–Solomon encoded data into interleaved blocks.
 */
public final class InterleaveFactory {
    /**
     * One int per table slot. blockInfo reads it at the same version-derived index it uses for the
     * ecCodewordsTable and blockCountTable arrays, so all three arrays must keep one shared length
     * and slot order. The value read here is the total that blockInfo divides among the blocks.
     */
    public static final int[] totalCodewords;
    /**
     * Maps each ErrorCorrectionLevel level (LOW, MEDIUM, QUARTILE, HIGH) to an int array indexed the same
     * way as totalCodewords.
     */
    public static final Map ecCodewordsTable;
    /**
     * Maps each of the four ErrorCorrectionLevel values to an int array of block counts, indexed
     * like totalCodewords. In the literal slots 0 to 5 the count never falls as the level
     * strengthens. Slot 3, for example, holds 1 for LOW, 2 for MEDIUM, 2 for QUARTILE and 4 for
     * HIGH. blockInfo divides by the value it reads here.
     */
    public static final Map blockCountTable;
    /**
     * Holds the MaskPattern objects assigned in the static block with selector arguments 5 through
     * 12, in that order, each stored as a two-argument Kotlin function.
     */
    public static final List versionPatterns;

    static {
        // Runs once at class initialization, before any static method here can run, so blockInfo
        // only ever sees finished tables. Each array's length comes from a ConstEncrypt call, and
        // every slot not explicitly written keeps Java's default of 0.
        int[] totals = new int[ConstEncrypt.a(1009466665, 210305137)];
        totals[0] = ConstEncrypt.a(1403033560, 1661119154);
        totals[1] = ConstEncrypt.a(-654179369, -375374197);
        totals[2] = ConstEncrypt.a(-1056515609, -240851759);
        totals[3] = ConstEncrypt.a(-526631991, -801241379);
        totals[4] = ConstEncrypt.a(834105735, 18173041);
        totals[5] = ConstEncrypt.a(251689291, 1067598999);
        // From slot six on, the index is itself a ConstEncrypt result, so the slot each value
        // lands in depends on that call. Two calls yielding the same index would overwrite one
        // entry and leave another at 0.
        totals[ConstEncrypt.a(-529420318, -791440748)] = ConstEncrypt.a(437400710, 716179762);
        totals[ConstEncrypt.a(-1952587120, -1153441817)] = ConstEncrypt.a(1334433190, 2133583908);
        totals[ConstEncrypt.a(1429890647, 1704483631)] = ConstEncrypt.a(-630561292, -355968608);
        totals[ConstEncrypt.a(-2020925355, -1222042324)] = ConstEncrypt.a(1824999695, 1550152997);
        totals[ConstEncrypt.a(-1957135523, -1141225945)] = ConstEncrypt.a(-658743851, -400662223);
        totals[ConstEncrypt.a(3208112, 814927563)] = ConstEncrypt.a(800182649, 521399771);
        totals[ConstEncrypt.a(-369230890, -648034646)] = ConstEncrypt.a(1888273464, 1076820828);
        totals[ConstEncrypt.a(1240350068, 2035023881)] = ConstEncrypt.a(1920181065, 1121033340);
        totals[ConstEncrypt.a(1047999514, 248842596)] = ConstEncrypt.a(1400742178, 1675599581);
        totals[ConstEncrypt.a(1061267399, 266574520)] = ConstEncrypt.a(-81716509, -880597682);
        totals[ConstEncrypt.a(-1869198651, -1607174235)] = ConstEncrypt.a(1903543532, 1104673459);
        totals[ConstEncrypt.a(878024842, 83338731)] = ConstEncrypt.a(90365181, 901833224);
        totals[ConstEncrypt.a(-2098958636, -1304013898)] = ConstEncrypt.a(1786384034, 1524117517);
        totals[ConstEncrypt.a(281971127, 543995092)] = ConstEncrypt.a(716746782, 437946707);
        totals[ConstEncrypt.a(-1892867504, -1081139404)] = ConstEncrypt.a(-1361358642, -1636210374);
        totals[ConstEncrypt.a(-2041909755, -1226255520)] = ConstEncrypt.a(-636587693, -357807927);
        totals[ConstEncrypt.a(1835330066, 1573312372)] = ConstEncrypt.a(220662251, 1032139215);
        totals[ConstEncrypt.a(-766839365, -488060708)] = ConstEncrypt.a(-789531545, -531460907);
        totals[ConstEncrypt.a(-1439950679, -1701960255)] = ConstEncrypt.a(1118515940, 1913194912);
        totals[ConstEncrypt.a(-1331535189, -2147459134)] = ConstEncrypt.a(1253112176, 2048049834);
        totals[ConstEncrypt.a(448413079, 706216189)] = ConstEncrypt.a(426462539, 701069087);
        totals[ConstEncrypt.a(-1537505695, -1795572982)] = ConstEncrypt.a(97541175, 896689862);
        totals[ConstEncrypt.a(506903326, 781485682)] = ConstEncrypt.a(-1081752098, -1893207891);
        totals[ConstEncrypt.a(1412121748, 1686731257)] = ConstEncrypt.a(567170727, 292315998);
        totals[ConstEncrypt.a(1648142173, 1386125875)] = ConstEncrypt.a(-726299431, -468207430);
        totals[ConstEncrypt.a(1980940602, 1186004053)] = ConstEncrypt.a(2076058826, 1260130331);
        totals[ConstEncrypt.a(1179613770, 1995261722)] = ConstEncrypt.a(-521034441, -799829388);
        totals[ConstEncrypt.a(2080801528, 1285865385)] = ConstEncrypt.a(-473351776, -747958759);
        totals[ConstEncrypt.a(-423650967, -702700485)] = ConstEncrypt.a(-425577811, -704641823);
        totals[ConstEncrypt.a(980567670, 181435173)] = ConstEncrypt.a(-1047836779, -248942273);
        totals[ConstEncrypt.a(-537230508, -279396864)] = ConstEncrypt.a(164240557, 963128737);
        totals[ConstEncrypt.a(-1889248591, -1077516316)] = ConstEncrypt.a(-909233053, -110361551);
        totals[ConstEncrypt.a(1128470243, 1944136629)] = ConstEncrypt.a(546818160, 271972556);
        totals[ConstEncrypt.a(-1797656343, -1535390274)] = ConstEncrypt.a(-93763966, -892635768);
        // The static field is assigned only after every slot is written, so it points at a
        // complete table.
        totalCodewords = totals;
        // pairArr and blockPairs are each filled in the same level order, LOW, MEDIUM, QUARTILE
        // then HIGH, with the same ErrorCorrectionLevel keys. That way both maps answer for exactly the
        // same levels.
        kotlin.Pair[] blockPairs = new kotlin.Pair[4];
        kotlin.Pair[] pairArr = new kotlin.Pair[4];
        // The same enum constants are reused further down as keys for blockCountTable. That is
        // what lets one level find matching arrays in both maps.
        ErrorCorrectionLevel low = ErrorCorrectionLevel.LOW;
        // Must have the same length as totalCodewords, because blockInfo indexes all three arrays
        // with one shared index. A shorter array would throw ArrayIndexOutOfBoundsException for
        // the highest slots.
        int[] ecLow = new int[ConstEncrypt.a(1755983120, 1476923464)];
        ecLow[0] = ConstEncrypt.a(-1552385588, -1814412101);
        ecLow[1] = ConstEncrypt.a(-631298500, -352511162);
        ecLow[2] = ConstEncrypt.a(-1930248945, -1135574928);
        ecLow[3] = ConstEncrypt.a(-877924024, -83243988);
        ecLow[4] = ConstEncrypt.a(1937316835, 1138435721);
        ecLow[5] = ConstEncrypt.a(390811337, 669610923);
        ecLow[ConstEncrypt.a(-752167523, -477566741)] = ConstEncrypt.a(-75318349, -887060777);
        ecLow[ConstEncrypt.a(-2015078022, -1220123635)] = ConstEncrypt.a(-1778375686, -1499324782);
        ecLow[ConstEncrypt.a(-2093865970, -1282401930)] = ConstEncrypt.a(1241238541, 2035937635);
        ecLow[ConstEncrypt.a(-2146059753, -1330149522)] = ConstEncrypt.a(-1358014589, -1616090399);
        ecLow[ConstEncrypt.a(1420427747, 1678261401)] = ConstEncrypt.a(-614141655, -339293107);
        ecLow[ConstEncrypt.a(876551147, 77407888)] = ConstEncrypt.a(455591299, 730200299);
        ecLow[ConstEncrypt.a(-2016388080, -1217240724)] = ConstEncrypt.a(-1147053204, -1962711546);
        ecLow[ConstEncrypt.a(-1615621329, -1357795758)] = ConstEncrypt.a(-728080551, -466066889);
        ecLow[ConstEncrypt.a(1492353505, 1750187167)] = ConstEncrypt.a(825644334, 26503240);
        ecLow[ConstEncrypt.a(1474016986, 1736018853)] = ConstEncrypt.a(-1198286499, -2010012619);
        ecLow[ConstEncrypt.a(-338119199, -612726655)] = ConstEncrypt.a(-458115797, -736917433);
        ecLow[ConstEncrypt.a(-1945135004, -1129470715)] = ConstEncrypt.a(1242458068, 2058115770);
        ecLow[ConstEncrypt.a(-491656703, -770451613)] = ConstEncrypt.a(513238820, 775248456);
        ecLow[ConstEncrypt.a(-1621212040, -1342408421)] = ConstEncrypt.a(-1560064194, -1818135982);
        ecLow[ConstEncrypt.a(1680246779, 1417984671)] = ConstEncrypt.a(368085299, 626177119);
        ecLow[ConstEncrypt.a(1345964633, 1620834108)] = ConstEncrypt.a(-1208826764, -2024736488);
        ecLow[ConstEncrypt.a(-1244090191, -2055565865)] = ConstEncrypt.a(56090575, 871752353);
        ecLow[ConstEncrypt.a(-776107422, -518015227)] = ConstEncrypt.a(523792116, 798643098);
        ecLow[ConstEncrypt.a(-1694094114, -1415310922)] = ConstEncrypt.a(-379008238, -641010056);
        ecLow[ConstEncrypt.a(598950812, 319913717)] = ConstEncrypt.a(-1794037225, -1514989701);
        ecLow[ConstEncrypt.a(678795551, 416785525)] = ConstEncrypt.a(-1475130246, -1733201644);
        ecLow[ConstEncrypt.a(-1787404730, -1512807635)] = ConstEncrypt.a(430415708, 688235058);
        ecLow[ConstEncrypt.a(-932587848, -120853548)] = ConstEncrypt.a(-87937751, -899674041);
        ecLow[ConstEncrypt.a(-104949191, -920869036)] = ConstEncrypt.a(-1556913773, -1819190019);
        ecLow[ConstEncrypt.a(-237732629, -1049214587)] = ConstEncrypt.a(2102080288, 1307119182);
        ecLow[ConstEncrypt.a(822656354, 27951117)] = ConstEncrypt.a(1174785276, 1990717842);
        ecLow[ConstEncrypt.a(-919643815, -108174327)] = ConstEncrypt.a(-998719920, -187006146);
        ecLow[ConstEncrypt.a(2002342829, 1207660284)] = ConstEncrypt.a(-854394003, -38746621);
        ecLow[ConstEncrypt.a(-1045463529, -250789051)] = ConstEncrypt.a(1470232031, 1728301233);
        ecLow[ConstEncrypt.a(-827015383, -32079238)] = ConstEncrypt.a(1641706024, 1366839110);
        ecLow[ConstEncrypt.a(-933007487, -121548075)] = ConstEncrypt.a(-1006445873, -190781535);
        ecLow[ConstEncrypt.a(-87044412, -898763887)] = ConstEncrypt.a(-492327047, -771386857);
        ecLow[ConstEncrypt.a(2020728676, 1221845554)] = ConstEncrypt.a(1768537488, 1506509054);
        ecLow[ConstEncrypt.a(-2100647313, -1301768392)] = ConstEncrypt.a(-385091033, -643184823);
        // Each level's array is paired with its enum key here. The pairArr slot order only sets
        // the iteration order of the finished map, not what a lookup by level returns.
        pairArr[0] = kotlin.TuplesKt.to(low, ecLow);
        ErrorCorrectionLevel medium = ErrorCorrectionLevel.MEDIUM;
        int[] ecMedium = new int[ConstEncrypt.a(903291220, 91560972)];
        ecMedium[0] = ConstEncrypt.a(601346640, 326496042);
        ecMedium[1] = ConstEncrypt.a(-1966741515, -1167598955);
        ecMedium[2] = ConstEncrypt.a(-1312268919, -2123734813);
        ecMedium[3] = ConstEncrypt.a(35010485, 850660055);
        ecMedium[4] = ConstEncrypt.a(1120940852, 1920077404);
        ecMedium[5] = ConstEncrypt.a(1127217057, 1938672321);
        ecMedium[ConstEncrypt.a(-18540535, -834198145)] = ConstEncrypt.a(-2142332649, -1326668683);
        ecMedium[ConstEncrypt.a(-1521025019, -1779090062)] = ConstEncrypt.a(1595021765, 1873814691);
        ecMedium[ConstEncrypt.a(948088077, 136351861)] = ConstEncrypt.a(-822269708, -27322990);
        ecMedium[ConstEncrypt.a(733760621, 454979860)] = ConstEncrypt.a(2085450201, 1290751155);
        ecMedium[ConstEncrypt.a(415503014, 677785564)] = ConstEncrypt.a(-52501926, -864231628);
        ecMedium[ConstEncrypt.a(-1571016192, -1828843653)] = ConstEncrypt.a(2028680888, 1212746718);
        ecMedium[ConstEncrypt.a(-1908827005, -1097096705)] = ConstEncrypt.a(1648314770, 1386050804);
        ecMedium[ConstEncrypt.a(6295853, 818031696)] = ConstEncrypt.a(-2061083666, -1249614202);
        ecMedium[ConstEncrypt.a(-1803979822, -1529131348)] = ConstEncrypt.a(1476902210, 1755676714);
        ecMedium[ConstEncrypt.a(-742944640, -485118465)] = ConstEncrypt.a(1531180265, 1809959301);
        ecMedium[ConstEncrypt.a(7319218, 818779090)] = ConstEncrypt.a(1103540323, 1902415119);
        ecMedium[ConstEncrypt.a(1402434086, 1664438087)] = ConstEncrypt.a(-1519407195, -1781689649);
        ecMedium[ConstEncrypt.a(1026186991, 227042189)] = ConstEncrypt.a(-822325318, -27364656);
        ecMedium[ConstEncrypt.a(-1722751966, -1443702463)] = ConstEncrypt.a(-167020410, -961985044);
        ecMedium[ConstEncrypt.a(-627302298, -365028094)] = ConstEncrypt.a(1059884458, 261009600);
        ecMedium[ConstEncrypt.a(-783039259, -504235648)] = ConstEncrypt.a(-535635557, -793713417);
        ecMedium[ConstEncrypt.a(262822930, 1057513844)] = ConstEncrypt.a(-1363335412, -1642128800);
        ecMedium[ConstEncrypt.a(1229280975, 2045209512)] = ConstEncrypt.a(-1743619065, -1464843925);
        ecMedium[ConstEncrypt.a(259378897, 1071117241)] = ConstEncrypt.a(-663299244, -388700616);
        ecMedium[ConstEncrypt.a(2073032534, 1261292095)] = ConstEncrypt.a(262388315, 1057064759);
        ecMedium[ConstEncrypt.a(1533935254, 1808778236)] = ConstEncrypt.a(-1997649232, -1202948132);
        ecMedium[ConstEncrypt.a(-142898070, -942034687)] = ConstEncrypt.a(1625745581, 1346688449);
        ecMedium[ConstEncrypt.a(-611565177, -349274901)] = ConstEncrypt.a(-2057067886, -1245601794);
        ecMedium[ConstEncrypt.a(855787936, 60847309)] = ConstEncrypt.a(752672770, 478076270);
        ecMedium[ConstEncrypt.a(2052952844, 1258270306)] = ConstEncrypt.a(1660200489, 1381407557);
        ecMedium[ConstEncrypt.a(1481871635, 1760668796)] = ConstEncrypt.a(-947092856, -147931164);
        ecMedium[ConstEncrypt.a(1302465123, 2097166131)] = ConstEncrypt.a(1133146296, 1932021204);
        ecMedium[ConstEncrypt.a(-92884403, -892039396)] = ConstEncrypt.a(-289687546, -568752790);
        ecMedium[ConstEncrypt.a(-385613078, -643416136)] = ConstEncrypt.a(203762652, 1015486128);
        ecMedium[ConstEncrypt.a(-369199717, -648263480)] = ConstEncrypt.a(-1734138441, -1476323109);
        ecMedium[ConstEncrypt.a(1191396489, 2007071197)] = ConstEncrypt.a(-311150169, -573176629);
        ecMedium[ConstEncrypt.a(1029671101, 234730984)] = ConstEncrypt.a(-1179859231, -1995506803);
        ecMedium[ConstEncrypt.a(-1630224979, -1367965445)] = ConstEncrypt.a(1325696529, 2141633405);
        ecMedium[ConstEncrypt.a(-639905800, -377883985)] = ConstEncrypt.a(1915623379, 1116482239);
        pairArr[1] = kotlin.TuplesKt.to(medium, ecMedium);
        ErrorCorrectionLevel quartile = ErrorCorrectionLevel.QUARTILE;
        int[] ecQuartile = new int[ConstEncrypt.a(-701489768, -426630976)];
        ecQuartile[0] = ConstEncrypt.a(579266594, 304403807);
        ecQuartile[1] = ConstEncrypt.a(-2073418370, -1261955048);
        ecQuartile[2] = ConstEncrypt.a(-522986955, -797841577);
        ecQuartile[3] = ConstEncrypt.a(-1470292807, -1728110125);
        ecQuartile[4] = ConstEncrypt.a(-1846745893, -1588667975);
        ecQuartile[5] = ConstEncrypt.a(696349071, 421743847);
        ecQuartile[ConstEncrypt.a(-2076144871, -1260210577)] = ConstEncrypt.a(-174471123, -985926321);
        ecQuartile[ConstEncrypt.a(-53373449, -864835456)] = ConstEncrypt.a(-2122763123, -1311045141);
        ecQuartile[ConstEncrypt.a(-939005600, -123349992)] = ConstEncrypt.a(239771410, 1055433334);
        ecQuartile[ConstEncrypt.a(2140762293, 1329286604)] = ConstEncrypt.a(-977361907, -182675099);
        ecQuartile[ConstEncrypt.a(407158464, 686195642)] = ConstEncrypt.a(-2120636034, -1321495534);
        ecQuartile[ConstEncrypt.a(312592601, 570684834)] = ConstEncrypt.a(1990793542, 1175135276);
        ecQuartile[ConstEncrypt.a(-6359596, -818100056)] = ConstEncrypt.a(-1356780423, -1618800367);
        ecQuartile[ConstEncrypt.a(1093421492, 1905161417)] = ConstEncrypt.a(-1312174199, -2123631891);
        ecQuartile[ConstEncrypt.a(796872570, 534606340)] = ConstEncrypt.a(2090778568, 1279034022);
        ecQuartile[ConstEncrypt.a(171928197, 983390202)] = ConstEncrypt.a(1683933263, 1425863975);
        ecQuartile[ConstEncrypt.a(-1527936826, -1806715482)] = ConstEncrypt.a(-1578969422, -1858016290);
        ecQuartile[ConstEncrypt.a(999012667, 187270234)] = ConstEncrypt.a(804658235, 525607255);
        ecQuartile[ConstEncrypt.a(-1094185135, -1905642957)] = ConstEncrypt.a(297641044, 555718974);
        ecQuartile[ConstEncrypt.a(-1909845502, -1098371231)] = ConstEncrypt.a(1110771810, 1922512140);
        ecQuartile[ConstEncrypt.a(674613915, 412612607)] = ConstEncrypt.a(156923658, 972573286);
        ecQuartile[ConstEncrypt.a(-1642703182, -1363907625)] = ConstEncrypt.a(2011187778, 1195538220);
        ecQuartile[ConstEncrypt.a(75064760, 886790366)] = ConstEncrypt.a(803554161, 524779039);
        ecQuartile[ConstEncrypt.a(153601293, 965081194)] = ConstEncrypt.a(560932252, 298653938);
        ecQuartile[ConstEncrypt.a(-50834225, -866489945)] = ConstEncrypt.a(-391526573, -670303683);
        ecQuartile[ConstEncrypt.a(62808804, 857497485)] = ConstEncrypt.a(237640678, 1049110154);
        ecQuartile[ConstEncrypt.a(1075493929, 1891139907)] = ConstEncrypt.a(-639298865, -381210719);
        ecQuartile[ConstEncrypt.a(-1621808682, -1342761795)] = ConstEncrypt.a(-1878240677, -1599181003);
        ecQuartile[ConstEncrypt.a(767733100, 492867584)] = ConstEncrypt.a(-39475544, -855139386);
        ecQuartile[ConstEncrypt.a(1624880461, 1350273056)] = ConstEncrypt.a(-557098284, -295082054);
        ecQuartile[ConstEncrypt.a(-1076709986, -1888450320)] = ConstEncrypt.a(-1886860722, -1087703264);
        ecQuartile[ConstEncrypt.a(-2045584864, -1229920433)] = ConstEncrypt.a(-854518460, -38590422);
        ecQuartile[ConstEncrypt.a(-1720001580, -1445403004)] = ConstEncrypt.a(-1170481454, -1969626180);
        ecQuartile[ConstEncrypt.a(-574006601, -311728154)] = ConstEncrypt.a(2053992589, 1255099875);
        ecQuartile[ConstEncrypt.a(853698780, 37770638)] = ConstEncrypt.a(-1450373727, -1724960561);
        ecQuartile[ConstEncrypt.a(-113205424, -907894269)] = ConstEncrypt.a(484081847, 746110425);
        ecQuartile[ConstEncrypt.a(-406186347, -681038911)] = ConstEncrypt.a(-1381785960, -1660836874);
        ecQuartile[ConstEncrypt.a(1378609644, 1653200057)] = ConstEncrypt.a(810872002, 16175532);
        ecQuartile[ConstEncrypt.a(-1994693965, -1179033627)] = ConstEncrypt.a(1350180023, 1624777177);
        ecQuartile[ConstEncrypt.a(-839096550, -44148147)] = ConstEncrypt.a(1320364883, 2115049021);
        pairArr[2] = kotlin.TuplesKt.to(quartile, ecQuartile);
        ErrorCorrectionLevel high = ErrorCorrectionLevel.HIGH;
        // HIGH is the last of the four pairs. Every level that blockInfo accepts must appear in
        // both maps, since a missing key makes get return null and the following getClass call
        // throw NullPointerException.
        int[] ecHigh = new int[ConstEncrypt.a(1937880919, 1126402575)];
        ecHigh[0] = ConstEncrypt.a(2074294393, 1258358040);
        ecHigh[1] = ConstEncrypt.a(-238249690, -1049713590);
        ecHigh[2] = ConstEncrypt.a(635743734, 356946064);
        ecHigh[3] = ConstEncrypt.a(-1233475921, -2032624689);
        ecHigh[4] = ConstEncrypt.a(-1563150605, -1837757547);
        ecHigh[5] = ConstEncrypt.a(1111212562, 1922695038);
        ecHigh[ConstEncrypt.a(534438914, 796449140)] = ConstEncrypt.a(87208844, 898666214);
        ecHigh[ConstEncrypt.a(-959903947, -160744894)] = ConstEncrypt.a(-72710683, -888620913);
        ecHigh[ConstEncrypt.a(-240281855, -1055937927)] = ConstEncrypt.a(928976755, 134033947);
        ecHigh[ConstEncrypt.a(897715957, 85996428)] = ConstEncrypt.a(-1590705401, -1852965269);
        ecHigh[ConstEncrypt.a(-1586008431, -1848290325)] = ConstEncrypt.a(1877812216, 1599020688);
        ecHigh[ConstEncrypt.a(-963531543, -164392558)] = ConstEncrypt.a(-1871380713, -1596538245);
        ecHigh[ConstEncrypt.a(324304370, 603340942)] = ConstEncrypt.a(-1150501419, -1949400909);
        ecHigh[ConstEncrypt.a(-359586763, -634185400)] = ConstEncrypt.a(1585388502, 1859987134);
        ecHigh[ConstEncrypt.a(667605105, 392750351)] = ConstEncrypt.a(-650783804, -375918932);
        ecHigh[ConstEncrypt.a(1715313677, 1453302130)] = ConstEncrypt.a(-91167731, -902637213);
        ecHigh[ConstEncrypt.a(1628712264, 1370886184)] = ConstEncrypt.a(1543187735, 1800999035);
        ecHigh[ConstEncrypt.a(1504829143, 1762911158)] = ConstEncrypt.a(-573242036, -310953952);
        ecHigh[ConstEncrypt.a(-222555376, -1038209422)] = ConstEncrypt.a(1069467896, 253556114);
        ecHigh[ConstEncrypt.a(-748379469, -473522224)] = ConstEncrypt.a(-1772669628, -1493891032);
        ecHigh[ConstEncrypt.a(-400225762, -662227078)] = ConstEncrypt.a(724719701, 462447931);
        ecHigh[ConstEncrypt.a(2037203069, 1238334744)] = ConstEncrypt.a(-1043655224, -244766560);
        ecHigh[ConstEncrypt.a(-1089701109, -1884404115)] = ConstEncrypt.a(1390190612, 1652465018);
        ecHigh[ConstEncrypt.a(1900858438, 1106178337)] = ConstEncrypt.a(-371934048, -646544946);
        ecHigh[ConstEncrypt.a(-1338591455, -2137748919)] = ConstEncrypt.a(-2034409917, -1239456979);
        ecHigh[ConstEncrypt.a(-2077409719, -1265695968)] = ConstEncrypt.a(-877302166, -82357500);
        ecHigh[ConstEncrypt.a(3905371, 815376945)] = ConstEncrypt.a(711118478, 448852960);
        ecHigh[ConstEncrypt.a(364539196, 622350423)] = ConstEncrypt.a(550819635, 276228701);
        ecHigh[ConstEncrypt.a(-1002893902, -191156002)] = ConstEncrypt.a(1087439287, 1886600409);
        ecHigh[ConstEncrypt.a(1453514185, 1711333540)] = ConstEncrypt.a(-1737055932, -1462461398);
        ecHigh[ConstEncrypt.a(1412728877, 1687598403)] = ConstEncrypt.a(-1294407176, -2105879402);
        ecHigh[ConstEncrypt.a(-265142420, -1064304125)] = ConstEncrypt.a(959001580, 160108162);
        ecHigh[ConstEncrypt.a(1163200001, 1979136849)] = ConstEncrypt.a(-475702693, -754489547);
        ecHigh[ConstEncrypt.a(-1328706110, -2140163949)] = ConstEncrypt.a(-1334872700, -2134030102);
        ecHigh[ConstEncrypt.a(-1650029751, -1392200165)] = ConstEncrypt.a(675601975, 417784665);
        ecHigh[ConstEncrypt.a(-383298081, -645568372)] = ConstEncrypt.a(1208531868, 2024441586);
        ecHigh[ConstEncrypt.a(-1741931358, -1467088394)] = ConstEncrypt.a(-1833344287, -1575264369);
        ecHigh[ConstEncrypt.a(39661833, 855575644)] = ConstEncrypt.a(-91156876, -902614246);
        ecHigh[ConstEncrypt.a(1638473226, 1359684444)] = ConstEncrypt.a(682593903, 403550977);
        ecHigh[ConstEncrypt.a(-1749463230, -1491373547)] = ConstEncrypt.a(-95156667, -889832661);
        pairArr[3] = kotlin.TuplesKt.to(high, ecHigh);
        // mapOf builds a read-only map from the four pairs, and a repeated key would keep only its
        // last array. The map is raw, so readers such as blockInfo cast each value back to int[].
        ecCodewordsTable = kotlin.collections.MapsKt.mapOf(pairArr);
        // Slots 0 to 4 hold a literal 1 for LOW. In blockInfo, the floor of the total divided by a
        // count of 1 is the total itself.
        int[] blocksLow = new int[ConstEncrypt.a(514654647, 772750575)];
        blocksLow[0] = 1;
        blocksLow[1] = 1;
        blocksLow[2] = 1;
        blocksLow[3] = 1;
        blocksLow[4] = 1;
        blocksLow[5] = 2;
        blocksLow[ConstEncrypt.a(613779236, 339196498)] = 2;
        blocksLow[ConstEncrypt.a(-2064122918, -1269446995)] = 2;
        blocksLow[ConstEncrypt.a(460037102, 734635670)] = 2;
        blocksLow[ConstEncrypt.a(1343987680, 1622778521)] = 4;
        blocksLow[ConstEncrypt.a(-1846216162, -1588148380)] = 4;
        blocksLow[ConstEncrypt.a(-1951201825, -1156499292)] = 4;
        blocksLow[ConstEncrypt.a(-1308139035, -2103092071)] = 4;
        blocksLow[ConstEncrypt.a(1371960876, 1633962833)] = 4;
        // From here the counts are ConstEncrypt results. blockInfo divides the codeword total by
        // the value read here through double arithmetic, so a 0 would not throw there: the
        // quotient would become infinity, or NaN for a zero total, before the int cast.
        blocksLow[ConstEncrypt.a(-1502489666, -1764495680)] = ConstEncrypt.a(2073088415, 1261628649);
        blocksLow[ConstEncrypt.a(-1624624238, -1350037779)] = ConstEncrypt.a(1867178787, 1609096789);
        blocksLow[ConstEncrypt.a(-1255093985, -2053966721)] = ConstEncrypt.a(-1382263202, -1656853720);
        blocksLow[ConstEncrypt.a(-316219686, -578493509)] = ConstEncrypt.a(1183941708, 1983101242);
        blocksLow[ConstEncrypt.a(-37647277, -849104591)] = ConstEncrypt.a(1137808244, 1936961027);
        blocksLow[ConstEncrypt.a(-974930268, -180255801)] = ConstEncrypt.a(-2053850457, -1254717473);
        blocksLow[ConstEncrypt.a(711726732, 449719272)] = ConstEncrypt.a(1433111805, 1707716997);
        blocksLow[ConstEncrypt.a(-1259148682, -2075076845)] = ConstEncrypt.a(95034938, 889725763);
        blocksLow[ConstEncrypt.a(1958229518, 1142557544)] = ConstEncrypt.a(-1967293316, -1172356859);
        blocksLow[ConstEncrypt.a(2077990390, 1266262161)] = ConstEncrypt.a(-856785528, -62111502);
        blocksLow[ConstEncrypt.a(-1016747126, -205023518)] = ConstEncrypt.a(332329237, 594332777);
        blocksLow[ConstEncrypt.a(1504613705, 1762437152)] = ConstEncrypt.a(-478955941, -741242073);
        blocksLow[ConstEncrypt.a(1381516305, 1660582267)] = ConstEncrypt.a(1492043007, 1749875075);
        blocksLow[ConstEncrypt.a(-1075050821, -1890698288)] = ConstEncrypt.a(797900647, 523026970);
        blocksLow[ConstEncrypt.a(-1440286051, -1702574095)] = ConstEncrypt.a(-580138788, -305531486);
        blocksLow[ConstEncrypt.a(-1746531158, -1488703033)] = ConstEncrypt.a(-410185180, -684773541);
        blocksLow[ConstEncrypt.a(2001593520, 1206901214)] = ConstEncrypt.a(1451041793, 1725897057);
        blocksLow[ConstEncrypt.a(-1553942401, -1815968496)] = ConstEncrypt.a(1037858871, 226379094);
        blocksLow[ConstEncrypt.a(-1618561538, -1356560210)] = ConstEncrypt.a(1234027164, 2033188862);
        blocksLow[ConstEncrypt.a(-1241739598, -2057391133)] = ConstEncrypt.a(1107559726, 1923496013);
        blocksLow[ConstEncrypt.a(-152364049, -968284483)] = ConstEncrypt.a(-1458388876, -1716454121);
        blocksLow[ConstEncrypt.a(1326615692, 2142286303)] = ConstEncrypt.a(-1733619027, -1475792951);
        blocksLow[ConstEncrypt.a(887698879, 72026347)] = ConstEncrypt.a(-1644534800, -1386717547);
        blocksLow[ConstEncrypt.a(-439045211, -713650448)] = ConstEncrypt.a(1430611783, 1709660705);
        blocksLow[ConstEncrypt.a(685761536, 410900822)] = ConstEncrypt.a(1868599016, 1606595456);
        blocksLow[ConstEncrypt.a(1101671179, 1896355420)] = ConstEncrypt.a(-1008456106, -213511361);
        blockPairs[0] = kotlin.TuplesKt.to(low, blocksLow);
        int[] blocksMedium = new int[ConstEncrypt.a(-1497771747, -1776554939)];
        blocksMedium[0] = 1;
        blocksMedium[1] = 1;
        blocksMedium[2] = 1;
        blocksMedium[3] = 2;
        blocksMedium[4] = 2;
        blocksMedium[5] = 4;
        blocksMedium[ConstEncrypt.a(-240057044, -1055704998)] = 4;
        blocksMedium[ConstEncrypt.a(-144069514, -942960383)] = 4;
        blocksMedium[ConstEncrypt.a(-682920925, -404141733)] = 5;
        blocksMedium[ConstEncrypt.a(-1495891177, -1770733970)] = 5;
        blocksMedium[ConstEncrypt.a(-341278102, -620052720)] = 5;
        blocksMedium[ConstEncrypt.a(501464630, 759268173)] = ConstEncrypt.a(1169325551, 1963999383);
        blocksMedium[ConstEncrypt.a(-1311061900, -2122779384)] = ConstEncrypt.a(-1066458339, -254992796);
        blocksMedium[ConstEncrypt.a(433511648, 695525789)] = ConstEncrypt.a(-1790391189, -1511329518);
        blocksMedium[ConstEncrypt.a(-1354778579, -1617066669)] = ConstEncrypt.a(908688064, 109791162);
        blocksMedium[ConstEncrypt.a(1986174235, 1187029092)] = ConstEncrypt.a(-2114331319, -1319378893);
        blocksMedium[ConstEncrypt.a(-1791741678, -1516893070)] = ConstEncrypt.a(-1010663392, -211763877);
        blocksMedium[ConstEncrypt.a(1549602843, 1828662650)] = ConstEncrypt.a(-1209034386, -2024954861);
        blocksMedium[ConstEncrypt.a(391428179, 670467377)] = ConstEncrypt.a(1611777103, 1353972017);
        blocksMedium[ConstEncrypt.a(-1792551509, -1517950776)] = ConstEncrypt.a(-1363809836, -1642605388);
        blocksMedium[ConstEncrypt.a(-482178385, -740247605)] = ConstEncrypt.a(1380920660, 1659703349);
        blocksMedium[ConstEncrypt.a(-308766772, -583357783)] = ConstEncrypt.a(324277732, 603334789);
        blocksMedium[ConstEncrypt.a(1292179926, 2108105904)] = ConstEncrypt.a(1264091924, 2080030326);
        blocksMedium[ConstEncrypt.a(995055816, 200107439)] = ConstEncrypt.a(2111410060, 1299952360);
        blocksMedium[ConstEncrypt.a(1730368907, 1468098787)] = ConstEncrypt.a(811103103, 16403994);
        blocksMedium[ConstEncrypt.a(1103259871, 1902138806)] = ConstEncrypt.a(-19791872, -831505049);
        blocksMedium[ConstEncrypt.a(-1050992807, -235331021)] = ConstEncrypt.a(-1978565079, -1162656960);
        blocksMedium[ConstEncrypt.a(-1073284032, -257638101)] = ConstEncrypt.a(-1876199766, -1601614912);
        blocksMedium[ConstEncrypt.a(-1226645897, -2042567909)] = ConstEncrypt.a(-404234753, -683286381);
        blocksMedium[ConstEncrypt.a(-503892620, -782956519)] = ConstEncrypt.a(107123593, 918597348);
        blocksMedium[ConstEncrypt.a(-1325187403, -2120154149)] = ConstEncrypt.a(1842143765, 1567547258);
        blocksMedium[ConstEncrypt.a(681409111, 406800184)] = ConstEncrypt.a(-921976680, -106299959);
        blocksMedium[ConstEncrypt.a(-1990414200, -1174499880)] = ConstEncrypt.a(612370058, 337787865);
        blocksMedium[ConstEncrypt.a(1887883686, 1076161783)] = ConstEncrypt.a(1814687609, 1552667180);
        blocksMedium[ConstEncrypt.a(1593227652, 1851032790)] = ConstEncrypt.a(-590939773, -328940331);
        blocksMedium[ConstEncrypt.a(-1675101491, -1400518754)] = ConstEncrypt.a(537824201, 279754385);
        blocksMedium[ConstEncrypt.a(1195823636, 2011492160)] = ConstEncrypt.a(827750934, 32786253);
        blocksMedium[ConstEncrypt.a(-762354739, -500343144)] = ConstEncrypt.a(-524076880, -798947859);
        blocksMedium[ConstEncrypt.a(1549842402, 1824688820)] = ConstEncrypt.a(558038156, 299942355);
        blocksMedium[ConstEncrypt.a(2084454239, 1285292552)] = ConstEncrypt.a(-1797823009, -1535813474);
        blockPairs[1] = kotlin.TuplesKt.to(medium, blocksMedium);
        int[] blocksQuartile = new int[ConstEncrypt.a(-919903331, -108437819)];
        blocksQuartile[0] = 1;
        blocksQuartile[1] = 1;
        blocksQuartile[2] = 2;
        blocksQuartile[3] = 2;
        blocksQuartile[4] = 4;
        blocksQuartile[5] = 4;
        blocksQuartile[ConstEncrypt.a(822698149, 28007891)] = ConstEncrypt.a(751114476, 476521882);
        blocksQuartile[ConstEncrypt.a(498163804, 756243755)] = ConstEncrypt.a(-83182235, -878149613);
        blocksQuartile[ConstEncrypt.a(-1569152218, -1831166370)] = ConstEncrypt.a(-1783758724, -1525924604);
        blocksQuartile[ConstEncrypt.a(-1782547199, -1520287624)] = ConstEncrypt.a(-913427712, -114553224);
        blocksQuartile[ConstEncrypt.a(2076585250, 1264848984)] = ConstEncrypt.a(924931364, 126052444);
        blocksQuartile[ConstEncrypt.a(-893043788, -93911345)] = ConstEncrypt.a(-592648586, -334570740);
        blocksQuartile[ConstEncrypt.a(1501110413, 1775967729)] = ConstEncrypt.a(908009331, 113058319);
        blocksQuartile[ConstEncrypt.a(2059540693, 1247815080)] = ConstEncrypt.a(-1129298519, -1944946487);
        blocksQuartile[ConstEncrypt.a(-202498212, -1018420702)] = ConstEncrypt.a(-1793870759, -1515091675);
        blocksQuartile[ConstEncrypt.a(-1218373742, -2017252627)] = ConstEncrypt.a(-445797151, -707817088);
        blocksQuartile[ConstEncrypt.a(2114028424, 1319354088)] = ConstEncrypt.a(-1593446001, -1851274001);
        blocksQuartile[ConstEncrypt.a(121507564, 932983693)] = ConstEncrypt.a(-1716680724, -1458586994);
        blocksQuartile[ConstEncrypt.a(685788297, 407007723)] = ConstEncrypt.a(-229809229, -1024500010);
        blocksQuartile[ConstEncrypt.a(-1296634337, -2112564356)] = ConstEncrypt.a(-1591311461, -1853571329);
        blocksQuartile[ConstEncrypt.a(-1893378508, -1081644208)] = ConstEncrypt.a(237119462, 1048582785);
        blocksQuartile[ConstEncrypt.a(-1757164929, -1478363366)] = ConstEncrypt.a(-1396477790, -1671344699);
        blocksQuartile[ConstEncrypt.a(608734299, 350925117)] = ConstEncrypt.a(-1136679243, -1935828004);
        blocksQuartile[ConstEncrypt.a(1972022902, 1160286993)] = ConstEncrypt.a(-1408241130, -1666330755);
        blocksQuartile[ConstEncrypt.a(-1053539742, -241795318)] = ConstEncrypt.a(1488272195, 1746339374);
        blocksQuartile[ConstEncrypt.a(-601090591, -326227832)] = ConstEncrypt.a(-652859107, -374074289);
        blocksQuartile[ConstEncrypt.a(68482221, 884394439)] = ConstEncrypt.a(-1341514357, -2136465191);
        blocksQuartile[ConstEncrypt.a(-1607664914, -1869691003)] = ConstEncrypt.a(208930066, 1020672065);
        blocksQuartile[ConstEncrypt.a(-793325319, -535499371)] = ConstEncrypt.a(731123397, 456536979);
        blocksQuartile[ConstEncrypt.a(618009003, 343157958)] = ConstEncrypt.a(146657873, 941616905);
        blocksQuartile[ConstEncrypt.a(270368335, 549405473)] = ConstEncrypt.a(-1286498595, -2081182842);
        blocksQuartile[ConstEncrypt.a(1528435388, 1807232979)] = ConstEncrypt.a(-154281286, -965744665);
        blocksQuartile[ConstEncrypt.a(361922437, 623919829)] = ConstEncrypt.a(2108608262, 1292694086);
        blocksQuartile[ConstEncrypt.a(1664131030, 1402118791)] = ConstEncrypt.a(-22997817, -838653564);
        blocksQuartile[ConstEncrypt.a(-931000023, -132109189)] = ConstEncrypt.a(174418506, 986142479);
        blocksQuartile[ConstEncrypt.a(182820585, 977773498)] = ConstEncrypt.a(-1408514976, -1666582232);
        blocksQuartile[ConstEncrypt.a(1219943497, 2014634269)] = ConstEncrypt.a(112754439, 907690572);
        blocksQuartile[ConstEncrypt.a(621524579, 363432758)] = ConstEncrypt.a(495541989, 757818283);
        blocksQuartile[ConstEncrypt.a(-484391915, -746391229)] = ConstEncrypt.a(-149596911, -944281568);
        blocksQuartile[ConstEncrypt.a(1248110157, 2059836186)] = ConstEncrypt.a(-301045540, -559131160);
        blockPairs[2] = kotlin.TuplesKt.to(quartile, blocksQuartile);
        int[] blocksHigh = new int[ConstEncrypt.a(-377953584, -639967352)];
        blocksHigh[0] = 1;
        blocksHigh[1] = 1;
        blocksHigh[2] = 2;
        blocksHigh[3] = 4;
        blocksHigh[4] = 4;
        blocksHigh[5] = 4;
        blocksHigh[ConstEncrypt.a(240971777, 1056886135)] = 5;
        blocksHigh[ConstEncrypt.a(-239696005, -1055606260)] = ConstEncrypt.a(787063385, 508272431);
        blocksHigh[ConstEncrypt.a(-1510904158, -1789701158)] = ConstEncrypt.a(263767214, 1058732502);
        blocksHigh[ConstEncrypt.a(500574814, 762582823)] = ConstEncrypt.a(885623872, 74166584);
        blocksHigh[ConstEncrypt.a(886824141, 75096503)] = ConstEncrypt.a(1127369915, 1938846144);
        blocksHigh[ConstEncrypt.a(1077019194, 1888501569)] = ConstEncrypt.a(-614738138, -335943075);
        blocksHigh[ConstEncrypt.a(1826198751, 1551608227)] = ConstEncrypt.a(-2587857, -814039473);
        blocksHigh[ConstEncrypt.a(-1691324157, -1416475522)] = ConstEncrypt.a(-1204638836, -2003790100);
        blocksHigh[ConstEncrypt.a(2061721413, 1245798971)] = ConstEncrypt.a(432029850, 694320632);
        blocksHigh[ConstEncrypt.a(-1561490816, -1840269313)] = ConstEncrypt.a(2117436085, 1318567893);
        blocksHigh[ConstEncrypt.a(-357348756, -636389620)] = ConstEncrypt.a(180070762, 974754825);
        blocksHigh[ConstEncrypt.a(-1567935903, -1842802944)] = ConstEncrypt.a(799039909, 520248512);
        blocksHigh[ConstEncrypt.a(1119518612, 1914192630)] = ConstEncrypt.a(-1773914569, -1494873250);
        blocksHigh[ConstEncrypt.a(-1993839534, -1182117583)] = ConstEncrypt.a(-993783251, -194629820);
        blocksHigh[ConstEncrypt.a(1742319304, 1467716524)] = ConstEncrypt.a(965550391, 154082398);
        blocksHigh[ConstEncrypt.a(-1128755676, -1944407231)] = ConstEncrypt.a(752928808, 474150266);
        blocksHigh[ConstEncrypt.a(-1286046919, -2080749985)] = ConstEncrypt.a(433142103, 695403577);
        blocksHigh[ConstEncrypt.a(-565855176, -286817953)] = ConstEncrypt.a(-856895457, -61936305);
        blocksHigh[ConstEncrypt.a(1291486937, 2086190001)] = ConstEncrypt.a(-1088556523, -1883254970);
        blocksHigh[ConstEncrypt.a(-1038725518, -223055077)] = ConstEncrypt.a(675069992, 413072765);
        blocksHigh[ConstEncrypt.a(-891411109, -92530639)] = ConstEncrypt.a(-444702624, -706978504);
        blocksHigh[ConstEncrypt.a(1565993491, 1844778872)] = ConstEncrypt.a(-71902348, -887822802);
        blocksHigh[ConstEncrypt.a(1297150611, 2113064959)] = ConstEncrypt.a(228465641, 1027352244);
        blocksHigh[ConstEncrypt.a(-85164385, -900840462)] = ConstEncrypt.a(1370132134, 1627960294);
        blocksHigh[ConstEncrypt.a(853379069, 41925267)] = ConstEncrypt.a(-1258706826, -2074372811);
        blocksHigh[ConstEncrypt.a(648844712, 370059463)] = ConstEncrypt.a(-1885355317, -1086455923);
        blocksHigh[ConstEncrypt.a(994393001, 199689977)] = ConstEncrypt.a(-1299064021, -2110527902);
        blocksHigh[ConstEncrypt.a(463290404, 725581173)] = ConstEncrypt.a(-1432235491, -1711018159);
        blocksHigh[ConstEncrypt.a(-1875417228, -1600824794)] = ConstEncrypt.a(1747181040, 1484906687);
        blocksHigh[ConstEncrypt.a(-1085101963, -1880058586)] = ConstEncrypt.a(1309865778, 2125515264);
        blocksHigh[ConstEncrypt.a(-1449097626, -1727874254)] = ConstEncrypt.a(-430459479, -688551777);
        blocksHigh[ConstEncrypt.a(-1954412426, -1155517149)] = ConstEncrypt.a(-386173331, -665236649);
        blocksHigh[ConstEncrypt.a(-1017079749, -205347475)] = ConstEncrypt.a(-833781541, -17842714);
        blocksHigh[ConstEncrypt.a(-1005779767, -189843042)] = ConstEncrypt.a(-13462074, -812603161);
        blockPairs[3] = kotlin.TuplesKt.to(high, blocksHigh);
        blockCountTable = kotlin.collections.MapsKt.mapOf(blockPairs);
        // Sized by a ConstEncrypt call. Eight slots are assigned below, and any further slot would
        // stay null and be carried into the list.
        kotlin.jvm.functions.Function2[] masks = new kotlin.jvm.functions.Function2[ConstEncrypt.a(1464245040, 1743038024)];
        // Each MaskPattern gets a distinct selector. setupPattern separately builds one with 13
        // for the timing column, and that one is not part of this list.
        masks[0] = new MaskPattern(5);
        masks[1] = new MaskPattern(6);
        masks[2] = new MaskPattern(7);
        masks[3] = new MaskPattern(8);
        masks[4] = new MaskPattern(9);
        masks[5] = new MaskPattern(10);
        masks[ConstEncrypt.a(1286922347, 2081873181)] = new MaskPattern(11);
        masks[ConstEncrypt.a(-2044301255, -1232843442)] = new MaskPattern(12);
        // The list is built from the finished array, so its order follows selectors 5 to 12.
        versionPatterns = CollectionUtils.listOf(masks);
    }

    /**
     * Turns a list of Number indexes into Characters by looking each one up in a string returned
     * from StringEncrypt.r. Each element must be a non-null Number, or the cast or the intValue
     * call throws. Each index must lie inside that string, or charAt throws
     * StringIndexOutOfBoundsException. The output keeps input order and length, and an empty list
     * yields an empty ArrayList.
     */
    public static ArrayList toCharList(List list) {
        StringEncrypt.r(new int[]{45521, 2192, 49945, 38125, 21939, 1347, 64370}, -884061556);
        Iterable iterable = (Iterable) list;
        // collectionSizeOrDefault returns the list's own size because a List is a Collection. The
        // ArrayList is therefore presized to the element count, and the default argument only
        // matters for iterables that are not collections.
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, ConstEncrypt.a(-1943393188, -1131933402)));
        Iterator iterator = iterable.iterator();
        // The loop continues while the JniBridge.ji call on the hasNext flag returns nonzero, and
        // next() is called exactly once per pass.
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1439128312, -1978011690, -277051298) != 0) {
            int c = ((Number) iterator.next()).intValue();
            // The lookup string is produced again by StringEncrypt.r on every pass with the same
            // arguments, so that cost grows with the list length.
            destination.add(Character.valueOf(StringEncrypt.r(new int[]{45448, 2255, 49999, 38071, 21988, 1299, 64311, 45929,
                    31197, 7866, 55435, 37412, 9294, 26165, 46119, 60325, 8517, 26968, 61390, 11019, 25333, 46579,
                    63112, 8241, 39441, 20886, 7732, 65449, 47769, 30024, 1357, 51180, 37018, 18928, 249, 52818, 3076,
                    19069, 33966, 55087, 5907, 16679, 47574, 65395, 16318}, -884061556).charAt(c)));
        }
        return destination;
    }

    /**
     * Reads the total codewords, the error-correction length and the block count for one version
     * and level. It then derives the short-block split, the data codeword count and its scaled
     * capacity, and packs six values into a Capacity. The level must be a key in both
     * ecCodewordsTable and blockCountTable.
     */
    public static Capacity blockInfo(int version, ErrorCorrectionLevel level) {
        StringEncrypt.r(new int[]{45533, 2205, 49950}, -884061556);
        // level.getClass() acts as a null check: a null level throws NullPointerException here,
        // before any table is read.
        level.getClass();
        // One version-derived index serves all three tables. The same JniBridge.g call is repeated
        // for the two map lookups below, so changing it in one place alone would make the reads
        // come from different slots.
        int tableIndex = JniBridge.g(version, 1);
        int totalBytes = totalCodewords[tableIndex];
        Object obj = ecCodewordsTable.get(level);
        // A level missing from ecCodewordsTable makes get return null and this getClass call throw
        // NullPointerException. The same check follows the blockCountTable lookup.
        obj.getClass();
        int ecLength = ((int[]) obj)[JniBridge.g(version, 1)];
        Object obj2 = blockCountTable.get(level);
        obj2.getClass();
        // The blockCount read here is the divisor for the floor quotient below and the right-hand
        // operand of the shortBlocks step.
        int blockCount = ((int[]) obj2)[JniBridge.g(version, 1)];
        // Math.floor on the double quotient equals integer division for non-negative operands. A
        // total of 100 over 4 blocks gives floor(25.0) = 25, and 101 over 4 gives floor(25.25) =
        // 25. JniBridge.g then combines that quotient with ecLength.
        int shortBlockData = JniBridge.g((int) Math.floor((double) totalBytes / blockCount), ecLength);
        int shortBlocks = blockCount - JniBridge.k(totalBytes, blockCount);
        // dataCodewords subtracts JniBridge.h of ecLength and blockCount from the total.
        // dataCapacity on the next line scales it by a fixed ConstEncrypt factor in int
        // arithmetic.
        int dataCodewords = totalBytes - JniBridge.h(ecLength, blockCount);
        int dataCapacity = ConstEncrypt.a(882768262, 71288062) * dataCodewords;
        // blockTotal takes JniBridge.f of (ecLength + shortBlockData) * blockCount and blockCount,
        // then subtracts shortBlocks, so it depends on every earlier step.
        int blockTotal = JniBridge.f((ecLength + shortBlockData) * blockCount, blockCount) - shortBlocks;
        // The argument order differs from the computation order: ecLength, blockCount,
        // shortBlocks, shortBlockData, dataCapacity, blockTotal. All six are int, so swapping two
        // of them would still compile.
        return new Capacity(ecLength, blockCount, shortBlocks, shortBlockData, dataCapacity, blockTotal);
    }

    /**
     * Returns true only when the leading JniBridge.ji call yields 0 and the lowest bit of
     * JniBridge.q(v, i), isolated by & 1, compares equal to 1 under jeq. setupPattern calls it
     * with the value from encodeFormatInfo and a loop counter, so each placed module's state
     * depends on that counter.
     */
    public static final boolean isModuleDark(int v, int i) {
        return JniBridge.ji(0, -1514927986, -834117285, 1532908709) == 0
                && JniBridge.jeq(JniBridge.q(v, i) & 1, 1, 1694574835, -452258787, -1331166818);
    }

    /**
     * Merges the level's formatBits with maskBits, runs a shift-and-XOR loop over the merged
     * value, then combines the two and folds in a ConstEncrypt constant. A nonzero selector from
     * JniBridge.x2 ends the call with 0 after one of four handler calls, so only selector 0
     * reaches the computation.
     */
    public static int encodeFormatInfo(int maskBits, ErrorCorrectionLevel level) {
        int sw = JniBridge.x2(-279122233);
        int index = 0;
        if (sw != 0) {
            if (sw != 1) {
                if (sw != 2) {
                    if (sw != 3) {
                        ErrorHandler.fail();
                        return 0;
                    }
                    ErrorReporterB.fail();
                    return 0;
                }
                ErrorHandler.abort();
                return 0;
            }
            ErrorReporterB.abort();
            return 0;
        }
        StringEncrypt.r(new int[]{45533, 2205, 49950}, -884061556);
        level.getClass();
        // formatBits is shifted left by three before JniBridge.m combines it with maskBits. A
        // level whose formatBits is 2 therefore enters as 16.
        int shifted = JniBridge.m(level.formatBits << 3, maskBits);
        // limit sets how many shift-and-XOR passes run. cur starts as a copy of the merged value
        // so that shifted itself stays intact for reuse after the loop.
        int limit = ConstEncrypt.a(-1753051302, -1491029472);
        int cur = shifted;
        // Each pass shifts cur left by one and XORs in a ConstEncrypt constant times the value cur
        // held shifted right. When that shifted value is 0, the product is 0 and the pass is a
        // plain shift.
        for (; !JniBridge.jge(index, limit, 1006683322, -1976218053, -2036877327); index++) {
            int bitRight = cur >> ConstEncrypt.a(1645960716, 1387881333);
            int mixed = ConstEncrypt.a(1116708165, 1915593986) * bitRight;
            // The right shift is read from cur before this left shift, so the XOR term depends on
            // the value before the pass. Swapping the two steps would change every result.
            cur = cur << 1;
            cur ^= mixed;
        }
        // The saved shifted value, not cur, is moved left here and then combined with the loop
        // result, so both the merged input and the loop output feed the final word.
        int combined = JniBridge.m(shifted << ConstEncrypt.a(-1464977672, -1744041086), cur);
        // A final JniBridge.o step folds the combined word with another ConstEncrypt constant. The
        // result is what setupPattern reads bit by bit through isModuleDark.
        int info = JniBridge.o(combined, ConstEncrypt.a(1157563469, 1952279855));
        return info;
    }

    /**
     * Builds the returned n-by-n grid of nullable Booleans holding only function modules: three
     * finder blocks, alignment blocks, a timing row and column, format bits, one single module
     * and, from a version threshold on, version bits. It returns null when the JniBridge.x1
     * selector checked midway is nonzero, so callers must handle a null result.
     */
    public static BitMatrix setupPattern(int version, ErrorCorrectionLevel level, int mask, int flags) {
        JniBridge.ji(JniBridge.l(flags, ConstEncrypt.a(373509482, 652308498)), -1866660073, -1136590819, 475937402);
        StringEncrypt.r(new int[]{45533, 2205, 49950}, -884061556);
        level.getClass();
        // The scratch matrix is two larger than n in each direction. The copy loop below reads
        // from one position inward, so the outermost ring of the scratch matrix is never copied
        // into target.
        int n = symbolSize(version);
        BitMatrix matrix = new BitMatrix(n + 2, n + 2);
        // The finder starts as a 3 by 3 block filled by fill(3, 3) and then gets three surround
        // calls passing light, dark and light in that order. Its resulting width and height are
        // what the corner placements subtract.
        BitMatrix finder = new BitMatrix(3, 3);
        Boolean dark = Boolean.TRUE;
        finder.fill(3, 3);
        Boolean light = Boolean.FALSE;
        finder = finder.surround(light).surround(dark).surround(light);
        // Finders go at the origin, at the far end of the first coordinate, and at the far end of
        // the second. The corner where both coordinates are far stays empty. The far positions are
        // measured from JniBridge.f(n, 2) rather than from n because they lie inside the larger
        // scratch matrix.
        matrix.paste(0, 0, finder);
        matrix.paste(JniBridge.f(n, 2) - finder.width, 0, finder);
        matrix.paste(0, JniBridge.f(n, 2) - finder.height, finder);
        // target is the grid that is returned. Cells that no step below writes keep whatever
        // BitMatrix's constructor gave them, and the alignment and timing steps treat null as
        // unset.
        BitMatrix target = new BitMatrix(n, n);
        int ty = 0;
        Boolean[][] matrixState;
        // Copy the finder layout into the symbol, shifted by the one-module border.
        while (true) {
            boolean done = JniBridge.jge(ty, n, -1704511590, -840961520, 1729820922);
            // matrixState is assigned before the exit test, so even when the loop stops at once it
            // still refers to target.cells. The timing loops below write through this alias
            // straight into target.
            matrixState = target.cells;
            if (done) {
                break;
            }
            for (int tx = 0; !JniBridge.jge(tx, n, 997662669, -769239798, -638355529); tx++) {
                // srcY is ty + 1 and srcX is formed by JniBridge.f from 1 and tx. The bounds test
                // keeps every read inside matrix's width and height; when the source falls
                // outside, the target cell is simply not written.
                int srcX = JniBridge.f(1, tx);
                int srcY = 1 + ty;
                if (JniBridge.ji(!JniBridge.jgt(0, srcX, -761148360, 1814533083, -1910218093)
                        && !JniBridge.jge(srcX, matrix.width, 1249633573, -244652665, -1951187502) ? 1 : 0, 1175320114,
                        -1435804042, -591096524) != 0 && JniBridge.ji(!JniBridge.jgt(0, srcY, 433551096, -1891876537,
                        -1505162545) && !JniBridge.jge(srcY, matrix.height, 343889729, -1339176650, -1796168953) ? 1 : 0,
                        853961263, -1738233017, -1709114344) != 0) {
                    // cells is indexed row first, so [srcY][srcX] reads row srcY, column srcX. The
                    // same row-then-column order holds for every matrixState access below.
                    matrixState[ty][tx] = matrix.cells[srcY][srcX];
                }
            }
            ty++;
        }

        BitMatrix one = new BitMatrix(1, 1);
        Boolean dark2 = Boolean.TRUE;
        one.fill(1, 1);
        // The alignment kernel is a single filled module, surrounded first with light and then
        // with dark.
        BitMatrix alignmentKernel = one.surround(Boolean.FALSE).surround(dark2);
        // For version 1 alignmentPositions returns an empty array, so both loops skip and no
        // alignment block is placed.
        int[] centers = alignmentPositions(version);
        int length = centers.length;
        for (int i = 0; !JniBridge.jge(i, length, 1275169299, 150550099, 1952088368); i++) {
            int ay = centers[i];
            int length1 = centers.length;
            // Every ordered pair of centers is visited, including a center paired with itself, so
            // k centers give k times k candidate positions before the null test removes those
            // already covered.
            for (int j = 0; !JniBridge.jge(j, length1, -1875789917, -240514286, 1362723265); j++) {
                int ax = centers[j];

                // An alignment pattern is only placed where the center module is still unset.
                if (JniBridge.jo(target.get(ax, ay), 1472398015, 1531522351, 1009259232) == null) {
                    // The paste origin is JniBridge.g of each center coordinate and 2, while the
                    // null test above checks the center cell itself.
                    target.paste(JniBridge.g(ax, 2), JniBridge.g(ay, 2), alignmentKernel);
                }
            }
        }

        // timingX is a row index. It selects matrixState[timingX] below, and the loop variable y
        // walks along that row's columns.
        int timingX = ConstEncrypt.a(-340416423, -619211473);
        // Any nonzero result from JniBridge.x1 makes the method return null after one of four
        // handler calls, discarding the grid built so far.
        int sw = JniBridge.x1(931946219);
        if (sw != 0) {
            if (sw != 1) {
                if (sw != 2) {
                    if (sw != 3) {
                        ErrorHandler.fail();
                        return null;
                    }
                    ErrorReporterB.fail();
                    return null;
                }
                ErrorHandler.abort();
                return null;
            }
            ErrorReporterB.abort();
            return null;
        }
        StringEncrypt.r(new int[]{23415, 57913}, -1964741957);
        // The column bound is the smaller of n and JniBridge.g(target.width, 0), which keeps the
        // writes inside the row.
        int minCount = Math.min(n, JniBridge.g(target.width, 0));
        for (int y = 0; !JniBridge.jge(y, minCount, -1237950577, -1495541500, 542096379); y++) {
            Boolean[] row = matrixState[timingX];
            Boolean curDark = matrixState[timingX][y];
            // When the jo check on the current cell is non-null, the cell keeps its own value.
            // Otherwise it gets a value computed from y through JniBridge.k and ji, so modules
            // placed by the earlier steps take precedence over the computed value.
            row[y] = JniBridge.jo(curDark, 898018004, -1957772433, -1905634101) != null ? curDark.booleanValue()
                    : JniBridge.ji(JniBridge.k(y, 2), 2033719156, 2142882157, 908321641) == 0;
        }

        int timingY = ConstEncrypt.a(556371659, 294368189);
        // MaskPattern(13) is used as a two-argument function here. Unlike the row loop, every cell
        // of the timing column, set or not, goes through its invoke call together with the
        // coordinate x.
        MaskPattern maskPredicate = new MaskPattern(13);
        StringEncrypt.r(new int[]{23415, 57913}, -1964741957);
        minCount = Math.min(n, target.height);
        // Rows are reached through JniBridge.f(0, x), and the column is fixed at timingY. The
        // bound is the smaller of n and target.height.
        for (int x = 0; !JniBridge.jge(x, minCount, 881471675, 1327999598, 1259317157); x++) {
            ((Object[]) matrixState[JniBridge.f(0, x)])[timingY] = maskPredicate.invoke(x, matrixState[JniBridge.f(0, x)][timingY]);
        }

        // The format word is computed once and then read bit by bit by the placement loops that
        // follow.
        int formatData = encodeFormatInfo(mask, level);

        // Each placement loop passes its own counter as the bit index to isModuleDark. The counter
        // ranges, all ConstEncrypt results, decide which bits of formatData land in each run of
        // modules, so moving a range changes which bits are drawn. This first run fixes the first
        // coordinate and walks the second with i.
        for (int i = 0; !JniBridge.jge(i, ConstEncrypt.a(1293244243, 2109172261), -1317028643, -1256452409, 885100394); i++) {
            target.set(ConstEncrypt.a(-579934804, -305342252), i, isModuleDark(formatData, i));
        }

        // This run fixes the first coordinate and places bits at JniBridge.f(verticalX, 1) along
        // the second, while the bit index is the counter itself.
        for (int verticalX = ConstEncrypt.a(-1688016431, -1413426009); !JniBridge.jge(verticalX,
                ConstEncrypt.a(-1297902755, -2113819099), 241788380, 2101963086, 1132605922); verticalX++) {
            target.set(ConstEncrypt.a(-1031521989, -232389565), JniBridge.f(verticalX, 1), isModuleDark(formatData, verticalX));
        }

        // This run takes its second coordinate from JniBridge.g(n, constant) combined with the
        // counter, so the run follows the symbol size.
        for (int horizontalY = ConstEncrypt.a(-628612066, -366339738); !JniBridge.jge(horizontalY,
                ConstEncrypt.a(1166451423, 1965334432), 7073913, -1911479113, -1093080642); horizontalY++) {
            target.set(ConstEncrypt.a(-1716463269, -1458379741),
                    JniBridge.f(JniBridge.g(n, ConstEncrypt.a(1042574990, 243684337)), horizontalY),
                    isModuleDark(formatData, horizontalY));
        }

        // Here the first coordinate is JniBridge.g(n, dotY) - 1, moving with both the symbol size
        // and the counter, while the second coordinate is fixed.
        for (int dotY = 0; !JniBridge.jge(dotY, ConstEncrypt.a(-930473391, -131586263), -509693794, -588782860, 232484634); dotY++) {
            target.set(JniBridge.g(n, dotY) - 1, ConstEncrypt.a(1587577691, 1845673507), isModuleDark(formatData, dotY));
        }

        // The first coordinate nests two JniBridge.g calls around a constant and extraRow and then
        // adds 1. The second coordinate is fixed.
        for (int extraRow = ConstEncrypt.a(-2117802245, -1318659197); !JniBridge.jge(extraRow,
                ConstEncrypt.a(-1016020532, -204276555), 1168630513, -429963956, -1822778675); extraRow++) {
            target.set(JniBridge.g(JniBridge.g(ConstEncrypt.a(-748823768, -469768617), extraRow), 1) + 1,
                    ConstEncrypt.a(-1968539863, -1173861807), isModuleDark(formatData, extraRow));
        }

        // Same shape as the previous run, but with 1 subtracted after a single JniBridge.g call
        // and a different fixed second coordinate.
        for (int extraYStart = ConstEncrypt.a(1779396529, 1521308360); !JniBridge.jge(extraYStart,
                ConstEncrypt.a(-2090873296, -1275202737), 571930741, -460298145, -165368486); extraYStart++) {
            target.set(JniBridge.g(ConstEncrypt.a(778938472, 516920599), extraYStart) - 1,
                    ConstEncrypt.a(-992685354, -193531986), isModuleDark(formatData, extraYStart));
        }

        // A single module is written at a position offset from n by a constant. Its value is
        // whatever the ji comparison with 0 yields, independent of formatData and mask.
        target.set(ConstEncrypt.a(-1008182704, -213227736), n - ConstEncrypt.a(-1759305529, -1484710465),
                JniBridge.ji(0, -1357250848, 1272497618, -731707838) == 0);

        // The version block runs only when jlt does not report the version as below a ConstEncrypt
        // threshold. For versions below it, no version modules are written.
        if (!JniBridge.jlt(version, ConstEncrypt.a(-244729641, -1043626592), -1480504064, -1572527967, 891703505)) {
            int versionData = encodeVersionInfo(version);
            for (int xOffset = 0; !JniBridge.jge(xOffset, ConstEncrypt.a(2006411761, 1194677395), -69344943, 839422459,
                    -109621798); xOffset++) {
                boolean bitAtPattern;
                // A bit is drawn only when ji yields 0 and JniBridge.l of versionData shifted
                // right by xOffset equals 1 under jeq. If either test fails, the module gets
                // false.
                if (JniBridge.ji(0, -662862174, -1307407280, 1523398530) == 0
                        && JniBridge.jeq(JniBridge.l(versionData >> xOffset, 1), 1, -170846653, 1524931854, -1617447363)) {
                    bitAtPattern = true;
                } else {
                    bitAtPattern = false;
                }
                // vert is the floor of xOffset divided by a double from ConstEncrypt.d, so it
                // stays constant across runs of counters whenever that divisor exceeds 1. horiz
                // combines JniBridge.k(xOffset, 3) with n, so it follows the symbol size.
                int vert = (int) Math.floor(xOffset / ConstEncrypt.d(-8937686668182254255L, -7435782310997086175L));
                int horiz = JniBridge.f(JniBridge.k(xOffset, 3), n) - ConstEncrypt.a(595070661, 333067197) - 3;
                // Each bit is written twice, at (horiz, vert) and at the transposed (vert, horiz),
                // so the two copies mirror each other across the diagonal.
                target.set(horiz, vert, bitAtPattern);
                target.set(vert, horiz, bitAtPattern);
            }
        }

        // Only target is returned. The larger scratch matrix and the finder block are dropped.
        return target;
    }

    /**
     * Returns JniBridge.f of a ConstEncrypt base and (version - 1) * 4, so the second operand
     * grows by 4 per version: 0 for version 1, 4 for version 2, 156 for version 40. A nonzero
     * selector from JniBridge.x makes it return 0 instead, after one of four handler calls.
     */
    public static int symbolSize(int version) {
        int sw = JniBridge.x(361909788);
        if (sw != 0) {
            if (sw != 1) {
                if (sw != 2) {
                    if (sw != 3) {
                        ErrorHandler.fail();
                        return 0;
                    }
                    ErrorReporterB.fail();
                    return 0;
                }
                ErrorHandler.abort();
                return 0;
            }
            ErrorReporterB.abort();
            return 0;
        }
        return JniBridge.f(ConstEncrypt.a(647402205, 372551608), (version - 1) * 4);
    }

    /**
     * Returns center coordinates used for both axes. For l of 1 it returns an empty array.
     * Otherwise it returns r first, then count - 1 intermediate values, then endPattern, for count
     * + 1 entries in all. setupPattern pairs every entry with every other one to place alignment
     * blocks.
     */
    public static int[] alignmentPositions(int l) {
        int idx = 1;
        if (JniBridge.jeq(l, 1, -936305829, 1337346570, -1222284255)) {
            return new int[0];
        }
        // r is the first center. endPattern comes from JniBridge.g of symbolSize(l) and r, minus
        // 1, and span is the distance between them that count and step divide.
        int r = ConstEncrypt.a(-587378680, -329290370);
        int endPattern = JniBridge.g(symbolSize(l), r) - 1;
        int span = endPattern - r;
        double spanValue = span;
        // count is span over a ConstEncrypt.d divisor rounded up, so any remainder adds one more
        // gap. step is span over count rounded down. For instance, a span of 60 over a divisor of
        // 25 would give count = ceil(2.4) = 3 and step = floor(20.0) = 20.
        int count = (int) Math.ceil(spanValue / ConstEncrypt.d(-6736341890390249082L, -5075685921239167754L));
        int step = (int) Math.floor(spanValue / count);

        // Keep the step even; widen it when the remainder would leave too much space.
        if (JniBridge.ji(JniBridge.k(step, 2), -1708691959, 1417208481, -16928296) != 0) {
            step++;
        } else if (!JniBridge.jlt(JniBridge.k(span, count) * 2, count, 559127610, -2015728444, -1775514226)) {
            step += 2;
        }

        ArrayList items = CollectionUtils.arrayListOf(new Integer[]{r});
        for (; !JniBridge.jge(idx, count, 600817813, -250046617, -495621502); idx++) {
            // Intermediate entries are endPattern minus JniBridge.h(count - idx, step), with idx
            // running from 1 to count - 1. With count 3 that yields two entries, for count - idx
            // of 2 and then 1, before endPattern itself is appended.
            items.add(Integer.valueOf(endPattern - JniBridge.h(count - idx, step)));
        }
        items.add(Integer.valueOf(endPattern));
        // toIntArray unboxes the Integer list into a new int array in list order.
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }

    /**
     * Throws DecodeException naming the rejected value when jgt(1, version) holds or the jge test
     * against a ConstEncrypt bound holds. The flag passed to ji is then 0, otherwise 1, and the
     * method throws exactly when ji returns 0.
     */
    public static void checkVersion(int version) throws DecodeException {
        if (JniBridge.ji(JniBridge.jgt(1, version, 1299475291, 1843649907, 271944536)
                || JniBridge.jge(version, ConstEncrypt.a(-1534180815, -1809023128), 784446094, -433929661, -129937987) ? 0 : 1,
                -653891163, -147576879, 512783108) == 0) {
            throw new DecodeException("Invalid version=" + version + ". Expected [1..40]");
        }
    }

    /**
     * Runs a shift-and-XOR loop starting from the version, then combines the version, shifted left
     * by a ConstEncrypt amount, with the loop result. A nonzero selector from JniBridge.x1 returns
     * 0 instead, after one of four handler calls.
     */
    public static int encodeVersionInfo(int version) {
        int sw = JniBridge.x1(899759946);
        if (sw != 0) {
            if (sw != 1) {
                if (sw != 2) {
                    if (sw != 3) {
                        ErrorHandler.fail();
                        return 0;
                    }
                    ErrorReporterB.fail();
                    return 0;
                }
                ErrorHandler.abort();
                return 0;
            }
            ErrorReporterB.abort();
            return 0;
        }
        // limit sets the number of passes. cur starts as the unmodified version, and version
        // itself is kept for the final combination.
        int limit = ConstEncrypt.a(2024064417, 1208416477);
        int cur = version;
        for (int index = 0; !JniBridge.jge(index, limit, 1099639205, 2071851367, 173335986); index++) {
            int lsbMask = JniBridge.p(cur, 1);
            int shifted = cur >> ConstEncrypt.a(-1495009436, -1774073313);
            // Multiplication binds tighter than XOR in Java, so this is lsbMask ^ (constant *
            // shifted). A pass whose right-shifted value is 0 contributes only lsbMask.
            cur = lsbMask ^ ConstEncrypt.a(-1659693420, -1380895551) * shifted;
        }
        return JniBridge.m(version << ConstEncrypt.a(1025080536, 230375844), cur);
    }
}
