/*
 * Turns raw pixel bytes into a bit matrix by block-wise local thresholding and hands that matrix
 * to PrefsProvider.detectCode and QrStreamDecoder.decodeMatrix. decodeImage checks the width,
 * height and data, then calls decodeAtScale once per entry of scales, in list order. It returns
 * the first result that comes back without an exception; if every attempt throws, it rethrows the
 * last exception unchecked. decodeAtScale builds a per-pixel level array, an average colour
 * spread, packed per-block statistics and summed tables over the block levels. From these it
 * derives a cutoff for each block. Both methods can stop early after a JniBridge check or a failed
 * guard, reporting through ErrorReporter, FallbackHandler or ErrorReporter2 and returning null.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so it is used without instances; scales is the one piece of state
 * shared by both methods.
 */
public abstract class DecodeUtils {

    /**
     * Three scale values, the first 0 and the last 5. decodeImage tries them in this order and
     * stops at the first call that does not throw, so reordering changes which result wins.
     */
    public static final List scales = CollectionUtils.listOf(new Integer[]{0, ConstEncrypt.a(-113744450, 912631605), 5});

    /**
     * Relies on the caller having checked that width and height are positive and the data is
     * non-empty, since the bytes-per-pixel step divides by width times height. Throws
     * DecodeException when the image has fewer than five blocks in a direction; returns null after
     * a failed JniBridge check or for an unsupported layout.
     */
    public static String decodeAtScale(RawImage image, int scale) throws DecodeException {
        // Native state check; any non-zero state aborts decoding.
        int state = JniBridge.x(252751247);
        // State 1 goes to FallbackHandler.handleFailure, 2 to ErrorReporter.reportAbort, 3 to
        // FallbackHandler.handleAbort and any other non-zero value to ErrorReporter.reportFailure.
        // Each path returns null without touching the image.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportFailure();
                        return null;
                    }
                    FallbackHandler.handleAbort();
                    return null;
                }
                ErrorReporter.reportAbort();
                return null;
            }
            FallbackHandler.handleFailure();
            return null;
        }
        StringEncrypt.r(new int[]{28140, 54446, 7975}, -1448836545);
        int width = image.getWidth();
        int height = image.height;
        byte[] data = image.data;
        // A second native check with the same state-to-handler mapping, run after the image fields
        // are read and before any pixel work.
        int state2 = JniBridge.x1(-1136324778);
        if (state2 != 0) {
            if (state2 != 1) {
                if (state2 != 2) {
                    if (state2 != 3) {
                        ErrorReporter.reportFailure();
                        return null;
                    }
                    FallbackHandler.handleAbort();
                    return null;
                }
                ErrorReporter.reportAbort();
                return null;
            }
            FallbackHandler.handleFailure();
            return null;
        }
        // Bytes per pixel by integer division. For example, a 640x480 image with 921600 bytes
        // gives 3. Trailing bytes that do not fill a whole pixel are dropped by the division.
        int length = data.length / (image.width * height);
        // Compares the layout with 1, 3 and 4 bytes per pixel. When the combined test yields zero,
        // control skips to the format report at the end of the method and null is returned.
        if (JniBridge.ji(!JniBridge.jeq(length, 1, 1207758145, -1418227577, -601276234)
                && !JniBridge.jeq(length, 3, -763827460, 2136185800, -1651946428)
                && !JniBridge.jeq(length, 4, -612460588, 447515582, -244309734) ? 0 : 1, 1736479684, -1192781016,
                -272288356) != 0) {
            int pixelCount = height * width;
            // One level per pixel in row-major order, so pixel (x, y) sits at y * width + x, the
            // same indexing the thresholding loop uses.
            int[] luminances = new int[pixelCount];
            // A single-byte layout takes each byte directly as the pixel level after masking.
            if (JniBridge.jeq(length, 1, -500724453, 1139431867, -1854936624)) {
                for (int pixel = 0; !JniBridge.jge(pixel, pixelCount, -1152821048, 658320762, -1395242814); pixel++) {
                    luminances[pixel] = data[pixel] & ConstEncrypt.a(1710063527, 1431257640);
                }
            } else {
                // Multi-byte layouts read the first three bytes at pixel * length, so a fourth
                // byte is skipped. For example, pixel 10 of a 4-byte layout reads bytes 40, 41 and
                // 42.
                for (int pixel = 0; !JniBridge.jge(pixel, pixelCount, -1459116534, 675832912, -1309802710); pixel++) {
                    int offset = pixel * length;
                    int red = ConstEncrypt.a(-198054552, -996945689) & data[offset];
                    int green = ConstEncrypt.a(1826682501, 1547881226) & data[offset + 1];
                    int blue = data[offset + 2] & ConstEncrypt.a(-1930387788, -1135434949);
                    // Green is doubled before the three channels are combined, and the total is
                    // divided by 4 with integer division.
                    luminances[pixel] = JniBridge.f(JniBridge.f(red, green * 2), blue) / 4;
                }
            }
            // Average spread between the strongest and weakest colour channel.
            double avg;
            // Only multi-byte layouts measure the spread; single-byte images keep avg at 0.0,
            // which turns off every avg-dependent adjustment below that needs avg above a bound.
            if (!JniBridge.jeq(length, 1, 579984905, -423279072, -185162407)) {
                // pos advances by this step each sample, so the loop may visit only a subset of
                // the pixels rather than all of them.
                int step = JniBridge.h(length, ConstEncrypt.a(-405235955, -679826835));
                int pos = 0;
                int samples = 0;
                int spreadSum = 0;
                while (true) {
                    int thirdPos = pos + 2;
                    // Stops once the third byte of a sample would fall outside data, so no read
                    // runs past the end of the array.
                    if (JniBridge.jge(thirdPos, data.length, -1863147169, -1938652587, 740433530)) {
                        break;
                    }
                    int first = JniBridge.l(data[pos], ConstEncrypt.a(-363047086, -620860707));
                    int second = data[pos + 1] & ConstEncrypt.a(1834102756, 1576014443);
                    int third = JniBridge.l(data[thirdPos], ConstEncrypt.a(1108110967, 1924027384));
                    int max;
                    if (!JniBridge.jle(first, second, 1106745085, -1966198454, -73688377)) {
                        if (!JniBridge.jle(first, third, -253814942, -595579923, 486343167)) {
                            max = first;
                        } else {
                            max = third;
                        }
                    } else if (!JniBridge.jle(second, third, -1985304875, 2110699819, -993647986)) {
                        max = second;
                    } else {
                        max = third;
                    }
                    int min = first;
                    if (!JniBridge.jge(first, second, 379326701, 1933696573, 1434448800)) {
                        if (JniBridge.jge(first, third, 891194706, -1892665115, -1970501433)) {
                            min = third;
                        }
                    } else if (!JniBridge.jge(second, third, 1870710326, 2001508103, 678325313)) {
                        min = second;
                    } else {
                        min = third;
                    }
                    // spreadSum accumulates the per-sample difference between the chosen max and
                    // min; samples counts how many samples were taken.
                    spreadSum = JniBridge.f(spreadSum, JniBridge.g(max, min));
                    samples++;
                    pos += step;
                }
                // A zero sample count yields 0.0 instead of a division. Otherwise, for example, a
                // spreadSum of 300 over 10 samples gives 30.0.
                if (JniBridge.ji(samples, 531701407, -334453499, -1023179030) != 0) {
                    avg = (double) spreadSum / samples;
                } else {
                    avg = 0.0;
                }
            } else {
                avg = 0.0;
            }
            // One block side drives the grid size, the minimum-size check and every per-block loop
            // below.
            int blockSize = ConstEncrypt.a(1232729009, 2044448457);
            // Width is compared with five block sides, and height is compared the same way.
            // Failing either check throws DecodeException with code 0 and the formatted size;
            // decodeImage catches it and moves to the next scale.
            if (JniBridge.jlt(width, blockSize * 5, 1823015170, -526906746, -1131202828)
                    || !JniBridge.jge(height, JniBridge.h(blockSize, 5), -1341380931, -1362816773, 778767158)) {
                String message = TextFormatter.formatSize(width, height, "Image too small: ", "x");
                StringEncrypt.r(new int[]{21762, 60492, 10201, 28704, 45414, 57750, 8115}, -1157468276);
                throw new DecodeException(message, 0);
            }
            double blockSizeValue = blockSize;
            // The count rounds up, so a width of 100 with a side of 8 would give 13 block columns.
            // The last partial block has its left edge passed through PrefsProvider.clamp with
            // maxLeft as the upper bound.
            int blocksX = (int) Math.ceil(width / blockSizeValue);
            int blocksY = (int) Math.ceil(height / blockSizeValue);
            int maxTop = JniBridge.g(height, blockSize);
            int maxLeft = JniBridge.g(width, blockSize);
            int blockCount = blocksX * blocksY;
            // One packed int per block in row-major order. Blocks are filled row by row, so when a
            // block is processed, the entries of earlier blocks are already set.
            int[] blockStats = new int[blockCount];
            int flatBlocks = 0;
            int darkBlocks = 0;
            for (int blockY = 0; !JniBridge.jge(blockY, blocksY, 1885039643, -2094081120, -1009284405); blockY++) {
                int top = PrefsProvider.clamp(JniBridge.h(blockY, blockSize), 0, maxTop);
                for (int blockX = 0; !JniBridge.jge(blockX, blocksX, 1119905218, -535908869, -1838353079); blockX++) {
                    int left = PrefsProvider.clamp(blockX * blockSize, 0, maxLeft);
                    // min starts from a ConstEncrypt value and max and sum from 0, so the first
                    // pixel read replaces them as the loop compares each value.
                    int min = ConstEncrypt.a(1082572235, 1881440324);
                    int max = 0;
                    int sum = 0;
                    for (int row = 0; !JniBridge.jge(row, blockSize, -1954062108, -1882597917, 887916663); row++) {
                        int rowStart = JniBridge.h(top + row, width) + left;
                        for (int col = 0; !JniBridge.jge(col, blockSize, -126267448, -1896335989, 1176717107); col++) {
                            int value = luminances[JniBridge.f(rowStart, col)];
                            sum += value;
                            if (!JniBridge.jge(value, min, 2054571715, -201484540, -1188434761)) {
                                min = value;
                            }
                            if (!JniBridge.jle(value, max, -59599754, 1035258600, -245079058)) {
                                max = value;
                            }
                        }
                    }
                    int range = max - min;
                    // An unsigned right shift of the block sum by a constant, which is a division
                    // by a power of two when the sum is non-negative.
                    int mean = sum >>> ConstEncrypt.a(1909396973, 1097672859);
                    // Low-contrast blocks take their level from the neighbouring blocks.
                    if (!JniBridge.jgt(range, ConstEncrypt.a(-1022014779, -206080083), 879039106, 1222294324,
                            1277007046)) {
                        // For a low-contrast block, the level starts from JniBridge.j(min, 2)
                        // before any neighbour correction.
                        mean = JniBridge.j(min, 2);
                        // The neighbour mix only runs when both block indices are positive, so
                        // blocks in the first row or column keep the value computed from their own
                        // minimum.
                        if (blockY > 0 && blockX > 0) {
                            int above = blockStats[JniBridge.g(blockY, 1) * blocksX + blockX]
                                    & ConstEncrypt.a(-1197805510, -2009543243);
                            int weighted = JniBridge.h(2,
                                    JniBridge.l(blockStats[blockX - 1 + JniBridge.h(blockY, blocksX)],
                                    ConstEncrypt.a(1593156073, 1851235430))) + above;
                            int previousRow = JniBridge.g(blockY, 1) * blocksX;
                            int neighbourSum = JniBridge.f(weighted,
                                    blockStats[JniBridge.g(blockX, 1) + previousRow]
                                    & ConstEncrypt.a(1541717985, 1799783022));
                            // When this comparison of min * 4 with neighbourSum passes, the level
                            // becomes the neighbour total divided by 4. For example, a
                            // neighbourSum of 400 gives a level of 100.
                            if (!JniBridge.jge(min * 4, neighbourSum, 1504398996, -1116877486, -731595082)) {
                                mean = neighbourSum / 4;
                            }
                        }
                    }
                    // Packs the block level, minimum and maximum into one value.
                    blockStats[JniBridge.h(blocksX, blockY) + blockX] = JniBridge.m(
                            ConstEncrypt.a(-1405385537, -1667647184) & mean
                            | min << ConstEncrypt.a(-1092759296, -1904219016),
                            JniBridge.p(max, ConstEncrypt.a(-654949174, -397117014)));
                    // darkBlocks and flatBlocks are counted against ConstEncrypt bounds on range
                    // and mean. They only feed the image-wide ratios that choose bias and
                    // useVariance.
                    if (!JniBridge.jle(range, ConstEncrypt.a(1657776243, 1382913323), 543183003, -1357044374,
                            -1075885951) && !JniBridge.jge(mean, ConstEncrypt.a(1408400956, 1666204588), -475059407,
                            2075851571, -1464341134)) {
                        darkBlocks++;
                    }
                    if (!JniBridge.jgt(range, ConstEncrypt.a(704203363, 425424665), 488440810, -1229545413,
                            -1693868383)) {
                        flatBlocks++;
                    }
                }
            }
            double blockCountValue = blockCount;
            // The division is done in double so the ratio is not truncated. For example, 30 flat
            // blocks out of 120 give 0.25.
            double flatRatio = flatBlocks / blockCountValue;
            int bias;
            // bias is -1 only when the flat ratio lies inside a window, the dark ratio is under a
            // bound and avg lies inside a window. It is added to every block threshold later.
            if (flatRatio > ConstEncrypt.d(3497781977163703081L, 6078515355588790211L)
                    && flatRatio < ConstEncrypt.d(5725520161374309316L, 3143515623896921003L)
                    && darkBlocks / blockCountValue < ConstEncrypt.d(-5689004594135601745L, -3050946159469706076L)
                    && avg > ConstEncrypt.d(966725789149992168L, 1620805266936998296L)
                    && avg < ConstEncrypt.d(-802876937503171241L, -1162028089716826073L)) {
                bias = -1;
            } else {
                bias = 0;
            }
            // The result is 1 when flatRatio is below one bound or avg is above another, and 0
            // otherwise. It decides whether the squares table is allocated at all.
            int useVariance = !(flatRatio < ConstEncrypt.d(-7678199101825312343L, -1035151005820909810L))
                    && !(avg > ConstEncrypt.d(-3129991128576461893L, -3486287966304645429L)) ? 0 : 1;
            // Integral tables over the block levels and their squares.
            int stride = blocksX + 1;
            // Both tables have one more row and column than the block grid. Writes are based on
            // nextRow * stride, so the first row keeps Java's zero fill and serves as the base of
            // the running sums.
            int tableSize = JniBridge.h(blocksY + 1, stride);
            int[] sums = new int[tableSize];
            float[] squares;
            if (JniBridge.ji(useVariance, -1860266393, 302466925, -1279529862) != 0) {
                squares = new float[tableSize];
            } else {
                squares = null;
            }
            int nextRow;
            // nextRow is set inside the body and doubles as the loop step, since the write offsets
            // need it too.
            for (int blockY = 0; !JniBridge.jge(blockY, blocksY, 1264501253, -239086648, -1975309123); blockY = nextRow) {
                int rowBase = JniBridge.h(blockY, blocksX);
                nextRow = blockY + 1;
                int belowOffset = nextRow * stride;
                int currentOffset = blockY * stride;
                // rowSum and squareSum restart for each block row and accumulate across it. Each
                // table cell is the cell above plus the row total so far.
                int squareSum = 0;
                int rowSum = 0;
                for (int blockX = 0; !JniBridge.jge(blockX, blocksX, -1882196360, -1690271448, 606947872); blockX++) {
                    // The masked part of the packed entry is the block level stored at the packing
                    // step, not its min or max.
                    int value = JniBridge.l(blockStats[JniBridge.f(rowBase, blockX)],
                            ConstEncrypt.a(-1483318762, -1758173287));
                    rowSum += value;
                    // When squares is null, the square sums are neither accumulated nor written.
                    if (JniBridge.jo(squares, -53737921, -865041541, 2013236) != null) {
                        squareSum = JniBridge.h(value, value) + squareSum;
                    }
                    sums[JniBridge.f(belowOffset + blockX, 1)] = JniBridge.f(sums[JniBridge.f(currentOffset, blockX) + 1],
                            rowSum);
                    if (JniBridge.jo(squares, -1108628227, 808766970, -1115857801) != null) {
                        squares[JniBridge.f(belowOffset, blockX) + 1] = squares[JniBridge.f(
                                JniBridge.f(currentOffset, blockX), 1)] + squareSum;
                    }
                }
            }
            // Every call below passes true, so any pixel that no branch sets keeps the matrix's
            // initial state.
            BitMatrix bitMatrix = new BitMatrix(width, height);
            int windowSide = JniBridge.h(2, 2) + 1;
            int windowArea = JniBridge.f(JniBridge.h(2, 2), 1) * windowSide;
            for (int blockY = 0; !JniBridge.jge(blockY, blocksY, -1898634644, -867921582, 1915981390); blockY++) {
                int top = PrefsProvider.clamp(JniBridge.h(blockY, blockSize), 0, maxTop);
                // The window centre is clamped toward the interior, so edge blocks reuse a window
                // shifted inward instead of reading outside the tables.
                int centerY = PrefsProvider.clamp(blockY, 2, JniBridge.g(JniBridge.g(blocksY, 2), 1));
                int lastRow = JniBridge.f(centerY, 2);
                int topOffset = JniBridge.h(centerY - 2, stride);
                int bottomOffset = JniBridge.h(JniBridge.f(lastRow, 1), stride);
                for (int blockX = 0; !JniBridge.jge(blockX, blocksX, -1358665875, 19433226, -1634804457); blockX++) {
                    int left = PrefsProvider.clamp(JniBridge.h(blockX, blockSize), 0, maxLeft);
                    int centerX = PrefsProvider.clamp(blockX, 2, JniBridge.g(blocksX, 2) - 1);
                    int leftEdge = centerX - 2;
                    int rightEdge = centerX + 2;
                    int bottomRight = sums[JniBridge.f(bottomOffset, JniBridge.f(rightEdge, 1))];
                    int rightColumn = centerX + 3;
                    // The window total comes from four table corners: bottom-right minus top-right
                    // minus bottom-left plus top-left. That total is then passed with windowArea
                    // to JniBridge.j.
                    int localMean = JniBridge.j(bottomRight - sums[JniBridge.f(topOffset, rightColumn)]
                            - sums[bottomOffset + leftEdge] + sums[JniBridge.f(topOffset, leftEdge)], windowArea);
                    int stats = blockStats[JniBridge.f(blocksX * blockY, blockX)];
                    // Shifts and masks here undo the packing done in the first block pass,
                    // recovering the level, minimum and maximum.
                    int blockMean = stats & ConstEncrypt.a(998490432, 186776783);
                    int blockMin = stats >>> ConstEncrypt.a(1903570658, 1104417690)
                            & ConstEncrypt.a(1399240857, 1673823510);
                    int blockMax = stats >>> ConstEncrypt.a(600141145, 325537849) & ConstEncrypt.a(-695830335, -433830578);
                    int blockRange = JniBridge.g(blockMax, blockMin);
                    // Three outcomes are possible: one comparison failing skips the block
                    // entirely, the next failing sets the whole block, and otherwise each pixel is
                    // tested against a computed cutoff.
                    if (!JniBridge.jlt(localMean, blockMin, 2008060071, -431987494, -1588410099)) {
                        if (!JniBridge.jlt(localMean, blockMax, 1630584962, -1172607586, -343306132)) {
                            for (int row = 0; !JniBridge.jge(row, blockSize, 258468461, 2113572288, 1111448285); row++) {
                                for (int col = 0; !JniBridge.jge(col, blockSize, -1421764871, -1229934136, 760420929); col++) {
                                    bitMatrix.set(left + col, top + row, true);
                                }
                            }
                        } else {
                            // The gap between the block level and the window mean is shifted right
                            // by 4, then forced into 0..1.
                            int offset = JniBridge.g(blockMean, localMean) >> 4;
                            if (offset < 0) {
                                offset = 0;
                            }
                            if (!JniBridge.jle(offset, 1, 1005409362, 566945355, 713396073)) {
                                offset = 1;
                            }
                            int contrastBoost;
                            // contrastBoost is non-zero only when blockRange and localMean fall
                            // within ConstEncrypt bounds, and it is capped at 1.
                            if (!JniBridge.jle(blockRange, ConstEncrypt.a(455641350, 730510448), -433418822, -677140195,
                                    19601879) && !JniBridge.jle(localMean, ConstEncrypt.a(978309478, 183364646), 1527834611,
                                    784914457, 1165623962) && !JniBridge.jge(localMean,
                                    ConstEncrypt.a(1781155659, 1518893779), -1514661138, -1540735609, 825235993)) {
                                // With avg at or below the bound, excess is 0.0, so the whole
                                // product and the boost become 0.
                                double excess = avg > ConstEncrypt.d(3258622203236258019L, 3902595126374641043L)
                                        ? avg - ConstEncrypt.a(-796396610, -534393146) : 0.0;
                                // closeness shrinks as localMean moves away from a fixed level, so
                                // windows far from that level get a smaller boost.
                                int closeness = ConstEncrypt.a(722510217, 464690297)
                                        - Math.abs(JniBridge.g(localMean, ConstEncrypt.a(-662861206, -387991654)));
                                contrastBoost = (int) (JniBridge.g(blockRange, ConstEncrypt.a(-1790625963, -1511585245))
                                        * excess * closeness
                                        / ConstEncrypt.d(8795239175039823997L, 6952996764600962317L));
                                if (!JniBridge.jle(contrastBoost, 1, 1547097953, -1848934913, -44066834)) {
                                    contrastBoost = 1;
                                }
                            } else {
                                contrastBoost = 0;
                            }
                            int varianceBoost;
                            // Needs the squares table, which exists only when useVariance was 1,
                            // and a block range inside a window.
                            if (JniBridge.jo(squares, 1644485405, 1152909426, 371123743) != null && !JniBridge.jlt(blockRange,
                                    ConstEncrypt.a(206233034, 1021894844), -959678090, -296654880, 406791142)
                                    && !JniBridge.jgt(blockRange, ConstEncrypt.a(1868377332, 1610551556), -1769037666,
                                    -237502126, 1475648700)) {
                                // Window variance as the mean of squares minus the squared mean,
                                // using the same four-corner lookup on the squares table.
                                float variance = (squares[JniBridge.f(bottomOffset, JniBridge.f(rightEdge, 1))]
                                        - squares[topOffset + rightColumn]
                                        - squares[JniBridge.f(bottomOffset, leftEdge)]
                                        + squares[JniBridge.f(topOffset, leftEdge)]) / windowArea - localMean * localMean;
                                // A slightly negative result is treated as no variance, so the
                                // later terms are not computed from a negative value.
                                if (variance < 0.0F) {
                                    variance = 0.0F;
                                }
                                float aboveMin = JniBridge.g(localMean, blockMin);
                                float scaled = (variance - ConstEncrypt.c(921080730, 1157672682)) * aboveMin;
                                float denominator = ConstEncrypt.c(176766603, 2121991163) + variance;
                                varianceBoost = (int) (scaled / (ConstEncrypt.c(8167409, 1909367425) * denominator));
                                // A negative boost is mapped to 0 and an over-large one to 4, so
                                // varianceBoost always ends in 0..4.
                                if (varianceBoost < 0) {
                                    varianceBoost = 0;
                                } else if (!JniBridge.jle(varianceBoost, 4, -1712153490, -628251682, 1943864000)) {
                                    varianceBoost = 4;
                                }
                            } else {
                                varianceBoost = 0;
                            }
                            // The base threshold is the window mean plus the offset and contrast
                            // boost, combined through JniBridge.f with the variance boost.
                            int threshold = JniBridge.f(localMean + offset + contrastBoost, varianceBoost);
                            // Each of the two following checks adds one step when its avg or
                            // flatRatio window, range window and localMean bounds all hold.
                            if (avg > ConstEncrypt.d(3220786085489891287L, 4010096853093149351L) && !JniBridge.jlt(blockRange,
                                    ConstEncrypt.a(-1658357520, -1383774840), -1263444536, -1468090123, 745396301)
                                    && !JniBridge.jgt(blockRange, ConstEncrypt.a(-1743431149, -1464375549), -1481682904,
                                    -1037445968, 1428470248) && !JniBridge.jle(localMean,
                                    ConstEncrypt.a(-1427105131, -1705891859) + blockMin, -492937047, -2138591076,
                                    1388047685) && !JniBridge.jge(localMean, ConstEncrypt.a(657489993, 395492857),
                                    -1391031628, -1683754908, 102188960)) {
                                threshold++;
                            }
                            if (flatRatio > ConstEncrypt.d(-1737544231942294959L, -8991722514220172574L)
                                    && flatRatio < ConstEncrypt.d(3007720401179011059L, 5577192383374405894L)
                                    && !JniBridge.jlt(blockRange, ConstEncrypt.a(1172199384, 1971088046), -1705497622,
                                    -372485473, 1127629829) && !JniBridge.jgt(blockRange,
                                    ConstEncrypt.a(-2098424031, -1303467451), 1875003465, 1040693262, 1634192695)
                                    && !JniBridge.jge(localMean, ConstEncrypt.a(-663878541, -389269049), -43416594,
                                    -1923321728, 1083690526)) {
                                threshold++;
                            }
                            // Keeps the threshold within the block's own range.
                            int adjusted = threshold + bias;
                            // blockMin and blockMax are reused as working variables here; whatever
                            // these two steps leave in blockMax becomes the base of the cutoff.
                            if (JniBridge.jge(adjusted, blockMin, 570795400, -975034474, -683294866)) {
                                blockMin = adjusted;
                            }
                            if (JniBridge.jle(blockMin, blockMax, -1971579236, 1712227298, -590305266)) {
                                blockMax = blockMin;
                            }
                            // The scale enters only here, so each retry from decodeImage changes
                            // nothing but this per-block cutoff.
                            int cutoff = JniBridge.f(blockMax, scale);
                            for (int row = 0; !JniBridge.jge(row, blockSize, -805939681, -2140787109, 2134000948); row++) {
                                int y = top + row;
                                // Row-major index of the block's left edge in this pixel row.
                                int rowStart = y * width + left;
                                for (int col = 0; !JniBridge.jge(col, blockSize, -83939370, -538405067, 364217747); col++) {
                                    // Pixels passing the comparison with the cutoff are set; the
                                    // rest keep their initial state.
                                    if (!JniBridge.jgt(luminances[JniBridge.f(rowStart, col)], cutoff, -887356444, -474079344,
                                            402661636)) {
                                        bitMatrix.set(left + col, y, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The thresholded matrix goes through PrefsProvider.detectCode, its result is cast to
            // BitMatrix and decoded, and that string is what the caller receives.
            return QrStreamDecoder.decodeMatrix((BitMatrix) PrefsProvider.detectCode(bitMatrix).result);
        }
        // Reached when the layout is not accepted. It returns null rather than throwing, so
        // decodeImage does not try the remaining scales.
        ErrorReporter2.report(TextFormatter.formatValue(length, "Unknown image format, bytes per pixel="));
        return null;
    }

    /**
     * Parameters run width, data, height. Returns null on a failed guard, the first result that
     * does not throw, or rethrows the last failure.
     */
    public static String decodeImage(int width, byte[] bytes, int height) {
        StringEncrypt.r(new int[]{27321, 54266, 6252, 20352}, 1226286711);
        RawImage rawImage = new RawImage(width, bytes, height);
        StringEncrypt.r(new int[]{27316, 54262, 6265, 20358, 36560}, 1226286711);
        int imageWidth = rawImage.getWidth();
        // A width that is not positive is reported with its value, and null is returned before any
        // decoding.
        if (JniBridge.ji(imageWidth > 0 ? 1 : 0, 505146915, 371705057, 949884850) == 0) {
            ErrorReporter2.report(TextFormatter.formatValue(rawImage.getWidth(), "Invalid image width: "));
            return null;
        }
        int imageHeight = rawImage.height;
        if (JniBridge.ji(imageHeight > 0 ? 1 : 0, 272262198, -780488977, -236783703) == 0) {
            ErrorReporter2.report(TextFormatter.formatValue(imageHeight, "Invalid image height: "));
            return null;
        }
        // A guard on the data length; when the wrapped test yields zero, a fixed message is
        // reported and null is returned.
        if (JniBridge.ji(JniBridge.ji(JniBridge.ji(rawImage.data.length, -1319771612, 611516484, -1518018800) == 0
                ? 1 : 0, 1128934721, 2133226332, 214852461) == 0 ? 1 : 0, 1313129042, -788990500,
                -1373762818) == 0) {
            ErrorReporter2.report(StringEncrypt.r(new int[]{27284, 54262, 6265, 20358, 36560, 56931, 8192, 26714, 41716, 50567, 911, 18794, 65307, 48436, 28514, 12523, 64023, 45569, 13467}, 1226286711));
            return null;
        }
        Iterator it = scales.iterator();
        Exception exc = null;
        while (JniBridge.ji(it.hasNext() ? 1 : 0, 505627228, 629546304, 185033324) != 0) {
            int intValue = ((Number) it.next()).intValue();
            try {
                // Whatever decodeAtScale returns, null included, ends the loop; only an exception
                // moves on to the next scale.
                return decodeAtScale(rawImage, intValue);
            } catch (Exception e) {
                // Each failure overwrites the previous one, so only the last scale's exception
                // survives.
                exc = e;
            }
        }
        // When jo yields null, a SetupException with a fixed message is thrown instead of the
        // stored exception.
        throw rethrow(JniBridge.jo(exc, 720053957, 1117979585, 1491736692) == null
                ? new SetupException(StringEncrypt.r(new int[]{27291, 54266, 6257, 20365, 36560, 56871, 8260, 26703, 41711, 50630, 971, 18790, 65291, 48507, 28515, 12515, 64071, 45604, 13488, 61444, 47544, 28341, 11716, 64383}, 1226286711))
                : exc);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes through without a throws clause.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
