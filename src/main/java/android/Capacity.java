/*
 * Immutable value class holding six block-layout integers, with equals, hashCode and toString
 * covering all six fields. getWords, getNumBlocks and getShortBlocks go through a state switch and
 * return 0 for any nonzero state. getEcCodewords and getDataCodewords read their fields directly.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class Capacity {

    /**
     * Set once in the constructor without checks, so negative or inconsistent values are kept as
     * given.
     */
    public final int words, numBlocks, shortBlocks,blockLen, capacity, total;

    public Capacity(int words, int numBlocks, int shortBlocks, int blockLen, int capacity, int total) {
        this.words = words;
        this.numBlocks = numBlocks;
        this.shortBlocks = shortBlocks;
        this.blockLen = blockLen;
        this.capacity = capacity;
        this.total = total;
    }

    /**
     * State 0 returns the blockLen field. Every other state runs its handler and falls through to
     * return 0.
     */
    public final int getWords() {
        switch (JniBridge.x2(673973114)) {
            case 0:
                return this.blockLen;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }

        return 0;
    }

    /**
     * Returns numBlocks only in state 0, otherwise 0 after the matching handler.
     */
    public final int getNumBlocks() {
        switch (JniBridge.x(341268900)) {
            case 0:
                return this.numBlocks;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }

        return 0;
    }

    /**
     * State 0 returns the words field. The other states return 0 after their handler.
     */
    public final int getShortBlocks() {
        switch (JniBridge.x2(-1527288961)) {
            case 0:
                return this.words;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }

        return 0;
    }

    @Override
    public final String toString() {
        // The remaining four fields and the closing parenthesis are appended after the text from
        // buildWithTwoInts.
        StringBuilder append = ErrorLogger.buildWithTwoInts(this.words, this.numBlocks, "Capacity(words=", ", numBlocks=", ", shortBlocks=");
        return append.append(this.shortBlocks).append(", blockLen=")
                .append(this.blockLen).append(", capacity=").append(this.capacity).append(", total=").append(this.total).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, stopping at the first difference. An object
        // that fails the Capacity class test returns false.
        if (JniBridge.jac(this, other, -1516444303, -748825124, 1180896733)) {
            return true;
        }
        if (JniBridge.ji(JniBridge.i(other, Capacity.class) ? 1 : 0, -102305363, -1435719420, 1663591897) == 0) {
            return false;
        }

        Capacity nn = (Capacity) other;
        if (!JniBridge.jeq(this.words, nn.words, 1216391609, -970224615, -1106700080)) {
            return false;
        }
        if (!JniBridge.jeq(this.numBlocks, nn.numBlocks, 1920662871, -625375607, -1738455378)) {
            return false;
        }
        if (!JniBridge.jeq(this.shortBlocks, nn.shortBlocks, -1809394411, 1483327315, -51564746)) {
            return false;
        }
        if (!JniBridge.jeq(this.blockLen, nn.blockLen, -670858948, 387607880, -4468476)) {
            return false;
        }
        if (!JniBridge.jeq(this.capacity, nn.capacity, -388644241, -1067882861, 405707148)) {
            return false;
        }
        if (!JniBridge.jeq(this.total, nn.total, 1868939686, -2079725527, -607251201)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the six fields feeds in through JniBridge.h and JniBridge.f with ConstEncrypt
        // constants. No other state is involved.
        int result = JniBridge.h(Integer.hashCode(this.words), ConstEncrypt.a(-644576297, -382290248));
        result = JniBridge.f(ConstEncrypt.a(-1783271729, -1525197920) * (result + Integer.hashCode(this.numBlocks)), Integer.hashCode(this.shortBlocks));
        result = JniBridge.h(JniBridge.f(ConstEncrypt.a(-671910569, -414103496) * result, Integer.hashCode(this.blockLen)),
                ConstEncrypt.a(1694844510, 1437039409));
        result = JniBridge.h(result + Integer.hashCode(this.capacity), ConstEncrypt.a(-1357713003, -1615803142));
        result += Integer.hashCode(this.total);
        return result;
    }

    /** Error-correction codewords per block (words); QR decoding in NetworkListener kind 8. */
    public final int getEcCodewords() {
        return this.words;
    }

    /** Data codewords per short block (blockLen); QR decoding in NetworkListener kind 8. */
    public final int getDataCodewords() {
        return this.blockLen;
    }
}
