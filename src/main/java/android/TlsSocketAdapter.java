/*
 * Interface with no behaviour of its own; implementations decide socket matching, TLS setup for a
 * hostname and protocol list, protocol reporting, and support.
 */
package android;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {

    boolean matchesSocket(SSLSocket sslSocket);

    void connectTls(SSLSocket sslSocket, String hostname,
                          List protocols)
            throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported();
}
