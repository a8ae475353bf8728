/*
 * Plain stand-in for com.anythink.china.api.ATAppDownloadListener of the TopOn/Taku (AnyThink) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.anythink.china.api;

/**
 * Listener for app downloads started from an ad. Blank stand-in ads never download, so the
 * stand-in never calls it and it declares no callbacks.
 */
public interface ATAppDownloadListener {
}
