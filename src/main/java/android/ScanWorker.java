package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;

/**
 * One discovery thread of SsdpDiscovery, started twice by DeviceFragment. Mode 0 opens the
 * search socket, sends the search requests and reads the answers; mode 1 joins the discovery
 * group and reads the devices' own announcements. Both hand every datagram to
 * handleSearchResponse with the same callback, and end when discovery stops (stopAll closes the
 * sockets, which ends a blocked receive).
 */
public final class ScanWorker implements Runnable {
    public final SsdpDiscovery scanner;
    public final ActivityHolder callback;
    public final int mode;

    public ScanWorker(SsdpDiscovery scanner, ActivityHolder callback, int mode) {
        this.scanner = scanner;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        DatagramSocket socket = null;
        try {
            if (mode == 0) {
                socket = new DatagramSocket();
                scanner.socket = socket;
                scanner.sendSearchRequests();
            } else {
                // The same group address and port the search requests are sent to.
                InetAddress group = InetAddress.getByName(StringEncrypt.r(new int[]{52850, 30517, 48316, 60242, 10778, 31467,
                        33996, 52360, 1583, 24910, 42759, 60848, 23495, 6588, 52138}, -1438296376));
                int port = ConstEncrypt.a(-1240412814, -2035091602);
                MulticastSocket multicast = new MulticastSocket(port);
                NetworkInterface local = SsdpDiscovery.findLocalNetworkInterface();
                multicast.joinGroup(new InetSocketAddress(group, port), local);
                scanner.multicastSocket = multicast;
                socket = multicast;
            }
            byte[] buffer = new byte[8192];
            while (scanner.running && !socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8);
                scanner.handleSearchResponse(text, callback);
            }
        } catch (Exception ignore) {
            // A closed socket or an unreachable network ends this thread; the other may go on.
        } finally {
            SsdpDiscovery.closeSocket(socket);
        }
    }
}
