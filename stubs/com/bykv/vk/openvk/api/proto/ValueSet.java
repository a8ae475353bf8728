/*
 * Plain stand-in for com.bykv.vk.openvk.api.proto.ValueSet of the GroMore/Pangle bridge protocol (com.bykv), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bykv.vk.openvk.api.proto;

/**
 * Numbered arguments of a Bridge call.
 */
public interface ValueSet {
    int[] keys();

    <T> T objectValue(int key, Class<T> type);

    int size();

    boolean isEmpty();
}
