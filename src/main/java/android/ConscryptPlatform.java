/*
 * Adapts TLS sockets from the Conscrypt provider. The shared factory creates adapters only for
 * Conscrypt sockets, and only when the library is present and recent enough. Each adapter turns on
 * session tickets and sets the application protocols before the handshake, then reads back the
 * negotiated protocol. Whether Conscrypt can be used is worked out once in the static initializer
 * and kept in CONSCRYPT_AVAILABLE.
 */
package android;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements PlatformSocketAdapter {
    public static final SocketAdapters.Factory FACTORY = new SocketAdapters.Factory() {

        @Override
        public final PlatformSocketAdapter create(SSLSocket sSLSocket) {
            return new ConscryptPlatform();
        }

        @Override
        public final boolean matchesSocket(SSLSocket sSLSocket) {
            // Unlike the instance matchesSocket, this also needs the cached availability flag, so
            // no adapter is made when the library is absent or too old.
            return ConscryptPlatform.CONSCRYPT_AVAILABLE && Conscrypt.isConscrypt(sSLSocket);
        }
    };
    public static final boolean CONSCRYPT_AVAILABLE;

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Returns null for sockets that are not Conscrypt sockets, leaving the protocol unknown to
        // the caller.
        if (matchesSocket(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final void connectTls(SSLSocket sSLSocket, String str, List list) {
        // Throws NullPointerException on a null protocol list, even when the socket is not a
        // Conscrypt socket.
        list.getClass();
        if (matchesSocket(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            List<String> protocolNames = okhttp3.internal.platform.mp.qx.qx(list);
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) protocolNames.toArray(new String[0]));
        }
    }

    @Override
    public final boolean isSupported() {
        return CONSCRYPT_AVAILABLE;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    public static final class VersionCheck {
        // Requires Conscrypt 2.1.0 or newer
        public static boolean isVersionSupported() {
            Conscrypt.Version version = Conscrypt.version();
            if (version != null) {
                // The version is compared by major, then minor, then patch. For example, 2.0.5
                // gives false, while 2.1.0, 2.3.0 and 3.0.0 give true. The patch test is always
                // true, so every 2.1 release passes.
                if (version.major() != 2 ? version.major() > 2 : version.minor() != 1 ? version.minor() > 1 : version.patch() >= 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }

    static {
        boolean z;
        try {
            // The Version class is looked up without being initialized, so a missing or older
            // library lands in the catch below and CONSCRYPT_AVAILABLE becomes false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, VersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && VersionCheck.isVersionSupported()) {
                z = true;
            } else {
                z = false;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            z = false;
        }
        CONSCRYPT_AVAILABLE = z;
    }
}
