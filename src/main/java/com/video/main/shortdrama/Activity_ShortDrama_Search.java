/*
 * Opens the inherited video search screen with one boolean extra set to true in its intent. The
 * extra is added before the parent's onCreate runs.
 */
package com.video.main.shortdrama;

import android.ErrorReporter;
import android.content.Intent;
import android.FallbackHandler;
import android.os.Bundle;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class Activity_ShortDrama_Search extends Activity_Video_Search {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A non-zero state is passed to the error handlers and skips the rest of the method.
        int state = JniBridge.x(425390962);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.fallback();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.abort();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        Intent intent = getIntent();
        // If there is no intent, a new one carrying only the flag is installed. Otherwise the flag
        // is added to the existing intent, before super.onCreate reads it.
        if (JniBridge.jo(intent, -153910765, -1633578346, 1490038261) == null) {
            setIntent(new Intent().putExtra(StringEncrypt.decrypt(new int[]{6588, 41185, 27493, 15489, 64979, 44302, 21266, 7003, 53747, 46745, 28892, 14926, 35861, 52840, 7289, 17389, 35114, 49428, 18325, 33623, 51899, 7595, 24282}, 1753498657), true));
        } else {
            intent.putExtra(StringEncrypt.decrypt(new int[]{6588, 41185, 27493, 15489, 64979, 44302, 21266, 7003, 53747, 46745, 28892, 14926, 35861, 52840, 7289, 17389, 35114, 49428, 18325, 33623, 51899, 7595, 24282}, 1753498657), true);
        }
        super.onCreate(savedInstanceState);
    }
}
