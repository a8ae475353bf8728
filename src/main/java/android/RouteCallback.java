/*
 * Forwards the outcome of a request to one of four HandlerHolder methods, chosen by the kind given
 * at construction. Kind 0 goes to onUrlLoaded, 1 to onFallbackLoaded, 2 to onResultReady, and any
 * other value to onPrimaryResult. Each call passes the stored code and name. On failure the result
 * argument is null, and the error code and status text are not forwarded.
 */
package android;

import com.video.app.utils.JniBridge;

public final class RouteCallback implements ResultCallback2 {
    public final String name;
    public final int code;
    /**
     * Selects the HandlerHolder target. Any negative value, and any value above 2, reaches
     * onPrimaryResult.
     */
    public final int kind;

    public RouteCallback(int code, int kind, String name) {
        this.kind = kind;
        this.code = code;
        this.name = name;
    }

    @Override
    public final void fail(int errorCode, String statusText) {
        switch (this.kind) {
            case 0: {
                HandlerHolder.onUrlLoaded(this.code, this.name, null);
                return;
            }
            case 1: {
                HandlerHolder.onFallbackLoaded(this.code, this.name, null);
                return;
            }
            case 2: {
                HandlerHolder.onResultReady(this.code, this.name, null);
                return;
            }
            default: {
                HandlerHolder.onPrimaryResult(this.code, this.name, null);
            }
        }
    }

    @Override
    public final void onSuccess(String result, String status) {
        switch (this.kind) {
            case 0: {
                HandlerHolder.onUrlLoaded(this.code, this.name, result);
                return;
            }
            case 1: {
                // For kind 1 and the default kind, delivery happens only when JniBridge.x2 returns
                // 0. Other results run a ConsolePrinter or IntegrityFallback handler and the
                // result is dropped. Failures for these kinds still go through fail, which has no
                // such gate.
                switch (JniBridge.x2(1428176549)) {
                    case 0:
                        HandlerHolder.onFallbackLoaded(this.code, this.name, result);
                        break;
                    case 1:
                        ConsolePrinter.onCheckStateOne();
                        break;
                    case 2:
                        IntegrityFallback.onCheckStateTwo();
                        break;
                    case 3:
                        ConsolePrinter.onCheckStateThree();
                        break;
                    default:
                        IntegrityFallback.onCheckStateOther();
                        break;
                }
                return;
            }
            case 2: {
                HandlerHolder.onResultReady(this.code, this.name, result);
                return;
            }
            default: {
                switch (JniBridge.x2(-1302854193)) {
                    case 0:
                        HandlerHolder.onPrimaryResult(this.code, this.name, result);
                        break;
                    case 1:
                        ConsolePrinter.onCheckStateOne();
                        break;
                    case 2:
                        IntegrityFallback.onCheckStateTwo();
                        break;
                    case 3:
                        ConsolePrinter.onCheckStateThree();
                        break;
                    default:
                        IntegrityFallback.onCheckStateOther();
                        break;
                }
            }
        }
    }
}
