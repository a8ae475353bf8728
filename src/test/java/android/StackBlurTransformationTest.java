/*
 * Checks that StackBlurTransformation's disk cache key tells apart two blurs with different radius
 * and strength, by hashing each key with SHA-256 and comparing the digests.
 */
package android;

import static org.junit.Assert.assertFalse;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class StackBlurTransformationTest {

    /**
     * Each call uses a fresh digest, so the result holds only this transformation's key bytes.
     */
    private static byte[] cacheKey(StackBlurTransformation t) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        t.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void differentBlursGetDifferentCacheKeys() throws Exception {
        // radius 1 / strength 12 and radius 11 / strength 2 must not share a disk cache entry.
        assertFalse(Arrays.equals(cacheKey(new StackBlurTransformation(1, 12f)),
                cacheKey(new StackBlurTransformation(11, 2f))));
    }
}
