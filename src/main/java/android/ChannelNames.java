/*
 * Maps a numeric id to a channel label by fixed ranges.
 */
package android;

import android.content.Context;

import java.util.HashMap;

public class ChannelNames {

    public static Context appContext;
    public static HashMap cache;

    public static String getChannelName(int i) {
        // Ranges are tested in order and a later match overrides an earlier one. For example,
        // 37125 gives appstatus, 18000 gives push, and 30000 matches no range and stays analytics.
        String str = (i < 16385 || i > 20480) ? "analytics" : "push";
        if (i >= 24577 && i <= 28672) {
            str = "share";
        }
        if (i >= 32769 && i <= 36864) {
            str = "internal";
        }
        if (i >= 36945 && i <= 37120) {
            str = "process";
        }
        return (i < 37121 || i > 37136) ? str : "appstatus";
    }
}
