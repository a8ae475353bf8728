/*
 * Plain stand-in for com.anythink.core.api.ATNetworkConfirmInfo of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.core.api;

/**
 * Download-confirm details; the stand-in's blank ads never ask for a download.
 */
public class ATNetworkConfirmInfo {
}
