package android;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers of the short-drama screen.
 */
public final class TitleFormatter {

    private TitleFormatter() {
    }

    /**
     * Splits episode data into page addresses. Entries are separated by '#' or line breaks; an
     * entry "name$address" gives its address.
     */
    public static List<String> episodes(String data) {
        ArrayList<String> pages = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return pages;
        }
        for (String entry : data.split("[#\\r\\n]+")) {
            String value = entry.trim();
            int dollar = value.indexOf('$');
            if (dollar >= 0) {
                value = value.substring(dollar + 1).trim();
            }
            if (!value.isEmpty()) {
                pages.add(value);
            }
        }
        return pages;
    }

    /** Stable key of a drama, used to find it again after the list is rebuilt. */
    public static String key(DramaItem item) {
        if (item == null) {
            return "";
        }
        String ruleId = item.apiRuleId == null ? "" : item.apiRuleId;
        return ruleId + "|" + item.getId() + "|" + (item.getTitle() == null ? "" : item.getTitle());
    }

    public static String title(DramaItem item) {
        return item == null || item.getTitle() == null ? "" : item.getTitle();
    }
}
