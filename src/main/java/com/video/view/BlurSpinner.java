/*
 * Extends Spinner so that each accepted click lays an overlay view over the Activity's decor view,
 * and hides that overlay when the window next gains focus or the spinner is detached. performClick
 * inflates the overlay once and adds it to the decor view, or makes an existing one visible again.
 * The flags overlayShown and overlayRequested tie performClick, onWindowFocusChanged and
 * hideOverlay together. The overlay is attached only when the context is an Activity; otherwise
 * the click goes straight to Spinner.
 */
package com.video.view;

import android.DialogViewHelper;
import android.ErrorReporter;
import android.FallbackHandler;
import android.FocusDispatcher;
import android.ResIds;
import android.SpinnerClickListener;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public class BlurSpinner extends Spinner {

    /**
     * Kept across clicks, so a later click reuses it while it is still a child of the decor view;
     * cleared on detach.
     */
    public View overlayView;
    /**
     * True only while the overlay is visible with its click listener set; hideOverlay resets it.
     */
    public boolean overlayShown = false;
    /**
     * Set by each accepted click, so only the first window-focus gain after a click hides the
     * overlay; other focus changes leave it alone.
     */
    public boolean overlayRequested = false;
    public static final int INITIAL_STATE = 0;

    public BlurSpinner(Context context) {
        super(context);
        // Each of the three constructors sets the same focus listener, so the behaviour does not
        // depend on which constructor created the view.
        this.setOnFocusChangeListener(new FocusDispatcher(0, this));
    }

    public BlurSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnFocusChangeListener(new FocusDispatcher(0, this));
    }

    public BlurSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnFocusChangeListener(new FocusDispatcher(0, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        // hideOverlay runs first, so the click listener holding this spinner is cleared before the
        // overlay is dropped.
        hideOverlay();
        
        if (overlayView != null) {
            View v = overlayView;
            // The field is cleared before removal, so even if the try block fails, the spinner
            // keeps no reference to the overlay.
            overlayView = null;
            
            try {
                ViewGroup parent = null;
                Context context = getContext();
                
                // Only an Activity context gives access to the decor view; with any other context
                // the removal step is skipped.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    parent = (ViewGroup) activity.getWindow().getDecorView();
                }
                
                if (parent != null) {
                    DialogViewHelper.hideView(v, parent);
                }
            } catch (Exception e) {
                StringEncrypt.decode(new int[]{38607, 12199, 58429, 46019, 29366, 8803, 56413, 37893, 24254, 14803,
                        65421}, 1097777003);
                StringEncrypt.decode(new int[]{38603, 12202, 58401, 46045, 29312, 8823, 56340, 37919, 24255, 14742,
                        65421, 46390, 853, 16683, 37665, 52403, 1559, 20039, 51422, 3073, 17913, 37546, 53638, 1827,
                        48398, 30340, 14698, 55534}, 1097777003);
                e.getMessage();
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        
        // Both conditions are needed: the flag limits this to the first focus gain after a click,
        // and it is consumed here so that later focus gains do nothing.
        if (overlayRequested && hasWindowFocus) {
            overlayRequested = false;
            hideOverlay();
        }
    }

    @Override
    public final boolean performClick() {
        // Native check; any non-zero result cancels the click
        int checkResult = JniBridge.x1(1753794600);
        // Result 1 goes to FallbackHandler.handleFailure, 2 to ErrorReporter.reportFailure, 3 to
        // FallbackHandler.handleAbort and any other non-zero value to
        // ErrorReporter.reportUnexpected; each of these returns false and never reaches Spinner's
        // click handling.
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        ErrorReporter.reportUnexpected();
                        return false;
                    }
                    FallbackHandler.handleAbort();
                    return false;
                }
                ErrorReporter.reportFailure();
                return false;
            }
            FallbackHandler.handleFailure();
            return false;
        }
        // Set before the overlay work, so that even if attaching fails, the next window-focus gain
        // still runs hideOverlay.
        overlayRequested = true;
        
        if (!overlayShown) {
            Activity activity = null;
            Context context = getContext();
            
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            
            if (activity != null) {
                try {
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    
                    // If the old overlay is still attached to this window's decor view, it is only
                    // made visible again; otherwise a new one is inflated with attachToRoot false
                    // and added explicitly.
                    if (overlayView != null && overlayView.getParent() == decorView) {
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.setOnClickListener(new SpinnerClickListener(this, 0));
                        overlayShown = true;
                    } else {
                        overlayView = LayoutInflater.from(getContext()).inflate(ResIds.LayoutIds.spinner_overlay,
                                decorView, false);
                        decorView.addView(overlayView);
                        overlayView.setOnClickListener(new SpinnerClickListener(this, 1));
                        overlayShown = true;
                    }
                } catch (Exception e) {
                    StringEncrypt.decode(new int[]{38607, 12199, 58429, 46019, 29366, 8803, 56413, 37893, 24254, 14803,
                            65421}, 1097777003);
                    StringEncrypt.decode(new int[]{38603, 12202, 58401, 46045, 29312, 8823, 56340, 37919, 24255, 14742,
                            65438, 46391, 860, 16740, 37685, 52410, 1602, 20055, 51346, 3094, 17898, 37609, 53659, 1837,
                            48409, 30364, 14629, 55456, 40347, 21011, 8717}, 1097777003);
                    e.getMessage();
                }
            }
        }
        
        // Even when the overlay could not be attached, the click still reaches Spinner's own
        // handling.
        return super.performClick();
    }

    public final void hideOverlay() {
        // Does nothing unless the overlay is showing, so calls after the first, from detach or
        // focus changes, leave it untouched.
        if (overlayShown && overlayView != null) {
            overlayView.setOnClickListener(null);
            overlayView.setVisibility(ConstEncrypt.decodeInt(1441879193, 1699965409));
            overlayShown = false;
        }
    }
}
