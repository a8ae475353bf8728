package com.fennovo.video.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * DLNA cast: a renderer found twice (another description URL on the same host, the
 * same name with other padding or model fields) is one device in the device list; different
 * hosts or names are different devices. Parcel round trips need Parcel's natives and are not
 * run here.
 */
public class DLNADeviceTest {

    private static DLNADevice device(String url, String name, String model) {
        DLNADevice d = new DLNADevice();
        d.url = url;
        d.friendlyName = name;
        d.modelName = model;
        return d;
    }

    @Test
    public void identityIsHostAndTrimmedName() {
        DLNADevice tv = device("http://192.168.1.20:49152/description.xml", "Living Room TV", "A");
        DLNADevice again = device("http://192.168.1.20:8080/other.xml", "  Living Room TV ", "B");
        DLNADevice otherHost = device("http://192.168.1.21:49152/description.xml", "Living Room TV", "A");
        DLNADevice otherName = device("http://192.168.1.20:49152/description.xml", "Bedroom TV", "A");

        assertEquals(tv, again);
        assertEquals(tv.hashCode(), again.hashCode());
        assertNotEquals(tv, otherHost);
        assertNotEquals(tv, otherName);
        assertFalse(tv.equals("Living Room TV"));

        Set<DLNADevice> list = new HashSet<>();
        list.add(tv);
        list.add(again);
        list.add(otherHost);
        assertEquals(2, list.size());
    }

    /** A device without a usable URL or name still has an identity and does not throw. */
    @Test
    public void missingUrlOrNameDoesNotThrow() {
        DLNADevice noUrl = device(null, "TV", null);
        DLNADevice badUrl = device("not a url", "TV", null);
        assertEquals(noUrl, badUrl);
        assertTrue(noUrl.getDisplayId().endsWith("TV"));
        assertNotEquals(noUrl, device(null, null, null));
        device(null, null, null).hashCode();
    }
}
