/*
 * Serves as the Parcelable creator for DLNADevice, rebuilding each device field by field from a
 * Parcel and allocating typed arrays of devices.
 */
package com.fennovo.video.player.cast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DLNADevice from a Parcel, reading the eight strings in the order writeToParcel
 * writes them.
 */
public final class DLNADeviceCreator implements Parcelable.Creator<DLNADevice> {

    @Override
    public final DLNADevice createFromParcel(Parcel source) {
        DLNADevice device = new DLNADevice();
        // Each readString takes the next string in the Parcel, so any change in field order here
        // shifts every later value into the wrong field.
        device.url = source.readString();
        device.friendlyName = source.readString();
        device.iconUrl = source.readString();
        device.manufacturer = source.readString();
        device.modelName = source.readString();
        device.serialNumber = source.readString();
        device.deviceType = source.readString();
        device.udn = source.readString();
        return device;
    }

    @Override
    public final DLNADevice[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new DLNADevice[size];
    }
}
