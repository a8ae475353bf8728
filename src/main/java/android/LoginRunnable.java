/*
 * Carries one deferred action, picked by kind, that run() performs later. Kinds 0 and 1 build a
 * request URL from value and code and send it through the owner RemoteDataLoader's dispatcher,
 * passing the payload callback to the response handler. Kind 2 shows a ConfirmDialog on a
 * LoginActivity. Any other kind passes value, code and the payload text to a SubmitController's
 * listener. All fields are final and set once by one of three constructors, so an instance
 * performs the same action each time it runs.
 */
package android;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.video.app.UrlCenter;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

public final class LoginRunnable implements Runnable {

    /**
     * Selects the branch in run(). Only 0, 1 and 2 have their own branches, and every other value
     * takes the default one.
     */
    public final int kind;

    /**
     * Typed as Object because its class depends on kind. run() casts it, so a wrong pairing fails
     * only when run() is called, not at construction.
     */
    public final Object owner;

    /**
     * Holds a callback or a String, depending on kind.
     */
    public final Object payload;
    /**
     * value and code are spliced into the URL in kinds 0 and 1, built into the dialog message in
     * kind 2, and passed to onError in the default branch.
     */
    public final int value;

    public final int code;

    /**
     * Builds kind 0. The owner must be a RemoteDataLoader and the payload a ShelfPageCallback, or
     * run() throws ClassCastException.
     */
    public LoginRunnable(RemoteDataLoader owner, int value, int code, ShelfPageCallback payload) {
        this.kind = 0;
        this.owner = owner;
        this.value = value;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Builds kind 3, which run() handles in its default branch. The payload becomes the text
     * passed to the listener's onError.
     */
    public LoginRunnable(MultiModeHandler owner, String payload, String text, int value, int code) {
        this.kind = 3;
        this.owner = owner;
        this.payload = payload;
        this.value = value;
        this.code = code;
    }

    /**
     * Kind 1 expects a RemoteDataLoader and a ResultCallback2, and kind 2 expects a CallbackAdapter3
     * and a String. Any kind other than 0, 1 or 2 falls to the default branch and needs a
     * MultiModeHandler (mode 0) owner whose third is the SubmitController.
     */
    public LoginRunnable(Object owner, Object payload, int value, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.value = value;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RemoteDataLoader loader = (RemoteDataLoader) this.owner;
                ShelfPageCallback listener = (ShelfPageCallback) this.payload;
                // A request is sent only when this switch value is 0. Values 1 to 3 and any other
                // value go to FallbackHandler or ErrorReporter, and the runnable ends without a
                // request.
                int n = JniBridge.x(-1870789984);
                switch (n) {
                    case 0: {
                        StringBuilder builder = new StringBuilder();
                        builder.append(UrlCenter.primaryUrl);
                        // The URL starts at UrlCenter.primaryUrl. The helper call adds a
                        // table-derived segment together with value, and code is appended last,
                        // after a second table-derived segment.
                        StringBuilders.append(new int[]{36005, 13744, 65078, 43467, 26779, 14448, 50718, 36429, 17655, 9095, 58776, 44837, 6472, 23350, 35197}, -1460916099, builder, this.value);
                        String url = builder.append(StringEncrypt.r(new int[]{36028, 13743, 65072, 43475, 26752, 14439, 50758, 36410, 17582, 9165, 58780, 44833, 6493, 23406}, -1460916099)).append(this.code).toString();
                        // Response handling goes to a NetworkListener of kind 12 that holds the
                        // loader and the page callback.
                        HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new NetworkListener(12, loader, listener));
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleFirst();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportInvalid();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleLast();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnknown();
                        break;
                    }
                }
                return;
            }
            case 1: {
                RemoteDataLoader loader = (RemoteDataLoader) this.owner;
                ResultCallback2 session = (ResultCallback2) this.payload;
                int n = JniBridge.x(-1678752683);
                switch (n) {
                    case 0: {
                        // This test is fed by isEmpty on PrefsNames.apiPath. On the error path the
                        // session is told through RemoteDataLoader.notifyError with
                        // PrefsNames.sdkVersionCode, and no request is sent.
                        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -1060951778, 269361846, -529582376) != 0) {
                            RemoteDataLoader.notifyError(session, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{1901, 25748, 34852, 63219}, -1460916099));
                        } else {
                            StringBuilder builder = new StringBuilder();
                            // Unlike kind 0, this URL starts at secondaryUrl and embeds
                            // PrefsNames.apiPath between table-derived segments, followed by value
                            // and finally code.
                            builder.append(UrlCenter.secondaryUrl);
                            builder.append(StringEncrypt.r(new int[]{36005, 13737, 65078, 43458, 26831}, -1460916099));
                            builder.append(PrefsNames.apiPath);
                            TextFormatter.appendDecrypted(new int[]{36028, 13740, 65086, 43457, 26775, 14393}, -1460916099, builder, String.valueOf(this.value));
                            String url = builder.append(StringEncrypt.r(new int[]{36028, 13744, 65078, 43467, 26779, 14448, 50718}, -1460916099)).append(this.code).toString();
                            // Responses are handled by a RequestCallback that holds the same
                            // loader and session.
                            HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new RequestCallback(loader, session));
                        }
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleFirst();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportInvalid();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleLast();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnknown();
                        break;
                    }
                }
                return;
            }
            case 2: {
                CallbackAdapter3 adapter = (CallbackAdapter3) this.owner;
                String text = (String) this.payload;
                // The adapter's target is cast to LoginActivity, so kind 2 works only when the
                // adapter wraps one. The dialog is shown through that activity's support fragment
                // manager.
                FragmentActivity activity = (LoginActivity) adapter.target;
                int modeDefault = LoginActivity.MODE_DEFAULT;
                StringBuilder stringBuilder = new StringBuilder();
                // The text handed to the dialog message is built from value, then a one-entry
                // table segment, then code.
                StringBuilders.appendDecoded(new int[]{8429, 38069, 29610, 280, 65190, 23279, 13607}, 32669969, stringBuilder, this.value);
                String message = stringBuilder.append(StringEncrypt.r(new int[]{32657}, 32669969)).append(this.code).toString();
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.title = StringEncrypt.r(new int[]{62464, 40959, 27217, 9299, 49228}, 32669969);
                StringBuilder contentBuilder = new StringBuilder();
                dialog.message = TextFormatter.formatDecrypted(new int[]{62555, 19782, 21628, 15784, 58631, 37050, 26423, 5692, 15045, 33650, 59840, 55191, 32741, 51423, 60772, 44132, 37333, 64652, 30102, 6744, 44210}, 32669969, contentBuilder, message);
                dialog.confirmText = StringEncrypt.r(new int[]{367, 40290, 34501, 901}, 32669969);
                dialog.cancelText = StringEncrypt.r(new int[]{11368, 43888}, 32669969);
                // The dialog's listener is an ActionDispatcher of kind 21 that carries the
                // activity and the payload text.
                dialog.listener = new ActionDispatcher(21, activity, text);
                dialog.show(activity.getSupportFragmentManager());
                return;
            }
            default: {
                MultiModeHandler state = (MultiModeHandler) this.owner;
                String text = (String) this.payload;
                SubmitController loadingDialog = (SubmitController) state.third;
                // The listener is notified and inProgress is cleared only when this switch value
                // is 0. Every other value leaves inProgress as it was.
                int n = JniBridge.x2(151944698);
                switch (n) {
                    case 0: {
                        if (JniBridge.jo(loadingDialog.listener, -1125519501, -1269931721, 939897652) != null) {
                            loadingDialog.listener.onError(this.value, this.code, text);
                        }
                        // inProgress is cleared whether or not the listener is called, so the dialog
                        // state resets even without a listener.
                        loadingDialog.inProgress = false;
                        break;
                    }
                    case 1: {
                        FallbackHandler.handleFirst();
                        break;
                    }
                    case 2: {
                        ErrorReporter.reportInvalid();
                        break;
                    }
                    case 3: {
                        FallbackHandler.handleLast();
                        break;
                    }
                    default: {
                        ErrorReporter.reportUnknown();
                        break;
                    }
                }
                return;
            }
        }
    }
}
