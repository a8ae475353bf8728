/*
 * Deprecated BaseStyledView subclass that only passes context and attributes to its parent
 * constructor.
 */
package android;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LegacyStyledView extends BaseStyledView {
    public LegacyStyledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
