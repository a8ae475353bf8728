/*
 * Adapts an HTTP callback onto a ResultCallback2 on behalf of a RemoteDataLoader. A failed request
 * is reported through RemoteDataLoader.notifyError with PrefsNames.sdkVersionCode and a value from
 * StringEncrypt.r. A received response is handed to RemoteDataLoader.parseResponse together with
 * the owning loader and the result callback. The type chosen at construction selects the branch
 * taken in each method.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;

public final class CallbackAdapter2 implements HttpCallback {
    public final int type;
    public final ResultCallback2 callback;
    public final RemoteDataLoader owner;

    /**
     * Only type 0 is handled differently, and only in onFailure; any other value takes the default
     * branch in both methods.
     */
    public CallbackAdapter2(RemoteDataLoader loader, ResultCallback2 remoteDataResult, int type) {
        this.type = type;
        this.callback = remoteDataResult;
        this.owner = loader;
    }

    @Override
    public final void onFailure(HttpCall request, IOException iOException) {
        int type = this.type;
        ResultCallback2 remoteDataResult = this.callback;
        // For type 0 the value returned by JniBridge.x2 picks the path: only 0 notifies the
        // callback, while 1 to 3 and anything else call FallbackHandler or ErrorReporter without
        // notifying it. Every other type always notifies.
        switch (type) {
            case 0:
                switch (JniBridge.x2(2081551778)) {
                    case 0:
                        RemoteDataLoader.notifyError(remoteDataResult, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], 94505786));
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.fail();
                        break;
                    case 3:
                        FallbackHandler.abort();
                        break;
                    default:
                        ErrorReporter.report();
                        break;
                }
                return;
            default:
                RemoteDataLoader.notifyError(remoteDataResult, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -875610378));
                return;
        }
    }

    @Override
    public final void onResponse(HttpCall request, HttpResponse response) {
        int type = this.type;
        ResultCallback2 remoteDataResult = this.callback;
        RemoteDataLoader loader = this.owner;
        // Both branches make the same parseResponse call, so type does not change the outcome of a
        // response.
        switch (type) {
            case 0:
                RemoteDataLoader.parseResponse(loader, response, remoteDataResult);
                return;
            default:
                RemoteDataLoader.parseResponse(loader, response, remoteDataResult);
                return;
        }
    }
}
