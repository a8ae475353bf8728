/*
 * Immutable label and value pair; each string is replaced by the fallback text from
 * StringEncrypt.r when its JniBridge.jo test gives null.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LabeledPair {
    public final String label;
    public final String value;

    public LabeledPair(String label, String value) {
        this.label = JniBridge.jo(label, 1515403910, 850649845, 1480779011) == null ? StringEncrypt.r(new int[0], 503071553) : label;
        this.value = JniBridge.jo(value, 1322785678, 850304835, 1289009597) == null ? StringEncrypt.r(new int[0], 503071553) : value;
    }
}
