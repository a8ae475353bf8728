package android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * DLNA cast: SsdpDiscovery's stop and answer paths that do not depend on hidden values.
 * The search targets, the multicast address and port and the LOCATION marker of answers are
 * hidden, so sending searches and registering a found renderer are not run here.
 */
public class SsdpDiscoveryTest {

    /** Stopping discovery closes the socket; a search round after that sends nothing and does not fail. */
    @Test
    public void searchAfterStopIsSkipped() throws Exception {
        SsdpDiscovery discovery = new SsdpDiscovery();
        discovery.sendSearchRequests();

        discovery.socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        SsdpDiscovery.closeSocket(discovery.socket);
        assertTrue(discovery.socket.isClosed());
        discovery.sendSearchRequests();
        SsdpDiscovery.closeSocket(discovery.socket);
        SsdpDiscovery.closeSocket(null);
    }

    /** An answer without a LOCATION header registers no device (nothing is looked up or queued). */
    @Test
    public void answerWithoutLocationIsIgnored() {
        SsdpDiscovery discovery = new SsdpDiscovery();
        discovery.handleSearchResponse("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\n"
                + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n", null);
        assertTrue(discovery.pendingDevices.isEmpty());
    }
}
