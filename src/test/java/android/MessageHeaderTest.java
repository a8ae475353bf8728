package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * MessageHeader equality: every header has the same (empty) content.
 */
public class MessageHeaderTest {

    /** Two headers compare equal, and one is found in a set holding the other. */
    @Test
    public void headersCompareEqual() {
        Set<MessageHeader> headers = new HashSet<>();
        headers.add(new MessageHeader());

        assertEquals(new MessageHeader(), new MessageHeader());
        assertTrue(headers.contains(new MessageHeader()));
    }
}
