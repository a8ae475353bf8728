/*
 * Fixes List<String> in its generic superclass, where reflection can read it despite erasure.
 */
package com.video.activity;

import android.TypeToken2;

import java.util.List;

class StringListTypeToken extends TypeToken2<List<String>> {
    public StringListTypeToken() {}
}
