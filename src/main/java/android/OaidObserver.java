package android;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Hears changes of a vivo identifier (type 0 OAID) and reads it again through the id client.
 */
public final class OaidObserver extends ContentObserver {
    public AdCallback owner;
    public int type;

    public OaidObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        AdCallback.requestId(this.type);
    }
}
