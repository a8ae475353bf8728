/*
 * Sets and reads the ALPN application protocols of an SSLSocket through the platform SSLParameters
 * and android.net.ssl.SSLSockets APIs, behind the SocketAdapter interface. isSupported reports API
 * level 29 or newer, and isSupportedSocket defers to SSLSockets. configureProtocols prepares the
 * socket, writes the protocol list into its parameters and pushes them back.
 * getApplicationProtocol then reads the negotiated result.
 */
package android;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter
implements SocketAdapter {

    /**
     * An empty string and a null are both treated as no negotiated protocol. A socket that throws
     * UnsupportedOperationException also yields null.
     */
    @Override
    public final String getApplicationProtocol(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            if (applicationProtocol != null && !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
        } catch (UnsupportedOperationException e) {
            // the socket cannot report the negotiated protocol
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException {
        try {
            SslSocketHelper.prepareSocket(socket);
            SSLParameters sslParameters = socket.getSSLParameters();
            okhttp3.internal.platform.mp platform = okhttp3.internal.platform.mp.qx_3;
            // setApplicationProtocols takes an array, so the list returned by mp.qx.qx is
            // converted with toArray. A rejected value raises IllegalArgumentException, which is
            // rethrown below as IOException.
            sslParameters.setApplicationProtocols((String[]) okhttp3.internal.platform.mp.qx.qx(protocols)
                    .toArray(new String[0]));
            // getSSLParameters hands back a copy, so the edited protocols take effect only once
            // the parameters are written back here.
            socket.setSSLParameters(sslParameters);
            return;
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final boolean isSupported() {
        okhttp3.internal.platform.mp platform = okhttp3.internal.platform.mp.qx_3;
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    public static final class Companion {}
}
