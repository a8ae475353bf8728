/*
 * Plain stand-in for com.bykv.vk.openvk.api.proto.Bridge of the GroMore/Pangle bridge protocol (com.bykv), which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.bykv.vk.openvk.api.proto;

/**
 * An object the mediation SDK drives by numbered calls.
 */
public interface Bridge {
    Object call(int funcId, ValueSet valueSet, Class returnType);

    ValueSet values();
}
