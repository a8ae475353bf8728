/*
 * Holds a device's description strings so it can travel in a Parcel and serve as a lookup key.
 * equals and hashCode both go through getDisplayId, which joins the URL's host with the trimmed
 * friendlyName. When equals' JniBridge check gives zero, two devices with the same host and name
 * are equal whatever their other fields hold. writeToParcel writes the eight strings in field
 * order, and the CREATOR must read them back in that order.
 */
package com.fennovo.video.player.cast;

import android.bp0;
import android.no2;
import android.os.Parcel;
import android.os.Parcelable;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.net.URL;

public class DLNADevice implements Parcelable {
    public String url;
    public String friendlyName;
    public String iconUrl;
    public String manufacturer;
    public String modelName;
    public String serialNumber;
    public String deviceType;
    public String udn;

    /** 由 url 的 host 与名称拼成的标识，用于 equals / hashCode。
     *  url 无法解析时 host 为空。
     */
    public final String getDisplayId() {
        String host = StringEncrypt.r(new int[0], -176333528);
        // new URL throws for input with no scheme, such as a bare host and path, and the empty
        // catch keeps the fallback host.
        try {
            if (JniBridge.jo(url, -857641242, 1168365963, -1176466915) != null) {
                host = new URL(url).getHost();
                // The fallback value is also used when the jo check on getHost's result gives
                // null.
                if (JniBridge.jo(host, -265344271, -1733519946, 1478591031) == null) host = StringEncrypt.r(new int[0], -176333528);
            }
        } catch (Exception ignore) {}
        // Trimming makes " TV " and "TV" produce the same id.
        String name = JniBridge.jo(friendlyName, -1113999765, 1310037172, -1020387409) != null ? friendlyName.trim() : StringEncrypt.r(new int[0], -176333528);
        // Host and name are joined by a separator string into one key.
        return host + StringEncrypt.r(new int[]{47228}, -176333528) + name;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the fields are plain strings.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only a zero x2 result writes anything; other values call their handler and write
        // nothing.
        int check = JniBridge.x2(466569999);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return;
                    }
                    no2.uu();
                    return;
                }
                bp0.fu();
                return;
            }
            no2.qx();
            return;
        }
        // Fields are written in declaration order from url to udn.
        dest.writeString(url);
        dest.writeString(friendlyName);
        dest.writeString(iconUrl);
        dest.writeString(manufacturer);
        dest.writeString(modelName);
        dest.writeString(serialNumber);
        dest.writeString(deviceType);
        dest.writeString(udn);
    }

    /**
     * Parcelable needs a static CREATOR; it is the DLNADeviceCreator instance here.
     */
    public static final Parcelable.Creator<DLNADevice> CREATOR = new DLNADeviceCreator();

    @Override
    public final boolean equals(Object obj) {
        int check = JniBridge.x2(-1295805369);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return false;
                    }
                    no2.uu();
                    return false;
                }
                bp0.fu();
                return false;
            }
            no2.qx();
            return false;
        }
        // The cast runs only after JniBridge.i passes for obj and DLNADevice.
        if (JniBridge.ji(JniBridge.i(obj, DLNADevice.class) ? 1 : 0, 543914425, 815573077, 542502044) != 0) {
            DLNADevice other = (DLNADevice) obj;
            if (JniBridge.ji(getDisplayId().equals(other.getDisplayId()) ? 1 : 0, -2005937534, 1776616631, -785847483) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same id as equals but without the x2 check.
        return getDisplayId().hashCode();
    }

    @Override
    public final String toString() {
        int check = JniBridge.x(-1133547950);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        bp0.du();
                        return null;
                    }
                    no2.uu();
                    return null;
                }
                bp0.fu();
                return null;
            }
            no2.qx();
            return null;
        }
        // The output is friendlyName, a separator and then url; StringBuilder appends a null field
        // as "null".
        return android.TextFormatter.finishEncoded(new int[]{47145}, -176333528, new StringBuilder().append(friendlyName).append(StringEncrypt.r(new int[]{47136, 366}, -176333528)).append(url));
    }

}
