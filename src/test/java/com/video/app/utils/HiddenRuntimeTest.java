/*
 * Checks helper routines against fixed expected values: integer and comparison helpers, a state
 * check and a purchase check, a string routine, and AesNative's encryption round trip. Each test
 * stands alone and shares no state, so they may run in any order.
 */
package com.video.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.video.utils.aes.AesNative;

import org.junit.Test;

public class HiddenRuntimeTest {

    @Test
    public void operatorsDecideAsTheirCallersNeed() {
        // PlaylistController's binary search: mid = s(f(low, high), 1) stays right past int overflow.
        int low = Integer.MAX_VALUE - 10, high = Integer.MAX_VALUE - 2;
        // low + high would pass Integer.MAX_VALUE, yet the expected result is the exact midpoint,
        // MAX_VALUE - 6.
        assertEquals(Integer.MAX_VALUE - 6, JniBridge.s(JniBridge.f(low, high), 1));
        // PrefToggleClickListener wraps to the first value: k(last + 1, length) == 0.
        assertEquals(0, JniBridge.k(2 + 1, 3));
        // With -1 and 3 the result stays -1 rather than wrapping to 2.
        assertEquals(-1, JniBridge.k(-1, 3));
        // Activity_ApiRuleDoc unmasks byte by byte with xor: applying the key twice restores the byte.
        assertEquals(0x5a, JniBridge.o(JniBridge.o(0x5a, 0x3c), 0x3c));
        assertTrue(JniBridge.jlt(1, 2, 0, 0, 0) && !JniBridge.jgt(1, 2, 0, 0, 0) && JniBridge.jge(2, 2, 0, 0, 0));
        assertTrue(JniBridge.i("x", CharSequence.class));
        assertFalse(JniBridge.i(null, Object.class));
        assertEquals(-7, JniBridge.t(7));
    }

    @Test
    public void stateCheckIsNormalAndPurchaseCheckRefuses() {
        // Positive, negative and zero input all give 0.
        assertEquals(0, JniBridge.x(123));
        assertEquals(0, JniBridge.x1(-5));
        assertEquals(0, JniBridge.x2(0));
        assertFalse(JniBridge.isVip(true, "token"));
    }

    @Test
    public void hiddenStringsStayPlaceholders() {
        int[] data = {104, 105};
        // Equal array contents with the same second argument give equal results, so array identity
        // does not matter.
        assertEquals(StringEncrypt.r(data, 7), StringEncrypt.r(new int[]{104, 105}, 7));
        assertNotEquals(StringEncrypt.r(data, 7), StringEncrypt.r(data, 8));
        assertNotEquals("hi", StringEncrypt.r(data, 0));
    }

    @Test
    public void aesRoundTripsAndRejectsForeignText() {
        // The non-ASCII character checks that the round trip keeps more than plain ASCII.
        String text = "{\"name\":\"é 1\"}";
        String sealed = AesNative.encrypt(text);
        assertNotEquals(text, sealed);
        assertEquals(text, AesNative.decrypt(sealed));
        // Foreign input is reported by an IllegalStateException, not by a returned value.
        assertThrows(IllegalStateException.class, () -> AesNative.decrypt("bm90IGNpcGhlcnRleHQgYXQgYWxs"));
    }
}
