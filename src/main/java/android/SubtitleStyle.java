/*
 * Holds four subtitle style values, each tied to a JSON key by JsonKey and null until set. No
 * setters are declared. Font size and color are returned only when a JniBridge verdict is 0; any
 * other verdict calls a TamperGuard or TamperResponse handler and the getter returns null, the
 * same value an unset field gives. Opacity and text are returned directly.
 */
package android;

import com.video.app.utils.JniBridge;

public class SubtitleStyle {

    /**
     * Boxed types let an absent value stay null instead of defaulting to 0.
     */
    @JsonKey("opacity")
    private Integer opacity = null;

    @JsonKey("color")
    private String color = null;

    @JsonKey("fontSize")
    private Integer fontSize = null;

    @JsonKey("text")
    private String text = null;

    public final Integer getFontSize() {
        int verdict = JniBridge.x1(-1421919616);
        if (verdict != 0) {
            if (verdict != 1) {
                if (verdict != 2) {
                    if (verdict != 3) {
                        TamperGuard.onUnknownVerdict();
                    } else {
                        TamperResponse.onVerdictThree();
                    }
                } else {
                    TamperGuard.onVerdictTwo();
                }
            } else {
                TamperResponse.onVerdictOne();
            }
            return null;
        }
        return this.fontSize;
    }

    public final Integer getOpacity() {
        return this.opacity;
    }

    public final String getText() {
        return this.text;
    }

    public final String getColor() {
        int verdict = JniBridge.x1(1351768975);
        if (verdict != 0) {
            if (verdict != 1) {
                if (verdict != 2) {
                    if (verdict != 3) {
                        TamperGuard.onUnknownVerdict();
                    } else {
                        TamperResponse.onVerdictThree();
                    }
                } else {
                    TamperGuard.onVerdictTwo();
                }
            } else {
                TamperResponse.onVerdictOne();
            }
            return null;
        }
        return this.color;
    }
}
