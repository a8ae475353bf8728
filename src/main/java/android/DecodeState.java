package android;

/**
 * Reed-Solomon state of one QR decode (NetworkListener kind 8): the number of syndromes to
 * compute per block, which equals the error-correction codewords per block.
 */
public final class DecodeState {
    public int syndromeCount;
}
