/*
 * Click handler that opens a search for its stored entry through SourceStarter, in a mode fixed at
 * construction. State 0 opens it with the flag false. Any other state opens it with the flag true,
 * but only when the code checked below is 0.
 */
package android;

import android.content.Context;
import android.view.View;

import com.video.app.utils.JniBridge;

public final class ContextClickListener implements View.OnClickListener {
    public final int state;
    public final Context context;
    public final RuleEntry model;

    public ContextClickListener(Context context, RuleEntry vodInfo, int i) {
        this.state = i;
        this.context = context;
        this.model = vodInfo;
    }

    @Override
    public final void onClick(View view) {
        int i = this.state;
        RuleEntry vodInfo = this.model;
        Context context = this.context;
        switch (i) {
            case 0:
                SourceStarter.openSearch(context, vodInfo, false);
                return;
            default:
                // Only code 0 opens the search. Codes 1 to 3 and any other value go to the
                // fallback and error handlers, and nothing is opened.
                switch (JniBridge.x2(-1441708337)) {
                    case 0:
                        SourceStarter.openSearch(context, vodInfo, true);
                        return;
                    case 1:
                        FallbackHandler.handleCodeOne();
                        return;
                    case 2:
                        ErrorReporter.handleCodeTwo();
                        return;
                    case 3:
                        FallbackHandler.handleCodeThree();
                        return;
                    default:
                        ErrorReporter.handleUnknownCode();
                        return;
                }
        }
    }
}
