/*
 * A ProxySelector that answers each non-null URI with a one-element list holding Proxy.NO_PROXY,
 * so connections go direct, and that ignores reported connection failures.
 */
package android;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        // A null URI goes to NullChecks.fail; the null return is reached only if that call
        // returns.
        if (uri == null) {
            NullChecks.fail("uri must not be null");
            return null;
        }
        return AppUtils.singletonListOf(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}
}
