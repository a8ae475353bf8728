/*
 * Returns each received payload as it is and consumes none of its content, whatever the payload
 * holds.
 */
package android;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        return payload;
    }
}
