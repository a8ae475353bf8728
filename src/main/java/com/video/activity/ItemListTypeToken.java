/*
 * Fixes List<ApiResponse2.ChannelEntry> in its generic superclass, where reflection can read it
 * despite erasure.
 */
package com.video.activity;

import android.ApiResponse2;
import android.TypeToken2;

import java.util.List;

class ItemListTypeToken extends TypeToken2<List<ApiResponse2.ChannelEntry>> {
    public ItemListTypeToken() {}
}
