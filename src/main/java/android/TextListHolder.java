/*
 * Immutable pair of a title and a copied item list, with fallbacks when either input fails its
 * JniBridge.jo check; isEmptyOrNoItems reports whether either part is empty.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TextListHolder {
    /**
     * Shared empty instance built from an empty int array and Collections.EMPTY_LIST.
     */
    public static final TextListHolder EMPTY = new TextListHolder(StringEncrypt.r(new int[0], 732183420), Collections.EMPTY_LIST);
    public final String title;
    public final List items;

    public TextListHolder(String str, List list) {
        title = JniBridge.jo(str, 1208983211, -139263013, -1893818368) == null ? StringEncrypt.r(new int[0], 732183420) : str;
        // The list is copied and then wrapped, so later changes to the caller's list don't show
        // here and callers cannot modify items.
        items = JniBridge.jo(list, -414732815, -1096472836, 1765848701) != null
                ? Collections.unmodifiableList(new ArrayList(list)) : Collections.EMPTY_LIST;
    }

    public final boolean isEmptyOrNoItems() {
        int check = JniBridge.x1(-1213993717);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        TamperTrap.trigger();
                    } else {
                        TamperExit.exit();
                    }
                } else {
                    TamperTrap.abort();
                }
            } else {
                TamperExit.crash();
            }
            // Any nonzero check code runs a TamperTrap or TamperExit call and then returns false.
            return false;
        }
        // True when the title is empty or the list has no items.
        return JniBridge.ji(title.isEmpty() ? 1 : 0, -822580537, 1213834875, -1241255476) != 0
                || JniBridge.ji(items.isEmpty() ? 1 : 0, 431028799, -1808261471, -1121265170) != 0;
    }
}
