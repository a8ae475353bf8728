package android;

import android.content.Context;

/**
 * Holds the context the analytics (Umeng) callbacks report with.
 */
public class UmengHolder {
    public Context context;

    public UmengHolder(Context context) {
        this.context = context;
    }
}
