/*
 * Discovers devices on the local network over UDP and tracks which ones are announced and which
 * withdraw. sendSearchRequests sends one text request per entry of searchTargets through socket to
 * a fixed address and port. handleSearchResponse takes each received reply and pulls a device URL
 * out of one header. A reply carrying a fixed marker removes that URL from DlnaCastManager and may
 * notify CastController's device listener. Any other reply queues a fetch task for a URL not seen
 * before. pendingDevices ties the two paths together, and findLocalNetworkInterface and
 * closeSocket are stand-alone helpers.
 */
package android;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SsdpDiscovery {
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each entry is inserted into the request template in sendSearchRequests, so one call sends
     * this many datagrams.
     */
    public static final String[] searchTargets = {StringEncrypt.r(new int[]{52789, 30580, 48363, 60230, 10843, 31421, 33937, 52419,
            1648, 24858, 42817, 60851, 23424, 6649, 52212, 37995, 24279, 5767, 36877, 21726, 7548, 51747, 35160, 24561,
            58831, 11869, 25080, 32825, 50559, 2689, 31364, 47147, 61268, 13826, 32573, 45470, 29624, 13764, 64257,
            43160, 26802, 16072, 50737}, -1438296376),
            StringEncrypt.r(new int[]{52789, 30580, 48363, 60230, 10843, 31421, 33937, 52419, 1648, 24858, 42817, 60851,
            23424, 6649, 52212, 37995, 24279, 5767, 36877, 21726, 7548, 51747, 35160, 24561, 58831, 11869, 25080, 32825,
            50559, 2689, 31364, 47147, 61268, 13826, 32573, 45470, 29624, 13764, 64257, 43160, 26802, 16072, 50738},
            -1438296376),
            StringEncrypt.r(new int[]{52789, 30580, 48363, 60230, 10843, 31421, 33937, 52419, 1648, 24858, 42817, 60851,
            23424, 6649, 52212, 37995, 24279, 5767, 36877, 21726, 7548, 51764, 35160, 24565, 58832, 11863, 25086, 32870,
            50440, 2725, 31414, 47126, 61255, 13873, 32566, 45443, 29612, 13774, 64257, 43145, 26874, 16067},
            -1438296376),
            StringEncrypt.r(new int[]{52789, 30580, 48363, 60230, 10843, 31421, 33937, 52419, 1648, 24858, 42817, 60851,
            23424, 6649, 52212, 37995, 24279, 5767, 36877, 21726, 7548, 51764, 35160, 24565, 58832, 11863, 25086, 32870,
            50440, 2725, 31414, 47126, 61255, 13873, 32566, 45443, 29612, 13774, 64257, 43145, 26874, 16064},
            -1438296376),
            StringEncrypt.r(new int[]{52787, 30581, 48353, 60172, 10770, 31423, 33941, 52426}, -1438296376)};
    /**
     * Only sends are made through this socket here. Every send first checks that it is present and
     * not closed.
     */
    public DatagramSocket socket;
    /**
     * Volatile, so a write on one thread is seen by reads on others without locking.
     */
    public volatile boolean running = false;
    /**
     * Holds the URLs announced but not yet withdrawn. add returns false for a duplicate, so a URL
     * starts at most one TaskRunnable4 until handleSearchResponse removes it again.
     */
    public final Set pendingDevices = Collections.synchronizedSet(new HashSet());
    public MulticastSocket multicastSocket;

    // Sends one search request per search target while the socket is open
    public final void sendSearchRequests() {
        try {
            String[] strArr = searchTargets;
            int length = strArr.length;
            int i = 0;
            // Steps i through searchTargets and stops when JniBridge.jge on i and the array length
            // returns true.
            while (!JniBridge.jge(i, length, -1693318943, 920341720, -1653903031)) {
                String str = strArr[i];
                // Re-checked before each target, so closing the socket partway through stops the
                // remaining sends without an error.
                if (JniBridge.jo(this.socket, 1582173674, 1691647622, 171462172) != null
                        && JniBridge.ji(this.socket.isClosed() ? 1 : 0, 194522308, 1509907975, 1657098163) == 0) {
                    StringBuilder sb = new StringBuilder();
                    // Fills the request template with the current search target, and a fixed
                    // trailer is appended next.
                    TextFormatter.append(new int[]{52749, 30507, 48342, 60217, 10857, 31372, 33978, 52462, 1597, 24913, 42770, 60886,
                            23457, 6621, 52170, 37940, 24267, 5830, 36942, 21684, 7500, 51727, 35186, 24532, 58866,
                            11780, 25021, 32817, 50433, 2781, 31438, 47216, 61184, 13925, 32630, 45506, 29673, 13716,
                            64349, 43215, 26869, 16066, 50746, 32917, 16453, 9071, 60905, 43939, 39302, 55066, 3764,
                            22373, 36899, 53546, 21028, 40200, 55386, 2380, 18231, 40436, 42914, 24880, 8737, 49844,
                            36036, 18668, 15948, 63228, 44464, 29621, 12779, 62463, 46509, 64627, 14828, 28160, 42220,
                            64551, 895, 16965, 33658, 58404}, -1438296376, sb, str);
                    sb.append(StringEncrypt.r(new int[]{52813, 30476, 48336, 60207, 10861, 31372,
                            34004, 52455, 1626, 24894, 42876, 60874, 23503, 6569, 52190, 37975, 24244, 5801, 36944,
                            21640, 7528, 51831, 35101, 24530, 58870, 11856, 25037, 32812, 50435, 2762, 31441, 47183,
                            61247, 13917, 32594}, -1438296376));
                    // getBytes uses the platform default charset.
                    byte[] bytes = sb.toString().getBytes();
                    // Both the destination host and the port are fixed values, resolved on every
                    // send.
                    this.socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(StringEncrypt.r(new int[]{52850, 30517, 48316, 60242, 10778, 31467,
                            33996, 52360, 1583, 24910, 42759, 60848, 23495, 6588, 52138}, -1438296376)), ConstEncrypt.a(-1240412814, -2035091602)));
                }
                i++;
            }
        } catch (Throwable thrown) {
            // Any failure (an unresolvable host, a send error) aborts the remaining targets and
            // reaches the caller unchecked.
            throw rethrow(thrown);
        }
    }

    // Returns an up, non-loopback, non point-to-point interface with an IPv4 address;
    // one whose name starts with a listed prefix wins, otherwise the first match is used
    public static NetworkInterface findLocalNetworkInterface() {
        // The scan runs only when the JniBridge.x1 check returns 0. The other results call the
        // integrity handlers and return null, as in the other methods here.
        int x1 = JniBridge.x1(1863117739);
        if (x1 == 0) {
            try {
                Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
                // If the interface enumeration is reported null, no candidate exists and null is
                // returned.
                if (JniBridge.jo(networkInterfaces, -249403894, -1332292542, 1897303864) == null) {
                    return null;
                }
                NetworkInterface fallback = null;
                while (JniBridge.ji(networkInterfaces.hasMoreElements() ? 1 : 0, -44907653, -1585332081, 1819360900) != 0) {
                    NetworkInterface candidate = (NetworkInterface) networkInterfaces.nextElement();
                    // Only interfaces that are up, not loopback and not point-to-point are
                    // considered at all.
                    if (JniBridge.ji(candidate.isUp() ? 1 : 0, 1219677497, -387033390, -1862359397) != 0
                            && JniBridge.ji(candidate.isLoopback() ? 1 : 0, 1564164070, 45673595, 1864494829) == 0
                            && JniBridge.ji(candidate.isPointToPoint() ? 1 : 0, 221660141, 534556444, 575197569) == 0) {
                        // Locale.ROOT keeps the prefix tests independent of the device language,
                        // for example the Turkish dotted and dotless i.
                        String lowerCase = candidate.getName().toLowerCase(Locale.ROOT);
                        Enumeration inetAddresses = candidate.getInetAddresses();
                        boolean hasIpv4 = false;
                        while (true) {
                            if (JniBridge.ji(inetAddresses.hasMoreElements() ? 1 : 0, -593161248, -1785160427, 2040509317) == 0) {
                                break;
                            } else if (JniBridge.ji(JniBridge.i(inetAddresses.nextElement(), Inet4Address.class) ? 1 : 0, -870601745, 1339413098, -1284750091) != 0) {
                                hasIpv4 = true;
                                break;
                            }
                        }
                        if (JniBridge.ji(hasIpv4 ? 1 : 0, 1972794085, -1128951634, -108929221) != 0) {
                            // True when the name matches none of the six prefixes. Example:
                            // interfaces A (no prefix) then B (prefix), both qualifying, return B.
                            // With only A, the loop ends and A is returned as the fallback.
                            if (JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{52791, 30570, 48356, 60178},
                                    -1438296376)) ? 1 : 0, -2059595050, -1915271476, 944269674) == 0
                                    && JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{52791, 30575, 48355, 60181},
                                    -1438296376)) ? 1 : 0, 75022325, 631822824, 292707181) == 0
                                    && JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{52773, 30578, 48365},
                                    -1438296376)) ? 1 : 0, -1266776504, -506480213, 1695744659) == 0
                                    && JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{52769, 30582}, -1438296376)) ? 1
                                    : 0, 1888761529, -1565810660, -492983339) == 0
                                    && JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{52787, 30577, 48361, 60189,
                                    10822}, -1438296376)) ? 1 : 0, -1919044502, -1781545617, 686836853) == 0
                                    && JniBridge.ji(lowerCase.startsWith(StringEncrypt.r(new int[]{52773, 30568}, -1438296376)) ? 1
                                    : 0, -216972745, -571837206, 509152173) == 0) {
                                // Only the first qualifying interface without a prefix is kept,
                                // and later ones do not replace it.
                                if (JniBridge.jo(fallback, 1359534447, -461647982, -2049889395) == null) {
                                    fallback = candidate;
                                }
                                continue;
                            }
                            return candidate;
                        }
                    }
                }
                return fallback;
            } catch (SocketException e) {
                // The results of both calls are discarded, and a SocketException ends in a null
                // return.
                StringEncrypt.r(new int[]{52755, 30549, 48321, 60204, 10875, 31419, 33944, 52436, 1662, 24851, 42839, 60908},
                        -1438296376);
                StringEncrypt.r(new int[]{52742, 30567, 48364, 60176, 10829, 31418, 34009, 52434, 1650, 24923, 42836, 60919,
                        23451, 6637, 52154, 37964, 24211, 5806, 36886, 21657, 7471, 51753, 35145, 24546, 58836, 11864,
                        25084, 32864, 50519}, -1438296376);
                return null;
            }
        } else if (x1 == 1) {
            IntegrityResponse.onFlagged();
            return null;
        } else if (x1 == 2) {
            IntegrityFailure.onRejected();
            return null;
        } else if (x1 != 3) {
            IntegrityFailure.onInvalid();
            return null;
        } else {
            IntegrityResponse.onBlocked();
            return null;
        }
    }

    public final void handleSearchResponse(String str, ActivityHolder holder) {
        // The response is handled only when the JniBridge.x check returns 0; other results go to
        // the integrity handlers instead.
        int x = JniBridge.x(463419857);
        if (x == 0) {
            String deviceName = null;
            String deviceUrl = null;
            String r = StringEncrypt.r(new int[]{52780, 30569, 48358, 60189, 10844, 31415, 33942, 52424, 1575}, -1438296376);
            // The header is found case-insensitively, but the value is cut from the original
            // string, so the URL keeps its case.
            int indexOf = str.toLowerCase(Locale.ROOT).indexOf(r);
            if (indexOf >= 0) {
                // The value's start offset comes from JniBridge.f, applied to the match index and
                // the header length.
                int f = JniBridge.f(indexOf, r.length());
                // Looks for the first terminator character after the start, then a second one if
                // the first is absent. If neither occurs, the value runs to the end of the
                // response. Surrounding whitespace is trimmed.
                int indexOf2 = str.indexOf(ConstEncrypt.a(-506678037, -781284970), f);
                if (indexOf2 < 0) {
                    indexOf2 = str.indexOf(ConstEncrypt.a(-136110718, -952033032), f);
                }
                deviceUrl = str.substring(f, indexOf2 < 0 ? str.length() : indexOf2).trim();
            }
            // A reply with no header or an empty value is ignored completely.
            if (JniBridge.jo(deviceUrl, -719508057, -1066824230, 634821901) != null
                    && JniBridge.ji(deviceUrl.isEmpty() ? 1 : 0, 2138589852, 1815246681, 602407093) == 0) {
                // The marker is also matched case-insensitively. Its presence means the URL is
                // being withdrawn.
                if (JniBridge.ji(str.toLowerCase(Locale.ROOT).contains(StringEncrypt.r(new int[]{52787, 30581, 48353, 60172, 10770, 31420, 33920, 52419, 1663, 24834, 42839}, -1438296376)) ? 1 : 0, 123535706, 189234216, 1018707970) != 0) {
                    // A withdrawal counts only for a URL that is currently pending, so repeated
                    // withdrawals of the same URL act once.
                    if (JniBridge.ji(this.pendingDevices.remove(deviceUrl) ? 1 : 0, -1384439927, -1131780873, 559105550) != 0) {
                        DlnaCastManager dlnaCastManager = (DlnaCastManager) holder.callback;
                        int x1 = JniBridge.x1(-607274766);
                        if (x1 == 0) {
                            // The URL leaves devices even if no pending item matches below, in
                            // which case no one is notified.
                            dlnaCastManager.devices.remove(deviceUrl);
                            // The scan holds the map's own lock, and only the first DLNADevice
                            // whose url equals the URL is removed. Its friendlyName becomes the
                            // name passed on.
                            synchronized (dlnaCastManager.pendingItems) {
                                Iterator it = dlnaCastManager.pendingItems.entrySet().iterator();
                                while (JniBridge.ji(it.hasNext() ? 1 : 0, -1585135694, 962158893, -1468013585) != 0) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    if (JniBridge.ji(deviceUrl.equals(((DLNADevice) entry.getValue()).url) ? 1 : 0, 248681632, 74428214, 975111910) != 0) {
                                        DLNADevice device = (DLNADevice) dlnaCastManager.pendingItems.remove(entry.getKey());
                                        Objects.requireNonNull(device);
                                        deviceName = device.friendlyName;
                                        break;
                                    }
                                }
                            }
                            if (JniBridge.jo(deviceName, 297663834, -1094628301, -1612805095) != null) {
                                NetworkListener castSession = dlnaCastManager.session;
                                if (JniBridge.jo(castSession, 634173814, 454129424, 243266326) != null) {
                                    CastController castController = (CastController) castSession.holder;
                                    int x2 = JniBridge.x(1208891124);
                                    if (x2 == 0) {
                                        if (JniBridge.jo(deviceUrl, 2125723492, 506605274, 1344529614) != null) {
                                            // Drops every pending controller task that UrlMatcher
                                            // matches against this URL.
                                            castController.pendingTasks.entrySet().removeIf(new UrlMatcher(deviceUrl, 0));
                                        }
                                        if (JniBridge.jo(castController.deviceListener, 624656728, -1142185825, -1368253257) != null) {
                                            ActivityHolder listener = castController.deviceListener;
                                            DeviceFragment deviceFragment = (DeviceFragment) listener.callback;
                                            int x3 = JniBridge.x1(1613560532);
                                            if (x3 == 0) {
                                                // Posts only while the fragment is added. The
                                                // ApiCallTask carrying URL and name then runs on the
                                                // fragment's mainHandler, not on the calling thread.
                                                if (JniBridge.ji(deviceFragment.isAdded() ? 1 : 0, 817362263, 332578119, 331838816) != 0) {
                                                    deviceFragment.mainHandler.post(new ApiCallTask(listener, deviceUrl, deviceName, 18));
                                                }
                                            } else if (x3 == 1) {
                                                IntegrityResponse.onFlagged();
                                            } else if (x3 == 2) {
                                                IntegrityFailure.onRejected();
                                            } else if (x3 != 3) {
                                                IntegrityFailure.onInvalid();
                                            } else {
                                                IntegrityResponse.onBlocked();
                                            }
                                        }
                                    } else if (x2 == 1) {
                                        IntegrityResponse.onFlagged();
                                    } else if (x2 == 2) {
                                        IntegrityFailure.onRejected();
                                    } else if (x2 != 3) {
                                        IntegrityFailure.onInvalid();
                                    } else {
                                        IntegrityResponse.onBlocked();
                                    }
                                }
                            }
                        } else if (x1 == 1) {
                            IntegrityResponse.onFlagged();
                        } else if (x1 == 2) {
                            IntegrityFailure.onRejected();
                        } else if (x1 != 3) {
                            IntegrityFailure.onInvalid();
                        } else {
                            IntegrityResponse.onBlocked();
                        }
                    }
                } else if (JniBridge.ji(this.pendingDevices.add(deviceUrl) ? 1 : 0, 1812722718, -1307895063, -291318905) != 0) {
                    ((DlnaCastManager) holder.callback).executor.execute(new TaskRunnable4(16, holder, deviceUrl));
                }
            }
        } else if (x == 1) {
            IntegrityResponse.onFlagged();
        } else if (x == 2) {
            IntegrityFailure.onRejected();
        } else if (x != 3) {
            IntegrityFailure.onInvalid();
        } else {
            IntegrityResponse.onBlocked();
        }
    }

    public static void closeSocket(DatagramSocket datagramSocket) {
        // Closes only when the JniBridge.x2 check returns 0, the socket is present and it is not
        // already closed. Exceptions thrown by close are ignored, and a MulticastSocket can be
        // passed too, since it is a DatagramSocket.
        int x2 = JniBridge.x2(254052922);
        if (x2 == 0) {
            try {
                if (JniBridge.jo(datagramSocket, 1445213583, 1220060279, 775859336) != null && JniBridge.ji(datagramSocket.isClosed() ? 1 : 0, 530480255, -691601018, -100974455) == 0) {
                    datagramSocket.close();
                }
            } catch (Exception ignored) {
            }
        } else if (x2 == 1) {
            IntegrityResponse.onFlagged();
        } else if (x2 == 2) {
            IntegrityFailure.onRejected();
        } else if (x2 != 3) {
            IntegrityFailure.onInvalid();
        } else {
            IntegrityResponse.onBlocked();
        }
    }
}
