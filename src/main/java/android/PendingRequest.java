package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.Map;

public final class PendingRequest implements ConfirmCallback, HostCheckCallback {
    public Object item;
    public String name;
    public int requestId;
    public Object owner;

    public Object params;

    /**
     * Starts requestId at -1, whereas the plain constructor leaves it at 0.
     */
    public static PendingRequest create() {
        PendingRequest callbackInfo = new PendingRequest();
        callbackInfo.requestId = -1;
        return callbackInfo;
    }

    /**
     * The owner must be a Dispatcher here. onConfirm additionally needs item and
     * params to be Strings.
     */
    @Override
    public void onCancel() {
        ((Dispatcher) this.owner).sourceAdapter.clearLoading();
    }

    @Override
    public void onConfirm() {
        ((Dispatcher) this.owner).launchPlayer(this.requestId, this.name, (String) this.item, (String) this.params);
    }

    /**
     * PlaySearchHelper.checkAllowed's answer (RequestTask2 kind 4): a query naming a known site
     * host launches as a confirm does; a denied one clears the loading state as a cancel does.
     */
    @Override
    public void onAllowed() {
        onConfirm();
    }

    @Override
    public void onDenied() {
        onCancel();
    }

    public void setName(String name) {
        // Native check; a non-zero status takes a failure path and skips the body.
        int x2 = JniBridge.x2(665317371);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        IntegrityTrap.trip();
                        return;
                    }
                    IntegrityAlarm.abort();
                    return;
                }
                IntegrityTrap.halt();
                return;
            }
            IntegrityAlarm.report();
            return;
        }
        this.name = name;
    }

    /**
     * Returns null on a failed status check. Otherwise it makes a shallow copy that shares item,
     * params and owner. The casts require item to be a ConfigOptions, params a Map and owner an
     * ArrayList (or null), else ClassCastException is thrown.
     */
    public PendingRequest copy() {
        int x1 = JniBridge.x1(-1719164480);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        IntegrityTrap.trip();
                    } else {
                        IntegrityAlarm.abort();
                    }
                } else {
                    IntegrityTrap.halt();
                }
            } else {
                IntegrityAlarm.report();
            }
            return null;
        }
        PendingRequest other = new PendingRequest();
        other.item = (ConfigOptions) this.item;
        other.params = (Map) this.params;
        other.name = this.name;
        other.requestId = this.requestId;
        other.owner = (ArrayList) this.owner;
        return other;
    }
}
