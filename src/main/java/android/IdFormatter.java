package android;

/**
 * Episode numbers for the player's counter (PlayerOverlay.updateEpisodeCount).
 */
public final class IdFormatter {

    private IdFormatter() {
    }

    /**
     * The first run of digits in text without leading zeros ("第05集" gives "5", "12" gives "12");
     * "" when text is null or holds no digit, and "0" for a run of zeros.
     */
    public static String normalizeId(String text) {
        if (text == null) {
            return "";
        }
        int start = -1;
        int end = text.length();
        for (int i = 0; i < text.length(); i++) {
            boolean digit = Character.isDigit(text.charAt(i));
            if (start < 0 && digit) {
                start = i;
            } else if (start >= 0 && !digit) {
                end = i;
                break;
            }
        }
        if (start < 0) {
            return "";
        }
        String digits = text.substring(start, end);
        int first = 0;
        while (first < digits.length() - 1 && digits.charAt(first) == '0') {
            first++;
        }
        return digits.substring(first);
    }
}
