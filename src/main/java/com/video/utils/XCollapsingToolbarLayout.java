/*
 * Extends CollapsingToolbarLayout so that every scrim change animates with a duration chosen per
 * direction. setScrimsShown picks one of two encoded duration pairs from a JniBridge test of the
 * shown flag and decodes it through ConstEncrypt. It sets that duration, then calls the superclass
 * with animation forced on. The last shown value passed is kept in scrimsShown, and
 * setOnScrimsListener runs only the state check and keeps nothing.
 */
package com.video.utils;

import android.EmptyMarker2;
import android.ErrorReporter;
import android.FallbackHandler;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public boolean scrimsShown = false;

    /**
     * Passes null attributes, so only the superclass defaults apply.
     */
    public XCollapsingToolbarLayout(Context context) {
        super(context, null);
    }

    @Override
    public final void setScrimsShown(boolean shown, boolean animate) {
        // The caller's animate argument is not used; super.setScrimsShown below always receives
        // true.
        boolean forceAnimate = true;
        // Native integrity check: a non-zero state is handed to the reporting hooks and aborts the call
        int state = JniBridge.x1(2096844062);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        long encodedDuration;
        long durationKey;
        // Which encoded pair is decoded depends on a JniBridge.ji test of the shown flag, so
        // showing and hiding can get different scrim durations.
        if (JniBridge.ji(shown ? 1 : 0, -834303830, -1385835188, 1401053334) != 0) {
            encodedDuration = -1262595531162249867L;
            durationKey = -5383382394752063433L;
        } else {
            encodedDuration = 2455941000596023819L;
            durationKey = 8729523527741723939L;
        }
        // The duration must be set before the superclass call, since that call starts the
        // animation that uses it.
        setScrimAnimationDuration(ConstEncrypt.b(encodedDuration, durationKey));
        super.setScrimsShown(shown, forceAnimate);

        // Compared after the superclass call; when old and new values match, the method returns
        // without writing scrimsShown.
        int oldScrimsShown = scrimsShown ? 1 : 0;
        int newScrimsShown = shown ? 1 : 0;
        if (JniBridge.jeq(oldScrimsShown, newScrimsShown, 2066317731, 787817134, 1702796925)) return;

        scrimsShown = shown;
        if (JniBridge.jo(null, 1705921893, -180542787, -1607380312) != null) {
            throw null;
        }
    }

    public void setOnScrimsListener(EmptyMarker2 listener) {
        int state = JniBridge.x1(1880238964);
        if (state != 0) {
            if (state == 1) {
                FallbackHandler.handleFailure();
            } else if (state == 2) {
                ErrorReporter.reportFailure();
            } else if (state == 3) {
                FallbackHandler.handleRejection();
            } else {
                ErrorReporter.reportUnexpected();
            }
        }
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
